/*
 * Shows a paged, pull-to-refresh list of job posts for one search by combining the host's shared
 * query with this page's own filter groups. The query source and the filter list each call
 * refreshData when they change; refreshData resets pageNum and calls getData, while a pull-up
 * calls getData directly. getData copies the query, attaches the parsed filters and asks the
 * activity-scoped JobViewModel for page pageNum + 1. Its callback either replaces or appends the
 * adapter's rows, then finishRequest stops both indicators. initListener must run before any
 * result arrives, because the callback and finishRequest use the adapter it creates.
 */
package com.ixrerio.modulejob.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.adapter.BaseQuickAdapterUtil;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.databinding.LayoutListWithSmartRefreshBinding;
import com.ixrerio.modulecommon.job.JobPost;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulejob.JobFilterActivity;
import com.ixrerio.modulejob.JobFilterGroup;
import com.ixrerio.modulejob.JobPostListAdapter;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.act.JobSearchActivity;
import com.ixrerio.modulejob.recruit.MyJobDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 职位搜索结果。查询来自 baseParamObserable（每次搜索发布一次），筛选条件来自 selfObserable
 */
public class LightJobListFragment extends BaseFragment<LayoutListWithSmartRefreshBinding> {

    /**
     * Sets an empty filter list before the view exists, so the filter source already holds a value
     * when onViewCreated subscribes and triggers the first load. The query source given here is
     * replaced when the host turns out to be a JobSearchActivity.
     */
    public static LightJobListFragment newInstance(MutableLiveData<JobPost> baseParamObserable) {
        LightJobListFragment fragment = new LightJobListFragment();
        fragment.selfObserable.setValue(new ArrayList<>());
        fragment.baseParamObserable = baseParamObserable;
        return fragment;
    }

    /**
     * Handed to JobFilterActivity by startFilter, and its current value is parsed into the query
     * on every request, including load-more.
     */
    public MutableLiveData<List<JobFilterGroup>> selfObserable = new MutableLiveData<>();
    MutableLiveData<JobPost> baseParamObserable = new MutableLiveData<>();
    JobViewModel viewModel;
    JobPostListAdapter adapter;
    /**
     * Last page already shown; 0 means none, so the next request asks for page 1. getData advances
     * it only when results arrive.
     */
    int pageNum = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_list_with_smart_refresh;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the hosting activity, so every fragment of that activity that asks for
        // JobViewModel gets the same instance.
        viewModel = new ViewModelProvider(getActivity()).get(JobViewModel.class);
        // A page the system recreates (rotation, process death) is built without newInstance, so
        // the search's params are taken from the host again.
        if (getActivity() instanceof JobSearchActivity) {
            baseParamObserable = ((JobSearchActivity) getActivity()).baseQueryParams;
        }
        initListener();
        // A new search or a filter change reloads from page 1.
        Observer<Object> reload = new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                refreshData();
            }
        };
        // LiveData hands its current value to each new active observer, so when both sources hold
        // a value, refreshData runs once for each as the view starts. Observing with the view's
        // lifecycle owner detaches both observers when the view is destroyed.
        baseParamObserable.observe(getViewLifecycleOwner(), reload);
        selfObserable.observe(getViewLifecycleOwner(), reload);
    }

    private void initListener() {
        // Pull-down resets to page 1 through refreshData; pull-up keeps pageNum and asks for the
        // page after it.
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        adapter = new JobPostListAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Rows are cast to JobPost because the adapter holds those, and the host activity
                // must be a BaseActivity for the cast on the next line.
                JobPost item = (JobPost) adapter.getItem(position);
                MyJobDetailActivity.startPage((BaseActivity) getActivity(), item.id);
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(adapter);
    }

    void refreshData() {
        // Resetting first makes getData request page 1 and makes its callback replace the rows
        // instead of appending.
        pageNum = 0;
        getData();
    }

    /**
     * Nothing is requested before the first search. The query is copied so the filters added here
     * do not leak into the shared search params.
     */
    void getData() {
        JobPost base = baseParamObserable.getValue();
        if (base == null) {
            finishRequest();
            return;
        }
        // Writing base to JSON text and parsing it back yields a separate JobPost carrying the
        // fields that survive the round trip.
        JobPost query = GsonUtils.parseObject(GsonUtils.javaObject2String(base), JobPost.class);
        // The filter list's current value replaces whatever queryParams the copy held.
        query.queryParams = JobFilterActivity.parseParams(selfObserable.getValue());
        // page is fixed here and written to pageNum only in the callback, so the next load-more
        // asks for the page after the last one shown. Example: after a refresh pageNum is 0 and
        // page is 1; when rows arrive pageNum becomes 1 and setList replaces the list; a pull-up
        // then sends page 2 and addData appends.
        final int page = pageNum + 1;
        viewModel.getJobPostList(page, query).observe(getViewLifecycleOwner(), new Observer<List<JobPost>>() {
            @Override
            public void onChanged(List<JobPost> jobPosts) {
                pageNum = page;
                // Below 2 means page 1, the result of a refresh or first load.
                if (pageNum < 2) {
                    adapter.setList(jobPosts);
                } else {
                    adapter.addData(jobPosts);
                }
                finishRequest();
            }
        });
    }

    void finishRequest() {
        if (BaseQuickAdapterUtil.isEmptyViewAdded(adapter)) {
            adapter.setEmptyView(ComUtil.getEmptyView(getActivity(), "没有找到相关职位"));
        }
        // Both indicators are finished because this method serves refresh, load-more and the early
        // return before any search alike, so a pull made before the first search also stops.
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
    }

    public void startFilter() {
        // The result comes back through selfObserable, whose observer reloads the list.
        JobFilterActivity.startForResult(this, selfObserable, "职位");
    }
}

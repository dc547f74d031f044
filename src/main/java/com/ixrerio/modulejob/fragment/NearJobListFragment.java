/*
 * Lists job posts matching a base query plus user-chosen filter groups, with pull-to-refresh and
 * load-more paging. The base query comes from the JobPost passed to newInstance, and the filter
 * groups live in selfObserable; any change to those groups reloads from page 1. getData copies the
 * base query fields into a new JobPost, attaches the parsed filter parameters and asks the
 * activity-scoped JobViewModel for the next page. The first page replaces the list, and later
 * pages are appended.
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
import com.ixrerio.modulejob.NearPostListAdapter;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.recruit.MyJobDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NearJobListFragment extends BaseFragment<LayoutListWithSmartRefreshBinding> implements View.OnClickListener {


    /**
     * Seeds selfObserable with an empty list, so the observer added in onViewCreated receives a
     * value as soon as it becomes active; this triggers the first load, and another one each time
     * the view is recreated. setValue needs the main thread, so this factory must be called there.
     */
    public static NearJobListFragment newInstance(JobPost baseJobFilter, int position) {
        NearJobListFragment fragment = new NearJobListFragment();
        fragment.selfObserable.setValue(new ArrayList<>());
        fragment.baseParamObserable = baseJobFilter;
        Bundle bundle = new Bundle();
        bundle.putInt("fragmentPosition", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_list_with_smart_refresh;
    }

    JobViewModel viewModel;
    NearPostListAdapter adapter;
    /**
     * Pages received so far; getData asks for pageNum + 1.
     */
    int pageNum = 0;

    /**
     * Filter groups chosen for this list; startFilter hands this LiveData to JobFilterActivity.
     */
    public MutableLiveData<List<JobFilterGroup>> selfObserable = new MutableLiveData<>();
    public JobPost baseParamObserable = new JobPost();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
        // The view is the owner, so each view creation adds an observer that lasts until the
        // view is destroyed. Every filter change reloads from page 1.
        selfObserable.observe(getViewLifecycleOwner(), new Observer<List<JobFilterGroup>>() {
            @Override
            public void onChanged(List<JobFilterGroup> jobFilterGroups) {
                refreshData();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    private void initView() {
        // Scoped to the host activity, so all fragments in that activity share one JobViewModel.
        viewModel = new ViewModelProvider(getActivity()).get(JobViewModel.class);
    }

    private void initListener() {
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        List<JobPost> jobPostList=new ArrayList<>();

        adapter = new NearPostListAdapter(jobPostList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JobPost item = (JobPost) adapter.getItem(position);
                MyJobDetailActivity.startPage((BaseActivity) getActivity(), item.id);
            }
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(adapter);
    }

    void refreshData() {
        pageNum = 0;
        getData();
    }

    void getMore() {
        getData();
    }

    void getData() {
        // Only postQuery and searchType are taken from the base filter; its other fields are not
        // sent.
        JobPost jobPost = new JobPost(); //先根据大职位查询
        jobPost.postQuery = baseParamObserable.postQuery;
        jobPost.searchType = baseParamObserable.searchType;

        //处理一级填参
        Map<String, List<String>> queryParams = JobFilterActivity.parseParams(selfObserable.getValue());
        //经JSON序列化复制出一个新的JobPost
        JobPost newPost = GsonUtils.parseObject(GsonUtils.javaObject2String(jobPost), JobPost.class);
        // queryParams is set on the copy after the round trip, so the request carries the base
        // fields plus the filters parsed from selfObserable.
        newPost.queryParams = queryParams;

        // The loading overlay appears only while the list is empty, so refreshing or paging a
        // filled list shows only the refresh layout's own indicator.
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            showLoading();
        }
        // The handler counts the page before using it. After refreshData, the first response makes
        // pageNum 1 and replaces the list; later responses make it 2, 3 and so on, and their rows
        // are appended. finishRequest stops both refresh and load-more indicators before the rows
        // are set.
        viewModel.getJobPostList(pageNum + 1, newPost).observe(getViewLifecycleOwner(), new Observer<List<JobPost>>() {
            @Override
            public void onChanged(List<JobPost> jobPostList) {
                closeLoading();
                pageNum = pageNum + 1;
                finishRequest(jobPostList);
                if (pageNum < 2) {
                    adapter.setList(jobPostList);
                } else {
                    adapter.addData(jobPostList);
                }
            }
        });
    }

    /**
     * 请求结束 做一些统一处理
     */
    public void finishRequest(List<JobPost> jobPostList) {
        if (BaseQuickAdapterUtil.isEmptyViewAdded(adapter)) {
            adapter.setEmptyView(ComUtil.getEmptyView(getActivity(), "没有找到相关职位"));
        }
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
    }

    /**
     * Opens the filter screen with this fragment and selfObserable; a change to selfObserable
     * reloads the list through the observer added in onViewCreated.
     */
    public void startFilter() {
        JobFilterActivity.startForResult(this, selfObserable, "公司");
    }

}

/*
 * Shows a pull-to-refresh, load-more list of HuntPostHistoryDetail rows for one tab, using
 * HuntJobPostListAdapter. The tab name is passed in through newInstance's arguments and included
 * in every JobViewModel.sendResumeHistory request. pageNum counts pages received since the last
 * refresh: refreshData zeroes it, getdata fetches the next page, and each response increments it,
 * replacing the rows for the first page and appending for later pages. Tapping a row opens
 * MyJobDetailActivity for the row's job id.
 */
package com.ixrerio.modulejob.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.adapter.BaseQuickAdapterUtil;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.databinding.LayoutListWithSmartRefreshBinding;
import com.ixrerio.modulecommon.job.HuntPostHistoryDetail;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulejob.HuntJobPostListAdapter;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.recruit.MyJobDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class HuntPostHistoryFragment extends BaseFragment<LayoutListWithSmartRefreshBinding> implements View.OnClickListener {

    /**
     * Pages received since the last refresh; 0 means none yet.
     */
    int pageNum = 0;
    JobViewModel jobViewModel;
    HuntJobPostListAdapter huntJobPostListAdapter;
    String tabName;

    /**
     * Saves the tab name under the "data" key, which onViewCreated reads back.
     */
    public static HuntPostHistoryFragment newInstance(String tabName) {
        Bundle args = new Bundle();
        HuntPostHistoryFragment fragment = new HuntPostHistoryFragment();
        args.putString("data", tabName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_list_with_smart_refresh;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each view creation builds a new JobViewModel, and tabName is read before initView
        // because the first request carries it.
        jobViewModel = new JobViewModel();
        tabName = getBuildBygetArguments().getString("data");
        initView();
    }


    void initView() {
        // Pull handlers are attached before the first load runs.
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        initListener();
        refreshData();
    }

    private void initListener() {
        // The adapter is created empty and filled by later responses.
        huntJobPostListAdapter = new HuntJobPostListAdapter(new ArrayList<>());
        huntJobPostListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The position indexes the adapter's loaded rows, and the row's job id chooses the
                // detail page.
                HuntPostHistoryDetail getInstance = huntJobPostListAdapter.getItem(position);
                MyJobDetailActivity.startPage((BaseActivity) getActivity(), getInstance.job.id);
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(huntJobPostListAdapter);
    }

    void refreshData() {
        // Zeroing makes getdata fetch page 1 and makes its response replace the rows rather than
        // extend them.
        pageNum = 0;
        getdata();

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void loadMore() {
        getdata();
    }


    void getdata() {
        // Requests page pageNum + 1. The observer is tied to the fragment view's lifecycle, not the
        // activity's.
        jobViewModel.sendResumeHistory(pageNum + 1, tabName).observe(getViewLifecycleOwner(), new Observer<List<HuntPostHistoryDetail>>() {
            @Override
            public void onChanged(List<HuntPostHistoryDetail> huntPostHistoryDetails) {
                // Example: after a refresh pageNum is 0, page 1 is fetched and its response raises
                // it to 1, so setList replaces rows; a following load-more fetches page 2, pageNum
                // becomes 2, and addData appends.
                pageNum++;
                if (pageNum < 2) {
                    huntJobPostListAdapter.setList(huntPostHistoryDetails);
                } else {
                    huntJobPostListAdapter.addData(huntPostHistoryDetails);
                }
                finishRequest();
            }
        });
    }

    public void finishRequest() {
        // The empty view with the "no related data" message is set when
        // BaseQuickAdapterUtil.isEmptyViewAdded returns true.
        if (BaseQuickAdapterUtil.isEmptyViewAdded(huntJobPostListAdapter)) {
            huntJobPostListAdapter.setEmptyView(ComUtil.getEmptyView(getActivity(), "暂无相关数据"));
        }

        // Both indicators are ended because refresh and load-more responses share this one
        // callback.
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
    }


}

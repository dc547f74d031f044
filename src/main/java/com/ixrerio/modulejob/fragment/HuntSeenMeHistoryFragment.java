/*
 * Shows a paged list of history entries for one tab inside a pull-to-refresh layout, and opens a
 * job detail page when an entry is tapped. newInstance stores the tab name in the arguments, and
 * onViewCreated reads it back, builds the view model and wires up the list. Refresh and load-more
 * both go through getdata, which asks the view model for the page after pageNum. On each result it
 * advances pageNum, replaces or appends the adapter data, and stops the refresh and load-more
 * indicators. pageNum is the paging state these paths share.
 */
package com.ixrerio.modulejob.fragment;

import android.os.Bundle;
import android.view.View;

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
import com.ixrerio.modulejob.HuntSeenMeListAdapter;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.recruit.MyJobDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class HuntSeenMeHistoryFragment extends BaseFragment<LayoutListWithSmartRefreshBinding> implements View.OnClickListener {

    String tabName;

    /**
     * The tab name travels under the "data" key, which onViewCreated reads back into tabName, so
     * the key must match on both sides.
     */
    public static HuntSeenMeHistoryFragment newInstance(String data) {
        Bundle bundle = new Bundle();
        HuntSeenMeHistoryFragment fragment = new HuntSeenMeHistoryFragment();
        bundle.putString("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_list_with_smart_refresh;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        jobViewModel = new JobViewModel();
        // tabName must be set before initView, because initView at once triggers the first
        // request, which passes tabName to the view model.
        tabName = getBuildBygetArguments().getString("data");
        initView();
    }

    HuntSeenMeListAdapter huntJobPostListAdapter;
    /**
     * Count of pages already received; the next request asks for pageNum + 1, and 0 means nothing
     * has loaded yet.
     */
    int pageNum = 0;
    JobViewModel jobViewModel;

    void initView() {
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                HuntSeenMeHistoryFragment.this.loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                HuntSeenMeHistoryFragment.this.refreshData();
            }
        });
        initListener();
        refreshData();
    }

    private void initListener() {
        // The adapter starts empty and is filled only by getdata results; it must exist before
        // refreshData runs, which initView ensures by calling this first.
        huntJobPostListAdapter = new HuntSeenMeListAdapter(new ArrayList<>());
        huntJobPostListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HuntPostHistoryDetail item = huntJobPostListAdapter.getItem(position);
                // The tapped entry's job id is what the detail page receives.
                MyJobDetailActivity.startPage((BaseActivity) getActivity(), item.job.id);
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(huntJobPostListAdapter);
    }

    void refreshData() {
        // Resetting to 0 makes the next request ask for page 1 and makes its result replace the
        // list rather than append to it.
        pageNum = 0;
        getdata();
    }

    @Override
    public void loadMore(){
        // Leaves pageNum unchanged, so the request asks for the page after the last one received.
        getdata();
    }

    void getdata(){
        jobViewModel.sendResumeHistory(pageNum + 1, tabName).observe(getViewLifecycleOwner(), new Observer<List<HuntPostHistoryDetail>>() {
            @Override
            public void onChanged(List<HuntPostHistoryDetail> huntPostHistoryDetails) {
                // The counter advances only when data arrives. Example: after a refresh, pageNum 0
                // requests page 1, becomes 1, and setList runs; a load-more then requests page 2,
                // becomes 2, and addData runs.
                pageNum++;
                // First page replaces the list, later pages are appended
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
        if (BaseQuickAdapterUtil.isEmptyViewAdded(huntJobPostListAdapter)) {
            huntJobPostListAdapter.setEmptyView(ComUtil.getEmptyView(getActivity(), "暂无相关数据"));
        }
        // Both indicators are finished because the same callback serves refresh and load-more,
        // whichever one started the request.
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onClick(View v) {

    }
}

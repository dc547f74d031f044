/*
 * Shows past interviews as a paged list, grouped under one header per calendar day. pageNum counts
 * the pages loaded: a refresh resets it to 0, each request asks for pageNum + 1, and finishRequest
 * increments it when the response arrives. The first page replaces the adapter data, while later
 * pages are appended, and the new page's first header is dropped when it continues the day that
 * was shown last. Tapping an interview row opens its detail page, while tapping a header does
 * nothing.
 */
package com.ixrerio.modulejob.recruit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.adapter.BaseQuickAdapterUtil;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.databinding.LayoutListWithSmartRefreshBinding;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.modulejob.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InterviewHistoryActivity extends BaseActivity<LayoutListWithSmartRefreshBinding, JobViewModel> implements View.OnClickListener {

    InterviewListAdapter interviewListAdapter;
    /**
     * Number of pages loaded so far; the next request asks for page pageNum + 1.
     */
    int pageNum = 0;

    public static void startPage(Activity activity) {
        final Intent intent = new Intent(activity, InterviewHistoryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    /**
     * Gives the day key (year-month-day) used both for grouping and as the header text, and for
     * comparing days across pages.
     */
    SimpleDateFormat yearDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected Class setVClass() {
        return JobViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_with_smart_refresh);
        initView();
    }

    void initView() {
        initNav();
        initRecyclerView();
        initRefreshLayout();
    }

    //初始化面试列表
    void initRecyclerView() {
        initNav();
        interviewListAdapter = new InterviewListAdapter(InterviewHistoryActivity.this, new ArrayList<>());
        interviewListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final InterviewInfoGroup interviewInfoGroup = interviewListAdapter.getItem(position);
                // Item type 1 marks a real InterviewInfo row; header groups have another type and
                // are not cast.
                if (interviewInfoGroup.getItemType() == 1) {
                    final InterviewInfo item = (InterviewInfo) interviewInfoGroup;
                    InterviewInfoActivity.startPage(InterviewHistoryActivity.this, item);
                }
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(InterviewHistoryActivity.this, false, false));
        mBinding.recyclerView.setAdapter(interviewListAdapter);

        // The first load starts here, before the refresh listener is attached.
        refreshData();
    }

    void initRefreshLayout() {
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
    }


    void refreshData() {
        pageNum = 0;
        getData();
    }

    void getMore() {
        getData();
    }

    void getData() {
        final InterviewInfo interviewInfoRequest = new InterviewInfo();
        viewModel.getInterviewInfoList(pageNum + 1, interviewInfoRequest).observe(InterviewHistoryActivity.this, new Observer<List<InterviewInfo>>() {
            @Override
            public void onChanged(List<InterviewInfo> interviewInfos) {
                // finishRequest runs first, so pageNum already counts this page: the first page
                // after a refresh sees 1 and replaces the list, and the second sees 2 and is
                // appended.
                finishRequest(interviewInfos);
                if (pageNum < 2) {
                    interviewListAdapter.setList(sortList(false, interviewInfos, true));
                } else {
                    // If the first entry of an appended page falls on the same day as the last
                    // shown entry, the first group's header is left out.
                    boolean skipHeader = false;
                    final List<InterviewInfoGroup> shownList = interviewListAdapter.getData();
                    // The days can only be compared when the new page has rows and the list is not
                    // empty; otherwise the header stays.
                    if (interviewInfos != null && interviewInfos.size() > 0 && !shownList.isEmpty()) {
                        Date firstDate = DateUtil.string2Date(interviewInfos.get(0).interviewTime, "");
                        String firstDateDes = yearDateFormat.format(firstDate);

                        Date lastDate = DateUtil.string2Date(shownList.get(shownList.size() - 1).interviewTime, "");
                        String lastDateDes = yearDateFormat.format(lastDate);
                        skipHeader = firstDateDes.equals(lastDateDes);
                    }
                    interviewListAdapter.addData(sortList(skipHeader, interviewInfos, false));
                }
            }
        });
    }

    //组装日期和名单
    List<InterviewInfoGroup> sortList(boolean skipHeader, List<InterviewInfo> interviewInfoList, boolean needComparse) {
        // Groups rows by day key into a flat list of header, then that day's rows. keyYearList
        // keeps the days in first-seen order, because HashMap has no order. For example, rows on
        // days A, A, B, A give [A header, row1, row2, row4, B header, row3].
        final List<InterviewInfoGroup> listSort = new ArrayList<>();
        Map<String, List<InterviewInfo>> mapLists = new HashMap<>();
        List<String> keyYearList = new ArrayList<>();
        for (int i = 0; i < interviewInfoList.size(); i++) {
            final InterviewInfo currInterviewInfo = interviewInfoList.get(i);
            String keyYear = yearDateFormat.format(DateUtil.string2Date(currInterviewInfo.interviewTime, ""));

            List<InterviewInfo> list = mapLists.get(keyYear);
            if (list == null) {
                list = new ArrayList<>();

                if (!keyYearList.contains(keyYear)) {
                    keyYearList.add(keyYear);
                }

                mapLists.put(keyYear, list);
            }
            list.add(currInterviewInfo);
        }
        for (String key : keyYearList) {
            final InterviewInfoGroup interviewInfoGroup = new InterviewInfoGroup();
            interviewInfoGroup.interviewTime = key;
            if (!skipHeader) {
                listSort.add(interviewInfoGroup);
            }
            List<InterviewInfo> currList = mapLists.get(key);
            if (currList != null) {
                listSort.addAll(currList);
            }
            // Only the first group can lose its header; every later group always gets one.
            skipHeader = false;
        }
        return listSort;
    }

    /**
     * The page count goes up for every response, whether or not it has rows. Both indicators are
     * stopped because either a refresh or a load-more may have started the request.
     */
    public void finishRequest(List<InterviewInfo> listGet) {
        pageNum++;


        if (BaseQuickAdapterUtil.isEmptyViewAdded(interviewListAdapter)) {
            interviewListAdapter.setEmptyView(ComUtil.getEmptyView(this, "暂无相关数据"));
        }
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
    }

    void initNav() {
        setTitle("往期面试");
    }

    @Override
    public void onClick(View v) {

    }

}

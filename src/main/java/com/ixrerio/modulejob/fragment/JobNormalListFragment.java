/*
 * Shows a paged list of job posts that reloads when the parent fragment's filter groups or sort
 * tab change, or when the activity's search key changes. Each trigger goes through toSearch, which
 * builds a JobPost query from the shared view models and passes it to refreshData. refreshData
 * asks this fragment's own view model for page pageNum + 1 and, on reply, either replaces or
 * appends the adapter's list. The callbacks share three pieces of state: isLoadingList, the
 * lastRequest counter and pageNum. A cached copy of the unfiltered first page fills the list
 * before any reply arrives.
 */
package com.ixrerio.modulejob.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.TransparentActivity;
import com.ixrerio.modulecommon.adapter.BaseQuickAdapterUtil;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.job.JobPost;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.resume.model.ResumeJobIntention;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.modulejob.JobFilterActivity;
import com.ixrerio.modulejob.JobFilterGroup;
import com.ixrerio.modulejob.JobPostListAdapter;
import com.ixrerio.modulejob.JobSortFlag;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.databinding.FragmentNormalJobListBinding;
import com.ixrerio.modulejob.recruit.MyJobDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class JobNormalListFragment extends BaseFragment<FragmentNormalJobListBinding> implements View.OnClickListener {

    /**
     * Scoped to this fragment; it is the only view model that issues list requests.
     */
    JobViewModel myViewModel;
    /**
     * Shared with the parent fragment, which supplies the filter groups, the tab that picks the
     * sort flag, and the post query.
     */
    JobViewModel parentViewModel;
    /**
     * Shared across the hosting activity; its search key feeds searchTextQuery.
     */
    JobViewModel publicViewModel;
    JobPostListAdapter jobPostListAdapter;
    /**
     * Number of pages already shown, where 0 means none. Each request asks for page pageNum + 1,
     * and each reply increments it.
     */
    int pageNum = 0;
    /**
     * While true, the filter and tab observers start no new request. It is cleared only when a
     * result arrives or the view is destroyed.
     */
    private boolean isLoadingList = false;
    private boolean viewDestroyed = false;
    /**
     * Incremented by each refreshData call. A reply is applied only if its captured number still
     * equals this value, so only the newest request's result reaches the list.
     */
    private int lastRequest = 0;
    /**
     * Empty means no text search; toSearch then leaves searchTextQuery null.
     */
    private String searchKey = "";
    ResumeJobIntention carefulAdvert;
    /**
     * Storage key under which trySaveFirstPageData writes, and getFirstPageData reads, the cached
     * first page as JSON.
     */
    public String saveFirstPageData = "job_saveFirstPageData";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_normal_job_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All three view model lookups and the argument read share one try block. If an earlier
        // step throws, the later fields stay null and the exception is only printed.
        try {
            myViewModel = new ViewModelProvider(this).get(JobViewModel.class);
            parentViewModel = new ViewModelProvider(requireParentFragment()).get(JobViewModel.class);
            publicViewModel = new ViewModelProvider(requireActivity()).get(JobViewModel.class);
            carefulAdvert = getBuildBygetArguments().getParcelable("data");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cleared before initView runs, because initListener ends with a toSearch call that
        // returns at once while this flag is set.
        viewDestroyed = false;
        initView();
        initListener();
        observeFilter();
        observeTabChange();

    }

    private void initView() {
        // Unlike the observer in observeFilter, this path goes through onSelectFilter, which
        // resets pageNum before checking the loading flag.
        parentViewModel.callObservable.observe(getViewLifecycleOwner(), new Observer<List<JobFilterGroup>>() {
            @Override
            public void onChanged(List<JobFilterGroup> jobFilterGroups) {
                onSelectFilter();
            }
        });
        // A new search key restarts from page 1, in place of any request still running.
        publicViewModel.getSearchKey().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                searchKey = s;
                pageNum = 0;
                isLoadingList = true;
                toSearch();
            }
        });
    }

    private void initListener() {
        // Load more keeps pageNum, so it asks for the next page; refresh zeroes pageNum so the
        // reply replaces the list. Neither path checks or sets isLoadingList.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //loadmore
                toSearch();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ComUtil.logd("refresh");
                pageNum = 0;
                toSearch();
            }
        });
        // The cached default page, or an empty list, is shown until the first reply replaces it
        // through setList.
        List<JobPost> firstPageData = getFirstPageData();
        jobPostListAdapter = new JobPostListAdapter(firstPageData);
        jobPostListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Logged-out taps open the login page instead of the detail page for the tapped
                // post's id.
                if (BaseViewModel.islogin()) {
                    JobPost jobPost = (JobPost) adapter.getItem(position);
                    MyJobDetailActivity.startPage((BaseActivity) getActivity(), jobPost.id);
                } else {
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                }
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(jobPostListAdapter);
        // Skips the startup request if one is already marked as running.
        if (isLoadingList) return;
        isLoadingList = true;
        toSearch();
    }

    private void observeTabChange() {
        parentViewModel.getJobTab().observe(getViewLifecycleOwner(), integer -> {
            pageNum = 0;
            // Tab 3 only resets pageNum and starts no search; any other tab starts one unless a
            // request is running.
            if (integer.intValue() != 3 && !isLoadingList) {
                isLoadingList = true;
                toSearch();
            }
        });
    }

    private void observeFilter() {
        // Does not touch pageNum, so a search started here uses whatever page count is current.
        parentViewModel.callObservable.observe(getViewLifecycleOwner(), list -> {
            if (isLoadingList) return;
            isLoadingList = true;
            toSearch();
        });
    }

    void showSelectCityPicker() {
    }


    @Override
    public void onClick(View v) {
        // The login check comes first, so any click while logged out opens the login page whatever
        // the view.
        if (!BaseViewModel.islogin()) {
            LoginProxyDialog.startLoginPageDefault(getActivity());
            return;
        }
        if (v.getId() == R.id.areaSwitch) {
            showSelectCityPicker();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        TransparentActivity.onConsumeSuccess();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    void onSelectFilter() {
        // The reset happens even when the request is skipped. The reply of the running request
        // then raises pageNum from 0 to 1 and replaces the list.
        pageNum = 0;
        if (isLoadingList) return;
        isLoadingList = true;
        toSearch();
    }

    int getSortFlag() {
        // The tab value indexes JobSortFlag.values() directly, and a missing tab defaults to index
        // 1. For example, tab 2 yields the value of the third constant; an index past the enum's
        // size throws.
        Integer tabVal = parentViewModel.getJobTab().getValue();
        Objects.isNull(tabVal);
        if(tabVal==null) tabVal = 1;
        return JobSortFlag.values()[tabVal].value;
    }

    public String getSearchKey() {
        return searchKey;
    }

    void toSearch() {
        if (viewDestroyed) return;
        JobPost jobPostQuery = new JobPost();
        jobPostQuery.postQuery = parentViewModel.getPostQuery().getValue();
        // The literal 全部 is cleared to null, so the query carries no post query value.
        if ("全部".equals(jobPostQuery.postQuery)) jobPostQuery.postQuery = null;
        jobPostQuery.searchType = getSortFlag();
        // Filter params and search text are set only when non-empty and stay null otherwise;
        // trySaveFirstPageData relies on those nulls to recognise an unfiltered query.
        Map<String, List<String>> p = JobFilterActivity.parseParams(parentViewModel.callObservable.getValue());
        ComUtil.logd("选择的参数", GsonUtils.javaObject2String(p));
        if (null != p && !p.isEmpty()) {
            jobPostQuery.queryParams = p;
        }
        if (!TextUtils.isEmpty(getSearchKey())) jobPostQuery.searchTextQuery = getSearchKey();
        refreshData(jobPostQuery);
    }


    void refreshData(JobPost jobPostQuery) {
        FragmentActivity activity = getActivity();
        Objects.isNull(activity);
        if (activity == null) return;
        // Captured per request so the observer below can compare it with lastRequest when its
        // reply arrives.
        final int request = ++lastRequest;
        // Each call observes a new LiveData tied to the view lifecycle, so its observer stops with
        // the view.
        myViewModel.getJobPostList(pageNum + 1, jobPostQuery).observe(getViewLifecycleOwner(), new Observer<List<JobPost>>() {
            @Override
            public void onChanged(List<JobPost> jobPosts) {
                // Only the latest request's reply is shown; one it replaced is dropped.
                if (request != lastRequest) return;
                if (BaseQuickAdapterUtil.isEmptyViewAdded(jobPostListAdapter))
                    jobPostListAdapter.setEmptyView(ComUtil.getEmptyView(getActivity(), "没有找到相关职位"));
                // Worked example: after a refresh pageNum is 0 and page 1 is requested. The reply
                // raises pageNum to 1 and replaces the list; a following load more asks for page
                // 2, and its reply raises pageNum to 2 and appends.
                pageNum++;
                trySaveFirstPageData(jobPostQuery, pageNum, jobPosts);

                finishRequest(jobPosts);
                if (pageNum == 1) {
                    jobPostListAdapter.setList(jobPosts);
                } else jobPostListAdapter.addData(jobPosts);
                isLoadingList = false;
            }
        });

    }

    void trySaveFirstPageData(JobPost jobPostQuery, int currentPage, List<JobPost> jobPosts) {
        // Only page 1 fetched with the DEFAULT sort and no filters or search text is cached, so
        // other tabs, filters and searches never overwrite the startup list.
        if (currentPage < 2 && jobPostQuery.searchType != null && jobPostQuery.searchType == JobSortFlag.DEFAULT.value
                && jobPostQuery.queryParams == null && jobPostQuery.searchTextQuery == null) {
            MMKVUtils.putString(getContext(), saveFirstPageData, GsonUtils.javaObject2String(jobPosts));
        }
    }

    List<JobPost> getFirstPageData() {
        // A parse error is printed and, like a missing entry, gives an empty list, so the adapter
        // never starts with null.
        String db = MMKVUtils.getString(getContext(), saveFirstPageData);
        List<JobPost> list = null;
        try {
            list = GsonUtils.parseArray(db, JobPost.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return list == null ? new ArrayList<>() : list;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Until the view is created again, toSearch returns at once, and results from earlier
        // requests find no listeners on the released views.
        viewDestroyed = true;
        if (jobPostListAdapter != null) jobPostListAdapter.setOnItemClickListener(null);
        mBinding.recyclerView.setAdapter(null);
        if(mBinding.refreshLayout!=null){
            mBinding.refreshLayout.setOnRefreshLoadMoreListener(null);
            mBinding.refreshLayout.finishRefresh();
            mBinding.refreshLayout.finishLoadMore();
        }
        // Reset so the next onViewCreated can start its startup request in initListener.
        isLoadingList = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Stops both the refresh and the load-more indicator, whichever one started the request; the
     * list argument is not read.
     */
    public void finishRequest(List<JobPost> jobPosts) {
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }
}

/*
 * Lists companies for a job search with pull-to-refresh and paged load-more. baseParamObserable
 * holds the base query, and selfObserable holds the filter groups picked in JobFilterActivity; a
 * new value in either restarts from page 1 through refreshData. While the base query is null, the
 * fragment shows recommendList instead of querying. Otherwise getData sends the base query and the
 * parsed filters to the activity-scoped JobViewModel; page 1 replaces the rows, later pages are
 * appended, and each company is followed by a divider row.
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.adapter.BaseQuickAdapterUtil;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.databinding.LayoutListWithSmartRefreshBinding;
import com.ixrerio.modulecommon.job.JobCompany;
import com.ixrerio.modulecommon.job.JobPost;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulejob.JobCompanyInfoActivity;
import com.ixrerio.modulejob.JobFilterActivity;
import com.ixrerio.modulejob.JobFilterGroup;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.act.JobSearchActivity;
import com.ixrerio.modulejob.adapter.JobCompanySeachAdapter;
import com.ixrerio.modulejob.adapter.JobCompnayHolder;
import com.ixrerio.modulejob.recruit.MyJobDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司搜索结果。未搜索前显示推荐公司；搜索后按 baseParamObserable 与 selfObserable 分页查询
 */
public class LightJobCompanyListFragment extends BaseFragment<LayoutListWithSmartRefreshBinding> {

    public static LightJobCompanyListFragment newInstance(List<JobCompany> recommendList, MutableLiveData<JobPost> baseParamObserable) {
        LightJobCompanyListFragment fragment = new LightJobCompanyListFragment();
        // Giving selfObserable a value means its observer fires once the view starts, which runs
        // the first load.
        fragment.selfObserable.setValue(new ArrayList<>());
        fragment.recommendList = recommendList;
        fragment.baseParamObserable = baseParamObserable;
        return fragment;
    }

    /**
     * Public so the filter screen can be given it; any new value reloads from page 1.
     */
    public MutableLiveData<List<JobFilterGroup>> selfObserable = new MutableLiveData<>();
    MutableLiveData<JobPost> baseParamObserable = new MutableLiveData<>();
    List<JobCompany> recommendList;
    JobViewModel viewModel;
    JobCompanySeachAdapter adapter;
    /**
     * Last page shown; 0 means nothing is loaded yet, so the next request asks for page 1.
     */
    int pageNum = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_list_with_smart_refresh;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so the same JobViewModel is shared with the host and its other
        // fragments.
        viewModel = new ViewModelProvider(getActivity()).get(JobViewModel.class);
        // A page the system recreates (rotation, process death) is built without newInstance, so
        // the search's params are taken from the host again.
        if (getActivity() instanceof JobSearchActivity) {
            baseParamObserable = ((JobSearchActivity) getActivity()).baseQueryParams;
        }
        initListener();
        Observer<Object> reload = new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                refreshData();
            }
        };
        // Both observers are tied to the view's lifecycle, so they are dropped when the view is
        // destroyed and added again when it is recreated.
        baseParamObserable.observe(getViewLifecycleOwner(), reload);
        selfObserable.observe(getViewLifecycleOwner(), reload);
    }

    /**
     * Shown only while no search has been made; a search result is never replaced by it.
     */
    public void setRecommendList(List<JobCompany> list) {
        recommendList = list;
        // adapter is null before onViewCreated; in that case the list is only stored for later.
        if (adapter != null && baseParamObserable.getValue() == null) {
            adapter.setList(toHolders(list));
            finishRequest();
        }
    }

    private void initListener() {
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
        adapter = new JobCompanySeachAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter a, @NonNull View view, int position) {
                JobCompnayHolder holder = adapter.getItem(position);
                // Divider rows are built with a null company, so they are skipped before
                // jobCompany is read.
                if (holder.type == JobCompnayHolder.TYPE_Divider) return;
                JobCompanyInfoActivity.startPage((BaseActivity) getActivity(), holder.jobCompany.id, false);
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter a, @NonNull View view, int position) {
                JobCompany company = adapter.getItem(position).jobCompany;
                // post1 and post2 open the first and second job in jobsList; more opens the
                // company page with its flag set to true.
                if (view.getId() == R.id.post1) {
                    MyJobDetailActivity.startPage((BaseActivity) getActivity(), company.jobsList.get(0).id);
                } else if (view.getId() == R.id.post2) {
                    MyJobDetailActivity.startPage((BaseActivity) getActivity(), company.jobsList.get(1).id);
                } else if (view.getId() == R.id.more) {
                    JobCompanyInfoActivity.startPage((BaseActivity) getActivity(), company.id, true);
                }
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * One row per company, its type from the number of posts it carries (0, 1, 2 or more), each
     * followed by a divider row.
     */
    List<JobCompnayHolder> toHolders(List<JobCompany> companies) {
        List<JobCompnayHolder> rows = new ArrayList<>();
        // Example: company A with no posts and company B with three give [A as COMPANY_ONLY,
        // divider, B as COMPANY_TWO, divider]; a null list gives no rows.
        if (companies == null) return rows;
        for (JobCompany company : companies) {
            int posts = company.jobsList == null ? 0 : company.jobsList.size();
            int type = posts == 0 ? JobCompnayHolder.TYPE_COMPANY_ONLY
                    : posts == 1 ? JobCompnayHolder.TYPE_COMPANY_ONE : JobCompnayHolder.TYPE_COMPANY_TWO;
            rows.add(JobCompnayHolder.newInstance(company, type));
            rows.add(JobCompnayHolder.newInstance(null, JobCompnayHolder.TYPE_Divider));
        }
        return rows;
    }

    void refreshData() {
        // Resetting to 0 makes getData ask for page 1, whose result replaces the list.
        pageNum = 0;
        getData();
    }

    void getData() {
        JobPost base = baseParamObserable.getValue();
        if (base == null) {
            // With no base query, the recommended companies are shown, the indicators are stopped
            // and no request is made.
            setRecommendList(recommendList);
            finishRequest();
            return;
        }
        // Builds a new JobPost from base, so setting queryParams does not change the object held
        // by baseParamObserable.
        JobPost query = GsonUtils.parseObject(GsonUtils.javaObject2String(base), JobPost.class);
        query.queryParams = JobFilterActivity.parseParams(selfObserable.getValue());
        // page is captured so pageNum only advances when a result arrives. For example, from
        // pageNum 1 a load-more asks for page 2 and appends its rows.
        final int page = pageNum + 1;
        viewModel.getJobRecommendCompanyList(page, query).observe(getViewLifecycleOwner(), new Observer<List<JobCompany>>() {
            @Override
            public void onChanged(List<JobCompany> jobCompanies) {
                pageNum = page;
                if (pageNum < 2) {
                    adapter.setList(toHolders(jobCompanies));
                } else {
                    adapter.addData(toHolders(jobCompanies));
                }
                finishRequest();
            }
        });
    }

    void finishRequest() {
        if (BaseQuickAdapterUtil.isEmptyViewAdded(adapter)) {
            adapter.setEmptyView(ComUtil.getEmptyView(getActivity(), "没有找到相关公司"));
        }
        // Both are finished because either a refresh or a load-more may have started the request.
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
    }

    public void startFilter() {
        // Hands over selfObserable; a new value in it triggers refreshData through the observer
        // set in onViewCreated.
        JobFilterActivity.startForResult(this, selfObserable, "公司");
    }
}

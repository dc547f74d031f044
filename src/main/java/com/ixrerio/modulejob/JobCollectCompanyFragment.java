/*
 * Shows the user's collected companies as a paged, searchable list. onViewCreated gets the
 * activity-scoped JobViewModel, hooks the search input, builds the adapter and loads the first
 * page. Pull-to-refresh, input changes and returns flagged by the collectCompany event all go
 * through refresh(), which resets pageNum and calls toSearch(). toSearch() requests page pageNum+1
 * filtered by the input text, and its result either replaces or extends the adapter's list.
 * finishRequest() then sets the empty view and stops the refresh layout.
 */
package com.ixrerio.modulejob;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.adapter.BaseQuickAdapterUtil;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.job.CollectJobCompany;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulejob.databinding.FragmentJobCollectCompanyListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class JobCollectCompanyFragment extends BaseFragment<FragmentJobCollectCompanyListBinding> implements View.OnClickListener{
    /**
     * Count of pages already loaded; 0 means nothing is loaded, so the next request asks for page
     * 1.
     */
    int pageNum=0;
    String type;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_job_collect_company_list;
    }

    JobViewModel viewModel;
    Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            type = getBuildBygetArguments().getString("data");
        }catch (Exception e){e.printStackTrace();}

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
    }

    private void initView() {
        // The ViewModel is scoped to the host activity, so fragments in the same activity share
        // one instance.
        viewModel= new ViewModelProvider(getActivity()).get(JobViewModel.class);
        viewModel.setActivity((BaseActivity) getActivity());
        // Each time ComUtil's callback fires for the input field, the list restarts from the first
        // page with the current text as keyword; the returned Handler is kept in the field.
        handler = ComUtil.observeTextView(mBinding.input, new ComCallBack<TextView>() {
            @Override
            public boolean onComBackForResult(boolean callback, TextView result) {
                refresh();
                return false;
            }
        });
    }

    JobCollectCompanyAdapter adapter;
    private void initListener() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more does not reset pageNum, so it fetches the page after the last one
                // loaded.
                toSearch();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        adapter= new JobCollectCompanyAdapter(getActivity(),new ArrayList<>());
        adapter.setOnItemClickListener(new OnItemClickListener() {



            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CollectJobCompany company = (CollectJobCompany) adapter.getItem(position);

                // Opens the company page using the recruiter id of the collected entry.
                JobCompanyInfoActivity.startPage((BaseActivity) getActivity(), company.recruiter.id,false);
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(adapter);
        // Initial load; it runs after the adapter is attached so the result has a list to fill.
        toSearch();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        }
        public void refresh(){
        // Resetting to 0 makes toSearch() request page 1 and replace the list instead of appending
        // to it.
        pageNum=0;
        toSearch();

        }

    @Override
    protected void backEnterNeedRefresh() {
        super.backEnterNeedRefresh();
        refresh();
    }

    void toSearch(){
        // The keyword is read at request time, so a load-more uses whatever text the input holds
        // at that moment.
        String keyword = ComUtil.getText(mBinding.input);
        final LiveData<List<CollectJobCompany>> liveData = viewModel.getCollectCompanyList(pageNum+1,keyword);
        liveData.observe(getViewLifecycleOwner(), new Observer<List<CollectJobCompany>>() {
            @Override
            public void onChanged(List<CollectJobCompany> jobPosts) {
                // The observer detaches after its first result, so one request advances pageNum
                // exactly once even if the LiveData emits again.
                liveData.removeObserver(this);
                pageNum+=1;
                finishRequest();
                // pageNum is 1 only for the first page: after a refresh it goes from 0 to 1 and
                // the list is replaced; a load-more then takes it from 1 to 2 and the new rows are
                // appended.
                if(pageNum<2){
                    adapter.setList(jobPosts);
                }else{
                    adapter.addData(jobPosts);
                }
            }
        });
    }

    public void finishRequest(){
        // The empty-state view is set only when BaseQuickAdapterUtil.isEmptyViewAdded reports true
        // for this adapter.
        if(BaseQuickAdapterUtil.isEmptyViewAdded(adapter))adapter.setEmptyView(ComUtil.getEmptyView(getActivity(),"暂无收藏数据"));
        // Both calls are made because the same method ends either a pull-to-refresh or a
        // load-more.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onPageEventBusMsg(EventBusMessage eventBusMessage) {
        super.onPageEventBusMsg(eventBusMessage);
        // Only the collectCompany event marks this page for reloading; the reload happens in
        // backEnterNeedRefresh().
        if(eventBusMessage.eventType== EventBusMessage.collectCompany){
            backEnterNeedRefresh=true;
        }
    }

}

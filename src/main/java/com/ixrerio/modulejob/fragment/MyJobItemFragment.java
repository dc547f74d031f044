/*
 * Shows the current user's job posts, filtered by a job status read from the fragment arguments,
 * with pull-to-refresh and load-more paging. Pages of eight are fetched through a JobViewModel
 * created by this fragment. refreshData resets the page counter, and the response handler replaces
 * the list for the first page and appends later pages. Row buttons open the viewer, chat and
 * intent screens or, after confirmation, buy extra contact time for a post. The list reloads from
 * page 1 on every resume, after a purchase when hosted by MyJobListActivity, and when shown again
 * with rows already loaded.
 */
package com.ixrerio.modulejob.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.adapter.BaseQuickAdapterUtil;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.daren.DarenGoodShopActivity;
import com.ixrerio.modulecommon.databinding.LayoutListWithSmartRefreshBinding;
import com.ixrerio.modulecommon.eventbus.CallBind;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.job.JobPost;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.Tools;
import com.ixrerio.modulecommon.view.LinearItemDecoration;
import com.ixrerio.modulejob.JobChatConversationActivity;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.act.UserJobMsgActivity;
import com.ixrerio.modulejob.adapter.MyJobItemAdapter;
import com.ixrerio.modulejob.recruit.MyJobDetailActivity;
import com.ixrerio.modulejob.recruit.MyJobListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class MyJobItemFragment extends BaseFragment<LayoutListWithSmartRefreshBinding> implements View.OnClickListener {

    JobViewModel jobViewModel;
    MyJobItemAdapter myJobItemAdapter;
    /**
     * Count of pages received so far; the next request asks for pageNum + 1, and refreshData sets
     * it back to 0.
     */
    int pageNum = 0;

    /**
     * Stores the status under the key "data", which onViewCreated reads back into choseJobStatus.
     */
    public static MyJobItemFragment newInstance(Integer jobStatus) {
        Bundle bundle = new Bundle();
        MyJobItemFragment fragment = new MyJobItemFragment();
        bundle.putInt("data", jobStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_list_with_smart_refresh;
    }

    Integer choseJobStatus;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A plain instance rather than one from ViewModelProvider, so each view creation gets a
        // new view model, whose results are observed with the view lifecycle.
        jobViewModel = new JobViewModel();
        choseJobStatus = getBuildBygetArguments().getInt("data");
        // Falls back to status 1 when Tools.isNull reports the argument as null.
        if (Tools.isNull(choseJobStatus)) {
            choseJobStatus = 1;
        }
        initView();
    }

    @Override
    public void onClick(View v) {

    }

    void initView() {
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        initListener();
    }

    private void initListener() {

        myJobItemAdapter = new MyJobItemAdapter();

        myJobItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            JobPost jobPost = myJobItemAdapter.getItem(position);
            MyJobDetailActivity.startPage((BaseActivity) getActivity(), jobPost.id);
        });

        // Each child click reads the tapped post first; only the addTime branch uses it, passing
        // its id to bindBuyTime once the dialog is confirmed.
        myJobItemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                JobPost currentPost = myJobItemAdapter.getData().get(position);

                // The jumpLook and jumpLike buttons both open UserJobMsgActivity with the same
                // argument, 1.
                if (view.getId() == R.id.jumpLook) {
                    UserJobMsgActivity.startPage((BaseActivity) getActivity(), 1);
                }

                if (view.getId() == R.id.jumpTalk) {
                    JobChatConversationActivity.startActivity(getActivity());
                }


                if (view.getId() == R.id.jumpLike) { //意向
                    UserJobMsgActivity.startPage((BaseActivity) getActivity(), 1);
                }

                if (view.getId() == R.id.addTime) { //增加沟通
                    showConfirmDialog("确定增加该职位沟通次数?", false, new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean isBack, String s) {
                            if (isBack) {
                                bindBuyTime(currentPost.id);
                            }
                            return false;
                        }
                    }, "确定", "取消");
                }
            }
        });

        //设置分割线
        mBinding.recyclerView.addItemDecoration(
                new LinearItemDecoration(true, true,
                        getResources().getDimensionPixelSize(com.ixrerio.modulecommon.R.dimen.dp_0_5),
                        getResources().getColor(R.color.c_eb),
                        LinearLayoutManager.VERTICAL));
        //设置recyclerview的显示样式
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(myJobItemAdapter);
        int padding = getResources().getDimensionPixelSize(R.dimen.dp_12);
        mBinding.recyclerView.setPadding(padding, 0, padding, 0);
    }

    /**
     * Buys extra contact time for a post and handles the boolean result. When the host is a
     * MyJobListActivity, its page data and this list reload from page 1 whether or not the
     * purchase worked. A false result also opens the goods page, tagged with the CallBind from
     * getCallFunc.
     */
    void bindBuyTime(Long jobPostId) {
        jobViewModel.bindBuyTime(jobPostId).observe(getViewLifecycleOwner(), (result) -> {

            MyJobListActivity myJobListActivity = (MyJobListActivity) getActivity();
            if (Tools.nonNull(myJobListActivity)) {
                myJobListActivity.initPageData();
                refreshData();
            }
            //购买失败
            if (!result) {
                DarenGoodShopActivity.startPage(getActivity(), "联系牛人", "5", getCallFunc(), ModuleEnum.RECRUIT);
            }

        });
    }

    /**
     * Builds a new CallBind on each call, naming the recruit service purchase as the callback for
     * the goods page.
     */
    CallBind getCallFunc() {
        return new CallBind(CallBind.BuyRecruitServiceGoodSuccess, "联系牛人");
    }



    /**
     * Handles only events of type 20 that carry a CallBind.
     */
    @Override
    public void onPageEventBusMsg(EventBusMessage eventMessage) {
        if (eventMessage.eventType == 20) {
            if (eventMessage.callBind != null) {
                CallBind callBind = eventMessage.callBind;
                getCallFunc().equals(callBind);
            }
        }
    }

    void refreshData() {
        pageNum = 0;
        requestPageData();
    }

    @Override
    public void loadMore() {
        requestPageData();
    }

    void requestPageData() {
        JobPost jobPost = new JobPost();
        if (Tools.nonNull(choseJobStatus)) {
            jobPost.jobsStatus = choseJobStatus;
        }
        // Each call observes a new LiveData, and pageNum is counted only when a response arrives.
        // For example, refreshData sets pageNum to 0 and page 1 is requested; the response makes
        // pageNum 1, and the list is replaced. A following load-more requests page 2, pageNum
        // becomes 2, and the rows are appended.
        jobViewModel.getMyJobList(pageNum + 1, 8, jobPost).observe(getViewLifecycleOwner(), list -> {
            pageNum++;

            if(pageNum<2){
                myJobItemAdapter.setList(list);
            }else{
                myJobItemAdapter.addData(list);
            }

            finishRequest();
        });
    }

    /**
     * 请求结束 做一些统一处理
     */
    public void finishRequest() {
        // Sets the empty view with its no-data text when the helper returns true. Both finish
        // calls run because either a refresh or a load-more may have started the request.
        if (BaseQuickAdapterUtil.isEmptyViewAdded(myJobItemAdapter)) {
            myJobItemAdapter.setEmptyView(ComUtil.getEmptyView(ApplicationProxy.getSelfApplication(), "暂无相关数据"));
        }
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
    }


    @Override
    public void onResume() {
        super.onResume();
        ComUtil.logd("UserMsgFragment.onResume", "刷新页面", "" + choseJobStatus);
        // Every resume reloads the first page, so changes made on other screens show up on return.
        refreshData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        ComUtil.logd("UserMsgFragment.onHiddenChanged", "刷新页面", "" + choseJobStatus);
        // Refreshes only when this page becomes visible again and already holds rows.
        if (!hidden) {
            if (Tools.nonNull(myJobItemAdapter.getData()) && myJobItemAdapter.getData().size() > 0) {
                refreshData();
            }
        }
    }
}

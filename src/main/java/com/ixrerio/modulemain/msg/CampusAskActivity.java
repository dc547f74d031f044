/*
 * Shows a pull-to-refresh list of recent visitors for the circle user ID from BaseViewModel,
 * paging through UserViewModel.visitors and reporting each received batch as read. The shared
 * pageNum field counts pages already shown: refresh zeroes it, every request asks for pageNum + 1,
 * and each response increments it. A response then either replaces the adapter list (first page)
 * or appends to it. Row taps open the visitor's article home page, and taps on the nickname open a
 * two-person chat with that user.
 */
package com.ixrerio.modulemain.msg;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.adapter.BaseQuickAdapterUtil;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.LogEvent;
import com.ixrerio.modulecommon.chat.ChatActivity;
import com.ixrerio.modulecommon.chat.model.GroupTypeEnum;
import com.ixrerio.modulecommon.databinding.LayoutListWithSmartRefreshBinding;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulemain.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CampusAskActivity extends BaseActivity<LayoutListWithSmartRefreshBinding, UserViewModel> implements View.OnClickListener {

    AskMeListAdapter askMeListAdapter;

    @Override
    protected Class setVClass() {
        return UserViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_with_smart_refresh);
        initView();
        initListener();
        // initListener must run before refresh, because the response handler in getMoreData writes
        // into askMeListAdapter, which is created there.
        refresh();
    }

    /**
     * Collects the id of every record in the batch and sends them in one visitorReadMessage call,
     * so each page marks only its own entries as read.
     */
    void reportMsgRead(List<LogEvent> list){
        List<Long> ids = new ArrayList<>();
        for(LogEvent logEvent : list){
            ids.add(logEvent.id);
        }
        viewModel.visitorReadMessage(ids);
    }

    void getMoreData(){
        LogEvent params = new LogEvent();
        params.pageNum = pageNum + 1;
        params.pageSize = 100;
        params.getUserId = BaseViewModel.getCircleUserID();
        viewModel.visitors(params).observe(this,new Observer<List<LogEvent>>(){
            @Override
            public void onChanged(List<LogEvent> list) {
                reportMsgRead(list);
                onRequestFinish();
                pageNum ++;
                // Worked example: refresh sets pageNum 0, the request asks for page 1, and the
                // response raises pageNum to 1 and replaces the list, saving it under the JSON of
                // params. A following load-more asks for page 2, raises pageNum to 2 and appends.
                if(pageNum < 2){
                    askMeListAdapter.setList(list,GsonUtils.javaObject2String(params));
                }else{
                    askMeListAdapter.addData(list);
                }
            }
        });
    }

    void initView() {
        setTitle("最近访客");
    }

    void onRequestFinish() {
        if (BaseQuickAdapterUtil.isEmptyViewAdded(askMeListAdapter)) {
            askMeListAdapter.setEmptyView(ComUtil.getEmptyView(CampusAskActivity.this, "暂无相关数据"));
        }
        // Both finish calls are made because the same handler ends requests started by pull-down
        // refresh and by load-more.
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.smartRefreshLayout.finishRefresh();
    }

    private void initListener() {
        // Created through getInstance so any list stored by AdapterSaveData is shown before the
        // first response arrives.
        askMeListAdapter = AskMeListAdapter.getInstance(this);
        askMeListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogEvent item = askMeListAdapter.getItem(position);
                ARouter.getInstance().build("/circleArticle/UserArticleHomeActivity").withLong("circle_userid", item.postUserId).navigation();
            }
        });
        askMeListAdapter.setOnItemChildClickListener(new OnItemChildClickListener(){
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the nickname is registered as a child click id in the adapter, so this
                // check selects the chat shortcut; taps elsewhere on the row go through the item
                // click listener above.
                if(view.getId() == R.id.nickName){
                    LogEvent item = askMeListAdapter.getItem(position);
                    ChatActivity.startPageAndCheckLimit(CampusAskActivity.this, item.postUserId, ModuleEnum.CIRCLE, GroupTypeEnum.Two_Chat.name(), null, null, null, null, null);
                    return;
                }
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.recyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(this, false, false));
        mBinding.recyclerView.setAdapter(askMeListAdapter);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }

    public  int pageNum;

    void refresh() {
        pageNum = 0;
        getMoreData();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
    }
 }

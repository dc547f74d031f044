package com.ixrerio.modulecommon.chat;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.chat.model.ChatFriendApply;
import com.ixrerio.modulecommon.chat.model.ChatFriendApplyStatusEnum;
import com.ixrerio.modulecommon.chat.model.GroupTypeEnum;
import com.ixrerio.modulecommon.databinding.LayoutListWithSmartRefreshBinding;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing friend applications, each with agree and refuse actions. The route must match the
 * path built in startPage.
 */
@Route(path = "/common/FriendApplyListActivity")
public class ChatFriendApplyListActivity extends BaseActivity<LayoutListWithSmartRefreshBinding, UserViewModel>
        implements View.OnClickListener {
    ChatFriendApplyListAdapter friendApplyListAdapter;
    ChatFriendApply query = new ChatFriendApply();

    @Override
    protected Class<UserViewModel> setVClass() {
        return UserViewModel.class;
    }

    public static void startPage() {
        ARouter.getInstance()
                .build("/common/FriendApplyListActivity")
                .navigation();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_with_smart_refresh);
        setTitle("新好友");
        initView();
    }

    void initView() {
        // One request of up to 1000 entries, with load-more off, so refresh is the only way the
        // list is loaded.
        query.pageSize = 1000;
        mBinding.smartRefreshLayout.setEnableLoadMore(false);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        friendApplyListAdapter = new ChatFriendApplyListAdapter(new ArrayList<>());
        friendApplyListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ChatFriendApply friendApply = friendApplyListAdapter.getItem(position);
                // Agree opens a separate screen. Refuse sends the new status at once, with no
                // confirmation.
                if (view.getId() == R.id.agree) {
                    ChatFriendApplyAgreeActivity.startPage(ChatFriendApplyListActivity.this, friendApply);
                } else if (view.getId() == R.id.refuse) {
                    editApply(friendApply, ChatFriendApplyStatusEnum.DISAGREED_APPLY);
                }
            }
        });

        friendApplyListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ChatFriendApply friendApply = friendApplyListAdapter.getItem(position);
                // Tapping the row itself opens the profile of the user from getThatUserId, in the
                // circle module.
                ChatFriendHomeActivity.startPage(ChatFriendApplyListActivity.this, ChatFriendApply.getThatUserId(friendApply), ModuleEnum.CIRCLE.name());
            }
        });
        mBinding.recyclerView.addItemDecoration(
                ComUtil.getLinearItemDecoration_VERTICAL(this, false, false));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(friendApplyListAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return, so statuses changed on the agree screen show up here.
        refresh();
    }

    void refresh() {
        query.pageNum = 1;
        getdata();
    }

    void loadMore() {
        query.pageNum++;
        getdata();
    }

    void getdata() {
        viewModel.getFriendApplyList(query).observe(this, new Observer<List<ChatFriendApply>>() {
            @Override
            public void onChanged(@Nullable List<ChatFriendApply> list) {
                // Page 1 replaces the whole list. Any later page is appended to what is already
                // shown.
                if (query.pageNum < 2) {
                    friendApplyListAdapter.setList(list);
                } else {
                    friendApplyListAdapter.addData(list);
                }
                // Stops both the refresh and the load-more indicator, whichever one started the
                // request.
                finishRequest();
            }
        });
    }

    void toChat(ChatFriendApply chatFriend) {
        if (chatFriend.writerId == null || chatFriend.readerId == null) {
            ToastUtils.showToast("用户信息异常！");
            return;
        }
        Long circleUserId = chatFriend.writerId;

        // chat with the other side of the apply
        if (circleUserId.equals(UserViewModel.getCircleUserID()))
            circleUserId = chatFriend.readerId;

        ChatActivity.startPageAndCheckLimit(this, circleUserId, ModuleEnum.CIRCLE, GroupTypeEnum.Two_Chat.name(), null, null, null, null, null);
    }

    @Override
    public boolean loadingEnable() {
        return false;
    }

    void finishRequest() {
        // Set once a response has arrived, so the placeholder appears only after a load.
        friendApplyListAdapter.setEmptyView(ComUtil.getEmptyView(this, "暂无相关数据"));
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onClick(View view) {
    }

    void editApply(ChatFriendApply chatFriendApply, ChatFriendApplyStatusEnum newStatus) {
        // Sends the new status on a copy, so the shown item keeps its old status until refresh
        // reloads the list.
        ChatFriendApply history = chatFriendApply.clone();
        history.applyStatus = newStatus.name();
        viewModel.editFriendApply(history).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String backResult) {
                // Reloads after any response, whatever the result string holds.
                refresh();
            }
        });
    }
}

/*
 * Lists the circle module's blacklisted chat friends in a pull-to-refresh list. The data is
 * reloaded on every onStart and on every pull. One shared query object carries the page number,
 * the page size and the blacklist status filter into getdata. getdata observes the view model and
 * either replaces or appends the adapter rows. A row's cancel button lifts the block through the
 * view model and then reloads. Tapping a row opens that user's home page.
 */
package com.ixrerio.modulecommon.chat;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.ixrerio.modulecommon.chat.model.ChatFriend;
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
 * The route path must match the string startPage navigates to.
 */
@Route(path = "/common/ChatBlackFriendListActivity")
public class ChatBlackFriendListActivity extends BaseActivity<LayoutListWithSmartRefreshBinding, UserViewModel> implements View.OnClickListener {

    @Override
    protected Class<UserViewModel> setVClass() {
        return UserViewModel.class;
    }

    public static void startPage() {
        ARouter.getInstance().build("/common/ChatBlackFriendListActivity").navigation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_with_smart_refresh);
        setTitle("黑名单");
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloading here refreshes the list every time the page becomes visible again, for example
        // after returning from a friend's home page.
        refresh();
    }

    void initView() {
        // Paging is switched off. refresh asks for up to 10000 entries in one page.
        mBinding.smartRefreshLayout.setEnableLoadMore(false);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
        blackFriendListAdapter = new ChatBlackFriendListAdapter(new ArrayList<>());
        blackFriendListAdapter.setHeaderWithEmptyEnable(true);
        // Only the cancelBlack view is registered as a child click by the adapter, so that is the
        // only id handled here.
        blackFriendListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ChatFriend item = blackFriendListAdapter.getItem(position);
                int id = view.getId();
                if (id == R.id.cancelBlack) {
                    cancelBlackFriend(item);
                }
            }
        });
        blackFriendListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ChatFriend item = blackFriendListAdapter.getItem(position);
                ChatFriendHomeActivity.startPage(ChatBlackFriendListActivity.this, ChatFriend.getThatUserId(item), ModuleEnum.CIRCLE.name());

            }
        });
        mBinding.recyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(this, false, false));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(blackFriendListAdapter);
    }

    void toChat(ChatFriend chatFriend) {
        // Both ids are required. The chat partner is readerId when the writer is the current
        // circle user, otherwise writerId. For example, writer 7 as the current user with reader 9
        // opens a chat with 9.
        if (chatFriend.writerId == null || chatFriend.readerId == null) {
            ToastUtils.showToast("用户信息异常！");
            return;
        }

        Long writerId = chatFriend.writerId;
        ChatActivity.startPageAndCheckLimit(ChatBlackFriendListActivity.this
                , writerId.equals(UserViewModel.getCircleUserID()) ? chatFriend.readerId : writerId
                , ModuleEnum.CIRCLE
                , GroupTypeEnum.Two_Chat.name()
                , null, null, null, null, null);
    }


    ChatBlackFriendListAdapter blackFriendListAdapter;
    /**
     * Shared by refresh, loadMore and getdata. pageNum decides whether results replace or extend
     * the list.
     */
    ChatFriend query = new ChatFriend();

    void refresh() {
        query.pageNum = 1;
        query.pageSize = 10000;
        getdata();
    }

    void loadMore() {
        // After this, pageNum is at least 2, so getdata appends the results instead of replacing
        // them.
        query.pageNum++;
        getdata();
    }

    void getdata() {

        // The status filter is set on every call, so the query only ever asks for blacklisted
        // entries.
        query.applyStatus = ChatFriendApplyStatusEnum.IN_BLACK_LIST.name();

        viewModel.getBlackFriendList(query).observe(this, new Observer<List<ChatFriend>>() {
            @Override
            public void onChanged(List<ChatFriend> list) {
                // Page 1 replaces the rows. For example, refresh sets pageNum to 1 and the old
                // list is dropped. Later pages are appended.
                if (query.pageNum < 2) {
                    blackFriendListAdapter.setList(list);
                } else {
                    blackFriendListAdapter.addData(list);
                }
                finishRequest();
            }
        });
    }

    void finishRequest() {
        // The empty view is attached only after a response arrives, so the no-data placeholder
        // does not appear while the first load is pending.
        blackFriendListAdapter.setEmptyView(ComUtil.getEmptyView(this, "暂无相关数据"));
        // Both are finished because the same handler serves pull-to-refresh and load-more.
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
    }

    void cancelBlackFriend(ChatFriend chatFriend) {
        ChatFriend chatFriendCopy = chatFriend.clone();
        viewModel.cancelBlackFriend(chatFriendCopy).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                // Reloads with the current query so the unblocked friend drops out of the list.
                getdata();
            }
        });
    }

    void blackFriend(ChatFriend chatFriend) {
        ChatFriend chatFriendCopy = chatFriend.clone();
        viewModel.blackFriend(chatFriendCopy).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                // Only redraws the existing rows; no reload is requested.
                blackFriendListAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.new_friend) {
        }
    }
}

/*
 * Shows the current user's agreed friends as an alphabetised list with letter header rows, a side
 * index bar for jumping between letters, and a header with links to friend requests, the blacklist
 * and user search. Each onStart and each pull-to-refresh runs getData, which observes two
 * view-model results. One is the friend list, which sortFriendList turns into header and friend
 * rows for ChatFriendListAdapter1. The other is the pending-request count, shown in a badge. A
 * SearchUserQO passed by startPage opens the search dialog once the list view has been laid out.
 */
package com.ixrerio.modulecommon.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.adapter.ComDataHolder;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.base.LocationTipConfig;
import com.ixrerio.modulecommon.chat.model.ChatFriend;
import com.ixrerio.modulecommon.chat.model.ChatFriendApplyStatusEnum;
import com.ixrerio.modulecommon.chat.model.GroupTypeEnum;
import com.ixrerio.modulecommon.databinding.ActivityChatFriendList1Binding;
import com.ixrerio.modulecommon.dialog.SearchFriendDialog;
import com.ixrerio.modulecommon.user.SearchUserQO;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.view.SideIndexBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

//我的通讯录-好友列表
public class ChatFriendListActivity1 extends BaseActivity<ActivityChatFriendList1Binding, UserViewModel> implements View.OnClickListener {

    /**
     * Holds letter rows (type 0, data is a String) and friend rows (type 1, data is a ChatFriend),
     * plus one header view added in initView.
     */
    ChatFriendListAdapter1 friendListAdapter;

    /**
     * Source list that getSearchCompany re-sorts into the adapter when the search box is emptied;
     * left untouched when it is null or empty.
     */
    List<ChatFriend> chatFriends;

    TextView input;
    /**
     * Badge on the friend-request entry of the header view; getData fills it from the request
     * count.
     */
    TextView apply_unReadCount;

    /**
     * Search query read from the "data" extra in onCreate; passed to SearchFriendDialog whenever
     * the dialog is opened.
     */
    SearchUserQO searchUserQO;
    SearchFriendDialog searchFriendDialog;

    /**
     * The query travels as a JSON string under "data", and onCreate parses it back with GsonUtils.
     */
    public static void startPage(Activity activity, SearchUserQO searchUserQO) {
        Intent intent = new Intent(activity, ChatFriendListActivity1.class);
        // CLEAR_TOP reuses an existing instance of this page by closing the activities above it
        // instead of stacking a second list.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("data", GsonUtils.javaObject2String(searchUserQO));
        activity.startActivity(intent);
    }

    @Override
    protected Class setVClass() {
        return UserViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_friend_list1);
        initView();

        // A missing or unparsable extra only prints the exception, so the page still opens without
        // the dialog.
        try {
            searchUserQO = GsonUtils.parseObject(getIntent().getStringExtra("data"), SearchUserQO.class);
            if (searchUserQO != null) {
                // Posting to the RecyclerView delays the dialog until the view's message queue
                // runs, after onCreate has returned and layout has started.
                mBinding.recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        showSearchDialog();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloading here means returning from the request or blacklist pages picks up any changes they
     * made.
     */
    @Override
    protected void onStart() {
        super.onStart();
        getData();
    }

    @Override
    public LocationTipConfig getLocationTips() {
        return new LocationTipConfig(getString(R.string.locaton_tip_common));
    }

    void initNav() {
        setTitle("好友列表");
    }

    /**
     * True only while the adapter has no rows, so a reload over an already filled list reports
     * false.
     */
    @Override
    public boolean loadingEnable() {
        return friendListAdapter == null || friendListAdapter.getData() == null || friendListAdapter.getData().size() == 0;
    }

    void initView() {
        initNav();

        mBinding.refreshLayout.setEnableRefresh(true);
        // All friends arrive in one request of up to 10000 rows, so there is no next page to load.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });

        friendListAdapter = new ChatFriendListAdapter1(new ArrayList<ComDataHolder>());

        // Inflated without a parent because the adapter attaches it as its header view.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_friend_list_header, null);
        view.findViewById(R.id.new_friend).setOnClickListener(this);

        view.findViewById(R.id.black_friend).setOnClickListener(this);
        view.findViewById(R.id.searchUser).setOnClickListener(this);

        View apply_avatarContainer = view.findViewById(R.id.apply_AvatarContainer);
        apply_unReadCount = apply_avatarContainer.findViewById(R.id.unReadCount);
        apply_unReadCount.setVisibility(View.INVISIBLE);


        friendListAdapter.addHeaderView(view);
        // Keeps the header buttons visible even when the friend list is empty.
        friendListAdapter.setHeaderWithEmptyEnable(true);
        friendListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ComDataHolder comDataHolder = friendListAdapter.getItem(position);

                // Letter header rows hold a String and open nothing.
                if (!(comDataHolder.data instanceof ChatFriend)) {
                    return;
                }
                ChatFriend friend = new ChatFriend();
                try {
                    friend = ((ChatFriend) comDataHolder.data);
                } catch (Exception e) {
                }
                // Opens the other person's home page, whichever of writer or reader that is, in
                // the circle module.
                ChatFriendHomeActivity.startPage(ChatFriendListActivity1.this,ChatFriend.getThatUserId(friend), ModuleEnum.CIRCLE.name());
            }
        });

        mBinding.recyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(this, false,false));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(friendListAdapter);

        mBinding.cpSideIndexBar.setOnlyPinyin(true);
        // Touching a letter on the side bar scrolls the list to that letter's header row.
        mBinding.cpSideIndexBar.setOverlayTextView(mBinding.cpOverlay).setOnIndexChangedListener(new SideIndexBar.OnIndexTouchedChangedListener() {
            @Override
            public void onIndexChanged(String s, int position) {
                scroll2Pingyin(s);
            }
        });

        input = (TextView) findViewById(R.id.input);
        TextView toSearch = (TextView) findViewById(R.id.toSearch);

        // Runs on each text change in the search box; getSearchCompany only acts when the box has
        // become empty.
        ComUtil.observeTextView(input, new ComCallBack<TextView>() {
            @Override
            public boolean onComBackForResult(boolean b, TextView textView) {
                getSearchCompany();
                return false;
            }
        });

        toSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty box shows a toast; otherwise the keyboard is hidden before the list is
                // filtered.
                if (TextUtils.isEmpty(ComUtil.getText(input))) {
                    ToastUtils.showToast("请输入搜索的名字");
                } else {
                    ComUtil.hideSoftKeyboard(ChatFriendListActivity1.this, v);
                    getSearchCompany();
                }
            }
        });
    }

    /**
     * Finds the first row whose data equals the letter, which can only be a letter header row, and
     * scrolls to it.
     */
    void scroll2Pingyin(String pinyin) {
        try {
            if (pinyin.equals("#")) {
                // "#" scrolls to position data.size(), at or past the last row, which sends the
                // list to its end.
                mBinding.recyclerView.smoothScrollToPosition(friendListAdapter.getData().size());
            } else {
                for (int i = 0; i < friendListAdapter.getData().size(); i++) {
                    if (friendListAdapter.getData().get(i).data.equals(pinyin)) {
                        // The header view takes adapter positions before the data rows, so with
                        // one header a letter at data index 4 sits at position 5.
                        mBinding.recyclerView.smoothScrollToPosition(i + friendListAdapter.getHeaderLayoutCount());
                        return;
                    }
                }
                // A letter with no friends falls back to the last data row.
                mBinding.recyclerView.smoothScrollToPosition(friendListAdapter.getData().size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores the full sorted list from chatFriends when the search text is empty; a non-empty
     * text changes nothing here.
     */
    void getSearchCompany() {
        if (TextUtils.isEmpty(ComUtil.getText(input))) {
            if (chatFriends != null && chatFriends.size() > 0) {
                friendListAdapter.setList(sortFriendList(chatFriends));
            }
        }
    }

    void getData() {

        // Asks for page 1 with room for 10000 rows, filtered to friendships whose request was
        // agreed.
        ChatFriend query = new ChatFriend();
        query.pageNum = 1;
        query.pageSize = 10000;
        query.applyStatus = ChatFriendApplyStatusEnum.AGREED_APPLY.name();

        viewModel.getFriendList(query).observe(ChatFriendListActivity1.this, new Observer<List<ChatFriend>>() {
            @Override
            public void onChanged(List<ChatFriend> data) {
                // Ends the refresh animation before the rows change, even when the result is null.
                finishRequest();

                if (data == null) data = new ArrayList<>();

                // pageNum is set to 1 above, so each response replaces the list through setList.
                if (query.pageNum < 2) {
                    friendListAdapter.setList(sortFriendList(data));
                } else {
                    friendListAdapter.addData(sortFriendList(data));
                }
            }
        });

        // The badge shows counts from 1 to 99, so 150 shows "99", 7 shows "7", and null or 0 hides
        // the badge.
        viewModel.getFriendApplyCount().observe(ChatFriendListActivity1.this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer data) {
                if (data != null && data > 0) {
                    apply_unReadCount.setVisibility(View.VISIBLE);
                    if (data>99) {
                        apply_unReadCount.setText("99");
                    } else {
                        apply_unReadCount.setText(data + "");
                    }
                }else {
                    apply_unReadCount.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    void finishRequest() {
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }

    /**
     * Sorts the given list in place by first pinyin letter, then builds rows with a letter header
     * before each run of friends that share a first letter. Empty or null input gives an empty
     * list; each pinyin must have at least one character.
     */
    List<ComDataHolder> sortFriendList(List<ChatFriend> jobCircleChatFriends) {
        List<com.ixrerio.modulecommon.adapter.ComDataHolder> list = new ArrayList<>();

        if (jobCircleChatFriends == null || jobCircleChatFriends.size() == 0) {
            return list;
        }

        // The order of letters in this list sets the sort order; a letter not found has index -1
        // and sorts before every letter that is found.
        final List<String> pinYinList = SideIndexBar.getPinYinList();

        Collections.sort(jobCircleChatFriends, new Comparator<ChatFriend>() {
            @Override
            public int compare(ChatFriend u1, ChatFriend u2) {
                String firstLetter1 = "" + u1.pinyin.toCharArray()[0];
                String firstLetter2 = "" + u2.pinyin.toCharArray()[0];

                // If "b" is at index 1 and "w" at index 22, then comparing pinyin "bai" with
                // "wang" gives 1 - 22 = -21, so "bai" comes first; ties keep their order because
                // Collections.sort is stable.
                return pinYinList.indexOf(firstLetter1) - pinYinList.indexOf(firstLetter2);
            }
        });

        // Insert a letter header (type 0) before each group of friends (type 1)
        String lastLetter = "";
        // Sorted pinyins "an", "ao", "bo" become rows "a", an, ao, "b", bo.
        for (ChatFriend item : jobCircleChatFriends) {
            String currentLetter = "" + item.pinyin.charAt(0);
            if (!lastLetter.equals(currentLetter)) {
                list.add(new ComDataHolder(currentLetter, 0));
                lastLetter = currentLetter;
            }
            list.add(new ComDataHolder(item, 1));
        }

        return list;
    }

    /**
     * The other party is the reader when the current circle user wrote the friendship, and the
     * writer otherwise; a null id on either side stops with a toast.
     */
    void toChat(ChatFriend chatFriend) {
        if (chatFriend.writerId == null || chatFriend.readerId == null) {
            ToastUtils.showToast("用户信息异常！");
            return;
        }
        ChatActivity.startPageAndCheckLimit(ChatFriendListActivity1.this, chatFriend.writerId.equals(UserViewModel.getCircleUserID()) ? chatFriend.readerId : chatFriend.writerId, ModuleEnum.CIRCLE, GroupTypeEnum.Two_Chat.name(), null, null, null, null, null);
    }

    /**
     * Sends a clone of the friend; on any result it only redraws the current rows, and the rows
     * are rebuilt by the next getData.
     */
    void deleteFriend(final ChatFriend chatFriend) {
        ChatFriend deleteFriend = chatFriend.clone();
        viewModel.deleteFriend(deleteFriend).observe(ChatFriendListActivity1.this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                friendListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Same pattern as deleteFriend: sends a clone and redraws the rows on any result.
     */
    void cancelBlackFriend(final ChatFriend chatFriend) {
        ChatFriend deleteFriend = chatFriend.clone();
        viewModel.cancelBlackFriend(deleteFriend).observe(ChatFriendListActivity1.this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                friendListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Same pattern as deleteFriend: sends a clone and redraws the rows on any result.
     */
    void blackFriend(final ChatFriend chatFriend) {
        ChatFriend deleteFriend = chatFriend.clone();
        viewModel.blackFriend(deleteFriend).observe(ChatFriendListActivity1.this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                friendListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Handles only the three header buttons wired in initView.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.new_friend) {
            startActivity(new Intent(this, ChatFriendApplyListActivity.class));
        } else if (v.getId() == R.id.black_friend) {
            startActivity(new Intent(this, ChatBlackFriendListActivity.class));
        } else if (v.getId() == R.id.searchUser) {
            showSearchDialog();
        }
    }

    /**
     * Errors raised while showing the dialog are printed and the page carries on.
     */
    void showSearchDialog() {
        try {
            searchFriendDialog = SearchFriendDialog.showDialog(this, searchUserQO);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}

/*
 * Shows the chat session list for one module, inside a pull-to-refresh list. onCreate reads the
 * module, sort and related id from the arguments. onViewCreated builds the shared query, then
 * seeds the adapter with the first page cached in MMKV, so rows appear before any network reply.
 * Refreshes run on every resume, and also 500 ms after the last socket event of msg_type 10 that
 * arrives while the page is shown. Each reply is filtered, written back to the cache on page 1 and
 * then shown. For the CIRCLE module a shortcut header, a near-user red dot and a long-press
 * top/delete menu are added.
 */
package com.ixrerio.modulecommon.chat;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.adapter.BaseQuickAdapterUtil;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.BaseLiveData;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.chat.chatsocket.ChatManager;
import com.ixrerio.modulecommon.chat.chatsocket.SocketEvent;
import com.ixrerio.modulecommon.chat.chatsocket.SocketEventCall;
import com.ixrerio.modulecommon.chat.model.ChatGroup;
import com.ixrerio.modulecommon.chat.model.ChatRecord;
import com.ixrerio.modulecommon.databinding.LayoutListWithSmartRefreshBinding;
import com.ixrerio.modulecommon.dialog.EditUserInfoDialog;
import com.ixrerio.modulecommon.dialog.LimiteNoticeDialog;
import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulecommon.user.SearchUser;
import com.ixrerio.modulecommon.user.SearchUserQO;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.user.UserInfoCheckMode;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.modulecommon.util.Tools;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChatSessionListFragment extends BaseFragment<LayoutListWithSmartRefreshBinding> implements View.OnClickListener {

    /**
     * Obtained in onCreate and used for every session request (list, delete, top toggle).
     */
    UserViewModel viewModel;
    ChatSessionListAdapter sessionListAdapter;

    /**
     * Decides module-specific behaviour: the CIRCLE header and long-press menu, ABLE-only
     * filtering, and the chatModule sent in the query.
     */
    ModuleEnum moduleEnum;
    /**
     * Filled only when the module is RECRUIT and user data exists; otherwise it stays null.
     */
    String showRole;
    String sort;
    String aboutId;

    /**
     * Written by tryQueryJoinNear: true only when the join status equals 1.
     */
    boolean joinedNear = false;
    /**
     * The red-dot view inside the header's near item. It is assigned only when the CIRCLE header
     * is built, and getNearData toggles it.
     */
    RoundTextView nearCount;
    /**
     * The request shared by refresh, loadMore and getData; they change its pageNum before each
     * request. Its JSON form, with pageNum forced to 1, is also the key for the cached first page.
     */
    ChatGroup query;
    /**
     * Debounces socket-triggered refreshes. It is nulled in onDestroyView, so initCheckHandler
     * builds a new one for the next view.
     */
    Handler timingHandler;
    SocketEventCall newSocketMsgCallBack;

    /**
     * The arguments are stored under the same keys that onCreate reads back.
     */
    public static ChatSessionListFragment newInstance(ModuleEnum moduleEnum, String sort, String aboutId) {
        ChatSessionListFragment fragment = new ChatSessionListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("moduleEnum", moduleEnum);
        bundle.putString("sort", sort);
        bundle.putString("aboutId", aboutId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        moduleEnum = (ModuleEnum) getBuildBygetArguments().getSerializable("moduleEnum");
        UserInfo userInfo = UserViewModel.getUserData();
        // showRole is only filled for RECRUIT, from the logged-in user's choseRole, and only when
        // user data is present.
        if (Objects.equals(moduleEnum, ModuleEnum.RECRUIT)) {
            Objects.nonNull(userInfo);
            if (userInfo != null) {
                showRole = userInfo.choseRole;
            }
        }
        sort = getBuildBygetArguments().getString("sort");
        aboutId = getBuildBygetArguments().getString("aboutId");
        viewModel = UserViewModel.getInstance();
        if (getActivity() instanceof BaseActivity) {
            viewModel.setActivity((BaseActivity) getActivity());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The query must exist before initView, because getFirstPageList derives its cache key
        // from it. A pageSize of 10000 lets a single page normally hold every session.
        query = new ChatGroup();
        query.chatModule = moduleEnum.name();
        query.pageSize = 10000;
        query.xSort = sort;
        initView();
        initCheckHandler();
    }

    /**
     * check first page new data
     */
    void initCheckHandler() {
        // The handler is created only if absent. The socket callback below is rebuilt on every
        // call and subscribed again.
        if (timingHandler == null) {
            timingHandler = new Handler() {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    // A refresh runs only while fragmentPageShowStatus is true; null counts as
                    // hidden. Events that arrive while hidden are dropped, and onResume's refresh
                    // makes up for them.
                    if (fragmentPageShowStatus.getValue() != null && fragmentPageShowStatus.getValue()) {
                        refresh();
                    }
                }
            };
        }
        newSocketMsgCallBack = new SocketEventCall() {
            @Override
            public void onNewSocketEvent(SocketEvent<ChatRecord> chatRecord) {
                // Only events whose msg_type is 10 trigger a refresh. Removing the pending message
                // first collapses a burst into one: events at 0, 200 and 400 ms give a single
                // refresh at about 900 ms.
                if (chatRecord.msg_type == 10) {
                    //刷新数据
                    timingHandler.removeMessages(0);
                    timingHandler.sendEmptyMessageDelayed(0, 500L);
                }
            }
        };
        // Paired with unSubscribeSocketEvent in onDestroyView, so the callback does not outlive
        // the view.
        ChatManager.getInstanceWithInit().subscribeSocketEvent(newSocketMsgCallBack);
    }

    /**
     * 初始化视图
     */
    void initView() {
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // With load-more off, the layout only triggers onRefresh; loadMore is not called by
        // pulling up.
        mBinding.smartRefreshLayout.setEnableLoadMore(false);

        // The adapter starts with the cached list, or an empty one, and is replaced once the first
        // network page arrives.
        List<ChatGroup> firstPageData = getFirstPageList();
        sessionListAdapter = new ChatSessionListAdapter(firstPageData);
        // Must run after the adapter exists, since the header is added to it.
        initHeaderView();
        sessionListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ChatGroup chatSession = sessionListAdapter.getItem(position);
            if (view.getId() == R.id.delete) {
                deleteSession(chatSession, position);
            }
        });
        sessionListAdapter.setOnItemClickListener((adapter, view, position) -> {
            ChatGroup chatSession = sessionListAdapter.getItem(position);
            toChat(chatSession);
        });
        // Returning true consumes the long press only for CIRCLE. In other modules false lets the
        // press fall through, and no menu is shown.
        sessionListAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (moduleEnum == ModuleEnum.CIRCLE) {//目前只有团体群才可以置顶或删除
                    showSessionPopWindow(sessionListAdapter.getItem(position), view, position);
                    return true;
                }
                return false;
            }
        });
        mBinding.recyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(getActivity(), false, false));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(sessionListAdapter);
    }

    void initHeaderView() {
        // Only CIRCLE gets the header. Elsewhere nearCount stays null.
        if (moduleEnum != ModuleEnum.CIRCLE) {
            return;
        }
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_mix_conversationlist_header, null);
        View.OnClickListener viewClicker = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long vId = v.getId();

                if (vId == R.id.todayItem) {
                    check2gotoSchool();
                } else if (vId == R.id.nearItem) {
                    check2gotoNear();
                } else if (vId == R.id.askItem) {
                    ARouter.getInstance().build("/main/CampusAsk_activity").navigation();
                } else if (vId == R.id.companyItem) {
                    ARouter.getInstance().build("/spread/Spread_Main_activity").navigation();
                } else if (vId == R.id.danengItem) {
                    // The daneng page opens only when the limit check reports isOk.
                    LimiteNoticeDialog.checkAbleLimit(getActivity(), new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean isOk, String backResult) {
                            if (isOk) {
                                ARouter.getInstance().build("/daren/DarenMain_activity").navigation();
                            }
                            return false;
                        }
                    });
                }
            }
        };
        headerView.findViewById(R.id.todayItem).setOnClickListener(viewClicker);
        // Kept so getNearData can show or hide this dot later.
        nearCount = (RoundTextView) headerView.findViewById(R.id.nearItem).findViewById(R.id.redDot);
        headerView.findViewById(R.id.nearItem).setOnClickListener(viewClicker);
        headerView.findViewById(R.id.askItem).setOnClickListener(viewClicker);
        headerView.findViewById(R.id.companyItem).setOnClickListener(viewClicker);
        // The company item is hidden when promote binding is not allowed; its listener is still
        // attached.
        if (!TrainControlInfo.getInfo(getActivity()).canUsePromoteBind) {
            headerView.findViewById(R.id.companyItem).setVisibility(View.GONE);
        }
        headerView.findViewById(R.id.danengItem).setOnClickListener(viewClicker);

        // Every header red dot starts invisible. Only the near dot is later switched on by
        // getNearData.
        headerView.findViewById(R.id.todayItem).findViewById(R.id.redDot).setVisibility(View.INVISIBLE);
        headerView.findViewById(R.id.nearItem).findViewById(R.id.redDot).setVisibility(View.INVISIBLE);
        headerView.findViewById(R.id.askItem).findViewById(R.id.redDot).setVisibility(View.INVISIBLE);
        headerView.findViewById(R.id.companyItem).findViewById(R.id.redDot).setVisibility(View.INVISIBLE);
        headerView.findViewById(R.id.danengItem).findViewById(R.id.redDot).setVisibility(View.INVISIBLE);
        sessionListAdapter.addHeaderView(headerView);
    }

    /**
     * 重写页面显示周期
     */
    @Override
    public void onResume() {
        super.onResume();
        // On each resume in CIRCLE the near-join status is queried again, and the list is
        // refreshed in every module.
        if (moduleEnum == ModuleEnum.CIRCLE) {
            tryQueryJoinNear();
        }
        refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_list_with_smart_refresh;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 重新加载会话列表
     */
    @Override
    public void refresh() {
        // Resetting to page 1 makes getData replace the list and rewrite the cache instead of
        // appending.
        query.pageNum = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // Moves to the next page; getData then appends the result because pageNum is 2 or more.
        query.pageNum += 1;
        getData();
    }

    /**
     * Reads the cached first page for the current query key. A parse exception or a null result
     * both yield an empty list, so the adapter always gets a non-null list.
     */
    List<ChatGroup> getFirstPageList() {
        String firstDataJson = MMKVUtils.getString(getActivity(), getFirstPageDataKey());
        List<ChatGroup> firstDataList = new ArrayList();
        try {
            firstDataList = GsonUtils.parseArray(firstDataJson, ChatGroup.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return firstDataList == null ? (new ArrayList<>()) : firstDataList;
    }

    void saveFirstPageData(List<ChatGroup> firstDataList) {
        // Stores the list as JSON under the same key that getFirstPageList reads.
        MMKVUtils.putString(getActivity(), getFirstPageDataKey(), GsonUtils.javaObject2String(firstDataList));
    }

    String getFirstPageDataKey() {
        // Clones the query so forcing pageNum to 1 leaves the live query untouched. Queries that
        // differ only by page share one key, while a different module or xSort gets its own key.
        ChatGroup copyFrom = query.clone();
        copyFrom.pageNum = 1;
        return GsonUtils.javaObject2String(copyFrom);
    }

    void getData() {
        // Each call observes a new request with the fragment as lifecycle owner. A null or empty
        // reply (per Tools.isNull) only stops the refresh animations and leaves the list and cache
        // as they were.
        viewModel.getSessionList(query).observe(this, chatGroups -> {
            if (Tools.isNull(chatGroups)) {
                finishRequest();
                return;
            }
            // Filtering happens before caching, so the cache holds the same rows that are shown.
            chatGroups = groupAndSortList(chatGroups);

            // Page 1 replaces the adapter content and refreshes the cache; later pages are
            // appended and not cached.
            if (query.pageNum < 2) {
                saveFirstPageData(chatGroups);
                sessionListAdapter.setList(chatGroups);
            } else {
                sessionListAdapter.addData(chatGroups);
            }

            finishRequest();
        });
    }

    /**
     * ABLE 模块下按 xSort 过滤会话：联系我的 / 我联系的
     */
    List<ChatGroup> groupAndSortList(List<ChatGroup> chatGroups) {
        // Null input becomes an empty list, so callers never receive null.
        if (chatGroups == null) {
            chatGroups = new ArrayList<>();
        }
        List<ChatGroup> result = new ArrayList<>();
        // Sessions pass through unchanged unless the module is ABLE and xSort is non-empty.
        if (TextUtils.isEmpty(query.xSort) || ModuleEnum.ABLE != moduleEnum) {
            return chatGroups;
        }
        for (ChatGroup chatSession : chatGroups) {
            // Any xSort other than this value takes the else branch, so an unexpected value
            // filters like "我联系的".
            if ("联系我的".equals(query.xSort)) {
                if (!ChatGroup.isMeCreate(chatSession)) {//联系我的：非我创建的会话
                    result.add(chatSession);
                }
            } else {//我联系的
                if (ChatGroup.isMeCreate(chatSession)) {
                    result.add(chatSession);
                }
            }
        }
        return result;
    }

    /**
     * 点击会话进入聊天页面
     */
    void toChat(ChatGroup chatSession) {
        ChatActivity.startPageForSession(getActivity(), chatSession, null, null);
    }

    void finishRequest() {
        if (moduleEnum != ModuleEnum.CIRCLE && BaseQuickAdapterUtil.isEmptyViewAdded(sessionListAdapter)) {
            sessionListAdapter.setEmptyView(ComUtil.getEmptyView(getActivity(), "暂无相关数据"));
        }
        // Both animations are finished whichever one was running, so one method serves refresh and
        // load-more.
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
    }

    /**
     * 删除聊天会话
     */
    void deleteSession(ChatGroup chatSession, int position) {
        // Removes the row at the position captured at click time, and only when the server reports
        // success.
        viewModel.deleteSession(chatSession).observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                sessionListAdapter.remove(position);
            }
        });
    }

    void check2gotoSchool() {
        UserInfo userInfo = BaseViewModel.getUserData();
        // A null or zero schoolId counts as not set. The user is offered to open the profile
        // editor instead of the schoolmate page.
        if (userInfo.schoolId == null || userInfo.schoolId == 0) {
            showConfirmDialog("需要设置您的校园", false, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isOk, String backResult) {
                    if (isOk) {
                        ARouter.getInstance().build("/common/editUserInfo_activity").navigation();
                    }
                    return false;
                }
            }, true, true, "去设置", "取消");
        } else {
            gotoSchool();
        }
    }

    void gotoSchool() {
        ARouter.getInstance().build("/main/CampusSchoolMate_activity").navigation();
    }

    void requestLocation2Near() {
        ARouter.getInstance().build("/main/CampusNearFate_Activity").navigation();
    }

    void check2gotoNear() {
        // The callback navigates to the near page whatever isOk holds.
        EditUserInfoDialog.checkNearFateUserInfo(getActivity(), new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String backResult) {
                requestLocation2Near();
                return false;
            }
        }, UserInfoCheckMode.CampusNearFate);
    }

    void tryQueryJoinNear() {
        UserViewModel.getInstance().jQueryJoinNear().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer joinStatus) {
                // A null status is treated as 0, i.e. not joined. When not joined, nearCount keeps
                // its last visibility.
                if (joinStatus == null) {
                    joinStatus = 0;
                }
                joinedNear = 1 == joinStatus;
                if (joinedNear) {
                    getNearData();
                }
            }
        });
    }

    /**
     * Created lazily on the first getNearData call and observed once, so repeated calls reuse one
     * observer instead of stacking new ones.
     */
    BaseLiveData<SearchUser> searchUserBaseLiveData = null;

    void getNearData() {
        if (searchUserBaseLiveData == null) {
            searchUserBaseLiveData = new BaseLiveData<>();
            searchUserBaseLiveData.observe(ChatSessionListFragment.this, new Observer<BaseLiveData.PageGap>() {
                @Override
                public void onChanged(BaseLiveData.PageGap searchUserPageGap) {
                    // The near red dot shows when the search returns at least one user, and hides
                    // on null or empty data.
                    if (searchUserPageGap.data != null && searchUserPageGap.data.size() > 0) {
                        nearCount.setVisibility(View.VISIBLE);
                    } else {
                        nearCount.setVisibility(View.INVISIBLE);
                    }
                }
            });
        }

        SearchUserQO searchUserQO = SearchUserQO.newNearSearchQOParams();
        // Asks for up to 100 nearby users; only whether any came back matters here.
        searchUserQO.pageSize = 100;
        UserViewModel.getInstance().searchUser(searchUserQO, searchUserBaseLiveData);
    }

    /**
     * Supplies the popup coordinates from the hosting ChatSessionListActivity's motionEvent rect;
     * any other host gives null.
     */
    Rect getMotionEvent() {
        if (getActivity() instanceof ChatSessionListActivity) {
            return ((ChatSessionListActivity) getActivity()).motionEvent;
        }
        return null;
    }

    /**
     * Reused for each popup and cleared at the start of showSessionPopWindow.
     */
    List<String> items = new ArrayList<>();

    public void showSessionPopWindow(ChatGroup chatSession, View context, int position) {
        items.clear();
        // The first entry toggles with the current top state; "删除" is always offered second.
        if (ChatGroup.isTop(chatSession)) {
            items.add("取消置顶");
        } else {
            items.add("置顶");
        }
        items.add("删除");
        // The popup is placed at the top-left gravity, offset to the left/top of the host
        // activity's recorded touch rect.
        ChatSessionPopWindow.showPop(getActivity(), items, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String backResult) {
                if ("置顶".equals(backResult)) {
                    // The change is sent on a clone, so the shown session is only updated, and
                    // re-ordered via topChange, once the server confirms success.
                    ChatGroup info = chatSession.clone();
                    ChatGroup.getxMyChatRelation(info).isTop = 1;
                    viewModel.topOrCancelGroup(info).observe(ChatSessionListFragment.this, new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean aBoolean) {
                            if (aBoolean) {
                                ChatGroup.getxMyChatRelation(chatSession).isTop = 1;
                                sessionListAdapter.topChange(chatSession);
                            }
                        }
                    });
                } else {
                    if ("取消置顶".equals(backResult)) {
                        ChatGroup info = chatSession.clone();
                        ChatGroup.getxMyChatRelation(info).isTop = 0;
                        viewModel.topOrCancelGroup(info).observe(ChatSessionListFragment.this, new Observer<Boolean>() {
                            @Override
                            public void onChanged(Boolean aBoolean) {
                                if (aBoolean) {
                                    ChatGroup.getxMyChatRelation(chatSession).isTop = 0;
                                    sessionListAdapter.topChange(chatSession);
                                }
                            }
                        });
                    } else {
                        if ("删除".equals(backResult)) {
                            viewModel.deleteSession(chatSession).observe(ChatSessionListFragment.this, new Observer<Boolean>() {
                                @Override
                                public void onChanged(Boolean aBoolean) {
                                    // Boolean.TRUE.equals treats a null reply as failure, so the
                                    // row is kept.
                                    if (Boolean.TRUE.equals(aBoolean)) {
                                        sessionListAdapter.remove(position);
                                    }
                                }
                            });
                        }
                    }
                }
                return false;
            }
        }, context, Gravity.TOP | Gravity.LEFT, getMotionEvent().left, getMotionEvent().top);
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing and clearing queued messages stop any pending refresh from running after
        // the view is gone.
        ChatManager.getInstanceWithInit().unSubscribeSocketEvent(newSocketMsgCallBack);
        newSocketMsgCallBack = null;
        if (timingHandler != null) {
            timingHandler.removeMessages(0);
        }
        timingHandler = null;
        super.onDestroyView();
    }
}

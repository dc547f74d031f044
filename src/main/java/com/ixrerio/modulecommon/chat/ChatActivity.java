/*
 * Runs the chat screen for one session (a ChatGroup) and is also the entry point for opening such
 * a screen. The static start methods check the current user and target, create or fetch the
 * session on the server, optionally load a service or demand relationship, then launch this
 * activity with the session, the other user's info and an optional greeting in the Intent. On
 * creation the activity reads those extras, shows cached history, subscribes to ChatManager for
 * socket events and session message packages, and binds the per-module header helpers (circle,
 * daren/ABLE, or both job-seeker and recruiter for RECRUIT). Those helpers receive incoming
 * records, page events and bottom-bar state, and ChatStrategy LiveData decides which input
 * controls appear. The input panel switches between keyboard, emoji panel, "more" menu and the
 * common-phrase dialog through showBottomFragment. Every subscription is undone in onDestroy.
 */
package com.ixrerio.modulecommon.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.UserInfoAndFriendInfo;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.base.ToDealNotificationMsg;
import com.ixrerio.modulecommon.base.ToDealNotificationMsgStatus;
import com.ixrerio.modulecommon.chat.chatsocket.ChatManager;
import com.ixrerio.modulecommon.chat.chatsocket.ChatMessagePackage;
import com.ixrerio.modulecommon.chat.chatsocket.ChatMessagePackageType;
import com.ixrerio.modulecommon.chat.chatsocket.ChatMessagePackageUICall;
import com.ixrerio.modulecommon.chat.chatsocket.SocketEvent;
import com.ixrerio.modulecommon.chat.chatsocket.SocketEventCall;
import com.ixrerio.modulecommon.chat.headerfunc.ChatHandlerVewModel;
import com.ixrerio.modulecommon.chat.headerfunc.ChatStrategy;
import com.ixrerio.modulecommon.chat.headerfunc.ChatStrategyType;
import com.ixrerio.modulecommon.chat.headerfunc.ChatTopViewModelForCircle;
import com.ixrerio.modulecommon.chat.headerfunc.ChatTopViewModelForDaren;
import com.ixrerio.modulecommon.chat.headerfunc.ChatTopViewModelForJobSeeker;
import com.ixrerio.modulecommon.chat.headerfunc.ChatTopViewModelForRecruiter;
import com.ixrerio.modulecommon.chat.headerfunc.OptUnit;
import com.ixrerio.modulecommon.chat.model.ChatFriendApply;
import com.ixrerio.modulecommon.chat.model.ChatGroup;
import com.ixrerio.modulecommon.chat.model.ChatMsgDataHolder;
import com.ixrerio.modulecommon.chat.model.ChatMsg_ReplyMsg;
import com.ixrerio.modulecommon.chat.model.ChatMsg_Request_Location;
import com.ixrerio.modulecommon.chat.model.ChatRecord;
import com.ixrerio.modulecommon.chat.model.CustomImg;
import com.ixrerio.modulecommon.chat.model.EmojiItem;
import com.ixrerio.modulecommon.chat.model.GroupTypeEnum;
import com.ixrerio.modulecommon.chat.model.MessageStatusEnum;
import com.ixrerio.modulecommon.chat.model.RecordTypeEnum;
import com.ixrerio.modulecommon.common.BottomViewDialog;
import com.ixrerio.modulecommon.daren.AbleOrder;
import com.ixrerio.modulecommon.daren.DarenServiceSelectDialog;
import com.ixrerio.modulecommon.daren.DarenViewModel;
import com.ixrerio.modulecommon.daren.DemandMsg;
import com.ixrerio.modulecommon.daren.ServiceGoodBaseInfo;
import com.ixrerio.modulecommon.databinding.ActivityChatBinding;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.job.AddressInfo;
import com.ixrerio.modulecommon.job.BottomSheetGreetListDialog;
import com.ixrerio.modulecommon.job.JobCompany;
import com.ixrerio.modulecommon.job.JobGreet;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.job.TalkingJobPostDetail;
import com.ixrerio.modulecommon.model.ComplaintTypeEnum;
import com.ixrerio.modulecommon.notification.NotificationUtils;
import com.ixrerio.modulecommon.upload.UploadTask;
import com.ixrerio.modulecommon.upload.UploadTaskEnum;
import com.ixrerio.modulecommon.user.SearchUser;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.Tools;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelperAndUpload;
import com.ixrerio.modulejob.recruit.AddAddressActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class ChatActivity extends BaseActivity<ActivityChatBinding, UserViewModel> implements View.OnClickListener, View.OnTouchListener, OnInputEmojiClick {
    /**
     * Set in onResume and cleared in onDestroy; the static preGotoTalk reaches the on-screen chat
     * through it and falls back to true when it is null.
     */
    private static ChatActivity instance;
    ChatHandlerVewModel chatHandlerVewModel;
    ChatTopViewModelForJobSeeker ChatTopViewModelForJobSeeker;
    ChatTopViewModelForRecruiter chatTopViewModelForRecruiter;
    ChatTopViewModelForCircle chatTopViewModelForCircle;
    ChatTopViewModelForDaren chatTopViewModelForDaren;
    /**
     * Set by the header helpers; the observer in initObserver turns a non-empty label into the
     * visible, clickable nav button and hides the button otherwise.
     */
    public MutableLiveData<ChatNavMenu> chatNavMenuMutableLiveData = new MutableLiveData<>();
    /**
     * Filled from the Intent extra in onCreate or by loadUserInfoData; getUserInfoForCall reads it
     * to decide whether a network lookup is needed first.
     */
    public MutableLiveData<UserInfoAndFriendInfo> userInfoAndFriendInfoMutableLiveData = new MutableLiveData<>();

    /**
     * Comes from the "data" Intent extra and is read by nearly every method through
     * getSessionInfo; onCreate finishes the page before any of them run if ChatGroup.isEnable
     * rejects it.
     */
    public ChatGroup currentSession = null;
    public MutableLiveData<AbleOrder> darenAbleOrder = new MutableLiveData<>();
    public MutableLiveData<TalkingJobPostDetail> talkingJobPostDetailMutableLiveData = new MutableLiveData<>();
    /**
     * Starts with the loading strategy so the hint and button observer has a non-null value on its
     * first call, before any header helper posts the real strategy.
     */
    public MutableLiveData<ChatStrategy> chatStrategyMutableLiveData = new MutableLiveData<>(ChatStrategy.newDefaultForLoading());
    /**
     * Created in initView from cached history; the socket package callbacks, checkOnline and
     * onDestroy all depend on it, so initView has to run before any of them fire.
     */
    public ChatMsgAdapter chatMsgAdapter;
    JobCompany jobCompany;
    ChatStartGreet chatStartGreet;
    LinearLayoutManager linearLayoutManager;

    /**
     * Kept as a field so onDestroy can pass the same instance to unSubscribeSocketEvent.
     */
    SocketEventCall newSocketMsgCallBack;
    /**
     * Kept as a field for the same reason, and because the adapter is handed this callback when it
     * consumes a package.
     */
    ChatMessagePackageUICall chatMessagePackageUICall;
    /**
     * Number of history pages fetched so far; 0 means the next request starts from the current
     * time, and each completed request adds one.
     */
    int pageNum;

    @Override
    protected Class<UserViewModel> setVClass() {
        return UserViewModel.class;
    }

    /**
     * Opens a plain two-person chat with the given user, carrying the text as a non-daren
     * greeting; it goes through the same checks as startPageAndCheckLimit.
     */
    public static void startPage(ComponentActivity ctx, ModuleEnum moduleEnum, Long targetId, String greet) {
        ChatStartGreet chatStartGreet = new ChatStartGreet();
        chatStartGreet.text = greet;
        chatStartGreet.isDaren = false;
        startPageAndCheckLimit(ctx, targetId, moduleEnum, GroupTypeEnum.Two_Chat.name(), "", null, null, null, chatStartGreet);
    }

    /**
     * Returns quietly if nobody is logged in or any required argument is null, refuses a chat with
     * oneself, then fetches the target's user and friend info. In the CIRCLE module a non-friend
     * may only be opened while the stranger-session quota for today has sessions left; every other
     * module goes straight on to creating the session.
     */
    public static void startPageAndCheckLimit(ComponentActivity activity, Long targetUserID,
                                              ModuleEnum chatModule,
                                              String sessionType,
                                              String aboutType,
                                              Long aboutId,
                                              Long relationId,
                                              Long demandId,
                                              ChatStartGreet chatGreet) {
        if (BaseViewModel.getCircleUserID() == null || activity == null || chatModule == null || targetUserID == null) {
            return;
        }
        if (UserInfo.isMySelf(targetUserID)) {
            ToastUtils.showToast("不能和自己聊天！");
            return;
        }
        // The LiveData is observed with the calling activity as owner, so if that activity is
        // destroyed before the answer arrives, no session is created.
        UserViewModel.getInstance().getInfoById("" + targetUserID, false).observe(activity, new Observer<UserInfoAndFriendInfo>() {
            @Override
            public void onChanged(UserInfoAndFriendInfo userInfoAndFriendInfo) {
                if (chatModule== ModuleEnum.CIRCLE) {
                    if (!ChatFriendApply.isFriend(userInfoAndFriendInfo) && !ChatTopViewModelForCircle.hasLeftSessionTime_NotFriend(activity, sessionType, targetUserID)) {
                        ToastUtils.showToast("今日陌生会话数量超限！");
                        return;
                    }
                }
                startPageForSession(activity, targetUserID, chatModule, sessionType, aboutType, aboutId, relationId, demandId, userInfoAndFriendInfo, chatGreet);
            }
        });

    }

    /**
     * Repeats the entry checks because it is reached after an asynchronous lookup. It then asks
     * the server to add or fetch a session keyed by type, module, target and optional
     * about-type/about-id. aboutType and aboutId are set only when present, so the ChatGroup
     * defaults stay in place otherwise.
     */
    private static void startPageForSession(ComponentActivity activity, Long targetUserID, ModuleEnum chatModule, String sessionType, String aboutType, Long aboutId, Long relationId, Long demandId, UserInfoAndFriendInfo userInfoAndFriendInfo, ChatStartGreet chatGreet) {
        if (BaseViewModel.getCircleUserID() == null || activity == null || chatModule == null || targetUserID == null) {
            return;
        }
        if (UserInfo.isMySelf(targetUserID)) {
            ToastUtils.showToast("不能和自己聊天！");
            return;
        }
        UserViewModel userViewModel = UserViewModel.getInstance();
        ChatGroup chatGroup = new ChatGroup();
        chatGroup.groupType = sessionType;
        chatGroup.chatModule = chatModule.name();
        chatGroup.targetIds = "" + targetUserID;
        if (!TextUtils.isEmpty(aboutType)) {
            chatGroup.aboutType = aboutType;
        }
        if (aboutId != null) {
            chatGroup.aboutId = aboutId;
        }
        userViewModel.addOrGetSession(chatGroup, true).observe(activity, new Observer<ChatGroup>() {
            @Override
            public void onChanged(ChatGroup chatGroup) {
                // A null session or an id of null or 0 means the server gave no usable session,
                // and nothing is opened.
                if (chatGroup == null || chatGroup.id == null || chatGroup.id == 0) {
                    ToastUtils.showToast("查询会话信息失败！");
                    return;
                }
                // && binds tighter than ||, so this reads as "positive relationId, or positive
                // demandId". Example: relationId null and demandId 7 still loads the relationship
                // first and only opens the chat once the AbleOrder answer arrives, whatever that
                // answer is.
                if (relationId != null && relationId > 0 || (demandId != null && demandId > 0L)) {
                    //先获取需求或者服务单，然后再跳转进入Chat页面
                    DarenViewModel.getInstance((BaseActivity) activity)
                            .getRelationship(chatGroup, chatGroup.aboutId, relationId, demandId, true)
                            .observe(activity, (Observer<AbleOrder>) ableOrder -> {
                                startPageForSession(activity, chatGroup, userInfoAndFriendInfo, chatGreet);
                            });
                } else {
                    startPageForSession(activity, chatGroup, userInfoAndFriendInfo, chatGreet);
                }

            }
        });
    }

    /**
     * Packs the session as a Serializable "data" extra, and the user info and greeting through
     * ComUtil under the keys onCreate reads back. NEW_TASK lets a non-Activity Context start it,
     * and CLEAR_TOP removes activities above an existing ChatActivity in the same task.
     */
    public static void startPageForSession(Context ctx, ChatGroup sessionInfo, UserInfoAndFriendInfo userInfoAndFriendInfo, ChatStartGreet chatStartGreet) {
        if (sessionInfo == null) {
            return;
        }
        Intent toChat = new Intent(ctx, ChatActivity.class);
        toChat.putExtra("data", sessionInfo);
        ComUtil.saveDataToIntent(toChat, "userInfoAndFriendInfo", userInfoAndFriendInfo);
        ComUtil.saveDataToIntent(toChat, "chatStartGreet", chatStartGreet);
        toChat.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ctx.startActivity(toChat);
    }

    /**
     * Whether the third love-ball check has already started for this page; it is kept across
     * recreation through onSaveInstanceState.
     */
    private boolean startThirdLoveBalled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring both flags before any other setup means a recreated page neither repeats the
        // love-ball check nor sends the greeting a second time.
        if (savedInstanceState != null) {
            startThirdLoveBalled = savedInstanceState.getBoolean("startThirdLoveBallCheck", false);
            hasSendGreetMsg = savedInstanceState.getBoolean("hasSendGreetMsg", hasSendGreetMsg);
        }
        setContentView(R.layout.activity_chat);
        currentSession = (ChatGroup) (getIntent().getSerializableExtra("data"));
        // Passes the Intent's session to ChatManager.refreshChatGroup before the isEnable check
        // and before anything reads it.
        ChatManager.refreshChatGroup(currentSession);
        if (!ChatGroup.isEnable(getSessionInfo())) {
            finishPage("会话信息异常。");
            return;
        }
        UserInfoAndFriendInfo userInfoAndFriendInfo = ComUtil.getDataFromIntent(getIntent(), "userInfoAndFriendInfo", UserInfoAndFriendInfo.class);
        if (userInfoAndFriendInfo != null) {
            userInfoAndFriendInfoMutableLiveData.setValue(userInfoAndFriendInfo);
        }
        chatStartGreet = ComUtil.getDataFromIntent(getIntent(), "chatStartGreet", ChatStartGreet.class);
        // Header and view setup sit in one try block, so an exception there is only printed and
        // initObserver still runs. A failure part-way can therefore leave some helpers unbound.
        try {
            getChatTimingVewModel();
            initView();
            initSessionData();
            // RECRUIT binds both the job-seeker and the recruiter helpers; any module besides
            // CIRCLE, ABLE and RECRUIT binds no header helper at all.
            if (currentSession.chatModule.equals(ModuleEnum.CIRCLE.name())) {
                getChatPMatchHeaderFunc().bindToPage(this);
            } else if (currentSession.chatModule.equals(ModuleEnum.ABLE.name())) {
                getChatDarenHeaderFunc().bindToPage(this);
            } else if (currentSession.chatModule.equals(ModuleEnum.RECRUIT.name())) {
                getChatJobSeekerHeaderFunc().bindToPage(this);
                getChatJobRecruiterHeaderFunc().bindToPage(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        initObserver();
    }

    public RecyclerView getRecyclerView() {
        return mBinding.recyclerView;
    }

    /**
     * The RecyclerView uses a reversed LinearLayoutManager, so adapter position 0 is drawn at the
     * bottom and scrolling there shows the bottom of the list.
     */
    public void scrollToBottom() {
        getRecyclerView().scrollToPosition(0);
    }

    public void checkThirdLoveBall() {
        getChatPMatchHeaderFunc().checkThirdLoveBall();
    }

    /**
     * Two observers are registered here. The nav-menu observer shows a labelled button whose click
     * only does something for the ABLE module. The strategy observer updates the input hint and
     * re-runs the button layout each time the strategy changes.
     */
    void initObserver() {
        chatNavMenuMutableLiveData.observe(this, new Observer<ChatNavMenu>() {
            @Override
            public void onChanged(ChatNavMenu chatNavMenu) {
                // A null menu or an empty label hides the button with INVISIBLE, so it still takes
                // up its space in the nav bar.
                if (chatNavMenu != null && !TextUtils.isEmpty(chatNavMenu.label)) {
                    getNavSave().setVisibility(View.VISIBLE);
                    getNavSave().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ModuleEnum.ABLE.name().equals(chatNavMenu.module)) {
                                chatTopViewModelForDaren.gotoAbleOpt(getNavSave());
                            }
                        }
                    });
                    ChatActivity.this.getNavSave().setText(chatNavMenu.label);
                    // The enable flag only changes the button's look and clickability through
                    // ComUtil.taggleSubmitBtnEnable; the click listener above is attached either
                    // way.
                    if (chatNavMenu.enable) {
                        ComUtil.taggleSubmitBtnEnable(ChatActivity.this, ChatActivity.this.getNavSave(), true);
                    } else {
                        ComUtil.taggleSubmitBtnEnable(ChatActivity.this, ChatActivity.this.getNavSave(), false);
                    }
                } else {
                    ChatActivity.this.getNavSave().setVisibility(View.INVISIBLE);
                }
            }
        });
        chatStrategyMutableLiveData.observe(this, new Observer<ChatStrategy>() {
            @Override
            public void onChanged(ChatStrategy chatStrategy) {
                mBinding.input.setHint(chatStrategy.getChatInputHintTips());
                initChatStrategyBtn();
            }
        });

    }

    /**
     * Lays out the bottom bar from the current strategy and the input text. While talking is
     * allowed with empty input: ONLYText shows only send, and other types show face and more but
     * hide send. With text present, more is hidden, send is shown, and face is hidden only for
     * ONLYText. When talking is not allowed, the tips bar is shown and reset, and the module
     * helper fills it in. The text watcher and the strategy observer both call this method.
     */
    void initChatStrategyBtn() {
        ChatStrategy currentStatus = chatStrategyMutableLiveData.getValue();
        if (ChatStrategy.canTalk(currentStatus)) {
            mBinding.chatCantTalkTips.setVisibility(View.INVISIBLE);
            // Example: strategy type ONLYText and an empty input hides face and more and shows
            // send; typing one character keeps send and face hidden; any other type with typed
            // text shows face and send and hides more.
            if (TextUtils.isEmpty(ComUtil.getText(mBinding.input))) {
                if (ChatStrategy.canTalk(currentStatus)) {
                    if (currentStatus.getChatStrategyType().equals(ChatStrategyType.ONLYText)) {
                        mBinding.faceBtn.setVisibility(View.GONE);
                        mBinding.moreBtn.setVisibility(View.GONE);
                        findViewById(R.id.send).setVisibility(View.VISIBLE);
                    } else {
                        mBinding.faceBtn.setVisibility(View.VISIBLE);
                        mBinding.moreBtn.setVisibility(View.VISIBLE);
                        findViewById(R.id.send).setVisibility(View.GONE);
                    }
                } else {
                    mBinding.faceBtn.setVisibility(View.VISIBLE);
                    mBinding.moreBtn.setVisibility(View.VISIBLE);
                    findViewById(R.id.send).setVisibility(View.GONE);
                }
            } else {
                mBinding.moreBtn.setVisibility(View.GONE);
                findViewById(R.id.send).setVisibility(View.VISIBLE);
                if (ChatStrategy.canTalk(currentStatus)) {
                    if (currentStatus.getChatStrategyType().equals(ChatStrategyType.ONLYText)) {
                        mBinding.faceBtn.setVisibility(View.GONE);
                    } else {
                        mBinding.faceBtn.setVisibility(View.VISIBLE);
                    }
                } else {
                    mBinding.faceBtn.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // The tips view is cleared and given a neutral background first, so a helper that sets
            // only part of it does not leave text or colour from an earlier strategy.
            mBinding.chatCantTalkTips.setVisibility(View.VISIBLE);
            mBinding.chatCantTalkTips.setText("");
            mBinding.chatCantTalkTips.setBackgroundResource(R.color.c_a0_e9);
            if (currentSession.chatModule.equals(ModuleEnum.CIRCLE.name())) {
                getChatPMatchHeaderFunc().initBottomViewForChatStrategy(mBinding.chatCantTalkTips);
            } else if (currentSession.chatModule.equals(ModuleEnum.ABLE.name())) {
                getChatDarenHeaderFunc().initBottomViewForChatStrategy(mBinding.chatCantTalkTips);
            } else if (currentSession.chatModule.equals(ModuleEnum.RECRUIT.name())) {
                getChatJobSeekerHeaderFunc().initBottomViewForChatStrategy(mBinding.chatCantTalkTips);
                getChatJobRecruiterHeaderFunc().initBottomViewForChatStrategy(mBinding.chatCantTalkTips);
            }
        }
    }

    public LinearLayout getTopView() {
        return mBinding.headerContainer;
    }

    /**
     * Each header helper is created lazily, once per activity, and holds this activity; every
     * caller goes through these getters, so fields are never read before they are set.
     */
    public ChatTopViewModelForDaren getChatDarenHeaderFunc() {
        if (chatTopViewModelForDaren == null) {
            chatTopViewModelForDaren = new ChatTopViewModelForDaren(this);
        }
        return chatTopViewModelForDaren;
    }

    public ChatHandlerVewModel getChatTimingVewModel() {
        if (chatHandlerVewModel == null) {
            chatHandlerVewModel = new ChatHandlerVewModel(this);
        }
        return chatHandlerVewModel;
    }

    public ChatTopViewModelForJobSeeker getChatJobSeekerHeaderFunc() {
        if (ChatTopViewModelForJobSeeker == null) {
            ChatTopViewModelForJobSeeker = new ChatTopViewModelForJobSeeker(this);
        }
        return ChatTopViewModelForJobSeeker;
    }

    public ChatTopViewModelForRecruiter getChatJobRecruiterHeaderFunc() {
        if (chatTopViewModelForRecruiter == null) {
            chatTopViewModelForRecruiter = new ChatTopViewModelForRecruiter(this);
        }
        return chatTopViewModelForRecruiter;
    }

    public ChatTopViewModelForCircle getChatPMatchHeaderFunc() {
        if (chatTopViewModelForCircle == null) {
            chatTopViewModelForCircle = new ChatTopViewModelForCircle(this);
        }
        return chatTopViewModelForCircle;
    }

    public ChatGroup getSessionInfo() {
        return currentSession;
    }

    /**
     * Registers this page as the static instance each time it comes to the front, then removes the
     * system notification for this session and refreshes the other user's online state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        instance = this;
        if (getSessionInfo() == null) {
            finishPage("会话信息为空。");
            return;
        }
        // Uses the session id narrowed with intValue as the notification id, so ids beyond int
        // range wrap.
        NotificationUtils.cancelNotification(getSessionInfo().id.intValue());
        checkOnline();
    }

    /**
     * An empty message closes the page without a toast.
     */
    public void finishPage(String s) {
        if (!TextUtils.isEmpty(s)) {
            ToastUtils.showToast(s);
        }
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Every timed or deferred action, such as read receipts, scrolling and permission checks, goes
     * through the ChatHandlerVewModel rather than running here directly.
     */
    void dispatchOpt(OptUnit sendHeart) {
        getChatTimingVewModel().dispatchOpt(sendHeart);
    }

    public boolean isStartThirdLoveBalled() {
        return startThirdLoveBalled;
    }

    public void setStartThirdLoveBalled(boolean startThirdLoveBalled) {
        this.startThirdLoveBalled = startThirdLoveBalled;
    }

    /**
     * The flags go into the Bundle before super.onSaveInstanceState, under the keys onCreate reads
     * back.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("startThirdLoveBallCheck", startThirdLoveBalled);
        outState.putBoolean("hasSendGreetMsg", hasSendGreetMsg);
        super.onSaveInstanceState(outState);
    }

    /**
     * Marks the greeting as handled for this page so trySendGreetMsg acts at most once, even
     * across recreation.
     */
    boolean hasSendGreetMsg = false;

    /**
     * Picks the greeting text, with each later source overriding the earlier ones. For ABLE
     * sessions with a new group, the demand text comes first, then the service text; a non-empty
     * chatStartGreet.text overrides both, and a non-empty session greetText overrides everything.
     * Example: an ABLE new group with a service name and a greetText sends greetText. The message
     * is sent with isGreet 1, and the flag is set even when there was nothing to send.
     */
    void trySendGreetMsg() {
        ChatGroup chatGroup = getSessionInfo();
        if (hasSendGreetMsg) {
            return;
        }
        String text = "";
        if (chatStartGreet != null) {
            // The demand and service lines are only built when ChatGroup.isNewGroup holds, so
            // reopening an existing ABLE chat does not ask again.
            if (chatGroup.chatModule.equals(ModuleEnum.ABLE.name())) {
                //需求信息！
                DemandMsg demandMsg = chatStartGreet.demandMsg;
                Objects.nonNull(demandMsg);
                if (demandMsg != null && ChatGroup.isNewGroup(chatGroup)) {
                    text = String.format("您好，我想咨询「%s」业务，请尽快回复", chatStartGreet.demandMsg.demandName);
                }
                ServiceGoodBaseInfo serviceGoodBaseInfo = chatStartGreet.goodBaseInfo;
                Objects.nonNull(serviceGoodBaseInfo);
                if (serviceGoodBaseInfo != null && ChatGroup.isNewGroup(chatGroup)) {
                    text = String.format("您好，我想咨询购买「%s」服务，请您尽快回复", chatStartGreet.goodBaseInfo.serviceName);
                }
            }
            if (!TextUtils.isEmpty(chatStartGreet.text)) {
                text = chatStartGreet.text;
            }
            // Cleared so the Intent's greeting is not used again by a later call on this page.
            chatStartGreet = null;
        }
        if (!TextUtils.isEmpty(chatGroup.greetText)) {
            text = chatGroup.greetText;
        }
        if (!TextUtils.isEmpty(text)) {
            ChatRecord chatRecord = ChatManager.createTextMsg(text, getSessionInfo().id);
            chatRecord.isGreet = 1;
            ChatManager.getInstanceWithInit().sendMsg(chatRecord);
        }
        hasSendGreetMsg = true;
    }

    /**
     * Asks the server which of the other user and me are online on the socket. If the other user
     * is in the returned list, the adapter is marked online and the title is tinted; otherwise
     * only the adapter flag is cleared.
     */
    void checkOnline() {
        viewModel.getSocketOnline(ChatGroup.getXOtherUserId(getSessionInfo()), BaseViewModel.getCircleUserID()).observe(this, new Observer<List<Long>>() {
            @Override
            public void onChanged(List<Long> onLineIds) {
                ComUtil.logd("ChatActivity》》在线检测，我的ID" + BaseViewModel.getCircleUserID(), onLineIds.toString());
                // contains relies on the Long equality of the id returned by getXOtherUserId
                // against the ids in the list.
                if (onLineIds.contains(ChatGroup.getXOtherUserId(getSessionInfo()))) {
                    //此人在线
                    chatMsgAdapter.setOnline(true);
                    setNavTitleColor(getResources().getColor(R.color.button_enble));
                } else {
                    //不在线
                    chatMsgAdapter.setOnline(false);
                }
            }
        });
        // The status subscription is keyed by this activity, which is what onDestroy passes to
        // unSubscribeSocketStatus. Its callback returns false and does nothing else.
        try {
            ChatManager.getInstanceWithInit().subscribeSocketStatus(ChatActivity.this, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isOk, String backResult) {
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the page: the nav icon (CIRCLE only), the title, the input bound to the session id,
     * refresh handling, an adapter seeded from cached history, the click routes, a reversed list,
     * touch routing for the input bar, and the two hidden input panels.
     */
    void initView() {
        // Only CIRCLE sessions get the nav icon that opens the other user's profile page.
        if (currentSession.chatModule.equals(ModuleEnum.CIRCLE.name())) {
            initNaveSaveIcon(R.drawable.dot_grey_3, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        ChatFriendHomeActivity.startPage(ChatActivity.this, ChatGroup.getXOtherUserId(getSessionInfo()), getSessionInfo().chatModule);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        ChatGroup.initSessionTitleAndAvtar(getSessionInfo(), this, getTitleView(), null);
        mBinding.input.setSessionId(getSessionInfo().id);
        mBinding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Re-lays the buttons after every edit, so send appears as soon as there is text and
            // disappears when the input is emptied.
            @Override
            public void afterTextChanged(Editable s) {
                initChatStrategyBtn();
            }
        });
        // Load-more is disabled just below, so only onRefresh fires from a pull. It calls
        // loadMoreMsgList, which keeps pageNum and fetches the next older page.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshMsgList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadMoreMsgList();
            }
        });
        mBinding.refreshLayout.setEnableLoadMore(false);

        // Cached history is shown right away, before any network page arrives.
        List<ChatMsgDataHolder> oldData = ChatMsgAdapter.getHistoryDataForDataHolder(this, getSessionInfo().id);

        chatMsgAdapter = new ChatMsgAdapter(oldData, getSessionInfo().id, this, mBinding.recyclerView);
        chatMsgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ChatMsgDataHolder msgDataHolder = chatMsgAdapter.getItem(position);
                // Avatar taps open a profile only in CIRCLE sessions, never for my own messages,
                // and never for user id 1.
                if (view.getId() == R.id.avatar) {
                    if (getSessionInfo() != null&&ModuleEnum.CIRCLE.name().equals(getSessionInfo().chatModule)) {
                        UserInfo other = ChatRecord.getOwner(msgDataHolder.data);
                        if (!UserInfo.isMySelf(other.userId) && !other.userId.equals(1L)) {
                            try {
                                ChatFriendHomeActivity.startPage(ChatActivity.this, other.userId, getSessionInfo().chatModule);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else if (view.getId() == R.id.viewDetail) {
                    // Both match buttons pass the tapped button's text behind the prefix, so the
                    // CIRCLE helper can tell which option was chosen.
                    TextView tv_phoneTxt = (TextView) view;
                    getChatPMatchHeaderFunc().onMessageClick(msgDataHolder.data, "匹配-" + ComUtil.getText(tv_phoneTxt));
                } else if (view.getId() == R.id.moreMacth) {
                    TextView tv_phoneTxt = (TextView) view;
                    getChatPMatchHeaderFunc().onMessageClick(msgDataHolder.data, "匹配-" + ComUtil.getText(tv_phoneTxt));
                } else if (view.getId() == R.id.agree) {
                    getChatJobSeekerHeaderFunc().onMessageClick(msgDataHolder.data, "同意");
                    getChatJobRecruiterHeaderFunc().onMessageClick(msgDataHolder.data, "同意");
                } else if (view.getId() == R.id.refuse) {
                    getChatJobSeekerHeaderFunc().onMessageClick(msgDataHolder.data, "拒绝");
                    getChatJobRecruiterHeaderFunc().onMessageClick(msgDataHolder.data, "拒绝");
                } else if (view.getId() == R.id.replyData) {
                    getChatJobSeekerHeaderFunc().onMessageClick(msgDataHolder.data, "查看详情");
                    getChatJobRecruiterHeaderFunc().onMessageClick(msgDataHolder.data, "查看详情");
                } else if (view.getId() == R.id.image) {
                    //查看大图！
                    String ext = (String) view.getTag(R.id.ext_tag);
                    // The image view carries its preview data in the ext_tag tag, and preview
                    // opens at index 0.
                    PictureSelectorHelper.getInstance().previewImgsByList(ChatActivity.this, ext, 0);
                } else if (view.getId() == R.id.messageContainer) {
                    //点击消息部分！二级点击
                    //号码拨打
                    if (chatMsgAdapter.getItemViewType(position) == ChatMsgDataHolder.HolderType_PhoneReply_tome || chatMsgAdapter.getItemViewType(position) == ChatMsgDataHolder.HolderType_PhoneReply_fromme) {
                        try {
                            ChatMsg_ReplyMsg request_phoneReply = ChatRecord.covert2Request_PhoneReply(msgDataHolder.data);
                            ComUtil.callPhone(ChatActivity.this, request_phoneReply.data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (chatMsgAdapter.getItemViewType(position) == ChatMsgDataHolder.HolderType_location_fromme) {
                        //位置导航
                        ChatMsg_Request_Location chatMsg_request_location = ChatRecord.covert2Request_LocationData(msgDataHolder.data);
                        try {
                            // The location is expected as "lat,lng". Example: "30.5,114.3"
                            // navigates to latitude 30.5 and longitude 114.3. A value without a
                            // comma or with non-numeric parts throws and is only printed.
                            String location = chatMsg_request_location.location;
                            String lat = location.split(",")[0];
                            String lng = location.split(",")[1];
                            BottomViewDialog.gotoNav(ChatActivity.this, Double.parseDouble(lat), Double.parseDouble(lng));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (chatMsgAdapter.getItemViewType(position) == ChatMsgDataHolder.HolderType_location_tome) {
                        //位置导航
                        ChatMsg_Request_Location chatMsg_request_location = ChatRecord.covert2Request_LocationData(msgDataHolder.data);
                        try {
                            String location = chatMsg_request_location.location;
                            String lat = location.split(",")[0];
                            String lng = location.split(",")[1];
                            BottomViewDialog.gotoNav(ChatActivity.this, Double.parseDouble(lat), Double.parseDouble(lng));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (chatMsgAdapter.getItemViewType(position) == ChatMsgDataHolder.HolderType_html_text_msg_tome
                            || chatMsgAdapter.getItemViewType(position) == ChatMsgDataHolder.HolderType_html_text_msg_fromme) {
                        // Resume editing goes through the job-seeker helper, so it does nothing
                        // useful unless that helper fits the session.
                        try {
                            //编辑简历
                            getChatJobSeekerHeaderFunc().gotoEditResume();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        // A tap on a message row, outside its child views, closes any open input panel and the
        // keyboard.
        chatMsgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showBottomFragment("关闭", null);
            }
        });
        chatMsgAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the message body and images offer the long-press menu; returning true stops
                // the tap from also being handled as a click.
                if (view.getId() == R.id.messageContainer) {
                    showPop(chatMsgAdapter.getItem(position), view, position);
                    return true;
                } else if (view.getId() == R.id.image) {
                    showPop(chatMsgAdapter.getItem(position), view, position);
                    return true;
                }
                return false;
            }
        });
        // reverseLayout true puts position 0 at the bottom, which is why scrollToBottom and
        // showPop treat position 0 as the bottom item.
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, true);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.setAdapter(chatMsgAdapter);
        // Send and the tips bar use click listeners, while the input-bar controls use touch
        // listeners so that they can act on ACTION_DOWN in onTouch.
        mBinding.send.setOnClickListener(this);
        mBinding.chatCantTalkTips.setOnClickListener(this);
        mBinding.moreBtn.setOnTouchListener(this);
        mBinding.faceBtn.setOnTouchListener(this);
        mBinding.input.setOnTouchListener(this);
        mBinding.greet.setOnTouchListener(this);
        mBinding.refreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomFragment("关闭", null);
            }
        });
        // Must run after the views above exist; showBottomFragment and isShowBottom look the two
        // panels up by the tags added there.
        initFragments();
    }

    /**
     * Lets code outside the page pass a record to the on-screen chat before it is shown. Records
     * that RecordTypeEnum marks as not changing the UI skip this step. With no chat open, the
     * answer is true.
     */
    public static boolean preGotoTalk(ChatRecord chatRecord) {
        if (RecordTypeEnum.isNotChangeUIMsg(chatRecord)) {
            return true;
        }
        if (instance != null) {
            return instance.canTalk(chatRecord);
        }
        return true;
    }

    /**
     * Passes the record to the module's header helpers through fitChatMsg. Every path returns
     * true, so the visible effect of this method is what those helpers do.
     */
    boolean canTalk(ChatRecord chatRecord) {
        if (chatRecord != null) {
            if (getSessionInfo().chatModule.equals(ModuleEnum.CIRCLE.name())) {
                getChatPMatchHeaderFunc().fitChatMsg(chatRecord, null);
            } else if (getSessionInfo().chatModule.equals(ModuleEnum.ABLE.name())) {
                getChatDarenHeaderFunc().fitChatMsg(chatRecord, null);
            } else if (getSessionInfo().chatModule.equals(ModuleEnum.RECRUIT.name())) {
                getChatJobSeekerHeaderFunc().fitChatMsg(chatRecord, null);
                getChatJobRecruiterHeaderFunc().fitChatMsg(chatRecord, null);
            }
            if (chatRecord.isGreet != null && chatRecord.isGreet == 1) {
                return true;
            }
        }
        return true;
    }

    /**
     * Wires the live data flow. A socket reconnect (status 1) reloads page 0. Socket events from
     * the other side trigger read-receipt work. Message packages for this session are added to the
     * adapter on the UI thread, and when a package is done the page follows up with scrolling,
     * permission checks or the greeting.
     */
    void initSessionData() {
        ChatManager.getInstanceWithInit().webSocketStatus.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer webSocketStatus) {
                // Status 1 resets pageNum to 0, so after a reconnect the history fetch starts
                // again from the current time.
                if (webSocketStatus != null && webSocketStatus == 1) {
                    refreshMsgList();
                }
            }
        });
        newSocketMsgCallBack = new SocketEventCall() {
            @Override
            public void onNewSocketEvent(SocketEvent<ChatRecord> data) {
                // msg_type 10 from the other side: any record that is not itself a read receipt
                // makes me send a receipt back, and in both cases the incoming-receipt handling
                // runs. Records that are mine are ignored here.
                if (data.msg_type == 10 && !ChatRecord.isMine(data.data)) {
                    if (!data.data.recordType.equals(RecordTypeEnum.Read_Record.name())) {
                        //收到对方的非已读回执消息，发送已读回执
                        ComUtil.logd("消息已读未读处理：", "发送已读回执：我》对方。(接受了非已读回执消息)");
                        dispatchOpt(getChatTimingVewModel().sendReadedMsg2That);
                    } else {
                        ComUtil.logd("消息已读未读处理：", "接受已读回执：对方》我");
                    }
                    dispatchOpt(getChatTimingVewModel().receiveReadedMsg2Me);
                }
            }
        };
        ChatManager.getInstanceWithInit().subscribeSocketEvent(newSocketMsgCallBack);
        chatMessagePackageUICall = new ChatMessagePackageUICall() {
            @Override
            public void onNewPackage(ChatMessagePackage chatMessagePackage) {
                // Posting onto the RecyclerView runs the adapter update on the main thread after
                // the current layout pass, whatever thread delivered the package.
                mBinding.recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        ComUtil.logd("处理消息》第二步", chatMessagePackage);
                        chatMsgAdapter.addNewDataForShowAndConsume(chatMessagePackage, mBinding.recyclerView, chatMessagePackageUICall);
                    }
                });
            }

            @Override
            public void onNewPackageDone(ChatMessagePackage chatMessagePackage) {
                // Only new socket messages, sent or received, lead to scrolling. In CIRCLE
                // sessions a received one also re-checks talk permission first.
                if (chatMessagePackage.chatRecordType == ChatMessagePackageType.new_sent_SocketMsg
                        || chatMessagePackage.chatRecordType == ChatMessagePackageType.new_receive_SocketMsg) {
                    mBinding.recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (chatMessagePackage.chatRecordType == ChatMessagePackageType.new_receive_SocketMsg) {
                                    if (getSessionInfo().chatModule.equals(ModuleEnum.CIRCLE.name())) {
                                        dispatchOpt(getChatTimingVewModel().checkTalkAuthAndPxq);
                                    }
                                }
                                dispatchOpt(getChatTimingVewModel().tryScrollBottom);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                } else if (chatMessagePackage.chatRecordType != null && chatMessagePackage.chatRecordType == ChatMessagePackageType.old_ApiGetMsg_FirstPage) {
                    // For the first history page from the API, the greeting and button-limit
                    // checks wait 1000 ms, then run once per such package; hasSendGreetMsg keeps
                    // the greeting to a single send.
                    mBinding.recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                //发送打招呼消息！
                                trySendGreetMsg();
                                if (getSessionInfo().chatModule.equals(ModuleEnum.CIRCLE.name())) {
                                    getChatPMatchHeaderFunc().checkBtnsLimit();
                                } else if (getSessionInfo().chatModule.equals(ModuleEnum.ABLE.name())) {
                                    getChatDarenHeaderFunc().checkBtnsLimit();
                                } else if (getSessionInfo().chatModule.equals(ModuleEnum.RECRUIT.name())) {
                                    getChatJobSeekerHeaderFunc().checkBtnsLimit();
                                    getChatJobRecruiterHeaderFunc().checkBtnsLimit();
                                }
                            } catch (Exception e) {
                                ComUtil.logd("聊天出现错误！！");
                                e.printStackTrace();
                            }
                        }
                    }, 1000L);

                }
            }

            @Override
            public void onSubscribeSessionOk() {

            }
        };
        // The subscription call takes the session and the package callback; onDestroy passes the
        // same two to unSubscribeSessionMsg.
        ChatManager.getInstanceWithInit().subscribeSessionMsg(getSessionInfo(), true, chatMessagePackageUICall);
    }

    /**
     * Resets to page 0, so the next request uses the current time as the upper bound.
     */
    void refreshMsgList() {
        pageNum = 0;
        pullDataFromRequest();
    }

    /**
     * Keeps pageNum, so the request continues below the oldest cached message.
     */
    void loadMoreMsgList() {
        pullDataFromRequest();
    }

    /**
     * Scans the session's cached list from its tail towards its head and returns the gmtCreate of
     * the first record that has one. Example: [A at t3, B at t2, C with no time] returns B's time.
     * With no session or no list, or no record with a time, the current time is returned.
     */
    String getMinGmtCreate() {
        ChatGroup chatGroup = ChatManager.getInstanceWithInit().pullSession(getSessionInfo());
        if (chatGroup == null || chatGroup.xMessageList == null) {
            return DateUtil.date2str(new Date(), "");
        }
        List<ChatRecord> xMessageList = chatGroup.xMessageList;
        for (int i = xMessageList.size() - 1; i >= 0; i--) {
            ChatRecord chatRecord = xMessageList.get(i);
            if (chatRecord != null && !TextUtils.isEmpty(chatRecord.gmtCreate)) {
                return ChatRecord.getGmtCreate(chatRecord);
            }
        }
        return DateUtil.date2str(new Date(), "");
    }

    /**
     * Same tail-first scan, returning the id of the first non-null record, or null when there is
     * none.
     */
    Long getOldestMsgId() {
        ChatGroup chatGroup = ChatManager.getInstanceWithInit().pullSession(getSessionInfo());
        if (chatGroup == null || chatGroup.xMessageList == null) {
            return null;
        }
        List<ChatRecord> xMessageList = chatGroup.xMessageList;
        for (int i = xMessageList.size() - 1; i >= 0; i--) {
            ChatRecord chatRecord = xMessageList.get(i);
            if (chatRecord != null) {
                return chatRecord.id;
            }
        }
        return null;
    }

    /**
     * Created lazily on the thread that first calls pullDataFromRequest. Only message what 0 is
     * used, which is what onDestroy removes.
     */
    Handler pullMsgHandler;

    /**
     * Debounces history requests: each call drops any pending one and schedules a new one 200 ms
     * later. Example: a reconnect refresh followed 50 ms later by a pull sends only one request,
     * 200 ms after the pull.
     */
    void pullDataFromRequest() {
        if (pullMsgHandler == null) {
            pullMsgHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    pullDataFromRequestInner();
                    super.handleMessage(msg);
                }
            };
        }
        pullMsgHandler.removeMessages(0);
        pullMsgHandler.sendEmptyMessageDelayed(0, 200);
    }

    /**
     * Builds the request bounds from the cache: on page 0 the upper time bound is now, and on
     * later pages it is the time found by getMinGmtCreate. It always passes the oldest cached id
     * and asks for page pageNum + 1. Example: the first call requests page 1 up to now; once it
     * returns, pageNum is 1 and the next call requests page 2 below the cached time.
     */
    void pullDataFromRequestInner() {
        String minGmtCreate = getMinGmtCreate();
        Long minId = getOldestMsgId();
        String maxGmtCreate = pageNum == 0 ? DateUtil.date2str(new Date(), "") : minGmtCreate;
        ChatManager.getInstanceWithInit().pullLastMsgFromNet(viewModel, maxGmtCreate, minId, pageNum + 1, getSessionInfo().id, this, new Observer<List<ChatRecord>>() {
            @Override
            public void onChanged(List<ChatRecord> pages) {
                // pageNum only moves forward when a response arrives, so a request that never
                // comes back repeats the same page next time.
                pageNum++;
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                ComUtil.logd("消息已读未读处理：", "发送已读回执：我》对方。(接口拉取页面数据)");
                // Fetching a page counts as having read it, so a read receipt to the other side
                // follows each fetch.
                dispatchOpt(getChatTimingVewModel().sendReadedMsg2That);
            }
        });
    }


    /**
     * Builds the long-press menu. Normal text can be copied. CIRCLE sessions add recall for my own
     * messages and delete for all messages. With no entries, nothing is shown. The menu opens
     * reversed for the other side's messages.
     */
    void showPop(ChatMsgDataHolder chatMsgDataHolder, View view, int position) {
        if (getSessionInfo() == null || getSessionInfo().chatModule == null) {
            return;
        }
        if (chatMsgDataHolder.data == null) {
            return;
        }
        ChatRecord chatRecord = chatMsgDataHolder.data;
        // items is a shared field, cleared on every call, so entries from the last popup never
        // carry over.
        items.clear();
        if (RecordTypeEnum.Normal_Text.name().equals(chatRecord.recordType)) {
            items.add("复制");
        }
        if (ModuleEnum.CIRCLE.name().equals(getSessionInfo().chatModule)) {
            if (ChatRecord.isMine(chatRecord)) {
                items.add("撤回");
            }
            items.add("删除");
        }
        if (items.size() == 0) {
            return;
        }
        boolean reverseShow = !ChatRecord.isMine(chatRecord);
        ChatMessagePopWindow.showPop(ChatActivity.this, items, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String chooseValue) {
                if ("复制".equals(chooseValue)) {
                    ComUtil.copyTextClipboard(ChatActivity.this, chatRecord.recordContent);
                } else if ("撤回".equals(chooseValue)) {
                    ChatRecord withdrawChatRecord = ChatManager.createOptMsg(chatRecord, MessageStatusEnum.POSTER_WITHDRAW);
                    // With the reversed layout, position 0 is the bottom item of the list; the
                    // operation record gets isLastMessage 1 for it and 0 for any other position.
                    if (position == 0) {
                        withdrawChatRecord.isLastMessage = 1;
                    } else {
                        withdrawChatRecord.isLastMessage = 0;
                    }
                    ChatManager.getInstanceWithInit().sendMsg(withdrawChatRecord);
                } else if ("删除".equals(chooseValue)) {
                    // Deleting my own message sends a poster-delete, while deleting the other
                    // side's sends a getter-delete; both use the same isLastMessage rule.
                    if (ChatRecord.isMine(chatRecord)) {
                        ChatRecord delete = ChatManager.createOptMsg(chatRecord, MessageStatusEnum.POSTER_DELETE);
                        if (position == 0) {
                            delete.isLastMessage = 1;
                        } else {
                            delete.isLastMessage = 0;
                        }
                        ChatManager.getInstanceWithInit().sendMsg(delete);
                    } else {
                        ChatRecord delete = ChatManager.createOptMsg(chatRecord, MessageStatusEnum.GETTER_DELETE);
                        if (position == 0) {
                            delete.isLastMessage = 1;
                        } else {
                            delete.isLastMessage = 0;
                        }
                        ChatManager.getInstanceWithInit().sendMsg(delete);
                    }
                }
                return false;
            }
        }, view, reverseShow);
    }

    /**
     * new_friend opens the friend-apply list. Send refuses empty input with a toast, otherwise
     * creates a text record for this session, sends it, and clears the input.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.new_friend) {
            Intent intent = new Intent(this, ChatFriendApplyListActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.send) {
            //发送
            String txt = ComUtil.getText(mBinding.input);
            if (TextUtils.isEmpty(txt)) {
                ToastUtils.showToast("请聊天内容");
                return;
            }
            if (!TextUtils.isEmpty(txt)) {
                ChatRecord chatRecord = ChatManager.createTextMsg(txt, getSessionInfo().id);
                ChatManager.getInstanceWithInit().sendMsg(chatRecord);
            }
            // Clearing the input fires the text watcher, which puts the buttons back into the
            // empty-input layout.
            mBinding.input.setText("");

        }
    }

    /**
     * Adds the "more" and emoji panels to the same container, hidden and tagged "更多" and "表情";
     * showBottomFragment and isShowMore find them by those tags.
     */
    void initFragments() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        ChatInputMoreFragment chatInputMoreFragment = getMoreFragment();
        ChatInputEmojiGroupFragment chatInputFaceGroupFragment = getFaceGroupFragment();
        fragmentTransaction.add(R.id.more_container, chatInputMoreFragment, "更多");
        fragmentTransaction.add(R.id.more_container, chatInputFaceGroupFragment, "表情");
        fragmentTransaction.hide(chatInputMoreFragment);
        fragmentTransaction.hide(chatInputFaceGroupFragment);
        fragmentTransaction.commit();
    }

    /**
     * The shared list that showPop rebuilds for each long-press.
     */
    List<String> items = new ArrayList<>();

    /**
     * Creates a new panel for the session's module with an empty extra-item list; it is meant to
     * be called only from initFragments.
     */
    ChatInputMoreFragment getMoreFragment() {
        return ChatInputMoreFragment.newInstance(getSessionInfo().chatModule, new ArrayList<>());
    }

    ChatInputEmojiGroupFragment getFaceGroupFragment() {
        return ChatInputEmojiGroupFragment.newInstance();
    }

    //************ChatInputEmojiGroupFragment回退*************
    public void onInputEmojiBack() {
        // Deletes the one character before the cursor. With the cursor at 0 the range becomes
        // -1..0, which throws and is only printed, so an empty input stays unchanged.
        try {
            int end = mBinding.input.getSelectionEnd();
            mBinding.input.getText().delete((end - 1), end);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * imgForm 1 means the emoji is sent right away as its own custom-face message; any other form
     * is inserted into the text field, which is focused first so the insert goes in at the cursor.
     */
    @Override
    public void onInputEmojiClick(EmojiItem menu) {
        if (menu.imgForm == 1) {
            ChatRecord chatRecord = ChatManager.getInstanceWithInit().createCustomFaceImg(getSessionInfo().id, menu.emojiKey);
            ChatManager.getInstanceWithInit().sendMsg(chatRecord);
        } else {
            //文字
            if (!mBinding.input.isFocused()) {
                mBinding.input.requestFocus();
            }
            mBinding.input.appendEmoji(menu);
        }
    }

    /**
     * Sends the custom image's URL at once as an image message, without uploading anything.
     */
    public void onInputCustomImgClick(CustomImg emojiItem) {
        ChatRecord chatRecord = ChatManager.createImgMsg(getSessionInfo().id, emojiItem.emoticonUrl, "");
        ChatManager.getInstanceWithInit().sendMsg(chatRecord);
    }

    //***********点击菜单*****************
    public void onInputMenuClick(ChatInputMoreMenu menu) {
        // Dispatches by the menu's value string, so the values here must match the ones the
        // more-menu panel produces; an unknown value does nothing.
        ComUtil.logd("聊天", "点击了某个菜单");
        if (menu.value.equals("相册")) {
            showBottomFragment("关闭", null);
            PictureSelectorHelperAndUpload.getInstance().selectAndUpload(ChatActivity.this, new ComCallBack<UploadTask>() {
                @Override
                public boolean onComBackForResult(boolean isOk, UploadTask backResult) {
                    // Album and camera both close the panels first, and only send an image once
                    // the upload reports success with a non-empty remote URL; failed or partial
                    // uploads are dropped without a message.
                    if (UploadTaskEnum.getItemByName(backResult.status) == UploadTaskEnum.Status_UploadSuccess
                            && !TextUtils.isEmpty(backResult.remoteUrl)) {
                        ChatRecord chatRecord = ChatManager.createImgMsg(getSessionInfo().id, backResult.remoteUrl, "");
                        ChatManager.getInstanceWithInit().sendMsg(chatRecord);
                    }
                    return false;
                }
            });
        } else if (menu.value.equals("拍摄")) {
            showBottomFragment("关闭", null);
            PictureSelectorHelperAndUpload.getInstance().takePhotoAndUpload(ChatActivity.this, new ComCallBack<UploadTask>() {
                @Override
                public boolean onComBackForResult(boolean isOk, UploadTask backResult) {
                    if (UploadTaskEnum.getItemByName(backResult.status) == UploadTaskEnum.Status_UploadSuccess
                            && !TextUtils.isEmpty(backResult.remoteUrl)) {
                        ChatRecord chatRecord = ChatManager.createImgMsg(getSessionInfo().id, backResult.remoteUrl, "");
                        ChatManager.getInstanceWithInit().sendMsg(chatRecord);
                    }
                    return false;
                }
            });
        } else if (menu.value.equals("常用语")) {
            showBottomFragment("常用语", mBinding.input);
        } else if (menu.value.equals("电话")) {
            // The phone invitation is sent as a Telephone_Invitation record with empty content and
            // data.
            showBottomFragment("关闭", null);
            //电话邀请
            ChatManager.getInstanceWithInit().sendMsg(getSessionInfo().id.longValue(), RecordTypeEnum.Telephone_Invitation.name(), "", "");
        } else if (menu.value.equals("切换服务")) {
            getDarenService();
        } else if (menu.value.equals("举报")) {
            // Makes sure the other user's info is loaded before reporting them, then picks the
            // complaint type from the module: ABLE, RECRUIT, COURSE or CERTIFICATE (both mapped to
            // the course type), and circle for anything else.
            getUserInfoForCall(new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isOk, String backResult) {
                    showBottomFragment("关闭", null);
                    try {
                        ChatGroup chatGroup = getSessionInfo();
                        SearchUser userInfo = userInfoAndFriendInfoMutableLiveData.getValue().userInfo;
                        if (chatGroup.chatModule.equals(ModuleEnum.ABLE.name())) {
                            UserComplaintEditActivity.startPage(userInfo.userId, ComplaintTypeEnum.ABLE_USER, "");
                        } else if (chatGroup.chatModule.equals(ModuleEnum.RECRUIT.name())) {
                            UserComplaintEditActivity.startPage(userInfo.userId, ComplaintTypeEnum.RECRUIT_USER, "");
                        } else if (chatGroup.chatModule.equals(ModuleEnum.COURSE.name()) || chatGroup.chatModule.equals(ModuleEnum.CERTIFICATE.name())) {
                            UserComplaintEditActivity.startPage(userInfo.userId, ComplaintTypeEnum.COURSE_USER, "");
                        } else {
                            UserComplaintEditActivity.startPage(userInfo.userId, ComplaintTypeEnum.CIRCLE_USER, "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                }
            });
        } else if (menu.value.equals("位置")) {
            selectAddress();
        }
    }

    /**
     * Runs the callback straight away when user info is already cached; otherwise it loads the
     * info first, and loadUserInfoData calls back or finishes the page.
     */
    void getUserInfoForCall(ComCallBack<String> callback) {
        if (userInfoAndFriendInfoMutableLiveData == null || userInfoAndFriendInfoMutableLiveData.getValue() == null || userInfoAndFriendInfoMutableLiveData.getValue().userInfo == null) {
            loadUserInfoData(callback);
        } else {
            callback.onComBackForResult(true, null);
        }
    }

    /**
     * The chosen service is passed to the daren helper to be pinned; dismissing the dialog with no
     * choice does nothing.
     */
    void getDarenService() {
        DarenServiceSelectDialog.showDialog(ChatActivity.this, new ComCallBack<ServiceGoodBaseInfo>() {
            @Override
            public boolean onComBackForResult(boolean isOk, ServiceGoodBaseInfo backResult) {
                if (backResult != null) {
                    getChatDarenHeaderFunc().topService(backResult);
                }
                return false;
            }
        });
    }

    /**
     * Loads the company of my recruiter account and offers its addresses to send as a location.
     */
    void selectAddress() {//获取地址
        JobViewModel viewModel = new JobViewModel();
        viewModel.getCompanyInfo(BaseViewModel.getMyRecruitID()).observe(this, jobCompany -> {
            showSelectAddress(jobCompany);
        });
    }

    /**
     * No company means nothing happens, and a company without addresses leads to the add-address
     * prompt. Otherwise the detail strings are listed, and the chosen one is sent as a
     * Recruit_Location record whose data holds that address's locality and detail as JSON.
     */
    void showSelectAddress(JobCompany jobCompany) {
        if (Tools.isNull(jobCompany)) {
            return;
        }
        List<AddressInfo> addressList = jobCompany.addressList;
        if (Tools.isEmpty(addressList)) {
            toAddCompanyAddress();
            return;
        }
        List<String> address_arry = new ArrayList<>();
        for (AddressInfo addressInfo : addressList) {
            address_arry.add(addressInfo.addressDetail);
        }
        BottomViewDialog.showSelect(this, address_arry, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String chooseAddressDetail) {
                //发送位置到聊天！
                AddressInfo chooseAddresInfo = new AddressInfo();
                // The choice is matched back by detail text; if two addresses share the same
                // detail, the last one in the list wins.
                for (AddressInfo item : addressList) {
                    if (Tools.isEqual(item.addressDetail, chooseAddressDetail)) {
                        chooseAddresInfo = item;
                    }
                }
                ChatMsg_Request_Location chatMsg_request_location = new ChatMsg_Request_Location();
                chatMsg_request_location.location = chooseAddresInfo.locality;
                chatMsg_request_location.addressDetail = chooseAddresInfo.addressDetail;
                ChatRecord chatRecord = new ChatRecord();
                chatRecord.groupId = getSessionInfo().id;
                chatRecord.recordType = RecordTypeEnum.Recruit_Location.name();
                chatRecord.recordData = GsonUtils.javaObject2String(chatMsg_request_location);
                ChatManager.getInstanceWithInit().sendMsg(chatRecord);
                // Returns true here, unlike the other callbacks in this class, which return false.
                return true;
            }
        });
    }

    /**
     * Shows a confirm dialog; only the confirm answer opens AddAddressActivity.
     */
    public void toAddCompanyAddress() {
        showConfirmDialog("公司地址为空，去添加公司地址", false, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String backResult) {
                if (isOk) {
                    AddAddressActivity.startPage(ChatActivity.this, null);
                }
                return false;
            }
        }, "确定", "取消");
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Acts on ACTION_DOWN only and always returns false, so the views still get their normal touch
     * handling, such as focus and cursor placement in the input.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Face, more and greet first hide the keyboard and only then open their panel, so the
            // panel does not fight the keyboard for space. The more button toggles: if its panel
            // is already open, it closes everything.
            if (v.getId() == R.id.face_btn) {
                mBinding.input.requestFocus();
                //隐藏键盘
                hideSoftKeyboard(new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean isOk, String backResult) {
                        //显示下面框！
                        showBottomFragment("表情", v);
                        return false;
                    }
                });
            } else if (v.getId() == R.id.more_btn) {
                //隐藏键盘
                hideSoftKeyboard(new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean isOk, String backResult) {
                        //显示下面框！
                        if (isShowMore()) {
                            showBottomFragment("关闭", null);
                        } else {
                            showMoreFragment(v);
                        }
                        return false;
                    }
                });
            } else if (v.getId() == R.id.input) {
                //显示下面框！显示键盘即可
                showBottomFragment("键盘", v);
            } else if (v.getId() == R.id.greet) {
                //隐藏键盘
                hideSoftKeyboard(new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean isOk, String backResult) {
                        showBottomFragment("常用语", v);
                        return false;
                    }
                });
            }
        }
        return false;
    }

    /**
     * Posted to the input's queue so the keyboard is hidden after the current touch has been
     * handled; the callback, if any, runs only after that, always with true.
     */
    public void hideSoftKeyboard(ComCallBack<String> callBack) {
        mBinding.input.post(new Runnable() {
            @Override
            public void run() {
                ComUtil.hideSoftKeyboard(ChatActivity.this, mBinding.input);
                if (callBack != null) {
                    callBack.onComBackForResult(true, null);
                }
            }
        });
    }


    /**
     * Goes through showBottomFragment, so the panel only opens when the current strategy allows
     * "更多".
     */
    public void showMoreFragment(View view) {
        showBottomFragment("更多", view);
    }

    /**
     * Sends the chosen common phrase as a plain text message for this session.
     */
    public void showGreetDialog() {
        BottomSheetGreetListDialog.showData(ChatActivity.this, null, new ComCallBack<JobGreet>() {
            @Override
            public boolean onComBackForResult(boolean isOk, JobGreet backResult) {
                ChatRecord chatRecord = ChatManager.createTextMsg(backResult.text, getSessionInfo().id);
                ChatManager.getInstanceWithInit().sendMsg(chatRecord);
                return false;
            }
        });
    }

    /**
     * Switches the input area by flag: "更多" and "表情" show their panel, but only if the strategy
     * supports that item. "关闭" hides both panels and the keyboard. "键盘" hides both panels and
     * leaves the keyboard. "常用语" hides both and opens the phrase dialog. An unknown flag commits
     * an empty transaction.
     */
    public void showBottomFragment(String flag, View view) {
        final FragmentManager supportFragmentManager = getSupportFragmentManager();
        ChatInputMoreFragment chatInputMoreFragment = (ChatInputMoreFragment) supportFragmentManager.findFragmentByTag("更多");
        ChatInputEmojiGroupFragment chatInputFaceGroupFragment = (ChatInputEmojiGroupFragment) supportFragmentManager.findFragmentByTag("表情");
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        if (flag.equals("更多")) {
            if (!ChatStrategy.canSupportOptItem(chatStrategyMutableLiveData.getValue(), flag)) {
                return;
            }
            fragmentTransaction.show(chatInputMoreFragment).hide(chatInputFaceGroupFragment);
        } else if (flag.equals("表情")) {
            if (!ChatStrategy.canSupportOptItem(chatStrategyMutableLiveData.getValue(), flag)) {
                return;
            }
            if (!mBinding.input.isFocused()) {
                mBinding.input.requestFocus();
            }
            fragmentTransaction.hide(chatInputMoreFragment).show(chatInputFaceGroupFragment);
        } else if (flag.equals("关闭")) {
            // The only flag that also hides the soft keyboard; "键盘" leaves it for the input to
            // raise.
            fragmentTransaction.hide(chatInputFaceGroupFragment).hide(chatInputMoreFragment);
            hideSoftKeyboard(new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isOk, String backResult) {
                    return false;
                }
            });
        } else if (flag.equals("键盘")) {
            fragmentTransaction.hide(chatInputFaceGroupFragment).hide(chatInputMoreFragment);
        } else if (flag.equals("常用语")) {
            //显示常用语dialog！
            fragmentTransaction.hide(chatInputFaceGroupFragment).hide(chatInputMoreFragment);
            showGreetDialog();
        }
        // The view argument is not read inside this method; all work is done by the flags above.
        fragmentTransaction.commit();
    }

    /**
     * True when either panel is visible or cannot be found; onBackPressed uses it to close the
     * input area before leaving the page.
     */
    public boolean isShowBottom() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        ChatInputMoreFragment chatInputMoreFragment = (ChatInputMoreFragment) supportFragmentManager.findFragmentByTag("更多");
        ChatInputEmojiGroupFragment chatInputFaceGroupFragment = (ChatInputEmojiGroupFragment) supportFragmentManager.findFragmentByTag("表情");
        return chatInputFaceGroupFragment == null || !chatInputFaceGroupFragment.isHidden()
                || chatInputMoreFragment == null || !chatInputMoreFragment.isHidden();
    }

    public boolean isShowMore() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        ChatInputMoreFragment chatInputMoreFragment = (ChatInputMoreFragment) supportFragmentManager.findFragmentByTag("更多");
        return chatInputMoreFragment != null && !chatInputMoreFragment.isHidden();
    }

    /**
     * The first back press closes the panels and keyboard, and only a press with nothing open
     * leaves the page.
     */
    @Override
    public void onBackPressed() {
        if (isShowBottom()) {
            showBottomFragment("关闭", null);
            return;
        }
        super.onBackPressed();
    }

    /**
     * Forwards page events to the module's header helper, and to both job helpers for RECRUIT;
     * other modules ignore them.
     */
    @Override
    public void onPageEventBusMsg(EventBusMessage event) {
        if (currentSession.chatModule.equals(ModuleEnum.CIRCLE.name())) {
            getChatPMatchHeaderFunc().onPageEventBusMsg(event);
        } else if (currentSession.chatModule.equals(ModuleEnum.ABLE.name())) {
            getChatDarenHeaderFunc().onPageEventBusMsg(event);
        } else if (currentSession.chatModule.equals(ModuleEnum.RECRUIT.name())) {
            getChatJobSeekerHeaderFunc().onPageEventBusMsg(event);
            getChatJobRecruiterHeaderFunc().onPageEventBusMsg(event);
        }
    }

    /**
     * Saves the adapter's first page before teardown, drops the static instance, stops observers
     * and timers, and removes the socket-event, status and session subscriptions with the same
     * objects used to register them. The header views are removed last, before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        if (chatMsgAdapter != null) {
            chatMsgAdapter.trySaveFirstPageData();
        }
        instance = null;
        chatStrategyMutableLiveData.removeObservers(ChatActivity.this);
        getChatTimingVewModel().onDestroy();
        if (pullMsgHandler != null) {
            pullMsgHandler.removeMessages(0);
        }
        pullMsgHandler = null;
        ChatManager.getInstanceWithInit().unSubscribeSocketEvent(newSocketMsgCallBack);
        newSocketMsgCallBack = null;
        ChatManager.getInstanceWithInit().unSubscribeSocketStatus(ChatActivity.this);
        ChatManager.getInstanceWithInit().unSubscribeSessionMsg(getSessionInfo(), chatMessagePackageUICall);
        mBinding.headerContainer.removeAllViews();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        // Leaving the screen cancels the pending daren order-info refresh, and marks this
        // session's notifications as dealt with.
        dispatchOpt(getChatTimingVewModel().refreshDarenOrderInfo_cancel);
        notificationShowViewModel.onMsgDealedByChatGroupKey(ToDealNotificationMsg.newToDealNotificationMsg(getSessionInfo().id + ""));
        super.onStop();
    }

    /**
     * While this page is shown, notifications for its own session are suppressed: they are marked
     * ignoreAndCanRemove and false is returned. Notifications for other sessions keep the base
     * class's decision.
     */
    @Override
    public boolean canShowCustomNotificationAccess(ToDealNotificationMsg content) {
        boolean access = super.canShowCustomNotificationAccess(content);
        if (access) {
            boolean right = content.msgGroupKey.equals(getSessionInfo().id + "");
            if (right) {
                content.showStatus = ToDealNotificationMsgStatus.ignoreAndCanRemove.name();
                return false;
            }
        }
        return access;
    }

    @Override
    public boolean loadingEnable() {
        return false;
    }


    /**
     * Fetches the other user's info and finishes the page if none comes back. When the JSON form
     * matches the cached value the LiveData is left alone, so observers are not woken for nothing.
     * Either way the callback, if given, is called with true.
     */
    public void loadUserInfoData(ComCallBack<String> comCallBack) {
        UserViewModel userViewModel = UserViewModel.getInstance();
        userViewModel.getInfoById("" + ChatGroup.getXOtherUserId(getSessionInfo()), false).observe(ChatActivity.this, new Observer<UserInfoAndFriendInfo>() {
            @Override
            public void onChanged(UserInfoAndFriendInfo userInfoAndFriendInfo) {
                if (userInfoAndFriendInfo == null) {
                    finishPage("话题信息>对方用户信息查询不到！");
                    return;
                }
                if (userInfoAndFriendInfoMutableLiveData.getValue() != null
                        && GsonUtils.javaObject2String(userInfoAndFriendInfo).equals(GsonUtils.javaObject2String(userInfoAndFriendInfoMutableLiveData.getValue()))) {
                    //内容相同的，不改变 ..
                    if (comCallBack != null) {
                        comCallBack.onComBackForResult(true, null);
                    }
                } else {
                    //内容不同，更新
                    userInfoAndFriendInfoMutableLiveData.setValue(userInfoAndFriendInfo);
                    if (comCallBack != null) {
                        comCallBack.onComBackForResult(true, null);
                    }
                }
            }
        });
    }
}

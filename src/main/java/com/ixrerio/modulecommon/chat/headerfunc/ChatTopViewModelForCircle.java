/*
 * Drives the header and chat-permission rules for a one-to-one circle chat page, plugged into the
 * activity as a ChatStrategyVewModel. After bindToPage, every new user-and-friend value from the
 * activity is cached, then used to set the title, show or clear the match header, subscribe to
 * timed online and love-ball updates, and recompute whether input is allowed. Non-friends get a
 * daily cap on distinct chat partners, kept in MMKV, plus a message-count gate. Clicks on
 * personality-match messages open tests, fetch a match description or send a Nine_Personality
 * message whose JSON carries the sender side (f fields) and receiver side (t fields).
 */
package com.ixrerio.modulecommon.chat.headerfunc;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.SearchUserListActivity;
import com.ixrerio.modulecommon.TestRecordViewModel;
import com.ixrerio.modulecommon.UserInfoAndFriendInfo;
import com.ixrerio.modulecommon.UserNinePageMatchREQ;
import com.ixrerio.modulecommon.UserNinePageMatchRESQ;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.chat.ChatActivity;
import com.ixrerio.modulecommon.chat.ChatEnum;
import com.ixrerio.modulecommon.chat.chatsocket.ChatManager;
import com.ixrerio.modulecommon.chat.model.ChatFriend;
import com.ixrerio.modulecommon.chat.model.ChatFriendApply;
import com.ixrerio.modulecommon.chat.model.ChatGroup;
import com.ixrerio.modulecommon.chat.model.ChatMsgDataHolder;
import com.ixrerio.modulecommon.chat.model.ChatRecord;
import com.ixrerio.modulecommon.chat.model.GroupTypeEnum;
import com.ixrerio.modulecommon.chat.model.MatchResult;
import com.ixrerio.modulecommon.chat.model.RecordTypeEnum;
import com.ixrerio.modulecommon.nearlove.LoveBallDialog;
import com.ixrerio.modulecommon.nearlove.TimingMsgPullManager;
import com.ixrerio.modulecommon.nearlove.TimingMsgSource;
import com.ixrerio.modulecommon.test.UserTestPActivity;
import com.ixrerio.modulecommon.tim.FateMatchDialog;
import com.ixrerio.modulecommon.tim.SetMatchDialog;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Most methods read userInfoAndFriendInfo through getThatUserInfo, so they expect the bindToPage
 * observer to have delivered a value first.
 */
public class ChatTopViewModelForCircle extends ChatStrategyVewModel {
    /**
     * Filled with the UserViewModel singleton in bindToPage and used by the love-ball button in
     * the header.
     */
    UserViewModel userViewModel ;
    /**
     * Latest value pushed by the activity's LiveData observer; it stays null until the first
     * callback, and checkBtnsLimit returns early while it is null.
     */
    UserInfoAndFriendInfo userInfoAndFriendInfo ;


    /**
     * Created lazily in showMatchResult through a ViewModelProvider scoped to the activity, so
     * later calls reuse the same instance.
     */
    TestRecordViewModel testRecordViewModel = null ;

    MutableLiveData<Boolean> showPXQ = new MutableLiveData<>();


    //region ***检测第三个绣球的条件***
    //决定要不要启动第三个绣球（判断条件：“接到你的绣球”之前双方的聊天消息数量）

    private int loveBallCheckCount = 9 ;

    /**
     * The activity flag is set only after a successful start, and tryStartThirdLoveBall checks it
     * first, so beginThirdBall is requested at most once per activity.
     */
    public void checkThirdLoveBall( ) {
        if(tryStartThirdLoveBall()){
            UserViewModel.getInstance().beginThirdBall(chatGroup.aboutId );
            context.setStartThirdLoveBalled(true);
        }
    }

    /**
     * Walks the adapter's records in list order, counting mine and the other side's as it goes.
     * Only the first of my own records containing the quoted phrase decides the result. For
     * example, if that record is the 25th scanned, with 12 of mine (itself included) and 13 of
     * theirs, both counts exceed 9 and it returns true. Null holders are skipped and never
     * counted.
     */
    boolean tryStartThirdLoveBall(  ){
        if(context.isStartThirdLoveBalled()){
            //已经发请求了
            ComUtil.logd("绣球三检测，已发送绣球三请求了");
            return false ;
        }
        //检测消息
        int[] counts = new int[]{0,0} ;//0：自己的消息数，1：对方的消息数
        int pos = 0 ;//已检测的消息数
        for(ChatMsgDataHolder dataHolder : getChatMsgAdapter().getData()){
            if(dataHolder==null||dataHolder.data==null) continue;
            ChatRecord chatRecord = dataHolder.data ;
            if(ChatRecord.isMine(chatRecord)){
                counts[0]++;
            }else{
                counts[1]++ ;
            }
            if(!TextUtils.isEmpty(chatRecord.recordContent)
                    && chatRecord.recordContent.contains("接到你的绣球")
                    && ChatRecord.isMine(chatRecord)){
                //是自己的
                if(counts[0]>loveBallCheckCount ){
                    //自己的至少 10条
                    if(counts[1]>loveBallCheckCount ){
                        //对方的至少 10条
                        //可以了
                        ComUtil.logd("绣球三检测，检测到有类似“接到你的绣球”的话，并且之后的双方聊天数量满足条件，发起绣球三");
                        return true ;
                    }else{
                        //对方的 不够 10条
                        ComUtil.logd("绣球三检测，检测到有类似“接到你的绣球”的话，但之后的双方聊天数量不够，不能发起绣球三");
                        return false ;
                    }
                }else{
                    //自己的 不够 10条
                    ComUtil.logd("绣球三检测，检测到有类似“接到你的绣球”的话，但之后的双方聊天数量不够，不能发起绣球三");
                    return false ;
                }

            }
            // Only records that are not the deciding one reach this line, so the scan gives up
            // after 40 of them.
            if(++pos >=thirdLoveBallCheckMsgCountLimit)break;
        }
        ComUtil.logd("绣球三检测，在规定的会话消息数量内，没检测到类似“接到你的绣球”的话，不能发起绣球三");
        return false;
    }





    /**
     * Caps how many non-null records tryStartThirdLoveBall scans before it gives up.
     */
    private static int thirdLoveBallCheckMsgCountLimit  = 40 ;
    //endregion ***检测第三个绣球的条件***

    //region ***检测继续聊天的条件***
    //非好友的会话：每天限制会话人数，并限制消息条数



    private static String usedConversationTimeDivider =  ":" ;
    /**
     * Maximum number of distinct non-friend targets that hasLeftSessionTime_NotFriend allows per
     * day for the current circle user.
     */
    private static final int newConversationTimes_limit = 20; //陌生会话次数

    /**
     * All used-session entries for the logged-in circle user share one MMKV set under this key, so
     * each account keeps its own count.
     */
    public static String getConversationTimesKey(){
        return ""+BaseViewModel.getCircleUserID() ;
    }

    public static String getUsedConversationTimePrefix(String targetUserId){
        // Produces today's date as yyyy-MM-dd, the divider, then the id. For an id of 42 it ends
        // in ":42". Passing "" yields just the date and divider, which
        // hasLeftSessionTime_NotFriend uses as the prefix for today.
        return String.format("%s"+usedConversationTimeDivider+"%s", DateUtil.date2str(new Date(),"yyyy-MM-dd") ,targetUserId);
    }

    /**
     * Records the target for today in the stored set. Because it is a set, chatting with the same
     * user again on the same day adds nothing, so the cap counts distinct users rather than
     * conversations.
     */
    public static void useOneSessionTime_noFriend(Context context,Long targetUserId) {
        //消耗
        if(targetUserId==null||targetUserId==0L)return ;

        // A missing set starts out empty, so the first use of the day is written as a one-element
        // set.
        Set<String>  todayUsedTimes = MMKVUtils.getSet(context, getConversationTimesKey());
        if(todayUsedTimes==null)todayUsedTimes = new HashSet<>();
        todayUsedTimes.add(getUsedConversationTimePrefix(""+targetUserId));
        MMKVUtils.putSet(context,getConversationTimesKey(),todayUsedTimes);
    }


    /**
     * Only Two_Chat groups are limited; any other group type, or no stored set, returns true.
     */
    public static boolean hasLeftSessionTime_NotFriend(Context context,String groupType ,Long targetUserId) {
        boolean ret = true ;
        //检查 取得与判断能聊的会话次数
        if(GroupTypeEnum.Two_Chat!= GroupTypeEnum.findType(groupType))return ret ;
        String KEY = getConversationTimesKey();
        Set<String> todayUsedTimes = MMKVUtils.getSet(context,KEY);
        if(todayUsedTimes==null)return ret;
        // Rebuilds the set with only today's entries and writes it back, which also drops entries
        // from earlier days.
        Set<String> realTodayUsedTimes = new HashSet<>();
        String prefix = getUsedConversationTimePrefix("");
        String usedConversationTimePrefix = getUsedConversationTimePrefix(""+targetUserId);
        for(String oldItem :todayUsedTimes){
            if(oldItem!=null && oldItem.startsWith(prefix) ){
                realTodayUsedTimes.add(oldItem);
            }
        }
        //老的数据移除
        MMKVUtils.putSet(context,KEY,realTodayUsedTimes);
        //今日
        if(realTodayUsedTimes.contains(usedConversationTimePrefix))return ret;
        // With 20 distinct users already stored today, a new 21st target gets false.
        if(realTodayUsedTimes.size() >= newConversationTimes_limit)return !ret ;
        return ret ;
    }


    boolean CheckMsgCount_notFriend(){
        //检查消息总数
        int[] countInfo = collectChatMsgCount();
        // Allows chatting only while the first count from collectChatMsgCount is below 3.
        return countInfo[0]<3 ;
    }

    //endregion ***检测继续聊天的条件***





    public ChatTopViewModelForCircle(ChatActivity chatActivity ){
        super(chatActivity);
    }
    @Override
    public void bindToPage(ChatActivity chatActivity ) {
        // Runs before the observer is registered, and the activity is the lifecycle owner, so
        // callbacks stop when the page is destroyed.
        super.bindToPage(chatActivity);
        userViewModel = UserViewModel.getInstance();
        chatActivity.userInfoAndFriendInfoMutableLiveData.observe(chatActivity, new Observer<UserInfoAndFriendInfo>() {
            @Override
            public void onChanged(UserInfoAndFriendInfo userInfoAndFriendInfo) {
                // The value is stored first, because the header check, bindNearLove and
                // checkBtnsLimit below all read it through getThatUserInfo.
                ChatTopViewModelForCircle.this.userInfoAndFriendInfo=userInfoAndFriendInfo ;
                //修改会话备注名
                if (userInfoAndFriendInfo.chatFriend != null) {
                    String thatUserNote = ChatFriendApply.getThatUserNote(userInfoAndFriendInfo);
                    if (!TextUtils.isEmpty(thatUserNote)) {
                        // The title is replaced only when there is a friend record and a non-empty
                        // note; otherwise the existing title stays.
                        chatActivity.setTitle(thatUserNote);
                    }
                }

                //检测是否要显示匹配功能
                if(canShowHeaderView()){
                    showHeaderMatchView();
                }else{
                    // Clearing the container when the header should not show removes a header
                    // added by an earlier callback.
                    container.removeAllViews();
                }

                //检测是否要显示绣球
                bindNearLove();
                //检测按钮有效性
                checkBtnsLimit();

            }
        });

    }



    @Override
    public void onPageDestroy() {
        // The observer is detached before the base teardown, so no user-info callback runs against
        // a destroyed page.
        context.userInfoAndFriendInfoMutableLiveData.removeObservers(context);
        super.onPageDestroy();
    }


    @Override
    public void onPageStart() {
        super.onPageStart();
        // Passes null to the activity's user-info load on every start.
        context.loadUserInfoData(null);
    }


    @Override
    public void onPageResume() {
        super.onPageResume();
        // bindNearLove acts only when pageEvent is ON_RESUME, so it depends on the state left by
        // super.onPageResume.
        bindNearLove();


    }

    @Override
    public void onPagePause() {
        // Drops the timed-message subscription while the page is not in the foreground; resuming
        // subscribes again through bindNearLove.
        TimingMsgPullManager.removeObserver(context);
        super.onPagePause();

    }
    /**
     * 页面处于前台且有会话时，订阅定时消息，显示附近的恋人和在线状态
     */
    void bindNearLove(){
        // Called both on resume and on each user-info change; nothing is subscribed until a
        // chatGroup exists.
        if(pageEvent == Lifecycle.Event.ON_RESUME && chatGroup!=null){
            //开启定时检测
            TimingMsgPullManager.subscribe(context, new Observer<TimingMsgSource>() {
                @Override
                public void onChanged(TimingMsgSource timingMsgSource) {
                    // A null source is ignored, so the dialog and title color keep their last
                    // state.
                    if(timingMsgSource==null)return;
                    //显示绣球
                    LoveBallDialog.showNearLove(context, timingMsgSource.loveBall);
                    //处理一下在线文本
                    if(timingMsgSource.isOnline!=null&&timingMsgSource.isOnline){
                        // A null isOnline value is treated as offline, giving the c_12 color.
                        context.setNavTitleColor(context.getResources().getColor(R.color.button_enble));
                    }else{
                        context.setNavTitleColor(context.getResources().getColor(R.color.c_12));
                    }
                }
            },ChatGroup.getXOtherUserId(chatGroup));
        }
    }

    //检测是否要显示匹配功能
    boolean canShowHeaderView(){
        UserInfo myUserInfo = BaseViewModel.getUserData() ;
        UserInfo thatUserInfo = getThatUserInfo();
        // The match header is shown only for users of different sex. This calls equals on the
        // other user's sex, so that field must be non-null.
        if(thatUserInfo.sex.equals(myUserInfo.sex))return false ;
        return  true ;
    }

    //显示
    void showHeaderMatchView(){
        // Clearing first keeps repeated calls from stacking several copies of the inflated header.
        container.removeAllViews();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_tomatch,null);
        container.addView(view,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT) );

        view.findViewById(R.id.toMatch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportUserOperate();

                //我要测试
                MatchResult matchResult = new MatchResult() ;
                // An empty MatchResult with replyMsg false makes me the sender and the other user
                // the receiver.
                sendMatchMsg(false,matchResult,chatGroup);
            }
        });
        view.findViewById(R.id.toLoveBall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the love-ball request for the user currently held in
                // userInfoAndFriendInfo.
                userViewModel.postEspeciallyNearLove(getThatUserId());
            }
        });
    }

    void reportUserOperate(){

    }








    public Long getThatUserId(){
        // Both getters dereference userInfoAndFriendInfo directly, so calling them before the
        // first observer callback fails.
        return getThatUserInfo().userId;
    }
    public UserInfo getThatUserInfo(){
        return   userInfoAndFriendInfo.userInfo ;
    }









    @Override
    public void checkBtnsLimit() {
        // The checks run in order and the first one that fails wins: page enabled, data present,
        // blacklist in either direction, love-ball group, then the non-friend limits. Friends skip
        // the limits and can always talk once the earlier checks pass.
        if(!enable())return ;

        if(userInfoAndFriendInfo==null||chatGroup==null)return ;
        if(ChatFriend.isBlack(userInfoAndFriendInfo.chatFriend )||ChatFriend.isBlack(userInfoAndFriendInfo.otherChatFriend )){
            //黑名单就不能聊了
            setChatStrategyOff("黑名单关系，不能聊天");
            return;
        }
        // Love-ball groups skip both the daily session cap and the message count, even for
        // non-friends.
        if(ChatEnum.ABOUT_LOVE_BALL.name().equals(chatGroup.aboutType)){
            //绣球群随便聊
            setChatStrategy(ChatStrategy.newDefaultForCanTalk());
            return ;
        }

        Long targetUserId = getThatUserId();
        //普通群
        if(!ChatFriendApply.isFriend(userInfoAndFriendInfo)){
            //不是好友，就要检查 1次数，2条数
            if(!hasLeftSessionTime_NotFriend(context,chatGroup.groupType,targetUserId)){
                setChatStrategyOff("添加对方好友才能继续聊天！");
                return ;
            }
            if(!CheckMsgCount_notFriend()){
                setChatStrategyOff("添加对方好友才能继续聊天！");
                return ;
            }
            //一次性 使用次数 消耗
            useOneSessionTime_noFriend(context,targetUserId);
        }
        //检查通过，可以聊天
        setChatStrategy(ChatStrategy.newDefaultForCanTalk());
    }










    //region *** 匹配展示

    public void onMessageClick(ChatRecord chatRecord,String messageFuncText) {
        try{
            if(!enable())return ;
            // When input is blocked with the job-overdue hint, that hint is shown in a confirm
            // dialog and the click goes no further.
            if(!ChatStrategy.canTalk(currentChatStrategy)
                    && ChatStrategy.jobOverdueInputTips .equals(currentChatStrategy.getChatInputHintTips())){
                context.showConfirmDialog(currentChatStrategy.getChatInputHintTips(), true, new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean isOk, String data) {
                        return false;
                    }
                },"确定","取消");
                return ;
            }


            // Only actions starting with "匹配" are handled, and the record's recordData must parse
            // as a MatchResult, otherwise nothing happens.
            if(messageFuncText.startsWith("匹配")){
                MatchResult matchResult = GsonUtils.parseObject(chatRecord.recordData, MatchResult.class) ;
                if(matchResult==null)return ;

                // Suffixes are tested before the contains check, so a text ending in one of the
                // earlier phrases never reaches the "更多缘分" branch. "邀请对方测试" and "分享一下" send the
                // same text message.
                if(messageFuncText.endsWith("测试一下")){
                    //我要测试
                    UserTestPActivity.startTestForResult(context);
                }else if(messageFuncText.endsWith("缘分提示")){
                    //缘分提示
                    showMatchResult(matchResult);
                }else if(messageFuncText.endsWith("邀请对方测试")){
                    //发送一条消息给对方
                    ChatManager.getInstanceWithInit().sendMsg(ChatManager.createTextMsg("我测了，还不错，挺有意思，你可以测一下！可以互配更多缘分的。",chatGroup.id));
                }else if(messageFuncText.endsWith("分享一下")){
                    ChatManager.getInstanceWithInit().sendMsg(ChatManager.createTextMsg("我测了，还不错，挺有意思，你可以测一下！可以互配更多缘分的。",chatGroup.id));
                }else if(messageFuncText.contains("更多缘分")){
                    // Users without a personality value are prompted to take the test, and only a
                    // confirmed prompt starts it.
                    if(TextUtils.isEmpty(BaseViewModel.getUserData().personality)){
                        SetMatchDialog.showDialog(context, new ComCallBack<String>() {
                            @Override
                            public boolean onComBackForResult(boolean isOk, String data) {
                                if(isOk){
                                    UserTestPActivity.startTestForResult(context);
                                }
                                return false;
                            }
                        },"你没完成性格测试，无法查看更多缘分，测一下呗，好玩哟！");
                    }else{
                        //去搜索页面
                        SearchUserListActivity.startPage(context);
                    }

                }
            }


        }catch (Exception e ){
            // Any exception from parsing or sending is printed and swallowed, so a bad record does
            // not crash the page.
            e.printStackTrace();
        }
    }





    void showMatchResult(MatchResult matchResult){
        if(testRecordViewModel==null)testRecordViewModel = new ViewModelProvider(context).get(TestRecordViewModel.class);

        UserNinePageMatchREQ userNinePageMatchREQ = new UserNinePageMatchREQ() ;
        userNinePageMatchREQ.testMan = matchResult.fPersonalityCode ;
        userNinePageMatchREQ.testWoman = matchResult.tPersonalityCode;
        //我的性格，根据发起方选择
        if(UserInfo.isMySelf( matchResult.fUserId)){
            userNinePageMatchREQ.testMan = BaseViewModel.getUserData().personality ;
        }else{
            userNinePageMatchREQ.testWoman = BaseViewModel.getUserData().personality ;
        }
        // otherId is set only when the full chain down to the other user's id is non-null.
        if(userInfoAndFriendInfo!=null&&userInfoAndFriendInfo.userInfo!=null&&userInfoAndFriendInfo.userInfo.userId!=null){
            userNinePageMatchREQ.otherId = userInfoAndFriendInfo.userInfo.userId ;
        }
        userNinePageMatchREQ.userId = BaseViewModel.getCircleUserID();
        testRecordViewModel.getMatchDesc(userNinePageMatchREQ).observe(context, new Observer<UserNinePageMatchRESQ>() {
            @Override
            public void onChanged(UserNinePageMatchRESQ userNinePageMatchRESQ) {
                // A null response or empty testResult shows a failure toast and no dialog.
                if(userNinePageMatchRESQ==null|| TextUtils.isEmpty(userNinePageMatchRESQ.testResult)) {
                    ToastUtils.showToast("数据获取失败！");
                    return ;
                }
                // The dialog and any message sent use a clone, so the MatchResult parsed from the
                // chat record stays unchanged.
                MatchResult matchResultOpt = matchResult.clone();

                // Builds two indented paragraphs: the test result, then a "潜在的难题" heading followed
                // by the difficulty text.
                matchResultOpt.matchDesc = "　　"+userNinePageMatchRESQ.testResult + "\n"+"潜在的难题" +"\n　　"+ userNinePageMatchRESQ.testDiff;

                FateMatchDialog.showDialog(context, new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean isOk, String data) {
                        // Both dialog results fill the receiver fields with my data and send the
                        // clone as a Nine_Personality message, so either button produces the same
                        // message.
                        if("去发送".equals(data)){
                            UserInfo myUserInfo = BaseViewModel.getUserData();
                            matchResultOpt.tUser = UserViewModel.getCircleUserID();
                            matchResultOpt.tAvatar = myUserInfo.avatar ;
                            matchResultOpt.tPersonalityCode = myUserInfo.personality ;
                            matchResultOpt.tSex = myUserInfo.sex ;
                            ChatManager.getInstanceWithInit().sendMsg(chatGroup.id, RecordTypeEnum.Nine_Personality.name(),"", GsonUtils. javaObject2String(matchResultOpt));
                        }else if("确定".equals(data)){
                            UserInfo myUserInfo = BaseViewModel.getUserData();
                            matchResultOpt.tUser = UserViewModel.getCircleUserID();
                            matchResultOpt.tAvatar = myUserInfo.avatar ;
                            matchResultOpt.tPersonalityCode = myUserInfo.personality ;
                            matchResultOpt.tSex = myUserInfo.sex ;
                            ChatManager.getInstanceWithInit().sendMsg(chatGroup.id, RecordTypeEnum.Nine_Personality.name(),"", GsonUtils. javaObject2String(matchResultOpt));
                        }
                        return false;
                    }
                },matchResultOpt,"确定");
            }
        });
    }


    void sendMatchMsg(boolean replyMsg ,MatchResult matchResult, ChatGroup chatGroup){
        try{
            // Works on a clone, so the caller's MatchResult is never modified.
            MatchResult matchResultTo = matchResult.clone();

            UserInfo myUserInfo = BaseViewModel.getUserData();
            if(replyMsg){
                //回复：我作为接收方
                matchResultTo.tUser = UserViewModel.getCircleUserID();
                matchResultTo.tPersonalityCode = myUserInfo.personality ;
                matchResultTo.tAvatar = myUserInfo.avatar ;
                matchResultTo.tSex = myUserInfo.sex ;
            }else{
                //我发起的，对方作为接收方
                UserInfo oUserInfo = getThatUserInfo();
                matchResultTo.tUser = oUserInfo.userId ;
                matchResultTo.tPersonalityCode = oUserInfo.personality ;
                matchResultTo.tAvatar = oUserInfo.avatar ;
                matchResultTo.tSex = oUserInfo.sex ;
                matchResultTo.fUserId = UserViewModel.getCircleUserID();
                matchResultTo.fPersonalityCode = myUserInfo.personality ;
                matchResultTo.fAvatar = myUserInfo.avatar ;
                matchResultTo.fSex = myUserInfo.sex ;
            }
            ChatManager.getInstanceWithInit().sendMsg(chatGroup.id, RecordTypeEnum.Nine_Personality.name(),"", GsonUtils. javaObject2String(matchResultTo));
        }catch (Exception e){
            // Failures, such as the other user's info not yet being loaded, are printed and no
            // message is sent.
            e.printStackTrace();
        }
    }

//endregion







}

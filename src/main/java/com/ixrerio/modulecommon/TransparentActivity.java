/*
 * A see-through trampoline page that turns a notification tap into navigation and then closes
 * itself. onCreate and onNewIntent each queue checkInit to run once when the main looper is idle.
 * checkInit first tries a chat session id extra, then a "pageParams" JSON payload parsed into a
 * MessageCenter. Chat ids go through loadSessionData and parseSessionData to ChatActivity. Other
 * messages go through parseMessageCenter to the static parseNotification, which picks a target
 * page by jump type and reports back through a callback that finishes this page. When nothing
 * usable is found, onDataErrorOrEmpty opens the main page if needed and finishes. Login state is
 * re-read at each asynchronous step.
 */
package com.ixrerio.modulecommon;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.base.StatusBarAndNavTitleBarConfig;
import com.ixrerio.modulecommon.base.TaskResult;
import com.ixrerio.modulecommon.base.ToDealNotificationMsg;
import com.ixrerio.modulecommon.chat.ChatActivity;
import com.ixrerio.modulecommon.chat.ChatSessionListActivity;
import com.ixrerio.modulecommon.chat.model.ChatGroup;
import com.ixrerio.modulecommon.common.PageSkipUtil;
import com.ixrerio.modulecommon.databinding.CustomProgressDialogBinding;
import com.ixrerio.modulecommon.dialog.LimiteNoticeDialog;
import com.ixrerio.modulecommon.jpush.JumpPageTypeEnum;
import com.ixrerio.modulecommon.jpush.MessageCenter;
import com.ixrerio.modulecommon.jpush.NotificationPageSkipParams;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulecommon.msg.MsgViewModel;
import com.ixrerio.modulecommon.order.TrainOrder;
import com.ixrerio.modulecommon.resume.ResumeCheckAndTaskActivity;
import com.ixrerio.modulecommon.train.TrainCourse;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.SkipUtil;
import com.ixrerio.moduleedu.activity.myclass.EduViewModel;

/**
 * Uses the progress-dialog layout binding and a plain BaseViewModel, since the page only routes
 * and shows nothing of its own.
 */
public class TransparentActivity extends BaseActivity<CustomProgressDialogBinding, BaseViewModel> {

    /**
     * Tells BaseActivity which view model class to build for this page.
     */
    @Override
    protected Class setVClass() {
        return BaseViewModel.class;
    }

    /**
     * Answers false for every ToDealNotificationMsg, so this page declines the base class's custom
     * notification handling while it is routing one.
     */
    @Override
    public boolean canShowCustomNotificationAccess(ToDealNotificationMsg handlerParams) {
        return false;
    }

    /**
     * Extra key for the chat session id that checkInit reads with getLongExtra and a default of 0.
     */
    public static String chatMessageIntentKey = "chatMessage";


    /**
     * Builds the intent a locally posted chat notification uses. A positive sessionId later routes
     * straight to the chat session.
     */
    public static Intent newLocalNoticeForChatPage(final Context context, Long sessionId) {
        Intent intent = new Intent(context,TransparentActivity.class);
        intent.putExtra(chatMessageIntentKey,sessionId);
        return intent;
    }

    /**
     * NEW_TASK lets the intent be started from a non-activity context. CLEAR_TOP removes
     * activities stacked above an existing instance of this page. optStr is stored under
     * optStrIntentKey, but checkInit does not read that key.
     */
    public static Intent newPageIntentForUploadTask(final Context context, String optStr) {
        Intent intent = new Intent(context,TransparentActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(optStrIntentKey,optStr);
        return intent;
    }

    public static String optStrIntentKey = "optStr";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        renewStatusBar(new StatusBarAndNavTitleBarConfig(true, false, 0, 2));
        setContentView(R.layout.custom_progress_dialog);
        // Makes the root transparent so the page below stays visible while routing runs.
        mBaseBinding.activityRoot.setBackgroundColor(Color.TRANSPARENT);
        // Defers checkInit until the main queue is idle, after creation work is done. Returning
        // false unregisters the handler, so it runs once per creation.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                checkInit(getIntent());
                return false;
            }
        });


    }

    /**
     * Handles a new notification while this page is still alive. The incoming intent is captured
     * and passed on because getIntent() would still return the original intent, as setIntent is
     * not called.
     */
    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                checkInit(intent);
                return false;
            }
        });

    }


    /**
     * Tries the routes in a fixed order: the consent gate, then the chat id extra, then
     * pageParams, then the fallback. Each successful route returns early, so only one of them
     * runs. Exceptions in either parsing block are swallowed and end in onDataErrorOrEmpty.
     */
    void checkInit(Intent intent){

        // Without the agreement flag the splash page is started by class name and routing stops
        // here. This page is not finished on this path.
        if(!ComUtil.isAgreeYSZC(TransparentActivity.this)){
            SkipUtil.startPage(TransparentActivity.this,"com.ixrerio.aps.SplashActivity");
            return;
        }
        ComUtil.logIntent(intent);
        // A missing extra yields the default 0, so the check below fails and control moves on to
        // the pageParams path. For example, chatMessage=15 loads session 15.
        try {
            //处理聊天
            Long  chatGroupId = intent.getLongExtra(chatMessageIntentKey,0);
            if(chatGroupId!=null&&chatGroupId>0){
                ComUtil.logd(getLogKey(),"处理通知-（本地手机弹出的通知）带有聊天数据");
                loadSessionData(chatGroupId);
                return;
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
            ComUtil.logd(getLogKey(),"处理通知-（本地手机弹出的通知）带有聊天数据-异常");
        }
        // pageParams is read through ComUtil from the intent and parsed as JSON into a
        // MessageCenter. An empty string or a null parse result falls through to the fallback.
        try {
            //处理通知
            String pageParams = ComUtil.getStringFromUrl(intent,"pageParams");
            if(!TextUtils.isEmpty(pageParams)){
                MessageCenter pageParamsObj = GsonUtils.parseObject(pageParams,MessageCenter.class);
                if(pageParamsObj!=null){
                    ComUtil.logd(getLogKey(),"处理通知-动态消息");
                    parseMessageCenter(pageParamsObj);
                    return;
                }
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

        // Reached when neither source held usable data, or when parsing threw.
        ComUtil.logd(getLogKey(),"处理通知-没有有效数据");
        onDataErrorOrEmpty();
    }

    /**
     * Fetches the chat session asynchronously before any navigation happens. Invalid ids and a
     * logged-out user go straight to the fallback.
     */
    void loadSessionData(Long chatGroupId){
        if(!ComUtil.isLongIdOk(chatGroupId,false)){
            onDataErrorOrEmpty();
            return;
        }
        if(!BaseViewModel.islogin()){
            onDataErrorOrEmpty();
            return;
        }
        // The observer is tied to this activity's lifecycle. Login is checked again on delivery,
        // because the user may have logged out while the session was loading.
        UserViewModel.getInstance().getSession(chatGroupId).observe(this, new Observer<ChatGroup>() {
            @Override
            public void onChanged(ChatGroup chatSession) {
                if(BaseViewModel.islogin()){
                    parseSessionData(chatSession);

                }else {
                    onDataErrorOrEmpty();
                }

            }
        });

    }

    /**
     * Opens the chat only from inside the PageSkipUtil.doTaskAfterHomePage callback. This page is
     * finished on both the success and the failure branch.
     */
    void parseSessionData(final ChatGroup chatSession){
        if(!BaseViewModel.islogin()){
            onDataErrorOrEmpty();
            return;
        }
        PageSkipUtil.doTaskAfterHomePage(new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean operatorResult, String backObj) {
                if(BaseViewModel.islogin()){
                    // The application context is used to start the chat, since this page finishes
                    // right after.
                    ChatActivity.startPageForSession(getApplicationContext(),chatSession,null,null);
                    finish("打开会话话成功");
                }
                else {
                    finish("打开会话失败");
                }
                return false;
            }
        });

    }

    /**
     * A null message is ignored without finishing the page. A non-null groupId takes the chat
     * route before the needLogin check is made. For example, {"groupId":7,"needLogin":1} still
     * goes to loadSessionData(7).
     */
    void parseMessageCenter(final MessageCenter messageCenter){
        if(messageCenter==null){
            return;
        }
        if(messageCenter.groupId!=null){
            ComUtil.logd(getLogKey(),"处理通知-动态消息-关于聊天的动态消息");
            loadSessionData(messageCenter.groupId);
            return;
        }
        // needLogin equal to 1 with no logged-in user ends in the fallback, and the read report is
        // not sent. Any other needLogin value, or null, continues.
        if(messageCenter.needLogin!=null&&messageCenter.needLogin==1&&!BaseViewModel.islogin()){
            ComUtil.logd(getLogKey(),"处理通知-动态消息-需要登录当时客户没有登录");
            onDataErrorOrEmpty();
            return;
        }
        // Reports the message as read before navigating, and only for messages that pass the
        // checks above.
        oneMsgRead(messageCenter);
        // parseNotification runs inside the PageSkipUtil callback. Its own callback finishes this
        // page with the text it reports.
        PageSkipUtil.doTaskAfterHomePage(new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean operatorResult, String backObj) {

                parseNotification(TransparentActivity.this,messageCenter, new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean operatorResult, String backObj) {
                        // A null callback text becomes an empty log message.
                        String msg = backObj!=null?backObj.toString():"";
                        finish(msg);
                        return false;
                    }
                });
                return false;
            }
        });


    }

    /**
     * Static so any FragmentActivity can reuse the routing. comCallBack must be non-null, because
     * it is called without a check. Most branches call it once before returning, and the caller
     * uses that call to close, so a branch that skips it leaves the caller open.
     */
    public static void parseNotification(FragmentActivity mActivity, final MessageCenter messageCenter, final ComCallBack<String> comCallBack){
        // A null message reports immediately, with no navigation.
        if (messageCenter==null){
            comCallBack.onComBackForResult(true,"通知附带内容为空");
            return;
        }
        // The skip fields are cleared first, and each branch then fills in the page and tab labels
        // it targets. A null jumpPageType becomes "" and matches no branch, so it ends in the
        // default message-list handling at the bottom.
        final NotificationPageSkipParams pageSkipParams = initPageSkipParams(messageCenter);
        String jumpPageType = pageSkipParams.jumpPageType!=null?pageSkipParams.jumpPageType:"";
        pageSkipParams.skipPageName = "";
        pageSkipParams.skipTab1 = "";
        pageSkipParams.skipTab2 = "";
        // The diploma branch casts mActivity to BaseActivity, so callers must pass one. When
        // logged in, completion is left to EduViewModel.gotoEdu's callback.
        if(jumpPageType.equals(JumpPageTypeEnum.DIPLOMA_CLASS_INDEX.name())){
            if(BaseViewModel.islogin()){
                EduViewModel.gotoEdu((BaseActivity) mActivity, new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean operatorResult, String backObj) {
                        comCallBack.onComBackForResult(true,"处理通知后");
                        return false;
                    }
                });
            }
            else {
                // When the user is logged out, the login page is started, and the callback fires
                // only if LoginProxyDialog.getFastLogin returns null.
                LoginProxyDialog.startLoginPage(mActivity,true);
                // With a remembered device the login dialog is shown on mActivity, so it stays.
                if(LoginProxyDialog.getFastLogin(mActivity)==null){
                    comCallBack.onComBackForResult(true,"处理通知后");
                }
            }
            return;
        }

        // The two session-list types differ only in the ModuleEnum passed to
        // ChatSessionListActivity.
        if(jumpPageType.equals(JumpPageTypeEnum.CIRCLE_SESSION_LIST.name())){
            //圈子消息
            ChatSessionListActivity.startPage(ModuleEnum.CIRCLE);
            comCallBack.onComBackForResult(true,"处理通知后");
            return;
        }
        if(jumpPageType.equals(JumpPageTypeEnum.RECRUIT_SESSION_LIST.name())){
            //招聘消息
            ChatSessionListActivity.startPage(ModuleEnum.RECRUIT);
            comCallBack.onComBackForResult(true,"处理通知后");
            return;
        }

        // Sets the service and contact tabs on pageSkipParams, then opens the main route with
        // CLEAR_TOP and NEW_TASK.
        if(jumpPageType.equals(JumpPageTypeEnum.ABLE_SESSION_MY_LIST.name())){
            // Tab是客服，Tab2，联系我的
            pageSkipParams.skipPageName = "达能主页";
            pageSkipParams.skipTab1 = "客服";
            pageSkipParams.skipTab2 = "联系我的";
            ARouter.getInstance().build("/daren/DarenMain_activity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            comCallBack.onComBackForResult(true,"处理通知后");
            return;
        }
        if(jumpPageType.equals(JumpPageTypeEnum.ABLE_SESSION_MY_LIST.name())){
            // Tab是客服，Tab2，我联系的
            pageSkipParams.skipPageName = "达能主页";
            pageSkipParams.skipTab1 = "客服";
            pageSkipParams.skipTab2 = "我联系的";
            ARouter.getInstance().build("/daren/DarenMain_activity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            comCallBack.onComBackForResult(true,"处理通知后");
            return;
        }

        // Opens the course list only when TrainControlInfo allows courses. The callback fires
        // either way.
        if(jumpPageType.equals(JumpPageTypeEnum.CLASS_LIST.name())){
            //跳转课程列表
            if(TrainControlInfo.getInfo(mActivity).canUseCourse){
                ARouter.getInstance().build("/train/TrainMainActivity").navigation();
            }
            comCallBack.onComBackForResult(true,"处理通知后");
            return;
        }
        // The detail branches below share a pattern: a null or zero id reports without opening
        // anything. Otherwise the route opens with the id and NEW_TASK.
        if(jumpPageType.equals(JumpPageTypeEnum.CIRCLE_INFO_DETAIL.name())){
            //圈子详情
            if(pageSkipParams.circleId==null||pageSkipParams.circleId==0){
                comCallBack.onComBackForResult(true,"处理通知后");
                return;
            }
            ARouter.getInstance().build("/circleArticle/detail_article_activity").withLong("id",pageSkipParams.circleId).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            comCallBack.onComBackForResult(true,"处理通知后");
            return;
        }
        // The class-index, score and certificate types all go through gotoTrainClassPage. They
        // differ only in the tab label set on pageSkipParams.
        if(jumpPageType.equals(JumpPageTypeEnum.CLASS_INDEX.name())){
            //我的培训 首页
            pageSkipParams.skipPageName = "培训班级详情";
            pageSkipParams.skipTab1 = "";
            pageSkipParams.skipTab2 = "";
            gotoTrainClassPage(pageSkipParams,comCallBack);
            return;
        }

        if(jumpPageType.equals(JumpPageTypeEnum.CLASS_SCORE_DETAIL.name())){
            // 培训班级详情 Tab成绩列表
            pageSkipParams.skipPageName = "培训班级详情";
            pageSkipParams.skipTab1 = "成绩列表";
            pageSkipParams.skipTab2 = "";
            gotoTrainClassPage(pageSkipParams,comCallBack);
            return;
        }

        // Needs both classId and courseId, and either one missing skips navigation. Unlike the
        // single-id branches, zero ids are not rejected here.
        if(jumpPageType.equals(JumpPageTypeEnum.CLASS_COURSE_DETAIL.name())){
            if(pageSkipParams.classId==null||pageSkipParams.courseId==null){
                comCallBack.onComBackForResult(true,"处理通知后");
                return;
            }
            ARouter.getInstance().build("/train/Train_Course_Info")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                    .withLong("classId",pageSkipParams.classId)
                    .withLong("courseId",pageSkipParams.courseId)
                    .navigation();
            comCallBack.onComBackForResult(true,"处理通知后");
            return;
        }

        if(jumpPageType.equals(JumpPageTypeEnum.CLASS_CERTIFICATE_DETAIL.name())){
            // 培训班级详情 Tab申请证书
            pageSkipParams.skipPageName = "培训班级详情";
            pageSkipParams.skipTab1 = "申请证书";
            pageSkipParams.skipTab2 = "";
            gotoTrainClassPage(pageSkipParams,comCallBack);
            return;
        }

        // Hands certificateOrderNo to TrainOrder without a null check, then reports.
        if(jumpPageType.equals(JumpPageTypeEnum.CLASS_CERTIFICATE_ORDER_DETAIL.name())){
            // 证书订单详情
            TrainOrder.gotoDetail(ModuleEnum.CERTIFICATE.name(), pageSkipParams.certificateOrderNo, false, null);
            comCallBack.onComBackForResult(true,"处理通知后");
            return;
        }

        // The nearby and newest job-list types set different second-tab labels, but both open the
        // same job main route.
        if(jumpPageType.equals(JumpPageTypeEnum.JOBS_NEAR_LIST.name())){
            //职位 Tab全部 Tab2附近
            pageSkipParams.skipPageName = "职位主页";
            pageSkipParams.skipTab1 = "全部";
            pageSkipParams.skipTab2 = "附近";
            ARouter.getInstance().build("/job/JobMain_activity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            comCallBack.onComBackForResult(true,"处理通知后");
            return;
        }
        if(jumpPageType.equals(JumpPageTypeEnum.JOBS_NEW_LIST.name())){
            //职位 Tab全部 Tab2最新
            pageSkipParams.skipPageName = "职位主页";
            pageSkipParams.skipTab1 = "全部";
            pageSkipParams.skipTab2 = "最新";
            ARouter.getInstance().build("/job/JobMain_activity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            comCallBack.onComBackForResult(true,"处理通知后");
            return;
        }
        if(jumpPageType.equals(JumpPageTypeEnum.JOBS_RECOMMEND_LIST.name())){
            //职位推荐
            ARouter.getInstance().build("/job/JobMain_activity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            comCallBack.onComBackForResult(true,"处理通知后");
            return;
        }
        if(jumpPageType.equals(JumpPageTypeEnum.JOBS_INFO_DETAIL.name())){
            //职位详情
            if(pageSkipParams.jobId==null||pageSkipParams.jobId==0){
                comCallBack.onComBackForResult(true,"处理通知后");
                return;
            }
            ARouter.getInstance().build("/job/MyJobDetail").withLong("id", pageSkipParams.jobId).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            comCallBack.onComBackForResult(true,"处理通知后");
            return;
        }
        if(jumpPageType.equals(JumpPageTypeEnum.JOBS_RECRUIT_DETAIL.name())){
            //招聘方信息详情
            if(pageSkipParams.recruiterId==null||pageSkipParams.recruiterId==0){
                comCallBack.onComBackForResult(true,"处理通知后");
                return;
            }
            ARouter.getInstance().build("/job/JobCompanyInfo_activity").withLong("id",pageSkipParams.recruiterId).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            comCallBack.onComBackForResult(true,"处理通知后");
            return;
        }
        if(jumpPageType.equals(JumpPageTypeEnum.JOBS_HR_DETAIL.name())){
            //人事信息详情
            if(pageSkipParams.hrId==null||pageSkipParams.hrId==0){
                comCallBack.onComBackForResult(true,"处理通知后");
                return;
            }
            ARouter.getInstance().build("/job/JobPublisher_activity").withLong("id",pageSkipParams.hrId).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            comCallBack.onComBackForResult(true,"处理通知后");
            return;
        }
        if(jumpPageType.equals(JumpPageTypeEnum.MESSAGE_CENTER_LIST.name())){
            ARouter.getInstance().build("/job/UserMsg_activity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            comCallBack.onComBackForResult(true,"处理通知后");
            return;
        }
        // Navigation and the callback both wait for LimiteNoticeDialog's result. A false result
        // neither navigates nor reports, so the caller stays open.
        if(jumpPageType.equals(JumpPageTypeEnum.ABLE_SERVICE_LIST.name())) {
            //跳转达能主页，【服务】
            LimiteNoticeDialog.checkAbleLimit(mActivity, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean operatorResult, String backObj) {
                    if (operatorResult) {
                        pageSkipParams.skipPageName = "达能主页";
                        pageSkipParams.skipTab1 = "服务";
                        ARouter.getInstance().build("/daren/DarenMain_activity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                        comCallBack.onComBackForResult(true, "处理通知后");
                    }
                    return false;
                }
            });
            return;
        }

        if(jumpPageType.equals(JumpPageTypeEnum.ABLE_STORE_INFO_DETAIL.name())) {
            //跳转门店
            if (pageSkipParams.storeId == null || pageSkipParams.storeId == 0) {
                comCallBack.onComBackForResult(true, "处理通知后");
                return;
            }
            // The store id is passed as a string by concatenation, for example 42 becomes "42".
            // The service branch below does the same.
            ARouter.getInstance().build("/daren/DarenShop_activity").withString("shopId", pageSkipParams.storeId + "").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            comCallBack.onComBackForResult(true, "处理通知后");
            return;
        }
        if(jumpPageType.equals(JumpPageTypeEnum.ABLE_SERVICE_INFO_DETAIL.name())) {
            //跳转服务
            if (pageSkipParams.serviceId == null || pageSkipParams.serviceId == 0) {
                comCallBack.onComBackForResult(true, "处理通知后");
                return;
            }
            ARouter.getInstance().build("/daren/ServiceDetail_activity").withString("id", pageSkipParams.serviceId + "").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            comCallBack.onComBackForResult(true, "处理通知后");
            return;
        }

        // Opening the sender's resume for a job needs both sendUserId from the message and jobId
        // from the skip params to be non-null and non-zero.
        if(jumpPageType.equals(JumpPageTypeEnum.RECRUIT_BROWSE_JOB.name())){
            //查看发送者针对该职位的简历
            if (messageCenter.sendUserId==null||messageCenter.sendUserId==0){
                comCallBack.onComBackForResult(true,"处理通知后");
                return;
            }
            if(pageSkipParams.jobId==null||pageSkipParams.jobId==0){
                comCallBack.onComBackForResult(true,"处理通知后");
                return;
            }
            ARouter.getInstance().build("/job/ResumeIntentions_preview_activity").withLong("userId",messageCenter.sendUserId).withLong("jobId", pageSkipParams.jobId).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            comCallBack.onComBackForResult(true,"处理通知后");
            return;
        }

        // The resume check runs asynchronously, but the callback below fires right away without
        // waiting for its result. The preview opens later, and only if the observed result is
        // TaskResult.OK.
        if(jumpPageType.equals(JumpPageTypeEnum.RESUME_ADD_LIST.name())) {
            //检查简历后打开简历预览
            try {
                // Needs mActivity to be a BaseActivity. A failed cast or a thrown check is caught
                // here, so the branch still reports.
                ResumeCheckAndTaskActivity.jobResumeCheckOrStartPage((BaseActivity) mActivity,true,true).observe(mActivity,new Observer<TaskResult>() {
                    @Override
                    public void onChanged(TaskResult taskResult) {
                        if(taskResult==TaskResult.OK){
                            ARouter.getInstance().build("/job/ResumeIntentions_preview_activity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                        }
                    }
                });
            }catch (Exception ex){
                ex.printStackTrace();
            }
            comCallBack.onComBackForResult(true,"处理通知后");
            return;
        }
        // Default for unmatched types: if the current activity's component name contains
        // UserJobMsgActivity, no page is opened. Otherwise, including when mActivity is null, the
        // message list opens.
        if (mActivity!=null&&mActivity.getComponentName().toString().contains("UserJobMsgActivity")){//当前页面是我的消息列表

        }
        else {//其他情况打开消息列表
            ARouter.getInstance().build("/job/UserMsg_activity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
        }
        // Reports for the default route whether or not a page was opened.
        comCallBack.onComBackForResult(true,"处理通知后");

    }

    /**
     * Fallback for every failed or empty route. If the main activity is already in the stack, only
     * this page closes. Otherwise startMain runs first, and this page finishes from its callback.
     */
    void onDataErrorOrEmpty(){

        boolean mainPageReady = ApplicationProxy.instance.stackHasMainActivity();
        ComUtil.logd("TransparentActivity启动","打开首页前");
        if(mainPageReady){
            finish("打开会话失败");
        }
        else {
            startMain("", new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean operatorResult, String backObj) {
                    finish("打开会话失败");
                    return false;
                }
            });
        }

    }

    /**
     * Static helper shared by the class-page branches. A null classId reports right away.
     * Otherwise TrainCourse.gotoTrainClassPage receives the same callback and decides when to call
     * it.
     */
    public static void gotoTrainClassPage(final NotificationPageSkipParams pageSkipParams, final ComCallBack<String> comCallBack){
        if(pageSkipParams.classId==null){
            comCallBack.onComBackForResult(true,"处理通知后");
            return;
        }
        TrainCourse.gotoTrainClassPage(pageSkipParams.classId,comCallBack);
    }

    /**
     * Sends a read report that carries only the message id, built on a fresh MessageCenter rather
     * than the full received message.
     */
    public void oneMsgRead(MessageCenter targetMsg){
        MessageCenter msgReadQ = new MessageCenter();
        msgReadQ.id = targetMsg.id;
        reportMsgReaded(msgReadQ,targetMsg);
    }

    /**
     * A null parameter object is replaced by an empty MessageCenter before reportMsgRead1 is
     * called. The returned LiveData is observed against this activity, and its value is ignored.
     */
    public void reportMsgReaded(MessageCenter msgReadP, MessageCenter targetMsg){
        MessageCenter msgParams = msgReadP;
        if(msgParams==null){
            msgParams = new MessageCenter();
        }
        new MsgViewModel().reportMsgRead1(msgParams).observe(TransparentActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String msgRead) {

            }
        });
    }

    /**
     * Every exit from routing goes through here, logging the reason text before closing the
     * activity.
     */
    void finish(String msg){
        ComUtil.logd("通知跳转关闭页面",msg);
        finish();
    }

}

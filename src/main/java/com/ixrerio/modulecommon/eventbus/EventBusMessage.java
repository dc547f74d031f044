/*
 * A generic message posted on the greenrobot default EventBus, where the int eventType decides
 * what the message means. Constants are grouped by feature. Static factory methods build a message
 * and post it at once, and static isAbout… predicates let subscribers classify what they receive.
 * The payload is spread over msg, orderNo, callBind and ext, and which field holds what depends on
 * the factory used.
 */
package com.ixrerio.modulecommon.eventbus;

import com.ixrerio.modulecommon.edu.NoticeItem;
import com.ixrerio.modulecommon.model.AddOrderResult;

import org.greenrobot.eventbus.EventBus;

/**
 * Raw types are suppressed because every static helper builds and inspects EventBusMessage without
 * a type argument.
 */
@SuppressWarnings("rawtypes")
/*
 *  通用通知消息体
 * */
public class EventBusMessage<T> {
    public String msg;
    public String orderNo;
    public CallBind callBind;
    /**
     * The payload varies by event: a tab flag string, a NoticeItem, a face-check result string, or
     * a signature image URL.
     */
    public T ext;
    /**
     * Stays 0 after the no-argument constructor unless it is set, and 0 matches none of the
     * constants.
     */
    public int eventType;

    public static final int userInfoChange = 1;
    public static final int loginOkEvent = 2;//登录成功
    public static final int loginOkEventWithDo = 3;//登录成功并做后续操作
    public static final int loginOut = 4;//退出登录
    public static final int loginUserRoleChange = 5;//用户角色改变
    public static final int loginUserCompanyInfoChange = 6;//用户企业重要信息变化

    /**
     * True only for codes 2 and 3.
     */
    public static boolean isLoginSuccessEvent(EventBusMessage m) {
        return m.eventType == loginOkEvent || m.eventType == loginOkEventWithDo;
    }

    /**
     * Covers all six login and user codes, 1 to 6, including logging out.
     */
    public static boolean isLoginUserInfoChangeEvent(EventBusMessage m) {
        return m.eventType == loginOkEvent
                || m.eventType == loginOkEventWithDo
                || m.eventType == loginOut
                || m.eventType == userInfoChange
                || m.eventType == loginUserRoleChange
                || m.eventType == loginUserCompanyInfoChange;
    }

    public static final int locationFail = 10;
    public static final int locationSuccess = 11;
    public static final int locationSuccessUploadFail = 12;
    public static final int locationSuccessUploadOk = 13;


    /**
     * True for the four location codes, 10 to 13.
     */
    public static boolean isAboutLocationEvent(EventBusMessage m) {
        return m.eventType == locationFail
                || m.eventType == locationSuccess
                || m.eventType == locationSuccessUploadFail
                || m.eventType == locationSuccessUploadOk;
    }

    public static final int Order_PaySuccess = 20;
    public static final int Order_RefundApplySuccess = 21;
    public static final int Order_Cancel = 101;//取消订单

    public static boolean isAboutOrderEvent(EventBusMessage m) {
        // Order_Cancel is 101, outside the 20s, so each code is listed explicitly rather than
        // tested as a range.
        return m.eventType == Order_PaySuccess
                || m.eventType == Order_RefundApplySuccess
                || m.eventType == Order_Cancel;
    }


    public static void newOrderPaySuccess(AddOrderResult addOrderResult, CallBind callBind) {
        // addOrderResult must be non-null. The order number is concatenated with "", so a null
        // orderNo becomes the string "null".
        EventBusMessage eventBusMessage = new EventBusMessage<>("", addOrderResult.orderNo + "", callBind, "", Order_PaySuccess);
        EventBus.getDefault().post(eventBusMessage);
    }

    public static void newOrderPaySuccess(Long orderNO, CallBind callBind) {
        // A null orderNO likewise yields the string "null" in orderNo.
        EventBusMessage eventBusMessage = new EventBusMessage<>("", orderNO + "", callBind, "", Order_PaySuccess);
        EventBus.getDefault().post(eventBusMessage);
    }


    //========================考试成绩相关================================
    public static final int examScoreEvent = 30;
    public static final int hwScoreEvent = 31;


    public static boolean isAboutScoreEvent(EventBusMessage event) {
        // True for codes 30 and 31.
        return event.eventType == examScoreEvent
                || event.eventType == hwScoreEvent;
    }


    //   ========================================面容检测===================================
    public static final int faceCheckFinish = 100;


    public static boolean faceCheckOk(EventBusMessage messageEvent) {
        boolean ok = false;
        // Writing "通过".equals avoids a NullPointerException when ext is null, and it matches only
        // the exact string that newMsgForFaceCheck sets on success.
        if (messageEvent.eventType == faceCheckFinish && "通过".equals(messageEvent.ext)) {
            ok = true;
        }
        return ok;
    }

    public static void newMsgForFaceCheck(boolean checkOk) {
        // Uses the no-argument constructor, so msg, orderNo and callBind stay null and only
        // eventType and ext are set.
        EventBusMessage eventBusMessage = new EventBusMessage();
        eventBusMessage.eventType = faceCheckFinish;
        if (checkOk) {
            eventBusMessage.ext = "通过";
        } else {
            eventBusMessage.ext = "未通过";
        }
        EventBus.getDefault().post(eventBusMessage);
    }

    public static boolean isAboutFaceCheckEvent(EventBusMessage event) {
        // True for both outcomes; faceCheckOk tells pass from fail.
        return event.eventType == faceCheckFinish;
    }


    //    ==========================================自习室编号通知 更新===============================================
    public static final int selfStudyCode = 102;


    //====================网络连接状态改变===================================
    public static final int NetworkTypeChange = 103;

    /**
     * These codes have no dedicated helper; they are sent through postNewEventMsg or
     * newEventBusMessageWithExt.
     */
    public static final int videoViewPager2Change = 104;

    public static final int loginFailEvent = 105;
    public static final int loginCancel = 106;
    public static final int loginByRememberFinish = 107;
    public static final int VideoUserFriendChange = 108;//视频中添加或删除好友
    public static final int classPageTab = 109;//课堂界面切换tab

    public static final int locationFrequent = 110;//高频定位

    public static final int darenServiceEvent = 111;

    //   =====================================学习圈===============================================
    public static final int circleEditSuccess = 40;           // 发布学习圈
    public static final int circleEditSuccess_ViewCount = 41; // 学习圈查看+1
    public static final int circleEditSuccess_del = 42; // 删除学习圈


    public static boolean isAboutCircleEvent(EventBusMessage event) {
        // True for codes 40 to 42.
        return event.eventType == circleEditSuccess
                || event.eventType == circleEditSuccess_ViewCount
                || event.eventType == circleEditSuccess_del;
    }

    //  ----------------------------------收藏-----------------------------------

    public static final int collectCompany = 55;
    public static final int collectPost = 56;
    public static final int collectResume = 57;


    //   =====================================简历===============================================
    public static final int newResume = 50;           // 新建简历

    public static boolean isAboutResumeEvent(EventBusMessage event) {
        // Only code 50 counts; the collect codes 55 to 57 are not covered by any predicate.
        return event.eventType == newResume;
    }

    //   ==========================================主页切换tab=====================================
    public static final int mainPageSwitchMainTab = 120;

    public static void mainPageSwitchMainTab(String tabFlag) {
        // The tab flag travels in ext, with an empty msg and orderNo and a null callBind.
        EventBusMessage eventBusMessage = new EventBusMessage<>("", "", null, tabFlag, mainPageSwitchMainTab);
        EventBus.getDefault().post(eventBusMessage);
    }

    public static final int darenMainPageSwitchMainTab = 121;

    public static void darenMainPageSwitchMainTab(String tabFlag) {
        EventBusMessage eventBusMessage = new EventBusMessage<>("", "", null, tabFlag, darenMainPageSwitchMainTab);
        EventBus.getDefault().post(eventBusMessage);
    }

    //教育页面切换tab，显示内容弹框处理
    public static final int eduMainPageSwitchMainTab = 122;

    public static void eduMainPageSwitchMainTab(NoticeItem noticeItem) {
        // The NoticeItem travels in ext so subscribers can show it after switching tabs.
        EventBusMessage eventBusMessage = new EventBusMessage<>("", "", null, noticeItem, eduMainPageSwitchMainTab);
        EventBus.getDefault().post(eventBusMessage);
    }

    //   ==========================================签名成功提示===============================================
    public static final int signatureEvent = 60;           // 签名成功

    /**
     * @param imgUrl：签名图片地址，本地没图片则传入null
     * @param content：签名的内容，其中 签名协议：传入uuid； 签名图片：传入上传图片的路径
     */
    public static void newSignatureEvent(String imgUrl, String content) {
        // The content is stored in the orderNo field and the image URL in ext; receivers of code
        // 60 must read them from there.
        EventBusMessage eventBusMessage = new EventBusMessage<>("", content, null, imgUrl, signatureEvent);
        EventBus.getDefault().post(eventBusMessage);
    }


    //   ==========================================支付成功提示===============================================
    public static final int eduPaymentEvent = 61;           // 支付成功

    public static void newEduPaySuccess(Long orderNO) {
        // Unlike postNewEventMsgWithOrderNo, ext is "" here rather than null.
        EventBusMessage eventBusMessage = new EventBusMessage<>("", orderNO + "", null, "", eduPaymentEvent);
        EventBus.getDefault().post(eventBusMessage);
    }

    //   ==========================================销毁消息队列===============================================
    public static final int queueMsgDone = 123;

    public EventBusMessage() {
    }

    /**
     * Argument order is msg, orderNo, callBind, ext, then the event code.
     */
    public EventBusMessage(String msg, String orderNo, CallBind callBind, T ext, int eventTyep) {
        this.msg = msg;
        this.orderNo = orderNo;
        this.callBind = callBind;
        this.ext = ext;
        this.eventType = eventTyep;
    }

    public static void postNewEventMsg(int eventBusConst) {

        // msg and orderNo are "" but ext and callBind are null.
        EventBusMessage eventBusMessage = new EventBusMessage<>("", "", null, null, eventBusConst);
        EventBus.getDefault().post(eventBusMessage);
    }

    public static void postNewEventMsg(String msg, int eventBusConst) {

        EventBusMessage eventBusMessage = new EventBusMessage<>(msg, "", null, null, eventBusConst);
        EventBus.getDefault().post(eventBusMessage);
    }


    public static void postNewEventMsgWithOrderNo(int eventBusConst, Long orderNO) {

        // A null orderNO becomes the string "null", and ext stays null.
        EventBusMessage eventBusMessage = new EventBusMessage<>("", orderNO + "", null, null, eventBusConst);
        EventBus.getDefault().post(eventBusMessage);
    }

    public static void newEventBusMessageWithExt(int eventBusConst, Object ext) {

        // ext is taken as Object, which the raw type allows, so any payload can be posted.
        EventBusMessage eventBusMessage = new EventBusMessage<>("", "", null, ext, eventBusConst);
        EventBus.getDefault().post(eventBusMessage);
    }


}

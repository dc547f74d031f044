/*
 * Receives JPush callbacks for registration, custom messages, notifications and alias results,
 * mostly logging them and delegating to the base service. onMessage parses each custom message
 * payload with Gson into JobPushMsg or PushMsg, depending on its content. The static getPushToken
 * obtains a vendor push token when none is stored. It tries Xiaomi, OPPO and vivo synchronously in
 * that order, then requests Honor asynchronously and Huawei on a worker thread. Any non-empty
 * token is saved through PushDeviceInfo.saveToken, and success is reported to the optional
 * callback.
 */
package com.ixrerio.modulecommon.jpush;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

import com.heytap.msp.push.HeytapPushManager;
import com.hihonor.push.sdk.HonorPushCallback;
import com.hihonor.push.sdk.HonorPushClient;
import com.huawei.hms.aaid.HmsInstanceId;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.notification.NotificationUtils;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.ManufacturerUtils;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

public class XCallBackService extends JPushMessageService {


    /**
     * Log tag shared by the callback methods below.
     */
    private final String tag = "JIGUANG_XReceiver";


    @Override
    public void onRegister(Context context, String registerId) {
        super.onRegister(context, registerId);
        // Logs the id from JPushUtil rather than the registerId parameter.
        ComUtil.logd(tag, "JPush|注册成功！" + JPushUtil.getJPushRegisterId());

    }


    @Override
    public void onConnected(Context context, boolean state) {
        super.onConnected(context, state);
    }

    /**
     * 自定义消息
     *
     * @param context
     * @param customMessage
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        ComUtil.logd(tag, "JPush推送介绍到新的自定义消息！" + customMessage);
        try {
            String pushResponse = customMessage.message;
            // A payload is routed by a plain substring test for the quoted key jobs_message;
            // everything else is treated as a PushMsg.
            if (pushResponse.contains("\"jobs_message\"")) {
                JobPushMsg pushMsg = GsonUtils.parseObject(pushResponse, JobPushMsg.class);
            } else {
                PushMsg pushMsg = GsonUtils.parseObject(pushResponse, PushMsg.class);
                //是否是推送给自己

                if (BaseViewModel.islogin()) {
                    // Runs only while a user is logged in; the receiver check follows only for
                    // senders other than the user whose operation is personal.
                    if (!UserInfo.isMySelf(pushMsg.srcId)) {
                        if (pushMsg.getUserOperate().isPesonal()){
                            UserInfo.isMySelf(pushMsg.dstId);
                        }
                    }
                }

            }

        } catch (Exception e) {
            // Any parsing or lookup failure is printed and swallowed, so a bad payload never
            // escapes the callback.
            e.printStackTrace();
        }
    }

    /**
     * App id passed to the Huawei token request in getPushToken.
     */
    public static String hwAppId = "YOUR_HUAWEI_APP_ID";//开发者联盟-华为


    /**
     * 通知消息
     *
     * @param context
     * @param notificationMessage
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        ComUtil.logd(tag, "JPush推送介绍到新的通知！" + "onNotifyMessageArrived");
        super.onNotifyMessageArrived(context, notificationMessage);
    }


    /**
     * isNeedShowInAppMessage == true 显示
     */
    @Override
    public boolean isNeedShowInAppMessage(Context context, NotificationMessage message, String dataExtra) {
        ComUtil.logd(tag, "JPush推送介绍到新的通知！" + "isNeedShowInAppMessage");

        // Always true, so every in-app message is shown.
        return true;
    }

    public static void getPushToken(Context context, ComCallBack<String> callBack) {
        // getInfo yields an empty token when nothing is stored, which starts the vendor search; a
        // stored token skips the search and is not refreshed.
        if (TextUtils.isEmpty(PushDeviceInfo.getInfo(context).deviceToken)) {
            // Each vendor lookup has its own try, so an SDK that throws falls through to the next
            // vendor; the first non-empty id from Xiaomi, OPPO or vivo is saved and ends the
            // method.
            try {
                String regId = MiPushClient.getRegId(context);
                if (!TextUtils.isEmpty(regId)) {
                    PushDeviceInfo.saveToken(context, regId, ManufacturerUtils.Manufacturer.XIAOMI.name());
                    if(callBack !=null){
                        callBack.onComBackForResult(true,null);
                    }
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                String regId = HeytapPushManager.getRegisterID();
                if (!TextUtils.isEmpty(regId)) {
                    PushDeviceInfo.saveToken(context, regId, ManufacturerUtils.Manufacturer.OPPO.name());
                    if(callBack !=null){
                        callBack.onComBackForResult(true,null);
                    }
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                String regId = PushClient.getInstance(context).getRegId();
                if (!TextUtils.isEmpty(regId)) {
                    PushDeviceInfo.saveToken(context, regId, ManufacturerUtils.Manufacturer.VIVO.name());
                    if(callBack !=null){
                        callBack.onComBackForResult(true,null);
                    }
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            try {

                // The Honor token arrives later on the callback, and this branch does not return,
                // so the Huawei request below still starts; onFailure reports nothing.
                HonorPushClient.getInstance().getPushToken(new HonorPushCallback<String>() {
                    @Override
                    public void onSuccess(String token) {
                        ComUtil.logd( "JPush|HonorToken！" + token);
                        if (!TextUtils.isEmpty(token)) {
                            PushDeviceInfo.saveToken(context, token, ManufacturerUtils.Manufacturer.HONOR.name());
                            if(callBack !=null){
                                callBack.onComBackForResult(true,null);
                            }
                        }
                    }
                    @Override
                    public void onFailure(int errorCode, String errorString) {

                    }

                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            // getToken blocks, so it runs on a new thread, and the callback may fire off the
            // calling thread. It can fire twice if both Honor and Huawei return tokens, and never
            // if no source yields one.
            new Thread() {

                @Override
                public void run() {
                    super.run();
                    try {

                        String token = HmsInstanceId.getInstance(context).getToken(hwAppId, "HCM");
                        if (!TextUtils.isEmpty(token)) {
                            PushDeviceInfo.saveToken(context, token, ManufacturerUtils.Manufacturer.HUAWEI.name());
                            if(callBack !=null){
                                callBack.onComBackForResult(true,null);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        } else {
            // With a token already stored, only the notification prompt is initialized and success
            // is reported at once.
            NotificationUtils.getInstance(true);//初始化通知开关提示
            if(callBack !=null){
                callBack.onComBackForResult(true,null);
            }
        }

    }

    /**
     * 通知被打开
     *
     * @param context
     * @param notificationMessage
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        ComUtil.logd(tag, "JPush推送介绍到新的通知！" + notificationMessage);
    }


    /**
     * 应用内消息被点击
     */
    @Override
    public void onInAppMessageClick(Context context, NotificationMessage notificationMessage) {
        super.onInAppMessageClick(context,notificationMessage);
        ComUtil.logd(tag, "JPush推送介绍到新的通知 InApp！" + notificationMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        // Logs the alias result alongside the current JPush registration id.
        ComUtil.logd(tag, "JPush推送 设置别名：" + jPushMessage+"|"+JPushUtil.getJPushRegisterId());

    }

}

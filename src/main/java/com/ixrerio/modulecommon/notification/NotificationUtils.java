/*
 * Builds and posts system notifications and opens the system settings screens for notifications,
 * all through one lazily created instance that holds the NotificationManager. tryShowNotification
 * first offers a message to the top BaseActivity as an in-app notice, and falls back to
 * tryShowSystemNotice, which picks commNotify, chatNotify or callNotify by the from string. Those
 * three fill a CommonNotificationContent and pass it to createNotification, which builds the
 * notification with NotificationCompat and posts it through showNotification under its
 * notification id. For upload progress, newNotificationForUploadFile returns a notification
 * without posting it, together with its RemoteViews. showNotification is the only place that calls
 * notify, and it checks first that the app's notifications are enabled.
 */
package com.ixrerio.modulecommon.notification;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.TransparentActivity;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ToDealNotificationMsg;
import com.ixrerio.modulecommon.base.ToDealNotificationMsgPage;
import com.ixrerio.modulecommon.base.ToDealNotificationMsgStatus;
import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulecommon.util.ComUtil;

public class NotificationUtils {

    private static final String TAG = "jpush Notification";
    private static final int DIALING_DURATION = 30 * 1000;

    /**
     * Fetched once from the application context in the constructor, and reused by every instance
     * method.
     */
    private NotificationManager mManager;
    private static NotificationUtils sNotification;

    /**
     * NotificationSet.initPreset runs here, so it has already run before any instance method asks
     * NotificationSet for a channel id.
     */
    private NotificationUtils() {
        Application app = ApplicationProxy.getSelfApplication();
        mManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationSet.initPreset(app);
    }

    /**
     * Creates the single instance on the first call, and returns that same instance on every later
     * call.
     */
    public static NotificationUtils getInstance(boolean initAllChannel) {
        if (sNotification == null) {
            sNotification = new NotificationUtils();
        }
        return sNotification;
    }

    /**
     * 开启推送通知
     */
    public static void openPush(Activity context) {
        // Opens this app's notification settings page by its action string, as a new task.
        final Intent i = new Intent();
        i.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        i.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        i.putExtra("android.provider.extra.CHANNEL_ID", context.getApplicationInfo().uid);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * 清除消息，id为空时清除全部
     */
    public static void cancelNotification(Integer id) {
        // A null id cancels all of this app's notifications. An exception is printed and not
        // rethrown, so callers never see a failure.
        try {
            if (id == null) {
                //全部清除
                getInstance(false).mManager.cancelAll();
            } else {
                //根据id清除
                getInstance(false).mManager.cancel(id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转到应用程序设置或系统设置权限
     */
    public static void toPermissionSetting(Activity context) {
        // If the app details page cannot be started, the exception is caught and the general
        // system settings screen is opened instead.
        try {
            toApplicationInfo(context);
        } catch (Exception e) {
            e.printStackTrace();
            toSystemConfig(context);
        }
    }

    /**
     * 应用信息界面
     */
    public static void toApplicationInfo(Activity context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    /**
     * 系统设置界面
     */
    public static void toSystemConfig(Activity context) {
        try {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the channel does not exist or its importance is IMPORTANCE_HIGH. For
     * example, a channel set to IMPORTANCE_DEFAULT returns false.
     */
    public boolean canPop(Context context, String channelId) {
        NotificationChannel channel = mManager.getNotificationChannel(channelId);
        if (channel == null) {
            return true;
        }

        //通知渠道的重要性
        if (channel.getImportance() == NotificationManager.IMPORTANCE_HIGH) {
            ComUtil.logd(TAG, "通知", "通知渠道的重要性:开启悬浮");
            return true;
        }
        return false;
    }

    /**
     * Opens the system settings page for one notification channel of this app, identified by
     * channelId.
     */
    public static void gotoPopNotification(Activity context, String channelId) {
        Intent i = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
        i.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        i.putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * Returns true only when the top activity is a BaseActivity and its TrainControlInfo has
     * showCustomNotification set. The in-app notice is always built as a ToDeal message for the
     * chat page, whatever from is. A true result tells tryShowNotification to skip the system
     * notification.
     */
    public boolean tryShowStationNotice(String from, int uId, String title, String content, Intent intentIn, String msgGroupKey, String headUrl, Bitmap portrait) {
        Activity activity = ApplicationProxy.getTopActivity();
        if (activity != null && activity instanceof BaseActivity) {
            BaseActivity bActivity = ((BaseActivity) activity);
            if (TrainControlInfo.getInfo(bActivity).showCustomNotification) {
                bActivity.tryShowCustomNotification_forChat(
                        new ToDealNotificationMsg(uId, headUrl, title, content, ToDealNotificationMsgPage.ChatPage.name(), msgGroupKey
                                , ToDealNotificationMsgStatus.ToDeal.name(), portrait));
                return true;
            }
        }
        return false;
    }

    /**
     * Returns silently when notifications are disabled. A from value that matches none of the
     * three notifyType constants posts nothing.
     */
    public void tryShowSystemNotice(String from, int uId, String title, String content, Intent intentIn, String msgGroupKey, String headUrl, Bitmap portrait) {
        if (!areNotificationsEnabled(null)) {
            return;
        }
        if (notifyTypeCommon.equals(from)) {
            commNotify(getNotificationId(from, uId), title, content, portrait, intentIn);
        } else if (notifyTypeChat.equals(from)) {
            chatNotify(getNotificationId(from, uId), title, content, portrait, intentIn);
        } else if (notifyTypeCall.equals(from)) {
            callNotify(getNotificationId(from, uId), title, content, portrait, intentIn);
        }
    }

    public void tryShowNotification(String from, int uId, String title, String content, Intent intentIn, String msgGroupKey, String headUrl, Bitmap portrait) {
        if (!tryShowStationNotice(from, uId, title, content, intentIn, msgGroupKey, headUrl, portrait)) {
            tryShowSystemNotice(from, uId, title, content, intentIn, msgGroupKey, headUrl, portrait);
        }
    }

    /**
     * The id is just uId, so a later notice with the same uId replaces the earlier one in the
     * shade, whatever its type.
     */
    public int getNotificationId(String from, int uId) {
        return uId;
    }

    /**
     * isHigh selects between the two channels that NotificationSet returns; the second argument is
     * true in both cases.
     */
    public String getChannelId(Context context, boolean isHigh) {
        JchatChannelItem channel;
        if (isHigh) {
            channel = NotificationSet.getChannelId(context, true, true);
        } else {
            channel = NotificationSet.getChannelId(context, true, false);
        }
        return channel.id;
    }

    /**
     * Posts on the non-high channel with CATEGORY_PROMO. It does nothing when the manager or the
     * application is missing.
     */
    public void commNotify(int uId, String title, String content, Bitmap portrait, Intent intent) {
        if (mManager == null) {
            return;
        }
        Application context = ApplicationProxy.getSelfApplication();
        if (context == null) {
            return;
        }
        CommonNotificationContent notificationContent = new CommonNotificationContent();
        notificationContent.type = NotificationContent.commonMSG;
        notificationContent.channelId = getChannelId(context, false);
        notificationContent.category = NotificationCompat.CATEGORY_PROMO;
        notificationContent.notificationId = uId;
        notificationContent.intent = intent;
        // Null or empty content gets a fixed default text, so the notification never shows a blank
        // body.
        if (TextUtils.isEmpty(content)) {
            notificationContent.desc = "收到一条新消息";
        } else {
            notificationContent.desc = content;
        }
        notificationContent.title = title;
        notificationContent.userAvatar = portrait;
        createNotification(context, notificationContent, true);
    }

    /**
     * Same steps as commNotify, but with type IMMSG, the high channel and CATEGORY_MESSAGE.
     */
    public void chatNotify(int uId, String title, String content, Bitmap portrait, Intent intent) {
        if (mManager == null) {
            return;
        }
        Application context = ApplicationProxy.getSelfApplication();
        if (context == null) {
            return;
        }
        CommonNotificationContent notificationContent = new CommonNotificationContent();
        notificationContent.type = NotificationContent.IMMSG;
        notificationContent.channelId = getChannelId(context, true);
        notificationContent.category = NotificationCompat.CATEGORY_MESSAGE;
        notificationContent.notificationId = uId;
        notificationContent.intent = intent;
        if (TextUtils.isEmpty(content)) {
            notificationContent.desc = "收到一条新消息";
        } else {
            notificationContent.desc = content;
        }
        notificationContent.title = title;
        notificationContent.userAvatar = portrait;
        createNotification(context, notificationContent, true);
    }


    /**
     * Same steps as chatNotify, but with type callPhone and CATEGORY_CALL.
     */
    public void callNotify(int uId, String title, String content, Bitmap portrait, Intent intent) {
        if (mManager == null) {
            return;
        }
        Application context = ApplicationProxy.getSelfApplication();
        if (context == null) {
            return;
        }
        CommonNotificationContent notificationContent = new CommonNotificationContent();
        notificationContent.type = NotificationContent.callPhone;
        notificationContent.channelId = getChannelId(context, true);
        notificationContent.category = NotificationCompat.CATEGORY_CALL;
        notificationContent.notificationId = uId;
        notificationContent.intent = intent;
        if (TextUtils.isEmpty(content)) {
            notificationContent.desc = "收到一条新消息";
        } else {
            notificationContent.desc = content;
        }
        notificationContent.title = title;
        notificationContent.userAvatar = portrait;
        createNotification(context, notificationContent, true);
    }

    /**
     * notify under an id already on screen replaces that notification instead of adding a second
     * one.
     */
    public void showNotification(Notification notification, int uId) {
        if (!areNotificationsEnabled(null)) {
            return;
        }
        ComUtil.logd(getClass().getSimpleName(), "显示通知栏");
        mManager.notify(uId, notification);
    }

    /**
     * IMMSG, callPhone and commonMSG get title, text and avatar here, an upload's progress its
     * title and view. When isShowNotification is false, the caller must post the returned
     * notification itself.
     */
    public Notification createNotification(Context context, NotificationContent content, boolean isShowNotification) {
        // Priority, sound, auto-cancel and ongoing come straight from the content object, so each
        // caller controls them by setting those fields.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, content.channelId);
        mBuilder.setCategory(content.category);
        mBuilder.setPriority(content.priority);
        mBuilder.setSound(content.sound);
        mBuilder.setAutoCancel(content.autoCancel);
        mBuilder.setWhen(System.currentTimeMillis());
        mBuilder.setSmallIcon(R.mipmap.logo);
        mBuilder.setOngoing(content.ongoing);

        // IMMSG and callPhone fill the same title, text and optional avatar as the commonMSG
        // branch below. Both casts assume the caller built a CommonNotificationContent for these
        // types.
        if (NotificationContent.IMMSG.equals(content.type) || NotificationContent.callPhone.equals(content.type)) {
            CommonNotificationContent commonContent = ((CommonNotificationContent) content);
            mBuilder.setContentText(commonContent.desc);
            mBuilder.setContentTitle(commonContent.title);
            if (commonContent.userAvatar != null) {
                mBuilder.setLargeIcon(commonContent.userAvatar);
            }
        } else if (NotificationContent.commonMSG.equals(content.type)) {
            CommonNotificationContent commonContent = ((CommonNotificationContent) content);
            mBuilder.setContentText(commonContent.desc);
            mBuilder.setContentTitle(commonContent.title);
            if (commonContent.userAvatar != null) {
                mBuilder.setLargeIcon(commonContent.userAvatar);
            }
        } else if (NotificationContent.fileUploadProgress.equals(content.type)) {
            mBuilder.setContentTitle(((ProgressNotificationContent) content).title);
            mBuilder.setCustomContentView(((ProgressNotificationContent) content).contentView);
        }
        // Without an intent the notification gets no content intent, so tapping it opens nothing.
        if (content.intent != null) {
            mBuilder.setContentIntent(createPendingIntent(context, content.intent));
        }
        Notification notification = mBuilder.build();
        if (isShowNotification) {
            showNotification(notification, content.notificationId);
        }
        return notification;
    }

    public PendingIntent createPendingIntent(Context context, Intent intent) {
        // From API 31 a PendingIntent must declare its mutability, so FLAG_MUTABLE is added there.
        // The request code comes from the uptime clock, so separate calls usually get distinct
        // PendingIntents, and FLAG_UPDATE_CURRENT does not rewrite the extras of one already
        // posted.
        if (Build.VERSION.SDK_INT >= 31) {
            return PendingIntent.getActivity(context, (int) SystemClock.uptimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        }
        return PendingIntent.getActivity(context, (int) SystemClock.uptimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Returns null when notifications are disabled or no application is available. Otherwise it
     * returns an array whose element 0 is the Notification and element 1 is its RemoteViews, so a
     * caller can change the same views and post again under uId.
     */
    public Object[] newNotificationForUploadFile(int uId, String tips) {
        Context context = ApplicationProxy.getSelfApplication();
        if (!areNotificationsEnabled(context)) {
            return null;
        }
        Intent intent = TransparentActivity.newPageIntentForUploadTask(context, tips);
        // CLEAR_TOP brings an existing instance of the target activity forward instead of stacking
        // a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Object[] results = new Object[2];
        RemoteViews mRemoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_upload_file);
        mRemoteViews.setTextViewText(R.id.tips, tips);
        ProgressNotificationContent content = new ProgressNotificationContent();
        content.type = NotificationContent.fileUploadProgress;
        content.channelId = getChannelId(context, true);
        content.category = NotificationCompat.CATEGORY_MESSAGE;
        // Ongoing, together with autoCancel false below, keeps the notification from being swiped
        // away or cleared on tap while the upload runs.
        content.ongoing = true;
        content.notificationId = uId;
        content.intent = intent;
        content.title = "文件上传中";
        content.contentView = mRemoteViews;
        content.autoCancel = false;
        results[0] = createNotification(context, content, false);
        results[1] = mRemoteViews;
        ComUtil.logd(getClass().getSimpleName(), "开启上传服务》通知栏创建成功！");
        return results;
    }

    //通知栏是否打开了权限
    public static boolean areNotificationsEnabled(Context context) {
        // A null context falls back to the application. If that is also missing, the method logs
        // and reports false.
        if (context == null) {
            context = ApplicationProxy.getSelfApplication();
        }
        if (context == null) {
            ComUtil.logd("通知栏", "通知栏权限未打开》content为空");
            return false;
        }
        boolean isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled();
        if (isOpened) {
            ComUtil.logd("通知栏", "通知栏权限已获取！");
        }
        return isOpened;
    }

    /**
     * These are the only values of from that tryShowSystemNotice acts on; they are compared with
     * equals.
     */
    public static final String notifyTypeCommon = "普通消息";
    public static final String notifyTypeChat = "聊天消息";
    public static final String notifyTypeCall = "电话消息";

}

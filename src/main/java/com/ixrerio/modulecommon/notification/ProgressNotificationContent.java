/*
 * Holds the title and custom RemoteViews that createNotification uses for upload-progress
 * notifications.
 */
package com.ixrerio.modulecommon.notification;

import android.widget.RemoteViews;

/**
 * 文件上传进度的通知栏内容
 */
public class ProgressNotificationContent extends NotificationContent {
    public String title;
    public RemoteViews contentView;
}

/*
 * Base holder for notification settings, defaulting to high priority, the system notification
 * sound, auto-cancel on and ongoing off; CommonNotificationContent adds title, text and avatar.
 */
package com.ixrerio.modulecommon.notification;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

/**
 * Shared settings of a notification to build; type is one of the constants below.
 */
public class NotificationContent {
    public static final String commonMSG = "commonMSG";
    public static final String IMMSG = "IMMSG";
    public static final String callPhone = "callPhone";
    public static final String fileUploadProgress = "fileUploadProgress";

    public String type;
    public String channelId;
    public String category;
    /**
     * This priority applies before Android 8; from then on the channel's importance decides.
     */
    public int priority = NotificationCompat.PRIORITY_HIGH;
    public Uri sound = Settings.System.DEFAULT_NOTIFICATION_URI;
    public boolean autoCancel = true;
    public boolean ongoing = false;
    public Intent intent;
    public int notificationId;
}

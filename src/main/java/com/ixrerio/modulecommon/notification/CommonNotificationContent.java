package com.ixrerio.modulecommon.notification;

import android.graphics.Bitmap;

/**
 * A message notification: title, text and the sender's avatar.
 */
public class CommonNotificationContent extends NotificationContent {
    public String title;
    public String desc;
    public Bitmap userAvatar;
}

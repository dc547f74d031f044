package com.ixrerio.modulecommon.notification;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.ixrerio.modulecommon.util.ComUtil;

import java.util.Arrays;
import java.util.List;

/**
 * The app's preset notification channels: high or default importance, with or without sound.
 */
public class NotificationSet {
    static final List<JchatChannelItem> presets = Arrays.asList(
            new JchatChannelItem("jchat_high_sound", "重要消息", NotificationManager.IMPORTANCE_HIGH, true),
            new JchatChannelItem("jchat_high_silent", "重要消息(静音)", NotificationManager.IMPORTANCE_HIGH, false),
            new JchatChannelItem("jchat_default_sound", "普通消息", NotificationManager.IMPORTANCE_DEFAULT, true),
            new JchatChannelItem("jchat_default_silent", "普通消息(静音)", NotificationManager.IMPORTANCE_DEFAULT, false));

    /**
     * Creates every preset channel (Android 8 and up); existing channels are left as the user set
     * them.
     */
    public static void initPreset(Application application) {
        for (JchatChannelItem item : presets) {
            createChannel(application, item);
        }
    }

    /**
     * Walks the presets for the one with the given sound and importance and makes sure it exists.
     */
    public static JchatChannelItem getChannelId(Context context, boolean sound, boolean isHigh) {
        int importance = isHigh ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT;
        for (JchatChannelItem item : presets) {
            ComUtil.logd("通知渠道", item.id);
            if (item.sound == sound && item.importance == importance) {
                createChannel(context, item);
                return item;
            }
        }
        return presets.get(0);
    }

    static void createChannel(Context context, JchatChannelItem item) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null || manager.getNotificationChannel(item.id) != null) {
            return;
        }
        NotificationChannel channel = new NotificationChannel(item.id, item.name, item.importance);
        if (!item.sound) {
            channel.setSound(null, null);
        }
        manager.createNotificationChannel(channel);
    }
}

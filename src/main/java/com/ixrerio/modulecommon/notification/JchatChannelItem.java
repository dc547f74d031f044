/*
 * One channel's id, shown name, NotificationManager importance and whether it plays sound, all in
 * public mutable fields.
 */
package com.ixrerio.modulecommon.notification;

/**
 * A preset notification channel.
 */
public class JchatChannelItem {
    public String id;
    public String name;
    public int importance;
    public boolean sound;

    public JchatChannelItem(String id, String name, int importance, boolean sound) {
        this.id = id;
        this.name = name;
        this.importance = importance;
        this.sound = sound;
    }
}

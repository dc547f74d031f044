// Stand-in for JPush (JiGuang) NotificationMessage: a notification delivered by the push service.
package cn.jpush.android.api;

public class NotificationMessage {
}

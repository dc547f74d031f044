// Stand-in for JPush (JiGuang) JPushMessage: result of an alias/tag operation.
package cn.jpush.android.api;

public class JPushMessage {
}

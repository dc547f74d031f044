// Stand-in for JPush (JiGuang) CustomMessage: the payload of a custom (pass-through) message.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
}

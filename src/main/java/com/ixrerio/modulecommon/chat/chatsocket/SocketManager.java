/*
 * Keeps one OkHttp WebSocket chat connection open, turns its text and binary frames into
 * ChatRecord objects, and passes connection and message events on to the registered
 * SocketEventCall listeners. openWebSocketConnect closes any socket it still holds and opens a new
 * one with the login token. onOpen starts the heartbeat. onClosing, onClosed and onFailure
 * schedule a reconnect three seconds later through a main-looper Handler, unless the close reason
 * is the text this class passes when it closes the socket itself. Heartbeat records never reach
 * listeners; incoming ones adjust the heartbeat loop and may trigger one reply. Call
 * closeWebSocketConnect to drop the socket and every pending heartbeat or reconnect message.
 */
package com.ixrerio.modulecommon.chat.chatsocket;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.chat.model.ChatRecord;
import com.ixrerio.modulecommon.chat.model.RecordTypeEnum;
import com.ixrerio.modulecommon.http.RetrofitFactory;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.CrashAndAnalyticsReportUtils;
import com.ixrerio.modulecommon.util.GsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class SocketManager extends WebSocketListener {
    private final String TAG = "SocketManager";

    /**
     * Close code sent on every close this class starts; 4999 lies in the 4000–4999 range the
     * WebSocket standard leaves to applications.
     */
    private final int NORMAL_CLOSURE_STATUS = 4999;

    private OkHttpClient sClient = null;
    private WebSocket sWebSocket = null;
    private int neworder = 0;
    /**
     * Message codes for the handler: 1400 repeats the heartbeat loop, 1410 sends a single
     * heartbeat reply and 1401 reconnects after a close or failure. They only need to differ from
     * each other.
     */
    private final int ACTION_HeartBeartLoop = 1400;
    private final int ACTION_HeartBeartReceipt = 1410;
    private final int ACTION_FAILURE = 1401;
    private final int maxTryCount = 5;
    /**
     * Delay in milliseconds between a close or failure callback and the reconnect that
     * tryReconnect queues.
     */
    private final static int FailReconnectDuration = 3000;
    private final int connectCount = 0;
    //心跳循环发送的时间，默认80秒发送一次心跳包，如果后台对接后返回了循环发送的时间，以返回的值为准
    private int HeartbeatAppLoopDuration = 80 * 1000;
    //后台返回需不需要循环发送心跳信息,默认否
    boolean heartBeatAppLoop = false;

    /**
     * Applies the loop settings from an incoming heartbeat record. The loop stays on only when
     * heartBeatAppLoop equals 1, so null or any other value turns it off, and a missing duration
     * falls back to 80 000 ms. A loop message already queued keeps its old delay, so the new
     * values apply from the next round.
     */
    void setLoopParams(ChatRecord chatRecord) {
        heartBeatAppLoop = Objects.equals(chatRecord.heartBeatAppLoop, 1);
        if (chatRecord.heartBeatAppLoopDuration != null) {
            HeartbeatAppLoopDuration = chatRecord.heartBeatAppLoopDuration;
        } else {
            HeartbeatAppLoopDuration = 80 * 1000;
        }
    }

    UserInfo userData;


    private SocketManager() {
        // The handler is bound to the main looper, so heartbeat sends and reconnects run on the UI
        // thread whichever OkHttp thread scheduled them.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case ACTION_HeartBeartLoop://发送
                        sendHeartbeat();
                        // The loop message reposts itself only while heartBeatAppLoop is true;
                        // once an incoming heartbeat turns the flag off, the chain ends after the
                        // current send.
                        if (heartBeatAppLoop) {
                            handler.sendEmptyMessageDelayed(ACTION_HeartBeartLoop, HeartbeatAppLoopDuration);
                        }
                        break;
                    case ACTION_HeartBeartReceipt:
                        sendHeartbeat();
                        break;
                    case ACTION_FAILURE:
                        onWebSocketConnectFail();
                        break;
                }
            }
        };
    }


    /**
     * 每次调用都返回一个新的实例
     */
    public static SocketManager getInstance() {
        return new SocketManager();
    }

    /**
     * Runs when the reconnect message fires and simply reopens the connection, which also closes
     * any socket still held.
     */
    public void onWebSocketConnectFail() {
        openWebSocketConnect();
    }

    private Handler handler;

    public void openWebSocketConnect() {
        // The client is fetched again on every open; closeWebSocketConnect only clears this
        // reference.
        sClient = RetrofitFactory.getWebSocketClient();
        Request request = null;
        try {
            // The old socket is closed with the self-close reason, so its onClosing and onClosed
            // callbacks skip the reconnect that would otherwise open a second connection.
            if (sWebSocket != null) {
                sWebSocket.close(NORMAL_CLOSURE_STATUS, "主动关闭");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The login token is read each time a connection is opened, so reconnects use whatever
        // token is current.
        String address = "ws://203.0.113.10:5701/wss?channel=android&token=" + BaseViewModel.getLoginToken();
        request = new Request.Builder().url(address).build();
        sWebSocket = sClient.newWebSocket(request, this);
        userData = BaseViewModel.getUserData();
    }


    /**
     * 关闭Socket连接，释放handler。
     */
    public void closeWebSocketConnect() {
        if (sWebSocket != null) {
            sWebSocket.close(NORMAL_CLOSURE_STATUS, "主动关闭");
            sWebSocket = null;
        }
        if (sClient != null) {
            sClient = null;
        }
        // Clears every pending heartbeat, reply and reconnect message, so no delayed reconnect
        // reopens the socket after this explicit close.
        handler.removeCallbacksAndMessages(null);

    }

    /**
     * 发送心跳，保持长连接状态。
     */
    public void sendHeartbeat() {
        ChatRecord msg = ChatManager.createHeartbeatMsg();
        sendChatMessageData(msg);
    }

    /**
     * 发送聊天信息，
     */
    public void sendChatMessageData(ChatRecord msgEntity) {
        // Nothing is sent while logged out, heartbeats included.
        if (!BaseViewModel.islogin()) {
            return;
        }
        try {
            JsonObject jsonObject = GsonUtils.javaObject2JsonObject(msgEntity);
            jsonObject.remove("writer");
            jsonObject.remove("reader");
            String msg = jsonObject.toString();
            if (sWebSocket != null && !TextUtils.isEmpty(msg)) {
                // Listeners hear about the send before the frame is queued, and only when a socket
                // exists; with no socket the message is dropped without any event.
                onSendNewMsgOrOnReceiveNewMsg(msgEntity, true);
                sWebSocket.send(msg);
            }
        } catch (Exception e) {
            // Serialization and send errors are reported and swallowed, so the caller gets no sign
            // of failure.
            CrashAndAnalyticsReportUtils.saveLogOrReport(false, "发送数据失败！！", e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * onMessage接收文本消息  onMessage接收 字节的 信息
     */
    @Override
    public void onMessage(WebSocket webSocket, String text) {
        try {
            if (TextUtils.isEmpty(text)) {
                return;
            }
            // Parse errors fall into the catch below, so a malformed frame is dropped and the
            // connection stays open.
            ChatRecord msgEntity = GsonUtils.parseObject(text, ChatRecord.class);
            onSendNewMsgOrOnReceiveNewMsg(msgEntity, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        // Binary frames are decoded as UTF-8 text and then follow the same path as text frames.
        String text = bytes.utf8();
        if (!TextUtils.isEmpty(text)) {
            ChatRecord msgEntity = GsonUtils.parseObject(text, ChatRecord.class);
            onSendNewMsgOrOnReceiveNewMsg(msgEntity, false);
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        ComUtil.logd(toString(), "onClosing() called with: code = [" + code + "], reason = [" + reason + "]");
        // Listeners get connect_closeing first; a reconnect is scheduled only when the close
        // reason differs from the self-close text.
        onNewSocketEvent(new SocketEvent(null, SocketEvent.connect_closeing));
        if (!"主动关闭".equals(reason)) {
            tryReconnect("onClosing");
            CrashAndAnalyticsReportUtils.saveLogOrReport(false, "Socket关闭中！！onClosing", code, reason);
        }
    }

    /**
     * Listeners are keyed by description, so adding under a key already present replaces the
     * earlier listener.
     */
    Map<String, SocketEventCall> webSocketCallMap = Collections.synchronizedMap(new HashMap<>());

    public void addWebSocketCall(String desc, SocketEventCall call) {
        webSocketCallMap.put(desc, call);
    }

    public Map<String, SocketEventCall> getWebSocketCallMap() {
        return webSocketCallMap;
    }

    /**
     * Replaces the whole listener set; listeners held only in the old map stop getting events.
     */
    public void setWebSocketCallMap(Map<String, SocketEventCall> webSocketCallMap) {
        this.webSocketCallMap = webSocketCallMap;
    }

    void onNewSocketEvent(SocketEvent socketEvent) {
        Map<String, SocketEventCall> map = webSocketCallMap;
        List<SocketEventCall> calls;
        // The values are copied under the map's lock and the listeners are called outside it, so a
        // listener may add or remove entries without a ConcurrentModificationException.
        synchronized (map) {
            calls = new ArrayList<>(map.values());
        }
        ComUtil.logd("打印监听接受", GsonUtils.javaObject2String(calls));
        for (SocketEventCall call : calls) {
            // Null values in the map are skipped.
            if (call != null) {
                call.onNewSocketEvent(socketEvent);
            }
        }
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        ComUtil.logd("onClosed() called with: code = [" + code + "], reason = [" + reason + "]");
        onNewSocketEvent(new SocketEvent(null, SocketEvent.connect_closed));
        // Both onClosing and onClosed may call tryReconnect for one close, but tryReconnect
        // removes any pending attempt first, so only one reconnect stays queued.
        if (!("主动关闭".equals(reason))) {
            CrashAndAnalyticsReportUtils.saveLogOrReport(false, "Socket关闭！！onClosed", code, reason);
            tryReconnect("onClosed回调");
        }
    }


    //重连
    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {

        CrashAndAnalyticsReportUtils.saveLogOrReport(true, "Socket连接失败！！onFailure！", t.getMessage());
        com.ixrerio.modulecommon.util.ComUtil.logd("Socket连接失败！！！-----------------------------连接失败！！！");

        // Clearing the field makes sends skip until a new socket opens, and leaves
        // openWebSocketConnect nothing to close.
        if (sWebSocket != null) {
            sWebSocket = null;
        }
        t.printStackTrace();
        onNewSocketEvent(new SocketEvent(null, SocketEvent.connect_fail));
        tryReconnect("onFailure回调");
    }

    public void tryReconnect(String failReason) {
        // Any queued reconnect is dropped first, so several callbacks for one drop leave a single
        // attempt, 3000 ms after the last of them.
        handler.removeMessages(ACTION_FAILURE);
        // While logged out no reconnect is queued, and nothing in this class retries later on its
        // own.
        if (BaseViewModel.islogin()) {
            ComUtil.logd("socket尝试重新连接链接！ 原因" + failReason);
            handler.sendEmptyMessageDelayed(ACTION_FAILURE, FailReconnectDuration);
        } else {
            ComUtil.logd("socket尝试重新连接链接！但没登陆,原因" + failReason);
        }

    }

    public String getUserId() {
        // Concatenating with an empty string turns whatever getCircleUserID returns into its
        // String form.
        return BaseViewModel.getCircleUserID() + "";
    }


    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        //连接成功
        ComUtil.logd("Socket连接成功！！！-----------------------------连接成功！！！");
        // A successful open cancels any queued reconnect and then sends the first heartbeat right
        // away.
        handler.removeMessages(ACTION_FAILURE);
        onNewSocketEvent(new SocketEvent(null, SocketEvent.connect_ok));
        startHeartBeat();
    }

    void startHeartBeat() {
        // Removing before sending keeps a single loop chain; without it each new open would start
        // another chain and heartbeats would multiply.
        handler.removeMessages(ACTION_HeartBeartLoop);
        handler.sendEmptyMessage(ACTION_HeartBeartLoop);
    }

    void sendHeartReceiptOneTimes() {
        // Repeated reply requests made before the handler runs collapse into one heartbeat reply.
        handler.removeMessages(ACTION_HeartBeartReceipt);
        handler.sendEmptyMessage(ACTION_HeartBeartReceipt);
    }

    /**
     * Common filter for sent and received records. Heartbeats stop here; received ones request one
     * reply when heartBeatAppReceipt is 1 and always refresh the loop settings. Other records
     * reach listeners as onMsgSend or onMsgReceive only if ChatRecord.isAvailable accepts them.
     */
    public void onSendNewMsgOrOnReceiveNewMsg(ChatRecord msgEntity, boolean isSendMsg) {
        if (msgEntity == null) {
            return;
        }
        if (RecordTypeEnum.Heart_Beat.name().equals(msgEntity.recordType)) {
            if (!isSendMsg) {
                if (msgEntity.heartBeatAppReceipt != null && msgEntity.heartBeatAppReceipt == 1) {
                    sendHeartReceiptOneTimes();
                }
                //根据socket传回的数值来设置心跳
                setLoopParams(msgEntity);
            }
            return;
        }
        if (!ChatRecord.isAvailable(msgEntity) || msgEntity == null) {
            return;
        }

        int event = isSendMsg ? SocketEvent.onMsgSend : SocketEvent.onMsgReceive;
        onNewSocketEvent(new SocketEvent(msgEntity, event));
    }
}

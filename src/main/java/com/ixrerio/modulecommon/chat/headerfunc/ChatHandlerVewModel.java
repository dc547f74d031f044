/*
 * Runs delayed, keyed jobs for a chat screen through one Handler. Each OptUnit supplies a task, a
 * message code, a start delay, a loop flag and a loop interval. The constructor reads the session
 * from the ChatActivity, then builds the units and the Handler. dispatchOpt schedules a unit and
 * replaces one still pending under the same code; the Handler runs the task with (true, null) and
 * posts it again when the unit loops. onDestroy removes pending messages for all five units and
 * drops the Handler, after which both dispatch methods do nothing.
 */
package com.ixrerio.modulecommon.chat.headerfunc;

import android.os.Handler;
import android.os.Message;

import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.chat.ChatActivity;
import com.ixrerio.modulecommon.chat.ChatMsgAdapter;
import com.ixrerio.modulecommon.chat.chatsocket.ChatManager;
import com.ixrerio.modulecommon.chat.model.ChatGroup;
import com.ixrerio.modulecommon.chat.model.ChatMsgDataHolder;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatHandlerVewModel {

    ChatGroup chatGroup;
    public ChatActivity context;
    /**
     * Units are created once by getOpts and reused, so every call returns the same objects and
     * their message codes stay stable for removal.
     */
    public OptUnit sendReadedMsg2That = null;
    public OptUnit receiveReadedMsg2Me = null;
    public OptUnit tryScrollBottom = null;
    public OptUnit refreshDarenOrderInfo_cancel = null;
    public OptUnit checkTalkAuthAndPxq = null;
    public ChatGroup getChatGroup() {
        return chatGroup;
    }


    public ChatMsgAdapter getChatMsgAdapter() {
        return context.chatMsgAdapter;
    }

    public ChatHandlerVewModel(ChatActivity context) {
        this.chatGroup = context.getSessionInfo();
        this.context = context;
        initTimingCheck();
    }

    /**
     * Returns the five units in a fixed order and creates only those still null, so repeated calls
     * make no new units.
     */
    public List<OptUnit> getOpts() {
        List<OptUnit> opUnits = new ArrayList<>();
        if (sendReadedMsg2That == null) {
            sendReadedMsg2That = new OptUnit("发送已读回执：我》对方", 1, 500, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean status, String data) {
                    // Reports the session as read through ChatManager; because dispatchOpt clears
                    // a pending message under the same code, several quick dispatches lead to one
                    // report.
                    ChatManager.getInstanceWithInit().reportMsgRead(ChatHandlerVewModel.this.getChatGroup());
                    return false;
                }
            }, false, 0);
        }
        opUnits.add(sendReadedMsg2That);

        if (receiveReadedMsg2Me == null) {
            receiveReadedMsg2Me = new OptUnit("接收到对方发送的已读通知", 2, 100, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean status, String data) {
                    try {
                        // Every loaded message is marked read locally, skipping null holders and
                        // null records, and the adapter then redraws the read state once for all
                        // rows.
                        for (ChatMsgDataHolder msgDataHolder : getChatMsgAdapter().getData()) {
                            if (msgDataHolder == null || msgDataHolder.data == null) {
                                continue;
                            }
                            msgDataHolder.data.isRead = 1;
                        }
                        getChatMsgAdapter().refreshViewForAllRead();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                }
            }, false, 0);
        }
        opUnits.add(receiveReadedMsg2Me);

        if (tryScrollBottom == null) {
            tryScrollBottom = new OptUnit("尝试滚动到底部", 6, 300, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean status, String data) {
                    context.scrollToBottom();
                    return false;
                }
            }, false, 0);
        }
        opUnits.add(tryScrollBottom);


        if (refreshDarenOrderInfo_cancel == null) {
            // This unit has no task, so dispatchOpt and the handler both ignore it; it still has
            // its message code cleared in onDestroy.
            refreshDarenOrderInfo_cancel = new OptUnit("取消定时获取达能订单信息", 5, 200, null, false, 0);
        }
        opUnits.add(refreshDarenOrderInfo_cancel);




        if (checkTalkAuthAndPxq == null) {
            checkTalkAuthAndPxq = new OptUnit("检测聊天权限和抛绣球", 7, 700, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean status, String data) {
                    try {
                        context.checkThirdLoveBall();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                }
            }, false, 0);
        }
        opUnits.add(checkTalkAuthAndPxq);

        return opUnits;
    }

    Handler timingHandler;


    public void dispatchOpt(OptUnit optUnit) {
        if (optUnit == null || optUnit.task == null) {
            return;
        }
        if (timingHandler == null) {
            return;
        }
        // Removing first makes the unit debounce: dispatching again before it runs restarts its
        // delay rather than queuing a second run.
        timingHandler.removeMessages(optUnit.handleMsgWhat);
        Message msgGet = timingHandler.obtainMessage();
        msgGet.what = optUnit.handleMsgWhat;
        msgGet.obj = optUnit;
        timingHandler.sendMessageDelayed(msgGet, optUnit.handlerDelayDuration);
    }


    /**
     * Unlike dispatchOpt, this removes nothing pending and waits the loop interval instead of the
     * start delay; the handler calls it after each run of a looping unit.
     */
    public void dispatchLooper(OptUnit optUnit) {
        if (optUnit == null || optUnit.task == null) {
            return;
        }
        if (timingHandler == null) {
            return;
        }
        Message msgGet = timingHandler.obtainMessage();
        msgGet.what = optUnit.handleMsgWhat;
        msgGet.obj = optUnit;
        timingHandler.sendMessageDelayed(msgGet, optUnit.looperDuration);
    }


    void initTimingCheck() {

        getOpts();
        // A Handler built without a Looper binds to the calling thread's looper, so the
        // constructor must run on a thread that has one.
        timingHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                OptUnit optUnit = (OptUnit) msg.obj;
                if (optUnit == null || optUnit.task == null) {
                    return;
                }
                ComUtil.logd("聊天页面Handler执行", optUnit.desc);
                try {
                    // Task errors are caught so that a failing looping task is still posted again.
                    optUnit.task.onComBackForResult(true, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // 循环任务再次投递
                    if (optUnit.isLooper) {
                        dispatchLooper(optUnit);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }


    public void onDestroy() {
        if (timingHandler == null) {
            return;
        }
        // getOpts only returns the existing units here; all five codes are removed, including ones
        // never dispatched.
        for (OptUnit optUnit : getOpts()) {
            timingHandler.removeMessages(optUnit.handleMsgWhat);
        }
        // With the field cleared, later dispatchOpt and dispatchLooper calls, including one from a
        // run already in progress, return at once.
        timingHandler = null;
    }


}

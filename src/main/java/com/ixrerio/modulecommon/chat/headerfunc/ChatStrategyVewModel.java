/*
 * Tracks a chat page's current chat strategy and reacts to the owning ChatActivity's lifecycle. It
 * publishes each strategy change into the activity's LiveData and forwards start, resume and pause
 * events to hook methods when enable() returns true. Destroy always detaches the object and clears
 * its page references. bindToPage must run before container and chatGroup hold values.
 * collectChatMsgCount counts the adapter's messages by sender.
 */
package com.ixrerio.modulecommon.chat.headerfunc;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.chat.ChatActivity;
import com.ixrerio.modulecommon.chat.ChatMsgAdapter;
import com.ixrerio.modulecommon.chat.model.ChatGroup;
import com.ixrerio.modulecommon.chat.model.ChatMsgDataHolder;
import com.ixrerio.modulecommon.chat.model.ChatRecord;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.util.ComUtil;

/**
 * 聊天室功能管理
 */
public class ChatStrategyVewModel implements LifecycleEventObserver {
    /**
     * Last lifecycle event seen, stored before any enable() check so it reflects every event.
     */
    Lifecycle.Event pageEvent;
    public ChatActivity context;
    ChatHandlerVewModel chatHandlerVewModel;
    LinearLayout container;
    ChatGroup chatGroup;
    ChatStrategy currentChatStrategy = null;

    public ChatStrategyVewModel(ChatActivity chatActivity) {
        this.context = chatActivity;
        // Removing before adding keeps this instance registered at most once on the activity's
        // lifecycle.
        this.context.getLifecycle().removeObserver(this);
        this.context.getLifecycle().addObserver(this);
        this.chatHandlerVewModel = chatActivity.getChatTimingVewModel();

        // Starts from whatever strategy the activity already holds, which may be null if none was
        // set.
        this.currentChatStrategy = context.chatStrategyMutableLiveData.getValue();
    }

    public ChatMsgAdapter getChatMsgAdapter() {
        return this.context.chatMsgAdapter;
    }

    /**
     * Only this method fills container and chatGroup, so they stay null until it is called.
     */
    public void bindToPage(ChatActivity context) {
        this.context = context;
        this.container = context.getTopView();
        this.chatGroup = context.getSessionInfo();
    }


    public void fitChatMsg(ChatRecord chatRecord, ComCallBack<String> asyncCallBack) {

    }

    public void initBottomViewForChatStrategy(TextView viewById) {

    }


    public void checkBtnsLimit() {

    }

    /**
     * Wraps the given tips in a cant-talk strategy and applies it like any other strategy.
     */
    public void setChatStrategyOff(String cantTalkTips) {
        ChatStrategy chatStrategy = ChatStrategy.newCantTalk(cantTalkTips);
        setChatStrategy(chatStrategy);
    }

    public void setChatStrategy(ChatStrategy chatStrategy) {
        currentChatStrategy = chatStrategy;
        // LiveData.setValue must be called on the main thread; observers of the activity's
        // LiveData receive the new strategy.
        context.chatStrategyMutableLiveData.setValue(currentChatStrategy);
    }

    /**
     * Gates the start, resume and pause hooks; returning false skips them but not destroy
     * handling.
     */
    public boolean enable() {
        return true;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        pageEvent = event;
        if (event == Lifecycle.Event.ON_START) {
            if (enable()) {
                ComUtil.logd("聊天页面ViewModel", getClass().getSimpleName(), "生命周期回调-ON_START");
                onPageStart();
            }
        } else if (event == Lifecycle.Event.ON_RESUME) {
            if (enable()) {
                ComUtil.logd("聊天页面ViewModel", getClass().getSimpleName(), "生命周期回调-ON_RESUME");
                onPageResume();
            }
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            if (enable()) {
                ComUtil.logd("聊天页面ViewModel", getClass().getSimpleName(), "生命周期回调-ON_PAUSE");
                onPagePause();
            }
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            ComUtil.logd("聊天页面ViewModel", getClass().getSimpleName(), "生命周期回调-ON_DESTROY");
            onPageDestroy();
        }
    }

    public void onPageDestroy() {
        // After this, context is null, so methods that use it must not be called.
        context.getLifecycle().removeObserver(this);
        this.context = null;
        this.container = null;
        this.chatGroup = null;
    }


    public void onPagePause() {

    }

    public void onPageStart() {

    }

    public void onPageResume() {

    }

    public void onPageEventBusMsg(EventBusMessage event) {

    }

    View findViewById(int vieId) {
        return context.findViewById(vieId);
    }

    /**
     * Returns {mine, others}; entries with a null holder or null data are skipped, e.g. three own
     * and two received records give {3, 2}.
     */
    public int[] collectChatMsgCount() {
        ChatMsgAdapter adapter = getChatMsgAdapter();
        int[] ints = new int[2];
        int me = 0;
        int other = 0;
        for (ChatMsgDataHolder holder : adapter.getData()) {
            if (holder != null && holder.data != null) {
                if (ChatRecord.isMine(holder.data)) {
                    me++;
                } else {
                    other++;
                }
            }
        }
        ints[0] = me;
        ints[1] = other;
        return ints;
    }

}

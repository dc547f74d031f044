package com.ixrerio.modulecommon.nearlove;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.user.UserViewModel;

/**
 * Polls havaUnReadMessage on the main thread while someone is subscribed and a user is logged in,
 * and hands each result to the subscribers.
 */
public class TimingMsgPullManager {
    static final long INTERVAL = 15 * 1000;

    private static final MutableLiveData<TimingMsgSource> source = new MutableLiveData<>();
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static Long otherUserId;

    private static final Runnable pullTask = new Runnable() {
        @Override
        public void run() {
            pullOnce();
            handler.postDelayed(this, INTERVAL);
        }
    };

    public static TimingMsgSource getTimingMsgSource() {
        return source.getValue();
    }

    /**
     * otherUserId is the chat partner whose online state is asked for, or null. Polling starts at
     * once.
     */
    public static void subscribe(LifecycleOwner owner, Observer<TimingMsgSource> observer, Long otherUserId) {
        TimingMsgPullManager.otherUserId = otherUserId;
        source.observe(owner, observer);
        startRunning(true);
    }

    /**
     * Polling stops when the last subscriber leaves.
     */
    public static void removeObserver(LifecycleOwner owner) {
        source.removeObservers(owner);
        if (!source.hasObservers()) {
            otherUserId = null;
            stopRunning();
        }
    }

    public static void stopRunning() {
        handler.removeCallbacks(pullTask);
    }

    /**
     * immediately false waits one interval before the next poll.
     */
    public static void startRunning(boolean immediately) {
        handler.removeCallbacks(pullTask);
        if (source.hasObservers()) {
            handler.postDelayed(pullTask, immediately ? 0 : INTERVAL);
        }
    }

    /**
     * The shown love ball is dropped from the current result so it is not offered again.
     */
    public static void onConsumeLoveBall() {
        TimingMsgSource current = source.getValue();
        if (current != null) {
            current.loveBall = null;
        }
    }

    static void pullOnce() {
        if (!BaseViewModel.islogin()) {
            return;
        }
        MutableLiveData<TimingMsgSource> result = UserViewModel.getInstance()
                .havaUnReadMessage(BaseViewModel.getCircleUserID(), otherUserId, null);
        result.observeForever(new Observer<TimingMsgSource>() {
            @Override
            public void onChanged(TimingMsgSource timingMsgSource) {
                result.removeObserver(this);
                source.setValue(timingMsgSource);
            }
        });
    }
}

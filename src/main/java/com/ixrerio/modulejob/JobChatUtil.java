/*
 * Places a 48dp chat button at the bottom end of a given container and ties its visibility to a
 * LiveData flag. initChatMain can be called repeatedly: it reuses the button when it is already in
 * that container. Otherwise it removes the old button from its parent and adds a new one. Each
 * call resets the click handler and swaps the observer, so only the latest flag drives visibility.
 * A click opens JobChatConversationActivity for a logged-in user and the login page otherwise.
 */
package com.ixrerio.modulejob;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.user.UserViewModel;

/**
 * 招聘页面右下角的沟通入口：页面显示时可见，点击进入职位沟通会话列表
 */
public class JobChatUtil {

    ImageView chatEntry;
    /**
     * The LiveData observed by the last call, kept so the next call can detach the previous
     * observer.
     */
    private MutableLiveData<Boolean> observedStatus;
    private Observer<Boolean> statusObserver;

    /**
     * Adds the entry to the container once; its visibility follows showStatus for as long as the
     * given lifecycle lives.
     */
    public void initChatMain(ViewGroup container, BaseActivity activity, Lifecycle lifecycle, MutableLiveData<Boolean> showStatus) {
        // A null container or activity means nothing is added, and any previous observer stays
        // attached.
        if (container == null || activity == null) return;
        // A button already inside this container is reused, so repeated calls do not stack copies.
        if (chatEntry == null || chatEntry.getParent() != container) {
            if (chatEntry != null && chatEntry.getParent() != null) {
                ((ViewGroup) chatEntry.getParent()).removeView(chatEntry);
            }
            chatEntry = new ImageView(activity);
            chatEntry.setImageResource(R.drawable.img_user2_msg);
            // 48dp converted to pixels; at density 3.0 that is 144 px.
            int size = (int) (48 * activity.getResources().getDisplayMetrics().density);
            ViewGroup.LayoutParams params;
            // FrameLayout and RelativeLayout get params pinning the button to the bottom-end
            // corner; other containers get plain size params with no placement.
            if (container instanceof FrameLayout) {
                params = new FrameLayout.LayoutParams(size, size, Gravity.BOTTOM | Gravity.END);
            } else if (container instanceof RelativeLayout) {
                RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(size, size);
                rp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                rp.addRule(RelativeLayout.ALIGN_PARENT_END);
                params = rp;
            } else {
                params = new ViewGroup.LayoutParams(size, size);
            }
            container.addView(chatEntry, params);
        }
        chatEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserViewModel.islogin()) {
                    JobChatConversationActivity.startActivity(activity);
                } else {
                    LoginProxyDialog.startLoginPageDefault(activity);
                }
            }
        });
        // Visibility is set from the current value right away, because observe delivers nothing
        // until the lifecycle is active; null or false hides the button.
        Boolean shown = showStatus == null ? null : showStatus.getValue();
        chatEntry.setVisibility(shown != null && shown ? View.VISIBLE : View.GONE);
        // Detaching the old observer first keeps an earlier LiveData from toggling the button
        // after a new one has been passed in.
        if (observedStatus != null && statusObserver != null) {
            observedStatus.removeObserver(statusObserver);
            observedStatus = null;
        }
        if (showStatus == null) return;
        // Wraps the given lifecycle so LiveData drops the observer when that lifecycle is
        // destroyed, whatever object owns it.
        LifecycleOwner owner = new LifecycleOwner() {
            @Override
            public Lifecycle getLifecycle() {
                return lifecycle;
            }
        };
        statusObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // Same rule as for the initial value: only true shows the button.
                chatEntry.setVisibility(show != null && show ? View.VISIBLE : View.GONE);
            }
        };
        observedStatus = showStatus;
        showStatus.observe(owner, statusObserver);
    }
}

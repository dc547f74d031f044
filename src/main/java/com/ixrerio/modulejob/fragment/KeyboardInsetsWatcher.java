/*
 * Turns window inset dispatches into keyboard open and close events. watch installs an insets
 * listener on the activity's decor view that compares IME visibility with the last state it saw.
 * unwatch removes that listener and resets the state.
 */
package com.ixrerio.modulejob.fragment;

import android.app.Activity;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * 通过窗口 IME insets 监听软键盘的升起与收起
 */
public class KeyboardInsetsWatcher {

    public interface KeyboardListener {
        void onKeyboardOpened(int keyboardHeight);

        void onKeyboardClosed();
    }

    private View decorView;
    private boolean keyboardOpen = false;

    /**
     * Reports only changes: opened (with the IME height in px) when the IME becomes visible,
     * closed when it goes away.
     */
    public void watch(Activity activity, KeyboardListener listener) {
        decorView = activity.getWindow().getDecorView();
        // Reset so that a keyboard already visible is reported as opened on the first dispatch.
        keyboardOpen = false;
        ViewCompat.setOnApplyWindowInsetsListener(decorView, (v, insets) -> {
            boolean open = insets.isVisible(WindowInsetsCompat.Type.ime());
            if (open != keyboardOpen) {
                keyboardOpen = open;
                if (open) {
                    // The navigation bar height is subtracted from the IME inset. For example, an
                    // IME bottom of 900 px with a 130 px bar gives 770; max keeps the result at 0
                    // or above.
                    int height = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                            - insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
                    listener.onKeyboardOpened(Math.max(height, 0));
                } else {
                    listener.onKeyboardClosed();
                }
            }
            // Passes the insets on so the decor view still does its default handling.
            return ViewCompat.onApplyWindowInsets(v, insets);
        });
        // Requests a dispatch now rather than waiting for the next inset change.
        ViewCompat.requestApplyInsets(decorView);
    }

    public void unwatch() {
        if (decorView != null) {
            ViewCompat.setOnApplyWindowInsetsListener(decorView, null);
            decorView = null;
        }
        keyboardOpen = false;
    }
}

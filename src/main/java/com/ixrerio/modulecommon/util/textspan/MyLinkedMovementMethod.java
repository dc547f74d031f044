/*
 * A shared LinkMovementMethod for TextViews other than EditText. When a link does not handle a
 * finger-up, it performs a click on the parent ViewGroup, so plain text taps reach the container.
 */
package com.ixrerio.modulecommon.util.textspan;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

public class MyLinkedMovementMethod  extends LinkMovementMethod {

    private static MyLinkedMovementMethod sInstance;

    public static MyLinkedMovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new MyLinkedMovementMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // The superclass result shows whether a link consumed the event, and it is returned
        // unchanged.
        boolean onTouchEvent = super.onTouchEvent(widget, buffer, event);
        if (widget instanceof EditText) {
            // EditText 不把点击转给父控件
        } else {
            // 如果没有点击到超链接，则响应父控件的点击事件
            if (!onTouchEvent) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A parent that is not a ViewGroup gets no click.
                    ViewParent parent = widget.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).performClick();
                    }
                }
            }
        }
        return onTouchEvent;
    }
}

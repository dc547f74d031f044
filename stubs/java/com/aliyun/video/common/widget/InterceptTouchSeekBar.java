// Stand-in for the Aliyun player demo module InterceptTouchSeekBar: a SeekBar that keeps its
// parents from intercepting the touch while it is dragged.
package com.aliyun.video.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

public class InterceptTouchSeekBar extends SeekBar {

    public InterceptTouchSeekBar(Context context) {
        super(context);
    }

    public InterceptTouchSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(event);
    }
}

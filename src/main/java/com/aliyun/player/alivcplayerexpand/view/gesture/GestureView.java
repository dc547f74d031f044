/*
 * Relative layout laid over the video; the shown code only passes context and attributes to the
 * parent constructor.
 */
package com.aliyun.player.alivcplayerexpand.view.gesture;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Touch layer over the video.
 */
public class GestureView extends RelativeLayout {

    public GestureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

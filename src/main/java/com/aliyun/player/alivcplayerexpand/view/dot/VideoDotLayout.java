package com.aliyun.player.alivcplayerexpand.view.dot;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Layer of the dots marking points on the progress bar.
 */
public class VideoDotLayout extends FrameLayout {

    public VideoDotLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

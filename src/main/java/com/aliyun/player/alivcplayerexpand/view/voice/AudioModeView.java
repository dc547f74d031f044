package com.aliyun.player.alivcplayerexpand.view.voice;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Layer shown over the video in audio mode.
 */
public class AudioModeView extends FrameLayout {

    public AudioModeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

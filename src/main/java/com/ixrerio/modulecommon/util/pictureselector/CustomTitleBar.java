package com.ixrerio.modulecommon.util.pictureselector;

import android.content.Context;
import android.util.AttributeSet;

import com.luck.picture.lib.widget.TitleBar;

/**
 * The library's TitleBar under the app's name, inflated from the custom selector layouts.
 */
public class CustomTitleBar extends TitleBar {
    public CustomTitleBar(Context context) {
        super(context);
    }

    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

package com.ixrerio.modulecommon.util.pictureselector;

import android.content.Context;
import android.util.AttributeSet;

import com.luck.picture.lib.widget.BottomNavBar;

/**
 * The library's BottomNavBar under the app's name, inflated from the custom selector layouts.
 */
public class CustomBottomNavBar extends BottomNavBar {
    public CustomBottomNavBar(Context context) {
        super(context);
    }

    public CustomBottomNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBottomNavBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

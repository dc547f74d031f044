package com.ixrerio.modulecommon.util.pictureselector;

import android.content.Context;
import android.util.AttributeSet;

import com.luck.picture.lib.widget.CompleteSelectView;

/**
 * The library's CompleteSelectView under the app's name, inflated from the custom selector layouts.
 */
public class CustomCompleteSelectView extends CompleteSelectView {
    public CustomCompleteSelectView(Context context) {
        super(context);
    }

    public CustomCompleteSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCompleteSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

// Stand-in for EasyView (com.github.easyview.EasyFrameLayout): a plain FrameLayout usable from layouts.
package com.github.easyview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class EasyFrameLayout extends FrameLayout {
    public EasyFrameLayout(Context context) {
        super(context);
    }

    public EasyFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

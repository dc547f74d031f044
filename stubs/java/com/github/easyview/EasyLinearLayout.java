// Stand-in for EasyView (com.github.easyview.EasyLinearLayout): a plain LinearLayout usable from layouts.
package com.github.easyview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class EasyLinearLayout extends LinearLayout {
    public EasyLinearLayout(Context context) {
        super(context);
    }

    public EasyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

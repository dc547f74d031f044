// Stand-in for EasyView (com.github.easyview.EasyRelativeLayout): a plain RelativeLayout usable from layouts.
package com.github.easyview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class EasyRelativeLayout extends RelativeLayout {
    public EasyRelativeLayout(Context context) {
        super(context);
    }

    public EasyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * GridView that always measures with a huge AT_MOST height, so it reports the full height of all
 * its rows instead of scrolling them itself.
 */
package com.ixrerio.modulecommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView that measures tall enough to show every row, for use inside scrolling lists.
 */
public class SelfHeightGridView extends GridView {

    public SelfHeightGridView(Context context) {
        super(context);
    }

    public SelfHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelfHeightGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits in a MeasureSpec's size bits,
        // because the top two bits hold the mode.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}

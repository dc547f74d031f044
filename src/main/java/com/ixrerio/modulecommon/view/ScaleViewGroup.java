/*
 * RelativeLayout with a fixed width-to-height ratio. onMeasure swaps the height spec for the width
 * times scale, read from scaleviewgroupValue, in the width's mode, before RelativeLayout measures
 * its children.
 */
package com.ixrerio.modulecommon.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ixrerio.modulecommon.R;

/**
 * RelativeLayout whose height follows its width times scaleviewgroupValue (default 1.0).
 */
public class ScaleViewGroup extends RelativeLayout {
    float scale = 1.0f;

    public ScaleViewGroup(Context context) {
        super(context);
    }

    public ScaleViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray type = context.obtainStyledAttributes(attrs, R.styleable.lzlattrs);
        scale = type.getFloat(R.styleable.lzlattrs_scaleviewgroupValue, 1.0f);
        type.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An unspecified width has no size to scale, and a scale of zero or below turns the ratio
        // off; in both cases the parent's height spec is kept. With a 400 px width and scale 0.75,
        // the height spec becomes 300 px.
        if (scale > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) * scale),
                    MeasureSpec.getMode(widthMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

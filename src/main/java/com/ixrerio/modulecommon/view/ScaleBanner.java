/*
 * Sizes the banner's height from its measured width using a ratio from the scaleviewgroupValue
 * attribute, while restore and touch handling pass straight to Banner.
 */
package com.ixrerio.modulecommon.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ixrerio.modulecommon.R;
import com.youth.banner.Banner;

public class ScaleBanner extends Banner {

    public ScaleBanner(Context context) {
        super(context);
    }

    public ScaleBanner(Context context, AttributeSet attrs) {
        super(context,attrs);

        // A missing attribute falls back to 1.0, a square; the one-argument constructor never
        // reads it, leaving scale at 0 and the height spec as given.
        TypedArray type = context.obtainStyledAttributes(attrs,R.styleable.lzlattrs);
        scale = type.getFloat(R.styleable.lzlattrs_scaleviewgroupValue, 1.0f);
        type.recycle();
    }

    public ScaleBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray type = context.obtainStyledAttributes(attrs,R.styleable.lzlattrs);
        scale = type.getFloat(R.styleable.lzlattrs_scaleviewgroupValue, 1.0f);
        type.recycle();
    }

    float scale;

    // Height follows width times scale when scale is positive
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, a width spec of 1080 with scale 0.5 gives a height of 540 in the width's
        // mode; a zero or negative scale keeps the original height spec.
        super.onMeasure(widthMeasureSpec,scale>0?MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec)*scale),
                 MeasureSpec.getMode(widthMeasureSpec)):heightMeasureSpec);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        return super.dispatchTouchEvent(ev);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }
}

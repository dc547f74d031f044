/*
 * Image view that lets AppCompatImageView measure normally and then replaces the height with the
 * measured width times scale from scaleviewgroupValue. A scale of zero or below keeps the normal
 * size.
 */
package com.ixrerio.modulecommon.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixrerio.modulecommon.R;

/**
 * Image view whose height is its measured width times scaleviewgroupValue (default 1.0, square).
 */
public class ScaleImageView extends AppCompatImageView {
    float scale = 1.0f;

    public ScaleImageView(Context context) {
        super(context);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray type = context.obtainStyledAttributes(attrs, R.styleable.lzlattrs);
        scale = type.getFloat(R.styleable.lzlattrs_scaleviewgroupValue, 1.0f);
        type.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (scale > 0) {
            int width = getMeasuredWidth();
            // The height spec is ignored here. With width 200 and scale 1.5 the view reports a
            // height of 300, even inside an exact or shorter parent.
            setMeasuredDimension(width, (int) (width * scale));
        }
    }
}

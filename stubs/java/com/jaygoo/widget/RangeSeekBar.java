// Stand-in for RangeSeekBar (com.jaygoo.widget.RangeSeekBar): a track with one or two draggable thumbs between min and max.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

public class RangeSeekBar extends View {
    public static final int SEEKBAR_MODE_SINGLE = 1;
    public static final int SEEKBAR_MODE_RANGE = 2;

    private final SeekBar left = new SeekBar();
    private final SeekBar right = new SeekBar();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int seekBarMode = SEEKBAR_MODE_RANGE;
    private float min = 0, max = 100, minInterval = 0;
    private DecimalFormat format = new DecimalFormat("0");
    private SeekBar dragging;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The AttributeSet is only handed to View here; the library reads its own XML attributes
     * (mode, range, colours and so on), so values set in a layout file have no effect on this
     * stub.
     */
    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        right.progress = max;
    }

    public SeekBar getLeftSeekBar() {
        return left;
    }

    public SeekBar getRightSeekBar() {
        return right;
    }

    public int getSeekBarMode() {
        return seekBarMode;
    }

    public void setSeekBarMode(int mode) {
        seekBarMode = mode;
        invalidate();
    }

    public void setIndicatorTextDecimalFormat(String pattern) {
        format = new DecimalFormat(pattern);
        invalidate();
    }

    /** minInterval is the smallest distance kept between the two thumbs. */
    public void setRange(float min, float max, float minInterval) {
        // This stub checks none of the arguments, while the library's setRange throws
        // IllegalArgumentException when max is not greater than min; here equal bounds instead
        // make xOf put every thumb at the track start.
        this.min = min;
        this.max = max;
        this.minInterval = minInterval;
        setProgress(left.progress, right.progress);
    }

    public void setProgress(float value) {
        setProgress(value, max);
    }

    public void setProgress(float leftValue, float rightValue) {
        left.progress = clamp(Math.min(leftValue, rightValue));
        right.progress = clamp(Math.max(leftValue, rightValue));
        if (seekBarMode == SEEKBAR_MODE_RANGE && right.progress - left.progress < minInterval) {
            right.progress = clamp(left.progress + minInterval);
            left.progress = clamp(right.progress - minInterval);
        }
        invalidate();
    }

    private float clamp(float v) {
        return Math.max(min, Math.min(max, v));
    }

    private float radius() {
        return 10 * density;
    }

    private float xOf(float value) {
        float start = getPaddingLeft() + radius(), width = getWidth() - getPaddingRight() - radius() - start;
        return max == min ? start : start + width * (value - min) / (max - min);
    }

    private float valueOf(float x) {
        float start = getPaddingLeft() + radius(), width = getWidth() - getPaddingRight() - radius() - start;
        return clamp(width <= 0 ? min : min + (x - start) / width * (max - min));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (paint.getTextSize() * 2 + radius() * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() - getPaddingBottom() - radius();
        boolean range = seekBarMode == SEEKBAR_MODE_RANGE;
        float from = range ? xOf(left.progress) : xOf(min);
        paint.setStrokeWidth(3 * density);
        paint.setColor(0xFFDDDDDD);
        canvas.drawLine(xOf(min), cy, xOf(max), cy, paint);
        paint.setColor(0xFF4A90E2);
        canvas.drawLine(from, cy, range ? xOf(right.progress) : xOf(left.progress), cy, paint);
        for (SeekBar bar : range ? new SeekBar[]{left, right} : new SeekBar[]{left}) {
            float x = xOf(bar.progress);
            paint.setColor(0xFF4A90E2);
            canvas.drawCircle(x, cy, radius(), paint);
            paint.setColor(0xFF333333);
            canvas.drawText(format.format(bar.progress), x, cy - radius() - paint.descent() - 4 * density, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = valueOf(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = seekBarMode == SEEKBAR_MODE_SINGLE
                        || Math.abs(value - left.progress) <= Math.abs(value - right.progress) ? left : right;
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the thumb jumps to the touch point
            case MotionEvent.ACTION_MOVE:
                if (dragging == left) {
                    left.progress = seekBarMode == SEEKBAR_MODE_SINGLE ? value : Math.min(value, right.progress - minInterval);
                } else if (dragging == right) {
                    right.progress = Math.max(value, left.progress + minInterval);
                }
                left.progress = clamp(left.progress);
                right.progress = clamp(right.progress);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = null;
                return true;
        }
        return super.onTouchEvent(event);
    }
}

/*
 * Draws a full background ring in one colour and a progress arc over it in another, both with a 3
 * dp round-capped stroke. setProgress clamps the value to 0..100 and redraws. onDraw fits the
 * largest centred square inside the padding and turns the progress into a sweep angle.
 */
package com.ixrerio.modulecommon.view.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ixrerio.modulecommon.R;

/**
 * Ring that fills clockwise from the top by progress out of 100.
 */
public class CircleProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;
    private final int backColor;
    private final int progressColor;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        backColor = getResources().getColor(R.color.c_eb);
        progressColor = getResources().getColor(R.color.opt_c);
    }

    /**
     * Values are clamped to 0..100.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2;
        // The side is the smaller of the padded width and height; for example, 100 by 60 gives a
        // 60 px square offset 20 px horizontally.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        // Insetting the oval by half the stroke width keeps the stroke inside the square, so it is
        // not clipped at the edges.
        oval.set(left + half, top + half, left + size - half, top + size - half);
        paint.setColor(backColor);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(progressColor);
        // Angle 0 points to three o'clock, so -90 starts at the top. Progress 25 sweeps 360*25/100
        // = 90 degrees, ending at three o'clock.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
    }
}

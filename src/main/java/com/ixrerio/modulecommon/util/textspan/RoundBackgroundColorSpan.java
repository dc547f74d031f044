/*
 * Replaces a run of text with a rounded rectangle in bgColor and redraws the same characters over
 * it in textColor. getSize measures the run and stores the width in a field that draw then reuses,
 * so the framework's getSize call must come before draw.
 */
package com.ixrerio.modulecommon.util.textspan;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws the text, at the host paint's size, over a rounded tag background in its own colours.
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {
    private final int bgColor;
    private final int textColor;
    private int size;

    public RoundBackgroundColorSpan(int bgColor, int textColor) {
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // Half a text height of padding on each side.
        size = (int) (paint.measureText(text, start, end) + paint.getTextSize() / 2);
        return size;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        int rawColor = paint.getColor();
        float radius = paint.getTextSize() / 4;
        paint.setAntiAlias(true);
        paint.setColor(bgColor);
        // With text size 40 and text measuring 100, the width is 120 and the text starts 10 in,
        // leaving 10 on each side. The box spans the font's ascent to its descent around baseline
        // y.
        RectF rectF = new RectF(x, y + paint.ascent(), x + size, y + paint.descent());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + paint.getTextSize() / 4, y, paint);
        paint.setColor(rawColor);
    }
}

/*
 * Lays out and draws android:text inside a RelativeLayout so that the words flow around the
 * visible children. After the children are placed, layoutText breaks the text into runs along each
 * line, skipping the spans that children cover, and stores each run's position and character range
 * in lines for onDraw. The height of the laid-out text is kept in textHeight, and a change
 * triggers another layout pass so onMeasure can grow the view to fit.
 */
package com.ixrerio.modulecommon.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * RelativeLayout that draws its text (android:text) flowing around its child views.
 */
public class MixtureTextView extends RelativeLayout {
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence text;
    // Each entry: x, baseline, start index, end index
    private final List<float[]> lines = new ArrayList<>();
    private int textHeight;

    public MixtureTextView(Context context) {
        this(context, null);
    }

    public MixtureTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MixtureTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        text = a.getText(0);
        a.recycle();
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        paint.setColor(Color.parseColor("#333333"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only a wrap or unspecified height is extended; an exact height is left as it is, even if
        // the text overflows it.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && textHeight > getMeasuredHeight()) {
            setMeasuredDimension(getMeasuredWidth(), textHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int height = layoutText(r - l);
        // Children are placed only now, so a taller text asks for one more measure pass.
        if (height != textHeight) {
            textHeight = height;
            // The request is posted rather than made during this layout pass. The next pass
            // measures with the new textHeight, and no further pass is posted once the height
            // stops changing.
            post(this::requestLayout);
        }
    }

    private int layoutText(int width) {
        lines.clear();
        int left = getPaddingLeft();
        int right = width - getPaddingRight();
        if (TextUtils.isEmpty(text) || right <= left) {
            return 0;
        }
        String s = text.toString();
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineHeight = fm.bottom - fm.top;
        float y = getPaddingTop();
        int pos = 0;
        while (pos < s.length()) {
            float x = left;
            boolean blocked = false;
            boolean newLine = false;
            List<float[]> segments = new ArrayList<>();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // A child blocks this line when it is not GONE and its vertical extent overlaps
                // the band from y to y + lineHeight.
                if (child.getVisibility() == GONE || child.getBottom() <= y || child.getTop() >= y + lineHeight) {
                    continue;
                }
                blocked = true;
                segments.add(new float[]{child.getLeft(), child.getRight()});
            }
            segments.sort((a, c) -> Float.compare(a[0], c[0]));
            // A zero-width sentinel at the right edge turns the last gap, from the final child to
            // the right padding, into a segment too.
            segments.add(new float[]{right, right});
            for (float[] block : segments) {
                float segWidth = Math.min(block[0], right) - x;
                if (segWidth > 0 && pos < s.length() && !newLine) {
                    int n = paint.breakText(s, pos, s.length(), true, segWidth, null);
                    // If not even one character fits on a full, unobstructed line, one is forced
                    // so the loop always advances. When a child is in the way, the line stays
                    // empty and the text moves down instead.
                    if (n == 0 && !blocked && x == left) {
                        n = 1;
                    }
                    int nl = s.indexOf('\n', pos);
                    // A newline inside the run cuts the run there. pos then skips past the
                    // newline, and newLine stops any further segments on this row.
                    if (nl >= 0 && nl < pos + n) {
                        n = nl - pos;
                        newLine = true;
                    }
                    if (n > 0) {
                        lines.add(new float[]{x, y - fm.top, pos, pos + n});
                    }
                    pos += n + (newLine ? 1 : 0);
                }
                // x jumps past each child's right edge so the next segment starts after it; max
                // keeps an overlapping child from moving x back.
                x = Math.max(x, block[1]);
            }
            y += lineHeight;
        }
        return (int) (y + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text == null) {
            return;
        }
        String s = text.toString();
        for (float[] line : lines) {
            canvas.drawText(s, (int) line[2], (int) line[3], line[0], line[1], paint);
        }
    }
}

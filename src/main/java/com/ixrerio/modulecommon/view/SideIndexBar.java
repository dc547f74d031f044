/*
 * Draws a vertical column of index entries, each in an equal share of the padded height; by
 * default the two extra entries sit above A to Z and "#". DOWN and MOVE map the finger's y to an
 * entry and clamp it into range. Only when the entry changes does the view update touchedIndex,
 * show the entry in the optional overlay, call the listener and redraw with the highlight. UP or
 * CANCEL clears the highlight and hides the overlay.
 */
package com.ixrerio.modulecommon.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Vertical letter index. Touching it shows the letter in the overlay view and reports the letter
 * and its position to the listener whenever the touched letter changes.
 */
public class SideIndexBar extends View {
    private static final List<String> PINYIN = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");
    private static final List<String> EXTRA = Arrays.asList("定位", "热门");

    /**
     * Holds the entries currently shown and is rebuilt by setOnlyPinyin; its size sets both the
     * measured height and each entry's slot height.
     */
    private final List<String> indexItems = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int touchedIndex = -1;
    private TextView overlayTextView;
    private OnIndexTouchedChangedListener onIndexChangedListener;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        setOnlyPinyin(false);
    }

    /**
     * The index letters A-Z then "#", in display order.
     */
    public static List<String> getPinYinList() {
        // Returns a new copy, so changes made by callers never reach the shared static list.
        return new ArrayList<>(PINYIN);
    }

    /**
     * true shows only the letters; false also shows the location and hot entries on top.
     */
    public void setOnlyPinyin(boolean onlyPinyin) {
        indexItems.clear();
        if (!onlyPinyin) {
            indexItems.addAll(EXTRA);
        }
        indexItems.addAll(PINYIN);
        requestLayout();
        invalidate();
    }

    public SideIndexBar setOverlayTextView(TextView overlay) {
        this.overlayTextView = overlay;
        return this;
    }

    public SideIndexBar setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        this.onIndexChangedListener = listener;
        return this;
    }

    float itemHeight() {
        // Dividing by a float keeps fractional slot heights; for example, 280 px of padded height
        // over the default 28 entries gives 10 px per entry.
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexItems.size();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // The width is sized to the two-character extra entry plus padding, even when only letters
        // are shown. The height asks for one font line per entry.
        int wantW = (int) (paint.measureText("定位") + getPaddingLeft() + getPaddingRight());
        int wantH = (int) ((fm.bottom - fm.top) * indexItems.size()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantW, widthMeasureSpec), resolveSize(wantH, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        Paint.FontMetrics fm = paint.getFontMetrics();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < indexItems.size(); i++) {
            paint.setColor(i == touchedIndex ? Color.parseColor("#87C223") : Color.parseColor("#666666"));
            float centerY = getPaddingTop() + h * i + h / 2;
            // Subtracting the average of ascent and descent centres each glyph vertically on the
            // middle of its slot.
            canvas.drawText(indexItems.get(i), x, centerY - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Converts y to a slot. With 10 px slots and a top padding of 5, a touch at y 37
                // gives (37-5)/10 = 3.2, truncated to 3. Touches above or below the bar clamp to
                // the first or last entry.
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight());
                index = Math.max(0, Math.min(indexItems.size() - 1, index));
                // Repeated MOVE events inside the same slot are ignored, so the listener fires
                // once for each change of entry.
                if (index != touchedIndex) {
                    touchedIndex = index;
                    String item = indexItems.get(index);
                    if (overlayTextView != null) {
                        overlayTextView.setVisibility(VISIBLE);
                        overlayTextView.setText(item);
                    }
                    if (onIndexChangedListener != null) {
                        onIndexChangedListener.onIndexChanged(item, index);
                    }
                    invalidate();
                }
                // Returning true for DOWN keeps the following MOVE and UP events coming to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchedIndex = -1;
                if (overlayTextView != null) {
                    overlayTextView.setVisibility(GONE);
                }
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String index, int position);
    }
}

// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelview.widget.WheelView): a vertical wheel that holds items and reports the chosen one.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    public interface OnWheelSelectedListener {
        void onWheelSelected(WheelView view, int position);
    }

    private final List<Object> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int position;
    private float offset;
    private float downY;
    private int itemSpace;
    private int visibleItemCount = 5;
    private boolean cyclic, indicatorEnabled, curtainEnabled, atmospheric, curved;
    private int textColor = 0xFF888888, selectedTextColor = 0xFF000000, indicatorColor = 0xFFDDDDDD;
    private float indicatorSize;
    private OnWheelSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        paint.setTextSize(15 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        itemSpace = (int) (20 * density);
        indicatorSize = density;
    }

    public void setData(List<?> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        position = Math.max(0, Math.min(position, data.size() - 1));
        requestLayout();
        invalidate();
    }

    public List<?> getData() {
        return data;
    }

    public void setDefaultPosition(int position) {
        this.position = Math.max(0, Math.min(position, data.size() - 1));
        invalidate();
    }

    public int getCurrentPosition() {
        return position;
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return data.isEmpty() ? null : (T) data.get(position);
    }

    public void setOnWheelSelectedListener(OnWheelSelectedListener listener) {
        this.listener = listener;
    }

    /** Text shown for an item. */
    protected String formatItem(Object item) {
        return String.valueOf(item);
    }

    public void setTextSize(float px) {
        paint.setTextSize(px);
        requestLayout();
    }

    public void setItemSpace(int px) {
        itemSpace = px;
        requestLayout();
    }

    public void setVisibleItemCount(int count) {
        visibleItemCount = count;
        requestLayout();
    }

    public void setCyclicEnabled(boolean enabled) {
        cyclic = enabled;
        invalidate();
    }

    public void setIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    public void setIndicatorSize(float size) {
        indicatorSize = size;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        invalidate();
    }

    public void setCurtainEnabled(boolean enabled) {
        curtainEnabled = enabled;
        invalidate();
    }

    public void setAtmosphericEnabled(boolean enabled) {
        atmospheric = enabled;
        invalidate();
    }

    public void setCurvedEnabled(boolean enabled) {
        curved = enabled;
        invalidate();
    }

    private float itemHeight() {
        return paint.getTextSize() + itemSpace;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0;
        for (Object item : data) {
            width = Math.max(width, paint.measureText(formatItem(item)));
        }
        setMeasuredDimension(resolveSize((int) width + itemSpace + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * visibleItemCount) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        if (curtainEnabled) {
            paint.setColor(indicatorColor);
            paint.setAlpha(60);
            canvas.drawRect(0, cy - h / 2, getWidth(), cy + h / 2, paint);
        }
        if (indicatorEnabled) {
            paint.setColor(indicatorColor);
            canvas.drawRect(0, cy - h / 2 - indicatorSize, getWidth(), cy - h / 2, paint);
            canvas.drawRect(0, cy + h / 2, getWidth(), cy + h / 2 + indicatorSize, paint);
        }
        int half = visibleItemCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = position + i;
            if (cyclic && !data.isEmpty()) {
                index = ((index % data.size()) + data.size()) % data.size();
            } else if (index < 0 || index >= data.size()) {
                continue;
            }
            float y = cy + i * h + offset;
            float distance = Math.abs(y - cy) / h;
            paint.setColor(distance < 0.5f ? selectedTextColor : textColor);
            if (atmospheric) {
                paint.setAlpha((int) (255 * Math.max(0.2f, 1 - distance / (half + 1))));
            }
            // Curved mode here only squashes each row vertically by its distance from the centre,
            // while the library draws the rows rotated on a 3D drum.
            float scale = curved ? Math.max(0.6f, 1 - distance * 0.1f) : 1f;
            canvas.save();
            canvas.scale(1f, scale, cx, y);
            canvas.drawText(formatItem(data.get(index)), cx, y - (paint.descent() + paint.ascent()) / 2, paint);
            canvas.restore();
        }
    }

    /**
     * Dragging only shifts the drawn offset, and release jumps straight to the nearest row. Unlike
     * the library's wheel, there is no velocity tracking, fling or settling animation.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                float h = itemHeight();
                // A tap (no drag) moves to the tapped row, a drag moves by the rows dragged over.
                int steps = Math.abs(offset) < h / 4 ? Math.round((event.getY() - getHeight() / 2f) / h) : Math.round(-offset / h);
                offset = 0;
                select(position + steps);
                return true;
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void select(int index) {
        if (data.isEmpty()) {
            return;
        }
        index = cyclic ? ((index % data.size()) + data.size()) % data.size() : Math.max(0, Math.min(index, data.size() - 1));
        boolean changed = index != position;
        position = index;
        invalidate();
        if (changed && listener != null) {
            listener.onWheelSelected(this, position);
        }
    }
}

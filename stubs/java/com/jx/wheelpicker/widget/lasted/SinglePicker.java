// Stand-in for jx WheelPicker (com.jx.wheelpicker.widget.lasted.SinglePicker): one wheel of Data items with an optional unit label.
package com.jx.wheelpicker.widget.lasted;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.jx.wheelpicker.widget.model.Data;

import java.util.List;

public class SinglePicker extends LinearLayout {
    public interface OnSingleChangeListener {
        void onSingleChanged(SinglePicker singlePicker, Data data);
    }

    private final WheelView wheelView;
    private final TextView unitView;
    private OnSingleChangeListener listener;
    // A default given before the data arrives is applied when it does.
    private String defaultId, defaultText;

    public SinglePicker(Context context) {
        this(context, null);
    }

    public SinglePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SinglePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER_VERTICAL);
        wheelView = new WheelView(context) {
            @Override
            protected String formatItem(Object item) {
                return ((Data) item).getText();
            }
        };
        unitView = new TextView(context);
        unitView.setVisibility(GONE);
        addView(wheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(unitView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        wheelView.setOnWheelSelectedListener(new WheelView.OnWheelSelectedListener() {
            @Override
            public void onWheelSelected(WheelView view, int position) {
                if (listener != null) {
                    listener.onSingleChanged(SinglePicker.this, getCurrentData());
                }
            }
        });
    }

    public void setOnSingleChangeListener(OnSingleChangeListener listener) {
        this.listener = listener;
    }

    public void setItemTextSize(int unit, float size) {
        wheelView.setTextSize(TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics()));
    }

    public void setItemSpace(int space) {
        wheelView.setItemSpace(space);
    }

    public void setUnit(String unit) {
        unitView.setText(unit);
    }

    public void setShowUnit(boolean show) {
        unitView.setVisibility(show ? VISIBLE : GONE);
    }

    /** Replaces the items, keeping the item with the same text (or the pending default) selected. */
    public void updateData(List<? extends Data> dataList) {
        Data current = getCurrentData();
        String keepText = current != null ? current.getText() : null;
        wheelView.setData(dataList);
        int index = indexOf(defaultId, defaultText != null ? defaultText : keepText);
        if (index >= 0 || defaultId == null && defaultText == null) {
            defaultId = null;
            defaultText = null;
        }
        wheelView.setDefaultPosition(Math.max(0, index));
    }

    public void setDefaultById(String id) {
        defaultId = id;
        defaultText = null;
        select();
    }

    public void setDefaultByText(String text) {
        defaultText = text;
        defaultId = null;
        select();
    }

    private void select() {
        int index = indexOf(defaultId, defaultText);
        if (index >= 0) {
            wheelView.setDefaultPosition(index);
            defaultId = null;
            defaultText = null;
        }
    }

    private int indexOf(String id, String text) {
        List<?> items = wheelView.getData();
        for (int i = 0; i < items.size(); i++) {
            Data data = (Data) items.get(i);
            if ((id != null && id.equals(data.getId())) || (id == null && text != null && text.equals(data.getText()))) {
                return i;
            }
        }
        return -1;
    }

    public Data getCurrentData() {
        return wheelView.getCurrentItem();
    }
}

// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout): date and time wheels kept inside a range.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatimeSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DatimeWheelLayout extends LinearLayout implements WheelView.OnWheelSelectedListener {
    // Calendar fields shown by the six wheels: year, month, day, hour, minute, second.
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheels = new WheelView[6];
    private final LinearLayout dateLayout, timeLayout;
    private Calendar start, end, value;
    private OnDatimeSelectedListener listener;

    public DatimeWheelLayout(Context context) {
        this(context, null);
    }

    public DatimeWheelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatimeWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        dateLayout = new LinearLayout(context);
        timeLayout = new LinearLayout(context);
        addView(dateLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 3));
        addView(timeLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 3));
        for (int i = 0; i < 6; i++) {
            wheels[i] = new WheelView(context);
            wheels[i].setOnWheelSelectedListener(this);
            (i < 3 ? dateLayout : timeLayout).addView(wheels[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        Calendar now = Calendar.getInstance();
        start = (Calendar) now.clone();
        start.add(Calendar.YEAR, -10);
        end = (Calendar) now.clone();
        end.add(Calendar.YEAR, 10);
        value = now;
        refresh();
    }

    public LinearLayout getDateWheelLayout() {
        return dateLayout;
    }

    public LinearLayout getTimeWheelLayout() {
        return timeLayout;
    }

    public void setRange(DatimeEntity startValue, DatimeEntity endValue, DatimeEntity defaultValue) {
        start = startValue.toCalendar();
        end = endValue.toCalendar();
        value = defaultValue != null ? defaultValue.toCalendar() : (Calendar) start.clone();
        refresh();
    }

    /** -1 none, 0 year-month-day, 1 year-month, 2 month-day. */
    public void setDateMode(int mode) {
        dateLayout.setVisibility(mode == -1 ? GONE : VISIBLE);
        wheels[0].setVisibility(mode == 2 ? GONE : VISIBLE);
        wheels[2].setVisibility(mode == 1 ? GONE : VISIBLE);
    }

    /** -1 none; 1 and 3 show seconds, 0 and 2 do not (all shown on a 24-hour clock). */
    public void setTimeMode(int mode) {
        // This stub keeps 24-hour wheels for modes 2 and 3, where the library shows a 12-hour
        // clock.
        timeLayout.setVisibility(mode == -1 ? GONE : VISIBLE);
        wheels[5].setVisibility(mode == 1 || mode == 3 ? VISIBLE : GONE);
    }

    public void setOnDatimeSelectedListener(OnDatimeSelectedListener listener) {
        this.listener = listener;
    }

    private int min(int i) {
        return i == 0 ? start.get(Calendar.YEAR) : i == 2 ? 1 : 0;
    }

    private void refresh() {
        if (value.before(start)) value = (Calendar) start.clone();
        if (value.after(end)) value = (Calendar) end.clone();
        for (int i = 0; i < 6; i++) {
            // Each wheel lists its field's full span, and only the chosen value is clamped to the
            // range. The library narrows the month and day lists when the chosen year is the
            // range's first or last.
            int max = i == 0 ? end.get(Calendar.YEAR) : value.getActualMaximum(FIELDS[i]);
            List<Integer> items = new ArrayList<>();
            for (int v = min(i); v <= max; v++) {
                items.add(i == 1 ? v + 1 : v);
            }
            wheels[i].setData(items);
            wheels[i].setDefaultPosition(value.get(FIELDS[i]) - min(i));
        }
    }

    @Override
    public void onWheelSelected(WheelView view, int position) {
        Calendar next = (Calendar) value.clone();
        next.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (i != 2) {
                next.set(FIELDS[i], wheels[i].getCurrentPosition() + min(i));
            }
        }
        // The day is kept within the chosen month, e.g. 31 becomes 30 in April.
        next.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getCurrentPosition() + 1, next.getActualMaximum(Calendar.DAY_OF_MONTH)));
        value = next;
        refresh();
        if (listener != null) {
            listener.onDatimeSelected(value.get(Calendar.YEAR), value.get(Calendar.MONTH) + 1, value.get(Calendar.DAY_OF_MONTH),
                    value.get(Calendar.HOUR_OF_DAY), value.get(Calendar.MINUTE), value.get(Calendar.SECOND));
        }
    }
}

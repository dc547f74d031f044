// Stand-in for CalendarView (com.haibin.calendarview.CalendarView): a month grid with single or range selection, limits and marked days.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends FrameLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /**
     * The week always starts on Sunday with these fixed labels, unlike the library, whose week
     * start can be set.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final Calendar today;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Map<Calendar, Calendar> schemes = new HashMap<>();
    private int showYear, showMonth;
    private Calendar minDate, maxDate, selected, rangeStart, rangeEnd;
    private OnCalendarSelectListener selectListener;
    private OnCalendarRangeSelectListener rangeListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = of(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        showYear = today.getYear();
        showMonth = today.getMonth();
    }

    private static Calendar of(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        minDate = of(minYear, minMonth, minDay);
        maxDate = of(maxYear, maxMonth, maxDay);
        invalidate();
    }

    public void setSelectCalendarRange(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        rangeStart = of(startYear, startMonth, startDay);
        rangeEnd = of(endYear, endMonth, endDay);
        invalidate();
    }

    public void addSchemeDate(Calendar calendar) {
        schemes.put(calendar, calendar);
        invalidate();
    }

    /**
     * smoothScroll is ignored in both scroll methods and the month changes at once, while the
     * library animates the change when it is true.
     */
    public void scrollToPre(boolean smoothScroll) {
        showMonth(showYear * 12 + showMonth - 2);
    }

    public void scrollToNext(boolean smoothScroll) {
        showMonth(showYear * 12 + showMonth);
    }

    public void scrollToCalendar(int year, int month, int day) {
        scrollToCalendar(year, month, day, false);
    }

    /** Shows the day's month and selects the day (single selection). */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        showMonth(year * 12 + month - 1);
        Calendar c = of(year, month, day);
        if (rangeListener == null && !outOfRange(c)) {
            selected = c;
            if (selectListener != null) {
                selectListener.onCalendarSelect(c, false);
            }
        }
        invalidate();
    }

    /** index = year * 12 + month - 1; kept within the month range of setRange. */
    private void showMonth(int index) {
        if (minDate != null) index = Math.max(index, minDate.getYear() * 12 + minDate.getMonth() - 1);
        if (maxDate != null) index = Math.min(index, maxDate.getYear() * 12 + maxDate.getMonth() - 1);
        if (index == showYear * 12 + showMonth - 1) {
            return;
        }
        showYear = index / 12;
        showMonth = index % 12 + 1;
        invalidate();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(showYear, showMonth);
        }
    }

    private boolean outOfRange(Calendar c) {
        return (minDate != null && c.compareTo(minDate) < 0) || (maxDate != null && c.compareTo(maxDate) > 0);
    }

    private int firstWeekday() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(showYear, showMonth - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int monthDays() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(showYear, showMonth - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private float cell() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int cellHeight = (width - getPaddingLeft() - getPaddingRight()) / 7;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(resolveSize(cellHeight * 7 + getPaddingTop() + getPaddingBottom(), heightMeasureSpec), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cell();
        float textOffset = -(paint.descent() + paint.ascent()) / 2;
        for (int i = 0; i < 7; i++) {
            paint.setColor(0xFF999999);
            canvas.drawText(WEEK[i], getPaddingLeft() + cell * (i + 0.5f), getPaddingTop() + cell / 2 + textOffset, paint);
        }
        int first = firstWeekday();
        for (int day = 1; day <= monthDays(); day++) {
            Calendar c = of(showYear, showMonth, day);
            int slot = first + day - 1;
            float cx = getPaddingLeft() + cell * (slot % 7 + 0.5f), cy = getPaddingTop() + cell * (slot / 7 + 1.5f);
            boolean inRange = rangeStart != null && c.compareTo(rangeStart) >= 0 && rangeEnd != null && c.compareTo(rangeEnd) <= 0;
            boolean chosen = c.equals(selected) || c.equals(rangeStart) || c.equals(rangeEnd);
            if (chosen || inRange) {
                paint.setColor(chosen ? 0xFF4A90E2 : 0x334A90E2);
                canvas.drawCircle(cx, cy, cell * 0.45f, paint);
            }
            Calendar scheme = schemes.get(c);
            if (scheme != null) {
                paint.setColor(scheme.getSchemeColor());
                canvas.drawCircle(cx, cy + cell * 0.32f, cell * 0.06f, paint);
            }
            paint.setColor(outOfRange(c) ? 0xFFCCCCCC : chosen ? 0xFFFFFFFF : c.equals(today) ? 0xFF4A90E2 : 0xFF333333);
            canvas.drawText(String.valueOf(day), cx, cy + textOffset, paint);
        }
    }

    /**
     * Only taps on a day are handled, and there is no swiping between months as in the library's
     * paged month view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        float cell = cell();
        int col = (int) ((event.getX() - getPaddingLeft()) / cell), row = (int) ((event.getY() - getPaddingTop()) / cell) - 1;
        int day = row * 7 + col - firstWeekday() + 1;
        if (row >= 0 && col >= 0 && col < 7 && day >= 1 && day <= monthDays()) {
            onDayClick(of(showYear, showMonth, day));
        }
        return true;
    }

    /**
     * No minimum or maximum range length is checked here, so onSelectOutOfRange is never called,
     * unlike the library, which reports range-length limits set through setSelectRange.
     */
    private void onDayClick(Calendar c) {
        if (rangeListener != null) {
            if (outOfRange(c)) {
                rangeListener.onCalendarSelectOutOfRange(c);
            } else if (rangeStart == null || rangeEnd != null || c.compareTo(rangeStart) < 0) {
                // A new range starts; a day before the current start replaces the start.
                rangeStart = c;
                rangeEnd = null;
                rangeListener.onCalendarRangeSelect(c, false);
            } else {
                rangeEnd = c;
                rangeListener.onCalendarRangeSelect(c, true);
            }
        } else if (outOfRange(c)) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(c);
        } else {
            selected = c;
            if (selectListener != null) selectListener.onCalendarSelect(c, true);
        }
        invalidate();
    }
}

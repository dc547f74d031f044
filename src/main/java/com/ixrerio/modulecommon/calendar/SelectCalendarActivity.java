/*
 * Lets the user pick a date range from today up to one year ahead and hands it back to the caller
 * through a static LiveData. A caller invokes startPage, which creates a fresh LiveData, launches
 * the screen with optional start and end dates, and returns that LiveData to observe. The
 * range-select listener keeps the chosen start and end in two fields. The submit button turns
 * those fields into a two-element list, posts it to the shared LiveData and closes the screen.
 */
package com.ixrerio.modulecommon.calendar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.StatusBarAndNavTitleBarConfig;
import com.ixrerio.modulecommon.databinding.ActivitySelectCalendarBinding;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectCalendarActivity extends BaseActivity<ActivitySelectCalendarBinding, UserViewModel>
        implements View.OnClickListener {
    /**
     * Both stay null until the range listener reports a tap, and they hold the user's current
     * choice for submit to read.
     */
    public Calendar selectStartCalendar, selectEndCalendar;
    /**
     * Shared by every instance and replaced on each startPage call, so only the most recent
     * caller's LiveData receives a value; submit calls setValue on it, so startPage must have run
     * first.
     */
    public static MutableLiveData<List<Calendar>> result;

    /**
     * The returned LiveData, once set, holds a list of exactly two entries: start first, then end.
     */
    public static MutableLiveData<List<Calendar>> startPage(Activity activity, Calendar start, Calendar end) {
        result = new MutableLiveData<>();
        Intent intent = new Intent(activity, SelectCalendarActivity.class);
        intent.putExtra("start", start);
        intent.putExtra("end", end);
        activity.startActivity(intent);
        return result;
    }

    @Override
    protected Class<UserViewModel> setVClass() {
        return UserViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renewStatusBar(new StatusBarAndNavTitleBarConfig(true, true, 0, 16));
        setContentView(R.layout.activity_select_calendar);
        initView();
    }

    private void initView() {
        ComUtil.taggleSubmitBtnEnable(this, mBinding.submit, true);
        setTitle("选择日期");
        toggleNaveTitleBarColor(false);

        // Builds today's date from the view and limits selection to today through the same month
        // and day a year later, e.g. year Y, month 3, day 15 allows dates up to month 3, day 15 of
        // year Y+1.
        Calendar calendar = new Calendar();
        calendar.setYear(mBinding.calendarView.getCurYear());
        calendar.setMonth(mBinding.calendarView.getCurMonth());
        calendar.setDay(mBinding.calendarView.getCurDay());
        mBinding.calendarView.setRange(calendar.getYear(), calendar.getMonth(), calendar.getDay(),
                calendar.getYear() + 1, calendar.getMonth(), calendar.getDay());
        // Keeps the month header in step with swipes and arrow taps, and the line after the
        // listener fills it in at first display, before any month change.
        mBinding.calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                mBinding.currentMonth.setText(year + "年" + month + "月");
            }
        });
        mBinding.currentMonth.setText(mBinding.calendarView.getCurYear() + "年"
                + mBinding.calendarView.getCurMonth() + "月");
        mBinding.upMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.calendarView.scrollToPre(true);
            }
        });
        mBinding.nextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.calendarView.scrollToNext(true);
            }
        });
        mBinding.calendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarSelectOutOfRange(Calendar calendar) {

            }

            @Override
            public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {

            }

            @Override
            public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {

                // An end tap shows the inclusive day count: differ gives the signed gap in days,
                // so a start on the 10th and an end on the 14th give 4 or -4, and the label shows
                // 5. This relies on an earlier start tap having set selectStartCalendar.
                if (isEnd) {
                    selectEndCalendar = calendar;
                    mBinding.selectRange.setText((Math.abs(selectStartCalendar.differ(calendar)) + 1) + "");
                } else {
                    // A start tap also sets the end to the same day, so a single day is already a
                    // complete one-day range and the label shows 1.
                    selectStartCalendar = calendar;
                    selectEndCalendar = selectStartCalendar;
                    mBinding.selectRange.setText(1 + "");
                }
            }
        });
        // Preselects the range passed through startPage only when both extras are present; any
        // exception is just printed and the screen opens with no preselection.
        try {
            Calendar startCalendar = (Calendar) getIntent().getSerializableExtra("start");
            Calendar endCalendar = (Calendar) getIntent().getSerializableExtra("end");
            if (startCalendar != null && endCalendar != null) {
                mBinding.calendarView.setSelectCalendarRange(startCalendar.getYear(), startCalendar.getMonth(), startCalendar.getDay(),
                        endCalendar.getYear(), endCalendar.getMonth(), endCalendar.getDay());
                mBinding.calendarView.scrollToCalendar(startCalendar.getYear(), startCalendar.getMonth(), startCalendar.getDay());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Calendar> list = new ArrayList<Calendar>();
                // When only one end is known, the other is copied from it so the list always has
                // two entries; with neither known, a toast is shown and the screen stays open.
                if (selectStartCalendar != null || selectEndCalendar != null) {
                    if (selectStartCalendar == null) {
                        selectStartCalendar = selectEndCalendar;
                    }
                    if (selectEndCalendar == null) {
                        selectEndCalendar = selectStartCalendar;
                    }
                    list.add(selectStartCalendar);
                    list.add(selectEndCalendar);
                    result.setValue(list);
                    finish();
                } else {
                    ToastUtils.showToast("请重新选择有效时间！");
                }
            }
        });
    }

    /**
     * Only the save id is tested here, and its branch does nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.save) {

        }
    }
}

/*
 * Shows an interview calendar for the current user: each day with an interview gets a coloured
 * marker, and the list below shows that day's interviews. onCreate runs initView first, which
 * wires the month header and arrows, builds the adapter, scrolls to today and fills the list. Then
 * loadAllData asks the view model for the interview list, caches it as JSON in MMKV under a
 * per-user key, and adds the markers. Until that result arrives, allList is null and onDateSelect
 * reads the cached JSON from an earlier visit instead.
 */
package com.ixrerio.modulejob.recruit;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.databinding.ActivityInterviewMngBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/job/InterviewMngActivity")
public class InterviewMngActivity extends BaseActivity<ActivityInterviewMngBinding, JobViewModel> implements View.OnClickListener {
    InterviewListAdapter interviewListAdapter;

    /**
     * Key prefix for the MMKV cache; the user ID is appended, so each user's list is stored
     * separately. It is written in loadAllData and read in getAvaliableDateList and onDateSelect.
     */
    String saveAllInterviewList = "saveAllInterviewList_";

    public static void startPage(Activity activity) {
        ARouter.getInstance().build("/job/InterviewMngActivity").navigation(activity);

    }

    @Override
    protected Class setVClass() {
        return JobViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview_mng);
        initView();
        loadAllData();
    }


    /**
     * Makes one marker per cached interview from the text of interviewTime before the first space,
     * split on '-' into year, month and day in that order. Two interviews on one day give two
     * markers for that day. Text that is missing a part or is not numeric throws here.
     */
    public List<Calendar> getAvaliableDateList() {
        List<Calendar> list = new ArrayList<>();
        {
            String s = MMKVUtils.getString(getBaseContext(), saveAllInterviewList + BaseViewModel.getCircleUserID());
            List<InterviewInfo> cachedInterviews = GsonUtils.parseArray(s, InterviewInfo.class);
            // A missing or unparsable cache gives no markers rather than failing.
            if (cachedInterviews == null) {
                return new ArrayList<>();
            }
            for (InterviewInfo it : cachedInterviews) {
                String timeRange = it.interviewTime;
                String date = timeRange.split(" ")[0];
                String[] array = date.split("-");

                Calendar calendar = new Calendar();
                calendar.setYear(Integer.parseInt(array[0]));
                calendar.setMonth(Integer.parseInt(array[1]));
                calendar.setDay(Integer.parseInt(array[2]));
                calendar.setSchemeColor(getResources().getColor(R.color.button_enble));
                list.add(calendar);
            }
        }

        return list;
    }

    public Calendar getToday() {
        java.util.Calendar ca = java.util.Calendar.getInstance();
        Calendar calendar = new Calendar();
        calendar.setYear(ca.get(java.util.Calendar.YEAR));
        // java.util.Calendar counts months from 0, while the calendar view counts from 1, so 0
        // becomes 1.
        calendar.setMonth(ca.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(ca.get(java.util.Calendar.DAY_OF_MONTH));
        calendar.setSchemeColor(getResources().getColor(R.color.button_enble));
        return calendar;
    }

    public Calendar getDefaultSelectedDay() {
        return getToday();
    }

    void initNav() {
        setTitle("面试管理");
    }

    void initView() {
        initNav();
        try {
            // Any failure in reading the view's current year or month is only logged, so the
            // header may stay empty.
            mBinding.currentMonth.setText(mBinding.calendarView.getCurYear() + "年" + mBinding.calendarView.getCurMonth() + "月");

        } catch (Exception e) {
            e.printStackTrace();
        }
        mBinding.calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                ComUtil.logd("日期控件选择变化");
                mBinding.currentMonth.setText(year + "年" + month + "月");
            }
        });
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
        mBinding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                onDateSelect(calendar);
            }
        });

        initInterviewListAdapter();

        {
            Calendar calendar = getDefaultSelectedDay();
            // Scrolling selects today through the select listener, and onDateSelect is also called
            // directly, so the list is filled at start.
            if (calendar != null) {
                //必须写颜色
                calendar.setSchemeColor(getResources().getColor(R.color.button_enble));
                mBinding.calendarView.scrollToCalendar(calendar.getYear(), calendar.getMonth(), calendar.getDay(), true);

                onDateSelect(calendar);
            }
        }
    }


    /**
     * Reads markers from the cache, not from allList, so it must run after the cache is written in
     * loadAllData.
     */
    void signDay() {
        for (Calendar it : getAvaliableDateList()) {
            mBinding.calendarView.addSchemeDate(it);
        }
    }

    void initInterviewListAdapter() {
        interviewListAdapter = new InterviewListAdapter(this, new ArrayList<>());
        interviewListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                InterviewInfoGroup group = interviewListAdapter.getItem(i);
                // Only items of type 1 open the detail page, and the cast assumes such items are
                // InterviewInfo objects; other item types do nothing on click.
                if (group.getItemType() == 1) {
                    InterviewInfoActivity.startPage(InterviewMngActivity.this, (InterviewInfo) group);
                }
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(this, false, false));
        mBinding.recyclerView.setAdapter(interviewListAdapter);
    }

    /**
     * Null until the first load result arrives; onDateSelect uses that to choose between the cache
     * and the loaded list.
     */
    List<InterviewInfo> allList = null;

    void loadAllData() {
        InterviewInfo interviewInfo = new InterviewInfo();

        viewModel.getInterviewInfoList(1, interviewInfo).observe(this, new Observer<List<InterviewInfo>>() {
            @Override
            public void onChanged(List<InterviewInfo> list) {
                // A null result is stored as an empty list, so allList is never null after the
                // first result. The list already shown is not rebuilt here; it changes on the next
                // date selection.
                allList = list;
                if (allList == null) {
                    allList = new ArrayList<>();
                }
                MMKVUtils.putString(getBaseContext(), saveAllInterviewList + BaseViewModel.getCircleUserID(), GsonUtils.javaObject2String(allList));
                signDay();
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Filters either the freshly loaded list or the cached copy down to the given day, then
     * replaces the adapter's contents.
     */
    void onDateSelect(Calendar calendar) {

        List arr = null;
        if (allList == null) {
            String s = MMKVUtils.getString(getBaseContext(), saveAllInterviewList + BaseViewModel.getCircleUserID());
            arr = InterviewListAdapter.getListForTheDay(calendar, GsonUtils.parseArray(s, InterviewInfo.class));
        } else {
            arr = InterviewListAdapter.getListForTheDay(calendar, allList);
        }

        // The empty view is set only when there are no items; the setList call below then shows
        // it.
        if (arr.size() == 0) {
            interviewListAdapter.setEmptyView(ComUtil.getEmptyView(this, "暂无相关数据"));
        }

        List oldList = new ArrayList();
        // The adapter's items are rebuilt from a fresh empty list each time, so nothing from the
        // previous day remains.
        List newList = InterviewListAdapter.appendListForAdapter(oldList, arr);
        interviewListAdapter.setList(newList);
    }

}

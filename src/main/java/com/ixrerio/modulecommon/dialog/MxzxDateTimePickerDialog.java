/*
 * Shows a bottom wheel picker for a date, a time or both, bounded by a start and an end moment,
 * and hands the chosen moment back as a Date through a ComCallBack. showSingleWheelDialog flattens
 * the three Calendars to epoch milliseconds in the arguments. onCreate rebuilds them, and initView
 * turns them into DatimeEntity values for the wheel's range and starting point. Scrolling updates
 * currentCalendar through the selection listener. The ok button reports currentCalendar's time
 * before dismissing, while the dismiss button closes without calling back.
 */
package com.ixrerio.modulecommon.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatimeSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ComCallBack;

import java.util.Calendar;
import java.util.Date;

public class MxzxDateTimePickerDialog extends BaseDialogFragment implements View.OnClickListener {
    DatimeWheelLayout datimeWheelLayout;
    String title;
    /**
     * Mode values are passed straight to DatimeWheelLayout, and -1 additionally hides the date
     * wheel (or, for timeMode, the time wheel). These defaults apply only when the arguments lack
     * the keys.
     */
    int dateMode = 0;
    int timeMode = 3;
    //起始时间
    Calendar start;
    Calendar end;
    /**
     * Holds the moment shown first and, after any scroll, the moment last selected; the ok button
     * returns it.
     */
    Calendar currentCalendar;

    /**
     * start, end and current must be non-null, since each is read with getTimeInMillis here; only
     * their instants are stored, so onCreate rebuilds them as Calendars in the default time zone.
     */
    public static void showSingleWheelDialog(FragmentActivity fragmentActivity, String title, Calendar start, Calendar end, Calendar current, int dateMode, int timeMode, ComCallBack<Date> comCallBack) {
        MxzxDateTimePickerDialog singleWheel = new MxzxDateTimePickerDialog();
        singleWheel.setComCallBack(comCallBack);
        Bundle bundle = new Bundle();
        bundle.putInt("gravity", Gravity.BOTTOM);
        bundle.putString("title", title);
        bundle.putLong("start", start.getTimeInMillis());
        bundle.putLong("end", end.getTimeInMillis());
        bundle.putLong("currentCalendar", current.getTimeInMillis());
        bundle.putInt("dateMode", dateMode);
        bundle.putInt("timeMode", timeMode);
        singleWheel.setArguments(bundle);
        singleWheel.show(fragmentActivity.getSupportFragmentManager(), "LoginOutRememberDialog");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each value is read back from the arguments on every creation, so a recreated dialog
        // restores the same range and starting moment.
        title = getBuildBygetArguments().getString("title");
        start = Calendar.getInstance();
        start.setTimeInMillis(getBuildBygetArguments().getLong("start"));
        end = Calendar.getInstance();
        end.setTimeInMillis(getBuildBygetArguments().getLong("end"));
        currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(getBuildBygetArguments().getLong("currentCalendar"));
        dateMode = getBuildBygetArguments().getInt("dateMode", dateMode);
        timeMode = getBuildBygetArguments().getInt("timeMode", timeMode);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_picker_date_time;
    }

    @Override
    protected void initView() {
        super.initView();
        ((TextView) findViewById(R.id.title)).setText(title);
        datimeWheelLayout = findViewById(R.id.datimeWheelLayout);
        findViewById(R.id.dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (comCallBack != null) {
                    // If the wheels were never moved, this returns the starting moment passed to
                    // showSingleWheelDialog.
                    comCallBack.onComBackForResult(true, currentCalendar.getTime());
                }
                dismiss();
            }
        });
        // The range and the starting position come from the Calendars rebuilt in onCreate.
        datimeWheelLayout.setRange(getStartDatimeEntity(), getEndDatimeEntity(), getCurrentDatimeEntity());
        datimeWheelLayout.setDateMode(dateMode);
        datimeWheelLayout.setTimeMode(timeMode);
        // Hiding the date wheel with -1 leaves only the time wheels visible; the same holds for
        // timeMode below.
        if (dateMode == -1) {
            datimeWheelLayout.getDateWheelLayout().setVisibility(View.GONE);
        } else {
            datimeWheelLayout.getDateWheelLayout().setVisibility(View.VISIBLE);
        }
        if (timeMode == -1) {
            datimeWheelLayout.getTimeWheelLayout().setVisibility(View.GONE);
        } else {
            datimeWheelLayout.getTimeWheelLayout().setVisibility(View.VISIBLE);
        }
        datimeWheelLayout.setOnDatimeSelectedListener(new OnDatimeSelectedListener() {
            @Override
            public void onDatimeSelected(int year, int month, int day, int hour, int minute, int second) {
                // The wheel reports months starting from 1 while Calendar counts from 0, so March
                // arrives as 3 and is stored as 2; set leaves the millisecond field as it was in
                // the starting value.
                currentCalendar.set(year, month - 1, day, hour, minute, second);
            }
        });
    }

    /**
     * Splits start into the separate date and time parts that the wheel library expects; the two
     * methods below do the same for end and currentCalendar.
     */
    public DatimeEntity getStartDatimeEntity() {
        DatimeEntity now = new DatimeEntity();
        DateEntity date = DateEntity.target(start);
        now.setDate(date);
        TimeEntity time = TimeEntity.target(start);
        now.setTime(time);
        return now;
    }

    public DatimeEntity getEndDatimeEntity() {
        DatimeEntity now = new DatimeEntity();
        DateEntity date = DateEntity.target(end);
        now.setDate(date);
        TimeEntity time = TimeEntity.target(end);
        now.setTime(time);
        return now;
    }

    public DatimeEntity getCurrentDatimeEntity() {
        DatimeEntity now = new DatimeEntity();
        DateEntity date = DateEntity.target(currentCalendar);
        now.setDate(date);
        TimeEntity time = TimeEntity.target(currentCalendar);
        now.setTime(time);
        return now;
    }

    @Override
    public void onClick(View v) {

    }


}

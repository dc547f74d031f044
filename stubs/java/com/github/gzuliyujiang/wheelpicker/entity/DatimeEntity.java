// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity): a date plus a time.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

public class DatimeEntity {
    private DateEntity date;
    private TimeEntity time;

    public void setDate(DateEntity date) {
        this.date = date;
    }

    public void setTime(TimeEntity time) {
        this.time = time;
    }

    public DateEntity getDate() {
        return date;
    }

    public TimeEntity getTime() {
        return time;
    }

    /** This moment as a Calendar; a missing date or time counts as today or midnight. */
    public Calendar toCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        Calendar now = Calendar.getInstance();
        calendar.set(date != null ? date.getYear() : now.get(Calendar.YEAR), date != null ? date.getMonth() - 1 : now.get(Calendar.MONTH),
                date != null ? date.getDay() : now.get(Calendar.DAY_OF_MONTH), time != null ? time.getHour() : 0,
                time != null ? time.getMinute() : 0, time != null ? time.getSecond() : 0);
        return calendar;
    }
}

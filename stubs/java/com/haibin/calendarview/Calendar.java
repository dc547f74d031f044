// Stand-in for CalendarView (com.haibin.calendarview.Calendar): a day (month 1 to 12) with an optional scheme colour.
package com.haibin.calendarview;

import java.io.Serializable;

/**
 * Holds only the year, month, day and a scheme colour. The library's Calendar also carries lunar
 * text, a scheme text and flags such as current day or weekend, which this stub lacks.
 */
public class Calendar implements Serializable, Comparable<Calendar> {
    private int year;
    private int month;
    private int day;
    private int schemeColor;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    long getTimeInMillis() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, 12, 0);
        return c.getTimeInMillis();
    }

    /** Days from the given day to this one (positive when this one is later). */
    public int differ(Calendar other) {
        return other == null ? 0 : (int) Math.round((getTimeInMillis() - other.getTimeInMillis()) / 86400000.0);
    }

    @Override
    public int compareTo(Calendar other) {
        return Integer.compare(year * 10000 + month * 100 + day, other.year * 10000 + other.month * 100 + other.day);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && compareTo((Calendar) o) == 0;
    }

    @Override
    public int hashCode() {
        return year * 10000 + month * 100 + day;
    }

    @Override
    public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + (day < 10 ? "0" + day : day);
    }
}

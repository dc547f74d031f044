/*
 * Date helpers built on SimpleDateFormat and Calendar in the device's default time zone: parsing
 * and formatting strings, converting second and millisecond timestamps, computing an age, and
 * producing Chinese relative labels. Several methods fall back to "yyyy-MM-dd HH:mm:ss" when the
 * format is empty. Many catch parse or format errors and return "", 0 or null instead of throwing.
 * Each call creates its own SimpleDateFormat. Two relative-time paths exist: getTimeAgo works on
 * elapsed milliseconds, while getMyData compares the year, month and day fields of formatted
 * strings.
 */
package com.ixrerio.modulecommon.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    /**
     * 获取用户的年龄
     * @param birthDayStr
     * @return
     */
    public static  Integer getAge(String birthDayStr) {

        try {
            // A null or unparsable birthday ends in the catch block and gives 0.
            Date birthDay = new SimpleDateFormat("yyyy-MM-dd").parse(birthDayStr);

            Calendar cal = Calendar.getInstance();
            Calendar birthCal = Calendar.getInstance();
            birthCal.setTime(birthDay);


            // A birthday later than now also gives 0.
            if (cal.before(birthCal)) {
                return 0;
            }

            int yearNow = cal.get(Calendar.YEAR);
            int monthNow = cal.get(Calendar.MONTH);
            int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);

            int yearBirth = birthCal.get(Calendar.YEAR);
            int monthBirth = birthCal.get(Calendar.MONTH);
            int dayOfMonthBirth = birthCal.get(Calendar.DAY_OF_MONTH);

            int age = yearNow - yearBirth;

            // Subtracts one if this year's birthday has not come yet: born on the 11th, today the
            // 10th of the same month, with a year difference of 24, gives 23.
            if (monthNow <= monthBirth) {
                if (monthNow == monthBirth) {
                    if (dayOfMonthNow < dayOfMonthBirth) {
                        age--;
                    }
                } else {
                    age--;
                }
            }
            return age;
        } catch (Exception e) {
            return 0;
        }
    }


    /**
     * 将时间戳转化为时间    需要传入秒
     * @param stamp
     * @return
     */
    public static String timeStamp2Date(String stamp, String format){
        if(stamp == null || stamp.isEmpty() || stamp.equals("null")){
            return "";
        }
        if(format == null || format.isEmpty()){
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Appending "000" turns seconds into milliseconds, e.g. "1642737594" becomes
        // 1642737594000; a non-numeric stamp throws NumberFormatException, which is not caught
        // here.
        String date = sdf.format(new Date(Long.valueOf(stamp+"000")));

        return date;
    }

    /**
     * 将时间戳转化为时间    需要传入毫秒
     * @param stamp
     * @return
     */
    public static String timeStamp2DateStr(long stamp, String format){
        if(format == null || format.isEmpty()){
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String date = sdf.format(new Date(stamp));
        return date;
    }



    /**
     * data String转Date
     * @param date_str
     * @return Date
     */
    public static Date string2Date(String date_str, String format) {
        if(TextUtils.isEmpty(format)) {
            // With no format given, the presence of a space decides between date-time and
            // date-only parsing.
            if(date_str.contains(" ")) format = "yyyy-MM-dd HH:mm:ss";
            else format = "yyyy-MM-dd";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        try {
            // Parse failures return null, so callers must handle a null Date.
            Date date = simpleDateFormat.parse(date_str);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }



    /**
     * 将data转换为Long型数值
     * @param date
     * @param format
     * @return
     */
    public static Long date2Long(Date date, String format){
        if(TextUtils.isEmpty(format)) {
            format = "yyyyMMdd";
        }

        long format_time = 0;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            // The formatted text is read as a number, so the default yields an eight-digit
            // yyyyMMdd value; output that is not numeric leaves 0.
            format_time = Long.parseLong(simpleDateFormat.format(date));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return format_time;
    }


    /**
     * data 转String
     * @param date
     * @param format
     * @return String
     */
    public static String date2str(Date date, String format) {
        if(TextUtils.isEmpty(format)) format = "yyyy-MM-dd HH:mm:ss";
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            return simpleDateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    public static  int  yearDateDiff(Date startDate, Date endDate){
        Calendar  startDay = Calendar.getInstance( );
        Calendar endDay = Calendar.getInstance( );
        startDay.setTime(startDate);
        endDay.setTime(endDate);

        // Only the year fields are compared, so the last day of one year and the first day of the
        // next differ by 1.
        int startYear = startDay.get(Calendar.YEAR);
        int endYear =  endDay.get(Calendar.YEAR);
        return endYear-startYear;
    }



    /**
     * Millisecond units for getTimeAgo; DAY_MILLIS is 86,400,000 and fits in an int.
     */
    private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = SECOND_MILLIS * 60;
    private static final int HOUR_MILLIS = MINUTE_MILLIS * 60;
    private static final int DAY_MILLIS = HOUR_MILLIS * 24;


    /**
     * 将时间字符串转化为时间戳
     * format 格式：yyyy-MM-dd HH:mm:ss
     * @param date_str  2022-01-21 11:59:54
     * @return  1642737594
     */
    public static String date2TimeStamp(String date_str,String format){
        if(TextUtils.isEmpty(format)) format = "yyyy-MM-dd HH:mm:ss";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // getTime is in milliseconds; integer division by 1000 drops the remainder to give
            // whole seconds.
            return String.valueOf(sdf.parse(date_str).getTime()/1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String datetime_str2str(String datetime, String srcFormat, String dstFormat){
        // A failed parse yields null, and formatting null throws inside date2str's try block, so
        // the result is "".
        return date2str(string2Date(datetime, srcFormat), dstFormat);
    }

    public static String timeStamp(){
        return String.valueOf(System.currentTimeMillis()/1000);
    }

    public static String getMyData(String start){
        String timeAgo = "";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse(start);
            timeAgo = getMyData(date);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeAgo;
    }

    public static String getTimeAgo(String dateStr){
        try {
            // A null Date from string2Date throws here and is caught, giving "".
            long time = string2Date(dateStr, "yyyy-MM-dd HH:mm:ss").getTime();
            return getTimeAgo(time);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * s 转 min
     * @param time
     * @return
     */
    public static int time2minute(int time){
        return time/60;
    }

    public static String getTimeAgo(long time) {
        // Values below 10^12 are taken as seconds and scaled to milliseconds.
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= 1000;
        }

        long now = System.currentTimeMillis();
        // Times more than 60,000 seconds (about 16.7 hours) ahead, or at or before the epoch, give
        // "未知时间"; smaller future offsets make diff negative and give "刚刚".
        if (time > now + 60000l * 1000l || time <= 0) {
            return "未知时间";
        }

        // TODO: localize
        final long diff = now - time;
        // For example, a diff of 130 minutes is 7,800,000 ms, and 7,800,000 / 3,600,000 = 2 gives
        // "2小时前"; anything from 50 to 89 minutes shows "1小时前", and 72 hours or more shows "MM-dd".
        if (diff < MINUTE_MILLIS) {
            return "刚刚";
        } else if (diff < 2 * MINUTE_MILLIS) {
            return "1分钟前";
        } else if (diff < 50 * MINUTE_MILLIS) {
            return diff / MINUTE_MILLIS + "分钟前";
        } else if (diff < 90 * MINUTE_MILLIS) {
            return "1小时前";
        } else if (diff < 24 * HOUR_MILLIS) {
            return diff / HOUR_MILLIS + "小时前";
        } else if (diff < 48 * HOUR_MILLIS) {
            return "昨天";
        } else if (diff < 72 * HOUR_MILLIS) {
            return "前天";
        } else {
            return date2str(new Date(time), "MM-dd");
        }
    }



    public static String getMyData(Date date) {
        try {

            String mYear;
            String mMonth;
            String mDay;
            String mHour;
            String mMinu;

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date now = new Date(System.currentTimeMillis());

            String date_mm = sdf.format(date);

            // The substrings rely on the fixed positions of "yyyy-MM-dd HH:mm:ss": year 0–4, month
            // 5–7, day 8–10, hour 11–13 and minute 14–16.
            mYear = date_mm.substring(0,4);
            int year = Integer.parseInt(mYear);

            mMonth = date_mm.substring(5,7);
            int month = Integer.parseInt(mMonth);

            mDay = date_mm.substring(8,10);
            int day = Integer.parseInt(mDay);

            mHour = date_mm.substring(11,13);
            int hour = Integer.parseInt(mHour);

            mMinu = date_mm.substring(14,16);
            int minu = Integer.parseInt(mMinu);

            //当前时间
            String date_dd = sdf.format(now);

            String year_dd = date_dd.substring(0,4);
            int year_now = Integer.parseInt(year_dd);

            String month_dd = date_dd.substring(5,7);
            int month_now = Integer.parseInt(month_dd);

            String day_dd = date_dd.substring(8,10);
            int day_now = Integer.parseInt(day_dd);

            String hour_dd = date_dd.substring(11,13);
            int hour_now = Integer.parseInt(hour_dd);

            String minu_dd = date_dd.substring(14,16);
            int minu_now = Integer.parseInt(minu_dd);

            // Checked in order: an earlier year or an earlier month shows the full date; otherwise
            // only the day difference decides.
            if(year_now >year){
                return year + "-"+date_mm.substring(5,7) + "-"+date_mm.substring(8,10);
            }else if(month_now > month){
                return year + "-"+date_mm.substring(5,7) + "-"+date_mm.substring(8,10);
            }else if(day_now > day){
                int dayDiff = day_now - day;
                // A gap of more than two days shows the full date, two shows "前天" and one shows
                // "昨天".
                if(dayDiff > 2)
                    return year + "-"+date_mm.substring(5,7) + "-"+date_mm.substring(8,10);
                else if(dayDiff == 2)
                    return "前天";
                else if(dayDiff == 1)
                    return "昨天";
                else
                    return date_mm.substring(11,13) + ":"+ date_mm.substring(14,16);
            }else{
                // The same day, or a day not before the given one, shows only "HH:mm".
                return date_mm.substring(11,13) + ":"+date_mm.substring(14,16);
            }

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * 格式化秒
     * @param seconds
     * @return
     */
    public static String formatSeconds(long seconds) {
        String result = seconds + "s";
        long secondsOfMinute = 60;
        long secondsOfHour = 3600;
        long secondsOfDay = 86400;
        // Minutes appear only above 60 seconds, and hours only above 60 minutes: 60 gives "60s",
        // 3600 gives "60m0s", and 3725 gives "1h2m5s".
        if (seconds > secondsOfMinute) {
            long second = seconds % 60;
            long minute = seconds / secondsOfMinute;
            result = minute + "m" + second + "s";
            if (minute > secondsOfMinute) {
                minute = minute % secondsOfMinute;
                long hour = seconds / secondsOfHour;
                result = hour + "h" + minute + "m" + second + "s";
                // An exact number of whole days collapses to days only, e.g. 86400 gives "1d".
                if(hour%24==0 && minute==0 && second==0) return (hour/24) + "d";
                // Days appear only above 24 hours, e.g. 90061 gives "1d1h1m1s".
                if (hour > 24) {
                    hour = hour % 24;
                    long day = seconds / secondsOfDay;
                    result = day + "d" + hour + "h" + minute + "m" + second + "s";
                }
            }
        }
        return result;
    }

    //int 类型时间转换 00:00:00
    public static String formatSecondsTo00(int timeSeconds){
        // For example, 3725 gives "01:02:05"; at 100 hours or more the hour field grows past two
        // digits.
        return String.format("%02d:%02d:%02d", timeSeconds / 3600, timeSeconds % 3600 / 60, timeSeconds % 60);
    }

}

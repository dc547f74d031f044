package com.ixrerio.modulecommon.room;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Stores Date columns as epoch milliseconds; null stays null both ways.
 */
public class Date2LongConverters {

    @TypeConverter
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}

/*
 * Room database with TestOpt as its only table, at schema version 1, storing Date fields through
 * Date2LongConverters; testOptDao hands out the data access object for that table.
 */
package com.ixrerio.modulecommon.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

@Database(entities = {TestOpt.class}, version = 1, exportSchema = false)
@TypeConverters({Date2LongConverters.class})
public abstract class AppDatabase extends RoomDatabase {
    public abstract TestOptDao testOptDao();
}

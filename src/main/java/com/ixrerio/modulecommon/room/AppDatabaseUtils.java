package com.ixrerio.modulecommon.room;

import android.app.Application;

import androidx.room.Room;

import java.lang.ref.SoftReference;

public class AppDatabaseUtils {
    private static SoftReference<AppDatabase> softReference;

    /**
     * Reuses the instance while the soft reference still holds it. Once the collector clears it,
     * the next call builds a new database on the "ixrerio.db" file.
     */
    public static AppDatabase getAppDatabase(Application application) {
        if (softReference == null || softReference.get() == null) {
            AppDatabase appDatabase = Room.databaseBuilder(application, AppDatabase.class, "ixrerio.db").build();
            softReference = new SoftReference<AppDatabase>(appDatabase);
        }

        return softReference.get();
    }
}

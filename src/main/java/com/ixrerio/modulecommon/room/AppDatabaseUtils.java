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
    public static synchronized AppDatabase getAppDatabase(Application application) {
        AppDatabase appDatabase = softReference == null ? null : softReference.get();
        if (appDatabase == null) {
            appDatabase = Room.databaseBuilder(application, AppDatabase.class, "ixrerio.db").build();
            softReference = new SoftReference<AppDatabase>(appDatabase);
        }

        return appDatabase;
    }
}

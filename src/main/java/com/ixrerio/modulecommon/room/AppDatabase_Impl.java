/*
 * A Room database for the TestOpt table. createOpenHelper builds a helper for schema version 1
 * whose delegate creates or drops the table, and the invalidation tracker watches TestOpt for
 * observers. testOptDao lazily creates a single DAO bound to this database. clearAllTables empties
 * the table off the main thread and then compacts the file.
 */
package com.ixrerio.modulecommon.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile so that the double-checked locking in testOptDao hands other threads a fully built
  // DAO.
  private volatile TestOptDao _testOptDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // opt_ctime and opt_utime are nullable INTEGER columns, while the other numeric columns
        // are NOT NULL; optid autoincrements as the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TestOpt` (`optid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `opt_name` TEXT, `opt_category` INTEGER NOT NULL, `opt_category_desc` TEXT, `opt_score` INTEGER NOT NULL, `opt_sort` TEXT, `opt_sort_desc` TEXT, `opt_dflag` INTEGER NOT NULL, `opt_ctime` INTEGER, `opt_utime` INTEGER, `test_no` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 records the schema identity hash. On open, RoomOpenHelper compares it with the
        // hash passed below, which is how it detects a schema that no longer matches.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3f1c2d4e5b60718293a4b5c6d7e8f90')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `TestOpt`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened database on the instance and starts the invalidation tracker on it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }
    }, "a3f1c2d4e5b60718293a4b5c6d7e8f90", "a3f1c2d4e5b60718293a4b5c6d7e8f90");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "TestOpt");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TestOpt`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction has ended, so the deletions still in the
      // write-ahead log reach the main file. VACUUM is skipped while a transaction is open because
      // SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TestOptDao.class, Arrays.<Class<?>>asList());
    return _typeConvertersMap;
  }

  @Override
  public TestOptDao testOptDao() {
    if (_testOptDao != null) {
      return _testOptDao;
    } else {
      // Second check under the lock: two threads that both saw null still create only one DAO.
      synchronized(this) {
        if(_testOptDao == null) {
          _testOptDao = new TestOptDao_Impl(this);
        }
        return _testOptDao;
      }
    }
  }
}

/*
 * Implements TestOptDao against a RoomDatabase. Adapters built once in the constructor turn a
 * TestOpt into INSERT or DELETE bindings, and each write runs in its own transaction. Each query
 * binds the category id and wraps the read in LiveData from the invalidation tracker, so it runs
 * again when the testopt table changes. Booleans are stored as 1/0 and Dates pass through
 * Date2LongConverters in both directions.
 */
package com.ixrerio.modulecommon.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TestOptDao_Impl extends TestOptDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TestOpt> __insertionAdapterOfTestOpt;

  private final EntityDeletionOrUpdateAdapter<TestOpt> __deletionAdapterOfTestOpt;

  public TestOptDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTestOpt = new EntityInsertionAdapter<TestOpt>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an optid of 0 into NULL, so SQLite assigns the next rowid. A fresh
        // TestOpt with optid 0 gets a new id, and one with optid 7 is stored as 7. A second row
        // with 7 breaks the key, and OR ABORT fails that statement.
        return "INSERT OR ABORT INTO `TestOpt` (`optid`,`opt_name`,`opt_category`,`opt_category_desc`,`opt_score`,`opt_sort`,`opt_sort_desc`,`opt_dflag`,`opt_ctime`,`opt_utime`,`test_no`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestOpt value) {
        // Bind indexes 1 to 11 follow the column list in createQuery; changing one requires
        // changing the other.
        stmt.bindLong(1, value.optid);
        if (value.opt_name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.opt_name);
        }
        stmt.bindLong(3, value.opt_category);
        if (value.opt_category_desc == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.opt_category_desc);
        }
        stmt.bindLong(5, value.opt_score);
        if (value.opt_sort == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.opt_sort);
        }
        if (value.opt_sort_desc == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.opt_sort_desc);
        }
        final int _tmp;
        // true is stored as 1 and false as 0, which the queries' opt_dflag = 0 filter depends on.
        _tmp = value.opt_dflag ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final Long _tmp_1;
        // A null converter result is bound as SQL NULL, and the query reads it back as null.
        _tmp_1 = Date2LongConverters.dateToTimestamp(value.opt_ctime);
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = Date2LongConverters.dateToTimestamp(value.opt_utime);
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        stmt.bindLong(11, value.test_no);
      }
    };
    this.__deletionAdapterOfTestOpt = new EntityDeletionOrUpdateAdapter<TestOpt>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by primary key; the object's other fields play no part.
        return "DELETE FROM `TestOpt` WHERE `optid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestOpt value) {
        stmt.bindLong(1, value.optid);
      }
    };
  }

  @Override
  public long insertTestOpt(final TestOpt testOpt) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert does not throw, so endTransaction in
    // finally rolls back a failed insert.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTestOpt.insertAndReturnId(testOpt);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<TestOpt> testOptList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All inserts share one transaction: if one fails, none are kept. Ids come back in the
      // list's order.
      List<Long> _result = __insertionAdapterOfTestOpt.insertAndReturnIdsList(testOptList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delTestOpt(final TestOpt testOpt) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ends as the number of rows deleted, 0 when no row has that optid.
      int _total = 0;
      _total +=__deletionAdapterOfTestOpt.handle(testOpt);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delTestOpts(final List<TestOpt> testOptList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes every object in one transaction, with no count returned.
      __deletionAdapterOfTestOpt.handleMultiple(testOptList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<TestOpt>> queryTestOpt(final int categoryId) {
    final String _sql = "SELECT testopt.* FROM testopt where testopt.opt_category = ? and testopt.opt_dflag = 0";
    // One argument slot, bound once. The same statement is reused on every re-run and released
    // only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    // true asks the tracker to run the callable inside a transaction; "testopt" is the table whose
    // changes trigger a re-run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"testopt"}, true, new Callable<List<TestOpt>>() {
      @Override
      public List<TestOpt> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name on each run; a missing column throws instead
            // of reading the wrong data.
            final int _cursorIndexOfOptid = CursorUtil.getColumnIndexOrThrow(_cursor, "optid");
            final int _cursorIndexOfOptName = CursorUtil.getColumnIndexOrThrow(_cursor, "opt_name");
            final int _cursorIndexOfOptCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "opt_category");
            final int _cursorIndexOfOptCategoryDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "opt_category_desc");
            final int _cursorIndexOfOptScore = CursorUtil.getColumnIndexOrThrow(_cursor, "opt_score");
            final int _cursorIndexOfOptSort = CursorUtil.getColumnIndexOrThrow(_cursor, "opt_sort");
            final int _cursorIndexOfOptSortDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "opt_sort_desc");
            final int _cursorIndexOfOptDflag = CursorUtil.getColumnIndexOrThrow(_cursor, "opt_dflag");
            final int _cursorIndexOfOptCtime = CursorUtil.getColumnIndexOrThrow(_cursor, "opt_ctime");
            final int _cursorIndexOfOptUtime = CursorUtil.getColumnIndexOrThrow(_cursor, "opt_utime");
            final int _cursorIndexOfTestNo = CursorUtil.getColumnIndexOrThrow(_cursor, "test_no");
            final List<TestOpt> _result = new ArrayList<TestOpt>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final TestOpt _item;
              final String _tmpOpt_name;
              _tmpOpt_name = _cursor.getString(_cursorIndexOfOptName);
              _item = new TestOpt();
              _item.optid = _cursor.getLong(_cursorIndexOfOptid);
              _item.opt_name = _tmpOpt_name;
              _item.opt_category = _cursor.getInt(_cursorIndexOfOptCategory);
              _item.opt_category_desc = _cursor.getString(_cursorIndexOfOptCategoryDesc);
              _item.opt_score = _cursor.getInt(_cursorIndexOfOptScore);
              _item.opt_sort = _cursor.getString(_cursorIndexOfOptSort);
              _item.opt_sort_desc = _cursor.getString(_cursorIndexOfOptSortDesc);
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfOptDflag);
              // Any nonzero stored value reads back as true.
              _item.opt_dflag = _tmp != 0;
              final Long _tmp_1;
              // Checked with isNull first so a NULL time stays null instead of being read as a
              // number.
              if (_cursor.isNull(_cursorIndexOfOptCtime)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfOptCtime);
              }
              _item.opt_ctime = Date2LongConverters.fromTimestamp(_tmp_1);
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfOptUtime)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfOptUtime);
              }
              _item.opt_utime = Date2LongConverters.fromTimestamp(_tmp_2);
              _item.test_no = _cursor.getInt(_cursorIndexOfTestNo);
              _result.add(_item);
            }
            // Marked successful only after every row is read, just before the cursor closes.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the pooled statement only when the callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> queryTestOptCount(final int categoryId) {
    final String _sql = "SELECT count(*) FROM testopt where testopt.opt_category = ? and testopt.opt_dflag = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    // false: this single-value read runs without a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"testopt"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) returns one row, so the null branches cover only an empty cursor or a NULL
          // value.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}

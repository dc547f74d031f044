/*
 * Declares Room operations on the TestOpt table. Inserts return row ids, deletes match by primary
 * key, and two observable queries over one category skip rows whose opt_dflag is set.
 */
package com.ixrerio.modulecommon.room;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public abstract class TestOptDao {
    @Insert
    public abstract long insertTestOpt(TestOpt testOpt);

    @Insert
    public abstract List<Long> insertAll(List<TestOpt> testOptList);

    @Delete
    public abstract int delTestOpt(TestOpt testOpt);

    @Delete
    public abstract void delTestOpts(List<TestOpt> testOptList);

    /**
     * The LiveData result runs the query again whenever the testopt table changes, so observers
     * get fresh lists.
     */
    @Query("SELECT testopt.* FROM testopt where testopt.opt_category = :categoryId and testopt.opt_dflag = 0")
    public abstract LiveData<List<TestOpt>> queryTestOpt(int categoryId);

    // 查询某个分类下信息的数量
    @Query("SELECT count(*) FROM testopt where testopt.opt_category = :categoryId and testopt.opt_dflag = 0")
    public abstract LiveData<Integer> queryTestOptCount(int categoryId);
}

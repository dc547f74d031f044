/*
 * Room table recording one use of a test option by a user, linked to TestOpt by record_optid equal
 * to its optid, with its own flag and creation and update times.
 */
package com.ixrerio.modulecommon.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * 测试选项记录
 */
@Entity
public class TestOptRecord {
    @PrimaryKey(autoGenerate = true)
    public long recordid;
    public String record_userid;
    public long record_optid;
    public boolean record_dflag;
    public Date record_ctime;
    public Date record_utime;
}

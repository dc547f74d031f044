package com.ixrerio.modulecommon.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * 用户积分
 */
@Entity
public class UserScore {
    /**
     * An id of 0 lets an insert assign scoreid. Not listed among AppDatabase's entities.
     */
    @PrimaryKey(autoGenerate = true)
    public long scoreid;

    public String score_userid;
    public int score_pValue;
    public Date score_pUpdateTime;
}

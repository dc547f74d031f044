/*
 * Query result pairing one TestOpt, its columns embedded flat, with every TestOptRecord whose
 * record_optid equals its optid, which Room loads into recordList.
 */
package com.ixrerio.modulecommon.room;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

public class TestOptRecordQuery {
    @Embedded
    public TestOpt testOpt;

    @Relation(
            parentColumn = "optid",
            entityColumn = "record_optid"
    )
    public List<TestOptRecord> recordList;
}

/*
 * Keeps a list of CourseVideoReport records, persisted as one Parcelable under a caller-chosen
 * MMKV key. saveNewLookingRecordChange loads the pool, then either updates the record with the
 * same uniKey or appends the new one. It passes the pool to saveLookingRecordPool, which prunes
 * it, sorts it newest first and writes it back. getLastProgressLocalRecord2 later reads up to two
 * records that are still unreported. Each call reloads from storage, so calls share no in-memory
 * state.
 */
package com.ixrerio.modulecommon.report;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixrerio.modulecommon.util.MMKVUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class CourseVideoReportPool implements Parcelable {
    public ArrayList<CourseVideoReport> list = new ArrayList<>();

    /**
     * Never returns null or a pool with a null list, so callers can iterate without checks.
     */
    public static CourseVideoReportPool getLookingRecordPool(Context mcontext, String mmkvSaveKey) {
        CourseVideoReportPool lrp = MMKVUtils.getParcelable(
                mcontext, mmkvSaveKey, CourseVideoReportPool.class);
        if (lrp == null) {
            lrp = new CourseVideoReportPool();
        }
        if (lrp.list == null) {
            lrp.list = new ArrayList<>();
        }
        return lrp;
    }

    /**
     * 进度记录
     */
    public static void saveLookingRecordPool(Context mcontext, String mmkvSaveKey, CourseVideoReportPool lrp) {
        if (lrp == null) {
            lrp = new CourseVideoReportPool();
        }
        if (lrp.list == null) {
            lrp.list = new ArrayList<>();
        }
        //删除无效的记录，以及已上传且超过24小时的记录
        Iterator<CourseVideoReport> iterator = lrp.list.iterator();
        // Removal goes through the iterator so the list can shrink while it is walked. Records
        // with no uniKey go at once. Reported records (isReported 1) stay until their updateTime
        // is more than 24 hours old, which is 86,400,000 ms. Unreported valid records are always
        // kept.
        while (iterator.hasNext()) {
            CourseVideoReport data = iterator.next();
            if (isInvalid(data)) {
                iterator.remove();
            } else if (wait2Remove(data)) {
                if (data.updateTime < System.currentTimeMillis() - 24 * 60 * 60 * 1000) {
                    //已经上传的，24小时后也删除
                    iterator.remove();
                }
            }
        }
        //排序，按时间排序
        lrp.list.sort(new Comparator<CourseVideoReport>() {
            @Override
            public int compare(CourseVideoReport o1, CourseVideoReport o2) {
                // The arguments are swapped so the larger updateTime comes first.
                // getLastProgressLocalRecord2 relies on this newest-first order.
                return Long.compare(o2.updateTime, o1.updateTime);
            }
        });
        // Writes the whole pool under the key, replacing whatever was stored there.
        MMKVUtils.putParcelable(mcontext, mmkvSaveKey, lrp);
    }

    /**
     * Walks the stored order, which is newest first as of the last save. Collects at most two
     * valid records whose isReported is not 1. An empty pool yields an empty list.
     */
    public static List<CourseVideoReport> getLastProgressLocalRecord2(Context mcontext, String mmkvSaveKey) {
        List<CourseVideoReport> lastDatas = new ArrayList<>();
        CourseVideoReportPool lrp = getLookingRecordPool(mcontext, mmkvSaveKey);
        for (CourseVideoReport data : lrp.list) {
            if (needReport(data)) {
                lastDatas.add(data);
            }
            // The check comes after the add, so the loop stops as soon as the second match is
            // taken.
            if (lastDatas.size() == 2) {
                break;
            }
        }
        return lastDatas;
    }

    /**
     * 记录最新的观看转变
     */
    public static void saveNewLookingRecordChange(Context mcontext, String mmkvSaveKey, CourseVideoReport newVideoProgress, int isReported) {
        // A null record, or one with an empty uniKey, is dropped without touching storage.
        if (isInvalid(newVideoProgress)) {
            return;
        }
        CourseVideoReportPool latestLookingRecordPool = getLookingRecordPool(mcontext, mmkvSaveKey);
        for (CourseVideoReport data : latestLookingRecordPool.list) {
            if (isInvalid(data)) {
                continue;
            }
            // Both keys are non-empty here, so isSameState only compares them. On a match, only
            // the report flag, time and progress fields are copied. The stored record keeps its
            // own names, ids and sort.
            if (CourseVideoReport.isSameState(data, newVideoProgress)) {
                data.isReported = isReported;
                data.updateTime = newVideoProgress.updateTime;
                data.watchTime = newVideoProgress.watchTime;
                data.duration = newVideoProgress.duration;
                saveLookingRecordPool(mcontext, mmkvSaveKey, latestLookingRecordPool);
                return;
            }
        }

        // No stored record shares the uniKey, so the caller's object itself is stored, with its
        // isReported overwritten.
        newVideoProgress.isReported = isReported;
        latestLookingRecordPool.list.add(newVideoProgress);
        saveLookingRecordPool(mcontext, mmkvSaveKey, latestLookingRecordPool);
    }

    public static boolean isInvalid(CourseVideoReport lookingRecord) {
        return lookingRecord == null || TextUtils.isEmpty(lookingRecord.uniKey);
    }

    /**
     * True for a valid record whose isReported is not 1. Invalid records count as removable and so
     * are never reported.
     */
    public static boolean needReport(CourseVideoReport lookingRecord) {
        try {
            if (wait2Remove(lookingRecord)) {
                return false;
            }
            return true;
        } catch (Exception exception) {

        }
        return false;
    }

    /**
     * True for invalid records and for records with isReported 1. saveLookingRecordPool drops the
     * invalid ones at once and the reported ones after 24 hours.
     */
    public static boolean wait2Remove(CourseVideoReport lookingRecord) {
        try {
            if (isInvalid(lookingRecord)) {
                return true;
            }
            if (lookingRecord.isReported == 1) {
                return true;
            }
            return false;
        } catch (Exception exception) {

        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each element as a Parcelable. readList reads them back with
        // CourseVideoReport's class loader.
        dest.writeList(this.list);
    }

    public void readFromParcel(Parcel source) {
        // Replaces the list rather than appending to it, so a reused instance holds only what the
        // parcel carries.
        this.list = new ArrayList<CourseVideoReport>();
        source.readList(this.list, CourseVideoReport.class.getClassLoader());
    }

    public CourseVideoReportPool() {
    }

    protected CourseVideoReportPool(Parcel in) {
        this.list = new ArrayList<CourseVideoReport>();
        in.readList(this.list, CourseVideoReport.class.getClassLoader());
    }

    public static final Parcelable.Creator<CourseVideoReportPool> CREATOR = new Parcelable.Creator<CourseVideoReportPool>() {
        @Override
        public CourseVideoReportPool createFromParcel(Parcel source) {
            return new CourseVideoReportPool(source);
        }

        @Override
        public CourseVideoReportPool[] newArray(int size) {
            return new CourseVideoReportPool[size];
        }
    };
}

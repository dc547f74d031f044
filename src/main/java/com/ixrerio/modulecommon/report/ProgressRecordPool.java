/*
 * Keeps, for each channel name, a newest-first queue of RecordItemBundle entries that mark
 * progress reports. Each queue is persisted as JSON in MMKV under its channel name. All instances
 * share the static progressMap, and each constructor reloads its channel's queue from storage,
 * replacing the in-memory one. addProgres uses diffFlag to group bundles into runs and hands a
 * finished run's head bundle to the callback. Every push saves the channel, and getLatestProgress
 * scans the queue for a course's newest progress data.
 */
package com.ixrerio.modulecommon.report;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson2.JSONObject;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.MMKVUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ProgressRecordPool {

    /**
     * Created on the first construction and shared by all instances. Instances of the same channel
     * look up and work on the same list through it.
     */
    static Map<String, List<RecordItemBundle>> progressMap;


    /**
     * 72 hours in milliseconds, which is 259,200,000. saveData drops entries older than this, but
     * only when the queue holds more than 10.
     */
    public static long timeLimit = 72 * 60 * 60 * 1000;
    public static String video_channel = "ProgressQueue.video_channel";
    public static String edu_channel = "ProgressQueue.edu_channel";
    public static String train_channel = "ProgressQueue.train_channel";
    public static String selfStudy_channel = "ProgressQueue.selfStudy_channel";

    /**
     * diffFlag value that closes a run. Its bundle carries no progress data, and a repeat of it is
     * not queued.
     */
    public static String session_EndFLAG = "sessionEndFLAG";

    private String currentChannel;

    public ProgressRecordPool(String srcChannel) {
        this.currentChannel = srcChannel;
        Application context = ApplicationProxy.getSelfApplication();
        initData(context);
    }

    void initData(Context ct) {

        if (progressMap == null) {
            progressMap = new HashMap<>();

        }

        // An absent or empty stored string is read as an empty JSON array, so the channel always
        // gets a list.
        String jsonstr = MMKVUtils.getString(ct, currentChannel);

        if (TextUtils.isEmpty(jsonstr)) {
            jsonstr = "[]";
        }

        List<RecordItemBundle> Bundles = GsonUtils.parseArray(jsonstr, RecordItemBundle.class);

        if (Bundles == null) {
            Bundles = new ArrayList<>();
        }

        // Overwrites any in-memory queue for this channel with the stored one.
        progressMap.put(currentChannel, Bundles);
    }

    public void addProgres(String diffFlag, String descLabel, JSONObject request, ComCallBack<RecordItemBundle> callBack) {


        RecordItemBundle bundle;
        // A null flag is treated as empty, so calls with a null flag form one run together.
        if (diffFlag == null) {
            diffFlag = "";
        }

        if (diffFlag.equals(session_EndFLAG)) {
            //结束会话的标志，只记录创建时间即可,他是视为一个强制的独立会话
            bundle = new RecordItemBundle(null, currentChannel, diffFlag, descLabel);
        } else {
            bundle = new RecordItemBundle(request, currentChannel, diffFlag, descLabel);
        }


        List<RecordItemBundle> queue = progressMap.get(currentChannel);

        if (queue == null) {
            queue = new ArrayList<>();
            progressMap.put(currentChannel, queue);
        }

        // The first bundle of an empty queue is queued and reported with a null previous bundle.
        if (queue.size() == 0) {
            pushNewRecord(queue, bundle);
            if (callBack != null) {
                //首次推送，不需要推送结果
                callBack.onComBackForResult(true, null);
            }
        } else {
            RecordItemBundle before = queue.get(0);


            // A flag that differs from the head starts a new run. The callback gets the old head,
            // the latest bundle of the finished run, unless that head was an end flag, in which
            // case nothing is reported. Example: with head A, a B arrives and the callback
            // receives A's bundle.
            if (!before.diffFlag.equals(bundle.diffFlag)) {
                pushNewRecord(queue, bundle);
                if (!before.diffFlag.equals(session_EndFLAG) && callBack != null) {
                    callBack.onComBackForResult(true, before);
                    return;
                }

            } else {
                // Same flag as the head: the new bundle inherits the head's lastCreateTime. A run
                // of A at t1, A at t2 and A at t3 therefore carries t1 in every bundle while
                // createTime differs. A repeated end flag is not queued.
                if (!bundle.diffFlag.equals(session_EndFLAG)) {
                    bundle.lastCreateTime = before.lastCreateTime;
                    pushNewRecord(queue, bundle);
                }
            }

            // True here only when an end flag follows another end flag. A differing end flag with
            // a callback has already returned above.
            if (bundle.diffFlag.equals(session_EndFLAG) && callBack != null) {
                //结束会话的标志，只记录创建时间即可,他是视为一个强制的独立会话
                callBack.onComBackForResult(true, null);
            }

        }

    }

    void pushNewRecord(List<RecordItemBundle> queue, RecordItemBundle theFront) {
        // Index 0 is the newest entry, which addProgres and getLatestProgress rely on.
        queue.add(0, theFront);

        ComUtil.logd("观看视频统计时长", "添加一个记录，实例》" + GsonUtils.javaObject2String(theFront));
        saveData();
    }


    public void saveData() {

        Context ct = ApplicationProxy.getSelfApplication();

        List<RecordItemBundle> queue = progressMap.get(currentChannel);

        if (queue != null) {

            // With 10 or fewer entries nothing is pruned, whatever their age. Above that only age
            // is checked, so the queue can stay larger than 10.
            if (queue.size() > 10) {
                Iterator<RecordItemBundle> it = queue.iterator();
                while (it.hasNext()) {
                    RecordItemBundle recordItemBundle = it.next();
                    if (recordItemBundle.createTime + timeLimit < System.currentTimeMillis()) {
                        it.remove();//超过时限的删除
                    }
                }
            }
            // The whole queue is rewritten as a JSON array under the channel key, the same form
            // that initData parses.
            MMKVUtils.putString(ct, currentChannel, GsonUtils.javaObject2String(queue));
        }
    }


    public JSONObject getLatestProgress(String courseDictId) {

        if (courseDictId == null) {
            courseDictId = "";
        }
        List<RecordItemBundle> queue = progressMap.get(currentChannel);

        if (queue == null || queue.size() <= 0) {
            return null;
        }

        // Newest first, so the first bundle whose progressData has a courseId equal to the
        // argument wins. End-flag bundles have no data and are skipped.
        for (RecordItemBundle bundle : queue) {
            if (bundle.progressData != null) {

                JSONObject jsonObject = bundle.progressData;

                if (jsonObject == null) {
                    continue;
                }
                if (courseDictId.equals(jsonObject.getString("courseId"))) {
                    return jsonObject;
                }

            }
        }

        return null;
    }

    public static class RecordItemBundle {
        public JSONObject progressData;
        public long createTime;
        /**
         * Creation time of the first bundle in the current run of equal flags. Equals createTime
         * when the bundle starts a run.
         */
        public long lastCreateTime;
        /**
         * Set to 0 on creation, and nothing in this class changes it.
         */
        public int reportStatus;
        public String diffFlag;
        public String channel;
        public String descLabel;

        public RecordItemBundle() {

        }

        public RecordItemBundle(JSONObject object, String channel, String diffFlag, String descLabel) {
            this.progressData = object;
            // Both times start as now. addProgres may later overwrite lastCreateTime with the
            // start of the run.
            this.lastCreateTime = this.createTime = System.currentTimeMillis();
            this.reportStatus = 0;
            this.diffFlag = diffFlag;
            this.channel = channel;
            this.descLabel = descLabel;
        }
    }
}

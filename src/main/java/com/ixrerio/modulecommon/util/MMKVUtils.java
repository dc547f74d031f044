/*
 * Stores and reads simple values through one MMKV instance kept in a static field. init sets
 * MMKV's root to the "mmkv_data" folder under the app cache directory and creates the default
 * instance once. Each direct accessor calls init first if the field is still null. Objects and
 * lists are stored as JSON strings through GsonUtils and read back with getString. The Context
 * arguments are never passed to MMKV, so all keys live in the same default store.
 */
package com.ixrerio.modulecommon.util;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MMKVUtils {

    private static MMKV mmkv;


    public static void init() {
        // initialize runs on every call to init, while the instance is created only when the field
        // is still null.
        MMKV.initialize(ComUtil.getCacheAbsoluteDir(ApplicationProxy.getSelfApplication(), "mmkv_data").getAbsolutePath(), MMKVLogLevel.LevelInfo);
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV();
        }
    }

    /**
     * 采用 mmkv 保存简单字符串，如历史记录。可以保存为空，置为空列表
     */
    public static final void save(final Context context, String historyKey, Object data) {
        // A null value is replaced by an empty ArrayList before serialising, so the key is still
        // written.
        if (data == null) {
            data = new ArrayList<>();
        }
        putString(context, historyKey, GsonUtils.javaObject2String(data));
    }

    /**
     * 获取某个key的历史，无数据时按空对象解析
     */
    public static final <T> T getDataHistory(Context context, String historyKey, Class<T> classz) {
        // Reads through the application context, not the given one. A missing key returns "", and
        // the parser then receives "{}" instead of an empty string.
        String oldKey = getString(ApplicationProxy.getSelfApplication(), historyKey);
        return GsonUtils.parseObject(TextUtils.isEmpty(oldKey) ? "{}" : oldKey, classz);
    }

    /**
     * boolean
     */
    public static void putBoolean(Context context, String key, boolean value) {
        if (mmkv == null) {
            init();
        }
        // encode returns false when the write fails. The failure is only logged, and the caller
        // gets no result.
        if (!mmkv.encode(key, value)) {
            ComUtil.logd("MMKV", "保存失败" + key + ":" + value);
        }
    }

    /**
     * boolean
     */
    public static boolean getBoolean(Context context, String key) {
        if (mmkv == null) {
            init();
        }
        // A missing key reads as false.
        return mmkv.decodeBool(key, false);
    }

    /**
     * String
     */
    public static void putString(Context context, String key, String value) {
        if (mmkv == null) {
            init();
        }
        if (!mmkv.encode(key, value)) {
            ComUtil.logd("MMKV", "保存失败" + key + ":" + value);
        }
    }

    /**
     * String
     */
    public static String getString(Context context, String key) {
        if (mmkv == null) {
            init();
        }
        // A missing key reads as an empty string, which getObject and getList treat as no data.
        return mmkv.decodeString(key, "");
    }

    /**
     * 万能 javabean
     */
    public static <T> T getObject(Context context, String key, Class<T> tClass) {
        String oldKey = getString(context, key);
        // Returns null both when the key is missing and when the stored string is empty.
        if (TextUtils.isEmpty(oldKey)) {
            return null;
        }
        return GsonUtils.parseObject(oldKey, tClass);
    }

    /**
     * get list
     */
    public static <T> List<T> getList(Context context, String key, Class<T> tClass) {
        // Never returns null. A missing key, a null parse result or any exception each give a new
        // empty list.
        try {
            String oldKey = getString(context, key);
            if (TextUtils.isEmpty(oldKey)) {
                return new ArrayList<>();
            }
            List<T> oldList = GsonUtils.parseArray(oldKey, tClass);
            return oldList == null ? new ArrayList<>() : oldList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * long
     */
    public static void putLong(Context context, String key, long value) {
        if (mmkv == null) {
            init();
        }
        if (!mmkv.encode(key, value)) {
            ComUtil.logd("MMKV", "保存失败" + key + ":" + value);
        }
    }

    /**
     * long
     */
    public static long getLong(Context context, String key) {
        if (mmkv == null) {
            init();
        }
        // A missing key reads as 0.
        return mmkv.decodeLong(key, 0L);
    }

    /**
     * Parcelable序列化
     */
    public static void putParcelable(Context context, String key, Parcelable value) {
        if (mmkv == null) {
            init();
        }
        if (!mmkv.encode(key, value)) {
            ComUtil.logd("MMKV", "保存失败" + key + ":" + value);
        }
    }

    public static void removeKey(String key) {
        // Like the other methods, this calls init when the instance does not exist yet.
        if (mmkv == null) {
            init();
        }
        mmkv.removeValueForKey(key);
    }

    /**
     * Parcelable
     */
    public static <T extends Parcelable> T getParcelable(Context context, String key, Class<T> tClass) {
        if (mmkv == null) {
            init();
        }
        return mmkv.decodeParcelable(key, tClass);
    }

    /**
     * set
     */
    public static void putSet(Context context, String key, Set<String> value) {
        if (mmkv == null) {
            init();
        }
        if (!mmkv.encode(key, value)) {
            ComUtil.logd("MMKV", "保存失败" + key + ":" + value);
        }
    }

    /**
     * set
     */
    public static Set<String> getSet(Context context, String key) {
        if (mmkv == null) {
            init();
        }
        // A missing key reads as a new empty set.
        return mmkv.decodeStringSet(key, new HashSet<>());
    }
}

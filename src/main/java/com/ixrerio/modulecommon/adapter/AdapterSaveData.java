/*
 * Saves a list adapter's data to MMKV and reads it back, stored as JSON under the adapter's simple
 * class name. saveData turns the list into a JSON string in xDataList, sets list to null, and then
 * serializes the whole holder. getSaveData reverses this: it loads the holder, then parses
 * xDataList into a typed list. Each adapter class has only one saved entry, so a new save replaces
 * the old one.
 */
package com.ixrerio.modulecommon.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.MMKVUtils;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 描述： 列表和数据匹配保存数据
 */
public class AdapterSaveData {

    /**
     * 列表的主要参数，比如列表会根据选择多个标签进行展现，那么列表的主要参数可以由标签的id进行拼接而成
     */
    public String dataQueryKey;

    /**
     * 保存数据列表
     */
    public Collection list;

    /**
     * 用于Json化
     */
    public String xDataList;

    public AdapterSaveData() {

    }

    public AdapterSaveData(String dataQueryKey, Collection list) {
        this.dataQueryKey = dataQueryKey;
        this.list = list;
    }

    /**
     * 读取以适配器类名保存的列表数据，没有时返回空列表
     */
    public static <T> AdapterSaveData getSaveData(Context context, BaseQuickAdapter adapter, Class<T> objcls) {
        AdapterSaveData adapterSaveData = null;
        try {
            // The key is only the adapter's simple class name, so dataQueryKey takes no part in
            // the lookup. Read or parse errors are printed and treated as no data.
            adapterSaveData = MMKVUtils.getObject(context, adapter.getClass().getSimpleName() , AdapterSaveData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (adapterSaveData == null) {
            adapterSaveData = new AdapterSaveData();
        }
        // A missing or empty JSON string becomes "[]", so parsing gives an empty list, not a
        // failure.
        if (TextUtils.isEmpty(adapterSaveData.xDataList)) {
            adapterSaveData.xDataList = "[]";
        }

        // Gson needs objcls to build typed elements. Without it the entries would come back as
        // generic maps.
        adapterSaveData.list = GsonUtils.parseArray(adapterSaveData.xDataList, objcls);
        if (adapterSaveData.list == null) {
            adapterSaveData.list = new ArrayList();
        }
        return adapterSaveData;
    }


    public static void saveData(Context context, BaseQuickAdapter adapter, AdapterSaveData adapterSaveData) {
        // Nothing is written for a null holder, a null list or an empty dataQueryKey, so the entry
        // saved before stays in place.
        if (adapterSaveData == null || adapterSaveData.list == null || TextUtils.isEmpty(adapterSaveData.dataQueryKey)) {
            return;
        }
        String tag = adapter.getClass().getSimpleName();
        if (adapterSaveData.list == null) {
            adapterSaveData.list = new ArrayList();
        }
        adapterSaveData.xDataList = GsonUtils.javaObject2String(adapterSaveData.list);
        // The list is cleared so it is not serialized a second time next to xDataList. This
        // changes the caller's holder, which then has no list.
        adapterSaveData.list = null;
        MMKVUtils.putString(context, tag, GsonUtils.javaObject2String(adapterSaveData));
    }

}

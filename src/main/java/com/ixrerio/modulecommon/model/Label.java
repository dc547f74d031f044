/*
 * Models a two-level label tree that is cached locally as JSON under one MMKV key, and resolves
 * label ids against the child labels of that cache. getdata reads the cache and saveData replaces
 * it, so lookups only see what the latest saveData stored. Equality and hashing use id, and the
 * selection flag comes from SelectEnable.
 */
package com.ixrerio.modulecommon.model;

import android.text.TextUtils;

import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.MMKVUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class Label implements SelectEnable {

    public String id;
    public String name;
    public String level;
    public String type;
    public String pid;
    public List<Label> childLabels;

    private boolean selected = false;

    @Override
    public boolean isSelect() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String getLabel() {
        return name;
    }

    /**
     * Collects ids in list order, skipping null or empty ones; null or empty input gives an empty
     * list.
     */
    public static List<String> getValues(List<Label> items) {
        List<String> values = new ArrayList<>();

        if (items == null || items.size() == 0)
            return values;

        for (Label d : items) {
            if (!TextUtils.isEmpty(d.id))
                values.add(d.id);
        }
        return values;
    }


    public static String getLabelTextforLabel(String ids) {
        if (TextUtils.isEmpty(ids))
            return "";

        // Splits on commas, so "3,5" becomes "3" and "5", then resolves them with the list
        // overload.
        List<String> labelIds = Arrays.asList(TextUtils.split(ids, ","));
        return getLabelTextforLabel(labelIds);
    }

    /**
     * Only second-level labels are searched, so a parent's own id never matches. Results follow
     * cache order rather than the order of labelIds, unknown ids are dropped, and a child that
     * appears under two parents is added twice.
     */
    public static List<Label> getLabelforLabel(List<String> labelIds) {
        if (labelIds == null || labelIds.size() == 0)
            return new ArrayList<>();

        List<Label> parentList = Label.getdata();
        List<Label> dataList = new ArrayList<>();
        Label childLabel = null;

        if (parentList != null && parentList.size() > 0) {
            for (Label label : parentList) {
                List<Label> childLabels = label.childLabels;
                if (childLabels != null) {
                    for (int i = 0; i < childLabels.size(); i++) {
                        childLabel = childLabels.get(i);

                        if (labelIds.contains(childLabel.id)) {
                            dataList.add(childLabel);
                        }
                    }
                }
            }
        }

        return dataList;
    }


    /**
     * Does the same walk as getLabelforLabel but collects names. For example, ids 3 and 5 with
     * names A and B give "A,B", and no match gives an empty string.
     */
    public static String getLabelTextforLabel(List<String> labelIds) {
        if (labelIds == null || labelIds.size() == 0)
            return "";

        List<Label> parentList = Label.getdata();
        List<String> dataList = new ArrayList<>();
        Label childLabel = null;

        if (parentList != null && parentList.size() > 0) {
            for (Label label : parentList) {
                List<Label> childLabels = label.childLabels;
                if (childLabels != null) {
                    for (int i = 0; i < childLabels.size(); i++) {
                        childLabel = childLabels.get(i);

                        if (labelIds.contains(childLabel.id)) {
                            dataList.add(childLabel.getLabel());
                        }
                    }
                }
            }
        }

        return TextUtils.join(",", dataList);
    }

    /**
     * Builds unselected labels from raw strings, copying each value into every string field and
     * skipping null or empty values.
     */
    public static List<Label> newLabels(List<String> values) {

        List<Label> dictList = new ArrayList<>();

        if (values == null)
            return dictList;

        Label entity = null;
        for (String value : values) {
            if (TextUtils.isEmpty(value))
                continue;

            entity = new Label();
            entity.id = value;
            entity.name = value;
            entity.level = value;
            entity.type = value;
            entity.pid = value;
            entity.selected = false;
            entity.childLabels = new ArrayList<>();
            dictList.add(entity);
        }

        return dictList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Label)) return false;
        Label label = (Label) o;
        // Objects.equals makes two labels that both have null ids equal.
        return Objects.equals(id, label.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }


    // 本地缓存方法
    private static String saveKey = "label_data";

    public static List<Label> getdata() {
        // Reads the JSON stored under saveKey. When parseArray returns null, an empty list is
        // returned instead, so callers never get null.
        List<Label> data = GsonUtils.parseArray(MMKVUtils.getString(ApplicationProxy.getSelfApplication(), saveKey), Label.class);

        if (data == null)
            data = new ArrayList<>();

        return data;
    }

    public static void saveData(List<Label> dictData) {
        // Overwrites the whole cache under saveKey with the given list, serialized as JSON.
        MMKVUtils.putString(ApplicationProxy.getSelfApplication(), saveKey, GsonUtils.javaObject2String(dictData));
    }
}

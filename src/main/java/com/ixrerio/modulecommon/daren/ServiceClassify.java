/*
 * Represents one node of a category tree with up to three levels, carrying its text, dictionary
 * value, parent id and children. List adapters use it as a selectable item, through SelectEnable
 * and the selected flag. They also use it as a multi-type row whose type comes from classLevel. A
 * whole subtree can travel as a Parcelable, because children are written and read recursively with
 * their parent.
 */
package com.ixrerio.modulecommon.daren;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixrerio.modulecommon.model.SelectEnable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 菜品搜索分类
 */
public class ServiceClassify implements SelectEnable, MultiItemEntity, Parcelable {
    // 统一层级分类，顶级为一级节点，以此类推。
    //classLevel分类级别 dictValue取值Map key-value
    /*
SERVICE_CLASS_LEVEL_1=1
SERVICE_CLASS_LEVEL_2=2
SERVICE_CLASS_LEVEL_3=3
     */
    private boolean selected = false;
    private String classText;
    private String dictValue;
    private String id;
    private String parentId;
    /**
     * Availability flag read by canUse; only the value 1 means usable.
     */
    private Integer personalCanUse;
    /**
     * Level as a string: "1" for the top level, "2" below it and "3" below that.
     */
    private String classLevel;

    public Integer getPersonalCanUse() {
        return personalCanUse;
    }

    public void setPersonalCanUse(Integer personalCanUse) {
        this.personalCanUse = personalCanUse;
    }

    public String getClassLevel() {
        return classLevel;
    }

    /**
     * Child nodes one level down; after unparcelling this is never null.
     */
    private List<ServiceClassify> childrenList;

    /**
     * The hash depends on id alone, and Objects.hash accepts a null id.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    /**
     * isSelected and isSelect both read this same field.
     */
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getClassText() {
        return classText;
    }

    public void setClassText(String name) {
        this.classText = name;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * Null and any value other than 1 give false; serviceClassify itself must not be null.
     */
    public static boolean canUse(ServiceClassify serviceClassify) {
        if (serviceClassify.getPersonalCanUse() == null) {
            return false;
        } else {
            return 1 == serviceClassify.getPersonalCanUse();
        }
    }

    public void setClassLevel(String layer) {
        this.classLevel = layer;
    }

    public List<ServiceClassify> getChildrenList() {
        return childrenList;
    }

    public void setChildrenList(List<ServiceClassify> childrenList) {
        this.childrenList = childrenList;
    }


    @Override
    public boolean isSelect() {
        return selected;
    }

    @Override
    public String getLabel() {
        return classText;
    }


    /**
     * RecyclerView多种布局时需要复写此方法.
     * 返回每一项的 ItemType
     */
    @Override
    public int getItemType() {
        // "1" maps to 1 and "2" to 2; "3", any other text and null all map to 3.
        if ("1".equals(classLevel)) {
            return 1;
        } else if ("2".equals(classLevel)) {
            return 2;
        } else {
            return 3;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Stored as one byte: 1 for selected, 0 otherwise.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.classText);
        dest.writeString(this.dictValue);
        dest.writeString(this.id);
        dest.writeString(this.parentId);
        // writeValue keeps a null personalCanUse as null after the round trip.
        dest.writeValue(this.personalCanUse);
        dest.writeString(this.classLevel);
        // Each child is written through its own writeToParcel, so nested levels are included; a
        // null list comes back as an empty list.
        dest.writeList(this.childrenList);
    }

    public static final Parcelable.Creator<ServiceClassify> CREATOR = new Parcelable.Creator<ServiceClassify>() {

        @Override
        public ServiceClassify createFromParcel(Parcel source) {
            return new ServiceClassify(source);
        }

        @Override
        public ServiceClassify[] newArray(int size) {
            return new ServiceClassify[size];
        }
    };

    public void readFromParcel(Parcel source) {
        this.selected = source.readByte() != 0;
        this.classText = source.readString();
        this.dictValue = source.readString();
        this.id = source.readString();
        this.parentId = source.readString();
        this.personalCanUse = (Integer) source.readValue(Integer.class.getClassLoader());
        this.classLevel = source.readString();
        // A fresh list is needed because readList adds into the list it is given.
        this.childrenList = new ArrayList<ServiceClassify>();
        source.readList(this.childrenList, ServiceClassify.class.getClassLoader());
    }

    public ServiceClassify() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so both must change together.
     */
    protected ServiceClassify(Parcel in) {
        this.selected = in.readByte() != 0;
        this.classText = in.readString();
        this.dictValue = in.readString();
        this.id = in.readString();
        this.parentId = in.readString();
        this.personalCanUse = (Integer) in.readValue(Integer.class.getClassLoader());
        this.classLevel = in.readString();
        this.childrenList = new ArrayList<ServiceClassify>();
        in.readList(this.childrenList, ServiceClassify.class.getClassLoader());
    }
}

/*
 * Models a node of an industry tree with parent and root ids and nested children. It serves as a
 * selectable list item, as a multi-type adapter entity and as a Parcelable. getItemType maps level
 * to a view type, covert2Dict turns a node into a DictData entry, and parseIndustryList joins a
 * selection into id and name strings. Parcel reads must follow writeToParcel's order exactly, and
 * equality and hashing use only id.
 */
package com.ixrerio.modulecommon.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixrerio.modulecommon.util.DictData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Industry implements SelectEnable, Parcelable, Cloneable, MultiItemEntity {

    public Long id;
    public String name; //名称
    public String level;//层级 1有子集 2顶级

    public Long pId; //父级id
    public Long ppId; //跟级id


    public List<Industry> children;
    private boolean selected = false;


    public Industry() {
    }

    /**
     * Returns null for null input; otherwise it returns an unselected DictData keyed by the id's
     * text and labelled with name.
     */
    public static DictData covert2Dict(Industry entity) {
        if (entity == null)
            return null;

        DictData data = DictData.newItem(entity.id + "", entity.name, false);
        return data;
    }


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

    @Override
    public Object clone() throws CloneNotSupportedException {
        // This is a shallow copy, so the clone shares the children list.
        return super.clone();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire format: readFromParcel and the Parcel constructor must
        // read selected, id, name, level, pId, ppId and children in this order.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        // writeValue is used for the boxed Long ids so that null ids survive the round trip.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.level);
        dest.writeValue(this.pId);
        dest.writeValue(this.ppId);
        // Children are written recursively through CREATOR, so the whole subtree travels with the
        // node.
        dest.writeTypedList(this.children);
    }

    /**
     * Refills this instance in place, replacing children with a newly created list.
     */
    public void readFromParcel(Parcel source) {
        this.selected = source.readByte() != 0;
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.name = source.readString();
        this.level = source.readString();
        this.pId = (Long) source.readValue(Long.class.getClassLoader());
        this.ppId = (Long) source.readValue(Long.class.getClassLoader());
        this.children = source.createTypedArrayList(Industry.CREATOR);
    }

    protected Industry(Parcel in) {
        this.selected = in.readByte() != 0;
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.level = in.readString();
        this.pId = (Long) in.readValue(Long.class.getClassLoader());
        this.ppId = (Long) in.readValue(Long.class.getClassLoader());
        this.children = in.createTypedArrayList(Industry.CREATOR);
    }

    public static final Creator<Industry> CREATOR = new Creator<Industry>() {
        @Override
        public Industry createFromParcel(Parcel source) {
            return new Industry(source);
        }

        @Override
        public Industry[] newArray(int size) {
            return new Industry[size];
        }
    };

    @Override
    public int getItemType() {

        // Level "1" maps to view type 1 and "2" to view type 2; anything else, including null,
        // maps to 3.
        if("1".equals(level))
            return 1;
        else if("2".equals(level))
            return 2;

        return 3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Industry)) return false;
        Industry industry = (Industry) o;
        // Equality uses only id and, through instanceof, also accepts subclasses.
        return id.equals(industry.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }


    /**
     * Builds comma-joined ids and separator-joined names. For example, ids 3 and 7 with names A and
     * B give id "3,7" and name "A,B". deleteCharAt(0) strips only one leading character, so
     * separator is expected to be one character long.
     */
    public static Map<String, String> parseIndustryList(List<Industry> industries, String separator) {
        // Null or empty input yields an empty map with no id or name keys, so callers must not
        // assume those keys exist.
        if (industries == null || industries.size() == 0)
            return new HashMap<>();

        Map<String, String> data = new HashMap<>();
        StringBuilder idBuilder = new StringBuilder();
        StringBuilder nameBuilder = new StringBuilder();

        for (Industry industry : industries) {
            idBuilder.append("," + industry.id);
            nameBuilder.append(separator + industry.name);
        }

        StringBuilder idChars = idBuilder.deleteCharAt(0);
        StringBuilder nameChars = nameBuilder.deleteCharAt(0);
        data.put("id", idChars.toString());
        data.put("name", nameChars.toString());
        return data;
    }

    /**
     * Uses a comma as the name separator, the same character as the id join.
     */
    public static Map<String, String> parseIndustryList(ArrayList<Industry> industries) {
        return parseIndustryList(industries, ",");
    }
}

/*
 * Models a two-level major tree node with a parent id and nested children. It is selectable
 * through SelectEnable and can be passed between components as a Parcelable. Parcel reads must
 * follow writeToParcel's order, and equality and hashing use only id.
 */
package com.ixrerio.modulecommon.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

public class Major implements SelectEnable, Parcelable, Cloneable {

    public Long id;
    public String name;
    public String level; //层级 1一级 2二级

    public Long pId; //父级id


    public List<Major> children;
    private boolean selected = false;


    public Major() {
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
        // The wire order is selected, id, name, level, pId, then children. readFromParcel and the
        // Parcel constructor read in this same order, and writeValue keeps null Long ids intact.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.level);
        dest.writeValue(this.pId);
        dest.writeTypedList(this.children);
    }

    /**
     * Refills this instance in place from a parcel, replacing children with a fresh list.
     */
    public void readFromParcel(Parcel source) {
        this.selected = source.readByte() != 0;
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.name = source.readString();
        this.level = source.readString();
        this.pId = (Long) source.readValue(Long.class.getClassLoader());
        // Children are read recursively through CREATOR, so the whole subtree is restored.
        this.children = source.createTypedArrayList(Major.CREATOR);
    }

    protected Major(Parcel in) {
        this.selected = in.readByte() != 0;
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.level = in.readString();
        this.pId = (Long) in.readValue(Long.class.getClassLoader());
        this.children = in.createTypedArrayList(Major.CREATOR);
    }

    public static final Parcelable.Creator<Major> CREATOR = new Parcelable.Creator<Major>() {
        @Override
        public Major createFromParcel(Parcel source) {
            return new Major(source);
        }

        @Override
        public Major[] newArray(int size) {
            return new Major[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a subclass instance is never equal to a Major; the id
        // comparison is null-safe.
        if (o == null || getClass() != o.getClass()) return false;
        Major major = (Major) o;
        return Objects.equals(id, major.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}

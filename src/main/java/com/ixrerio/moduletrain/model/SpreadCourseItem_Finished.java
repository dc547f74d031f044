/*
 * Holds one purchased goods line for a multi-type list, reporting item type 1, with a selection
 * flag and Android Parcelable support. writeToParcel writes all seventeen fields in a fixed order,
 * and both the Parcel constructor and readFromParcel read them back in exactly that order, so
 * adding, removing or reordering a field means editing all three together. The two prices travel
 * as Serializable BigDecimal objects and the selection flag as a single byte. CREATOR rebuilds
 * instances through the protected constructor.
 */
package com.ixrerio.moduletrain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixrerio.modulecommon.model.SelectEnable;

import java.math.BigDecimal;

/**
 * 采购成功数据结果集
 */
public class SpreadCourseItem_Finished implements MultiItemEntity, SelectEnable ,  Parcelable {

    public long id;
    public String gmtCreate;
    public String gmtModified;
    public int delFlag;
    public long buyerId;
    public long goodsId;
    public int goodsType;
    public int goodsNum;
    public BigDecimal goodsPrice;
    public BigDecimal goodsTotal;
    public long discountId;
    public long classId;
    public String goodsName;
    public String goodsIntroduce;
    public String className;
    public String goodsCover;

    /**
     * Public as well as reached through isSelect and setSelected; because it is written to the
     * parcel, selection survives being handed between components.
     */
    public boolean selected;

    @Override
    public boolean isSelect() {
        return selected;
    }

    @Override
    public void setSelected(boolean b) {
        selected = b;
    }

    @Override
    public int getItemType() {
        // Type 1 marks a purchased item row; SpreadCourseFooter uses 2 for footer rows in the same
        // kind of list.
        return 1;
    }

    @Override
    public String getLabel() {
        // Always null, so callers of getLabel must cope with a missing label.
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.gmtCreate);
        dest.writeString(this.gmtModified);
        dest.writeInt(this.delFlag);
        dest.writeLong(this.buyerId);
        dest.writeLong(this.goodsId);
        dest.writeInt(this.goodsType);
        dest.writeInt(this.goodsNum);
        // BigDecimal is not a Parcel primitive, so it goes through Java serialization; a null
        // price is written as null and read back as null.
        dest.writeSerializable(this.goodsPrice);
        dest.writeSerializable(this.goodsTotal);
        dest.writeLong(this.discountId);
        dest.writeLong(this.classId);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsIntroduce);
        dest.writeString(this.className);
        dest.writeString(this.goodsCover);
        // Stored as one byte, 1 for true and 0 for false; the readers treat any nonzero byte as
        // true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    /**
     * Overwrites this instance from a parcel positioned at data written by writeToParcel; the
     * reads must follow the write order, or values shift, e.g. swapping the two readSerializable
     * calls would swap goodsPrice and goodsTotal.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.gmtCreate = source.readString();
        this.gmtModified = source.readString();
        this.delFlag = source.readInt();
        this.buyerId = source.readLong();
        this.goodsId = source.readLong();
        this.goodsType = source.readInt();
        this.goodsNum = source.readInt();
        // The cast assumes the serialized object is a BigDecimal; data from a different writer
        // would throw ClassCastException here.
        this.goodsPrice = (BigDecimal) source.readSerializable();
        this.goodsTotal = (BigDecimal) source.readSerializable();
        this.discountId = source.readLong();
        this.classId = source.readLong();
        this.goodsName = source.readString();
        this.goodsIntroduce = source.readString();
        this.className = source.readString();
        this.goodsCover = source.readString();
        this.selected = source.readByte() != 0;
    }

    public SpreadCourseItem_Finished() {
    }

    /**
     * Used by CREATOR; it repeats readFromParcel's read order, so the two must be changed
     * together.
     */
    protected SpreadCourseItem_Finished(Parcel in) {
        this.id = in.readLong();
        this.gmtCreate = in.readString();
        this.gmtModified = in.readString();
        this.delFlag = in.readInt();
        this.buyerId = in.readLong();
        this.goodsId = in.readLong();
        this.goodsType = in.readInt();
        this.goodsNum = in.readInt();
        this.goodsPrice = (BigDecimal) in.readSerializable();
        this.goodsTotal = (BigDecimal) in.readSerializable();
        this.discountId = in.readLong();
        this.classId = in.readLong();
        this.goodsName = in.readString();
        this.goodsIntroduce = in.readString();
        this.className = in.readString();
        this.goodsCover = in.readString();
        this.selected = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name when unmarshalling, so it must stay public static
     * final and named CREATOR.
     */
    public static final Parcelable.Creator<SpreadCourseItem_Finished> CREATOR = new Parcelable.Creator<SpreadCourseItem_Finished>() {
        @Override
        public SpreadCourseItem_Finished createFromParcel(Parcel source) {
            return new SpreadCourseItem_Finished(source);
        }

        @Override
        public SpreadCourseItem_Finished[] newArray(int size) {
            // Returns an array of nulls of the requested size for the platform to fill.
            return new SpreadCourseItem_Finished[size];
        }
    };
}

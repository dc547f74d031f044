/*
 * Holds one line of an order: the goods, their quantity, unit price and line total, a related id
 * and a parent id. TrainOrder.getGoodsList uses the parent id to keep only top-level lines, and
 * TrainOrder.getClassId reads the related id of the first line. Lines are parcelled inside an
 * order through CREATOR, with one field order shared by the writer, readFromParcel and the Parcel
 * constructor.
 */
package com.ixrerio.modulecommon.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.math.BigDecimal;

/**
 * 订单中心，培训系统订单 item 对象
 */
public class TrainOrderItem implements MultiItemEntity, Parcelable {

    /** 订单详情表ID */
    public Long id;
    /**
     * 订单编号
     */
    public Long orderNo;
    /** 订单来源 */
    public String module;
    /**
     * 商品编号
     */
    public Long goodsId;
    /**
     * 订单关联ID
     */
    public Long aboutId;
    /**
     * 商品标题
     */
    public String goodsName;
    /**
     * 商品图片
     */
    public String goodsImage;
    /** 简介 */
    public String explain = "";
    /**
     * 商品数量
     */
    public Long goodsNum;
    /**
     * 商品单价
     */
    public BigDecimal goodsPrice;
    /**
     * 该订单项总计 = 数量 * 单价
     */
    public BigDecimal goodsTotal;
    /**
     * 父订单项
     */
    public String goodsParentId;

    @Override
    public int getItemType() {
        // Type 1 marks a row as an order item, which separates it from TrainOrder rows of type 0
        // in the same adapter list.
        return 1;
    }

    public TrainOrderItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Long fields use writeValue so nulls survive, and each position here must match both
        // read paths below.
        dest.writeValue(this.id);
        dest.writeValue(this.orderNo);
        dest.writeString(this.module);
        dest.writeValue(this.goodsId);
        dest.writeValue(this.aboutId);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsImage);
        dest.writeString(this.explain);
        dest.writeValue(this.goodsNum);
        // The price and total go through Java serialization because a Parcel has no BigDecimal
        // writer.
        dest.writeSerializable(this.goodsPrice);
        dest.writeSerializable(this.goodsTotal);
        dest.writeString(this.goodsParentId);
    }

    /**
     * Overwrites every field in the write order, including explain, which ends up with whatever
     * string was written and not necessarily its "" default.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.orderNo = (Long) source.readValue(Long.class.getClassLoader());
        this.module = source.readString();
        this.goodsId = (Long) source.readValue(Long.class.getClassLoader());
        this.aboutId = (Long) source.readValue(Long.class.getClassLoader());
        this.goodsName = source.readString();
        this.goodsImage = source.readString();
        this.explain = source.readString();
        this.goodsNum = (Long) source.readValue(Long.class.getClassLoader());
        this.goodsPrice = (BigDecimal) source.readSerializable();
        this.goodsTotal = (BigDecimal) source.readSerializable();
        this.goodsParentId = source.readString();
    }

    /**
     * Called by CREATOR, including when TrainOrder reads its detail list; it repeats
     * readFromParcel and must stay in step with it.
     */
    protected TrainOrderItem(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.orderNo = (Long) in.readValue(Long.class.getClassLoader());
        this.module = in.readString();
        this.goodsId = (Long) in.readValue(Long.class.getClassLoader());
        this.aboutId = (Long) in.readValue(Long.class.getClassLoader());
        this.goodsName = in.readString();
        this.goodsImage = in.readString();
        this.explain = in.readString();
        this.goodsNum = (Long) in.readValue(Long.class.getClassLoader());
        this.goodsPrice = (BigDecimal) in.readSerializable();
        this.goodsTotal = (BigDecimal) in.readSerializable();
        this.goodsParentId = in.readString();
    }

    /**
     * TrainOrder passes this creator to createTypedArrayList so each detail line is rebuilt
     * through the protected constructor.
     */
    public static final Creator<TrainOrderItem> CREATOR = new Creator<TrainOrderItem>() {
        @Override
        public TrainOrderItem createFromParcel(Parcel source) {
            return new TrainOrderItem(source);
        }

        @Override
        public TrainOrderItem[] newArray(int size) {
            return new TrainOrderItem[size];
        }
    };
}

/*
 * Shopping cart line for one good, with selection state and Parcelable support so it can travel in
 * Android bundles and intents. writeToParcel, readFromParcel and the Parcel constructor must
 * handle the same fields in the same order with matching types, because a parcel holds no field
 * names. Adding a field therefore means changing all three together.
 */
package com.ixrerio.moduletrain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixrerio.modulecommon.model.SelectEnable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShopCartItem implements MultiItemEntity, SelectEnable, Parcelable {

    /**
     * Selection flag used by the cart's select interface; it is carried in the parcel.
     */
    public boolean selected;
    /**
     * The lists start empty but are replaced by createStringArrayList when read from a parcel, so
     * a list written as null comes back null.
     */
    public List<String> idList = new ArrayList<>();
    public List<String> goodsIdList = new ArrayList<>();
    public List<String> goodsNameList = new ArrayList<>();
    public List<String> goodsCoverList = new ArrayList<>();
    
    public Long id;
    public String gmtCreate;
    public String gmtModified;
    public int delFlag;
    public long buyerId; 
    public long goodsId; 
    public int goodsType;
    public int goodsNum;
    /**
     * Both amounts go through writeSerializable, so null survives the parcel and each value keeps
     * its scale.
     */
    public BigDecimal goodsPrice;
    public BigDecimal goodsTotal;
    public long discountId;
    public long classId;
    /**
     * Boxed so it can be null; it is written last with writeValue.
     */
    public Integer buyAllSwitch;
    public String goodsName;
    public String goodsIntroduce;
    public String className;
    public String goodsCover;

    /**
     * Leaves every list empty and every other field at its default value.
     */
    public ShopCartItem() {
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public String getLabel() {
        return null;
    }

    @Override
    public boolean isSelect() {
        return selected;
    }

    @Override
    public void setSelected(boolean b) {
        this.selected = b;
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four string lists first, then id, the timestamps, the numeric fields, the two
     * amounts, discountId and classId, the text fields, selected as a byte, and buyAllSwitch last.
     * id and buyAllSwitch use writeValue so that null survives.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.idList);
        dest.writeStringList(this.goodsIdList);
        dest.writeStringList(this.goodsNameList);
        dest.writeStringList(this.goodsCoverList);
        dest.writeValue(this.id);
        dest.writeString(this.gmtCreate);
        dest.writeString(this.gmtModified);
        dest.writeInt(this.delFlag);
        dest.writeLong(this.buyerId);
        dest.writeLong(this.goodsId);
        dest.writeInt(this.goodsType);
        dest.writeInt(this.goodsNum);
        dest.writeSerializable(this.goodsPrice);
        dest.writeSerializable(this.goodsTotal);
        dest.writeLong(this.discountId);
        dest.writeLong(this.classId);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsIntroduce);
        dest.writeString(this.className);
        dest.writeString(this.goodsCover);
        // The boolean is stored as byte 1 or 0, and the readers restore it with readByte() != 0.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeValue(this.buyAllSwitch);
    }

    /**
     * Mirrors the Parcel constructor step for step but fills an existing instance; CREATOR does
     * not call it.
     */
    public void readFromParcel(Parcel source) {
        this.idList = source.createStringArrayList();
        this.goodsIdList = source.createStringArrayList();
        this.goodsNameList = source.createStringArrayList();
        this.goodsCoverList = source.createStringArrayList();
        // readValue returns null if null was written, and the class loader lets it rebuild the
        // boxed Long.
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.gmtCreate = source.readString();
        this.gmtModified = source.readString();
        this.delFlag = source.readInt();
        this.buyerId = source.readLong();
        this.goodsId = source.readLong();
        this.goodsType = source.readInt();
        this.goodsNum = source.readInt();
        this.goodsPrice = (BigDecimal) source.readSerializable();
        this.goodsTotal = (BigDecimal) source.readSerializable();
        this.discountId = source.readLong();
        this.classId = source.readLong();
        this.goodsName = source.readString();
        this.goodsIntroduce = source.readString();
        this.className = source.readString();
        this.goodsCover = source.readString();
        this.selected = source.readByte() != 0;
        this.buyAllSwitch = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    /**
     * Used by CREATOR. Reads fields in exactly the order writeToParcel writes them, because
     * reading out of order would shift every later value.
     */
    protected ShopCartItem(Parcel in) {
        this.idList = in.createStringArrayList();
        this.goodsIdList = in.createStringArrayList();
        this.goodsNameList = in.createStringArrayList();
        this.goodsCoverList = in.createStringArrayList();
        this.id = (Long) in.readValue(Long.class.getClassLoader());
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
        this.buyAllSwitch = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Parcelable factory; newArray only allocates an array of nulls.
     */
    public static final Creator<ShopCartItem> CREATOR = new Creator<ShopCartItem>() {
        @Override
        public ShopCartItem createFromParcel(Parcel source) {
            return new ShopCartItem(source);
        }

        @Override
        public ShopCartItem[] newArray(int size) {
            return new ShopCartItem[size];
        }
    };
}

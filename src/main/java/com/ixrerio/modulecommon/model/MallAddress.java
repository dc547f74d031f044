/*
 * Holds a shopping address with region ids, buyer contact fields and a default flag. It can be
 * copied by clone, passed between components as a Parcelable and turned into a key-value map by
 * toMap. The parcel layout written by writeToParcel must be read back in the same order by
 * readFromParcel and the Parcel constructor.
 */
package com.ixrerio.modulecommon.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class MallAddress implements Cloneable,Parcelable {
    public long id;
    public long provinceId;
    public long cityId;
    public long areaId;
    public String addressDetail;//详细地址
    public String postalCode;//邮编
    public long buyerId;
    public String buyerMobile;
    public String buyerName;
    public int isDefault;


    @Override
    public MallAddress clone() throws CloneNotSupportedException {
        // This is a field-by-field copy; every field is a primitive or a String.
        return (MallAddress) super.clone();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id and isDefault use writeLong and writeInt, while the region and buyer ids are boxed
        // into writeValue. Each reader must pair every field with the matching read call, or the
        // parcel goes out of step.
        dest.writeLong(this.id);
        dest.writeValue(this.provinceId);
        dest.writeValue(this.cityId);
        dest.writeValue(this.areaId);
        dest.writeString(this.addressDetail);
        dest.writeString(this.postalCode);
        dest.writeValue(this.buyerId);
        dest.writeString(this.buyerMobile);
        dest.writeString(this.buyerName);
        dest.writeInt(this.isDefault);
    }

    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        // readValue returns a Long, which is unboxed into the primitive field.
        this.provinceId = (Long) source.readValue(Long.class.getClassLoader());
        this.cityId = (Long) source.readValue(Long.class.getClassLoader());
        this.areaId = (Long) source.readValue(Long.class.getClassLoader());
        this.addressDetail = source.readString();
        this.postalCode = source.readString();
        this.buyerId = (Long) source.readValue(Long.class.getClassLoader());
        this.buyerMobile = source.readString();
        this.buyerName = source.readString();
        this.isDefault = source.readInt();
    }

    public MallAddress() {
    }

    protected MallAddress(Parcel in) {
        this.id = in.readLong();
        this.provinceId = (Long) in.readValue(Long.class.getClassLoader());
        this.cityId = (Long) in.readValue(Long.class.getClassLoader());
        this.areaId = (Long) in.readValue(Long.class.getClassLoader());
        this.addressDetail = in.readString();
        this.postalCode = in.readString();
        this.buyerId = (Long) in.readValue(Long.class.getClassLoader());
        this.buyerMobile = in.readString();
        this.buyerName = in.readString();
        this.isDefault = in.readInt();
    }

    public static final Parcelable.Creator<MallAddress> CREATOR = new Parcelable.Creator<MallAddress>() {
        @Override
        public MallAddress createFromParcel(Parcel source) {
            return new MallAddress(source);
        }

        @Override
        public MallAddress[] newArray(int size) {
            return new MallAddress[size];
        }
    };

    public HashMap<String, Object> toMap() {
        HashMap<String, Object> data = new HashMap<>();

        // id is included only when it is positive, so a new address with id 0 produces a map
        // without an id key.
        if (id > 0) {
            data.put("id", id);
        }
        // All the remaining fields except postalCode are always put in the map, even when they are
        // zero or null.
        data.put("buyerId", buyerId);
        data.put("buyerName", buyerName);
        data.put("buyerMobile", buyerMobile);
        data.put("addressDetail", addressDetail);
        data.put("provinceId", provinceId);
        data.put("cityId", cityId);
        data.put("areaId", areaId);
        data.put("isDefault", isDefault);

        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

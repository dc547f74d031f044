/*
 * Parcelable product record, so it can be passed between Android components. writeToParcel writes
 * the id, four strings and the resource list in a fixed order. The Parcel constructor reads them
 * back in that same order.
 */
package com.ixrerio.modulecommon.job;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 产品介绍 - 公司所有的产品介绍
 */
public class ProductIntroduce implements Parcelable {

    /**
     * Android uses this creator to rebuild instances from a parcel and to allocate typed arrays of
     * them.
     */
    public static final  Creator<ProductIntroduce> CREATOR = new Creator<ProductIntroduce>() {
        @Override
        public ProductIntroduce createFromParcel(Parcel in) {
            return new ProductIntroduce(in);
        }


        @Override
        public ProductIntroduce[] newArray(int size) {
            return new ProductIntroduce[size];
        }
    };

    public long id;

    public String productName;
    public String productCover;
    public String productSlogan;
    public String productIntroduce;
    public List<String> resourceList;

    public ProductIntroduce() {
    }

    /**
     * The read order must match writeToParcel exactly; a new field has to be added at the same
     * position in both methods.
     */
    public ProductIntroduce(Parcel in) {
        id = in.readLong();
        productName = in.readString();
        productCover = in.readString();
        productSlogan = in.readString();
        productIntroduce = in.readString();
        resourceList = in.createStringArrayList();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(productName);
        dest.writeString(productCover);
        dest.writeString(productSlogan);
        dest.writeString(productIntroduce);
        dest.writeStringList(resourceList);
    }

    /**
     * Returns zero because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}

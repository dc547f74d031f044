/*
 * Holds one detail entry of a settlement bill (ids, status, salesman price, timestamps) and moves
 * it through Android Parcels. SpreadMainInfo carries a list of these entries and rebuilds it
 * through CREATOR. writeToParcel, readFromParcel and the Parcel constructor all rely on one fixed
 * field order, so any field that is added or moved must change in all three at once. getTestData
 * builds a small sample list in memory.
 */
package com.ixrerio.modulecommon.spread;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CalculatingBillDetailVo implements Parcelable {

    public Long id;

    /*关联的结算单*/
    public Long calculatingNo;

    public Long salesmanId;

    public String billStatus;

    public BigDecimal salesmanPrice;

    public String gmtCreate;

    public String gmtModified;

    /**
     * Builds two sample entries, one with status DETAIL_WAIT_AGREE and price 100 and one with
     * status DETAIL_AGREE; their id, calculatingNo and salesmanId stay null.
     */
    public static List<CalculatingBillDetailVo> getTestData(){
        List<CalculatingBillDetailVo> billDetailVoList=new ArrayList<>();
        CalculatingBillDetailVo billDetailVo=new CalculatingBillDetailVo();
        billDetailVo.billStatus="DETAIL_WAIT_AGREE";
        billDetailVo.salesmanPrice=new BigDecimal(100);
        billDetailVo.gmtCreate="2023-03-15 16:52:36";
        billDetailVo.gmtModified="2023-03-15 16:52:36";
        billDetailVoList.add(billDetailVo);
        CalculatingBillDetailVo billDetailVo2=new CalculatingBillDetailVo();
        billDetailVo2.billStatus="DETAIL_AGREE";
        billDetailVo2.salesmanPrice=new BigDecimal(50.6f);
        billDetailVo2.gmtCreate="2023-03-15 00:00:00";
        billDetailVo2.gmtModified="2023-03-15 00:00:00";
        billDetailVoList.add(billDetailVo2);
        return billDetailVoList;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is id, calculatingNo, salesmanId, salesmanPrice, then the three strings;
        // writeValue keeps a null Long as null, which writeLong could not.
        dest.writeValue(this.id);
        dest.writeValue(this.calculatingNo);
        dest.writeValue(this.salesmanId);
        // The BigDecimal goes in as Serializable and is read back with readSerializable, so a null
        // price is kept as null too.
        dest.writeSerializable(this.salesmanPrice);
        dest.writeString(this.billStatus);
        dest.writeString(this.gmtCreate);
        dest.writeString(this.gmtModified);
    }

    public void readFromParcel(Parcel source) {
        // Reads in the same order as writeToParcel, but fills an existing instance instead of
        // creating a new one.
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.calculatingNo = (Long) source.readValue(Long.class.getClassLoader());
        this.salesmanId = (Long) source.readValue(Long.class.getClassLoader());
        this.salesmanPrice = (BigDecimal) source.readSerializable();
        this.billStatus = source.readString();
        this.gmtCreate = source.readString();
        this.gmtModified = source.readString();
    }

    public CalculatingBillDetailVo() {
    }

    protected CalculatingBillDetailVo(Parcel in) {
        // Used by CREATOR; reads in exactly the order that writeToParcel wrote.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.calculatingNo = (Long) in.readValue(Long.class.getClassLoader());
        this.salesmanId = (Long) in.readValue(Long.class.getClassLoader());
        this.salesmanPrice = (BigDecimal) in.readSerializable();
        this.billStatus = in.readString();
        this.gmtCreate = in.readString();
        this.gmtModified = in.readString();
    }

    public static final Parcelable.Creator<CalculatingBillDetailVo> CREATOR = new Parcelable.Creator<CalculatingBillDetailVo>() {
        @Override
        public CalculatingBillDetailVo createFromParcel(Parcel source) {
            return new CalculatingBillDetailVo(source);
        }

        @Override
        public CalculatingBillDetailVo[] newArray(int size) {
            return new CalculatingBillDetailVo[size];
        }
    };
}

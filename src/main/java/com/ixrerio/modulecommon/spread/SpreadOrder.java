/*
 * Holds one row of the promotion balance list from getSpreadOrder and formats its status, balance
 * and commission as display text. getOrderInfo returns the same three strings that getOrderStatus,
 * getBalanceDesc and getWithdrawDesc build one at a time. The class also moves through Android
 * Parcels in a fixed field order shared by writeToParcel, readFromParcel and the Parcel
 * constructor.
 */
package com.ixrerio.modulecommon.spread;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SpreadOrder implements Parcelable {

    public String recruitersName;
    public String userName;
    public String isLow;
    public BigDecimal balance;
    public BigDecimal shareTotal;
    public String bindStatus;
    public String status;

    /**
     * balance and shareTotal must be non-null or setScale throws; a null status is printed as the
     * text null.
     */
    public static List<String> getOrderInfo(SpreadOrder order){
        List<String> orderInfo=new ArrayList<>();
        orderInfo.add("状态："+order.status);
        // Rounds to two decimals, half up: e.g. 12.345 becomes 12.35 and 3 becomes 3.00, which
        // gives 余额：12.35元.
        orderInfo.add("余额："+order.balance.setScale(2, BigDecimal.ROUND_HALF_UP)+"元");
        orderInfo.add("提成："+order.shareTotal.setScale(2, BigDecimal.ROUND_HALF_UP)+"元");
        return orderInfo;
    }

    public static String getOrderStatus(SpreadOrder order){
        return "状态："+order.status;
    }

    public static String getBalanceDesc(SpreadOrder order){
        return "余额："+order.balance.setScale(2, BigDecimal.ROUND_HALF_UP)+"元";
    }

    public static String getWithdrawDesc(SpreadOrder order){
        return "提成："+order.shareTotal.setScale(2, BigDecimal.ROUND_HALF_UP)+"元";
    }

    public SpreadOrder() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.recruitersName);
        dest.writeString(this.userName);
        dest.writeString(this.isLow);
        // Both amounts go in as Serializable, so null amounts survive the round trip.
        dest.writeSerializable(this.balance);
        dest.writeSerializable(this.shareTotal);
        dest.writeString(this.bindStatus);
        dest.writeString(this.status);
    }

    /**
     * Refills an existing instance in the same order as writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.recruitersName = source.readString();
        this.userName = source.readString();
        this.isLow = source.readString();
        this.balance = (BigDecimal) source.readSerializable();
        this.shareTotal = (BigDecimal) source.readSerializable();
        this.bindStatus = source.readString();
        this.status = source.readString();
    }

    /**
     * Used by CREATOR; reads in the same order as writeToParcel.
     */
    protected SpreadOrder(Parcel in) {
        this.recruitersName = in.readString();
        this.userName = in.readString();
        this.isLow = in.readString();
        this.balance = (BigDecimal) in.readSerializable();
        this.shareTotal = (BigDecimal) in.readSerializable();
        this.bindStatus = in.readString();
        this.status = in.readString();
    }

    public static final Parcelable.Creator<SpreadOrder> CREATOR = new Parcelable.Creator<SpreadOrder>() {
        @Override
        public SpreadOrder createFromParcel(Parcel source) {
            return new SpreadOrder(source);
        }

        @Override
        public SpreadOrder[] newArray(int size) {
            return new SpreadOrder[size];
        }
    };
}

/*
 * A Parcelable pair holding a callback function name and its parameter string, carried in
 * EventBusMessage.callBind. Equality and hashing both depend on the two fields together.
 */
package com.ixrerio.modulecommon.eventbus;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * 服务回调绑定
 */
public class CallBind implements Parcelable {

    public String eventBusCallFunc;
    public String eventBusCallFuncParams;


    public static String BuyRecruitServiceGoodSuccess = "购买招聘服务产品成功";
    public static String BuyAbleServiceGoodSuccess = "购买达能服务产品成功";

    public CallBind(String eventBusCallFunc, String eventBusCallFuncParams) {
        // A null function name is stored as "" here, but the parameters are kept as given,
        // including null.
        this.eventBusCallFunc = eventBusCallFunc == null ? "" : eventBusCallFunc;
        this.eventBusCallFuncParams = eventBusCallFuncParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is function then parameters; readFromParcel and the Parcel constructor must
        // read in this same order.
        dest.writeString(this.eventBusCallFunc);
        dest.writeString(this.eventBusCallFuncParams);
    }

    /**
     * Overwrites both fields of an existing instance from the parcel, in the order writeToParcel
     * wrote them.
     */
    public void readFromParcel(Parcel source) {
        this.eventBusCallFunc = source.readString();
        this.eventBusCallFuncParams = source.readString();
    }

    protected CallBind(Parcel in) {
        this.eventBusCallFunc = in.readString();
        this.eventBusCallFuncParams = in.readString();
    }

    /**
     * The Parcelable creator that rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<CallBind> CREATOR = new Creator<CallBind>() {
        @Override
        public CallBind createFromParcel(Parcel source) {
            return new CallBind(source);
        }

        @Override
        public CallBind[] newArray(int size) {
            return new CallBind[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CallBind callBind = (CallBind) o;
        // The function names are compared with equals. The parameters use Objects.equals, so two
        // null parameter strings count as equal.
        return eventBusCallFunc.equals(callBind.eventBusCallFunc)
                &&
                Objects.equals(eventBusCallFuncParams, callBind.eventBusCallFuncParams);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances hash alike.
        return Objects.hash(eventBusCallFunc, eventBusCallFuncParams);
    }
}

/*
 * Groups user message records into lists by a string key and lets the map travel through
 * Parcelable. get and put pass straight to the inner HashMap, so get returns null for a missing
 * key and put returns the list it replaced. The whole map is written as one Serializable, so every
 * list and record in it must be serializable.
 */
package com.ixrerio.modulecommon.msg;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

public class Local2DealUserMessageRecord implements Parcelable {
    public static final Creator<Local2DealUserMessageRecord> CREATOR = new Creator<Local2DealUserMessageRecord>() {
        @Override
        public Local2DealUserMessageRecord createFromParcel(Parcel source) {
            return new Local2DealUserMessageRecord(source);
        }

        @Override
        public Local2DealUserMessageRecord[] newArray(int size) {
            return new Local2DealUserMessageRecord[size];
        }
    };

    /**
     * key:功能类型:UserOperateEnum.key,分类最多3条
     */
    HashMap<String,ArrayList<UserMessageRecord>> toDealDispatchSource;
    //每类上限三条
    public static final int typeMsgLimit = 3;



    public ArrayList<UserMessageRecord> get(String key){
        return toDealDispatchSource.get(key);
    }

    /**
     * The raw ArrayList parameter means the element type is not checked here.
     */
    public ArrayList<UserMessageRecord> put(String key,ArrayList data){
        return toDealDispatchSource.put(key,data);
    }

    /**
     * Starts with an empty map, so get and put work before any parcel is read.
     */
    public Local2DealUserMessageRecord() {
        toDealDispatchSource = new HashMap<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor and readFromParcel read back this single Serializable and cast it to the
        // same map type.
        dest.writeSerializable(this.toDealDispatchSource);
    }

    public void readFromParcel(Parcel source) {
        this.toDealDispatchSource = (HashMap<String,ArrayList<UserMessageRecord>>) source.readSerializable();
    }

    protected Local2DealUserMessageRecord(Parcel in) {
        this.toDealDispatchSource = (HashMap<String,ArrayList<UserMessageRecord>>) in.readSerializable();
    }
}

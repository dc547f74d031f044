/*
 * Parcelable holder for four login strings. writeToParcel, the Parcel constructor and
 * readFromParcel must keep the same field order (username, nickName, rememberKey, avatar), or the
 * values land in the wrong fields.
 */
package com.ixrerio.modulecommon.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 登录用户信息 实体类对象
 */
public class FastLoginInfo implements android.os.Parcelable {
    /**
     * Android uses CREATOR to rebuild instances and arrays when unmarshalling from a Parcel.
     */
    public static final Creator<FastLoginInfo> CREATOR = new Creator<FastLoginInfo>() {
        @Override
        public FastLoginInfo createFromParcel(Parcel source) {
            return new FastLoginInfo(source);
        }

        @Override
        public FastLoginInfo[] newArray(int size) {
            return new FastLoginInfo[size];
        }
    };
    public String username;
    public String nickName;
    public String rememberKey;
    public String avatar;

    public FastLoginInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes.
     */
    protected FastLoginInfo(Parcel in) {
        this.username = in.readString();
        this.nickName = in.readString();
        this.rememberKey = in.readString();
        this.avatar = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.username);
        dest.writeString(this.nickName);
        dest.writeString(this.rememberKey);
        dest.writeString(this.avatar);
    }

    /**
     * Refills an existing instance using the same field order as the constructor.
     */
    public void readFromParcel(Parcel source) {
        this.username = source.readString();
        this.nickName = source.readString();
        this.rememberKey = source.readString();
        this.avatar = source.readString();
    }
}

/*
 * Holds per-permission prompt settings and looks up the tip to show before asking for a
 * permission. The static keys are desc values compared against entries in the TrainControlInfo
 * permission list. An entry whose isPop is 1 supplies its tipText. It is Parcelable, writing and
 * reading isPop, tipText and desc in one fixed order.
 */
package com.ixrerio.modulecommon.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrerio.modulecommon.base.ApplicationProxy;

public class AppPermissionEnum implements Parcelable {
    public static final String installAPKPermissionTipsKey = "App更新的时候";
    public static final String cameraPermissionTipsKey = "扫码等使用相机权限的时候";
    public static final String locationPermissionTipsKey = "App附近主页";
    public static final String storagePermissionTipsKey = "访问或保存文件";
    public static final String noticePermissionTipsKey = "背部通知";
    public static final String noticePopPermissionTipsKey = "聊天通知";

    /**
     * Scans the whole list, so when several matching entries have isPop 1, the last one wins. No
     * match or a null list returns an empty string.
     */
    public static String getPermissionTips(String desc) {
        TrainControlInfo trainControlInfo = TrainControlInfo.getInfo(ApplicationProxy.getSelfApplication());
        String permissionTips = "";
        if (trainControlInfo.appPermissionList != null) {
            for (AppPermissionEnum ape : trainControlInfo.appPermissionList) {
                // Entries need non-null desc and isPop, since desc is dereferenced and isPop is
                // unboxed for the comparison.
                if (ape.desc.equals(desc) && ape.isPop == 1) {
                    permissionTips = ape.tipText;
                }
            }
        }
        return permissionTips;
    }

    public Integer isPop;
    public String tipText;
    public String desc;

    public AppPermissionEnum() {

    }

    public AppPermissionEnum(Integer isPop, String tipText, String desc) {
        this.isPop = isPop;
        this.tipText = tipText;
        this.desc = desc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue lets a null isPop survive the round trip; every reader must follow this same
        // field order.
        dest.writeValue(this.isPop);
        dest.writeString(this.tipText);
        dest.writeString(this.desc);
    }

    /**
     * Refills an existing instance in the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.isPop = (Integer) source.readValue(Integer.class.getClassLoader());
        this.tipText = source.readString();
        this.desc = source.readString();
    }

    protected AppPermissionEnum(Parcel in) {
        this.isPop = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tipText = in.readString();
        this.desc = in.readString();
    }

    /**
     * Used by the framework to rebuild single instances and arrays from a parcel.
     */
    public static final Parcelable.Creator<AppPermissionEnum> CREATOR = new Parcelable.Creator<AppPermissionEnum>() {
        @Override
        public AppPermissionEnum createFromParcel(Parcel source) {
            return new AppPermissionEnum(source);
        }

        @Override
        public AppPermissionEnum[] newArray(int size) {
            return new AppPermissionEnum[size];
        }
    };
}

/*
 * Persists and reads back the device's push token record. saveToken wraps a token and platform
 * name in an instance, stamps the current device manufacturer, and stores it under
 * deviceTokenSaveKey. getInfo loads that record and refreshes pushSwitch from the live
 * notification permission, or returns an empty record when nothing is stored. The Parcelable
 * members write and read the four fields in one fixed order.
 */
package com.ixrerio.modulecommon.jpush;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixrerio.modulecommon.notification.NotificationUtils;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.modulecommon.util.ManufacturerUtils;

/**
 * 推送设备信息
 */
public class PushDeviceInfo implements Parcelable {
    public String platform;
    public String deviceToken;
    public String manufacturer;
    /**
     * 推送是否打开
     */
    public String pushSwitch;
    /**
     * Storage key shared by saveToken and getInfo.
     */
    public static final String deviceTokenSaveKey ="deviceToken";

    /**
     * True only when the token is non-empty, so the empty record from getInfo fails this check;
     * expects a non-null argument.
     */
    public static boolean isOk(PushDeviceInfo pushDeviceInfo){
        return !TextUtils.isEmpty(pushDeviceInfo.deviceToken);
    }
    public PushDeviceInfo(String platform, String deviceToken,String pushSwitch) {
        this.platform = platform;
        this.deviceToken = deviceToken;
        // Manufacturer comes from the running device, not from the platform argument, so the two
        // can differ.
        this.manufacturer = ManufacturerUtils.getManufacturer().name();
        this.pushSwitch = pushSwitch;
    }

    public static void saveToken(Context context, String token, String platform) {
        // A freshly saved record always has pushSwitch "1", but getInfo replaces that value on
        // every read.
        PushDeviceInfo info = new PushDeviceInfo(platform, token, "1");
        ComUtil.logd("JPush","推送设备信息-保存",GsonUtils.javaObject2String(info));
        MMKVUtils.putParcelable(context, deviceTokenSaveKey, info);
        NotificationUtils.getInstance(true);//初始化通知开关提示

    }


    /**
     * 获得推送信息
     * @param context
     * @return
     */
    public static PushDeviceInfo getInfo(Context context){
        PushDeviceInfo pushDeviceInfo  = MMKVUtils.getParcelable(context, deviceTokenSaveKey, PushDeviceInfo.class);
        if(pushDeviceInfo!=null){
            // The stored switch is never returned as is: it is overwritten with the current
            // notification permission, "1" when enabled and "0" otherwise.
            pushDeviceInfo.pushSwitch = NotificationUtils.areNotificationsEnabled(context) ?"1":"0";
            ComUtil.logd("JPush","推送设备信息-获取",GsonUtils.javaObject2String(pushDeviceInfo));
            return  pushDeviceInfo;
        }else {
            ComUtil.logd("JPush","推送设备信息-获取-没有设备信息强制不能推送",GsonUtils.javaObject2String(pushDeviceInfo));
            // Empty platform and token plus "0" make isOk false, so callers treat the device as
            // unable to receive pushes.
            return new PushDeviceInfo("", "","0");//强制不让推送
        }
    }





    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is platform, deviceToken, pushSwitch, manufacturer, which differs from
        // declaration order; readFromParcel and the Parcel constructor read in this same order,
        // and all three must change together.
        dest.writeString(this.platform);
        dest.writeString(this.deviceToken);
        dest.writeString(this.pushSwitch);
        dest.writeString(this.manufacturer);
    }

    public void readFromParcel(Parcel source) {
        this.platform = source.readString();
        this.deviceToken = source.readString();
        this.pushSwitch = source.readString();
        this.manufacturer = source.readString();
    }

    protected PushDeviceInfo(Parcel in) {
        this.platform = in.readString();
        this.deviceToken = in.readString();
        this.pushSwitch = in.readString();
        this.manufacturer = in.readString();
    }

    public static final Parcelable.Creator<PushDeviceInfo> CREATOR = new Parcelable.Creator<PushDeviceInfo>() {
        @Override
        public PushDeviceInfo createFromParcel(Parcel source) {
            return new PushDeviceInfo(source);
        }

        @Override
        public PushDeviceInfo[] newArray(int size) {
            return new PushDeviceInfo[size];
        }
    };
}

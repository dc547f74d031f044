/*
 * A Parcelable location record built from one of three sources: AMap fixes, plain Android Location
 * fixes and Huawei HMS fixes. Each factory copies the coordinates as Float, copies address parts
 * where the source has them, and sets locationType to name the provider. The Parcel constructor
 * and writeToParcel must read and write the fields in the same order, or the object will not
 * survive being passed between components.
 */
package com.ixrerio.modulecommon.common;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.location.AMapLocation;
import com.huawei.hms.location.HWLocation;

/** The last location fix, whichever provider made it, as stored under "gd_location". */
public class AppLocationInfo implements Parcelable {
    /**
     * Floats keep about seven significant digits. Near longitude 116 the step between
     * representable values is about 0.0000076 degrees.
     */
    public Float longitude;
    public Float latitude;
    public String locationProvince;
    public String locationCity;
    public String locationDistrict;
    public String locationAddress;
    /** Which provider made the fix. */
    public String locationType;

    public AppLocationInfo() {
    }

    /**
     * Province, city, district and address come from the AMap fix. The provider label is fixed
     * text for this source.
     */
    public static AppLocationInfo gd2Location(AMapLocation location) {
        AppLocationInfo info = new AppLocationInfo();
        info.longitude = (float) location.getLongitude();
        info.latitude = (float) location.getLatitude();
        info.locationProvince = location.getProvince();
        info.locationCity = location.getCity();
        info.locationDistrict = location.getDistrict();
        info.locationAddress = location.getAddress();
        info.locationType = "高德定位";
        return info;
    }

    /**
     * A plain Location carries no address, so the four address fields stay null and the caller
     * supplies the provider name.
     */
    public static AppLocationInfo gps2Location(Location location, String type) {
        AppLocationInfo info = new AppLocationInfo();
        info.longitude = (float) location.getLongitude();
        info.latitude = (float) location.getLatitude();
        info.locationType = type;
        return info;
    }

    /**
     * HMS uses different field names: state becomes the province, county the district, and street
     * the address.
     */
    public static AppLocationInfo hw2Location(HWLocation location) {
        AppLocationInfo info = new AppLocationInfo();
        info.longitude = (float) location.getLongitude();
        info.latitude = (float) location.getLatitude();
        info.locationProvince = location.getState();
        info.locationCity = location.getCity();
        info.locationDistrict = location.getCounty();
        info.locationAddress = location.getStreet();
        info.locationType = "华为定位";
        return info;
    }

    protected AppLocationInfo(Parcel in) {
        // readValue with a class loader restores a null as well as a number, matching the
        // writeValue calls below.
        longitude = (Float) in.readValue(Float.class.getClassLoader());
        latitude = (Float) in.readValue(Float.class.getClassLoader());
        locationProvince = in.readString();
        locationCity = in.readString();
        locationDistrict = in.readString();
        locationAddress = in.readString();
        locationType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor exactly. Swapping two lines would, for
        // example, load the latitude into longitude.
        dest.writeValue(longitude);
        dest.writeValue(latitude);
        dest.writeString(locationProvince);
        dest.writeString(locationCity);
        dest.writeString(locationDistrict);
        dest.writeString(locationAddress);
        dest.writeString(locationType);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Parcelable requires this public static CREATOR so the system can rebuild single instances
     * and arrays.
     */
    public static final Creator<AppLocationInfo> CREATOR = new Creator<AppLocationInfo>() {
        @Override
        public AppLocationInfo createFromParcel(Parcel in) {
            return new AppLocationInfo(in);
        }

        @Override
        public AppLocationInfo[] newArray(int size) {
            return new AppLocationInfo[size];
        }
    };
}

// Stand-in for Huawei HMS Location HWLocation: a position fix with its address parts.
package com.huawei.hms.location;

public class HWLocation {
    private double latitude;
    private double longitude;
    private String state;
    private String city;
    private String county;
    private String street;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Province. */
    public String getState() {
        return state;
    }

    public String getCity() {
        return city;
    }

    /** District. */
    public String getCounty() {
        return county;
    }

    public String getStreet() {
        return street;
    }
}

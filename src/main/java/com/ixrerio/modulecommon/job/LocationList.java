/*
 * Wraps a list of district LocationItem entries behind a plain getter and setter, with no copying
 * or checks.
 */
package com.ixrerio.modulecommon.job;

import java.util.List;

public class LocationList {
    private List<LocationItem> districtList;

    public List<LocationItem> getDistrictList() {
        return districtList;
    }

    public void setDistrictList(List<LocationItem> districtList) {
        this.districtList = districtList;
    }
}

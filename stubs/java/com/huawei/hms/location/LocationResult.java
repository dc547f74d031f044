// Stand-in for Huawei HMS Location LocationResult: the fixes of one location update.
package com.huawei.hms.location;

import java.util.List;

public class LocationResult {
    private final List<HWLocation> hwLocationList;

    public LocationResult(List<HWLocation> hwLocationList) {
        this.hwLocationList = hwLocationList;
    }

    public List<HWLocation> getHWLocationList() {
        return hwLocationList;
    }

    public HWLocation getLastHWLocation() {
        return hwLocationList == null || hwLocationList.isEmpty() ? null : hwLocationList.get(hwLocationList.size() - 1);
    }
}

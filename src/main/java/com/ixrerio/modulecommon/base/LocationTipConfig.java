/*
 * Holds a single location label given at construction.
 */
package com.ixrerio.modulecommon.base;

public class LocationTipConfig {
    public String locationLabel;


    public LocationTipConfig(String locationLabel) {
        this.locationLabel = locationLabel;
    }
}

package com.ixrerio.modulecommon.updateapp;

import java.io.Serializable;

/**
 * @Description:    appKey和apikey
 */
public class AppInfo implements Serializable {
    /**
     * 应用ID
     */
    public String appKey;
    /**
     * apikey
     */
    public String apikey;
}

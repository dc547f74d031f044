/*
 * Labels what triggered a location request; sightless scenes (Task, Other) are throttled by
 * tryRequestLocation's interval check, the others run at once.
 */
package com.ixrerio.modulecommon.common.map;

/**
 * @desc 达到门槛的场景
 */
public enum LocationScene {
    userClick("用户点击引发的定位", false),
    PageInit("页面初始化引发的定位", false),
    Task("定时检测用户信息引发的", true),
    Other("其他例如定位数据为空启动隐藏的定位", true),
    ;
    String desc;
    // 后台场景，受定位时间间隔限制
    boolean sightless;

    LocationScene(String desc, boolean sightless) {
        this.desc = desc;
        this.sightless = sightless;
    }
}

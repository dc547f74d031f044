package com.ixrerio.modulemain.home;

/**
 * 首页/我的 菜单开关
 */
public class HomeMenu {

    /**
     * True for the Huawei-store build, which hides the course sign-up and earnings entries.
     */
    public static boolean forHW = false;
}

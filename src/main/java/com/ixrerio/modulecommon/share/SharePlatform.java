/*
 * String codes stored in ShareData.platform and ShareResult.sharePlatform to name the share
 * target.
 */
package com.ixrerio.modulecommon.share;

/**
 * -- orm.share.platform：分享平台
 * 数据属性
 * WX：微信
 * WX_CIRCLE：朋友圈
 * QQ：QQ好友
 * QZONE：空间
 **/
public class SharePlatform {

    public static final String WX = "WX";
    public static final String WX_CIRCLE = "WX_CIRCLE";
    public static final String QQ = "QQ";
    public static final String QZONE = "QZONE";

}

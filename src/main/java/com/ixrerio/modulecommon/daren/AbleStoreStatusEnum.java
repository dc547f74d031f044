/*
 * Store status constants, each carrying the display text shown for it in the final desc field.
 */
package com.ixrerio.modulecommon.daren;

public enum AbleStoreStatusEnum {
    STORE_STATUS_CREATE("新创建"),
    STORE_STATUS_OPEN("营业中"),
    STORE_STATUS_CLOSE("已打烊"),
    STORE_STATUS_HOLIDAY("歇业中"),
    STORE_STATUS_THINK("注销冷静期"),
    STORE_STATUS_CANCELLATION("已注销"),
    STORE_STATUS_BE_LISTED("被下架");

    public final String desc;

    AbleStoreStatusEnum(String desc) {
        this.desc = desc;
    }
}

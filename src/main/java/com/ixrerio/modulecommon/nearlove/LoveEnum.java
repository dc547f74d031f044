/*
 * Names the three love ball types; ballType is compared with these constant names.
 */
package com.ixrerio.modulecommon.nearlove;

public enum LoveEnum {
    LOVE_BALL_FIRST("绣球一"),
    LOVE_BALL_SECOND("绣球二"),
    LOVE_BALL_THIRD("绣球三");

    private final String desc;

    LoveEnum(String desc) {
        this.desc = desc;
    }
}

/*
 * Store type constants with their display text in desc.
 */
package com.ixrerio.modulecommon.daren;

public enum AbleStoreTypeEnum {
    STORE_TYPE_PERSON("个人"),
    STORE_TYPE_COMPANY("商户");

    public final String desc;

    AbleStoreTypeEnum(String desc) {
        this.desc = desc;
    }
}

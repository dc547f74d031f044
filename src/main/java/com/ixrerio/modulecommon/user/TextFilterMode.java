/*
 * Filter modes. getItemByName matches the exact, case-sensitive constant name and returns NONE for
 * null or unknown names.
 */
package com.ixrerio.modulecommon.user;

public enum  TextFilterMode {
    NONE,
    NickName,
    Phone;

    public static  TextFilterMode getItemByName(String name) {
        for (TextFilterMode t : values()) {
            if (t.name().equals(name)) {
                return t;
            }
        }
        return NONE;
    }
}

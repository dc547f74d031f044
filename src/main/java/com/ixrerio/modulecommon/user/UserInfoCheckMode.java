/*
 * Lists the profile-check modes and looks one up by name.
 */
package com.ixrerio.modulecommon.user;

public enum UserInfoCheckMode {

    /**
     * 无
     */
    NONE,
    /**
     * 校园附近的缘分
     */
    CampusNearFate,
    /**
     * 校园
     */
    CampusSchool,
    /**
     * 个人信息
     */
    BaseInfo
;
    /**
     * Exact, case-sensitive match on the constant name; null or unknown text gives NONE.
     */
    public static UserInfoCheckMode getItemByName(String str) {
        for (UserInfoCheckMode item : UserInfoCheckMode.values()) {
            if(item.name().equals(str)) return item;
        }
        return UserInfoCheckMode.NONE;
    }
}

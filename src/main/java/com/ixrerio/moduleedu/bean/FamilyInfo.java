/*
 * Holds a family member list and turns an appellation code into a kinship label.
 */
package com.ixrerio.moduleedu.bean;

import android.text.TextUtils;

import java.util.List;

/**
 * 家庭信息
 */
public class FamilyInfo {
    public List<FamilyMemberInfo> familyList;

    /**
     * "1" to "4" give father, mother, spouse and child; null, empty or other codes give "".
     */
    public static String getMemberTypeName(String appellation) {
        if(TextUtils.isEmpty(appellation)) return "";
        if (appellation.equals("1")) return "父亲";
        if (appellation.equals("2")) return "母亲";
        if (appellation.equals("3")) return "配偶";
        if (appellation.equals("4")) return "子女";
        return "";
    }
}

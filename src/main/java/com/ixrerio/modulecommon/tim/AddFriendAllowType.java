/*
 * Holds the fixed friend-request options as DictData value and label pairs, and converts in either
 * direction by linear search.
 */
package com.ixrerio.modulecommon.tim;

import com.ixrerio.modulecommon.util.DictData;

import java.util.ArrayList;
import java.util.List;

public class AddFriendAllowType {
    /**
     * Filled once in the static block with values 0, 1 and 2; only the first entry is created with
     * true.
     */
    public static List<DictData> allowTypes=new ArrayList<>();
    static {
        allowTypes.add(DictData.newItem("0","添加好友申请需要自己认证",true));
        allowTypes.add(DictData.newItem("1","任何人都可以添加自己",false));
        allowTypes.add(DictData.newItem("2","任何人都不可以添加自己",false));
    }
    public static String getValueByLabel(String label) {
        for (DictData dictData : allowTypes) {
            if (dictData.getLabel().equals(label)) {
                return dictData.dictValue;
            }
        }
        // A label with no match returns an empty string rather than null, and getLabelByValue does
        // the same for an unknown value.
        return "";
    }
    public static String getLabelByValue(String value) {
        for (DictData dictData : allowTypes) {
            if (dictData.dictValue.equals(value)) {
                return dictData.getLabel();
            }
        }
        return "";
    }
}

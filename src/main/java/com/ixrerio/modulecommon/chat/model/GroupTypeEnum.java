/*
 * Kind of chat group, parsed from a string value.
 */
package com.ixrerio.modulecommon.chat.model;

import java.util.Objects;

public enum GroupTypeEnum {
    Two_Chat,
    Un_Know,
    ;

    /**
     * Matches the exact, case-sensitive constant name. A null, empty or unknown string gives
     * Un_Know, so callers never get null back.
     */
    public static GroupTypeEnum findType(String type) {
        for (GroupTypeEnum t : values()) {
            if (Objects.equals(t.name(), type)) {
                return t;
            }
        }
        return Un_Know;
    }
}

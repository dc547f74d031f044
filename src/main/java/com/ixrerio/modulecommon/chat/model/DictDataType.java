/*
 * Kinds of dictionary data, looked up by exact, case-sensitive name.
 */
package com.ixrerio.modulecommon.chat.model;

import java.util.Objects;

public enum DictDataType {
    UserId,
    TopicId,
    Un_Know,
    ;


    /**
     * A null or unknown name returns Un_Know.
     */
    public static DictDataType findType(String type) {
        for (DictDataType typeEnum : DictDataType.values()) {
            if (Objects.equals(typeEnum.name(), type)) {
                return typeEnum;
            }
        }
        return Un_Know;
    }
}

/*
 * Lists the friend relation states whose names are stored as applyStatus strings; findType maps a
 * string back, returning Un_Know for null or unmatched text.
 */
package com.ixrerio.modulecommon.chat.model;

import java.util.Objects;

public enum ChatFriendApplyStatusEnum {
     NEW_APPLY,
    AGREED_APPLY,
    DISAGREED_APPLY,
    EXPIRED_APPLY,
    IN_BLACK_LIST,
    Un_Know,
    BE_DELETE,
    ;

    public  static  ChatFriendApplyStatusEnum findType(String _type){
        for(ChatFriendApplyStatusEnum t:values()){
            if(Objects.equals(t.name(),_type) ){
                return t;
            }
        }
        return Un_Know;
    }


}

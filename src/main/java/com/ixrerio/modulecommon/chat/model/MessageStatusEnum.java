/*
 * States of a chat message: normal, agreed or refused by the getter, or withdrawn or deleted by
 * one side or both.
 */
package com.ixrerio.modulecommon.chat.model;

public enum MessageStatusEnum {
    NORMAL_MESSAGE,
    GETTER_AGREE,
    GETTER_DISAGREE,
    POSTER_WITHDRAW,
    GETTER_WITHDRAW,
    POSTER_DELETE,
    GETTER_DELETE,
    ALL_DELETE,
    ;
}

/*
 * Role of a member within a chat group; Owner is the only value declared.
 */
package com.ixrerio.modulecommon.chat.model;

public enum GroupRoleEnum {
    Owner,
    ;
}

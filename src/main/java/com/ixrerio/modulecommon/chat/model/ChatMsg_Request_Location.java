/*
 * Payload of a location message: the location value and readable address text.
 */
package com.ixrerio.modulecommon.chat.model;

public class ChatMsg_Request_Location {
        public String location;
        public String addressDetail;//"地址信息"
}

/*
 * Socket event with an optional payload and a type code: positive codes for a successful
 * connection or a sent or received message, negative codes for failure and closing.
 */
package com.ixrerio.modulecommon.chat.chatsocket;

/**
 *
 * @param <T> 事件数据类型
 */
public class SocketEvent<T> {
    public static final int onMsgReceive=10;
    public static final int onMsgSend=11;
    public static final int  connect_ok=1;
    public static final int  connect_fail=-1;
    public static final int  connect_closeing=-2;
    public static final int  connect_closed=-3;

    public T data;
    public int msg_type;
    public SocketEvent(T data, int msg_type) {
        this.data = data;
        this.msg_type=msg_type;
    }

}

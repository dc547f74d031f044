/*
 * Listener for socket events whose payload is a chat record.
 */
package com.ixrerio.modulecommon.chat.chatsocket;

import com.ixrerio.modulecommon.chat.model.ChatRecord;

public interface SocketEventCall {
    public void onNewSocketEvent( SocketEvent<ChatRecord> liveData);
}

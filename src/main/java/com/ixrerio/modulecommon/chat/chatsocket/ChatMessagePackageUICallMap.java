/*
 * Pairs a group id with the UI callback subscribed to it; ChatManager keeps a list of these pairs.
 */
package com.ixrerio.modulecommon.chat.chatsocket;

public class ChatMessagePackageUICallMap {
    public Long sessionId;
    public ChatMessagePackageUICall liveData;

    public ChatMessagePackageUICallMap(Long sessionId, ChatMessagePackageUICall liveData) {
        this.sessionId = sessionId;
        this.liveData = liveData;
    }
}

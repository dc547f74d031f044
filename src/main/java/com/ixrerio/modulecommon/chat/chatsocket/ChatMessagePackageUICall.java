/*
 * Screen-side receiver of message packages for one group, registered through
 * ChatManager.subscribeSessionMsg.
 */
package com.ixrerio.modulecommon.chat.chatsocket;

public interface ChatMessagePackageUICall {

    public void onNewPackage(ChatMessagePackage chatMessagePackage);
    public void onNewPackageDone(ChatMessagePackage chatMessagePackage);

    public void onSubscribeSessionOk();
}

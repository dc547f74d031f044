/*
 * Serializable callback whose empty onClick subclasses override to react to a more-menu item.
 */
package com.ixrerio.modulecommon.chat;

import java.io.Serializable;

public class ChatInputMenuClick implements Serializable {
    public void onClick(ChatInputMoreMenu chatInputMoreMenu) {
    }
}

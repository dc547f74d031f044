/*
 * Lists the page types a notification can point to, with a lookup from a stored constant name back
 * to the constant.
 */
package com.ixrerio.modulecommon.base;

import java.util.Objects;

public enum ToDealNotificationMsgPage {
    ChatPage("聊天页面");

    private final String desc;

    ToDealNotificationMsgPage(String desc) {
        this.desc = desc;
    }

    /**
     * Matches the constant name such as "ChatPage", not desc; a null or unknown name returns null.
     */
    public static ToDealNotificationMsgPage getItemByName(String name){
        for(ToDealNotificationMsgPage n : ToDealNotificationMsgPage.values()){
            if(Objects.equals(n.name(), name)){
                return n;
            }
        }
        return null;
    }
}

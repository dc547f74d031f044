/*
 * Wraps ChatRecord objects as list items for a multi-type adapter. newList makes one holder per
 * record, in the same order, and getItemType reports type 0 for every holder, the same value as
 * msg_empty; this class returns none of the other layout-type constants.
 */
package com.ixrerio.modulecommon.chat.chatsocket;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixrerio.modulecommon.chat.model.ChatRecord;

import java.util.ArrayList;
import java.util.List;

public class SocketMessageDataHolder implements MultiItemEntity {

    public SocketMessageDataHolder(ChatRecord data) {
        this.data = data;
    }

    public ChatRecord data;

    public static List<SocketMessageDataHolder> newList(List<ChatRecord> originData) {
        List<SocketMessageDataHolder> socketMessageDataHolders = new ArrayList<>();
        // originData must not be null; null entries are wrapped as well, giving holders whose data
        // is null.
        for (ChatRecord entity : originData) {
            socketMessageDataHolders.add(new SocketMessageDataHolder(entity));
        }
        return socketMessageDataHolders;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public static final int msg_empty = 0;
    public static final int divider_time = 1;
    public static final int text_msg_tome = 2;
    public static final int text_msg_fromme = 3;
    public static final int text_msg_select_list = 4;
    public static final int text_msg_post = 5;
    public static final int msg_good_tip = 6;
    public static final int msg_good = 7;
    public static final int msg_img = 8;
}

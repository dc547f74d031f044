/*
 * Binds each ChatInputMoreMenu to layout_chat_input_more_menu, setting the icon drawable and the
 * label text; for a null item the row's views are left as they were.
 */
package com.ixrerio.modulecommon.chat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;

import java.util.List;

public class ChatInputMoreMenuAdapter extends BaseQuickAdapter<ChatInputMoreMenu, BaseViewHolder> {
    public ChatInputMoreMenuAdapter(List<ChatInputMoreMenu> data) {
        super(R.layout.layout_chat_input_more_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatInputMoreMenu item) {
        if (item == null) return;
        helper.setImageResource(R.id.icon, item.icon);
        helper.setText(R.id.label, item.label);
    }
}

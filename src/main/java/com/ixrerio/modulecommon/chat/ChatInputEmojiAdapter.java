/*
 * Grid cell binder for one emoji group: each EmojiItem shows a bitmap loaded from assets by
 * ComUtil.getAssetsBitmap, with its faceName as the label.
 */
package com.ixrerio.modulecommon.chat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.chat.model.EmojiItem;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.List;

//
// 聊天输入中的表情列表
//
public class ChatInputEmojiAdapter extends BaseQuickAdapter<EmojiItem, BaseViewHolder> {
    public ChatInputEmojiAdapter(List<EmojiItem> emojiItems) {
        super(R.layout.item_chat_emoji_list, emojiItems);

    }

    @Override
    protected void convert(BaseViewHolder helper, EmojiItem items) {
        // A null entry leaves the recycled cell showing its previous image and label.
        if (items == null) {
            return;
        }

        helper.setImageBitmap(R.id.icon, ComUtil.getAssetsBitmap(getContext(), items));
        helper.setText(R.id.label, items.faceName);
    }
}

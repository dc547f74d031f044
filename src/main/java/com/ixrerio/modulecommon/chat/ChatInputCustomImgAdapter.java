/*
 * Binds a grid or list of custom emoticon images: each item with an emoticonUrl shows that image,
 * and an item without one shows a grey plus drawable. The label view is hidden on every item.
 */
package com.ixrerio.modulecommon.chat;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.chat.model.CustomImg;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.List;

public class ChatInputCustomImgAdapter extends BaseQuickAdapter<CustomImg, BaseViewHolder> {

    public ChatInputCustomImgAdapter(List<CustomImg> data) {
        super(R.layout.item_chat_custom_emoji_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomImg item) {
        if (item == null) return;
        ImageView imageView = (ImageView) helper.getView(R.id.icon);
        // An empty or null emoticonUrl selects the local plus drawable instead of loading an
        // image.
        if (TextUtils.isEmpty(item.emoticonUrl)) {
            imageView.setImageResource(R.drawable.plus_box_grey);
        } else {
            ComUtil.showImage(getContext(), item.emoticonUrl, (ImageView) helper.getView(R.id.icon));
        }

        // Hides the label for every item, whichever image is shown.
        helper.setGone(R.id.label,true);

    }
}

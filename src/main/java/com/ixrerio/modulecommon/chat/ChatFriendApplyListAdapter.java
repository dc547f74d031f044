package com.ixrerio.modulecommon.chat;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.chat.model.ChatFriendApply;
import com.ixrerio.modulecommon.chat.model.ChatFriendApplyStatusEnum;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.textspan.NewFitTextSpanUtil;
import com.ixrerio.modulecommon.util.textspan.SpanTextExpandSet;
import com.ixrerio.modulecommon.util.textspan.TextViewSpanSet;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Binds one friend application per row: avatar, nickname, fitted apply text, and status-dependent
 * buttons.
 */
public class ChatFriendApplyListAdapter extends BaseQuickAdapter<ChatFriendApply, BaseViewHolder> {
    int textWidth;

    public ChatFriendApplyListAdapter(@Nullable List<ChatFriendApply> data) {
        super(R.layout.item_chat_friend_apply_list, data);
        // These ids must match the ones checked in the list activity's child click listener, or
        // the taps never reach it.
        addChildClickViewIds(R.id.agree, R.id.refuse);
    }

    /**
     * Zero means not yet computed. The dimension is read once and then cached.
     */
    int getTextViewWidth() {
        if (textWidth == 0)
            textWidth = (int) getContext().getResources().getDimension(R.dimen.dp_210);
        return textWidth;
    }

    int getExpandColor() {
        return getContext().getResources().getColor(R.color.button_enble);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ChatFriendApply item) {
        if (item == null) return;

        UserInfo userInfo = ChatFriendApply.getThatUser(item);
        ComUtil.showImage(getContext(), userInfo.avatar, (ImageView) helper.getView(R.id.avatar));
        helper.setText(R.id.nickName, userInfo.nickName);

        TextView applyText = helper.getView(R.id.applyText);
        // Apply text is laid out against the cached width, with the expand color used for both
        // color arguments.
        NewFitTextSpanUtil.fitTextView(getContext(), new TextViewSpanSet(applyText,
                "ChatFriendApplyListAdapter",
                item.applyContent,
                null,
                new SpanTextExpandSet(1, false, getTextViewWidth(), getExpandColor(), getExpandColor(), true),
                null));

        TextView agree = helper.getView(R.id.agree);
        // Re-enabled on every bind because row views are recycled from other items.
        ComUtil.taggleSubmitBtnEnable(getContext(), agree, true);
        // New shows agree and hides the label. Agreed and expired hide agree and show label text.
        // Any other status, including refused or unrecognised, hides both.
        if (ChatFriendApplyStatusEnum.NEW_APPLY == ChatFriendApplyStatusEnum.findType(item.applyStatus)) {
            helper.setGone(R.id.agree, false);
            helper.setGone(R.id.statusLabel, true);
        } else if (ChatFriendApplyStatusEnum.AGREED_APPLY == ChatFriendApplyStatusEnum.findType(item.applyStatus)) {
            helper.setGone(R.id.agree, true);
            helper.setGone(R.id.statusLabel, false);
            helper.setText(R.id.statusLabel, "已添加");
        } else if (ChatFriendApplyStatusEnum.EXPIRED_APPLY == ChatFriendApplyStatusEnum.findType(item.applyStatus)) {
            helper.setGone(R.id.agree, true);
            helper.setGone(R.id.statusLabel, false);
            helper.setText(R.id.statusLabel, "已过期");
        } else {
            helper.setGone(R.id.agree, true);
            helper.setGone(R.id.statusLabel, true);
        }
    }
}

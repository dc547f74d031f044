/*
 * Binds blacklisted friends to rows showing the other user's avatar and display name. Clicks on
 * the cancel button are forwarded to the adapter's child-click listener.
 */
package com.ixrerio.modulecommon.chat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.chat.model.ChatFriend;
import com.ixrerio.modulecommon.chat.model.ChatFriendApply;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.ComUtil;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 黑名单列表Adapter
 */

public class ChatBlackFriendListAdapter extends BaseQuickAdapter<ChatFriend, BaseViewHolder> {

    public ChatBlackFriendListAdapter(List<ChatFriend> data) {
        super(R.layout.item_chat_black_friend_list, data);
        // Registering cancelBlack is what makes its clicks reach setOnItemChildClickListener.
        addChildClickViewIds(R.id.cancelBlack);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, ChatFriend chatFriend) {
        if (chatFriend == null) {
            return;
        }
        // The avatar comes from getThatUser and the text from getThatUserNote, both resolved from
        // the same friend record.
        UserInfo thatUser = ChatFriendApply.getThatUser(chatFriend);
        ComUtil.showImage(getContext(), thatUser.avatar, baseViewHolder.getView(R.id.avatar));
        baseViewHolder.setText(R.id.nickName, ChatFriendApply.getThatUserNote(chatFriend));
    }

}

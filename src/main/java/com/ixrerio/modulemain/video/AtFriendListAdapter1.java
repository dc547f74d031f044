/*
 * Binds ChatFriend items into item_at_user1 rows with an avatar and a note name. Unlike
 * AtFriendListAdapter, it never changes the check image, only whether the check is visible.
 */
package com.ixrerio.modulemain.video;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.chat.model.ChatFriend;
import com.ixrerio.modulecommon.chat.model.ChatFriendApply;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.ComUtil;

public class AtFriendListAdapter1 extends BaseQuickAdapter<ChatFriend, BaseViewHolder> {
    public AtFriendListAdapter1() {
        super(R.layout.item_at_user1);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatFriend item) {
        UserInfo thatUser = ChatFriendApply.getThatUser(item);
        ComUtil.showImage(getContext(), thatUser.avatar, (ImageView) helper.getView(R.id.avatar));

        helper.setText(R.id.userName, ChatFriendApply.getThatUserNote(item));
        // Visibility is set in both branches so that a recycled row never keeps the check of an
        // earlier selected item.
        if (item.atSelected) {
            helper.setVisible(R.id.check, true);
        } else {
            helper.setVisible(R.id.check, false);
        }
    }
}

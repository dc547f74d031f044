/*
 * Binds ChatFriend items into item_at_user rows that show an avatar, a note name and a check icon
 * driven by atSelected.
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

public class AtFriendListAdapter extends BaseQuickAdapter<ChatFriend, BaseViewHolder> {
    public AtFriendListAdapter() {
        super(R.layout.item_at_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatFriend item) {
        // The avatar comes from the user returned by ChatFriendApply.getThatUser, and the name
        // from getThatUserNote.
        UserInfo thatUser = ChatFriendApply.getThatUser(item);
        ComUtil.showImage(getContext(), thatUser.avatar, (ImageView) helper.getView(R.id.avatar));

        helper.setText(R.id.userName, ChatFriendApply.getThatUserNote(item));
        // Both branches set the image as well as the visibility because rows are recycled. A
        // selected row shows the green check; an unselected one gets the off image and hides it.
        if (item.atSelected) {
            helper.setImageResource(R.id.check, R.drawable.check_green_on2);
            helper.setVisible(R.id.check, true);
        } else {
            helper.setImageResource(R.id.check, R.drawable.check_white_off);
            helper.setVisible(R.id.check, false);
        }
    }
}

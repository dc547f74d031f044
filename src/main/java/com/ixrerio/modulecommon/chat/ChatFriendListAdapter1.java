/*
 * Binds two row kinds from ComDataHolder items: type 0 shows a letter string, and type 1 shows a
 * friend's avatar and display name. Delete and black buttons are registered as child-click targets
 * and styled as enabled, so any listener for those clicks lives with whoever owns the adapter.
 */
package com.ixrerio.modulecommon.chat;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.adapter.ComDataHolder;
import com.ixrerio.modulecommon.chat.model.ChatFriend;
import com.ixrerio.modulecommon.chat.model.ChatFriendApply;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.List;

public class ChatFriendListAdapter1 extends BaseMultiItemQuickAdapter<ComDataHolder, BaseViewHolder> {

    public ChatFriendListAdapter1(List<ComDataHolder> data) {
        super(data);
        addItemType(0, R.layout.item_chat_letter_plate);
        addItemType(1, R.layout.item_chat_friend_list);

        // Taps on these two views go to the adapter's child-click listener, not the row click
        // listener.
        addChildClickViewIds(R.id.delete,  R.id.black);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComDataHolder item) {
        if (item == null) return;

        // Type 0 rows must hold a String and type 1 rows a ChatFriend, matching what
        // sortFriendList builds.
        if (item.getItemType() == 0) {//是分割字母
            helper.setText(R.id.letter, (String) item.data);
        }else{
            ChatFriend chatFriend = (ChatFriend) item.data;
            UserInfo userInfo = ChatFriendApply.getThatUser(chatFriend);
            ComUtil.showImage(getContext(), userInfo.avatar, (ImageView) helper.getView(R.id.avatar));

            String note = ChatFriendApply.getThatUserNote(chatFriend);
            // A note that is empty or equal to the nickname shows the nickname alone; any other
            // note goes in the remark view and the nickname in the secondary view.
            if (TextUtils.isEmpty(note)||note.equals(userInfo.nickName)) {
                helper.setText(R.id.remark, userInfo.nickName);
            }else {
                helper.setText(R.id.remark, note);
                helper.setText(R.id.nickName, userInfo.nickName);
            }

            // The nickname view is hidden for every friend row, so only the remark text is
            // visible.
            helper.setGone(R.id.nickName,true);

            ComUtil.taggleSubmitBtnEnable(getContext(), (TextView) helper.getView(R.id.delete), true);
            ComUtil.taggleSubmitBtnEnable(getContext(), (TextView) helper.getView(R.id.black), true);
        }
    }
}

/*
 * Binds each ChatGroup to a session row: its title and avatar, a name color for online status, the
 * last-message label, a relative time, an unread badge and a background for pinned sessions.
 * topChange moves one session to its new place after pinning or unpinning, so pinned sessions stay
 * at the start of the list.
 */
package com.ixrerio.modulecommon.chat;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.chat.model.ChatGroup;
import com.ixrerio.modulecommon.util.DateUtil;

import java.util.List;

public class ChatSessionListAdapter extends BaseQuickAdapter<ChatGroup, BaseViewHolder> {


    public ChatSessionListAdapter(List<ChatGroup> data) {
        super(R.layout.item_chat_session_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatGroup item) {
        if(item == null) return;

        ChatGroup.initSessionTitleAndAvtar(item, getContext(), (TextView) helper.getView(R.id.nickName), (ImageView) helper.getView(R.id.avatar));

        if(ChatGroup.isOtherUserOnline(item)) helper.setTextColor(R.id.nickName, getContext().getResources().getColor(R.color.button_enble));
        else helper.setTextColor(R.id.nickName, getContext().getResources().getColor(R.color.c_3));

        String labelString = ChatGroup.getLastMessageLabel(item);

        helper.setText(R.id.messageLabel, labelString);
        // Hides the whole label container when the label is null or empty.
        if(TextUtils.isEmpty(labelString)){
            helper.setGone(R.id.labelContainer, true);
        }else {
            helper.setGone(R.id.labelContainer, false);
        }

        helper.setText(R.id.time, DateUtil.getTimeAgo(item.gmtModified));

        Integer myUnReadCount = ChatGroup.getMyUnReadCount(item);

        // A null or zero count hides the badge. setVisible(false) makes it invisible rather than
        // gone, so the row layout does not shift.
        if(myUnReadCount == null || myUnReadCount == 0){
            helper.setVisible(R.id.unReadCount, false);
        }else {
            // Large counts are capped for display; for example, 150 shows as "99".
            if(myUnReadCount > 99) {
                myUnReadCount = 99;
            }
            helper.setText(R.id.unReadCount, "" + myUnReadCount);
            helper.setVisible(R.id.unReadCount, true);
        }

        if(ChatGroup.isTop(item)){
            helper.setBackgroundColor(R.id.itemRoot, Color.parseColor("#f7f7f7"));
        }else {
            helper.setBackgroundColor(R.id.itemRoot, Color.TRANSPARENT);
        }

    }


    /**
     * The session is removed first so it is never listed twice, which relies on ChatGroup
     * equality. A pinned session goes to index 0. An unpinned one is inserted before the first
     * unpinned entry. For example, unpinning P1 in [P1, P2, U1] gives [P2, P1, U1]. If every
     * remaining entry is pinned, it is appended at the end.
     */
    public void topChange(ChatGroup newTop){
        getData().remove(newTop);
        if(ChatGroup.isTop(newTop)){
            getData().add(0, newTop);
        }else {
            // find first not top session
            int position = getData().size();
            for (int i = 0; i < getData().size(); i++) {
                ChatGroup group = getData().get(i);
                if(!ChatGroup.isTop(group)){
                    position = i;
                    break;
                }
            }
            getData().add(position, newTop);
        }

        // A full refresh is used because several rows may change position.
        notifyDataSetChanged();
    }

}

/*
 * Binds each relation row: the follow button's text and colour, plus the other user's avatar,
 * nickname and note. The tab type and own-list flag decide whether the delete and menu views show.
 * Clicks on those views go to the fragment's child listener.
 */
package com.ixrerio.modulevideo.video;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.chat.model.ChatFriendApply;
import com.ixrerio.modulecommon.common.TextLabel;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulemain.video.VideoUserFriend;

import java.util.List;

public class VideoUserFriendListAdapter extends BaseQuickAdapter<VideoUserFriend, BaseViewHolder> {
    String type;
    boolean isMyself;

    public VideoUserFriendListAdapter(List<VideoUserFriend> list, String type, boolean isMyself) {
        super(R.layout.item_video_user_friend_list, list);
        // Delete, menu and follow deliver child clicks to the fragment.
        addChildClickViewIds(R.id.delete, R.id.menu);
        addChildClickViewIds(R.id.follow);
        this.type = type;
        this.isMyself = isMyself;
    }

    /**
     * Gives the same label and colour for every item, without reading the item.
     */
    public TextLabel getFollowText(VideoUserFriend item) {
        return new TextLabel("关注", getContext().getResources().getColor(R.color.c_8BB248));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VideoUserFriend item) {
        // A null item leaves the recycled row showing whatever it last displayed.
        if (item == null) {
            return;
        }

        TextLabel textLabel = getFollowText(item);
        holder.setText(R.id.follow, textLabel.label);
        ((RoundTextView) holder.findView(R.id.follow)).getDelegate().setBackgroundColor(textLabel.textColor);

        // Recommend rows show delete and leave menu untouched. Other tabs hide delete and show
        // menu only on one's own list.
        if (type.equals(VideoUserFriendActivity.tabLabelTypeRecommend)) {
            holder.setGone(R.id.delete, false);
        } else {
            holder.setGone(R.id.delete, true);
            if (isMyself) {
                holder.setGone(R.id.menu, false);
            } else {
                holder.setGone(R.id.menu, true);
            }
        }

        // ChatFriendApply picks the other party of the relation, whose avatar, nickname and note
        // fill the row.
        UserInfo userInfo = ChatFriendApply.getThatUser(item);
        //获取用户头像
        ComUtil.showImage(getContext(), userInfo.avatar, (ImageView) holder.getView(R.id.avatar));
        holder.setText(R.id.nickName, userInfo.nickName);
        holder.setText(R.id.remark, ChatFriendApply.getThatUserNote(item));
    }
}

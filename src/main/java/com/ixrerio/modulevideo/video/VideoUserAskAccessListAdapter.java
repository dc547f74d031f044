/*
 * Binds one user row for the access-list screen: avatar, nickname, nickname color by online state
 * and an optional signature line. The remove button is registered as a child click so the hosting
 * activity can act on it.
 */
package com.ixrerio.modulevideo.video;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.dalritor.circlearticle.model.VideoUser;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulevideo.R;

/**
 * 用户列表
 */
public class VideoUserAskAccessListAdapter extends BaseQuickAdapter<VideoUser, BaseViewHolder> {

    public VideoUserAskAccessListAdapter() {
        super(R.layout.item_video_user_ask_access);
        // Without this registration, taps on the remove button would not reach the activity's
        // child-click listener.
        addChildClickViewIds(R.id.remove);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoUser videoUser) {
        if (videoUser == null) {
            return;
        }
        ComUtil.showImage(getContext(), videoUser.avatar, (ImageView) holder.getView(R.id.avatar));

        holder.setText(R.id.nickName, videoUser.nickName);
        // Null-checked first so a missing online state falls to the default color; only a value
        // equal to 1 uses the highlight color.
        if (videoUser.isOnline!=null&&videoUser.isOnline.equals(1)) {
            holder.setTextColor(R.id.nickName, getContext().getResources().getColor(R.color.button_enble));
        } else {
            holder.setTextColor(R.id.nickName, getContext().getResources().getColor(R.color.c_3));
        }

        holder.setText(R.id.messageLabel, videoUser.signature);
        // An empty or null signature hides the whole label container instead of showing a blank
        // line.
        if (TextUtils.isEmpty(videoUser.signature)) {
            holder.setGone(R.id.labelContainer, true);
        } else {
            holder.setGone(R.id.labelContainer, false);
        }
    }
}

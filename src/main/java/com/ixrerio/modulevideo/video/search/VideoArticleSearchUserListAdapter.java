/*
 * Inflates one row per searched user and adds no data binding in convert.
 */
package com.ixrerio.modulevideo.video.search;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dalritor.circlearticle.model.VideoUser;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulevideo.R;

import java.util.List;

public class VideoArticleSearchUserListAdapter extends BaseQuickAdapter<VideoUser, BaseViewHolder> {
    public VideoArticleSearchUserListAdapter(@Nullable List<VideoUser> data) {
        super(R.layout.item_list_video_searchuser, data);
        // Registers the nickname and avatar views, so a child-click listener set on this adapter
        // receives taps on them in addition to the row click.
        addChildClickViewIds(R.id.nickname, R.id.avatar);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VideoUser item) {
    }
}

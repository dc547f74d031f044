/*
 * Binds VideoInfo items to rows of a video works list, choosing which counters and menu are shown
 * from a list mode and a VideoUser fixed at construction. In works mode the menu appears only when
 * that user is the signed-in one.
 */
package com.ixrerio.modulevideo.video;

import cn.dalritor.circlearticle.bean.VideoInfo;
import cn.dalritor.circlearticle.model.VideoUser;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulevideo.R;

public class VideoArticleWorksListAdapter extends BaseQuickAdapter<VideoInfo, BaseViewHolder> {
    String listMode;
    VideoUser videoUser;
    public VideoArticleWorksListAdapter(String listMode, VideoUser videoUser) {
        super(R.layout.item_video_article_works);
        this.listMode = listMode;
        this.videoUser = videoUser;
        // Taps on menuContainer are reported as child clicks, so the menu only acts when convert
        // leaves it visible.
        addChildClickViewIds(R.id.menuContainer);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoInfo item) {
        // equals is called on listMode, so a null mode throws here. In works mode with the
        // signed-in user, for example, the menu and view count are visible and the like count is
        // gone; any other mode shows only the like count and leaves the menu as it is.
        if (listMode.equals(VideoArticleWorksListFragment.listMode_Works)) {
            if (UserInfo.isMySelf(videoUser.userId)) {
                holder.setGone(R.id.menuContainer, false);
            } else {
                holder.setGone(R.id.menuContainer, true);
            }
            holder.setGone(R.id.viewCountContainer, false);
            holder.setGone(R.id.likeCountContainer, true);
        } else {
            holder.setGone(R.id.viewCountContainer, true);
            holder.setGone(R.id.likeCountContainer, false);
        }
    }
}

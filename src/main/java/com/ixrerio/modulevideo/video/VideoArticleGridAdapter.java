/*
 * Adapts a list of VideoInfo items into grid cells inflated from item_grid_list_video_article
 * through BaseQuickAdapter's single-layout constructor.
 */
package com.ixrerio.modulevideo.video;

import cn.dalritor.circlearticle.bean.VideoInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulevideo.R;

public class VideoArticleGridAdapter extends BaseQuickAdapter<VideoInfo, BaseViewHolder> {
    public VideoArticleGridAdapter() {
        super(R.layout.item_grid_list_video_article);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoInfo item) {

    }
}

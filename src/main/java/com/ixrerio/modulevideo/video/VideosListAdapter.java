/*
 * Binds course chapter items to rows and gives a shaded background to the one item the caller
 * marked as playing, while every other row gets a transparent background.
 */
package com.ixrerio.modulevideo.video;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.moduletrain.model.CourseChapterItemDTO;
import com.ixrerio.modulevideo.R;

import java.util.List;

public class VideosListAdapter extends BaseQuickAdapter<CourseChapterItemDTO, BaseViewHolder> {

    /**
     * Matched by reference in convert, so the caller must pass the same instance held in the data
     * list. Setting it does not redraw rows by itself.
     */
    CourseChapterItemDTO playIng;

    public CourseChapterItemDTO getPlayIng() {
        return playIng;
    }

    public void setPlayIng(CourseChapterItemDTO playIng) {
        this.playIng = playIng;
    }

    public VideosListAdapter(@Nullable List<CourseChapterItemDTO> data) {
        super(R.layout.item_videos_list, data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CourseChapterItemDTO item) {
        // Both branches set a background, so a recycled row never keeps the highlight from an item
        // it showed before.
        if (item == playIng) {
            helper.setBackgroundResource(R.id.root,R.color.c_F7F6F5);
        } else {
            helper.setBackgroundColor(R.id.root, Color.TRANSPARENT);
        }
    }
}

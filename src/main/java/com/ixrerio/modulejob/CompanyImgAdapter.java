/*
 * Renders one media URL per grid cell, using ComUtil.isVideoUri to choose between video and image
 * styling. Video cells show the play overlay on a black background with FIT_CENTER scaling; image
 * cells hide the overlay and use a white background with CENTER_CROP. Both kinds then load through
 * ComUtil.showImage.
 */
package com.ixrerio.modulejob;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.List;

public class CompanyImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    int optColor;
    Activity activity;

    public CompanyImgAdapter(Activity activity, List<String> dataList) {
        super(R.layout.item_company_img, dataList);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView view = holder.getView(R.id.imageView);
        // Both branches set the overlay, background and scale type because a recycled view keeps
        // whatever the previous item set.
        if (ComUtil.isVideoUri(item)) {
            holder.setVisible(R.id.videoPlay, true);
            view.setBackgroundColor(Color.BLACK);
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);

        } else {
            holder.setVisible(R.id.videoPlay, false);
            view.setBackgroundColor(Color.WHITE);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);

        }
        ComUtil.showImage(activity, item, view);
    }

}

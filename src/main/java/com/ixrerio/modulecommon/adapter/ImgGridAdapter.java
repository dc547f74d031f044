/*
 * Shows each image URL from the list in one grid cell through ComUtil.showImage.
 */
package com.ixrerio.modulecommon.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.List;

public class ImgGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ImgGridAdapter(List<String> imgs) {
        super(R.layout.item_grid_img, imgs);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

       ComUtil.showImage(getContext(),item,(ImageView) helper.getView(R.id.imageView));
    }

}

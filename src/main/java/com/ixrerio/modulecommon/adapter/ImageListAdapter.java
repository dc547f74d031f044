/*
 * Loads each image URL in the list into the row's image view, using the Activity given to the
 * constructor.
 */
package com.ixrerio.modulecommon.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.List;

public class ImageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The image loading uses this Activity, not the adapter's getContext().
     */
    Activity activity;


    public ImageListAdapter(List<String> data, Activity activity) {
        super(R.layout.item_image_list, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView imageView = helper.getView(R.id.image);
        ComUtil.loadImage(activity, item, imageView);

    }

}

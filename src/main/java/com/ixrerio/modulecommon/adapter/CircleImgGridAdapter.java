/*
 * Shows image URLs in a grid and pads the list with empty strings so the last row fills all
 * spancount columns. Empty entries clear their image view, so padding cells show nothing.
 */
package com.ixrerio.modulecommon.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 图片网格显示
 */
public class CircleImgGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CircleImgGridAdapter(List<String> imgs) {
        super(R.layout.item_circle_grid_img, imgs);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = (ImageView) helper.findView(R.id.imageView);
        if (TextUtils.isEmpty(item)) {
            // Clearing the bitmap stops a recycled cell from showing an old image in a padding
            // slot.
            imageView.setImageBitmap(null);
        } else {
            ComUtil.showImage(getContext(), item, imageView);
        }
    }

    /**
     * 生成适配所设置的格式和数据
     * @param images
     * @param spancount
     * @return
     */
    public static CircleImgGridAdapter setDataAndSpanCount(List<String> images,int spancount){
        //补充图片
        List<String> imgs=new ArrayList<>();
        if(images!=null){
            imgs.addAll(images);
        }
        // spancount must be positive, since it is a divisor. With 5 images and spancount 3, the
        // remainder is 2, so one "" is added and the loop stops at 6.
        int odd = imgs.size() % spancount;
        if(odd>0){
            for (int i = 1; i <= spancount; i++) {
                imgs.add("");
                if(imgs.size()%spancount == 0){
                    break;
                }
            }
        }
        CircleImgGridAdapter circleImgGridAdapter=new CircleImgGridAdapter(imgs);

        return circleImgGridAdapter;
    }

}

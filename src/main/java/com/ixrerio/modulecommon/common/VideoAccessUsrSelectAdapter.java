/*
 * Binds VideoUser items into selectable rows: the nickname, an avatar drawn by
 * ComUtil.showImgCircle, and a red or grey check icon chosen by the item's selected flag.
 */
package com.ixrerio.modulecommon.common;

import android.widget.ImageView;

import cn.dalritor.circlearticle.model.VideoUser;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.util.ComUtil;

public class VideoAccessUsrSelectAdapter extends BaseQuickAdapter<VideoUser, BaseViewHolder> {
    public VideoAccessUsrSelectAdapter() {
        super(R.layout.item_video_access_user_select);

    }

    @Override
    protected void convert(BaseViewHolder helper, VideoUser item) {
       helper.setText(R.id.name,item.nickName);
        ComUtil.showImgCircle(getContext(),item.avatar,(ImageView) helper.getView(R.id.avatar));
        // Both branches set the icon so a recycled row never keeps the previous item's check
        // state.
        if (item.selected){
            helper.setImageResource(R.id.rightIcon,R.drawable.check_on_red);
        }else {
            helper.setImageResource(R.id.rightIcon,R.drawable.check_grey_off3);
        }
    }
}

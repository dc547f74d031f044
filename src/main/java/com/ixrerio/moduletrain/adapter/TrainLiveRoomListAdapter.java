/*
 * Binds each TrainLiveRoom to an item_train_live_room_list row with a cover image cornered at 2dp,
 * the name, an HTML abstract, an optional tag and a status line. convert fills the fixed fields
 * and hands the status icon and text to fitStatusDesc.
 */
package com.ixrerio.moduletrain.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.train.TrainLiveRoom;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.moduletrain.R;

import java.util.List;

public class TrainLiveRoomListAdapter extends BaseQuickAdapter<TrainLiveRoom,BaseViewHolder> {
    public TrainLiveRoomListAdapter(List<TrainLiveRoom> datas) {
        super(R.layout.item_train_live_room_list,datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, TrainLiveRoom bean) {
        ComUtil.showImageCorner2dp((Activity)getContext(), bean.roomCover, holder.getView(R.id.imageView));
        holder.setText(R.id.name,bean.roomName);
        holder.setText(R.id.intro, Html.fromHtml(bean.roomAbstract));
        holder.setText(R.id.tag,bean.roomTag);
        // The tag view is hidden whenever the tag is null or empty.
        holder.setGone(R.id.tag,TextUtils.isEmpty(bean.roomTag));
        fitStatusDesc(holder.getView(R.id.icon), holder.getView(R.id.statusDesc),bean);
    }

    /**
     * Maps liveStatus to text and icon: 0 reads as ended, 1 shows the start time as month, day and
     * time followed by live, 2 plays the animated asset GIF with live now, and any other value
     * reads as banned. Only status 2 makes the icon visible.
     */
    void fitStatusDesc(ImageView icon, TextView desc, TrainLiveRoom cur) {
        if(cur.liveStatus==0 ) {
            icon.setVisibility(View.GONE);
            desc.setText("已下播");
        }else if(1==cur.liveStatus) {
            icon.setVisibility(View.GONE);
            desc.setText(DateUtil.datetime_str2str(cur.startTime, "", "MM月dd日 HH:mm") + " 直播");
        }else if(2==cur.liveStatus) {
            icon.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load("file:///android_asset/icon_living.gif").into(icon);
            desc.setText("直播中");
        }
        else{
            icon.setVisibility(View.GONE);
            desc.setText("被封禁");
        }
    }
}

/*
 * Renders one row per teacher live session. Each row gets the title, a status found by comparing
 * the session's open and close timestamps with the current clock, a formatted time range, and a
 * teacher image loaded with Glide. convert does all of the binding through the holder's setText
 * and getView calls, and the nested ViewHolder is the holder type the adapter is declared with.
 */
package com.ixrerio.moduleedu.activity.education;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.moduleedu.R;
import com.ixrerio.moduleedu.bean.MxTeacherLive;

import java.util.List;

public class ClassLiveRoomListAdapter extends BaseQuickAdapter<MxTeacherLive, ClassLiveRoomListAdapter.ViewHolder> {
    public ClassLiveRoomListAdapter(List<MxTeacherLive> data) {
        super(R.layout.item_classliveroom,data);
    }

    @Override
    protected void convert(ViewHolder helper, MxTeacherLive item) {
        // Long.parseLong throws on a null or non-numeric time, and the catch then clears the
        // status, time and image of the row.
        try {
            String liveTime = "";
            String liveStatus = "";
            helper.setText(R.id.title, "" + Html.fromHtml(item.title));
            long opentime = Long.parseLong(item.opentime);//开课时间
            long overtime = Long.parseLong(item.overtime);//结课时间
            long nowtime = System.currentTimeMillis();//当前时间
            //判断直播状态
            if (opentime >= nowtime) {
                liveStatus = "直播未开始";
            } else if (overtime <= nowtime) {
                liveStatus = "直播已结束";

            } else {
                liveStatus = "直播中";
            }
            //设置直播状态
            helper.setText(R.id.live_status, liveStatus);

            //设置直播时间
            liveTime = DateUtil.timeStamp2DateStr(opentime, "MM月dd日 HH:mm") +  "~";
            liveTime += DateUtil.timeStamp2DateStr(overtime, "HH:mm");
            helper.setText(R.id.live_time, "直播时间:" + liveTime);

            //设置直播图片
            String imageUrl ="https://imgs.school.example/images/xylogo/"+item.teacherId+".png";
            Glide.with(getContext()).load(imageUrl).error(R.drawable.news_placeholder).into((ImageView) helper.getView(R.id.imageview));//获取直播图片
        }catch (Exception e){
            e.printStackTrace();
            // The failure path blanks the status and time and cancels any Glide request on the
            // image view before setting the placeholder. This stops a recycled row from keeping,
            // or later receiving, another item's image. The title set before the parse stays.
            helper.setText(R.id.live_status, "");
            helper.setText(R.id.live_time, "");
            Glide.with(getContext()).clear((ImageView) helper.getView(R.id.imageview));
            helper.setImageResource(R.id.imageview, R.drawable.news_placeholder);
        }

    }

    /**
     * Looks up the image, title and teacher name views by id once, when the row view is created.
     */
    class ViewHolder extends BaseViewHolder {
        View itemView;
        ImageView imageView;
        TextView title,teacher_name;

        public ViewHolder(View view) {
            super(view);
            itemView = view;
            imageView = (ImageView) view.findViewById(R.id.imageview);
            title = (TextView) view.findViewById(R.id.title);
            teacher_name=(TextView)view.findViewById(R.id.teacher_name);
        }
    }

}

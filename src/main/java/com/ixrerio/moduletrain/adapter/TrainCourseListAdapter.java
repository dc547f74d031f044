/*
 * Binds each TrainCourse to an item_train_course_list row showing the logo, the name, an
 * introduction rendered from HTML, a bought marker and a price block. The library calls convert
 * for each visible row, so each view it writes must be written on every call to clear values left
 * over from a recycled row.
 */
package com.ixrerio.moduletrain.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.train.TrainCourse;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.moduletrain.R;

import java.util.List;

public class TrainCourseListAdapter extends BaseQuickAdapter<TrainCourse,BaseViewHolder> {
    /**
     * Pixel size of the 2dp dimension, looked up on the first bind and kept afterwards; zero means
     * it has not been read yet.
     */
    int imgcorner=0;
    public TrainCourseListAdapter(List<TrainCourse> datas) {
        super(R.layout.item_train_course_list,datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, TrainCourse bean) {
        if(0==imgcorner) {
            imgcorner = getContext().getResources().getDimensionPixelSize(R.dimen.dp_2);
        }
        ComUtil.showImage((Activity)getContext(),bean.courseLogo,(ImageView) holder.getView(R.id.imageView));
        holder.setText(R.id.name,bean.courseName);
        // An empty or null introduction writes an empty string, so a reused row keeps no old text.
        if(TextUtils.isEmpty(bean.introduce)){
            holder.setText(R.id.intro,"");
        }
        else{
            holder.setText(R.id.intro, Html.fromHtml(bean.introduce));
        }
        if(1==bean.isBuy){
            holder.setVisible(R.id.isBought,true);
        }
        else{
            holder.setVisible(R.id.isBought,false);
        }
        
        //免费课程只显示"免费"，否则显示折扣价，与原价不同时再显示划线原价
        if(null!=bean.isFree&& 1 ==bean.isFree){
            holder.setText(R.id.price,"免费");
        }
        else{
            holder.setText(R.id.price,"￥"+ ComUtil.getPriceStr(bean.courseDiscount));
            TextView tv = (TextView) holder.getView(R.id.old_price);
            // The struck-through original price appears only when it exists and differs from the
            // discount price, e.g. discount 80 and original 100 shows both; INVISIBLE rather than
            // GONE keeps its layout space.
            if(null!= bean.courseOriginal && 0!= bean.courseDiscount.compareTo(bean.courseOriginal)) {
                tv.setVisibility(View.VISIBLE);
                tv.setText("￥"+ ComUtil.getPriceStr(bean.courseOriginal));
                tv.setPaintFlags(tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            else{
                tv.setVisibility(View.INVISIBLE);
            }
        }
        holder.setVisible(R.id.bottom,true);
    }
}

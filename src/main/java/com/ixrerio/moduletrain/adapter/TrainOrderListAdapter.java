/*
 * Shows orders as one flat list of mixed rows: an order header, its goods items and a footer, each
 * chosen by the entity's getItemType. convert casts each entity to the class matching its type, so
 * the list must hold a TrainOrder for type 0, a TrainOrderItem for type 1 and a TrainOrderFooter
 * for type 2. Taps on the delete and pay buttons are routed as child clicks to whatever listener
 * the owner sets.
 */
package com.ixrerio.moduletrain.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.order.TrainOrder;
import com.ixrerio.modulecommon.order.TrainOrderItem;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.model.TrainOrderFooter;

import java.util.Date;
import java.util.List;

public class TrainOrderListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder>{

    /**
     * Type numbers 0, 1 and 2 here must match the values the entities return from getItemType.
     */
    public TrainOrderListAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_train_order);
        addItemType(1, R.layout.item_train_orderitem);
        addItemType(2, R.layout.item_train_orderfooter);
        // Registers both buttons for child-click callbacks, so the owner tells them apart by view
        // id.
        addChildClickViewIds(R.id.delOrder,R.id.play_atonce);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity multiItemEntity) {
        if(multiItemEntity.getItemType()==0) {
            TrainOrder trainOrder = (TrainOrder) multiItemEntity;
            holder.setText(R.id.orderNo,"订单号:"+trainOrder.orderNo);
        }
        else if(multiItemEntity.getItemType()==1) {
            TrainOrderItem bean = (TrainOrderItem) multiItemEntity;
            ComUtil.showImageCorner2dp((Activity)getContext(),bean.goodsImage,(ImageView) holder.getView(R.id.imageView));
            holder.setText(R.id.name,bean.goodsName);
            if(TextUtils.isEmpty(bean.explain)){
                holder.setText(R.id.intro,"");
            }
            else{
                holder.setText(R.id.intro, Html.fromHtml(bean.explain));
            }
            // Same price choice as the order detail list: goodsTotal first, then goodsPrice, else
            // a fixed zero text.
            if(null!=bean.goodsTotal){
                holder.setText(R.id.price,"￥"+ComUtil.getPriceStr(bean.goodsTotal));
            }
            else if(null!=bean.goodsPrice){
                holder.setText(R.id.price,"￥"+ComUtil.getPriceStr(bean.goodsPrice));
            }
            else{
                holder.setText(R.id.price,"￥ 0.00");
            }
        }
        else if(multiItemEntity.getItemType()==2) {
            // Any failure in the footer is only logged. The footer views are cleared first, so a
            // setter skipped for that row leaves no value from a recycled row.
            holder.setText(R.id.date_time, "");
            holder.setText(R.id.price, "");
            holder.setText(R.id.play_atonce, "");
            // The pay button starts disabled, so a failure below leaves it off.
            ComUtil.taggleSubmitBtnEnable(getContext(),((TextView)holder.getView(R.id.play_atonce)),false);
            try {
                TrainOrderFooter footer= (TrainOrderFooter) multiItemEntity;
                // A null date from the parser leaves the time label empty; otherwise the label
                // shows how long ago that time was.
                Date date=DateUtil.string2Date(footer.date_time,"");
                holder.setText(R.id.date_time, date == null ? "" : DateUtil.getTimeAgo(date.getTime()));
                holder.setText(R.id.price, "小计:￥"+ ComUtil.getPriceStr(footer.totalAmount));
                holder.setText(R.id.play_atonce,footer.orderStatus);
                // Only the exact go-to-pay status text enables the button; every other status is
                // shown as disabled text.
                if("去支付".equals(footer.orderStatus)) {
                    ComUtil.taggleSubmitBtnEnable(getContext(),((TextView)holder.getView(R.id.play_atonce)),true);
                }
                else {
                    ComUtil.taggleSubmitBtnEnable(getContext(),((TextView)holder.getView(R.id.play_atonce)),false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

}

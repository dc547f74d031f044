/*
 * Binds each TrainOrderItem to an item_orderdetial_item row showing the goods image, the name, an
 * HTML explanation and a price.
 */
package com.ixrerio.moduletrain.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.order.TrainOrderItem;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.moduletrain.R;

import java.util.List;

public class TrainOrderItemListAdapter extends BaseQuickAdapter<TrainOrderItem,BaseViewHolder> {
    /**
     * Cached pixel size of the 2dp dimension, read once on the first bind while it is still zero.
     */
    int imgcorner=0;
    public TrainOrderItemListAdapter(List<TrainOrderItem> datas) {
        super(R.layout.item_orderdetial_item,datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, TrainOrderItem bean) {
        if(0==imgcorner) {
            imgcorner = getContext().getResources().getDimensionPixelSize(R.dimen.dp_2);
        }
        ComUtil.showImage((Activity)getContext(),bean.goodsImage,(ImageView) holder.getView(R.id.imageView));
        holder.setText(R.id.name,bean.goodsName);
        // An empty explanation clears the text, so a recycled row shows nothing stale.
        if(TextUtils.isEmpty(bean.explain)){
            holder.setText(R.id.intro,"");
        }
        else{
            holder.setText(R.id.intro, Html.fromHtml(bean.explain));
        }
        // The price prefers goodsTotal, then goodsPrice, and falls back to a fixed zero text with
        // a space after the sign; e.g. a null total and a price of 12.5 shows the price as
        // formatted by getPriceStr.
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
}

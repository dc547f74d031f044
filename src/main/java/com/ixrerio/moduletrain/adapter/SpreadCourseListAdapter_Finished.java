/*
 * Lists orders, each made of a TrainOrder header with the order number (0), one TrainOrderItem row
 * per goods (1), and a TrainOrderFooter with time, subtotal and a status button (2). The status
 * text is both the button label and the switch for its look: only "去支付" gives the clickable style.
 * The header's delete button is registered for clicks but hidden on every header bind. Clicks on
 * delOrder and play_atonce reach the caller's child-click listener.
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

/**
 * 订单列表
 */
public class SpreadCourseListAdapter_Finished extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public SpreadCourseListAdapter_Finished(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_train_order);
        addItemType(1, R.layout.item_train_orderitem);
        addItemType(2, R.layout.item_train_orderfooter);

        // The two calls add to the same set of click ids, so both views report clicks.
        addChildClickViewIds(R.id.delOrder);
        addChildClickViewIds(R.id.play_atonce);

    }


    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity dataBean) {
        if (dataBean.getItemType() == 0) {
            TrainOrder trainOrder = (TrainOrder) dataBean;
            holder.setText(R.id.orderNo, "订单号:" + trainOrder.orderNo);
            // delOrder stays hidden on every header bind, so it never shows in this list.
            holder.setVisible(R.id.delOrder, false);
        } else if (dataBean.getItemType() == 1) {
            TrainOrderItem item = (TrainOrderItem) dataBean;
            // The context must be an Activity for this cast to succeed.
            ComUtil.showImageCorner2dp((Activity) getContext(), item.goodsImage, (ImageView) holder.getView(R.id.imageView));
            holder.setText(R.id.name, item.goodsName);

            if (TextUtils.isEmpty(item.explain)) {
                holder.setText(R.id.intro, "");
            } else {
                holder.setText(R.id.intro, Html.fromHtml(item.explain));
            }

            // The price prefers goodsTotal, then goodsPrice, and falls back to a fixed "￥ 0.00".
            // For example, if goodsTotal is null and goodsPrice is set, goodsPrice is shown.
            if (item.goodsTotal != null) {
                holder.setText(R.id.price, "￥" + ComUtil.getPriceStr(item.goodsTotal));

            } else if (item.goodsPrice != null) {
                holder.setText(R.id.price, "￥" + ComUtil.getPriceStr(item.goodsPrice));

            } else {
                holder.setText(R.id.price, "￥ 0.00");
            }

        } else if (dataBean.getItemType() == 2) {
            TrainOrderFooter footer = ((TrainOrderFooter) dataBean);
            // A date_time that DateUtil.string2Date cannot parse shows no time.
            Date date = DateUtil.string2Date(footer.date_time, "");
            // A parsed time is shown in relative form by DateUtil.getTimeAgo.
            holder.setText(R.id.date_time, date == null ? "" : DateUtil.getTimeAgo(date.getTime()));
            holder.setText(R.id.price, "小计:￥" + ComUtil.getPriceStr(footer.totalAmount));
            holder.setText(R.id.play_atonce, footer.orderStatus);

            // orderStatus must not be null, since equals is called on it. Only the exact text 去支付
            // gets the enabled look, and any other status gets the disabled one.
            if (footer.orderStatus.equals("去支付")) {
                //可以点击的背景
                ComUtil.taggleSubmitBtnEnable(getContext(), (TextView) holder.getView(R.id.play_atonce), true);
            } else {
                ComUtil.taggleSubmitBtnEnable(getContext(), (TextView) holder.getView(R.id.play_atonce), false);
            }


        }

    }


}

/*
 * Renders each CalculatingBillDetailVo as one row of item_calculating_bill. The row shows
 * salesmanPrice and uses billStatus to set a status label, a button label, a status colour and
 * whether the withdrawalOk button is enabled. The constructor registers withdrawalOk as a child
 * click view, so taps on that button reach the child-click listener the owning screen sets on the
 * adapter.
 */
package com.talrolio.modulespread.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talrolio.modulespread.R;
import com.ixrerio.modulecommon.spread.CalculatingBillDetailVo;
import com.ixrerio.modulecommon.util.ComUtil;

import java.math.BigDecimal;
import java.util.List;

public class CalculateBillAdapter extends BaseQuickAdapter<CalculatingBillDetailVo, BaseViewHolder> {
    public CalculateBillAdapter(@Nullable List<CalculatingBillDetailVo> data) {
        super(R.layout.item_calculating_bill, data);
        // Without this registration, taps on the button would not reach the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.withdrawalOk);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CalculatingBillDetailVo vo) {
        // A null row binds nothing, so the recycled holder keeps whatever it showed last.
        if (vo == null) return;
        // Rounds half up to two places, so 12.345 shows as 12.35 and 7 shows as 7.00.
        holder.setText(R.id.withdrawalValue, "消提金额：" + vo.salesmanPrice.setScale(2, BigDecimal.ROUND_HALF_UP));
        // Only DETAIL_WAIT_AGREE enables the button and uses the dark colour; DETAIL_AGREE and any
        // other status disable it with grey text. Every branch sets all four properties, because
        // holders are recycled between rows.
        if (vo.billStatus.equals( "DETAIL_WAIT_AGREE")) {
            holder.setText(R.id.withdrawalStatus, "从商发起结算");
            holder.setText(R.id.withdrawalOk, "确认领取");
            holder.setTextColor(R.id.withdrawalStatus, Color.parseColor("#333333"));
            ComUtil.taggleSubmitBtnEnable(getContext(), (TextView) holder.getView(R.id.withdrawalOk), true);
        } else if(vo.billStatus.equals( "DETAIL_AGREE")){
            holder.setText(R.id.withdrawalStatus, "从商未发起结算");
            holder.setText(R.id.withdrawalOk, "确认领取");
            holder.setTextColor(R.id.withdrawalStatus, Color.parseColor("#999999"));
            ComUtil.taggleSubmitBtnEnable(getContext(), (TextView) holder.getView(R.id.withdrawalOk), false);
        }else {
            holder.setText(R.id.withdrawalStatus, "从商未发起结算");
            holder.setText(R.id.withdrawalOk, "已领取");
            holder.setTextColor(R.id.withdrawalStatus, Color.parseColor("#999999"));
            ComUtil.taggleSubmitBtnEnable(getContext(), (TextView) holder.getView(R.id.withdrawalOk), false);
        }

    }

}

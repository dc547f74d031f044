/*
 * Binds each SpreadOrder into an item_spread_order row. The row shows the recruiter name, the user
 * name after a separator, a module label chosen from bindStatus, and three description strings
 * built by SpreadOrder's static helpers. The balance text colour depends on isLow.
 */
package com.talrolio.modulespread.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talrolio.modulespread.R;
import com.ixrerio.modulecommon.spread.SpreadOrder;

import java.util.List;

public class SpreadOrderAdapter extends BaseQuickAdapter<SpreadOrder, BaseViewHolder> {
    public SpreadOrderAdapter(@Nullable List<SpreadOrder> data) {
        super(R.layout.item_spread_order, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SpreadOrder order) {
        if (order == null) return;
        holder.setText(R.id.name, order.recruitersName);

        // A null or empty userName clears the phone view, so a recycled row shows no stale
        // separator.
        if (TextUtils.isEmpty(order.userName)) {
            holder.setText(R.id.phone, "");
        } else {
            holder.setText(R.id.phone, "   丨   " + order.userName);
        }

        // Only the exact value BIND_ABLE selects the first label; null or any other status gets
        // the second.
        if ("BIND_ABLE".equals(order.bindStatus)) {
            holder.setText(R.id.module, "达能");
        } else {
            holder.setText(R.id.module, "招聘");
        }
        holder.setText(R.id.statusDesc, SpreadOrder.getOrderStatus(order));
        holder.setText(R.id.balanceDesc, SpreadOrder.getBalanceDesc(order));
        holder.setText(R.id.withdrawDesc, SpreadOrder.getWithdrawDesc(order));

        // isLow equal to "1" greys the balance; any other value, including null, gives the orange
        // colour.
        if (order.isLow != null && "1".equals(order.isLow)) {
            holder.setTextColor(R.id.balanceDesc, Color.parseColor("#888888"));
        }else {
            holder.setTextColor(R.id.balanceDesc, Color.parseColor("#FF6000"));
        }
    }


}

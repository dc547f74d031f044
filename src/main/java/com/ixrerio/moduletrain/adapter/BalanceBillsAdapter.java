/*
 * Binds each BalanceBills entry to an item_my_input_list row. The row shows a relative time, the
 * entry's description, a status icon for withdrawals only, and the amount signed by the entry's
 * direction.
 */
package com.ixrerio.moduletrain.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.model.AccountTypeEnum;
import com.ixrerio.modulecommon.model.BalanceBills;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.moduletrain.R;

import java.util.List;

public class BalanceBillsAdapter extends BaseQuickAdapter<BalanceBills, BaseViewHolder> {


    public BalanceBillsAdapter(List<BalanceBills> data) {
        super(R.layout.item_my_input_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BalanceBills item) {


        String timeAgo = DateUtil.getTimeAgo(item.gmtModified);
        // Falls back to the creation time when the modified time yields an empty string.
        if (TextUtils.isEmpty(timeAgo)) timeAgo = DateUtil.getTimeAgo(item.gmtCreate);
        holder.setText(R.id.time, timeAgo);
        holder.setText(R.id.typeName, item.getDesc());


        // Only WITHDRAWAL_OUT entries show the status view, always with the done icon; all other
        // types hide it.
        if (item.detailType == AccountTypeEnum.WITHDRAWAL_OUT.code) {
            holder.setVisible(R.id.status, true);
            holder.setImageResource(R.id.status, R.drawable.icon_myinput_ok);

        } else {
            holder.setVisible(R.id.status, false);
        }

        // InOrde() of 1 gets a "+" prefix, and any other value, including 0, gets "-".
        if (item.InOrde() == 1) {
            holder.setText(R.id.value, "+" + ComUtil.getPriceStr(item.amount));
        } else {
            holder.setText(R.id.value, "-" + ComUtil.getPriceStr(item.amount));
        }

    }
}

/*
 * Binds BalanceShareBenefitItem entries to the same row layout as the bills list. It shows a
 * relative time, the entry's description and a signed amount. For withdrawals it shows an icon
 * that separates finished from in-progress entries.
 */
package com.ixrerio.moduletrain.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.model.AccountTypeEnum;
import com.ixrerio.modulecommon.model.BalanceShareBenefitItem;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.moduletrain.R;

import java.util.List;

public class BalanceShareBenefitAdapter extends BaseQuickAdapter<BalanceShareBenefitItem, BaseViewHolder> {


    public BalanceShareBenefitAdapter(List<BalanceShareBenefitItem> data) {
        super(R.layout.item_my_input_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BalanceShareBenefitItem item) {


        String timeAgo = DateUtil.getTimeAgo(item.gmtModified);
        // An empty result from the modified time falls back to the creation time.
        if (TextUtils.isEmpty(timeAgo)) timeAgo = DateUtil.getTimeAgo(item.gmtCreate);
        holder.setText(R.id.time, timeAgo);
        holder.setText(R.id.typeName, item.getDesc());


        if (item.detailType == AccountTypeEnum.WITHDRAWAL_OUT.code) {
            holder.setVisible(R.id.status, true);
            // A finished withdrawal shows the done icon, and any other withdrawal shows the
            // in-progress icon.
            if(item.isFinished()){
                holder.setImageResource(R.id.status, R.drawable.icon_myinput_ok);

            }else{
                holder.setImageResource(R.id.status, R.drawable.icon_myinput_ing);
            }
        } else {
            holder.setVisible(R.id.status, false);
        }

        // An InOrde() of 1 prefixes "+", and every other value prefixes "-".
        if (item.InOrde() == 1) {
            holder.setText(R.id.value, "+" + ComUtil.getPriceStr(item.amount));
        } else {
            holder.setText(R.id.value, "-" + ComUtil.getPriceStr(item.amount));
        }

    }
}

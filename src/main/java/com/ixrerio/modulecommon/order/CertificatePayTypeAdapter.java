/*
 * Binds a list of PayType entries to rows of layout_paytype, showing a name, an icon and a
 * checkbox whose look depends on canChose and isChose. A balance string set from outside appears
 * only on the row whose name contains 余额, and changing that string redraws every row.
 */
package com.ixrerio.modulecommon.order;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.List;

public class CertificatePayTypeAdapter extends BaseQuickAdapter<PayType, BaseViewHolder> {

    private String balanceStr;//余额

    public String getBalanceStr() {
        return balanceStr;
    }

    /**
     * Only a changed value triggers notifyDataSetChanged, and a null current value always triggers
     * it. Any exception from the refresh is printed and swallowed.
     */
    public void setBalanceStr(String balanceStr) {
        if (this.balanceStr == null||!this.balanceStr.equals(balanceStr)) {
            this.balanceStr = balanceStr;
            try {
                notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public CertificatePayTypeAdapter(List<PayType> data) {
        super(R.layout.layout_paytype, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayType item) {
        helper.setText(R.id.label, item.payTypeName);
        // The row is matched by a substring of the display name, not by payTypeCode, so renaming
        // the label changes which row shows the balance.
        if (item.payTypeName.contains("余额")) {
            helper.setVisible(R.id.wallet_balance, true).setText(R.id.wallet_balance, balanceStr);
        } else {
            helper.setVisible(R.id.wallet_balance, false);
        }
        ComUtil.showImage(getContext(), item.payTypeCover, (ImageView) helper.getView(R.id.icon));
        // A canChose of 1 means selectable: dark label and a fully opaque checkbox, on or off
        // according to isChose. Any other value shows a grey disabled checkbox at 0.2 alpha and a
        // grey label, and isChose is ignored.
        if (item.canChose == 1) {
            helper.setTextColor(R.id.label, Color.parseColor("#333333"));
            if (item.isChose == 1) {

                helper.setImageResource(R.id.checkbox, R.drawable.check_green_on2);

            } else {

                helper.setImageResource(R.id.checkbox, R.drawable.check_white_off_hole);

            }
            helper.findView(R.id.checkbox).setAlpha(1f);
        } else {
            helper.setImageResource(R.id.checkbox, R.drawable.check_grey_disable);
            helper.findView(R.id.checkbox).setAlpha(0.2f);
            helper.setTextColor(R.id.label, Color.parseColor("#999999"));

        }
    }
}

/*
 * Binds saved work addresses into list rows: the suffix is shown as the name and the prefix as the
 * subtitle. A default flag of 1 shows the green check and the default label. The delete and
 * set-default buttons are registered as child-click views, so the host's child-click listener
 * handles them.
 */
package com.ixrerio.modulejob.recruit;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.job.AddressInfo;
import com.ixrerio.modulejob.R;

import java.util.List;

public class CompanyDetailAddressListAdapter extends BaseQuickAdapter<AddressInfo, BaseViewHolder> {
    /**
     * Decides whether the check button is shown; it does not affect the default label.
     */
    boolean selectMode;

    public CompanyDetailAddressListAdapter(Context context, List<AddressInfo> list, boolean selectMode) {
        super(R.layout.item_company_address_detail_list, list);
        addChildClickViewIds(
                R.id.d_delItem,
                R.id.setDefault
        );
        this.selectMode = selectMode;
    }


    @Override
    protected void convert(BaseViewHolder holder, AddressInfo recruitDetail) {
        holder.setText(R.id.d_demoName, recruitDetail.addressSuffix);
        holder.setText(R.id.d_demoSlogan, recruitDetail.addressPrefix);

        ImageView checkButton = (ImageView) holder.getView(R.id.checkButton);

        // Any value other than 1 is treated as not default.
        if (recruitDetail.isDefault == 1) {
            checkButton.setImageResource(R.drawable.check_green_on_hole);
            holder.setVisible(R.id.isDefault, true);
        } else {
            checkButton.setImageResource(R.drawable.check_grey_off3);
            holder.setVisible(R.id.isDefault, false);
        }

        if (selectMode) {
            holder.setGone(R.id.checkButton, false);
        } else {
            holder.setGone(R.id.checkButton, true);
        }
    }

}

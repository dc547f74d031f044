/*
 * Shows a list of ComDataHolder rows whose data is a CompanyUnit, with one layout for both item
 * types. Type 1 rows fill the name and phone views; other rows put the pingyin value in the name
 * view.
 */
package com.talrolio.modulespread.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talrolio.modulespread.R;
import com.ixrerio.modulecommon.adapter.ComDataHolder;
import com.ixrerio.modulecommon.spread.CompanyUnit;

import java.util.List;

public class CompanyContactAdapter extends BaseMultiItemQuickAdapter<ComDataHolder, BaseViewHolder> {

    public CompanyContactAdapter(@Nullable List<ComDataHolder> data) {
        super(data);
        // Types 0 and 1 share one layout, so they differ only in which fields convert fills.
        addItemType(0, R.layout.item_company_contact_plate);
        addItemType(1, R.layout.item_company_contact_plate);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, ComDataHolder comDataHolder) {
        if (comDataHolder == null) return;

        // The cast assumes every holder's data is a CompanyUnit; any other type throws
        // ClassCastException.
        CompanyUnit vo  = (CompanyUnit) comDataHolder.data;
        holder.setText(R.id.name, vo.name);
        if (comDataHolder.getItemType() == 1) {
            holder.setText(R.id.name, vo.name);
            holder.setText(R.id.phone, vo.phone);
        }else {
            // For type 0 rows, pingyin replaces the name set a few lines above.
            holder.setText(R.id.name,  vo.pingyin);
        }

    }
}

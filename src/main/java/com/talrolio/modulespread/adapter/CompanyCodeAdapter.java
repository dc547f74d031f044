/*
 * Binds each string of the list into the item text view of item_spread_company_code, one row per
 * string.
 */
package com.talrolio.modulespread.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talrolio.modulespread.R;

import java.util.List;

public class CompanyCodeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CompanyCodeAdapter(@Nullable List<String> data) {
        super(R.layout.item_spread_company_code, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        // A null entry skips binding, so the recycled row keeps its previous text.
        if (null == item) return;
        holder.setText(R.id.item, item);
    }
}

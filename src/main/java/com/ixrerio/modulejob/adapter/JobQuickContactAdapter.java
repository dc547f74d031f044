/*
 * Lists strings one per row, writing each one unchanged into the phone_text view and registering
 * no child clicks.
 */
package com.ixrerio.modulejob.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulejob.R;

import java.util.List;

public class JobQuickContactAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public JobQuickContactAdapter(List<String> mList) {
        super(R.layout.item_quickjob_pop_phonenum, mList);
    }
    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.phone_text, item);
    }
}

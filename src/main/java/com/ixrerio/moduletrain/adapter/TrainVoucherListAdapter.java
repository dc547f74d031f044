/*
 * Adapter that supplies VoucherItem rows inflated from item_train_voucher_list1.
 */
package com.ixrerio.moduletrain.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.model.VoucherItem;

import java.util.List;

public class TrainVoucherListAdapter extends BaseQuickAdapter<VoucherItem,BaseViewHolder> {
    /**
     * Pixel size of the 4dp dimension, read on the first bind while the field is zero and reused
     * afterwards.
     */
    int imgcorner=0;
    public TrainVoucherListAdapter(List<VoucherItem> datas) {
        super(R.layout.item_train_voucher_list1,datas);

    }


    @Override
    protected void convert(BaseViewHolder holder, VoucherItem item) {
        if(0==imgcorner) {
            imgcorner = getContext().getResources().getDimensionPixelSize(R.dimen.dp_4);
        }

    }
}

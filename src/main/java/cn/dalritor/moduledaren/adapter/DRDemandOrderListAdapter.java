/*
 * Binds a list of AbleOrder items to item_dr_demand_order rows. convert sets no fields, so every
 * row shows the layout as inflated, and onCreateViewHolder only passes through to the base
 * adapter.
 */
package cn.dalritor.moduledaren.adapter;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.dalritor.moduledaren.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.daren.AbleOrder;

import java.util.List;

public class DRDemandOrderListAdapter extends BaseQuickAdapter<AbleOrder, BaseViewHolder> {

    public DRDemandOrderListAdapter(@Nullable List<AbleOrder> data) {
        super(R.layout.item_dr_demand_order, data);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);


        return baseViewHolder;
    }

    @Override
    protected void convert(BaseViewHolder helper, AbleOrder item) {
    }
}

/*
 * Lists AddressInfo entries, showing each entry's addressDetail and exposing the nav view to child
 * click listeners.
 */
package com.ixrerio.modulejob;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.job.AddressInfo;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<AddressInfo, BaseViewHolder> {
    Activity activity;

    public AddressListAdapter(Activity activity, List<AddressInfo> data) {
        super(R.layout.item_address_list, data);
        this.activity = activity;
        // Registering nav lets a child click listener on this adapter receive taps on that view
        // separately from row clicks.
        addChildClickViewIds(R.id.nav);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressInfo item) {
        helper.setText(R.id.address, item.addressDetail);
    }

}

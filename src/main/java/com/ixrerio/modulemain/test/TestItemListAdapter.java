/*
 * Binds a list of strings to rows built from the item_test layout.
 */
package com.ixrerio.modulemain.test;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulemain.R;

import java.util.List;

public class TestItemListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TestItemListAdapter(List<String> data) {
        super(R.layout.item_test,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String name) {
        helper.setText(R.id.item,name);
    }
}

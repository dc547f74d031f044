/*
 * Adapter for a dropdown menu list. It inflates item_dropmenu for each row and writes the entry
 * string into that row's name view.
 */
package com.ixrerio.modulecommon.chat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;

import java.util.List;

/**
 * One text row per menu entry.
 */
public class MenuListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MenuListAdapter(List<String> data) {
        super(R.layout.item_dropmenu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // BaseQuickAdapter calls this for every bound row, recycled ones included, so the text is
        // always overwritten with the current entry.
        helper.setText(R.id.name, item);
    }
}

/*
 * Binds option rows: each row shows the item's label, applies its text color when one is set, and
 * shows the right-hand icon only for a selected item that has an icon resource.
 */
package com.ixrerio.modulecommon.common;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;

public class VideoOptAccessListAdapter extends BaseQuickAdapter<OptListItem, BaseViewHolder> {
    public VideoOptAccessListAdapter() {
        super(R.layout.item_opt_status_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, OptListItem optListItem) {
        holder.setText(R.id.name, optListItem.label);
        // Zero means no color was given, so the layout's own text color is left unchanged.
        if (optListItem.textColor != 0) {
            holder.setTextColor(R.id.name, optListItem.textColor);
        }
        if (optListItem.selected) {
            // A selected item with no icon resource also hides the icon.
            if (optListItem.rightResourceId != 0) {
                holder.setVisible(R.id.rightIcon, true);
                holder.setImageResource(R.id.rightIcon, optListItem.rightResourceId);
            } else {
                holder.setVisible(R.id.rightIcon, false);
            }
        } else {
            holder.setVisible(R.id.rightIcon, false);
        }
    }

}

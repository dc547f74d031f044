/*
 * Binds OptListItem data to rows of item_opt_list: the label, the status label, their optional
 * colours, and a right icon shown only for a non-zero resource id. Because rows are recycled,
 * every bind must also undo what the previous item set. applyTextColor does this by saving each
 * TextView's layout colours in a tag keyed by the view id and restoring them whenever an item's
 * colour is 0.
 */
package com.ixrerio.modulecommon.common;

import android.content.res.ColorStateList;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;

public class OptListAdapter extends BaseQuickAdapter<OptListItem, BaseViewHolder> {

    public OptListAdapter() {
        super(R.layout.item_opt_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptListItem item) {
        helper.setText(R.id.name, item.label);
        applyTextColor(helper, R.id.name, item.textColor);
        helper.setText(R.id.statusLabel, item.statusLabel);
        applyTextColor(helper, R.id.statusLabel, item.statusLabelTextColor);
        // A resource id of 0 means "no icon". Hiding the view keeps a recycled row from showing
        // the previous item's icon.
        if (item.rightResourceId != 0) {
            helper.setVisible(R.id.rightIcon, true);
            helper.setImageResource(R.id.rightIcon, item.rightResourceId);
        } else helper.setVisible(R.id.rightIcon, false);
    }

    private static void applyTextColor(BaseViewHolder helper, int viewId, int color) {
        TextView view = helper.getView(viewId);
        // The tag is captured on the first bind, before any item colour is applied, so it holds
        // the colours from the layout.
        Object defaultColors = view.getTag(viewId);
        if (defaultColors == null) {
            defaultColors = view.getTextColors();
            view.setTag(viewId, defaultColors);
        }
        // A colour of 0 means "use the default", so a fully transparent 0 colour cannot be applied
        // through this path.
        if (color != 0) {
            view.setTextColor(color);
        } else {
            view.setTextColor((ColorStateList) defaultColors);
        }
    }
}

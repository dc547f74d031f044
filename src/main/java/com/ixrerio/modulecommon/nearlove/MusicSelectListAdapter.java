/*
 * Binds LoveBallMusic rows to item_music_list, colours each label by its "OK" flag, and lets the
 * dialog move that flag to the tapped row.
 */
package com.ixrerio.modulecommon.nearlove;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;

import java.util.List;

public class MusicSelectListAdapter extends BaseQuickAdapter<LoveBallMusic, BaseViewHolder> {
    int onColor = Color.parseColor("#60DE5A75");
    int offColor = Color.parseColor("#a0ffffff");

    public MusicSelectListAdapter(List<LoveBallMusic> data) {
        super(R.layout.item_music_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoveBallMusic item) {
        helper.setText(R.id.label, item.name);
        // The flag must be non-null here; the defaults use "" for unselected entries. An "OK"
        // entry gets onColor, and every other entry gets offColor.
        if (item.flag.equals("OK")) {
            helper.setTextColor(R.id.label, onColor);
        } else {
            helper.setTextColor(R.id.label, offColor);
        }
    }

    /**
     * Sets "OK" on the row at position, clears every other row's flag and rebinds all rows. This
     * changes only the adapter's list; playAndSave saves the choice separately.
     */
    public void onSelect(int position) {
        for (int i = 0; i < this.getData().size(); i++) {
            LoveBallMusic item = getData().get(i);
            if (position == i) {
                item.flag = "OK";
            } else {
                item.flag = "";
            }
        }
        this.notifyDataSetChanged();
    }
}

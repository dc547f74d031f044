/*
 * Shows complaint type labels as a single-choice list. Tapping a row stores its label as the
 * selection and redraws every row, and convert colours the row that matches the selection and
 * shows its check mark. getSelect hands the chosen label to the edit screen.
 */
package com.ixrerio.modulecommon.chat;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;

import java.util.List;

public class UserComplaintTypeListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    String select;

    public String getSelect() {
        return select;
    }

    public UserComplaintTypeListAdapter(List<String> data) {
        super(R.layout.item_complaint_type, data);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection is by label text, so duplicate labels would all be highlighted;
                // notifyDataSetChanged also repaints the previous choice.
                select = getItem(position);
                notifyDataSetChanged();
            }
        });
    }

    int selectTextColor;
    int unselectTextColor;

    int selectBackColor;
    int unselectBackColor;
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Colours are resolved once, on the first bind. Zero marks them as unset, and WHITE is
        // nonzero, so this block does not run again.
        if (selectTextColor == 0) {
            selectTextColor = Color.WHITE;
            selectBackColor = getContext().getResources().getColor(R.color.button_enble);

            unselectTextColor = getContext().getResources().getColor(R.color.c_4);
            unselectBackColor = Color.WHITE;
        }
        if (item == null) return;
        helper.setText(R.id.name, item);
        if (item.equals(select)) {
            helper.setTextColor(R.id.name, selectTextColor);
            helper.setBackgroundColor(R.id.container, selectBackColor);
            helper.setVisible(R.id.checkbox, true);
        } else {
            helper.setTextColor(R.id.name, unselectTextColor);
            helper.setBackgroundColor(R.id.container, unselectBackColor);
            helper.setVisible(R.id.checkbox, false);
        }
    }
}

/*
 * Binds TestIndex items to coloured labels, one tint for items marked ok and another for the rest.
 */
package com.ixrerio.modulecommon.job;

import android.content.res.Resources;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.easyview.EasyTextView;
import com.ixrerio.modulecommon.R;

import java.util.List;

public class IndexSheetListAdapter extends BaseQuickAdapter<TestIndex, BaseViewHolder> {
    /**
     * Four cached colours, resolved on the first bind.
     */
    int textColorOff;
    int textColorOn;
    int backColorOff;
    int backColorOn;
    public IndexSheetListAdapter(List<TestIndex> datas) {
        super(R.layout.item_examsheetlist, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestIndex item) {
        EasyTextView easyTextView = helper.getView(R.id.item);
        easyTextView.setText(item.label);
        // A zero text colour means the colours are not loaded yet. Resources are read once per
        // adapter, and later binds reuse the fields.
        if(textColorOff==0){
            Resources resources=getContext().getResources();
            textColorOff=resources.getColor(R.color.c_21);
            textColorOn=resources.getColor(R.color.white);
            backColorOff=resources.getColor(R.color.c_F5F7FA);
            backColorOn=resources.getColor(R.color.c_6bca30);
        }
        // Background and text both follow item.ok, so an ok item shows white text on the green
        // fill.
        easyTextView.setBackgroundColor(item.ok?backColorOn:backColorOff);
        easyTextView.setTextColor(item.ok?textColorOn:textColorOff);
    }
}

/*
 * Single-select tab strip: a tap marks only that tab selected, reports the selected index through
 * callBack and redraws. The constructor reports the initial selection too. Rows use the given
 * selected or unselected background colour and show the count badge only when the count is
 * positive.
 */
package com.ixrerio.modulecommon.daren;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ComCallBack;

import java.util.List;

public class DRGoodShopTabAdapter extends BaseQuickAdapter<StringTab, BaseViewHolder> {
    ComCallBack<Integer> callBack;
    int selectBackColor;
    int unSelectBackColor;
    public DRGoodShopTabAdapter(List<StringTab> data, int selectBackColor, int unSelectBackColor, ComCallBack<Integer> callBack) {
        super(R.layout.item_shop_tab, data);
        this.selectBackColor = selectBackColor;
        this.unSelectBackColor = unSelectBackColor;
        this.callBack = callBack;
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every other tab, so at most one is selected after a tap.
                for (int i = 0; i < getData().size(); i ++) {
                    StringTab tab = getItem(i);
                    if (i == position) {
                        tab.setSelected(true);
                    } else {
                        tab.setSelected(false);
                    }
                }
                if (callBack != null) {
                    callBack.onComBackForResult(true, getSelectPosition());
                }
                notifyDataSetChanged();
            }
        });
        // Reported at construction, before any tap; with nothing selected this gives 0.
        if (callBack != null) {
            callBack.onComBackForResult(true, getSelectPosition());
        }
    }

    public int getSelectPosition() {
        int selectPosition = 0;
        // Returns the first selected index, e.g. [false, true, false] gives 1; with none selected
        // it returns 0, the same as when the first tab is selected.
        for (int i = 0; i < getData().size(); i ++) {
            if (getItem(i).isSelect()) {
                return i;
            }
        }
        return selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, final StringTab item) {
        if (item == null) {
            return;
        }
        helper.setText(R.id.label, item.getLabel());
        if (item.isSelect()) {
            helper.setBackgroundColor(R.id.itemRoot, selectBackColor);
        } else {
            helper.setBackgroundColor(R.id.itemRoot, unSelectBackColor);
        }

        helper.setText(R.id.unReadCount, "" + item.count);
        if (item.count > 0) {
            helper.setVisible(R.id.unReadCount, true);
        } else {
            helper.setVisible(R.id.unReadCount, false);
        }
    }
}

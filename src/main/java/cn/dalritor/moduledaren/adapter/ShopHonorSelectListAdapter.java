/*
 * Lists honor labels that the user marks by tapping, in single- or multi-select mode chosen at
 * construction. The click handler updates the selection flags, redraws every row and passes the
 * tapped honor to the callback. getSelected and getSelectValues read the flags back from the list
 * given to the constructor. convert swaps text and background colors between a selected and an
 * unselected style.
 */
package cn.dalritor.moduledaren.adapter;

import android.graphics.Color;
import android.view.View;

import cn.dalritor.moduledaren.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.daren.ShopHonor;

import java.util.ArrayList;
import java.util.List;

public class ShopHonorSelectListAdapter extends BaseQuickAdapter<ShopHonor, BaseViewHolder> {
    List<ShopHonor> source;

    public List<ShopHonor> getSelected() {
        List<ShopHonor> values = new ArrayList<>();
        for (ShopHonor honor : source) {
            if (honor.isSelect()) {
                values.add(honor);
            }
        }
        return values;
    }

    /**
     * Returns the label of each selected honor in list order. No entry is skipped, so the result
     * always has the same size as getSelected().
     */
    public List<String> getSelectValues() {
        List<ShopHonor> selected = getSelected();
        List<String> values = new ArrayList<>();
        for (ShopHonor shopHonor : selected) {
            values.add(shopHonor.getLabel());
        }
        return values;
    }

    ComCallBack<ShopHonor> comCallBack;

    public ShopHonorSelectListAdapter(List<ShopHonor> source, final boolean singleSelect, ComCallBack<ShopHonor> comCallBack) {
        super(R.layout.item_honor_select_list, source);
        this.comCallBack = comCallBack;
        this.source = source;
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopHonor honor = getItem(position);
                // Single-select always sets the tapped honor and clears the rest, so tapping the
                // current choice keeps it. Once something is chosen, taps alone can never empty
                // the selection.
                if (singleSelect) {
                    honor.setSelected(true);
                    for (ShopHonor datum : getData()) {
                        if (datum != honor) {
                            datum.setSelected(false);
                        }
                    }
                } else {
                    // Multi-select is a plain toggle with no fallback, so the selection may become
                    // empty.
                    honor.setSelected(!honor.isSelect());
                }
                // Full refresh, because single-select may have cleared other rows.
                notifyDataSetChanged();
                if (comCallBack != null) {
                    comCallBack.onComBackForResult(true, honor);
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopHonor item) {

        RoundTextView label = helper.getView(R.id.label);
        if (item.isSelect()) {
            label.setTextColor(Color.parseColor("#FFFFFF"));
            label.getDelegate().setBackgroundColor(Color.parseColor("#8FAA3E"));
        } else {
            label.setTextColor(Color.parseColor("#888888"));
            label.getDelegate().setBackgroundColor(Color.parseColor("#F9F9F9"));
        }
        label.setText(item.getLabel());

    }
}

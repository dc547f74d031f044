/*
 * Shows a list of selectable entries whose label colour marks the selection, kept in each entry's
 * own selected flag. The adapter handles its own clicks with one of four rules, chosen by
 * singleMode and mustSelect. After each click the callback receives the clicked entry and all rows
 * are redrawn. getSelected collects flagged entries from the list given to the constructor.
 */
package cn.dalritor.moduledaren.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.model.SelectEnable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SelectIndustryAdapter<K extends SelectEnable> extends BaseQuickAdapter<K, BaseViewHolder> implements OnItemClickListener {
    List<K> data;
    boolean singleMode;
    ComCallBack<SelectEnable> comCallBack;
    int selectTextColor = Color.parseColor("#8AAE4E");
    int textColor = Color.parseColor("#444444");
    boolean mustSelect;

    public SelectIndustryAdapter(List<K> data, boolean singleMode, boolean mustSelect, ComCallBack<SelectEnable> comCallBack) {
        super(R.layout.item_industry_selectlist, data);
        this.singleMode = singleMode;
        this.data = data;
        this.mustSelect = mustSelect;
        this.comCallBack = comCallBack;
        setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Single mode with mustSelect: the clicked entry always ends up the only selected one, so
        // tapping it again changes nothing.
        if (singleMode) {
            if (mustSelect) {
                for (K k : data) {
                    k.setSelected(false);
                }
                data.get(position).setSelected(true);
            } else {
                // Single mode without mustSelect: the old state is read before clearing all, so
                // tapping the selected entry empties the selection and tapping another moves it.
                boolean selected = data.get(position).isSelect();
                for (K k : data) {
                    k.setSelected(false);
                }
                data.get(position).setSelected(!selected);
            }
        } else {
            boolean selected = data.get(position).isSelect();
            // Multi mode with mustSelect: the toggle is undone if it left nothing selected, so the
            // last selected entry cannot be deselected.
            if (mustSelect) {
                data.get(position).setSelected(!selected);
                boolean mustHaveOne = false;
                for (K k : data) {
                    if (k.isSelect()) {
                        mustHaveOne = true;
                        break;
                    }
                }
                if (!mustHaveOne) {
                    data.get(position).setSelected(selected);
                }
            } else {
                data.get(position).setSelected(!selected);
            }
        }
        // Called without a null check, so a callback must be supplied.
        comCallBack.onComBackForResult(true, data.get(position));
        try {
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<K> getSelected() {
        List<K> l = new ArrayList<>();
        for (K k : data) {
            if (k.isSelect())
                l.add(k);
        }
        return l;
    }

    @Override
    protected void convert(BaseViewHolder holder, K item) {
        holder.setText(R.id.name, item.getLabel());
        if (item.isSelect()) {
            holder.setTextColor(R.id.name, selectTextColor);
        } else {
            holder.setTextColor(R.id.name, textColor);
        }
    }

    @Override
    public void replaceData(Collection<? extends K> newData) {
        // Delegates to setList.
        super.setList(newData);
    }
}

/*
 * Renders SelectEnable items as labels coloured by their selected flag. It applies click rules for
 * single or multiple selection, with or without a required selection. Each click updates the flags
 * in the shared list, reports the clicked item to the callback and redraws every row. getSelected
 * collects the items currently flagged.
 */
package com.ixrerio.modulecommon;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.model.SelectEnable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 选择框适配器
 */
public class SelectItemAdapter<K extends SelectEnable> extends BaseQuickAdapter<K, BaseViewHolder> implements OnItemClickListener {
    int selectTextColor = Color.parseColor("#8AAE4E");
    int textColor = Color.parseColor("#444444");

    /**
     * The same list handed to the base adapter; the click rules read and set flags in it by
     * position.
     */
    List<K> data;

    /**
     * 是否是单选
     */
    boolean singleMode = false;

    /**
     * 是否必须选择
     */
    boolean mustSelect = false;

    ComCallBack<K> comCallBack;

    public SelectItemAdapter(List<K> data, boolean singleMode, boolean mustSelect, ComCallBack<K> comCallBack) {
        super(R.layout.item_selectlist, data);
        this.singleMode = singleMode;
        this.data = data;
        this.mustSelect = mustSelect;
        this.comCallBack = comCallBack;
        setOnItemClickListener(this);
    }

    /**
     * Four cases. Single and required selects the clicked item and clears the rest, even if it was
     * already selected. Single and optional toggles the clicked item and clears the rest. Multiple
     * and required toggles it but restores it if nothing would stay selected. Multiple and
     * optional simply toggles it.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (singleMode) {
            // 单选
            if (mustSelect) {
                // 必须选择
                for (K item : data) {
                    item.setSelected(false);
                }
                data.get(position).setSelected(true);
            } else {
                // 可以不选择
                boolean selected = data.get(position).isSelect();
                for (K item : data) {
                    item.setSelected(false);
                }
                data.get(position).setSelected(!selected);
            }
        } else {
            // 多选
            boolean selected = data.get(position).isSelect();
            if (mustSelect) {
                // 必须选择
                data.get(position).setSelected(!selected);
                boolean hasSelected = false;
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isSelect()) {
                        hasSelected = true;
                        break;
                    }
                }
                // Example: only item 2 is selected and it is clicked. It turns off, the scan finds
                // nothing selected, and it is turned back on.
                if (!hasSelected) {
                    data.get(position).setSelected(selected);
                }
            } else {
                // 可以不选择
                data.get(position).setSelected(!selected);
            }
        }
        // Fires on every click with true and the clicked item, even when the flags end up
        // unchanged.
        comCallBack.onComBackForResult(true, data.get(position));
        try {
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<K> getSelected() {
        List<K> selectedData = new ArrayList<>();

        for (K item : data) {
            if (item.isSelect()) {
                selectedData.add(item);
            }
        }

        return selectedData;
    }

    @Override
    protected void convert(BaseViewHolder helper, K item) {
        helper.setText(R.id.name, item.getLabel());

        if (item.isSelect()) {
            helper.setTextColor(R.id.name, selectTextColor);
        } else {
            helper.setTextColor(R.id.name, textColor);
        }
    }

    @Override
    public void replaceData(@NonNull Collection<? extends K> newData) {
        super.setList(newData);
    }
}

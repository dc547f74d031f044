/*
 * Shows each SelectEnable item's label in the key view of a row layout that carries a delete icon.
 * It ignores the selected flag and sets no click handling of its own.
 */
package com.ixrerio.modulecommon;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.model.SelectEnable;

import java.util.List;

/**
 * 列表+删除图标 适配器
 */
public class SelectLabelAdapter<K extends SelectEnable> extends BaseQuickAdapter<K, BaseViewHolder> {
    public SelectLabelAdapter(List<K> data) {
        super(R.layout.layout_label_delete_green, data);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, K key) {
        baseViewHolder.setText(R.id.key, key.getLabel());
    }
}

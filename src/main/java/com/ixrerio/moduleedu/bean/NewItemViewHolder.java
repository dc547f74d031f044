/*
 * Adds no behaviour to BaseViewHolder; the constructor only hands it the item view, giving
 * adapters their own holder type.
 */
package com.ixrerio.moduleedu.bean;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 列表项 ViewHolder（BaseQuickAdapter 通过 View 构造器反射创建）
 */
public class NewItemViewHolder extends BaseViewHolder {

    public NewItemViewHolder(@NonNull View view) {
        super(view);
    }
}

/*
 * Pairs any row value with an int so a multi-type adapter can pick a layout per row; getItemType
 * returns the current type field.
 */
package com.ixrerio.moduletrain.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 多类型列表项：type 作为 getItemType，data 为该行数据
 */
public class BaseMultiItemEntity<T> implements MultiItemEntity {

    public int type;
    public T data;

    public BaseMultiItemEntity(int type, T data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return type;
    }
}

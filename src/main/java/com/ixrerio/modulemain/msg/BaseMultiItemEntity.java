/*
 * Pairs any payload with the int view type that multi-type adapters read through getItemType.
 */
package com.ixrerio.modulemain.msg;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BaseMultiItemEntity<T> implements MultiItemEntity {

    public T data;
    public int type;

    BaseMultiItemEntity(T data, int type) {
        this.data = data;
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}

/*
 * Wraps any object with an integer type so that multi-type BaseQuickAdapter lists can pick a
 * layout from dataType.
 */
package com.ixrerio.modulecommon.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ComDataHolder<T> implements MultiItemEntity {

    public Object data;
    public int dataType;

    @Override
    public int getItemType() {
        return dataType;
    }

    public ComDataHolder(Object data,int dataType){
        this.data=data;
        this.dataType=dataType;
    }

}

/*
 * Cart group entry for one class, holding that class's items and its own selection flag.
 */
package com.ixrerio.moduletrain.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixrerio.modulecommon.model.SelectEnable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShopCartFooter implements MultiItemEntity, SelectEnable {

    public String className;
    public long classId;
    public List<ShopCartItem> items = new ArrayList<>();

    @Override
    public int getItemType() {
        return 2;
    }

    @Override
    public String getLabel() {
        return null;
    }


    /**
     * Sums goodsTotal over selected items only. For example, selected totals 10 and 5.5 plus an
     * unselected 3 give 15.5, and an empty or fully unselected list gives 0. A selected item whose
     * goodsTotal is null makes add throw.
     */
    public static BigDecimal getSelectValue(ShopCartFooter classBean) {
        BigDecimal value = new BigDecimal(0);
        for (ShopCartItem item : classBean.items) {
            if (item.isSelect()) {
                value = value.add(item.goodsTotal);
            }
        }
        return value;
    }

    @Override
    public boolean isSelect() {
        return selected;
    }

    private boolean selected;
    /**
     * Not written by this class; getSelectValue returns its sum rather than storing it here.
     */
    public BigDecimal value = new BigDecimal(0);
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

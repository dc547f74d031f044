/*
 * Serves both as a list row and as a selectable option. Its label is className, and its selection
 * is a private flag that starts false and changes only through setSelected.
 */
package com.ixrerio.moduletrain.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixrerio.modulecommon.model.SelectEnable;

import java.util.ArrayList;
import java.util.List;

/**
 * Per-class header row of the cart, item type 0, holding that class's items.
 */
public class ShopCart implements MultiItemEntity, SelectEnable {

    public String className;
    public Long classId;
    public Integer buyAllSwitch;
    public List<ShopCartItem> items = new ArrayList<>();
    /**
     * Not linked to items; setting it changes no ShopCartItem.
     */
    private boolean selected;

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public String getLabel() {
        return className;
    }

    @Override
    public boolean isSelect() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

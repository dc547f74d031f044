/*
 * Describes one purchasable rank offer, with name, price, old price, unit and hot flag. It plugs
 * into selection UIs through SelectEnable and keeps its selected state in xSelected.
 */
package com.ixrerio.modulecommon.job;

import com.ixrerio.modulecommon.model.SelectEnable;

public class ResumeRankShopItem implements SelectEnable {
    public boolean hot;
    public String shopName;
    public String price;
    public String oldPrice;
    public String unit;
    public boolean xSelected;

    public ResumeRankShopItem() {
    }

    public ResumeRankShopItem(boolean hot, String shopName, String price, String oldPrice, String unit) {
        this.hot = hot;
        this.shopName = shopName;
        this.price = price;
        this.oldPrice = oldPrice;
        this.unit = unit;
    }

    @Override
    public boolean isSelect() {
        return xSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        xSelected = selected;
    }

    @Override
    public String getLabel() {
        // No label is supplied, so getLabel always returns null.
        return null;
    }
}

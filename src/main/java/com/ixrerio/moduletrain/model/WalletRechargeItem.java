/*
 * Selectable recharge product entry with price, display price and boxed flags; selection state
 * lives in the public select field, which isSelect and setSelected read and write.
 */
package com.ixrerio.moduletrain.model;

import com.ixrerio.modulecommon.model.SelectEnable;

public class WalletRechargeItem implements SelectEnable {

    public Long id;
    public String goodsCover;
    public String goodsName;
    public float goodsPrice;
    public float showGoodsPrice;
    public Integer isPutaway;
    public Integer isPhysical;
    public Integer goodsType;

    public boolean select;

    @Override
    public boolean isSelect() {
        return select;
    }

    @Override
    public void setSelected(boolean b) {
        select = b;
    }

    @Override
    public String getLabel() {
        // Always null, so callers get no label text.
        return null;
    }
}

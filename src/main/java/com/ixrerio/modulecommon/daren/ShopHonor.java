/*
 * A selectable honor entry: through SelectEnable, selection reads and writes the select field, and
 * honorText serves as the displayed label.
 */
package com.ixrerio.modulecommon.daren;

import com.ixrerio.modulecommon.model.SelectEnable;

public class ShopHonor implements SelectEnable {
    //显示名称
    public String honorText;

    public boolean select;

    @Override
    public boolean isSelect() {
        return select;
    }

    @Override
    public void setSelected(boolean selected) {
        select = selected;
    }

    @Override
    public String getLabel() {
        return honorText;
    }
}

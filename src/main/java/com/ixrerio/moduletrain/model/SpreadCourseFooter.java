/*
 * Footer row for a multi-type list, holding a class id, name and BigDecimal value, plus a
 * selection flag that list code reads and toggles through SelectEnable.
 */
package com.ixrerio.moduletrain.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixrerio.modulecommon.model.SelectEnable;

import java.math.BigDecimal;

public class SpreadCourseFooter implements MultiItemEntity , SelectEnable {

    public long classId;
    public String className;
    public BigDecimal value;

    private boolean selected;

    @Override
    public boolean isSelect() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getItemType() {
        // The adapter picks a layout from this value; 2 keeps footers apart from item rows such as
        // SpreadCourseItem_Finished, which reports 1.
        return 2;
    }

    @Override
    public String getLabel() {
        return null;
    }
}

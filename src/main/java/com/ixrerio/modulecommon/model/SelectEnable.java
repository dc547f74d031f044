/*
 * Contract for items that carry a selection flag and a display text.
 */
package com.ixrerio.modulecommon.model;

public interface SelectEnable {
    boolean isSelect();

    //是否选中
    void setSelected(boolean selected);

    String getLabel();
}

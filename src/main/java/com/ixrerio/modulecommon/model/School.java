package com.ixrerio.modulecommon.model;

/**
 * A school from the base data. The id is a string of digits.
 */
public class School implements SelectEnable {
    public String id;
    public String name;
    private boolean selected = false;

    @Override
    public boolean isSelect() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String getLabel() {
        return name;
    }
}

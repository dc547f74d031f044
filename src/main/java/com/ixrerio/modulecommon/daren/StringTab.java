/*
 * A selectable text tab whose state is public and mutable; equality uses only the label.
 */
package com.ixrerio.modulecommon.daren;

import com.ixrerio.modulecommon.model.SelectEnable;

import java.util.Objects;

/**
 * A text tab with an unread count, an enabled flag and a text colour. Tabs compare by label only.
 */
public class StringTab implements SelectEnable {
    public String label;
    public boolean selected;
    public Integer count;
    public Boolean enable;
    public Integer textColor;

    public StringTab(String label, boolean selected, Integer count, Boolean enable, Integer textColor) {
        this.label = label;
        this.selected = selected;
        this.count = count;
        this.enable = enable;
        this.textColor = textColor;
    }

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
        return label;
    }

    /**
     * Count, enable, colour and selection are ignored. A tab labelled "All" with count 3 equals
     * one with count 0, so list lookups still find a tab after its count changes. A null label
     * equals only another null label.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return Objects.equals(label, ((StringTab) o).label);
    }

    @Override
    public int hashCode() {
        // Hashes the label alone, matching equals, so tabs work as HashMap keys.
        return Objects.hash(label);
    }
}

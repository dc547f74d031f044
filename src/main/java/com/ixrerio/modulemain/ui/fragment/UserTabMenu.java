/*
 * Describes one user tab menu entry. Equality and hashing look only at value, so entries that
 * share a value match even when their labels, icons or counts differ.
 */
package com.ixrerio.modulemain.ui.fragment;

import java.util.Objects;

public class UserTabMenu {
    public String label;
    public int drawableId;
    /**
     * Boxed, but the constructor sets it to 0; UserTabMenuAdapter unboxes it, so setting it to
     * null would throw.
     */
    public Integer unReadCount;
    public String value;
    public int sort;
    public boolean isShow;

    public UserTabMenu(String label, int drawableId, String value, int sort, boolean isShow) {
        this.label = label;
        this.drawableId = drawableId;
        this.value = value;
        this.sort = sort;
        this.isShow = isShow;
        this.unReadCount = 0;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserTabMenu menu = (UserTabMenu) o;
        return Objects.equals(value, menu.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }
}

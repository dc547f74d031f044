/*
 * Custom emoticon entries identified by id, with a helper that builds the selection list.
 */
package com.ixrerio.modulecommon.chat.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CustomImg{

    public Long id;
    public String emoticonUrl;
    public String emoticonSort;

    /**
     * The returned list always starts with one blank CustomImg, followed by every input entry
     * whose URL is non-empty, in input order.
     */
    public static List<CustomImg> getListAndSelect(List<CustomImg> rsp) {
        List<CustomImg> retList = new ArrayList<>();
        retList.add(new CustomImg());
        for (CustomImg customImg : rsp) {
            if (!TextUtils.isEmpty(customImg.emoticonUrl)) {
                retList.add(customImg);
            }
        }
        return retList;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (!(o instanceof CustomImg)) return false;
        CustomImg customImg = (CustomImg) o;
        // Equality and hashing use id only. A null id on the receiver throws NullPointerException.
        return this.id.equals(customImg.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}

/*
 * Data holder for a downloadable item with a loading message. Equality and hash use only
 * downloadLink and id, so items that differ only in name or xLoadingMsg count as duplicates in
 * sets and maps.
 */
package com.ixrerio.modulecommon.base;

import java.util.Objects;

public class KCPackItem {
    public String xLoadingMsg;
    public String id;
    public String name;
    public String downloadLink;//链接

    @Override
    public boolean equals(Object obj) {
        if(this == obj){
            return true;
        }
        if(!(obj instanceof KCPackItem)){
            return false;
        }
        KCPackItem that = (KCPackItem) obj;
        return Objects.equals(this.downloadLink, that.downloadLink) && Objects.equals(this.id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(downloadLink, id);
    }
}

/*
 * Abstract bullet-comment bean whose equality and hash depend only on getDanmuValue, so beans with
 * equal values count as one entry, as in the adapter's replay list. emptyDanmu builds the
 * placeholder the adapter draws as an invisible spacer.
 */
package com.ixrerio.modulecommon.danmu;

import androidx.annotation.Nullable;

import java.util.Objects;

// 弹幕内容
public abstract class DanmuBean {
    public abstract String getDanmuValue();
    public abstract String getDanmuLabel();

    public abstract boolean isTipDanmu();
    public abstract boolean isUsAbleDanmu();


    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DanmuBean)) return false;
        DanmuBean other = (DanmuBean) obj;
        return Objects.equals(getDanmuValue(), other.getDanmuValue());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getDanmuValue());
    }

    /**
     * Returns a new instance per call; both flags are false, so it is never treated as a tip or
     * replayed.
     */
    public static DanmuBean emptyDanmu() {
        return new DanmuBean() {
            @Override
            public String getDanmuValue() {
                return "";
            }

            @Override
            public String getDanmuLabel() {
                return "";
            }

            @Override
            public boolean isTipDanmu() {
                return false;
            }

            @Override
            public boolean isUsAbleDanmu() {
                return false;
            }
        };
    }
}

/*
 * Holds the five integer values returned by the class collect-info lookup, plus a local showed
 * flag. Equality and hashing use only the five returned values.
 */
package com.ixrerio.modulecommon.train;

import java.util.Objects;

public class CheckCollectInfoResult {

    public int collectionUserinfo;
    public int collectionBound;
    public int overVideoCount;
    public int resumeCount;
    public int cancelEnable;

    /**
     * Starts false and is left out of equals and hashCode, so two results that differ only here
     * compare equal.
     */
    public boolean showed = false;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CheckCollectInfoResult that = (CheckCollectInfoResult) o;
        return collectionUserinfo == that.collectionUserinfo &&
                collectionBound == that.collectionBound &&
                overVideoCount == that.overVideoCount &&
                resumeCount == that.resumeCount &&
                cancelEnable == that.cancelEnable;
    }

    @Override
    public int hashCode() {
        return Objects.hash(collectionUserinfo, collectionBound, overVideoCount, resumeCount, cancelEnable);
    }
}

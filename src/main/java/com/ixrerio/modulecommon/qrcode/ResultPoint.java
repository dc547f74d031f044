/*
 * An immutable x, y pair with value equality, so points can be compared or kept in hash-based
 * collections.
 */
package com.ixrerio.modulecommon.qrcode;

import java.util.Objects;

/**
 * A point found while scanning, in preview coordinates.
 */
public class ResultPoint {
    private final float x;
    private final float y;

    public ResultPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResultPoint)) return false;
        ResultPoint that = (ResultPoint) o;
        // Both floats are compared exactly with ==, and hashCode hashes the same two fields, so
        // equal points always share a hash.
        return x == that.x && y == that.y;
    }

    @Override
    public int hashCode() {
        return Objects.hash(x, y);
    }
}

/*
 * Static helpers that test references and collections for null or emptiness and compare objects
 * null-safely; each method stands alone and keeps no state.
 */
package com.ixrerio.modulecommon.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

/**
 * Null, emptiness and equality checks.
 */
public class Tools {

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean nonNull(Object object) {
        return object != null;
    }

    /**
     * A null collection counts as empty, so isNotEmpty is false both for null and for an empty
     * collection.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    /**
     * Null-safe equals: two nulls are equal.
     */
    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static <T> ArrayList<T> newArrayList() {
        return new ArrayList<>();
    }
}

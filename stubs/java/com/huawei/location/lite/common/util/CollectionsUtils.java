// Stand-in for Huawei location-lite CollectionsUtils: null-safe emptiness check.
package com.huawei.location.lite.common.util;

import java.util.Collection;

public class CollectionsUtils {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}

/*
 * Holds DarenGood lists per service type, and filters a list of goods by a tab label: 全部 (all), 推荐
 * (recommended), 套餐 (package) or 单品 (item).
 */
package com.ixrerio.modulecommon.daren;

import java.util.ArrayList;
import java.util.List;

public class DarenShopSource {
    public List<DarenGood> SERVICE_TYPE_PACKAGE;
    public List<DarenGood> SERVICE_TYPE_ITEM;
    public List<DarenGood> SERVICE_TYPE_RECOMMENDED;

    //全部、套餐、单品、推荐
    public static List<DarenGood> getGoodsList(List<DarenGood> serviceGoodList, String type) {
        // Always returns a new list. A null input gives an empty list, and so does a label
        // matching none of the four; type itself must not be null.
        List<DarenGood> data = new ArrayList<>();
        if (serviceGoodList != null) {
            for (DarenGood serviceGoodBaseInfo : serviceGoodList) {
                    // Goods without a serviceType are dropped under every label, 全部 included.
                    if (serviceGoodBaseInfo.serviceType == null) {
                        continue;
                    }
                    if (type.equals("全部")) {
                       data.add(serviceGoodBaseInfo);
                    } else if (type.equals("推荐")) {
                        // A null isRecommended counts as not recommended.
                        if (serviceGoodBaseInfo.isRecommended != null && serviceGoodBaseInfo.isRecommended) {
                           data.add(serviceGoodBaseInfo);

                        }
                    } else if (type.equals("套餐")) {
                        // Package and item filtering depend on xSortList holding the type name,
                        // which must not be null here; a good whose list has both names appears
                        // under both labels.
                        if (serviceGoodBaseInfo.xSortList.contains("SERVICE_TYPE_PACKAGE")) {
                          data.add(serviceGoodBaseInfo);
                        }
                    } else if (type.equals("单品")) {
                        if (serviceGoodBaseInfo.xSortList.contains("SERVICE_TYPE_ITEM")) {
                          data.add(serviceGoodBaseInfo);
                        }
                    }
                }
            }
        return data;
    }
}

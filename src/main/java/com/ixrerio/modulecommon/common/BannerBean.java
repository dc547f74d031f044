/*
 * Wraps image URLs as banner items and converts them back, keeping their order.
 */
package com.ixrerio.modulecommon.common;

import java.util.ArrayList;
import java.util.List;

/** One banner page: the image it shows. */
public class BannerBean {
    public String imgUrl;

    public BannerBean() {
    }

    public BannerBean(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public static List<BannerBean> getList(List<String> urls) {
        List<BannerBean> list = new ArrayList<>();
        // A null list gives an empty list rather than null.
        if (urls != null) for (String url : urls) list.add(new BannerBean(url));
        return list;
    }

    public static List<BannerBean> getListByArray(String[] urls) {
        List<BannerBean> list = new ArrayList<>();
        // Each entry is trimmed, so splitting "a, b" on commas still yields the clean URLs a and
        // b.
        if (urls != null) for (String url : urls) list.add(new BannerBean(url.trim()));
        return list;
    }

    public static List<String> toList(List<BannerBean> banners) {
        List<String> urls = new ArrayList<>();
        // A null banners list gives an empty list. An item whose imgUrl is null is copied as null.
        if (banners != null) for (BannerBean banner : banners) urls.add(banner.imgUrl);
        return urls;
    }
}

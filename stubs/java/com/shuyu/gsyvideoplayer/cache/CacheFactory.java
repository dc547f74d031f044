// Stand-in for GSYVideoPlayer CacheFactory: remembers the chosen cache manager class.
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {
    static Class<?> cacheManager;

    public static void setCacheManager(Class<?> manager) {
        cacheManager = manager;
    }
}

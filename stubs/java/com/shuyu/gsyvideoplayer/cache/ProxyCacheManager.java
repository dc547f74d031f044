// Stand-in for GSYVideoPlayer ProxyCacheManager: names the proxy cache mode; nothing is cached here.
package com.shuyu.gsyvideoplayer.cache;

public class ProxyCacheManager {
}

// Stand-in for GSYVideoPlayer VideoAllCallBack: playback event callbacks (here only "prepared").
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);
}

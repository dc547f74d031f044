// Stand-in for GSYVideoPlayer GSYStateUiListener: told of every player state change.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYStateUiListener {
    void onStateChanged(int state);
}

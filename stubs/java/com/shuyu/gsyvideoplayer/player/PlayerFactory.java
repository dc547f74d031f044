// Stand-in for GSYVideoPlayer PlayerFactory: remembers the chosen player engine class.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    static Class<?> playManager;

    public static void setPlayManager(Class<?> manager) {
        playManager = manager;
    }
}

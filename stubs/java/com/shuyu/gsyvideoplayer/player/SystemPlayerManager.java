// Stand-in for GSYVideoPlayer SystemPlayerManager: names the system player engine; nothing decodes here.
package com.shuyu.gsyvideoplayer.player;

public class SystemPlayerManager {
}

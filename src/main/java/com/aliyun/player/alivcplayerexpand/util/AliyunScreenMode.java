package com.aliyun.player.alivcplayerexpand.util;

/**
 * Screen mode of the player: inline (Small) or full screen.
 */
public enum AliyunScreenMode {
    Small, Full
}

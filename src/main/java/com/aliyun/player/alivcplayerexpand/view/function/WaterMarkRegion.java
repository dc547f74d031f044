package com.aliyun.player.alivcplayerexpand.view.function;

/**
 * The corner of the player that holds the watermark.
 */
public enum WaterMarkRegion {
    LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM
}

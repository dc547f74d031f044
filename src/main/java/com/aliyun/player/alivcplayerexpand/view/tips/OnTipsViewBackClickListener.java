package com.aliyun.player.alivcplayerexpand.view.tips;

/**
 * Back button of the tips layer.
 */
public interface OnTipsViewBackClickListener {
    void onBackClick();
}

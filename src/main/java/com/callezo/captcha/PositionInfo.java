package com.callezo.captcha;

/**
 * Top-left corner of a block, in px of the picture.
 */
public class PositionInfo {
    public int left;
    public int top;

    public PositionInfo(int left, int top) {
        this.left = left;
        this.top = top;
    }
}

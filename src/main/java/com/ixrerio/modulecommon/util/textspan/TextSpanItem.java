/*
 * Describes one piece of span content keyed by a string: text or image kind, an optional click
 * span, an optional foreground color, and a bitmap with its size. The click span and bitmap are
 * transient, so Java serialization leaves them out.
 */
package com.ixrerio.modulecommon.util.textspan;

import android.graphics.Bitmap;

public class TextSpanItem {

    public TextSpanItem(String spanItemType, String key, int textOrImg, boolean clickAble, LinkClickableSpan clickableSpan, boolean textForegroundEnAble, int textForegroundColor, int bitmapSize, Bitmap bitmap) {
        // Sizes below 1 are raised to 1, so 0 and -5 both store 1.
        int bitmapSizeReal=bitmapSize;
        if (bitmapSize<1){
            bitmapSizeReal=1;
        }
        this.key = key;
        this.textOrImg = textOrImg;
        this.clickAble = clickAble;
        this.clickableSpan = clickableSpan;
        this.textForegroundEnAble = textForegroundEnAble;
        this.textForegroundColor = textForegroundColor;
        this.bitmap =bitmap;
        this.bitmapSize =bitmapSizeReal;
        this.spanItemType=spanItemType;
    }

    /**
     * 值
     */
    public String key;
    /**
     * 文字或图片类型
     */
    public int textOrImg;
    public boolean clickAble;
    /**
     * 点击函数
     */
    public transient LinkClickableSpan clickableSpan;
    /**
     * 是否启用字体颜色
     */
    public boolean textForegroundEnAble;
    /**
     * 字体颜色
     */
    public int textForegroundColor;
    /**
     * 图片文件
     */
    public transient Bitmap bitmap;
    public int bitmapSize;
    /**
     * 添加此key的原因
     */
    public String spanItemType;

    /**
     * Not set by the constructor; it stays false unless assigned afterwards.
     */
    public boolean underline;






}

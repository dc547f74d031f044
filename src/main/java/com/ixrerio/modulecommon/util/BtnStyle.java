/*
 * Groups the colours, stroke width and enabled flag used to style a button.
 */
package com.ixrerio.modulecommon.util;

public class BtnStyle {
    public int strokeColor;
    public int strokeWidth;
    public int backgroundColor;
    public int textColor;
    public boolean enable;

    /**
     * Copies each argument into the field of the same name without any checks.
     */
    public BtnStyle(int strokeColor, int strokeWidth, int backgroundColor, int textColor,boolean enable) {
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.enable=enable;
    }
}

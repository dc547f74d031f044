/*
 * Options for collapsing long text: the line limit, whether the toggle label goes on a new line,
 * the view width, the label colors and clickability.
 */
package com.ixrerio.modulecommon.util.textspan;

import android.graphics.Color;

public class SpanTextExpandSet {

    public static SpanTextExpandSet defaultInstance(){
      // Uses two lines, keeps the label on the same line, sets width 0, black labels, and makes it
      // clickable.
      return new SpanTextExpandSet(2,false,0,Color.parseColor("#000000"),Color.parseColor("#000000"),true);
    }

    /**
     * Label text for each toggle state, shared by all instances.
     */
    public static final String toExpandLabel=" ...全文";
    public static final String toShrinkLabel=" 收起";
    /**
     * 需要缩小的最大行数
     */
    public int maxLine=3;
    /**
     * 是否需要换行展示展开和缩放按钮
     */
    public boolean newLine =false;
    /**
     * 文本控件的宽度，用于计算控件最多能展示的文字
     */
    public int textViewWidth=100;
    /**
     * 展开文字的颜色
     */
    public int expandLabelColor=Color.parseColor("#000000");
    /**
     * 缩回文字的颜色
     */
    public int shrinkLabelColor =Color.parseColor("#000000");
    /**
     * 是否允许点击
     */
    public boolean clickEnable;

    /**
     * Sets every field, so the initial values on the field declarations are always replaced.
     */
    public SpanTextExpandSet(int maxLine, boolean newLine, int textViewWidth, int expandLabelColor, int shrinkLabelColor, boolean clickEnable) {
        this.maxLine = maxLine;
        this.newLine = newLine;
        this.textViewWidth = textViewWidth;
        this.expandLabelColor = expandLabelColor;
        this.shrinkLabelColor = shrinkLabelColor;
        this.clickEnable = clickEnable;
    }
}

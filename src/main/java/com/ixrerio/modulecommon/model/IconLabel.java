/*
 * Plain holder for a label's text, an icon id, background and stroke colour ids, and a flag for
 * showing a delete button, all set by the constructor.
 */
package com.ixrerio.modulecommon.model;

public class IconLabel{

    public String label;
    public int iconId;
    public int backcolorId;
    public int strokeColorId;
    public boolean showDel;//是否显示删除按钮

    public IconLabel(String label, int iconId, int backcolorId, int strokeColorId,boolean showDel) {
        this.label = label;
        this.iconId = iconId;
        this.backcolorId = backcolorId;
        this.strokeColorId = strokeColorId;
        this.showDel = showDel;
    }
}

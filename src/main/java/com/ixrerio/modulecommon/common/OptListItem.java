/*
 * Holds the data for one option row. It adds a remark, a status label, their colours, a right icon
 * resource, a selection flag and a selection value to the label and colour that TextLabel
 * provides. getDictList turns a list of these into DictData label and value pairs that keep the
 * selection flag.
 */
package com.ixrerio.modulecommon.common;

import com.ixrerio.modulecommon.util.DictData;

import java.util.ArrayList;
import java.util.List;

public class OptListItem extends TextLabel {
    public OptListItem() {
    }

    /**
     * For the int colour and resource arguments, OptListAdapter treats 0 as "default colour" or
     * "no icon".
     */
    public OptListItem(String label, int textColor, String remark, int remarkTextColor, int rightResourceId, String statusLabel, int statusLabelTextColor, boolean selected, String selectValue) {
        super(label, textColor);
        this.remark = remark;
        this.remarkTextColor = remarkTextColor;
        this.rightResourceId = rightResourceId;
        this.statusLabel = statusLabel;
        this.statusLabelTextColor = statusLabelTextColor;
        this.selected = selected;
        this.selectValue = selectValue;
    }

    public String remark;
    public int remarkTextColor;
    public int rightResourceId;
    public String statusLabel;
    public int statusLabelTextColor;

    public boolean selected;
    public String selectValue;

    /**
     * Produces one DictData per item, in the same order, from label and selectValue, and copies
     * the selected flag. An empty list gives an empty list, and a null list throws a
     * NullPointerException from the for-each.
     */
    public static List<DictData> getDictList(List<OptListItem> dictDataList) {
        List<DictData> list = new ArrayList<>();
        for (OptListItem item : dictDataList) {
            DictData dictData = new DictData(item.label, item.selectValue);
            dictData.selected = item.selected;
            list.add(dictData);
        }
        return list;
    }
}

/*
 * Holds a label's text and color; the adapter treats color 0 as unset.
 */
package com.ixrerio.modulecommon.common;

public class TextLabel {
    public String label;
    public int textColor;
    public TextLabel(){}
    public TextLabel(String label, int textColor) {
        this.label = label;
        this.textColor = textColor;
    }

}

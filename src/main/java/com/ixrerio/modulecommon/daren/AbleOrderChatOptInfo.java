/*
 * Plain holder of chat option flags, labels and a phone number.
 */
package com.ixrerio.modulecommon.daren;

public class AbleOrderChatOptInfo {
    public int enable;
    public int show;
    public String label;
    public int btnShow;
    public int btnEnable;
    public String btnLabel;
    public String phone;
}

/*
 * Groups a label, background and text colour strings and a clickable flag, all set together by the
 * one constructor; the fields stay public and can be changed later.
 */
package com.ixrerio.moduleedu.bean;

public class ScoreBtnStyle {
    public String keyLabel;
    public String backColorStr;
    public String textColorStr;
    public boolean clickAble;

    public ScoreBtnStyle(String keyLabel, String backColorStr, String textColorStr, boolean clickAble) {
        this.keyLabel = keyLabel;
        this.backColorStr = backColorStr;
        this.textColorStr = textColorStr;
        this.clickAble = clickAble;
    }
}

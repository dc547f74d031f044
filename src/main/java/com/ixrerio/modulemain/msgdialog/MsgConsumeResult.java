/*
 * Bundles three flags describing the outcome of handling one message; the constructor sets all
 * three, and the fields stay public and mutable.
 */
package com.ixrerio.modulemain.msgdialog;

public class MsgConsumeResult{
    public boolean comsumeOk;
    public boolean reportReaded;
    public boolean releaseTaskAtOnce;
    public MsgConsumeResult(boolean comsumeOk, boolean reportReaded, boolean releaseTaskAtOnce){
        this.comsumeOk = comsumeOk;
        this.reportReaded = reportReaded;
        this.releaseTaskAtOnce = releaseTaskAtOnce;
    }
}

/*
 * Lists the four job tabs in display order, each with its tab text and a numeric code from 1 to 4.
 */
package com.ixrerio.modulejob;

public enum JobSortFlag {
    DEFAULT("推荐", 1), NEW("最新", 2), Near("附近", 3), QuickJob("速求职", 4);
    public String Label;
    public int value;

    JobSortFlag(String s, int i) {
        Label = s;
        value = i;

    }
}

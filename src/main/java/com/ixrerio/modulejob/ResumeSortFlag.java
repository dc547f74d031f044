/*
 * Two resume sort options, each pairing a display label with a numeric value, 1 or 2.
 */
package com.ixrerio.modulejob;

public enum  ResumeSortFlag{
    DEFAULT("推荐简历",1),
    Near("附近简历",2);
    public String Label ;
    public int value;
    ResumeSortFlag(String label,int value){
        Label = label;
        this.value = value;
    }
}

/*
 * Plain holder of a Long key, a long time and a String value, with no logic of its own.
 */
package com.ixrerio.modulecommon.chat;

public class FirstDataSave {

    public Long key;
    public long time;
    public String value;

    public FirstDataSave(){}
    public FirstDataSave(Long key, long time, String value) {
        this.key = key;
        this.time = time;
        this.value = value;
    }
}

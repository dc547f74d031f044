/*
 * Lists the five visibility options; each carries the label text the access dialog shows for it.
 */
package com.ixrerio.modulevideo.video;

public enum VideoAccessSetEnum {

    allowAll("所有人可见"),
    onlySelf("仅自己可见"),
    allowFocus("互关好友可见"),
    allowPart("部分可见"),
    notAllowPart("不给谁看"),
    ;
    String desc;
    VideoAccessSetEnum(String desc){
        this.desc = desc;
    }
}

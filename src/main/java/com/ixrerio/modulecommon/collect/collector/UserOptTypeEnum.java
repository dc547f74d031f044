package com.ixrerio.modulecommon.collect.collector;

/**
 * Constant names are uploaded as optType, so renaming one changes sent data.
 */
public enum UserOptTypeEnum {
    PageOpen,//页面打开
    PageClose,//页面关闭
    SubPageOpen, //子页面打开
    SubPageClose, //子页面关闭
    ClickEvent, //点击事件
    ScrollEvent, //页面滑动
    Unknown;//未知类型。
}

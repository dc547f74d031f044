/*
 * Lists the three chat permission levels that ChatStrategy uses, each with a display description.
 */
package com.ixrerio.modulecommon.chat.headerfunc;

public enum ChatStrategyType {

    ALL("全部类型"),
    ONLYText("仅文字"),
    NONE("不能聊天");
    public String desc;

    ChatStrategyType(String desc) {
        this.desc = desc;
    }
}

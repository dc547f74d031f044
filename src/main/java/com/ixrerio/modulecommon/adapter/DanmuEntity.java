package com.ixrerio.modulecommon.adapter;

/**
 * One danmaku item: its text, view type (0 common, 1 hot) and background colour. isShowing is
 * true while its view is on screen.
 */
public class DanmuEntity {
    private final String content;
    private final int type;
    public int textColor;
    public boolean isShowing;

    public DanmuEntity(String content, int type, int textColor) {
        this.content = content;
        this.type = type;
        this.textColor = textColor;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}

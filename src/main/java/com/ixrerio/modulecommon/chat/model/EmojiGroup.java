package com.ixrerio.modulecommon.chat.model;

import java.util.List;

/**
 * One tab of the emoji panel, read from assets/emoji_config.json.
 */
public class EmojiGroup {
    public String groupName;
    public int columnCount;
    public String facePath;
    public List<EmojiItem> list;
}

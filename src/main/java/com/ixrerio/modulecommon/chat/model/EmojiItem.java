package com.ixrerio.modulecommon.chat.model;

import android.graphics.Bitmap;

import java.util.regex.Pattern;

/**
 * One face of an EmojiGroup; emojiKey is the text that stands for it, facePath its image in assets.
 */
public class EmojiItem {
    public String emojiKey;
    public String faceName;
    public String facePath;
    public int imgForm;
    public transient Bitmap bitmap;

    public static String getPatternStr(EmojiItem item) {
        return Pattern.quote(item.emojiKey);
    }
}

/*
 * Holds whether emoji spans are on and their pixel size, which is derived from a text size.
 */
package com.ixrerio.modulecommon.util.textspan;

public class SpanEmojiSet {

    public boolean enableEmoji ;
    public int emojiSize;

    public SpanEmojiSet(boolean enableEmoji, int emojiSize) {
        this.enableEmoji = enableEmoji;
        this.emojiSize = emojiSize;
    }

    public static SpanEmojiSet newInstance(float textViewPaintSize){
        int iconSize=getSpanBitmapSize(textViewPaintSize);
        SpanEmojiSet spanEmojiSet=new SpanEmojiSet(true,iconSize);
        return spanEmojiSet;
    }

    public  static  int getSpanBitmapSize(float textViewPaintSize){
        // Truncates the size, subtracts 2 and floors the result at 6: 16.7 gives 14, and 7 gives
        // 5, which is raised to 6.
        int i=(int)(textViewPaintSize)-2;
        if (i<6){
            i=6;
        }
        return i;
    }


}

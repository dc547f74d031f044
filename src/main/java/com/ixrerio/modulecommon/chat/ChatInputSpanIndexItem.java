/*
 * Records where an inserted span sits in the input text, as a start and end index, together with
 * the item it was built from and a span payload. isChanged flags a span whose stored range no
 * longer matches the length of its original text.
 */
package com.ixrerio.modulecommon.chat;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

public class ChatInputSpanIndexItem {
    String formatStr = "{\"startIndex\":%d,\"endIndex\":%d,\"spanObject\":%s}";
    public int startIndex;
    public int endIndex;
    public ChatInputSpanTextItem originalSpanStr;
    public Object spanObject;

    public ChatInputSpanIndexItem(int startIndex, int endIndex, ChatInputSpanTextItem originalSpanStr, Object spanObject) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.originalSpanStr = originalSpanStr;
        this.spanObject = spanObject;
    }

    @SuppressLint("DefaultLocale")
    @NotNull
    @Override
    public String toString() {
        // The payload's text is inserted unquoted, e.g. 2, 5 and payload P give
        // {"startIndex":2,"endIndex":5,"spanObject":P}.
        String str = String.format(formatStr, startIndex, endIndex, spanObject.toString());
        return str;
    }

    static public boolean isChanged(ChatInputSpanIndexItem spanIndexItem) {
        // Example: the range 3..7 gives 4, so an original text of length 4 returns false, while a
        // range shrunk to 3..6 returns true.
        int spanRealStrLen = spanIndexItem.endIndex - spanIndexItem.startIndex;
        int originalRealStrLen = spanIndexItem.originalSpanStr.spannableString.length();
        return spanRealStrLen != originalRealStrLen;
    }
}

/*
 * Wraps one inserted span string with its kind, its extra data and the spans found on it at
 * construction.
 */
package com.ixrerio.modulecommon.chat;

import android.text.SpannableString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChatInputSpanTextItem {
   public SpannableString spannableString;
   public int type;  //0 emoji 1@用户
   public List<Object> spans;
   public Object linkData;

    public ChatInputSpanTextItem(SpannableString spannableString, int type, Object linkData) {
        this.spannableString = spannableString;
        this.type = type;
        this.linkData = linkData;
        // Spans are captured once here. When any exist, the list is a fixed-size Arrays.asList
        // view, so it must not be added to or removed from.
        Object[] ospans = spannableString.getSpans(0, spannableString.length(), Object.class);
        if(ospans==null||ospans.length==0){
            spans=new ArrayList<>();
        }else{
            spans= Arrays.asList(ospans);
        }
    }
}

/*
 * Bundles what is needed to style one TextView's text: the view, a style string, the raw text,
 * span items, expand options, emoji options and optional click listeners. The view is held through
 * a SoftReference, so callers must handle getTextView returning null.
 */
package com.ixrerio.modulecommon.util.textspan;

import android.view.View;
import android.widget.TextView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class TextViewSpanSet {
    /**
     * A null item list, expand set or emoji set is replaced by an empty list,
     * SpanTextExpandSet.defaultInstance, or an emoji set sized from the view's text size. That
     * last case requires a non-null textView.
     */
    public TextViewSpanSet( TextView textView, String textViewPaintStyle, String originalText, List<TextSpanItem> textSpanItems, SpanTextExpandSet spanTextExpandSet, SpanEmojiSet spanEmojiSet) {
        if (textSpanItems==null){
            textSpanItems=new ArrayList<>();
        }
        if (spanTextExpandSet==null){
            spanTextExpandSet=SpanTextExpandSet.defaultInstance();
        }
        if (spanEmojiSet==null){
            spanEmojiSet=SpanEmojiSet.newInstance((int) textView.getTextSize());
        }
        this.textViewSoftReference = new SoftReference<>(textView);
        this.textViewPaintStyle = textViewPaintStyle;
        this.originalText = originalText;
        this.textSpanItems = textSpanItems;
        this.spanTextExpandSet = spanTextExpandSet;
        this.spanEmojiSet = spanEmojiSet;
    }
    /**
     * 设置textView的点击和长按事件
     */
    public void setClickListener(View.OnClickListener viewClickCall,View.OnLongClickListener onLongClickListener){
        this.viewClickCall=viewClickCall;
        this.onLongClickListener=onLongClickListener;
    }
    /**
     * 点击与长按事件的回调
     */
    public View.OnClickListener viewClickCall;
    public View.OnLongClickListener onLongClickListener;

    public SoftReference<TextView> textViewSoftReference;
    public String textViewPaintStyle;
    public String originalText;
    public List<TextSpanItem> textSpanItems;
    public SpanTextExpandSet spanTextExpandSet;
    public SpanEmojiSet spanEmojiSet;

    public TextView getTextView() {
        // Null when the reference field was cleared or the view has been collected.
        if (textViewSoftReference==null){
            return null;
        }
        return textViewSoftReference.get();
    }
}

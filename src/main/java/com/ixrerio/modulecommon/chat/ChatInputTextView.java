/*
 * A chat text view that renders emoji images and clickable at-user spans and records each span
 * inserted into it. appendEmoji adds to the end and appendAtUserItem inserts at the cursor; each
 * logs a ChatInputSpanTextItem (type 0 or 1) in its own history list. setContent instead rebuilds
 * the whole text from a string plus at-user entries through TextViewSpanSet and
 * NewFitTextSpanUtil. Click and long-click listeners are held in fields and handed to that span
 * set rather than registered on the view, so they must be set before setContent is called.
 */
package com.ixrerio.modulecommon.chat;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.chat.model.DictDataType;
import com.ixrerio.modulecommon.chat.model.EmojiItem;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.textspan.LinkClickableSpan;
import com.ixrerio.modulecommon.util.textspan.LinkMovementClickMethod;
import com.ixrerio.modulecommon.util.textspan.NewFitTextSpanUtil;
import com.ixrerio.modulecommon.util.textspan.SpanEmojiSet;
import com.ixrerio.modulecommon.util.textspan.TextSpanItem;
import com.ixrerio.modulecommon.util.textspan.TextSpanItemType;
import com.ixrerio.modulecommon.util.textspan.TextViewSpanSet;

import java.util.ArrayList;
import java.util.List;

public class ChatInputTextView extends AppCompatTextView {
    Long sessionId;
    boolean clickSpanSupport = true;

    List<ChatInputSpanTextItem> usedEmojiHistory = new ArrayList<>();

    List<ChatInputSpanTextItem> usedAtUserHistory = new ArrayList<>();

    public Long getSessionId() {
        return sessionId;
    }

    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }

    public ChatInputTextView(@NonNull Context context) {
        super(context);
        init();
    }

    public ChatInputTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChatInputTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * The link movement method routes taps to clickable spans; without it the at-user spans would
     * not respond.
     */
    void checkClickSpanSupport() {
        setMovementMethod(LinkMovementClickMethod.getInstance());
        setFocusable(true);
    }

    void init() {
        checkClickSpanSupport();
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
    }

    //在末尾追加emoji
    public void appendEmoji(EmojiItem emojiItem) {
        SpannableString spannableString = NewFitTextSpanUtil.newImageSpanStr(this, emojiItem.emojiKey, emojiItem.bitmap);
        append(spannableString);
        usedEmojiHistory.add(new ChatInputSpanTextItem(spannableString, 0, null));
    }

    ComCallBack<DictData> OnAtUserClick;

    public void setOnAtUserClick(ComCallBack<DictData> onAtUserClick) {
        OnAtUserClick = onAtUserClick;
    }

    int atUserTextColor;

    public void setAtUserTextColor(int textColor) {
        atUserTextColor = textColor;
    }

    public int getAtUserTextColor() {
        // A stored 0 counts as unset and becomes blue, so 0 itself cannot be chosen as the at-user
        // color.
        if (atUserTextColor == 0) atUserTextColor = Color.BLUE;
        return atUserTextColor;
    }

    //在光标处插入文本
    public int replace(CharSequence text) {
        Editable editable = getEditableText();
        int mStart = getSelectionStart();
        int mEnd = getSelectionEnd();
        if (mStart == -1) return -1;
        editable.replace(mStart, mEnd, text);
        return mStart;
    }

    //在光标处插入@用户
    public void appendAtUserItem(DictData atUser) {
        // The span captures the callback as it stands now, so setOnAtUserClick must be called
        // first; with clickSpanSupport off, no callback is attached.
        SpannableString atUserItemSpan = DictData.newSpan(getContext(), atUser, getAtUserTextColor(), clickSpanSupport ? OnAtUserClick : null);
        // History is logged only when the text was actually inserted.
        if (replace(atUserItemSpan) == -1) return;
        usedAtUserHistory.add(new ChatInputSpanTextItem(atUserItemSpan, 1, atUser));
    }

    /**
     * Renders a fixed sample built from two test DictData entries mixed with plain text and
     * bracketed markers.
     */
    public void textViewTestContent() {
        List<DictData> spanTextItems = new ArrayList<>();
        DictData dictData = DictData.newTest();
        DictData dictData2 = DictData.newTest("天天看", "123", DictDataType.TopicId.name());
        spanTextItems.add(dictData);
        spanTextItems.add(dictData2);
        setContent("哈哈" + DictData.getATText(dictData) + "哈测试[玫瑰]一二惨[玫瑰]"
                + "@123123" + DictData.getATText(dictData2) + "dfq!@jf", spanTextItems);
    }

    View.OnClickListener onClickListener;
    View.OnLongClickListener onLongClickListener;

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Not passed to super; the listener takes effect only through the span set built in
        // setContent.
        onClickListener = l;
    }

    @Override
    public void setOnLongClickListener(@Nullable OnLongClickListener l) {
        onLongClickListener = l;
    }

    public void setContent(String str, List<DictData> atUsers) {
        List<TextSpanItem> mTextSpanItems = new ArrayList<>();
        for (DictData atUser : atUsers) {
            // Builds one CommonMatch item per at-user, matching that user's at-text. Its click
            // handler reads OnAtUserClick at tap time, so a callback set later still applies here.
            TextSpanItem spanItem = new TextSpanItem(TextSpanItemType.CommonMatch.name(),
                    DictData.getATText(atUser),
                    0,
                    true,
                    new LinkClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            if (OnAtUserClick != null) {
                                OnAtUserClick.onComBackForResult(true, atUser);
                            }
                        }
                    }, true,
                    Color.BLUE,
                    SpanEmojiSet.getSpanBitmapSize(getTextSize()), null);
            mTextSpanItems.add(spanItem);
        }
        TextViewSpanSet mTextViewSpanSet = new TextViewSpanSet(this,
                "ChatInputTextView" + getTextSize() + getTextScaleX(),
                str,
                mTextSpanItems, null, null);
        mTextViewSpanSet.setClickListener(onClickListener, onLongClickListener);
        NewFitTextSpanUtil.fitTextView(getContext(), mTextViewSpanSet);
    }

}

/*
 * Rich chat input box that inserts emoji images, @-mentions and #topics as spans, records each
 * inserted span in a per-kind history list, and keeps the caret or selection from landing inside
 * one. Each edit schedules a refresh 100 ms later through a Handler that exists only while the
 * view is attached. The refresh scans the spans still in the text, matches them against the
 * histories and posts the linked DictData lists to three LiveData streams. Selection changes go
 * through adjustSelection, which uses getEnableSpans to snap boundaries to span edges. sendText
 * hands the plain text to ChatManager and clears the box.
 */
package com.ixrerio.modulecommon.chat;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.chat.chatsocket.ChatManager;
import com.ixrerio.modulecommon.chat.model.ChatRecord;
import com.ixrerio.modulecommon.chat.model.EmojiItem;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.textspan.LinkMovementClickMethod;
import com.ixrerio.modulecommon.util.textspan.NewFitTextSpanUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChatInputEditText extends AppCompatEditText {

    /**
     * Passed to ChatManager.createTextMsg in sendText; null until setSessionId is called.
     */
    Long sessionId;

    /**
     * Click callbacks handed to DictData.newSpan when mention or topic spans are built, replaced
     * by null whenever clickSpanSupport is false.
     */
    ComCallBack<DictData> onAtUserClick;
    ComCallBack<DictData> onTopicClick;
    ComCallBack<DictData> onInputSpanClick;

    /**
     * Span colours; 0 means unset, and the getters swap it for a default on first read.
     */
    int topicTextColor;
    int inputSpanColor;
    int atUserTextColor;

    /**
     * Decides whether span builders receive click callbacks; set during init by
     * checkClickSpanSupport.
     */
    boolean clickSpanSupport = true;

    // 历史
    List<ChatInputSpanTextItem> usedEmojiHistory = new ArrayList<>();
    /**
     * Each history list, the emoji one included, gains one entry per inserted span and is never
     * pruned here, so deleted text leaves its entries behind; lookups filter by what is still in
     * the editor.
     */
    List<ChatInputSpanTextItem> usedAtUserHistory = new ArrayList<>();
    List<ChatInputSpanTextItem> topicHistory = new ArrayList<>();
    List<ChatInputSpanTextItem> inputSpanHistory = new ArrayList<>();
    /**
     * Outputs of onAftInputTextChange: deduplicated DictData for the mentions, topics and input
     * spans currently present, published with postValue.
     */
    MutableLiveData<List<DictData>> onAtUserList = new MutableLiveData<>();
    MutableLiveData<List<DictData>> onTopListChangeCall = new MutableLiveData<>();
    MutableLiveData<List<DictData>> onInputSpanListChangeCall = new MutableLiveData<>();

    /**
     * Debounce handler, created in onAttachedToWindow and nulled in onDetachedFromWindow, so edits
     * made while detached schedule no refresh.
     */
    Handler handler;

    public ChatInputEditText(Context context) {
        super(context);
        init();
    }

    public ChatInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChatInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Called from init; either turns off click callbacks or installs LinkMovementClickMethod so
     * clickable spans can receive taps.
     */
    void checkClickSpanSupport() {
        if ((ChatInputEditText.this instanceof EditText)) {
            clickSpanSupport = false;
        } else {
            this.setMovementMethod(LinkMovementClickMethod.getInstance());
            this.setFocusable(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending refresh so the callback cannot run after the view leaves the window.
        if (handler != null) {
            handler.removeMessages(0);
        }
        handler = null;
        super.onDetachedFromWindow();

    }

    @Override
    protected void onAttachedToWindow() {
        // Built without an explicit Looper, so it binds to the UI thread running
        // onAttachedToWindow; any message it receives triggers the span-list refresh.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                onAftInputTextChange();
            }
        };
        super.onAttachedToWindow();
    }

    /**
     * Shared by all three constructors: makes the box multi-line text input, settles click support
     * and installs the watcher that drives the delayed refresh.
     */
    void init() {
        this.setSingleLine(false);
        this.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        checkClickSpanSupport();
        this.addTextChangedListener(new TextWatcher() {
            String removeSpanSuffix = "";
            int lastEditIndex = -1;

            public void beforeTextChanged(CharSequence oldSequence, int index,
                                          int count, int after) {
                ComUtil.logd(this, "beforeTextChanged", index + "," + count + "," + after);

            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                ComUtil.logd(this, "onTextChanged", start + "," + before + "," + count);
                // 删除
                if (count == 0) {
                    lastEditIndex = start;
                    return;
                }
                // 编辑
                if (before > 0) {
                    lastEditIndex = start;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                lastEditIndex = -1;
                // 延迟刷新span列表
                if (handler != null) {
                    // Remove-then-send debounces: typing three characters quickly schedules three
                    // messages, but each cancels the previous one, so onAftInputTextChange runs
                    // once, 100 ms after the last keystroke.
                    handler.removeMessages(0);
                    handler.sendEmptyMessageDelayed(0, 100);
                }

            }
        });
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // Every selection change is checked against span boundaries after the base class has
        // recorded it.
        super.onSelectionChanged(selStart, selEnd);
        // setSelection(int start, int stop) 也会触发
        adjustSelection(selStart, selEnd);
    }

    @Override
    public void setSelection(int start, int stop) {
        super.setSelection(start, stop);

    }

    @Override
    public void setSelection(int index) {
        super.setSelection(index);
    }

    // selStart selEnd
    void adjustSelection(int selStart, int selEnd) {
        // 在第零位无意义
        if (selStart < 1) {
            // Positions below 1 are ignored, so a caret at the very start is never moved.
            return;
        }
        if (selStart == 0 || selEnd == 0) {
            return;
        }

        ComUtil.logd(this, "adjustSelection", "文字选中的范围", selStart + "-" + selEnd);

        // 规则
        // 在特殊的span上只允许全选选项
        List<ChatInputSpanIndexItem> enableList = getEnableSpans();
        // Nothing to snap when the text holds no span registered in a history list.
        if (enableList == null || enableList.size() == 0) {
            ComUtil.logd(this, "adjustSelection", "整个输入框中不好含特殊span>不需要处理");
            return;
        }
        // 光标
        ChatInputSpanIndexItem startItem = null;
        ChatInputSpanIndexItem endItem = null;
        // Spans arrive in start order; a position belongs to a span when start <= pos < end, so a
        // caret just after a span's last character counts as outside it, and when several spans
        // contain the position the last one scanned wins.
        for (ChatInputSpanIndexItem item : enableList) {
            // 如果整个span发生改变则将整个字体都删除（不改变原有的字体inputSpanHistory,topicHistory,usedAtUserHistory）
            if (ChatInputSpanIndexItem.isChanged(item)) {
                Editable text = this.getEditableText();
                text.delete(item.startIndex, item.endIndex);
                // Return at once because the deletion shifts the text and leaves the collected
                // indices stale.
                return;
            }
            if (item.startIndex <= selStart && item.endIndex > selStart) {
                startItem = item;
            }
            if (item.startIndex <= selEnd && item.endIndex > selEnd) {
                endItem = item;
            }

        }
        // 只调整非全选与空
        if (selStart == selEnd) {
            // Caret case: a caret inside a span snaps to its start, e.g. span "@Tom " at 3..8 with
            // the caret at 5 becomes a caret at 3; a caret already at 3 is left alone.
            if (startItem != null) {
                if (selStart != startItem.startIndex) {
                    // This setSelection re-enters adjustSelection through onSelectionChanged; with
                    // the caret now on the span start, that pass makes no further change when
                    // spans do not overlap.
                    this.setSelection(startItem.startIndex, startItem.startIndex);
                    return;
                }
            }
        } else {
            if (startItem == null) {
                // Only the end lies inside a span: e.g. selection 0..5 with a span at 3..8 grows
                // the end to 8.
                if (endItem != null) {
                    if (endItem.endIndex != selEnd) {
                        this.setSelection(selStart, endItem.endIndex);
                        return;
                    }
                }
            } else {
                if (endItem == null) {
                    // Only the start lies inside a span: e.g. selection 5..10 with a span at 3..8
                    // moves the start back to 3.
                    if (startItem.startIndex != selStart) {
                        this.setSelection(startItem.startIndex, selEnd);
                        return;
                    }
                } else {
                    // Both ends lie inside spans: the selection is widened from the first span's
                    // start to the second span's end.
                    if (selStart != startItem.startIndex || selEnd != endItem.startIndex) {
                        this.setSelection(startItem.startIndex, endItem.endIndex);
                        return;
                    }
                }

            }
        }
    }


    public Long getSessionId() {
        return sessionId;
    }

    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }

    public List<ChatInputSpanTextItem> getInputSpanHistory() {
        return inputSpanHistory;
    }

    public List<ChatInputSpanTextItem> getUsedAtUserHistory() {
        return usedAtUserHistory;
    }

    public List<ChatInputSpanTextItem> getTopicHistory() {
        return topicHistory;
    }

    public void appendEmoji(EmojiItem emojiItem) {
        ComUtil.logd(this, "添加emoji");
        // Builds an image span keyed by emojiKey and appends it at the end of the text, not at the
        // caret, then records it so getEnableSpans treats it as one unit.
        SpannableString emojiSpan = NewFitTextSpanUtil.newImageSpanStr(this, emojiItem.emojiKey, emojiItem.bitmap);
        this.append(emojiSpan);
        ChatInputSpanTextItem item = new ChatInputSpanTextItem(emojiSpan, 0, null);
        usedEmojiHistory.add(item);
    }

    public void setOnAtUserClick(ComCallBack<DictData> onAtUserClick) {
        this.onAtUserClick = onAtUserClick;
    }

    public void setOnTopicClick(ComCallBack<DictData> onTopicClick) {
        this.onTopicClick = onTopicClick;
    }

    public void setOnInputSpanClick(ComCallBack<DictData> onInputSpanClick) {
        this.onInputSpanClick = onInputSpanClick;
    }

    public MutableLiveData<List<DictData>> getOnAtUserList() {
        return onAtUserList;
    }

    public MutableLiveData<List<DictData>> getOnTopListChangeCall() {
        return onTopListChangeCall;
    }

    /**
     * Each of these setters attaches another lifecycle-bound observer, so repeated calls add more
     * observers rather than replacing one.
     */
    public void setOnInputSpanListChangeCall(LifecycleOwner lifecycleOwner, Observer<List<DictData>> onAtUserListChangeCall) {
        this.onInputSpanListChangeCall.observe(lifecycleOwner, onAtUserListChangeCall);
    }

    public MutableLiveData<List<DictData>> getOnInputSpanListChangeCall() {
        return onInputSpanListChangeCall;
    }

    public void setOnTopListChangeCall(LifecycleOwner lifecycleOwner, Observer<List<DictData>> onAtUserListChangeCall) {
        this.onTopListChangeCall.observe(lifecycleOwner, onAtUserListChangeCall);

    }

    public void setOnAtUserListChangeCall(LifecycleOwner lifecycleOwner, Observer<List<DictData>> onAtUserListChangeCall) {
        this.onAtUserList.observe(lifecycleOwner, onAtUserListChangeCall);
    }

    void onAftInputTextChange() {

        // For each registered span still in the text, every mention, topic and input-span history
        // entry holding that span contributes its DictData once (deduplicated with List.contains,
        // so by equals); emoji are not reported. postValue delivers on the main thread, and
        // consecutive posts before delivery keep only the last.
        List<ChatInputSpanIndexItem> enableList = getEnableSpans();
        List<DictData> usedAtUserList = new ArrayList<>();
        List<DictData> topicList = new ArrayList<>();
        List<DictData> inputSpanList = new ArrayList<>();
        // 规则
        // 只需要处理InputEdittext 里面含有的span
        for (ChatInputSpanIndexItem item : enableList) {
            for (ChatInputSpanTextItem atUserItem : usedAtUserHistory) {
                if (atUserItem.spans.contains(item.spanObject)) {
                    DictData dictData = (DictData) atUserItem.linkData;
                    if (!usedAtUserList.contains(dictData)) {
                        usedAtUserList.add(dictData);
                    }
                }
            }

            for (ChatInputSpanTextItem topicItem : topicHistory) {
                if (topicItem.spans.contains(item.spanObject)) {
                    DictData dictData = (DictData) topicItem.linkData;
                    if (!topicList.contains(dictData)) {
                        topicList.add(dictData);
                    }
                }
            }

            for (ChatInputSpanTextItem inputSpan : inputSpanHistory) {
                if (inputSpan.spans.contains(item.spanObject)) {
                    DictData dictData = (DictData) inputSpan.linkData;
                    if (!inputSpanList.contains(dictData)) {
                        inputSpanList.add(dictData);
                    }
                }
            }
        }
        this.onAtUserList.postValue(usedAtUserList);
        this.onTopListChangeCall.postValue(topicList);
        this.onInputSpanListChangeCall.postValue(inputSpanList);
    }


    public void setTopicTextColor(int topicTextColor) {
        this.topicTextColor = topicTextColor;
    }

    public int getTopicTextColor() {
        // A 0 value counts as unset and becomes Color.BLUE, so a transparent colour (also 0)
        // cannot be kept.
        if (topicTextColor == 0) {
            this.topicTextColor = Color.BLUE;
        }
        return topicTextColor;
    }

    public int getInputSpanColor() {
        // Same lazy default as the topic colour, here Color.GREEN.
        if (inputSpanColor == 0) {
            this.inputSpanColor = Color.GREEN;
        }
        return inputSpanColor;
    }

    public void setAtUserTextColor(int atUserTextColor) {
        this.atUserTextColor = atUserTextColor;
    }

    public int getAtUserTextColor() {
        // Same lazy default: 0 becomes Color.BLUE.
        if (atUserTextColor == 0) {
            this.atUserTextColor = Color.BLUE;
        }
        return atUserTextColor;
    }

    /**
     * Replaces the current selection, or inserts at the caret when start equals end, and returns
     * where str was placed; -1 means there is no selection and nothing changes. Example: "hi
     * there" with 3..8 selected becomes "hi X" after replace("X"), returning 3.
     */
    public int replace(CharSequence str) {
        Editable text = this.getEditableText();
        int selectionStart = ChatInputEditText.this.getSelectionStart();
        int selectionEnd = ChatInputEditText.this.getSelectionEnd();
        if (selectionStart == -1) {
            return -1;
        }
        text.replace(selectionStart, selectionEnd, str);
        return selectionStart;
    }

    // @
    public void appendAtUserItem(DictData atUserItem, boolean isRemove) {
        ComUtil.logd(this, "添加/删除@朋友");
        // 移除span与文字
        if (isRemove) {
            // Removal deletes every literal occurrence of the mention text, spanned or typed by
            // hand; Pattern.quote keeps characters such as '.' literal, and the history entry
            // stays.
            Editable text = this.getEditableText();
            String atUserStr = DictData.getATText(atUserItem);
            Pattern p = Pattern.compile(Pattern.quote(atUserStr));
            Matcher matcher = p.matcher(text);
            while (matcher.find()) {
                text.replace(matcher.start(), matcher.end(), "");
                // reset restarts matching from the beginning because the deletion shifted the text
                // under the matcher; the loop ends once no occurrence remains.
                matcher.reset();
            }

        } else {
            SpannableString atUserSpanStr = DictData.newSpan(this.getContext(), atUserItem, this.getAtUserTextColor(), clickSpanSupport ? onAtUserClick : null);
            ChatInputSpanTextItem item = new ChatInputSpanTextItem(atUserSpanStr, 1, atUserItem);
            // Recorded before insertion so the selection callback fired by replace already
            // recognises the new span; it goes in at the caret, replacing any selected text.
            usedAtUserHistory.add(item);
            this.replace(atUserSpanStr);
        }
    }

    // #
    public void appendTopicItem(DictData topicItem, boolean isRemove) {
        ComUtil.logd(this, "添加/删除#话题");

        // 移除span与文字
        if (isRemove) {
            Editable text = this.getEditableText();
            // Topics are removed through the same getATText lookup and literal-delete loop as
            // mentions.
            String atUserStr = DictData.getATText(topicItem);
            Pattern p = Pattern.compile(Pattern.quote(atUserStr));
            Matcher matcher = p.matcher(text);
            while (matcher.find()) {
                text.replace(matcher.start(), matcher.end(), "");
                matcher.reset();
            }
        } else {
            // Same flow as mentions, coloured by getTopicTextColor and recorded in topicHistory.
            SpannableString topicSpan = DictData.newSpan(this.getContext(), topicItem, this.getTopicTextColor(), clickSpanSupport ? onTopicClick : null);
            ChatInputSpanTextItem item = new ChatInputSpanTextItem(topicSpan, 1, topicItem);
            topicHistory.add(item);
            this.replace(topicSpan);
        }


    }

    // 移除 @ 话题
    public void removeAtUserOrTopic(List<DictData> dictDataList) {
        // A null or empty list does nothing; otherwise each item's text is deleted wherever it
        // appears, exactly as in the isRemove branches, and the histories are left untouched.
        if (dictDataList == null || dictDataList.size() == 0) {
            return;
        }

        Editable text = this.getEditableText();
        for (DictData dictData : dictDataList) {
            // 移除span
            String atUserStr = DictData.getATText(dictData);
            Pattern pattern = Pattern.compile(Pattern.quote(atUserStr));
            Matcher matcher = pattern.matcher(text);
            while (matcher.find()) {
                text = text.replace(matcher.start(), matcher.end(), "");
                matcher.reset();
            }
        }

    }

    // 通过span获取对应的item，
    ChatInputSpanTextItem getItem(ChatInputSpanIndexItem theIndexItem) {
        // InputSpan
        if (inputSpanHistory != null) {
            // First match wins, searched in the order input spans, topics, mentions, emoji; null
            // when the span belongs to no history.
            for (ChatInputSpanTextItem item : inputSpanHistory) {
                if (item.spans.contains(theIndexItem.spanObject)) {
                    return item;
                }
            }
        }
        // Topic
        if (topicHistory != null) {
            for (ChatInputSpanTextItem item : topicHistory) {
                if (item.spans.contains(theIndexItem.spanObject)) {
                    return item;
                }
            }
        }
        // AtUser
        if (usedAtUserHistory != null) {
            for (ChatInputSpanTextItem item : usedAtUserHistory) {
                if (item.spans.contains(theIndexItem.spanObject)) {
                    return item;
                }
            }
        }
        // Emoji
        if (usedEmojiHistory != null) {
            for (ChatInputSpanTextItem item : usedEmojiHistory) {
                if (item.spans.contains(theIndexItem.spanObject)) {
                    return item;
                }
            }
        }
        return null;
    }

    // 通过span获取对应的item，
    ChatInputSpanTextItem checkEnableItem(Object spanObject) {
        // InputSpan
        if (inputSpanHistory != null) {
            // Same lookup as getItem but keyed by the raw span object; getEnableSpans uses it to
            // skip spans this view did not insert, such as selection or input-method spans.
            for (ChatInputSpanTextItem item : inputSpanHistory) {
                if (item.spans.contains(spanObject)) {
                    return item;
                }
            }
        }
        // Topic
        if (topicHistory != null) {
            for (ChatInputSpanTextItem item : topicHistory) {
                if (item.spans.contains(spanObject)) {
                    return item;
                }
            }
        }
        // AtUser
        if (usedAtUserHistory != null) {
            for (ChatInputSpanTextItem item : usedAtUserHistory) {
                if (item.spans.contains(spanObject)) {
                    return item;
                }
            }
        }
        // Emoji
        if (usedEmojiHistory != null) {
            for (ChatInputSpanTextItem item : usedEmojiHistory) {
                if (item.spans.contains(spanObject)) {
                    return item;
                }
            }
        }
        return null;
    }

    // 获取输入框中的分隔span
    public List<ChatInputSpanIndexItem> getEnableSpans() {
        List<ChatInputSpanIndexItem> enableList = new ArrayList<>();
        List<ChatInputSpanIndexItem> allList = new ArrayList<>();
        // 获取spans
        final Editable editable = this.getEditableText();
        int length = editable.length();
        // Object.class fetches every span in the text, including ones unrelated to chat items.
        Object[] allSpans = editable.getSpans(0, length, Object.class);

        // 获取indexs
        if (allSpans != null && allSpans.length != 0) {
            for (Object span : allSpans) {
                ChatInputSpanTextItem item = checkEnableItem(span);
                if (item != null) {
                    // 起始索引
                    int startIndex = editable.getSpanStart(span);
                    int endIndex = editable.getSpanEnd(span);
                    // 可选择的span
                    if (startIndex != endIndex) {
                        enableList.add(new ChatInputSpanIndexItem(startIndex, endIndex, item, span));
                    } else {
                        allList.add(new ChatInputSpanIndexItem(startIndex, endIndex, item, span));
                    }
                }
            }
            // Sorted by start, then end: e.g. (5,9), (0,4), (0,2) becomes (0,2), (0,4), (5,9).
            // Subtraction cannot overflow because both values are non-negative text offsets.
            Collections.sort(enableList, new Comparator<ChatInputSpanIndexItem>() {
                @Override
                public int compare(ChatInputSpanIndexItem o1, ChatInputSpanIndexItem o2) {
                    int result = o1.startIndex - o2.startIndex;
                    if (result != 0) {
                        return result;
                    }
                    result = o1.endIndex - o2.endIndex;
                    return result;

                }
            });

        }
        // 可选择的
        return enableList;
    }


    // 发送消息
    void sendText() {
        String inputStr = ComUtil.getText(this);
        // Empty input shows a toast and sends nothing.
        if (TextUtils.isEmpty(inputStr)) {
            ToastUtils.showToast("消息不能为空！");
            return;
        }
        // The message carries the current sessionId and is sent through the ChatManager singleton;
        // clearing the box afterwards re-fires the watcher, so listeners later receive empty
        // lists.
        ChatRecord textMsg = ChatManager.createTextMsg(inputStr, sessionId);
        ChatManager.getInstanceWithInit().sendMsg(textMsg);
        // 清空文字
        this.setText("");


    }
}

/*
 * Provides a multi-line chat input that mixes typed text with spans for emoji, @-mentions, topics
 * and rounded tags made from leftover plain text. Each inserted span string is recorded in one of
 * four history lists, and getEnableSpans finds the span objects in the current text that belong to
 * a record and returns their ranges sorted; most other methods build on that list. Edits are
 * debounced through a Handler that exists only while the view is attached, and 100 ms after the
 * last edit the mention, topic and tag data still present are reported through the change
 * callbacks. Caret and selection moves are snapped to span edges, and pressing space or losing
 * focus turns plain text into tags.
 */
package com.ixrerio.modulecommon.chat;

import static com.ixrerio.modulecommon.util.ComUtil.logd;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.chat.chatsocket.ChatManager;
import com.ixrerio.modulecommon.chat.model.ChatRecord;
import com.ixrerio.modulecommon.chat.model.DictDataType;
import com.ixrerio.modulecommon.chat.model.EmojiItem;
import com.ixrerio.modulecommon.chat.model.InputStr;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.textspan.LinkMovementClickMethod;
import com.ixrerio.modulecommon.util.textspan.NewFitTextSpanUtil;
import com.ixrerio.modulecommon.util.textspan.RoundBackgroundColorSpan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChatInputEditTagText extends AppCompatEditText {

    /**
     * Created in onAttachedToWindow and set to null on detach; the text watcher checks for null,
     * so edits made while detached schedule no list callback.
     */
    Handler handler;

    public ChatInputEditTagText(Context context) {
        super(context);
        init();
    }

    public ChatInputEditTagText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public ChatInputEditTagText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    //region 开关
    /** 如果是EditText,则关闭span-点击事件-支持,否则开启span-点击事件*/
    boolean clickSpanSupport=true;
    /** 检查clickSpan点击事件是否支持*/
    void checkClickSpanSupport(){
        // This class extends AppCompatEditText, which is an EditText, so this branch is taken:
        // clickSpanSupport becomes false and the @-user and topic spans are built without their
        // click callbacks.
        if(this instanceof EditText){
            this.clickSpanSupport=false;
        }else{
            setMovementMethod(LinkMovementClickMethod.getInstance());
            setFocusable(true);
        }
    }
    //endregion 开关

    //region 生命周期
    @Override
    protected void onDetachedFromWindow() {
        if(handler!=null) {
            // Drops a pending debounced callback so onAftInputTextChange does not run after the
            // view has left the window.
            handler.removeMessages(0);
        }
        handler = null;
        super.onDetachedFromWindow();
    }
    @Override
    protected void onAttachedToWindow() {
        // The no-argument Handler binds to the looper of the thread that attaches the view;
        // message 0 is the only message used, and each one runs the list-change pass.
        this. handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                onAftInputTextChange();
            }
        };
        super.onAttachedToWindow();
    }
    void init() {

        setSingleLine(false);
        // 多行文本输入
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // Must run before any span is built, because appendAtUserItem and appendTopicItem read
        // clickSpanSupport to decide whether to pass their click callbacks.
        checkClickSpanSupport();

        addTextChangedListener(new TextWatcher() {

            String removeSpanSuffix = "";
            int lastEditIndex = -1;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                logd(this, "beforeTextChanged", start + "," + count + "," + after);

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                logd(this, "onTextChanged", start + "," + before + "," + count);
                // A change that inserts nothing, or one that replaces existing characters, records
                // where the edit began; afterTextChanged resets it to -1.
                if (count == 0) {
                    lastEditIndex = start;
                } else {
                    if (before > 0) {//删除了字符
                        lastEditIndex = start;
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                lastEditIndex = -1;
                if(handler!=null) {
                    // Removing then re-posting gives a debounce: five keystrokes 30 ms apart
                    // produce one onAftInputTextChange call, 100 ms after the last one.
                    handler.removeMessages(0);
                    handler.sendEmptyMessageDelayed(0, 100);
                }
            }
        });

        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //空格键
                if (keyCode == KeyEvent.KEYCODE_SPACE) {
                    // Returning true consumes the space key event, so no space is typed through
                    // this listener; the plain text before the caret is turned into tag spans
                    // instead.
                    inputStr2TagSpan();
                    return true;
                }
                return false;
            }
        });

        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {//失去焦点的时候,把普通输入框变tag
                    inputStr2TagSpan();
                }
            }
        });

    }
    //endregion 生命周期

    //region 选中范围
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Runs after the platform has stored the new selection; adjustSelection may call
        // setSelection, which re-enters here, and the loop ends because the corrected selection
        // already lies on span edges.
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

    /** 选中范围或光标落在span内部时,调整到span的边界*/
    void adjustSelection(int selStart, int selEnd) {
        if (selStart < 1) {//不能关联到char=-1,兼容用户清除
        } else {
            if (selStart == 0) {
                //getSelectionStart=0 ,并且ime-back 不能关联到char=-1
            } else if (selEnd == 0) {
            } else {
                logd(ChatInputEditTagText.this, "adjustSelection", "文字选中的范围", selStart + "-" + selEnd);
                // Span ranges are sorted by start, so when spans nest, the last matching item in
                // the loop is the one kept for startItem or endItem.
                List<ChatInputSpanIndexItem> spans = getEnableSpans();
                if (spans == null || spans.size() == 0) {
                    logd(ChatInputEditTagText.this, "adjustSelection", "整个输入框中不好含特殊span>不需要处理");
                    return;
                }
                ChatInputSpanIndexItem startItem = null;
                ChatInputSpanIndexItem endItem = null;
                for (ChatInputSpanIndexItem theItem : spans) {

                    // When an item is reported as changed, its whole range is deleted and no
                    // selection change is made; that deletion in turn fires the text watcher and a
                    // new selection event.
                    if (ChatInputSpanIndexItem.isChanged(theItem)) {
                        getEditableText().delete(theItem.startIndex, theItem.endIndex);
                        return;
                    }

                    // A span covers selStart when start <= selStart < end, so a caret sitting
                    // exactly at a span's end is treated as outside it.
                    if (theItem.startIndex <= selStart && theItem.endIndex > selStart) {
                        startItem = theItem;
                    }
                    if (theItem.startIndex <= selEnd && theItem.endIndex > selEnd) {
                        endItem = theItem;
                    }
                }
                if (selStart == selEnd) { //只有光标,未选中文字
                    if (startItem != null && selStart != startItem.startIndex) {//落在span上
                        // Caret inside a span is moved to its start; for a span at (4,8) a caret
                        // at 6 goes to 4, and on re-entry startIndex equals selStart so nothing
                        // more happens.
                        setSelection(startItem.startIndex, startItem.startIndex);
                        return;
                    }
                } else {
                    if (startItem == null) {
                        if ((endItem != null) && (endItem.startIndex != selEnd)) {//落在span上
                            // Only the end falls inside a span, so the selection grows to that
                            // span's end; with a span at (4,8), selecting 1-6 becomes 1-8.
                            setSelection(selStart, endItem.endIndex);
                            return;
                        }
                    } else {
                        if (endItem == null) {
                            if (startItem.startIndex != selStart) {
                                // Only the start falls inside a span, so the selection is pulled
                                // back to that span's start while keeping its end.
                                setSelection(startItem.startIndex, selEnd);
                                return;
                            }
                        } else {
                            if (selStart != startItem.startIndex || selEnd != endItem.startIndex) {
                                // Both ends touch spans, so the selection spans both whole; with
                                // spans at (2,5) and (8,12), selecting 3-10 becomes 2-12, and the
                                // re-entry finds no end span and stops.
                                setSelection(startItem.startIndex, endItem.endIndex);
                                return;
                            }
                        }
                    }
                }
            }
        }
    }
    //endregion

    //region span输入框关联
    /** 当前会话id*/
    Long sessionId;
    /**
     * @return 会话id
     */
    public Long getSessionId() {
        return this.sessionId;
    }

    /**
     * @param theSessionId 会话id
     */
    public void setSessionId(Long theSessionId) {
        this.sessionId=theSessionId;
    }

    /**
     * Records each appended emoji span; getItem and checkEnableItem search it, but
     * onAftInputTextChange does not report emoji.
     */
    List<ChatInputSpanTextItem> usedEmojiHistory = new ArrayList<>();
    /*是否是aupUser产生的span列表*/
    List<ChatInputSpanTextItem> usedAtUserHistory = new ArrayList<>();
    /*是否是topic产生的span列表*/
    List<ChatInputSpanTextItem> topicHistory = new ArrayList<>();
    /*是否是inputSpan,未识别的inputspan识别-现在只用来存储记录*/
    List<ChatInputSpanTextItem> inputSpanHistory = new ArrayList<>();

    /**
     * @return 特殊item-未识别的inputspan识别-现在只用来存储记录
     */
    public List<ChatInputSpanTextItem> getInputSpanHistory(){
        return this.inputSpanHistory;
    }

    /**
     * @return 已经输入的@某人的span记录
     */
    public List<ChatInputSpanTextItem> getUsedAtUserHistory(){
        return this.usedAtUserHistory;
    }
    /**
     * @return 特殊item-话题输入记录
     */
    public List<ChatInputSpanTextItem> getTopicHistory(){
        return this.topicHistory;
    }


    /**
     * 追加emoji-span
     *
     * @param item 要追加的emoji对象
     */
    public void appendEmoji(EmojiItem item) {
        logd(ChatInputEditTagText.this, "添加emoji");


        // Unlike mentions and topics, the emoji is appended at the end of the text rather than at
        // the caret or selection.
        SpannableString emojiSpan = NewFitTextSpanUtil.newImageSpanStr(this, item.emojiKey, item.bitmap);
        append(emojiSpan);
        usedEmojiHistory.add(new ChatInputSpanTextItem(emojiSpan, 0, null));
    }

    ComCallBack<DictData> onAtUserClick;
    /**
     * @param theOnAtUserClick 点击@某人span文字的时候的回调
     */
    public void setOnAtUserClick(ComCallBack<DictData> theOnAtUserClick){
        this.onAtUserClick=theOnAtUserClick;
    }
    ComCallBack<DictData> onTopicClick;
    /**
     * @param theOnTopicClick 点击#某个话题#span文字的时候的回调
     */
    public void setOnTopicClick(ComCallBack<DictData> theOnTopicClick){
        this.onTopicClick=theOnTopicClick;
    }
    ComCallBack<DictData> onInputSpanClick;
    /**
     * @param theOnInputSpanClick 点击未确认的inputSpan文字的时候的回调
     */
    public void setOnInputSpanClick(ComCallBack<DictData> theOnInputSpanClick){
        this.onInputSpanClick=theOnInputSpanClick;
    }

    /**
     * @param theOnAtUserListChangeCall 输入框内@某人数组变化回调
     */
    public void setOnAtUserListChangeCall(ComCallBack<List<DictData>> theOnAtUserListChangeCall) {
        this.onAtUserListChangeCall = theOnAtUserListChangeCall;
    }
    /**
     * @param theOnTopListChangeCall 输入框内#某个话题#span变化回调
     */
    public void setOnTopListChangeCall(ComCallBack<List<DictData>> theOnTopListChangeCall) {
        this.onTopListChangeCall = theOnTopListChangeCall;
    }
    /**
     * @param theOnInputSpanListChangeCall 输入框内未识别的inputSpan变化回调
     */
    public void setOnInputSpanListChangeCall(ComCallBack<List<DictData>> theOnInputSpanListChangeCall){
        this.onInputSpanListChangeCall=theOnInputSpanListChangeCall;
    }

    ComCallBack<List<DictData>> onAtUserListChangeCall;
    ComCallBack<List<DictData>> onTopListChangeCall;
    ComCallBack<List<DictData>> onInputSpanListChangeCall;
    /**
     * 输入框-输入完成后/删除别的选中文字后,触发各列表变化回调
     */
    void onAftInputTextChange(){
        List<ChatInputSpanIndexItem> theSpanIndexItemList=getEnableSpans();

        List<DictData> theAtUserList=new ArrayList<>();
        List<DictData> theTopicList=new ArrayList<>();
        List<DictData> theInputSpanList=new ArrayList<>();

        // For each span in the text, every history list is checked for the record owning that span
        // object; contains on the result lists keeps each DictData once, even when one record owns
        // several spans in the text.
        for (ChatInputSpanIndexItem theItem:theSpanIndexItemList) {

            for (ChatInputSpanTextItem textItem:usedAtUserHistory) {

                if(textItem.spans.contains(theItem.spanObject)){
                    DictData dictData=(DictData) textItem.linkData;
                    if(!theAtUserList.contains(dictData)){
                        theAtUserList.add(dictData);
                    }
                }
            }

            for (ChatInputSpanTextItem textItem:topicHistory) {

                if(textItem.spans.contains(theItem.spanObject)){
                    DictData dictData=(DictData) textItem.linkData;
                    if(!theTopicList.contains(dictData)){
                        theTopicList.add(dictData);
                    }
                }


            }
            for (ChatInputSpanTextItem textItem:inputSpanHistory) {

                if(textItem.spans.contains(theItem.spanObject)){
                    DictData dictData=(DictData) textItem.linkData;
                    if(!theInputSpanList.contains(dictData)){
                        theInputSpanList.add(dictData);
                    }
                }


            }

        }

        // Each callback that is set receives true and its list on every pass, including an empty
        // list once all items of that kind are deleted.
        if(onAtUserListChangeCall!=null) {
            onAtUserListChangeCall.onComBackForResult(true,theAtUserList);
        }
        if(onTopListChangeCall!=null) {
            onTopListChangeCall.onComBackForResult(true,theTopicList);
        }
        if(onInputSpanListChangeCall!=null) {
            onInputSpanListChangeCall.onComBackForResult(true,theInputSpanList);
        }

    }

    //region 生成不同样式的spanStr
    int topicTextColor;
    public void setTopicTextColor (int theTopicTextColor){
        this.topicTextColor=theTopicTextColor;
    }
    public int getTopicTextColor(){
        // Zero counts as unset, so a colour of 0 cannot be kept: it is replaced by blue on first
        // read and cached in the field.
        if(this.topicTextColor==0){
            this.topicTextColor=Color.BLUE;
        }
        return this.topicTextColor;
    }
    public int getInputSpanColor(){
        if(this.inputSpanColor==0){
            this.inputSpanColor=Color.GREEN;
        }
        return this.inputSpanColor;
    }
    int inputSpanColor;
    int atUserTextColor;
    public void setAtUserTextColor (int theAtUserTextColor){
        this.atUserTextColor=theAtUserTextColor;
    }
    public int getAtUserTextColor(){
        if(this.atUserTextColor==0){
            this.atUserTextColor=Color.BLUE;
        }
        return this.atUserTextColor;
    }



    /**
     * 用给定内容替换当前选中的范围
     *
     * @param charSequence 要替换的对象
     * @return 替换的起始位置,没有选中位置时返回-1
     */
    public int replace(CharSequence charSequence) {

        Editable et = getEditableText();

        int mSelectionStart = getSelectionStart();
        int mSelectionEnd = getSelectionEnd();

        // getSelectionStart returns -1 when the text has no selection; otherwise a caret with
        // start equal to end turns the replace into an insertion.
        if (mSelectionStart == -1) {
            return -1;
        }

        et.replace(mSelectionStart, mSelectionEnd, charSequence);
        return mSelectionStart;
    }

    /**
     * 追加即将发送的特殊输入内容-@功能
     * @param item 列表-要追加的Item-userid
     */
    public void appendAtUserItem(DictData item,boolean isRemove) {
        logd(ChatInputEditTagText.this, "添加/删除@朋友");

        if(isRemove) {
            Editable editable = getEditableText();

            // Pattern.quote makes the text match literally, so characters such as # or . in a name
            // are not read as regex syntax.
            Pattern p = Pattern.compile(Pattern.quote(DictData.getATText(item)));
            Matcher m = p.matcher(editable);
            while (m.find()) {
                editable = editable.replace(m.start(), m.end(), "");
                // The matcher is reset after each removal because the text has shrunk; the search
                // restarts from the beginning and the loop ends when no copy remains.
                m.reset(editable);
            }
            return;
        }

        SpannableString spStr = DictData.newSpan(getContext(),item,getAtUserTextColor(),clickSpanSupport? onAtUserClick:null);

        // The record is added before the span enters the text, so getEnableSpans can already
        // resolve it when inputStr2TagSpan runs right after.
        usedAtUserHistory.add(new ChatInputSpanTextItem(spStr, 1, item));
        replace(spStr);
        // Turns any plain text still around the new mention into tag spans, so only spans remain
        // in the input.
        inputStr2TagSpan();
    }

    /**
     * 追加即将发送的特殊输入内容-话题功能
     *
     * @param item 列表-要追加的Item-TagId
     */
    public void appendTopicItem(DictData item,boolean isRemove) {
        logd(ChatInputEditTagText.this, "添加/删除#话题");
        if(isRemove) {
            Editable editable = getEditableText();

            Pattern p = Pattern.compile(Pattern.quote(DictData.getATText(item)));
            Matcher m = p.matcher(editable);
            while (m.find()) {
                editable = editable.replace(m.start(), m.end(), "");
                m.reset(editable);
            }
            return;
        }
        SpannableString spStr = DictData.newSpan(getContext(),item,getTopicTextColor(),clickSpanSupport? onTopicClick:null);
        // Kept in topicHistory so onAftInputTextChange reports this DictData through the topic
        // callback while its span stays in the text.
        topicHistory.add(new ChatInputSpanTextItem(spStr, 1, item));

        replace(spStr);
        inputStr2TagSpan();
    }

    /**
     * 输入文本修正为带有可点击效果的-inputSpan输入span
     */
    public void inputStr2TagSpan(){

        Editable editable = getEditableText();

        // Plain segments are listed before any replacement; each tag span has the same length as
        // the text it replaces, so the stored positions stay valid while the loop edits the text.
        List<InputStr> inputStrList = getInputsWithoutSpan();
        for (InputStr theInputStr : inputStrList) {
            // The segment text serves as both fields of the new DictData, typed as unknown, and
            // the record goes into inputSpanHistory so the tag is reported through the input-span
            // callback.
            DictData item = DictData.newItem(theInputStr.inputKey,theInputStr.inputKey,false, DictDataType.Un_Know.name());
            SpannableString tagSpan=getTagSpan(theInputStr.inputKey);
            inputSpanHistory.add(new ChatInputSpanTextItem(tagSpan, 1, item));
            editable = editable.replace(theInputStr.position,  (theInputStr.position + theInputStr.inputKey.length()), tagSpan);
        }
    }

    int tagSpanBackColor = 0;
    public int getTagSpanBackColor(){
        if(tagSpanBackColor==0){
            // Read from resources on first use and cached; a resolved colour of 0 would be read
            // again on every call.
            tagSpanBackColor=getResources().getColor(R.color.c_divider);
        }
        return tagSpanBackColor;
    }

    /**
     * @param theInputStr 普通输入文字
     * @return 带圆角背景的tag样式span
     */
    public SpannableString getTagSpan(String theInputStr){
        SpannableString spStr = new SpannableString(theInputStr);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed right before or after the tag outside its
        // background; the foreground uses the field's current text colour.
        spStr.setSpan(new RoundBackgroundColorSpan(getTagSpanBackColor(), getCurrentTextColor()), 0, theInputStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spStr;
    }
    //endregion 生成不同样式的spanStr
    //region 清空/extracct无span-只保留发送文字处理
    /** 清除普通输入文字,只保留可用span的原始内容
     */
    public void removeAllInputStrBeforeAddSpan(){

        SpannableStringBuilder allSpan = new SpannableStringBuilder("");


        List<ChatInputSpanIndexItem> theSpanIndexItemList=getEnableSpans();
        // Rebuilds the text from the original span strings of every recorded span in position
        // order, so all plain text between and around them is dropped.
        if(theSpanIndexItemList!=null&&theSpanIndexItemList.size()>0) {
            for (ChatInputSpanIndexItem theItem:theSpanIndexItemList) {
                if(theItem.originalSpanStr!=null&&theItem.originalSpanStr.spannableString!=null){
                    allSpan.append(theItem.originalSpanStr.spannableString);
                }
            }
        }
        // setText fires the text watcher, so the debounced list callbacks run on the rebuilt
        // content; the caret is then placed at the end.
        setText(allSpan);
        setSelection(allSpan.length());
    }

    /**
     * 删除输入框中指定的@某人和#话题
     */
    public void removeAtUserOrTopic(List<DictData> theinputStrList) {
        if(theinputStrList==null||theinputStrList.size()==0){
            return;
        }

        Editable editable =getEditableText();
        for (DictData dictData:theinputStrList) {
            // Each item's text is matched literally and every copy removed, with the same restart
            // after each deletion as the single-item removal.
            Pattern p = Pattern.compile(Pattern.quote(DictData.getATText(dictData)));

            Matcher m = p.matcher(editable);

            while (m.find()) {
                editable = editable.replace(m.start(), m.end(), "");
                m.reset(editable);
            }
        }


    }
    /**
     * @param theIndexItem span索引项
     * @return 该span对应的记录,没有时返回null
     */
    ChatInputSpanTextItem getItem(ChatInputSpanIndexItem theIndexItem){
        // History lists are searched in a fixed order (input spans, topics, @-users, emoji) and
        // the first record that owns the span object wins.
        if(inputSpanHistory!=null){
            for (ChatInputSpanTextItem textItem:inputSpanHistory) {
                if(textItem.spans.contains(theIndexItem.spanObject)){
                    return textItem;
                }
            }
        }

        if(topicHistory!=null){
            for (ChatInputSpanTextItem textItem:topicHistory) {
                if(textItem.spans.contains(theIndexItem.spanObject)){
                    return textItem;
                }
            }
        }
        if(usedAtUserHistory!=null){
            for (ChatInputSpanTextItem textItem:usedAtUserHistory) {
                if(textItem.spans.contains(theIndexItem.spanObject)){
                    return textItem;
                }
            }
        }
        if(usedEmojiHistory!=null){
            for (ChatInputSpanTextItem textItem:usedEmojiHistory) {
                if(textItem.spans.contains(theIndexItem.spanObject)){
                    return textItem;
                }
            }
        }
        return null;
    }
    /**
     * @param theSpanObject span对象如imageSpan对象
     */
    ChatInputSpanTextItem checkEnableItem(Object theSpanObject){

        // Same search order as getItem, but keyed on a raw span object taken straight from the
        // text.
        if(inputSpanHistory!=null){
            for (ChatInputSpanTextItem textItem:inputSpanHistory) {
                if(textItem.spans.contains(theSpanObject)){
                    return textItem;
                }
            }
        }
        if(topicHistory!=null){
            for (ChatInputSpanTextItem textItem:topicHistory) {
                if(textItem.spans.contains(theSpanObject)){
                    return textItem;
                }
            }
        }
        if(usedAtUserHistory!=null){
            for (ChatInputSpanTextItem textItem:usedAtUserHistory) {
                if(textItem.spans.contains(theSpanObject)){
                    return textItem;
                }
            }
        }
        if(usedEmojiHistory!=null){
            for (ChatInputSpanTextItem textItem:usedEmojiHistory) {
                if(textItem.spans.contains(theSpanObject)){
                    return textItem;
                }
            }
        }

        return null;

    }

    /**
     * @return 输入框中有记录的非空范围span,按起止位置升序排列
     */
    public List<ChatInputSpanIndexItem> getEnableSpans(){

        List<ChatInputSpanIndexItem> enableList=new ArrayList<>();
        List<ChatInputSpanIndexItem> unknowList=new ArrayList<>();

        Editable et=getEditableText();
        // Asking for Object.class returns every span in the text, including ones the platform
        // adds, such as composing-text spans; those with no record are skipped below.
        Object[] spans= et.getSpans(0, et.length(), Object.class);
        if(spans==null||spans.length==0){
            return enableList;
        }
        for (Object span : spans) {
            ChatInputSpanTextItem itemObj= checkEnableItem(span);

            if(itemObj==null){//不需要计算
                continue;//进入下一次循环

            }
            int startSpan= et.getSpanStart(span);
            int endSpan=et.getSpanEnd(span);
            // Zero-length spans, whose text has been deleted, are set aside and are not part of
            // the returned list.
            if(startSpan==endSpan){
                unknowList.add(new ChatInputSpanIndexItem(startSpan,endSpan,itemObj,span));
                continue;
            }
            ChatInputSpanIndexItem item=new ChatInputSpanIndexItem(startSpan,endSpan,itemObj,span);
            enableList.add(item);
        }
        //region 排序
        Collections.sort(enableList, new Comparator<ChatInputSpanIndexItem>() {
            @Override
            public int compare(ChatInputSpanIndexItem o1, ChatInputSpanIndexItem o2) {
                // Sorted by start, then end; spans at (5,8), (0,3) and (0,2) come out as (0,2),
                // (0,3), (5,8).
                int startEqual=o1.startIndex-o2.startIndex;
                return startEqual!=0?startEqual:o1.endIndex-o2.endIndex;
            }
        });
        //endregion 排序
        return enableList;
    }

    /** 发送文字信息
     *
     */
    void sendText() {
        String inputStr=ComUtil.getText(this);
        // An empty input shows a toast and sends nothing; otherwise a text message for the current
        // session is sent and the input is cleared.
        if(TextUtils.isEmpty(inputStr)){
            ToastUtils.showToast("消息不能为空！");
            return;
        }

        ChatRecord msgChat = ChatManager.createTextMsg(inputStr, this.sessionId);
        ChatManager.getInstanceWithInit().sendMsg(msgChat);
        setText("");

    }


    /** 获取输入框中没有携带span的输入字符串
     * @return 各段普通输入文字及其起始位置
     */
    public List<InputStr> getInputsWithoutSpan(){

        String fullInputStr=getText().toString();

        List<InputStr> result=new ArrayList<>();
        int tagEnd=0;
        List<ChatInputSpanIndexItem> spans= getEnableSpans();
        // Walks the sorted spans and emits the gap before each one; for text of length 10 with
        // spans at (2,5) and (7,9), the segments start at 0, 5 and 9.
        for (ChatInputSpanIndexItem spanItem:spans) {
            int spanStart=spanItem.startIndex;
            int spanEnd=spanItem.endIndex;
            // When two entries share a range, tagEnd already equals the next start, so no empty
            // segment is produced.
            if(tagEnd<spanStart){
                String inputStr=fullInputStr.substring(tagEnd,spanStart);
                result.add(new InputStr(tagEnd,inputStr));
            }
            tagEnd=spanEnd;
        }
        // Any text after the last span becomes a final segment; with no spans at all the whole
        // text is one segment at position 0.
        if(tagEnd!=fullInputStr.length()) {
            String inputStr=fullInputStr.substring(tagEnd,fullInputStr.length());
            result.add(new InputStr(tagEnd,inputStr));
        }

        ComUtil.logd("获取用户输入的字符串",result);
        return result;
    }



    //endregion 获取-只有输入文字功能的字符串


}

/*
 * Turns plain strings into span strings for TextViews and sets them, adding keyword styles and
 * click spans, an image over a leading placeholder, emoji images, and collapse labels when text
 * runs past a line budget. The like, view and comment builders put together a text and a list of
 * span items, then pass them to fitTextView. fitTextView decides whether to collapse the text and
 * calls fitSpannable, which reorders the items with adjustListForSpan, applies each one through
 * setTextSpanItem, then replaces emoji codes with bitmaps. Collapse state lives in static maps:
 * each TextView carries a UUID tag that keys its span set, and the label click handlers use that
 * tag to show the stored expanded or shrunk text again.
 */
package com.ixrerio.modulecommon.util.textspan;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import cn.dalritor.circlearticle.model.ArticleComment;
import cn.dalritor.circlearticle.model.ArticleLike;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.chat.chatsocket.ChatManager;
import com.ixrerio.modulecommon.chat.model.EmojiGroup;
import com.ixrerio.modulecommon.chat.model.EmojiItem;
import com.ixrerio.modulecommon.chat.model.VerticalImageSpan;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds SpannableStrings for a TextView: styled or clickable keywords, an image prefix, emoji
 * images and optional collapse/expand labels ("全文" / "收起"). Results are cached in the static maps
 * below; only textViewSpanSetMap entries are removed here, while their TextView is detached.
 */
public class NewFitTextSpanUtil {
    /**
     * Collapse results keyed by getExpandResultKeyStr. An entry is added only when the text needs
     * collapsing, so text that fits is laid out again on every call.
     */
    static Map<String, SpanTextExpandResult> textExpandResultMap = new HashMap<>();
    /**
     * Each span string built by fitSpannable, keyed by getSpanKey over the text, the adjusted item
     * list and the emoji settings.
     */
    static Map<String, SpannableString> text2SpanTextMaps        = new HashMap<>();
    /**
     * Maps the UUID in a TextView's textSpanKey tag to the span set it currently shows collapsed.
     * The label click handlers read it, and the attach listener in fitTextView takes the entry out
     * while the view is detached.
     */
    static Map<String, TextViewSpanSet>  textViewSpanSetMap      = new HashMap<>();
    /**
     * Output of adjustListForSpan keyed by the JSON of its input list. It is reused only when
     * sameItems finds the cached items among the caller's own instances.
     */
    static Map<String, List<TextSpanItem>> adjustMaps            = new HashMap<>();

    /**
     * Sets the text of the set's TextView. If width or maxLine is not positive, or the text fits
     * in maxLine lines, the full text is styled and set. Otherwise the shrunk text with its label
     * is set, and the set is stored under the view's UUID so the labels can switch versions. In
     * that case the set's textSpanItems is replaced by a list with both labels appended.
     */
    public static void fitTextView(Context context, TextViewSpanSet textViewSpanSet) {
        final TextView textView = textViewSpanSet.getTextView();
        if(textView == null){
            return;
        }
        if(TextUtils.isEmpty(textViewSpanSet.originalText)){
            textView.setText("");
            return ;
        }

        // The UUID is created on first use only, and the listener is added only then, so calling
        // again on a reused view does not stack listeners.
        String textViewUUID = (String) textView.getTag(R.id.textSpanKey);
        if (TextUtils.isEmpty(textViewUUID)) {
            textViewUUID = UUID.randomUUID().toString();
            textView.setTag(R.id.textSpanKey, textViewUUID);
            final String viewKey = textViewUUID;
            // While the view is detached, the entry is held by this listener instead of the static
            // map. On reattach, putIfAbsent keeps any newer set that fitTextView stored while the
            // view was detached.
            textView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                private TextViewSpanSet detachedSet;

                @Override
                public void onViewAttachedToWindow(View v) {
                    if (detachedSet != null) {
                        textViewSpanSetMap.putIfAbsent(viewKey, detachedSet);
                        detachedSet = null;
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    detachedSet = textViewSpanSetMap.remove(viewKey);
                }
            });
        }
        // A width or maxLine below 1 means no collapse settings, so nothing is measured and no
        // labels are added.
        if (textViewSpanSet.spanTextExpandSet.textViewWidth < 1 || textViewSpanSet.spanTextExpandSet.maxLine < 1) {
            textView.setText(fitSpannable(context,textView,  textViewSpanSet.originalText
                    , textViewSpanSet.textSpanItems,  textViewSpanSet.spanEmojiSet,textViewSpanSet.viewClickCall, textViewSpanSet.onLongClickListener));
            return;
        }
        // Lifts any earlier line limit, because the budget is kept by cutting the text instead;
        // the expanded text can then show in full.
        textView.setMaxLines(Integer.MAX_VALUE);
        //能设置属性的，长文本折叠放在后面设置
        SpanTextExpandResult spanTextExpandResult = getSpanTextExpandResult(textView, textViewSpanSet);

        // This also covers a failed measurement, where the shrink string comes back empty and so
        // lacks the label.
        if (spanTextExpandResult == null) {//未能获取text折叠结果，代表文本行数不够.
            textView.setText(
                    fitSpannable(context, textView, textViewSpanSet.originalText
                , textViewSpanSet.textSpanItems,  textViewSpanSet.spanEmojiSet,
                            textViewSpanSet.viewClickCall,textViewSpanSet.onLongClickListener));
            return;
        }
        // Labels are appended before rendering so the " ...全文" suffix on the shrunk text gets its
        // span.
        textViewSpanSet.textSpanItems = appendExpandSpanSet(context,textViewSpanSet.textSpanItems,
                textViewSpanSet.spanTextExpandSet, textViewUUID);
        textView.setText(
                fitSpannable(context, textView
                        , spanTextExpandResult.shrinkString
                        , textViewSpanSet.textSpanItems, textViewSpanSet.spanEmojiSet,
                        textViewSpanSet.viewClickCall,textViewSpanSet.onLongClickListener));
        // Stored only in the collapsed case; the label handlers find the set here through the
        // view's tag.
        textViewSpanSetMap.put(textViewUUID, textViewSpanSet);
    }

    /**
     * Returns a copy of the items plus two suffix items: the expand label " ...全文" and the shrink
     * label " 收起". fitSpannable styles a suffix only when the text ends with its key, so one list
     * serves both versions: the shrunk text picks up the first label and the expanded text the
     * second. When clickEnable is false, both labels are added without a click span.
     */
    static List<TextSpanItem> appendExpandSpanSet(Context context
            , List<TextSpanItem> textSpanItems, SpanTextExpandSet spanTextExpandSet, String textViewUUID) {
        final List<TextSpanItem> newList = new ArrayList<>();
        newList.addAll(textSpanItems);
        if (spanTextExpandSet.clickEnable) {
            newList.add(new TextSpanItem(TextSpanItemType.suffix.name()
                    , " ..." + "全文"
                    , 0
                    , true
                    , new LinkClickableSpan() {
                // The set is looked up through the clicked view's tag at click time, not captured.
                // If the set or its cached result is gone, for example after a detach, the click
                // does nothing.
                @Override
                public void onClick(View widget) {
                    TextView textView = (TextView) widget;
                    String textViewUUID = (String) textView.getTag(R.id.textSpanKey);
                    TextViewSpanSet textViewSpanSet = textViewSpanSetMap.get(textViewUUID);
                    if (textViewSpanSet != null) {
                        String expandResultKey = getExpandResultKeyStr(textViewSpanSet);
                        SpanTextExpandResult spanTextExpandResult = textExpandResultMap.get(expandResultKey);
                        if (textView != null && spanTextExpandResult != null) {

                            // Renders again with newList, which already holds both labels, so the
                            // " 收起" suffix on the expanded text becomes clickable.
                            textView.setText(
                                    fitSpannable(textView.getContext(), textView, spanTextExpandResult.expandString,
                                            newList
                                            , textViewSpanSet.spanEmojiSet,textViewSpanSet.viewClickCall,textViewSpanSet.onLongClickListener));
                        }
                    }
                }
            }, true, spanTextExpandSet.expandLabelColor, 0, null));
            newList.add(new TextSpanItem(TextSpanItemType.suffix.name()
                    , " " + "收起"
                    , 0
                    , true
                    , new LinkClickableSpan() {
                // Mirrors the expand handler and switches back to the cached shrunk text.
                @Override
                public void onClick(View widget) {
                    TextView textView = (TextView) widget;
                    String textViewUUID = (String) textView.getTag(R.id.textSpanKey);
                    TextViewSpanSet textViewSpanSet = textViewSpanSetMap.get(textViewUUID);
                    if (textViewSpanSet != null) {
                        String expandResultKey = getExpandResultKeyStr(textViewSpanSet);
                        SpanTextExpandResult spanTextExpandResult = textExpandResultMap.get(expandResultKey);
                        if (textView != null && spanTextExpandResult != null) {
                            textView.setText(
                                    fitSpannable(textView.getContext(), textView, spanTextExpandResult.shrinkString
                                            , newList
                                            , textViewSpanSet.spanEmojiSet,textViewSpanSet.viewClickCall,textViewSpanSet.onLongClickListener));
                        }
                    }
                }
            }, true, spanTextExpandSet.shrinkLabelColor, 0, null));
            return newList;
        }
        // Without clickEnable, the labels are still matched as suffixes but carry no click span.
        newList.add(new TextSpanItem(TextSpanItemType.suffix.name()
                , " ..." + "全文"
                , 0
                , false
                , null, true, spanTextExpandSet.expandLabelColor, 0, null));
        newList.add(new TextSpanItem(TextSpanItemType.suffix.name()
                , " " + "收起"
                , 0
                , false
                , null, true, spanTextExpandSet.shrinkLabelColor, 0, null));
        return newList;
    }

    /**
     * Returns the cached result for this paint style, expand settings and text, or measures the
     * text. A result is made only when the shrink string ends with " ...全文". The expanded string
     * is the full text plus " 收起", with a newline before it when newLine is set. For example, text
     * "abc" collapsed with newLine true expands to "abc\n 收起".
     */
    public static SpanTextExpandResult getSpanTextExpandResult(TextView textView

            , TextViewSpanSet textViewSpanSet) {
        String keys = getExpandResultKeyStr(textViewSpanSet);
        SpanTextExpandResult spanTextExpandResult = textExpandResultMap.get(keys);
        if (spanTextExpandResult != null) {
            return spanTextExpandResult;
        }
        String originalText = textViewSpanSet.originalText;
        SpanTextExpandSet spanTextExpandSet = textViewSpanSet.spanTextExpandSet;
        String shrinkString = getShrinkStrWithPlaceHolder(textView, originalText, spanTextExpandSet);
        if (shrinkString.endsWith(" ..." + "全文")) {//收起模式
            String expandString = originalText
                    + (spanTextExpandSet.newLine ? "\n" : "") + " " + "收起";
            spanTextExpandResult = new SpanTextExpandResult(keys
                    , expandString
                    , shrinkString);

            textExpandResultMap.put(keys, spanTextExpandResult);
        }
        return spanTextExpandResult;
    }

    /**
     * Joins the paint style, the JSON form of the expand settings and the text; calls whose parts
     * are equal share one cached collapse result.
     */
    public static String getExpandResultKeyStr(TextViewSpanSet textViewSpanSet) {
        return getKeys(
                textViewSpanSet.textViewPaintStyle,
                GsonUtils.javaObject2String(textViewSpanSet.spanTextExpandSet)
                , textViewSpanSet.originalText);
    }

    /**
     * Joins with "-", so getKeys("a", "b") gives "a-b". A null part is joined as the text "null".
     */
    public static String getKeys(String... keys) {
        return String.join("-", keys);
    }

    private static String getSpanKey(String origalStr, List<TextSpanItem> simpleSpanItems
            , SpanEmojiSet spanEmojiSet) {
        // A null text or item list is replaced by an empty one. The emoji part is concatenated
        // onto an empty string, so it is a non-null string whatever the JSON call returns.
        return getKeys((null == origalStr ? "" : origalStr)
                , GsonUtils.javaObject2String(
                        simpleSpanItems == null ? new ArrayList<TextSpanItem>() : simpleSpanItems)
                , "" + GsonUtils.javaObject2String(spanEmojiSet));
    }

    /**
     * 整理SpanItem列表：前缀/后缀项放在最前；普通匹配项按key去重并按长度降序，
     * 被已保留的更长key包含的较短key会被丢弃，避免较短key的样式覆盖较长key。
     * 结果按列表内容缓存。
     */
    public static List<TextSpanItem> adjustListForSpan(List<TextSpanItem> simpleSpanItems) {
        if (simpleSpanItems == null || simpleSpanItems.size() == 0) {
            return new ArrayList<>();
        }
        // A cached list is reused only when it holds this call's own item instances.
        String adjustKey = GsonUtils.javaObject2String(simpleSpanItems);
        final Map<String, TextSpanItem> map = new HashMap<>();
        List<TextSpanItem> values = adjustMaps.get(adjustKey);
        if(values!= null && sameItems(values, simpleSpanItems)){
            return values;
        }
        final List<TextSpanItem> commenTextSpanItems = new ArrayList<>();
        final List<TextSpanItem> prefixOrSuffixs = new ArrayList<>();
        // Null items and items with empty keys are dropped. For each CommonMatch key, the first
        // item wins. Prefix and suffix items keep their relative order without filtering.
        simpleSpanItems.forEach(textSpanItem -> {
            if (textSpanItem == null || TextUtils.isEmpty(textSpanItem.key)) {

            } else {
                if (TextSpanItemType.CommonMatch.name().equals(textSpanItem.spanItemType)) {
                    if (!map.containsKey(textSpanItem.key)) {
                        map.put(textSpanItem.key, textSpanItem);
                        commenTextSpanItems.add(textSpanItem);
                    }
                } else {
                    prefixOrSuffixs.add(textSpanItem);
                }
            }
        });
        // Sorts longest key first, and List.sort is stable, so keys of equal length keep their
        // input order. For example, "Tom", "Tommy", "Ann" sorts to "Tommy", "Tom", "Ann". "Tom" is
        // then dropped because "Tommy" contains it, so no occurrence of "Tom" gets a span, even a
        // standalone one.
        commenTextSpanItems.sort((o1, o2) -> o2.key.length() - o1.key.length());
        values = new ArrayList<>();
        for (TextSpanItem textSpanItem : commenTextSpanItems) {
            boolean coveredByLonger = values.stream()
                    .anyMatch(item -> {
                        return item.key.contains(textSpanItem.key);
                    });
            if(!coveredByLonger){
                values.add(textSpanItem);
            }
        }
        // Prefix and suffix items go first so fitSpannable narrows offsetStart and offsetEnd
        // before any keyword is matched.
        values.addAll(0,prefixOrSuffixs);
        adjustMaps.put(adjustKey,values);
        return values;
    }

    /**
     * True when each cached item appears in items by reference. The check runs one way because the
     * cached list can be shorter than the input once duplicates and covered keys are dropped.
     * Items with equal JSON but new instances fail it, so their new click spans are used.
     */
    private static boolean sameItems(List<TextSpanItem> cached, List<TextSpanItem> items) {
        for (TextSpanItem cachedItem : cached) {
            if (items.stream().noneMatch(item -> item == cachedItem)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the span string but does not set it on the view. It changes the view only by setting
     * its movement method when some item is clickable or a listener is given. Spans are applied in
     * adjustListForSpan order, then emoji codes become images. Empty text returns an empty string
     * and skips the cache.
     */
    public static SpannableString fitSpannable(Context context,TextView textView, String origalStr, List<TextSpanItem> simpleSpanItems
            , SpanEmojiSet spanEmojiSet, View.OnClickListener viewClickCall, View.OnLongClickListener onLongClickListener) {
        if(TextUtils.isEmpty(origalStr)){
        	return new SpannableString("");
        }
        if(spanEmojiSet == null){
        	// The default emoji settings are sized from the view's text size, so textView must be
        	// non-null when spanEmojiSet is null.
        	spanEmojiSet = SpanEmojiSet.newInstance((int)textView.getTextSize());
        }
        final List<TextSpanItem> adjustTextSpanItems = adjustListForSpan(simpleSpanItems);
        String spanKey = getSpanKey(origalStr, adjustTextSpanItems, spanEmojiSet);
        // offsetStart and offsetEnd bound where keywords may match. A prefix moves offsetStart
        // past itself and a suffix pulls offsetEnd back to its own start, so words inside the
        // placeholder or label get no keyword spans.
        int offsetStart = 0;
        int offsetEnd = 0;
        int start = 0;
        int end = 0;
        boolean hasClickableItem = false;
        for (TextSpanItem textSpanItem : adjustTextSpanItems) {
            if (textSpanItem.clickAble && textSpanItem.clickableSpan != null) {
                hasClickableItem = true;
            }
        }
        SpannableString spannableString = new SpannableString(origalStr);
        // An exception stops the remaining items. Spans already set stay, and emoji and listener
        // handling still run.
        try {
        	offsetStart = 0;
        	offsetEnd = origalStr.length();
        	start = 0;
        	end = 0;
        	for (TextSpanItem textSpanItem : adjustTextSpanItems) {
				if (textSpanItem == null) {
					continue;
				}
				String key = textSpanItem.key;
				if (TextSpanItemType.CommonMatch.name().equals(textSpanItem.spanItemType)) {
					// Nothing is left between prefix and suffix, for example when the text is only
					// the placeholder.
					if(offsetStart == offsetEnd){
						continue;
					}
					// Pattern.quote makes the key literal, so names containing "$" or "." match as
					// typed. Matches are found left to right without overlap, and any match
					// reaching into the prefix or suffix is skipped. Example: for "$prefix$
					// Ann、Bob", the prefix sets offsetStart to 8, so "Ann" at 9–12 is styled.
					Pattern pattern = Pattern.compile(Pattern.quote(key));
					Matcher matcher = pattern.matcher(spannableString);
					while (matcher.find()) {
						start = matcher.start();
						end = matcher.end();
						if(start < offsetStart || end > offsetEnd){
                            continue;
                        }
						setTextSpanItem(context,spannableString, start, end, textSpanItem);
					}
				} else if (TextSpanItemType.suffix.name().equals(textSpanItem.spanItemType)) {
					if(!origalStr.endsWith(key)){
						continue;
					}
					// Since endsWith holds, lastIndexOf gives the suffix's start. Example: "abc
					// ...全文" (9 chars) with suffix " ...全文" (6 chars) gives offsetEnd 3.
					offsetEnd = origalStr.lastIndexOf(key);
					setTextSpanItem(context,spannableString, offsetEnd, offsetEnd + key.length(), textSpanItem);
				} else if (TextSpanItemType.prefix.name().equals(textSpanItem.spanItemType)) {
					if(!origalStr.startsWith(key)){
						continue;
					}
					// Since startsWith holds, indexOf is 0 and the prefix covers 0 up to the key's
					// length.
					int prefixStart = origalStr.indexOf(key);
					offsetStart = prefixStart + key.length();
					setTextSpanItem(context,spannableString, prefixStart, offsetStart, textSpanItem);
				}
			}
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if(spanEmojiSet.enableEmoji){
                // Runs after the keyword spans, on the same string instance, which is returned
                // changed in place.
                spannableString = matcherEmojiKey(spannableString,spanEmojiSet.emojiSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (textView != null) {
            // Left unchanged when nothing here is clickable, so a movement method set by an
            // earlier call stays on the view.
            if (hasClickableItem || viewClickCall != null || onLongClickListener != null) {
                textView.setMovementMethod(LinkMovementClickMethod.getInstance(viewClickCall,onLongClickListener));
            }
        }
        // Stored under the key built from the adjusted list, not the caller's list.
        text2SpanTextMaps.put(spanKey, spannableString);
        return spannableString;
    }

    /**
     * Maps each emoji code to its item. It is filled on first use from the "emoji表情" group only,
     * and is public and static, so every caller shares it.
     */
    public static Map<String,EmojiItem> emojiKey2EmojiItem = new HashMap<>();
    /**
     * Covers each emoji code with its bitmap, scaled to a bitmapSize square, as a
     * VerticalImageSpan. Each call compiles one pattern per known emoji, and every match loads and
     * scales the bitmap again.
     */
    private static SpannableString matcherEmojiKey(SpannableString spannableString,int bitmapSize){

        try {
            // If that group is missing or empty, the map stays empty and the faces are prepared
            // again on the next call.
            if(emojiKey2EmojiItem.size() == 0){
                List<EmojiGroup> emojiGroups = ChatManager.getInstanceWithInit().prepareFaces();
                for (EmojiGroup emojiGroup : emojiGroups) {
                    if(emojiGroup.groupName.equals("emoji表情")){
                        for (EmojiItem item : emojiGroup.list) {
                            String emojiKey = item.emojiKey;
                            emojiKey2EmojiItem.put(emojiKey,item);
                        }
                    }
                }
            }
            final Application selfApplication = ApplicationProxy.getSelfApplication();
            for (EmojiItem emojiItem : emojiKey2EmojiItem.values()) {
                Pattern pattern = Pattern.compile(EmojiItem.getPatternStr(emojiItem));
                Matcher matcher = pattern.matcher(spannableString);
                while (matcher.find()) {
                    int start = matcher.start();//开始位置
                    int end = matcher.end();//结束位置
                    Bitmap bitmap = ComUtil.getAssetsBitmap(selfApplication, emojiItem);
                    bitmap = ComUtil.imageScale(bitmap,bitmapSize,bitmapSize);
                    spannableString.setSpan(
                            new VerticalImageSpan(ApplicationProxy.getSelfApplication()
                            ,bitmap), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (Exception e) {
            // A failure keeps the spans set so far and still returns the string.
            e.printStackTrace();
        }
        return spannableString;
    }



    /**
     * Applies one item to [start, end). It sets an image when textOrImg is 1, or a foreground
     * colour when textOrImg is 0 and colouring is enabled. It then adds the underline and the
     * click span whatever the type. Negative or empty ranges are ignored.
     */
    static void setTextSpanItem(
            Context context
            , SpannableString spannableString
            , int start
            , int end
            , TextSpanItem textSpanItem) {

        if (start < 0 || end < 0 || start == end) {
            return;
        }
        if (textSpanItem.textOrImg == 1) {
            // The image is scaled to a bitmapSize square without filtering, ignoring the source's
            // aspect ratio.
            Bitmap bitmap = Bitmap.createScaledBitmap(textSpanItem.bitmap, textSpanItem.bitmapSize,
                    textSpanItem.bitmapSize, false);
            spannableString.setSpan(new ImageSpan(context
                            , bitmap
                            , DynamicDrawableSpan.ALIGN_CENTER)
                    , start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } else if (textSpanItem.textOrImg == 0) {
            if (textSpanItem.textForegroundEnAble) {
                spannableString.setSpan(new ForegroundColorSpan(
                                textSpanItem.textForegroundColor), start
                        , end
                        , Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        if (textSpanItem.underline) {
            UnderlineSpan underlineSpan = new UnderlineSpan();
            spannableString.setSpan(underlineSpan
                    , start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (textSpanItem.clickAble && textSpanItem.clickableSpan != null) {
            spannableString.setSpan(textSpanItem.clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }

    /**
     * Returns the text unchanged when it fits in maxLine lines at textViewWidth with the view's
     * paint; otherwise returns a cut text ending in " ...全文". On any exception it returns an empty
     * string, which the caller treats as not collapsible.
     */
    private static String getShrinkStrWithPlaceHolder(TextView tv, String origalStr
            , SpanTextExpandSet spanTextExpandSet) {
        try {
            TextPaint textPaint = tv.getPaint();
            int maxWidth = spanTextExpandSet.textViewWidth;
            StaticLayout tempStaticLayout = new StaticLayout(origalStr, textPaint,
                    maxWidth, Layout.Alignment.ALIGN_NORMAL,
                    1.0F, 0.0F, false);
            int lineCount = tempStaticLayout.getLineCount();
            if (lineCount > spanTextExpandSet.maxLine) {
                // The start offset of the first line past the limit, which is the length of text
                // that fits in maxLine lines. Example: with maxLine 2 and a third line starting at
                // offset 40, lineEnd is 40.
                int lineEnd = tempStaticLayout.getLineStart(spanTextExpandSet.maxLine);
                if (spanTextExpandSet.newLine) {
                    // The label goes on its own line, so the result is maxLine lines of text
                    // followed by the label line.
                    return origalStr.substring(0, lineEnd) + "\n" + " ..." + "全文";
                } else {
                    String subString = origalStr;
                    // Each pass removes one char from the end until text plus label fits in
                    // maxLine lines. Example: lineEnd 40 tries 40 chars plus the label, then 39,
                    // then 38, and returns the first that fits. If not even the label alone fits,
                    // substring gets a negative end and the exception path returns an empty
                    // string.
                    do {
                        subString = subString.substring(0, lineEnd);
                        tempStaticLayout = new StaticLayout(subString
                                + " ..." + "全文", textPaint,
                                maxWidth, Layout.Alignment.ALIGN_NORMAL,
                                1.0F, 0.0F, false);
                        lineEnd--;
                    } while (tempStaticLayout.getLineCount() > spanTextExpandSet.maxLine);
                    return subString + " ..." + "全文";
                }
            }
            return origalStr;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 用placeStr这个字符串，展示一张图片
     *
     * @param textView
     * @param placeStr 不要包含表情字符，不要包含表情字符，不要包含表情字符，重要的话说3遍
     * @param bitmap
     * @return
     */
    public static SpannableString newImageSpanStr(TextView textView, String placeStr, Bitmap bitmap) {
        // The whole placeholder is drawn as one image, sized from the view's text size.
        int bitmapSize = SpanEmojiSet.getSpanBitmapSize(textView.getTextSize());
        VerticalImageSpan imageSpan = new VerticalImageSpan(textView.getContext()
                , ComUtil.imageScale(bitmap, bitmapSize, bitmapSize));
        SpannableString imageSpannableString = new SpannableString(placeStr);
        imageSpannableString.setSpan(imageSpan, 0, placeStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return imageSpannableString;
    }
    /**
     * 展示点赞列表
     * 一个图标加最多100个名字
     * 点赞数超过100时，只显示“等N人”
     */
    public static final int likeNamesShowLimit = 100;
    /**
     * Builds "$prefix$ name1、name2…" with one clickable span per name; each span passes its like
     * to spanSpanClickCall. The prefix item draws the love icon over the placeholder. The text
     * colour is set before the empty check, so it changes even when nothing is shown.
     */
    public static void fitLikeSpannable(final TextView textView,
                                             String textViewPaintStyle, List<ArticleLike> articleLikes
            , int backgroudColor, final ComCallBack<ArticleLike> spanSpanClickCall, View.OnClickListener onClickListener) {
        textView.setTextColor(textView.getResources().getColor(R.color.button_enble));
        if(articleLikes == null || articleLikes.size() == 0){
            return;
        }
        Context context = textView.getContext();
        List<TextSpanItem> simpleSpanItems = new ArrayList<>();
        List<String> currentNames = new ArrayList<>();
        List<Long> loopCheckUserId = new ArrayList<>();
        for (ArticleLike articleLike : articleLikes) {
            // Skips null likes, missing or non-positive user ids, and users already seen, so each
            // user gives at most one name.
            if(articleLike == null || articleLike.userId == null || articleLike.userId <= 0 || loopCheckUserId.contains(articleLike.userId)){
                continue;
            }
            loopCheckUserId.add(articleLike.userId);
            String nickName = articleLike.nickName;
            // An empty nickname becomes "#id". A repeated nickname becomes "nick#id", and if that
            // is also taken, the like is skipped. Example: two users named "Amy" with ids 5 and 9
            // give "Amy" and "Amy#9".
            if (TextUtils.isEmpty(nickName)) {
                nickName = "#" + articleLike.userId;
                loopCheckUserId.add(articleLike.userId);
                currentNames.add(nickName);
                simpleSpanItems.add(new TextSpanItem(TextSpanItemType.CommonMatch.name(), nickName, 0, true
                        , new LinkClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        spanSpanClickCall.onComBackForResult(true, articleLike);
                    }
                },false, 0, 1, null));
            } else {
                if(!currentNames.contains(nickName)){
                    loopCheckUserId.add(articleLike.userId);
                    currentNames.add(nickName);
                    simpleSpanItems.add(new TextSpanItem(TextSpanItemType.CommonMatch.name(), nickName, 0, true
                            , new LinkClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            spanSpanClickCall.onComBackForResult(true, articleLike);
                        }
                    }, false, 0, 1, null));
                    continue;
                }else{
                    //同名，添加上userId，再判重
                    nickName += ("#"+articleLike.userId);
                    if(!currentNames.contains(nickName)) {
                        loopCheckUserId.add(articleLike.userId);
                        currentNames.add(nickName);
                        simpleSpanItems.add(new TextSpanItem(TextSpanItemType.CommonMatch.name(), nickName, 0, true
                                , new LinkClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                spanSpanClickCall.onComBackForResult(true, articleLike);
                            }
                        },false, 0, 1, null));
                    }
                }
            }
            // Stops after 100 name items; the prefix item is added later, so it is not counted.
            if(simpleSpanItems.size() >= likeNamesShowLimit){
                break;
            }
        }
        if (currentNames.size() == 0) {
            return;
        }
        // getNames sees only the name items, because the prefix item is appended after this line.
        String all = "$prefix$ " + String.join("、", getNames(simpleSpanItems,0,likeNamesShowLimit));
        // The size counts the raw list, including skipped nulls and duplicates. Above the limit
        // the names are replaced: 150 likes give " 等150人". That text has no placeholder, so no
        // icon is drawn, and name items match only where a name occurs in it.
        if (articleLikes.size() > likeNamesShowLimit) {
            all = " " + "等" + articleLikes.size() + "人";
        }
        final int bitmapSize = SpanEmojiSet.getSpanBitmapSize(textView.getTextSize());
        // The prefix item carries this icon and takes effect only when the text starts with
        // "$prefix$".
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.love_green_on);
        simpleSpanItems.add(new TextSpanItem(TextSpanItemType.prefix.name()
                , "$prefix$"
                , 1
                , false
                , null
                , false, 0, bitmapSize, bitmap));

        TextViewSpanSet viewSpanSet = new TextViewSpanSet(textView
                ,  textViewPaintStyle, all
                , simpleSpanItems
                , null
                ,null);
        viewSpanSet.setClickListener(onClickListener,null);
        fitTextView(textView.getContext(), viewSpanSet);
    }

    /**
     * Builds the list the same way as fitLikeSpannable, but uses the eye icon, and the over-limit
     * text "等N人" has no leading space.
     */
    public static void fitViewSpannable(final TextView textView,
                                             String textViewPaintStyle, List<ArticleLike> articleLikes
            , int backgroudColor, final ComCallBack<ArticleLike> spanSpanClickCall, View.OnClickListener onClickListener) {


        textView.setTextColor(textView.getResources().getColor(R.color.button_enble));

        if(articleLikes == null || articleLikes.size() == 0){

            return;
        }

        Context context = textView.getContext();
        List<TextSpanItem> simpleSpanItems = new ArrayList<>();
        List<String> currentNames = new ArrayList<>();
        List<Long> loopCheckUserId = new ArrayList<>();
        for (ArticleLike articleLike : articleLikes) {
            if(articleLike == null || articleLike.userId == null || articleLike.userId <= 0 || loopCheckUserId.contains(articleLike.userId)){
                continue;
            }
            loopCheckUserId.add(articleLike.userId);
            String nickName = articleLike.nickName;
            if (TextUtils.isEmpty(nickName)) {
                nickName = "#" + articleLike.userId;
                loopCheckUserId.add(articleLike.userId);
                currentNames.add(nickName);
                simpleSpanItems.add(new TextSpanItem(TextSpanItemType.CommonMatch.name(), nickName, 0, true
                        , new LinkClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        spanSpanClickCall.onComBackForResult(true, articleLike);
                    }
                },false, 0, 1, null));
            } else {
                if(!currentNames.contains(nickName)){
                    loopCheckUserId.add(articleLike.userId);
                    currentNames.add(nickName);
                    simpleSpanItems.add(new TextSpanItem(TextSpanItemType.CommonMatch.name(), nickName, 0, true
                            , new LinkClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            spanSpanClickCall.onComBackForResult(true, articleLike);
                        }
                    }, false, 0, 1, null));
                    continue;
                }else{
                    //同名，添加上userId，再判重
                    nickName += ("#"+articleLike.userId);
                    if(!currentNames.contains(nickName)) {
                        loopCheckUserId.add(articleLike.userId);
                        currentNames.add(nickName);
                        simpleSpanItems.add(new TextSpanItem(TextSpanItemType.CommonMatch.name(), nickName, 0, true
                                , new LinkClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                spanSpanClickCall.onComBackForResult(true, articleLike);
                            }
                        },false, 0, 1, null));
                    }
                }
            }
            if(simpleSpanItems.size() >= likeNamesShowLimit){
                break;
            }
        }
        if (currentNames.size() == 0) {
            return;
        }
        String all = "$prefix$ " + String.join("、", getNames(simpleSpanItems,0,likeNamesShowLimit));
        if (articleLikes.size() > likeNamesShowLimit) {
            all = "" + "等" + articleLikes.size() + "人";
        }
        int bitmapSize = SpanEmojiSet.getSpanBitmapSize(textView.getTextSize());
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_view_eye);
        simpleSpanItems.add(new TextSpanItem(TextSpanItemType.prefix.name()
                , "$prefix$"
                , 1
                , false
                , null
                , false
                , 0
                , bitmapSize
                , bitmap));
        TextViewSpanSet viewSpanSet = new TextViewSpanSet(textView
                ,textViewPaintStyle
                , all
                , simpleSpanItems
                , null
                ,null);
        viewSpanSet.setClickListener(onClickListener,null);
        fitTextView(textView.getContext(), viewSpanSet);
    }
    /**
     * Collects non-empty keys from index start onward and stops once needSize names are gathered.
     * A needSize of 0 or less never equals the list size after an add, so all remaining keys are
     * taken.
     */
    public static List<String> getNames(List<TextSpanItem> textSpanItems,int start,int needSize){
        final List<String> nameList = new ArrayList<>();
        if(textSpanItems == null || textSpanItems.size() == 0){
            return nameList;
        }
        for(int i = start; i < textSpanItems.size() ; i++){
            final TextSpanItem textSpanItem = textSpanItems.get(i);
            if(textSpanItem != null && !TextUtils.isEmpty(textSpanItem.key)){
                nameList.add(textSpanItem.key);
                if(nameList.size() == needSize){
                    break;
                }
            }
        }
        return nameList;
    }
    /**
     * Builds "nick：text", or "nick 回复 replyNick：text" for a reply, with each name clickable; a
     * click passes that person's user id to spanSpanClickCall. Names are matched as keywords, so
     * the same name inside the comment text gets the span too. If one name contains the other,
     * only the longer one is kept. A null name is written as "null" by String.format, while its
     * item is dropped for having an empty key.
     */
    public static void fitCommentSpannable(final TextView textView
            , String textViewPaintStyle
            , SpanTextExpandSet spanTextExpandSet, final ArticleComment comment
            , final ComCallBack<Long> spanSpanClickCall, View.OnClickListener viewClickCall) {
        List<TextSpanItem> simpleSpanItems = new ArrayList<>();
        Context context = textView.getContext();
        int foregroundColor = context.getResources().getColor(R.color.button_enble);
        String all;
        // A null or zero replyId marks a top-level comment with a single name.
        if (comment.replyId == null || comment.replyId == 0L) {
            all = String.format("%s：%s", comment.nickName, comment.talkText);
            simpleSpanItems.add(new TextSpanItem(TextSpanItemType.CommonMatch.name()
                    , comment.nickName
                    , 0, true
                    , new LinkClickableSpan() {
                @Override
                public void onClick(View widget) {
                    spanSpanClickCall.onComBackForResult(true, comment.userId);
                }
            }, true, foregroundColor, 1, null));
        } else {
            all = String.format("%s 回复 %s：%s", comment.nickName
                    , comment.replayNickName
                    , comment.talkText);
            simpleSpanItems.add(new TextSpanItem(TextSpanItemType.CommonMatch.name()
                    , comment.nickName
                    , 0, true
                    , new LinkClickableSpan() {
                @Override
                public void onClick(View widget) {
                    spanSpanClickCall.onComBackForResult(true, comment.userId);
                }
            }, true, foregroundColor, 1, null));
            simpleSpanItems.add(new TextSpanItem(TextSpanItemType.CommonMatch.name()
                    , comment.replayNickName
                    , 0, true
                    , new LinkClickableSpan() {
                @Override
                public void onClick(View widget) {
                    spanSpanClickCall.onComBackForResult(true, comment.replyUserId);
                }
            }, true, foregroundColor, 1, null));
        }
        TextViewSpanSet viewSpanSet = new TextViewSpanSet(textView
                , textViewPaintStyle, all
                , simpleSpanItems
                ,spanTextExpandSet
                ,null);
        viewSpanSet.setClickListener(viewClickCall,null);
        fitTextView(context,viewSpanSet);
    }

}

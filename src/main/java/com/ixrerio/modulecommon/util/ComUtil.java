/*
 * Static helpers grouped by topic: logging, text and number formatting, url checks, and JSON
 * transport through Bundles and Intents via GsonUtils. Other groups cover list de-duplication,
 * view and layout tweaks, Glide image loading with a local box blur, file and MediaStore storage,
 * system intents, clipboard access, consent state kept through MMKVUtils, and dialog pickers.
 * Methods keep no state of their own, apart from the lazily created single-thread executor and the
 * base-top tag that the status-bar fitting methods store on each view. Callbacks go through
 * ComCallBack.onComBackForResult, whose first argument is true except for a failed download or
 * when the consent toggle is off.
 */
package com.ixrerio.modulecommon.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.Editable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.roundview.RoundLinearLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.chat.model.EmojiItem;
import com.ixrerio.modulecommon.common.BannerBean;
import com.ixrerio.modulecommon.common.IxrerioApp;
import com.ixrerio.modulecommon.common.WebActivity;
import com.ixrerio.modulecommon.http.RetrofitFactory;
import com.ixrerio.modulecommon.model.IconLabel;
import com.just.agentweb.AgentWeb;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;

import javax.net.ssl.SSLContext;

/**
 * 通用工具: text and number formatting, views, images (Glide), pickers, storage and system helpers.
 */
public class ComUtil {

    private static final String TAG = "ComUtil";
    private static final String YSZC_KEY = "isAgreeYSZC";
    /**
     * Created on the first getExecutor call and kept for the life of the process; guarded by that
     * method's lock.
     */
    private static ExecutorService executor;

    // ------------------------------------------------------------------ log

    /**
     * The first argument is the tag when there are several; all are joined with spaces.
     */
    public static void logd(Object... args) {
        if (args == null || args.length == 0) {
            return;
        }
        // Example: logd("Pay", "id", 5) logs under tag "Pay" with the message "id 5", while
        // logd("x") logs "x" under ComUtil. A null first argument among several becomes the tag
        // "null".
        String tag = args.length > 1 ? String.valueOf(args[0]) : TAG;
        StringBuilder msg = new StringBuilder();
        for (int i = args.length > 1 ? 1 : 0; i < args.length; i++) {
            if (msg.length() > 0) msg.append(' ');
            msg.append(args[i]);
        }
        Log.d(tag, msg.toString());
    }

    public static void logIntent(Intent intent) {
        if (intent == null) {
            logd("Intent", "null");
            return;
        }
        logd("Intent", "action=" + intent.getAction(), "data=" + intent.getData());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                // Each extra is logged on its own line under the tag Intent, using the value's
                // toString.
                logd("Intent", "extra " + key + "=" + extras.get(key));
            }
        }
    }

    // ------------------------------------------------------------------ text

    /**
     * The text of a TextView as it is (not trimmed); "" for a null view or text.
     */
    public static String getText(TextView textView) {
        if (textView == null || textView.getText() == null) {
            return "";
        }
        return textView.getText().toString();
    }

    public static String getHint(TextView textView) {
        if (textView == null || textView.getHint() == null) {
            return "";
        }
        return textView.getHint().toString();
    }

    /**
     * True when the text is empty or only blanks.
     */
    public static boolean textViewEmpty(TextView textView) {
        return getText(textView).trim().length() == 0;
    }

    /**
     * Counts characters, an emoji (surrogate pair) as one.
     */
    public static int getTextLength(String text) {
        // Example: "a" followed by one emoji counts 2, whereas String.length would give 3 because
        // the emoji takes two chars.
        return text == null ? 0 : text.codePointCount(0, text.length());
    }

    /**
     * Shows the text, or hides the view when it is empty.
     */
    public static void showText(TextView textView, String text) {
        // Empty covers both null and "". The view becomes visible again on the next non-empty
        // call.
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    public static String getBoldTextHTML(String text) {
        // The text is HTML-escaped, so characters such as < and & show literally inside the tag. A
        // null text gives an empty bold tag.
        return "<b>" + (text == null ? "" : TextUtils.htmlEncode(text)) + "</b>";
    }

    public static String getTextColorHTML(String text, String color) {
        // Only the text is escaped. The colour is inserted as given, for example "#ff0000".
        return "<font color='" + color + "'>" + (text == null ? "" : TextUtils.htmlEncode(text)) + "</font>";
    }

    public static String delHtmlTags(String html) {
        if (html == null) {
            return "";
        }
        // Script and style blocks are removed together with their contents first. (?is) makes the
        // match ignore case and run across lines, and \1 ties the closing tag to the opening one.
        // Html.fromHtml then drops the remaining tags and decodes entities before the result is
        // trimmed.
        return Html.fromHtml(html.replaceAll("(?is)<(script|style)[^>]*>.*?</\\1>", "")).toString().trim();
    }

    /**
     * "13812345678" gives "138****5678"; anything shorter than 7 characters is returned as it is.
     */
    public static String getHiddenPhone(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone == null ? "" : phone;
        }
        // Keeps the first 3 characters and everything from index 7 on. Exactly 7 characters, such
        // as "1234567", gives "123****".
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Masks every mobile number inside the text, e.g. "用户13812345678" gives "用户138****5678".
     */
    public static String hideMobilePhone(String text) {
        if (text == null) {
            return "";
        }
        Matcher matcher = StringUtils.MOBILE_PHONE.matcher(text);
        StringBuffer sb = new StringBuffer();
        // Each match of StringUtils.MOBILE_PHONE is replaced by its masked form, and appendTail
        // copies the text after the last match. Text without a match comes back unchanged.
        while (matcher.find()) {
            matcher.appendReplacement(sb, getHiddenPhone(matcher.group()));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * 10000 and above in 万 with one decimal, e.g. 12345 gives "1.2万"; null gives "0".
     */
    public static String formatCount(Integer count) {
        if (count == null) {
            return "0";
        }
        if (count < 10000) {
            return String.valueOf(count);
        }
        // DOWN truncates rather than rounds: 19999 gives "1.9万", and 10000 gives "1万" once the
        // trailing zero is stripped.
        return new BigDecimal(count).divide(new BigDecimal(10000), 1, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "万";
    }

    /**
     * Two decimals, e.g. 12.5 gives "12.50"; null gives "0.00".
     */
    public static String getPriceStr(Number price) {
        return getPriceStr(price, 2);
    }

    public static String getPriceStr(Number price, int scale) {
        // HALF_UP rounding: 2.345 gives "2.35", and scale 0 gives whole numbers such as "3".
        // toPlainString never uses an exponent.
        return toBigDecimal(price).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * At most two decimals without trailing zeros, e.g. 12.50 gives "12.5" and 3.00 gives "3".
     */
    public static String getPriceStrNoTrailingZeros(Number value) {
        // toPlainString keeps whole numbers readable after stripping, so 100.00 gives "100" rather
        // than an exponent form.
        return toBigDecimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static String formatScore(Number score) {
        return getPriceStrNoTrailingZeros(score);
    }

    private static BigDecimal toBigDecimal(Number number) {
        if (number == null) {
            return BigDecimal.ZERO;
        }
        // Going through toString keeps the decimal as written. A Double 2.675 becomes 2.675 and
        // rounds to "2.68", whereas new BigDecimal(double) would hold the binary value just below
        // it and give "2.67".
        return number instanceof BigDecimal ? (BigDecimal) number : new BigDecimal(number.toString());
    }

    public static boolean priceOk(Number price) {
        // Zero counts as a valid price; null and any negative value do not.
        return price != null && price.doubleValue() >= 0;
    }

    /**
     * A positive number written as text.
     */
    public static boolean numIdOk(String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        try {
            // Surrounding blanks are trimmed. "0", "-3", "abc" and numbers beyond the long range
            // all give false.
            return Long.parseLong(id.trim()) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isLongIdOk(Long id, boolean allowZero) {
        // With allowZero, 0 passes as well; null and negative ids never pass.
        return id != null && (id > 0 || (allowZero && id == 0));
    }

    public static String getUUID() {
        // Gives 32 hex characters: the random UUID without its four dashes.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Stable ViewPager2 page id for a data id; a missing id maps to 0.
     */
    public static long getFragmentPageId(Long id) {
        return id == null ? 0L : id;
    }

    // ------------------------------------------------------------------ uri / url

    private static String urlPath(String url) {
        if (url == null) {
            return "";
        }
        String path = url;
        int q = path.indexOf('?');
        if (q >= 0) path = path.substring(0, q);
        int h = path.indexOf('#');
        if (h >= 0) path = path.substring(0, h);
        // The query and fragment are cut off and the path is lower-cased, so "A.MP4?t=1#x" ends in
        // ".mp4". A null url gives "", which matches no extension.
        return path.toLowerCase();
    }

    public static boolean isVideoUri(String uri) {
        String path = urlPath(uri);
        for (String ext : new String[]{".mp4", ".mov", ".avi", ".3gp", ".mkv", ".flv", ".wmv", ".m4v", ".webm", ".m3u8"}) {
            if (path.endsWith(ext)) return true;
        }
        return false;
    }

    public static boolean isImgUri(String uri) {
        String path = urlPath(uri);
        for (String ext : new String[]{".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp", ".heic"}) {
            if (path.endsWith(ext)) return true;
        }
        return false;
    }

    public static boolean isHttpStr(String str) {
        return str != null && (str.startsWith("http://") || str.startsWith("https://"));
    }

    /**
     * The last path segment of a url, e.g. "https://h/a/b.pdf?x=1" gives "b.pdf".
     */
    public static String getFileNameByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String path = url;
        int q = path.indexOf('?');
        if (q >= 0) path = path.substring(0, q);
        // Only the query is removed. Without any '/', lastIndexOf gives -1, so the whole remaining
        // string is returned.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * A query parameter of the intent's data uri, else the string extra of that name.
     */
    public static String getStringFromUrl(Intent intent, String key) {
        if (intent == null) {
            return "";
        }
        Uri data = intent.getData();
        // getQueryParameter throws on opaque uris such as "mailto:x", so only hierarchical uris
        // are read. An empty parameter falls through to the string extra.
        if (data != null && data.isHierarchical()) {
            String value = data.getQueryParameter(key);
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        String extra = intent.getStringExtra(key);
        return extra == null ? "" : extra;
    }

    // ------------------------------------------------------------------ json / params

    /**
     * The object's non-null fields as a mutable map (numbers keep their written form), for request
     * bodies and form fields.
     */
    public static Map<String, Object> toJSONObjectWithOutNUll(Object object) {
        Map<String, Object> map = new LinkedHashMap<>();
        if (object == null) {
            return map;
        }
        // The object is first turned into a JsonObject by GsonUtils, so the keys are the JSON
        // names it produces. Values are then unwrapped recursively by jsonValue.
        JsonObject jsonObject = GsonUtils.javaObject2JsonObject(object);
        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            Object value = jsonValue(entry.getValue());
            if (value != null) {
                map.put(entry.getKey(), value);
            }
        }
        return map;
    }

    private static Object jsonValue(JsonElement element) {
        // JSON null maps to null. Callers drop it from objects, but inside arrays it is kept as an
        // element.
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonPrimitive()) {
            JsonPrimitive p = element.getAsJsonPrimitive();
            if (p.isBoolean()) return p.getAsBoolean();
            // Booleans and numbers keep their types; every other primitive comes back as a string.
            if (p.isNumber()) return p.getAsNumber();
            return p.getAsString();
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : element.getAsJsonArray()) list.add(jsonValue(e));
            return list;
        }
        // Nested objects become LinkedHashMaps in field order, with null members dropped as at the
        // top level.
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
            Object v = jsonValue(e.getValue());
            if (v != null) map.put(e.getKey(), v);
        }
        return map;
    }

    /**
     * A copy of the request parameters without null values, which Retrofit rejects in query and
     * field maps.
     */
    public static Map<String, Object> fitRequestParams(Map<String, Object> params) {
        Map<String, Object> result = new LinkedHashMap<>();
        if (params == null) {
            return result;
        }
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Entries with a null key or a null value are skipped, and the LinkedHashMap keeps the
            // remaining entries in their original order.
            if (entry.getKey() != null && entry.getValue() != null) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    // Objects travel through Bundles and Intents as JSON text, so they need not be Parcelable.

    public static void saveDataToArgsWithOutParcelable(Bundle bundle, String key, Object data) {
        // A null object is stored as a null string under the key, replacing any earlier value.
        bundle.putString(key, data == null ? null : GsonUtils.javaObject2String(data));
    }

    public static <T> T getDataFromArgsOutParcelable(Bundle bundle, String key, Class<T> clazz) {
        return bundle == null ? null : GsonUtils.parseObject(bundle.getString(key), clazz);
    }

    public static <T> List<T> getListFromArgsOutParcelable(Bundle bundle, String key, Class<T> clazz) {
        // A null bundle gives an empty list. What a missing key gives is decided by
        // GsonUtils.parseArray.
        return bundle == null ? new ArrayList<>() : GsonUtils.parseArray(bundle.getString(key), clazz);
    }

    public static void saveDataToIntent(Intent intent, String key, Object data) {
        intent.putExtra(key, data == null ? null : GsonUtils.javaObject2String(data));
    }

    public static <T> T getDataFromIntent(Intent intent, String key, Class<T> clazz) {
        return intent == null ? null : GsonUtils.parseObject(intent.getStringExtra(key), clazz);
    }

    public static <T> List<T> getListFromIntent(Intent intent, String key, Class<T> clazz) {
        return intent == null ? new ArrayList<>() : GsonUtils.parseArray(intent.getStringExtra(key), clazz);
    }

    // ------------------------------------------------------------------ lists

    /**
     * The items of newList that oldList does not already hold (by equals), in newList's order.
     */
    public static <T> List<T> getListoffDuplicateData(List<T> oldList, List<T> newList) {
        List<T> result = new ArrayList<>();
        if (newList == null) {
            return result;
        }
        // The seen set also takes each accepted item, so repeats inside newList are dropped too:
        // old [1, 2] and new [2, 3, 3] give [3]. Items need a consistent equals and hashCode.
        Set<T> seen = oldList == null ? new HashSet<>() : new HashSet<>(oldList);
        for (T item : newList) {
            if (seen.add(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * The list without repeated items (by equals), first occurrences kept in order.
     */
    public static <T> List<T> sortDuplicateData(List<T> list) {
        // LinkedHashSet keeps each first occurrence in place, so [b, a, b, c] gives [b, a, c].
        return list == null ? new ArrayList<>() : new ArrayList<>(new LinkedHashSet<>(list));
    }

    // ------------------------------------------------------------------ screen / views

    public static int dp2px(Context context, float dp) {
        // The result is truncated, not rounded: 0.5dp at density 1.5 is 0.75px and becomes 0.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int getDisplayW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayH(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Reads the platform dimen status_bar_height, or falls back to 24dp when the resource
        // cannot be found.
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : dp2px(context, 24);
    }

    /**
     * Puts the view below the status bar by padding; repeated calls do not add up.
     */
    public static void fitNavTitlePaddingTop(Context context, View view) {
        if (view == null) return;
        Object base = view.getTag(R.id.comutil_base_top);
        // The first call stores the view's own top padding under R.id.comutil_base_top. Later
        // calls add the status bar to that stored base, not to the already enlarged padding.
        // Example: base 10 and a bar of 24 give 34 on every call.
        int baseTop = base instanceof Integer ? (Integer) base : view.getPaddingTop();
        view.setTag(R.id.comutil_base_top, baseTop);
        view.setPadding(view.getPaddingLeft(), baseTop + getStatusBarHeight(context), view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Puts the view below the status bar by top margin; repeated calls do not add up.
     */
    public static void fitNavTitleMarginTop(Context context, View view) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        Object base = view.getTag(R.id.comutil_base_top);
        // Same scheme as the padding variant, and it uses the same tag key. On one view, whichever
        // of the two runs first fixes the base that the other reuses.
        int baseTop = base instanceof Integer ? (Integer) base : lp.topMargin;
        view.setTag(R.id.comutil_base_top, baseTop);
        lp.topMargin = baseTop + getStatusBarHeight(context);
        view.setLayoutParams(lp);
    }

    public static void fitViewPaddingTop(Context context, View view, int paddingTop) {
        // Sets the top padding to exactly paddingTop and keeps the other three sides.
        view.setPadding(view.getPaddingLeft(), paddingTop, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void hideSoftKeyboard(Context context, View view) {
        if (context == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hides the keyboard of whichever window the view belongs to, found through its window
            // token.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void openSoftKeyboard(Context context, View view) {
        if (context == null || view == null) return;
        // Focus is requested first because showSoftInput works only for the view that has input
        // focus.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Calls back (on the main thread) once the text has stopped changing for delayMs; returns the
     * handler so the owner can drop pending calls with removeMessages(0).
     */
    public static Handler observeTextView(TextView textView, ComCallBack<TextView> callBack, int delayMs) {
        // The handler runs on the main looper, so the callback runs on the main thread whichever
        // thread changed the text. It always reports true with the same TextView.
        Handler handler = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == 0 && callBack != null) {
                callBack.onComBackForResult(true, textView);
            }
            return true;
        });
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: each edit cancels the pending message and restarts the delay. Typing
                // two characters 200ms apart with delayMs 500 yields one callback, 500ms after the
                // second.
                handler.removeMessages(0);
                handler.sendEmptyMessageDelayed(0, delayMs);
            }
        });
        return handler;
    }

    public static Handler observeTextView(TextView textView, ComCallBack<TextView> callBack) {
        // Uses a default quiet period of 500ms.
        return observeTextView(textView, callBack, 500);
    }

    /**
     * Runs the callback after delayMs on the given handler (created on the main looper when null),
     * replacing any pending run; returns the handler.
     */
    public static Handler delayTask(Handler handler, int delayMs, ComCallBack<String> callBack) {
        Handler h = handler == null ? new Handler(Looper.getMainLooper()) : handler;
        // removeCallbacksAndMessages(null) clears everything pending on the handler, including
        // work posted by others, so a handler shared with other tasks loses that work as well.
        h.removeCallbacksAndMessages(null);
        h.postDelayed(() -> callBack.onComBackForResult(true, ""), delayMs);
        return h;
    }

    /**
     * Submit-style button: primary is filled with the theme colour, secondary outlined; disabled is
     * grey and not clickable.
     */
    public static void taggleSubmitBtnEnable(Context context, View view, boolean enable, boolean primary) {
        if (view == null) return;
        // The theme colour comes from R.color.button_enble and the grey from
        // R.color.button_disabled. Only the non-primary enabled style passes a 1dp stroke.
        int theme = context.getResources().getColor(R.color.button_enble);
        int disabled = context.getResources().getColor(R.color.button_disabled);
        BtnStyle style;
        if (!enable) {
            style = new BtnStyle(disabled, 0, disabled, Color.WHITE, false);
        } else if (primary) {
            style = new BtnStyle(theme, 0, theme, Color.WHITE, true);
        } else {
            style = new BtnStyle(theme, dp2px(context, 1), Color.WHITE, theme, true);
        }
        taggleBtnEnable(view, style);
    }

    public static void taggleSubmitBtnEnable(Context context, View view, boolean enable) {
        taggleSubmitBtnEnable(context, view, enable, true);
    }

    public static void taggleBtnEnable(View view, boolean enable) {
        // Uses the view's own context and the filled primary style.
        taggleSubmitBtnEnable(view.getContext(), view, enable, true);
    }

    public static void taggleBtnEnable(View view, BtnStyle style) {
        // A new drawable is made on each call with 4dp corners. The stroke is drawn only when
        // strokeWidth is positive.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp2px(view.getContext(), 4));
        background.setColor(style.backgroundColor);
        if (style.strokeWidth > 0) {
            background.setStroke(style.strokeWidth, style.strokeColor);
        }
        view.setBackground(background);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(style.textColor);
        }
        // Both enabled and clickable follow the style, so a disabled view also stops receiving
        // clicks.
        view.setEnabled(style.enable);
        view.setClickable(style.enable);
    }

    public static RecyclerView.ItemDecoration getLinearItemDecoration_VERTICAL(Context context, boolean drawTop, boolean drawBottom) {
        return getLinearItemDecoration_VERTICAL(context, context.getResources().getColor(R.color.c_divider_line), drawTop, drawBottom);
    }

    public static RecyclerView.ItemDecoration getLinearItemDecoration_VERTICAL(Context context, int color, boolean drawTop, boolean drawBottom) {
        // The line height is at least 1px, because 0.5dp rounds down to 0 on low-density screens.
        return getLinearItemDecoration_VERTICAL(context, color, Math.max(1, dp2px(context, 0.5f)), drawTop, drawBottom);
    }

    /**
     * A line of the given colour and height between the rows of a vertical list, optionally also
     * above the first row and below the last.
     */
    public static RecyclerView.ItemDecoration getLinearItemDecoration_VERTICAL(Context context, int color, int height, boolean drawTop, boolean drawBottom) {
        Paint paint = new Paint();
        paint.setColor(color);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull android.graphics.Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                int count = state.getItemCount();
                // getItemOffsets reserves the gap and onDraw paints a rectangle into that same
                // gap. With 5 items and both flags false, positions 0 to 3 get a line below them
                // and position 4 gets none.
                outRect.top = position == 0 && drawTop ? height : 0;
                outRect.bottom = position < count - 1 || drawBottom ? height : 0;
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int left = parent.getPaddingLeft();
                // Lines span the list's width inside its left and right padding.
                int right = parent.getWidth() - parent.getPaddingRight();
                int count = state.getItemCount();
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    int position = parent.getChildAdapterPosition(child);
                    if (position == 0 && drawTop) {
                        // The top line fills the space reserved above the first row.
                        c.drawRect(left, child.getTop() - height, right, child.getTop(), paint);
                    }
                    if (position < count - 1 || drawBottom) {
                        c.drawRect(left, child.getBottom(), right, child.getBottom() + height, paint);
                    }
                }
            }
        };
    }

    /**
     * The empty-list view: a picture above the hint (default "暂无相关数据").
     */
    public static View getEmptyView(Context context, String hint) {
        LinearLayout layout = emptyLayout(context);
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.empty_pic_circle);
        int size = dp2px(context, 120);
        // The picture is a fixed 120dp square above the text.
        layout.addView(imageView, new LinearLayout.LayoutParams(size, size));
        layout.addView(emptyText(context, hint));
        return layout;
    }

    public static View getEmptyViewOnlyText(Context context, String hint) {
        LinearLayout layout = emptyLayout(context);
        layout.addView(emptyText(context, hint));
        return layout;
    }

    /**
     * The empty-list view with a button under the picture.
     */
    public static View getEmpty2EditView(Context context, String btnText, View.OnClickListener onClickListener) {
        // The empty hint falls back to the default text. The cast holds because emptyLayout builds
        // a LinearLayout.
        LinearLayout layout = (LinearLayout) getEmptyView(context, "");
        TextView button = new TextView(context);
        button.setText(btnText);
        button.setGravity(Gravity.CENTER);
        int pad = dp2px(context, 10);
        button.setPadding(pad * 2, pad, pad * 2, pad);
        // Styled as the filled primary button, with 20dp of side padding and 10dp above and below.
        taggleSubmitBtnEnable(context, button, true, true);
        button.setOnClickListener(onClickListener);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = pad * 2;
        layout.addView(button, lp);
        return layout;
    }

    private static LinearLayout emptyLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int pad = dp2px(context, 40);
        layout.setPadding(0, pad, 0, pad);
        // Full width and wrap-content height, with 40dp of padding above and below the centred
        // content.
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private static TextView emptyText(Context context, String hint) {
        TextView textView = new TextView(context);
        // An empty or null hint shows "暂无相关数据". The text is grey R.color.c_9 at 14sp, with 12dp
        // above it.
        textView.setText(TextUtils.isEmpty(hint) ? "暂无相关数据" : hint);
        textView.setTextColor(context.getResources().getColor(R.color.c_9));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, dp2px(context, 12), 0, 0);
        return textView;
    }

    /**
     * One inflated itemLayout per label (its ids: icon, label, del); del calls onDel with the label.
     */
    public static void initFlexLayout(FlexboxLayout flexboxLayout, int itemLayout, List<IconLabel> labels, ComCallBack<IconLabel> onDel, Float textSizeSp) {
        // Existing children are removed first, so a repeated call rebuilds the row. A null list
        // leaves it empty.
        flexboxLayout.removeAllViews();
        if (labels == null) return;
        Context context = flexboxLayout.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (IconLabel iconLabel : labels) {
            View item = inflater.inflate(itemLayout, flexboxLayout, false);
            TextView label = item.findViewById(R.id.label);
            // The label, icon and del ids are each optional in itemLayout; any that are missing
            // are skipped.
            if (label != null) {
                label.setText(iconLabel.label);
                if (textSizeSp != null) label.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            }
            ImageView icon = item.findViewById(R.id.icon);
            if (icon != null) {
                // An iconId of 0 means no icon, and the icon view is hidden.
                if (iconLabel.iconId != 0) {
                    icon.setImageResource(iconLabel.iconId);
                    icon.setVisibility(View.VISIBLE);
                } else {
                    icon.setVisibility(View.GONE);
                }
            }
            View del = item.findViewById(R.id.del);
            if (del != null) {
                del.setVisibility(iconLabel.showDel ? View.VISIBLE : View.GONE);
                // The listener captures this item's IconLabel, so onDel receives, with true, the
                // label whose delete view was tapped.
                del.setOnClickListener(v -> {
                    if (onDel != null) onDel.onComBackForResult(true, iconLabel);
                });
            }
            // Background and stroke colours are applied only when the item's root is a
            // RoundLinearLayout and the colour id is non-zero.
            if (item instanceof RoundLinearLayout) {
                if (iconLabel.backcolorId != 0) {
                    ((RoundLinearLayout) item).getDelegate().setBackgroundColor(context.getResources().getColor(iconLabel.backcolorId));
                }
                if (iconLabel.strokeColorId != 0) {
                    ((RoundLinearLayout) item).getDelegate().setStrokeColor(context.getResources().getColor(iconLabel.strokeColorId));
                }
            }
            flexboxLayout.addView(item);
        }
    }

    /**
     * Covers container with a layer (id layerContainer) showing the bitmap, a tip and a button; an
     * existing layer is reused. Unless passTouch, the layer swallows taps meant for what is beneath.
     */
    public static void fitLayerWithBtnView(ViewGroup container, View layerView, Activity activity, Bitmap bitmap, boolean passTouch,
                                           String tip, String btnText, View.OnClickListener onClickListener) {
        FrameLayout layer;
        // A FrameLayout passed in is cleared and reused in place. Any other non-null view is
        // removed from container and replaced by a new layer, which is added as container's last
        // child.
        if (layerView instanceof FrameLayout) {
            layer = (FrameLayout) layerView;
            layer.removeAllViews();
        } else {
            if (layerView != null) container.removeView(layerView);
            layer = new FrameLayout(activity);
            // The new layer gets the id layerContainer, so callers can find it and pass it back
            // for reuse on the next call.
            layer.setId(R.id.layerContainer);
            container.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        ImageView back = new ImageView(activity);
        // FIT_XY stretches the bitmap to cover the whole layer regardless of its aspect ratio.
        back.setScaleType(ImageView.ScaleType.FIT_XY);
        back.setImageBitmap(bitmap);
        layer.addView(back, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        TextView tipView = new TextView(activity);
        tipView.setText(tip);
        tipView.setTextColor(activity.getResources().getColor(R.color.c_3));
        content.addView(tipView);
        TextView button = new TextView(activity);
        button.setText(btnText);
        int pad = dp2px(activity, 8);
        button.setPadding(pad * 2, pad / 2, pad * 2, pad / 2);
        // The button uses the filled primary style. The tip text, in R.color.c_3, sits above it,
        // and both are centred.
        taggleSubmitBtnEnable(activity, button, true, true);
        button.setOnClickListener(onClickListener);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = pad;
        content.addView(button, lp);
        layer.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A clickable layer consumes touches itself. With passTouch it stays non-clickable, and
        // touches go on to the views beneath.
        layer.setClickable(!passTouch);
    }

    public static void replaceFragment(FragmentManager fragmentManager, Fragment fragment, int containerId, String tag) {
        // commitAllowingStateLoss does not throw after the state is saved, but the change can then
        // be lost when the activity is restored.
        fragmentManager.beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss();
    }

    /**
     * Adds the fragment under tag, or shows it when it is already added.
     */
    public static void showFragment(FragmentManager fragmentManager, Fragment fragment, int containerId, String tag) {
        // An already added fragment is only shown again, and containerId and tag are not used.
        if (fragment.isAdded()) {
            fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        } else {
            fragmentManager.beginTransaction().add(containerId, fragment, tag).commitAllowingStateLoss();
        }
    }

    public static void webViewSet(WebView webView) {
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are on for pages that need scripts and localStorage. The wide
        // viewport with overview mode fits the page width to the screen.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");
        // Compatibility mode lets an https page load some http content, such as images, that the
        // strict mode would block.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
    }

    /**
     * AgentWeb in container over the given WebView, with the app bridge as window.IxrerioApp; page
     * events reach callBack as "onPageStarted", "onPageFinished" and "onLoadResource".
     */
    public static AgentWeb.PreAgentWeb newAgentWebView(Activity activity, ViewGroup container, WebView webView, boolean showIndicator,
                                                       IxrerioApp bridge, ComCallBack<String> callBack) {
        webViewSet(webView);
        if (bridge != null) {
            // Page scripts reach the bridge's exposed methods through the JavaScript object
            // IxrerioApp. This needs JavaScript, which webViewSet has just turned on.
            webView.addJavascriptInterface(bridge, "IxrerioApp");
        }
        com.just.agentweb.WebViewClient client = new com.just.agentweb.WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each event reports only its name with true; the url is not passed on.
                if (callBack != null) callBack.onComBackForResult(true, "onPageStarted");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (callBack != null) callBack.onComBackForResult(true, "onPageFinished");
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                if (callBack != null) callBack.onComBackForResult(true, "onLoadResource");
            }
        };
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The indicator flag selects AgentWeb's default progress bar or none. ready() returns
        // before any page is loaded, so the caller loads the first url.
        return (showIndicator ? AgentWeb.with(activity).setAgentWebParent(container, lp).useDefaultIndicator()
                : AgentWeb.with(activity).setAgentWebParent(container, lp).closeIndicator())
                .setWebChromeClient(new com.just.agentweb.WebChromeClient())
                .setWebViewClient(client)
                .setWebView(webView)
                .createAgentWeb()
                .ready();
    }

    // ------------------------------------------------------------------ images

    private static boolean cannotLoad(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Glide rejects loads for a destroyed Activity, so finishing or destroyed activities
            // skip the load. Any other context is refused only when it is null.
            return activity.isFinishing() || activity.isDestroyed();
        }
        return context == null;
    }

    public static void showImage(Context context, String url, ImageView imageView) {
        if (cannotLoad(context) || imageView == null) return;
        Glide.with(context).load(url).into(imageView);
    }

    public static void showImage(Context context, String url, ImageView imageView, int placeholder) {
        if (cannotLoad(context) || imageView == null) return;
        // The placeholder shows both while loading and when the load fails.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void showImage(Fragment fragment, String url, ImageView imageView) {
        // Glide.with(fragment) needs an attached fragment, which is checked here through
        // getContext.
        if (fragment == null || fragment.getContext() == null || imageView == null) return;
        Glide.with(fragment).load(url).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        if (cannotLoad(context) || imageView == null) return;
        // SIZE_ORIGINAL decodes at the image's full size instead of the view's, which costs more
        // memory for large images.
        Glide.with(context).load(url).override(Target.SIZE_ORIGINAL).into(imageView);
    }

    public static void showImgCircle(Context context, String url, View imageView) {
        // Any view that is not an ImageView is ignored. The grey R.color.c_eb placeholder shows
        // while loading.
        if (cannotLoad(context) || !(imageView instanceof ImageView)) return;
        Glide.with(context).load(url).placeholder(new ColorDrawable(context.getResources().getColor(R.color.c_eb)))
                .circleCrop().into((ImageView) imageView);
    }

    public static void showImgCircle(Context context, String url, ImageView imageView, int placeholder) {
        if (cannotLoad(context) || imageView == null) return;
        // Uses the same placeholder for loading and failure, then applies a circular crop.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).circleCrop().into(imageView);
    }

    private static void showImageCorner(Context context, String url, ImageView imageView, int dp) {
        if (cannotLoad(context) || imageView == null) return;
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped shape that
        // fills the view.
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(dp2px(context, dp))).into(imageView);
    }

    public static void showImageCorner2dp(Context context, String url, ImageView imageView) {
        showImageCorner(context, url, imageView, 2);
    }

    public static void showImageCorner4dp(Context context, String url, ImageView imageView) {
        showImageCorner(context, url, imageView, 4);
    }

    public static void showImageCorner8dp(Context context, String url, ImageView imageView) {
        showImageCorner(context, url, imageView, 8);
    }

    /**
     * At the image's own size (so it can be shared at full quality), with corners of cornerDp when
     * positive.
     */
    public static void showArticleImageWithOriginal(Context context, String url, ImageView imageView, int cornerDp) {
        if (cannotLoad(context) || imageView == null) return;
        RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(context).load(url).override(Target.SIZE_ORIGINAL);
        // Without corners, the image is loaded untransformed at full size.
        if (cornerDp > 0) {
            request = request.transform(new RoundedCorners(dp2px(context, cornerDp)));
        }
        request.into(imageView);
    }

    /**
     * Sizes the view to width x height and fills it with the centre-cropped image.
     */
    public static void showBigImage(Context context, String url, ImageView imageView, int width, int height) {
        if (cannotLoad(context) || imageView == null) return;
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        // The view gets the requested size only when it already has layout params. It is made
        // visible in either case.
        if (lp != null) {
            lp.width = width;
            lp.height = height;
            imageView.setLayoutParams(lp);
        }
        imageView.setVisibility(View.VISIBLE);
        // override makes Glide decode at exactly width x height, matching the size just set on the
        // view.
        Glide.with(context).load(url).override(width, height).centerCrop().into(imageView);
    }

    /**
     * The image blurred, or the placeholder when there is no url or it fails.
     */
    public static void showImageBlur(Context context, String url, ImageView imageView, int placeholder) {
        if (cannotLoad(context) || imageView == null) return;
        if (TextUtils.isEmpty(url)) {
            // Without a url, the placeholder is set directly and Glide is not involved.
            imageView.setImageResource(placeholder);
            return;
        }
        // The transformation keeps only the application context, so it holds no reference to the
        // Activity while Glide runs it.
        Context app = context.getApplicationContext();
        Glide.with(context).load(url).error(placeholder).transform(new BitmapTransformation() {
            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                // Example: a 1000x500 image is shrunk to 400x200 and blurred with radius 8
                // measured in those pixels.
                return blur(app, toTransform, 0.4f, 8f);
            }

            @Override
            public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
                // These bytes become part of the disk cache key of the transformed result, which
                // keeps blurred copies apart from other cached versions of the same url.
                messageDigest.update("ComUtil.blur".getBytes(StandardCharsets.UTF_8));
            }
        }).into(imageView);
    }

    public static void initBanner(Activity activity, Banner banner, LifecycleOwner lifecycleOwner, List<BannerBean> list, boolean showIndicator,
                                  int cornerDp, boolean autoLoop, boolean infiniteLoop, OnBannerListener onBannerListener) {
        BannerImageAdapter<BannerBean> adapter = new BannerImageAdapter<BannerBean>(list) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Each page image loads into the holder's own ImageView, so a recycled holder
                // replaces the earlier load.
                Glide.with(holder.itemView).load(data.imgUrl).into(holder.imageView);
            }
        };
        // infiniteLoop is fixed together with the adapter, and autoLoop is always set. Corners,
        // indicator, lifecycle observer and click listener are applied only when given.
        banner.setAdapter(adapter, infiniteLoop);
        banner.isAutoLoop(autoLoop);
        if (cornerDp > 0) {
            banner.setBannerRound(dp2px(activity, cornerDp));
        }
        if (showIndicator) {
            banner.setIndicator(new CircleIndicator(activity));
        }
        if (lifecycleOwner != null) {
            // Registers the banner as an observer of lifecycleOwner's lifecycle.
            banner.addBannerLifecycleObserver(lifecycleOwner);
        }
        if (onBannerListener != null) {
            banner.setOnBannerListener(onBannerListener);
        }
    }

    /**
     * Box blur: the bitmap is shrunk by scale, blurred with the radius (px of the shrunk image) and
     * returned at the shrunk size.
     */
    public static Bitmap blur(Context context, Bitmap source, float scale, float radius) {
        if (source == null) return null;
        // The target size is rounded: 0.4 of a 1001px width is 400.4, which rounds to 400. Each
        // side is at least 1, so a tiny scale cannot reach zero.
        int width = Math.max(1, Math.round(source.getWidth() * scale));
        int height = Math.max(1, Math.round(source.getHeight() * scale));
        // copy gives a mutable ARGB_8888 bitmap, which setPixels below requires.
        Bitmap bitmap = Bitmap.createScaledBitmap(source, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        // The radius is rounded and at least 1: 8f gives 8 and 0.3f gives 1.
        int r = Math.max(1, Math.round(radius));
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Three horizontal-plus-vertical box passes approximate a Gaussian blur. Each pass costs
        // about width x height x (2r+1) per direction.
        for (int pass = 0; pass < 3; pass++) {
            pixels = boxBlur(pixels, width, height, r, true);
            pixels = boxBlur(pixels, width, height, r, false);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private static int[] boxBlur(int[] in, int w, int h, int r, boolean horizontal) {
        int[] out = new int[in.length];
        // A horizontal pass walks each of the h rows along w pixels. A vertical pass walks each of
        // the w columns along h pixels, indexing k * w + line.
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges, and n counts only the pixels inside it: at i
                // = 0 with r = 2, the average covers indices 0 to 2 and n is 3.
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int p = in[horizontal ? line * w + k : k * w + line];
                    // >>> keeps alpha unsigned; a plain >> would carry the sign bit into it for
                    // opaque pixels.
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                // Integer division truncates each channel's average before the channels are packed
                // back into ARGB.
                out[horizontal ? line * w + i : i * w + line] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        return out;
    }

    /**
     * What the view currently shows, drawn into a bitmap of its size.
     */
    public static Bitmap getBitmapForView(View view) {
        // createBitmap rejects zero sizes, so a view that has not been laid out (width 0) yields a
        // 1x1 blank bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap imageScale(Bitmap bitmap, int width, int height) {
        if (bitmap == null) return null;
        // Each size is raised to at least 1 for the same reason, and filtering smooths the scaled
        // result.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, width), Math.max(1, height), true);
    }

    /**
     * A Base64 image (with or without a "data:image/...;base64," prefix); null when it is not one.
     */
    public static Bitmap stringToBitmap(String str) {
        if (TextUtils.isEmpty(str)) return null;
        try {
            // Everything after the first "base64," (7 characters) is decoded, so both a data url
            // and a bare payload work.
            String data = str.contains("base64,") ? str.substring(str.indexOf("base64,") + 7) : str;
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            // Bad Base64 throws IllegalArgumentException, which is caught below. Bytes that are
            // not an image make decodeByteArray return null.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static Bitmap getAssetsBitmap(Context context, String path) {
        if (TextUtils.isEmpty(path)) return null;
        // try-with-resources closes the asset stream. A missing file gives null after the stack
        // trace is printed.
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The face's image from assets, kept on the item after the first load.
     */
    public static Bitmap getAssetsBitmap(Context context, EmojiItem emojiItem) {
        if (emojiItem.bitmap == null) {
            // A load that returns null is retried on the next call, because only a non-null bitmap
            // is kept on the item.
            emojiItem.bitmap = getAssetsBitmap(context, emojiItem.facePath);
        }
        return emojiItem.bitmap;
    }

    public static String getFromAssets(Context context, String fileName) {
        return GsonUtils.getJsonFromAssets(context, fileName);
    }

    // ------------------------------------------------------------------ files

    public static File getCacheAbsoluteDir(Context context, String dirName) {
        return FileTool.getCacheDir(context, dirName);
    }

    /**
     * The app's own (external when available) files directory dirName, created when missing.
     */
    public static File getSaveDataParentPath(Context context, String dirName) {
        File root = context.getExternalFilesDir(null);
        // getExternalFilesDir gives null when shared storage is unavailable, and then the internal
        // files directory is used instead.
        if (root == null) root = context.getFilesDir();
        File dir = TextUtils.isEmpty(dirName) ? root : new File(root, dirName);
        // The directory is created on demand. With an empty dirName, the root itself is returned.
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    public static File getSaveFile(Context context, String dirName, String fileName) {
        return new File(getSaveDataParentPath(context, dirName), fileName);
    }

    public static Uri getUriBySaveFile(Context context, File file) {
        // The authority is the package name plus ".fileprovider" and must match a declared
        // FileProvider. getUriForFile throws IllegalArgumentException for files outside its
        // configured paths.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    public static boolean saveBitmapFile(Bitmap bitmap, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The extension, compared in lower case, picks the format: "a.PNG" is saved as PNG,
            // and anything else as JPEG at quality 100. The quality is ignored for PNG.
            return bitmap.compress(file.getName().toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * A new JPEG entry in the system gallery (Pictures), to be filled with saveFileToUri.
     */
    public static Uri createImageUri(Context context, String displayName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // insert returns null when the entry cannot be created, and the caller then has no uri to
        // write into.
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Copies the stream into the uri and closes it; false when it fails.
     */
    public static boolean saveFileToUri(Context context, Uri uri, InputStream inputStream) {
        // try-with-resources closes both streams, the input one even when the output cannot be
        // opened.
        try (InputStream in = inputStream; OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // openOutputStream may return null, which is reported as false without copying
            // anything.
            if (out == null) return false;
            byte[] buf = new byte[8192];
            int len;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isUriExists(Context context, Uri uri) {
        if (uri == null) return false;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // openInputStream throws FileNotFoundException for a missing target, which is caught
            // below as false.
            return in != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Downloads the image into the app cache; callBack gets the file, or (false, null) on failure.
     */
    public static void saveImgToLocal(Context context, String url, ComCallBack<File> callBack) {
        // asFile stores the download in Glide's disk cache and hands back that file. Glide
        // delivers both callbacks on the main thread.
        Glide.with(context).asFile().load(url).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                callBack.onComBackForResult(true, resource);
            }

            @Override
            public void onLoadFailed(@Nullable android.graphics.drawable.Drawable errorDrawable) {
                callBack.onComBackForResult(false, null);
            }

            @Override
            public void onLoadCleared(@Nullable android.graphics.drawable.Drawable placeholder) {
            }
        });
    }

    // ------------------------------------------------------------------ app / system

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // A missing package or a null versionName gives "".
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // Uses the int versionCode field, or 0 when the package info cannot be read.
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppName(Context context) {
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }

    public static String getApplicationId(Context context) {
        return context.getPackageName();
    }

    public static void goToMarket(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast("未找到应用市场");
        }
    }

    /**
     * Opens the dialler with the number filled in.
     */
    public static void callPhone(Context context, String phone) {
        // A null or empty number shows a toast and opens nothing.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("电话号码为空");
            return;
        }
        // ACTION_DIAL only fills in the number, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast("无法拨打电话");
        }
    }

    public static void copyTextClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) return;
        cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        // A null text is copied as "", and the toast shows after every copy.
        ToastUtils.showToast("已复制到剪贴板");
    }

    public static String getClipContent(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // A missing clipboard, clip or item gives "".
        if (cm == null || !cm.hasPrimaryClip() || cm.getPrimaryClip() == null || cm.getPrimaryClip().getItemCount() == 0) {
            return "";
        }
        // coerceToText also turns uri or intent clips into text. Only the first item is read.
        CharSequence text = cm.getPrimaryClip().getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }

    public static void clearClipboard(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // Clears the clipboard by putting an empty plain-text clip in place of the current
            // one.
            cm.setPrimaryClip(ClipData.newPlainText("", ""));
        }
    }

    /**
     * Bytes this app has received over the network since boot.
     */
    public static long getNetRxBytes() {
        long bytes = TrafficStats.getUidRxBytes(Process.myUid());
        // UNSUPPORTED (-1), returned on devices without per-uid stats, is reported as 0.
        return bytes == TrafficStats.UNSUPPORTED ? 0 : bytes;
    }

    public static synchronized Executor getExecutor() {
        if (executor == null) {
            // One worker thread: tasks run one at a time in submission order, and the thread is
            // never shut down.
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }

    public static void newThreadStart(Runnable runnable) {
        // Starts a fresh unnamed thread on each call, separate from the shared executor.
        new Thread(runnable).start();
    }

    /**
     * Logs the TLS versions this device supports and enables by default.
     */
    public static void testTLS() {
        try {
            SSLContext context = SSLContext.getDefault();
            logd("TLS", "supported", Arrays.toString(context.getSupportedSSLParameters().getProtocols()));
            // Supported lists every protocol the default context can use; default lists only those
            // it enables without extra configuration.
            logd("TLS", "default", Arrays.toString(context.getDefaultSSLParameters().getProtocols()));
        } catch (Exception e) {
            logd("TLS", "unavailable", e.getMessage());
        }
    }

    // ------------------------------------------------------------------ privacy consent / shown ids

    public static boolean isAgreeYSZC(Context context) {
        // Consent is kept in MMKV under YSZC_KEY, and agreeYSZCSave only ever sets it to true.
        return MMKVUtils.getBoolean(context, YSZC_KEY);
    }

    public static void agreeYSZCSave(Context context) {
        MMKVUtils.putBoolean(context, YSZC_KEY, true);
    }

    public static boolean idIsShowed(Context context, String mapKey, String id) {
        // True only when id is in the set stored under mapKey; ids are compared as strings.
        return MMKVUtils.getSet(context, mapKey).contains(id);
    }

    public static void showedIdSave(Context context, String mapKey, String id) {
        // The stored set is copied before adding, so the set returned by storage is left unchanged
        // and the whole new set is written back.
        Set<String> ids = new HashSet<>(MMKVUtils.getSet(context, mapKey));
        ids.add(id);
        MMKVUtils.putSet(context, mapKey, ids);
    }

    /**
     * The agreement line under a login form: 用户协议 and 隐私政策 open their pages, the check image
     * toggles the consent and reports it to callBack.
     */
    public static void initYSZCLabel(Activity activity, TextView label, ImageView check, boolean isAgree, ComCallBack<String> callBack, String text) {
        // A one-element array lets the click lambda flip the state, because a captured local must
        // be effectively final.
        final boolean[] agree = {isAgree};
        check.setImageResource(agree[0] ? R.drawable.check_green_on2 : R.drawable.check_white_off);
        check.setOnClickListener(v -> {
            agree[0] = !agree[0];
            check.setImageResource(agree[0] ? R.drawable.check_green_on2 : R.drawable.check_white_off);
            // The callback's first argument is the new consent state; the data is always null.
            if (callBack != null) callBack.onComBackForResult(agree[0], null);
        });
        int color = activity.getResources().getColor(R.color.button_enble);
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        addLinkSpan(activity, spannable, text, "用户协议", RetrofitFactory.AppProtocol_URL, color);
        addLinkSpan(activity, spannable, text, "隐私政策", RetrofitFactory.UserPrivacyPolicy_URL, color);
        label.setText(spannable);
        // LinkMovementMethod is needed for ClickableSpan clicks to fire. The transparent highlight
        // hides the selection colour on tap.
        label.setMovementMethod(LinkMovementMethod.getInstance());
        label.setHighlightColor(Color.TRANSPARENT);
    }

    private static void addLinkSpan(Activity activity, SpannableStringBuilder spannable, String text, String word, String url, int color) {
        // Only the first occurrence of the word gets a span, and a text without the word gets
        // none. The indices line up because the builder was made from the same text.
        int start = text.indexOf(word);
        if (start < 0) return;
        int end = start + word.length();
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Links keep the colour span but drop the underline.
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // The link opens WebActivity titled with the word itself and the url from
                // RetrofitFactory.
                WebActivity.startPage(activity, word, url, "", "", "", "", 0, null, null);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * A page still being built: shown as a web page with the given title.
     */
    public static void gotoDevingPage(Activity activity, String title) {
        // Every unfinished page shares RetrofitFactory.Deving_URL; only the title differs.
        WebActivity.startPage(activity, title, RetrofitFactory.Deving_URL, "", "", "", "", 0, null, null);
    }

    // ------------------------------------------------------------------ pickers

    /**
     * [start, end] of a pick range reaching one year ahead; it starts now, or tomorrow when
     * includeToday is false.
     */
    public static Calendar[] getCalendarRangeFuture(boolean includeToday) {
        Calendar start = Calendar.getInstance();
        // Example with includeToday false: start is this time tomorrow, and end is the same time
        // one year after that. end is a clone, so moving it leaves start alone.
        if (!includeToday) start.add(Calendar.DAY_OF_MONTH, 1);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.YEAR, 1);
        return new Calendar[]{start, end};
    }

    public static void datePick(Context context, Date date, ComCallBack<Date> callBack) {
        // Defaults to picking a day (type 0) no later than today (direction -1).
        datePick(context, date, 0, -1, callBack);
    }

    /**
     * Date picker opening on date (today when null). type 1 picks a month (the day is set to 1),
     * any other type a day. direction -1 allows only dates up to today, 1 only from today, 0 any.
     */
    public static void datePick(Context context, Date date, int type, int direction, ComCallBack<Date> callBack) {
        Calendar calendar = Calendar.getInstance();
        // A null date opens on today; otherwise the picker opens on date's year, month and day.
        if (date != null) calendar.setTime(date);
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            // clear() zeroes every field first, so the result is at midnight. Type 1 with the 15th
            // picked gives the 1st of that month at 00:00.
            picked.clear();
            picked.set(year, month, type == 1 ? 1 : dayOfMonth);
            callBack.onComBackForResult(true, picked.getTime());
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // A maximum of now blocks future days.
        if (direction < 0) {
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        } else if (direction > 0) {
            // One second before the current time, so days before today are blocked.
            dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        }
        dialog.show();
    }

    /**
     * Date and time picker within [start, end], opening on current moved by offsetAmount of
     * offsetField (a Calendar field); the chosen moment is clamped to the range.
     */
    public static void datePick(Context context, Calendar start, Calendar end, Calendar current, int offsetField, int offsetAmount, ComCallBack<Date> callBack) {
        Calendar initial = (Calendar) current.clone();
        // current is cloned, so applying the offset does not change the caller's calendar.
        initial.add(offsetField, offsetAmount);
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            new TimePickerDialog(context, (timeView, hourOfDay, minute) -> {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(year, month, dayOfMonth, hourOfDay, minute, 0);
                // The time picker has no bounds, so on the first or last day a time outside the
                // range is replaced by start or end. With start at 10:00, a pick of 09:00 that day
                // gives 10:00.
                if (picked.before(start)) picked = (Calendar) start.clone();
                if (picked.after(end)) picked = (Calendar) end.clone();
                callBack.onComBackForResult(true, picked.getTime());
            }, initial.get(Calendar.HOUR_OF_DAY), initial.get(Calendar.MINUTE), true).show();
        }, initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        // Both picker bounds come from start and end, so days outside the range cannot be chosen.
        dialog.getDatePicker().setMinDate(start.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(end.getTimeInMillis());
        dialog.show();
    }

    /**
     * Time picker opening on date's time (now when null); the date part of the result is today.
     */
    public static void timePick(Context context, Date date, boolean is24Hour, ComCallBack<Date> callBack) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) calendar.setTime(date);
        new TimePickerDialog(context, (view, hourOfDay, minute) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(Calendar.HOUR_OF_DAY, hourOfDay);
            picked.set(Calendar.MINUTE, minute);
            // Seconds and milliseconds are zeroed, so two picks of the same minute give equal
            // results.
            picked.set(Calendar.SECOND, 0);
            picked.set(Calendar.MILLISECOND, 0);
            callBack.onComBackForResult(true, picked.getTime());
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), is24Hour).show();
    }

    /**
     * Year and month picker giving "yyyy-MM"; with hasZJ the first year choice is "至今", which gives
     * "至今". year and month ("2018", "09") preselect; "至今" or empty values open on the current month.
     */
    public static void showSelectDateHasZJ(Context context, String year, String month, boolean hasZJ, ComCallBack<String> callBack) {
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int firstYear = thisYear - 60;
        List<String> years = new ArrayList<>();
        if (hasZJ) years.add("至今");
        // Years run from the current one down through 60 years before it, 61 entries in all. With
        // hasZJ, "至今" is index 0 and the current year is index 1.
        for (int y = thisYear; y >= firstYear; y--) years.add(String.valueOf(y));
        String[] months = new String[12];
        // Month labels are two digits, "01" to "12", which is the form that month is matched
        // against below.
        for (int m = 1; m <= 12; m++) months[m - 1] = String.format("%02d", m);

        NumberPicker yearPicker = new NumberPicker(context);
        yearPicker.setDisplayedValues(years.toArray(new String[0]));
        yearPicker.setMinValue(0);
        yearPicker.setMaxValue(years.size() - 1);
        // The year wheel stops at both ends instead of wrapping from the oldest year back to the
        // newest.
        yearPicker.setWrapSelectorWheel(false);
        NumberPicker monthPicker = new NumberPicker(context);
        monthPicker.setDisplayedValues(months);
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);

        int yearIndex = years.indexOf(year);
        // An unknown or empty year falls back to the current year's index, which is 1 with hasZJ
        // and 0 without.
        yearPicker.setValue(yearIndex >= 0 ? yearIndex : (hasZJ && "至今".equals(year) ? 0 : years.indexOf(String.valueOf(thisYear))));
        int monthIndex = Arrays.asList(months).indexOf(month);
        monthPicker.setValue(monthIndex >= 0 ? monthIndex : now.get(Calendar.MONTH));
        // The month wheel is disabled while "至今" is selected, both on later changes and for the
        // initial value set below.
        yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> monthPicker.setEnabled(!"至今".equals(years.get(newVal))));
        monthPicker.setEnabled(!"至今".equals(years.get(yearPicker.getValue())));

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(yearPicker);
        layout.addView(monthPicker);
        // Cancel dismisses without a callback; only the confirm button reports a value.
        new AlertDialog.Builder(context)
                .setTitle("选择时间")
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    String pickedYear = years.get(yearPicker.getValue());
                    // Month index 8 is "09", so the result is the chosen year, a dash and "09".
                    // "至今" is returned without a month.
                    callBack.onComBackForResult(true, "至今".equals(pickedYear) ? pickedYear : pickedYear + "-" + months[monthPicker.getValue()]);
                })
                .show();
    }

    /**
     * Single choice list; the entry whose dictValue equals selectValue starts checked.
     */
    public static void showSingleDictDataPick(Context context, String title, List<DictData> list, String selectValue, ComCallBack<DictData> callBack) {
        showDictPick(context, title, list, selectValue, false, callBack);
    }

    /**
     * As showSingleDictDataPick, matching selectLabel against dictLabel.
     */
    public static void showSingleDictDataPickbyLabel(Context context, String title, List<DictData> list, String selectLabel, ComCallBack<DictData> callBack) {
        showDictPick(context, title, list, selectLabel, true, callBack);
    }

    private static void showDictPick(Context context, String title, List<DictData> list, String selected, boolean byLabel, ComCallBack<DictData> callBack) {
        if (list == null || list.isEmpty()) {
            // A null or empty list only shows a toast: no dialog is shown and no callback is made.
            ToastUtils.showToast("暂无可选数据");
            return;
        }
        String[] labels = new String[list.size()];
        // -1 leaves nothing checked. The first entry whose value (or label) equals selected wins
        // over any later duplicates.
        int checked = -1;
        for (int i = 0; i < list.size(); i++) {
            DictData data = list.get(i);
            labels[i] = data.dictLabel;
            if (checked < 0 && selected != null && selected.equals(byLabel ? data.dictLabel : data.dictValue)) {
                checked = i;
            }
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(labels, checked, (dialog, which) -> {
                    // Choosing an entry closes the dialog at once and returns that DictData; there
                    // is no confirm button.
                    dialog.dismiss();
                    callBack.onComBackForResult(true, list.get(which));
                })
                .setNegativeButton("取消", null)
                .show();
    }
}

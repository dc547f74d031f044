/*
 * Renders exam question and option content, which may be HTML, an image or video URL, or base64
 * image data, into Android views. getImageView builds one image row that opens a preview on tap,
 * and the other methods add such rows or show text. initQuestionOptLabelHtml and the TextView form
 * of initExamQuestionTitleLabelHtml first clear their views, then parse the content with Jsoup and
 * show at most one image, taken from the first usable img src; when that yields nothing, they test
 * the whole string as a URL and finally show it as text. The WebView form builds one HTML title
 * line and styles it with titleTextColor and titleTextSize.
 */
package com.ixrerio.modulecommon.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.common.WebViewFragment;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ExamUtil {

    public static String titleTextColor = "#333333";
    public static int titleTextSize = 15;
    public static String optTextColor = "#333333";
    public static int optTextSize = 15;

    public static String bigTitleTextColor = "#333333";
    public static int bigTitleTextSize = 16;

    public static ImageView.ScaleType examImgStyle = ImageView.ScaleType.FIT_START;


    /**
     * Inflates with a null parent, so the row's own root layout params are not applied; callers
     * pass MATCH_PARENT by WRAP_CONTENT params when adding it.
     */
    public static View getImageView(Activity activity, String content, Bitmap bitmap) {
        View root = LayoutInflater.from(activity).inflate(R.layout.layout_exam_img_line, null);
        ImageView imageView = root.findViewById(R.id.img);
        // A decoded bitmap is shown and previewed directly; otherwise content is treated as a URL,
        // loaded and previewed as the only item at index 0.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            root.findViewById(R.id.toDetail).setOnClickListener(v -> {
                PictureSelectorHelper.getInstance().previewImgsByList(activity, bitmap);
            });
        } else {
            ComUtil.loadImage(activity, content, imageView);
            root.findViewById(R.id.toDetail).setOnClickListener(v -> {
                PictureSelectorHelper.getInstance().previewImgsByList(activity, content, 0);
            });
        }
        return root;
    }



    /**
     * Resets both views to hidden and empty first, so empty content leaves nothing from an earlier
     * item on screen.
     */
    public static void initQuestionOptLabelHtml(Activity activity, String content, TextView titleTV, LinearLayout imgsLL) {
        imgsLL.removeAllViews();
        imgsLL.setVisibility(View.GONE);
        titleTV.setVisibility(View.GONE);
        titleTV.setText("");
        if (TextUtils.isEmpty(content)) {
            return;
        }
        try {
            Document document = Jsoup.parseBodyFragment(content);
            if (document != null) {

                Elements imgs = document.getElementsByTag("img");
                Elements ps = document.getElementsByTag("p");
                // With no img but at least one p element, the text shown is the content with its
                // HTML tags stripped; with neither, control falls to the URL check and then to
                // showing the raw content.
                if (imgs == null || imgs.isEmpty()) {
                    if (ps != null && !ps.isEmpty()) {
                        titleTV.setVisibility(View.VISIBLE);
                        String desc = ComUtil.delHtmlTags(content);
                        titleTV.setText(desc);
                        return;
                    }
                } else {
                    // Only the first src that is a URL or decodes as a base64 bitmap is shown;
                    // empty src values are skipped, and if none is usable control falls through to
                    // the checks after the try.
                    for (Element img : imgs) {
                        String uri = img.attr("src");
                        if (TextUtils.isEmpty(uri))
                            continue;
                        if (ComUtil.isVideoUri(uri) || ComUtil.isImgUri(uri)) {
                            imgsLL.addView(getImageView(activity, uri, null), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            imgsLL.setVisibility(View.VISIBLE);
                            return;
                        }
                        // 非链接时按 base64 图片解析
                        Bitmap bitmap = ComUtil.stringToBitmap(uri);
                        if (bitmap != null) {
                            imgsLL.addView(getImageView(activity, uri, bitmap), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            imgsLL.setVisibility(View.VISIBLE);
                            return;
                        }

                    }
                }


            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Reached when parsing fails, no usable image or paragraph was found, or content is a bare
        // link; a bare image or video URL becomes an image row.
        if (ComUtil.isVideoUri(content) || ComUtil.isImgUri(content)) {
            imgsLL.addView(getImageView(activity, content, null), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            imgsLL.setVisibility(View.VISIBLE);
            return;
        }
        // Last resort: the content is shown unchanged, tags included.
        titleTV.setVisibility(View.VISIBLE);
        titleTV.setText(content);
    }

    /**
     * Empty content returns before anything is written, so the WebView keeps whatever it showed
     * before.
     */
    public static void initExamQuestionTitleLabelHtml(Activity activity, String questionNo, String content, Float score, String questionType, WebView questionTitle) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        String scoreStr = "";
        if (questionNo == null) {
            questionNo = "";
        }
        // A null score is shown as "0"; any other score goes through ComUtil.formatScore.
        if (score != null) {
            scoreStr = ComUtil.formatScore(score);
        } else {
            scoreStr = "0";
        }
        BodyHtmlStyle bodyHtmlStyle = BodyHtmlStyle.BodyHtmlStyleBuilder.aBodyHtmlStyle()
                .withBodyPaddingEM_H(0f)
                .withBodyPaddingEM_V(0f)
                .withDefaultFontColor(titleTextColor)
                .withDefaultFontSizePx(titleTextSize)
                .withImgStyleFix(false)
                .build();
        // Removing the outer p and wrapping the whole line in a new one keeps number, text and
        // score in a single paragraph; "<p>Which?</p>" with number "3", score text "2" and type
        // "单选" becomes "<p>3、Which?(2分 单选)</p>".
        if (content.startsWith("<p>") && content.endsWith("</p>")) {
            /**去掉外层的<p>标签*/
            content = content.substring("<p>".length(), content.length() - "</p>".length());
            content = String.format("<p>%s、%s(%s分 %s)</p>",
                    questionNo,
                    content,
                    scoreStr,
                    questionType);
            WebViewFragment.fitHtmlData(questionTitle, content, bodyHtmlStyle);
        } else {
            content = String.format("%s、%s(%s分 %s)",
                    questionNo,
                    content,
                    scoreStr,
                    questionType);
            WebViewFragment.fitHtmlData(questionTitle, content, bodyHtmlStyle);
        }


    }

    /***
     * 仅可展示一张图
     */
    public static void initExamQuestionTitleLabelHtml(Activity activity, String questionNo, String content, Float score, String questionType, TextView questionTitle, LinearLayout examImgLL) {
        // Clears the image row and title first, so empty content leaves both blank.
        examImgLL.removeAllViews();
        questionTitle.setText("");
        if (TextUtils.isEmpty(content)) {
            return;
        }
        String scoreStr = "";
        if (questionNo == null) {
            questionNo = "";
        }
        // Null and zero scores both give an empty score text, so the title reads for example
        // "1、text(分 单选)".
        if (score != null && score != 0f) {
            scoreStr = ComUtil.formatScore(score);
        }
        try {
            Document document = Jsoup.parseBodyFragment(content);
            if (document != null) {
                ComUtil.logd("富文本显示", content);
                Elements imgs = document.getElementsByTag("img");
                // Only this branch renders the text as HTML through Html.fromHtml; the other
                // branches set plain formatted strings.
                if (imgs == null || imgs.isEmpty()) {
                    questionTitle.setText(Html.fromHtml(String.format("%s、%s(%s分 %s)",
                            questionNo,
                            content,
                            scoreStr,
                            questionType)));
                    return;
                } else {
                    for (Element img : imgs) {
                        String uri = img.attr("src");
                        if (TextUtils.isEmpty(uri))
                            continue;
                        // The first usable image replaces the question text in the title with
                        // "如图：" and is the only image added, matching the one-image note on this
                        // method.
                        if (ComUtil.isVideoUri(uri) || ComUtil.isImgUri(uri)) {
                            examImgLL.addView(getImageView(activity, uri, null), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            questionTitle.setText(String.format("%s、%s(%s分 %s)",
                                    questionNo,
                                    "如图：",
                                    scoreStr,
                                    questionType));
                            return;
                        }
                        // 非链接时按 base64 图片解析
                        Bitmap bitmap = ComUtil.stringToBitmap(uri);
                        if (bitmap != null) {
                            examImgLL.addView(getImageView(activity, content, bitmap), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            questionTitle.setText(String.format("%s、%s(%s分 %s)",
                                    questionNo,
                                    "如图：",
                                    scoreStr,
                                    questionType));
                            return;
                        }

                    }
                }


            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Handles content that is itself a bare image or video URL, or any case where parsing
        // found nothing usable.
        if (ComUtil.isVideoUri(content) || ComUtil.isImgUri(content)) {
            examImgLL.addView(getImageView(activity, content, null), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            questionTitle.setText(String.format("%s、%s(%s分 %s)",
                    questionNo,
                    "如图：",
                    scoreStr,
                    questionType));
            return;
        }
        // Fallback shows the content as plain text inside the title format, with any tags left in
        // place.
        questionTitle.setText(String.format("%s、%s(%s分 %s)",
                questionNo,
                content,
                scoreStr,
                questionType));

    }

}

/*
 * Wraps an HTML fragment in a full page with a viewport meta tag and a body style, and can rewrite
 * image styles to fit the page width. BodyHtmlStyleBuilder starts with the same defaults as the
 * fields and copies them into a new BodyHtmlStyle on build, which is the only way to set them from
 * outside because the fields are private. handleHtmlStr reads those fields, and a null style means
 * all defaults.
 */
package com.ixrerio.modulecommon.util;

import android.text.TextUtils;

import java.math.BigDecimal;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class BodyHtmlStyle {
    /**
     * 行高
     */
    private Integer pLineHeightPX = 28;

    /**
     * body内边距
     */
    private Float bodyPaddingEM_V=16f;
    private Float bodyPaddingEM_H=16f;

    private Integer defaultFontSizePx = 16;
    /**
     * Inserted as the CSS color without any checks.
     */
    private String defaultFontColor="#333333";

    /**
     * 修复img标签的style
     */
    private boolean imgStyleFix=true;



    public static final class BodyHtmlStyleBuilder {
        private Integer pLineHeightPX = 28;
        private Float bodyPaddingEM_H = 16f;
        private Float bodyPaddingEM_V = 16f;
        private Integer defaultFontSizePx = 16;
        private String defaultFontColor = "#333333";
        private boolean imgStyleFix = true;

        private BodyHtmlStyleBuilder() {
        }

        /**
         * Each field starts at the same default as BodyHtmlStyle's own.
         */
        public static BodyHtmlStyleBuilder aBodyHtmlStyle() {
            return new BodyHtmlStyleBuilder();
        }

        public BodyHtmlStyleBuilder withPLineHeightPX(Integer pLineHeightPX) {
            this.pLineHeightPX = pLineHeightPX;
            return this;
        }

        public BodyHtmlStyleBuilder withBodyPaddingEM_V(Float bodyPaddingEM_V) {
            this.bodyPaddingEM_V = bodyPaddingEM_V;
            return this;
        }

        public BodyHtmlStyleBuilder withBodyPaddingEM_H(Float bodyPaddingEM_H) {
            this.bodyPaddingEM_H = bodyPaddingEM_H;
            return this;
        }

        public BodyHtmlStyleBuilder withDefaultFontSizePx(Integer defaultFontSizePx) {
            this.defaultFontSizePx = defaultFontSizePx;
            return this;
        }

        public BodyHtmlStyleBuilder withDefaultFontColor(String defaultFontColor) {
            this.defaultFontColor = defaultFontColor;
            return this;
        }

        public BodyHtmlStyleBuilder withImgStyleFix(boolean imgStyleFix) {
            this.imgStyleFix = imgStyleFix;
            return this;
        }

        /**
         * Each call returns a new instance, so one builder can produce several styles.
         */
        public BodyHtmlStyle build() {
            BodyHtmlStyle bodyHtmlStyle = new BodyHtmlStyle();
            bodyHtmlStyle.defaultFontSizePx = this.defaultFontSizePx;
            bodyHtmlStyle.imgStyleFix = this.imgStyleFix;
            bodyHtmlStyle.bodyPaddingEM_V = this.bodyPaddingEM_V;
            bodyHtmlStyle.defaultFontColor = this.defaultFontColor;
            bodyHtmlStyle.pLineHeightPX = this.pLineHeightPX;
            bodyHtmlStyle.bodyPaddingEM_H = this.bodyPaddingEM_H;
            return bodyHtmlStyle;
        }
    }

    public static String handleHtmlStr(String bodyHTML,BodyHtmlStyle style){
        // Null or empty input gives an empty string.
        if(TextUtils.isEmpty(bodyHTML)) return "";
        //已带有body/html标签时，不重复包装
        if(bodyHTML.contains("<body>") || bodyHTML.contains("<html>")) return bodyHTML;

        // Input that already has body or html tags was returned above without style or image
        // changes; otherwise a null style falls back to 28px line height, 16 padding, 16px font,
        // #333333 and image fixing on.
        if(style==null) style=BodyHtmlStyle.BodyHtmlStyleBuilder.aBodyHtmlStyle().build();

        // Example: 16f becomes the text 16.00.
        String bodyPadding_v=new BigDecimal(style.bodyPaddingEM_V).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        String bodyPadding_h=new BigDecimal(style.bodyPaddingEM_H).setScale(2, BigDecimal.ROUND_HALF_UP).toString();

        //加样式字符串
        try {
            // The padding shorthand runs top, right, bottom, left, so V fills the first and third
            // slots and H fills the second and fourth, for example padding: 16.00px 16.00px
            // 16.00px 16.00px.
            bodyHTML="<html>" +
                    "<!DOCTYPE html>" +
                    "<head>" +
                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
                    " <style>" + String.format(
                            "body{padding: %spx %spx %spx %spx;margin: 0px 0px 0px 0px;font-size:%dpx;line-height:%dpx;color:%s;}",
                            bodyPadding_v, bodyPadding_h, bodyPadding_v, bodyPadding_h,
                            style.defaultFontSizePx,
                            style.pLineHeightPX,
                            style.defaultFontColor)+
                    "</style>" +
                    "</head>"
                    + "<body>" + bodyHTML + "</body></html>";

            //修复图片宽度
            if(style.imgStyleFix){
                // Jsoup parses the whole wrapped page, so the returned text is Jsoup's
                // serialization, not the string built above.
                Document document = Jsoup.parse(bodyHTML);
                for (Element element : document.getElementsByTag("img")) {
                    //标记为noNeedModify的图片不修改
                    if(element.attr("noNeedModify").equals("1")) continue;
                    //跟换style
                    element.attr("style","max-width: 100%;width: 100%;height: auto");
                }
                // image tags get the same treatment as img tags.
                for (Element element : document.getElementsByTag("image")) {
                    //标记为noNeedModify的图片不修改
                    if(element.attr("noNeedModify").equals("1")) continue;
                    //跟换style
                    element.attr("style","max-width: 100%;width: 100%;height: auto");
                }
                bodyHTML = document.toString();
            }
        } catch (Exception e) {  }

        // If anything in the try block throws, the exception is dropped and bodyHTML is returned
        // as it stood: the wrapped page, or the raw fragment if wrapping itself failed.
        return bodyHTML;
    }

}

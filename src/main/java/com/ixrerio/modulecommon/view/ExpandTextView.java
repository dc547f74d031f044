/*
 * Shows a text in one of two states: cut to a line limit with an "expand" span appended, or in
 * full with a "close" span appended. init stores the text and both spans, taken from a listener or
 * the built-in defaults, then calls toggle. toggle posts a runnable that reads the real width,
 * measures the text with a StaticLayout and calls setExpandText or setCloseText. mIsExpanding
 * records the current state so that the no-argument toggle can flip it, and mMaxLines keeps the
 * collapsed line limit across both states.
 */
package com.ixrerio.modulecommon.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixrerio.modulecommon.R;

public class ExpandTextView extends AppCompatTextView {
    private CharSequence originText;//原文字
    /**
     * Layouts built before the first posted toggle runs see this unbounded width, which is why the
     * runnable recomputes the line count.
     */
    private int mWidth = Integer.MAX_VALUE;//控件的宽，保存该值，节约开销
    /**
     * Zero means unset. While it is nonzero, setMaxLines leaves it alone, so the Integer.MAX_VALUE
     * passed in setExpandText does not overwrite the collapsed limit.
     */
    private int mMaxLines = 0;//收起时的最大行数
    private int mOriginTextLines;//原文的行数
    private SpannableString SPAN_TO_EXPAND = null;
    private SpannableString SPAN_TO_CLOSE = null;
    private boolean ToDBC = true;//是否将中文字符都转换为英文

    private boolean mIsExpanding = false;

    //以下是"展开"和"收起"图标的width
    private int mToExpandImageWidth = 0;
    private int mToCloseImageWidth = 0;


    public ExpandTextView(Context context) {
        super(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //整个控件对外部的初始化接口
    public void init(boolean toExpand, CharSequence text, CreateAppenderListener createAppenderListener) {
        mMaxLines = getMaxLines();
        originText = text;

        if (createAppenderListener != null) {
            SPAN_TO_CLOSE = createAppenderListener.getDefaultToCloseSpannableString();//初始化spannableString
            SPAN_TO_EXPAND = createAppenderListener.getDefaultToExpandSpannableString();//初始化spannableString
        } else {
            SPAN_TO_CLOSE = getDefaultToCloseSpannableString();//初始化spannableString
            SPAN_TO_EXPAND = getDefaultToExpandSpannableString();//初始化spannableString
        }

        // This count uses whatever mWidth holds at this point; the posted runnable measures it
        // again with the view's width.
        mOriginTextLines = createWorkingLayout(originText).getLineCount();
        toggle(toExpand);
    }

    public void toggle(final boolean toExpand) {
        // Posting defers the work to a later turn of the UI thread's queue, so getWidth can
        // reflect a finished layout. Padding wider than the view clamps mWidth to 0.
        post(new Runnable() {
            @Override
            public void run() {
                mWidth = Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight());
                mOriginTextLines = createWorkingLayout(originText).getLineCount();
                if (toExpand)
                    setExpandText();
                else setCloseText();
            }
        });
    }

    public void toggle() {
        if (mIsExpanding)
            toggle(false);
        else
            toggle(true);
    }

    public void setMaxLines(int maxlines) {
        if (mMaxLines == 0) {
            mMaxLines = maxlines;
        }
        super.setMaxLines(maxlines);
    }

    public void setToDBC(boolean ToDBC) {
        this.ToDBC = ToDBC;
    }


    public int getToExpandImageWidth() {
        return mToExpandImageWidth;
    }

    public int getToCloseImageWidth() {
        return mToCloseImageWidth;
    }

    public void setToExpandImageWidth(int mToExpandImageWidth) {
        this.mToExpandImageWidth = mToExpandImageWidth;
    }

    public void setToCloseImageWidth(int mToCloseImageWidth) {
        this.mToCloseImageWidth = mToCloseImageWidth;
    }

    public SpannableString getDefaultToExpandSpannableString() {
        //默认的展开spannableString
        SpannableString default_span_to_expand = new SpannableString("... ");//收起时文字尾部样式

        Paint.FontMetrics fm = this.getPaint().getFontMetrics();
        // The icon is sized to the font's ascent-to-descent height so it matches one text line.
        // For example, an ascent of -30 and a descent of 8 give a 38 px square.
        setToExpandImageWidth((int) (fm.descent - fm.ascent));

        Drawable drawable = getResources().getDrawable(R.mipmap.ic_launcher);
        drawable.setBounds(0, 0, getToExpandImageWidth(), getToExpandImageWidth());//设置边界

        ImageSpan imageSpan = new ImageSpan(drawable);
        // The image covers only the last character, the trailing space, so "..." stays visible
        // before the icon.
        default_span_to_expand.setSpan(imageSpan, default_span_to_expand.length() - 1, default_span_to_expand.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return default_span_to_expand;
    }

    public SpannableString getDefaultToCloseSpannableString() {
        SpannableString default_span_to_close = new SpannableString(" ");//展开后文字结尾部位样式

        Paint.FontMetrics fm = this.getPaint().getFontMetrics();
        setToCloseImageWidth((int) (fm.descent - fm.ascent));

        Drawable drawable = getResources().getDrawable(R.mipmap.ic_launcher);
        drawable.setBounds(0, 0, getToCloseImageWidth(), getToCloseImageWidth());//设置边界

        ImageSpan imageSpan = new ImageSpan(drawable);
        // The single space is the only character, and the icon replaces it entirely.
        default_span_to_close.setSpan(imageSpan, default_span_to_close.length() - 1, default_span_to_close.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return default_span_to_close;
    }


    //设置收起文字，待展开
    public void setCloseText() {
        boolean addExpandSpan = false;//是否添加了“点击展开”
        mIsExpanding = false;
        this.setMaxLines(mMaxLines);
        CharSequence workingText = originText;//初始化需要展示的文字为原文

        if(mMaxLines!=0) {
            Layout workingLayout = createWorkingLayout(originText);
            this.mOriginTextLines = workingLayout.getLineCount();
            // Only text longer than the limit is cut; shorter text is shown unchanged and gets no
            // expand span.
            if (workingLayout.getLineCount() > mMaxLines) {
                // getLineEnd of the last allowed line is the offset just past that line. With a
                // limit of 2, the text keeps everything up to the end of the second line.
                workingText = originText.subSequence(0, workingLayout.getLineEnd(mMaxLines - 1));//mMaxline行的最后结束点，即末尾点所在的下标

                float workingWidth = this.getPaint().measureText(workingText.toString());
                // Concatenating the span into a String keeps only its characters, "... ".
                // ellipseWidth then adds the icon width on top of that measurement.
                float spanWidth = this.getPaint().measureText(workingText.toString() + SPAN_TO_EXPAND);
                int ellipseWidth = mToExpandImageWidth;

                if (ellipseWidth + spanWidth > workingWidth) {
                    // Drops one trailing character at a time until text plus suffix plus icon
                    // width no longer exceeds the width of the first cut text. The length check
                    // stops the loop once the text is empty.
                    while (ellipseWidth + spanWidth > workingWidth && workingText.length()-1!=-1) {
                        workingText = workingText.subSequence(0, workingText.length() - 1);
                        spanWidth = this.getPaint().measureText(workingText.toString() + SPAN_TO_EXPAND);
                        ellipseWidth = mToExpandImageWidth;
                    }
                }

                addExpandSpan = true;
            }
        }
        // setText followed by append keeps the span's image, which string concatenation would
        // drop.
        this.setText(workingText);
        if (addExpandSpan) {
            this.append(SPAN_TO_EXPAND);
        }
        // LinkMovementMethod lets clickable spans inside the appended suffix receive touches.
        this.setMovementMethod(LinkMovementMethod.getInstance());
    }

    //设置展开文字，待收起
    public void  setExpandText() {
        // Text that already fits the limit has nothing to expand, so the state and the text are
        // left as they are.
        if(mOriginTextLines<=mMaxLines){
            //文本没有mMaxLines多
            return;
        }
        mIsExpanding = true;
        this.setMaxLines(Integer.MAX_VALUE);

        //若加上收起标记后行数增加，则先换行再添加
        Layout layout = createWorkingLayout(originText);//计算原文没有点击收起时所占的行数
        int preline = layout.getLineCount();

        int displayLine= createWorkingLayout(originText.toString() + SPAN_TO_CLOSE).getLineCount();

        if(displayLine>preline){
            this.setText(originText+"\n");
        }
        else{
            this.setText(originText);
        }

        this.append(SPAN_TO_CLOSE);
        this.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private Layout createWorkingLayout(CharSequence workingText) {
        // Lays out the whole text at mWidth with the view's paint. The builder is given no line
        // limit, so the count reflects the full text rather than the view's max lines.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(workingText, 0, workingText.length(), getPaint(), mWidth);
        return builder.build();
    }

    @Override
    public void setLongClickable(boolean longClickable) {
        //始终禁止长按
        super.setLongClickable(false);
    }

    /**
     * 将全部文字转换为全角
     */
    private static String toDBC(String input) {
        // Adds 65248 to each character below 127 except space and newline, which moves ASCII into
        // the Unicode fullwidth forms block. Space becomes the ideographic space 12288 and
        // newlines stay. For example, 'A' (65) becomes 65313.
        char c[] = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == '\n')
                continue;
            if (c[i] == ' ') {
                c[i] = (char) 12288;
                continue;
            }
            if (c[i] < 127) {
                c[i] = (char) (c[i] + 65248);
            }
        }
        return new String(c);
    }


    /**
     * 将全部全角文字转换会英文
     */
    public static String ToDBC(String input) {
        // Reverses the shift: 12288 becomes a space, and values from 65281 to 65374 drop by 65248,
        // so 65313 becomes 'A'. All other characters are unchanged.
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

    //获取自定义“收起”和“展开”字符，可用户自己定义，传入自己的所需的Spannable
    public interface CreateAppenderListener {
        SpannableString getDefaultToCloseSpannableString();//获取收起字符

        SpannableString getDefaultToExpandSpannableString();//获取展开字符
    }

}

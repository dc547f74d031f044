package com.ixrerio.modulecommon.util.textspan;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws the text over a rounded background, using its own text colour and size.
 */
public class RoundBackgroundSpan extends ReplacementSpan {
    private int mRadius;
    private int mSpace;
    private int mSize;

    private int mBgColor;
    private int mDrawTextSize;
    private int mDrawTextColor;

    /**
     * @param bgcolor       背景颜色
     * @param drawTextColor 字体颜色
     * @param drawTextSize 字体大小 drawSize
     * @param radius        背景圆角半径
     * @param space         背景跟字体之间的左右间隔
     */
    public RoundBackgroundSpan(int bgcolor, int drawTextColor, int drawTextSize ,int radius, int space) {
        super();
        this.mBgColor = bgcolor;
        this.mDrawTextColor = drawTextColor;
        this.mDrawTextSize = drawTextSize;
        this.mRadius = radius;
        this.mSpace = space;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {

        //获取需要绘制的文本的宽度
        float textsize = paint.getTextSize();
        paint.setTextSize(mDrawTextSize);
        // Width is measured with mDrawTextSize, plus mSpace on each
        // side. For example, 40px of text with space 8 gives 56. draw reuses mSize, so it depends
        // on getSize having run first.
        mSize = (int) (paint.measureText(text, start, end) + (mSpace * 2));
        paint.setTextSize(textsize);
        return mSize;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {

        int mRawSize = paint.getColor();//获取需要需要绘制的文本的颜色
        float rawTextSize = paint.getTextSize();//获取需要绘制文本的大小
        //绘制圆角矩形
        //设置绘制圆角矩形的画笔
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(mBgColor);
        //构建圆角矩形绘制的区域(绘制区域)
        float topNew = paint.ascent() + y; //构建圆角矩形绘制的区域的top值
        float bottomNew = y + paint.descent(); //构建圆角矩形绘制的区域的bottom值
        RectF rectF = new RectF(x, topNew, x + mSize, bottomNew);
        //绘制圆角矩形
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);

        //把画笔属性恢复为绘制文本的属性
        paint.setColor(mDrawTextColor);
        float rectAllHeight = bottomNew-topNew;
        paint.setTextSize(mDrawTextSize);
        float textNewHeight = paint.descent()-paint.ascent();
        // Raises the baseline by a quarter of the height difference. For example, a 40px rect with
        // 24px text moves it up 4px. A larger draw size makes this negative and moves the text
        // down.
        float adjustInDrawY=(rectAllHeight-textNewHeight)/4;
        //绘制文本
        canvas.drawText(text, start, end, x + mSpace, y-adjustInDrawY, paint);
        //把paint属性恢复成原样，防止span文本的属性也因为使用了同一个paint发生改变
        paint.setColor(mRawSize);
        paint.setTextSize(rawTextSize);

    }
}

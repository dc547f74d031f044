package com.callezo.captcha;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture with the gap and the block the user slides onto it (4:3, as wide as allowed).
 */
public class PictureVertifyView extends View {

    /**
     * [left, top] of the block at each step of the last drag.
     */
    public static final List<int[]> points = new ArrayList<>();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint gapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int blockSize;
    private DefaultCaptchaStrategy strategy;
    private Bitmap bitmap;
    private Bitmap blockBitmap;
    private Path blockShape;
    private PositionInfo gap;
    private PositionInfo block;
    Captcha owner;

    public PictureVertifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        blockSize = Utils.dp2px(context, 80);
        strategy = new DefaultCaptchaStrategy(context);
        gapPaint.setColor(0x99000000);
    }

    void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        reset();
    }

    void setCaptchaStrategy(DefaultCaptchaStrategy strategy) {
        this.strategy = strategy;
        reset();
    }

    /**
     * Takes new gap and start positions from the strategy once the size is known.
     */
    void reset() {
        blockBitmap = null;
        gap = null;
        block = null;
        if (getWidth() > 0 && getHeight() > 0) {
            int maxLeft = getWidth() - blockSize;
            blockShape = strategy.getBlockShape(blockSize);
            gap = strategy.getBlockPostionInfo(getWidth(), getHeight(), blockSize);
            block = strategy.getPositionInfoForSwipeBlock(maxLeft, gap.top, 0);
            if (owner != null) {
                owner.onBlockReset(block.left, maxLeft);
            }
        }
        invalidate();
    }

    void moveBlockTo(int left) {
        if (block == null) {
            return;
        }
        block.left = left;
        points.add(new int[]{block.left, block.top});
        invalidate();
    }

    /**
     * True when the block lies on the gap, within an eighth of the block size each way.
     */
    boolean isBlockOnGap() {
        int tolerance = blockSize / 8;
        return block != null && Math.abs(block.left - gap.left) <= tolerance
                && Math.abs(block.top - gap.top) <= tolerance;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, width * 3 / 4);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        reset();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || gap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, getWidth(), getHeight()), paint);
        canvas.save();
        canvas.translate(gap.left, gap.top);
        canvas.drawPath(blockShape, gapPaint);
        canvas.restore();
        if (blockBitmap == null) {
            // The block shows the picture under the gap, cut to the block shape.
            blockBitmap = Bitmap.createBitmap(blockSize, blockSize, Bitmap.Config.ARGB_8888);
            Canvas blockCanvas = new Canvas(blockBitmap);
            blockCanvas.clipPath(blockShape);
            blockCanvas.drawBitmap(bitmap, null,
                    new Rect(-gap.left, -gap.top, getWidth() - gap.left, getHeight() - gap.top), paint);
        }
        canvas.drawBitmap(blockBitmap, block.left, block.top, paint);
    }
}

/*
 * Records finger strokes into a single Path, which onDraw paints as black, round-capped strokes.
 * The signed flag turns true only once a MOVE adds a line, so a tap alone does not count; clear
 * resets both the path and the flag. getBitMap renders the path over white at the view's size.
 * saveToBitmap returns null while nothing is signed, and otherwise can crop the image to the
 * strokes and rotate it.
 */
package com.ixrerio.modulecommon.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Handwriting pad: records the finger strokes and renders them onto a white bitmap.
 */
public class SignatureView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean signed;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each DOWN starts a new subpath, so separate strokes are not joined by a line.
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(event.getX(), event.getY());
                signed = true;
                break;
            default:
                // UP and other actions are consumed without a redraw, since they add nothing to
                // the path.
                return true;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    public void clear() {
        path.reset();
        signed = false;
        invalidate();
    }

    /** The whole pad, strokes on white. */
    public Bitmap getBitMap() {
        // A view that has not been laid out yet has zero size; max keeps the bitmap at least 1x1,
        // because createBitmap rejects a zero dimension.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
        return bitmap;
    }

    /**
     * Null while nothing is signed. clearBlank crops to the strokes plus blank pixels of margin;
     * the result is rotated by degree.
     */
    public Bitmap saveToBitmap(boolean clearBlank, int blank, int degree) {
        if (!signed) {
            return null;
        }
        Bitmap bitmap = getBitMap();
        if (clearBlank) {
            RectF bounds = new RectF();
            path.computeBounds(bounds, true);
            // The path bounds follow the stroke's centre line, so half the stroke width is added
            // to take in the ink, plus blank pixels of margin. With a 12 px stroke and blank 10,
            // the box grows by 16 px on each side and is then clamped to the bitmap.
            float half = paint.getStrokeWidth() / 2 + blank;
            int left = Math.max(0, (int) (bounds.left - half));
            int top = Math.max(0, (int) (bounds.top - half));
            int right = Math.min(bitmap.getWidth(), (int) Math.ceil(bounds.right + half));
            int bottom = Math.min(bitmap.getHeight(), (int) Math.ceil(bounds.bottom + half));
            // If clamping leaves no area, the uncropped bitmap is kept.
            if (right > left && bottom > top) {
                bitmap = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
            }
        }
        if (degree % 360 != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }
}

/*
 * A custom view that dims everything outside a square scan frame, draws L-shaped corner marks and,
 * while scanning, a horizontal line sweeping down the frame, plus candidate points or a result
 * bitmap. The frame is the Rect given through taggleStatus or setFrameRect, or a centred 250 dp
 * square when that is null. onDraw keeps the line position between frames and, only while
 * scanStart is set, advances it and schedules its own next redraw. Points added between draws are
 * shown large on the next frame, small on the one after, then dropped.
 */
package com.ixrerio.modulecommon.qrcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.ixrerio.modulecommon.view.danmu.BarrageTools;

import java.util.Collection;
import java.util.HashSet;

public class ViewfinderView extends View {

        /**
         * Delay in milliseconds before the next redraw is requested while scanning.
         */
        private static final long ANIMATION_DELAY = 10L;

        private static final int MIDDLE_LINE_PADDING = 5;

        private static final int SPEEN_DISTANCE = 5;

        /**
         * Static, so every instance shares it and each constructor overwrites it with its own
         * context's density.
         */
        private static float density;

        private static final int TEXT_PADDING_TOP = 30;

        private static final int MiDDLE_LINE_WIDTH = 6;

        private static final int CORNER_WIDTH = 10;

        /**
         * Length of each corner arm: 20 dp, for example 60 px at density 3.
         */
        private int ScreenRate;

        private static final int OPAQUE = 0xFF;

        private Paint paint;

        /**
         * Current y of the scan line; slideBottom is recorded alongside it but is not read when
         * drawing.
         */
        private int slideTop;

        private int slideBottom;

        private Bitmap resultBitmap;
        private int aroundMaskColor = 0x0;
        private int textColor = 0xffffffff;
        /**
         * Mask colour outside the frame while a result bitmap is shown. It is never reassigned, so
         * that area paints white.
         */
        private int backColor = 0xffffffff;
        private int resultPointColor = 0x0;
        private Rect frameRect;
        /**
         * Points collected since the last draw; lastPossibleResultPoints holds the batch shown on
         * the previous draw.
         */
        private Collection<ResultPoint> possibleResultPoints;

        private Collection<ResultPoint> lastPossibleResultPoints;

        public ViewfinderView(Context context, AttributeSet attrs) {
            super(context, attrs);

            density = context.getResources().getDisplayMetrics().density;
            ScreenRate = (int) (20 * density);

            paint = new Paint();

            possibleResultPoints = new HashSet<ResultPoint>(5);

            // Starts idle: no frame, transparent background, green marks, and the mask colour
            // ignored because scanning is off.
            taggleStatus(false, null, 0, 0xffffffff, Color.parseColor("#20000000"), Color.parseColor("#ff00ff00"), false);

        }


        public void setAroundMaskColor(int aroundMaskColor) {
            this.aroundMaskColor = aroundMaskColor;
        }

        public int getAroundMaskColor() {
            return this.aroundMaskColor;
        }

        public void setResultPointColor(int resultPointColor) {
            this.resultPointColor = resultPointColor;
        }

        public int getResultPointColor() {
            return this.resultPointColor;
        }

        boolean scanStart;
        /**
         * The mask colour applies only while scanning, otherwise it becomes transparent. backColor
         * goes to the view background, not to the backColor field.
         */
        public void taggleStatus(boolean scanStart, Rect frameRect, int backColor, int textColor, int maskColor, int resultPointColor, boolean recover) {
            this.scanStart = scanStart;
            aroundMaskColor = scanStart ? maskColor : 0x0;
            setFrameRect(frameRect);
            setTextColor(textColor);
            setAroundMaskColor(aroundMaskColor);
            setResultPointColor(resultPointColor);
            setBackgroundColor(backColor);
        }


        /**
         * Centres a fixed-size square in the canvas. With a 750 px square on a 1080 x 1920 canvas
         * this gives left 165, top 585, right 915 and bottom 1335.
         */
        Rect getDefaultFrameRect(Canvas canvas) {
            Rect rect = new Rect();
            int width = canvas.getWidth();
            int height = canvas.getHeight();

            int frameWidth = BarrageTools.dp2px(getContext(), 250);
            rect.left = (width - frameWidth) / 2;
            rect.top = (height - frameWidth) / 2;
            rect.right = rect.left + frameWidth;
            rect.bottom = rect.top + frameWidth;
            return rect;
        }


        public void setFrameRect(Rect frameRect) {
            this.frameRect = frameRect;
        }

        public Rect getFrameRect() {
            return this.frameRect;
        }


        /**
         * The default rect is recomputed on every call while no frame is set.
         */
        public Rect getOkRect(Canvas canvas) {
            Rect dataRect = getFrameRect();
            if (dataRect != null) {
                return dataRect;
            } else {
                return getDefaultFrameRect(canvas);
            }
        }

        boolean isFirst;

        @Override
        protected void onDraw(Canvas canvas) {
            Rect okRect = getOkRect(canvas);
            // Sets the sweep range from the frame only on the first draw after a reset, so the
            // line keeps its position across redraws.
            if (!isFirst) {
                isFirst = true;
                slideTop = okRect.top;
                slideBottom = okRect.bottom;
            }
            int width = canvas.getWidth();
            int height = canvas.getHeight();

            // Four bands cover the area around the frame: top, left, right and bottom. The right
            // and bottom bands start one pixel past the frame edge, leaving the edge column and
            // row unmasked.
            paint.setColor(resultBitmap != null ? backColor : aroundMaskColor);
            canvas.drawRect(0, 0, width, okRect.top, paint);
            canvas.drawRect(0, okRect.top, okRect.left, okRect.bottom + 1, paint);
            canvas.drawRect(okRect.right + 1, okRect.top, width, okRect.bottom + 1, paint);
            canvas.drawRect(0, okRect.bottom + 1, width, height, paint);

            if (resultBitmap != null) {
                // Draw the opaque result bitmap over the scanning rectangle
                paint.setAlpha(OPAQUE);
                canvas.drawBitmap(resultBitmap, okRect.left, okRect.top, paint);
            } else {
                // Draw the corner marks and, while scanning, the moving scan line
                paint.setColor(resultPointColor);

                // Each corner is two bars forming an L: one ScreenRate long and CORNER_WIDTH
                // thick, and the other the same turned upright.
                canvas.drawRect(okRect.left, okRect.top, okRect.left + ScreenRate, okRect.top + CORNER_WIDTH, paint);
                canvas.drawRect(okRect.left, okRect.top, okRect.left + CORNER_WIDTH, okRect.top + ScreenRate, paint);
                canvas.drawRect(okRect.right - ScreenRate, okRect.top, okRect.right, okRect.top + CORNER_WIDTH, paint);
                canvas.drawRect(okRect.right - CORNER_WIDTH, okRect.top, okRect.right, okRect.top + ScreenRate, paint);
                canvas.drawRect(okRect.left, okRect.bottom - CORNER_WIDTH, okRect.left + ScreenRate, okRect.bottom, paint);
                canvas.drawRect(okRect.left, okRect.bottom - ScreenRate, okRect.left + CORNER_WIDTH, okRect.bottom, paint);
                canvas.drawRect(okRect.right - ScreenRate, okRect.bottom - CORNER_WIDTH, okRect.right, okRect.bottom, paint);
                canvas.drawRect(okRect.right - CORNER_WIDTH, okRect.bottom - ScreenRate, okRect.right, okRect.bottom, paint);
                if (scanStart) {


                slideTop += SPEEN_DISTANCE;
                if (slideTop >= okRect.bottom) {
                    slideTop = okRect.top;
                }

                    // The line is 6 px tall, centred on slideTop and inset 5 px from each side.
                    canvas.drawRect(okRect.left + MIDDLE_LINE_PADDING, slideTop - MiDDLE_LINE_WIDTH / 2,
                            okRect.right - MIDDLE_LINE_PADDING, slideTop + MiDDLE_LINE_WIDTH / 2, paint);

                } else {
                    // When not scanning, the sweep resets to the top and isFirst is cleared, so
                    // the next draw recomputes the range from whatever frame is then current.
                    isFirst = scanStart;
                    slideTop = okRect.top;
                    slideBottom = okRect.bottom;
                    canvas.drawRect(0, 0, 0, 0, paint);
                }


                // Swaps batches: the current set is replaced with a fresh one, so points added
                // after this draw appear on the next. An empty batch clears the previous one,
                // which is how old points disappear. Coordinates are offsets from the frame's
                // top-left corner.
                Collection<ResultPoint> currentPossible = possibleResultPoints;
                Collection<ResultPoint> currentLast = lastPossibleResultPoints;
                if (currentPossible.isEmpty()) {
                    lastPossibleResultPoints = null;
                } else {
                    possibleResultPoints = new HashSet<ResultPoint>(5);
                    lastPossibleResultPoints = currentPossible;
                    paint.setAlpha(OPAQUE);
                    paint.setColor(resultPointColor);
                    for (ResultPoint point : currentPossible) {
                        canvas.drawCircle(okRect.left + point.getX(), okRect.top + point.getY(), 6.0f, paint);
                    }
                }
                // The previous batch is redrawn at half alpha with a smaller radius, fading points
                // over two frames.
                if (currentLast != null) {
                    paint.setAlpha(OPAQUE / 2);
                    paint.setColor(resultPointColor);
                    for (ResultPoint point : currentLast) {
                        canvas.drawCircle(okRect.left + point.getX(), okRect.top + point.getY(), 3.0f, paint);
                    }
                }


                // Only the frame area is invalidated. When not scanning, nothing here schedules
                // another draw.
                if(scanStart)
                postInvalidateDelayed(ANIMATION_DELAY, okRect.left, okRect.top,
                        okRect.right, okRect.bottom);
            }

        }

        /**
         * Clears the result bitmap so the next draw shows the mask and marks again.
         */
        public void drawViewfinder() {
            resultBitmap = null;
            invalidate();
        }

        /**
         * Shows the bitmap at the frame's top-left. While it is set, corner marks, points and the
         * scan line are skipped and no redraw is scheduled.
         */
        public void drawResultBitmap(Bitmap barcode) {
            resultBitmap = barcode;
            invalidate();
        }

        /**
         * The point is drawn on the next draw that runs through the marks branch.
         */
        public void addPossibleResultPoint(ResultPoint point) {
            possibleResultPoints.add(point);
        }


        public int getTextColor() {
            return textColor;
        }


        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }
    }

/*
 * Draws a pulsing loading indicator of five concentric circles, each growing from nothing to full
 * size while fading out. onCreateAnimators builds one scale animator and one alpha animator per
 * circle. Their update listeners write into scaleFloats and alphaInts at that circle's index and
 * request a redraw, and draw reads both arrays to paint every circle. The delays array and the two
 * value arrays must stay the same length, because the same index selects entries from each.
 */
package com.ixrerio.modulecommon.view;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import com.wang.avi.Indicator;

import java.util.ArrayList;

public class MyBallPulseIndicator extends Indicator {
    /**
     * Every circle starts at full size and fully opaque until its animators write new values.
     */
    float[] scaleFloats = new float[]{1.0f, 1.0f, 1.0f, 1.0f, 1.0f};
    int[] alphaInts = new int[]{255, 255, 255, 255, 255};

    @Override
    public void draw(Canvas canvas, Paint paint) {
        for (int i = 0; i < scaleFloats.length; i++) {
            paint.setAlpha(alphaInts[i]);
            float scaleFloat = scaleFloats[i];
            canvas.save();
            // Scaling about the centre keeps each circle centred. The radius is half the width
            // minus 4, so the full-size circle stays inside the bounds.
            canvas.scale(scaleFloat, scaleFloat, getWidth() / 2, getHeight() / 2);
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2 - 4, paint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        // Start times are 400 ms apart within a 2000 ms cycle, so the five pulses are spread
        // evenly through one cycle.
        long[] delays = new long[]{0L, 400L, 800L, 1200L, 1600L};
        for (int i = 0; i < delays.length; i++) {
            final int index = i;
            //缩放动画
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(0, 1);
            scaleAnim.setInterpolator(new LinearInterpolator());
            scaleAnim.setDuration(2000);
            scaleAnim.setRepeatCount(ValueAnimator.INFINITE);


            addUpdateListener(scaleAnim, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scaleFloats[index] = (float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            scaleAnim.setStartDelay(delays[i]);
           
            //圆透明度动画
            ValueAnimator alphaAnim = ValueAnimator.ofInt(255, 0);
            alphaAnim.setInterpolator(new LinearInterpolator());
            alphaAnim.setDuration(2000);
            alphaAnim.setRepeatCount(ValueAnimator.INFINITE);
            addUpdateListener(alphaAnim, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    alphaInts[index] = (int) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            alphaAnim.setStartDelay(delays[i]);

            animators.add(scaleAnim);
            animators.add(alphaAnim);
        }

        return animators;

    }
}

// Stand-in for AVLoadingIndicatorView (com.wang.avi.AVLoadingIndicatorView): a view that runs and draws an Indicator while shown.
package com.wang.avi;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class AVLoadingIndicatorView extends View {
    /**
     * The library's default is BallPulseIndicator; this stub starts with its own one-circle pulse.
     */
    private Indicator indicator = new PulseIndicator();

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * attrs are ignored: the library's XML settings for indicator name, colour and size are not
     * read here.
     */
    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        indicator.setCallback(this);
    }

    public void setIndicator(Indicator indicator) {
        this.indicator.stop();
        this.indicator.setCallback(null);
        this.indicator = indicator;
        indicator.setCallback(this);
        indicator.setBounds(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        updateAnimation();
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == indicator || super.verifyDrawable(who);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred size is always 48dp, where the library bounds it by min and max sizes from
        // attributes.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        indicator.setBounds(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        indicator.draw(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        indicator.stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    private void updateAnimation() {
        if (isAttachedToWindow() && isShown()) {
            indicator.start();
        } else {
            indicator.stop();
        }
    }

    /** The indicator shown until another is set: one circle growing and fading. */
    private static class PulseIndicator extends Indicator {
        private float scale = 1f;

        @Override
        public void draw(Canvas canvas, Paint paint) {
            paint.setAlpha((int) (255 * (1 - scale)));
            canvas.drawCircle(getBounds().exactCenterX(), getBounds().exactCenterY(), Math.min(getWidth(), getHeight()) / 2f * scale, paint);
        }

        @Override
        public ArrayList<ValueAnimator> onCreateAnimators() {
            ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
            animator.setDuration(1000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            addUpdateListener(animator, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scale = (float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            ArrayList<ValueAnimator> animators = new ArrayList<>();
            animators.add(animator);
            return animators;
        }
    }
}

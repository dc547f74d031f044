package com.ixrerio.modulecommon.user;

import android.view.animation.Interpolator;

/**
 * Spring curve: overshoots, then settles on 1 with decaying oscillation; factor is the period
 * (smaller gives more bounces).
 */
public class SpringScaleInterpolator implements Interpolator {
    private final float factor;

    public SpringScaleInterpolator(float factor) {
        this.factor = factor;
    }

    @Override
    public float getInterpolation(float input) {
        return (float) (Math.pow(2, -10 * input) * Math.sin((input - factor / 4) * (2 * Math.PI) / factor) + 1);
    }
}

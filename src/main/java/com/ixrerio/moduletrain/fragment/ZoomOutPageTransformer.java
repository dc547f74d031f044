/*
 * Scales and fades ViewPager2 pages by their distance from the centre: a centred page is at full
 * size and opacity, a page one width away is at 0.9 scale and 0.5 alpha. Pages beyond one width
 * get the minimum scale, and those to the right also get minimum alpha.
 */
package com.ixrerio.moduletrain.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class ZoomOutPageTransformer implements ViewPager2.PageTransformer {
    private float MAX_SCALE = 1.0f;
    private float MIN_SCALE = 0.90f;
    private float MIN_Alpha = 0.50f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (position < -1) {
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        } else if (position <= 1) {
            // Both values interpolate linearly on distance, e.g. position 0.5 gives scale 0.9 +
            // 0.5 × 0.1 = 0.95 and alpha 0.5 + 0.5 × 0.5 = 0.75, with a translation of about 1.9
            // px toward the centre.
            float scale = MIN_SCALE + (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);
            float alpha = MIN_Alpha + (1 - Math.abs(position)) * (MAX_SCALE - MIN_Alpha);
            if (position > 0) {
                page.setTranslationX(-scale * 2);
            } else if (position < 0) {
                page.setTranslationX(scale * 2);
            }

            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setAlpha(alpha);
        } else {
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
            page.setAlpha(MIN_Alpha);
        }
}
}

// Stand-in for FlycoRoundView (com.flyco.roundview.RoundViewDelegate): paints a rounded, stroked background on its view.
package com.flyco.roundview;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RoundViewDelegate {
    private final View view;
    private int backgroundColor;
    private int strokeColor;
    private int cornerRadius;

    public RoundViewDelegate(View view) {
        this.view = view;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        apply();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        apply();
    }

    /** Radius in dp. */
    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        apply();
    }

    private void apply() {
        float density = view.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(cornerRadius * density);
        // A stroke about 1dp wide appears whenever a stroke color is set. FlycoRoundView uses its
        // own stroke width, which defaults to zero.
        if (strokeColor != 0) {
            drawable.setStroke(Math.max(1, Math.round(density)), strokeColor);
        }
        view.setBackground(drawable);
    }
}

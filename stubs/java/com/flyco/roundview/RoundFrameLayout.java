// Stand-in for FlycoRoundView (com.flyco.roundview.RoundFrameLayout): a FrameLayout whose background a RoundViewDelegate draws.
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RoundFrameLayout extends FrameLayout {
    /**
     * The attrs are never read, so rv_ XML attributes have no effect, unlike in FlycoRoundView.
     */
    private final RoundViewDelegate delegate = new RoundViewDelegate(this);

    public RoundFrameLayout(Context context) {
        super(context);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}

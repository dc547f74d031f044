// Stand-in for EasyView (com.github.easyview.EasyImageView): a plain ImageView usable from layouts.
package com.github.easyview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class EasyImageView extends ImageView {
    public EasyImageView(Context context) {
        super(context);
    }

    public EasyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

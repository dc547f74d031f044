/*
 * An ImageSpan with an abstract onClick hook, which ClickableMovementMethod calls when a touch
 * ends on it.
 */
package com.ixrerio.modulecommon;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.style.ImageSpan;
import android.view.View;

public abstract class ClickableImageSpan extends ImageSpan {

    public ClickableImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    public abstract void onClick(View view);
}

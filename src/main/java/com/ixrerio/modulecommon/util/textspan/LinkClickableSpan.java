/*
 * A clickable span that turns off underlining; each subclass supplies its own onClick.
 */
package com.ixrerio.modulecommon.util.textspan;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

public abstract class LinkClickableSpan extends ClickableSpan {

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(false);
    }


}

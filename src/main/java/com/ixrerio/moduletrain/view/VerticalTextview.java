/*
 * Rotates a TextSwitcher through a list of strings. setTextContent replaces the list and shows the
 * first entry at once. A self-reposting Runnable then advances every INTERVAL ms while the list
 * holds two or more entries. Pending posts are removed on each new list and on detach.
 */
package com.ixrerio.moduletrain.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** One-line text that scrolls vertically through a list of messages, one every few seconds. */
public class VerticalTextview extends TextSwitcher {
    private static final long INTERVAL = 3000;
    private final List<String> texts = new ArrayList<>();
    private int index;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // Wraps after the last entry; with three texts the index runs 1, 2, 0. The runnable is
            // posted only for two or more entries, so the size is never zero here.
            index = (index + 1) % texts.size();
            setText(texts.get(index));
            postDelayed(this, INTERVAL);
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(() -> {
            TextView t = new TextView(context);
            t.setSingleLine(true);
            return t;
        });
        // Incoming text slides up from one own height below, while the outgoing text leaves one
        // height upward.
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1);
        in.setDuration(300);
        out.setDuration(300);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setTextContent(List<String> list) {
        // Cancels the old loop so that two loops never run at once.
        removeCallbacks(next);
        texts.clear();
        if (list != null) texts.addAll(list);
        index = 0;
        // Shown without animation; a null or empty list shows an empty string.
        setCurrentText(texts.isEmpty() ? "" : texts.get(0));
        if (texts.size() > 1) postDelayed(next, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}

/*
 * Routes touches in a TextView to the ClickableSpan or ClickableImageSpan under the finger. The
 * span's range is highlighted on press and its onClick runs on release.
 */
package com.ixrerio.modulecommon;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class ClickableMovementMethod extends LinkMovementMethod {
    private static ClickableMovementMethod sInstance;

    /**
     * The shared instance is created lazily on first request and reused afterwards.
     */
    public static ClickableMovementMethod getInstance() {
        if (sInstance == null)
            sInstance = new ClickableMovementMethod();

        return sInstance;
    }

    /**
     * Only down and up events are handled. All other actions, and touches that hit no span, return
     * false without calling the superclass handler.
     */
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts view coordinates to layout coordinates by removing padding and adding
            // scroll. For example, a touch at x=120 with left padding 20 and scrollX 0 lands at
            // layout x=100.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
            ClickableImageSpan[] imageSpans = buffer.getSpans(off, off, ClickableImageSpan.class);
            // A ClickableSpan at the offset takes precedence over an image span. In both cases
            // only the first span found is used and the event is consumed.
            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP)
                    link[0].onClick(widget);
                else if (action == MotionEvent.ACTION_DOWN)
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]));

                return true;
            } else if (imageSpans.length != 0) {
                if (action == MotionEvent.ACTION_UP)
                    imageSpans[0].onClick(widget);
                else if (action == MotionEvent.ACTION_DOWN)
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(imageSpans[0]),
                            buffer.getSpanEnd(imageSpans[0]));

                return true;
            } else {
                // A touch outside any span clears the current selection so an earlier highlight
                // does not stay.
                Selection.removeSelection(buffer);
            }
        }

        return false;
    }
}

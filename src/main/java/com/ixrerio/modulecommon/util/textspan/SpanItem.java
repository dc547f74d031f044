/*
 * Pairs a ParcelableSpan with the start index, end index and flags to apply it with.
 */
package com.ixrerio.modulecommon.util.textspan;

import android.text.ParcelableSpan;

public  class SpanItem {

    public int startIndex;
    public int endIndex;
    public int spanFlags;
    public ParcelableSpan span;

    public SpanItem(ParcelableSpan span, int startIndex, int endIndex, int spanFlags) {
        this.span = span;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.spanFlags = spanFlags;
    }
}

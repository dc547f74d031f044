package com.welvivia.xdanmuku;

import android.view.View;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * Danmaku view adapter: makes item views and keeps off-screen views per type for reuse.
 */
public abstract class XAdapter<M> {

    private final Map<Integer, Deque<View>> cacheViews = new HashMap<>();

    public abstract View getView(M model, View convertView);

    public abstract int[] getViewTypeArray();

    public abstract int getSingleLineHeight();

    public synchronized void addToCacheViews(int viewType, View view) {
        Deque<View> views = cacheViews.get(viewType);
        if (views == null) {
            views = new ArrayDeque<>();
            cacheViews.put(viewType, views);
        }
        views.push(view);
    }

    /**
     * A cached view of the type to pass to getView as convertView, or null.
     */
    public synchronized View removeFromCacheViews(int viewType) {
        Deque<View> views = cacheViews.get(viewType);
        return views == null ? null : views.poll();
    }
}

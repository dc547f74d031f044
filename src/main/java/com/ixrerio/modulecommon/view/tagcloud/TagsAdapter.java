package com.ixrerio.modulecommon.view.tagcloud;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the tag views of a TagCloudView. Popularity weights each tag's theme colour; alpha
 * follows the tag's depth on the sphere.
 */
public abstract class TagsAdapter {

    public abstract int getCount();

    public abstract View getView(Context context, int position, ViewGroup parent);

    public abstract Object getItem(int position);

    public abstract int getPopularity(int position);

    public abstract void onThemeColorChanged(View view, int themeColor, float alpha);
}

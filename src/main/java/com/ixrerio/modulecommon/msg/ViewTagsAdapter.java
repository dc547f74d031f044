/*
 * Supplies a tag-cloud widget with circular avatar views, one for each LogEvent in the list it is
 * given. The list is kept by reference, so the count and items follow any later changes the caller
 * makes to it.
 */
package com.ixrerio.modulecommon.msg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.LogEvent;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.view.tagcloud.TagsAdapter;

import java.util.List;

public class ViewTagsAdapter extends TagsAdapter {
    List<LogEvent> userMessageRecords;

    public ViewTagsAdapter(List<LogEvent> userMessageRecords) {
        this.userMessageRecords = userMessageRecords;
    }

    @Override
    public int getCount() {
        return userMessageRecords.size();
    }

    @Override
    public View getView(Context context, final int position, ViewGroup parent) {
        // A new view is inflated on every call, and the avatar image is loaded from the event's
        // poster avatar.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_image, parent, false);
        ImageView avatar = view.findViewById(R.id.avatar);
        ComUtil.showImgCircle(context, ((LogEvent) getItem(position)).posterAvatar, avatar);
        return view;
    }

    @Override
    public Object getItem(int position) {
        return userMessageRecords.get(position);
    }

    @Override
    public int getPopularity(int position) {
        // For any position inside the list, the remainder equals the position itself; for example,
        // position 3 of 5 gives 3.
        return position % userMessageRecords.size();
    }

    @Override
    public void onThemeColorChanged(View view, int themeColor, float alpha) {
        // Only the alpha is applied, and the theme colour is ignored.
        view.setAlpha(alpha);
    }
}

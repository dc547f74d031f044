/*
 * Shows each playback rate as a text row with an x suffix, formatted by formatSpeed.
 */
package com.ixrerio.player;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;

import java.util.List;

public class PlaySpeedListAdapter extends BaseQuickAdapter<Float, BaseViewHolder> {
    public PlaySpeedListAdapter(List<Float> data) {
        super(R.layout.item_play_speed, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Float aFloat) {
        baseViewHolder.setText(R.id.textView, formatSpeed(aFloat) + "x");
    }

    /**
     * Drops a trailing .0, so 2.0f becomes 2 while 2.5f stays 2.5; zero and negative rates print
     * as 0.
     */
    public static String formatSpeed(Float speed) {
        if (speed <= 0) return "0";
        String text = speed + "";
        if (text.endsWith(".0")) {
            text = text.replace(".0", "");
        }
        return text;
    }
}

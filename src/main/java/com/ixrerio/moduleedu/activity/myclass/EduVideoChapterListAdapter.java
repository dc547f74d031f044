/*
 * Binds chapter sections into a 4-column vertical grid, labelling each cell by its position and
 * showing its progress as a ring and a percentage. The item set through setPlayingItem is
 * highlighted with a playing marker and the "on" colour in place of its percentage text.
 */
package com.ixrerio.moduleedu.activity.myclass;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.view.progress.CircleProgressBar;
import com.ixrerio.moduleedu.R;
import com.ixrerio.moduleedu.bean.StationDataDict;

import java.util.List;

public class EduVideoChapterListAdapter extends BaseQuickAdapter<StationDataDict, BaseViewHolder> {

    private StationDataDict playingItem;

    int onTextColor;
    int offTextColor;

    /**
     * Rebinds every row, because both the previously highlighted row and the new one must be
     * redrawn.
     */
    public void setPlayingItem(StationDataDict dataDict) {
        this.playingItem = dataDict;
        notifyDataSetChanged();
    }

    public StationDataDict getPlayingItem() {
        return playingItem;
    }

    int playingTextColorOn;
    int playingTextColorOff;

    /**
     * Besides passing the data to the base adapter, this sets the given RecyclerView's layout
     * manager to a 4-column vertical grid.
     */
    public EduVideoChapterListAdapter(List<StationDataDict> documentBeans, Context context, RecyclerView recyclerView2Set) {
        super(R.layout.item_video_progress1, documentBeans);
        recyclerView2Set.setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
    }

    @Override
    protected void convert(BaseViewHolder helper, StationDataDict item) {
        TextView sectionName = helper.getView(R.id.sectionName);
        View playing = helper.getView(R.id.playing);
        CircleProgressBar circleProgressBar = helper.getView(R.id.progress);
        TextView progressValue = helper.getView(R.id.progressValue);
        // Colours are resolved lazily on the first bind, with 0 meaning not yet loaded.
        if (onTextColor == 0) {
            onTextColor = getContext().getResources().getColor(R.color.opt_c);
        }
        if (offTextColor == 0) {
            offTextColor = getContext().getResources().getColor(R.color.c_3);
        }


        // Labels are 1-based: the item at position 0 shows "1" followed by a fixed suffix.
        sectionName.setText((getItemPosition(item) + 1) + "节");

        // Highlight is decided by equals against playingItem, so StationDataDict equality controls
        // which cell looks active.
        if (item.equals(playingItem)) {
            playing.setVisibility(View.VISIBLE);
            progressValue.setVisibility(View.GONE);
            sectionName.setTextColor(onTextColor);
            progressValue.setTextColor(onTextColor);
        } else {
            playing.setVisibility(View.GONE);
            progressValue.setVisibility(View.VISIBLE);
            sectionName.setTextColor(offTextColor);
            progressValue.setTextColor(offTextColor);
        }

        // The same integer feeds the ring and the text; for example 45 sets the ring to 45 and the
        // label to "45%".
        int prog = StationDataDict.getProgress(item);

        circleProgressBar.setProgress(prog);
        progressValue.setText(prog+"%");
    }
}

/*
 * Shows job tags as rounded labels that can be toggled on and off, and reports which ones are
 * selected. The adapter registers itself as its own item-click listener. A tap flips the tag's
 * selected flag and redraws every row, and getSelected later reads the same flags. The list passed
 * in is kept as is, so selection state lives in the JobsTag objects and the caller can see it too.
 */
package com.ixrerio.modulecommon.resume;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.resume.model.JobsTag;

import java.util.ArrayList;
import java.util.List;

public class PostTagSelectAdapter extends BaseQuickAdapter<JobsTag,BaseViewHolder> implements OnItemClickListener {
    /**
     * Selected tags use this color for both text and outline; unselected tags get black text and a
     * backColor outline.
     */
    int selectTextColor = Color.parseColor("#c5d595");
    int textColor = Color.parseColor("#000000");
    int backColor = Color.parseColor("#f6f6f6");
    List<JobsTag> jobFilterGroup;

    public PostTagSelectAdapter(List<JobsTag> data) {
        super(R.layout.layout_label_corner, data);
        this.jobFilterGroup = data;
        this.setOnItemClickListener(this);
    }


    /**
     * Returns the ids of the selected tags as strings, in list order; the list is empty when none
     * is selected.
     */
    public ArrayList<String> getSelected(){
        ArrayList<String> selectedIds = new ArrayList<>();
        for(JobsTag jobFilter : jobFilterGroup){
            if(jobFilter.isSelected()){
                selectedIds.add(""+jobFilter.id);
            }
        }
        return selectedIds;
    }

    @Override
    protected void convert(BaseViewHolder helper, JobsTag item) {
        helper.setText(R.id.key, item.tagText);
        RoundTextView roundTextView = helper.getView(R.id.key);
        if (item.isSelected()) {
            helper.setTextColor(R.id.key, selectTextColor);
            roundTextView.getDelegate().setStrokeColor(selectTextColor);
        } else {
            helper.setTextColor(R.id.key, textColor);
            roundTextView.getDelegate().setStrokeColor(backColor);
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Indexes jobFilterGroup by adapter position, which requires that list to be the adapter's
        // data with no header shifting positions.
        JobsTag bean = jobFilterGroup.get(position);
        bean.setSelected(!bean.isSelected());
        notifyDataSetChanged();
    }

}

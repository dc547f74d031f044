/*
 * Shows each chosen tag as a chip with its text in layout_label_delete; taps are handled by the
 * screen that owns the list.
 */
package com.ixrerio.modulecommon.resume;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.resume.model.JobsTag;

import java.util.List;

public class IntentionTagSelectedAdapter extends BaseQuickAdapter<JobsTag, BaseViewHolder> {
    List<JobsTag> jobFilterGroup;


    public IntentionTagSelectedAdapter(List<JobsTag> data) {
        super(R.layout.layout_label_delete, data);
        this.jobFilterGroup = data;
    }



    @Override
    protected void convert(BaseViewHolder helper, JobsTag item) {
        helper.setText(R.id.label, item.tagText);

    }
}

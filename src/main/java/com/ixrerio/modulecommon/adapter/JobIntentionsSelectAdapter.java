package com.ixrerio.modulecommon.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.resume.ResumeViewModel;
import com.ixrerio.modulecommon.resume.model.ResumeJobIntention;

import java.util.List;

/**
 * Shows one resume job intention per row: salary, description and post label.
 */
public class JobIntentionsSelectAdapter extends BaseQuickAdapter<ResumeJobIntention, BaseViewHolder> {
    public JobIntentionsSelectAdapter(List<ResumeJobIntention> data) {
        super(R.layout.item_job_intention_selected, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ResumeJobIntention item) {
        if (item == null)
            return;
        try {
            // The salary label is filled only when salaryTime is present and cleared otherwise. An
            // exception while building it is logged and swallowed, so desc and post below are
            // still filled.
            if (!TextUtils.isEmpty(item.salaryTime)) {
                helper.setText(R.id.salary, ResumeViewModel.getJobSalaryLabel(item));
            } else {
                helper.setText(R.id.salary, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        helper.setText(R.id.desc, item.intentionDesc);
        helper.setText(R.id.post, ResumeJobIntention.getPostLabel(item, false));
    }

}

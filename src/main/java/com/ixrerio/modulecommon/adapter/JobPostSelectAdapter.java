/*
 * Binds each job post to a selection row, with the salary label, the experience label as the
 * description, and the job name as the title. A null item leaves the row unbound.
 */
package com.ixrerio.modulecommon.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.job.JobPost;

import java.util.List;

public class JobPostSelectAdapter extends BaseQuickAdapter<JobPost, BaseViewHolder> {
    public JobPostSelectAdapter(List<JobPost> data) {
        super(R.layout.item_job_post_select, data);
    }

    @Override
    public void convert(BaseViewHolder helper, JobPost item) {
        if (item == null)
            return;
        // If building the salary label fails, the error is logged and skipped, so the description
        // and title below are still set.
        try {
            String payStr = JobPost.getSalaryLabel(item);
            helper.setText(R.id.salary, payStr);
        } catch (Exception e) {
            e.printStackTrace();
        }

        helper.setText(R.id.desc, item.jobsExperienceLabel);
        helper.setText(R.id.post, item.jobsName);
    }

}

/*
 * Binds one JobPost to a list row: the job name, its level-two labels joined with "·", and a
 * salary line made of the time-scale label and the salary text.
 */
package com.ixrerio.modulejob;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.job.JobPost;

import java.util.List;

public class JobSimpleJobAdapter extends BaseQuickAdapter<JobPost, BaseViewHolder> {
    public JobSimpleJobAdapter(List<JobPost> list) {
        super(R.layout.item_simple_job_list, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, JobPost item) {
        if (item == null) return;
        TextView tvPostName = baseViewHolder.getView(R.id.title);
        tvPostName.setText(item.jobsName);
        TextView labels = baseViewHolder.getView(R.id.labels);
        StringBuffer stringBuffer = new StringBuffer();
        // Empty entries and the literal text "null" are skipped. Every kept label gets a leading
        // "·", and the first one is removed afterwards; for example, ["A", "", "B"] gives "A·B".
        for (String l : item.levelTwo) {
            if (TextUtils.isEmpty(l)) continue;
            if (l.equals("null")) continue;
            stringBuffer.append("·" + l);
        }
        if (stringBuffer.length() > 0) stringBuffer.deleteCharAt(0);
        labels.setText(stringBuffer);
        TextView tvSalary = baseViewHolder.getView(R.id.salary);
        // The time-scale label and the formatted salary are joined by one space.
        tvSalary.setText(item.scaleTimeLabel + " " + JobPost.getSalaryLabel(item));
    }
}

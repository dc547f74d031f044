/*
 * Fills one comparison row per JobPostCompare. Text fields go straight to their views, and the
 * insurance, salary-option and vacation lists are joined with commas. LocationAndMapUtil writes
 * the distance text into its view from the post's locality.
 */
package com.ixrerio.modulejob.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.common.map.LocationAndMapUtil;
import com.ixrerio.modulecommon.job.JobPostCompare;
import com.ixrerio.modulejob.R;

import java.util.List;

public class JobPostCompareAdapter extends BaseQuickAdapter<JobPostCompare, BaseViewHolder> {
    public JobPostCompareAdapter(List<JobPostCompare> mList) {
        super(R.layout.item_job_compare_list, mList);
        // Taps on the three list-valued fields are reported as child clicks to the hosting screen.
        addChildClickViewIds(R.id.jobInsurance, R.id.salaryOptions, R.id.holidayVacation);
    }
    @Override
    protected void convert(BaseViewHolder helper, JobPostCompare item) {
        helper.setText(R.id.jobName, item.jobName);
        helper.setText(R.id.company, item.recruiterName);
        helper.setText(R.id.salary, item.salary);
        helper.setText(R.id.workingTime, item.workingTime);
        helper.setText(R.id.overTimeWork, item.overTimeWork);
        helper.setText(R.id.jobHoliday, item.jobHoliday);
        // Example: ["a", "b"] shows "a,b", and an empty list shows empty text.
        helper.setText(R.id.jobInsurance, TextUtils.join(",", item.jobInsurance));
        helper.setText(R.id.salaryOptions, TextUtils.join(",", item.salaryOptions));
        helper.setText(R.id.holidayVacation, TextUtils.join(",", item.holidayVacation));
        TextView distance = helper.getView(R.id.distance);
        LocationAndMapUtil.showLocationDistanceWithFormat(item.locality, distance);
    }
}

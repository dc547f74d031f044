/*
 * Lists education entries as editable cards numbered by position. Item type 0 uses
 * item_job_edu_exp_del and type 1 uses item_job_edu_exp, with the type taken from each
 * ResumeEduExp. Child views registered in the constructor let the host react to taps on each field
 * and on delete.
 */
package com.ixrerio.modulecommon.resume;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.resume.model.ResumeEduExp;

import java.util.List;

public class JobEduExpsEditAdapter extends BaseMultiItemQuickAdapter<ResumeEduExp, BaseViewHolder> {
    /**
     * Shows or hides the delete button on every card.
     */
    boolean canRemove;

    public JobEduExpsEditAdapter(List<ResumeEduExp> data, boolean canRemove) {
        super(data);
        addItemType(0, R.layout.item_job_edu_exp_del);
        addItemType(1, R.layout.item_job_edu_exp);
        this.canRemove = canRemove;
        // Only these ids raise child click events to the host's listener.
        addChildClickViewIds(R.id.schoolItem, R.id.eduItem, R.id.majorItem, R.id.startdate, R.id.enddate, R.id.del);
    }

    /**
     * Returns the 1-based position from indexOf. The third entry gives "3", an entry not in the
     * list gives "0", and equal entries share the first one's number.
     */
    public String getSort(ResumeEduExp eduExp) {
        int index = getData().indexOf(eduExp) + 1;

        return index + "";
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeEduExp item) {

        // The title embeds the position; for example, the second entry reads 教育经历（2）.
        helper.setText(R.id.plateName, String.format("教育经历（%s）", getSort(item)));
        helper.setText(R.id.school, item.school);
        helper.setText(R.id.major, item.major);
        // The stored education code is turned into display text by ResumeViewModel.
        helper.setText(R.id.edu, ResumeViewModel.getEduLevelLabel(item.education));
        helper.setText(R.id.startdate, item.startDate);
        helper.setText(R.id.enddate, item.endDate);
        if (canRemove) {
            helper.setVisible(R.id.del, true);
        } else {
            helper.setVisible(R.id.del, false);
        }
    }


}

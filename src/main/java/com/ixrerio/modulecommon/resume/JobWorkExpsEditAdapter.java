/*
 * Binds a list of work experiences to editable rows, using the static label helpers of
 * ResumeWorkExp for industry and post. Each row is numbered by its place in the full data list. A
 * checkbox icon reflects the hidden flag. The delete button shows only when canRemove was passed
 * as true. Taps on the listed field views, the hidden icon included, go to the child-click
 * listener.
 */
package com.ixrerio.modulecommon.resume;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.resume.model.ResumeWorkExp;

import java.util.List;

public class JobWorkExpsEditAdapter extends BaseMultiItemQuickAdapter<ResumeWorkExp, BaseViewHolder> {
    boolean canRemove;

    public JobWorkExpsEditAdapter(List<ResumeWorkExp> data, boolean canRemove) {
        super(data);
        //将layout布局绑定到对应的type中
        addItemType(0, R.layout.item_job_work_exp_del);
        addItemType(1, R.layout.item_job_work_exp);
        this.canRemove = canRemove;
        addChildClickViewIds(
                R.id.companyItem,
                R.id.industryItem,
                R.id.startdate,
                R.id.enddate,
                R.id.postItem,
                R.id.contentItem,
                R.id.reasonItem,
                R.id.hidden,
                R.id.del);

    }

    /**
     * Gives the 1-based position from indexOf over every entry, matched by equals. An item missing
     * from the data gives "0".
     */
    public String getSort(ResumeWorkExp workExp){
        List<ResumeWorkExp> exps = getData();
        return ""+(exps.indexOf(workExp)+1);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeWorkExp item) {
        helper.setText(R.id.plateName,String.format("工作经历（%s）",getSort(item)));
        helper.setText(R.id.company,item.company);
        helper.setText(R.id.industry, ResumeWorkExp.getIndustryLabel(item));
        helper.setText(R.id.startdate,item.startDate);
        helper.setText(R.id.enddate,item.endDate);
        helper.setText(R.id.post,ResumeWorkExp.getPostName(item));
        helper.setText(R.id.content,item.workContent);
        helper.setText(R.id.reason,item.leaveCause);
        // Only a value of 1 shows the checked icon. Because the icon is also a click target, the
        // listener flips the value and the new state appears on the next bind.
        if(item.hidden == 1){
            helper.setImageResource(R.id.hidden, R.drawable.checkbtn_on_green1);
        }else{
            helper.setImageResource(R.id.hidden, R.drawable.checkbtn_off_green1);
        }
        // setVisible(false) leaves the delete button's space in the row while hiding it.
        if(canRemove) {
            helper.setVisible(R.id.del, true);
        }else{
            helper.setVisible(R.id.del, false);
        }
    }
}

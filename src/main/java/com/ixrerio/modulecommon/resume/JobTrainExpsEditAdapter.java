/*
 * Binds a list of training experiences to editable rows. Each row is numbered by its place in the
 * full data list, and the delete button shows only when the adapter was built with canRemove true.
 * Taps on the listed field views go to the child-click listener, which does the editing.
 */
package com.ixrerio.modulecommon.resume;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.resume.model.ResumeTrainExp;

import java.util.List;

public class JobTrainExpsEditAdapter extends BaseMultiItemQuickAdapter<ResumeTrainExp, BaseViewHolder> {
    boolean canRemove;

    public JobTrainExpsEditAdapter(List<ResumeTrainExp> data, boolean canRemove) {
        super(data);
        //将layout布局绑定到对应的type中
        addItemType(0, R.layout.item_job_train_exp_del);
        addItemType(1, R.layout.item_job_train_exp);
        this.canRemove = canRemove;
        addChildClickViewIds(
                R.id.unitItem,
                R.id.startdate,
                R.id.enddate,
                R.id.contentItem,
                R.id.resultItem,
                R.id.del);

    }

    /**
     * Uses indexOf, which matches by equals and counts every entry with no filtering. An item
     * missing from the data gives "0"; of equal duplicates, all get the first one's number.
     */
    public String getSort(ResumeTrainExp trainExp){
        List<ResumeTrainExp> exps = getData();
        return ""+(exps.indexOf(trainExp)+1);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeTrainExp item) {
        helper.setText(R.id.plateName,String.format("培训经历（%s）",getSort(item)));
        helper.setText(R.id.unit,item.unit);
        helper.setText(R.id.startdate,item.startDate);
        helper.setText(R.id.enddate,item.endDate);
        helper.setText(R.id.trainContent,item.trainContent);
        helper.setText(R.id.trainResult,item.trainResult);

        // setVisible(false) hides the delete button but keeps its space in the row layout.
        if(canRemove) {
            helper.setVisible(R.id.del, true);
        }else{
            helper.setVisible(R.id.del, false);
        }
    }

}

/*
 * Binds each ExamBetweenClass to one list row: the title, a label chosen by examType, and either
 * the score line or a "开始考试" prompt.
 */
package com.ixrerio.moduletrain.exam.model;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.moduletrain.R;

import java.util.List;

public class TCExamListAdapter extends BaseQuickAdapter<ExamBetweenClass, BaseViewHolder> {

    int btnColor=0;
    public TCExamListAdapter( List<ExamBetweenClass> data) {
        super(R.layout.item_tc_exam_list2,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExamBetweenClass item) {
        holder.setText(R.id.name,item.examTitle);
        // examType 1 shows the exam-paper label; every other value shows the homework label.
        if(1==item.examType){
            holder.setText(R.id.type,"考试试卷");
        }else{
            holder.setText(R.id.type,"作业测试");
        }
        // A score is shown only when examStatus is 4 and examScore is non-empty; otherwise the row
        // shows the start prompt and hides the label.
        if(4 == item.examStatus && ! TextUtils.isEmpty(item.examScore)){
            holder.setGone(R.id.scoreLabel,false);
            // Trailing ".00" or ".0" is stripped, so "85.00" and "85.0" both show as "85", while
            // "85.50" stays unchanged.
            holder.setText(R.id.score,
                    item.examScore.replaceAll("\\.00$","").replaceAll("\\.0$",""));
            holder.setText(R.id.scoreLabel, String.format("试卷总分:%s     我的得分:",
                    item.totalScore.replaceAll("\\.00$","").replaceAll("\\.0$","") ));
        }else{
            holder.setText(R.id.score,"开始考试");
            holder.setGone(R.id.scoreLabel,true);
        }
    }
}

/*
 * Shows a course list made of semester header rows and course rows, where listMode decides what
 * each course row displays. Type 0 rows are TeachingPlanOnClassVo headers drawn through
 * MyEduCInfoFragment.initSubPlateTitle. Types 1 and 2 share one binding path and differ only in
 * layout. In video mode a course row shows its video count. In exam and homework modes it shows a
 * coloured completion badge and a question count.
 */
package com.ixrerio.moduleedu.activity.myclass;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.flyco.roundview.RoundTextView;
import com.ixrerio.moduleedu.R;
import com.ixrerio.moduleedu.bean.CourseWithTeaching;
import com.ixrerio.moduleedu.bean.NewItemViewHolder;
import com.ixrerio.moduleedu.bean.TeachingPlanOnClassVo;

import java.util.List;

public class CourseListAdapter
         extends BaseMultiItemQuickAdapter<MultiItemEntity, NewItemViewHolder>
{
    String listMode;

    public CourseListAdapter(List<MultiItemEntity> data, String listMode) {
        super(data);
        this.listMode = listMode;
        // The type numbers must match the values the items return from getItemType, and types 1
        // and 2 differ only in layout.
        addItemType(0, R.layout.item_coursesemester);
        addItemType(1, R.layout.item_coursesemestercourse);
        addItemType(2, R.layout.item_coursesemestercourse_end);
    }

    @Override
    protected void convert(NewItemViewHolder helper, MultiItemEntity item){
        switch (item.getItemType()) {
            // 学期标题
            case 0:
                // The header case casts without a type check, so every type-0 item must be a
                // TeachingPlanOnClassVo.
                TeachingPlanOnClassVo onClassVo = (TeachingPlanOnClassVo) item;
                MyEduCInfoFragment.initSubPlateTitle(helper.itemView, onClassVo.semester, TeachingPlanOnClassVo.getRange(onClassVo, listMode), false, null);
                break;
            // 课程条目
            case 1:
            case 2:
                // A course-type row that is not a CourseWithTeaching is left exactly as the layout
                // inflated it.
                if (!(item instanceof CourseWithTeaching)) {
                    break;
                }
                CourseWithTeaching courseWithTeaching = (CourseWithTeaching) item;
                helper.setText(R.id.index, CourseWithTeaching.getXIndexLabel(courseWithTeaching));
                helper.setText(R.id.name, CourseWithTeaching.getCourseNameLabel(courseWithTeaching));
                String range = CourseWithTeaching.getRange(courseWithTeaching, listMode);
                // An empty range hides the time view instead of showing an empty line.
                if (TextUtils.isEmpty(range)) {
                    helper.setGone(R.id.time, true);
                } else {
                    helper.setText(R.id.time, range);
                    helper.setVisible(R.id.time, true);
                }
                // The status badge is hidden first because recycled rows may still show one from
                // an earlier mode. Only the exam and homework branches turn it back on.
                helper.setGone(R.id.status, true);

                // If listMode matches none of the three known modes, the count view is not set for
                // this row.
                if (TeachingPlanOnClassVo.videoListMode.equals(listMode)) {
                    helper.setText(R.id.count, "共" + courseWithTeaching.videoTotalCount + "个视频");
                } else if (TeachingPlanOnClassVo.examListMode.equals(listMode)) {
                    String label = courseWithTeaching.examCompleteStatusLabel;
                    helper.setVisible(R.id.status, true);
                    helper.setText(R.id.status, label);
                    RoundTextView statusV = helper.getView(R.id.status);
                    // The badge is opaque green only for the exact label "已做完"; any other label,
                    // including null, gives opaque red.
                    if ("已做完".equals(label)) {
                        statusV.getDelegate().setBackgroundColor(0xFF00FF00);
                    } else {
                        statusV.getDelegate().setBackgroundColor(0xFFFF0000);
                    }
                    helper.setText(R.id.count, "共" + courseWithTeaching.examTotalCount + "个题目");
                } else if (TeachingPlanOnClassVo.hwListMode.equals(listMode)) {
                    String label = courseWithTeaching.homeworkCompleteStatusLabel;
                    helper.setVisible(R.id.status, true);
                    helper.setText(R.id.status, label);
                    RoundTextView statusV = helper.getView(R.id.status);
                    if ("已做完".equals(label)) {
                        statusV.getDelegate().setBackgroundColor(0xFF00FF00);
                    } else {
                        statusV.getDelegate().setBackgroundColor(0xFFFF0000);
                    }
                    helper.setText(R.id.status, label);
                    helper.setText(R.id.count, "共" + courseWithTeaching.hwTotalCount + "个题目");
                }
                break;
        }
    }

}

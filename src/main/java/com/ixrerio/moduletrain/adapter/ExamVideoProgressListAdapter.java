/*
 * Binds a flat list of course progress rows into a RecyclerView through BaseMultiItemQuickAdapter,
 * choosing the layout and the cast of each row's data field by its item type. A
 * TrainCourseExamRecord backs both the course header (0) and the exam footer (3), a
 * CourseChapterDTO backs a chapter row (1), a CourseChapterItemDTO backs a section row with watch
 * progress (2), and a TrainScoreData backs the certificate footer (4). The header looks at the row
 * after it in the shared data list to set its arrow, so the order the caller builds the list in
 * matters. Taps on the registered child views go to the caller's child-click listener.
 */
package com.ixrerio.moduletrain.adapter;

import android.view.View;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.adapter.BaseQuickAdapterUtil;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.model.BaseMultiItemEntity;
import com.ixrerio.moduletrain.model.CourseChapterDTO;
import com.ixrerio.moduletrain.model.CourseChapterItemDTO;
import com.ixrerio.moduletrain.model.TrainCourseExamRecord;
import com.ixrerio.moduletrain.model.TrainScoreData;

import java.util.List;

/**
 * 考试 视频 进度
 */
public class ExamVideoProgressListAdapter extends BaseMultiItemQuickAdapter<BaseMultiItemEntity, BaseViewHolder> {
    public ExamVideoProgressListAdapter(List<BaseMultiItemEntity> data) {
        super(data);
        // The numbers 0 to 4 are the values convert branches on, so each entity's getItemType must
        // return one of them.
        addItemType(0, R.layout.item_train_scorelist_header);
        addItemType(1, R.layout.item_train_scorelist_video_progress);
        addItemType(2, R.layout.item_train_scorelist_video_progress1);
        addItemType(3, R.layout.item_train_scorelist_footer);
        addItemType(4, R.layout.item_train_scorelist_footer1);


        addChildClickViewIds(R.id.courseMain, R.id.toExam, R.id.videoPlay, R.id.applyCertificate);

    }


    @Override
    protected void convert(BaseViewHolder holder, BaseMultiItemEntity item) {
        if (item.getItemType() == 0) {
            BaseQuickAdapterUtil.setViewByTag(holder, R.id.courseMain, holder.getView(R.id.progressContainer));

            if (item != null) {
                // The position of this header in the adapter data is used to peek at the following
                // row; indexOf matches by equals, so with duplicate entries it finds the first
                // one.
                int index = getData().indexOf(item);
                holder.setText(R.id.courseName, "科目：" + ((TrainCourseExamRecord) item.data).courseName);
                holder.setText(R.id.score, "总分：" + ((TrainCourseExamRecord) item.data).totalScore + " 分");
                // setGone(true) removes courseMain from the layout for HTML_COURSE records, and
                // setGone(false) brings it back for any other type, so a recycled view never keeps
                // the old state.
                if ("HTML_COURSE".equals(((TrainCourseExamRecord) item.data).courseType)) {
                    holder.setGone(R.id.courseMain, true);
                } else {
                    holder.setGone(R.id.courseMain, false);
                }

                try {
                    // Reaching the passing score counts as passed: with totalScore 60 and
                    // passingScore 60 the label reads （合格了）. If the comparison throws, the
                    // exception is only logged and statusDesc keeps whatever text the recycled
                    // view held.
                    if (((TrainCourseExamRecord) item.data).totalScore >= ((TrainCourseExamRecord) item.data).passingScore) {
                        holder.setText(R.id.statusDesc, "（合格了）");
                    } else {
                        holder.setText(R.id.statusDesc, "");

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                View showProgress = holder.getView(R.id.showProgress);
                try {

                    // If an exam footer (type 3) directly follows the header, the arrow rests at 0
                    // degrees, and any other next row turns it to 90. For example, a header at 4
                    // with a footer at 5 gives 0. When the header is the last row, index + 1 is
                    // out of range, and the catch also sets 0.
                    if (getData().get(index + 1).getItemType() == 3) {
                        showProgress.setRotation(0);
                    } else {
                        showProgress.setRotation(90);
                    }
                } catch (Exception e) {
                    showProgress.setRotation(0);
                    e.printStackTrace();
                }

                holder.setText(R.id.videoScore, "听课分数：" + ((TrainCourseExamRecord) item.data).realVideoSocre + " 分");
            }
        } else if (item.getItemType() == 3) {

            holder.setText(R.id.examScore, "考试分数：" + ((TrainCourseExamRecord) item.data).realExamScore + " 分");
            // setVisible hides the exam button while keeping its space. The button shows only
            // while the exam is not passed.
            if (((TrainCourseExamRecord) item.data).isPassExam) {
                holder.setVisible(R.id.toExam, false);
            } else {
                holder.setVisible(R.id.toExam, true);
            }
        } else if (item.getItemType() == 1) {
            // A chapter with chapterSort 3 and chapterName Intro reads "3 Intro".
            holder.setText(R.id.capterName, (((CourseChapterDTO) item.data).chapterSort + " ") + ((CourseChapterDTO) item.data).chapterName);
        } else if (item.getItemType() == 2) {
            // Sections are numbered chapter.section, so chapterSort 3 and sectionSort 2 give "3.2
            // " followed by the section name.
            holder.setText(R.id.sectionName, (((CourseChapterItemDTO) item.data).chapterSort + "." + ((CourseChapterItemDTO) item.data).sectionSort + " ") + ((CourseChapterItemDTO) item.data).sectionName);
            holder.setText(R.id.progressValue, ((CourseChapterItemDTO) item.data).watchRate + "%");

            ProgressBar progressBar = (ProgressBar) holder.getView(R.id.progressBar);
            // The int cast drops any fractional part, so a watchRate of 66.7 fills the bar to 66
            // while the label shows the full value.
            progressBar.setProgress((int) ((CourseChapterItemDTO) item.data).watchRate);
        } else if (item.getItemType() == 4) {
            TrainScoreData data = (TrainScoreData) item.data;
            holder.setText(R.id.applyCertificate, data.residueCourseDesc);

            // The pass tip appears only when isAllPass is true.
            if (data.isAllPass) {
                holder.setGone(R.id.pass_tips, false);

            } else {
                holder.setGone(R.id.pass_tips, true);

            }

        }

    }
}

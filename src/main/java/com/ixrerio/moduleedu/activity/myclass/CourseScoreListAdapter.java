/*
 * Binds a mixed list of semester headers and per-course score rows into a RecyclerView through
 * BaseMultiItemQuickAdapter. Type 0 shows a semester header from a TeachingPlanOnClassVo. Types 1
 * to 6 share one score layout and type 7 uses a single-paper layout; both read a
 * CourseWithTeaching. onCreateViewHolder reveals the outline score slots once per holder by type,
 * convert fills the texts on every bind, and initStatusBtn turns a completion-status label into a
 * styled status button that may be clickable. Clicks on the registered status views reach whatever
 * child-click listener the caller sets on the adapter.
 */
package com.ixrerio.moduleedu.activity.myclass;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.easyview.EasyTextView;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.moduleedu.R;
import com.ixrerio.moduleedu.bean.CourseWithTeaching;
import com.ixrerio.moduleedu.bean.ScoreBtnStyle;
import com.ixrerio.moduleedu.bean.TeachingPlanOnClassVo;

import java.util.List;

public class CourseScoreListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * Each entity's getItemType must return one of these ids and match its class, because convert
     * casts on the type alone. Types 1 to 6 inflate the same item_scorelist layout and differ only
     * in the outline slots revealed in onCreateViewHolder.
     */
    public CourseScoreListAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_scorelist_header);
        addItemType(1, R.layout.item_scorelist);
        addItemType(2, R.layout.item_scorelist);
        addItemType(3, R.layout.item_scorelist);
        addItemType(4, R.layout.item_scorelist);
        addItemType(5, R.layout.item_scorelist);
        addItemType(6, R.layout.item_scorelist);
        addItemType(7, R.layout.item_score_one_list);
        // Clicks on these views go to the adapter's child-click listener; a status view disabled
        // by initStatusBtn gets no click events, as with any disabled Android view.
        addChildClickViewIds(R.id.learning_status,
                R.id.praxisScoreStatus,
                R.id.work_status,
                R.id.exam_status,
                R.id.outline_score1_status,
                R.id.outline_score2_status,
                R.id.outline_score3_status,
                R.id.outline_score4_status,
                R.id.outline_score5_status,
                R.id.paperScoreStatus,
                R.id.paperTextLabel

        );
    }

    // 创建ViewHolder
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base class inflates the layout registered for this viewType in the constructor.
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Visibility is set here, once per holder, and not in convert: RecyclerView reuses a
        // holder only for the same view type, so the revealed slots always fit the row. Type n
        // from 2 to 6 reveals slots 1 to n-1, so type 4 shows slots 1, 2 and 3. Types 0, 1 and 7
        // keep the layout's own visibility.
        if (viewType == 2) {
            baseViewHolder.findView(R.id.outline_tip1).setVisibility(View.VISIBLE);
            baseViewHolder.findView(R.id.outline_score1).setVisibility(View.VISIBLE);
            baseViewHolder.findView(R.id.outline_score1_status_container).setVisibility(View.VISIBLE);
        } else if (viewType == 3) {
            baseViewHolder.findView(R.id.outline_tip1).setVisibility(View.VISIBLE);
            baseViewHolder.findView(R.id.outline_score1).setVisibility(View.VISIBLE);
            baseViewHolder.findView(R.id.outline_score1_status_container).setVisibility(View.VISIBLE);

            baseViewHolder.findView(R.id.outline_tip2).setVisibility(View.VISIBLE);
            baseViewHolder.findView(R.id.outline_score2).setVisibility(View.VISIBLE);
            baseViewHolder.findView(R.id.outline_score2_status_container).setVisibility(View.VISIBLE);
        } else if (viewType == 4) {
            baseViewHolder.findView(R.id.outline_tip1).setVisibility(View.VISIBLE);
            baseViewHolder.findView(R.id.outline_score1).setVisibility(View.VISIBLE);
            baseViewHolder.findView(R.id.outline_score1_status_container).setVisibility(View.VISIBLE);

            baseViewHolder.findView(R.id.outline_tip2).setVisibility(View.VISIBLE);
            baseViewHolder.findView(R.id.outline_score2).setVisibility(View.VISIBLE);
            baseViewHolder.findView(R.id.outline_score2_status_container).setVisibility(View.VISIBLE);

            baseViewHolder.findView(R.id.outline_tip3).setVisibility(View.VISIBLE);
            baseViewHolder.findView(R.id.outline_score3).setVisibility(View.VISIBLE);
            baseViewHolder.findView(R.id.outline_score3_status_container).setVisibility(View.VISIBLE);
        } else if (viewType == 5) {
            baseViewHolder.findView(R.id.outline_tip1).setVisibility(View.VISIBLE);
            baseViewHolder.findView(R.id.outline_score1).setVisibility(View.VISIBLE);
            baseViewHolder.findView(R.id.outline_score1_status_container).setVisibility(View.VISIBLE);

            baseViewHolder.findView(R.id.outline_tip2).setVisibility(View.VISIBLE);
            baseViewHolder.findView(R.id.outline_score2).setVisibility(View.VISIBLE);
            baseViewHolder.findView(R.id.outline_score2_status_container).setVisibility(View.VISIBLE);

            baseViewHolder.findView(R.id.outline_tip3).setVisibility(View.VISIBLE);
            baseViewHolder.findView(R.id.outline_score3).setVisibility(View.VISIBLE);
            baseViewHolder.findView(R.id.outline_score3_status_container).setVisibility(View.VISIBLE);

            baseViewHolder.findView(R.id.outline_tip4).setVisibility(View.VISIBLE);
            baseViewHolder.findView(R.id.outline_score4).setVisibility(View.VISIBLE);
            baseViewHolder.findView(R.id.outline_score4_status_container).setVisibility(View.VISIBLE);
        } else if (viewType == 6) {
            baseViewHolder.findView(R.id.outline_tip1).setVisibility(View.VISIBLE);
            baseViewHolder.findView(R.id.outline_score1).setVisibility(View.VISIBLE);
            baseViewHolder.findView(R.id.outline_score1_status_container).setVisibility(View.VISIBLE);

            baseViewHolder.findView(R.id.outline_tip2).setVisibility(View.VISIBLE);
            baseViewHolder.findView(R.id.outline_score2).setVisibility(View.VISIBLE);
            baseViewHolder.findView(R.id.outline_score2_status_container).setVisibility(View.VISIBLE);

            baseViewHolder.findView(R.id.outline_tip3).setVisibility(View.VISIBLE);
            baseViewHolder.findView(R.id.outline_score3).setVisibility(View.VISIBLE);
            baseViewHolder.findView(R.id.outline_score3_status_container).setVisibility(View.VISIBLE);

            baseViewHolder.findView(R.id.outline_tip4).setVisibility(View.VISIBLE);
            baseViewHolder.findView(R.id.outline_score4).setVisibility(View.VISIBLE);
            baseViewHolder.findView(R.id.outline_score4_status_container).setVisibility(View.VISIBLE);

            baseViewHolder.findView(R.id.outline_tip5).setVisibility(View.VISIBLE);
            baseViewHolder.findView(R.id.outline_score5).setVisibility(View.VISIBLE);
            baseViewHolder.findView(R.id.outline_score5_status_container).setVisibility(View.VISIBLE);
        }
        return baseViewHolder;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity multiItemEntity) {
        // Any exception here, such as a ClassCastException when an entity's type and class
        // disagree, is only printed, and the row keeps whatever a recycled holder showed before.
        try {
            if (multiItemEntity.getItemType() == 7) {
                CourseWithTeaching courseScoreItem = (CourseWithTeaching) multiItemEntity;
                // The paper score goes to the formatter without a null check, unlike the four
                // scores in the branch below.
                helper.setText(R.id.paperScore, ComUtil.getPriceStrNoTrailingZeros(courseScoreItem.paperRealScore));
                EasyTextView levelTxt = (EasyTextView) helper.getView(R.id.paperScoreStatus);
                initStatusBtn(levelTxt, courseScoreItem, "论文");
                helper.setText(R.id.paperTextLabel, courseScoreItem.paperTextLabel);
            } else if (multiItemEntity.getItemType() == 0) {
                TeachingPlanOnClassVo coursePlan = (TeachingPlanOnClassVo) multiItemEntity;
                // The header shows only the semester; the empty string, false and null go to
                // MyEduCInfoFragment.initSubPlateTitle as given.
                MyEduCInfoFragment.initSubPlateTitle(helper.getView(R.id.subPlateItem), coursePlan.semester, "", false, null);
            } else {
                CourseWithTeaching courseScoreItem = (CourseWithTeaching) multiItemEntity;
                helper.setText(R.id.course_name, CourseWithTeaching.getCourseNameLabel(courseScoreItem));
                // The text is set in both branches so that a recycled holder never keeps the
                // previous course's score; a missing score shows as empty text.
                if (courseScoreItem.videoRealScore == null) {
                    helper.setText(R.id.learning_score, "");
                } else {
                    helper.setText(R.id.learning_score, ComUtil.getPriceStrNoTrailingZeros(courseScoreItem.videoRealScore));
                }
                EasyTextView levelTxt = (EasyTextView) helper.getView(R.id.learning_status);
                initStatusBtn(levelTxt, courseScoreItem, "视频");

                if (courseScoreItem.practiceRealScore == null) {
                    helper.setText(R.id.praxisScore, "");
                } else {
                    helper.setText(R.id.praxisScore, ComUtil.getPriceStrNoTrailingZeros(courseScoreItem.practiceRealScore));
                }
                // levelTxt is reused for each status button, and each one is styled from its own
                // label by the key passed next.
                levelTxt = helper.getView(R.id.praxisScoreStatus);
                initStatusBtn(levelTxt, courseScoreItem, "实践");

                if (courseScoreItem.homeworkRealScore == null) {
                    helper.setText(R.id.work_score, "");
                } else {
                    helper.setText(R.id.work_score, ComUtil.getPriceStrNoTrailingZeros(courseScoreItem.homeworkRealScore));
                }
                levelTxt = helper.getView(R.id.work_status);
                initStatusBtn(levelTxt, courseScoreItem, "作业");

                if (courseScoreItem.examRealScore == null) {
                    helper.setText(R.id.exam_score, "");
                } else {
                    helper.setText(R.id.exam_score, ComUtil.getPriceStrNoTrailingZeros(courseScoreItem.examRealScore));
                }
                levelTxt = helper.getView(R.id.exam_status);
                initStatusBtn(levelTxt, courseScoreItem, "考试");

                // The total score is formatted without a null check, like the paper score.
                helper.setText(R.id.total_score, ComUtil.getPriceStrNoTrailingZeros(courseScoreItem.totalRealScore));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks one completion-status label by keyModel, then styles levelTxt from it. An unknown key,
     * a null or empty label, or a null style from CourseWithTeaching.getScoreBtnStyle blanks the
     * view, disables it and makes the background transparent. Those paths reset only the text,
     * enabled state and background, not the text color or the underline.
     */
    void initStatusBtn(EasyTextView levelTxt, CourseWithTeaching courseScoreItem, String keyModel) {
        String content = "";
        if (keyModel.equals("视频")) {
            content = courseScoreItem.videoCompleteStatusLabel;
        } else if (keyModel.equals("实践")) {
            content = courseScoreItem.practiceCompleteStatusLabel;
        } else if (keyModel.equals("作业")) {
            content = courseScoreItem.homeworkCompleteStatusLabel;
        } else if (keyModel.equals("考试")) {
            content = courseScoreItem.examCompleteStatusLabel;
        } else if (keyModel.equals("论文")) {
            content = courseScoreItem.paperCompleteStatusLabel;
        }
        // TextUtils.isEmpty treats both null and "" as empty.
        if (TextUtils.isEmpty(content)) {
            levelTxt.setText("");
            levelTxt.setEnabled(false);
            // Color value 0 is ARGB with zero alpha, so the background is fully transparent.
            levelTxt.setBackgroundColor(0);
            return;
        }
        ScoreBtnStyle scoreBtnStyle = CourseWithTeaching.getScoreBtnStyle(courseScoreItem, content);
        if (scoreBtnStyle == null) {
            levelTxt.setText("");
            levelTxt.setEnabled(false);
            levelTxt.setBackgroundColor(0);
        } else {
            levelTxt.setText(content);
            levelTxt.setEnabled(scoreBtnStyle.clickAble);
            // Color.parseColor throws IllegalArgumentException on a malformed color string; that
            // exception reaches the catch in convert.
            levelTxt.setBackgroundColor(Color.parseColor(scoreBtnStyle.backColorStr));
            levelTxt.setTextColor(Color.parseColor(scoreBtnStyle.textColorStr));
            // Both branches are needed because a recycled view may still carry the underline from
            // an earlier bind. OR and AND-NOT change only the underline bit: flags 0x01 become
            // 0x09 when underlined and go back to 0x01 when cleared.
            if (scoreBtnStyle.clickAble) {
                levelTxt.setPaintFlags(levelTxt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            } else {
                levelTxt.setPaintFlags(levelTxt.getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
            }
        }
    }
}

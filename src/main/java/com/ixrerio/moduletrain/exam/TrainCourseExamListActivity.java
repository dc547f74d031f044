/*
 * Lists the exams of one class and course, refreshes their state from the view model each time the
 * screen resumes, and opens the exam screen in answer or preview mode depending on exam status.
 * classId and courseId come from the launching intent and are used for every list request. A tap
 * passes the chosen row through enterExam, which decides whether to start, preview or ask the
 * user. Both exam paths fetch the exam detail, fill in id and score, and route to
 * /train/TrainExam, with examAble telling the target whether answers can be given.
 */
package com.ixrerio.moduletrain.exam;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.adapter.BaseQuickAdapterUtil;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.databinding.ActivityTcExamListBinding;
import com.ixrerio.moduletrain.exam.model.ExamBetweenClass;
import com.ixrerio.moduletrain.exam.model.ExamREQ;
import com.ixrerio.moduletrain.exam.model.TCExamListAdapter;
import com.ixrerio.moduletrain.viewmodel.TrainCourseInfoViewModel;

import java.util.ArrayList;
import java.util.List;

public class TrainCourseExamListActivity extends BaseActivity<ActivityTcExamListBinding, TrainCourseInfoViewModel> {

    @Override
    protected Class<TrainCourseInfoViewModel> setVClass() {
        return TrainCourseInfoViewModel.class;
    }

    TCExamListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tc_exam_list);

        // Missing extras default to 0.
        classId = getIntent().getLongExtra("classId", 0L);
        courseId = getIntent().getLongExtra("courseId", 0L);

        // If reading "examList" fails, the exception is caught and examBetweenClasses stays null.
        try {
            examBetweenClasses = getIntent().getParcelableArrayListExtra("examList");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // initListener creates the adapter here, before onResume, whose observer writes to it.
        initView();
        initListener();
    }

    /**
     * 从考场返回，更新考试状态
     */
    @Override
    protected void onResume() {
        super.onResume();

        showLoading();
        // The list is requested on every resume, so statuses changed on the exam screen show up
        // when the user comes back. A null result keeps the current rows.
        viewModel.getTrainCourseExamList(classId, courseId).observe(this, new Observer<List<ExamBetweenClass>>() {

            @Override
            public void onChanged(List<ExamBetweenClass> respDateListBeans) {
                closeLoading();
                if (respDateListBeans != null) {
                    adapter.setList(respDateListBeans);
                }

                if (BaseQuickAdapterUtil.isEmptyViewAdded(adapter)) {
                    adapter.setEmptyView(ComUtil.getEmptyView(TrainCourseExamListActivity.this, "暂无相关数据"));
                }
            }
        });
    }


    /**
     * Both fields start at 0 from field initialization and are overwritten from the intent in
     * onCreate.
     */
    Long classId = 0L;
    Long courseId = classId;

    ArrayList<ExamBetweenClass> examBetweenClasses;

    private void initView() {

        setTitle("考试列表");
    }

    private void initListener() {
        adapter = new TCExamListAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                ExamBetweenClass item = TrainCourseExamListActivity.this.adapter.getItem(position);
                // Taps for which isFastClick returns true are dropped.
                if (!isFastClick()) {
                    enterExam(item);
                }
            }
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Status 1 or 2 goes straight to the answering path, and status 3 goes straight to preview
     * with a toast. Every other status, including 0, opens a dialog where the user chooses to
     * start, preview or cancel.
     */
    void enterExam(ExamBetweenClass item) {
        if (item.examStatus == 1 || item.examStatus == 2) {
            gotoExam(item);
            return;
        }

        if (item.examStatus == 3) {
            ToastUtils.showToast("待批改中，只能预览考试记录");
            gotoExam_PreView(item);
            return;
        }

        try {

            View view = LayoutInflater.from(this).inflate(R.layout.dialog_course_goto_exam, null);
            // Each button closes the dialog after acting; cancel only closes it.
            BaseDialogFragment comDialog = BaseDialogFragment.showViewDialog(this, view, Gravity.CENTER);
            view.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoExam(item);
                    comDialog.dismiss();
                }
            });
            view.findViewById(R.id.preview).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoExam_PreView(item);
                    comDialog.dismiss();
                }
            });
            view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    comDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void gotoExam(ExamBetweenClass examBetweenClass) {

        // gotoExamMain must report true before the detail is loaded; null or false ends the flow
        // with no message.
        viewModel.gotoExamMain(examBetweenClass.examId, examBetweenClass.id).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                if (b == null || !b) {
                    return;
                }
                //获取考试详情
                viewModel.getTrainExamDetail(examBetweenClass.examId).observe(TrainCourseExamListActivity.this, new Observer<ExamREQ>() {
                    @Override
                    public void onChanged(ExamREQ examREQ) {
                        if (examREQ != null) {
                            // allQuestion starts empty for the exam screen to fill. examScore is
                            // parsed from the row's string, so "100" gives 100.0, while a
                            // non-numeric or null value leaves whatever score the detail already
                            // had.
                            examREQ.allQuestion = new ArrayList<>();
                            try {
                                examREQ.examScore = Float.parseFloat(examBetweenClass.examScore);
                            } catch (Exception e) {
                                // score not parsable, keep the default
                            }

                            // The detail's id is set to the row's examId, so the exam screen works
                            // with the same exam the row shows.
                            examREQ.id = examBetweenClass.examId;
                            ARouter.getInstance()
                                    .build("/train/TrainExam")
                                    .withParcelable("examREQ", examREQ)
                                    .withParcelable("examBetweenClass", examBetweenClass)
                                    .withBoolean("examAble", true)
                                    .navigation();
                        } else {
                            ToastUtils.showToast("数据为空！");
                        }
                    }
                });
            }
        });
    }

    void gotoExam_PreView(ExamBetweenClass examBetweenClass) {

        // Preview skips gotoExamMain and only loads the detail, then opens the same route with
        // examAble false.
        viewModel.getTrainExamDetail(examBetweenClass.examId).observe(this, new Observer<ExamREQ>() {
            @Override
            public void onChanged(ExamREQ examREQ) {
                if (examREQ != null) {
                    examREQ.allQuestion = new ArrayList<>();
                    examREQ.id = examBetweenClass.examId;
                    try {
                        examREQ.examScore = Float.parseFloat(examBetweenClass.examScore);
                    } catch (Exception e) {
                        // score not parsable, keep the default
                    }
                    ARouter.getInstance()
                            .build("/train/TrainExam")
                            .withParcelable("examREQ", examREQ)
                            .withParcelable("examBetweenClass", examBetweenClass)
                            .withBoolean("examAble", false)
                            .navigation();
                } else {
                    ToastUtils.showToast("数据为空！");
                }
            }
        });

    }
}

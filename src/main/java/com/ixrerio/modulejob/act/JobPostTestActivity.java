package com.ixrerio.modulejob.act;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.base.StatusBarAndNavTitleBarConfig;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.job.PostTestAnswer;
import com.ixrerio.modulecommon.job.PostTestMain;
import com.ixrerio.modulecommon.job.PostTestResult;
import com.ixrerio.modulecommon.job.PostTestSource;
import com.ixrerio.modulecommon.job.TestIndex;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.databinding.ActivityPostTestBinding;
import com.ixrerio.moduletrain.exam.ExamTestIndexDialog;

import java.util.ArrayList;
import java.util.List;

public class JobPostTestActivity extends BaseActivity<ActivityPostTestBinding, JobViewModel> implements View.OnClickListener {
    List<PostTestMain> mainList;
    PostTestSource postTestSource;

    @Override
    protected Class setVClass() {
        return JobViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renewStatusBar(new StatusBarAndNavTitleBarConfig(true, true, 0, 2));
        setContentView(R.layout.activity_post_test);
        if (!BaseViewModel.islogin()) {
            finish();
        }
        initView();
        // Each load replaces the question list and jumps back to question 1.
        viewModel.getPostTestMainList().observe(this, new Observer<PostTestSource>() {
            @Override
            public void onChanged(PostTestSource postTestSourceResult) {
                postTestSource = postTestSourceResult;
                showScore();
                mBinding.resultCount.setText(String.format("最近已有%s人完成测试", (postTestSource.resultCount + "")));
                mainList = postTestSource.questionList;
                showOptFrom1(1);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    int currentIndex = 0;

    private void initView() {

        ComUtil.taggleSubmitBtnEnable(JobPostTestActivity.this, mBinding.last, true);
        ComUtil.taggleSubmitBtnEnable(JobPostTestActivity.this, mBinding.next, true);
        ComUtil.taggleSubmitBtnEnable(JobPostTestActivity.this, mBinding.reSet, true);

        setTitle("MBTI测试");
        toggleNaveTitleBarColor(false);
        mBinding.next.setOnClickListener(this);
        mBinding.last.setOnClickListener(this);
        mBinding.optA.setOnClickListener(this);
        mBinding.optB.setOnClickListener(this);
        mBinding.progressDesc.setOnClickListener(this);

        mBinding.testContainer.setVisibility(View.VISIBLE);
    }

    /**
     * With no source or no careerReport, the in-progress view shows. Otherwise the report type and
     * sample appear, and only then does reset get its click listener.
     */
    void showScore() {
        if (postTestSource == null || postTestSource.careerReport == null) {
            mBinding.result.setVisibility(View.INVISIBLE);
            mBinding.ing.setVisibility(View.VISIBLE);
            return;
        }
        mBinding.result.setVisibility(View.VISIBLE);
        mBinding.ing.setVisibility(View.INVISIBLE);
        mBinding.resultType.setText(postTestSource.careerReport.reportType);
        mBinding.resultDesc.setText(postTestSource.careerReport.reportSample);
        mBinding.reSet.setOnClickListener(this);
    }


    /**
     * Shows question from1, counted from 1 and stored at index from1 - 1. Values below 1 become 1,
     * and values past the end become the last question. A null or empty list only shows a toast.
     */
    void showOptFrom1(int from1) {
        if (from1 < 1) {
            from1 = 1;
        }
        if (mainList == null || mainList.size() == 0) {
            ToastUtils.showToast("试题为空！");
            return;
        }
        if (from1 > mainList.size()) {
            from1 = mainList.size();
        }
        if (from1 < 2) {
            mBinding.last.setVisibility(View.INVISIBLE);
        } else {
            mBinding.last.setVisibility(View.VISIBLE);
        }

        // On the last question the next button reads "提交", and a click on it submits instead of
        // advancing.
        if (from1 == mainList.size()) {
            mBinding.next.setText("提交");
        } else {
            mBinding.next.setText("下一题");
        }


        // currentIndex stays 1-based everywhere, and list access always subtracts 1.
        currentIndex = from1;
        mBinding.mainTitle.setText(mainList.get(currentIndex - 1).questionSort + "." + mainList.get(currentIndex - 1).questionText);
        mBinding.optA.setText(mainList.get(currentIndex - 1).optionOne);
        mBinding.optB.setText(mainList.get(currentIndex - 1).optionTwo);
        mBinding.optA.setBackgroundColor(Color.WHITE);
        mBinding.optA.setTextColor(Color.parseColor("#333333"));
        mBinding.optB.setBackgroundColor(Color.WHITE);
        mBinding.optB.setTextColor(Color.parseColor("#333333"));
        // An answer of "1" means option one and "2" means option two. The chosen option is drawn
        // transparent with white text; the other stays white with dark text.
        if ("1".equals(mainList.get(currentIndex - 1).xUserAnswer)) {
            mBinding.optA.setBackgroundColor(Color.TRANSPARENT);
            mBinding.optA.setTextColor(Color.WHITE);
        } else if ("2".equals(mainList.get(currentIndex - 1).xUserAnswer)) {
            mBinding.optB.setBackgroundColor(Color.TRANSPARENT);
            mBinding.optB.setTextColor(Color.WHITE);
        }
        mBinding.progressDesc.setText("当前进度：" + currentIndex + "/" + mainList.size());
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) mBinding.progressLeft.getLayoutParams();
        // The progress bar is split by layout weight. With 10 questions on question 3, the left
        // part weighs 3 and the right part 7.
        p.weight = currentIndex;
        mBinding.progressLeft.setLayoutParams(p);
        LinearLayout.LayoutParams p1 = (LinearLayout.LayoutParams) mBinding.progressRight.getLayoutParams();
        p1.weight = mainList.size() - currentIndex;
        mBinding.progressRight.setLayoutParams(p1);
    }

    @Override
    public boolean loadingEnable() {
        return false;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.progressDesc) {
            ArrayList<TestIndex> testIndices = new ArrayList<>();
            if (mainList != null) {
                for (int i = 0; i < mainList.size(); i++) {
                    PostTestMain postTestMain = mainList.get(i);
                    // Each entry records whether that question has a non-empty answer, labelled
                    // with its 1-based number.
                    testIndices.add(new TestIndex(!TextUtils.isEmpty(postTestMain.xUserAnswer), "" + (i + 1)));
                }
            }
            ExamTestIndexDialog.showDialog(JobPostTestActivity.this, "", new ComCallBack<Integer>() {
                @Override
                public boolean onComBackForResult(boolean res, Integer content) {
                    // The dialog returns a 0-based index. Negative values are clamped to 0, and
                    // the +1 converts to showOptFrom1's 1-based numbering.
                    if (content < 0) {
                        content = 0;
                    }

                    showOptFrom1(content + 1);
                    return false;
                }
            }, testIndices);
            return;
        }


        // Clears every stored answer and returns to question 1, showing the in-progress view.
        // careerReport itself is left unchanged.
        if (view.getId() == R.id.reSet) {
            for (PostTestMain postTestMain : mainList) {
                postTestMain.xUserAnswer = "";
            }
            showOptFrom1(1);
            mBinding.result.setVisibility(View.INVISIBLE);
            mBinding.ing.setVisibility(View.VISIBLE);
            return;
        }


        if ((view.getId() == R.id.optA || view.getId() == R.id.optB) && (mainList == null || currentIndex < 1 || currentIndex > mainList.size())) {
            return;
        }
        if (view.getId() == R.id.next) {
            // currentIndex equals the list size only on the last question.
            if (mainList != null && currentIndex == mainList.size()) {
                submit();
                return;
            }
            showOptFrom1(currentIndex + 1);
            return;
        } else if (view.getId() == R.id.last) {
            showOptFrom1(currentIndex - 1);
        } else if (view.getId() == R.id.optA) {
            mainList.get(currentIndex - 1).xUserAnswer = "1";
            mBinding.optA.setBackgroundColor(Color.WHITE);
            mBinding.optA.setTextColor(Color.parseColor("#333333"));
            mBinding.optB.setBackgroundColor(Color.WHITE);
            mBinding.optB.setTextColor(Color.parseColor("#333333"));
            if ("1".equals(mainList.get(currentIndex - 1).xUserAnswer)) {
                mBinding.optA.setBackgroundColor(Color.TRANSPARENT);
                mBinding.optA.setTextColor(Color.WHITE);
            } else if ("2".equals(mainList.get(currentIndex - 1).xUserAnswer)) {
                mBinding.optB.setBackgroundColor(Color.TRANSPARENT);
                mBinding.optB.setTextColor(Color.WHITE);
            }
            // Picking an option moves straight on. On the last question this submits.
            mBinding.next.performClick();
        } else if (view.getId() == R.id.optB) {
            mainList.get(currentIndex - 1).xUserAnswer = "2";
            mBinding.optA.setBackgroundColor(Color.WHITE);
            mBinding.optA.setTextColor(Color.parseColor("#333333"));
            mBinding.optB.setBackgroundColor(Color.WHITE);
            mBinding.optB.setTextColor(Color.parseColor("#333333"));
            if ("1".equals(mainList.get(currentIndex - 1).xUserAnswer)) {
                mBinding.optA.setBackgroundColor(Color.TRANSPARENT);
                mBinding.optA.setTextColor(Color.WHITE);
            } else if ("2".equals(mainList.get(currentIndex - 1).xUserAnswer)) {
                mBinding.optB.setBackgroundColor(Color.TRANSPARENT);
                mBinding.optB.setTextColor(Color.WHITE);
            }
            mBinding.next.performClick();
        }
    }

    void submit() {
        PostTestAnswer submitModel = new PostTestAnswer();
        submitModel.circleUserId = BaseViewModel.getCircleUserID();
        for (PostTestMain ele : mainList) {
            if ("1".equals(ele.xUserAnswer)) {
                submitModel.answerTextList.add(ele.optionOne);
                submitModel.answerScoreList.add(ele.optionOneScore);
            } else if ("2".equals(ele.xUserAnswer)) {
                submitModel.answerTextList.add(ele.optionTwo);
                submitModel.answerScoreList.add(ele.optionTwoScore);
            }
            submitModel.questionIdList.add(ele.id);
        }
        // questionIdList gets one entry per question, but the answer lists only get entries for
        // answered ones. Any unanswered question therefore blocks submission: 20 questions with 19
        // answers gives 20 ids and 19 texts.
        if (submitModel.questionIdList.size() != submitModel.answerTextList.size()) {
            ToastUtils.showToast("部分测试题未作答");
            return;
        }
        viewModel.submitTestAnswer(submitModel).observe(this, new Observer<PostTestResult>() {
            @Override
            public void onChanged(PostTestResult measureResult) {
                // Storing the result as careerReport makes showScore switch from the in-progress
                // view to the result view.
                postTestSource.careerReport = measureResult;
                showScore();
            }
        });
    }
}

/*
 * Shows an exam or homework package one question at a time, in three modes: taking an exam, doing
 * homework, or previewing an exam. startPage checks the package id and routes here through ARouter
 * with the course serialized as JSON; onCreate reads it back and initView loads question 1.
 * examDetailFrom1 fetches the package once through the view model, then data2View and
 * initViewForData render a question and swap in an answer fragment tagged "fragment" that
 * collectAnswer later reads. In exam mode, countDownHandler ticks examClockDurationS down once per
 * second, and submit sends examDetail and shows the returned score.
 */
package com.ixrerio.moduleedu.activity.myclass;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseLiveData;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.dialog.ConfirmDialog;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.job.TestIndex;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.modulecommon.util.ExamUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduleedu.R;
import com.ixrerio.moduleedu.bean.CourseWithTeaching;
import com.ixrerio.moduleedu.bean.ExamPackageQo;
import com.ixrerio.moduleedu.bean.QuestionVo;
import com.ixrerio.moduleedu.bean.TaughtExamTypeEnum;
import com.ixrerio.moduleedu.bean.TaughtQuestionTitleTypeEnum;
import com.ixrerio.moduleedu.databinding.ActivityExamBinding;
import com.ixrerio.moduletrain.exam.ExamTestIndexDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EduQuestionTestActivity extends BaseActivity<ActivityExamBinding, EduViewModel> implements Observer<BaseLiveData.PageGap>, View.OnClickListener {
    QuestionVo curQuestion;
    ExamPackageQo examDetail;
    String testMode;
    /**
     * One-based position of the shown question; 0 means nothing is loaded yet, so the first
     * getNextKS asks for question 1.
     */
    public int curQuestionIndex = 0;
    ConfirmDialog examOverDialog;
    /**
     * Set in onCreate and cleared in onDestroy; the countdown handler reaches the views through it
     * and skips view updates while it is null.
     */
    public static EduQuestionTestActivity instance = null;

    /**
     * Intent extra key; onCreate reads it into exceedTerm, defaulting to false when the extra is
     * absent.
     */
    public static String ExceedTerm_FLAG = "exceedTerm";
    CourseWithTeaching courseWithTeaching;
    boolean exceedTerm = false;

    /**
     * Only the three known modes navigate; any other mode does nothing. Exam modes need a valid
     * examPackageId and homework needs a valid homeworkPackageId; otherwise a toast is shown and
     * nothing opens.
     */
    public static void startPage(Activity activity, String testMode, CourseWithTeaching courseWithTeaching,Boolean exceedTerm) {
        if (EduViewModel.TestMode_Exam_Do.equals(testMode) || EduViewModel.TestMode_Exam_PreView.equals(testMode) || EduViewModel.TestMode_HW.equals(testMode)) {
            if (EduViewModel.TestMode_Exam_Do.equals(testMode) || EduViewModel.TestMode_Exam_PreView.equals(testMode)) {
                if (!ComUtil.isLongIdOk(courseWithTeaching.examPackageId, false)) {
                    ToastUtils.showToast("暂无考试信息");
                    return;
                }
            } else {
                if (!ComUtil.isLongIdOk(courseWithTeaching.homeworkPackageId, false)) {
                    ToastUtils.showToast("暂无作业信息");
                    return;
                }
            }

            // The course travels as a JSON string under "data" and onCreate parses it back, so
            // CourseWithTeaching must round-trip through GsonUtils.
            Postcard postcard = ARouter.getInstance()
                    .build("/edu/EduQuestionTestActivity")
                    .withString("EXTRA_WEB_TITLE",CourseWithTeaching.getCourseNameLabel(courseWithTeaching))
                    .withString("mode", testMode)
                    .withString("data", GsonUtils.javaObject2String(courseWithTeaching));
            // A null exceedTerm leaves the extra out, so the receiving side falls back to false.
            if(null != exceedTerm){
                postcard.withBoolean(ExceedTerm_FLAG,exceedTerm);
            }
            postcard.navigation(activity);
        }
    }

    @Override
    protected Class setVClass() {
        return EduViewModel.class;
    }

    /**
     * Bundle key under which the remaining countdown seconds survive activity recreation.
     */
    private final static String bundle_flg_examTime = "examClockDurationS";
    int examClockDurationS = 0;//考试倒计时剩余秒数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam);
        //用户数据为空，退出页面
        if (userData == null) {
            finish();
            return;
        }

        if (null != savedInstanceState) {
            // Restores the remaining seconds written by onSaveInstanceState; 0 when the key is
            // missing.
            examClockDurationS = savedInstanceState.getInt(bundle_flg_examTime, 0);
        }

        // Assigned before initView so the countdown handler can reach this activity's views once
        // loading starts.
        instance = this;

        exceedTerm = getIntent().getBooleanExtra(ExceedTerm_FLAG,false);

        testMode = getIntent().getStringExtra("mode");
        courseWithTeaching = GsonUtils.parseObject(getIntent().getStringExtra("data"), CourseWithTeaching.class);

        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt(bundle_flg_examTime, examClockDurationS);
        super.onSaveInstanceState(outState);
    }

    private void initView() {
        // Sets control visibility by mode: homework shows score, answer checking and submit; exam
        // hides score and answer checking; preview shows the answer controls and a notice, and
        // hides submit with INVISIBLE so its layout space is kept.
        setTitle(getIntent().getStringExtra("EXTRA_WEB_TITLE"));
        mBinding.examClock.setVisibility(View.GONE);
        if (EduViewModel.TestMode_HW.equals(testMode)) {
            mBinding.score.setVisibility(View.VISIBLE);
            mBinding.checkanswerContainer.setVisibility(View.VISIBLE);
            mBinding.submit.setVisibility(View.VISIBLE);
            mBinding.tips.setVisibility(View.GONE);
        } else if (EduViewModel.TestMode_Exam_Do.equals(testMode)) {
            mBinding.score.setVisibility(View.GONE);
            mBinding.checkanswerContainer.setVisibility(View.GONE);
            mBinding.submit.setVisibility(View.VISIBLE);
            mBinding.tips.setVisibility(View.GONE);
        } else {
            //只是预览
            mBinding.score.setVisibility(View.VISIBLE);
            mBinding.checkanswerContainer.setVisibility(View.VISIBLE);
            mBinding.submit.setVisibility(View.INVISIBLE);
            mBinding.tips.setVisibility(View.VISIBLE);
            mBinding.tips.setText(Html.fromHtml("当前模式为试卷预览模式，不计分"));
        }

        mBinding.checkanswer.setOnClickListener(this);
        mBinding.last.setOnClickListener(this);
        mBinding.next.setOnClickListener(this);
        mBinding.submit.setOnClickListener(this);
        mBinding.showSheet.setOnClickListener(this);

        // On first creation no question is loaded, so getNextKS asks for index 0 + 1 = 1, which
        // triggers the package fetch.
        if (null == curQuestion) {
            getNextKS();
        }
    }


    /**
     * Called by the countdown when time reaches zero; confirming submits the answers. The dialog
     * is kept in examOverDialog so onBackPressed can tell that it is showing.
     */
    void showFinishDialog() {
        examOverDialog = showConfirmDialog("考试时间结束", true, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String backResult) {
                if (isOk) {
                    submit();
                }
                return false;
            }
        }, false,false,"","");
    }


    @Override
    public void onBackPressed() {
        // Preview records nothing, so it exits without asking for confirmation.
        if (EduViewModel.TestMode_Exam_PreView.equals(testMode)) {
            super.onBackPressed();
            return;
        }

        // While the time-over dialog is visible, back is ignored so the user has to answer that
        // dialog.
        if (examOverDialog != null && examOverDialog.isVisible()) {
            return;
        }
        String msg = "确认退出考试么？";

        if (EduViewModel.TestMode_HW.equals(testMode)) {
            msg = "确认退出作业答题么？";
        }

        showConfirmDialog(msg, false, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String backResult) {
                if (isOk) {
                    finish();
                }
                return false;
            }
        }, "", "");
    }



    void submit() {
        if (EduViewModel.TestMode_Exam_Do.equals(testMode)) {
            // Time used, in whole minutes, is the limit minus the remaining seconds, divided with
            // integer truncation; for a 60-minute exam with 1250 s left: (3600 - 1250) / 60 = 39.
            examDetail.studentExamTimes = (getTimeLimit() - examClockDurationS) / 60;
        }
        // The whole package, including every question's studentAnswer, is sent with null fields
        // left out. Exam mode goes to submitKSAnswer; every other mode goes to submitHomework.
        Map<String, Object> map = ComUtil.toJSONObjectWithOutNUll(examDetail);
        if (EduViewModel.TestMode_Exam_Do.equals(testMode)) {
            viewModel.submitKSAnswer(map).observe(this, new Observer<String>() {
                @Override
                public void onChanged(String examScore) {
                    showScoreDialog(examScore);
                }
            });
        } else {
            viewModel.submitHomework(map).observe(this, new Observer<String>() {
                @Override
                public void onChanged(String submitResult) {
                    showScoreDialog(submitResult);
                }
            });
        }
    }


    /**
     * Posts examScoreEvent before showing the result. A numeric result is parsed as a float and
     * shown through getPriceStrNoTrailingZeros; a non-numeric or null result throws, and the catch
     * shows the raw text instead.
     */
    void showScoreDialog(String result) {
        EventBusMessage.postNewEventMsg(EventBusMessage.examScoreEvent);
        try {
            BigDecimal b = BigDecimal.valueOf(Float.parseFloat(result));
            showConfirmDialogForFinish("本次答题结果：" + ComUtil.getPriceStrNoTrailingZeros(b));
        } catch (Exception ignored) {
            showConfirmDialogForFinish("本次答题结果：" + result);
        }
    }


    /**
     * Reads the current answer from the fragment tagged "fragment" that initViewForData installed.
     * It must run before that fragment is replaced. Single choice, judgment and multiple choice
     * use ExamQuestionChooseFragment, and any other type uses ExamQuestionCustomFragment.
     */
    void collectAnswer() {
        if (TaughtExamTypeEnum.QUESTION_TITLE_SINGLE_CHOICE.name().equals(curQuestion.questionType)
                || TaughtExamTypeEnum.QUESTION_TITLE_JUDGMENT.name().equals(curQuestion.questionType)) {
            curQuestion.studentAnswer = ((ExamQuestionChooseFragment) getSupportFragmentManager().findFragmentByTag("fragment")).getAnSwerIds();
        } else if (TaughtExamTypeEnum.QUESTION_TITLE_MULTIPLE_CHOICE.name().equals(curQuestion.questionType)) {
            curQuestion.studentAnswer = (((ExamQuestionChooseFragment) getSupportFragmentManager().findFragmentByTag("fragment")).getAnSwerIds());
        } else {
            curQuestion.studentAnswer = (((ExamQuestionCustomFragment) getSupportFragmentManager().findFragmentByTag("fragment")).getAnswerIdsForCustom());
        }

        // Marks the answer as an image when it is an image URI and as text otherwise.
        if (ComUtil.isImgUri(curQuestion.studentAnswer)) {
            curQuestion.studentAnswerDataType = TaughtQuestionTitleTypeEnum.IMAGE.name();
        } else {
            curQuestion.studentAnswerDataType = TaughtQuestionTitleTypeEnum.STRING_TEXT.name();
        }

        if (testMode.equals(EduViewModel.TestMode_Exam_Do) || testMode.equals(EduViewModel.TestMode_HW)) {
            // Zero unanswered questions, counted with studentHasAnswer, means everything is
            // answered. The first time this holds, the flag that unlocks the submit button is set
            // and a toast says so. The flag is never cleared afterwards.
            if (getTestTotal() - getTestedCount() < 1) {
                if (!allQuestionAnsweredShowTips) {
                    allQuestionAnsweredShowTips = true;
                    ToastUtils.showToast("所有答题都已经做完！");
                    return;
                }
            } else if (ComUtil.getText(mBinding.next).equals("保存最后一题")) {
                ToastUtils.showToast("保存成功，还有部分答题未做！");
            }
        }
    }

    /**
     * Homework shows studentHomeworkScore and the other modes show studentExamScore. In exam mode
     * the score view is hidden anyway.
     */
    void fitScoreGet() {
        if (EduViewModel.TestMode_HW.equals(testMode)) {
            mBinding.score.setText("历史得分：" + ComUtil.getPriceStrNoTrailingZeros(examDetail.studentHomeworkScore) + "分");
        } else {
            mBinding.score.setText("历史得分：" + ComUtil.getPriceStrNoTrailingZeros(examDetail.studentExamScore) + "分");
        }
    }

    void onNextClick() {
        // Preview skips collectAnswer, so it never writes answers into the questions.
        if (EduViewModel.TestMode_Exam_PreView.equals(testMode)) {
            getNextKS();
            return;
        }

        // Only this path stores the current answer before moving on. last() and the answer sheet
        // call examDetailFrom1 without collecting.
        collectAnswer();
        getNextKS();
    }

    void getNextKS() {
        examDetailFrom1(curQuestionIndex + 1);
    }

    /**
     * index is one-based. The first call fetches the package, keyed by course, exam, homework and
     * user ids, and renders once it arrives. Later calls render straight from the cached
     * examDetail.
     */
    void examDetailFrom1(int index) {
        if (null == examDetail) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("courseDictId", courseWithTeaching.courseDictId);
            map.put("examId", courseWithTeaching.examPackageId);
            map.put("homeworkId", courseWithTeaching.homeworkPackageId);
            map.put("courseWithTeachingId", courseWithTeaching.id);

            map.put("userId", BaseViewModel.getCircleUserID());
            viewModel.examDetailOrHwDetail(map, testMode).observe(this, new Observer<ExamPackageQo>() {
                @Override
                public void onChanged(ExamPackageQo examDetailParams) {
                    // On an empty response examDetail stays null, so a later navigation call would
                    // fetch again.
                    if (null == examDetailParams) {
                        showConfirmDialogForFinish("数据为空");
                        return;
                    } else {
                        examDetail = examDetailParams;
                    }

                    if (EduViewModel.TestMode_Exam_Do.equals(testMode) || EduViewModel.TestMode_HW.equals(testMode)) {
                        //清空用户答案
                        for (QuestionVo item : examDetail.allList) {
                            if(null == item) {
                                continue;
                            }
                            item.studentAnswer = "";
                        }


                        if (EduViewModel.TestMode_Exam_Do.equals(testMode)) {
                            // Pending ticks are removed before the start message is sent, so a
                            // repeated load never runs two countdowns at once. arg1 = 0 means
                            // start, and arg2 carries the limit in seconds.
                            countDownHandler.removeMessages(0);
                            //开始考试
                            Message msg = countDownHandler.obtainMessage();
                            msg.what = 0;
                            msg.arg1 = 0;
                            msg.arg2 = getTimeLimit();
                            countDownHandler.sendMessage(msg);
                        }
                    }
                    data2View(index);
                }
            });
        } else {
            data2View(index);
        }
    }

    //考试时间（秒）
    int getTimeLimit() {
        // examTime is in minutes; 90 becomes 5400 seconds.
        return examDetail.examTime.intValue() * 60;
    }

    int getTestTotal() {
        return examDetail.allList.size();
    }

    /**
     * Counts the questions that studentHasAnswer reports as answered; it drives the all-answered
     * check and the answer sheet.
     */
    int getTestedCount() {
        int result = 0;
        for (QuestionVo item : examDetail.allList) {
            if (QuestionVo.studentHasAnswer(item)) {
                result = result + 1;
            }
        }
        return result;
    }

    void data2View(int index) {
        // Clamps to 1..total, so with 20 questions, pressing next on question 20 asks for 21,
        // which clamps to 20 and re-renders the same question.
        if (index < 1) {
            index = 1;
        }

        if (index > getTestTotal()) {
            index = getTestTotal();
        }


        curQuestionIndex = index;
        curQuestion = examDetail.allList.get(index - 1);
        initViewForData();
    }

    void last() {
        // Already at question 1, so a toast is shown instead of moving.
        if (curQuestionIndex <= 1) {
            ToastUtils.showToast("已经是第一题了");
            return;
        }
        examDetailFrom1(curQuestionIndex - 1);
    }

    void initViewForData() {
        initAnswerViewForData(false);
        // Shows the position as "n" and the total as "/total".
        mBinding.alreay.setText(curQuestionIndex + "");
        mBinding.total.setText("/" + getTestTotal());
        fitScoreGet();
        // On the last question the next button's label changes, and collectAnswer compares against
        // that exact text.
        if (curQuestionIndex >= examDetail.allList.size()) {
            //已是最后
            if (EduViewModel.TestMode_Exam_Do.equals(testMode) || EduViewModel.TestMode_HW.equals(testMode)) {
                mBinding.next.setText("保存最后一题");
            } else {
                mBinding.next.setText("已是最后一题");
            }
        } else {
            mBinding.next.setText("下一题");
        }

        mBinding.title.setText("【" + QuestionVo.getQuestionTypeLabel(curQuestion) + "】");
        // Renders the numbered title with the question's score and images into answerTitle and
        // imgs.
        ExamUtil.initExamQuestionTitleLabelHtml(this, curQuestionIndex + "", curQuestion.questionTitle, Float.valueOf(curQuestion.questionScore.floatValue()), "", mBinding.answerTitle, mBinding.imgs);

        // The tag "fragment" is what collectAnswer uses to find this fragment. The boolean passed
        // to ExamQuestionChooseFragment is true only for multiple choice.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (TaughtExamTypeEnum.QUESTION_TITLE_SINGLE_CHOICE.name().equals(curQuestion.questionType)
                || TaughtExamTypeEnum.QUESTION_TITLE_JUDGMENT.name().equals(curQuestion.questionType)) {
            transaction.replace(R.id.fragmentContainer, ExamQuestionChooseFragment.newFragment(curQuestion, false), "fragment");
        } else if (TaughtExamTypeEnum.QUESTION_TITLE_MULTIPLE_CHOICE.name().equals(curQuestion.questionType)) {
            transaction.replace(R.id.fragmentContainer, ExamQuestionChooseFragment.newFragment(curQuestion, true), "fragment");
        } else {
            transaction.replace(R.id.fragmentContainer, ExamQuestionCustomFragment.newFragment(curQuestion), "fragment");
        }
        transaction.commit();
    }

    @Override
    public void onClick(View v) {
        // All buttons do nothing until the first question has been rendered.
        if (null == curQuestion) {
            return;
        }
        if (v.getId() == R.id.checkanswer) {
            // The check-answer button toggles the answer panel.
            if (mBinding.answerContainer.getVisibility() == View.VISIBLE) {
                initAnswerViewForData(false);
            } else {
                initAnswerViewForData(true);
            }
        } else if (v.getId() == R.id.last) {
            last();
        } else if (v.getId() == R.id.next) {
            onNextClick();
        } else if (v.getId() == R.id.submit) {
            // Submit is allowed only after collectAnswer has once found every question answered;
            // the flag is set only in exam and homework modes.
            if (!allQuestionAnsweredShowTips) {
                ToastUtils.showToast("你还有未作答的题目不能提交！");
                return;
            }
            showConfirmDialog("确认提交答卷么？", false, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isOk, String data) {
                    if (isOk) {
                        submit();
                    }
                    return false;
                }
            }, "", "");
        } else if (v.getId() == R.id.showSheet) {
            // Builds the answer sheet with one entry per non-null question, holding its answered
            // state and its one-based number as text.
            List<TestIndex> ts = new ArrayList<>();
            if(null != examDetail && null != examDetail.allList) {
                for (int i = 0; i < examDetail.allList.size(); i++) {
                    QuestionVo item = examDetail.allList.get(i);
                    if(null == item || null == item) {
                        continue;
                    }
                    boolean b = QuestionVo.studentHasAnswer(item);
                    ts.add(new TestIndex(b,""+(i+1)));
                }
            }
            ExamTestIndexDialog.showDialog(this, "答题卡", new ComCallBack<Integer>() {
                @Override
                public boolean onComBackForResult(boolean isOk, Integer data) {
                    // The selected entry is treated as zero-based: negative values clamp to 0,
                    // then 1 is added for examDetailFrom1, so entry 4 opens question 5.
                    int page = data;
                    if (page < 0) {
                        page = 0;
                    }
                    examDetailFrom1(page + 1);
                    return false;
                }
            },ts);
        }
    }


    /**
     * Becomes true the first time collectAnswer finds no unanswered questions, and it gates the
     * submit button.
     */
    boolean allQuestionAnsweredShowTips = false;

    /**
     * Reference and student answers are shown only for choice and judgment types; other types show
     * blanks. The explanation is shown as an image when questionSolving is an image URI, as text
     * otherwise, and as "无" when it is null.
     */
    void initAnswerViewForData(boolean show) {
        if (show) {
            mBinding.answerContainer.setVisibility(View.VISIBLE);
        } else {
            mBinding.answerContainer.setVisibility(View.GONE);
        }

        if (TaughtExamTypeEnum.QUESTION_TITLE_SINGLE_CHOICE.name().equals(curQuestion.questionType)
                || TaughtExamTypeEnum.QUESTION_TITLE_JUDGMENT.name().equals(curQuestion.questionType)) {
            mBinding.answer.setText(curQuestion.questionAnswer);
            mBinding.studentAnswer.setText(curQuestion.studentAnswer);
        } else if (TaughtExamTypeEnum.QUESTION_TITLE_MULTIPLE_CHOICE.name().equals(curQuestion.questionType)) {
            mBinding.answer.setText(curQuestion.questionAnswer);
            mBinding.studentAnswer.setText(curQuestion.studentAnswer);
        } else {
            mBinding.answer.setText("");
            mBinding.studentAnswer.setText("");
        }

        if (null != curQuestion.questionSolving) {
            if (ComUtil.isImgUri(curQuestion.questionSolving)) {
                mBinding.answerParse.setVisibility(View.GONE);
                mBinding.answerParseImg.setVisibility(View.VISIBLE);
                ComUtil.showImage(this, curQuestion.questionSolving, mBinding.answerParseImg);
            } else {
                mBinding.answerParse.setVisibility(View.VISIBLE);
                mBinding.answerParseImg.setVisibility(View.GONE);
                mBinding.answerParse.setText("解析：" + curQuestion.questionSolving);
            }
        } else {
            mBinding.answerParse.setVisibility(View.VISIBLE);
            mBinding.answerParseImg.setVisibility(View.GONE);
            mBinding.answerParse.setText("解析：无");
        }
    }


    //定时器

    @SuppressLint("HandlerLeak")
    public Handler countDownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 0 is handled. arg1 = 0 sets the remaining time from arg2 and shows it,
            // and arg1 = 1 is a tick. Every handled message schedules the next tick one second
            // later until time runs out, so a 3600-second limit reaches zero after 3600 ticks.
            if (msg.what == 0) {
                mBinding.examClock.setVisibility(View.VISIBLE);
                if (msg.arg1 == 0) {
                    //准备考试
                    examClockDurationS = msg.arg2;

                    Message msg_runing = countDownHandler.obtainMessage();
                    msg_runing.what = 0;
                    msg_runing.arg1 = 1;
                    if (null != instance) {
                        instance.mBinding.alltime.setText(DateUtil.formatSecondsTo00(examClockDurationS));
                    }
                    countDownHandler.sendMessageDelayed(msg_runing, 1000);
                } else if (1 == msg.arg1) {
                    examClockDurationS = examClockDurationS - 1;
                    // At zero no further tick is scheduled, the finish dialog opens and the clock
                    // shows 00:00:00.
                    if (examClockDurationS <= 0) {
                        if (null != instance) {
                            instance.showFinishDialog();
                            instance.mBinding.alltime.setText("00:00:00");
                        }
                        return;
                    }


                    if (null != instance) {
                        instance.mBinding.alltime.setText(DateUtil.formatSecondsTo00(examClockDurationS));
                    }
                    Message msg_runing = countDownHandler.obtainMessage();
                    msg_runing.what = 0;
                    msg_runing.arg1 = 1;
                    countDownHandler.sendMessageDelayed(msg_runing, 1000);


                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Pending ticks are removed so none fires after the activity is gone; instance is cleared
        // so no stale activity is reached through the static field.
        instance = null;
        examOverDialog = null;
        if (null != countDownHandler) {
            countDownHandler.removeMessages(0);
        }
        countDownHandler = null;
        super.onDestroy();
    }

    @Override
    public void onChanged(BaseLiveData.PageGap pageGap) {
    }

}

/*
 * Runs one exam or practice paper screen. It merges the question groups from the launching intent
 * into one ordered list, loads each question's detail from a per-question cache or from the view
 * model, and swaps in an answer fragment that matches the question type. The navigation buttons
 * and the answer-sheet dialog all go through getKSItemFrom0, which sets curQuestionAnswer and
 * curQuestionDetail and then calls initViewForData and initFragmentForData in that order. Before
 * leaving a question, catchUserAnswer copies the fragment's answer into both the detail and the
 * list entry, and the answered counts read that entry. For timed exams a static Handler counts
 * down in one-minute steps and reaches the live screen through the static instance field.
 */
package com.ixrerio.moduletrain.exam;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseLiveData;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.common.WebViewFragment;
import com.ixrerio.modulecommon.dialog.ConfirmDialog;
import com.ixrerio.modulecommon.job.TestIndex;
import com.ixrerio.modulecommon.util.BodyHtmlStyle;
import com.ixrerio.modulecommon.util.ExamUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.databinding.ActivityTrainExam1Binding;
import com.ixrerio.moduletrain.exam.model.ExamBetweenClass;
import com.ixrerio.moduletrain.exam.model.ExamQuestion;
import com.ixrerio.moduletrain.exam.model.ExamREQ;
import com.ixrerio.moduletrain.exam.model.QuestionBO;
import com.ixrerio.moduletrain.viewmodel.TrainExamViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as click listener for the previous, next, submit, answer-sheet and check-answer buttons;
 * the PageGap observer callback does nothing.
 */
public class TrainExamActivity extends BaseActivity<ActivityTrainExam1Binding, TrainExamViewModel> implements View.OnClickListener, Observer<BaseLiveData.PageGap> {
    /**
     * Built from the intent. Its allQuestion list fixes the question order, and its
     * xStudentAnswerLocalCache maps each QuestionBO to its loaded ExamQuestion detail.
     */
    ExamREQ examREQ;
    ExamBetweenClass examBetweenClass;

    /**
     * The list entry for the question on screen; it is both the cache key and the element whose
     * index drives numbering and navigation.
     */
    QuestionBO curQuestionAnswer;
    /**
     * Detail loaded for curQuestionAnswer; its questionType picks the answer fragment and decides
     * whether the reading-comprehension heading is shown.
     */
    ExamQuestion curQuestionDetail;

    /**
     * False means view-only mode: answers are not captured, the timer never starts and back exits
     * without confirmation.
     */
    boolean examAble = true;

    /**
     * Lets the static countDownHandler reach this screen's views; it is set in initView and
     * cleared in onDestroy, and each use in the handler checks it for null first.
     */
    public static TrainExamActivity instance;
    /**
     * Minutes left, shared by all instances; -1 means the countdown has not been started, which is
     * the value initViewForData checks before starting it.
     */
    public static int minuteLimit = -1;
    /**
     * Handles only what == 0: arg1 0 starts the countdown with arg2 minutes, and arg1 1 is a
     * one-minute tick. Example: examTime "30" shows 30 at once, then 29 a minute later, down to 1;
     * the tick that brings it to 0 shows the time-over dialog instead of rescheduling, so the
     * dialog appears 30 minutes after the start.
     */
    public static Handler countDownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                if (msg.what == 0) {
                    if (msg.arg1 == 0) {// 开始倒计时
                        minuteLimit = msg.arg2;
                        // A start value of 0 or less schedules nothing and leaves minuteLimit at
                        // that value, so later calls to initViewForData do not try to start the
                        // timer again.
                        if (minuteLimit > 0) {
                            Message message = countDownHandler.obtainMessage();
                            message.what = 0;
                            message.arg1 = 1;
                            /**
                             * 更新视图
                             */
                            if (instance != null) {
                                instance.mBinding.alltime.setText("剩余时间：" + minuteLimit + "分钟");
                            }

                            countDownHandler.sendMessageDelayed(message, 60 * 1000);
                        }
                    } else if (1 == msg.arg1) {// 倒数时间
                        minuteLimit--;
                        if (minuteLimit > 0) {
                            /**
                             * 更新视图
                             */
                            if (instance != null) {
                                instance.mBinding.alltime.setText("剩余时间：" + minuteLimit + "分钟");
                            }

                            Message message = countDownHandler.obtainMessage();
                            message.what = 0;
                            message.arg1 = 1;
                            countDownHandler.sendMessageDelayed(message, 60 * 1000);
                        } else {
                            // 时间到，提示提交考试
                            if (instance != null) {
                                instance.showTimeOverDialog();
                                instance.mBinding.alltime.setText("剩余时间：0分钟");
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    ConfirmDialog timeOverDialog;

    /**
     * Opens a confirm dialog when time runs out; confirming submits the paper. The dialog is kept
     * in timeOverDialog so onBackPressed can tell whether it is showing.
     */
    void showTimeOverDialog() {
        timeOverDialog = this.showConfirmDialog("考试时间结束", true, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean result, String data) {
                if (result) {
                    TrainExamActivity.this.submit();
                }
                return false;
            }
        }, false, false, "", "");
    }

    @Override
    protected Class setVClass() {
        return TrainExamViewModel.class;
    }

    boolean examEnable() {
        return examAble;
    }

    /**
     * Heading text of the current question; onCreate observes it to switch between the plain type
     * label and the HTML heading. It starts empty, so initFragmentForData always has a value to
     * compare against.
     */
    MutableLiveData<String> bigMainTitle = new MutableLiveData<>("");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets the shared countdown so a new screen starts its own timer instead of inheriting a
        // value left by an earlier instance.
        minuteLimit = -1;
        setContentView(R.layout.activity_train_exam1);

        mBinding.bigMainTitleType.setTextColor(Color.parseColor(ExamUtil.bigTitleTextColor));
        mBinding.bigMainTitleType.setTextSize(ExamUtil.bigTitleTextSize);

        // An empty heading hides the type label. A question whose type is above 5 shows a
        // reading-comprehension label plus the heading rendered as HTML in bigMainTitle, while
        // lower types show the heading text in the label and hide the HTML view. The observer
        // reads curQuestionDetail, which initFragmentForData sets before posting the value.
        bigMainTitle.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (TextUtils.isEmpty(s)) {
                    mBinding.bigMainTitleType.setVisibility(View.GONE);
                    mBinding.bigMainTitle.setVisibility(View.VISIBLE);
                } else {
                    mBinding.bigMainTitleType.setVisibility(View.VISIBLE);

                    /**
                     * 大标题
                     */
                    if (5 < curQuestionDetail.questionType) {
                        mBinding.bigMainTitleType.setText("阅读理解");
                        mBinding.bigMainTitle.setVisibility(View.VISIBLE);

                        BodyHtmlStyle bodyHtmlStyle = BodyHtmlStyle.BodyHtmlStyleBuilder.aBodyHtmlStyle()
                                .withBodyPaddingEM_H(0f)
                                .withDefaultFontColor(ExamUtil.bigTitleTextColor)
                                .withDefaultFontSizePx(ExamUtil.bigTitleTextSize)
                                .withImgStyleFix(false)
                                .build();
                        WebViewFragment.fitHtmlData(mBinding.bigMainTitle, s, bodyHtmlStyle);
                    } else {
                        mBinding.bigMainTitleType.setText(s);
                        mBinding.bigMainTitle.setVisibility(View.GONE);
                    }
                }
            }
        });

        initView();
    }

    private void initView() {
        mBinding.bigMainTitle.setHorizontalScrollBarEnabled(false);
        mBinding.bigMainTitle.setVerticalScrollBarEnabled(false);

        mBinding.questionWebViewTitle.setHorizontalScrollBarEnabled(false);
        mBinding.questionWebViewTitle.setVerticalScrollBarEnabled(false);

        instance = this;

        // The intent must carry examREQ and examBetweenClass. allQuestion is rebuilt in a fixed
        // group order (radio, checkbox, judge, gap, short, read), skipping null groups, and that
        // order gives each question its number.
        examREQ = getIntent().getParcelableExtra("examREQ");
        examREQ.allQuestion = new ArrayList<>();
        if (examREQ.radioQuestion != null) {
            examREQ.allQuestion.addAll(examREQ.radioQuestion);
        }
        if (examREQ.checkBoxQuestion != null) {
            examREQ.allQuestion.addAll(examREQ.checkBoxQuestion);
        }
        if (examREQ.judgeQuestion != null) {
            examREQ.allQuestion.addAll(examREQ.judgeQuestion);
        }
        if (examREQ.gapQuestion != null) {
            examREQ.allQuestion.addAll(examREQ.gapQuestion);
        }
        if (examREQ.shortQuestion != null) {
            examREQ.allQuestion.addAll(examREQ.shortQuestion);
        }
        if (examREQ.readQuestion != null) {
            examREQ.allQuestion.addAll(examREQ.readQuestion);
        }
        examBetweenClass = getIntent().getParcelableExtra("examBetweenClass");
        // Defaults to exam mode when the extra is absent.
        examAble = getIntent().getBooleanExtra("examAble", true);
        setTitle(examBetweenClass.examTitle);

        if (examEnable()) {
            mBinding.tips.setVisibility(View.GONE);
        } else {
            mBinding.tips.setVisibility(View.VISIBLE);
            // In this branch examEnable() is false, so the tip ends with the view-mode label.
            mBinding.tips.setText("当前试卷状态为：" + examBetweenClass.examStatusDesc + "。考试模式：" + (examEnable() ? "考试模式" : "观看模式"));
        }
        mBinding.last.setOnClickListener(this);
        mBinding.next.setOnClickListener(this);
        mBinding.submit.setOnClickListener(this);
        mBinding.showSheet.setOnClickListener(this);

        // Loading starts here; the first question appears only after getKSRecord has finished.
        getKSRecord();
    }

    /**
     * For examType 1, fetches the saved record for every question id and seeds the cache before
     * showing the first question. Other exam types go straight to the first question and fetch
     * details one at a time.
     */
    void getKSRecord() {
        if (1 == examBetweenClass.examType) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("courseClassExamId", examBetweenClass.id);
            params.put("userId", BaseViewModel.getCircleUserID());
            List<Object> ids = new ArrayList<>();
            for (QuestionBO q : examREQ.allQuestion) {
                ids.add(q.id);
            }
            params.put("ids", ids);

            viewModel.getKSRecord(params).observe(this, new Observer<List<ExamQuestion>>() {
                @Override
                public void onChanged(List<ExamQuestion> list) {
                    if (examREQ.xStudentAnswerLocalCache == null) {
                        examREQ.xStudentAnswerLocalCache = new HashMap<>();
                    }
                    try {
                        for (QuestionBO q : examREQ.allQuestion) {
                            ExamQuestion examQuestion = new ExamQuestion();
                            examQuestion.id = q.id;
                            // Matches against a probe that carries only the id, so the lookup
                            // relies on ExamQuestion's equals treating entries with equal ids as
                            // equal.
                            int index = list.indexOf(examQuestion);
                            // If any question has no matching record, the callback returns before
                            // getNextKS, so no question is shown.
                            if (index >= 0 && index < list.size()) {
                                ExamQuestion data = list.get(index);
                                // 答案写入
                                q.studentAnswer = data.studentAnswer;
                                // In exam mode the saved answers are cleared, so the paper starts
                                // blank and the answered count starts at 0.
                                if (examEnable()) {
                                    q.studentAnswer = "";
                                    data.studentAnswer = "";
                                }
                                examREQ.xStudentAnswerLocalCache.put(q, data);
                            } else {
                                // 练习记录不完整，不加载试题
                                return;
                            }
                        }

                        // curQuestionAnswer is still null here, so indexOf returns -1 unless the
                        // list holds a null entry, and getNextKS loads index 0.
                        getNextKS();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            getNextKS();
        }
    }

    /**
     * View-only mode leaves at once. In exam mode back is ignored while the time-over dialog is
     * visible, so that dialog cannot be dismissed with back; otherwise the user must confirm, and
     * the screen then finishes without submitting.
     */
    @Override
    public void onBackPressed() {
        if (!examEnable()) {
            super.onBackPressed();
        } else {
            if (timeOverDialog != null && timeOverDialog.isVisible()) {
                return;
            }
            showConfirmDialog("确认退出考试么？", false, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean result, String data) {
                    if (result) {
                        TrainExamActivity.this.finish();
                    }
                    return false;
                }
            }, "", "");
        }
    }

    /**
     * Copies the answer out of the fragment tagged "fragment" into the detail and into the list
     * entry, where getAlreadyCount and the answer sheet read it. The type branches must match
     * initFragmentForData's, because each casts the tagged fragment to the class that method added
     * for that type. Does nothing in view-only mode.
     */
    public void catchUserAnswer() {
        if (examEnable()) {
            if (1 == curQuestionDetail.questionType || 6 == curQuestionDetail.questionType) {
                ChooseSingleFragment chooseSingleFragment = (ChooseSingleFragment) getSupportFragmentManager().findFragmentByTag("fragment");
                curQuestionDetail.studentAnswer = chooseSingleFragment.getAnSwerIds();
            } else if (2 == curQuestionDetail.questionType || 7 == curQuestionDetail.questionType) {
                ChooseMultFragment chooseMultFragment = (ChooseMultFragment) getSupportFragmentManager().findFragmentByTag("fragment");
                curQuestionDetail.studentAnswer = chooseMultFragment.getAnSwerIds();
            } else if (3 == curQuestionDetail.questionType || 8 == curQuestionDetail.questionType) {
                ChooseJudgeFragment chooseJudgeFragment = (ChooseJudgeFragment) getSupportFragmentManager().findFragmentByTag("fragment");
                curQuestionDetail.studentAnswer = chooseJudgeFragment.getAnSwerIds();
            } else if (4 == curQuestionDetail.questionType || 9 == curQuestionDetail.questionType) {
                ChooseShortFragment chooseShortFragment = (ChooseShortFragment) getSupportFragmentManager().findFragmentByTag("fragment");
                curQuestionDetail.studentAnswer = chooseShortFragment.getAnSwerIds();
            } else {
                ChooseShortFragment chooseShortFragment = (ChooseShortFragment) getSupportFragmentManager().findFragmentByTag("fragment");
                curQuestionDetail.studentAnswer = chooseShortFragment.getAnSwerIds();
            }
            curQuestionAnswer.studentAnswer = curQuestionDetail.studentAnswer;
        }
    }

    @Override
    public void onChanged(BaseLiveData.PageGap pageGap) {
    }

    void getNextKS() {
        // Example: on the third of five questions indexOf gives 2 and the next index is 3. On the
        // fifth question the next index is 5, which is not below the size 5, so a toast is shown
        // instead.
        int index = examREQ.allQuestion.indexOf(curQuestionAnswer);
        index += 1;
        if (index >= examREQ.allQuestion.size()) {
            ToastUtils.showToast("已经是最后一个测试题了！");
        } else {
            getKSItemFrom0(index);
        }
    }

    void getLastKS() {
        // Index 0 (first question) and -1 (nothing shown yet) both produce the first-question
        // toast.
        int index = examREQ.allQuestion.indexOf(curQuestionAnswer);
        if (index < 1) {
            ToastUtils.showToast("已经是第一个测试题了！");
        } else {
            getKSItemFrom0(index - 1);
        }
    }

    /**
     * Indices at or past the end are ignored. A cached detail is shown immediately. Otherwise the
     * detail is requested, shown when the view model delivers it, and cached, so later visits need
     * no request.
     */
    void getKSItemFrom0(int index) {
        if (index >= examREQ.allQuestion.size()) {
            return;
        }
        // Copied into a final local so the anonymous observer can resolve the same list entry when
        // the response arrives.
        final int realIndex = index;
        QuestionBO item = examREQ.allQuestion.get(index);
        if (examREQ.xStudentAnswerLocalCache != null && examREQ.xStudentAnswerLocalCache.get(item) != null) {
            ExamQuestion itemCache = examREQ.xStudentAnswerLocalCache.get(item);

            curQuestionAnswer = item;
            examREQ.xStudentAnswerLocalCache.put(curQuestionAnswer, itemCache);
            curQuestionDetail = examREQ.xStudentAnswerLocalCache.get(curQuestionAnswer);
            // A missing or non-positive type falls back to 1, so the single-choice fragment is
            // used.
            if (curQuestionDetail.questionType == null || curQuestionDetail.questionType < 1) {
                curQuestionDetail.questionType = 1;
            }
            initViewForData();
            initFragmentForData();
        } else {
            HashMap<String, Object> params = new HashMap<>();
            params.put("courseClassExamId", examBetweenClass.id);
            params.put("userId", BaseViewModel.getCircleUserID());
            params.put("id", item.id);

            viewModel.getKSItem(params).observe(this, new Observer<ExamQuestion>() {
                @Override
                public void onChanged(ExamQuestion examQuestion) {
                    curQuestionAnswer = examREQ.allQuestion.get(realIndex);
                    if (examREQ.xStudentAnswerLocalCache == null) {
                        examREQ.xStudentAnswerLocalCache = new HashMap<>();
                    }
                    examREQ.xStudentAnswerLocalCache.put(curQuestionAnswer, examQuestion);
                    curQuestionDetail = examREQ.xStudentAnswerLocalCache.get(curQuestionAnswer);
                    if (curQuestionDetail.questionType == null || curQuestionDetail.questionType < 1) {
                        curQuestionDetail.questionType = 1;
                    }
                    initViewForData();
                    initFragmentForData();
                }
            });
        }
    }

    /**
     * Stamps the user id and the class exam id onto the request before sending it. A non-null
     * reply string is shown in the dialog that finishes the screen; a null reply leaves the screen
     * open.
     */
    void submit() {
        examREQ.userId = BaseViewModel.getCircleUserID();
        examREQ.classCourseExamId = examBetweenClass.id;

        viewModel.submitExam(this.examREQ).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s != null) {
                    TrainExamActivity.this.showConfirmDialogForFinish(s);
                }
            }
        });
    }

    /**
     * Refreshes counters, title, score, answer panel, navigation buttons and timer for the current
     * question. It reads getAlreadyCount, so it reflects only answers that catchUserAnswer has
     * already captured.
     */
    void initViewForData() {
        mBinding.answerContainer.setVisibility(View.GONE);
        int all = examREQ.allQuestion.size();
        int answered = getAlreadyCount();
        // ".00" is stripped before ".0": "100.00" becomes "100", whereas removing ".0" first would
        // give "1000".
        mBinding.totalScore.setText(("试卷总分：" + examBetweenClass.totalScore).replace(".00", "").replace(".0", ""));

        mBinding.alreay.setText("已做：" + (answered) + "题");
        mBinding.surplus.setText("剩余：" + (all - answered) + "题");
        // The title shows the 1-based position; for example, index 2 of 10 reads (3/10).
        setTitle("答题(" + ((examREQ.allQuestion.indexOf(curQuestionAnswer) + 1) + "/" + (examREQ.allQuestion.size())) + ")");

        // The score is shown only when viewing a paper whose examStatus is 4; otherwise the timer
        // label takes its place.
        if (!examEnable()) {
            if (examBetweenClass.examStatus == 4) {
                mBinding.score.setVisibility(View.VISIBLE);
                mBinding.alltime.setVisibility(View.GONE);
                mBinding.score.setText(("考试得分：" + examREQ.examScore).replace(".00", "").replace(".0", ""));
            } else {
                mBinding.score.setVisibility(View.GONE);
                mBinding.alltime.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.score.setVisibility(View.GONE);
            mBinding.alltime.setVisibility(View.VISIBLE);
        }

        // For examType 1, the answer panel and check-answer button appear only in view-only mode
        // with examStatus 3 or 4. For other exam types the check-answer button is always shown and
        // toggles the panel.
        if (examBetweenClass.examType == 1) {
            if (!examEnable()) {
                // 观察模式
                if (examBetweenClass.examStatus == 3 || examBetweenClass.examStatus == 4) {
                    mBinding.checkanswer.setVisibility(View.VISIBLE);
                    mBinding.answerContainer.setVisibility(View.VISIBLE);
                    if (examBetweenClass.examStatus == 4) {
                        mBinding.studentScore.setVisibility(View.VISIBLE);
                        mBinding.studentScore.setText("该题得分：" + curQuestionDetail.studentScore);
                    }
                }
            }
        } else {
            mBinding.checkanswer.setVisibility(View.VISIBLE);
            mBinding.checkanswer.setOnClickListener(this);
        }

        if (examEnable()) {
            mBinding.next.setText("下一题");
            mBinding.next.setVisibility(View.VISIBLE);
            mBinding.last.setVisibility(View.VISIBLE);
            mBinding.submit.setVisibility(View.GONE);

            if (examREQ.allQuestion.indexOf(curQuestionAnswer) == 0) {
                mBinding.last.setVisibility(View.GONE);
            }

            if (examREQ.allQuestion.indexOf(curQuestionAnswer) == (examREQ.allQuestion.size() - 1)) {
                mBinding.next.setVisibility(View.GONE);
            }
            // Submit appears on the last question, or once every question has a captured answer,
            // for example 10 of 10 answered while on question 4.
            if (examREQ.allQuestion.indexOf(curQuestionAnswer) == (examREQ.allQuestion.size() - 1) || answered == examREQ.allQuestion.size()) {
                mBinding.submit.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.next.setText("查看下一题");
            if (examREQ.allQuestion.indexOf(curQuestionAnswer) == (examREQ.allQuestion.size() - 1)) {
                mBinding.next.setVisibility(View.GONE);
            } else {
                mBinding.next.setVisibility(View.VISIBLE);
            }
        }

        // Applies in both modes and overrides the previous-button visibility set by the exam-mode
        // branch above.
        if (examREQ.allQuestion.indexOf(curQuestionAnswer) < 1) {
            mBinding.last.setVisibility(View.GONE);
        } else {
            mBinding.last.setVisibility(View.VISIBLE);
        }

        mBinding.showSheet.setText(answered + "/" + all);

        String answer = curQuestionDetail.questionRightAnswer;
        if (TextUtils.isEmpty(answer)) {
            answer = "";
        }
        // The explanation is appended unless it is empty or the placeholder "略"; the combined text
        // is then parsed as HTML.
        if (!TextUtils.isEmpty(curQuestionDetail.questionParsing) && !"略".equals(curQuestionDetail.questionParsing)) {
            answer += "    \n正确解析：" + curQuestionDetail.questionParsing;
        }
        mBinding.answerTitle1.setText(Html.fromHtml(answer));

        // The countdown starts only for examType 1 in exam mode, and only while minuteLimit is -1,
        // that is, on the first question shown. An examTime that does not parse becomes 0, which
        // starts no timer.
        if (1 == examBetweenClass.examType && examEnable()) {
            // 有时间限制
            if (minuteLimit == -1) {
                countDownHandler.removeMessages(0);
                Message message = countDownHandler.obtainMessage();
                message.what = 0;
                message.arg1 = 0;
                try {
                    message.arg2 = Integer.parseInt(examREQ.examTime);
                } catch (Exception e) {
                    message.arg2 = 0;
                }
                countDownHandler.sendMessage(message);
            }
        }
    }

    /**
     * Replaces the answer area with a fragment chosen by questionType and pre-filled with the
     * current answer, under the tag that catchUserAnswer looks up. Types 1 and 6 are single
     * choice, 2 and 7 multiple choice, 3 and 8 true-false, 4 and 9 fill-in, and any other type
     * short answer. The last two share ChooseShortFragment, which takes the question body.
     */
    void initFragmentForData() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        String questionTypeName;
        if (1 == curQuestionDetail.questionType || 6 == curQuestionDetail.questionType) {

            questionTypeName = "单选题";
            transaction.replace(R.id.fragmentContainer, ChooseSingleFragment.newFragment(ExamQuestion.getTestOptionList(curQuestionDetail), curQuestionDetail.studentAnswer), "fragment");

        } else if (2 == curQuestionDetail.questionType || 7 == curQuestionDetail.questionType) {

            questionTypeName = "多选题";
            transaction.replace(R.id.fragmentContainer, ChooseMultFragment.newFragment(ExamQuestion.getTestOptionList(curQuestionDetail), curQuestionDetail.studentAnswer), "fragment");

        } else if (3 == curQuestionDetail.questionType || 8 == curQuestionDetail.questionType) {

            questionTypeName = "判断题";
            transaction.replace(R.id.fragmentContainer, ChooseJudgeFragment.newFragment(ExamQuestion.getTestOptionList(curQuestionDetail), curQuestionDetail.studentAnswer), "fragment");

        } else if (4 == curQuestionDetail.questionType || 9 == curQuestionDetail.questionType) {

            questionTypeName = "填空题";
            transaction.replace(R.id.fragmentContainer, ChooseShortFragment.newFragment(curQuestionDetail.questionMain, curQuestionDetail.studentAnswer, true), "fragment");

        } else {

            questionTypeName = "简答题";
            transaction.replace(R.id.fragmentContainer, ChooseShortFragment.newFragment(curQuestionDetail.questionMain, curQuestionDetail.studentAnswer, true), "fragment");

        }

        // Posts the heading only when it differs, so moving between questions with the same
        // heading does not reload the HTML view; postValue delivers the value later on the main
        // thread.
        if (!ExamQuestion.getBigMainTitle(curQuestionDetail).equals(bigMainTitle.getValue())) {
            bigMainTitle.postValue(ExamQuestion.getBigMainTitle(curQuestionDetail));
        }

        // 题号、分值与题型标题
        ExamUtil.initExamQuestionTitleLabelHtml(this, "" + (examREQ.allQuestion.indexOf(curQuestionAnswer) + 1),
                curQuestionDetail.questionMain, Float.valueOf(curQuestionAnswer.questionScore), questionTypeName, mBinding.questionWebViewTitle);

        // Committed after the title header has been drawn; the new fragment is attached
        // asynchronously.
        transaction.commit();
    }

    /**
     * Every navigation path first captures the current answer, so it is not lost when the fragment
     * is replaced. Any exception is printed and the click is dropped.
     */
    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.checkanswer) {
                if (mBinding.answerContainer.getVisibility() == View.VISIBLE) {
                    mBinding.answerContainer.setVisibility(View.GONE);
                } else {
                    mBinding.answerContainer.setVisibility(View.VISIBLE);
                }
            } else if (v.getId() == R.id.last) {
                catchUserAnswer();
                getLastKS();
            } else if (v.getId() == R.id.next) {
                catchUserAnswer();
                // Moves on when the button carries either of the labels set by initViewForData.
                if ("下一题".equals(mBinding.next.getText().toString()) || "查看下一题".equals(mBinding.next.getText().toString())) {
                    getNextKS();
                } else {
                    mBinding.submit.setVisibility(View.VISIBLE);
                }
            } else if (v.getId() == R.id.submit) {
                catchUserAnswer();
                // Submission is blocked while any question lacks an answer; the answer sheet is
                // opened instead so the user can find the unanswered questions.
                if ((examREQ.allQuestion.size() - getAlreadyCount()) > 0) {
                    ToastUtils.showToast("你还有未作答的题目不能提交！");
                    mBinding.showSheet.performClick();
                } else {
                    showConfirmDialog("确认提交答卷么？", false, new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean result, String data) {
                            if (result) {
                                TrainExamActivity.this.submit();
                            }
                            return false;
                        }
                    }, "", "");
                }
            } else if (v.getId() == R.id.showSheet) {
                catchUserAnswer();
                // Each entry pairs an answered flag with the 1-based number; for example, an
                // unanswered third question gives (false, "3").
                ArrayList<TestIndex> indexs = new ArrayList<>();

                if (examREQ != null && examREQ.allQuestion != null) {
                    for (int i = 0; i < examREQ.allQuestion.size(); i++) {
                        QuestionBO qq = examREQ.allQuestion.get(i);
                        indexs.add(new TestIndex(!TextUtils.isEmpty(qq.studentAnswer), "" + (i + 1)));
                    }
                }

                ExamTestIndexDialog.showDialog(this, "答题卡", new ComCallBack<Integer>() {
                    @Override
                    public boolean onComBackForResult(boolean result, Integer data) {
                        // A negative pick is clamped to the first question; picks past the end are
                        // ignored by getKSItemFrom0.
                        int selectedIndex = data;
                        if (selectedIndex < 0) {
                            selectedIndex = 0;
                        }
                        getKSItemFrom0(selectedIndex);
                        return false;
                    }
                }, indexs);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts list entries with a non-empty studentAnswer; for example, answers "A", "" and null
     * give 1.
     */
    int getAlreadyCount() {
        int r = 0;
        for (QuestionBO q : examREQ.allQuestion) {
            if (!TextUtils.isEmpty(q.studentAnswer)) {
                r++;
            }
        }
        return r;
    }

    /**
     * Clears the static references and the pending countdown messages, so the handler stops
     * ticking and no longer touches this screen's views.
     */
    @Override
    protected void onDestroy() {
        instance = null;
        timeOverDialog = null;
        countDownHandler.removeMessages(0);
        super.onDestroy();
    }

}

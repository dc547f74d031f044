/*
 * Runs a two-choice personality questionnaire. Each question shows two consecutive entries of the
 * stored option list, and its answer letter goes into a 144-slot record. onCreate takes one of
 * three paths: a retest starts from a blank record, a user with no stored personality resumes at
 * the first blank slot of the saved record, and a user who already has one goes straight to the
 * result screen. showOpt moves between questions and starts scoring once the next button reads as
 * submit. updateScore tallies the choices, ranks them, uploads them and opens the result screen,
 * and onStop saves the record each time.
 */
package com.ixrerio.modulecommon.test;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.TestRecord;
import com.ixrerio.modulecommon.TestRecordViewModel;
import com.ixrerio.modulecommon.UserPersonality;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.StatusBarAndNavTitleBarConfig;
import com.ixrerio.modulecommon.databinding.ActivityTestpBinding;
import com.ixrerio.modulecommon.room.AppDatabaseUtils;
import com.ixrerio.modulecommon.room.TestOpt;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class UserTestPActivity extends BaseActivity<ActivityTestpBinding, UserViewModel> implements View.OnClickListener {
    
    /**
     * Uses startActivity, so no result comes back to the caller, and no "reTest" extra is set, so
     * onCreate resumes from the saved record.
     */
    public static void startTestForResult(Activity activity) {
        activity.startActivity(new Intent(activity, UserTestPActivity.class));
    }
    
    @Override
    protected Class setVClass() {
        // Tells the base activity which view model to create; updateScore calls editUserInfo
        // through the resulting viewModel field.
        return UserViewModel.class;
    }
    
    /**
     * Option rows for the test, two per question: question n uses indices 2(n-1) and 2(n-1)+1, so
     * question 3 uses entries 4 and 5.
     */
    List<TestOpt> localOpts;
    TestRecordViewModel testRecordViewModel = null;
    /**
     * One-based number of the question on screen, set by showOpt; it stays 0 until the options
     * have loaded and the first question is shown.
     */
    int num = 0;
    /**
     * Nine letter scores plus any extra sort letters; toResult serializes this list to JSON for
     * the result screen.
     */
    public List<TestScore> scoreMap = new ArrayList<>();
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renewStatusBar(new StatusBarAndNavTitleBarConfig(true, true, 0, 2));
        setContentView(R.layout.activity_testp);
        
        // Every path below reads userData, so without it the activity closes at once.
        if (userData == null) {
            finish();
            return;
        }
        initView();
        testRecordViewModel = new ViewModelProvider(this).get(TestRecordViewModel.class);
        testRecordViewModel.setActivity(this);
        boolean reTest = getIntent().getBooleanExtra("reTest", false);
        if (reTest) {
            record = new ArrayList<>();
            initResultRecord();
            // Every time this observed query emits, localOpts is replaced and the screen jumps to
            // the first blank slot, which in a fresh record is question 1.
            AppDatabaseUtils.getAppDatabase(getApplication()).testOptDao().queryTestOpt(0).observe(UserTestPActivity.this, new Observer<List<TestOpt>>() {
                @Override
                public void onChanged(List<TestOpt> testOpts) {
                    //初始化View显示
                    localOpts = testOpts;
                    // indexOf returns a zero-based slot and showOpt expects a one-based question
                    // number, hence the +1.
                    num = record.indexOf("");
                    showOpt(num + 1);
                }
            });
        } else {
            if (TextUtils.isEmpty(userData.personality)) {
                //获取人格测试记录
                testRecordViewModel.getTestRecordByUserId(userData.userId).observe(this, new Observer<TestRecord>() {
                    @Override
                    public void onChanged(TestRecord testRecord) {
                        try {
                            // A missing or empty record, or one that fails to parse, falls back to
                            // an empty list that initResultRecord then fills. A record with no
                            // unanswered slot left starts afresh the same way.
                            if (testRecord == null || TextUtils.isEmpty(testRecord.testRecord))
                                record = new ArrayList<>();
                            else {
                                // The stored record is the JSON array of answer letters that
                                // onStop wrote.
                                record = GsonUtils.parseArray(testRecord.testRecord, String.class);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            record = new ArrayList<>();
                        }
                        if (!record.contains("")) initResultRecord();
                        AppDatabaseUtils.getAppDatabase(getApplication()).testOptDao().queryTestOpt(0).observe(UserTestPActivity.this, new Observer<List<TestOpt>>() {
                            @Override
                            public void onChanged(List<TestOpt> testOpts) {
                                //初始化View显示
                                localOpts = testOpts;
                                // For example, a record that starts with "A", "B" and then blanks
                                // gives index 2, so question 3 is shown.
                                num = record.indexOf("");
                                showOpt(num + 1);
                            }
                        });
                    }
                });
            } else {
                scoreMap.clear();
                TestScore A = new TestScore();
                A.flag = "score_A";
                A.score = userData.score_A;
                scoreMap.add(A);
                TestScore B = new TestScore();
                B.flag = "score_B";
                B.score = userData.score_B;
                scoreMap.add(B);
                TestScore C = new TestScore();
                C.flag = "score_C";
                C.score = userData.score_C;
                scoreMap.add(C);
                TestScore D = new TestScore();
                D.flag = "score_D";
                D.score = userData.score_D;
                scoreMap.add(D);
                TestScore E = new TestScore();
                E.flag = "score_E";
                E.score = userData.score_E;
                scoreMap.add(E);
                TestScore F = new TestScore();
                F.flag = "score_F";
                F.score = userData.score_F;
                scoreMap.add(F);
                TestScore G = new TestScore();
                G.flag = "score_G";
                G.score = userData.score_G;
                scoreMap.add(G);
                TestScore H = new TestScore();
                H.flag = "score_H";
                H.score = userData.score_H;
                scoreMap.add(H);
                TestScore I = new TestScore();
                I.flag = "score_I";
                I.score = userData.score_I;
                scoreMap.add(I);
                toResult();
            }
        }
    }
    
    /**
     * Passes the scores to the result route as a JSON string, then closes so that going back does
     * not return to the questionnaire.
     */
    void toResult() {
        ARouter.getInstance().build("/common/Test_Result")
                .withString("score", GsonUtils.javaObject2String(scoreMap))
                .navigation();
        finish();
    }
    
    /**
     * One entry per question: "" means unanswered, otherwise "A" or "B". Slot i holds the answer
     * to question i+1.
     */
    List<String> record = new ArrayList<>();
    
    void initResultRecord() {
        // Clearing first means the list ends with exactly 144 blank slots, however many entries it
        // had before.
        record.clear();
        for (int i = 0; i < 144; i++) {
            record.add("");
        }
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        // Saved under the current user on every stop, so a later visit without "reTest" resumes at
        // the first blank slot.
        TestRecord testRecord = new TestRecord();
        testRecord.userId = UserViewModel.getCircleUserID();
        testRecord.testRecord = GsonUtils.javaObject2String(record);
        testRecordViewModel.addRecord(testRecord);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        checkSex();
    }
    
    /**
     * Only warns with a "please log in again" toast when not logged in; the activity stays open.
     */
    void checkSex() {
        if (BaseViewModel.islogin()) {
            return;
        }
        ToastUtils.showToast("请重新登录");
    }
    
    //初始化试图
    private void initView() {
        // The next button's text is also the state that showOpt reads to decide between advancing
        // and submitting.
        ComUtil.taggleSubmitBtnEnable(this, mBinding.next, true);
        setTitle("E人I人");
        toggleNaveTitleBarColor(false);
        mBinding.next.setOnClickListener(this);
        mBinding.last.setOnClickListener(this);
        mBinding.optA.setOnClickListener(this);
        mBinding.optB.setOnClickListener(this);
        mBinding.testContainer.setVisibility(View.VISIBLE);
    }
    
    
    void updateScore() {
        // All nine letters start at zero, so each one is uploaded even if no chosen option counts
        // toward it.
        scoreMap.clear();
        TestScore A = new TestScore();
        A.flag = "score_A";
        A.score = 0;
        scoreMap.add(A);
        TestScore B = new TestScore();
        B.flag = "score_B";
        B.score = 0;
        scoreMap.add(B);
        TestScore C = new TestScore();
        C.flag = "score_C";
        C.score = 0;
        scoreMap.add(C);
        TestScore D = new TestScore();
        D.flag = "score_D";
        D.score = 0;
        scoreMap.add(D);
        TestScore E = new TestScore();
        E.flag = "score_E";
        E.score = 0;
        scoreMap.add(E);
        TestScore F = new TestScore();
        F.flag = "score_F";
        F.score = 0;
        scoreMap.add(F);
        TestScore G = new TestScore();
        G.flag = "score_G";
        G.score = 0;
        scoreMap.add(G);
        TestScore H = new TestScore();
        H.flag = "score_H";
        H.score = 0;
        scoreMap.add(H);
        TestScore I = new TestScore();
        I.flag = "score_I";
        I.score = 0;
        scoreMap.add(I);
        // Counts come from the in-memory xSelected flags on the options, not from the record
        // letters.
        for (TestOpt testOpt : localOpts) {
            if (testOpt.xSelected) {
                if (!TextUtils.isEmpty(testOpt.opt_sort)) {
                    TestScore u = new TestScore();
                    u.flag = "score_" + testOpt.opt_sort;
                    // TestScore equality compares only flag, so contains and indexOf find the
                    // existing entry for that letter. An option with sort "C" adds 1 to score_C,
                    // and an unknown letter gets a new entry starting at 1.
                    if (scoreMap.contains(u)) scoreMap.get(scoreMap.indexOf(u)).score += 1;
                    else {
                        u.score = 1;
                        scoreMap.add(u);
                    }
                }
            }
        }
        if (scoreMap.size() == 0) return;
        // Sorts by scaled score, highest first. For example, score_A 16 scales to 16/32 = 0.5 and
        // score_D 14 to 14/35 = 0.4, so A comes first. On a tie, the higher getSort value comes
        // first.
        Collections.sort(scoreMap, new Comparator<TestScore>() {
            @Override
            public int compare(TestScore o1, TestScore o2) {
                float score1 = o1.scaleScore();
                float score2 = o2.scaleScore();
                
                if (score1 == score2) {
                    ComUtil.logd("E人I人人格测试", "人格测试分之相同" + o1.flag + ":" + o2.flag);
                    return o2.getSort() - o1.getSort();
                } else if (score1 > score2) {
                    return -1;
                } else {
                    return 1;
                }
            }
        });
        //上传，并且获取最高分值的人格
        HashMap<String, Object> params = new HashMap<>();
        for (TestScore testScore : scoreMap) params.put(testScore.flag, testScore.score);
        // The leader's flag with its prefix removed becomes the personality, e.g. "score_A"
        // becomes "A".
        params.put("personality", scoreMap.get(0).flag.replace("score_", ""));
        viewModel.editUserInfo(params,true).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a successful upload copies the values back, saves the login info and opens
                // the result screen. On failure the user stays on the questionnaire.
                if(aBoolean){
                    if(params.get("score_A")!=null){
                        // The cast holds because every value put into params from scoreMap is the
                        // Integer score field.
                        userData.score_A = (Integer) params.get("score_A");
                    }
                    if(params.get("score_B")!=null){
                        userData.score_B = (Integer) params.get("score_B");
                    }
                    if(params.get("score_C")!=null){
                        userData.score_C = (Integer) params.get("score_C");
                    }
                    if(params.get("score_D")!=null){
                        userData.score_D = (Integer) params.get("score_D");
                    }
                    if(params.get("score_E")!=null){
                        userData.score_E = (Integer) params.get("score_E");
                    }
                    if(params.get("score_F")!=null){
                        userData.score_F = (Integer) params.get("score_F");
                    }
                    if(params.get("score_G")!=null){
                        userData.score_G = (Integer) params.get("score_G");
                    }
                    if(params.get("score_H")!=null){
                        userData.score_H = (Integer) params.get("score_H");
                    }
                    if(params.get("score_I")!=null){
                        userData.score_I = (Integer) params.get("score_I");
                    }
                    if(params.get("personality")!=null){
                        userData.personality = (String) params.get("personality");
                    }
                    BaseViewModel.saveloginInfo(userData);
                    toResult();
                }
            }
        });
    }
    
    void showOpt(int no) {
        mBinding.next.setVisibility(View.VISIBLE);
        // Once the label reads as submit, any further call scores the test instead of moving to
        // question no.
        if (mBinding.next.getText().toString().contains("提交")) {
            updateScore();
        } else {
            num = no;
            // Reaching the last question (half the option count) turns the button into submit.
            // With 10 options, for instance, question 5 shows "5/5" and a submit label.
            if (no >= localOpts.size() / 2)
                mBinding.next.setText("提交测试");
            else
                mBinding.next.setText("继续答题");
            mBinding.progress.setText("当前进度" + num + "/" + localOpts.size() / 2);
            // Showing a question clears both of its choices, so coming back to it needs a new
            // pick. The record keeps the earlier letter until it is overwritten.
            localOpts.get((num - 1) * 2).xSelected = false;
            localOpts.get((num - 1) * 2 + 1).xSelected = false;
            mBinding.optA.setText("A、" + localOpts.get((num - 1) * 2).opt_name);
            mBinding.optB.setText("B、" + localOpts.get((num - 1) * 2 + 1).opt_name);
            Glide.with(this).load(R.drawable.img_test_personality_header).into(mBinding.backImg);
            Glide.with(this).load(R.drawable.img_test_personality_back).into(mBinding.testBack);
            ((ViewGroup) mBinding.optA.getParent()).findViewById(R.id.on).setVisibility(View.INVISIBLE);
            ((ViewGroup) mBinding.optB.getParent()).findViewById(R.id.on).setVisibility(View.INVISIBLE);
        }
    }
    
    @Override
    public void onClick(View v) {
        // Clicks that come before the option query has delivered data are refused with a toast.
        if (localOpts == null) {
            ToastUtils.showToast("数据加载失败！");
            return;
        }
        if (v.getId() == R.id.next) {
            try {
                // Advancing needs one of the two options picked. Any indexing exception in this
                // branch is printed and the click ignored.
                if (!localOpts.get((num - 1) * 2).xSelected && !localOpts.get((num - 1) * 2 + 1).xSelected) {
                    ToastUtils.showToast("请选择一项");
                    return;
                }
                if (localOpts.get((num - 1) * 2).xSelected) {
                    // Option A is the even-index entry of the pair; otherwise B must be the one
                    // selected.
                    record.set(num - 1, "A");
                } else {
                    record.set(num - 1, "B");
                }
                showOpt(num + 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.last) {
            try {
                // The selection check comes before the first-question check, so pressing back on
                // question 1 with nothing picked still shows the toast.
                if (!localOpts.get((num - 1) * 2).xSelected && !localOpts.get((num - 1) * 2 + 1).xSelected) {
                    ToastUtils.showToast("请选择一项");
                    return;
                }
                if (num <= 1) return;
                // Resets the label so that showOpt moves back instead of scoring when leaving the
                // last question.
                mBinding.next.setText("继续答题");
                showOpt(num - 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.opt_a) {
            // The two options exclude each other: picking one clears the other, and the "on"
            // marker inside each option's parent view follows the flags.
            localOpts.get((num - 1) * 2).xSelected = true;
            localOpts.get((num - 1) * 2 + 1).xSelected = false;
            ((ViewGroup) mBinding.optA.getParent()).findViewById(R.id.on).setVisibility(View.VISIBLE);
            ((ViewGroup) mBinding.optB.getParent()).findViewById(R.id.on).setVisibility(View.INVISIBLE);
        } else if (v.getId() == R.id.opt_b) {
            localOpts.get((num - 1) * 2).xSelected = false;
            localOpts.get((num - 1) * 2 + 1).xSelected = true;
            ((ViewGroup) mBinding.optA.getParent()).findViewById(R.id.on).setVisibility(View.INVISIBLE);
            ((ViewGroup) mBinding.optB.getParent()).findViewById(R.id.on).setVisibility(View.VISIBLE);
        }
    }
    
    
    @Override
    public boolean loadingEnable() {
        return false;
    }
    
    /**
     * One letter's tally. The flag is "score_" plus a letter, or a bare letter when scaled.
     */
    public static class TestScore {
        public String flag;
        public Integer score;
        
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof TestScore)) return false;
            TestScore testScore = (TestScore) o;
            // Equality and hash use only flag, so two entries for the same letter match whatever
            // their scores.
            return flag.equals(testScore.flag);
        }
        
        @Override
        public int hashCode() {
            return Objects.hash(flag);
        }
        
        public float scaleScore() {
            // A null score is stored back as 0 before scaling.
            if (score == null) score = 0;
            BigDecimal e;
            
            // Divides by a per-letter constant and accepts the letter with or without the "score_"
            // prefix; unknown flags are not divided. For example, score_B 10 gives 10/30, which
            // rounds to 0.333.
            if ("A".equals(flag) || "score_A".equals(flag))
                e = BigDecimal.valueOf(1.0f * score / 32);
            else if ("B".equals(flag) || "score_B".equals(flag))
                e = BigDecimal.valueOf(1.0f * score / 30);
            else if ("C".equals(flag) || "score_C".equals(flag))
                e = BigDecimal.valueOf(1.0f * score / 31);
            else if ("D".equals(flag) || "score_D".equals(flag))
                e = BigDecimal.valueOf(1.0f * score / 35);
            else if ("E".equals(flag) || "score_E".equals(flag))
                e = BigDecimal.valueOf(1.0f * score / 32);
            else if ("F".equals(flag) || "score_F".equals(flag))
                e = BigDecimal.valueOf(1.0f * score / 31);
            else if ("G".equals(flag) || "score_G".equals(flag))
                e = BigDecimal.valueOf(1.0f * score / 31);
            else if ("H".equals(flag) || "score_H".equals(flag))
                e = BigDecimal.valueOf(1.0f * score / 32);
            else if ("I".equals(flag) || "score_I".equals(flag))
                e = BigDecimal.valueOf(1.0f * score / 34);
            else e = BigDecimal.valueOf(1.0f * score);
            
            // Rounding half up to three decimals means close ratios can compare equal and fall
            // through to the getSort tie-break.
            return e.setScale(3, BigDecimal.ROUND_HALF_UP).floatValue();
        }
        
        public int getSort() {
            List<UserPersonality> personalities = UserPersonality.getAllPersonality();
            for (UserPersonality u : personalities) {
                // Needs an exact match between flag and the personality code, and gives 0 when
                // none matches.
                if (flag.equals(u.personalityCode)) return u.sort;
            }
            return 0;
        }
        
        public String scoreDesc() {
            if (flag == null) flag = "";
            List<UserPersonality> personalities = UserPersonality.getAllPersonality();
            for (UserPersonality u : personalities) {
                // Unlike getSort, this matches any personality code contained in the flag and
                // returns the first match's description, or "" if none matches.
                if (flag.contains(u.personalityCode)) return u.desc;
            }
            return "";
        }
    }
}

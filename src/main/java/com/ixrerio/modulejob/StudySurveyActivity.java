/*
 * Runs a two-step study survey. Step one collects a chosen post and a reason, and its next button
 * stays disabled until both are present; step two takes an optional price and submits. The visible
 * step is tracked only by the visibility of the step1 and step2 views, which onClick and
 * onBackPressed toggle. On submit the three answers are packed as numbered Survery records and
 * sent through JobViewModel, and the activity finishes once the report LiveData yields true.
 */
package com.ixrerio.modulejob;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.Set3PostActivity;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.StatusBarAndNavTitleBarConfig;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.job.Survery;
import com.ixrerio.modulecommon.model.Post;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulejob.databinding.ActivityStudySurveyBinding;

import java.util.ArrayList;
import java.util.List;

public class StudySurveyActivity extends BaseActivity<ActivityStudySurveyBinding, JobViewModel> implements View.OnClickListener {
    /**
     * Request code that startActivity below uses when it launches this screen for a result.
     */
    public static final int RequestCode = 61;
    public static void startActivity(Activity context) {
        Intent intent = new Intent(context, StudySurveyActivity.class);
        context.startActivityForResult(intent, RequestCode);
    }
    @Override
    protected Class<JobViewModel> setVClass() {
        return JobViewModel.class;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renewStatusBar(new StatusBarAndNavTitleBarConfig(true, true,0,50));
        setContentView(R.layout.activity_study_survey);
        toggleNaveTitleBarColor(false);
        initView();
        // Next starts disabled with step one visible, which matches the state taggleEtnEnable
        // gives when no post is selected.
        ComUtil.taggleSubmitBtnEnable(this, mBinding.next, false);
        mBinding.step1.setVisibility(View.VISIBLE);
        mBinding.step2.setVisibility(View.GONE);
    }

    private void initView() {
        toggleNaveTitleBarColor(false);
        setTitle("知识那么多，我也想学学");
        mBinding.post.setOnClickListener(this);
        mBinding.postItem.setOnClickListener(this);
        mBinding.next.setOnClickListener(this);
        mBinding.previous.setOnClickListener(this);
        // Only afterTextChanged acts: each edit of the reason rechecks whether next may be
        // enabled.
        mBinding.reason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                taggleEtnEnable();
            }
        });
        mBinding.submit.setOnClickListener(this);
    }

    /**
     * The single chosen post, null until the picker returns one; it gates both the next button and
     * submit.
     */
    Post selected = null;

    /**
     * Called with the first post the picker returns; it updates the label and rechecks the next
     * button.
     */
    void onSelectPost(Post res) {
        selected = res;
        mBinding.post.setText(res.name);
        taggleEtnEnable();
    }


    /**
     * Enables next only when a post is selected and the reason text is non-empty, so a chosen post
     * with a blank reason keeps it disabled.
     */
    void taggleEtnEnable() {
        if (selected == null || TextUtils.isEmpty(ComUtil.getText(mBinding.reason))) {
            ComUtil.taggleSubmitBtnEnable(this, mBinding.next, false);
        } else {
            ComUtil.taggleSubmitBtnEnable(this, mBinding.next, true);
        }
    }
    @Override
    public void onBackPressed() {
        // Step two is showing when step one is gone, and back then returns to step one instead of
        // closing the activity.
        if(mBinding.step1.getVisibility() == View.GONE){
            mBinding.step1.setVisibility(View.VISIBLE);
            mBinding.step2.setVisibility(View.GONE);
        }else{
            super.onBackPressed();
        }
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.post || v.getId() == R.id.postItem) {
            // The current selection goes to the picker as a one-item list, or an empty list when
            // nothing is chosen; only the first post returned is kept.
            ArrayList<Post> list = new ArrayList<>();
            if (selected != null) {
                list.add(selected);
            }
            Set3PostActivity.startPage(this, list, new ArrayList<String>()).observe(this, new Observer<List<Post>>() {
                @Override
                public void onChanged(List<Post> res) {
                    if (res != null && res.size() > 0) {
                        onSelectPost(res.get(0));
                    }
                }
            });
        } else if (v.getId() == R.id.next) {
            mBinding.step1.setVisibility(View.GONE);
            mBinding.step2.setVisibility(View.VISIBLE);
        }else if (v.getId() == R.id.previous) {
            mBinding.step1.setVisibility(View.VISIBLE);
            mBinding.step2.setVisibility(View.GONE);
        }else if(v.getId() == R.id.submit){
            // Submit checks post and reason itself and shows a toast for the first one that is
            // missing.
            if(selected == null){
                ToastUtils.showToast("请选择职位！");
                return;
            }
            if(TextUtils.isEmpty(mBinding.reason.getText())){
                ToastUtils.showToast("请输入原因！");
                return;
            }
            // A blank price becomes an empty string, so question 3 always gets a non-null answer.
            String money = TextUtils.isEmpty(mBinding.money.getText())?null:mBinding.money.getText().toString();
            if(TextUtils.isEmpty(money)){
                money = "";
            }
            // Three records numbered 1 to 3, each tagged with the current circle user id and
            // carrying its question title and answer. Question 1 sends the post's label rather
            // than the name shown on screen.
            List<Survery> mlist = new ArrayList<>();
            Survery e = new Survery();
            e.circleUserId = BaseViewModel.getCircleUserID();
            e.questionNo = 1L;
            e.questionTitle = "你想学哪个岗位的知识？";
            e.answer = selected.getLabel();
            mlist.add(e);

            e = new Survery();
            e.circleUserId = BaseViewModel.getCircleUserID();
            e.questionNo = 2L;
            e.questionTitle = "你对想学的有什么原因、期待和愿望？";
            e.answer = mBinding.reason.getText().toString();
            mlist.add(e);

            e = new Survery();
            e.circleUserId = BaseViewModel.getCircleUserID();
            e.questionNo = 3L;
            e.questionTitle = "如果课程由你来讲，你觉得你收多少钱合理？";
            e.answer = money;
            mlist.add(e);
            // Finishes only on a true result; false or null keeps the form open so it can be
            // submitted again.
            viewModel.reportStudySurvey(mlist).observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    if(aBoolean != null && aBoolean){
                        finish();
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Runs a two-step company verification screen. onCreate injects intent extras and requests the
 * auth record, and each delivered record shows the first step fragment under the tag "认证信息".
 * Next-step validates that step, binds an entered invite code, then swaps to the second step under
 * "基本信息". Last-step goes back, and submit validates the second step and sends the record. A video
 * fragment appears whenever a video URL is delivered.
 */
package com.ixrerio.modulejob.recruit;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.OnKeyboardListener;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.collect.collector.UserOptTypeEnum;
import com.ixrerio.modulecommon.common.VideoFragment;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.job.QuickJobViewModel;
import com.ixrerio.modulecommon.job.RecruitAuthStatusEnum;
import com.ixrerio.modulecommon.job.RecruitCompanyAuthInfo;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.Tools;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.databinding.ActivityRecruitAuthBinding;

import java.util.HashMap;

public class RecruitAuthActivity extends BaseActivity<ActivityRecruitAuthBinding, JobViewModel> implements View.OnClickListener {

    VideoFragment videoFragment;
    /**
     * Null until getRecruitAuthData delivers; read by showFragment for the audit status,
     * tryBindCode for the invite code and submit for the update.
     */
    RecruitCompanyAuthInfo recruitCompanyAuthInfo;
    /**
     * Both step fragments are created once in showFragment and reused, so each keeps its own
     * fields across back-and-forth switches.
     */
    RecruitAuthFirstFragment recruitAuthFirstFragment;
    RecruitAuthSecondFragment recruitAuthSecondFragment;
    QuickJobViewModel quickJobViewModel;

    // Filled from intent extras by RecruitAuthActivity$$ARouter$$Autowired
    String companyName;
    String socialCode;

    /**
     * Starts the screen with no extras, so companyName and socialCode keep their defaults;
     * FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing instance in the task.
     */
    public static void startPage(Activity activity) {
        Intent toResultActivity = new Intent(activity, RecruitAuthActivity.class);
        toResultActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(toResultActivity);
    }

    @Override
    public OnKeyboardListener getOnKeyboardListener() {
        return new OnKeyboardListener() {
            @Override
            public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                // While the soft keyboard is up the bottom button bar is GONE, taking no layout
                // space, and it returns when the keyboard closes.
                if (isPopup) {
                    mBinding.bottomContainer.setVisibility(View.GONE);
                }else {
                    mBinding.bottomContainer.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    @Override
    protected Class setVClass() {
        return JobViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_recruit_auth);
        // Injection runs before the record is requested, so socialCode is already set by the time
        // submit can read it.
        ARouter.getInstance().inject(this);
        quickJobViewModel = new ViewModelProvider(this).get(QuickJobViewModel.class);
        initView();
        tryInitVideoView();
        getAuthDataByUserId();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    void initView(){
        setTitle("企业认证");
        // All three buttons start hidden and only showFragment makes them visible, which happens
        // after a record exists, so no click reaches recruitCompanyAuthInfo while it is null.
        mBinding.nextStep.setVisibility(View.GONE);
        mBinding.lastStep.setVisibility(View.GONE);
        mBinding.submit.setVisibility(View.GONE);
        mBinding.nextStep.setOnClickListener(this);
        mBinding.lastStep.setOnClickListener(this);
        mBinding.submit.setOnClickListener(this);
    }

    void getAuthDataByUserId(){
        // The observer is registered before the request on the next line; every later emission,
        // including the reload after a failed submit, returns the user to the first step.
        viewModel.getRecruitAuthData().observe(this, recruitCompanyAuthInfo -> {
            this.recruitCompanyAuthInfo = recruitCompanyAuthInfo;
            initViewForData();
        });
        viewModel.getJobCompanyAuthInfo();
    }

    void initViewForData(){
        showFragment("认证信息");
    }

    public void showFragment(String fragmentTag){
        if(Tools.isNull(recruitAuthFirstFragment)) {
            recruitAuthFirstFragment = RecruitAuthFirstFragment.newInstance();
        }
        if(Tools.isNull(recruitAuthSecondFragment)) {
            recruitAuthSecondFragment = RecruitAuthSecondFragment.newInstance();
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // An unknown tag matches neither branch: an empty transaction is committed and the buttons
        // keep their state.
        if(fragmentTag.equals("基本信息")) {
            fragmentTransaction.replace(R.id.fragment_container, recruitAuthSecondFragment ,fragmentTag);
            mBinding.nextStep.setVisibility(View.GONE);
            mBinding.lastStep.setVisibility(View.VISIBLE);
            // Example: on the second step with auditStatus equal to ADMINISTRATIVE_PASS's code
            // only last-step shows; any other status also shows submit.
            if(Tools.isEqual(recruitCompanyAuthInfo.auditStatus, RecruitAuthStatusEnum.ADMINISTRATIVE_PASS.code)){
                mBinding.submit.setVisibility(View.GONE);
            }else {
                mBinding.submit.setVisibility(View.VISIBLE);
            }
        }
        if(fragmentTag.equals("认证信息")) {
            fragmentTransaction.replace(R.id.fragment_container, recruitAuthFirstFragment,fragmentTag);
            mBinding.nextStep.setVisibility(View.VISIBLE);
            mBinding.lastStep.setVisibility(View.GONE);
            mBinding.submit.setVisibility(View.GONE);
        }
        fragmentTransaction.commit();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.nextStep) {
            tryBindCode();
        }
        if(v.getId() == R.id.lastStep) {
            // recruitersSingle is found through the activity while the second step is still
            // attached, and its text is saved into that fragment's authInfo before the replace
            // removes the view.
            EditText editText = findViewById(R.id.recruitersSingle);
            recruitAuthSecondFragment.authInfo.recruitersSingle = ComUtil.getText(editText);
            showFragment("认证信息");
        }
        if(v.getId() == R.id.submit) {
            if(recruitAuthSecondFragment.checkData()) {
                // The socialCode extra fills quickCompanySocialCode only when non-empty; otherwise
                // the record's existing value is sent.
                if(!TextUtils.isEmpty(socialCode)) {
                    recruitCompanyAuthInfo.quickCompanySocialCode = socialCode;
                }
                // On success a loading dialog runs whose callback finishes the activity whatever
                // result it reports, and a click log naming enterprise and code is sent; on
                // failure the record is fetched again.
                viewModel.updateJobCompanyAuthInfo(recruitCompanyAuthInfo).observe(this,(isOk)->{
                    if(isOk){
                        LoginProxyDialog.showTaskLoading(this, new HashMap<>(), "检测用户信息", false,new ComCallBack<String>(){
                            @Override
                            public boolean onComBackForResult(boolean isOk, String data) {
                                RecruitAuthActivity.this.finish();
                                return false;
                            }
                        });
                        quickJobViewModel.sendRecruiterLog(this,null, UserOptTypeEnum.ClickEvent,"企业认证成功:" + recruitCompanyAuthInfo.enterpriseName +"|"+recruitCompanyAuthInfo.socialCode);
                    }
                    else {
                        getAuthDataByUserId();
                    }
                });
            }
        }
    }

    void tryBindCode(){
        // checkData also writes the first step's fields into its authInfo and, on a missing field,
        // toasts and returns false, leaving the user on this step.
        if(!recruitAuthFirstFragment.checkData()) return;
        // Example: an empty invite code goes straight to the second step; a non-empty one is bound
        // first, and a failed bind clears the field and stays on the first step.
        if(!TextUtils.isEmpty(recruitCompanyAuthInfo.inviteCode)){
            viewModel.bindCode(recruitCompanyAuthInfo.inviteCode).observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean isOk) {
                    if(isOk) {
                        showFragment("基本信息");
                    }else {
                        recruitAuthFirstFragment.clearInviteCode();
                    }
                }
            });
        }else {
            showFragment("基本信息");
        }
    }

    /**
     * @desp 尝试初始化视频
     * */
    void tryInitVideoView() {
        // Each emitted URL shows the container and replaces it with a fresh VideoFragment; when
        // its "立即认证" button reports true, playback pauses and the container hides.
        viewModel.getVideoUrl().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                mBinding.videoContainer.setVisibility(View.VISIBLE);
                videoFragment = VideoFragment.newInstance(url, "立即认证", new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean isOk, String s) {
                        if (isOk) {
                            videoFragment.videoTryPause();
                            mBinding.videoContainer.setVisibility(View.GONE);
                        }
                        return false;
                    }
                });
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.video_container, videoFragment);
                fragmentTransaction.commit();
            }
        });
    }

}

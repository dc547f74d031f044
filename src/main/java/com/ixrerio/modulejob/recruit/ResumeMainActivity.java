/*
 * Hosts the recruiter home screen: it places a RecruitHomeFragment in the activity's container on
 * creation. Entry goes through startPage, which navigates to this route only after the recruitment
 * limit check succeeds. It clears activities above any existing instance of this screen.
 */
package com.ixrerio.modulejob.recruit;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.base.StatusBarAndNavTitleBarConfig;
import com.ixrerio.modulecommon.dialog.LimiteNoticeDialog;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.databinding.ActivityResumeMainBinding;

public class ResumeMainActivity extends BaseActivity<ActivityResumeMainBinding, JobViewModel> {



    /**
     * Navigates only when the limit check reports ok; on failure nothing opens. The callback
     * always returns false.
     */
    public static void startPage(BaseActivity activity) {
        LimiteNoticeDialog.checkRecruitLimit(activity, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean ok, String data) {
                if(ok){
                    ARouter
                            .getInstance()
                            .build("/job/ResumeMain_activity")
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .navigation(activity);

                }
                return false;
            }
        });

    }

    @Override
    protected Class setVClass() {
        return JobViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar configuration is applied before super.onCreate, so the base activity
        // builds its window with it.
        renewStatusBar(new StatusBarAndNavTitleBarConfig(true, false, Color.WHITE, 51));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_main);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // replace discards any fragment already in the container, including one the system
        // restored, so exactly one home fragment is shown.
        transaction.replace(R.id.fragment_container, new RecruitHomeFragment());

        transaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


}

/*
 * Entry point and host for the collected companies page. startPage decides which page to open and
 * whether to open any. onCreate fills R.id.container with a JobCollectCompanyFragment. The page
 * uses JobViewModel as its view model.
 */
package com.ixrerio.modulejob;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.dialog.LimiteNoticeDialog;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.resume.ResumeCheckAndTaskActivity;
import com.ixrerio.modulejob.databinding.ActivityJobCollectCompanyBinding;

/**
 * 收藏公司：在 R.id.container 中放一个 JobCollectCompanyFragment
 */
@Route(path = "/job/JobCollectCompany_activity")
public class JobCollectCompanyActivity extends BaseActivity<ActivityJobCollectCompanyBinding, JobViewModel> {

    /**
     * collectPost true opens the collected posts page instead (JobCollectPostActivity). Otherwise,
     * when jobs are enabled and the recruit-limit check passes, opens this page by route.
     */
    public static void startPage(BaseActivity activity, boolean collectPost) {
        if (collectPost) {
            JobCollectPostActivity.startPage(activity, true);
            // Returns here so the collected posts page opens instead of this one, not as well as
            // it.
            return;
        }
        if (!ResumeCheckAndTaskActivity.jobEnable()) {
            return;
        }
        // Navigation happens inside the callback, so it runs only when the check calls back with
        // true; false leaves the user where they are.
        LimiteNoticeDialog.checkRecruitLimit(activity, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean callback, String result) {
                if (callback) ARouter.getInstance().build("/job/JobCollectCompany_activity")
                        .withBoolean("collectPost", false).navigation(activity);
                return false;
            }
        });
    }

    @Override
    protected Class setVClass() {
        return JobViewModel.class;
    }

    @Override
    public boolean loadingEnable() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_collect_company);
        setTitle("收藏公司");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace keeps a single fragment in the container when onCreate runs again after
        // recreation.
        transaction.replace(R.id.container, new JobCollectCompanyFragment());
        transaction.commit();
    }
}

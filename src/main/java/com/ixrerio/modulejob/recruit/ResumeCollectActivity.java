/*
 * Opens the collected-resumes screen: startPage routes here through ARouter with a collectPost
 * flag when the job feature is enabled, and onCreate reads that flag, sets the layout and puts a
 * ResumeCollectFragment in the container, which does all the loading.
 */
package com.ixrerio.modulejob.recruit;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.resume.ResumeCheckAndTaskActivity;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.databinding.ActivityJobCollectCompanyBinding;

public class ResumeCollectActivity extends BaseActivity<ActivityJobCollectCompanyBinding, JobViewModel> {

    boolean collectPost;

    @Override
    public boolean dialogCover() {
        return false;
    }

    public static void startPage(BaseActivity activity, boolean collectPost) {
        // When jobEnable() returns false the method returns before the route is built, so no page
        // opens.
        if (!ResumeCheckAndTaskActivity.jobEnable()) {
            return;
        }
        ARouter.getInstance().
                build("/job/ResumeCollect_activity")
                .withBoolean("collectPost", collectPost)
                .navigation(activity);
    }

    @Override
    protected Class setVClass() {
        return JobViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launch without this extra reads as true.
        collectPost = getIntent().getBooleanExtra("collectPost", true);
        setContentView(R.layout.activity_job_collect_company);
        initView();
    }

    void initView() {
        setTitle("收藏简历");
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the container, so a recreated activity shows one
        // list, not two.
        beginTransaction.replace(R.id.container, new ResumeCollectFragment());
        beginTransaction.commit();
    }
}

/*
 * Hosts JobCollectPostFragment under a title bar whose save icon toggles the fragment's compare
 * mode. startPage() is the entry point: it stops when jobs are not enabled, then asks
 * LimiteNoticeDialog to check the recruiting limit. It navigates through ARouter only when that
 * check reports success. After each load the fragment calls hideCompare() or showCompare(), which
 * hides the icon when the list is empty.
 */
package com.ixrerio.modulejob;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.dialog.LimiteNoticeDialog;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.resume.ResumeCheckAndTaskActivity;
import com.ixrerio.modulejob.databinding.ActivityJobCollectPostBinding;

public class JobCollectPostActivity extends BaseActivity<ActivityJobCollectPostBinding, JobViewModel> {
    JobCollectPostFragment collectPostFragment;
    @Override
    public boolean loadingEnable() {
        return false;
    }

    @Override
    protected Class setVClass() {
        return JobViewModel.class;
    }
    boolean collectPost;

    public  static  void startPage(BaseActivity activity,boolean collectPost){
        if (!ResumeCheckAndTaskActivity.jobEnable()) {
            return;
        }
        LimiteNoticeDialog.checkRecruitLimit(activity, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean callback, String result) {
                // Only a true callback opens the page; the collectPost flag travels as an intent
                // extra under the same key that onCreate reads.
                if(callback) ARouter.getInstance().build("/job/JobCollectPost_activity")
                        .withBoolean("collectPost",collectPost).navigation(activity);

                return false;
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to true when the extra is absent.
        collectPost = getIntent().getBooleanExtra("collectPost", true);
        setContentView(R.layout.activity_job_collect_post);

        initView();
    }
    void initView(){
        setTitle("收藏职位");
        initNaveSaveIcon(R.drawable.icon_compare, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the fragment, which flips its adapter between normal rows and
                // compare rows.
                collectPostFragment.switchCompareMode();
            }
        });

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();

        // Replacing into R.id.container keeps a single list fragment there, and the field keeps a
        // reference so the nav icon can reach it.
        collectPostFragment=new JobCollectPostFragment();
        /* 添加Fragment */
        fragmentTransaction.replace(R.id.container, collectPostFragment);
        /* 提交 */
        fragmentTransaction.commit();
    }

    public void hideCompare(){
        // INVISIBLE hides the icon but keeps its space in the title bar.
        getNavSaveIcon().setVisibility(View.INVISIBLE);
    }

    public void showCompare(){
        getNavSaveIcon().setVisibility(View.VISIBLE);
    }
}

/*
 * Hosts one AiJobFragment, created with no arguments, in the layout's container and titles the
 * screen; JobViewModel is the view model type this activity hands to its base class.
 */
package com.ixrerio.modulejob.act;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.databinding.ActivityAiJobBinding;
import com.ixrerio.modulejob.fragment.AiJobFragment;

public class AiJobActivity extends BaseActivity<ActivityAiJobBinding, JobViewModel> implements
        View.OnClickListener {
    public static Handler handler;
    @Override
    protected Class<JobViewModel> setVClass() {
        return JobViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_job);
        // initView runs after setContentView because the fragment is placed into R.id.container,
        // which exists only once this layout is inflated.
        initView();
    }

    private void initView() {
        setTitle("智能求职");
        // replace rather than add, so the container ends up holding only this fragment.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        AiJobFragment aiJobFragment = AiJobFragment.newInstance(null);
        transaction.replace(R.id.container, aiJobFragment);
        transaction.commit();
    }

    public static final int QueryPayResultWhat = 0;
    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

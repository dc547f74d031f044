/*
 * Hosts ResumeIntentionsPreviewFragment to preview a user's resume for a job, under the title
 * "简历列表". onCreate reads the userId extra, defaulting to BaseViewModel.getCircleUserID(), and the
 * jobId extra, defaulting to 0, and places the fragment in R.id.container. The fragment's
 * TaskResult closes the page on either OK or Fail; any other value is ignored.
 */
package com.ixrerio.modulejob.act;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.TaskResult;
import com.ixrerio.modulecommon.common.PageSkipUtil;
import com.ixrerio.modulecommon.databinding.ActivityResumeIntentionsPreviewBinding;
import com.ixrerio.modulecommon.resume.ResumeViewModel;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.fragment.ResumeIntentionsPreviewFragment;

/**
 * 用途：简历各种意向描述预览的界面
 */
public class ResumeIntentionsPreviewActivity extends BaseActivity<ActivityResumeIntentionsPreviewBinding,
        ResumeViewModel> implements View.OnClickListener {
    /**
     * 传递参数：用户ID；职位ID
     */
    public static void startPage(BaseActivity baseActivity, Long userId, Long jobId) {
        // Navigation is handed to PageSkipUtil; no Intent is built in this class.
        PageSkipUtil.toPreviewResumePage(baseActivity, userId, jobId);
    }

    @Override
    protected Class<ResumeViewModel> setVClass() {
        return ResumeViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_intentions_preview);
        initView();
        setTitle("简历列表");
        ResumeIntentionsPreviewFragment.showFragment(getSupportFragmentManager(), R.id.container,
                getIntent().getLongExtra("userId", BaseViewModel.getCircleUserID()),
                getIntent().getLongExtra("jobId", 0)).observe(this, new Observer<TaskResult>() {
            @Override
            public void onChanged(TaskResult taskResult) {
                // OK and Fail are handled the same way, by leaving the page through onBackPressed.
                if (taskResult == TaskResult.Fail) {
                    onBackPressed();
                } else if (taskResult == TaskResult.OK) {
                    onBackPressed();
                }
            }
        });
    }

    private void initView() {

    }


    @Override
    public void onClick(View v) {

    }
}

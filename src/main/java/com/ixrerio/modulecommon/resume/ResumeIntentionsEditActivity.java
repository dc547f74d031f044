/*
 * Loads the resume through the view model and shows its job intentions in an edit fragment placed
 * in R.id.container. The save button in the nav bar collects the edited list back from that
 * fragment, stores it on the loaded resume, and saves each intention separately. The activity
 * finishes with RESULT_OK once every save has reported back. Results from activities started by
 * the fragment arrive here and are passed on to it.
 */
package com.ixrerio.modulecommon.resume;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.databinding.ActivityResumeIntentions1Binding;
import com.ixrerio.modulecommon.resume.model.ResumeDetail;
import com.ixrerio.modulecommon.resume.model.ResumeJobIntention;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.util.List;

public class ResumeIntentionsEditActivity extends BaseActivity<ActivityResumeIntentions1Binding, ResumeViewModel> implements View.OnClickListener {

    /**
     * Stays null until the first successful load; the save handler checks it before doing
     * anything.
     */
    ResumeDetail resumeDetail;
    String agentId;

    @Override
    protected Class<ResumeViewModel> setVClass() {
        return ResumeViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_intentions1);
        initView();
        getInfo();
        agentId = getIntent().getStringExtra("agentId");
    }

    void getInfo() {
        viewModel.getResumeBatchInfo().observeForever(new Observer<ResumeDetail>() {
            @Override
            public void onChanged(ResumeDetail resumeDetails) {
                // A null value means the load failed, so resumeDetail keeps its previous value,
                // which is null if no load has succeeded.
                if (resumeDetails == null) {
                    ToastUtils.showToast("获取简历信息失败！");
                    return;
                }

                resumeDetail = resumeDetails;

                // The fragment receives the resume's intentions; tryCollectionData later reads the
                // edited list back from the same fragment.
                ResumeIntentionsEditFragment.showFragment(getSupportFragmentManager(), R.id.container, resumeDetails.intentions);
            }
        });
    }

    public void initIntentionsCount(int count) {
        // For example, count 3 gives the title "求职/找活意向(3/6)"; 6 is written as a fixed limit.
        setTitle(String.format("求职/找活意向(%s/%s)", "" + count, "6"));
    }

    void initNav() {
        setTitle("求职/找活意向");

        initNaveSave("保存", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (resumeDetail == null) {
                        ToastUtils.showToast("获取简历信息失败！");
                        return;
                    }
                    List<ResumeJobIntention> data = ResumeIntentionsEditFragment.getFragment(getSupportFragmentManager()).tryCollectionData();
                    // When the list is empty, nothing is saved and the page stays open.
                    if (data.size() == 0) {
                        return;
                    }

                    ComUtil.hideSoftKeyboard(ResumeIntentionsEditActivity.this, getNavSave());

                    // keep the edited intentions on the loaded resume and save each of them; the
                    // page closes once the last one is saved, and stays open when a save fails
                    resumeDetail.intentions = data;
                    // A one-element array lets the anonymous observers decrement a shared counter;
                    // with 3 intentions the page finishes on the third callback.
                    int[] left = {data.size()};
                    for (ResumeJobIntention intention : data) {
                        // An intention with no resume code, either null or 0, takes the code of
                        // the loaded resume.
                        if (intention.resumeCode == null || intention.resumeCode == 0) {
                            intention.resumeCode = resumeDetail.resumeCode;
                        }
                        // Observing with the activity as owner ties each callback to the
                        // activity's lifecycle.
                        viewModel.saveJobIntention(intention).observe(ResumeIntentionsEditActivity.this, new Observer<Boolean>() {
                            @Override
                            public void onChanged(Boolean aBoolean) {
                                if (--left[0] == 0) {
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    // Any exception thrown while collecting or saving is printed, and the page
                    // stays open.
                    e.printStackTrace();
                }
            }
        }, true);

    }

    private void initView() {
        initNav();
    }

    @Override
    public void onClick(View view) {
    }

    public void save(ResumeJobIntention intention) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are forwarded only while the container holds the intentions edit fragment.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment != null && fragment instanceof ResumeIntentionsEditFragment)
            ((ResumeIntentionsEditFragment)fragment).onActivityResult(requestCode, resultCode,data);
    }
}

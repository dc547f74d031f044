/*
 * Edits the basic-info section of one resume. The activity loads all resumes through the view
 * model and picks the target one by the resumeCode extra. It then shows an edit fragment in the
 * container for that resume's first basic-info record. The nav-bar save button collects the
 * fragment's data, saves it, and closes the page once the save reports success. Activity results
 * are passed on to the hosted fragment.
 */
package com.ixrerio.modulecommon.resume;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.databinding.ActivityResumeBaseInfoEditBinding;
import com.ixrerio.modulecommon.resume.model.ResumeBaseInfo;
import com.ixrerio.modulecommon.resume.model.ResumeDetail;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.ArrayList;
import java.util.List;

public class ResumeBaseInfoEditActivity extends BaseActivity<ActivityResumeBaseInfoEditBinding, ResumeViewModel> implements View.OnClickListener {

    /**
     * Request code that startPage launches with, so the caller can tell this page's result apart
     * in its own onActivityResult.
     */
    public static final int QRCode_BaseInfo=101;
    @Override
    protected Class<ResumeViewModel> setVClass() {
        return ResumeViewModel.class;
    }

    /**
     * @param resumeCode 简历ID
     */
    public static void startPage(Activity activity, Long resumeCode) {
        ARouter.getInstance().build("/common/PATH_ResumeBaseInfo_edit")
                .withLong("resumeCode", resumeCode)
                .navigation(activity, QRCode_BaseInfo);
    }

    /**
     * A value of 0 means no specific resume was requested; getTargetResume then falls back to the
     * first resume in the list.
     */
    Long resumeCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_base_info_edit);
        // getLongExtra yields 0 when the extra is absent, which selects the first-resume fallback.
        resumeCode = this.getIntent().getLongExtra("resumeCode", 0l);
        initView();
        getInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    void getInfo() {
        viewModel.getAllResumeInfo(true).observe(ResumeBaseInfoEditActivity.this, new Observer<List<ResumeDetail>>() {
            @Override
            public void onChanged(List<ResumeDetail> resumeDetailList) {
                ResumeDetail resume = getTargetResume(resumeDetailList);
                // No usable resume (empty list, no match, or no intentions) closes the page
                // instead of showing an empty form.
                if(resume==null){
                    finish();
                    return;
                }

                // An empty or null basic list gets one placeholder record carrying the resume's
                // code. This keeps get(0) below valid and tells the saved record which resume it
                // belongs to.
                if(resume.basic==null||resume.basic.size()==0){
                    resume.basic=new ArrayList<>();
                    ResumeBaseInfo resumeBaseInfo = new ResumeBaseInfo();
                    resumeBaseInfo.resumeCode=resume.resumeCode;
                    resume.basic.add(resumeBaseInfo);
                }
                ResumeBaseInfoEditFragment
                        .showFragment(
                        getSupportFragmentManager(),
                        R.id.container,
                        ResumeBaseInfoEditFragment.Resume_commom_INFO,
                                resume.basic.get(0),
                        new ArrayList<>()
                );
            }
        });
    }

    /**
     * Returns null unless the chosen resume has at least one intention. For code 0 the first
     * element is tested. For code 5 the loop stops at the first entry whose code equals 5. If that
     * entry lacks intentions, break ends the search, so later entries with the same code are never
     * checked.
     */
    public ResumeDetail getTargetResume(List<ResumeDetail> resumeDetailList) {
        if (resumeDetailList == null || resumeDetailList.size() == 0)
            return null;
        if (resumeCode == null || resumeCode == 0l) {
            ResumeDetail resume = resumeDetailList.get(0);
            if (resume.intentions == null || resume.intentions.size() == 0 )
                return null;
            return resume;
        } else {
            for (ResumeDetail resume : resumeDetailList) {
                // equals compares by value, which == on a boxed Long would not reliably do.
                if (!resumeCode.equals(resume.resumeCode))
                    continue;
                if (resume.intentions == null || resume.intentions.size() == 0 )
                    break;
                return resume;
            }
            return null;
        }
    }

    void initNav() {
        setTitle("简历基本信息");
        initNaveSave("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResumeBaseInfo baseInfo = ResumeBaseInfoEditFragment.getFragment(getSupportFragmentManager()).tryCollectionData();
                // Saving goes ahead only when the collected name is non-empty; otherwise the tap
                // does nothing.
                if(TextUtils.isEmpty(baseInfo.name))
                    return;

                ComUtil.hideSoftKeyboard(ResumeBaseInfoEditActivity.this,getNavSave());

                // A false result leaves the page open so the user can retry; only true finishes.
                viewModel.saveResumeBaseInfo(baseInfo,null).observe(ResumeBaseInfoEditActivity.this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if(aBoolean){
                            finish();
                        }
                    }
                });
            }
        },true);
    }

    private void initView() {
        initNav();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.container);
        // Results arrive at the activity, so they are passed on here to whichever edit fragment
        // occupies the container.
        if (fragment != null && fragment instanceof ResumeBaseInfoEditFragment) {
            ((ResumeBaseInfoEditFragment) fragment).onActivityResult(requestCode, resultCode, data);
        }
    }
}

/*
 * Hosts CompanyJobFeelingEditFragment so the user can add a job-experience entry, forwarding the
 * recruiter id from the "recruitersId" intent extra. It reuses the product-edit layout and
 * binding.
 */
package com.ixrerio.modulejob.recruit;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.databinding.ActivityCompanyProductEditBinding;

public class CompanyJobFeelingEditActivity extends BaseActivity<ActivityCompanyProductEditBinding, JobViewModel> {

    String recruitersId;

    /**
     * The id travels as a string extra and is read back in onCreate.
     */
    public static void startPage(BaseActivity context, String recruitersId) {
        Intent intent = new Intent(context, CompanyJobFeelingEditActivity.class);
        intent.putExtra("recruitersId", recruitersId);
        context.startActivity(intent);
    }

    @Override
    protected Class setVClass() {
        return JobViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_product_edit);
        recruitersId = getIntent().getStringExtra("recruitersId");
        initView();
    }

    void initView() {
        initNav();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The fragment is added only when the container is empty, so after recreation the restored
        // fragment is kept and no duplicate is stacked.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            // Appending "" turns a missing extra into the text "null", which is not empty and so
            // is passed into the fragment's arguments.
            ft.replace(R.id.container, CompanyJobFeelingEditFragment.newInstance(recruitersId + ""));
        }
        // Commits even when nothing was added, which then commits an empty transaction.
        ft.commit();
    }

    void initNav() {
        setTitle("添加在职感受");
    }
}

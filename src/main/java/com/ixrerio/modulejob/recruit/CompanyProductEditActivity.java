/*
 * Hosts CompanyProductEditFragment so the user can add a product introduction. It forwards the
 * recruiter id and an optional ProductIntroduce parcel, both passed through startPage as intent
 * extras.
 */
package com.ixrerio.modulejob.recruit;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.job.ProductIntroduce;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.databinding.ActivityCompanyProductEditBinding;

public class CompanyProductEditActivity extends BaseActivity<ActivityCompanyProductEditBinding, JobViewModel> {

    String recruitersId;

    /**
     * Read from the "data" extra in onCreate; null when startPage was given null.
     */
    ProductIntroduce productIntroduceInfo;

    public static void startPage(BaseActivity context, String recruitersId, ProductIntroduce productIntroduce) {
        Intent intent = new Intent(context, CompanyProductEditActivity.class);
        intent.putExtra("recruitersId", recruitersId);
        // Passed as a Parcelable extra and read back with getParcelableExtra under the same "data"
        // key.
        intent.putExtra("data", productIntroduce);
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
        productIntroduceInfo = getIntent().getParcelableExtra("data");
        initView();
    }

    void initView() {
        initNav();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The fragment is added only when the container is empty, so a restored fragment is kept
        // after recreation instead of being replaced.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            // Appending "" turns a missing id into the text "null" before it reaches the
            // fragment's arguments.
            ft.replace(R.id.container, CompanyProductEditFragment.newInstance(recruitersId + "", productIntroduceInfo));
        }
        ft.commit();
    }

    void initNav() {
        setTitle("添加产品介绍");
    }
}

/*
 * Hosts CompanyExecutiveEditFragment for adding an executive and passes it the recruiter id from
 * the intent. It reuses the product edit layout, whose container view holds the fragment.
 */
package com.ixrerio.modulejob.recruit;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.databinding.ActivityCompanyProductEditBinding;

public class CompanyExecutiveEditActivity extends BaseActivity<ActivityCompanyProductEditBinding, JobViewModel> {

  String recruitersId;

  public static void startPage(BaseActivity activity, String recruitersId) {
    Intent intent = new Intent(activity, CompanyExecutiveEditActivity.class);
    intent.putExtra("recruitersId", recruitersId);
    activity.startActivity(intent);
  }

  @Override
  protected Class setVClass() {
    return JobViewModel.class;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_company_product_edit);
    // getStringExtra returns null when the caller gave no recruitersId.
    recruitersId = getIntent().getStringExtra("recruitersId");

    initView();
  }


  void initView() {
    initNav();
    FragmentManager mFragmentManager = getSupportFragmentManager();
    FragmentTransaction transaction = mFragmentManager.beginTransaction();
    // Concatenating with an empty string turns a null recruitersId into the text "null" instead of
    // passing null.
    CompanyExecutiveEditFragment fragment = CompanyExecutiveEditFragment.newInstance(""+recruitersId);
    // replace only runs when the container holds no fragment, so a restored one is kept.
    if (mFragmentManager.findFragmentById(R.id.container) == null) {
      transaction.replace(R.id.container, fragment);
    }
    // commit runs even when the existing fragment is kept, and then commits an empty transaction.
    transaction.commit();
  }

  void initNav() {
    setTitle("添加高管介绍");
  }

}

/*
 * Shows the education-degree home screen by filling R.id.container with one EduMainFragment.
 */
package com.ixrerio.moduleedu.activity.myclass;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.moduleedu.R;
import com.ixrerio.moduleedu.activity.kcfd.EduMainFragment;
import com.ixrerio.moduleedu.databinding.ActivityEduMainBinding;

/**
 * 学历学位主页：承载 EduMainFragment（已入班显示班级，否则引导加入）
 */
public class EduMainActivity extends BaseActivity<ActivityEduMainBinding, EduViewModel> {

    @Override
    protected Class setVClass() {
        // Tells BaseActivity which view model class this screen uses.
        return EduViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edu_main);
        setTitle("学历学位");
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and replacing it would discard that restored instance.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, EduMainFragment.newInstance());
            transaction.commit();
        }
    }
}

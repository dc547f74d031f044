/*
 * Header plate that pads its container by the saved home header height and shows an
 * EduMainFragment as its only child, placed through the child fragment manager so it lives and
 * dies with this plate.
 */
package com.ixrerio.modulemain;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.moduleedu.activity.kcfd.EduMainFragment;
import com.ixrerio.modulemain.databinding.FragmentHomePlateEduBinding;

/**
 * ClassName: AppHomePlateEduFragment
 * ----------------------------------------------
 * [描述]: homeEDu ， 只有一个Fragment
 * ----------------------------------------------
 */
public class AppHomePlateEduFragment extends BaseFragment<FragmentHomePlateEduBinding> {
    public static AppHomePlateEduFragment newInstance() {
        return new AppHomePlateEduFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_plate_edu;
    }

    @Override
    public void initRootView(Bundle savedInstanceState) {
        super.initRootView(savedInstanceState);
        mBinding.contentContainer.setPadding(0, getAppHomeHeaderTabHeight(), 0, 0);

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // replace keeps the container to one child even when the root view is set up again.
        fragmentTransaction.replace(R.id.contentContainer, EduMainFragment.newInstance());
        fragmentTransaction.commit();
    }
}

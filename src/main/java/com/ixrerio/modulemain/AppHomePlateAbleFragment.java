/*
 * Header plate that pads its container below the home header and hosts a DarenMainFragment as its
 * only child, through the child fragment manager.
 */
package com.ixrerio.modulemain;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import cn.dalritor.moduledaren.DarenMainFragment;

import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulemain.databinding.FragmentHomePlateAbleBinding;

public class AppHomePlateAbleFragment extends BaseFragment<FragmentHomePlateAbleBinding> {
    public static AppHomePlateAbleFragment newInstance() {
        return new AppHomePlateAbleFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_plate_able;
    }

    @Override
    public void initRootView(Bundle savedInstanceState) {
        super.initRootView(savedInstanceState);
        mBinding.contentContainer.setPadding(0, getAppHomeHeaderTabHeight(), 0, 0);

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // replace rather than add keeps at most one child in the container if this runs again.
        fragmentTransaction.replace(R.id.contentContainer, DarenMainFragment.newInstance(true, ""));
        fragmentTransaction.commit();
    }
}

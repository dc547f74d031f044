/*
 * Header plate that hosts a TrainMainFragment below the home header, placing it with
 * ComUtil.fitViewPaddingTop and the saved header height rather than plain padding.
 */
package com.ixrerio.modulemain;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulemain.databinding.FragmentHomePlateTrainBinding;
import com.ixrerio.moduletrain.fragment.TrainMainFragment;

public class AppHomePlateTrainFragment extends BaseFragment<FragmentHomePlateTrainBinding> {
    public static AppHomePlateTrainFragment newInstance() {
        return new AppHomePlateTrainFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_plate_train;
    }

    @Override
    public void initRootView(Bundle savedInstanceState) {
        super.initRootView(savedInstanceState);
        ComUtil.fitViewPaddingTop(getActivity(), mBinding.contentContainer, getAppHomeHeaderTabHeight());

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // replace swaps out any earlier child, so the container never holds two training
        // fragments.
        fragmentTransaction.replace(R.id.contentContainer, TrainMainFragment.newInstance(true));
        fragmentTransaction.commit();
    }
}

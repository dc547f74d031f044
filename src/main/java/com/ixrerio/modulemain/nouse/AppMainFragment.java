/*
 * Hosts the main tabs as child fragments and switches between them whenever the activity-scoped
 * view model publishes a tab. Each tab fragment stays in the child fragment manager, tagged with
 * its tab label. A switch hides the other tabs and shows or adds the selected one in a single
 * transaction. newInstance stores a target tab under the "target_tab" argument key.
 */
package com.ixrerio.modulemain.nouse;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulemain.AppMainViewModel;
import com.ixrerio.modulemain.MainTabEnum;
import com.ixrerio.modulemain.R;
import com.ixrerio.modulemain.databinding.FragmentAppMainBinding;

public class AppMainFragment extends BaseFragment<FragmentAppMainBinding> implements View.OnClickListener {

    public static AppMainFragment newInstance(String targetTab){
        AppMainFragment frg = new AppMainFragment();
        Bundle bd = new Bundle();
        bd.putString("target_tab",targetTab);
        frg.setArguments(bd);
        return frg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_app_main;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        initView(savedInstanceState);
    }
    private void initView(Bundle savedInstanceState) {

        // Subscribing with the view lifecycle owner ties the observer to this fragment's view
        // rather than to the fragment itself.
        AppMainViewModel.getViewModel(getActivity())
                .subscribeMainTab(getViewLifecycleOwner(), new Observer<MainTabEnum>() {
                    @Override
                    public void onChanged(MainTabEnum mainTabEnum) {
                        showFragment(mainTabEnum);
                    }
                },null);

    }
    public void showFragment(MainTabEnum mainTabEnum){
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        boolean needAddNew = true;
        // Example: with home and mine tabs present and mine selected, home is hidden, mine is
        // shown and nothing is added. Selecting a tab not yet present hides both and adds a new
        // fragment tagged with its label. Child fragments that are not main tabs are left alone.
        for(Fragment fragment : getChildFragmentManager().getFragments()){
            if(!MainTabEnum.isMainTabFragment(fragment)){
                continue;
            }
            ComUtil.logd(getTag(), "遍历fragment", fragment, fragment.getTag());
            if (fragment.getTag().equals(mainTabEnum.label)) {           //显示
                fragmentTransaction.show(fragment);
                needAddNew = false;
            } else {
                fragmentTransaction.hide(fragment);
            }
        }
        if(needAddNew) {
            Fragment fragment = MainTabEnum.getFragment(getChildFragmentManager(), mainTabEnum);
            // Later switches find this fragment by this tag, so it must equal mainTabEnum.label.
            fragmentTransaction.add(R.id.content, fragment, mainTabEnum.label);
        }
        fragmentTransaction.commit();
    }

    @Override
    public void onClick(View v) {

    }



}

/*
 * Hosts two DRDemandOrderFragment pages in a ViewPager2 that is driven only by a TabLayout.
 * initView, run from onViewCreated, builds one tab per title in tabs, then wires a tab listener
 * and a page callback so each keeps the other in step. Each side checks whether tab and page
 * already match before moving the other, which stops one change from bouncing back and forth.
 * Swiping is turned off, so pages change only through the tabs.
 */
package cn.dalritor.moduledaren.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.dalritor.moduledaren.R;
import cn.dalritor.moduledaren.databinding.FragmentDrDemandBinding;

import com.google.android.material.tabs.TabLayout;
import com.ixrerio.modulecommon.base.BaseFragment;

public class DRAllOrderFragment  extends BaseFragment<FragmentDrDemandBinding> implements View.OnClickListener {



    public static DRAllOrderFragment newInstance() {
        DRAllOrderFragment fragment = new DRAllOrderFragment();

        return fragment;
    }
    @Override protected int getLayoutId() {
        return R.layout.fragment_dr_demand;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();

    }

    /**
     * This array fixes both the tab order and the page positions, and createFragment passes the
     * title text itself to each page, so changing a title changes what that page receives.
     */
    String[] tabs = { "我发布的", "TA发布的"};
    void initView() {
        // Old tabs are cleared first so that running initView again does not leave duplicate tabs.
        mBinding.tabLayout.removeAllTabs();
        mBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (String mTitle : tabs) {
           mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(mTitle));
        }

        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(@NonNull TabLayout.Tab tab) {
                // Example: tapping tab 1 moves the pager to 1, which fires onPageSelected(1); the
                // tab is already 1 there, so selectTab is skipped and the loop ends.
                if (mBinding.tabLayout.getSelectedTabPosition() != mBinding.viewpager.getCurrentItem()) {
                    mBinding.viewpager.setCurrentItem(mBinding.tabLayout.getSelectedTabPosition());
                }
            }
            @Override public void onTabUnselected(@NonNull TabLayout.Tab tab) {

            }
            @Override public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        });
        mBinding.viewpager.setUserInputEnabled(false);
        // Passing this fragment makes the page fragments children of this fragment, so they follow
        // its lifecycle.
        mBinding.viewpager.setAdapter(new FragmentStateAdapter(this) {
            @Override public Fragment createFragment(int position) {
                return DRDemandOrderFragment.newInstance(tabs[position]);
            }

            @Override public int getItemCount() {
                return tabs.length;
            }
        });
        mBinding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the tab bar right when the page changes by code rather than by a tab tap.
                if (mBinding.tabLayout.getSelectedTabPosition() != mBinding.viewpager.getCurrentItem()) {
                    mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(position));
                }
            }
        });



    }

    @Override public void onClick(View v) {
        v.getId();
    }
}

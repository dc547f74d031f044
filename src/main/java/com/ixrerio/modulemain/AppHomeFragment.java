/*
 * Hosts the home page's horizontal pager of plate fragments and keeps it in step with the tab list
 * held by AppMainViewModel. initView subscribes to that list, and each emission goes through
 * initFragmentAdapter. That method filters the enabled tabs, rebuilds the adapter when the enabled
 * count changes and jumps to the selected tab. Swiping the pager reports the new tab back to the
 * view model and switches header color and main tab mode, so selection flows both ways. A page
 * transformer pauses video pages once they slide mostly off screen.
 */
package com.ixrerio.modulemain;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.daren.StringTab;
import com.ixrerio.modulemain.databinding.FragmentAppHomeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * ClassName: AppHomeFragment
 * ----------------------------------------------
 * [描述]: App首页，一级tab页面
 * ----------------------------------------------
 */
public class AppHomeFragment extends BaseFragment<FragmentAppHomeBinding> implements View.OnClickListener {
    public static AppHomeFragment newInstance() {
        return new AppHomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_app_home;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
        // fragmentPageShowStatus comes from the base class; each time it turns true the view model
        // gets a chance to re-evaluate the tabs after a login or logout.
        fragmentPageShowStatus.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (show) {
                    AppMainViewModel.getViewModel(getActivity()).trySwitchHomeTabOnLoginOrOut();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    private void initView(Bundle savedInstanceState) {
        mBinding.viewpager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
				// The selected tab goes to the view model first, and the same tab list also drives
				// the header tab styling.
				AppMainViewModel.getViewModel(getActivity()).trySwitchHomeTabSelected(enableList.get(position));

                StringTab tab = enableList.get(position);
                // Only the two video feed labels give a white header and main tab mode true; every
                // other plate gets black and false, so a swipe from a video feed to a training
                // plate flips both.
                if ("推荐".equals(tab.getLabel()) || "关注".equals(tab.getLabel())) {
                    AppMainViewModel.getViewModel(getActivity()).trySwitchHomeTabColor(Color.WHITE);
                    AppMainViewModel.getViewModel(getActivity()).trySwitchMainTab(true);
                } else {
                    AppMainViewModel.getViewModel(getActivity()).trySwitchHomeTabColor(Color.BLACK);
                    AppMainViewModel.getViewModel(getActivity()).trySwitchMainTab(false);
                }
            }
        });
        // Bound to the view lifecycle, so a recreated view subscribes again and rebuilds its
        // adapter.
        AppMainViewModel.getViewModel(getActivity()).subscribeHomeTab(getViewLifecycleOwner(), new Observer<List<StringTab>>() {
            @Override
            public void onChanged(List<StringTab> stringTabs) {
                initFragmentAdapter(stringTabs);
            }
        });
    }

    /**
     * Adapter-backed copy of the enabled tabs; the adapter reads positions from this field, so it
     * is replaced only right before a new adapter is set.
     */
    List<StringTab> enableList = new ArrayList<>();
    FragmentStateAdapter fragmentStateAdapter;

    void initFragmentAdapter(List<StringTab> stringTabs) {
        // If several tabs claim selection, the last one in the list wins, and a disabled tab can
        // also be picked here.
        StringTab selectTab = null;
        List<StringTab> enableList = new ArrayList<>();
        for (StringTab tab : stringTabs) {
            if (tab.enable) enableList.add(tab);
            if (tab.isSelect()) selectTab = tab;
        }
        // A new adapter is built only for the first list or when the enabled count differs; with
        // the same count the stored list and pages stay as they are and only the selection jump
        // below runs.
        if (fragmentStateAdapter == null || enableList.size() != fragmentStateAdapter.getItemCount()) {
            this.enableList.clear();
            this.enableList.addAll(enableList);
            fragmentStateAdapter = new FragmentStateAdapter(this) {
                @NonNull
                @Override
                public Fragment createFragment(int position) {
                    // Labels are matched by substring, both video labels get a video plate, and an
                    // unmatched label gets a blank Fragment.
                    StringTab stringTab = AppHomeFragment.this.enableList.get(position);
                    if (stringTab.getLabel().contains("推荐")) {
                        return AppHomePlateVideoFragment.newInstance(stringTab);
                    } else if(stringTab.getLabel().contains("关注")) {
                        return AppHomePlateVideoFragment.newInstance(stringTab);
                    } else if(stringTab.getLabel().contains("培训")) {
                        return AppHomePlateTrainFragment.newInstance();
                    } else if(stringTab.getLabel().contains("达能")) {
                        return AppHomePlateAbleFragment.newInstance();
                    } else if(stringTab.getLabel().contains("学历")) {
                        return AppHomePlateEduFragment.newInstance();
                    }
                    return new Fragment();
                }

                @Override
                public int getItemCount() {
                    return AppHomeFragment.this.enableList.size();
                }

                @Override
                public long getItemId(int position) {
                    // Ids are label hashes and containsItem uses the same hash, so
                    // FragmentStateAdapter keeps and restores each page's fragment by label rather
                    // than by position.
                    return AppHomeFragment.this.enableList.get(position).getLabel().hashCode();
                }

                @Override
                public boolean containsItem(long itemId) {
                    for (StringTab tab : AppHomeFragment.this.enableList) {
                        if (tab.getLabel().hashCode() == itemId) return true;
                    }
                    return false;
                }
            };
            mBinding.viewpager2.setAdapter(fragmentStateAdapter);
            mBinding.viewpager2.setPageTransformer(new ViewPager2.PageTransformer() {
                @Override
                public void transformPage(@NonNull View page, float position) {
                    // Only video plates have this container, and they tag it with their own
                    // fragment in onCreateView.
                    View videoListContainer = page.findViewById(R.id.videoListContainer);
                    if (videoListContainer != null) {
                        AppHomePlateVideoFragment fragment = (AppHomePlateVideoFragment) videoListContainer.getTag();
                        // position is the page's offset from center in page widths, so 0.8 (mostly
                        // off screen) pauses the video while 0.5 does not.
                        if (fragment != null && Math.abs(position) > 0.70) {
                            fragment.tryPauseVideo(true);
                        }
                    }
                }
            });
        }
        // indexOf compares with equals against the enabled list, so a selected tab that is
        // disabled or absent gives -1.
        int index = AppHomeFragment.this.enableList.indexOf(selectTab);
        // Skips the jump when the pager already shows that page, for example after a swipe that
        // itself set the selection.
        if (mBinding.viewpager2.getCurrentItem() == index) return;
        // The jump is delayed 500 ms and not animated; the index is captured now, so a list change
        // within that window does not alter it.
        mBinding.viewpager2.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.viewpager2.setCurrentItem(index, false);
            }
        }, 500);
    }
}

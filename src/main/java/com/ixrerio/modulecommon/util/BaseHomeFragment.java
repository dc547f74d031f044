package com.ixrerio.modulecommon.util;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A home page with a collapsing app bar over a pull-to-refresh list: the app bar's offset listener is
 * attached with the view, and pulling to refresh works only while the bar is fully expanded.
 */
public abstract class BaseHomeFragment<B extends ViewDataBinding> extends BaseFragment<B> {

    private AppBarLayout.BaseOnOffsetChangedListener homeOffsetListener;
    private TabLayout.OnTabSelectedListener tabListener;
    private ViewPager2.OnPageChangeCallback pageCallback;

    public abstract AppBarLayout getAppBarLayout();

    public abstract AppBarLayout.BaseOnOffsetChangedListener getOnOffsetChangedListener();

    public abstract SmartRefreshLayout getSmartRefreshLayout();

    public abstract View getAppBarBackImg();

    public int getAppBarBackImgHeight() {
        return getAppBarBackImg().getHeight();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        homeOffsetListener = initHomePageFunc(getSmartRefreshLayout(), getAppBarBackImgHeight(), getAppBarBackImg(),
                getAppBarLayout(), getOnOffsetChangedListener());
    }

    @Override
    public void onDestroyView() {
        if (homeOffsetListener != null && getAppBarLayout() != null) {
            getAppBarLayout().removeOnOffsetChangedListener(homeOffsetListener);
        }
        homeOffsetListener = null;
        tabListener = null;
        pageCallback = null;
        super.onDestroyView();
    }

    /**
     * Keeps the tab selection and the page in step both ways; calling it again replaces the previous
     * binding.
     */
    public void bindAppBarLayoutAndViewPager2(TabLayout tabLayout, ViewPager2 viewPager2) {
        if (tabListener != null) tabLayout.removeOnTabSelectedListener(tabListener);
        if (pageCallback != null) viewPager2.unregisterOnPageChangeCallback(pageCallback);
        tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (viewPager2.getCurrentItem() != tab.getPosition()) {
                    viewPager2.setCurrentItem(tab.getPosition(), false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        pageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                TabLayout.Tab tab = tabLayout.getTabAt(position);
                if (tab != null && !tab.isSelected()) {
                    tab.select();
                }
            }
        };
        tabLayout.addOnTabSelectedListener(tabListener);
        viewPager2.registerOnPageChangeCallback(pageCallback);
    }

    /**
     * Fixes the back image to backImgHeight (when positive) and, given an app bar, registers a listener
     * that forwards each offset to offsetListener (may be null) and enables refreshing only at offset 0.
     * Returns the registered listener, or null without an app bar.
     */
    public static AppBarLayout.BaseOnOffsetChangedListener initHomePageFunc(SmartRefreshLayout refreshLayout, int backImgHeight, View backImg,
                                                                          AppBarLayout appBarLayout, AppBarLayout.BaseOnOffsetChangedListener offsetListener) {
        if (backImg != null && backImgHeight > 0) {
            ViewGroup.LayoutParams lp = backImg.getLayoutParams();
            if (lp != null) {
                lp.height = backImgHeight;
                backImg.setLayoutParams(lp);
            }
        }
        if (appBarLayout == null) {
            return null;
        }
        AppBarLayout.BaseOnOffsetChangedListener listener = new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBar, int verticalOffset) {
                if (refreshLayout != null) {
                    refreshLayout.setEnableRefresh(verticalOffset == 0);
                }
                if (offsetListener != null) {
                    offsetListener.onOffsetChanged(appBar, verticalOffset);
                }
            }
        };
        appBarLayout.addOnOffsetChangedListener(listener);
        return listener;
    }
}

/*
 * Builds the bottom tab bar and keeps it in step with the shared main view model. initRootView
 * fills tabList, adds one equal-width view per tab tagged with its enum, and makes taps switch the
 * tab through the view model or open the video edit page. Observers on the current tab and the
 * dark-theme flag restyle the bar. Role-dependent tab visibility is re-applied on login-related
 * events, and every later lookup finds a view by its enum tag, so the views must be built before
 * checkTabs or onTabFragmentChanged run.
 */
package com.ixrerio.modulemain;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.callezo.captcha.Utils;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulemain.databinding.FragmentAppMainBottomNavBinding;
import com.ixrerio.modulevideo.video.VideoArticleEditActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航
 */
public class BottomNavFragment extends BaseFragment<FragmentAppMainBottomNavBinding> implements View.OnClickListener {
    /**
     * Views are tagged with these enum instances, so later tag lookups find views only for the
     * entries that were in this list when the views were built.
     */
    List<MainTabEnum> tabList = new ArrayList<>();

    @Override
    public void onClick(View view) {
        // Every tab view gets its enum as a tag in initRootView, so the cast holds for clicks on
        // tab views.
        MainTabEnum mte = (MainTabEnum) view.getTag();

        // The "短视频" tab opens a separate page instead of switching tabs, so the current tab and
        // its styling stay unchanged.
        if (mte.label.equals("短视频")) {
            VideoArticleEditActivity.startPage(getActivity());
        } else {
            AppMainViewModel.getViewModel(getActivity()).trySwitchMainTab(mte);
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_app_main_bottom_nav;
    }

    @Override
    public void initRootView(Bundle savedInstanceState) {
        prepareData();
        AppMainViewModel.getViewModel(getActivity()).subscribeMainTab(getViewLifecycleOwner(), new Observer<MainTabEnum>() { //选项卡修改内容
            @Override
            public void onChanged(MainTabEnum mainTab) {
                onTabFragmentChanged();
            }
        }, null);

        AppMainViewModel.getViewModel(getActivity()).subscribeBottomNavDarkTheme(getViewLifecycleOwner(), new Observer<Boolean>() { //底部导航深色主题变化
            @Override
            public void onChanged(Boolean mainTab) {
                onTabFragmentChanged();
            }
        });

        // Clearing first keeps a rebuilt root view from holding duplicate tab views.
        mBinding.maintab.removeAllViews(); //clear

        for (MainTabEnum mte : tabList) {
            View tabView = mte.getTabView(getContext());
            if (mte.enable) {
                tabView.setVisibility(View.VISIBLE);
            } else {
                tabView.setVisibility(View.GONE);
            }
            tabView.setTag(mte);
            tabView.setOnClickListener(this);
            // Zero width with weight 1 splits the bar evenly, e.g. five visible tabs each get a
            // fifth; GONE tabs take no share.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, Utils.dp2px(getActivity(), 48));
            layoutParams.weight = 1;
            mBinding.maintab.addView(tabView, layoutParams);

        }

        // Runs after the views are added because it looks each one up by tag.
        checkTabs();
    }

    public void prepareData() {
        tabList = MainTabEnum.allTabData(); //获取菜单数据
        // Selects the "首页" tab as the starting tab.
        AppMainViewModel.getViewModel(getActivity()).trySwitchMainTab(MainTabEnum.getHomeTab()); //并切换到首页
    }

    @Override
    public void onPageEventBusMsg(EventBusMessage eventBusMessage) {
        super.onPageEventBusMsg(eventBusMessage);
        if (EventBusMessage.isLoginUserInfoChangeEvent(eventBusMessage)) {
            userData = BaseViewModel.getUserData(); //重新获取一遍
            // Plain user-info and company-info changes only refresh userData; other login-related
            // events also recheck which tabs are visible.
            if (eventBusMessage.eventType != EventBusMessage.userInfoChange && eventBusMessage.eventType != EventBusMessage.loginUserCompanyInfoChange) {
                checkTabs();
            }
        }
    }

    /**
     * HR users get "找人才" enabled and "找工作" disabled, other users the reverse; other tabs keep
     * their flag, and a null or empty list changes nothing.
     */
    public void checkMainTabEnums() {
        if (tabList != null && tabList.size() > 0) {
            if (BaseViewModel.isHr()) {
                for (MainTabEnum mte : tabList) {
                    if (mte.label.equals("找工作")) {
                        mte.enable = false;
                    } else if (mte.label.equals("找人才")) {
                        mte.enable = true;
                    }
                }
            } else {
                for (MainTabEnum mte : tabList) {
                    if (mte.label.equals("找工作")) {
                        mte.enable = true;
                    } else if (mte.label.equals("找人才")) {
                        mte.enable = false;
                    }
                }
            }

        }
    }

    void checkTabs() {
        checkMainTabEnums();

        for (MainTabEnum mte : tabList) {
            // This view exists only if initRootView has already added a view tagged with this
            // entry.
            View tabView = mBinding.maintab.findViewWithTag(mte);
            if (mte.enable) {
                tabView.setVisibility(View.VISIBLE);
            } else {
                tabView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 监听Fragment变化
     */
    public void onTabFragmentChanged() {
        MainTabEnum mte = AppMainViewModel.getViewModel(getActivity()).getMainTabEnum();
        if (mte == null) {
            return;
        }
        boolean dark = false;
        // The bar goes dark only when the flag is set and the current tab is "首页"; otherwise it
        // has a white background with black text.
        if (AppMainViewModel.getViewModel(getActivity()).getBottomNavDark() && "首页".equals(mte.label)) {
            mBinding.maintab.setBackgroundColor(Color.BLACK);
            dark = true;
        } else {
            mBinding.maintab.setBackgroundColor(Color.WHITE);
        }
        for (MainTabEnum mainTabEnum : tabList) {
            TextView tv = mBinding.maintab.findViewWithTag(mainTabEnum).findViewById(R.id.name);
            if (dark) {
                tv.setTextColor(Color.WHITE);
            } else {
                tv.setTextColor(Color.BLACK);
            }
            // The current tab is shown in bold and all others in normal weight.
            if (mainTabEnum.equals(mte)) {
                tv.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            } else {
                tv.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
            }
        }
    }

    /**
     * With no break, the last tab whose label matches wins; if none matches, the first entry is
     * returned, so an empty list throws.
     */
    public MainTabEnum getTab(String name) {
        List<MainTabEnum> mainTabEnumList = tabList;
        MainTabEnum find = null;
        for (MainTabEnum mte : mainTabEnumList) {
            if (mte.label.equals(name)) {
                find = mte;
            }
        }
        if (find == null) {
            find = mainTabEnumList.get(0);
        }
        return find;
    }


}

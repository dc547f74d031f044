/*
 * Draws the home header: a row of tabs, a search entry and a message entry with an unread badge.
 * Tab views are inflated once from the first list AppMainViewModel emits, and later emissions only
 * restyle them, finding each view by its StringTab tag. A tab tap sends the tab to the view model
 * instead of styling it locally, so the look changes only when the list is emitted again. After
 * layout the header's measured height is saved, and the plate fragments pad their content by
 * getAppHomeHeaderTabHeight(). The avatar and unread count refresh each time the page is shown.
 */
package com.ixrerio.modulemain;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.dalritor.circlearticle.viewmodel.VideoViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.common.PageSkipUtil;
import com.ixrerio.modulecommon.daren.StringTab;
import com.ixrerio.modulecommon.http.RetrofitFactory;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulemain.databinding.FragmentAppHomeHeaderTabBinding;

import java.util.List;

public class AppHomeHeaderTabFragment extends BaseFragment<FragmentAppHomeHeaderTabBinding> {
    VideoViewModel articleViewModel;
    /**
     * Starts at 0 and is filled by UserViewModel.getUnreadCount on each user info refresh;
     * initMsgView observes it.
     */
    MutableLiveData<Integer> unreadMsgCount = new MutableLiveData<>(0);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_app_home_header_tab;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        articleViewModel = new ViewModelProvider(this).get(VideoViewModel.class);
        initView();
    }

    void initViewForUserInfo() {
        userData = BaseViewModel.getUserData();
        // The avatar image appears only when logged in and the account does not have the
        // new-account avatar; if either test fails, the logged-out drawable is shown.
        if (BaseViewModel.islogin() && !UserInfo.isNewAccountAvatar(userData)) {
            ComUtil.showImgCircle(getContext(), userData.avatar, mBinding.loginUserAvatar);
        } else {
            mBinding.loginUserAvatar.setImageResource(R.drawable.loginoff_avatar);
        }
        mBinding.loginUserAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity c = (BaseActivity) getActivity();
            }
        });
        // Writes into unreadMsgCount, whose observer in initMsgView updates the badge.
        UserViewModel.getInstance().getUnreadCount(unreadMsgCount);
    }

    @Override
    public void onTogglePageView(boolean show) {
        super.onTogglePageView(show);
        // Runs on every show, so login, logout or avatar changes made elsewhere appear when the
        // user returns.
        initViewForUserInfo();
    }

    void initMsgView() {
        unreadMsgCount.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                TextView unReadCount = (TextView) mBinding.toMsg.findViewById(R.id.unReadCount);
                // Null, 0 and negative counts hide the badge with INVISIBLE, keeping its space;
                // larger counts show getMaxCountLabel's text.
                if (integer == null || integer < 1) {
                    unReadCount.setVisibility(View.INVISIBLE);
                } else {
                    unReadCount.setVisibility(View.VISIBLE);
                    unReadCount.setText(RetrofitFactory.getMaxCountLabel(integer));
                }
            }
        });
        mBinding.toMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users get the login page instead of the route.
                if (BaseViewModel.islogin()) {
                    ARouter.getInstance().build("/job/JobCompare_activity").navigation();
                } else {
                    LoginProxyDialog.startLoginPage(getActivity(), true);
                }
            }
        });
    }

    private void initView() {
        mBinding.toSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens video search with an empty query.
                PageSkipUtil.startVideoSearch(getActivity(), "");
            }
        });

        initTabs();
        initMsgView();
        // post runs after layout, when headerNav has its real height; measuring straight away
        // would give 0.
        mBinding.headerNav.post(new Runnable() {
            @Override
            public void run() {
                saveAppHomeHeaderTabHeight(mBinding.headerNav.getHeight());
            }
        });
    }

    void initTabs() {
        ComUtil.fitNavTitlePaddingTop(getActivity(), mBinding.headerNav);
        AppMainViewModel.getViewModel(getActivity()).subscribeHomeTab(getViewLifecycleOwner(), new Observer<List<StringTab>>() {
            @Override
            public void onChanged(List<StringTab> list) {
                // Builds the tab views on the first emission only; the loop below needs every tab
                // in later lists to equal one tagged then, since findViewWithTag matches tags by
                // equals.
                initTabsForFirst(list);
                for (StringTab tab : list) {
                    View cView = mBinding.tabs.findViewWithTag(tab);
                    TextView nameView = (TextView) cView.findViewById(R.id.name);
                    nameView.setTextColor(tab.textColor.intValue());
                    View bottomDivider = cView.findViewById(R.id.bottomDivider);
                    // Name and underline share the tab's color, e.g. white over the video feeds
                    // and black elsewhere, as AppHomeFragment requests.
                    bottomDivider.setBackgroundColor(tab.textColor);
                    // GONE takes a disabled tab out of the weighted row, so the remaining tabs
                    // widen to share its space.
                    if (tab.enable) {
                        cView.setVisibility(View.VISIBLE);
                    } else {
                        cView.setVisibility(View.GONE);
                    }

                    View redDot = cView.findViewById(R.id.redDot);
                    // The red dot uses INVISIBLE at zero so the label does not shift when the dot
                    // appears.
                    if (tab.count.intValue() > 0) {
                        redDot.setVisibility(View.VISIBLE);
                    } else {
                        redDot.setVisibility(View.INVISIBLE);
                    }

                    // The selected tab is bold with its underline; continue skips the reset to
                    // normal weight and hidden underline below.
                    if (tab.isSelect()) {
                        nameView.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                        bottomDivider.setVisibility(View.VISIBLE);
                        continue;
                    }
                    nameView.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
                    bottomDivider.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    void initTabsForFirst(List<StringTab> list) {
        // The child count check stops later emissions from inflating a second set of tabs.
        if (mBinding.tabs.getChildCount() == 0) {
            View.OnClickListener tabOnClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StringTab stringTab = (StringTab) v.getTag();
                    AppMainViewModel.getViewModel(getActivity()).trySwitchHomeTabSelected(stringTab);
                }
            };
            mBinding.tabs.removeAllViews();
            for (StringTab tab : list) {
                // One view per tab, disabled ones included, so later emissions can toggle
                // visibility without rebuilding.
                View tabView = LayoutInflater.from(getContext()).inflate(R.layout.item_video_home_tab, null);
                tabView.setTag(tab);
                TextView nameView = (TextView) tabView.findViewById(R.id.name);
                nameView.setText(tab.getLabel());
                if (tab.isSelect()) {
                    tabView.findViewById(R.id.bottomDivider).setVisibility(View.VISIBLE);
                } else {
                    tabView.findViewById(R.id.bottomDivider).setVisibility(View.INVISIBLE);
                }
                // Zero width with weight 1 splits the row equally among the visible tabs.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.weight = 1;
                tabView.setOnClickListener(tabOnClickListener);
                mBinding.tabs.addView(tabView, layoutParams);
            }
        }
    }


}

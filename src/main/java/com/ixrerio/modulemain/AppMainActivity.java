/*
 * Main screen that keeps one fragment per bottom tab inside R.id.content and shows only the
 * selected one. On creation it makes sure the shared AppMainViewModel holds a home tab list that
 * matches the login state. It then observes the ViewModel's current tab and runs showFragment on
 * each change. An event-bus message asking to switch tab, when it carries no extra payload, sends
 * the screen back to the home tab.
 */
package com.ixrerio.modulemain;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.List;

/**
 * 主页面
 */
public class AppMainActivity extends BaseMainActivity implements View.OnClickListener {


    /**
     * The activity's own ViewModel type is the plain BaseViewModel; the tab state lives in
     * AppMainViewModel, which is fetched on each use through getViewModel.
     */
    @Override
    protected Class setVClass() {
        return BaseViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set, so the home tab list is already posted by the time views
        // subscribe.
        AppMainViewModel.getViewModel(this).trySwitchHomeTabOnLoginOrOut();
        setContentView(R.layout.activity_app_main);
        initView(savedInstanceState);
    }

    private void initView(Bundle savedInstanceState) {
        // No BottomNavClick is passed, so only the observer is registered. It fires with the
        // current tab whenever one has been set, including after recreation, because the ViewModel
        // outlives the activity.
        AppMainViewModel.getViewModel(this).subscribeMainTab(this, new Observer<MainTabEnum>() {
            @Override
            public void onChanged(MainTabEnum mainTabEnum) {
                showFragment(mainTabEnum);
            }
        }, null);
    }

    public void showFragment(MainTabEnum tabEnum) {
        FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction(); // 开启事物
        boolean isFragmentNonExist = true; //fragment还没创建
        List<Fragment> fragments = getSupportFragmentManager().getFragments(); // 查询所有已存在的fragment
        // Fragments are reused by tag: each tab fragment whose tag equals the tab's label is shown
        // and every other tab fragment is hidden, so switching back keeps its state. Fragments
        // that are not tab fragments are left untouched.
        for (Fragment fragment : fragments) { // 进行遍历校验
            if (!MainTabEnum.isMainTabFragment(fragment)) { // 不是 tab fragment 直接跳过
                continue;
            }
            ComUtil.logd(getTag(), "遍历fragment", fragment, fragment.getTag());
            // 判断fragment是否为需要展示的fragment，是则show；不是则隐藏
            if (fragment.getTag().equals(tabEnum.label)) { // 需要显示的是已存在的
                mTransaction.show(fragment);
                isFragmentNonExist = false; //fragment已经存在
            } else {
                mTransaction.hide(fragment);
            }
        }
        // A new fragment is built only when no existing tab fragment carried the label. It is
        // added with the label as its tag, so the next switch finds it.
        if (isFragmentNonExist) { //如果没创建
            Fragment tempMainFragment = MainTabEnum.getFragment(getSupportFragmentManager(), tabEnum);
            mTransaction.add(R.id.content, tempMainFragment, tabEnum.label); // 添加一个新的fragment

        }
        mTransaction.commit();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPageEventBusMsg(EventBusMessage event) {
        super.onPageEventBusMsg(event);
        // A switch request with a non-empty ext is ignored here; only a null or empty ext means
        // the home tab.
        if (EventBusMessage.mainPageSwitchMainTab == event.eventType && (event.ext == null || TextUtils.isEmpty(event.ext.toString()))) {
            AppMainViewModel.getViewModel(this).trySwitchMainTab(MainTabEnum.getHomeTab());
        }
    }
}

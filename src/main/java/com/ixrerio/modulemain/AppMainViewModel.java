/*
 * Activity-scoped state for the main screen, shared by every caller that fetches it through
 * getViewModel with the same activity. It holds three LiveData streams: the selected bottom tab, a
 * flag for a dark bottom navigation, and the list of home top tabs. The try methods compare the
 * requested state with the current value and post only when something differs. Tab switches also
 * notify the registered BottomNavClick listeners, even when the tab is unchanged. Updates use
 * postValue, so observers see them later on the main thread, and a getValue right after a post
 * still returns the old value.
 */
package com.ixrerio.modulemain;

import android.graphics.Color;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.daren.StringTab;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 对应 AppMainActivity 。
 */
public class AppMainViewModel extends ViewModel {
    //状态
    private MutableLiveData<MainTabEnum> mainTabEnumMutableLiveData = new MutableLiveData<>();

    //点黑暗模式、亮白模式
    private MutableLiveData<Boolean> bottomNavDarkTheme = new MutableLiveData<>(Boolean.TRUE);

    /**
     * Null until the first trySwitchMainTab post is delivered.
     */
    public MainTabEnum getMainTabEnum() {
        return mainTabEnumMutableLiveData.getValue();
    }

    public Boolean getBottomNavDark() {
        return bottomNavDarkTheme.getValue();
    }

    /**
     * Ignores null and listeners already in the list, so each listener is called once per click.
     */
    public void addBottomNavClick(BottomNavClick bottomNavClick) {
        if (null != bottomNavClick && !bottomNavClickList.contains(bottomNavClick)) {
            bottomNavClickList.add(bottomNavClick);
        }
    }

    public void removeBottomNavClick(BottomNavClick bottomNavClick) {
        bottomNavClickList.remove(bottomNavClick);
    }

    /**
     * Listeners stay until removeBottomNavClick is called; nothing here unregisters them with a
     * lifecycle.
     */
    private List<BottomNavClick> bottomNavClickList = new ArrayList<>();

    /**
     * ViewModelProvider returns the same instance for the same activity until that activity is
     * finally destroyed, so tab state survives rotation.
     */
    public static AppMainViewModel getViewModel(ComponentActivity activity) {
        return new ViewModelProvider(activity).get(AppMainViewModel.class);
    }

    //切换底部navigation标签
    public void trySwitchMainTab(MainTabEnum mainTabEnum) {
        ComUtil.logd("AppMainViewModel", "切换MainTab", mainTabEnum);
        MainTabEnum value = mainTabEnumMutableLiveData.getValue();
        // Selecting the tab that is already current posts nothing but still calls every listener,
        // so a repeated tap reaches them. The argument must not be null, because equals is called
        // on it.
        if (mainTabEnum.equals(value)) {
            for (BottomNavClick bottomNavClick : bottomNavClickList) {
                bottomNavClick.onClick(mainTabEnum);
            }
            return;
        }
        // The first switch always posts, since the stored value starts empty and equals(null) is
        // false.
        mainTabEnumMutableLiveData.postValue(mainTabEnum);
        //点击  mainTab 点击回调
        for (BottomNavClick bottomNavClick : bottomNavClickList) {
            bottomNavClick.onClick(mainTabEnum);
        }
    }

    /**
     * A null owner or observer only skips the LiveData part; the click listener is still added if
     * it is non-null.
     */
    public void subscribeMainTab(LifecycleOwner owner, Observer<MainTabEnum> observer, BottomNavClick bottomNavClick) {
        if (null != owner && null != observer) {
            mainTabEnumMutableLiveData.observe(owner, observer);
        }
        addBottomNavClick(bottomNavClick);
    }

    //订阅底部 导航 黑夜主题模式变更
    public void subscribeBottomNavDarkTheme(LifecycleOwner owner, Observer<Boolean> observer) {
        if (null != owner && null != observer) {
            bottomNavDarkTheme.observe(owner, observer);
        }
    }

    //切换底部导航 黑夜主题模式
    public void trySwitchMainTab(Boolean value) {
        // The flag starts as TRUE, so requesting TRUE before any change does nothing; a null
        // argument throws at equals.
        if (value.equals(bottomNavDarkTheme.getValue())) {
            return;
        }
        bottomNavDarkTheme.postValue(value);
    }

    //home 顶部标签模块
    private MutableLiveData<List<StringTab>> homeTabsMutableLiveData = new MutableLiveData<>();

    /**
     * Five fixed tabs that differ only in their label and in the second constructor argument,
     * which is true for 推荐 alone.
     */
    private static List<StringTab> getTabsListForAppHome() {
        List<StringTab> tabs = new ArrayList<>();
        tabs.add(new StringTab("推荐", true, 0, true, Color.BLACK));
        tabs.add(new StringTab("关注", false, 0, true, Color.BLACK));
        tabs.add(new StringTab("培训", false, 0, true, Color.BLACK));
        tabs.add(new StringTab("达能", false, 0, true, Color.BLACK));
        tabs.add(new StringTab("学历", false, 0, true, Color.BLACK));
        return tabs;
    }

    public void subscribeHomeTab(LifecycleOwner owner, Observer<List<StringTab>> observer) {
        if (null != owner && null != observer) {
            homeTabsMutableLiveData.observe(owner, observer);
        }
    }

    //根据登录状态设置 关注、学历 tab 是否可用
    public void trySwitchHomeTabOnLoginOrOut() {
        // When there is no list yet, the defaults are built with 关注 and 学历 enabled exactly when
        // the user is logged in, posted, and the method stops.
        if (null == homeTabsMutableLiveData.getValue() || homeTabsMutableLiveData.getValue().size() == 0) {
            List<StringTab> tabsListForAppHome = getTabsListForAppHome();
            for (StringTab stringTab : tabsListForAppHome) {  //修改 关注、学历 tab
                if (stringTab.getLabel().equals("关注") || stringTab.getLabel().equals("学历")) {
                    if (BaseViewModel.islogin()) {
                        stringTab.enable = true;
                    } else {
                        stringTab.enable = false;
                    }
                }
            }
            homeTabsMutableLiveData.postValue(tabsListForAppHome);
            return;
        }
        boolean tabEnabled = false;
        List<StringTab> tabsList = homeTabsMutableLiveData.getValue();
        Iterator<StringTab> iterator = tabsList.iterator();
        //如果 关注、学历 合符规格，不处理，return
        while (iterator.hasNext()) {
            StringTab tab = iterator.next();
            if (tab.getLabel().equals("关注") || tab.getLabel().equals("学历")) {
                // After the loop this holds the flag of the last of the two tabs in list order,
                // which is 学历 in the default list.
                tabEnabled = tab.enable;
            }
        }
        // Returns when that flag already matches the login state: true when logged in, false when
        // logged out. Example: logged in with the flag false, so both tabs are set to enabled and
        // the list is posted again.
        if (BaseViewModel.islogin() ? tabEnabled : !tabEnabled) {
            return;
        }

        //不合法 - 修改
        for (StringTab stringTab : tabsList) {  //修改 关注、学历 tab为 合法
            if (stringTab.getLabel().equals("关注") || stringTab.getLabel().equals("学历")) {
                if (BaseViewModel.islogin()) {
                    stringTab.enable = true;
                } else {
                    stringTab.enable = false;
                }
            }
        }
        homeTabsMutableLiveData.postValue(tabsList);
    }

    /**
     * 设置tab 选中
     *
     * @param selectGuanZhu
     */
    public void trySwitchHomeTabSelected(StringTab selectGuanZhu) {
        // Needs the tab list to have been delivered already; before that getValue is null and the
        // loop throws.
        List<StringTab> tabsListForAppHome = homeTabsMutableLiveData.getValue();
        for (StringTab stringTab : tabsListForAppHome) {
            // Tabs are matched with StringTab.equals; if the wanted tab is already selected,
            // nothing is posted.
            if (stringTab.equals(selectGuanZhu)) {
                if (stringTab.isSelect()) {
                    return;
                }
                stringTab.setSelected(true);
            } else {
                stringTab.setSelected(false);
            }
        }
        homeTabsMutableLiveData.postValue(tabsListForAppHome);
    }

    /**
     * 切换 tab 文字颜色
     *
     * @param tabTextColor
     */
    public void trySwitchHomeTabColor(int tabTextColor) {
        List<StringTab> tabsListForAppHome = homeTabsMutableLiveData.getValue();
        for (StringTab stringTab : tabsListForAppHome) {
            if (stringTab.textColor.equals(tabTextColor)) {
                return;
            }
            stringTab.textColor = tabTextColor;
        }
        homeTabsMutableLiveData.postValue(tabsListForAppHome);
    }

    public void trySwitchHomeTab(StringTab... stringTabs) { //修改tab
        if (null == stringTabs || stringTabs.length == 0) {
            return;
        }
        boolean change = false;
        List<StringTab> listAppTabs = homeTabsMutableLiveData.getValue();
        // Each given tab is merged into every stored tab equal to it. Selection is always copied,
        // while count, enable and textColor are copied only when non-null, so null means keep.
        // Example: passing 关注 with count 3 over a stored count of 0 sets 3 and marks a change.
        for (StringTab newTab : stringTabs) {
            for (StringTab tab : listAppTabs) {
                if (tab.equals(newTab)) {
                    if (newTab.isSelect() != tab.isSelect()) { //状态不一样
                        tab.setSelected(newTab.isSelect());
                        change = true;
                    }
                    if (null != newTab.count && !newTab.count.equals(tab.count)) {
                        tab.count = newTab.count;
                        change = true;
                    }
                    if (null != newTab.enable && !newTab.enable.equals(tab.enable)) {
                        tab.enable = newTab.enable;
                        change = true;
                    }
                    if (null != newTab.textColor && !newTab.textColor.equals(tab.textColor)) {
                        tab.textColor = newTab.textColor;
                        change = true;
                    }

                }
            }
        }
        // The changed list is posted only if some field differed, so calls that change nothing
        // don't wake observers.
        if (change) {
            homeTabsMutableLiveData.postValue(listAppTabs);
        }

    }

}

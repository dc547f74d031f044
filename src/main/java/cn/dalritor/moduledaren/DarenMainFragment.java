package cn.dalritor.moduledaren;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import cn.dalritor.moduledaren.databinding.FragmentDarenMainBinding;
import cn.dalritor.moduledaren.fragment.DRAllOrderFragment;
import cn.dalritor.moduledaren.fragment.DRChatSessionFragment;
import cn.dalritor.moduledaren.fragment.DRHomeFragment;
import cn.dalritor.moduledaren.fragment.DRShopFragment;
import cn.dalritor.moduledaren.fragment.TabTheme;

import com.google.android.material.tabs.TabLayout;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.daren.AbleStoreStatusEnum;
import com.ixrerio.modulecommon.daren.DRShop;
import com.ixrerio.modulecommon.daren.DarenViewModel;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.jpush.NotificationPageSkipParams;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.util.ToastUtils;

/**
 * 达能主页：服务 / 订单 / 客服 / 我的店 四个页签，各页签的 Fragment 首次选中时创建，之后显示/隐藏切换
 */
public class DarenMainFragment extends BaseFragment<FragmentDarenMainBinding> {

    static final String[] tabs = {"服务", "订单", "客服", "我的店"};

    /**
     * homePlate: hosted in the app home's plate (stays alive across visits, so the shop info is
     * refreshed every time it is shown). preferTab: title of the tab to open first; unknown or
     * empty opens "服务".
     */
    public static DarenMainFragment newInstance(boolean homePlate, String preferTab) {
        DarenMainFragment fragment = new DarenMainFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("homePlate", homePlate);
        bundle.putString("preferTab", preferTab);
        fragment.setArguments(bundle);
        return fragment;
    }

    DarenViewModel viewModel;
    TabLayout tabLayout;
    ImageView settings;
    String currentTab;
    boolean awayTipsShown = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_daren_main;
    }

    @Override
    public void initRootView(@Nullable Bundle savedInstanceState) {
        super.initRootView(savedInstanceState);
        viewModel = DarenViewModel.getInstance((BaseActivity) getActivity());
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        settings = (ImageView) findViewById(R.id.settings);
        settings.setImageResource(R.drawable.set_svg);
        settings.setVisibility(View.GONE);
        settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DarenShopSettingsActivity.startPage();
            }
        });
        tabLayout.removeAllTabs();
        for (String tab : tabs) {
            tabLayout.addTab(tabLayout.newTab().setText(tab), false);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(String.valueOf(tab.getText()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Each child reports its bar colours and whether the shop settings entry applies.
        viewModel.subscribeTabTheme(getViewLifecycleOwner(), new Observer<TabTheme>() {
            @Override
            public void onChanged(TabTheme tabTheme) {
                applyTheme(tabTheme);
            }
        });
        viewModel.refreshShopInfoPageContextForMyStore();
        // The tab bar sits above the pages, so they need no top padding; pages wait for this value.
        viewModel.setHeaderHeight(0);
        selectTab(getFirstTab());
        if (getBuildBygetArguments().getBoolean("homePlate", false)) {
            fragmentPageShowStatus.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean shown) {
                    if (shown) viewModel.refreshShopInfoPageContextForMyStore();
                }
            });
        }
    }

    /**
     * A pending notification jump to "达能主页" wins over preferTab; it is marked done so the
     * child page (the 客服 sub tab) can take its second step.
     */
    String getFirstTab() {
        NotificationPageSkipParams skip = BaseActivity.getPageSkipParams();
        if (skip != null && "达能主页".equals(skip.skipPageName) && !skip.skipTab1Finished && skip.skipTab1 != null) {
            skip.skipTab1Finished = true;
            return skip.skipTab1;
        }
        return getBuildBygetArguments().getString("preferTab");
    }

    public void selectTab(String tabName) {
        int index = 0;
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i].equals(tabName)) index = i;
        }
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        if (tab.isSelected()) {
            showTab(tabs[index]);
        } else {
            tab.select();
        }
    }

    /**
     * Pages other than "服务" need a login; without one the login page opens and "服务" stays.
     */
    void showTab(String tabName) {
        if (!"服务".equals(tabName) && !BaseViewModel.islogin()) {
            LoginProxyDialog.startLoginPageDefault(getActivity());
            selectTab("服务");
            return;
        }
        if (tabName.equals(currentTab)) return;
        currentTab = tabName;
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (String tab : tabs) {
            Fragment page = fm.findFragmentByTag(tab);
            if (tab.equals(tabName)) {
                if (page == null) {
                    transaction.add(R.id.fragmentContainer, createPage(tab), tab);
                } else {
                    transaction.show(page);
                }
            } else if (page != null) {
                transaction.hide(page);
            }
        }
        transaction.commitAllowingStateLoss();
        applyTheme(viewModel.tabThemeMutableLiveData.getValue());
    }

    Fragment createPage(String tab) {
        if ("订单".equals(tab)) return DRAllOrderFragment.newInstance();
        if ("客服".equals(tab)) return DRChatSessionFragment.newInstance(ModuleEnum.ABLE, "");
        if ("我的店".equals(tab)) return DRShopFragment.newInstance();
        return new DRHomeFragment();
    }

    /**
     * Only the theme reported for the current tab is applied: a dark theme gives a black bar with
     * white text, otherwise a white bar with dark text.
     */
    void applyTheme(TabTheme theme) {
        boolean forCurrent = theme != null && theme.tab != null && theme.tab.equals(currentTab);
        boolean dark = forCurrent && theme.blackTheme;
        findViewById(R.id.tabBar).setBackgroundColor(dark ? Color.BLACK : Color.WHITE);
        tabLayout.setTabTextColors(dark ? Color.LTGRAY : Color.GRAY, dark ? Color.WHITE : Color.BLACK);
        settings.setVisibility(forCurrent && theme.showSettings ? View.VISIBLE : View.GONE);
    }

    /**
     * Once per page: tells the shopkeeper when the own shop is not open for business (closed,
     * on holiday, cancelling or taken down).
     */
    public void tryShowAwayTips() {
        if (awayTipsShown) return;
        DRShop shop = viewModel.myShopInfoPageContext.getValue();
        if (shop == null || !DRShop.isMySelf(shop)) return;
        AbleStoreStatusEnum status = DRShop.getStatusEnum(shop);
        if (status == null || status == AbleStoreStatusEnum.STORE_STATUS_OPEN || status == AbleStoreStatusEnum.STORE_STATUS_CREATE)
            return;
        awayTipsShown = true;
        ToastUtils.showToast("您的店铺" + status.desc + "，顾客暂时无法下单");
    }

    @Override
    public void onPageEventBusMsg(EventBusMessage eventBusMessage) {
        super.onPageEventBusMsg(eventBusMessage);
        if (eventBusMessage.eventType == EventBusMessage.darenMainPageSwitchMainTab && eventBusMessage.ext instanceof String) {
            selectTab((String) eventBusMessage.ext);
        }
    }
}

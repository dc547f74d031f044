/*
 * Builds the training home screen: a top bar with a search entry and an optional scan button, and
 * a tab strip kept in step with a ViewPager2 whose pages are TrainAllUnitFragment instances, one
 * per tab label. checkTabs recomputes the labels when the fragment's show status turns true or a
 * login-user-change event arrives, and calls initTabLayout to rebuild tabs, listeners and adapter
 * only when the label count changes. Search and scan both require a logged-in user and otherwise
 * open the default login page. The static input field exposes the search hint view between
 * initRootView and onDestroyView.
 */
package com.ixrerio.moduletrain.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.HWQRUtil;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.activity.TrainAllUnitSearchActivity;
import com.ixrerio.moduletrain.databinding.FragmentTrainMainBinding;

import java.util.ArrayList;
import java.util.List;

public class TrainMainFragment extends BaseFragment<FragmentTrainMainBinding> implements View.OnClickListener {

    /**
     * With isHome true, the arguments carry false for nav1BackShow and fitNavTitleBar; with false
     * the bundle stays empty.
     */
    public static TrainMainFragment newInstance(boolean isHome) {
        TrainMainFragment fragment = new TrainMainFragment();
        Bundle bundle = new Bundle();
        if(isHome){
            bundle.putBoolean("nav1BackShow",false);
            bundle.putBoolean("fitNavTitleBar",false);
        }
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Static handle to the search hint TextView, so other code can reach it without this fragment
     * instance; it is set in initRootView and cleared in onDestroyView so it does not hold a
     * destroyed view.
     */
    public static TextView input = null;
    @Override
    public void onDestroyView() {
        input = null;
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_train_main;
    }
    @Override
    public void initRootView(Bundle saveInstanceState) {
        super.initRootView(saveInstanceState);
        // INVISIBLE rather than GONE keeps the scan button's space in the bar, so the layout does
        // not shift when the flag is off.
        if (TrainControlInfo.getInfo(getActivity()).canUseInnerScan) {
            getNav1toScan().setVisibility(View.VISIBLE);
        }else{
            getNav1toScan().setVisibility(View.INVISIBLE);
        }
        getNav1Search().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user who is not logged in gets the login page and never reaches the search
                // activity.
                if(!BaseViewModel.islogin()) {
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                    return;
                }

                TrainAllUnitSearchActivity.start((BaseActivity) getActivity());
            }
        });
        // Assigned after the click listeners so the static handle points at the hint inside this
        // fragment's current root view.
        input = (TextView) mBinding.getRoot().findViewById(R.id.nav1SearchTips);
        getNav1toScan().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!BaseViewModel.islogin()){
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                    return;
                }
                // The flag is read again at click time rather than trusting the visibility set
                // when the view was built.
                if (TrainControlInfo.getInfo(getActivity()).canUseInnerScan)
                    HWQRUtil.startScanBitmapWithCheckPermission((BaseActivity) getActivity());
            }
        });


        // Observed with the fragment as lifecycle owner; each true value re-runs checkTabs so the
        // tabs follow the login state whenever the page is shown.
        fragmentPageShowStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean)
                    checkTabs();
            }
        });
    }

    @Override
    public void onPageEventBusMsg(EventBusMessage eventBusMessage) {
        super.onPageEventBusMsg(eventBusMessage);
        if(EventBusMessage.isLoginUserInfoChangeEvent(eventBusMessage)){
            checkTabs();
        }
    }

    List<String> datas = new ArrayList<>();
    private TabLayout.OnTabSelectedListener tabSelectedListener;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    /**
     * Logged out gives two labels, logged in four. Only the count is compared: datas starts empty,
     * so the first call always rebuilds (0 vs 2 or 4); going from logged out to logged in (2 vs 4)
     * rebuilds, while a repeat event with the same login state returns early and keeps the current
     * pages.
     */
    void checkTabs(){
        List<String> newData = new ArrayList<>();
        newData.add("全部");
        newData.add("公益");
        if(BaseViewModel.islogin()){
            newData.add("已浏览");
            newData.add("已进班");
        }
        if(newData.size() == datas.size())
            return;
        else{
            datas.clear();
            datas.addAll(newData);
            initTabLayout();
        }
    }

    void initTabLayout() {
        if (datas == null) return;
        if (datas.size() == 1) {
            mBinding.tabLayout.setVisibility(View.GONE);
        }
        mBinding.tabLayout.removeAllTabs();
        mBinding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        for (String l : datas) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(l));
        }
        // The previous listener is removed before adding a new one, so repeated rebuilds do not
        // stack listeners on the same TabLayout.
        if (tabSelectedListener != null) mBinding.tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        mBinding.tabLayout.addOnTabSelectedListener(tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moving the pager only when positions differ stops the tab listener and
                // onPageSelected from triggering each other in a loop.
                if( mBinding.tabLayout.getSelectedTabPosition() != mBinding.viewpager.getCurrentItem())
                    mBinding.viewpager.setCurrentItem( mBinding.tabLayout.getSelectedTabPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // A fresh adapter is set on every rebuild; pages are created lazily from the label at each
        // position.
        mBinding.viewpager.setAdapter(new FragmentStateAdapter(TrainMainFragment.this) {
            @Override
            public Fragment createFragment(int position) {
                return TrainAllUnitFragment.newInstance(datas.get(position));
            }

            @Override
            public int getItemCount() {
                return datas.size();
            }

            // The label's hash serves as a stable id, so a label that survives a rebuild keeps its
            // page identity; containsItem below matches ids by comparing the decimal text of each
            // label's hash with that of itemId.
            @Override
            public long getItemId(int position) {
                return datas.get(position).hashCode();
            }

            @Override
            public boolean containsItem(long itemId) {
                for(String s: datas){
                    if((s.hashCode()+"").equals(itemId+""))
                        return true;
                }
                return false;
            }
        });
        // Swiping is off, so pages change only through tab selection.
        mBinding.viewpager.setUserInputEnabled(false);
        if (pageChangeCallback != null) mBinding.viewpager.unregisterOnPageChangeCallback(pageChangeCallback);
        mBinding.viewpager.registerOnPageChangeCallback(pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Syncs the tab strip to a page change only when they disagree, mirroring the
                // check in onTabSelected.
                if( mBinding.tabLayout.getSelectedTabPosition() != mBinding.viewpager.getCurrentItem()) {
                    mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(position));
                }
                super.onPageSelected(position);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if(!BaseViewModel.islogin()) {
            LoginProxyDialog.startLoginPageDefault(getActivity());
            return;
        }
        if (v.getId() == R.id.gotoScan && TrainControlInfo.getInfo(getActivity()).canUseInnerScan) {
            HWQRUtil.startScanBitmapWithCheckPermission((BaseActivity) getActivity());
        }
    }
}

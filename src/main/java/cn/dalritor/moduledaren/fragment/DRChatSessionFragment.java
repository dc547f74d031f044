/*
 * Shows chat session lists for the daren module under a tab bar whose tabs depend on the shop info
 * held by the shared DarenViewModel. onCreate fetches the view model from the host activity, and
 * onViewCreated subscribes to the header height, applied as top padding, and to the shop info.
 * Every shop update stores the shop and rebuilds the tabs in initView. Selecting a tab calls
 * onPageChange, which swaps a new ChatSessionListFragment into the container. getSelectTab decides
 * which tab starts selected and uses up a pending notification jump once.
 */
package cn.dalritor.moduledaren.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import cn.dalritor.moduledaren.DarenMainActivity;
import cn.dalritor.moduledaren.R;
import cn.dalritor.moduledaren.databinding.FragmentDrSessionBinding;

import com.google.android.material.tabs.TabLayout;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.chat.ChatSessionListFragment;
import com.ixrerio.modulecommon.daren.DRShop;
import com.ixrerio.modulecommon.daren.DarenViewModel;
import com.ixrerio.modulecommon.jpush.NotificationPageSkipParams;

import java.util.ArrayList;
import java.util.List;

public class DRChatSessionFragment extends BaseFragment<FragmentDrSessionBinding> {
    DarenViewModel darenViewModel;
    /**
     * Latest shop from the view model; it is null until the first update arrives, and getTabs and
     * onPageChange both read it.
     */
    DRShop drShop;

    public static DRChatSessionFragment newInstance(ModuleEnum moduleEnum, String userType) {
        DRChatSessionFragment fragment = new DRChatSessionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("moduleEnum", moduleEnum);
        bundle.putString("sessionType", userType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override public void onResume() {
        super.onResume();
        // Sets the view model's tab theme each time this page returns to the foreground.
        darenViewModel.setTabTheme(new TabTheme("客服", true, false));
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dr_session;
    }
    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host activity to be a BaseActivity, otherwise it throws
        // ClassCastException.
        darenViewModel = DarenViewModel.getInstance((BaseActivity) getActivity());
    }
    @Override public void onViewCreated( View view,@Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Using the view lifecycle owner stops these observers when the view is destroyed, so they
        // do not touch the binding of a dead view.
        darenViewModel.subscribeHeaderHeight(this.getViewLifecycleOwner(), new Observer<Integer>() {
            @Override public void onChanged(Integer integer) {
                mBinding.rootView.setPadding(0, integer, 0, 0);
            }
        });
        darenViewModel.subscribeDRShopInfo(this.getViewLifecycleOwner(), new Observer<DRShop>() {
            @Override public void onChanged(DRShop shop) {
                drShop = shop;
                initView();
            }
        });
    }
    /**
     * Builds a fresh list on every call, with two labels for a shop and a single empty title
     * otherwise; onPageChange maps a tab position back through this list, so its order must match
     * the order tabs are added.
     */
    List<String> getTabs(){
        List<String> list = new ArrayList<>();
        if(DRShop.isAShop(drShop)){
            list.add("联系我的");
            list.add("我联系的");
        }else{
            list.add("");
        }
        return list;
    }
    void initView() {
        mBinding.tabLayout.removeAllTabs();
        // initView runs on every shop update, so old listeners are removed first; otherwise they
        // would stack up and one tap would replace the fragment several times.
        mBinding.tabLayout.clearOnTabSelectedListeners();
        mBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The listener is added before the tabs, so adding a tab with selected set to true already
        // triggers onPageChange and loads the first list.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(@NonNull TabLayout.Tab tab) {
                onPageChange(tab.getPosition());
            }
            @Override public void onTabUnselected(@NonNull TabLayout.Tab tab) {

            }
            @Override public void onTabReselected(@NonNull TabLayout.Tab tab) {
            }
        });
        // With one tab (the non-shop case) it is added as selected, which loads the list for the
        // empty title, and the bar is hidden since there is nothing to switch.
        if(getTabs().size()==1){
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(getTabs().get(0)),true);
            mBinding.tabLayout.setVisibility(View.GONE);
        }else {
            String selected = getSelectTab();
            for (String str : getTabs()) {
                // Only the tab whose label equals the result of getSelectTab is added as selected.
                boolean isSelected = str.equals(selected);
                mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(str), isSelected);
            }
            mBinding.tabLayout.setVisibility(View.VISIBLE);
        }

    }

    String getSelectTab(){
        FragmentActivity activity =  getActivity();
        if(activity!=null && activity instanceof DarenMainActivity){
            DarenMainActivity darenActivity = (DarenMainActivity)activity;
            NotificationPageSkipParams pageSkipParams = DarenMainActivity.getPageSkipParams();
            // A pending jump is used only when it targets "达能主页" with first tab "客服" already
            // handled and the second tab not yet handled; skipTab2Finished is then set, so later
            // rebuilds fall back to "联系我的".
            if(pageSkipParams!=null && pageSkipParams.skipPageName!=null)
            if(pageSkipParams.skipPageName.equals("达能主页") && pageSkipParams.skipTab1.equals("客服") && pageSkipParams.skipTab1Finished){
                if(!pageSkipParams.skipTab2Finished) {
                    pageSkipParams.skipTab2Finished =true;
                    return pageSkipParams.skipTab2;
                }
            }
        }

        return "联系我的";
    }
    void onPageChange(int pos){
        String str = getTabs().get(pos);
        ChatSessionListFragment fragment = null;
        // The empty title gives a list with empty type and id; the other titles pass the title and
        // the shop id as text, for example id 42 gives "42".
        if(TextUtils.isEmpty(str)){
            fragment = ChatSessionListFragment.newInstance(ModuleEnum.ABLE,"","");
        }else if(str.equals("联系我的")){
            fragment = ChatSessionListFragment.newInstance(ModuleEnum.ABLE,str,drShop.getId()+"");
        }else {
            fragment = ChatSessionListFragment.newInstance(ModuleEnum.ABLE,str,drShop.getId()+"");
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        // commitAllowingStateLoss lets the replacement go through even after the state has been
        // saved, for example when a shop update arrives late, at the cost of that change possibly
        // not being restored.
        transaction.commitAllowingStateLoss();
    }


}

package com.ixrerio.modulejob.act;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.ixrerio.modulecommon.MessageType2PageEnum;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.dialog.LimiteNoticeDialog;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.databinding.ActivityHuntHistoryBinding;
import com.ixrerio.modulejob.fragment.HuntLinkMeHistoryFragment;
import com.ixrerio.modulejob.fragment.HuntMeLinkHistoryFragment;
import com.ixrerio.modulejob.fragment.HuntPostHistoryFragment;
import com.ixrerio.modulejob.fragment.HuntSeenMeHistoryFragment;

//投递历史
@Route(path = "/job/HuntHistory_activity")
public class HuntHistoryActivity extends BaseActivity<ActivityHuntHistoryBinding, UserViewModel> implements View.OnClickListener {


    /**
     * Navigates by the ARouter path declared on this class, and only when the limit check passes;
     * on failure nothing is opened.
     */
    public static void startPage(BaseActivity activity) {
        LimiteNoticeDialog.checkRecruitLimit(activity, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean success, String result) {
                if (success) {
                    ARouter.getInstance().build("/job/HuntHistory_activity").navigation(activity);
                }
                return false;
            }
        });
    }

    @Override
    protected Class<UserViewModel> setVClass() {
        return UserViewModel.class;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hunt_history);
        initView();
    }

    void initNav() {
        setTitle("投递历史");
    }


    /**
     * Splitting gives four titles, and their order must match the positions in createFragment,
     * which go from 0 to 3.
     */
    String[] tabs = "我投递的,看过我的,联系我的,我联系的".split(",");

    void initView() {
        initNav();

        // Starts from an empty tab row so each title is added exactly once.
        mBinding.tabLayout.removeAllTabs();
        mBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < tabs.length; i++) {
            View customView = getTabView(tabs[i]);
            TabLayout.Tab tab = mBinding.tabLayout.newTab()
                    .setCustomView(customView);
            mBinding.tabLayout.addTab(tab);
        }

        // The listener is attached after the tabs are added, so the automatic selection of the
        // first tab during addTab does not reach it; the posted call below styles that first tab.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Guard so a change driven by the pager does not set the pager again.
                if (mBinding.tabLayout.getSelectedTabPosition() != mBinding.viewpager.getCurrentItem()) {
                    mBinding.viewpager.setCurrentItem(mBinding.tabLayout.getSelectedTabPosition());
                }
                onTabPositionChange();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mBinding.viewpager.setAdapter(new FragmentStateAdapter(HuntHistoryActivity.this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0 to 2 are matched explicitly; 3 and any other position fall through to
                // the last fragment.
                if (position == 0) {
                    return HuntPostHistoryFragment.newInstance(MessageType2PageEnum.RECRUIT_SEND_RESUME.name());
                } else if (position == 1) {
                    return HuntSeenMeHistoryFragment.newInstance(MessageType2PageEnum.RECRUIT_HR_LOOK_RESUME.name());
                } else if (position == 2) {
                    return HuntLinkMeHistoryFragment.newInstance(MessageType2PageEnum.RECRUIT_HR_TALK_USER.name());
                } else {
                    return HuntMeLinkHistoryFragment.newInstance(MessageType2PageEnum.RECRUIT_USER_TALK_JOBS.name());
                }
            }

            @Override
            public int getItemCount() {
                // Page count follows the titles array, so tabs and pages stay equal in number.
                return tabs.length;
            }
        });


        // Swiping is off; pages are switched only from onTabSelected.
        mBinding.viewpager.setUserInputEnabled(false);
        mBinding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Skipped when the tab already matches, e.g. when the page change came from a tab
                // tap.
                if (mBinding.tabLayout.getSelectedTabPosition() != mBinding.viewpager.getCurrentItem()) {
                    mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(position));
                }
            }
        });

        // Posted so the first styling runs after the pager is laid out, since the initial tab
        // selection produced no callback.
        mBinding.viewpager.post(new Runnable() {
            @Override
            public void run() {
               onTabPositionChange();
            }
        });
    }

    public View getTabView(String title) {
        // Each tab gets this custom view; onTabPositionChange later looks up its name and redDot
        // children.
        View tabView = LayoutInflater.from(HuntHistoryActivity.this).inflate(R.layout.red_text_tab, null);
        TextView name = tabView.findViewById(R.id.name);
        name.setText(title);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        name.setPadding(0, 0, 0, 0);
        View redDot = tabView.findViewById(R.id.redDot);
        // INVISIBLE keeps the dot's space in the layout while hiding it.
        redDot.setVisibility(View.INVISIBLE);
        return tabView;
    }


    /**
     * Walks every tab and recolours its label by whether it is the selected one; it expects each
     * tab to carry the custom view from getTabView.
     */
    void onTabPositionChange() {
        int count = mBinding.tabLayout.getTabCount();
        int position = mBinding.tabLayout.getSelectedTabPosition();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = mBinding.tabLayout.getTabAt(i);
            View customView = tab.getCustomView();
            TextView name = customView.findViewById(R.id.name);
            View mark = customView.findViewById(R.id.redDot);

            if (i == position) {
                name.setTextColor(Color.BLACK);
            } else {
                name.setTextColor(getResources().getColor(R.color.c_6));
            }
            // The dot is hidden on every tab, selected or not.
            mark.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
    }
}

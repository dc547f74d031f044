/*
 * Hosts one user's relation lists as tabs over a ViewPager2 whose swiping is turned off. Pages
 * change only through tab selection or the msg view. The tab set comes from getAllTab, which drops
 * the recommend tab when the user is the signed-in one. Tab creation and the pager adapter both
 * call it, so they agree on count and order. Tab selection moves the pager, page selection moves
 * only the tab indicator, and each fragment reports its total back through refreshTabLabelCount,
 * which finds the tab view by its label tag.
 */
package com.ixrerio.modulevideo.video;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.msg.MsgViewModel;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulevideo.R;
import com.ixrerio.modulevideo.databinding.ActivityVideoUserFriendBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/video/VideoUserFriendActivity")
public class VideoUserFriendActivity extends BaseActivity<ActivityVideoUserFriendBinding, MsgViewModel> implements View.OnClickListener {
    /**
     * Each label is used as tab text, as the view tag, as the fragment's list type and as the
     * request's type parameter, so editing one value changes all four uses.
     */
    public static String tabLabelTypeFollow = "关注";
    public static String tabLabelTypeFocus = "粉丝";
    public static String tabLabelTypeRecommend = "推荐";

    public FragmentStateAdapter fragmentStateAdapter;

    /**
     * ARouter's withLong takes a primitive, so a null userId throws while the route is built.
     * CLEAR_TOP removes activities above an existing instance of this page.
     */
    public static void startPage(Activity activity, String defaultPageTab, Long userId, String userName) {
        ARouter.getInstance().build("/video/VideoUserFriendActivity")
                .withString("pageTab", defaultPageTab)
                .withLong("userId", userId)
                .withString("userName", userName)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(activity);
    }

    @Override
    protected Class setVClass() {
        return MsgViewModel.class;
    }

    Long userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_user_friend);
        // A missing extra gives 0, which getAllTab and the fragments pass to UserInfo.isMySelf
        // like any other id.
        userId = getIntent().getLongExtra("userId", 0l);

        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onClick(View v) {
        // Jumps back to the first page. onPageSelected then moves the tab indicator, because the
        // selected tab differs from position 0.
        if (v.getId() == R.id.msg) {
            if (!(mBinding.viewpager.getCurrentItem() == 0)) {
                mBinding.viewpager.setCurrentItem(0);
            }
        }
    }

    /**
     * Only left and top are written, holding raw screen coordinates of the latest touch.
     * dispatchTouchEvent updates them before child views receive the event.
     */
    public Rect motionEvent = new Rect();

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        motionEvent.left = (int) event.getRawX();// 获得相对屏幕左上角的x坐标值
        motionEvent.top = (int) event.getRawY();// 获得相对屏幕左上角的y坐标值
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        motionEvent.left = (int) ev.getRawX();// 获得相对屏幕左上角的x坐标值
        motionEvent.top = (int) ev.getRawY();// 获得相对屏幕左上角的y坐标值
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Builds a fresh list on each call. Follow and fans are always present, and recommend is added
     * only for other users, giving 2 or 3 tabs.
     */
    List<String> getAllTab() {
        List<String> list = new ArrayList<>();
        list.add(tabLabelTypeFollow);
        list.add(tabLabelTypeFocus);
        if (!UserInfo.isMySelf(userId)) {
            list.add(tabLabelTypeRecommend);
        }
        return list;
    }

    public void refreshTabLabelCount(String tabLabel, Integer totalCount) {
        // The tab view is found by the label tag set in initView. For a label with no tab,
        // findViewWithTag returns null and this line throws, which the fragment's observer
        // catches.
        TextView defaultTextView = mBinding.tabLayout.findViewWithTag(tabLabel).findViewById(R.id.name);
        // Null or counts below 1 show the bare label. A count of 5 shows the label, a space and 5.
        if (totalCount == null || totalCount < 1) {
            defaultTextView.setText(tabLabel);
        } else {
            defaultTextView.setText(tabLabel + " " + totalCount);
        }
    }

    void initNav() {
        setTitle("动态消息");
    }

    void initView() {
        initNav();
        // Clearing first keeps tab positions and tags one to one with getAllTab.
        mBinding.tabLayout.removeAllTabs();
        mBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        for (String tabLabel : getAllTab()) {
            View tabView = getTabView(tabLabel);
            tabView.setTag(tabLabel);
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setCustomView(tabView));
        }

        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The check skips setCurrentItem when the pager is already on that page.
                if (!(mBinding.viewpager.getCurrentItem() == tab.getPosition())) {
                    mBinding.viewpager.setCurrentItem(tab.getPosition());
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

        // Both methods read getAllTab on each call, so position i always builds the fragment for
        // the i-th label with this activity's userId.
        fragmentStateAdapter = new FragmentStateAdapter(VideoUserFriendActivity.this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return VideoUserFriendFragment.newInstance(getAllTab().get(position), userId);
            }

            @Override
            public int getItemCount() {
                return getAllTab().size();
            }
        };
        mBinding.viewpager.setAdapter(fragmentStateAdapter);
        // With swiping disabled, the pager follows the tabs and the msg view only.
        mBinding.viewpager.setUserInputEnabled(false);
        mBinding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (mBinding.tabLayout.getSelectedTabPosition() != position) {
                    // setScrollPosition moves the indicator without selecting the tab, so
                    // onTabSelected and the colouring in onTabPositionChange do not run for this
                    // change.
                    mBinding.tabLayout.setScrollPosition(position, 0f, false);
                }
                super.onPageSelected(position);
            }
        });

        // With a pageTab extra, the tab holding that label is selected and the colouring applied
        // at once. Otherwise the colouring is posted once, because no onTabSelected
        // fired for the initial tab.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("pageTab"))) {
            // indexOf gives -1 for a label not in the list, such as recommend when viewing
            // oneself. In that case the first tab stays selected.
            int pageIndex = getAllTab().indexOf(getIntent().getStringExtra("pageTab"));
            if (pageIndex >= 0) {
                mBinding.tabLayout.getTabAt(pageIndex).select();
            }
            onTabPositionChange();
        } else {
            mBinding.viewpager.post(new Runnable() {
                @Override
                public void run() {
                    onTabPositionChange();
                }
            });
        }
    }

    //获取导航标签视图
    public View getTabView(String title) {
        // Each tab gets its own inflated copy holding a name text and a red dot, which
        // onTabPositionChange and refreshTabLabelCount look up by id.
        View v = LayoutInflater.from(this).inflate(R.layout.red_text_tab, null);
        ((TextView) v.findViewById(R.id.name)).setText(title);
        v.findViewById(R.id.redDot).setVisibility(View.INVISIBLE);
        return v;
    }

    /**
     * Colours the selected tab's name black and every other name with c_6, and hides every red
     * dot. Every tab here carries a custom view from getTabView, so getCustomView returns it.
     */
    void onTabPositionChange() {
        int tabCount = mBinding.tabLayout.getTabCount();
        int presetPosition = mBinding.tabLayout.getSelectedTabPosition();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = mBinding.tabLayout.getTabAt(i);
            TextView nameTextView = tab.getCustomView().findViewById(R.id.name);
            View centerRedPointView = tab.getCustomView().findViewById(R.id.redDot);
            if (i == presetPosition) {
                nameTextView.setTextColor(Color.parseColor("#000000"));
            } else {
                nameTextView.setTextColor(getResources().getColor(R.color.c_6));
            }
            centerRedPointView.setVisibility(View.INVISIBLE);
        }
    }
}

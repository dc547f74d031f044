/*
 * Shows the user's message center as scrollable tabs above a ViewPager2 that cannot be swiped,
 * with one UserMsgFragment per module. getAllTab builds the tab labels from the recruit setting
 * and whether the user is HR. The adapter's item count and createFragment both call getAllTab
 * again, so tab i and page i name the same module. A static index set by startPage chooses the
 * opening page. Each tab selection colors the selected tab's text black, the others gray, and
 * hides every red dot. Two public LiveData fields relay read and remove events that fragments can
 * observe.
 */
package com.ixrerio.modulejob.act;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.common.PageSkipUtil;
import com.ixrerio.modulecommon.jpush.MessageCenter;
import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulecommon.msg.MsgViewModel;
import com.ixrerio.modulecommon.util.Tools;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.databinding.ActivityUserMsgBinding;
import com.ixrerio.modulejob.fragment.UserMsgFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 用户招聘消息
 */
public class UserJobMsgActivity extends BaseActivity<ActivityUserMsgBinding, MsgViewModel> implements View.OnClickListener {

    @Override
    protected Class setVClass() {
        return MsgViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_msg);
        initView();
    }

    public static void startPage(BaseActivity fromActivity) {
        PageSkipUtil.startPage2UserMsg(fromActivity);
    }

    /**
     * CLEAR_TOP clears activities above an existing instance. startActivity only queues the
     * launch, so the index stored after it is still in place when the new instance's initView
     * reads it.
     */
    public static void startPage(BaseActivity fromActivity, Integer position) {
        Intent newIntent = new Intent(fromActivity, UserJobMsgActivity.class);
        newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        fromActivity.startActivity(newIntent);
        // 标签位置
        UserJobMsgActivity.parentPageChoseIndex = position;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onClick(View view) {

        int i = view.getId();
        if (i == R.id.msg) {
            if (mBinding.viewpager.getCurrentItem() != 0) {
                mBinding.viewpager.setCurrentItem(0);
            }
        }
    }

    /**
     * left and top hold the raw screen x and y of the latest touch; right and bottom are never set
     * here.
     */
    public Rect motionEvent = new Rect();

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        motionEvent.left = (int) e.getRawX();
        motionEvent.top = (int) e.getRawY();
        return super.onTouchEvent(e);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        motionEvent.left = (int) event.getRawX();
        motionEvent.top = (int) event.getRawY();
        // Coordinates are recorded first. A DOWN event that isFastClick flags is consumed, so the
        // rest of that gesture never reaches the views.
        if (event.getAction() == MotionEvent.ACTION_DOWN && isFastClick()) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    public FragmentStateAdapter fragmentStateAdapter;


    /**
     * Labels come in a fixed order: "全部", then RECRUIT if the recruit setting allows it, then
     * CIRCLE and COURSE for non-HR users, and ABLE last. An HR user with recruit on gets 3 tabs; a
     * non-HR user with recruit off gets 4.
     */
    List<String> getAllTab() {
        List<String> allTags = new ArrayList<>();
        allTags.add("全部");
        if (TrainControlInfo.showRecruit(this)) {
            allTags.add(ModuleEnum.RECRUIT.desc);
        }
        if (!BaseViewModel.isHr()) {
            allTags.add(ModuleEnum.CIRCLE.desc);
            allTags.add(ModuleEnum.COURSE.desc);
        }
        allTags.add(ModuleEnum.ABLE.desc);
        return allTags;
    }

    void initNav() {
        setTitle("动态消息");
        // The clear icon asks the visible page's fragment to report its messages as read, and does
        // nothing when getCurrentFragment finds no such fragment.
        initNaveSaveIcon(R.drawable.clear_away_black, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserMsgFragment fg = getCurrentFragment();
                if (fg != null) {
                    fg.reportMsgReaded(null, null);
                }
            }
        });
    }

    void initView() {
        initNav();
        mBinding.tabLayout.removeAllTabs();
        mBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        List<String> tabs = getAllTab();
        for (String item : tabs) {
            // A custom view is used so that onTabPositionChange can find the name text and the red
            // dot in each tab.
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setCustomView(getTabView(item)));
        }

        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                if (mBinding.viewpager.getCurrentItem() != tab.getPosition()) {
                    mBinding.viewpager.setCurrentItem(tab.getPosition());
                }
                // The colors are reset on every selection, including one started by a page change.
                onTabPositionChange();
            }

            @Override
            public void onTabUnselected(final TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // viewPager 滚动事件，处理为不可手动滚动
        fragmentStateAdapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // The labels are built again on each call, so the result matches the tabs only
                // while the recruit setting and HR status stay unchanged. A label that
                // getItemByLabel cannot match gets an empty module name.
                List<String> tabs = getAllTab();
                String itemName = tabs.get(position);
                ModuleEnum moduleEnum = ModuleEnum.getItemByLabel(itemName);
                if (moduleEnum != null) {
                    if (moduleEnum == ModuleEnum.RECRUIT) {
                        // Only the recruit page for an HR user gets both flags set to true.
                        if (BaseViewModel.isHr()) {
                            return UserMsgFragment.newInstance(moduleEnum.name(), position, true, true);
                        } else {
                            return UserMsgFragment.newInstance(moduleEnum.name(), position, false, false);
                        }
                    } else {
                        return UserMsgFragment.newInstance(moduleEnum.name(), position, false, false);
                    }
                } else {
                    return UserMsgFragment.newInstance("", position, false, false);
                }
            }

            @Override
            public int getItemCount() {
                return getAllTab().size();
            }
        };
        mBinding.viewpager.setAdapter(fragmentStateAdapter);
        // Swiping is disabled, so pages change only through the tabs or code.
        mBinding.viewpager.setUserInputEnabled(false);
        mBinding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (mBinding.tabLayout.getSelectedTabPosition() != position) {
                    // Select the matching tab, so onTabSelected fires and recolors the tabs.
                    mBinding.tabLayout.getTabAt(position).select();
                }
                super.onPageSelected(position);
            }
        });

        // The field starts at 0, so a first launch without an index opens page 0. It is reset to
        // null after use so that a later creation does not reuse the old index.
        if (Tools.nonNull(parentPageChoseIndex)) {
            mBinding.viewpager.setCurrentItem(parentPageChoseIndex);
            parentPageChoseIndex = null;
        }
        // Posted so that the colors are applied after the page and tab changes above have been
        // handled, giving the opening tab its selected look even if no selection event fired.
        mBinding.viewpager.post(new Runnable() {
            @Override
            public void run() {
                onTabPositionChange();
            }
        });
    }

    // 当前页面
    static Integer parentPageChoseIndex = 0;

    /**
     * The pager gives no direct handle to its fragments, so all fragments in the support manager
     * are scanned. A match must be a UserMsgFragment whose show status is true and whose stored
     * position equals the pager's current item; otherwise the method returns null.
     */
    UserMsgFragment getCurrentFragment() {
        int currentPosition = mBinding.viewpager.getCurrentItem();
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        // 遍历这个列表，取出当前页面显示的 fragment
        Iterator<Fragment> listIterator = fragmentList.iterator();
        while (listIterator.hasNext()) {
            Fragment fg = listIterator.next();
            if (fg != null && fg instanceof UserMsgFragment) {
                UserMsgFragment userMsgFragment = (UserMsgFragment) fg;
                if (userMsgFragment.fragmentPageShowStatus.getValue() != null &&
                    userMsgFragment.fragmentPageShowStatus.getValue()) {
                    if (userMsgFragment.getFragmentPosition() == currentPosition) {
                        return userMsgFragment;
                    }
                }
            }
        }
        return null;
    }

    public View getTabView(String txt) {
        // The layout is inflated without a parent, so TabLayout supplies the layout params when
        // the view becomes the tab's custom view.
        View view = LayoutInflater.from(UserJobMsgActivity.this).inflate(R.layout.red_text_tab, null);
        TextView tv = view.findViewById(R.id.name);
        tv.setText(txt);
        View redDot = view.findViewById(R.id.redDot);
        redDot.setVisibility(View.INVISIBLE);
        return view;
    }

    /**
     * Every tab must carry a custom view from getTabView, because the loop looks up name and
     * redDot in each one. Red dots are always hidden here.
     */
    void onTabPositionChange() {
        //重置文字颜色
        int tabCount = mBinding.tabLayout.getTabCount();
        int tabPosition = mBinding.tabLayout.getSelectedTabPosition();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tabItm = mBinding.tabLayout.getTabAt(i);
            TextView txt = tabItm.getCustomView().findViewById(R.id.name);
            View redDot = tabItm.getCustomView().findViewById(R.id.redDot);
            if (i == tabPosition) {
                txt.setTextColor(Color.BLACK);
            } else {
                txt.setTextColor(getResources().getColor(R.color.c_6));
            }
            redDot.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * postValue lets events arrive from any thread; several posts before the main thread runs
     * deliver only the last value to observers.
     */
    public MutableLiveData<MessageCenter> onReadMsgData = new MutableLiveData<>();

    // 每个 fragment 监听这个就可以
    public void onReadMsgEvent(MessageCenter _data) {
        onReadMsgData.postValue(_data);
    }

    public MutableLiveData<MessageCenter> onRemoveMsgData = new MutableLiveData<>();

    /**
     * Works like onReadMsgEvent, and fragments observe onRemoveMsgData for removal events.
     */
    public void onRemoveEvent(MessageCenter _data) {
        onRemoveMsgData.postValue(_data);
    }
}

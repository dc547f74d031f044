/*
 * Shows the user's posted jobs under five tabs, "all" plus four statuses, each page a
 * MyJobItemFragment in a ViewPager2 kept in step with a TabLayout of custom tab views. Swiping is
 * disabled, so pages change only through the tabs or code. On every resume it asks the view model
 * for the remaining paid contact count and whether the user has posted any job. Both results, in
 * any order, feed setUnBindCount, which sets the banner's text and what clicking it does: open the
 * shop to buy more, or start posting a job. The raw screen position of the latest touch is kept in
 * motionEvent.
 */
package com.ixrerio.modulejob.recruit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.MyJobListEnum;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.daren.DarenGoodShopActivity;
import com.ixrerio.modulecommon.eventbus.CallBind;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.databinding.ActivityMyJobListBinding;
import com.ixrerio.modulejob.fragment.MyJobItemFragment;

import java.util.ArrayList;
import java.util.List;

public class MyJobListActivity extends BaseActivity<ActivityMyJobListBinding, JobViewModel> implements View.OnClickListener {


    FragmentStateAdapter fragmentStateAdapter;

    public static void startPage(Activity activity) {
        Intent intent = new Intent(activity, MyJobListActivity.class);
        // With CLEAR_TOP, if this page is already in the task, the activities above it are closed
        // instead of opening a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }


    @Override
    protected Class setVClass() {
        return JobViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_job_list);
        initView();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * The order of these labels fixes both the tab indices and the pager positions. createFragment
     * maps each label back to a status code, and position 0 is "all".
     */
    List<String> getAllTab() {
        List<String> arr = new ArrayList<>();
        arr.add("全部");
        arr.add(MyJobListEnum.JOBS_STATUS_WAIT.desc);
        arr.add(MyJobListEnum.JOBS_STATUS_OPEN.desc);
        arr.add(MyJobListEnum.JOBS_STATUS_CLOSE.desc);
        arr.add(MyJobListEnum.JOBS_STATUS_EXPIRE.desc);
        return arr;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both queries run on each resume, so the counts reflect purchases or new posts made on
        // other pages.
        initPageData();
    }

    void initView() {

        setTitle("我的职位");

        mBinding.postNewJob.setOnClickListener(this);

        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The guard skips setting the page when the pager is already there, for example
                // when the change started from the pager.
                if (mBinding.viewpager.getCurrentItem() != tab.getPosition()) {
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

        fragmentStateAdapter = new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                //此方法是创建Fragment的通道，这里返回的fragment就是界面上显示的fragment

                MyJobListEnum listType = MyJobListEnum.getItemByLabel(getAllTab().get(position));
                // If no status matches the label, as with the "all" tab, the fragment is created
                // with code 0.
                if (listType != null) {
                    return MyJobItemFragment.newInstance(listType.code);

                }
                return MyJobItemFragment.newInstance(0);
            }

            @Override
            public int getItemCount() {
                return getAllTab().size();
            }
        };

        mBinding.viewpager.setAdapter(fragmentStateAdapter);
        mBinding.viewpager.setUserInputEnabled(false);
        mBinding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the tab indicator in line when the page is changed from code.
                if (mBinding.tabLayout.getSelectedTabPosition() != position)
                    mBinding.tabLayout.setScrollPosition(position, 0f, false);
                super.onPageSelected(position);
            }
        });

        //自动绑定菜单项
        {
            // Tabs are added after the listener is attached. Adding the first tab selects it and
            // runs onTabSelected, so the colours and banner visibility are set at start.
            mBinding.tabLayout.removeAllTabs();

            mBinding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
            for (String it : getAllTab()) {
                mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setCustomView(getTabView(it)));
            }
        }
    }

    public void initPageData() {
        getTotalTalkTime();
        checkJobCount();
    }


    public View getTabView(final String text) {
        View v = LayoutInflater.from(this).inflate(R.layout.red_text_tab, null);
        TextView tv = (TextView) v.findViewById(R.id.name);
        tv.setText(text);
        tv.setPadding(0, 0, 0, 0);
        View redDot = v.findViewById(R.id.redDot);
        redDot.setVisibility(View.GONE);
        return v;
    }


    /**
     * Colours the selected tab's label black and the rest grey. The buy banner shows only on the
     * "all", open and expired tabs. setUnBindCount runs first so the banner text is current.
     */
    void onTabPositionChange() {
        setUnBindCount();
        int tabCount = mBinding.tabLayout.getTabCount();
        int current = mBinding.tabLayout.getSelectedTabPosition();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tabAt = mBinding.tabLayout.getTabAt(i);
            View customView = tabAt.getCustomView();
            TextView tv = customView.findViewById(R.id.name);
            if (i == current) {
                tv.setTextColor(Color.BLACK);
            } else {
                tv.setTextColor(getResources().getColor(R.color.c_6));
            }
        }

        List<String> tabList = getAllTab();
        if ("全部".equals(tabList.get(current))
                || MyJobListEnum.JOBS_STATUS_OPEN.desc.equals(tabList.get(current))
                || MyJobListEnum.JOBS_STATUS_EXPIRE.desc.equals(tabList.get(current))
        ) {
            mBinding.buyTotalTalkTimeBtn.setVisibility(View.VISIBLE);
        } else {
            mBinding.buyTotalTalkTimeBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // A view with id msg sends the pager back to the first tab; only postNewJob is registered
        // in initView.
        if (v.getId() == R.id.msg) {
            if (mBinding.viewpager.getCurrentItem() != 0)
                mBinding.viewpager.setCurrentItem(0);
        }

        if (v.getId() == R.id.postNewJob) {
            PostJobActivity.startPage(this);
        }
    }

    /**
     * Identifies the "contact talent" purchase. It is handed to the shop page and compared with
     * the CallBind carried by incoming bus messages.
     */
    CallBind getCallFunc() {
        return new CallBind(CallBind.BuyRecruitServiceGoodSuccess, "联系牛人");
    }

    @Override
    public void onPageEventBusMsg(EventBusMessage msg) {
        if (msg.eventType == 20) {
            if (msg.callBind != null) {
                CallBind callFunc = getCallFunc();
                if (callFunc.equals(msg.callBind)) {
                }
            }
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // onTouchEvent only sees touches that no child consumed; dispatchTouchEvent below sees
        // every touch first. Both record the raw screen coordinates.
        motionEvent.left = (int) event.getRawX();
        motionEvent.top = (int) event.getRawY();
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        motionEvent.left = (int) ev.getRawX();
        motionEvent.top = (int) ev.getRawY();
        return super.dispatchTouchEvent(ev);
    }

    public Rect motionEvent = new Rect();

    LiveData<Long> unBindCountData;
    Observer<Long> unBindCountObserver;

    /**
     * The old observer is removed before a new LiveData is requested, so repeated resumes do not
     * pile observers onto earlier results.
     */
    public void getTotalTalkTime() {
        if (unBindCountData != null) {
            unBindCountData.removeObserver(unBindCountObserver);
        }
        unBindCountData = viewModel.getUnBindCanTalkCount();
        unBindCountData.observe(this, unBindCountObserver = new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                unBindCount = aLong;
                setUnBindCount();
            }
        });
    }

    /**
     * Stays 0 until the first count arrives, so the banner can briefly show 0.
     */
    long unBindCount = 0;

    LiveData<Boolean> noJobData;
    Observer<Boolean> noJobObserver;

    public void checkJobCount() {
        if (noJobData != null) {
            noJobData.removeObserver(noJobObserver);
        }
        noJobData = viewModel.checkNoJob();
        noJobData.observe(this, noJobObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // checkNoJob reports true when there are no jobs, hence the inversion; a null
                // value would throw when unboxed.
                hasJObCount = !aBoolean;
                setUnBindCount();
            }
        });
    }


    /**
     * Starts true, so the buy text is shown until the job check answers.
     */
    boolean hasJObCount = true;

    /**
     * Called after either result and on every tab change. It rebuilds the text and the click
     * action from the latest values of both fields, so the order in which the results arrive does
     * not matter.
     */
    void setUnBindCount() {
        Spanned span = null;
        if (hasJObCount) {
            span = Html.fromHtml("<font color = '#666666'>付费沟通次数剩余：</font>"
                    + "<font color = '#FF1A1A'>" + unBindCount + "</font>"
                    + "<font color = '#666666'> 次，可用于任何有效期内职位沟通 ，</font>"
                    + "<font color = '#FF1A1A'>点击购买</font>");
            mBinding.buyTotalTalkTimeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DarenGoodShopActivity.startPage(MyJobListActivity.this,
                            "联系牛人",
                            "5",
                            getCallFunc(),ModuleEnum.RECRUIT);
                }
            });
        } else {
            // With no posted job, clicking the banner acts like the post-new-job button, which
            // opens PostJobActivity through onClick.
            span = Html.fromHtml("<font color = '#666666'>您还没有发布职位,先发布一个职位吧~</font>");
            mBinding.buyTotalTalkTimeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.postNewJob.performClick();
                }
            });
        }

        mBinding.buyTotalTalkTimeBtn.setText(span);
    }
}

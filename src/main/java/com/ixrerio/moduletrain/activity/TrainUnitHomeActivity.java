/*
 * Shows a training class's home screen: a tab strip bound to a non-swipeable ViewPager2, with each
 * tab hosting a fragment for one feature of the class. onCreate reads the TrainCourse from the
 * "data" intent extra, sets the title and search action, then requests the class detail from the
 * view model. Each time that detail is delivered, the HTML intro is stored and initListener builds
 * the tabs, the pager adapter and the tab/page sync, then applies a pending notification jump. Tab
 * labels are mapped back to fixed dictionary values to pick each page's fragment. Event-bus
 * messages and notification params can switch to the score list or certificate tab.
 */
package com.ixrerio.moduletrain.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.ixrerio.modulecommon.TransparentActivity;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.common.WebViewFragment;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.jpush.NotificationPageSkipParams;
import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulecommon.train.TrainClassViewModel;
import com.ixrerio.modulecommon.train.TrainCourse;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulejob.fragment.AiJobFragment;
import com.ixrerio.moduleselfstudy.fragment.SelfStudyJoinFragment;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.databinding.ActivityTrainUnitHomeBinding;
import com.ixrerio.moduletrain.fragment.TrainCertificateInfoFragment;
import com.ixrerio.moduletrain.fragment.TrainClassScoreListFragment;
import com.ixrerio.moduletrain.fragment.TrainCourseListFragment;

import java.util.ArrayList;
import java.util.List;

public class TrainUnitHomeActivity  extends BaseActivity<ActivityTrainUnitHomeBinding, TrainClassViewModel> implements View.OnClickListener {
    /**
     * Parcelled course from the "data" extra; its fields drive the title, which tabs are visible
     * and the class id passed to every page.
     */
    TrainCourse trainCourse;

    FragmentStateAdapter fragmentStateAdapter;
    /**
     * Labels of the visible tabs in display order; an index here is both the TabLayout index and
     * the pager position, and the adapter derives item ids from these strings.
     */
    List<String> finalTabs = new ArrayList<>();
    /**
     * The course's own label entries plus a default entry for each fixed value it lacks; used to
     * translate between a shown label and the value that selects a page.
     */
    public List<DictData> tabLabelsMap = new ArrayList<>();//标签对照字典

    /**
     * Empty until the detail request answers; while empty the intro page shows the loading message
     * instead.
     */
    String classHtmlIntroduce;//获取的web介绍

    @Override
    protected Class<TrainClassViewModel> setVClass() {
        return TrainClassViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_unit_home);
        trainCourse = getIntent().getParcelableExtra("data");
        initView();
        // Tabs are built only inside this observer, so the intro text is known before the intro
        // page can be created; any exception is printed and swallowed.
        viewModel.getTrainUnitDetail(TrainCourse.getClassId(trainCourse)).observe(this, classHtmlIntroduce -> {
            this.classHtmlIntroduce = classHtmlIntroduce;
            try {
                initListener();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        if (trainCourse != null && !TextUtils.isEmpty(trainCourse.courseName))
            setTitle(trainCourse.courseName);
        else
            setTitle("培训课堂");
        // The search action hides the keyboard, then routes to the course search page with this
        // class's id.
        initNaveSaveIcon(R.drawable.icon_search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComUtil.hideSoftKeyboard(TrainUnitHomeActivity.this,v);
                ARouter.getInstance().build("/train/_Course_Search").
                        withLong("classId", TrainCourse.getClassId(trainCourse)).
                        navigation();
            }
        });
    }

    /**
     * Builds the label dictionary and then the visible tab list. The first tab is the all-courses
     * tab; the others follow in a fixed order, each shown only when its switch is "1" (the apply
     * tab instead needs a non-empty apply URL, and the job tab also needs showRecruit). For
     * example, with testSwitch and certificateSwitch "1" and nothing else set, the tabs are all
     * courses, score list, certificate.
     */
    void initTabs() {
        tabLabelsMap = new ArrayList<>();
        // Course entries go in first and a default is added only when getByValue finds no entry
        // for that value, so a custom label replaces the default and no value appears twice.
        tabLabelsMap.addAll(trainCourse.labelMap);
        if (DictData.getByValue(trainCourse.labelMap, "全部课程") == null)
            tabLabelsMap.add(DictData.newItem("全部课程", "全部课程", false));
        if (DictData.getByValue(trainCourse.labelMap, "班级介绍") == null)
            tabLabelsMap.add(DictData.newItem("班级介绍", "班级介绍", false));
        if (DictData.getByValue(trainCourse.labelMap, "报名申请") == null)
            tabLabelsMap.add(DictData.newItem("报名申请", "报名申请", false));
        if (DictData.getByValue(trainCourse.labelMap, "成绩列表") == null)
            tabLabelsMap.add(DictData.newItem("成绩列表", "成绩列表", false));
        if (DictData.getByValue(trainCourse.labelMap, "申请证书") == null)
            tabLabelsMap.add(DictData.newItem("申请证书", "申请证书", false));
        if (DictData.getByValue(trainCourse.labelMap, "就业服务") == null)
            tabLabelsMap.add(DictData.newItem("就业服务", "就业服务", false));

        // Stores the display label, not the value; if the course maps "成绩列表" to a custom label,
        // that custom text is what lands here.
        finalTabs.add(DictData.getLabelByValue(tabLabelsMap,"全部课程"));
        if ("1".equals(trainCourse.classIntroduceSwitch))
            finalTabs.add(DictData.getLabelByValue(tabLabelsMap,"班级介绍"));
        if (!TextUtils.isEmpty(TrainCourse.getStudyJoinApplyUrl(trainCourse))   )
            finalTabs.add(DictData.getLabelByValue(tabLabelsMap,"报名申请"));
        if ("1".equals(trainCourse.testSwitch))
            finalTabs.add(DictData.getLabelByValue(tabLabelsMap,"成绩列表"));
        if ( "1".equals(trainCourse.certificateSwitch))
            finalTabs.add(DictData.getLabelByValue(tabLabelsMap,"申请证书"));
        if ("1".equals(trainCourse.recommendJobSwitch) && TrainControlInfo.showRecruit(this))
            finalTabs.add(DictData.getLabelByValue(tabLabelsMap,"就业服务"));
    }

    List<String> getAllTab() {
        return finalTabs;
    }

    private void initListener() {
        initTabs();
        // Clears earlier tabs before adding the current list.
        mBinding.tabLayout.removeAllTabs();
        mBinding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        for (String tab : getAllTab()) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(tab));
        }
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Skips the call when the pager is already on this page, which happens when the
                // selection came from a page change.
                if (mBinding.viewpager.getCurrentItem() != tab.getPosition())
                    mBinding.viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mBinding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Moves only the indicator to the page; it does not select the tab, so the tab
                // listener is not triggered and the two callbacks cannot loop.
                if (mBinding.tabLayout.getSelectedTabPosition() != position)
                    mBinding.tabLayout.setScrollPosition(position, 0f, false);//注意这里需要重置下position
            }
        });

        fragmentStateAdapter = new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Goes from position to label to dictionary value and branches on the value, so
                // renamed labels still reach the right fragment.
                String tabLabel = getAllTab().get(position);
                String tabValue = DictData.getByLabel(tabLabelsMap, tabLabel).dictValue;
                if ("全部课程".equals(tabValue))
                    return TrainCourseListFragment.getInstance(TrainCourse.getClassId(trainCourse));
                else if ("班级介绍".equals(tabValue)) {
                    String classIntroContent = TextUtils.isEmpty(classHtmlIntroduce) ?  getResources().getString(com.ixrerio.modulecommon.R.string.loading_msg) : classHtmlIntroduce;
                    // Kept in a field so the activity holds the current intro page.
                    descWebFragment = WebViewFragment.newInstance("", classIntroContent, "", 0 ,null);
                    return descWebFragment;
                } else if ("报名申请".equals(tabValue)) {
                    return SelfStudyJoinFragment.getInstance(TrainCourse.getStudyJoinApplyUrl(trainCourse));
                } else if ("成绩列表".equals(tabValue)) {
                    // The score list is told whether a certificate tab exists, i.e. whether
                    // certificateEnable found its index.
                    return TrainClassScoreListFragment.getInstance(
                            TrainCourse.getClassId(trainCourse),certificateEnable() > -1?true:false);
                }else if ("申请证书".equals(tabValue)) {
                    return TrainCertificateInfoFragment.getInstance(TrainCourse.getClassId(trainCourse));
                } else if ("就业服务".equals(tabValue)) {
                    aiJobFragment = AiJobFragment.newInstance(TrainCourse.getClassId(trainCourse));
                    return aiJobFragment;
                }
                // Blank page for a value that matches no branch.
                return new Fragment();
            }

            @Override
            public long getItemId(int position) {
                // Ids come from the label's hash, so a page keeps its fragment while its label
                // stays in the list; containsItem checks the same hashes so the adapter can drop
                // fragments whose tab no longer exists.
                return getAllTab().get(position).hashCode();
            }

            @Override
            public boolean containsItem(long itemId) {
                for (String tab : getAllTab()) {
                    if (tab.hashCode() == itemId)
                        return true;
                }
                return false;
            }

            @Override
            public int getItemCount() {
                return getAllTab().size();
            }
        };
        mBinding.viewpager.setAdapter(fragmentStateAdapter);
        // Swiping is off, so pages change only through tab taps or the jump methods.
        mBinding.viewpager.setUserInputEnabled(false);//禁止左右滑动

        NotificationPageSkipParams pageSkipParams = getPageSkipParams();
        // Acts only when the pending notification targets this page.
        if (pageSkipParams != null && "培训班级详情".equals(pageSkipParams.skipPageName)) {
            if ("成绩列表".equals(pageSkipParams.skipTab1)) {
                if (!pageSkipParams.skipTab1Finished) {
                    // The flag is set before the jump so a later rebuild with the same params
                    // object does not jump again.
                    pageSkipParams.skipTab1Finished = true;
                    toScoreList();
                }
            } else if ("申请证书".equals(pageSkipParams.skipTab1)) {
                if (!pageSkipParams.skipTab1Finished) {
                    pageSkipParams.skipTab1Finished = true;
                    toCertificate();
                }
            }
        }
    }

    /**
     * Index of the certificate label in the visible tabs, or -1 when that tab is hidden; with tabs
     * all courses, score list, certificate it returns 2.
     */
    public int certificateEnable(){
        String tabName = DictData.getLabelByValue(tabLabelsMap,"申请证书");
        return getAllTab().indexOf(tabName);
    }

    public void toCertificate() {
        int certificateEnableIndex = certificateEnable();
        if (certificateEnableIndex >= 0) {
            // selectTab fires onTabSelected, which then moves the pager to the same index.
            mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(certificateEnableIndex));
        }
    }

    /**
     * Same lookup as certificateEnable, for the score list label.
     */
    public int scoreListEnable(){
        String tabName = DictData.getLabelByValue(tabLabelsMap,"成绩列表");
        return getAllTab().indexOf(tabName);
    }

    public void toScoreList() {
        int scoreListEnable = scoreListEnable();
        if (scoreListEnable >= 0) {
            mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(scoreListEnable));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs each time the activity stops.
        TransparentActivity.onConsumeSuccess() ;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onPageEventBusMsg(EventBusMessage eventBusMessage) {
        try {
            // ext holds the dictionary value of the target tab; the switch is posted to the UI
            // thread because it selects tabs and pages.
            if (eventBusMessage.eventType == EventBusMessage.classPageTab) {//通知当前Activity切换到成绩列表或证书申请Tab
                if ("申请证书".equals(eventBusMessage.ext)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            toCertificate();
                        }
                    });
                } else if ("成绩列表".equals(eventBusMessage.ext)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            toScoreList();
                        }
                    });
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Set when the intro or job page is created; each holds the latest instance the adapter made.
     */
    WebViewFragment descWebFragment;
    AiJobFragment aiJobFragment;
}

/*
 * Runs a combined search over jobs and companies. A two-tab TabLayout is kept in step with a
 * ViewPager2 whose pages are a job list fragment and a company list fragment, and both pages are
 * handed the same baseQueryParams LiveData. Submitting text makes toSearch build a new JobPost
 * query, post it to baseQueryParams, record the key in pageSearchKey and hide the search-history
 * fragment. Each page's selfObserable filter list feeds onSelectFilterChange, which rewrites the
 * filter label with the enabled-filter count for the visible page. Recommended companies are
 * requested once and reach the company fragment whether it is created before or after the result
 * arrives.
 */
package com.ixrerio.modulejob.act;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixrerio.modulecommon.SearchKeysFragment;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.job.JobCompany;
import com.ixrerio.modulecommon.job.JobPost;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulejob.JobFilterActivity;
import com.ixrerio.modulejob.JobFilterGroup;
import com.ixrerio.modulejob.JobSortFlag;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.databinding.ActivityJobSearchBinding;
import com.ixrerio.modulejob.fragment.LightJobCompanyListFragment;
import com.ixrerio.modulejob.fragment.LightJobListFragment;

import java.util.List;

public class JobSearchActivity extends BaseActivity<ActivityJobSearchBinding, JobViewModel> implements View.OnClickListener {

    /**
     * Tab titles. Their count is the pager's page count, and index 0 is the job page while index 1
     * is the company page.
     */
    String[] tabs = new String[]{"职位", "公司"};
    /**
     * The same LiveData instance goes to both page fragments, so one setValue in toSearch reaches
     * whichever pages exist.
     */
    public MutableLiveData<JobPost> baseQueryParams = new MutableLiveData<>();
    int pageNum = 0;
    /**
     * Key for stored search history, passed to SearchKeysFragment; JobSearchOnlyPostActivity uses
     * the same string.
     */
    public final String searchKey_SaveKey = "job_search_history";


    @Override
    protected Class<JobViewModel> setVClass() {
        return JobViewModel.class;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_search);
        initView();
        // The history fragment is placed in R.id.container only after initView has wired the input
        // and the pager.
        SearchKeysFragment.newInstance(searchKey_SaveKey, null, getSupportFragmentManager(), R.id.container);
    }


    /**
     * Holds the Handler returned by observeTextView so that onDestroy can remove its pending
     * what==0 messages.
     */
    Handler handler;

    private void initView() {


        // Each callback from the input watcher runs toSearch with a null view, so the keyboard
        // stays open; the callback always returns false.
        handler = ComUtil.observeTextView(getNavSearchInput(), new ComCallBack<TextView>() {
            @Override
            public boolean onComBackForResult(boolean isok, TextView data) {
                toSearch(null);
                return false;
            }
        });

        mBinding.filterSwitch.setOnClickListener(this);
        // This layout may not contain the nav search button, so the listener is only attached when
        // it is found.
        if(getNav1ToSearch()!=null)getNav1ToSearch().setOnClickListener(this);


        // Tabs are cleared and then added in array order, so tab index i always matches pager
        // position i.
        mBinding.tabLayout.removeAllTabs();
        mBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (String tab : tabs) {
            //添加tab选项卡
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(tab));
        }
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The pager is moved only when it differs from the tab, which stops the tab and
                // page callbacks from re-triggering each other. The filter label is then
                // recomputed for the new page.
                if (mBinding.tabLayout.getSelectedTabPosition() != mBinding.viewpager.getCurrentItem()) {
                    mBinding.viewpager.setCurrentItem(mBinding.tabLayout.getSelectedTabPosition());
                }
                onSelectFilterChange();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Pages are created lazily by the adapter, and each created instance is stored in a field
        // because onClick and onSelectFilterChange reach the fragments only through those fields.
        mBinding.viewpager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return tabs.length;
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0 builds the job list; every other position builds the company list.
                if (position == 0) {
                    lightJobListFragment = LightJobListFragment.newInstance(baseQueryParams);
                    // Observing with the activity as lifecycle owner keeps the filter label
                    // current whenever this page's filters change.
                    lightJobListFragment.selfObserable.observe(JobSearchActivity.this, new Observer<List<JobFilterGroup>>() {
                        @Override
                        public void onChanged(List<JobFilterGroup> jobFilterGroups) {
                            onSelectFilterChange();
                        }
                    });

                    return lightJobListFragment;
                }
                // recommendList is still null here if the recommendation request has not returned.
                // In that case getJobRecommendCompanyList delivers the list later through
                // setRecommendList.
                lightJobCompanyListFragment = LightJobCompanyListFragment.newInstance(recommendList, baseQueryParams);
                lightJobCompanyListFragment.selfObserable.observe(JobSearchActivity.this, new Observer<List<JobFilterGroup>>() {
                    @Override
                    public void onChanged(List<JobFilterGroup> jobFilterGroups) {
                        onSelectFilterChange();
                    }
                });

                return lightJobCompanyListFragment;
            }
        });
        mBinding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (mBinding.tabLayout.getSelectedTabPosition() != mBinding.viewpager.getCurrentItem()) {
                    mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(position));
                }
            }
        });
        // The request is posted to the view's queue, so it runs after initView and onCreate have
        // finished rather than during setup.
        mBinding.viewpager.post(new Runnable() {
            @Override
            public void run() {
                getJobRecommendCompanyList();
            }
        });

    }

    /**
     * Stays null until the first recommendation result arrives.
     */
    List<JobCompany> recommendList;

    LightJobCompanyListFragment lightJobCompanyListFragment;

    /**
     * Each result is stored for fragments created later and is also pushed to the company fragment
     * if it already exists.
     */
    void getJobRecommendCompanyList() {
        viewModel.getJobRecommendCompanyList().observe(this, new Observer<List<JobCompany>>() {
            @Override
            public void onChanged(List<JobCompany> jobCompanies) {
                recommendList = jobCompanies;
                if (lightJobCompanyListFragment != null) {
                    lightJobCompanyListFragment.setRecommendList(jobCompanies);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {

        // Three sources reach this handler: the nav search button, a history row (R.id.toSearch)
        // whose R.id.key text is copied into the input before searching, and the filter switch.
        if (v.getId() == R.id.nav1ToSearch) {
            toSearch(v);
        } else if (v.getId() == R.id.toSearch) {
            TextView searhKey = v.findViewById(R.id.key);
            getNavSearchInput().setText(searhKey.getText().toString());
            toSearch(v);
        } else if (v.getId() == R.id.filterSwitch) {
            // The filter switch acts on the fragment of the page that is currently visible.
            if (mBinding.viewpager.getCurrentItem() == 0) {
                if (lightJobListFragment != null) lightJobListFragment.startFilter();
            } else {
                lightJobCompanyListFragment.startFilter();
            }
        }

    }


    LightJobListFragment lightJobListFragment;


    /**
     * v is null when the call comes from the text watcher; in that case the keyboard is not
     * hidden.
     */
    void toSearch(View v) {
        if (v != null) ComUtil.hideSoftKeyboard(this, v);

        String value = ComUtil.getText(getNavSearchInput());
        // Empty input shows the input's hint as a toast and leaves the current query untouched.
        if (TextUtils.isEmpty(value)) {
            ToastUtils.showToast(getNavSearchInput().getHint());
            return;
        }
        // A fresh JobPost is built on every search with the default sort flag and the input text,
        // so no field of the previous query carries over.
        JobPost baseQueryParamsValue = new JobPost();
        baseQueryParamsValue.searchType = JobSortFlag.DEFAULT.value;
        baseQueryParamsValue.searchTextQuery = ComUtil.getText(getNavSearchInput());
        baseQueryParams.setValue(baseQueryParamsValue);
        pageSearchKey.setValue(value);
        toggleSearchKeyFragment(false);
    }

    @Override
    public void onSearchKeyClick(String key) {
        getNavSearchInput().setText(key);
    }

    /**
     * The switch is visible only on the job page; INVISIBLE on the company page keeps its layout
     * space. For example, the job page with two enabled filters shows "筛选·2", while zero filters
     * or a not-yet-created fragment shows "筛选".
     */
    void onSelectFilterChange() {
        int currentItem = mBinding.viewpager.getCurrentItem();
        MutableLiveData<List<JobFilterGroup>> selfObserable = null;
        if (currentItem == 0) {
            if (lightJobListFragment != null) selfObserable = lightJobListFragment.selfObserable;
            mBinding.filterSwitch.setVisibility(View.VISIBLE);
        } else {
            if (lightJobCompanyListFragment != null)
                selfObserable = lightJobCompanyListFragment.selfObserable;
            mBinding.filterSwitch.setVisibility(View.INVISIBLE);
        }
        if (selfObserable == null) {
            mBinding.filter.setText("筛选");
        } else {
            // The page's current filter groups go through parseParams and then
            // parseParamsEnableSize, and the resulting number is shown as the badge.
            int jobFilterGroupsSelectSize = JobFilterActivity.parseParamsEnableSize(JobFilterActivity.parseParams(selfObserable.getValue()));
            if (jobFilterGroupsSelectSize == 0) {
                mBinding.filter.setText("筛选");
            } else {
                mBinding.filter.setText("筛选·" + jobFilterGroupsSelectSize);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Pending messages are removed and the reference dropped before super.onDestroy, so queued
        // text callbacks do not run toSearch after the activity is destroyed.
        if (handler != null) handler.removeMessages(0);
        handler = null;
        super.onDestroy();
    }
}

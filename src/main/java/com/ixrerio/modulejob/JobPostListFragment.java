/*
 * Shows the job list under a row of tabs and swaps between two child list fragments by tab
 * position. The first three tabs share one normal list fragment and the fourth shows the quick-job
 * list. The selected tab lives in a fragment-scoped JobViewModel, so initTabState can restore it
 * when the view is rebuilt. Child fragment references are saved to and restored from the
 * instance-state bundle, so hide/show transactions reuse the existing children instead of adding
 * second copies. onCreate must run before the view callbacks, because it reads the "data" argument
 * and creates the view models that the listeners, the filter-label observer and setSearchKey all
 * use.
 */
package com.ixrerio.modulejob;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.ixrerio.modulecommon.TransparentActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.job.QuickJobViewModel;
import com.ixrerio.modulecommon.jpush.NotificationPageSkipParams;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.resume.model.ResumeJobIntention;
import com.ixrerio.modulejob.act.JobMainActivity;
import com.ixrerio.modulejob.databinding.FragmentJobListBinding;
import com.ixrerio.modulejob.fragment.JobNormalListFragment;
import com.ixrerio.modulejob.fragment.JobQuickListFragment;

public class JobPostListFragment extends BaseFragment<FragmentJobListBinding> implements View.OnClickListener {
    /**
     * Activity-scoped: any fragment in the same activity that asks
     * ViewModelProvider(requireActivity()) for JobViewModel gets this same instance, and
     * setSearchKey writes to it.
     */
    JobViewModel publicJobViewModel;
    QuickJobViewModel publicQuickJobViewModel;
    /**
     * Fragment-scoped: holds this fragment's tab position, post query and filter params
     * (callObservable), and survives recreation of this fragment.
     */
    JobViewModel viewModel;
    QuickJobViewModel quickJobViewModel;
    QuickJobViewModel myQuickJobViewModel;

    /**
     * Job intention read from the "data" argument; when it is null, getIntentionName returns an
     * empty string.
     */
    ResumeJobIntention carefulAdvert;
    /**
     * Null until the matching tab is first shown, or restored from the saved bundle in onCreate.
     */
    private JobNormalListFragment normalListFragment;
    private JobQuickListFragment quickListFragment;


    /**
     * Reset to 0 whenever a tab is selected or a filter is chosen.
     */
    int pageNum = 0;
    private String searchKey = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_job_list;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception thrown in this block is printed and swallowed, so fields assigned after
        // the failing step stay null.
        try {
            // The FragmentManager has already re-created the children, so picking them up here
            // lets switchFragment show them instead of adding duplicates.
            if (savedInstanceState != null){
                normalListFragment = (JobNormalListFragment) getChildFragmentManager().getFragment(savedInstanceState, "normal");
                quickListFragment = (JobQuickListFragment) getChildFragmentManager().getFragment(savedInstanceState, "quick");
            }
            carefulAdvert = (ResumeJobIntention) getBuildBygetArguments().getParcelable("data");

            // The same class requested from two owners yields two distinct instances: this one
            // belongs to the fragment, and the next one is shared at activity level.
            viewModel = new ViewModelProvider(this).get(JobViewModel.class);
            publicJobViewModel = new ViewModelProvider(requireActivity()).get(JobViewModel.class);
            publicQuickJobViewModel = new ViewModelProvider(requireActivity()).get(QuickJobViewModel.class);
            myQuickJobViewModel = new ViewModelProvider(this).get(QuickJobViewModel.class);
            // Runs last because it needs viewModel and myQuickJobViewModel to exist.
            initPostQuery();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Seeds both fragment-scoped view models with the same intention label, which is an empty
     * string when no intention was passed.
     */
    public void initPostQuery() {
        viewModel.setPostQuery(getIntentionName());
        myQuickJobViewModel.setPostQuery(getIntentionName());
    }

    private void initTabState() {
        // Defaults to tab 0 on first creation; after the view is rebuilt, the stored position is
        // reused.
        if (viewModel.getJobTab().getValue() == null)
            viewModel.setJobTab(0);
        int position = viewModel.getJobTab().getValue() != null ? viewModel.getJobTab().getValue() : 0;
        TabLayout.Tab tab = mBinding.tabLayout.getTabAt(position);
        // TabLayout selects the first tab automatically when it is added, before the listener
        // exists. So for position 0 select() would fire nothing, and the child is switched
        // directly instead.
        if (tab != null && !tab.isSelected()) {
            // Fires onTabSelected, which stores the tab and switches the child.
            tab.select();
        } else {
            switchFragment(position);
        }
    }

    /**
     * Hides both children, then shows or lazily adds the one for this position. Positions 0–2 all
     * map to the normal list, so moving between them keeps the same child visible. The filter
     * switch is hidden only on the quick tab.
     */
    private void switchFragment(int position) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Only attached fragments are hidden; a newly created one is added in this same
        // transaction.
        if (normalListFragment != null && normalListFragment.isAdded()) {
            ft.hide(normalListFragment);
        }
        if (quickListFragment != null && quickListFragment.isAdded()) {
            ft.hide(quickListFragment);
        }
        // the quick-job tab is the fourth tab
        if (position == 3) {
            // A null reference means the child was never created; it is added once, and later
            // visits only show it.
            if (quickListFragment == null) {
                quickListFragment = getQuick();
                ft.add(R.id.fragment_container, quickListFragment);
            } else {
                ft.show(quickListFragment);
            }
            mBinding.filterSwitch.setVisibility(View.GONE);
        } else {
            if (normalListFragment == null) {
                normalListFragment = getNormal();
                ft.add(R.id.fragment_container, normalListFragment);
            } else {
                ft.show(normalListFragment);
            }
            mBinding.filterSwitch.setVisibility(View.VISIBLE);
        }
        ft.commit();
    }

    /**
     * Lazily creates the normal list child and keeps the reference for later switches.
     */
    JobNormalListFragment getNormal() {
        if (normalListFragment == null) {
            normalListFragment = new JobNormalListFragment();
        }
        return normalListFragment;
    }

    JobQuickListFragment getQuick() {
        if (quickListFragment == null) {
            quickListFragment = new JobQuickListFragment();
        }
        return quickListFragment;
    }

    /**
     * Updates the filter label from the number of enabled filter params. For example, two enabled
     * filters give "筛选·2" and an arrow tinted onColor, while zero gives the plain label and
     * offColor.
     */
    public void observeFilterData() {
        viewModel.callObservable.observe(getViewLifecycleOwner(), callParams -> {
            int enableSize = JobFilterActivity.parseParamsEnableSize(JobFilterActivity.parseParams(callParams));
            if (enableSize == 0) {
                mBinding.filter.setText("筛选");
                toggleFilterDownArrow(mBinding.filterIcon, false);
            } else {
                mBinding.filter.setText("筛选·" + enableSize);
                toggleFilterDownArrow(mBinding.filterIcon, true);
            }
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only attached children are stored; the keys "normal" and "quick" must match the ones
        // read back in onCreate.
        if (normalListFragment != null && normalListFragment.isAdded()) {
            getChildFragmentManager().putFragment(outState, "normal", normalListFragment);
        }
        if (quickListFragment != null && quickListFragment.isAdded()) {
            getChildFragmentManager().putFragment(outState, "quick", quickListFragment);
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The filter label observer is tied to the view's lifecycle, so each new view gets the
        // current value.
        observeFilterData();
        initListener();
        initTabState();
    }

    private void initListener() {
        mBinding.areaSwitch.setOnClickListener(this);
        mBinding.filterSwitch.setOnClickListener(this);

        // One tab per JobSortFlag in declaration order, so positions 0–3 are DEFAULT, NEW, Near
        // and QuickJob, matching the position 3 check in switchFragment.
        for (JobSortFlag value : JobSortFlag.values()) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(value.Label));
        }
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab starts its paging from the beginning.
                pageNum = 0;
                viewModel.setJobTab(tab.getPosition());
                switchFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //初始化tab
        FragmentActivity currentActivity = getActivity();
        if (currentActivity != null && currentActivity instanceof JobMainActivity) {
            JobMainActivity jobActivity = (JobMainActivity) currentActivity;
            NotificationPageSkipParams skipParams;
            skipParams = jobActivity.getPageSkipParams();
            // When the host is JobMainActivity with a pending "职位主页" jump, the tab matching
            // skipTab2 is chosen: "推荐" 0, "最新" 1, "附近" 2, "速求职" 3. Both finished flags are set, so
            // a rebuilt view doesn't repeat the jump.
            if (skipParams != null && skipParams.skipPageName != null && skipParams.skipPageName.equals("职位主页")) {
                if ("附近".equals(skipParams.skipTab2) && !skipParams.skipTab1Finished && !skipParams.skipTab2Finished) {
                    skipParams.skipTab1Finished = true;
                    skipParams.skipTab2Finished = true;
                    // Posting defers the selection until after onViewCreated has run initTabState,
                    // so the notification's tab overrides the restored one.
                    mBinding.tabLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(2));
                        }
                    });
                } else if ("最新".equals(skipParams.skipTab2) && !skipParams.skipTab1Finished && !skipParams.skipTab2Finished) {
                    skipParams.skipTab1Finished = true;
                    skipParams.skipTab2Finished = true;
                    mBinding.tabLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(1));
                        }
                    });
                } else if ("推荐".equals(skipParams.skipTab2) && !skipParams.skipTab1Finished && !skipParams.skipTab2Finished) {
                    skipParams.skipTab1Finished = true;
                    skipParams.skipTab2Finished = true;
                    mBinding.tabLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(0));
                        }
                    });
                } else if ("速求职".equals(skipParams.skipTab2) && !skipParams.skipTab1Finished && !skipParams.skipTab2Finished) {
                    skipParams.skipTab1Finished = true;
                    skipParams.skipTab2Finished = true;
                    mBinding.tabLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(3));
                        }
                    });
                }
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Both switches require login; otherwise the login page opens and nothing else happens.
        if (!BaseViewModel.islogin()) {
            LoginProxyDialog.startLoginPageDefault(getActivity());
            return;
        }
        int id = v.getId();
        if (id == R.id.filterSwitch) {
            // The filter screen receives the fragment-scoped callObservable, whose updates drive
            // the label in observeFilterData.
            JobFilterActivity.startForResult(this, viewModel.callObservable, "职位");
        } else if (id == R.id.areaSwitch) {
            showSelectCityPicker();
        }
    }

    void showSelectCityPicker() {
    }

    @Override
    public void onStop() {
        super.onStop();
        TransparentActivity.onConsumeSuccess();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    void onSelectFilter() {
        // A changed filter restarts paging at 0.
        pageNum = 0;
    }


    public String getIntentionName() {
        if (carefulAdvert == null) return "";
        // The label comes from getPostLabel with false as its second argument; an absent intention
        // gives "".
        return ResumeJobIntention.getPostLabel(carefulAdvert, false);
    }

    /**
     * The parameter shadows the field of the same name and carries the search text, which goes to
     * both activity-scoped view models.
     */
    public void setSearchKey(String carefulAdvert) {
        publicJobViewModel.setSearchKey(carefulAdvert);
        publicQuickJobViewModel.setSearchKey(carefulAdvert);
    }

    /**
     * Tint colors are resolved lazily; 0 doubles as "not yet loaded".
     */
    int onColor;
    int offColor;
    VectorDrawable vectorDrawable;

    public void toggleFilterDownArrow(ImageView imageView, boolean enabled) {
        if (onColor == 0) onColor = ContextCompat.getColor(requireContext(), R.color.button_enble);
        if (offColor == 0) offColor = ContextCompat.getColor(requireContext(), R.color.c_9);
        // A fresh drawable is fetched and wrapped on each call before tinting, so tinting doesn't
        // touch the shared resource drawable.
        Drawable src = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_arrow_down);
        if (src != null) {
            Drawable wrappedDrawable = DrawableCompat.wrap(src);
            DrawableCompat.setTint(wrappedDrawable, enabled ? onColor : offColor);
            imageView.setImageDrawable(wrappedDrawable);
        }
    }
}

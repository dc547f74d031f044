/*
 * Job home page: a JobChatUtil fills fragmentContainer, and a row of job-intention tabs drives a
 * ViewPager2 of JobPostListFragment pages. Each time the page is shown it observes the user's
 * intentions from the activity-scoped ResumeViewModel, and when the list is new or its JSON form
 * differs from the last one it rebuilds tabs and pager in initView. The tabs start with a built-in
 * "全部" entry with id 0, then the intentions, capped at maxTabSize entries. Search and
 * add-intention open their pages only when logged in and otherwise start the login page.
 */
package com.ixrerio.modulejob.act;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.model.Post;
import com.ixrerio.modulecommon.resume.ResumeViewModel;
import com.ixrerio.modulecommon.resume.model.ResumeJobIntention;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulejob.JobChatUtil;
import com.ixrerio.modulejob.JobPostListFragment;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.databinding.FragmentJobHomeBinding;

import java.util.ArrayList;
import java.util.List;

public class JobHomeFragment extends BaseFragment<FragmentJobHomeBinding>{

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_job_home;
    }
    JobChatUtil jobChatUtil;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created once per fragment instance, so a recreated view reuses the same helper.
        if (jobChatUtil == null) {
            jobChatUtil = new JobChatUtil();
        }

        // The same show-status LiveData is handed to the chat helper and observed below.
        jobChatUtil.initChatMain(mBinding.fragmentContainer, (BaseActivity) getActivity(), getLifecycle(),fragmentPageShowStatus);
        fragmentPageShowStatus.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // When the page becomes shown it switches the status bar icons to black; a false
                // value changes nothing.
                if (aBoolean) {
                    BaseActivity baseActivity = (BaseActivity) getActivity();
                    if (baseActivity != null) {
                        baseActivity.setStatusIconBlackMode(true);
                    }
                }
            }
        });
    }


    List<ResumeJobIntention> jobIntentions = null;
    /**
     * Counts every delivery from the observer, including ones that turn out unchanged and do not
     * rebuild.
     */
    public int intentionDeliveryCount = 0;
    MutableLiveData<List<ResumeJobIntention>> getJobIntentions() {
        // Uses the activity as the ViewModelProvider owner, so fragments of the same activity
        // share one ResumeViewModel.
        return new ViewModelProvider(getActivity()).get(ResumeViewModel.class).getSelfIntentions(false);
    }

    public int maxTabSize = 7;

    @Override
    public void onTogglePageView(boolean showed) {
        if (showed) {
            getJobIntentions().observe(JobHomeFragment.this, new Observer<List<ResumeJobIntention>>() {
                @Override
                public void onChanged(List<ResumeJobIntention> resumeJobIntentions) {
                    // The loading indicator is closed on every delivery, whether or not the view
                    // is rebuilt.
                    closeLoading();
                    intentionDeliveryCount++;
                    // Lists are compared by their JSON strings: the same intentions in the same
                    // order return early, while a reordered or edited list rebuilds; the first
                    // delivery always rebuilds because jobIntentions is still null.
                    String oldData = GsonUtils.javaObject2String(jobIntentions);
                    String newData = GsonUtils.javaObject2String(resumeJobIntentions);
                    if (jobIntentions != null && oldData.equals( newData)) {
                        return;
                    }
                    jobIntentions = resumeJobIntentions;
                    initView();
                }
            });
        }
    }

    /**
     * Builds the tab entries with "全部" (id 0L, one Post named "全部") first, followed by the
     * intentions in order; it is called only after jobIntentions has been set.
     */
    List<ResumeJobIntention> getIntentionTab() {
        List<ResumeJobIntention> tabs = new ArrayList<>();
        ResumeJobIntention all = new ResumeJobIntention();
        all.id = 0L;
        all.postExt = new ArrayList<>();
        Post p = new Post();
        p.name = "全部";
        all.postExt.add(p);
        tabs.add(all);
        tabs.addAll(jobIntentions);
        return tabs;
    }

    void initView() {
        mBinding.getRoot().findViewById(R.id.nav1Back).setVisibility(View.GONE);

        mBinding.getRoot().findViewById(R.id.addIntention).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseViewModel.islogin()) {
                    ResumeIntentionsPreviewActivity.startPage((BaseActivity) getActivity(), BaseViewModel.getCircleUserID(),null);

                } else {
                    LoginProxyDialog.startLoginPageDefault(JobHomeFragment.this.getActivity());
                }
            }
        });

        mBinding.getRoot().findViewById(R.id.toSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseViewModel.islogin()) {
                    ARouter.getInstance().build("/job/Job_Post_Search_activity").navigation();
                } else {
                    LoginProxyDialog.startLoginPageDefault(JobHomeFragment.this.getActivity());
                }
            }
        });


        TabLayout navTabLayout = getNavTabLayout();
        // Clears the old tabs first, since initView runs again on each changed delivery.
        navTabLayout.removeAllTabs();
        navTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        List<ResumeJobIntention> intentionTabs = getIntentionTab();
        for (int i = 0; i < intentionTabs.size(); i++) {
            ResumeJobIntention intention = intentionTabs.get(i);
            navTabLayout.addTab(navTabLayout.newTab().setText(ResumeJobIntention.getPostLabel(intention, true)));
            // Stops after index maxTabSize - 1: with 9 intentions plus "全部" there are 10 entries,
            // but only tabs 0 to 6 are added.
            if (i == maxTabSize -1) {
                break;
            }
        }
        // The count includes "全部": 5 intentions give 6 entries, so the add button shows; 6
        // intentions give 7, so it hides.
        if (intentionTabs == null || intentionTabs.size() < maxTabSize) {
            mBinding.getRoot().findViewById(R.id.addIntention).setVisibility(View.VISIBLE);
        } else {
            mBinding.getRoot().findViewById(R.id.addIntention).setVisibility(View.GONE);
        }

        navTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (navTabLayout.getSelectedTabPosition() != mBinding.viewpager.getCurrentItem()) {
                    mBinding.viewpager.setCurrentItem(navTabLayout.getSelectedTabPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // Swiping is off; pages change only through tab selection.
        mBinding.viewpager.setUserInputEnabled(false);
        mBinding.viewpager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                Bundle bundle = new Bundle();
                Fragment fragment = new JobPostListFragment();
                // Each page gets its intention under the key "data"; the "全部" entry goes to
                // position 0.
                bundle.putParcelable("data", (Parcelable) intentionTabs.get(position));
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getItemCount() {
                // Caps the page count at maxTabSize so it matches the number of tabs added above.
                if (intentionTabs.size() > maxTabSize) {
                    return maxTabSize;
                }
                return intentionTabs.size();
            }

            @Override
            public long getItemId(int position) {
                // Page ids come from intention ids, so after a rebuild FragmentStateAdapter can
                // tell which pages refer to the same intention; "全部" uses id 0.
                return ComUtil.getFragmentPageId(intentionTabs.get(position).id);
            }

            // Must agree with getItemId; it checks every entry, including those past the tab cap.
            @Override
            public boolean containsItem(long itemId) {
                for (ResumeJobIntention intention : intentionTabs) {
                    if (itemId == ComUtil.getFragmentPageId(intention.id)) {
                        return true;
                    }
                }
                return false;
            }
        });

        mBinding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Guard so a selection made from the tab row does not select the same tab again.
                if (navTabLayout.getSelectedTabPosition() != mBinding.viewpager.getCurrentItem()) {
                    navTabLayout.selectTab(navTabLayout.getTabAt(position));
                }
            }
        });
    }
}

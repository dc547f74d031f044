/*
 * Searches job posts only, with a single list instead of tabs. At creation a JobPostListFragment
 * is added hidden to R.id.container, and the search-history fragment is placed there too. A search
 * can start from the nav button, from a history row, or from onSearchKeyClick, which fills the
 * input and then clicks the nav button. A valid key unhides the list, passes the key to it and
 * hides the history.
 */
package com.ixrerio.modulejob.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixrerio.modulecommon.SearchKeysFragment;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulejob.JobPostListFragment;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.databinding.ActivityJobPostSearchBinding;

/**
 * 只搜索工作职位
 */
public class JobSearchOnlyPostActivity extends BaseActivity<ActivityJobPostSearchBinding, JobViewModel> implements View.OnClickListener {

    /**
     * Same history key string as JobSearchActivity.
     */
    public final String searchKey_SaveKey = "job_search_history";

    @Override
    protected Class<JobViewModel> setVClass() {
        return JobViewModel.class;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_post_search);
        initView();
        // This runs after initView, so the list fragment's transaction is committed before the
        // history fragment is added to the same container.
        SearchKeysFragment.newInstance(searchKey_SaveKey, null, getSupportFragmentManager(), R.id.container);
    }


    int pageNum = 0;

    private void initView() {
        getNav1ToSearch().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComUtil.hideSoftKeyboard(JobSearchOnlyPostActivity.this, v);
                // The keyboard is hidden even when the fast-click check then drops the repeated
                // tap.
                if (BaseActivity.isFastClick()) return;
                // Every new search starts from page 0.
                pageNum = 0;
                toSearch(ComUtil.getText(getNavSearchInput()));
            }
        });

        advertListFragment = new JobPostListFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // The list is added and hidden in the same transaction, so only the history shows until
        // the first search. "求职列表" is its fragment tag.
        fragmentTransaction.add(R.id.container, advertListFragment, "求职列表");
        fragmentTransaction.hide(advertListFragment);
        fragmentTransaction.commit();
    }

    JobPostListFragment advertListFragment;

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.toSearch) {
            TextView searhKey = v.findViewById(R.id.key);
            getNavSearchInput().setText(searhKey.getText().toString());
            pageNum = 0;
            toSearch(searhKey.getText().toString());
        }

    }

    void toSearch(String key) {
        // Rejects null, empty and whitespace-only keys; for example, "  " trims to length 0 and
        // shows the input hint as a toast.
        if (TextUtils.isEmpty(key) || key.trim().length() == 0) {
            ToastUtils.showToast(getNavSearchInput().getHint());
            return;
        }
        pageSearchKey.setValue(key);
        // The show transaction is needed only on the first search; after that the list stays
        // visible and only its key changes.
        if (advertListFragment.isHidden()) {

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.show(advertListFragment);
            fragmentTransaction.commit();
        }
        advertListFragment.setSearchKey(key);
        toggleSearchKeyFragment(false);
    }

    @Override
    public void onSearchKeyClick(String key) {
        getNavSearchInput().setText(key);

        // Going through performClick routes the key through the nav listener, so the fast-click
        // guard, the pageNum reset and keyboard hiding all apply.
        getNav1ToSearch().performClick();

    }
}

/*
 * Runs a resume keyword search. A SearchKeysFragment holds the saved keys under searchKey_SaveKey,
 * and a ResumeListFragment starts hidden; both live in R.id.container. A search can come from the
 * nav search button, a tapped history key or a toSearch row click. Each of these resets pageNum,
 * and toSearch sets pageSearchKey, shows the list fragment, passes it the key and calls
 * toggleSearchKeyFragment(false). A blank key only shows the input's hint as a toast.
 */
package com.ixrerio.modulejob.recruit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.ixrerio.modulecommon.SearchKeysFragment;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.databinding.ActivityResumeSearchBinding;

public class ResumeSearchActivity extends BaseActivity<ActivityResumeSearchBinding, JobViewModel> implements View.OnClickListener {
    int pageNum = 0;

    ResumeListFragment resumeListFragment;

    public final String searchKey_SaveKey = "resume_search_history";

    @Override
    protected Class<JobViewModel> setVClass() {
        return JobViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_search);
        initView();
        // The fragment manager is checked first so that, after the activity is recreated, the
        // restored key fragment is reused instead of a second one being added.
        if (SearchKeysFragment.getSearchKeysFragment(getSupportFragmentManager()) == null) {
            SearchKeysFragment.newInstance(searchKey_SaveKey, null, getSupportFragmentManager(), R.id.container);
        }
    }

    private void initView() {
        ((EditText) findViewById(R.id.nav1SearchInput)).setHint("输入求职意向关键字");
        getNav1ToSearch().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComUtil.hideSoftKeyboard(ResumeSearchActivity.this, v);
                // The keyboard is hidden before the fast-click check, so even a rejected repeat
                // tap dismisses it.
                if (isFastClick()) return;
                pageNum = 0;
                toSearch(ComUtil.getText(getNavSearchInput()));
            }
        });

        // When a fragment tagged "简历列表" is restored, the method returns here, so the add-and-hide
        // transaction runs only on first creation.
        resumeListFragment = (ResumeListFragment) getSupportFragmentManager().findFragmentByTag("简历列表");
        if (resumeListFragment != null) return;
        resumeListFragment = new ResumeListFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.container, resumeListFragment, "简历列表");
        // The list starts hidden; toSearch shows it on the first non-blank key.
        transaction.hide(resumeListFragment);
        transaction.commit();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.toSearch) {
            TextView key = v.findViewById(R.id.key);
            getNavSearchInput().setText(key.getText().toString());
            pageNum = 0;
            toSearch(key.getText().toString());
        }
    }

    void toSearch(String key) {
        // A key such as "  " is not empty but trims to length 0, so it takes the toast branch.
        if (!TextUtils.isEmpty(key) && key.trim().length() != 0) {
            pageSearchKey.setValue(key);
            if (resumeListFragment.isHidden()) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.show(resumeListFragment);
                transaction.commit();
            }
            resumeListFragment.setSearchKey(key);
            toggleSearchKeyFragment(false);
        } else {
            ToastUtils.showToast(getNavSearchInput().getHint());
        }
    }

    @Override
    public void onSearchKeyClick(String key) {
        getNavSearchInput().setText(key);
        // Goes through the nav button's listener so that history taps get the same keyboard
        // hiding, fast-click guard and pageNum reset as typed searches.
        getNav1ToSearch().performClick();

    }
}

/*
 * Hosts a three-page ViewPager2 (a to-spread list, a finished list and a notice page) with swiping
 * turned off, so pages change only through onSelection, which recolors the three tab labels and
 * moves the pager. onCreate reports the current circle user to the view model, ignores the reply
 * and builds the pager. Every onResume subscribes to the notice content, and each value goes to
 * SpreadCourseNoticeDialog.showDialogIfNew, which may open the notice dialog.
 */
package com.ixrerio.moduletrain.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.model.HtmlContent;
import com.ixrerio.modulecommon.model.PushCoursePurpose;
import com.ixrerio.modulecommon.train.TrainClassViewModel;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.databinding.ActivitySpreadCourseBinding;
import com.ixrerio.moduletrain.fragment.SpreadCourseListFragment_Finished;
import com.ixrerio.moduletrain.fragment.SpreadCourseNoticeFragment;
import com.ixrerio.moduletrain.fragment.SpreadCouseListFragment;

public class SpreadCourseActivity extends BaseActivity<ActivitySpreadCourseBinding, TrainClassViewModel> implements View.OnClickListener {
    @Override
    protected Class<TrainClassViewModel> setVClass() {
        return TrainClassViewModel.class;
    }

    /**
     * Label color for the tab that matches the current page; textColor is used for the other two.
     */
    int selectedTextColor = Color.parseColor("#FF7200");
    int textColor = Color.parseColor("#000000");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spread_course);
        initView();
        initListener();
        // Reports the circle user with purpose value 1; the empty observer only subscribes, and
        // the returned string is ignored.
        viewModel.reportSpreadCourseUser(new PushCoursePurpose(null, BaseViewModel.getCircleUserID(), null, null, 1)).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String unused) {
            }
        });
    }

    private void initView() {
        setTitle("推课");
    }



    FragmentStateAdapter fragmentStateAdapter;
    private void initListener() {
        // Positions run from 0 to 2 because getItemCount returns 3; pages 0 and 1 get an empty
        // argument bundle, and the notice fragment gets none.
        fragmentStateAdapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {

                if (position == 0) {
                    SpreadCouseListFragment fragment = new SpreadCouseListFragment();
                    fragment.setArguments(new Bundle());
                    return fragment;
                } else if (1 == position) {
                    SpreadCourseListFragment_Finished spreadCourseListFragment_finished = new SpreadCourseListFragment_Finished();
                    spreadCourseListFragment_finished.setArguments(new Bundle());
                    return spreadCourseListFragment_finished;
                }  else if (2 == position) {
                    return new SpreadCourseNoticeFragment();
                }
                return null;
            }
            @Override
            public int getItemCount() {
                return 3;
            }
        };
        mBinding.viewpager.setAdapter(fragmentStateAdapter);
        // With swiping off, page changes come only from setCurrentItem in onSelection.
        mBinding.viewpager.setUserInputEnabled(false);
        // Keeps the tab colors in step whenever the pager lands on a new page.
        mBinding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                onSelection(position);
            }
        });
        // Highlights the first tab at start; the pager is already on page 0, so setCurrentItem is
        // not called.
        onSelection(0);
    }
    /**
     * Resets all three labels to textColor and then highlights the one for position; a position
     * outside 0 to 2 leaves every label unhighlighted.
     */
    public void onSelection(int position) {
        mBinding.toSpread.setTextColor(textColor);
        mBinding.finished.setTextColor(textColor);
        mBinding.notice.setTextColor(textColor);
        if (position == 0) {
            mBinding.toSpread.setTextColor(selectedTextColor);
        } else if (position == 1) {
            mBinding.finished.setTextColor(selectedTextColor);
        } else if (position == 2) {
            mBinding.notice.setTextColor(selectedTextColor);
        }
        // This guard ends the round trip: clicking finished calls onSelection(1), which moves the
        // pager from 0 to 1; onPageSelected(1) then calls onSelection(1) again, and because
        // getCurrentItem is now 1 it stops there.
        if (mBinding.viewpager.getCurrentItem() != position) {
            mBinding.viewpager.setCurrentItem(position);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each emitted HtmlContent is stored for the notice page and opens the notice dialog when it
        // differs from the stored copy; this runs again on every resume.
        viewModel.getSpreadCourseInfo().observe(this, new Observer<HtmlContent>() {
            @Override
            public void onChanged(HtmlContent htmlContent) {
                // The boolean returned by showDialogIfNew is not used here.
                SpreadCourseNoticeDialog.showDialogIfNew(SpreadCourseActivity.this, htmlContent);
            }
        });

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.toSpread) {
            onSelection(0);
        } else if (view.getId() == R.id.finished) {
            onSelection(1);
        } else if (view.getId() == R.id.notice) {
            onSelection(2);
        }
    }

}

/*
 * Shows the activity_start layout and handles clicks on its buttons by view id. The school and
 * news handlers open the main screen through BaseActivity.startMain and pass the label strings
 * "附近" and "首页".
 */
package com.ixrerio.aps;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;

public class StartMainActivity extends BaseActivity<ViewDataBinding, BaseViewModel> {


    @Override
    protected Class setVClass() {
        return BaseViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    public void skipEdu() {
    }

    public void skipTrain() {
    }

    /**
     * It is static, so it can be called without an instance of this activity.
     */
    public static void skipSchool() {

        BaseActivity.startMain("附近");

    }

    public void skipJob() {
    }

    public static void skipNews() {
        BaseActivity.startMain("首页");
    }

    public void skipDaren() {
    }

    /**
     * An id that matches none of the branches is ignored.
     */
    public void onClick(View view) {

        int i = view.getId();
        if (R.id.edu == i) {
            skipEdu();
        } else if (R.id.professor == i) {
        } else if (R.id.school == i) {
            skipSchool();
        } else if (R.id.train == i) {
            skipTrain();
        } else if (R.id.findwork == i) {
            skipJob();
        } else if (R.id.news == i) {
            skipNews();
        } else if (R.id.daren == i) {
            skipDaren();
        }
    }

}

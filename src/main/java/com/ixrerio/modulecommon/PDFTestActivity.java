/*
 * Activity that shows the activity_pdf_test layout and is opened through startPage with a title
 * extra.
 */
package com.ixrerio.modulecommon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.databinding.ActivityPdfTestBinding;
import com.ixrerio.modulecommon.user.UserViewModel;

public class PDFTestActivity extends BaseActivity<ActivityPdfTestBinding, UserViewModel> implements View.OnClickListener {

    /**
     * Returns quietly when activity is null; otherwise starts this screen with the title under the
     * "title" key.
     */
    public static void startPage(Activity activity , String title) {
        if (activity == null) return;
        Intent intent = new Intent(activity, PDFTestActivity.class);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    /**
     * Supplies UserViewModel as the view model class BaseActivity works with.
     */
    @Override
    protected Class<UserViewModel> setVClass() {
        return UserViewModel.class;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_test);
    }

    @Override
    public void onClick(View view) {

    }
}

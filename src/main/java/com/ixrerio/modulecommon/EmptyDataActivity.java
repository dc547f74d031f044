/*
 * Placeholder screen that only shows a title: startPage launches it with the title in the "title"
 * extra, and onCreate sets that extra as the page title.
 */
package com.ixrerio.modulecommon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.databinding.ActivityEmptyDataBinding;
import com.ixrerio.modulecommon.user.UserViewModel;

public class EmptyDataActivity extends BaseActivity<ActivityEmptyDataBinding, UserViewModel> implements View.OnClickListener {

    @Override
    protected Class<UserViewModel> setVClass() {
        return UserViewModel.class;
    }


    public static void startPage(Activity context, String title) {
        // A null context does nothing; the title is put into the extra as given, even when it is
        // null.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, EmptyDataActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty_data);

        setTitle(getIntent().getStringExtra("title"));
    }

    @Override
    public void onClick(View v) {
    }
}

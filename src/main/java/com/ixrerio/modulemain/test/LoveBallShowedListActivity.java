/*
 * Shows a screen that fills its input field with the "input" string extra from the launching
 * intent. It uses the base view model, and its click handler reads the view id without acting on
 * it.
 */
package com.ixrerio.modulemain.test;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulemain.R;
import com.ixrerio.modulemain.databinding.ActivityLoveBallShowedListBinding;

public class LoveBallShowedListActivity extends BaseActivity<ActivityLoveBallShowedListBinding, BaseViewModel> implements View.OnClickListener {


    private UserViewModel mUserViewModel;

    @Override
    protected Class<BaseViewModel> setVClass() {
        return BaseViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_love_ball_showed_list);
        initView();
    }

    private void initView(){
        EditText edit = (EditText) findViewById(R.id.input);
        // When the extra is absent, getStringExtra returns null, which the field shows as empty
        // text.
        edit.setText(getIntent().getStringExtra("input"));
    }
    @Override
    public void onClick(View v){
        int vid = v.getId();

    }
}

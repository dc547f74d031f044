/*
 * Hosts the password change screen. startPage packs two boolean flags into the Intent, and
 * onCreate reads them, sets the title from forgetPwdMode and places a ForgetPWDFragment into
 * R.id.container, where the form and submission live. The flags must be read before initView,
 * which chooses between the reset and change titles.
 */
package com.ixrerio.modulecommon.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.databinding.ActivityForgetPwdBinding;

public class ForgetPWDActivity extends BaseActivity<ActivityForgetPwdBinding, UserViewModel> implements View.OnClickListener {

    @Override
    protected Class<UserViewModel> setVClass() {
        return UserViewModel.class;
    }
    boolean forgetPwdMode = false;
    boolean fromLogin = false;

    /**
     * Callers pass the flags here; onCreate reads them back under the same keys, and they default
     * to false when the screen is launched another way.
     */
    public static void startPage(Activity activity, boolean forgetPwdMode,boolean fromLogin) {
        Intent intent = new Intent(activity,ForgetPWDActivity.class);
        intent.putExtra("forgetPwdMode",forgetPwdMode);
        intent.putExtra("fromLogin",fromLogin);

        activity.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        forgetPwdMode = getIntent().getBooleanExtra("forgetPwdMode",false);
        fromLogin = getIntent().getBooleanExtra("fromLogin",false);
        // Set the layout before switchFragment so that R.id.container exists for the transaction.
        setContentView(R.layout.activity_forget_pwd);
        initView();
        initListener();
        switchFragment(0);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        if(forgetPwdMode)
          setTitle("重置密码");
        else
            setTitle("修改密码");
    }

    public void initListener(){

    }

    /**
     * Each call builds a new ForgetPWDFragment and replaces whatever the container holds; commit
     * schedules the change rather than applying it at once.
     */
    public void switchFragment(int mode )
    {
        FragmentManager fragmentManager = getSupportFragmentManager();
        ForgetPWDFragment fragment = new ForgetPWDFragment();
        // 开启Fragment事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    @Override
    public void onClick(View v) {
         // Only the nav view is handled, and it acts as a back press.
         if(v.getId() == R.id.nav) {
             onBackPressed();
         }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}

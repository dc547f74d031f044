/*
 * Hosts the login pages, swapping one of three fragments (SMS code, phone/password, set password)
 * into R.id.container by an int mode. currentFragment and loginOkRequirePwdEdit are written to the
 * saved instance state and read back in onCreate, so recreation reopens the same page. Leaving
 * through back or the nav view runs finishPage. If no user is logged in, finishPage either
 * restarts number auth (when started with the authNumberStart extra) or calls
 * LoginProxyDialog.onLoginFail, and then finishes.
 */
package com.ixrerio.modulecommon.login;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.NumberAuthUtil;
import com.ixrerio.modulecommon.base.StatusBarAndNavTitleBarConfig;
import com.ixrerio.modulecommon.collect.DeviceUtils;
import com.ixrerio.modulecommon.databinding.ActivityLoginBinding;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.List;

/**
 * LoginActivity
 * 手机号密码登录和短信验证码登录
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, UserViewModel> implements View.OnClickListener {
    /**
     * Read once from the "authNumberStart" intent extra in onCreate; finishPage uses it to choose
     * between restarting number auth and reporting a failed login.
     */
    boolean authNumberStart; //当前页面是否由号码认证启动
    /**
     * Holds one of the mode constants below; switchFragment updates it and onSaveInstanceState
     * persists it, so the default SMS page applies only on a fresh start.
     */
    public int currentFragment = smsLogin;

    /* 登录页类型 */
    public static final int smsLogin = 0; // 短信登录页
    public static final int pwdLogin = 1; // 手机号/密码登录页
    public static final int setPwd = 2; // 忘记密码，设置密码

    @Override
    protected Class<UserViewModel> setVClass() {
        return UserViewModel.class;
    }

    /**
     * Set by each switchFragment call and carried across recreation through the saved state.
     */
    boolean loginOkRequirePwdEdit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        renewStatusBar(new StatusBarAndNavTitleBarConfig(true, false, 0, 50));
        authNumberStart = getIntent().getBooleanExtra("authNumberStart", false);
        // Restored values override the field defaults only when the activity is being recreated.
        if (savedInstanceState != null) {
            loginOkRequirePwdEdit = savedInstanceState.getBoolean("loginOkRequirePwdEdit", false);
            currentFragment = savedInstanceState.getInt("currentFragment", smsLogin);
        }
        setContentView(R.layout.activity_login);

        mBinding.back.setImageDrawable(NumberAuthUtil.getPageBackground(this));
        initView();
        initListener();
        // Runs on every creation, including after recreation, so a new fragment instance with an
        // empty phone replaces the container each time.
        switchFragment(currentFragment, false, "");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read back in onCreate.
        outState.putBoolean("loginOkRequirePwdEdit", loginOkRequirePwdEdit);
        outState.putInt("currentFragment", currentFragment);
        super.onSaveInstanceState(outState);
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
        // 适配顶部导航栏边距，并设置logo底部边距
        ComUtil.fitNavTitleMarginTop(this, mBinding.container);
        // Only the first element of the list is used; an empty list would throw. The value is
        // treated as dp and converted to pixels before being set as the logo's bottom margin.
        List<Integer> heightDPOffsetBottom = NumberAuthUtil.getHeightDPOffsetBottom(this);
        // The cast requires the logo's parent to supply margin layout params, otherwise it throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.logo.getLayoutParams();
        layoutParams.bottomMargin = DeviceUtils.dp2px(this, heightDPOffsetBottom.get(0));
        mBinding.logo.setLayoutParams(layoutParams);

    }

    public void initListener() {
    }

    /**
     * 切换登录页Fragment
     *
     * @param mode 登录页类型
     */
    public void switchFragment(int mode, boolean loginOkRequirePwdEdit, String phone) {
        this.currentFragment = mode;
        this.loginOkRequirePwdEdit = loginOkRequirePwdEdit;
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Mode 0 opens the SMS page and 1 the password page. Any other value, not just 2, falls
        // through to the set-password page; for example, mode 5 opens LoginSetPWDFragment.
        BaseFragment fragment =
                mode == smsLogin ?
                        LoginSMSFragment.newInstance(phone, "") :
                        (mode == pwdLogin ? LoginPWDFragment.newInstance(phone,"") : LoginSetPWDFragment.newInstance(phone,""));
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace drops whatever page was shown, and no back-stack entry is added. Back therefore
        // goes to onBackPressed and finishPage instead of returning to the previous page.
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    /**
     * Does not call super, so finishPage alone decides what happens on back, and it always
     * finishes the activity.
     */
    public void onBackPressed() {
        finishPage();
    }

    public void onClick(View v) {
        if (v.getId() == R.id.nav) {
            finishPage();
        }
    }

    public void finishPage() {
        // Closing counts as abandoning the login only while no user is logged in; a logged-in user
        // just finishes.
        if (!BaseViewModel.islogin()) {
            if (authNumberStart) {
                NumberAuthUtil.startNumberAuth(this, null);
            } else {
                LoginProxyDialog.onLoginFail();
            }
        }
        finish();
    }
}

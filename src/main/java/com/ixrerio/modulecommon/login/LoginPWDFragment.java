/*
 * Password login screen that shows a phone number passed in through its arguments and tracks the
 * privacy-agreement state in isAgree, which the label callback updates. Clicks switch the host to
 * the SMS fragment, or start login or registration. Login and registration both check that phone
 * and password are filled in, build a form map and pass it to LoginProxyDialog.showTaskLoading.
 * Their callback closes the host only when BaseViewModel reports a logged-in user. The host
 * activity is cast to LoginActivity and BaseActivity, so it must be both.
 */
package com.ixrerio.modulecommon.login;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.databinding.FragmentLoginPwdBinding;
import com.ixrerio.modulecommon.user.SpringScaleInterpolator;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.util.HashMap;
import java.util.UUID;

public class LoginPWDFragment extends BaseFragment<FragmentLoginPwdBinding> implements View.OnClickListener {
    UserViewModel viewModel;

    /**
     * Argument keys must match the "phone" key that initView reads back through
     * getBuildBygetArguments.
     */
    public static LoginPWDFragment newInstance(String phone, String pwd) {
        LoginPWDFragment fragment = new LoginPWDFragment();
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("pwd", pwd);

        fragment.setArguments(bundle);
        return fragment;
    }

    private Handler handler;

    /**
     * Starts false, so login is blocked until the agreement label's callback reports it as
     * checked.
     */
    boolean isAgree;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_pwd;
    }

    @Override
    public void initRootView(Bundle savedInstanceState) {
        super.initRootView(savedInstanceState);

        // The ViewModel is scoped to this fragment, and setActivity needs the host to extend
        // BaseActivity.
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        viewModel.setActivity((BaseActivity) getActivity());

        initView();
        initListener();
    }

    private void initView() {

        String phone = getBuildBygetArguments().getString("phone");
        if (!TextUtils.isEmpty(phone)) {
            mBinding.phone.setText(phone);
        }


        // isAgree is passed by value only as the starting state; the callback is what keeps the
        // field in step with the checkbox afterwards.
        ComUtil.initYSZCLabel(getActivity(), mBinding.ysxyLabel, mBinding.ysxyCheck, isAgree, new ComCallBack<String>() {

            @Override
            public boolean onComBackForResult(boolean isOk, String backResult) {
                isAgree = isOk;
                return false;
            }
        }, "同意并阅读用户协议和隐私政策 未注册手机号登录后将自动注册");
    }


    public void initListener() {

        mBinding.toLogin.setOnClickListener(this);
        mBinding.toRegist.setOnClickListener(this);

        mBinding.smsyLogin.setOnClickListener(this);
        mBinding.forgetpwd.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        // The SMS-login and forgot-password buttons open the same smsLogin fragment and carry over
        // the typed phone; they differ only in the boolean flag, false versus true.
        if (v.getId() == R.id.smsyLogin) {
            ((LoginActivity) getActivity()).switchFragment(LoginActivity.smsLogin, false, ComUtil.getText(mBinding.phone));
        } else if (v.getId() == R.id.forgetpwd) {
            ((LoginActivity) getActivity()).switchFragment(LoginActivity.smsLogin, true, ComUtil.getText(mBinding.phone));
        } else if (v.getId() == R.id.toLogin) {

            // Only login is gated on the agreement; the register branch below calls reqRegist
            // without checking isAgree.
            if (isAgree) {
                reqLogin();
            } else {
                onNoCheckYSZC();
            }
        } else if (v.getId() == mBinding.toRegist.getId()) {

            reqRegist();
        } else if (v.getId() == R.id.toLogin) {

            reqLogin();
        }

    }

    String requestId;

    /**
     * Lazily creates a random UUID on first call and returns that same value for the rest of this
     * fragment instance's life.
     */
    public String getRequestId() {
        if (TextUtils.isEmpty(requestId)) {
            requestId = UUID.randomUUID().toString();
        }
        return requestId;
    }


    private void reqLogin() {

        // Phone is checked before password, so if both are empty only the phone toast appears and
        // no request is sent.
        if (TextUtils.isEmpty(ComUtil.getText(mBinding.phone))) {
            ToastUtils.showToast("手机号不能为空！");
            return;
        }

        if (TextUtils.isEmpty(ComUtil.getText(mBinding.pwd))) {
            ToastUtils.showToast("密码不能为空！");
            return;
        }

        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        // The keyboard is hidden before the loading dialog is shown over the form.
        ComUtil.hideSoftKeyboard(getActivity(), mBinding.pwd);
        HashMap<String, Object> map = new HashMap<>();
        map.put("username", ComUtil.getText(mBinding.phone));
        map.put("password", ComUtil.getText(mBinding.pwd));
        // This value labels the request as a password login; reqRegist sends the same credentials
        // with a different label.
        map.put("appLoginForm", "密码登录");

        LoginProxyDialog.showTaskLoading(((BaseActivity) getActivity()), map, "登录", true, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String backResult) {
                // isOk and backResult are ignored; success is judged only by the global login
                // state, and on failure the user stays on this screen.
                if (!BaseViewModel.islogin()) {
                    return false;
                }

                // This assumes the fragment is still attached to a LoginActivity when the dialog
                // reports back.
                LoginActivity loginActivity = (LoginActivity) getActivity();
                LoginProxyDialog.onLoginOk();
                loginActivity.finishPage();
                return false;
            }
        });
    }


    private void reqRegist() {


        if (TextUtils.isEmpty(ComUtil.getText(mBinding.phone))) {
            ToastUtils.showToast("手机号不能为空！");
            return;
        }

        if (TextUtils.isEmpty(ComUtil.getText(mBinding.pwd))) {
            ToastUtils.showToast("密码不能为空！");
            return;
        }

        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("username", ComUtil.getText(mBinding.phone));
        map.put("password", ComUtil.getText(mBinding.pwd));
        // Registration uses the same username and password fields, differing from login only in
        // this label and the dialog title.
        map.put("appLoginForm", "验证码登录");


        LoginProxyDialog.showTaskLoading(((BaseActivity) getActivity()), map, "注册", true, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String backResult) {
                if (!BaseViewModel.islogin()) {
                    return false;
                }

                LoginActivity loginActivity = (LoginActivity) getActivity();
                LoginProxyDialog.onLoginOk();
                loginActivity.finishPage();
                return false;
            }
        });

    }

    /**
     * Hides the keyboard first so that the shaking checkbox is not hidden behind it.
     */
    public void onNoCheckYSZC() {
        ComUtil.hideSoftKeyboard(getActivity(), mBinding.pwd);

        startShakeByPropertyAnim();
    }

    // Shakes the privacy-agreement checkbox horizontally to draw attention to it
    public void startShakeByPropertyAnim() {

        // The keyframes move the view 30 px right, left, right and left, then back to 0, so it
        // ends where it started. The Y animator goes from 0 to 0 and adds no movement.
        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(mBinding.checkYSXY, "translationX", new float[]{0.0f, 30.0f, -30.0f, 30.0f, -30.0f, 0.0f});
        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(mBinding.checkYSXY, "translationY", new float[]{0.0f, 0.0f});

        AnimatorSet animatorSet = new AnimatorSet();
        // The duration is set on the set, so it overrides both child animators and the whole shake
        // lasts one second.
        animatorSet.setDuration(1000);
        animatorSet.setInterpolator(new SpringScaleInterpolator(0.8f));
        animatorSet.playTogether(translationXAnimator, translationYAnimator);

        animatorSet.start();
    }


    @Override
    public void onDestroyView() {
        // handler is only used if something has assigned it. Messages with what 0 are dropped
        // before the view is torn down, so they don't run against a destroyed binding.
        if (handler != null) {
            handler.removeMessages(0);
        }

        super.onDestroyView();
    }


}

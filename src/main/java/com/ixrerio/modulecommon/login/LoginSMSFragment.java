/*
 * Runs the SMS-code login screen: the user enters a phone number, requests a code, then submits
 * phone and code to log in. Requesting a code and logging in both depend on isAgree, which the
 * agreement label callback keeps current; while it is false the agreement row shakes instead. A
 * successful code request disables the request button and starts a Handler countdown that relabels
 * it once per second and re-enables it after about 60 seconds. After login, the host LoginActivity
 * either switches to the set-password page or closes, depending on its loginOkRequirePwdEdit flag,
 * and onDestroyView drops any pending countdown message.
 */
package com.ixrerio.modulecommon.login;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.databinding.FragmentLoginSmsBinding;
import com.ixrerio.modulecommon.user.SpringScaleInterpolator;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.util.HashMap;
import java.util.UUID;

/**
 * 短信验证码登录
 */
public class LoginSMSFragment extends BaseFragment<FragmentLoginSmsBinding> implements View.OnClickListener {

    /**
     * Scoped to this fragment by ViewModelProvider; it is bound to the host activity in
     * initRootView before any click can reach getcaptch or reqLogin.
     */
    UserViewModel viewModel;
    /**
     * Filled lazily by getRequestId, so every code request from one fragment instance sends the
     * same id.
     */
    String requestId;
    private Handler handler;
    /**
     * Countdown start in seconds, and the value count is reset to when the countdown ends.
     */
    private static  final int times=60;
    /**
     * Starts false as a field default; the agreement callback overwrites it, and it gates both the
     * code request and the login button.
     */
    boolean isAgree;

    /**
     * Packs phone and pwd into the argument bundle; initView later reads phone back to prefill the
     * field.
     */
    public static LoginSMSFragment newInstance(String phone, String pwd) {
        LoginSMSFragment loginFragment = new LoginSMSFragment();
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("pwd", pwd);
        loginFragment.setArguments(bundle);
        return loginFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_sms;
    }

    @Override
    public void initRootView(Bundle savedInstanceState) {
        super.initRootView(savedInstanceState);
        // Must exist before initListener wires the clicks that use it.
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        viewModel.setActivity((BaseActivity) getActivity());
        initView();
        initListener();
    }

    private void initView() {
        Bundle bundle = getBuildBygetArguments();
        String phone = bundle.getString("phone");
        // Only a non-empty phone is written, so a missing argument leaves the field as the layout
        // defines it.
        if (!TextUtils.isEmpty(phone)) {
            mBinding.phone.setText(phone);
        }

        // count lives in the anonymous subclass, so it persists across messages. Trace: the first
        // message shows 60S and schedules the next, and so on down to 1S, after which count is 0.
        // The following message re-enables the button, resets count to 60, restores the label and
        // schedules nothing more.
        handler = new Handler(){
            int count=times;
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // An exception here is printed and swallowed; since the delayed send is then
                // skipped, the countdown stops where it failed.
                try {
                    if(count==0){
                        mBinding.getCaptch.setEnabled(true);
                        count=times;
                        mBinding.getCaptch.setText("获取验证码");
                    }else {
                        mBinding.getCaptch.setText("获取验证码("+count+"S)");
                        count--;
                        handler.sendEmptyMessageDelayed(0, 1000L);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };

        // The initial isAgree passed in is false. Each state the callback reports is copied into
        // isAgree.
        ComUtil.initYSZCLabel(getActivity(), mBinding.ysxyLabel, mBinding.ysxyCheck, isAgree, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String t) {
                isAgree = isOk;
                return false;
            }
        },"同意并阅读用户协议和隐私政策 未注册手机号登录后将自动注册");
    }

    /**
     * Sends phone and requestId for an SMS code, but only after agreement and a non-empty phone.
     */
    private void getcaptch() {
        if (isAgree) {
            if (TextUtils.isEmpty(ComUtil.getText(mBinding.phone))) {
                ToastUtils.showToast("手机号不能为空！");
                return;
            }
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("username", ComUtil.getText(mBinding.phone));
            hashMap.put("requestId",getRequestId());
            viewModel.getCaptchSmsLogin(hashMap).observe(this, new Observer() {
                @Override
                public void onChanged(Object o) {
                    // Only a Boolean true disables the button and starts the countdown; false or
                    // any other value leaves it enabled for another try.
                    if(o instanceof Boolean){
                        if((boolean) o){
                            mBinding.getCaptch.setEnabled(false);
                            // An immediate message, so the 60S label appears at once rather than
                            // after a second.
                            handler.sendEmptyMessage(0);
                        }
                    }
                }
            });
        }else {
           onNoCheckYSZC();
        }
    }

    public void initListener() {
        // Casts the host to LoginActivity; either label leads to the same onBackPressed call in
        // onClick.
        if (((LoginActivity)getActivity()).authNumberStart) {
            mBinding.oneKeyLoginLabel.setText("一键登录");
        } else {
            mBinding.oneKeyLoginLabel.setText("返回");
        }

        mBinding.toLogin.setOnClickListener(this);
        mBinding.oneKeyLogin.setOnClickListener(this);
        mBinding.pwdLogin.setOnClickListener(this);
        mBinding.getCaptch.setOnClickListener(this);
    }

    /**
     * Creates a random UUID on the first call or while the field is empty, then returns that same
     * value on later calls.
     */
    public String getRequestId() {
        if(TextUtils.isEmpty(requestId)){
            requestId = UUID.randomUUID().toString();
        }
        return requestId;
    }

    /**
     * Checks phone, then code, stopping at the first empty one with a toast, and hands the form to
     * LoginProxyDialog.showTaskLoading.
     */
    private void reqLogin() {
        if (TextUtils.isEmpty(ComUtil.getText(mBinding.phone))) {
            ToastUtils.showToast("手机号不能为空！");
            return;
        }
        if (TextUtils.isEmpty(ComUtil.getText(mBinding.captch))) {
            ToastUtils.showToast("验证码不能为空！");
            return;
        }
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("username", ComUtil.getText(mBinding.phone));
        hashMap.put("code", ComUtil.getText(mBinding.captch));
        // The keyboard is hidden before the loading dialog opens.
        ComUtil.hideSoftKeyboard(getActivity(), mBinding.captch);
        hashMap.put("appLoginForm", "验证码登录");
        LoginProxyDialog.showTaskLoading((BaseActivity) getActivity(), hashMap, "登录", true, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean b, String s) {

                // The callback ignores its arguments and reads the global login state instead;
                // when not logged in it stays on this page.
                if (!BaseViewModel.islogin()) {
                    return false;
                }
                LoginActivity loginActivity = ((LoginActivity)getActivity());
                // When the account must set a password, the setPwd page is shown instead of closing the
                // page.
                if(loginActivity.loginOkRequirePwdEdit){
                    LoginProxyDialog.onLoginOkBut();
                    loginActivity.switchFragment(LoginActivity.setPwd,false,"");
                }else {
                    LoginProxyDialog.onLoginOk();
                    loginActivity.finishPage();
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {

        // Dispatches by view id; the agreement check applies only to the getCaptch and toLogin
        // branches.
        if (v.getId() == R.id.oneKeyLogin) {
            ((LoginActivity)getActivity()).onBackPressed();
        } else if (v.getId() == R.id.pwdLogin) {
            ((LoginActivity)getActivity()).switchFragment(LoginActivity.pwdLogin, false, ComUtil.getText(mBinding.phone));
        } else if (v.getId() == R.id.getCaptch) {
            getcaptch();
        } else if (v.getId() == R.id.toLogin) {
            if (isAgree) {
                reqLogin();
            } else {
                onNoCheckYSZC();
            }
        } else if (v.getId() == R.id.toregist) {
            ((LoginActivity)getActivity()).switchFragment(LoginActivity.pwdLogin, false, ComUtil.getText(mBinding.phone));
        }
    }


    /**
     * Hides the keyboard so the agreement row is visible, then shakes it to show it must be
     * checked.
     */
    public void onNoCheckYSZC() {
        ComUtil.hideSoftKeyboard(getActivity(), mBinding.captch);
        startShakeByPropertyAnim();
    }

    /**
     * Shakes the agreement row sideways through the keyframes 0, 30, -30, 30, -30, 0 over 1000 ms,
     * ending where it started. The translationY animator goes from 0 to 0, so there is no vertical
     * motion, and the spring interpolator with 0.8f shapes the timing.
     */
    public void startShakeByPropertyAnim() {
        //AnimatorSet组合动画
        ObjectAnimator
                translationX = ObjectAnimator.ofFloat(mBinding.checkYSXY, "translationX", 0, 30, -30, 30, -30, 0);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(mBinding.checkYSXY, "translationY", 0, 0);

        //组合动画
        AnimatorSet animatorSet = new AnimatorSet();
        //设置动画时间
        animatorSet.setDuration(1000);
        //设置动画插值器
        animatorSet.setInterpolator(new SpringScaleInterpolator(0.8f));
        animatorSet.playTogether(translationX,translationY);
        animatorSet.start();
    }

    @Override
    public void onDestroyView() {
        // Removes any queued countdown message so the handler does not update the binding after
        // the view is torn down.
        if(handler!=null){
            handler.removeMessages(0);
        }
        super.onDestroyView();
    }
}

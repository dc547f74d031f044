/*
 * Phone, password and image-captcha login form. Setup gets a UserViewModel, attaches the host
 * activity, loads a captcha image tied to a requestId created on first use, and enables the login
 * button. Login checks, in order, agreement, a non-blank captcha, then a non-blank phone and
 * password. It then sends them with the same requestId through LoginProxyDialog.showTaskLoading.
 * The forgot-password and register links ask the host LoginActivity to swap pages, so this
 * fragment must live in LoginActivity.
 */
package com.ixrerio.modulecommon.login;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.databinding.FragmentLoginBinding;
import com.ixrerio.modulecommon.user.SpringScaleInterpolator;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.util.HashMap;
import java.util.UUID;

/**
 * LoginFragment
 * 手机号、密码和图形验证码登录的界面
 */
public class LoginFragment extends BaseFragment<FragmentLoginBinding> implements View.OnClickListener {
    UserViewModel viewModel;
    boolean isAgree;
    /**
     * Created once per fragment instance by getRequestId; every captcha refresh and the login
     * request send this same id.
     */
    String requestId;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void initRootView(Bundle savedInstanceState) {
        super.initRootView(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        // The cast requires the host activity to be a BaseActivity.
        viewModel.setActivity((BaseActivity) getActivity());

        initView();
        initListener();
        // The initial fetch passes false, while a tap on the image passes true.
        getImgCode(false);

        // Forces the login button enabled from the start; the inputs are validated only on click.
        ComUtil.taggleSubmitBtnEnable(getActivity(), mBinding.toLogin, true);
    }

    private void initView() {
        // 给隐私协议修改字体颜色等
        ComUtil.initYSZCLabel(getActivity(), mBinding.ysxyLabel, mBinding.ysxyCheck, isAgree, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String backResult) {
                isAgree = isOk;
                return false;
            }
        }, "同意并阅读用户协议和隐私政策 未注册手机号登录后将自动注册");
    }

    public void initListener() {
        mBinding.forgetpwd.setOnClickListener(this);
        mBinding.toLogin.setOnClickListener(this);
        mBinding.toregist.setOnClickListener(this);
        mBinding.getImgCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // This check is separate from the else-if chain below, but the image's id matches none of
        // its branches, so a tap only refreshes the captcha.
        if (v.getId() == R.id.getImgCode) {
            getImgCode(true);
        }

        if (v.getId() == R.id.forgetpwd) { // 忘记密码
            switchFragment(LoginActivity.setPwd);
        } else if (v.getId() == R.id.toLogin) { // 登录
            if (isAgree) {
                checkImgCode();
            } else { onNoCheckYSZC(); }
        } else if (v.getId() == R.id.toregist) { // 注册
            // The register link opens the password login page, not a separate registration page.
            switchFragment(LoginActivity.pwdLogin);
        }
    }

    /**
     * 切换登录页Fragment
     *
     * @param mode 登录页类型
     */
    public void switchFragment(int mode) {
        ((LoginActivity) getActivity()).switchFragment(mode, false, "");
    }

    public String getRequestId() {
        // isEmpty covers null. A UUID string is never empty, so only the first call generates an
        // id.
        if (TextUtils.isEmpty(requestId)) {
            requestId = UUID.randomUUID().toString();
        }
        return requestId;
    }

    /**
     * 获取图形验证码并展示
     *
     * @param isTap 是否显示加载中
     */
    private void getImgCode(boolean isTap) {
        viewModel.getImgCode(isTap, getRequestId()).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String strBase64) {
                try {
                    // Expects "prefix,payload" and decodes the part after the first comma; for
                    // example "data:image/png;base64,AAAA" yields "AAAA". A null value or a
                    // missing comma throws inside the try and shows the toast. Bytes that decode
                    // to no bitmap just clear the image.
                    byte[] decode = Base64.decode(strBase64.split(",")[1], Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                    mBinding.getImgCode.setImageBitmap(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast("获取验证码有问题！");
                }
            }
        });
    }

    /**
     * 校验图形验证码
     */
    void checkImgCode() {
        // The trim check rejects whitespace-only input; "  " passes isEmpty but trims to length 0.
        if (TextUtils.isEmpty(mBinding.imgCode.getText()) || mBinding.imgCode.getText().toString().trim().length() == 0) {
            ToastUtils.showToast("请输入图形验证码！");
        } else {
            reqLogin();
        }
    }


    /**
     * 调用登录接口
     */
    private void reqLogin() {

        // Phone and password are checked only after the captcha check has passed.
        if (TextUtils.isEmpty(mBinding.phone.getText()) || mBinding.phone.getText().toString().trim().length() == 0) {
            ToastUtils.showToast("手机号不能为空！");
            return;
        }
        if (TextUtils.isEmpty(mBinding.pwd.getText()) || mBinding.pwd.getText().toString().trim().length() == 0) {
            ToastUtils.showToast("密码不能为空！");
            return;
        }
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        // Validation trims, but the values are sent untrimmed; " 138 " would go out with its
        // spaces.
        String phone = mBinding.phone.getText().toString();
        String password = mBinding.pwd.getText().toString();
        HashMap<String, Object> backEntry = new HashMap<>();
        backEntry.put("username", phone);
        backEntry.put("password", password);
        backEntry.put("requestId", getRequestId());
        // The captcha is lowercased before sending, so "AbC1" is sent as "abc1".
        backEntry.put("imgCode", ComUtil.getText(mBinding.imgCode).toLowerCase());
        // remFlag and toUrl are always sent as empty strings.
        backEntry.put("remFlag", "");
        backEntry.put("toUrl", "");

        // The callback ignores the result; this fragment takes no action after the request.
        LoginProxyDialog.showTaskLoading((BaseActivity) getActivity(), backEntry, "登录", true, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String backResult) {
                return false;
            }
        });
    }

    public void onNoCheckYSZC() {
        startShakeByPropertyAnim();
    }

    /**
     * 使用属性动画执行抖动操作
     */
    public void startShakeByPropertyAnim() {
        // Same shake as in the remember dialog: X keyframes 0, 30, -30, 30, -30, 0 pixels over
        // 1000 ms, ending at rest.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mBinding.checkYSXY, "translationX", 0f, 30f, -30f, 30f, -30f, 0f);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(mBinding.checkYSXY, "translationY", 0f, 0f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(1000);
        set.setInterpolator(new SpringScaleInterpolator(0.8f));
        set.playTogether(objectAnimator, objectAnimator2);
        set.start();
    }
}

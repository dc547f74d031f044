/*
 * Runs the password-setting step shown after login: the user types a new password twice and
 * submits it. resetpwd checks, in order, that both fields are non-empty, that they match and that
 * the password has at least 6 characters, then sends password, confirmPassword and a lazily
 * created requestId through UserViewModel.resetPWD. A true result closes the login page through
 * LoginActivity.finishPage, and the smsyLogin button closes it directly without setting a
 * password.
 */
package com.ixrerio.modulecommon.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.databinding.FragmentLoginSetPwdBinding;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.util.HashMap;
import java.util.UUID;

/**
 * 重设密码
 */
public class LoginSetPWDFragment extends BaseFragment<FragmentLoginSetPwdBinding> implements View.OnClickListener {

    UserViewModel viewModel;
    /**
     * Generated once per fragment instance by getRequestId and reused for every reset request.
     */
    String requestId;

    public static LoginSetPWDFragment newInstance(String phone, String pwd) {
        LoginSetPWDFragment loginFragment = new LoginSetPWDFragment();
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("pwd", pwd);
        loginFragment.setArguments(bundle);
        return loginFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_set_pwd;
    }

    @Override
    public void initRootView(Bundle savedInstanceState) {
        super.initRootView(savedInstanceState);
        // Bound to the host activity before initListener wires the submit button that calls
        // resetPWD.
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        viewModel.setActivity((BaseActivity) getActivity());
        initView();
        initListener();
    }

    private void initView() {
        Bundle bundle = getBuildBygetArguments();
        String phone = bundle.getString("phone");
        if (TextUtils.isEmpty(phone)) {
        }

    }

    public void initListener() {
        mBinding.toLogin.setOnClickListener(this);
        mBinding.smsyLogin.setOnClickListener(this);
    }

    /**
     * Returns the same random UUID on every call once the field is non-empty.
     */
    public String getRequestId() {
        if(TextUtils.isEmpty(requestId)){
            requestId = UUID.randomUUID().toString();
        }
        return requestId;
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.smsyLogin) {
                setPWDFinish();
        }  else if (v.getId() == R.id.toLogin) {
            resetpwd();
        }
    }

    /**
     * Casts the host to LoginActivity and asks it to close the whole login page.
     */
    void setPWDFinish(){
        LoginActivity loginActivity = (LoginActivity) getActivity();
        loginActivity.finishPage();
    }

    private void resetpwd() {
        if (TextUtils.isEmpty(ComUtil.getText(mBinding.password))) {
            ToastUtils.showToast("请输入新密码！");
            return;
        }
        if (TextUtils.isEmpty(ComUtil.getText(mBinding.rePassword))) {
            ToastUtils.showToast("请重复输入新密码！");
            return;
        }
        // The equality check comes before the length check; for example, "abc" typed twice passes
        // here and is then rejected by the 6-character rule.
        if (!ComUtil.getText(mBinding.password).equals(ComUtil.getText(mBinding.rePassword))) {
            ToastUtils.showToast("两次密码输入不一致！");
            return;
        }
        String pwd = ComUtil.getText(mBinding.password);
        // Counts characters, so exactly 6 passes and 5 is rejected.
        if (pwd.length() < 6) {
            ToastUtils.showToast("密码不能少于6位！");
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("password", pwd);
        // The same value is sent as confirmPassword, since the two fields were already checked to
        // match.
        hashMap.put("confirmPassword", pwd);
        hashMap.put("requestId", getRequestId());
        viewModel.resetPWD(hashMap).observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // A true result closes the page; false keeps it open so the user can try again.
                if((boolean) o){
                    setPWDFinish();
                }
            }
        });

    }

}

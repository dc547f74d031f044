/*
 * Password reset form. It validates the new password and its repeat, sends them with a request id
 * through UserViewModel.resetPWD, and closes on success. The view model is obtained in
 * initRootView and given the host activity before any click can reach resetpwd.
 */
package com.ixrerio.modulecommon.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.databinding.FragmentForgetpwdBinding;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.util.HashMap;
import java.util.UUID;

public class ForgetPWDFragment extends BaseFragment<FragmentForgetpwdBinding> implements View.OnClickListener {
    UserViewModel viewModel;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forgetpwd;
    }

    @Override
    public void initRootView(Bundle savedInstanceState) {
        super.initRootView(savedInstanceState);
        // Scoped to this fragment, not shared with the host activity's view model.
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        viewModel.setActivity((BaseActivity)getActivity());
        initView();
        initListener();
    }
    public void initListener(){
        // Only the submit view is registered here.
        mBinding.submit.setOnClickListener(this);
    }

    String requestId;
    /**
     * 获得请求码
     */
    public String getRequestId() {
        // Created on first use and then reused, so repeated submits from this fragment instance
        // send the same id.
        if(TextUtils.isEmpty(requestId))
            requestId = UUID.randomUUID().toString();
        return requestId;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.getImgCode) {

        }else  if(v.getId() == R.id.getCaptch) {

        }else if(v.getId() == R.id.submit) {
            //提交更改
            resetpwd();
        }
    }

    private void resetpwd() {
        // Checks run in order and stop at the first failure: empty new password, empty repeat,
        // mismatch, then length.
        if(TextUtils.isEmpty(ComUtil.getText(mBinding.password))) {
            ToastUtils.showToast("请输入新密码！");
            return;
        }
        if(TextUtils.isEmpty(ComUtil.getText(mBinding.rePassword))) {
            ToastUtils.showToast("请重复输入新密码！");
            return;
        }
        if( !(ComUtil.getText(mBinding.password).equals(ComUtil.getText(mBinding.rePassword))) ) {
            ToastUtils.showToast("两次密码输入不一致！");
            return;
        }
        String detail = ComUtil.getText(mBinding.password);
        // Fewer than 6 characters is rejected: "12345" fails and "123456" passes.
        if(detail.length()<6) {
            ToastUtils.showToast("密码不能少于6位！");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("password",detail);
        // The same value fills both password and confirmPassword, since the two inputs were
        // already checked equal.
        map.put("confirmPassword",detail);
        map.put("requestId",getRequestId());
        // The LiveData result is cast to Boolean; only true triggers a back press on the host
        // activity, while false leaves the form open.
        viewModel.resetPWD(map  ).observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Boolean flag = (Boolean)o;
                if(flag) {
                    getActivity().onBackPressed();
                }
            }
        });
    }

    private void initView() {

    }

}

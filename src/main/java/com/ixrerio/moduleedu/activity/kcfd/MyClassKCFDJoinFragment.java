/*
 * Lets a user bind an ID card number to join, and shows a banner above the form. initRootView
 * wires the button, fetches the shared EduViewModel and then requests banners, so the view model
 * field is set before getBanner uses it. After a bind, the stored user is marked with studentType
 * "2" and saved, and LoginProxyDialog.onUserInfoChange is called.
 */
package com.ixrerio.moduleedu.activity.kcfd;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.common.BannerBean;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduleedu.R;
import com.ixrerio.moduleedu.activity.myclass.EduViewModel;
import com.ixrerio.moduleedu.databinding.FragmentCkfdCinfoBinding;

import java.util.List;

public class MyClassKCFDJoinFragment extends BaseFragment<FragmentCkfdCinfoBinding> implements View.OnClickListener {

    public static MyClassKCFDJoinFragment newInstance() {
        return new MyClassKCFDJoinFragment();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ckfd_cinfo;
    }

    @Override
    public void initRootView(Bundle savedInstanceState) {
        super.initRootView(savedInstanceState);
        initView();
        initViewModel();
        getBanner();


    }

    private void initView() {
        mBinding.join.setOnClickListener(this);

        ComUtil.taggleSubmitBtnEnable(getActivity(), mBinding.join, true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.join) {

            // Together these checks reject both empty and whitespace-only input, and the field's
            // hint text is shown as the message.
            if (TextUtils.isEmpty(mBinding.idcard.getText()) || mBinding.idcard.getText().toString().trim().length() == 0) {
                ToastUtils.showToast(mBinding.idcard.getHint().toString());
                return;
            }
            // Observed against the view lifecycle. Any emitted value, including
            // null, is treated as a successful bind.
            viewModel.bindIdCard(mBinding.idcard.getText().toString()).observe(getViewLifecycleOwner(), new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    onBindSuccess();
                }
            });
        }
    }
    /**
     * userData is set before saving, so the saved login info carries the new type.
     */
    void onBindSuccess() {
        // 更新用户状态
        userData.studentType = "2";
        UserViewModel.saveloginInfo(userData);
        LoginProxyDialog.onUserInfoChange();

    }

    EduViewModel viewModel;
    public void initViewModel() {
        viewModel = EduViewModel.getInstance((BaseActivity) getActivity());
    }

    void getBanner() {
        // This LiveData is observed with the fragment itself as the owner, while the bind call
        // uses the view lifecycle. An empty or null list leaves the banner untouched.
        viewModel.getBanner().observe(this, new Observer<List<BannerBean>>() {
            @Override
            public void onChanged(List<BannerBean> bannerBeans) {
                if (bannerBeans == null || bannerBeans.size() == 0) {
                    return;
                }
                ComUtil.initBanner(getActivity(), mBinding.banner, getViewLifecycleOwner(), bannerBeans, false, 12, true, true, null);
            }
        });
    }
}

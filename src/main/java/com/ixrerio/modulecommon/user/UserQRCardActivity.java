/*
 * Shows a QR card for userData from BaseActivity: the nickname, a rounded avatar, a sex line and a
 * QR code image.
 */
package com.ixrerio.modulecommon.user;

import android.os.Bundle;
import android.view.View;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.HWQRUtil;
import com.ixrerio.modulecommon.databinding.ActivityQrcardBinding;
import com.ixrerio.modulecommon.util.ComUtil;

public class UserQRCardActivity extends BaseActivity<ActivityQrcardBinding, UserViewModel> implements View.OnClickListener {
    @Override
    protected Class<UserViewModel> setVClass() {
        return UserViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcard);
        initView();
    }

    void initNav(){
        setTitle("二维码名片");
    }

    private void initView(){
        initNav();
        // userData must be set by this point; the avatar shown is circleImgUrl, not avatar, and
        // the layout's address view is used below for the sex line.
        mBinding.name.setText(userData.nickName);
        ComUtil.showImageCorner8dp(this, userData.circleImgUrl, mBinding.avatar);
        // Sex is read as the app stores it: 男 or 女. Any other value, including null, shows as
        // undisclosed.
        if ("男".equals(userData.sex)) {
            mBinding.address.setText("性别 男");
        } else if ("女".equals(userData.sex)) {
            mBinding.address.setText("性别 女");
        } else {
            mBinding.address.setText("性别 保密");
        }

        // The QR image encodes a fixed link and no user data, drawn at 600 by 600; the two nulls
        // are passed to HWQRUtil as they are.
        mBinding.qrcode.setImageBitmap(HWQRUtil.createQRcodeBitmap("https://www.app.example/", 600, 600, null, null));
    }

    @Override
    public void onClick(View v) {

    }
}

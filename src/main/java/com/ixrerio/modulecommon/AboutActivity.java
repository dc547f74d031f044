package com.ixrerio.modulecommon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.common.WebActivity;
import com.ixrerio.modulecommon.databinding.ActivityAboutBinding;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.HashMap;

public class AboutActivity extends BaseActivity<ActivityAboutBinding, BaseViewModel> implements View.OnClickListener {
    @Override
    protected Class<BaseViewModel> setVClass() {
        return BaseViewModel.class;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about);

        initView();
        initListener();
    }

    public  int count=0;
    public  int chatCount = 10;

    /**
     * The about_us string becomes the page title.
     */
    private void initView() {
        setTitle(getString(R.string.about_us));
    }

    public void initListener() {
        mBinding.protocol.setOnClickListener(this);
        mBinding.toyszc.setOnClickListener(this);
        mBinding.accountLogout.setOnClickListener(this);
        mBinding.toYYZZ.setOnClickListener(this);
        mBinding.toRLZYYYZZ.setOnClickListener(this);

        mBinding.copyright.setText(String.format("版权归%s所有", getResources().getString(R.string.company_name)));
        mBinding.version.setText(ComUtil.getVersionName(this));

        mBinding.toPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials whatever text the phone view currently shows, so the number comes from the
                // layout and not from code.
                ComUtil.callPhone(AboutActivity.this, ComUtil.getText(mBinding.phone));
            }
        });
    }

    /**
     * Dispatches by view id. The four web rows pass only a title and a URL to
     * WebActivity.startPage, with blank strings, zero and nulls for the remaining arguments.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.protocol) {
            WebActivity.startPage(this, "用户协议", "https://tool.app.example/notAuth/appProtocol", "", "", "", "", 0, null, null);
        }else if (v.getId() == R.id.toyszc) {
            WebActivity.startPage(this, "隐私政策", "https://tool.app.example/notAuth/userPrivacyPolicy", "", "", "", "", 0, null, null);
        }else if (v.getId() == R.id.accountLogout) {
            // Deletion runs only when the dialog result is true, which is the confirm ("确定")
            // choice. Cancelling leaves the account untouched.
            showConfirmDialog("确定注销该账号？注销后账号内数据将被清除", false, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean result, String var) {
                    if (result) {
                        //注销用户
                        removeUser();
                    }

                    return false;
                }
            }, "确定", "取消");
        }else if(v.getId() == R.id.toYYZZ){
            //营业执照
            WebActivity.startPage(this, "营业执照", "https://tool.app.example/notAuth/businessLicense", "", "", "", "", 0, null, null);
        }else if(v.getId() == R.id.toRLZYYYZZ){
            //人力资源许可证
            WebActivity.startPage(this, "人力资源服务许可证", "https://tool.app.example/notAuth/humanResources", "", "", "", "", 0, null, null);
        }
    }




    /**
     * Observes the LiveData from UserViewModel.removeUser for as long as this activity is alive.
     * Only a true value moves on to the login dialog, and a false value does nothing.
     */
    void removeUser() {
        UserViewModel.getInstance().removeUser().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    //跳转登陆页面
                    LoginProxyDialog.showTaskLoading(AboutActivity.this,new HashMap<String, String>(),"退出",true,new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean result, String var) {
                            finish();
                            return false;
                        }
                    });


                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}

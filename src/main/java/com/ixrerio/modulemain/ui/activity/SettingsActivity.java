/*
 * Runs the settings screen: each tapped row is dispatched by view id to a routed page, a system
 * push setting, a feedback form or an account flow. Logging out first asks the view model whether
 * the password is empty, then shows one of two confirmation dialogs. Both dialogs lead to the same
 * logout loading step, which finishes this activity. Removing the account asks for confirmation
 * and calls the view model; on a true result it runs that same logout step. initView shows the
 * filing number from the training control info when it has one.
 */
package com.ixrerio.modulemain.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.base.LogoutIngSetPwdDialog;
import com.ixrerio.modulecommon.chat.UserComplaintEditActivity;
import com.ixrerio.modulecommon.login.LoginOutRememberDialog;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.model.ComplaintTypeEnum;
import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulecommon.notification.NotificationUtils;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulemain.R;
import com.ixrerio.modulemain.databinding.ActivitySettingsBinding;

import java.util.HashMap;

public class SettingsActivity extends BaseActivity<ActivitySettingsBinding, UserViewModel>
        implements View.OnClickListener {


    @Override
    protected Class<UserViewModel> setVClass() {
        return UserViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        initView();
        // Called once with true on the logout view, after the layout has been set.
        ComUtil.taggleSubmitBtnEnable(this, mBinding.loginoff,true );
    }

    private void initView() {
        setTitle("设置");
        TrainControlInfo infoModel = TrainControlInfo.getInfo(this);
        if (!TextUtils.isEmpty(infoModel.filingNo)) {
            mBinding.copyright.setText(infoModel.filingNo);
        }
    }


    void tryLoginOut() {
        // Only a successful dialog result goes on to logout; cancelling leaves this screen open.
        LoginOutRememberDialog.showDialog(this,new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean success, String object) {
                if(success) {
                    goLoginOut();
                }
                return false;
            }
        });
    }
    void goLoginOut(){
        // The callback finishes the activity whatever its success flag, so this screen closes once
        // the logout task reports back.
        LoginProxyDialog.showTaskLoading(this,new HashMap<>(), "退出",true, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean success, String object) {
                finish();
                return false;
            }
        });
    }
    int count;


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.editUserInfo) {
            // Pages are looked up by route path string, so these paths must match the routes the
            // target pages register.
            ARouter.getInstance().build("/common/editUserInfo_activity").navigation();
            return;
        }
        if (id == R.id.aboutus) {
            ARouter.getInstance().build("/common/about_activity").navigation();
            return;
        }

        if (id == R.id.loginoff) {
            // Example: a result of 1 takes the set-password dialog path, while 0, null or any
            // other value takes the normal logout dialog. Both paths call goLoginOut only on a
            // confirming result.
            viewModel.isPasswordEmpty().observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer objNull) {
                    if(objNull==null || objNull!=1){
                        tryLoginOut();
                    }else{
                        LogoutIngSetPwdDialog.showDialog(SettingsActivity.this, new ComCallBack<String>() {
                            @Override
                            public boolean onComBackForResult(boolean success, String object) {
                                if(success) {
                                    goLoginOut();
                                }
                                return false;
                            }
                        });
                    }
                }
            });
            return;
        }


        if (id == R.id.recommendSet) {
            RecommendSettingsActivity.startPage(this);

            return;
        }

        if (id == R.id.notificationSet) {
            NotificationUtils.openPush(this);
            return;
        }
        if (id == R.id.popNotificationSet) {
            return;
        }

        if (id == R.id.feedback) {
            // Feedback is filed with id 0 and the app-level complaint type.
            UserComplaintEditActivity.startPage(0L, ComplaintTypeEnum.APP,"");
            return;
        }


        if (id == R.id.accountLogout) {
            // Only a confirming result calls removeUser; cancelling does nothing further.
            showConfirmDialog("确定注销该账号？注销后账号内数据将被清除", false, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean success, String object) {
                    if(success){
                        removeUser();
                    }
                    return false;
                }
            },"确定","取消");
            return;
        }

    }



    void removeUser(){
        // On true, the same logout loading step as goLoginOut runs, and the activity finishes when
        // it reports back; false leaves the screen as is.
        viewModel.removeUser().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean object) {
                if(object){
                    LoginProxyDialog.showTaskLoading(SettingsActivity.this,new HashMap<>(), "退出",true, new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean success, String object) {
                            finish();
                            return false;
                        }
                    });
                }
            }
        });
    }
}

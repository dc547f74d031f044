/*
 * Shared behaviour for main-screen activities: status-bar styling from an observed flag, a double
 * back press to leave, and checks that run each time the screen starts or resumes. onStart asks
 * for the push token and the control info. onResume enables push when logged in, checks for an app
 * update and starts the upload service. Only when the update check ends without an update to
 * install does checkTaskOnCheckUpdateApp run. That method either fires a one-off
 * mainResumeCallBack once the main queue is idle or runs the notification checks.
 */
package com.ixrerio.modulemain;

import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.base.StatusBarAndNavTitleBarConfig;
import com.ixrerio.modulecommon.jpush.JPushUtil;
import com.ixrerio.modulecommon.jpush.XCallBackService;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulecommon.updateapp.AppUpdateInfo;
import com.ixrerio.modulecommon.updateapp.CheckUpdateAppViewModel;
import com.ixrerio.modulecommon.updateapp.CheckUpdateEvent;
import com.ixrerio.modulecommon.upload.UploadFileService;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.CrashAndAnalyticsReportUtils;
import com.ixrerio.modulecommon.util.InjectSchemeUtils;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.util.HashMap;

public abstract class BaseMainActivity<B extends ViewDataBinding, V extends BaseViewModel> extends BaseActivity<B,V> implements View.OnClickListener {

    /**
     * Used as the log tag in AppMainActivity.
     */
    public String getTag() { //获取页面组件的简短类名
        return this.getComponentName().getShortClassName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each value emitted while this activity is active rebuilds the status bar, with the value
        // as the first argument of the config.
        statusIconBlackModeOnlyMainActivity.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                renewStatusBar(new StatusBarAndNavTitleBarConfig(aBoolean, false, 0, 51));
            }
        });
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //检测用户是否登录。登录的则把JPush激活，以便获取通知
        if(BaseViewModel.islogin())
            JPushUtil.openJPush();
        getCheckUpdateAppViewModel().checkUpdate(this, new CheckUpdateEvent() {
            @Override
            public void newCheckUpdateEvent(boolean uploadNewVersion, String message, AppUpdateInfo info) {
                // The four messages mean no update is pending: ignored earlier, check failed,
                // ignored just now, or none found. Any other outcome, such as a new version being
                // offered, leaves the follow-up tasks unrun.
                if("版本更新-检测阶段》发现新版本，但是忽略了！".equals(message)
                        || "版本更新-检测阶段》检测版本失败！".equals(message)
                        || "版本更新-更新阶段》刚刚忽略了一个更新！".equals(message)
                        || "版本更新-检测阶段》没有更新的版本！".equals(message)
                ) {
                    checkTaskOnCheckUpdateApp();
                }
            }
        },false);
        UploadFileService.startUploadService(this,false);

    }

    /**
     * 检测任务
     */
    void checkTaskOnCheckUpdateApp() {
        // Posts to the UI thread, so Looper.myQueue is the main queue whatever thread the update
        // callback used.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (null != mainResumeCallBack) {
                        // The idle handler runs after pending main-thread work such as layout. It
                        // returns false so it runs once, and it clears the callback so later
                        // resumes take the notification branch.
                        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                            @Override
                            public boolean queueIdle() {//所有界面初始化完成回调
                                mainResumeCallBack.onComBackForResult(true,null);
                                mainResumeCallBack = null;
                                return false;
                            }
                        });
                    } else {
                        checkNotifications(new ComCallBack<String>() {
                            @Override
                            public boolean onComBackForResult(boolean success, String comBackData) {
                                if (success) {
                                    checkPopNotifications();
                                }
                                return false;
                            }
                        });
                    }
                }catch (Exception e){
                    // Any exception from these checks is printed and reported instead of breaking
                    // the resume.
                    e.printStackTrace();
                    CrashAndAnalyticsReportUtils.saveLogOrReport(true,"检测版本更新报错！！",e.getMessage());
                }

            }
        });

    }

    /**
     * Starts at 0, so the first press always shows the toast.
     */
    private long mLastBackTime ;//记录上次按返回键的事件，双击返回键退出的判断标准
    /*
    双击quit退出
     */
    @Override
    public void onBackPressed() {
        long timer = System.currentTimeMillis();
        // A second press within 2000 ms exits. Example: a press at 10000 stores that time; a press
        // at 11500 finds 12000 not less than 11500 and exits; a press at 12500 would show the
        // toast again and restart the window.
        if(mLastBackTime + 2000 < timer){
            ToastUtils.showToast("再按一次退出");
            this.mLastBackTime = timer;
        }else{
            super.onBackPressed();

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The token callback runs getControllerInfo(true) on the UI thread whatever the result.
        // getControllerInfo(false) runs right away and is the only call that acts on the info.
        XCallBackService.getPushToken(this, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean success, String comBackData) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getControllerInfo(true);
                    }
                });
                return false;
            }
        });
        getControllerInfo(false);

    }
    /**
     * 获取控制信息：不可用时提示并退出登录，有跳转链接时处理跳转
     */
    void getControllerInfo(boolean reuploadToken) {
        // Each call registers another observer on the returned LiveData, tied to this activity's
        // lifecycle.
        UserViewModel.getInstance().getTrainControlInfo(this).observe(this, new Observer<TrainControlInfo>() {
            @Override
            public void onChanged(TrainControlInfo info) {
                // With reuploadToken true the fetch still happens, but the result is ignored here.
                if(!reuploadToken){
                    // When the app may not be used, canUseAppTip is shown and, if the user is
                    // logged in, the task dialog opens with the 退出 task.
                    if (!info.canUseApp) {
                        ToastUtils.showToast(info.canUseAppTip);
                        if (BaseViewModel.islogin()) {
                            LoginProxyDialog.showTaskLoading(BaseMainActivity.this, new HashMap<>(), "退出",false, new ComCallBack<String>() {
                                @Override
                                public boolean onComBackForResult(boolean success, String comBackData) {
                                    return false;
                                }
                            });
                        }
                    } else {
                        if(!TextUtils.isEmpty(info.jumpUrl)){
                            // A jump link is acted on only if saving it succeeds: it is consumed
                            // at once when logged in, and otherwise the login page opens.
                            if(InjectSchemeUtils.trySaveSchemeUrlInfo(BaseMainActivity.this,info.jumpUrl,false,false,true)){
                                if (BaseViewModel.islogin()) {
                                    InjectSchemeUtils.trySchemeConsume(false);
                                }else{
                                    LoginProxyDialog.startLoginPageDefault(BaseMainActivity.this);
                                }
                            }
                        }
                    }
                }

            }
        });
    }

    CheckUpdateAppViewModel checkUpdateAppViewModel;
    /**
     * Fetched once and cached; ViewModelProvider would return the same activity-scoped instance
     * anyway.
     */
    CheckUpdateAppViewModel getCheckUpdateAppViewModel() {
        if(checkUpdateAppViewModel == null){
            checkUpdateAppViewModel = new ViewModelProvider(this).get(CheckUpdateAppViewModel.class);
        }
        return checkUpdateAppViewModel;
    }

}

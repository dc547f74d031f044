/*
 * Runs the launch screen: it waits for privacy-policy consent, starts SDK setup in stages, then
 * sends the launch link or clipboard text to the main screen and closes. checkYSZC runs after
 * onCreate; without stored consent it shows AppAffirmDialog, otherwise it goes straight on. In
 * both paths the early SDK init sets beforeCheckYSZC_OnFirstPage, and startBusiness2Finish
 * observes it. The later init, user info, first-page video load, link routing and connectivity
 * watching therefore wait until consent and early init are both done.
 */
package com.ixrerio.aps;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.dalritor.circlearticle.viewmodel.VideoViewModel;

import com.ixrerio.allcommon.AUIUtils;
import com.ixrerio.aps.mob.MobShareUtil;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.base.StatusBarAndNavTitleBarConfig;
import com.ixrerio.modulecommon.base.ToDealNotificationMsg;
import com.ixrerio.modulecommon.collect.collector.UserOptLog;
import com.ixrerio.modulecommon.daren.DarenViewModel;
import com.ixrerio.modulecommon.dialog.AppAffirmDialog;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.InjectSchemeUtils;

public class SplashActivity extends BaseActivity<ViewDataBinding, BaseViewModel> {

    /**
     * Its value is never read; setting it only signals that early SDK init called back, and
     * LiveData gives its latest value to an observer added later, so the order of init and consent
     * does not matter.
     */
    MutableLiveData<Boolean> beforeCheckYSZC_OnFirstPage = new MutableLiveData<>();

    @Override
    protected Class setVClass() {
        return BaseViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        UserOptLog.newSessionToken(this);

        //调整状态栏配置
        StatusBarAndNavTitleBarConfig statusBarConfig = new StatusBarAndNavTitleBarConfig(
                true, false,
                0,
                51
        );
        renewStatusBar(statusBarConfig);

        ComUtil.logd("启动监听onCreate——SplashActivity");
        getWindow();

        setContentView(R.layout.activity_splash2);

        // Posting to the view queues checkYSZC on the main thread after onCreate returns, so the
        // dialog appears after the content view is set, not during creation.
        findViewById(R.id.start).post(new Runnable() {
            @Override
            public void run() {
                checkYSZC();
            }
        });

        DarenViewModel.getInstance(this).checkDarenSysDict();
    }

    /**
     * 尚未同意隐私政策时，弹出指示框
     */
    private void checkYSZC() {
        // Without consent, the dialog's first callback handles the user's choice and the second
        // starts early SDK init; with consent, both steps run here directly.
        if (!ComUtil.isAgreeYSZC(this)) {
            AppAffirmDialog.showDialog(this, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean succ, String error) {
                    // On agreement, consent is saved and then the observer is registered; on
                    // refusal the splash finishes and the observer is never added.
                    if (succ)//同意
                    {
                        ComUtil.agreeYSZCSave(SplashActivity.this);
                        startBusiness2Finish();
                    } else {
                        finish();//不同意
                    }
                    return false;
                }
            }, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean succ, String error) {

                    ComUtil.logd("App启动","MyApplication.checkYSZC1");
                    //调用初始化SDK
                    ApplicationProxy.initSDK_BeforeCheckYSZC_OnFirstPage(ApplicationProxy.instance, new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean success, String cause) {
                            beforeCheckYSZC_OnFirstPage.setValue(true);
                            return false;
                        }
                    });

                    return false;
                }
            });
        } else {

            ComUtil.logd("App启动","MyApplication.checkYSZC2");
            // The observer is registered before early init is requested, so the init callback
            // reaches onChanged whenever it arrives.
            startBusiness2Finish();

            //调用初始化SDK
            ApplicationProxy.initSDK_BeforeCheckYSZC_OnFirstPage(ApplicationProxy.instance, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean success, String cause) {
                    beforeCheckYSZC_OnFirstPage.setValue(true);
                    return false;
                }
            });
        }
    }

    void startBusiness2Finish(){
        beforeCheckYSZC_OnFirstPage.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                // This block runs on each change of the LiveData value; the Boolean itself is not
                // checked.
                UserViewModel.getInstance().initUserInfo(SplashActivity.this);

                VideoViewModel.getFirstPage(SplashActivity.this);

                //调用初始化SDK
                ApplicationProxy.initSDK_AfterCheckYSZC_OnFirstPage(ApplicationProxy.instance, AUIUtils.getInitTask());
                MobShareUtil.initAftCheckYSZC();

                // A link delivered through onNewIntent while waiting takes priority over the
                // intent that launched the activity.
                startBusiness(newIntent==null? getIntent() : newIntent);

                ((MyApplication)(getApplication())).watchConnectivity();
            }
        });
    }

    Intent newIntent;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Kept for startBusiness, which uses it in place of getIntent() when set.
        this.newIntent = intent;
    }

    /**
     * 业务处理
     */
    public void startBusiness(Intent intent) {
        try {

            // The link comes from the intent's data URI; a null intent, null URI or empty URI
            // string falls back to the clipboard text.
            Uri data = intent == null ? null : intent.getData();

            String dataStr = data == null || TextUtils.isEmpty(data.toString()) ? "" : data.toString();

            if (TextUtils.isEmpty(dataStr)) dataStr = ComUtil.getClipContent(this);

            // With neither source the main screen opens without a login request; otherwise the
            // text goes to InjectSchemeUtils, and only a saved scheme sets needLogin.
            if(TextUtils.isEmpty(dataStr)){
                gotoMain(false);
            }else{

                boolean isSchemeSaved = InjectSchemeUtils.trySaveSchemeUrlInfo(this, dataStr, true, false, false);
                if(isSchemeSaved){
                    gotoMain(true);
                }else{
                    gotoMain(false);
                }
            }

        }catch (Exception e){
            // Any exception while reading or saving the link still opens the main screen and
            // finishes the splash.
            e.printStackTrace();
            gotoMain(false);
        }
    }

    @Override
    protected void onDestroy() {
        ComUtil.logd("生命周期","onDestroy()"+this);
        super.onDestroy();
    }

    void gotoMain(boolean needLogin) {
        BaseActivity.startMain("", new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean success, String cause) {
                // A saved link needs a logged-in user, so the login page opens only when needLogin
                // is set and islogin() is false.
                if (needLogin && !BaseViewModel.islogin()) {
                    LoginProxyDialog.startLoginPageDefault(null);
                }
                return false;
            }
        });

        // finish runs right after startMain is called, without waiting for its callback.
        finish();
    }

    @Override
    public boolean canShowCustomNotificationAccess(ToDealNotificationMsg notificationMsg) {
        return false;
    }

    @Override
    public boolean loadingEnable() {
        return false;
    }

}

/*
 * Hosts a three-tab main screen (home, circle, user) and a user-chosen background image, and runs
 * startup checks each time the screen starts or resumes. showFragment is the single switch point:
 * clicks, restored state, launch intent extras and event-bus messages all route through it, and it
 * keeps currentTab and the three cached fragment fields in step with the FragmentManager. Each
 * resume checks whether the app is logged in, checks for updates, then either runs a pending
 * resume callback or checks notifications, and starts the upload service. Each start fetches
 * control info that can block use of the app or redirect to a saved scheme URL.
 */
package com.ixrerio.modulemain;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.dalritor.circlearticle.fragment.CircleHomeFragment;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.base.StatusBarAndNavTitleBarConfig;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.jpush.JPushUtil;
import com.ixrerio.modulecommon.jpush.XCallBackService;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulecommon.updateapp.AppUpdateInfo;
import com.ixrerio.modulecommon.updateapp.CheckUpdateAppViewModel;
import com.ixrerio.modulecommon.updateapp.CheckUpdateEvent;
import com.ixrerio.modulecommon.upload.UploadFileService;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.CrashAndAnalyticsReportUtils;
import com.ixrerio.modulecommon.util.InjectSchemeUtils;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.modulecommon.util.NoFastClickUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;
import com.ixrerio.modulemain.databinding.ActivityMainBinding;
import com.ixrerio.modulemain.home.HomeTab2Fragment;
import com.ixrerio.modulemain.ui.fragment.UserHomeFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> implements View.OnClickListener {
    /**
     * The three tab fragments are created on first use or recovered by tag after recreation, then
     * only shown or hidden, never replaced.
     */
    private HomeTab2Fragment homeTabFragment;
    private CircleHomeFragment circleTabFragment;
    private UserHomeFragment userTabFragment;
    /**
     * Icons for the selected state, indexed 0 home, 1 circle, 2 user; tabOff_Imgs uses the same
     * order.
     */
    int[] tabOn_Imgs = new int[]{
            R.drawable.maintab_home_on,
            R.drawable.maintab_circle_on,
            R.drawable.maintab_user_on
     };

    int[] tabOff_Imgs = new int[]{
            R.drawable.maintab_home_off,
            R.drawable.maintab_circle_off,
            R.drawable.maintab_user_off
     };
    int tabOn_TextColor = Color.parseColor("#8CB24C");
    int tabOff_TextColor = Color.parseColor("#BCBCBC");

    @Override
    protected Class setVClass() {
        return BaseViewModel.class;
    }

    @Override
    protected void onCreate(Bundle saveInstance) {
        // setContentView and initView run after super.onCreate, so mBinding is presumably set up
        // by the base class; initView dereferences it immediately.
        super.onCreate(saveInstance);
        renewStatusBar(new StatusBarAndNavTitleBarConfig(true,false,
                0,50));
        setContentView(R.layout.activity_main);
        initView(saveInstance);
        // The view model must be created here because onResume, which always follows onCreate,
        // calls checkUpdate on it.
        initCheckUpdateViewModel();
    }

    private void initView(Bundle saveInstance) {
        initFragmentListener();
        // Restored state takes priority over the launch intent; an intent without "target_tab"
        // yields null, which the isEmpty check turns into the home tab.
        String defultFragment = MainTabEnum.homeTab;
        if (saveInstance != null) {
            defultFragment = saveInstance.getString("target_tab", MainTabEnum.homeTab);
        } else {
            defultFragment = getIntent().getStringExtra("target_tab");
        }
        showFragment(TextUtils.isEmpty(defultFragment) ? MainTabEnum.homeTab : defultFragment);

        //加载背景
        initBack();
    }
    /**
     * The crop is always 1000 units wide; cropY is filled in lazily with the matching height so
     * the crop keeps the screen's aspect ratio.
     */
    private static final int cropX = 1000;
    int cropY = 0;
    private static final String backImgPath = "Home_backImgPath";
    /**
     * Loads the saved background path as a file URI; with nothing saved, the layout's own back
     * image is left untouched.
     */
    void initBack(){
        String imgPath = getCustomImgPah();
        if(!TextUtils.isEmpty(imgPath)){
            ComUtil.showImage(MainActivity.this,"file://"+imgPath,mBinding.back,R.drawable.home_2_back);
        }
    }
    /**
     * The path is persisted before reloading, so the new background survives restarts and initBack
     * reads it back from storage.
     */
    void saveBack(String imgPath){
        //保存，并加载
        MMKVUtils.putString(MainActivity.this,backImgPath,imgPath);
        initBack();
    }
    public String getCustomImgPah(){
        return MMKVUtils.getString(this,backImgPath);
    }
    public void selectImg(){
        ArrayList<LocalMedia> selectLists =new ArrayList<>();
        // 裁剪高度按屏幕宽高比计算，只算一次
        if (cropY == 0) {
            // Scales screen height to a width of 1000, e.g. a 1080x2340 display gives
            // 2340*1000/1080 = 2166.67, truncated to 2166.
            cropY = (int)(ComUtil.getDisplayH(this)*1000.0f/ComUtil.getDisplayW(this));
        }
        PictureSelectorHelper.getInstance().singleSelectForCrop(this
                ,true, cropX, cropY,false,
                onResultCallbackListener, selectLists);
    }
    /**
     * Handles the picker result: the first item whose path is non-empty becomes the background,
     * and the loop breaks so any later items are ignored.
     */
    OnResultCallbackListener<LocalMedia> onResultCallbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            List images = new ArrayList<String>();
            for(LocalMedia localMedia:result){
                String retStr = PictureSelectorHelper.getPath(localMedia);
                if(!TextUtils.isEmpty(retStr)){
                    images.add(retStr);
                    saveBack(retStr);
                    break;
                }
            }
        }

        @Override
        public void onCancel() {
        }
    };

    private void initFragmentListener() {
        mBinding.maintabHome.setOnClickListener(this);
        mBinding.maintabCircle.setOnClickListener(this);
        mBinding.maintabUser.setOnClickListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The three checks run in order, so if more than one fragment reported visible, the last
        // one checked (user) would win.
        if (null != homeTabFragment && homeTabFragment.isVisible()) {
            outState.putString("target_tab", MainTabEnum.homeTab);
        }
        if (null != circleTabFragment && circleTabFragment.isVisible()) {
            outState.putString("target_tab", MainTabEnum.circleTab);
        }
        if (null != userTabFragment && userTabFragment.isVisible()) {
            outState.putString("target_tab", MainTabEnum.userTab);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Logs the tracked activity stack each time this screen stops.
        ComUtil.logd("输出队列", ApplicationProxy.getActivityList().toString());
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.maintab_home) {
            showFragment(MainTabEnum.homeTab);
            return;
        }
        if (viewId == R.id.maintab_circle) {
            // A second tap on the circle tab while it is already current, passing the double-click
            // check, expands the circle fragment; showFragment below then returns early because
            // the tab is unchanged.
            if(MainTabEnum.circleTab.equals(currentTab)){
                if(NoFastClickUtils.isDoubleClick(null)){
                    // The expand is deferred until the main queue is idle, and returning false
                    // removes the handler after one run. circleTabFragment is non-null here
                    // because currentTab is only set to circle by showFragment, which creates or
                    // finds it.
                    Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                        @Override
                        public boolean queueIdle() {
                            circleTabFragment.expand();
                            return false;
                        }
                    });
                }
            }
            showFragment(MainTabEnum.circleTab);
            return;
        }
        if (viewId == R.id.maintab_user) {
            showFragment(MainTabEnum.userTab);
            return;
        }
    }

    /**
     * Tracks the selected tab; it starts empty so the first showFragment call never hits the
     * same-tab early return.
     */
    String currentTab = "";

    public void showFragment(String tab) {
        // An empty tab falls back to home, which is how the event-bus handler and missing extras
        // select the home tab.
        if (TextUtils.isEmpty(tab)) tab = MainTabEnum.homeTab;
        if (null == currentTab) {
            currentTab = "";
        }
        // Re-selecting the current tab is a no-op, so no transaction is built and no styling is
        // reapplied.
        if (currentTab.equals(tab)) {
            return;
        }
        currentTab = tab;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Each branch restyles all three tab buttons (the icon is child 0, or R.id.icon for the
        // circle button; the text is child 1), then hides the other two fragments and adds or
        // shows the selected one within a single transaction.
        if (tab.equals(MainTabEnum.homeTab)) {
            //底部
            mBinding.maintab.setBackgroundColor(Color.parseColor("#20000000"));
            //底部--图标
            ((ImageView)mBinding.maintabHome.getChildAt(0)).setImageResource(tabOn_Imgs[0]);
            //底部--文字
            ((TextView)mBinding.maintabHome.getChildAt(1)).setTextColor(tabOn_TextColor);
            //底部--圈子
            ((ImageView)mBinding.maintabCircle.findViewById(R.id.icon)).setImageResource(tabOff_Imgs[1]);
            //底部--文字
            ((TextView)mBinding.maintabCircle.getChildAt(1)).setTextColor(tabOff_TextColor);
            //底部--我的
            //底部--图标
            ((ImageView)mBinding.maintabUser.getChildAt(0)).setImageResource(tabOff_Imgs[2]);
            //底部--文字
            ((TextView)mBinding.maintabUser.getChildAt(1)).setTextColor(tabOff_TextColor);


            //首页显示
            if (homeTabFragment == null) {
                // After process recreation the FragmentManager restores fragments under their tags
                // while this field starts null, so the lookup reuses the restored instance instead
                // of adding a duplicate.
                homeTabFragment = (HomeTab2Fragment) getSupportFragmentManager().findFragmentByTag(MainTabEnum.homeTab);
            }
            if (homeTabFragment == null) {
                if (circleTabFragment != null) {
                    transaction.hide(circleTabFragment);
                }
                if (userTabFragment != null) {
                    transaction.hide(userTabFragment);
                }
                homeTabFragment = new HomeTab2Fragment();
                transaction.add(R.id.content, homeTabFragment, MainTabEnum.homeTab);
            } else {
                if (circleTabFragment != null) {
                    transaction.hide(circleTabFragment);
                }
                if (userTabFragment != null) {
                    transaction.hide(userTabFragment);
                }
                transaction.show(homeTabFragment);
            }
        } else if (tab.equals(MainTabEnum.circleTab)) {
            //底部
            mBinding.maintab.setBackgroundColor(Color.parseColor("#ffffffff"));

            //底部--图标
            ((ImageView)mBinding.maintabHome.getChildAt(0)).setImageResource(tabOff_Imgs[0]);
            //底部--文字
            ((TextView)mBinding.maintabHome.getChildAt(1)).setTextColor(tabOff_TextColor);

            //底部--圈子
            ((ImageView)mBinding.maintabCircle.findViewById(R.id.icon)).setImageResource(tabOn_Imgs[1]);
            //底部--文字
            ((TextView)mBinding.maintabCircle.getChildAt(1)).setTextColor(tabOn_TextColor);

            //底部--我的
            //底部--图标
            ((ImageView)mBinding.maintabUser.getChildAt(0)).setImageResource(tabOff_Imgs[2]);
            //底部--文字
            ((TextView)mBinding.maintabUser.getChildAt(1)).setTextColor(tabOff_TextColor);

            //显示

            if (circleTabFragment == null) {
                // Same tag lookup as for home, so a restored circle fragment is reused rather than
                // re-added.
                circleTabFragment = (CircleHomeFragment) getSupportFragmentManager().findFragmentByTag(MainTabEnum.circleTab);
            }

            if (circleTabFragment == null) {
                if (homeTabFragment != null) {
                    transaction.hide(homeTabFragment);
                }
                if (userTabFragment != null) {
                    transaction.hide(userTabFragment);
                }
                circleTabFragment = new CircleHomeFragment();
                transaction.add(R.id.content, circleTabFragment, MainTabEnum.circleTab);
            } else {
                if (homeTabFragment != null) {
                    transaction.hide(homeTabFragment);
                }
                if (userTabFragment != null) {
                    transaction.hide(userTabFragment);
                }
                transaction.show(circleTabFragment);
            }
        } else if (tab.equals(MainTabEnum.userTab)) {
            //底部
            mBinding.maintab.setBackgroundColor(Color.parseColor("#ffffffff"));

            //底部--图标
            ((ImageView)mBinding.maintabHome.getChildAt(0)).setImageResource(tabOff_Imgs[0]);
            //底部--文字
            ((TextView)mBinding.maintabHome.getChildAt(1)).setTextColor(tabOff_TextColor);

            //底部--圈子
            ((ImageView)mBinding.maintabCircle.findViewById(R.id.icon)).setImageResource(tabOff_Imgs[1]);
            //底部--文字
            ((TextView)mBinding.maintabCircle.getChildAt(1)).setTextColor(tabOff_TextColor);


            //底部--我的
            //底部--图标
            ((ImageView)mBinding.maintabUser.getChildAt(0)).setImageResource(tabOn_Imgs[2]);
            //底部--文字
            ((TextView)mBinding.maintabUser.getChildAt(1)).setTextColor(tabOn_TextColor);

            //显示

            if (userTabFragment == null) {
                // Same tag lookup as for home, so a restored user fragment is reused rather than
                // re-added.
                userTabFragment = (UserHomeFragment) getSupportFragmentManager().findFragmentByTag(MainTabEnum.userTab);
            }

            if (userTabFragment == null) {
                if (homeTabFragment != null) {
                    transaction.hide(homeTabFragment);
                }
                if (circleTabFragment != null) {
                    transaction.hide(circleTabFragment);
                }
                userTabFragment = new UserHomeFragment();
                transaction.add(R.id.content, userTabFragment, MainTabEnum.userTab);
            } else {
                if (homeTabFragment != null) {
                    transaction.hide(homeTabFragment);
                }
                if (circleTabFragment != null) {
                    transaction.hide(circleTabFragment);
                }
                transaction.show(userTabFragment);
            }
        }
        // All hide, show and add operations are applied together in this one commit.
        transaction.commit();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch anywhere on the screen first dismisses the home fragment's tips, if the
        // fragment exists, before normal dispatch; the event is never consumed here.
        if(null != homeTabFragment){
            homeTabFragment.hideTips();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When logged in, push is enabled on each resume, and the chat view is hidden unless the
        // user tab is current.
        if(BaseViewModel.islogin()){
            JPushUtil.openJPush();
            if(!( MainTabEnum.userTab.equals(currentTab) )){
                getChatMainView().setVisibility(View.GONE);
            }
        }
        checkUpdateAppViewModel.checkUpdate( MainActivity.this, new CheckUpdateEvent() {
            @Override
            public void newCheckUpdateEvent(boolean succcss, String message, AppUpdateInfo info) {
                // The follow-up tasks only run for these four outcomes: new version ignored, check
                // failed, update just ignored, or no newer version. When an update is being
                // offered, the notification checks are skipped.
                if("版本更新-检测阶段》发现新版本，但是忽略了！".equals(message)||
                        "版本更新-检测阶段》检测版本失败！".equals(message)||
                        "版本更新-更新阶段》刚刚忽略了一个更新！".equals(message)||
                        "版本更新-检测阶段》没有更新的版本！".equals(message)
                ){
                    checkTaskOnCheckUpdateApp();
                }
            }
        },false );
        // The upload service is started on every resume, independent of the update check result.
        UploadFileService.startUploadService(MainActivity.this,false);
    }

     void checkTaskOnCheckUpdateApp(){
        // The update callback may arrive off the main thread, so the work is posted to the UI
        // thread before touching the main looper or showing anything.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try{
                    //已有回调时只执行回调，不再检测通知
                    if( null != mainResumeCallBack ){
                        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                            @Override
                            public boolean queueIdle() {
                                mainResumeCallBack.onComBackForResult(true,null);
                                mainResumeCallBack = null;
                                return false;
                            }
                        });
                        return;
                    }
                    // The pop-up notification check only runs if the notification check reports
                    // success.
                    checkNotifications(new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean success, String s) {
                            //检测是否需要弹出
                            if(success){
                                checkPopNotifications();
                            }
                            return false;
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                    CrashAndAnalyticsReportUtils.saveLogOrReport(true,"检测版本更新报错！！",e.getMessage());
                }
            }
        });
    }

    CheckUpdateAppViewModel checkUpdateAppViewModel;
    void initCheckUpdateViewModel(){
        checkUpdateAppViewModel = new ViewModelProvider(MainActivity.this).get(CheckUpdateAppViewModel.class);
    }
    private long mLastBackTime;
    @Override
    public void onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        // Requires two presses within 2000 ms to exit. With mLastBackTime 0, a press at t=10000
        // shows the toast and stores 10000. A press at 11500 fails 12000 < 11500 and exits; a
        // press at 12500 would show the toast again.
        if ((mLastBackTime + 2000) < currentTimeMillis) {
            ToastUtils.showToast("再按一次退出");
            mLastBackTime = currentTimeMillis;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Control info is requested right away with false. Once the push token callback fires, it
        // is requested again with true on the UI thread.
        XCallBackService.getPushToken(this, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean b, String s) {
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
    void getControllerInfo(boolean shouldUploadPushToken){
        // The observer is bound to this activity's lifecycle. Because onStart calls this method
        // each time, every start adds another observation.
        UserViewModel.getInstance().getTrainControlInfo(this).observe(this, new Observer<TrainControlInfo>() {
            @Override
            public void onChanged(TrainControlInfo trainControlInfo) {
                // With true, the observer returns before acting, so that call contributes only
                // through getTrainControlInfo itself.
                if (shouldUploadPushToken){
                    return;
                }
                // When the app is blocked, the tip is always shown, and logged-in users also get a
                // dialog labelled with the exit text. Logged-out users only see the toast.
                if(!trainControlInfo.canUseApp){
                    ToastUtils.showToast(trainControlInfo.canUseAppTip);
                    if(BaseViewModel.islogin()){
                        LoginProxyDialog.showTaskLoading(MainActivity.this, new HashMap<String, String>(), "退出", false, new ComCallBack<String>() {
                            @Override
                            public boolean onComBackForResult(boolean b, String s) {
                                return false;
                            }
                        });
                    }
                }else{
                    if(!TextUtils.isEmpty(trainControlInfo.jumpUrl)){
                        // A jump URL is acted on only if it was saved. Logged-in users have it
                        // consumed at once; otherwise the login page opens, presumably so it can
                        // be consumed after login.
                        if(InjectSchemeUtils.trySaveSchemeUrlInfo(MainActivity.this,trainControlInfo.jumpUrl,false,false,true)){
                            if(BaseViewModel.islogin()){
                                InjectSchemeUtils.trySchemeConsume(false);
                                return;
                            }
                            LoginProxyDialog.startLoginPageDefault(MainActivity.this);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onPageEventBusMsg(EventBusMessage eventBusMessage) {
        super.onPageEventBusMsg(eventBusMessage);
        // A switch-tab event with no ext, or an empty ext, selects the home tab through the
        // empty-string fallback in showFragment. Other ext values are not handled here.
        if( EventBusMessage.mainPageSwitchMainTab == eventBusMessage.eventType
                && (eventBusMessage.ext == null || TextUtils.isEmpty(eventBusMessage.ext.toString()))){
            showFragment("");
        }
    }
}

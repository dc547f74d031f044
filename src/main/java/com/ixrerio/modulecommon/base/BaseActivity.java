/*
 * Wraps every page's layout inside a shared base layout with a title bar, inflating both through
 * data binding and creating the page's ViewModel from the class the subclass returns. A LiveData
 * holding a StatusBarAndNavTitleBarConfig drives ImmersionBar status bar styling and then the
 * title bar setup each time a new config is set. Loading dialogs are shown and closed through a
 * main-thread Handler with 200 ms delays, so a close that comes soon after a show cancels it.
 * Lifecycle callbacks track visibility in pageShowStatus, register with EventBus, log page open
 * and close, and process scheme links from the clipboard and scan results. Navigation getters
 * prefer nav1* views in the page layout and fall back to the base layout's views.
 */
package com.ixrerio.modulecommon.base;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.hjq.permissions.XXPermissions;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.SearchKeysFragment;
import com.ixrerio.modulecommon.chat.chatsocket.ChatManager;
import com.ixrerio.modulecommon.collect.collector.AppCollectUtil;
import com.ixrerio.modulecommon.collect.collector.UserOptTypeEnum;
import com.ixrerio.modulecommon.common.PermissionCheckUtil;
import com.ixrerio.modulecommon.common.WebActivity;
import com.ixrerio.modulecommon.common.map.LocationAndMapUtil;
import com.ixrerio.modulecommon.common.map.LocationScene;
import com.ixrerio.modulecommon.databinding.ActivityBaseBinding;
import com.ixrerio.modulecommon.dialog.ConfirmDialog;
import com.ixrerio.modulecommon.dialog.CustomProgressDialog;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.jpush.JPushUtil;
import com.ixrerio.modulecommon.jpush.MessageCenter;
import com.ixrerio.modulecommon.jpush.NotificationPageSkipParams;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.model.AppPermissionEnum;
import com.ixrerio.modulecommon.notification.NotificationUtils;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.InjectSchemeUtils;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.modulecommon.util.NoFastClickUtils;
import com.ixrerio.modulecommon.util.StringUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduleedu.activity.myclass.QueueItem;
import com.ixrerio.moduleedu.activity.myclass.QueueTaskPool;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Desc: 基类Activity  由一套数据绑定BaseBinding+数据绑定 + 自定义顶部导航StatusBar + 状态栏的滑动和修改图标等管理统一为一套实现
 */
public abstract class BaseActivity<B extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity {
    /**
     * 请求对应注入的id，用于区分是哪个page发出的请求
     */
    public String pageRequestId;
    public String titleTextV = "";
    public static final String tabDRService = "服务";
    public static final String tabDRKefu = "客服";
    public static final String tabDRMyStore = "我的店";
    public static final String tabDRSquare = "广场";
    /**
     * 只有mainActivity适用，用于设置状态栏icon颜色
     */
    public MutableLiveData<Boolean> statusIconBlackModeOnlyMainActivity =
            new MutableLiveData<>(Boolean.TRUE);
    /**
     * 用于标识目标activity 返回后需要做刷新操作
     */
    protected boolean backEnterNeedRefresh = false;

    /**
     * Uses the runtime subclass's simple name, so each page gets its own key without overriding.
     */
    public String getLogKey() {
        return this.getClass().getSimpleName();
    }

    /**
     * 用于标识此页面是否显示 初始化为不显示  onResume 时为显示 onPause 时为隐藏
     */
    public MutableLiveData<Boolean> pageShowStatus =
            new MutableLiveData<>(false);

    /**
     * 屏蔽快速点击 返回 true 表明是快速点击
     */
    public static synchronized boolean isFastClick() {
        // Both overloads are static synchronized and lock on BaseActivity.class, so concurrent
        // callers are serialized; null leaves the interval choice to NoFastClickUtils.
        return NoFastClickUtils.isDoubleClick(null);
    }

    public static synchronized boolean isFastClick(Integer durationTime) {
        return NoFastClickUtils.isDoubleClick(durationTime);
    }

    /**
     * The cast to T is unchecked, so asking for the wrong view type fails with ClassCastException
     * at the caller's assignment, not here.
     */
    protected <T extends View> T getView(int id) {
        return findViewById(id);
    }

    /**
     * 绑定布局Layout
     */
    @Override
    public void setContentView(int layoutResID) {
        // The base layout is inflated with no parent, and the page layout is then inflated into
        // its rlContainer with attach true, so the page's views sit inside the shared frame and
        // mBinding refers to the page layout only.
        mBaseBinding =
                DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_base, null, false);
        mBinding = DataBindingUtil.inflate(
                getLayoutInflater(), layoutResID, mBaseBinding.rlContainer, true);
        // This calls the View overload of setContentView, so this int override is not re-entered.
        setContentView(
                mBaseBinding.getRoot());

        // The provider is scoped to this activity, so viewModel outlives configuration changes,
        // and it receives this activity again through setActivity.
        viewModelProvider = new ViewModelProvider(this);
        // When setVClass returns null, viewModel stays null and the subclass must not use it.
        if (setVClass() != null) {
            viewModel = viewModelProvider.get(setVClass());
            viewModel.setActivity(this);
        }
        // The LiveData starts with a default config, so this observer runs once as soon as the
        // activity is started even if renewStatusBar is never called, and again for each later
        // renewStatusBar; each run rebuilds ImmersionBar and reapplies the title bar.
        statusBarConfigMutableLiveData.observe(BaseActivity.this, new Observer<StatusBarAndNavTitleBarConfig>() {
            @Override
            public void onChanged(StatusBarAndNavTitleBarConfig statusBarAndNavTitleBarConfig) {
                final OnKeyboardListener onKeyboardListener = getOnKeyboardListener();
                // fitsSystemWindows(false) with a transparent status bar lets content draw beneath
                // the status bar; initNavHeader then pads the title bar by the status bar height
                // to make up for it.
                ImmersionBar bar =
                        ImmersionBar.with(BaseActivity.this).fitsSystemWindows(false).transparentStatusBar().setOnKeyboardListener(onKeyboardListener)
                                .keyboardEnable(true, statusBarAndNavTitleBarConfig.getKeyboardMode());
                bar.statusBarDarkFont(statusBarAndNavTitleBarConfig.isSysStatusBarIconColorISDark());
                bar.init();

                // Runs after bar.init() so the title bar changes are applied after the status bar
                // styling.
                initNavHeader();
            }
        });
    }
    protected V viewModel;
    public ViewModelProvider viewModelProvider;

    /**
     * 改变系统状态栏icon颜色
     *
     */
    public void setStatusIconBlackMode(Boolean statusBarToBlackMode) {
        // An unchanged value returns early so observers are not notified again; for example, with
        // TRUE stored, passing TRUE does nothing and passing FALSE notifies. A null argument skips
        // the comparison and is always stored.
        if (statusBarToBlackMode != null
                && statusBarToBlackMode.equals(statusIconBlackModeOnlyMainActivity.getValue())) {
            return;
        }
        statusIconBlackModeOnlyMainActivity.setValue(statusBarToBlackMode);
    }
    /**
     * Only the base layout's title bar is hidden; a later renewStatusBar runs initNavHeader, which
     * may make it visible again when the config says the bar is shown.
     */
    public void hideNav(){
        if (mBaseBinding != null) {
            mBaseBinding.navTitlebar.setVisibility(View.GONE);
        }
    }
    /**
     * 启动mainactivity
     *
     * @param target_tab 当前跳转目标
     */
    public static void startMain(String target_tab, ComCallBack<String> mainResumeCallBack) {
        // The callback is kept in a static field before navigating, so each call replaces the
        // callback stored by the previous one.
        BaseActivity.mainResumeCallBack = mainResumeCallBack;
        startMain(target_tab);
    }

    /**
     * CLEAR_TOP brings an existing main activity forward and finishes the activities above it in
     * its task; NEW_TASK allows the start to happen without an activity context.
     */
    public static void startMain(String target_tab) {
        if ("一期".equals("一期")) {
            // A null or empty target adds no TARGET_TAB extra at all.
            if (!TextUtils.isEmpty(target_tab)) {
                ARouter.getInstance()
                        .build("/main/main_activity")
                        .withString(TARGET_TAB, target_tab)
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/main/main_activity")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation();
            }
            return;
        }
        if (!TextUtils.isEmpty(target_tab)) {
            ARouter.getInstance()

                    .build("/main/AppMainActivity")
                    .withString(TARGET_TAB, target_tab)
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation();
        } else {
            ARouter.getInstance()

                    .build("/main/AppMainActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation();
        }
    }

    /**
     * Intent extra key under which startMain passes the requested tab.
     */
    public static final String TARGET_TAB = "target_tab";
    public static ComCallBack<String> mainResumeCallBack;

    /**
     * Binding of the page's own layout inside rlContainer; null until setContentView runs.
     */
    protected B mBinding;

    /**
     * True only for a non-null message while logged in whose isOk passes. A null message or a
     * logged-out user gives false without touching the message, while an invalid message is marked
     * dirtNeedRemove and handed to notificationShowViewModel.onMsgDealed so it is removed.
     */
    public boolean canShowCustomNotificationAccess(ToDealNotificationMsg toDealNotificationMsg) {
        if (toDealNotificationMsg != null && BaseViewModel.islogin()) {
            if (!toDealNotificationMsg.isOk()) {
                // 无效消息标记为待移除
                toDealNotificationMsg.showStatus = ToDealNotificationMsgStatus.dirtNeedRemove.name();
                notificationShowViewModel.onMsgDealed(toDealNotificationMsg, null);
                return false;
            }
            return true;
        }
        return false;
    }

    public String getPageRequestId() {
        return pageRequestId;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
    /**
     * A hook for ActivityResult callbacks, separate from the framework's onActivityResult(int,
     * int, Intent) override further down; it does nothing here.
     */
    public void onActivityResult(ActivityResult result) {

    }

    public void checkPopNotifications(){
    }
    /**
     * The pool is created on first use. Every push triggers dispatchNewPop, and
     * QueueTaskPool.getItemForDo decides which item onAbleQueueMsg receives.
     */
    public final void popPush(Object object, String scene) {
        if (queueTaskPool == null) {
            queueTaskPool = new QueueTaskPool();
        }
        QueueItem queueItem = new QueueItem(object, false, scene);
        queueTaskPool.push(queueItem);
        dispatchNewPop();
    }

    /**
     * 分发队列中下一条待处理消息
     */
    public void dispatchNewPop() {
        // Nothing happens until the first popPush has created the pool.
        if (queueTaskPool == null) return;
        final QueueItem itemForDo = queueTaskPool.getItemForDo();
        // Subclasses receive the pool's chosen item here and show it; they call popRemove when it
        // is done so the next one is dispatched.
        onAbleQueueMsg(itemForDo);
    }

    /**
     * 队列消息可处理时回调 由子类实现
     */
    public void onAbleQueueMsg(QueueItem queueItem) {
    }

    /**
     * Must follow at least one popPush: queueTaskPool is dereferenced without a null check here.
     * After removal, the next queued item is dispatched right away.
     */
    public final void popRemove() {
        queueTaskPool.remove();
        dispatchNewPop();
    }

    /**
     * One pool per activity instance, created lazily by popPush.
     */
    QueueTaskPool queueTaskPool;

    /**
     * 初始化Handler
     */
    Handler parentHandler;

    void initHandler() {
        // The no-argument Handler binds to the looper of the thread running onCreate, the main
        // thread, so the dialog and view work below runs on the UI thread. Codes: 0 shows loading,
        // 1 closes it, 2 is posted by onResume and removed in onPause, 3 hides the msgNotification
        // banner.
        parentHandler =
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        try {
                            switch (msg.what) {
                                case 0:
                                    try {
                                        ComUtil.logd("对话框请求", "显示对话框");
                                        // The default loading text is replaced only by a non-empty
                                        // "message" string in the message's Bundle.
                                        String strMsg = getResources().getString(R.string.loading_msg);

                                        final Bundle data = msg.getData();
                                        if (data != null) {
                                            final String message = data.getString("message");
                                            if (!TextUtils.isEmpty(message)) {
                                                strMsg = message;
                                            }
                                        }

                                        boolean msgcancel = true;
                                        boolean coverCancel = true;
                                        try {
                                            // arg1 and arg2 carry booleans as 1 or 0;
                                            // showLoading(true, false) gives arg1 = 1 and arg2 =
                                            // 0, a dialog closable with back but not by tapping
                                            // outside.
                                            msgcancel = msg.arg1 == 1;
                                            coverCancel = msg.arg2 == 1;
                                        } catch (Exception e) {

                                        }
                                        // The first show creates the dialog with dialogCover();
                                        // later shows reuse the same instance and only update the
                                        // cancel flags and text, so dialogCover is read only at
                                        // creation.
                                        if (progressDialog == null) {
                                            progressDialog =
                                                    CustomProgressDialog.showDialog(
                                                            BaseActivity.this, strMsg, dialogCover(), msgcancel, coverCancel);
                                        } else {
                                            progressDialog.setCancelable(msgcancel);
                                            progressDialog.setCanceledOnTouchOutside(coverCancel);
                                            progressDialog.showMessage(strMsg);
                                        }
                                        // show() on a DialogFragment that is already added throws,
                                        // so a visible dialog only gets its text and flags
                                        // updated.
                                        if (progressDialog.isVisible()) {
                                            break;
                                        }
                                        progressDialog.show(getSupportFragmentManager(), "");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case 1:
                                    ComUtil.logd("对话框请求", "关闭对话框");
                                    if (progressDialog != null) {
                                        // Dismissing keeps the instance in progressDialog so the
                                        // next show reuses it.
                                        progressDialog.dismiss();
                                    }
                                    break;
                                case 2:
                                    break;
                                case 3:
                                    // mBaseBinding is dereferenced directly; the outer catch
                                    // absorbs a failure here.
                                    mBaseBinding.msgNotification.setVisibility(View.GONE);
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
    }

    /**
     * 是否允许显示加载框
     */
    public boolean loadingEnable() {
        // Returning false disables both showLoading overloads for a page; closeLoading is not
        // gated by this.
        return true;
    }

    /**
     * 加载框是否可覆盖所有View
     */
    public boolean dialogCover() {
        // Read only when the dialog is first created in the handler.
        return false;
    }

    /**
     * Called by setContentView to create the page ViewModel; returning null skips it.
     */
    protected abstract Class<V> setVClass();

    /**
     * Set in onCreate and used by onStart and onStop for page open and close logs.
     */
    AppCollectUtil appCollectUtil;
    UserViewModel baseUserViewModel;

    /**
     * Lazily fetched from the activity-scoped ViewModelStore, so repeated calls and other
     * activity-scoped lookups return the same UserViewModel, and setActivity runs once per
     * activity instance.
     */
    public UserViewModel getBaseUserViewModel() {
        if (baseUserViewModel==null){
            baseUserViewModel= new ViewModelProvider(this).get(UserViewModel.class);
            baseUserViewModel.setActivity(this);
        }
        return baseUserViewModel;
    }

    /**
     * Built directly with this rather than through a ViewModelProvider, so each activity instance
     * gets its own; onDestroy calls its onDestroy.
     */
    public NotificationShowViewModel notificationShowViewModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is set on every page, so subclasses do not need to declare orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 竖屏
        ApplicationProxy.checkApp(this);
        // A recreated activity keeps the id from before, so responses to requests it issued
        // earlier still match this page.
        if (savedInstanceState != null) {
            pageRequestId = savedInstanceState.getString("pageRequestId");
        }
        if (StringUtils.isEmpty(pageRequestId)) {
            // A fresh page gets a new random UUID, giving each page instance its own request id.
            pageRequestId = UUID.randomUUID().toString();
        }
        // The handler must exist before anything calls showLoading or closeLoading, which are
        // no-ops while it is null.
        initHandler();

        // Snapshot of the logged-in user, null when logged out; refreshed in each onResume.
        userData = BaseViewModel.getUserData();

        // Paired with unregister in onDestroy; onMessageEvent is the subscriber method EventBus
        // finds.
        EventBus.getDefault().register(this);

        appCollectUtil = AppCollectUtil.getInstance();
        appCollectUtil.init(getApplication());
        // When called before setContentView, mBaseBinding is still null and the base title views
        // are left untouched.
        toggleNaveTitleBarColor(true);
        notificationShowViewModel = new NotificationShowViewModel(this);
    }


    /**
     * Called from onResume once whenever backEnterNeedRefresh was set, typically before opening a
     * page whose return should trigger a reload.
     */
    protected void backEnterNeedRefresh() {

    }

    /**
     * 绑定顶部StatusBar和NavTitleBar配置
     */
    public void renewStatusBar(StatusBarAndNavTitleBarConfig statusBarConfig) {
        // setValue must be called on the main thread; it triggers the observer from
        // setContentView, which re-inits ImmersionBar and reruns initNavHeader.
        statusBarConfigMutableLiveData.setValue(statusBarConfig);
    }

    /**
     * 获取顶部StatusBar和NavTitleBar配置
     */
    public MutableLiveData<StatusBarAndNavTitleBarConfig> getStatusBarConfig() {
        return statusBarConfigMutableLiveData;
    }

    /**
     * Holds a default config from the start so the observer has a value on its first run.
     */
    MutableLiveData<StatusBarAndNavTitleBarConfig> statusBarConfigMutableLiveData =
            new MutableLiveData<>(new StatusBarAndNavTitleBarConfig());

    /**
     * 键盘监听
     */
    public OnKeyboardListener getOnKeyboardListener() {
        // Null by default, which ImmersionBar receives as no keyboard listener; override to react
        // to keyboard changes.
        return null;
    }

    /**
     * Unlike getNavBack or getNavTitle, there is no fallback to the base layout: null when the
     * page layout has no such view.
     */
    public View getNav1toScan() {
        if (findViewById(R.id.nav1ToScan) != null) {
            return findViewById(R.id.nav1ToScan);
        }
        return null;
    }

    public View getNav1Search() {
        if (findViewById(R.id.nav1Search) != null) {
            return findViewById(R.id.nav1Search);
        }
        return null;
    }

    public View getNav1ToSearch() {
        if (findViewById(R.id.nav1ToSearch) != null) {
            return findViewById(R.id.nav1ToSearch);
        }
        return null;
    }

    public TextView getNavSearchInput() {
        if (findViewById(R.id.nav1SearchInput) != null) {
            return (TextView) findViewById(R.id.nav1SearchInput);
        }
        return null;
    }

    /**
     * Null until setContentView; several getters below dereference it unguarded, so they must be
     * called after setContentView.
     */
    protected ActivityBaseBinding mBaseBinding;

    /**
     * 收到自定义通知
     */
    public void tryShowCustomNotification_forChat(ToDealNotificationMsg toDealNotificationMsg) {
        // Posts to the UI thread so it can be called from non-UI threads such as the chat
        // socket's.
        runOnUiThread(() -> notificationShowViewModel.tryShowCustomNotification_forChat(toDealNotificationMsg));
    }

    /**
     * A null callback shows a toast and returns null without calling back. An empty message
     * reports success at once (isOk true) and returns null without a dialog; otherwise a confirm
     * dialog with OK and cancel labels is shown.
     */
    public ConfirmDialog showPermissionConfirmDialog(String message,boolean onlyOK,ComCallBack<String> callBack, boolean cancelable,boolean canceledOnTouchOutside) {
        if (callBack==null){
            ToastUtils.showToast("回调不能为空！");
            return null;
        }
        if (TextUtils.isEmpty(message)){
            callBack.onComBackForResult(true,null);
            return null;
        }
        return showConfirmDialog(message,onlyOK,callBack,cancelable,canceledOnTouchOutside,"确定", "取消");
    }
    /**
     * Only an OK button, not cancellable by back or an outside tap, and the callback finishes the
     * activity whatever isOk is.
     */
    public ConfirmDialog showConfirmDialogForFinish(String message) {
        return showConfirmDialog(message, true, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String backResult) {
                finish();
                return false;
            }
        },false,false,"确定", "取消");
    }
    /**
     * Convenience form that makes the dialog cancellable by back and by an outside tap.
     */
    public ConfirmDialog showConfirmDialog(CharSequence message, boolean onlyOK,ComCallBack<String> callBack, String okLabel,String cancelLabel) {
        if (callBack==null){
            ToastUtils.showToast("回调不能为空！");
            return null;
        }
        return showConfirmDialog(message, onlyOK, callBack, true, true, okLabel, cancelLabel);
    }

    public ConfirmDialog showConfirmDialog(CharSequence message, boolean onlyOK,ComCallBack<String> callBack,boolean cancelable,boolean canceledOnTouchOutside,String okLabel,String cancelLabel) {
        if (callBack==null){
            ToastUtils.showToast("回调不能为空！");
            return null;
        }
        // Returns whatever ConfirmDialog.showDialog returns, so callers can keep the dialog to
        // dismiss it later.
        return ConfirmDialog.showDialog(this,callBack, message, onlyOK,okLabel,cancelLabel,  cancelable,  canceledOnTouchOutside);
    }

    /**
     * 检测用户是否开启通知权限
     */
    public static boolean checkNotificationsPermissionShowed = false;

    /**
     * With notifications enabled, NotificationUtils is initialised and the callback gets true.
     * With them disabled, the callback is not called at all, and the prompt appears only once per
     * install: the MMKV flag is written before the dialog is shown, so later calls on any page
     * just log.
     */
    public void checkNotifications(ComCallBack<String> comCallBack) {
        boolean enabled = NotificationUtils.areNotificationsEnabled(this);
        if (enabled) {
            NotificationUtils.getInstance(false);
            if (comCallBack != null) {
                comCallBack.onComBackForResult(true, null);
            }
            return;
        }
        ComUtil.logd("通知权限检测>权限未打开");
        if (!MMKVUtils.getBoolean(this, "Notifications_checked")) {
            MMKVUtils.putBoolean(this, "Notifications_checked", true);
            // Static, so it marks the prompt as shown for the rest of the process, across all
            // pages.
            checkNotificationsPermissionShowed = true;
            // 弹出未开启通知窗 只弹一次
            showPermissionConfirmDialog(AppPermissionEnum.getPermissionTips("背部通知"), false, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isOk, String backResult) {
                    if (isOk) {
                        ComUtil.logd("通知权限检测>打开权限设置页面");
                        NotificationUtils.openPush(BaseActivity.this);
                    }
                    return false;
                }
            }, false, false);

        }
    }

    /**
     * An empty message hides the banner; a non-empty one is placed below the title bar by
     * fitNavTitleMarginTop and shown.
     */
    public void tryShowPermission(String message) {
        if (mBaseBinding == null || mBaseBinding.permissionTips == null) return;
        if (TextUtils.isEmpty(message)) {
            mBaseBinding.permissionTips.setVisibility(View.GONE);
            return;
        }
        ComUtil.fitNavTitleMarginTop(this,mBaseBinding.permissionTips);
        mBaseBinding.permissionTips.setVisibility(View.VISIBLE);
        mBaseBinding.permissionTips.setText(message);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    public String getPageName() {
        return getClass().getSimpleName();
    }
    /**
     * Reads whichever title view getNavTitle returns, falling back to "pageTitle1" when it is
     * empty.
     */
    public String getTitleStr(){
        String navTitle= ComUtil.getText(getNavTitle());
        if (TextUtils.isEmpty(navTitle)){
            navTitle="pageTitle1";
        }
        return navTitle;
    }

    public String getPageTagStr(){
        return "pageTag1";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Observers of pageShowStatus see true from here until onPause sets false.
        pageShowStatus.setValue(true);
        userData = BaseViewModel.getUserData();
        final ComponentName componentName = getComponentName();
        // Pages whose class name contains "SplashActivity" skip location tips, chat start-up and
        // scheme handling.
        if (!componentName.getClassName().contains("SplashActivity")) {
            initLocationTips();
            if (userData != null) {
                // The chat manager is started only with a logged-in user.
                ChatManager.getInstanceWithInit();
            }
            String targetTag = "";
            // 目标为空时从剪贴板读取
            InjectSchemeUtils.trySaveSchemeUrlInfo(this, TextUtils.isEmpty(targetTag) ? ComUtil.getClipContent(this) : targetTag, true, false, false);
            InjectSchemeUtils.trySchemeConsume(false);
        }
        // Paired with removeMessages(2) in onPause, so it does not run after the page has gone to
        // the background.
        parentHandler.sendEmptyMessageDelayed(2, 1000);
        notificationShowViewModel.tryShowListHistory();
        // The flag is cleared before the hook runs, so the refresh happens once, and a hook that
        // sets it again triggers on the next resume.
        if (backEnterNeedRefresh) {
            backEnterNeedRefresh = false;
            backEnterNeedRefresh();
        }
    }

    /**
     * Runs on every resume, so the tip reflects the current permission. With location granted, the
     * tip is hidden and a location request is made, using LocationScene.Task when the page has no
     * LocationTipConfig and Other when it has one.
     */
    void initLocationTips() {
        if (LocationAndMapUtil.isLocationGranted(this)) {
            View tipView = findViewById(R.id.locationTip);
            if (tipView != null) {
                tipView.setVisibility(View.GONE);
            }
            final LocationTipConfig locationTips = getLocationTips();
            LocationAndMapUtil.tryRequestLocation(this, getComponentName().getShortClassName(), locationTips == null ? LocationScene.Task : LocationScene.Other);
            return;
        }
        final View view = findViewById(R.id.locationTip);
        // Without permission the tip is shown; with a null LocationTipConfig it stays visible with
        // no label text or button listeners set here.
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            final LocationTipConfig locationTips = getLocationTips();
            if (locationTips != null) {
                ((TextView) view.findViewById(R.id.locationLabel)).setText(locationTips.locationLabel);
                // An empty listener makes the tip clickable, so taps on it are consumed rather
                // than reaching views beneath it.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                view.findViewById(R.id.locationBtn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the permission settings; when the user returns, onResume reruns
                        // initLocationTips and hides the tip if permission was granted.
                        XXPermissions.startPermissionActivity(BaseActivity.this, PermissionCheckUtil.locationPermission);
                    }
                });
                view.findViewById(R.id.locationClose).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hides the tip only until the next resume, which shows it again while
                        // permission is still denied.
                        view.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Visibility drops to false before the handler cleanup so observers stop treating the page
        // as shown.
        pageShowStatus.setValue(false);
        if (parentHandler != null) {
            parentHandler.removeMessages(2);
            mBaseBinding.msgNotification.setVisibility(View.GONE);
        }
    }

    /**
     * 根据配置初始化导航栏
     */
    void initNavHeader() {
        View customToolBar = findViewById(R.id.nav1Titlebar);
        final StatusBarAndNavTitleBarConfig navTitleBarConfig = statusBarConfigMutableLiveData.getValue();
        // The status bar is transparent, so the title bar needs top padding to sit below it.
        ComUtil.fitNavTitlePaddingTop(this, mBaseBinding.navTitlebar);

        mBaseBinding.navTitlebar.setElevation(getHeaderZ());
        // Every color but -1 (the config's "not set") is applied; -1 leaves the current background.
        if (navTitleBarConfig.getTitleBarBackColor() != -1) {
            mBaseBinding.navTitlebar.setBackgroundColor(navTitleBarConfig.getTitleBarBackColor());
        }
        if (customToolBar != null) {
            ComUtil.fitNavTitlePaddingTop(this, findViewById(R.id.nav1Titlebar));
            customToolBar.setElevation(getHeaderZ());
            if (navTitleBarConfig.getTitleBarBackColor() != -1) {
                customToolBar.setBackgroundColor(navTitleBarConfig.getTitleBarBackColor());
            }
        }
        if (navTitleBarConfig.isTitleBarShow()) {
                  if (customToolBar != null) {
                      customToolBar.setVisibility(View.VISIBLE);
                      mBaseBinding.navTitlebar.setVisibility(View.GONE);
                  } else {
                      mBaseBinding.navTitlebar.setVisibility(View.VISIBLE);
                  }
              } else {
                mBaseBinding.navTitlebar.setVisibility(View.GONE);
             }


        // Set on each config change, replacing the earlier listener on whichever back view
        // getNavBack returns; the keyboard is hidden before back is handled so it does not stay
        // open over the previous page.
        getNavBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComUtil.hideSoftKeyboard(BaseActivity.this, getNavBack());
                onBackPressed();
            }

        });
    }

    /**
     * 优先返回页面布局中的导航控件 否则返回基础布局中的控件
     */
    public View getNavTitleBar() {
        if (findViewById(R.id.nav1Titlebar) != null) {
            return findViewById(R.id.nav1Titlebar);
        }
        return mBaseBinding.navTitlebar;
    }

    /**
     * 页面布局中的TabLayout 不存在时返回null
     */
    public TabLayout getNavTabLayout() {
        // No base layout fallback: null when the page layout has no tab layout.
        if (findViewById(R.id.nav1tabLayout) != null) {
            return ((TabLayout) findViewById(R.id.nav1tabLayout));
        }
        return null;
    }

    /**
     * 优先返回页面布局中的导航控件 否则返回基础布局中的控件
     */
    public ImageView getNavBack() {
        if (findViewById(R.id.nav1Back) != null) {
            return ((ImageView) findViewById(R.id.nav1Back));
        }
        return mBaseBinding.navBack;
    }

    /**
     * Updates both the base title and any page nav1Title; super.setTitle is not called, so the
     * activity's own title is left as it was.
     */
    @Override
    public void setTitle(CharSequence title) {
        if (mBaseBinding != null) {
            mBaseBinding.navTitle.setText(title);
        }
        final TextView nav1Title = (TextView) findViewById(R.id.nav1Title);
        if (nav1Title != null) {
            nav1Title.setText(title);
        }

    }

    /**
     * Empty input returns false without action. A result recognised as a scheme link is consumed
     * at once when logged in; otherwise the login page opens and onPageEventBusMsg consumes it
     * after the login success event. Anything else is opened in WebActivity titled "QR code scan".
     * Every path returns false.
     */
    boolean parseResult(String result) {
        if (TextUtils.isEmpty(result)) return false;
        // 处理hw  scan结果
        final boolean tryIsOk = InjectSchemeUtils.trySaveSchemeUrlInfo(this, result, false, true, false);
        if (tryIsOk) {
            if (BaseViewModel.islogin()) {
                InjectSchemeUtils.trySchemeConsume(true);
            } else {
                LoginProxyDialog.startLoginPageDefault(this);
            }
        } else {
            WebActivity.startPage(this, "二维码扫描", result, "", "", "", "", 0, null, null);
        }
        return false;
    }

    /**
     * hwscan 结果处理
     *
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each framework result goes to HWQRUtil, whose callback routes the scanned text to
        // parseResult.
        super.onActivityResult(requestCode, resultCode, data);
        HWQRUtil.onActivityResult(this, requestCode, resultCode, data, new ComCallBack<String>() {

            @Override
            public boolean onComBackForResult(boolean isOk, String backResult) {
                return parseResult(backResult);

            }
        });
    }

    /**
     * Elevation for both title bars in initNavHeader; 0 means flat by default.
     */
    public float getHeaderZ() {
        return 0;
    }

    /**
     * 定位提示配置
     */
    public LocationTipConfig getLocationTips() {
        // Null by default, which leaves the denied-permission tip without a label and picks
        // LocationScene.Task when location is granted.
        return null;
    }
    /**
     * 优先返回页面布局中的导航控件 否则返回基础布局中的控件
     */
    public TextView getTitleView() {
        final TextView nav1Title = (TextView) findViewById(R.id.nav1Title);
        if (nav1Title != null) {
            return nav1Title;
        }
        return mBaseBinding.navTitle;
    }

    /**
     * 优先返回页面布局中的导航控件 否则返回基础布局中的控件
     */
    public TextView getNavTitle() {
        if (findViewById(R.id.nav1Title) != null) {
            return ((TextView) findViewById(R.id.nav1Title));
        }
        return mBaseBinding.navTitle;
    }

    /**
     * Light mode uses the c_12 color with the dark back arrow; otherwise white text with the white
     * arrow, for pages with a dark header.
     */
    public void toggleNaveTitleBarColor(boolean isLightColor) {
        final int color1 = getResources().getColor(R.color.c_12);
        if (isLightColor) {
            setNavTitleColor(color1);
            toggleNaveBackDrawable(R.drawable.icon_arrow_back_left);
        } else {
            setNavTitleColor(Color.WHITE);
            toggleNaveBackDrawable(R.drawable.icon_arrow_back_left_white);
        }
    }

    /**
     * Colors both the base title and any page nav1Title, since either may be visible.
     */
    public void setNavTitleColor(int color) {
        if (mBaseBinding != null) {
            mBaseBinding.navTitle.setTextColor(color);
        }
        final TextView nav1Title = (TextView) findViewById(R.id.nav1Title);
        if (nav1Title != null) {
            nav1Title.setTextColor(color);
        }
    }

    public void toggleNaveBackDrawable(int resId) {
        if (mBaseBinding != null) {
            mBaseBinding.navBack.setImageResource(resId);
        }
        final ImageView nav1Back = (ImageView) findViewById(R.id.nav1Back);
        if (nav1Back != null) {
            nav1Back.setImageResource(resId);
        }
    }

    /**
     * 优先返回页面布局中的导航控件 否则返回基础布局中的控件
     */
    public TextView getNavSave() {
        final TextView nav1Save = (TextView) findViewById(R.id.nav1Save);
        if (nav1Save != null) {
            return nav1Save;
        }
        return mBaseBinding.navSave;
    }

    /**
     * Passes 0 and null, so the save button keeps its current text color and background.
     */
    public void initNaveSave(String labelStr, View.OnClickListener saveClick, boolean btnEnable) {
        initNaveSave(labelStr, saveClick, btnEnable, 0, null);
    }

    /**
     * A null listener keeps the previous one; the button is made visible in every case, and its
     * enabled look is set through ComUtil.taggleSubmitBtnEnable.
     */
    public void initNaveSave(String labelStr, View.OnClickListener saveClick, boolean btnEnable, int textColorResId, Drawable drawableBtnBg) {
        final TextView navSave = getNavSave();
        navSave.setText(labelStr);
        if (saveClick != null) {
            navSave.setOnClickListener(saveClick);
        }
        if (btnEnable) {
            ComUtil.taggleSubmitBtnEnable(this, navSave, true);
        } else {
            ComUtil.taggleSubmitBtnEnable(this, navSave, false);
        }
        navSave.setVisibility(View.VISIBLE);
        if (textColorResId != 0) {
            navSave.setTextColor(textColorResId);
        }
        if (drawableBtnBg != null) {
            navSave.setBackground(drawableBtnBg);
        }
    }

    /**
     * 优先返回页面布局中的导航控件 否则返回基础布局中的控件
     */
    public ImageView getNavSaveIcon() {
        final ImageView nav1Save = (ImageView) findViewById(R.id.nav1SaveIcon);
        if (nav1Save != null) {
            return nav1Save;
        }
        return mBaseBinding.navSaveIcon;
    }

    /**
     * An id of 0 or less keeps the current image and a null listener keeps the previous one; the
     * icon is made visible in every case.
     */
    public void initNaveSaveIcon(int navSaveIconId, View.OnClickListener saveClick) {
        final ImageView navSaveIcon = getNavSaveIcon();
        if (navSaveIconId > 0) {
            navSaveIcon.setImageResource(navSaveIconId);
        }
        if (saveClick != null) {
            navSaveIcon.setOnClickListener(saveClick);
        }
        navSaveIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Defaults to a dialog closable both with back and by tapping outside.
     */
    public void showLoading() {
        if (loadingEnable()) {
            showLoading(true, true);
        }
    }

    /**
     * The show is delayed 200 ms, and closeLoading removes pending show messages, so work
     * finishing within 200 ms never flashes a dialog: a show at 0 ms and a close at 150 ms mean
     * nothing appears.
     */
    public void showLoading(boolean isCancel, boolean isCover) {
        if (loadingEnable()) {
            if (parentHandler != null) {
                Message message = parentHandler.obtainMessage(0);
                message.what = 0;
                message.arg1 = isCancel ? 1 : 0;
                message.arg2 = isCover ? 1 : 0;
                parentHandler.sendMessageDelayed(message, 200);
            }
        }
    }

    /**
     * 关闭加载框
     */
    public void closeLoading() {
        // Pending shows are dropped, then the close runs 200 ms later; a show at 250 ms and a
        // close at 300 ms give a dialog shown at 450 ms and dismissed at 500 ms.
        if (parentHandler != null) {
            parentHandler.removeMessages(0);
            parentHandler.sendEmptyMessageDelayed(1, 200);
        }
    }

    /**
     * Reused across shows and set to null in onDestroy.
     */
    CustomProgressDialog progressDialog;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            // A visible loading dialog is dismissed before the fragment state is saved, so it is
            // not restored with the page.
            if (progressDialog != null && progressDialog.isVisible()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Saved so onCreate can restore the same request id after recreation.
        outState.putString("pageRequestId", pageRequestId);
        super.onSaveInstanceState(outState);
    }

    public static void onConsumeSuccess() {
    }

    /**
     * 接收EventBus消息
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(EventBusMessage rxMessage) {
        try {
            onPageEventBusMsg(rxMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 页面用户数据对象
     * <p>
     * 登出情况下为null
     */
    public UserInfo userData;

    /**
     * 接收EventBus消息
     */
    public void onPageEventBusMsg(EventBusMessage rxMessage) {
        // After a login success, a scheme link saved while logged out, for example by parseResult,
        // is consumed; overrides should call super to keep this.
        if (EventBusMessage.isLoginSuccessEvent(rxMessage)) {
            InjectSchemeUtils.trySchemeConsume(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered first so no events reach a page being destroyed.
        EventBus.getDefault().unregister(this);
        closeLoading();
        if (parentHandler != null) {
            parentHandler.removeMessages(0);
            parentHandler.removeMessages(1);
            parentHandler.removeMessages(2);
            // With the handler null, later showLoading or closeLoading calls on this instance do
            // nothing.
            parentHandler = null;
        }
        if (progressDialog != null) {
            progressDialog=null;
        }
        notificationShowViewModel.onDestroy();
        try {
            // Exceptions from the framework's onDestroy are caught and printed.
            super.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Logged on every start, so returning to a page logs another open, matched by the close in
        // onStop.
        appCollectUtil.pushUserOptLog(this, null, UserOptTypeEnum.PageOpen, "");
    }

    @Override
    protected void onStop() {
        // With fewer than two activities in ApplicationProxy's list, the app badge number is
        // cleared to 0 before super.onStop.
        if (ApplicationProxy.getActivityList().size()<2){
            JPushUtil.clearBadgeNumber(this, 0);
        }
        super.onStop();
        appCollectUtil.pushUserOptLog(this, null, UserOptTypeEnum.PageClose,"");
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // This overload is used only for activities in persistable mode; the plain Bundle overload
        // above saves pageRequestId.
        outState.putBoolean("firstCreate", false);
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // 固定字体缩放比例 不跟随系统设置
        if (resources != null && resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * Static, so it is shared by all activities and holds the last value set by
     * initPageSkipParams.
     */
    static NotificationPageSkipParams notificationPageSkipParams;

    public static NotificationPageSkipParams getPageSkipParams() {
        return notificationPageSkipParams;
    }

    public static NotificationPageSkipParams initPageSkipParams(MessageCenter messageCenter) {
        // The computed params are stored in the static field so any page can read them later
        // through getPageSkipParams.
        notificationPageSkipParams=MessageCenter.getPageSkip(messageCenter);
        return notificationPageSkipParams;
    }

    public View getChatMainView() {
        return mBaseBinding.chatMain;
    }

    /**
     * LiveData keeps the last key, so an observer added through subscribeSearchKey receives a key
     * set before it subscribed as soon as it becomes active.
     */
    public MutableLiveData<String> pageSearchKey = new MutableLiveData<>();

    public void onSearchKeyClick(String key) {
        // setValue requires the main thread, so this is meant for click handlers.
        pageSearchKey.setValue(key);
    }

    public void subscribeSearchKey(LifecycleOwner lifecycleOwner, Observer<String> observer) {
        pageSearchKey.observe(lifecycleOwner, observer);
    }

    public void toggleSearchKeyFragment(boolean show) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        SearchKeysFragment searchKeysFragment = SearchKeysFragment.getSearchKeysFragment(supportFragmentManager);
        // Nothing happens when SearchKeysFragment.getSearchKeysFragment finds no fragment;
        // commit() is asynchronous and throws if called after the activity state has been saved.
        if (searchKeysFragment != null) {
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            if (show) {
                transaction.show(searchKeysFragment);
            } else {
                transaction.hide(searchKeysFragment);
            }
            transaction.commit();
        }
    }

}

/*
 * Sets up the app process: SDK init limited to the main process, a global context, foreground and
 * background reporting, network-type tracking and a fixed font scale. onCreate runs initConfig,
 * stores the application context and observes ProcessLifecycleOwner, whose onStart reports
 * foreground (1), while onTrimMemory reports background (0). watchConnectivity records the current
 * network type and registers a lazily built callback. That callback posts NetworkTypeChange
 * whenever the type read by NetUtil differs from currentNetworkType. gotoShare implements
 * ShareLayerUtil by forwarding to MobShareUtil.
 */
package com.ixrerio.aps;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.ixrerio.aps.mob.MobShareUtil;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.common.MyContext;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.net.NetUtil;
import com.ixrerio.modulecommon.net.NetworkType;
import com.ixrerio.modulecommon.share.ShareData;
import com.ixrerio.modulecommon.share.ShareLayerUtil;
import com.ixrerio.modulecommon.share.ShareResult;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.List;

public class MyApplication extends Application implements ShareLayerUtil {

    @Override
    public void onCreate() {
        super.onCreate();

        ComUtil.logd("App启动", "MyApplication.onCreate");

        //SDK信息配置
        initConfig();

        //Context初始化
        MyContext.setContext(getApplicationContext());

        //应用级生命周期监听
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(@androidx.annotation.NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStart(owner);
                ComUtil.logd("DefaultLifecycleObserver","onStart");
                // ProcessLifecycleOwner sends onStart when the first activity of the process
                // starts, so 1 marks the whole app as foreground, not a single screen.
                UserViewModel.getInstance().reportIsAppForeground(1);
            }

            @Override
            public void onResume(@androidx.annotation.NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onResume(owner);
                ComUtil.logd("DefaultLifecycleObserver","onResume");
            }

            @Override
            public void onPause(@androidx.annotation.NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onPause(owner);
                ComUtil.logd("DefaultLifecycleObserver","onPause");
            }

            @Override
            public void onStop(@androidx.annotation.NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStop(owner);
                ComUtil.logd("DefaultLifecycleObserver","onStop");
            }

            @Override
            public void onDestroy(@androidx.annotation.NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onDestroy(owner);
                ComUtil.logd("DefaultLifecycleObserver","onDestroy");
            }
        });
    }

    @Override
    public void onTrimMemory(int level) {
        ComUtil.logd("DefaultLifecycleObserver","onTrimMemory",""+level);
        // Trim levels from UI_HIDDEN upward mark the app as background. A failure is only printed, so
        // super.onTrimMemory still runs.
        try {
            if (level >= TRIM_MEMORY_UI_HIDDEN) UserViewModel.getInstance().reportIsAppForeground(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onTrimMemory(level);
    }

    private void initConfig() {
        // Looks up this process's name by pid; if the process list is unavailable or has no entry,
        // the result is null and no SDK init runs.
        String curProcessName = getProcessName(this, android.os.Process.myPid());
        // 仅在主进程中初始化SDK
        if (curProcessName != null && curProcessName.equalsIgnoreCase(getPackageName())) {
            // Only a process whose name equals the package name, ignoring case, reaches this call,
            // so other processes of the app skip it.
            ApplicationProxy.initSDK_OnAppCreate(this);
        }
    }

    /**
     * Created lazily by getNetworkCallback and then kept, so each later call returns the same
     * object; watchConnectivity reads it as the sign that registration is done.
     */
    ConnectivityManager.NetworkCallback networkCallback;

    public ConnectivityManager.NetworkCallback getNetworkCallback(){

        // This call also sets the field, so calling it before watchConnectivity makes
        // watchConnectivity return without registering anything.
        if(networkCallback==null)networkCallback = new ConnectivityManager.NetworkCallback(){

            @Override
            public void onAvailable(@androidx.annotation.NonNull Network network) {
                ComUtil.logd( "ConnectivityManager.NetworkCallback","The default network is now: " + network);
                // The Network argument is only logged; the type is re-read from NetUtil and
                // compared with currentNetworkType, so a second onAvailable with the same type
                // posts nothing.
                NetworkType networktype = NetUtil.getNetworkType(MyApplication.this);
                if(networktype!=currentNetworkType){
                    currentNetworkType = networktype;
                    EventBusMessage.newEventBusMessageWithExt(EventBusMessage.NetworkTypeChange,currentNetworkType);
                }
            }

            @Override
            public void onLost(@androidx.annotation.NonNull Network network) {
                ComUtil.logd( "ConnectivityManager.NetworkCallback","The application no longer has a default network. The last default network was " + network);
                // After the default network is lost, the re-read type is compared the same way,
                // and a change from the previous type posts NetworkTypeChange with the new value.
                NetworkType networktype = NetUtil.getNetworkType(MyApplication.this);
                if(networktype!=currentNetworkType){
                    currentNetworkType = networktype;
                    EventBusMessage.newEventBusMessageWithExt(EventBusMessage.NetworkTypeChange,currentNetworkType);
                }
            }

            // Capability and link changes post nothing, so events come only from onAvailable and
            // onLost.
            @Override
            public void onCapabilitiesChanged(@androidx.annotation.NonNull Network network, @androidx.annotation.NonNull NetworkCapabilities networkCapabilities) {}

            @Override
            public void onLinkPropertiesChanged(@androidx.annotation.NonNull Network network, @androidx.annotation.NonNull LinkProperties linkProperties) {}
        };
        return networkCallback;
    }

    public void watchConnectivity(){

        // Returns at once after the first registration, so repeated calls add no second callback.
        if(networkCallback!=null)return;

        //记录第一次
        NetworkType networktype = NetUtil.getNetworkType(this);
        // currentNetworkType starts as null, so the first non-null reading always posts NetworkTypeChange.
        // Later readings post only when the type differs from the last one.
        if(networktype!=currentNetworkType){
            currentNetworkType = networktype;
            EventBusMessage.newEventBusMessageWithExt(EventBusMessage.NetworkTypeChange,currentNetworkType);
        }

        //动态记录后续
        ConnectivityManager connectivityManager = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE));
        // A default-network callback follows whichever network the system uses by default, so
        // onAvailable fires again when that network switches, e.g. from Wi-Fi to mobile.
        connectivityManager.registerDefaultNetworkCallback(getNetworkCallback());
    }

    /**
     * 获取进程号对应的进程名
     *
     * @param pid 进程号
     * @return 进程名
     */
    public String getProcessName(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningAppProcesses can return null, which gives a null result here; a pid with no
        // matching entry also gives null after the loop.
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if (runningApps == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }

    /**
     * The last network type posted; watchConnectivity and both callback methods share it, and it
     * is null until the first reading.
     */
    NetworkType currentNetworkType = null;

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            // Any user font scale is overridden, e.g. 1.3 becomes 1.0; when it is already 1.0 the
            // update is skipped, so repeated calls do no work.
            if (configuration != null && configuration.fontScale != 1.0f) {
                configuration.fontScale = 1.0f;
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        }
        return resources;
    }

    @Override
    public void gotoShare(Activity activity, ShareData shareData, ComCallBack<ShareResult> comCallBack) {
        // Passes the activity, share data and callback through unchanged.
        MobShareUtil.gotoShare(activity,shareData,comCallBack);
    }
}

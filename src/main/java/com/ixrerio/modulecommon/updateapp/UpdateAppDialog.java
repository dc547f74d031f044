/*
 * Shows an app-update dialog that displays the update description and drives a download held by
 * CheckUpdateAppViewModel, observing its downLoadProgress LiveData to switch between an idle
 * button and a percentage display. Callers must go through showDialog, because the view model is
 * passed only through a setter and not saved in the arguments, so a recreated instance has none
 * and dismisses itself in initView. A tap on the idle button passes a 2-second click guard and an
 * install-permission check, then calls startUpdateAppTask. Each close path (dismiss,
 * dismissAllowingStateLoss, onCancel) clears the static instance reference and sends a close event
 * to the view model. A forced update turns off back-button and outside-touch cancelling and hides
 * the cancel button.
 */
package com.ixrerio.modulecommon.updateapp;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.common.PermissionCheckUtil;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.view.progress.ProgressButton;

/**
 * 实际上设计成为，初始化这个对话框的时候，需要知道更新描述
 * 内部使用初始化的 checkUpdateAppViewModel 开始下载更新，并且在页面中显示进度百分比
 */
public class UpdateAppDialog extends BaseDialogFragment {
    /**
     * Points at the most recently created dialog; onCreate sets it and each close path sets it
     * back to null.
     */
    static UpdateAppDialog updateInstanceDialog;
    private static final String logPrefix = "版本更新|更新对话框";
    CheckUpdateAppViewModel checkUpdateAppViewModel;
    ProgressButton waterWaveProView;
    View cancel;
    /**
     * Last value passed to onDownLoading; starts at -1, the value the observer treats as not
     * downloading.
     */
    int downLoadProgress = -1;
    int MaxProgress = 100;
    @Override
    public String getLogPrefix() {
        return logPrefix;
    }

    public static void showDialog(FragmentActivity activity,CheckUpdateAppViewModel checkUpdateAppViewModel,AppUpdateInfo appUpdateInfo){
        ComUtil.logd(logPrefix, "创建新的对话框","viewmodel",checkUpdateAppViewModel);
        UpdateAppDialog dialog = new UpdateAppDialog();
        dialog.setInstallApkTool(checkUpdateAppViewModel);
        Bundle bundle = new Bundle();
        // A forced update makes the dialog impossible to cancel by back press or outside touch;
        // otherwise both are allowed.
        if(appUpdateInfo.needForceUpdate) {
            bundle.putBoolean("cancelEnable", false);
            bundle.putBoolean("canceledOnTouchOutside", false);
        }else{
            bundle.putBoolean("cancelEnable", true);
            bundle.putBoolean("canceledOnTouchOutside", true);
        }
        bundle.putInt("gravity", Gravity.CENTER);
        // The update info is stored in the arguments through the ComUtil helper, not as a
        // Parcelable, and onCreate reads it back with the matching getter under the same key.
        ComUtil.saveDataToArgsWithOutParcelable(bundle,"appUpdateInfo",appUpdateInfo);
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "UpdateAppDialog");
    }
    AppUpdateInfo appUpdateInfo;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateInstanceDialog = this;
         // When no arguments come back, appUpdateInfo stays null and initView dismisses the
         // dialog.
         if(getBuildBygetArguments() != null){
            appUpdateInfo = ComUtil.getDataFromArgsOutParcelable(getBuildBygetArguments(),"appUpdateInfo",AppUpdateInfo.class);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_updateapp;
    }

    @Override
    public void onDestroyView() {
        ComUtil.logd(getLogPrefix(),"onDestroyView","viewmodel",checkUpdateAppViewModel);
        // Removes the progress observer that initView registered against the view lifecycle owner.
        if (checkUpdateAppViewModel != null && checkUpdateAppViewModel.downLoadProgress != null) {
            checkUpdateAppViewModel.downLoadProgress.removeObservers(getViewLifecycleOwner());
        }
        super.onDestroyView();
    }
    @Override
    protected void initView() {
        if (checkUpdateAppViewModel == null || appUpdateInfo == null) {// fragment回退栈，可能会运行到该方法
            ComUtil.logd(getLogPrefix(),"initView","对话框必须参数已失效。销毁无效对话框");
            dismiss();
            return;
        }
        ComUtil.logd(getLogPrefix(),"initView","viewmodel",checkUpdateAppViewModel);
        if (checkUpdateAppViewModel != null && checkUpdateAppViewModel.downLoadProgress != null) {
            checkUpdateAppViewModel.downLoadProgress.observe(getViewLifecycleOwner(), new Observer<Integer>() {
                @Override
                public void onChanged(Integer progress) {
                    // A progress of -1 resets the button to its clickable idle state; any other
                    // value, for example 42, shows "42%" and fills the button to 42 of MaxProgress
                    // 100.
                    if (progress == -1) {
                        onDialogPre();
                    } else {
                        onDownLoading(progress);
                    }
                }
            });
        }
        ((TextView)findViewById(R.id.tv_message)).setText(appUpdateInfo.buildUpdateDescription);
        waterWaveProView = ((ProgressButton) findViewById(R.id.ok)) ;
        cancel = findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (checkUpdateAppViewModel != null) {
                        // Ignoring sends an event with true, and the dismiss that follows sends a
                        // second event with false through the overridden dismiss.
                        checkUpdateAppViewModel.newCheckUpdateEvent(true, "版本更新-更新阶段》刚刚忽略了一个更新！", appUpdateInfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismiss();
            }
        });
        findViewById(R.id.reStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the app market as another way to update.
                ComUtil.goToMarket(mActivity);
            }
        });
    }

    public void setInstallApkTool(CheckUpdateAppViewModel installApkTool) {
        this.checkUpdateAppViewModel = installApkTool;
    }

    void onDialogPre() {
        waterWaveProView.setMaxProgress(MaxProgress);
        waterWaveProView.reset(true);
        // The click handler is attached only in the idle state, so taps during a download do not
        // restart it.
        waterWaveProView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isFastClick()){
                    ToastUtils.showToast("下载进度可能正在进行中，请保证2S间隔");
                }else{
                    // A second guard: even after the time check passes, the download is not
                    // started again while the view model reports one in progress.
                    if(checkUpdateAppViewModel.isDownloading()){
                        ComUtil.logd(getLogPrefix(),"版本更新》版本更新下载进行中！UpdateAppDialog");
                    }else{
                        checkPermissionAndStartUpdate();
                    }
                }
            }
        });

        if(appUpdateInfo.needForceUpdate) {
            cancel.setVisibility(View.GONE);
        }else{
            cancel.setVisibility(View.VISIBLE);
        }
    }

    private static long lastClickTime;
    /**
     * The timestamp is static and guarded by the class lock, so the 2-second window is shared by
     * all instances. Example: a click at 10000 ms is recorded and returns false; a click at 11500
     * ms returns true without moving the timestamp; a click at 12100 ms returns false and becomes
     * the new timestamp.
     */
    public static boolean isFastClick() {
        synchronized (UpdateAppDialog.class) {
            long time = System.currentTimeMillis();
            if (time - lastClickTime < 2000L) {
                return true;
            }
            lastClickTime = time;
            return false;
        }
    }
    void onDownLoading(int progress) {
        downLoadProgress = progress;
        // The UI update runs through doTask, and the null check covers progress values that arrive
        // before initView assigns the button.
        doTask(new Runnable() {
            @Override
            public void run() {
                try {
                    if(waterWaveProView!= null) {
                        waterWaveProView.setText(progress + "%");
                        waterWaveProView.setProgress(progress);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    void checkPermissionAndStartUpdate() {
        // The host activity must be a BaseActivity for this cast to succeed. Once permission is
        // granted, the download starts in the view model. A non-forced update then closes the
        // dialog and keeps downloading without it, while a forced update keeps the dialog open to
        // show progress.
        PermissionCheckUtil.checkInstallApp2CallTips((BaseActivity) getActivity(), new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String s) {
                if(isOk) {
                    if (checkUpdateAppViewModel != null) {
                        checkUpdateAppViewModel.startUpdateAppTask(appUpdateInfo);
                    }
                    if(!appUpdateInfo.needForceUpdate) {
                        ToastUtils.showToast("静默下载中");
                        dismiss();
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void dismiss() {
        // The same close steps appear in dismissAllowingStateLoss and onCancel, so any way of
        // closing reports the close to the view model.
        updateInstanceDialog = null;
        if (checkUpdateAppViewModel != null) {
            checkUpdateAppViewModel.newCheckUpdateEvent(false, "版本更新-更新阶段》关闭下载更新框！", appUpdateInfo);
        }
        super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        updateInstanceDialog = null;
        if (checkUpdateAppViewModel != null) {
            checkUpdateAppViewModel.newCheckUpdateEvent(false, "版本更新-更新阶段》关闭下载更新框！", appUpdateInfo);
        }
        super.dismissAllowingStateLoss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Runs when the user cancels by back press or outside touch, which showDialog only allows
        // for non-forced updates.
        updateInstanceDialog = null;
        if (checkUpdateAppViewModel != null) {
            checkUpdateAppViewModel.newCheckUpdateEvent(false, "版本更新-更新阶段》关闭下载更新框！", appUpdateInfo);
        }
        super.onCancel(dialog);
    }

    @Override
    public void onDestroy() {
        // Does not clear updateInstanceDialog; only the dismiss and cancel paths do that.
        super.onDestroy();
    }
}

/*
 * Runs the in-app update flow. checkUpdate fetches the app keys, UpdateChecker asks whether a
 * newer build exists, and the result either opens UpdateAppDialog or ends the task through the
 * CheckUpdateEvent callback. The download path runs from startUpdateAppTask through DownloadUtils
 * into the downLoadProgress LiveData and ends at the system install screen. baseActivity and
 * checkUpdateEventCall are stored by checkUpdate, and the later steps use them. Ignored versions
 * are kept in MMKV as a short JSON list, newest first.
 */
package com.ixrerio.modulecommon.updateapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.common.PermissionCheckUtil;
import com.ixrerio.modulecommon.http.DownLoadItem;
import com.ixrerio.modulecommon.http.DownloadListener;
import com.ixrerio.modulecommon.http.DownloadUtils;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.viewmodel.BaseDataViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: APP检测版本更新的数据centre
 */
public class CheckUpdateAppViewModel extends ViewModel {
    // 宿主Activity
    public BaseActivity baseActivity;
    // 事件处理回调
    public CheckUpdateEvent checkUpdateEventCall;
    // 蒲公英检测服务类
    UpdateChecker updateChecker;
    // 当前正在下载的版本信息
    AppUpdateInfo doingUpdateInfo;

    /**
     * MMKV key under which the ignored versions are stored as a JSON string array.
     */
    final String ignoreListKey = "ignoreList";

    // APK更新下载进度：-1没有下载,0开始下载,100下载完成,其他表示中间进度
    MutableLiveData<Integer> downLoadProgress = new MutableLiveData<>(-1);
    /**
     * getPreDownLoadItem fills this with the version and the current time in milliseconds. For
     * example, version 1.2.0 gives 1.2.0-<millis>.apk, so each download gets a new file name.
     */
    String downLoadApkFileName = "%s-%s.apk";   // 下载到APP文件夹中的APK文件名称

    private final BaseDataViewModel baseDataViewModel = new BaseDataViewModel();

    /**
     * Starts a check by storing the activity and the callback used by the later steps, then asking
     * BaseDataViewModel for the AppInfo. subjective set to true shows the dialog even for an
     * ignored version. A null activity or a null AppInfo ends the flow with no event at all.
     */
    public void checkUpdate(BaseActivity baseActivity, CheckUpdateEvent checkUpdateEvent, boolean subjective) {
        if (baseActivity == null) {
            return;
        }
        this.baseActivity = baseActivity;
        this.checkUpdateEventCall = checkUpdateEvent;
        baseDataViewModel.getApiInfo(new ComCallBack<AppInfo>() {
            @Override
            public boolean onComBackForResult(boolean isHaveResult, AppInfo backResult) {
                if (backResult == null) {
                    return false;
                }
                checkUpdateApp(subjective, backResult);
                return false;
            }
        });
    }

    void checkUpdateApp(boolean subjective, AppInfo appInfo) {
        // The checker is built once with the first apikey, and later calls reuse it even if the
        // apikey differs.
        if (updateChecker == null) {
            updateChecker = new UpdateChecker(appInfo.apikey);
        }
        // Sends the installed version name and code so the checker can decide whether a newer
        // build exists.
        updateChecker.check(appInfo.appKey, ComUtil.getVersionName(this.baseActivity), ComUtil.getVersionCode(this.baseActivity), null, new UpdateChecker.Callback() {
            @Override
            public void result(UpdateChecker.UpdateInfo checkAppInfo) {
                ComUtil.logd("版本更新》Pgyer蒲公英-获取版本信息", GsonUtils.javaObject2String(checkAppInfo));
                if (baseActivity == null) {
                    return;
                }
                // The checker callback may arrive off the main thread, and the dialog and event
                // work below run on the UI thread.
                baseActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUpdateInfo appUpdateInfo = AppUpdateInfo.newData(checkAppInfo);
                        if (appUpdateInfo == null) {
                            return;
                        }
                        // Order matters: forced beats subjective, and subjective beats the ignore
                        // list. For example, a forced update of an ignored version still shows the
                        // dialog as EventType1. Only the ignored case and the no-new-version case
                        // end the task here.
                        if (appUpdateInfo.buildHaveNewVersion) {
                            if (appUpdateInfo.needForceUpdate) {
                                showStartUpDialog(appUpdateInfo, CheckUpdateEvent.EventType1);
                            } else if (subjective) {
                                showStartUpDialog(appUpdateInfo, CheckUpdateEvent.EventType2);
                            } else if (!isIgnore(appUpdateInfo.buildVersion)) {
                                showStartUpDialog(appUpdateInfo, CheckUpdateEvent.EventType3);
                            } else {
                                newCheckUpdateEvent(true, CheckUpdateEvent.EventType4, appUpdateInfo);
                            }
                        } else {
                            newCheckUpdateEvent(true, CheckUpdateEvent.EventType8, appUpdateInfo);
                        }
                    }
                });
            }

            @Override
            public void error(String s) {
                if (baseActivity == null) {
                    return;
                }
                baseActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed check reports EventType5 with null info, so callbacks must
                        // accept a null AppUpdateInfo.
                        newCheckUpdateEvent(true, CheckUpdateEvent.EventType5, null);
                    }
                });
            }
        });
    }

    /**
     * Compares by buildVersion only. If doingUpdateInfo already holds the same version, no second
     * dialog opens and the flow ends with EventTypeOther_TaskFinish. Otherwise the new info
     * replaces it and the dialog opens with isFinishTask false, because the user still has to
     * choose.
     */
    void showStartUpDialog(AppUpdateInfo newUpdateInfo, String eventTypeStr) {
        if (doingUpdateInfo != null && newUpdateInfo.equals(doingUpdateInfo)) {
            ComUtil.logd("版本更新》版本更新下载进行中！CheckUpdateAppViewModel");
            newCheckUpdateEvent(true, CheckUpdateEvent.EventTypeOther_TaskFinish, doingUpdateInfo);
            return;
        } else {
            doingUpdateInfo = newUpdateInfo;
        }
        UpdateAppDialog.showDialog(this.baseActivity, this, doingUpdateInfo);
        newCheckUpdateEvent(false, eventTypeStr, doingUpdateInfo);
    }

    /**
     * True for 0 through 99, where -1 means idle and 100 means finished.
     */
    public boolean isDownloading() {
        return downLoadProgress.getValue() > -1 && downLoadProgress.getValue() < 100;
    }

    public void gotoInstallApk(DownLoadItem apkInfo) {
        // The top activity is used here instead of baseActivity, so the installer opens over
        // whatever screen is currently in front.
        Activity topActivity = ApplicationProxy.getTopActivity();
        if (topActivity == null) {
            return;
        }
        toInstallApk(topActivity, apkInfo.localFileUri);
    }

    public void newCheckUpdateEvent(boolean isFinishTask, String eventType, AppUpdateInfo newVersionInfo) {
        ComUtil.logd(eventType);
        // Ignoring needs non-null info, and the version is stored before the callback hears of the
        // event.
        if (CheckUpdateEvent.EventType6.equals(eventType)) {
            ToastUtils.showToast("版本更新被忽略");
            pushIgnore(newVersionInfo.buildVersion);
        }

        if (checkUpdateEventCall != null) {
            checkUpdateEventCall.newCheckUpdateEvent(isFinishTask, eventType, newVersionInfo);
        }
    }

    public List<String> getIgnoreList() {
        // A missing or empty value is read as "[]", and unparsable JSON also falls back to an
        // empty list.
        String ignoreListStr = MMKVUtils.getString(ApplicationProxy.getSelfApplication(), ignoreListKey);
        List<String> ignoreList;
        try {
            ignoreList = GsonUtils.parseArray(TextUtils.isEmpty(ignoreListStr) ? "[]" : ignoreListStr, String.class);
        } catch (Exception e) {
            e.printStackTrace();
            ignoreList = new ArrayList<>();
        }
        return ignoreList;
    }

    // 判断是否是被忽略版本
    public boolean isIgnore(String version) {
        // An empty version counts as ignored, so an automatic, unforced check without a version
        // number ends as EventType4.
        if (TextUtils.isEmpty(version)) {
            return true;
        } else {
            return getIgnoreList().contains(version);
        }
    }

    public void pushIgnore(String versionNo) {
        if (TextUtils.isEmpty(versionNo)) {
            return;
        }
        List<String> ignoreList = getIgnoreList();
        // The list is kept newest first and then trimmed. For example, with [2.0, 1.9, 1.8]
        // stored, pushing 2.1 gives [2.1, 2.0, 1.9, 1.8], and removing index 3 leaves [2.1, 2.0,
        // 1.9]. A version that is already present keeps its place.
        if (!ignoreList.contains(versionNo)) {
            ignoreList.add(0, versionNo);
        }
        if (ignoreList.size() > 3) {
            ignoreList.remove(3);
        }
        MMKVUtils.putString(ApplicationProxy.getSelfApplication(), ignoreListKey, GsonUtils.javaObject2String(ignoreList));
    }

    // 跳转安卓系统的安装界面
    public static void toInstallApk(Activity activity, Uri fileUri) {
        if (fileUri == null) {
            return;
        }
        // The activity must be a BaseActivity for this cast, and the install intent is sent only
        // when the permission check reports a result.
        PermissionCheckUtil.checkInstallApp2CallTips((BaseActivity) activity, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isHaveResult, String backResult) {
                if (isHaveResult) {
                    Intent intent;
                    try {
                        intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // The APK MIME type lets the system installer handle the URI built by
                        // getUriBySaveFile.
                        intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
                        ComUtil.logd("版本更新》输出安装APK包路径URI:" + fileUri.toString());
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * Starts downloading the chosen update. When no save file can be created, the caller gets
     * EventType7 and no download begins.
     */
    void startUpdateAppTask(AppUpdateInfo appUpdateInfo) {
        DownLoadItem downLoadItem = getPreDownLoadItem(appUpdateInfo);
        if (downLoadItem == null) {
            newCheckUpdateEvent(false, CheckUpdateEvent.EventType7, appUpdateInfo);
            return;
        }
        // setValue takes effect at once on the calling thread, which must be the main thread, so
        // isDownloading is true right away. The listener below uses postValue because download
        // callbacks may come from another thread.
        downLoadProgress.setValue(0);
        DownloadListener downloadListener = new DownloadListener() {
            @Override
            public void onStart(DownLoadItem downLoadItem) {
                downLoadProgress.postValue(0);
                ComUtil.logd("版本更新》下载文件开启");
            }

            @Override
            public void onProgress(DownLoadItem downLoadItem, int currentProgress) {
                // Only a changed percentage is posted and logged, which avoids repeating identical
                // progress updates.
                if (downLoadProgress.getValue() != currentProgress) {
                    downLoadProgress.postValue(currentProgress);
                    ComUtil.logd("版本更新》下载文件进度", currentProgress + "%");
                }
            }

            @Override
            public void onFinish(DownLoadItem downLoadItem) {
                downLoadProgress.postValue(100);
                ComUtil.logd("版本更新》下载文件完成", GsonUtils.javaObject2String(downLoadItem));
                onDownLoadFinish(downLoadItem);
            }

            @Override
            public void onFail(DownLoadItem downLoadItem, String info) {
                // A failure resets the progress to -1, so isDownloading reports false again.
                downLoadProgress.postValue(-1);
                ComUtil.logd("版本更新》下载文件失败", GsonUtils.javaObject2String(downLoadItem));
                onDownLoadError();
            }
        };
        DownloadUtils.startDownload(this.baseActivity, downLoadItem, downloadListener);
    }

    void onDownLoadFinish(final DownLoadItem downLoadItem) {
        // The download finish may be reported from a worker thread, so the install step is moved
        // to the UI thread.
        this.baseActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                gotoInstallApk(downLoadItem);
            }
        });
    }

    void onDownLoadError() {
        this.baseActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast("下载APK包失败！");
            }
        });
    }

    // 清除App内部APK缓存文件
    public static void clearApkFileFiles(Context context) {
        if (context == null) {
            return;
        }
        // Only files ending in .apk in the app's apk folder are deleted, and unwritable ones are
        // just logged. Each file has its own try block, so one failure does not stop the rest.
        File apkSaveParentFile = ComUtil.getSaveDataParentPath(context, "apk");
        File[] allApkFiles = apkSaveParentFile.listFiles();
        for (File file : allApkFiles) {
            try {
                if (!file.getName().endsWith(".apk")) {
                    continue;
                }
                if (file.canWrite()) {
                    ComUtil.logd("版本更新》文件管理", "尝试删除APK历史文件" + file.getPath());
                    file.delete();
                } else {
                    ComUtil.logd("版本更新》文件管理", "尝试删除APK历史文件,但不可写" + file.getPath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the download target from a unique local name, its path, a shareable URI and the
     * remote URL. It returns null when ComUtil cannot create the save file.
     */
    public DownLoadItem getPreDownLoadItem(AppUpdateInfo appUpdateInfo) {
        DownLoadItem preDownLoadItem = new DownLoadItem();
        preDownLoadItem.localFileName = String.format(downLoadApkFileName, appUpdateInfo.buildVersion, System.currentTimeMillis() + "");
        preDownLoadItem.apkVersion = appUpdateInfo.buildVersion;
        File localSaveFile = ComUtil.getSaveFile(this.baseActivity, "apk", preDownLoadItem.localFileName);
        if (localSaveFile == null) {
            return null;
        }
        preDownLoadItem.localFilePath = localSaveFile.getPath();
        preDownLoadItem.localFileUri = ComUtil.getUriBySaveFile(this.baseActivity, localSaveFile);
        preDownLoadItem.remoteUrl = appUpdateInfo.downloadURL;
        return preDownLoadItem;
    }
}

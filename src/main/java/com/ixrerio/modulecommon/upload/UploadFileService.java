/*
 * Runs queued upload work in a foreground service and then submits the finished uploads as an
 * article. Callers use the static starters, which mark sub-tasks persistent, save the project
 * through UploadTaskProject and start the service only when work remains. Inside, findTask2Do
 * keeps asking UploadTaskProject for the next item. A single UploadTask goes to AliOSSUtil, and
 * its success or failure leads back to findTask2Do; a project goes through report2Remote to
 * addArticle2Service. When no item is found, or on a cancel intent, closeService cancels work in
 * flight and stops the service, and onDestroy sets isDestroyed so late callbacks end the loop; a
 * test mode fakes progress on the notification instead.
 */
package com.ixrerio.modulecommon.upload;

import android.app.Activity;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;

import cn.dalritor.circlearticle.viewmodel.ArticleViewModel;

import com.alibaba.fastjson2.JSONObject;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.common.map.LocationAndMapUtil;
import com.ixrerio.modulecommon.notification.NotificationUtils;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * 这个服务 用于处理上传 切 回调 远程服务后，关掉自己
 */

public class UploadFileService extends Service {
    /**
     * One id is used for startForeground and for every progress repost, so updates replace the
     * foreground notification instead of adding new ones.
     */
    private static final int uploadServiceNotificationId = 10;
    /**
     * These labels are compared against the optTypeStr intent extra in onStartCommand to choose
     * the cancel or test path; okLabel is not compared there.
     */
    static String cancelLabel = "取消上传";
    static String okLabel = "完成上传";
    static String testLabel = "测试";
    /**
     * isTest decides in findTask2Do whether the fake progress thread runs; isStarted keeps
     * repeated start commands on one instance from starting findTask2Do twice.
     */
    boolean isTest = false;
    boolean isStarted = false;
    /**
     * volatile because onDestroy sets it on the main thread while findTask2Do reads it from upload
     * callbacks or from the main-looper observer.
     */
    volatile boolean isDestroyed = false;
    /**
     * Holds the UUIDs of projects and tasks already picked during this instance's life; it is
     * handed to findNeedDoTask and lost when the service is destroyed.
     */
    public HashSet<String> doneUUIDCache = new HashSet<>();

    ArticleViewModel articleViewModel;
    /**
     * Last task handed to OSS, kept so cancelAliUploadTask can cancel its ossAsyncTask; it is not
     * cleared when the upload ends.
     */
    UploadTask dongingTask;

    @Override
    public void onCreate() {
        super.onCreate();
        ComUtil.logd("UploadFileService", "onCreate");
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The super result is returned on every path, so the restart mode is Service's default.
        int ret = super.onStartCommand(intent, flags, startId);
        ComUtil.logd("UploadFileService", "onStartCommand");
        //系统重启服务时 intent 可能为空
        String optTypeStr = intent != null ? intent.getStringExtra("optTypeStr") : null;
        // A cancel extra closes the service without posting a notification first.
        if (cancelLabel.equals(optTypeStr)) {
            //关闭
            closeService();
            return ret;
        }
        // Both branches post the notification first, since a service started with
        // startForegroundService must call startForeground promptly; later start commands on a
        // running instance only refresh the notification and the test flag.
        if (testLabel.equals(optTypeStr)) {
            tryShowForegroundNotification();
            isTest = true;
            if (!isStarted) {
                isStarted = true;
                findTask2Do();
            }
        } else {
            tryShowForegroundNotification();
            if (!isStarted) {
                isStarted = true;
                findTask2Do();
            }
            isTest = false;
        }
        return ret;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Wraps the tasks and JSON in a new article-type project, then follows the overload below; the
     * project is returned even when no service is started.
     */
    static public UploadTaskProject startUploadServiceWithData(ComponentActivity activity, List<UploadTask> uploadTaskProject, JSONObject jsondata, TaskProjectListener uploadProgressListener) {
        UploadTaskProject newUploadTaskProject = UploadTaskProject.newProject(uploadTaskProject, jsondata, UploadTaskEnum.TaskProjectType_AddArticle);
        startUploadServiceWithData(activity, newUploadTaskProject, uploadProgressListener);
        return newUploadTaskProject;
    }

    static public UploadTaskProject startUploadServiceWithData(ComponentActivity activity, UploadTaskProject uploadTaskProject, TaskProjectListener uploadProgressListener) {
        // onTaskStart always fires before any check.
        uploadProgressListener.onTaskStart(uploadTaskProject);
        boolean needUploadTask = false;
        List<UploadTask> subTaskList = uploadTaskProject.subTaskList;
        if (subTaskList != null && subTaskList.size() > 0) {
            for (UploadTask uploadTask : subTaskList) {
                // Every sub-task is flagged persistent (1) before saving, whether or not it still
                // needs upload.
                uploadTask.isPersistentTask = 1;
                if (UploadTask.isNeedTodoUpload(uploadTask)) {
                    needUploadTask = true;
                }
            }
        }
        // If the list is null or empty, or every sub-task is already success or fail, the caller
        // is told the list finished with no failure, and nothing is saved or started; e.g. two
        // tasks built from remote URLs end here at once.
        if (!needUploadTask) {
            uploadProgressListener.onUploadTaskListFinished(uploadTaskProject, false);
            return uploadTaskProject;
        }
        //需要上传
        UploadTaskProject.saveProject(activity, uploadTaskProject);
        //启动服务
        startUploadService(activity, false);
        return uploadTaskProject;
    }

    /**
     * Test mode always starts the service; normal mode starts it only when hasTodoTask finds
     * pending work, so a call with nothing saved does nothing.
     */
    static public void startUploadService(Activity activity, boolean isTest) {
        if (isTest) {

            Intent serviceIntent = new Intent(activity, UploadFileService.class);
            serviceIntent.putExtra("optTypeStr", UploadFileService.testLabel);
            activity.startForegroundService(serviceIntent);

        } else {
            if (hasTodoTask(activity)) {
                Intent serviceIntent = new Intent(activity, UploadFileService.class);
                activity.startForegroundService(serviceIntent);
            }
        }
    }

    public static boolean hasTodoTask(Context context) {
        // A fresh empty set is passed, so nothing is skipped as already handled; any non-null
        // result, project or task, counts as pending.
        Object needDoTask = UploadTaskProject.findNeedDoTask(context, new HashSet<>());
        if (needDoTask == null) {
            return false;
        }
        return true;
    }

    private void tryShowForegroundNotification() {
        // NotificationUtils returns the notification and its RemoteViews as a two-element array;
        // only when both are present does the service go foreground and keep them, otherwise
        // contentView stays null and progress updates do nothing.
        Object[] arrs = NotificationUtils.getInstance(false).newNotificationForUploadFile(uploadServiceNotificationId, "短视频发布");
        if (arrs != null && arrs.length == 2 && arrs[0] != null && arrs[1] != null) {
            notification = (Notification) arrs[0];
            contentView = (RemoteViews) arrs[1];
            startForeground(uploadServiceNotificationId, notification);
            return;
        }
        ComUtil.logd(getClass().getSimpleName(), "开启上传服务》但通知栏创建失败！");
    }


    // 停止上传服务（taskUUID 仅作为附加参数传入）
    static public void cancelUpload(Context context, String taskUUID) {
        // stopService ends the service directly, and onDestroy then cancels the current OSS upload
        // and the test thread.
        Intent uploadServiceIntent = new Intent(context, UploadFileService.class);
        uploadServiceIntent.putExtra("optTypeStr", cancelLabel);
        if (!TextUtils.isEmpty(taskUUID)) {
            uploadServiceIntent.putExtra("taskUUID", taskUUID);
        }
        context.stopService(uploadServiceIntent);
    }

    Thread thread;

    /**
     * Test mode builds a thread that reports 0 to 99, one value every 2 s (about 200 s), then
     * closes the service. An interrupt ends the thread.
     */
    void startTest() {
        thread = new Thread() {
            @Override
            public void run() {
                super.run();
                int j = 0;
                while (true) {
                    try {
                        Thread.sleep(2000);
                        onUploadProgressChange(j++);
                        if (j >= 100) {
                            break;
                        }
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                // Reached only after the count completes; an interrupt returns earlier, so a
                // cancel does not call closeService a second time.
                closeService();
            }
        };
        thread.start();
    }

    void findTask2Do() {
        ComUtil.logd("UploadFileService", "findTask2Do");
        // After onDestroy, callbacks that still arrive stop here instead of picking more work.
        if (isDestroyed) {
            return;
        }
        if (isTest) {
            startTest();
            return;
        }
        // Each picked item's UUID is added to doneUUIDCache before it is handled, so later lookups
        // in this run receive it in the set.
        Object needDoTask = UploadTaskProject.findNeedDoTask(this, doneUUIDCache);
        if (needDoTask != null) { //不为空就是 需要处理的任务
            if (needDoTask instanceof UploadTaskProject) { //是任务列表
                //里面所有的 都是成功  or已经上报远程 执行远程任务
                UploadTaskProject uploadTaskProject = (UploadTaskProject) needDoTask;
                doneUUIDCache.add(uploadTaskProject.projectUUID);
                report2Remote(uploadTaskProject);
            } else if (needDoTask instanceof UploadTask) { //是用于单个子任务上传任务
                UploadTask uploadTask = (UploadTask) needDoTask;
                doneUUIDCache.add(uploadTask.uuid);
                doTask(uploadTask);
            } else {
                //不应该的地方 关闭
                closeService();
            }
        } else {
            //找不到合适任务 关服务
            closeService();
        }

    }


    /**
     * Runs one OSS upload. On success the new status is recorded and the returned project is
     * reported, and a null project makes report2Remote go straight back to findTask2Do; on failure
     * the status is recorded and the loop moves on without reporting.
     */
    void doTask(UploadTask uploadTask) {
        dongingTask = uploadTask;
        AliOSSUtil.uploadSingleFile_ASync(uploadTask, new UploadTaskListener<UploadTask>() {
            @Override
            public void onTaskListStart(List<UploadTask> tasks) {
            }

            @Override
            public void onSingleTaskStart(UploadTask task) {
            }

            @Override
            public void onSingleTaskProgress(UploadTask task) {
                // Shows the current task's own progress, not progress over the whole project.
                onUploadProgressChange(task.progress);
            }

            @Override
            public void onSingleTaskSuccess(UploadTask task) {
                //找下 需要发消息给服务器 做 校验上传情况
                UploadTaskProject uploadTaskProject = UploadTaskProject.onSubTaskStatusChange(UploadFileService.this, task);
                report2Remote(uploadTaskProject);
            }

            @Override
            public void onSingleTaskFail(UploadTask task) {
                //存下 标志
                UploadTaskProject.onSubTaskStatusChange(UploadFileService.this, task);
                //上传失败不发送递送处理
                findTask2Do();
            }

            @Override
            public void onTaskListFinished(List<UploadTask> tasks, boolean hasUploadFail) {
            }
        }, "");
    }

    /**
     * Creates a new view model on every call, replacing the stored one.
     */
    public ArticleViewModel getArticleViewModel() {
        articleViewModel = new ArticleViewModel();
        return articleViewModel;
    }

    void report2Remote(UploadTaskProject uploadTaskProject) {
        // A null project means nothing to report, so the loop simply continues.
        if (uploadTaskProject == null) {
            findTask2Do();
            return;
        }
        //上报成功 进行下一个动作  基本都是：  关闭服务
        addArticle2Service(new ArticleViewModel(), new TaskProjectListener() {
            @Override
            public void onUploadTaskListFinished(UploadTaskProject tasks, boolean hasUploadFail) {
            }

            @Override
            public void onTaskStart(UploadTaskProject task) {
            }

            @Override
            public void onTaskSuccess(UploadTaskProject task) {
                UploadTaskProject.onProjectReported(ApplicationProxy.getSelfApplication(), uploadTaskProject, true);
                findTask2Do();
            }

            @Override
            public void onTaskFail(UploadTaskProject task) {
                UploadTaskProject.onProjectReported(ApplicationProxy.getSelfApplication(), uploadTaskProject, false);
                findTask2Do();
            }


        }, uploadTaskProject);
    }

    /**
     * Both are set only by tryShowForegroundNotification; contentView is edited in place and the
     * notification reposted so the change shows.
     */
    RemoteViews contentView;
    Notification notification;

    /**
     * At 100 the label switches to the final-submit text and the bar becomes indeterminate. Below
     * 100 the bar is determinate. In both cases the notification is reposted so the change shows. Nothing
     * happens until tryShowForegroundNotification has set contentView.
     */
    private void onUploadProgressChange(int j) {
        if (j == 100) {
            if (contentView != null) {
                contentView.setTextViewText(R.id.tips, "短视频发布(最后提交中)");
                contentView.setProgressBar(R.id.progress, 100, j, true);
                NotificationUtils.getInstance(false).showNotification(notification, uploadServiceNotificationId);
            }
        } else {
            if (contentView != null) {
                contentView.setTextViewText(R.id.tips, "短视频发布(视频上传中)");
                contentView.setProgressBar(R.id.progress, 100, j, false);
                NotificationUtils.getInstance(false).showNotification(notification, uploadServiceNotificationId);
            }
        }
    }

    /**
     * 取消 ali oss 的上传任务
     */
    void cancelAliUploadTask() {
        //ali 的oss 上传任务是会一直走下去的
        if (dongingTask != null && dongingTask.ossAsyncTask != null) {
            dongingTask.ossAsyncTask.cancel();
        }
        // Interrupting the test thread makes its sleep throw, so the thread returns without
        // calling closeService.
        if (thread != null) {
            try {
                thread.interrupt();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    void closeService() {
        try {
            ComUtil.logd("UploadFileService", "closeService");
            // Work in flight is cancelled before stopping; stopForeground(true) also removes the
            // notification, and stopSelf leads to onDestroy, which cancels once more.
            cancelAliUploadTask();

            stopForeground(true);
            stopSelf();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Set first so any findTask2Do triggered by cancellation callbacks returns early.
        isDestroyed = true;
        cancelAliUploadTask();
        super.onDestroy();
    }


    /**
     * Builds the article request from the project's ext JSON. When the project has a sub-task
     * list, fileList is set to the remote URLs of successful sub-tasks only, then null values are
     * dropped and location fields adapted. The listener receives null in onTaskSuccess and
     * onTaskFail, so callers must keep their own project reference; a null BaseResult triggers
     * neither.
     */
    public static void addArticle2Service(ArticleViewModel articleViewModel, TaskProjectListener uploadTaskListener, UploadTaskProject tasks) {
        String jsondata = tasks.ext;
        Map<String, Object> mapData = GsonUtils.getMap(jsondata);
        if (tasks.subTaskList != null) {
            mapData.put("fileList", UploadTask.getUrls(tasks.subTaskList));
        }
        if (uploadTaskListener != null) {
            uploadTaskListener.onTaskStart(tasks);
        }
        Map<String, Object> jsonObject = ComUtil.toJSONObjectWithOutNUll(mapData);
        LocationAndMapUtil.tryFitLocationParams(jsonObject);//兼容系统参数 和 地图参数
        // the upload's callbacks come on the SDK's worker threads; observeForever needs the main thread
        new Handler(Looper.getMainLooper()).post(() -> articleViewModel.articleEdit(jsonObject).observeForever(new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {
                if (baseResult != null) {
                    if (baseResult.isSuccess()) {
                        if (uploadTaskListener != null) {
                            uploadTaskListener.onTaskSuccess(null);
                        }
                    } else {
                        if (uploadTaskListener != null) {
                            uploadTaskListener.onTaskFail(null);
                        }
                    }
                }
            }
        }));
    }


}

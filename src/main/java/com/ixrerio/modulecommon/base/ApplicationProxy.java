/*
 * Holds process-wide application state through one instance, registered as the Application's
 * activity lifecycle callback; it records activities in creation order, keeps a foreground flag
 * and treats the newest activity as the top. Startup has three steps. initSDK_OnAppCreate must run
 * first because it creates instance and registers it. initSDK_BeforeCheckYSZC_OnFirstPage and then
 * initSDK_AfterCheckYSZC_OnFirstPage set up storage, crash reporting, user and dictionary data,
 * push, chat, number authentication and analytics, calling the caller's callbacks between these
 * steps. Static helpers use the shared list to run code on the UI thread, finish activities of one
 * class, or finish them all.
 */
package com.ixrerio.modulecommon.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.modulecommon.chat.chatsocket.ChatManager;
import com.ixrerio.modulecommon.jpush.JPushUtil;
import com.ixrerio.modulecommon.updateapp.CheckUpdateAppViewModel;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.CrashAndAnalyticsReportUtils;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.modulecommon.viewmodel.BaseDataViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ApplicationProxy implements Application.ActivityLifecycleCallbacks {

    public static ApplicationProxy instance;

    /**
     * Throws instead of returning null when neither initSDK_OnAppCreate nor checkApp has set the
     * instance and its Application.
     */
    public static Application getSelfApplication(){
        if (instance==null ||
                instance.application==null){
            throw new RuntimeException("BaseApplication 未初始化init()");
        }
        return instance.application;
    }


    private Application application;

    private ApplicationProxy() {

    }

    /**
     * Appended in onActivityCreated, so the last element is the most recently created activity
     * still tracked; entries leave in onActivityDestroyed, finishAll and destroyALL.
     */
    private List<Activity> activityList = new ArrayList<>();

    /**
     * 是否处于前台，在 onActivityStarted 和 onActivityPaused 中修改。
     */
    public boolean foregroundCount = false;

    /**
     * 是否是前台
     *
     * @return
     */
    public boolean isForegroundCount() {
        return foregroundCount;
    }


    /**
     * Posts to the UI thread through the top activity; when no activity is tracked, getTopActivity
     * returns null, the resulting exception is caught and printed, and the runnable does not run.
     */
    public static void  runRunnable(Runnable runnable){
        try {
            getTopActivity().runOnUiThread(runnable);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Must run before the methods that read instance; ARouter is initialised before the lifecycle
     * callback is registered.
     */
    public static void initSDK_OnAppCreate(Application application){
        // ARouter
        ComUtil.logd("初始化依赖","第一步");
        ARouter.init(application);
        instance=new ApplicationProxy();
        instance.application = application;
        application.registerActivityLifecycleCallbacks(instance);/*注册生命周期回调*/
    }
    public static void initSDK_BeforeCheckYSZC_OnFirstPage(ApplicationProxy instance, ComCallBack<String> initSDK_beforeCheckYSZC_onFirstActivity){
        ComUtil.logd("初始化依赖", "第二步");
        // 在这清理，避免占用
        CheckUpdateAppViewModel.clearApkFileFiles(instance.application);
        // 本地化
        MMKVUtils.init();
        // A failure in crash-reporting setup is printed and swallowed, so user data, dictionary
        // loading, push and chat setup still run.
        try {
            CrashAndAnalyticsReportUtils.initCrash(instance.application);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        // 初始化用户数据
        initUserData(instance.application);
        //进入页面先获取一下字典
        initRequiredDictData(instance.application);
        //初始化极光推送
        JPushUtil.initBeforeCheckYSZC(instance.application);
        // The callback is optional; when present it receives success with no payload before
        // ChatManager is created.
        if (initSDK_beforeCheckYSZC_onFirstActivity != null)
            initSDK_beforeCheckYSZC_onFirstActivity.onComBackForResult(true, null);
        ChatManager.getInstanceWithInit();
    }

    /**
     * Each callback passed in is told success before the second JPush stage, number-authentication
     * pre-initialisation and analytics run; a null varargs array skips the callbacks.
     */
    public static void initSDK_AfterCheckYSZC_OnFirstPage(ApplicationProxy instance, ComCallBack... initSDK_afterCheckYSZC) {
        ComUtil.logd("初始化依赖", "第三步");
        if (initSDK_afterCheckYSZC!=null)
            for (ComCallBack comCallBack:initSDK_afterCheckYSZC){
                comCallBack.onComBackForResult(true,null);
            }
        JPushUtil.initAftCheckYSZC(instance.application);
        // 预初始化号码认证
        NumberAuthUtil.preInitNumberAuth(instance.application);
        CrashAndAnalyticsReportUtils.initAnalytics(instance.application);
    }

    static void initUserData(Application application) {
        new BaseViewModel().getUrl(application);
        UserViewModel.getInstance().getTrainControlInfo(application);
    }

   /**
    * Requests test and label data, then the dictionary entries for the listed codes; the
    * completion callback returns false and does not use the result.
    */
   static void initRequiredDictData(Application application){
       BaseDataViewModel baseData=new BaseDataViewModel();
       baseData.checkTestData(application,null);
       baseData.checkLabelData(application,null);
       List<String> codeList=new ArrayList<>();
       codeList.add("salary_time");
       codeList.add("recruit_type");
       codeList.add("jobs_experience");
       codeList.add("recruiters_size");
       codeList.add("sys_job_salary");
       codeList.add("recruiters_financing_stage");
       codeList.add("education_level");
       codeList.add("welfare");
       codeList.add("sys_resume_status");
       codeList.add("sys_user_sex");
       codeList.add("sys_job_nature");
       codeList.add("work_overtime");
       codeList.add("insurance");
       codeList.add("reset_time");
       codeList.add("salary_options");
       codeList.add("holiday_status");
       codeList.add("interview_status");
       baseData.initDictList(codeList,new ComCallBack<String>(){
           @Override
           public boolean onComBackForResult(boolean isSuccess, String obj) {
               return false;
           }
       });
    }

    /**
     * Returns the live list itself, so changes by the caller affect tracking; throws
     * NullPointerException if instance is null.
     */
    public static List<Activity> getActivityList() {
        return instance.activityList;
    }
    /**
     * 管理生命周期
     *
     * @param activity
     * @param savedInstanceState
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        //管理栈activity
        if (!activityList.contains(activity))
            activityList.add(activity);

    }

    /**
     * Application 引用丢失时，用当前 activity 的 Application 重新创建实例，
     * 已同意隐私政策时记录此情况。
     *
     * @param activity
     */
    public static void checkApp(Activity activity) {
        // Rebuilds only when the reference is missing; the new proxy is not registered for
        // lifecycle callbacks here, and its activity list starts empty.
        if (instance == null || instance.application == null) {
            instance = new ApplicationProxy();
            instance.application = activity.getApplication();
            if (ComUtil.isAgreeYSZC(activity)) {
                CrashAndAnalyticsReportUtils.saveLogOrReport(false, "Application引用被销毁了");
            }
        }
    }

    /**
     * Any started activity sets the flag and onActivityPaused clears it, so while moving from
     * activity A to B the flag reads false between A's pause and B's start.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        if (foregroundCount != true)// 避免重复调用
            foregroundCount = true;

    }

    /**
     * Builds a diagnostic map holding the event text, the foreground flag and the class names of
     * tracked activities in creation order.
     */
    public Map<String, Object> getTaskInfo(String testContent) {
        Map<String, Object> map = new HashMap<>();
        map.put("事件", testContent);
        map.put("是否前台", foregroundCount);
        List<String> tasks = new ArrayList<>();
        for (Activity item : activityList) {
            tasks.add(item.getComponentName().getClassName());
        }
        map.put("activity栈列", tasks);
        return map;
    }

    /**
     * The arguments are not logged; only each tracked activity's component name is.
     */
    public void showLogInfo(String... testContent) {
        ComUtil.logd("event", "activity队列");
        for (Activity activity : activityList) {
            ComUtil.logd(activity.getComponentName());
        }
    }

    /**
     * 是否有主activity
     *
     * @return
     */
    public boolean stackHasMainActivity() {
        // Matches by substring of the fully qualified class name, so with ".MainActivity" a class
        // such as com.x.MainActivityDetail also counts.
        String mainActivityName = getHomeActivityName();// 获取Home路径
        for (Activity activity : activityList) {
            if (activity != null &&
                    activity.getComponentName().getClassName().contains(mainActivityName))
                return true;
        }
        return false;
    }

    public String getHomeActivityName() {
        // The two literals differ, so this is always false and ".MainActivity" is returned.
        boolean isDayiziban = "二期".equals("一期");
        if (isDayiziban)
            return ".AppMainActivity";
        else
            return ".MainActivity";
    }


    @Override
    public void onActivityResumed(Activity activity) {
        showLogInfo("onActivityResumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (foregroundCount != false)// 避免重复调用
            foregroundCount = false;
        showLogInfo("onActivityPaused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removing the destroyed activity lets getTopActivity fall back to the one created before
        // it.
        if (activityList.contains(activity))
            activityList.remove(activity);
    }

    /**
     * The top is the last-created tracked activity, which is not necessarily the one currently
     * resumed; returns null when uninitialised or empty.
     */
    public static Activity getTopActivity() {
        if (instance == null)
            return null;
        if (instance.activityList == null || instance.activityList.size() == 0) {
            return null;
        } else {
            return instance.activityList.get(instance.activityList.size() - 1);
        }
    }
    //-----------------------------------------基本监听  END-----------------------------

    /**
     * 结束所有指定类型的 activity
     *
     * @param targetClass
     */
    public static void finishAll(Class targetClass) {
        if (instance == null)
            return;
        List<Activity> activityList = instance.activityList;
        if (activityList == null || activityList.size() == 0) {


        } else {
            // Removal goes through the iterator, so the list shrinks during the loop without
            // ConcurrentModificationException; matching is by exact class, so subclasses of
            // targetClass are kept.
            for (Iterator<Activity> iterator = activityList.iterator(); iterator.hasNext(); ) {
                Activity item = iterator.next();
                if (item == null) {
                    iterator.remove();
                    break;
                }
                if (item.getClass().equals(targetClass)) {
                    iterator.remove();
                    // The activity is removed before finish() is called, so onActivityDestroyed
                    // later finds nothing to remove.
                    item.finish();
                }

            }
        }

    }

    /**
     * 逐一关闭所有activity ,退出该应用
     */
    public static void destroyALL() {
        if (instance == null) {
            return;
        }
        List<Activity> activityList = instance.activityList;
        if (activityList == null || activityList.size() == 0) {
            ComUtil.logd("启动监听", "onCreate——MyApplication+基本监听初始化，尝试销毁旧Activity:list为空");
        } else {
            // Each entry is removed before finish() is called, leaving the list empty when the
            // loop ends; null entries are dropped without finishing.
            for (Iterator<Activity> iterator = activityList.iterator(); iterator.hasNext(); ) {
                Activity item = iterator.next();
                iterator.remove();
                if (item != null) {
                    item.finish();
                }

            }
            ComUtil.logd("启动监听", "onCreate——MyApplication+基本监听初始化，尝试销毁旧Activity:销毁完成");
        }

    }



}

/*
 * A dialog fragment that shows a spinning loading indicator while it runs one account operation
 * chosen by the operation-type string: login, registration, user-info check or logout. showDialog
 * packs the type, the message flag and the request parameters into the fragment arguments, and
 * onCreate reads them back. onStart starts the animation and calls dispatch at most once per
 * instance. Network operations run on a worker thread through a BaseViewModel, then switch to the
 * UI thread to store or clear user data before loadingTaskFinish fires the callback and dismisses
 * the dialog. Static helpers post event-bus messages, open login pages and keep fast-login data in
 * MMKV.
 */
package com.ixrerio.modulecommon.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson2.JSONObject;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.base.FastLoginInfo;
import com.ixrerio.modulecommon.base.LogOutMsg;
import com.ixrerio.modulecommon.base.NumberAuthUtil;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.http.RetrofitFactory;
import com.ixrerio.modulecommon.notification.NotificationUtils;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.CrashAndAnalyticsReportUtils;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginProxyDialog extends BaseDialogFragment {

    public static final String TAG="用户信息代理";

    /**
     * loading标题/加载提示
     */
    public String loadingTips="";

    /**
     * 执行什么操作
     */
    public String operateType="";
    public boolean operateShowMsg;//表示操作过程需要显示提示语，结果和自己获取的失败提示

    /**
     * 请求参数
     */
    public Map requestParams=null;

    /**
     * @param ctx
     * @param finishCallBack 回掉检查是否成功
     * @param requestParams
     * @param operateType
     * @param operateShowMsg
     */
    public static void showDialog(FragmentActivity ctx, @Nullable ComCallBack<String> finishCallBack,@Nullable Map<String,Object> requestParams,String operateType,boolean operateShowMsg){
        LoginProxyDialog loginProxyDialog=new LoginProxyDialog();
        loginProxyDialog.setComCallBack(finishCallBack);
        Bundle bundle=new Bundle();
        bundle.putString("operateType",operateType);
        bundle.putBoolean("operateShowMsg",operateShowMsg);
        // Only a null or user-info-check operation may be dismissed by touching outside; every
        // type stays cancelable.
        if(operateType==null||"检测用户信息".equals(operateType)){
            bundle.putBoolean("canceledOnTouchOutside",true);
            bundle.putBoolean("cancelEnable",true);
        }else{
            bundle.putBoolean("canceledOnTouchOutside",false);
            bundle.putBoolean("cancelEnable",true);
        }
        // Stored without Parcelable; onCreate reads the same key back as a JSONObject, so the map
        // must be serializable to JSON.
        ComUtil.saveDataToArgsWithOutParcelable(bundle,"requestParams", requestParams);
        if(ctx!=null){//判断是否是闪频页面
            String name=ctx.getComponentName().toString();
            if(name.contains("SplashActivity")){
                // On the splash screen the background is not dimmed; initView also hides the
                // dialog content there.
                bundle.putBoolean("backgroundDimAmount",false);
            }
        }
        loginProxyDialog.setArguments(bundle);
        loginProxyDialog.show(ctx.getSupportFragmentManager(),"LoginProxyDialog");
    }

    public static void testShow(FragmentActivity ctx){
        showTaskLoading(ctx, new HashMap(),"测试",false,null);
    }
    /**
     * @param ctx
     * @param requestParams
     * @param operateType
     * @param operateShowMsg
     * @param finishCallBack 回掉检查是否成功
     */
    public static void showTaskLoading(FragmentActivity ctx,Map requestParams,String operateType,boolean operateShowMsg,ComCallBack<String> finishCallBack){
        // Any exception thrown while building or showing the dialog is printed and dropped, so the
        // operation never runs and the callback is not called.
        if(ctx!=null){
            try {
                showDialog(ctx,finishCallBack, requestParams,operateType,operateShowMsg);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////////界面
    ImageView loading;
    TextView tips;
    /**
     * Kept as a field so dismiss can cancel the running rotation.
     */
    RotateAnimation animation;
    @Override
    protected int setLayoutId() {
        return R.layout.custom_progress_dialog1;
    }

    @Override
    protected void initView() {


        // Only the content is made invisible, so on the splash screen the operation still runs
        // without any visible indicator.
        if (mActivity.getClass().getSimpleName().equals("SplashActivity")) { //起屏页隐藏提示框
            findViewById(R.id.dialogContent).setVisibility(View.INVISIBLE);
        }

        loading=(ImageView) findViewById(R.id.loading);
        tips=(TextView) findViewById(R.id.tips);
        // onCreate runs before the view is built, so loadingTips already holds the text set there.
        tips.setText(loadingTips);
    }

    /**
     * onStart runs again each time the dialog comes back to the foreground; this flag stops the
     * request from being sent twice, while the animation is restarted every time.
     */
    boolean dispatched;
    @Override
    public void onStart() {
        super.onStart();
        startAnimation(loading);
        if(!dispatched){
            dispatched=true;
            dispatch();
        }
    }

    BaseViewModel baseViewModel;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there are no arguments, operateType stays empty and dispatch falls through to its
        // last branch, which closes the dialog at once.
        Bundle bundle=getBuildBygetArguments();
        if(bundle!=null){
            loadingTips ="努力加载";
            operateType=bundle.getString("operateType","");
            operateShowMsg=bundle.getBoolean("operateShowMsg",false);
            requestParams=ComUtil.getDataFromArgsOutParcelable(bundle,"requestParams", JSONObject.class);
        }
        // One view model per dialog, shared by the worker threads started in dispatch.
        baseViewModel=new BaseViewModel();
        setGravity(Gravity.CENTER);
    }


    /**
     * 登录动画
     */
    void startAnimation(View img) {
        // A huge angle with a matching duration gives a steady spin: 360,000,000 degrees over
        // 750,000,000 ms is 360 degrees every 750 ms.
        animation =  new RotateAnimation(0, (float) 360*1000000, Animation.RELATIVE_TO_SELF, 0.5f , Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(false);                    // 图片停止旋转
        animation.setRepeatCount(Animation.INFINITE);      // 一直旋转
        animation.setRepeatMode(Animation.RESTART);    //重复模式设置为重新开始，从头开始滚动
        animation.setDuration(750000000);                         // 0.75秒旋转一次
        animation.setInterpolator(new LinearInterpolator());       // 线性更改
        img.setAnimation(animation);
        animation.start();
    }


   /**
    * Login, registration and user-info check block on a new worker thread; logout and unknown
    * types finish right away on the calling thread.
    */
   void dispatch(){
     if("登录".equals(operateType)){
         ComUtil.logd("用户信息代理","》》》》》》》执行登录！");
         new Thread(){
             @Override
             public void run() {
                 super.run();
                 try {
                     // Blocks this worker thread until the server answers; a null result is
                     // treated like a failure.
                     BaseResult<UserInfo> loginResult=baseViewModel.login_sync(requestParams);
                     if(loginResult!=null&&loginResult.isSuccess()){
                         // The token is stored first, then user info is fetched; both results are
                         // applied together on the UI thread.
                         baseViewModel.saveLoginToken(loginResult.getToken());
                         BaseResult<UserInfo> result=baseViewModel.checkUserInfo_sync();
                         // checkResponse and the user-data writes run on the UI thread; a failed
                         // check clears the login state even though the login itself succeeded.
                         mActivity.runOnUiThread(new Runnable() {
                             @Override
                             public void run() {//刷新界面 释放资源
                                 UserInfo userInfo=checkResponse(result);
                                 if(userInfo!=null){
                                     initUserInfo_forLogin(true,loginResult.getToken(),userInfo);
                                 }else {
                                     initUserInfo_forLoginOut();
                                     showMsg("登录失败");
                                 }
                                 loadingTaskFinish(true);
                             }
                         });
                     }else {
                         // Prefers the server message and falls back to a fixed text when the
                         // result is null or its message is empty.
                         String msg=(loginResult!=null&&!TextUtils.isEmpty(loginResult.getMsg()))?loginResult.getMsg():"登录失败！";
                         initUserInfo_forLoginOut();
                         showMsg(msg);
                         loadingTaskFinish(true);
                     }
                 }catch (Exception e){
                     // Any exception clears the stored login and closes the dialog through the UI
                     // thread.
                     e.printStackTrace();
                     initUserInfo_forLoginOut();
                     finishOnUiThread();
                 }
             }
         }.start();
     }else if("注册".equals(operateType)){
         ComUtil.logd("用户信息代理","》》》》》》》执行注册！");
         new Thread(){
             @Override
             public void run() {
                 super.run();
                 try {
                     // Same flow as login, with the token taken from the registration result.
                     BaseResult<String> registResult=baseViewModel.regist_sync(requestParams);
                     if(registResult!=null&&registResult.isSuccess()){
                         baseViewModel.saveLoginToken(registResult.getToken());
                         BaseResult<UserInfo> result=baseViewModel.checkUserInfo_sync();
                         mActivity.runOnUiThread(new Runnable() {
                             @Override
                             public void run() {//刷新界面 初始化用户信息 释放资源
                                 UserInfo userInfo=checkResponse(result);
                                 if(userInfo!=null){
                                     initUserInfo_forLogin(true,registResult.getToken(),userInfo);
                                 }else {
                                     initUserInfo_forLoginOut();
                                     showMsg("注册失败！");
                                 }
                                 loadingTaskFinish(true);
                             }
                         });
                     }else {
                         String msg=(registResult!=null&&!TextUtils.isEmpty(registResult.getMsg()))?registResult.getMsg():"注册失败！";
                         initUserInfo_forLoginOut();
                         showMsg(msg);
                         loadingTaskFinish(true);
                     }
                 }catch (Exception e){
                     e.printStackTrace();
                     initUserInfo_forLoginOut();
                     finishOnUiThread();
                 }
             }
         }.start();
     }else if("检测用户信息".equals(operateType)){
         ComUtil.logd("用户信息代理","》》》》》》》执行检测用户信息！");
         new Thread(){
             @Override
             public void run() {
                 super.run();
                 try {
                     BaseResult<UserInfo> result=baseViewModel.checkUserInfo_sync();
                     // A null result becomes an exception, so it takes the reporting path in the
                     // catch below.
                     if(result==null){
                         throw new Exception("检测用户信息的返回结果为空,原因网络可能超时：");
                     }
                     mActivity.runOnUiThread(new Runnable() {

                         @Override
                         public void run() {//刷新界面
                             UserInfo userInfo=checkResponse(result);
                             if(userInfo!=null){
                                 initUserInfo_forLogin(false,"",userInfo);
                             }else {
                                 // Reports the current token and the serialized failed result
                                 // before clearing the login data.
                                 CrashAndAnalyticsReportUtils.saveLogOrReport(true,GsonUtils.javaObject2String(new LogOutMsg(baseViewModel.getLoginToken(),GsonUtils.javaObject2String(result),"检测用户信息","")));//上报检测失败的返回结果
                                 initUserInfo_forLoginOut();
                             }
                             loadingTaskFinish(true);
                         }
                     });
                 }catch (Exception e){
                     // Unlike the login and registration failures, this path only reports and
                     // closes; the stored login data is kept.
                     CrashAndAnalyticsReportUtils.saveLogOrReport(true,GsonUtils.javaObject2String(new LogOutMsg(baseViewModel.getLoginToken(),"请求返回结果为空","检测用户信息","")));
                     finishOnUiThread();
                 }
             }
         }.start();
     }else if("退出".equals(operateType)){
         ComUtil.logd("用户信息代理","》》》》》》》执行退出！");
         // Logout needs no network call and finishes synchronously.
         initUserInfo_forLoginOut();
         loadingTaskFinish(false);
     }else if("测试".equals(operateType)){//测试功能写这里
        }
     else{
         loadingTaskFinish(false);
     }
    }


    /**
     * 统一处理登录后的用户信息
     */
    public static void initUserInfo_forLogin(boolean loginOrGetInfo,String token,UserInfo userInfo){
        // Passing null removes any stored fast-login entry before the new user data is saved.
        saveFastLogin(ApplicationProxy.getSelfApplication(),null);//原来的快捷登录抛弃
        ComUtil.logd("用户信息代理","统一处理(初始化)用户信息！");
        // true stores the token together with the user info; false stores only the user info and
        // keeps the existing token.
        if(loginOrGetInfo){//如果同步用户信息是通过登录信息
            new BaseViewModel().saveLoginToken2UserInfo(token,userInfo);
        }else {//通过获取用户信息同步通知
            new BaseViewModel().saveloginInfo(userInfo);

        }
        UserViewModel.getInstance().reportIsAppForeground(1);//上报在线状态
    }

    /**
     * 把登录信息 清除清空
     */
    public static void initUserInfo_forLoginOut(){
        // Reports offline state first, then clears the token, replaces the user info with an empty
        // object, cancels notifications, resets the HTTP client login state and posts the logout
        // event.
        ComUtil.logd("用户信息代理","统一处理(清除)用户信息！");
        UserViewModel.getInstance().reportIsAppForeground(0);
        new BaseViewModel().loginOut();
        new BaseViewModel().saveloginInfo(new UserInfo());
        NotificationUtils.getInstance(false).cancelNotification(null);//清除所有通知
        RetrofitFactory.loginOff();
        //通知其他页面用户已退出
        onUserLogout();
    }

    /**
     * Returns the user only when the result is non-null, successful and carries data; a null
     * result returns null without a message, while the other failures show a message.
     */
    UserInfo checkResponse(BaseResult<UserInfo> result){
        if(result==null)return null;
        if(!result.isSuccess()){
            showMsg(result.getMsg());
            return null;
        }

        if(result.getData()==null){
            showMsg("返回空数据！");
            return null;
        }
        return result.getData();
    }

    void showMsg(final String msg){
        // Messages appear only when the caller asked for them and an activity is attached; posting
        // to the UI thread lets the worker thread call this.
        if(operateShowMsg&&mActivity!=null){
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(msg);
                }
            });
        }
    }
    /**
     * 用户注销登录
     */
    public static void onUserLogout(){
        EventBusMessage.postNewEventMsg(EventBusMessage.loginOut);
    }

    /**
     * 用户信息变化
     */
    public static void onUserInfoChange(){
        EventBusMessage.postNewEventMsg(EventBusMessage.userInfoChange);
    }
    /**
     * Like the other static notifiers, this only posts an event-bus message for subscribers
     * elsewhere to handle.
     */
    public static void onUserRoleChange(){
        EventBusMessage.postNewEventMsg(EventBusMessage.loginUserRoleChange);
    }
    public static void onUserCompanyInfoChange(){
        EventBusMessage.postNewEventMsg(EventBusMessage.loginUserCompanyInfoChange);
    }
    /**
     * 用户登录成功后使用
     */
    public static void onLoginOk(){
        EventBusMessage.postNewEventMsg(EventBusMessage.loginOkEvent);
    }


    /**
     * 用户主动取消登录
     */
    public static void onLoginCancel(){
        EventBusMessage.postNewEventMsg(EventBusMessage.loginCancel);
    }

    /**
     * 自动登录界面结束
     */
    public static void onLoginByRememberFinish(){
        EventBusMessage.postNewEventMsg(EventBusMessage.loginByRememberFinish);
    }
    /**
     * 用户登录成功后使用,主页按钮默认隐藏，有消息的情况应该显示按钮
     */
    public static void onLoginOkBut(){
        EventBusMessage.postNewEventMsg(EventBusMessage.loginOkEventWithDo);
    }

    /**
     * 登录失败
     */
    public static void onLoginFail(){
        EventBusMessage.postNewEventMsg(EventBusMessage.loginFailEvent);
    }


    /**
     *  启动登录页
     * @param selfEnable
     */
    public static void startLoginPage(FragmentActivity startPage, boolean selfEnable){
        // With a stored fast login the remembered-device dialog is shown and its result is
        // ignored; otherwise one-tap number authentication is tried.
        if(selfEnable&&getFastLogin(startPage)!=null){//记住设备
            LoginByRememberDialog.showDialog(startPage, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean res, String result) {
                    return false;
                }
            });
        }else {//闪验
            MutableLiveData<Boolean> numberAuthResult=new MutableLiveData<Boolean>();
            if(startPage instanceof BaseActivity){
                ((BaseActivity) startPage).showLoading();
            }
            // The observer is tied to the lifecycle of startPage, so it stops once that activity
            // is destroyed; it closes the loading view first.
            numberAuthResult.observe(startPage, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean result) {
                    if(startPage!=null&&startPage instanceof BaseActivity){
                        ((BaseActivity) startPage).closeLoading();
                    }
                    // Only a false result opens the app's own login page; on true, number
                    // authentication has already handled login.
                    if(!result){//如果不成功启动登录页面
                        startSelfLoginPage(false);
                    }

                }
            });
            NumberAuthUtil.startNumberAuth(startPage,numberAuthResult);
        }

    }

    /**
     *  启动自己的登录页面
     */
    public static void startSelfLoginPage( boolean authNumberStart){
        // NEW_TASK allows the start because navigation() is called without an activity context;
        // CLEAR_TOP reuses an existing login activity instead of stacking a new one.
        ARouter.getInstance().build("/common/login_activity").
                withBoolean("authNumberStart",authNumberStart)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
    }


    public static  void startLoginPageDefault(FragmentActivity startPage){
        try {
            // With a null page the top activity is cast to FragmentActivity; a failed cast or any
            // other exception is only printed.
            startLoginPage(startPage==null? (FragmentActivity) ApplicationProxy.getTopActivity():startPage,true);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * The callback fires before dismissal, so the caller hears back even if dismiss then fails.
     */
    public void loadingTaskFinish(boolean isSuccess){
        if(comCallBack!=null){
            comCallBack.onComBackForResult(true,null);
        }
        try {
            dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void finishOnUiThread(){
        // Without an activity nothing is posted: the callback is not called and the dialog stays
        // open.
        if(mActivity!=null){
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingTaskFinish(false);
                }
            });
        }
    }
    @Override
    public void dismiss() {
        // Each step has its own try block, so a failed cancel never prevents dismissal; a
        // dismissal failure is only logged.
        try{//取消加载动画
            if(animation!=null)animation.cancel();
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            super.dismiss();
        }catch (Exception e){
            ComUtil.logd("LoginProxyDialog","dismiss: LoginProxyDialog异常");
            e.printStackTrace();
        }

    }

    //---------------------------------------------快捷登录
    private static final String fastLoginInfoKey="fastLoginInfoKey";
    public static void saveFastLogin(Context ctx, FastLoginInfo fastLoginInfo){
        // Copies the nickname, user name and avatar from the current user data into the entry
        // before storing it as a Parcelable; null deletes the key.
        if(fastLoginInfo!=null){
            UserInfo userInfo=BaseViewModel.getUserData();//把用户信息写进快捷登录里面
            fastLoginInfo.nickName=userInfo.nickName;
            fastLoginInfo.username=userInfo.userName;
            fastLoginInfo.avatar=userInfo.avatar;
            MMKVUtils.putParcelable(ctx, fastLoginInfoKey,fastLoginInfo);
        }else {
            MMKVUtils.removeKey(fastLoginInfoKey);
        }
    }
    public static FastLoginInfo getFastLogin(Context ctx){
        // startLoginPage treats a non-null result as a remembered device.
        return MMKVUtils.getParcelable(ctx,fastLoginInfoKey,FastLoginInfo.class);
    }
}

/*
 * Base ViewModel that keeps a reference to its BaseActivity so it can run work on the UI thread
 * and toggle the loading indicator. Its static helpers store the login token and the user-info
 * JSON in MMKV, and derive login state and the chosen role from them. getUserData returns null
 * unless a non-empty token is stored, and saveloginInfo clears that token whenever the saved user
 * has no id. The instance methods add the crash-report id, location fields and push registration
 * id to the request, then run register, login and user-check calls synchronously, so they block
 * the calling thread. BaseObserver screens RxJava responses, diverting three specific result codes
 * to a forced-logout path before subclasses see them.
 */
package com.ixrerio.modulecommon.base;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import com.ixrerio.modulecommon.chat.chatsocket.ChatManager;
import com.ixrerio.modulecommon.common.map.LocationAndMapUtil;
import com.ixrerio.modulecommon.http.RetrofitFactory;
import com.ixrerio.modulecommon.jpush.JPushUtil;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.user.UserApi;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.user.UserRole;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.CrashAndAnalyticsReportUtils;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.modulecommon.util.Tools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseViewModel extends ViewModel {
    /**
     * Each ViewModel instance creates its own UserApi proxy from the shared Retrofit factory.
     */
    protected UserApi userApi = RetrofitFactory.getApiRetrofit().create(UserApi.class);
    /**
     * Stays null until setActivity is called; showLoading, closeLoading and runRunnable check for
     * that, but doTask does not.
     */
    BaseActivity activity;

    public BaseActivity getActivity() {
        return activity;
    }

    /**
     * If activity is still null, the NullPointerException is caught and printed, so the task
     * simply does not run; a null callback is skipped.
     */
    public void doTask(Runnable comCallBack) {
        if (comCallBack != null) {
            try {
                activity.runOnUiThread(comCallBack);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public void showLoading() {
        if (activity != null) {
            activity.showLoading();
        }
    }

    public void closeLoading() {
        if (activity != null) {
            activity.closeLoading();
        }
    }

    /**
     * 将任务方式Runnable 在UI线程中运行
     *
     * @param runnable
     */
    public void runRunnable(Runnable runnable) {
        // With no activity attached, the runnable is dropped without notice.
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

    ////////////////////////////////////////// 静态方法 ///////////////////////////////////////////////

    private static final String LoginTokenKey = "LoginTokenKey";

    /**
     * A missing token is reported as "", so callers and islogin never handle null.
     */
    public static String getLoginToken() {
        String token = MMKVUtils.getString(ApplicationProxy.getSelfApplication(), LoginTokenKey);
        return token == null ? "" : token;
    }

    public static void saveLoginToken(String token) {
        MMKVUtils.putString(ApplicationProxy.getSelfApplication(), LoginTokenKey, token);
    }

    /**
     * The token is written first, but saveloginInfo may then overwrite it with "" if userInfo
     * carries no userId.
     */
    public static void saveLoginToken2UserInfo(String token, UserInfo userInfo) {
        MMKVUtils.putString(ApplicationProxy.getSelfApplication(), LoginTokenKey, token);
        saveloginInfo(userInfo);
    }

    public static boolean islogin() {
        String token = getLoginToken();
        return !TextUtils.isEmpty(token);
    }


    /**
     * getCircleUser never returns null, so no null check is needed here, though the id itself may
     * be unset.
     */
    public static Long getMyRecruitID() {
        UserInfo userInfo = getCircleUser();
        return userInfo.recruitId;
    }

    public static Long getCircleUserID() {
        UserInfo userInfo = getCircleUser();
        return userInfo.userId;
    }


    /**
     * Picks the task by state: stored user info that parses plus a token runs the user-info check
     * task, and anything else runs the logout task. In both cases the callback's result is
     * ignored.
     */
    public static void initUserInfo(BaseActivity activity) {
        if (getUserData() != null && islogin()) {
            com.ixrerio.modulecommon.login.LoginProxyDialog.showTaskLoading(activity, new HashMap<String, Object>(), "检测用户信息", false, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean finish, String env) {
                    return false;
                }
            });
        } else {
            com.ixrerio.modulecommon.login.LoginProxyDialog.showTaskLoading(activity, new HashMap<String, Object>(), "退出", false, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean finish, String env) {
                    return false;
                }
            });
        }

    }

    private static final String UserInfoSaveKey = "UserInfoSaveKey";

    /**
     * Replaces the whole stored record: a null argument becomes a blank UserInfo, a missing avatar
     * gets the default image, and the object is serialized to JSON. The avatar default is written
     * into the caller's object itself. The userId then decides the session side effects.
     */
    public static void saveloginInfo(UserInfo BackInfo) {
        if (BackInfo == null) {
            BackInfo = new UserInfo();
        }

        if (TextUtils.isEmpty(BackInfo.avatar)) {
            BackInfo.avatar = "https://imgs.app.example/images/userAvatar.png";
        }

        MMKVUtils.putString(ApplicationProxy.getSelfApplication(), UserInfoSaveKey, GsonUtils.javaObject2String(BackInfo));


        // A null or 0 userId counts as logged out: the token is blanked after the info is written
        // and chat is torn down. Otherwise unread counts are refreshed and the chat manager is
        // created if needed.
        if (BackInfo.userId == null || BackInfo.userId == 0) {
            MMKVUtils.putString(ApplicationProxy.getSelfApplication(), LoginTokenKey, "");
            ChatManager.getInstanceWithInit().destroyOnLoginOut();
        } else {
            UserViewModel.getInstance().getUnReadCountInfo();
            ChatManager.getInstanceWithInit();
        }
    }

    /**
     * 是否选择身份HR
     *
     * @return
     */
    public static boolean isHr() {
        // Requires both a token and parseable user info; only then is choseRole compared with
        // RoleHR.
        if (!islogin()) {
            return false;
        }
        UserInfo userInfo = getUserData();
        if (Tools.isNull(userInfo)) {
            return false;
        }
        return Objects.equals(userInfo.choseRole, UserRole.RoleHR);
    }

    /**
     * True when any entry in roles has roleKey RoleHR; an empty or null role list gives false.
     */
    public static boolean canSwap2Hr() {
        UserInfo userInfo = getUserData();
        if (Tools.isNull(userInfo)) {
            return false;
        }
        List<UserRole> userRoles = userInfo.roles;
        if (userRoles == null || userRoles.size() == 0) {
            return false;
        }
        for (UserRole userRole : userRoles
        ) {
            if (Objects.equals(userRole.roleKey, UserRole.RoleHR)) {
                return true;
            }
        }

        return false;
    }

    public static boolean isAdmin() {
        return false;
    }

    /**
     * 对应的角色码 RoleHR RoleCommon....
     *
     * @return
     */
    public static String getUserRole() {
        // Anything other than the HR choice, including being logged out, maps to RoleCommon.
        return isHr() ? UserRole.RoleHR : UserRole.RoleCommon;
    }

    /**
     * Flips choseRole (RoleHR becomes RoleCommon, and anything else becomes RoleHR) and persists
     * the change through saveloginInfo, so the userId check and its chat side effects run again.
     * Listeners are notified only after the save.
     */
    public static void switchHR() {
        UserInfo userInfo = getUserData();
        if (Tools.isNull(userInfo)) {
            return;
        }
        if (isHr()) {
            userInfo.choseRole = UserRole.RoleCommon;
        } else {
            userInfo.choseRole = UserRole.RoleHR;
        }
        saveloginInfo(userInfo);
        LoginProxyDialog.onUserRoleChange();
    }

    /**
     * Merges into the stored JSON instead of replacing it: each non-null value in userData_info
     * overwrites its key, while null values leave existing keys as they were. Unlike the UserInfo
     * overload, this one never touches the token or chat.
     */
    public static void saveloginInfo(Map<String, Object> userData_info) {
        String info = MMKVUtils.getString(ApplicationProxy.getSelfApplication(), UserInfoSaveKey);
        Map<String, Object> infoMap = GsonUtils.parseObject(info, Map.class);
        for (String key :
                userData_info.keySet()) {
            Object o = userData_info.get(key);
            if (o != null) {
                infoMap.put(key, o);
            }
        }

        // The avatar default is applied after the merge, so an incoming empty avatar string is
        // also replaced.
        if (infoMap.get("avatar") == null || TextUtils.isEmpty(infoMap.get("avatar").toString())) {
            infoMap.put("avatar", "https://imgs.app.example/images/userAvatar.png");
        }

        MMKVUtils.putString(ApplicationProxy.getSelfApplication(), UserInfoSaveKey, GsonUtils.javaObject2String(infoMap));
    }

    /**
     * 获取当前User对象,方便使用
     *
     * @return
     */
    public static UserInfo getCircleUser() {
        // Never returns null: when logged out or when the stored JSON fails to parse, callers get
        // a fresh blank UserInfo.
        UserInfo userInfo = getUserData();
        if (Tools.isNull(userInfo)) {
            return new UserInfo();
        }
        return userInfo;
    }

    /**
     * Returns null when there is no token, or when reading or parsing throws.
     */
    public static UserInfo getUserData() {
        if (!islogin()) {
            return null;
        }
        try {
            String targetInfo = MMKVUtils.getString(ApplicationProxy.getSelfApplication(), UserInfoSaveKey);
            return GsonUtils.parseObject(targetInfo, UserInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }


        return null;
    }

    /**
     * 获取当前网络IP 地址
     */
    public void getUrl(Context context){
        // Asynchronously fetches a JSON document and stores its "ip" field under "app_IP" in the
        // given context's MMKV. Failures, empty values and parse errors leave the stored value
        // unchanged.
        Call<ResponseBody> call;
        try {
            call = userApi.getUrl("https://whois.pconline.com.cn/ipJson.jsp?json=true");
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // For error responses body() can be null; the resulting exception is caught by
                    // the inner catch.
                    if(response!=null){
                        try {
                            String app_IP = GsonUtils.getStringFromJsonObject(GsonUtils.parseObject(response.body().string()),"ip");
                            if(!TextUtils.isEmpty(app_IP)){
                                MMKVUtils.putString(context,"app_IP",app_IP);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Blocking call that adds extra keys to the caller's params map before sending it. It returns
     * null when there is no Application, on IOException, or when the response has no body.
     */
    public BaseResult<UserInfo> regist_sync(Map<String, Object> params) {
        try {
            Application app = ApplicationProxy.getSelfApplication();
            if (app == null) {
                return null;
            }
            String s_buglyUserId = MMKVUtils.getString(app, "buglyUserId");
            if (!TextUtils.isEmpty(s_buglyUserId)) {
                params.put("buglyUserId", s_buglyUserId);
            }
            // Lets LocationAndMapUtil add its fields to the same map before the push id is added.
            LocationAndMapUtil.tryFitLocationParams(params);

            String jpushRegisterId = JPushUtil.getJPushRegisterId();
            if (!TextUtils.isEmpty(jpushRegisterId)) {
                params.put("jpushRegisterId", jpushRegisterId);
            }

            Call<BaseResult<UserInfo>> regist_sync = userApi.regist_sync(params);
            Response<BaseResult<UserInfo>> baseResultResponse = regist_sync.execute();
            BaseResult<UserInfo> body = baseResultResponse.body();
            return body;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same request enrichment as regist_sync, then the endpoint is chosen by the "appLoginForm"
     * entry, which stays in the map that is sent. For example, absent goes to login_sync, the
     * one-key value goes to fastLoginByOneKey_sync, and any unrecognised non-null value goes to
     * the password endpoint.
     */
    public BaseResult<UserInfo> login_sync(Map loginForm) {
        try {
            Application app = ApplicationProxy.getSelfApplication();
            if (app == null) {
                return null;
            }

            String s_buglyUserId = MMKVUtils.getString(app, "buglyUserId");
            if (!TextUtils.isEmpty(s_buglyUserId)) {
                loginForm.put("buglyUserId", s_buglyUserId);
            }
            LocationAndMapUtil.tryFitLocationParams(loginForm);

            String jpushRegisterId = JPushUtil.getJPushRegisterId();
            if (!TextUtils.isEmpty(jpushRegisterId)) {
                loginForm.put("jpushRegisterId", jpushRegisterId);
            }

            // 按登录方式选择对应接口
            Call<BaseResult<UserInfo>> loginCall = null;
            Object appLoginForm = loginForm.get("appLoginForm");
            if (appLoginForm == null) {
                loginCall = userApi.login_sync(loginForm);
            } else {
                if (appLoginForm.equals("快捷登录")) {
                    loginCall = userApi.fastLoginByRemember(loginForm);
                } else if (appLoginForm.equals("一键登录")) {
                    loginCall = userApi.fastLoginByOneKey_sync(loginForm);
                } else if (appLoginForm.equals("验证码登录")) {
                    loginCall = userApi.fastLoginByPhone_sync(loginForm);
                } else {
                    loginCall = userApi.fastLoginByPassword_sync(loginForm);
                }
            }

            // Synchronous execute blocks this thread. A null body, such as on an HTTP error, is
            // returned as null.
            Response<BaseResult<UserInfo>> baseResultResponse = loginCall.execute();
            BaseResult<UserInfo> body = baseResultResponse.body();
            return body;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Fire-and-forget logout request run on the io scheduler. BaseObserver still routes the
     * forced-logout codes to its logout path.
     */
    public void loginOut() {
        userApi.loginOut(new HashMap<String, Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<FastLoginInfo>() {
                    @Override
                    public void onRequestSuccess(BaseResult<FastLoginInfo> baseResult) {
                        baseResult.isSuccess();
                    }
                });

    }

    /**
     * Builds a fresh parameter map, so nothing of the caller's is changed. Returns null when the
     * body or its data is missing, and catches every Exception, where the other sync calls catch
     * only IOException.
     */
    public BaseResult<UserInfo> checkUserInfo_sync() {
        try {

            Application app = ApplicationProxy.getSelfApplication();
            if (app == null) {
                return null;
            }

            String s_buglyUserId = MMKVUtils.getString(app, "buglyUserId");
            Map<String, Object> params = new HashMap<>();
            if (!TextUtils.isEmpty(s_buglyUserId)) {
                params.put("buglyUserId", s_buglyUserId);
            }
            LocationAndMapUtil.tryFitLocationParams(params);

            String jpushRegisterId = JPushUtil.getJPushRegisterId();
            if (!TextUtils.isEmpty(jpushRegisterId)) {
                params.put("jpushRegisterId", jpushRegisterId);
            }

            Call<BaseResult<UserInfo>> regist_sync = userApi.getUserInfo_sync(params);
            Response<BaseResult<UserInfo>> baseResultResponse = regist_sync.execute();
            BaseResult<UserInfo> body = baseResultResponse.body();
            if (body == null) {
                return null;
            }
            UserInfo data = body.getData();
            if (data == null) {
                return null;
            }
            return baseResultResponse.body();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Runs on a new thread and discards the response. An IOException is printed and otherwise
     * ignored on that thread.
     */
    public void newGetMapping(LessonStation lessonStation) {
        new Thread() {

            @Override
            public void run() {
                super.run();
                try {
                    userApi.newGetMapping(ComUtil.toJSONObjectWithOutNUll(lessonStation)).execute().body();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }


    //////////////////////////////// 通用回调 - Start//////////////////////////////////

    /**
     * 接口请求回调 - 做了一部分封装
     *
     * @param <T>
     */
    public abstract class BaseObserver<T> implements Observer<BaseResult> {

        /**
         * 请求成功
         *
         * @param baseResult
         */
        public abstract void onRequestSuccess(BaseResult<T> baseResult);

        /**
         * 请求失败
         */
        public void onRequestFail(Throwable e) {
        }

        /**
         * No-op hook; onNext never calls it.
         */
        public void gotoLogin() {
        }

        /**
         * The Disposable is not kept, so this observer offers no way to cancel the subscription.
         */
        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(BaseResult baseResult) {
            // A null result goes to onRequestFail with a synthetic exception instead of reaching
            // onRequestSuccess.
            if (baseResult == null) {
                ComUtil.logd("普通请求", "BaseViewModel", "101", "网络可能有问题", "返回数据为空");
                onRequestFail(new Exception("返回数据为空"));
                return;
            }
            // For these three codes the token and the serialized result are reported, then the
            // forced-logout flow runs. Neither onRequestSuccess nor onRequestFail is called.
            if (99 == baseResult.getCode() || 90000001 == baseResult.getCode() || 99999999 == baseResult.getCode()) {
                CrashAndAnalyticsReportUtils.saveLogOrReport(false, GsonUtils.javaObject2String(
                        new LogOutMsg(getLoginToken()
                                , GsonUtils.javaObject2String(baseResult)
                                , "通用网络请求"
                                , "")));

                com.ixrerio.modulecommon.login.LoginProxyDialog.initUserInfo_forLoginOut();
                return;
            }
            // Every other code reaches onRequestSuccess, including non-success ones, so subclasses
            // must check the result themselves.
            onRequestSuccess(baseResult);
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            ComUtil.logd("普通请求", "BaseViewModel", "101", "网络可能有问题", e.getMessage());
            onRequestFail(e);
        }

        @Override
        public void onComplete() {
        }
    }

    //////////////////////////////// 通用回调 - End//////////////////////////////////


}

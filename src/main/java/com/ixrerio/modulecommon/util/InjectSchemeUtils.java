/*
 * Saves promotion parameters taken from a scheme URL and later acts on them once the user is
 * logged in. trySaveSchemeUrlInfo parses the URL with getTheParamsOfUrl, checks the result with
 * paramsOk and stores the map as JSON under one MMKV key. trySchemeConsume reads that map back,
 * throttles attempts and passes the map to startConsumeSkipParams. There, the module value picks
 * one action: placing a training order, binding an agent, binding a resume, or binding a shared
 * article or job. Most paths end in clearParams, which overwrites the stored map with an empty
 * one.
 */
package com.ixrerio.modulecommon.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.model.AddOrderResult;
import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulecommon.order.TrainOrder;
import com.ixrerio.modulecommon.spread.SpreadViewModel;
import com.ixrerio.modulecommon.user.UserViewModel;

import java.util.HashMap;
import java.util.Map;

public class InjectSchemeUtils {

    /**
     * Time of the last attempt that passed the throttle in trySchemeConsume. It starts at 0, so
     * the first attempt passes.
     */
    private static long lastTryTime;
    /**
     * Minimum gap in milliseconds between two consume attempts.
     */
    private static int limitDuration = 3000;
    //限制消费频率为3秒

    private final static String saveKey = "schemeUrlParam";

    /**
     * 取出地推参数 返回的是已经解码过的，不需要二次解码
     */
    public static Map<String, Object> getTheParamsOfUrl(String uri) {
        // A null URI is treated as empty, which parses to a Uri with no query, so the method
        // returns an empty map.
        if (uri == null) {
            uri = "";
        }
        Map<String, Object> promotionMap = new HashMap();
        try {
            Uri selectUri = Uri.parse(uri);

            // getQueryParameter throws for a non-hierarchical URI. The catch below then returns
            // the map, still empty because no put runs before these reads.
            String classId = selectUri.getQueryParameter("classId");
            String agentId = selectUri.getQueryParameter("agentId");
            String courseIds = selectUri.getQueryParameter("courseIds");
            String promoteStudentId = selectUri.getQueryParameter("promoteStudentId");
            String module = selectUri.getQueryParameter("module");
            String aboutId = selectUri.getQueryParameter("aboutId");
            //文章和职位分享
            //shareCircle为分享文章，shareJob为分享职位

            if (!TextUtils.isEmpty(module)) {
                // Nothing is copied unless module is present and non-empty, and each other key is
                // added only when it is non-empty. Example: ?module=bindAgent&agentId=7 gives
                // {module=bindAgent, agentId=7}.
                promotionMap.put("module", module);

                if (!TextUtils.isEmpty(classId)) {
                    promotionMap.put("classId", classId);
                }
                if (!TextUtils.isEmpty(agentId)) {
                    promotionMap.put("agentId", agentId);
                }
                if (!TextUtils.isEmpty(courseIds)) {
                    promotionMap.put("courseIds", courseIds);
                }
                if (!TextUtils.isEmpty(promoteStudentId)) {
                    promotionMap.put("promoteStudentId", promoteStudentId);
                }
                if (!TextUtils.isEmpty(aboutId)) {
                    promotionMap.put("aboutId", aboutId);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return promotionMap;
    }

    /**
     * 尝试保存地推参数
     *
     * @return 是否保存成功
     */
    public static boolean trySaveSchemeUrlInfo(Activity activity, String spreadUrl, boolean skipAfterHome, boolean showProgressDialog, boolean hiddenCall) {
        // Returns false when the URL has no module or nothing besides it, and a previously saved
        // map is then left as it was. On success the new map replaces any saved one.
        Map<String, Object> theParams = getTheParamsOfUrl(spreadUrl);
        if (!paramsOk(theParams)) {
            return false;
        } else {
            //保存参数并清除剪切板信息
            ComUtil.logd("地推数据处理", "保存地推参数", GsonUtils.javaObject2String(theParams));
            saveParams(theParams);
            // The clipboard is cleared only after a successful save.
            ComUtil.clearClipboard(ApplicationProxy.getSelfApplication());
            return true;
        }
    }

    /**
     * 保存地推参数
     */
    private static void saveParams(Map<String, Object> params) {
        // The whole map is stored as one JSON string under saveKey, replacing what was there.
        MMKVUtils.putString(ApplicationProxy.getSelfApplication(), saveKey, GsonUtils.javaObject2String(params));
    }

    /**
     * Returns null if reading or parsing the stored JSON throws. trySchemeConsume treats null the
     * same as an empty map.
     */
    private static Map<String, Object> getTheParams() {
        try {
            return GsonUtils.getMap(MMKVUtils.getString(ApplicationProxy.getSelfApplication(), saveKey));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void onLoginFail() {
        // Does nothing when the main activity is already on the stack. Otherwise the main screen
        // is started with an empty argument and a callback that returns false.
        if (ApplicationProxy.instance.stackHasMainActivity()) {
            return;
        }
        BaseActivity.startMain("", new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean option, String param) {
                return false;
            }
        });
    }

    /**
     * 尝试地推功能，地推参数仍在的情况下尝试调用
     *
     * @param tryAddOrder 是否请求下单
     */
    public static void trySchemeConsume(boolean tryAddOrder) {
        // The checks run in this order: login, stored parameters, throttle. Only an attempt that
        // passes all three resets lastTryTime, so calls made while logged out or with nothing
        // saved do not delay a later attempt.
        if (!BaseViewModel.islogin()) {
            //用户未登录，不请求内容
            return;
        }
        Map<String, Object> theParams = getTheParams();
        if (theParams == null || theParams.size() == 0) {
            //地推参数为空,不处理
            return;
        }
        long curTime = System.currentTimeMillis();
        // Example with the 3000 ms limit: an attempt at t=10000 passes, one at t=12500 (gap 2500)
        // is dropped, and one at t=13000 passes.
        if ((curTime - lastTryTime) < limitDuration) {
            //限制请求三秒一次
            ComUtil.logd("地推数据处理", "控制间隔防止重复提交");
            return;
        }
        // The time is recorded before the main-activity check. An attempt made before the main
        // screen exists therefore still blocks retries for the next 3000 ms.
        lastTryTime = curTime;

        try {
            // Parameters stay saved when the main activity is not on the stack, so a later call
            // can still consume them.
            if (ApplicationProxy.instance.stackHasMainActivity()) {
                //首页已经打开了
                startConsumeSkipParams(theParams, tryAddOrder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean paramsOk(Map<String, Object> params) {
        // Requires module plus at least one more entry. A map holding only module fails, and so
        // does an empty map such as the one clearParams saves.
        if (params != null && params.size() > 1) {
            Object module = params.get("module");
            return module != null && !TextUtils.isEmpty(module.toString());
        }
        return false;
    }

    private static void clearParams() {
        ComUtil.logd("地推数据处理", "清除地推参数");
        // Overwrites the stored entry with an empty map rather than removing the key.
        saveParams(new HashMap());
    }

    /**
     * 处理地推参数
     *
     * @param tryAddOrder 是否提交订单，绑定代理商、绑定简历等不提交订单
     */
    public static void startConsumeSkipParams(Map<String, Object> params, boolean tryAddOrder) {

        if (!paramsOk(params)) {
            return;
        }
        //处理业务
        Object module = params.get("module");
        // An agentBuy map stays saved when tryAddOrder is false, so a later call with true can
        // still place the order. A module that matches none of the branches is neither handled nor
        // cleared.
        if (module.equals("agentBuy")) {
            if (tryAddOrder) consumeTrainPromotion(params);
        } else if (module.equals("bindAgent")) {
            // The agentId and promoteStudentId entries are cast to String. A missing entry passes
            // null, which the callee's isEmpty check treats as empty.
            cosumeBindAgent((String) params.get("agentId"));
        } else if (module.equals("bindResume")) {
            cosumeBindResume((String) params.get("promoteStudentId"));
        } else if (module.equals("shareCircle") || module.equals("shareJob")) {
            bindShare((String) params.get("promoteStudentId"), module + "", (String) params.get("aboutId"));
        }
    }

    private static void bindShare(String promoteStudentId, final String moduleStr, final String aboutIdStr) {
        // Without a promoteStudentId, aboutId must be numeric. Otherwise parseLong throws before
        // clearParams runs, and the parameters stay saved. After a bind, a non-numeric aboutId
        // only skips the detail page.
        if (TextUtils.isEmpty(promoteStudentId)) {
            //直接打开文章或职位详情
            if (moduleStr.equals("shareCircle")) {
                ARouter.getInstance().build("/circleArticle/detail_article_activity").withLong("id", Long.parseLong(aboutIdStr)).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            } else if (moduleStr.equals("shareJob")) {
                ARouter.getInstance().build("/job/MyJobDetail").withLong("id", Long.parseLong(aboutIdStr)).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            }
            clearParams();
            return;
        }

        ComUtil.logd("地推数据处理", "条件满足，尝试关于分享的绑定逻辑- 成功的话 如果文章跳转文章详情，如果职位跳转到职位详情");
        // The emitted string is ignored. Any emission counts as completion, after which the detail
        // page is opened and the map cleared.
        new SpreadViewModel().bindShare(promoteStudentId, moduleStr, aboutIdStr).observeForever(new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A non-numeric aboutId is caught here, so clearParams below still runs.
                try {
                    if (moduleStr.equals("shareCircle")) {
                        ARouter.getInstance().build("/circleArticle/detail_article_activity").withLong("id", Long.parseLong(aboutIdStr)).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                    } else if (moduleStr.equals("shareJob")) {
                        ARouter.getInstance().build("/job/MyJobDetail").withLong("id", Long.parseLong(aboutIdStr)).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                clearParams();
            }
        });
    }

    private static void cosumeBindAgent(String agentId) {
        // With no agentId the map is cleared and the spread main page is still opened. That is the
        // same destination as after a successful bind.
        if (TextUtils.isEmpty(agentId)) {
            clearParams();
            ARouter.getInstance().build("/spread/Spread_Main_activity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            return;
        }
        ComUtil.logd("地推数据处理", "条件满足，尝试代理商绑定。执行成功跳转推广雇主页面");
        // The page is opened on every emission, whatever its value. CLEAR_TOP closes activities
        // above an existing instance of that page.
        new SpreadViewModel().bindAgent(agentId).observeForever(new Observer<String>() {
            @Override
            public void onChanged(String s) {
                clearParams();
                ARouter.getInstance().build("/spread/Spread_Main_activity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            }
        });
    }

    private static void cosumeBindResume(String promoteStudentId) {
        // An empty promoteStudentId only clears the map. No request or navigation follows.
        if (TextUtils.isEmpty(promoteStudentId)) {
            clearParams();
            return;
        }
        ComUtil.logd("地推数据处理", "条件满足，绑定简历");
        // Any emission ends the flow by clearing the map; the result string is not inspected.
        new SpreadViewModel().bindResume(promoteStudentId).observeForever(new Observer<String>() {
            @Override
            public void onChanged(String s) {
                clearParams();
            }
        });
    }

    private static void consumeTrainPromotion(Map<String, Object> promotionParam) {
        // When canUseOutScan is false, a toast is shown and the map is cleared, so the order is
        // not retried later.
        if (!TrainControlInfo.getInfo(ApplicationProxy.getSelfApplication()).canUseOutScan) {
            ToastUtils.showToast("功能暂时未开放！");
            ComUtil.logd("地推数据处理", "canUseOutScan为false，功能暂时未开放");
            clearParams();
            return;
        }
        consumeTrainPromotionInner(promotionParam);
    }

    /**
     * 尝试下单
     */
    private static void consumeTrainPromotionInner(Map<String, Object> promotionParam) {
        try {
            String classId = (String) promotionParam.get("classId");
            String courseIds = (String) promotionParam.get("courseIds");
            // Each id is parsed separately. A missing or non-numeric value throws inside its own
            // try and leaves that id null, without stopping the order.
            Long agentId = null;
            try {
                agentId = Long.parseLong((String) promotionParam.get("agentId"));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // type is 4 for a positive agentId, is changed to 5 by a positive promoteStudentId,
            // and is otherwise 0. Example: agentId "12" with no promoteStudentId gives 4, and
            // adding promoteStudentId "3" gives 5.
            int type = agentId == null || agentId <= 0 ? 0 : 4;

            Long promoteStudentId = null;
            try {
                promoteStudentId = Long.parseLong((String) promotionParam.get("promoteStudentId"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            type = promoteStudentId == null || promoteStudentId <= 0 ? type : 5;
            // An exception from outside the two parses, such as a failed cast or one thrown by
            // toAddOrder, reaches the outer catch, which clears the map.
            toAddOrder(classId, courseIds, type, agentId, promoteStudentId);

        } catch (Exception e) {
            //处理异常清除参数
            clearParams();
            e.printStackTrace();
        }
    }

    private static void toAddOrder(String classId, String courseIds, int type, Long agentId, Long promoteStudentId) {
        ComUtil.logd("地推数据处理", "培训课程推广-尝试下单。如果请求成功，没有订单号会进入订单列表，有就进入订单详情");

        UserViewModel.getInstance().addTrainOrder(ModuleEnum.COURSE, classId, "", courseIds, agentId, promoteStudentId, "").observeForever(new Observer<AddOrderResult>() {
            @Override
            public void onChanged(AddOrderResult addOrderResult) {
                // The map is cleared on every emission, before the null check, so even a null
                // result ends the promotion flow.
                clearParams();
                if (addOrderResult == null) {
                    return;
                }

                // An orderNo of -1 sends the user to the order list. Any other value opens that
                // order's detail page.
                if (addOrderResult.orderNo == -1) {
                    ARouter.getInstance().build("/train/Train_OrderList").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                } else {
                    TrainOrder.gotoDetail(ModuleEnum.COURSE.name(), addOrderResult.orderNo, false, null);
                }
            }
        });
    }

}

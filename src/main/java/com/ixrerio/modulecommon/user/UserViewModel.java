/*
 * Client-side gateway to the user-related server API: orders and payment, wallet and balance,
 * shipping addresses, verification codes, profile edits, friends and blacklists, chat sessions and
 * unread counts, the near-love matching flow and visitor logs. Most public methods follow one
 * path: they build a parameter map, often from the current user id or role held statically by
 * BaseViewModel, and send it through userApi on the io scheduler. The callback runs on the main
 * thread and writes the outcome into a MutableLiveData that the method created and returned at
 * once, so a caller must observe that object to see the later value, which stays empty when the
 * server rejects the call in many methods. A few methods instead fill a caller-supplied
 * BaseLiveData or ComCallBack. The shared instance is held through a SoftReference, so lasting
 * state such as the unread-count LiveData and the near-love flags is kept in static fields rather
 * than on the instance.
 */
package com.ixrerio.modulecommon.user;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import cn.dalritor.circlearticle.model.VideoUser;

import com.alibaba.fastjson2.JSONObject;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.UserInfoAndFriendInfo;
import com.ixrerio.modulecommon.UserOnlin;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseLiveData;
import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.base.FastLoginInfo;
import com.ixrerio.modulecommon.base.LogEvent;
import com.ixrerio.modulecommon.base.LogEventEnum;
import com.ixrerio.modulecommon.chat.chatsocket.ChatManager;
import com.ixrerio.modulecommon.chat.model.ChatFriend;
import com.ixrerio.modulecommon.chat.model.ChatFriendApply;
import com.ixrerio.modulecommon.chat.model.ChatGroup;
import com.ixrerio.modulecommon.chat.model.ChatRecord;
import com.ixrerio.modulecommon.chat.model.CustomImg;
import com.ixrerio.modulecommon.chat.model.SessionUnReadMap;
import com.ixrerio.modulecommon.common.map.LocationAndMapUtil;
import com.ixrerio.modulecommon.jpush.PushDeviceInfo;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.model.AbleRealAuth;
import com.ixrerio.modulecommon.model.AccountTypeEnum;
import com.ixrerio.modulecommon.model.AddOrderResult;
import com.ixrerio.modulecommon.model.AmountDetailStatistical;
import com.ixrerio.modulecommon.model.BalanceBills;
import com.ixrerio.modulecommon.model.BalanceShareBenefitItem;
import com.ixrerio.modulecommon.model.MallAddress;
import com.ixrerio.modulecommon.model.MallBalance;
import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulecommon.model.UserComplaint;
import com.ixrerio.modulecommon.model.WalletBalance;
import com.ixrerio.modulecommon.nearlove.NearLove;
import com.ixrerio.modulecommon.nearlove.NearMsg;
import com.ixrerio.modulecommon.nearlove.TimingMsgSource;
import com.ixrerio.modulecommon.order.PayInfo;
import com.ixrerio.modulecommon.order.PayTypeEnum;
import com.ixrerio.modulecommon.order.TrainOrder;
import com.ixrerio.modulecommon.share.ShareData;
import com.ixrerio.modulecommon.share.ShareResult;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.modulecommon.util.DesUtils;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.view.SideIndexBar;
import com.ixrerio.moduleedu.activity.myclass.EduViewModel;
import com.ixrerio.modulemain.video.VideoUserFriend;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.SoftReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * 用户管理
 */
public class UserViewModel extends BaseViewModel {

    /**
     * Holds the shared instance softly, so the garbage collector may clear it under memory
     * pressure; after that, getInstance builds a fresh UserViewModel and any state stored on the
     * old instance is gone. Static fields in this class are unaffected.
     */
    static SoftReference<UserViewModel> userViewModelSoftReference;

    /**
     * Creates a new instance when none exists yet or when the soft reference has been cleared,
     * then returns the referenced object. Callers can therefore receive different instances over
     * the life of the process, for example one made at startup and another made after a low-memory
     * clear.
     */
    public static UserViewModel getInstance() {
        if (userViewModelSoftReference == null || userViewModelSoftReference.get() == null) {
            userViewModelSoftReference = new SoftReference<>(new UserViewModel());
        }
        return userViewModelSoftReference.get();
    }

    /**
     * Loads the list of video access requests matching the caller's filter map. The loading
     * indicator is shown before the request and closed in the success callback; a successful
     * result emits the list, and a rejected one only shows the server's message.
     */
    public MutableLiveData<List<VideoUser>> loadVideoUserAskAccessList(Map<String, Object> params) {
        MutableLiveData<List<VideoUser>> data = new MutableLiveData<>();
        showLoading();
        // Common chain used across this class: the call runs on the io scheduler and the callback
        // is observed on the Android main thread, which is what MutableLiveData.setValue requires.
        userApi.loadVideoUserAskAccessList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<VideoUser>>() {
            @Override
            public void onRequestSuccess(BaseResult<List<VideoUser>> result) {
                closeLoading();
                if (result.isSuccess()) {
                    data.setValue(result.getData());
                } else {
                    ToastUtils.showToast(result.getMsg());
                }
            }
        });

        return data;
    }

    /**
     * Removes entries from the video access-request list using the caller's map; same loading and
     * toast handling as the list load, and on success it emits the server's data string.
     */
    public MutableLiveData<String> removeVideoUserAskAccessList(Map<String, Object> params) {
        MutableLiveData<String> data = new MutableLiveData<>();
        showLoading();
        userApi.removeVideoUserAskAccessList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> result) {
                closeLoading();
                if (result.isSuccess()) {
                    data.setValue(result.getData());
                } else {
                    ToastUtils.showToast(result.getMsg());
                }
            }
        });

        return data;
    }

    /**
     * Sends the foreground flag exactly as passed, but only when a user is logged in. The response
     * is ignored, and the returned LiveData is not given a value on any path, so callers cannot
     * use it to wait for completion.
     */
    public MutableLiveData<String> reportIsAppForeground(int isAppForeground) {
        MutableLiveData<String> data = new MutableLiveData<>();
        if (islogin()) {
            userApi.reportIsAppForeground(isAppForeground).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
                @Override
                public void onRequestSuccess(BaseResult<String> result) {
                }
            });

        }

        return data;
    }


    /**
     * Loads a page of video friends for the given filter map and, when a totalCount holder is
     * passed, also publishes the server's total count into it; pass null to skip the total.
     */
    public MutableLiveData<List<VideoUserFriend>> loadVideoUserFriendList(Map<String, Object> params, MutableLiveData<Integer> totalCount) {
        MutableLiveData<List<VideoUserFriend>> data = new MutableLiveData<>();
        showLoading();
        userApi.loadVideoUserFriendList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<VideoUserFriend>>() {
            @Override
            public void onRequestSuccess(BaseResult<List<VideoUserFriend>> result) {
                closeLoading();
                if (result.isSuccess()) {
                    // The total is written only when it differs from the holder's current value,
                    // so its observers are not notified again for an unchanged count. Example:
                    // holder at 5 and server total 5 leaves it alone; server total 6 sets 6.
                    if (totalCount != null && totalCount.getValue() != null) {
                        if (!totalCount.getValue().equals(result.total)) {
                            totalCount.setValue(result.total);
                        }
                    } else if (totalCount != null) {
                        totalCount.setValue(result.total);
                    }
                    data.setValue(result.getData());
                } else {
                    ToastUtils.showToast(result.getMsg());
                }
            }
        });

        return data;
    }


    /**
     * Asks the server for the list of complaint reasons for one complaint type; the type string is
     * the only request parameter.
     */
    public MutableLiveData<List<String>> userComplaintTypeList(String type) {
        MutableLiveData<List<String>> data = new MutableLiveData<>();
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        userApi.userComplaintTypeList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<String>>() {
            @Override
            public void onRequestSuccess(BaseResult<List<String>> result) {
                closeLoading();
                if (result.isSuccess()) {
                    data.setValue(result.getData());
                } else {
                    ToastUtils.showToast(result.getMsg());
                }
            }
        });

        return data;
    }

    /**
     * Submits a complaint object as-is. The server message is toasted for every response, and only
     * a successful one emits an empty string as the completion signal.
     */
    public MutableLiveData<String> userComplaint(UserComplaint userComplaint) {
        MutableLiveData<String> data = new MutableLiveData<>();
        showLoading();
        userApi.userComplaint(userComplaint).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Object>() {
            @Override
            public void onRequestSuccess(BaseResult<Object> result) {
                ToastUtils.showToast(result.getMsg());
                closeLoading();
                if (result.isSuccess()) {
                    data.setValue("");
                }
            }
        });

        return data;
    }

    /**
     * Records a finished share on the server. Both arguments are required; the share result is
     * serialised with GsonUtils into a JSON string and sent together with shareData.shareAboutId.
     */
    public void shareLog(ShareData shareData, ShareResult shareResult) {
        if (shareData == null || shareResult == null) {
            return;
        }
        String shareResultStr = "";
        if (shareResult != null) {
            shareResultStr = GsonUtils.javaObject2String(shareResult);
        }
        ComUtil.logd("添加分享日志", "" + shareResultStr);

        // Chooses the endpoint by the subject type text: the article-share label goes to
        // shareCircle and the job-share label goes to shareJob; any other subject type stops after
        // the debug log without a request.
        if ("分享文章".equals(shareData.shareSubjectType)) {
            userApi.shareCircle(shareData.shareAboutId, shareResultStr).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
                @Override
                public void onRequestSuccess(BaseResult<String> result) {
                }
            });
        } else if ("分享职位".equals(shareData.shareSubjectType)) {
            userApi.shareJob(shareData.shareAboutId, shareResultStr).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
                @Override
                public void onRequestSuccess(BaseResult<String> result) {

                }
            });
        }

    }


    /**
     * Fetches control information for the client, passing the stored app IP and the push device
     * details, and persists the result before emitting it.
     */
    public MutableLiveData<TrainControlInfo> getTrainControlInfo(Context context) {
        MutableLiveData<TrainControlInfo> data = new MutableLiveData<>();
        String appIp = MMKVUtils.getString(context, "app_IP");
        // The IP read from storage under key "app_IP" is sent only when it is non-empty and a user
        // is logged in; in every other case an empty string is sent instead.
        if (TextUtils.isEmpty(appIp) || !islogin()) {
            appIp = "";
        }
        // Push platform, device token and push switch come from PushDeviceInfo for this context
        // and travel with every control-info request.
        PushDeviceInfo pushDeviceInfo = PushDeviceInfo.getInfo(context);
        userApi.getTrainControlInfo(appIp, pushDeviceInfo.platform, pushDeviceInfo.deviceToken, pushDeviceInfo.pushSwitch).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<TrainControlInfo>() {
            @Override
            public void onRequestSuccess(BaseResult<TrainControlInfo> result) {
                if (result.isSuccess()) {
                    // Saving happens before setValue, so any code that reads the stored
                    // TrainControlInfo from inside an observer already sees the new values.
                    TrainControlInfo.saveInfo(context, result.getResult());
                    data.setValue(result.getResult());

                }
            }
        });

        return data;
    }

    /**
     * Requests deletion of the current account and emits true on success; a rejection only shows
     * the server message and leaves the LiveData empty.
     */
    public MutableLiveData<Boolean> removeUser() {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        showLoading();
        userApi.removeUser().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> result) {
                closeLoading();
                if (result.isSuccess()) {
                    data.setValue(true);
                } else {
                    ToastUtils.showToast(result.getMsg());
                }
            }
        });

        return data;
    }

    /**
     * Fetches the mall balance of the current user. A rejected response is toasted and then passed
     * to onRequestFail so it runs the same failure handling as a transport error.
     */
    public MutableLiveData<MallBalance> getBalance() {
        MutableLiveData<MallBalance> data = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>();
        userApi.getBalance().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MallBalance>() {
                    @Override
                    public void onRequestSuccess(BaseResult<MallBalance> result) {
                        if (result.isSuccess()) {
                            MallBalance balance = result.getData();
                            // A missing balance amount is replaced with zero, so observers can
                            // format or add the BigDecimal without a null check.
                            if (balance.balance == null) {
                                balance.balance = new BigDecimal(0);
                            }
                            data.setValue(balance);
                        } else {
                            ToastUtils.showToast(result.getMsg());
                            onRequestFail(null);
                        }
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        super.onRequestFail(e);
                    }
                });

        return data;
    }

    /**
     * Creates an order. Only the arguments actually supplied are put into the request: a null
     * enum, an empty string or a null id is left out of the map rather than sent as blank.
     */
    public MutableLiveData<AddOrderResult> addTrainOrder(ModuleEnum moduleEnum, String aboutId, String shopCarIds, String goodsIds, Long agentId, Long salesmanId, String goodsNums) {
        showLoading();
        Map<String, Object> params = new HashMap<>();

        if (moduleEnum != null) {
            // The module is sent by its enum constant name, e.g. a value named RECRUIT is sent as
            // the text "RECRUIT".
            params.put("module", moduleEnum.name());
        }
        //如果有购物车id
        if (!TextUtils.isEmpty(shopCarIds)) {
            params.put("shopCarIds", shopCarIds);
        }
        if (!TextUtils.isEmpty(aboutId)) {
            params.put("aboutId", aboutId);
        }
        if (!TextUtils.isEmpty(goodsIds)) {
            params.put("goodsIds", goodsIds);
        }
        if (agentId != null) {
            params.put("agentId", agentId);
        }
        if (salesmanId != null) {
            params.put("salesmanId", salesmanId);
        }
        // Unlike the id strings, goodsNums is checked only for null, so an empty string is still
        // sent.
        if (goodsNums != null) {
            params.put("goodsNums", goodsNums);
        }

        MutableLiveData<AddOrderResult> data = new MutableLiveData<>();
        userApi.addTrainOrder(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AddOrderResult>() {
                    @Override
                    public void onRequestSuccess(BaseResult<AddOrderResult> result) {
                        closeLoading();
                        if (result.isSuccess() && result.getResult() != null) {
                            // When the server both reports creation and marks the order status as
                            // SUCCESS, the order was created and paid in one step, and a toast
                            // saying so is shown before the result is emitted.
                            if ("创建成功".equals(result.getMsg()) && "SUCCESS".equals(result.getResult().orderStatus)) {
                                ToastUtils.showToast("订单创建并支付成功");
                            }
                            // The AddOrderResult is emitted only when the call succeeded and
                            // carried a non-null result; every other case shows the server message
                            // as a long toast.
                            data.setValue(result.getResult());
                        } else {
                            ToastUtils.showLongToast(result.getMsg());
                        }
                    }
                });

        return data;
    }

    /**
     * Sends an order update with the caller's map; the server message is shown as a long toast in
     * every case, and success emits true.
     */
    public MutableLiveData<Boolean> updateTrainOrder(Map<String, Object> params) {
        showLoading();
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        userApi.updateTrainOrder(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AddOrderResult>() {
                    @Override
                    public void onRequestSuccess(BaseResult<AddOrderResult> result) {
                        closeLoading();
                        ToastUtils.showLongToast(result.getMsg());
                        if (result.isSuccess()) {
                            data.setValue(true);
                        }
                    }
                });

        return data;
    }

    /**
     * Deletes an order, identifying the buyer as the current circle user; the message is always
     * toasted and true is emitted only on success.
     */
    public MutableLiveData<Boolean> delTrainOrder(long orderNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("buyerId", UserViewModel.getCircleUserID());
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        showLoading();
        userApi.removeTrainOrder(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AddOrderResult>() {
                    @Override
                    public void onRequestSuccess(BaseResult<AddOrderResult> result) {
                        closeLoading();
                        ToastUtils.showLongToast(result.getMsg());
                        if (result.isSuccess()) {
                            data.setValue(true);
                        }
                    }
                });

        return data;
    }

    /**
     * Loads one page of orders. The page number and a fixed page size are written into the
     * caller's own map, so that map is changed by this call and reused values carry the last page
     * number.
     */
    public MutableLiveData<List<TrainOrder>> getTrainOrderList(int page, Map<String, Object> params) {
        MutableLiveData<List<TrainOrder>> data = new MutableLiveData<>();
        params.put("pageNum", page);
        // The page size is fixed at 20 here, so callers paging through orders should treat a page
        // with fewer than 20 rows as the end if the server follows that size.
        params.put("pageSize", 20);
        userApi.getTrainOrderList(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<TrainOrder>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<TrainOrder>> result) {
                        if (result.isSuccess()) {
                            List<TrainOrder> orders = result.getResult();
                            data.setValue(orders);
                        } else {
                            ToastUtils.showToast(result.getMsg());
                            // Server rejections are routed into onRequestFail after the toast,
                            // sharing the failure handling of network errors.
                            onRequestFail(null);
                        }
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        super.onRequestFail(e);
                    }
                });

        return data;
    }

    /**
     * Loads one order's details for the current user; the loading indicator is shown only when
     * isLoading is true.
     */
    public MutableLiveData<TrainOrder> getTrainOrderDetail(long orderId, boolean isLoading) {
        if (isLoading) {
            showLoading();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderId);
        params.put("userId", UserViewModel.getCircleUserID());
        MutableLiveData<TrainOrder> data = new MutableLiveData<>();
        userApi.getTrainOrderDetail(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TrainOrder>() {
                    @Override
                    public void onRequestSuccess(BaseResult<TrainOrder> result) {
                        // closeLoading is called whether or not the indicator was shown by this
                        // call.
                        closeLoading();
                        if (result.isSuccess()) {
                            TrainOrder trainOrder = result.getResult();
                            data.setValue(trainOrder);
                        } else {
                            ToastUtils.showToast(result.getMsg());
                        }
                    }
                });

        return data;
    }

    /**
     * 订单支付
     */
    public MutableLiveData<PayInfo> payTrainOrder(long orderNo, int payType, String moudle) {
        // Pays an order; every branch sends the order number, the current user as buyer and the
        // canPay flag, and adds its own fields before calling a pay-type-specific endpoint.
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("buyerId", UserViewModel.getCircleUserID());
        params.put("canPay", true);
        MutableLiveData<PayInfo> data = new MutableLiveData<>();
        // Dispatches on the numeric code of the chosen PayTypeEnum; only BALANCE, ALIPAY, AGENT
        // and HDPay codes are handled.
        if (payType == PayTypeEnum.BALANCE.code) {
            // Balance payment also names the paying balance account, set to the current user, and
            // a user channel of "1".
            params.put("userChannel", "1");
            params.put("balanceUserId", UserViewModel.getCircleUserID());
            showLoading();
            userApi.payOrderByBalance(params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onRequestSuccess(BaseResult<String> result) {
                            closeLoading();
                            ToastUtils.showToast(result.getMsg());
                            if (result.isSuccess()) {
                                // PayInfo pairs the chosen pay type with the server's result
                                // string so the caller can tell which branch produced it before
                                // acting on the payload.
                                data.setValue(new PayInfo(payType, result.getResult()));
                            }
                        }
                    });
        } else if (payType == PayTypeEnum.ALIPAY.code) {
            showLoading();
            // For Alipay, the module name is resolved with ModuleEnum.getItemByName; only the
            // diploma-fee module uses the diploma payment endpoint.
            if (ModuleEnum.DIPLOMA_FEES_SCHOOL == ModuleEnum.getItemByName(moudle)) {
                // The school name comes from the stored diploma user detail for the current
                // activity, so that detail must already exist when this branch runs.
                params.put("schoolName", EduViewModel.getDiplomaUserDetail(getActivity()).schoolName);

                userApi.userDiplomaPayByOrderNo(params).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<String>() {
                            @Override
                            public void onRequestSuccess(BaseResult<String> result) {
                                closeLoading();
                                if (result.isSuccess()) {
                                    data.setValue(new PayInfo(payType, result.getResult()));
                                } else {
                                    ToastUtils.showToast(result.getMsg());
                                }
                            }
                        });

            } else {
                // Every other module, including an unknown or null module name, uses the regular
                // Alipay order endpoint.
                userApi.payTrainOrderByZFB(params).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<String>() {
                            @Override
                            public void onRequestSuccess(BaseResult<String> result) {
                                closeLoading();
                                if (result.isSuccess()) {
                                    data.setValue(new PayInfo(payType, result.getResult()));
                                } else {
                                    ToastUtils.showToast(result.getMsg());
                                }
                            }
                        });
            }
        } else if (payType == PayTypeEnum.AGENT.code) {
            // Agent payment always toasts the server message, whereas the Alipay and HD branches
            // toast only on failure.
            showLoading();
            userApi.userAgentPayByOrderNo(params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onRequestSuccess(BaseResult<String> result) {
                            closeLoading();
                            ToastUtils.showToast(result.getMsg());
                            if (result.isSuccess()) {
                                data.setValue(new PayInfo(payType, result.getResult()));
                            }
                        }
                    });
        } else if (payType == PayTypeEnum.HDPay.code) {
            showLoading();
            userApi.userHdPayByOrderNo(params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onRequestSuccess(BaseResult<String> result) {
                            closeLoading();
                            if (result.isSuccess()) {
                                data.setValue(new PayInfo(payType, result.getResult()));
                            } else {
                                ToastUtils.showToast(result.getMsg());
                            }

                        }
                    });
        }

        // When payType matches none of the handled codes, no request is sent, no loading is shown
        // and the returned LiveData stays empty.
        return data;
    }

    /**
     * Requests a refund with the given reason for the current buyer; the message is toasted every
     * time and success emits the server's result string.
     */
    public MutableLiveData<String> refundTrainOrder(long orderNo, String reason) {

        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("buyerId", UserViewModel.getCircleUserID());
        params.put("refundReason", reason);
        MutableLiveData<String> data = new MutableLiveData<>();
        userApi.refundTrainOrder(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onRequestSuccess(BaseResult<String> result) {
                        closeLoading();
                        ToastUtils.showToast(result.getMsg());
                        if (result.isSuccess()) {
                            data.setValue(result.getResult());
                        }

                    }
                });

        return data;
    }

    /**
     * Loads income statistics for the current user and emits them on success; a rejection is
     * toasted and then routed into onRequestFail.
     */
    public MutableLiveData<AmountDetailStatistical> incomeStatistics() {
        MutableLiveData<AmountDetailStatistical> data = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", getCircleUserID());
        showLoading();
        userApi.getBalanceIncomeStatistics(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AmountDetailStatistical>() {
                    @Override
                    public void onRequestSuccess(BaseResult<AmountDetailStatistical> result) {
                        closeLoading();
                        if (result.isSuccess()) {
                            data.setValue(result.getData());
                        } else {
                            ToastUtils.showToast(result.getMsg());
                            onRequestFail(null);
                        }
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        super.onRequestFail(e);
                    }
                });

        return data;
    }


    /**
     * Loads one page of share-benefit entries into the caller's paged LiveData; type is optional
     * and is left out of the request when null.
     */
    public void getBalance_shareBenefit(int page, Integer type, BaseLiveData<BalanceShareBenefitItem> shareBenefitLiveData) {

        HashMap<String, Object> params = new HashMap<>();
        // Page size is fixed at 10 for this list.
        params.put("pageSize", 10);
        params.put("pageNum", page);
        if (type != null) {
            params.put("type", type);
        }
        params.put("userId", UserViewModel.getCircleUserID());
        // The detail type is pinned to the commission-income code, so only commission entries are
        // requested regardless of type.
        params.put("detailType", AccountTypeEnum.COMMISSION_IN.code);
        userApi.getBalanceShareBenefit(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<BalanceShareBenefitItem>>() {
            @Override
            public void onRequestSuccess(BaseResult<List<BalanceShareBenefitItem>> result) {
                if (result.isSuccess()) {
                    List<BalanceShareBenefitItem> data = result.getResult();
                    // PageGap bundles the rows with the page number they answer, so the observer
                    // can tell a first page from a later one when several requests overlap.
                    BaseLiveData.PageGap<BalanceShareBenefitItem> pageGap = new BaseLiveData.PageGap<>();
                    pageGap.page = page;
                    pageGap.data = data;

                    shareBenefitLiveData.setValue(pageGap);
                } else {
                    ToastUtils.showToast(result.getMsg());
                    onRequestFail(null);
                }
            }

            @Override
            public void onRequestFail(Throwable e) {
                super.onRequestFail(e);
            }
        });

    }

    /**
     * Loads one page of balance bills for the current user into the caller's paged LiveData, with
     * a fixed page size of 10.
     */
    public void getBalance_bills(int page, List<Integer> queryDetailType, BaseLiveData<BalanceBills> billsLiveData) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("pageSize", 10);
        params.put("pageNum", page);
        params.put("userId", UserViewModel.getCircleUserID());

        if (queryDetailType != null && queryDetailType.size() > 0) {
            // Detail types are sent as one comma-joined string, e.g. [2, 5, 7] becomes "2,5,7"; a
            // null or empty list leaves the filter out so no type filter is applied.
            params.put("queryDetailTypeStr", TextUtils.join(",", queryDetailType));
        }

        userApi.getBalanceBills(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<BalanceBills>>() {
            @Override
            public void onRequestSuccess(BaseResult<List<BalanceBills>> result) {
                if (result.isSuccess()) {
                    List<BalanceBills> data = result.getResult();
                    BaseLiveData.PageGap<BalanceBills> pageGap = new BaseLiveData.PageGap<>();
                    pageGap.page = page;
                    pageGap.data = data;

                    billsLiveData.setValue(pageGap);
                } else {
                    ToastUtils.showToast(result.getMsg());
                    onRequestFail(null);
                }
            }

            @Override
            public void onRequestFail(Throwable e) {
                super.onRequestFail(e);
            }
        });

    }

    /**
     * Submits a withdrawal. The current user id is written into the caller's map, which is
     * therefore modified, and the server message is toasted for every response.
     */
    public MutableLiveData<Boolean> balanceWithDraw(Map<String, Object> params) {

        MutableLiveData<Boolean> data = new MutableLiveData<>();
        params.put("userId", UserViewModel.getCircleUserID());
        userApi.balanceWithDraw(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Boolean>() {
            @Override
            public void onRequestSuccess(BaseResult<Boolean> result) {
                ToastUtils.showToast(result.getMsg());
                if (result.isSuccess()) {

                    data.setValue(true);
                } else {
                    // Unlike most methods here, a rejection emits false, so observers get a
                    // definite answer either way; the rejection is also routed into onRequestFail.
                    data.setValue(false);
                    onRequestFail(null);
                }
            }

            @Override
            public void onRequestFail(Throwable e) {
                super.onRequestFail(e);
            }
        });

        return data;
    }


    /**
     * Asks whether the current account has an empty password and emits the server's integer only
     * on success; nothing is emitted for a rejection.
     */
    public MutableLiveData<Integer> isPasswordEmpty() {
        MutableLiveData<Integer> data = new MutableLiveData<>();

        userApi.isPasswordEmpty().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Integer>() {
            @Override
            public void onRequestSuccess(BaseResult<Integer> result) {
                closeLoading();
                if (result.isSuccess()) {
                    data.setValue(result.getData());
                }
            }
        });

        return data;
    }

    /**
     * Creates a remember-me record from the login info, with null fields dropped by
     * ComUtil.toJSONObjectWithOutNUll before sending.
     */
    public MutableLiveData<FastLoginInfo> createRemember(FastLoginInfo params) {
        showLoading();
        MutableLiveData<FastLoginInfo> data = new MutableLiveData<>();
        userApi.createRemember(ComUtil.toJSONObjectWithOutNUll(params)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> result) {
                closeLoading();
                if (result.isSuccess()) {
                    // The server's returned key is written into the very object passed in, and
                    // that same object is emitted, so the caller's instance is updated as a side
                    // effect.
                    params.rememberKey = result.getData();
                    data.setValue(params);
                } else {
                    ToastUtils.showToast(result.getMsg());
                }
            }
        });

        return data;
    }

    /**
     * Resets the password; the server message is always toasted and the success flag is emitted as
     * true or false.
     */
    public MutableLiveData<Boolean> resetPWD(HashMap<String, Object> params) {
        showLoading();
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        userApi.resetPWD(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<UserInfo>() {
            @Override
            public void onRequestSuccess(BaseResult<UserInfo> result) {
                closeLoading();

                ToastUtils.showToast(result.getMsg());

                data.setValue(result.isSuccess());

            }
        });

        return data;
    }


    /**
     * Requests an image verification code for the given uuId; the loading indicator appears only
     * when isShowLoading is true, and the result string is emitted on success.
     */
    public MutableLiveData<String> getImgCode(boolean isShowLoading, String uuId) {
        if (isShowLoading) {
            showLoading();
        }
        MutableLiveData<String> data = new MutableLiveData<>();
        userApi.getImgCode(uuId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> result) {
                closeLoading();
                // The result is tagged with a label in xExt before it is checked.
                result.xExt = "获取图形验证码";
                if (result.isSuccess()) {
                    data.setValue(result.getResult());
                } else {
                    ToastUtils.showToast(result.getMsg());
                }
            }
        });

        return data;
    }


    /**
     * Loads the current user's shipping addresses. This method and the address methods below
     * subscribe with plain Consumers instead of BaseObserver, so the loading and failure handling
     * of BaseObserver does not apply to them.
     */
    public MutableLiveData<List<MallAddress>> getUserAddressList() {
        MutableLiveData<List<MallAddress>> data = new MutableLiveData<>();
        HashMap<String, Object> params = new HashMap<>();
        params.put("buyerId", UserViewModel.getCircleUserID());
        userApi.getUserAddressList(params).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new
                                                                            Consumer<BaseResult<List<MallAddress>>>() {
                                                                                @Override
                                                                                public void accept
                                                                                        (BaseResult<List<MallAddress>> listPostBaseResult)
                                                                                        throws
                                                                                        Exception {
                                                                                    // Emits only when the call succeeded and a non-null
                                                                                    // result came back; otherwise the server message is
                                                                                    // toasted.
                                                                                    if
                                                                                            (listPostBaseResult.isSuccess
                                                                                                    () && listPostBaseResult
                                                                                                    .getResult() != null) {
                                                                                        data.setValue
                                                                                                (listPostBaseResult.getData());
                                                                                    } else {
                                                                                        ToastUtils
                                                                                                .showToast
                                                                                                        (listPostBaseResult.getMsg());
                                                                                    }
                                                                                }
                                                                            }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors here are only written to the debug log, so the returned LiveData
                        // stays empty and nothing is shown to the user.
                        ComUtil.logd("countDownLatch", "基础数据:职位数据检测完毕--出错");
                    }
                });

        return data;
    }

    /**
     * Loads the current user's default shipping address, sending the user id as a string.
     */
    public MutableLiveData<MallAddress> getDefaultAddress() {
        MutableLiveData<MallAddress> data = new MutableLiveData<>();

        userApi.getDefaultAddress("" + getCircleUserID()).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new
                                                                            Consumer<BaseResult<MallAddress>>() {
                                                                                @Override
                                                                                public void accept
                                                                                        (BaseResult<MallAddress> listPostBaseResult)
                                                                                        throws
                                                                                        Exception {
                                                                                    if
                                                                                            (listPostBaseResult.isSuccess
                                                                                                    ()) {
                                                                                        data.setValue
                                                                                                (listPostBaseResult.getData());
                                                                                    } else {
                                                                                        // A failure with code 500 is treated as no default
                                                                                        // address: the message is toasted and an empty
                                                                                        // MallAddress is emitted so observers can show an
                                                                                        // empty state; other failure codes only toast.
                                                                                        if (listPostBaseResult
                                                                                                .getCode() == 500) {
                                                                                            ToastUtils
                                                                                                    .showToast
                                                                                                            (listPostBaseResult.getMsg());
                                                                                            data.setValue
                                                                                                    (new MallAddress());
                                                                                        } else {
                                                                                            ToastUtils
                                                                                                    .showToast
                                                                                                            (listPostBaseResult.getMsg());
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }, new Consumer<Throwable>() {
                    // Transport errors are ignored and the LiveData stays empty.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });

        return data;
    }

    /**
     * Adds a shipping address. The buyer id is set on the caller's object before it is converted
     * with toMap, so the passed address is modified.
     */
    public MutableLiveData<Boolean> addUserAddress(MallAddress address) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        address.buyerId = UserViewModel.getCircleUserID();
        userApi.addUserAddress(address.toMap()).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new
                                                                            Consumer<BaseResult<String>>() {
                                                                                @Override
                                                                                public void accept
                                                                                        (BaseResult<String> listPostBaseResult)
                                                                                        throws
                                                                                        Exception {
                                                                                    // The server message is toasted for every response,
                                                                                    // and true is emitted only when the call succeeded.
                                                                                    ToastUtils
                                                                                            .showToast
                                                                                                    (listPostBaseResult.getMsg());
                                                                                    if
                                                                                            (listPostBaseResult.isSuccess
                                                                                                    ()) {
                                                                                        data.setValue
                                                                                                (true);
                                                                                    }
                                                                                }
                                                                            }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Transport errors show the exception message, prefixed with an empty
                        // string so a null message is shown as the text "null".
                        ToastUtils.showToast("" + throwable.getMessage());
                    }
                });

        return data;
    }

    /**
     * Edits an existing address using the same flow as addUserAddress; transport errors are
     * ignored without a toast.
     */
    public MutableLiveData<Boolean> editUserAddress(MallAddress address) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        address.buyerId = UserViewModel.getCircleUserID();

        userApi.editUserAddress(address.toMap()).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new
                                                                            Consumer<BaseResult<String>>() {
                                                                                @Override
                                                                                public void accept
                                                                                        (BaseResult<String> listPostBaseResult)
                                                                                        throws
                                                                                        Exception {
                                                                                    ToastUtils
                                                                                            .showToast
                                                                                                    (listPostBaseResult.getMsg());
                                                                                    if
                                                                                            (listPostBaseResult.isSuccess
                                                                                                    ()) {
                                                                                        data.setValue
                                                                                                (true);
                                                                                    }
                                                                                }
                                                                            }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });

        return data;
    }

    /**
     * Deletes one address. Only its id is sent, as a string under "ids".
     */
    public MutableLiveData<Boolean> removeUserAddress(MallAddress address) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        address.buyerId = UserViewModel.getCircleUserID();
        HashMap<String, Object> params = new HashMap<>();
        params.put("ids", "" + address.id);
        userApi.removeUserAddress(params).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new
                                                                            Consumer<BaseResult<String>>() {
                                                                                @Override
                                                                                public void accept
                                                                                        (BaseResult<String> listPostBaseResult)
                                                                                        throws
                                                                                        Exception {
                                                                                    ToastUtils
                                                                                            .showToast
                                                                                                    (listPostBaseResult.getMsg());
                                                                                    if
                                                                                            (listPostBaseResult.isSuccess
                                                                                                    ()) {
                                                                                        data.setValue
                                                                                                (true);
                                                                                    }
                                                                                }
                                                                            }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });

        return data;
    }

    /**
     * Requests an SMS login code; the server message is always toasted and the success flag is
     * emitted as true or false.
     */
    public MutableLiveData<Boolean> getCaptchSmsLogin(HashMap<String, Object> params) {
        showLoading();
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        userApi.getCaptchSmsLogin(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<UserInfo>() {
            @Override
            public void onRequestSuccess(BaseResult<UserInfo> result) {
                closeLoading();
                result.xExt = "获取验证码";
                ToastUtils.showToast(result.getMsg());
                data.setValue(result.isSuccess());
            }
        });

        return data;
    }

    /**
     * Sends an SMS verification code through the sendSms endpoint, with the same toast and
     * true-or-false result as the login code request.
     */
    public MutableLiveData<Boolean> getCaptch(HashMap<String, Object> params) {
        showLoading();
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        userApi.sendSms(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<UserInfo>() {
            @Override
            public void onRequestSuccess(BaseResult<UserInfo> result) {
                closeLoading();
                result.xExt = "获取验证码";
                ToastUtils.showToast(result.getMsg());
                data.setValue(result.isSuccess());
            }
        });

        return data;
    }

    /**
     * Sends the SMS code used to confirm a withdrawal; handling matches the other
     * verification-code requests.
     */
    public MutableLiveData<Boolean> balanceWithDrawSendSms(HashMap<String, Object> params) {
        showLoading();
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        userApi.balanceWithDrawSendSms(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<UserInfo>() {
            @Override
            public void onRequestSuccess(BaseResult<UserInfo> result) {
                closeLoading();
                result.xExt = "获取验证码";
                ToastUtils.showToast(result.getMsg());
                data.setValue(result.isSuccess());
            }
        });

        return data;
    }


    /**
     * Uploads the current location with a synchronous request on a new background thread and
     * reports the outcome through the callback, which may be null.
     */
    public void updateLocation_sync(ComCallBack<String> comCallBack) {
        if (islogin()) {
            // The request uses execute(), which blocks, so it must not run on the main thread; the
            // callback is therefore invoked on the background thread, not the main thread.
            ComUtil.newThreadStart(new Runnable() {
                @Override
                public void run() {
                    try {
                        // When no location is available, no request is made and the callback is
                        // not called at all.
                        if (LocationAndMapUtil.getLocation() != null) {
                            HashMap<String, Object> params = new HashMap<>();
                            LocationAndMapUtil.tryFitLocationParams(params);
                            // Location fields are added by
                            // LocationAndMapUtil.tryFitLocationParams, and null entries are
                            // dropped before sending.
                            Response<BaseResult<UserInfo>> execute = userApi.updateLocation_sync(ComUtil.toJSONObjectWithOutNUll(params)).execute();

                            // Success requires a non-null response, a non-null body and a
                            // successful HTTP status; the body's own success flag is not checked.
                            if (execute != null && execute.body() != null && execute.isSuccessful()) {
                                if (comCallBack != null) {
                                    comCallBack.onComBackForResult(true, null);
                                }
                            } else {
                                if (comCallBack != null) {
                                    comCallBack.onComBackForResult(false, null);
                                }
                            }

                        }

                    } catch (Exception e) {
                        // Any exception thrown while building or sending the request reports false
                        // to the callback and prints the stack trace.
                        if (comCallBack != null) {
                            comCallBack.onComBackForResult(false, null);
                        }
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // When no user is logged in, false is reported at once on the caller's thread.
            if (comCallBack != null) {
                comCallBack.onComBackForResult(false, null);
            }
        }


    }

    /**
     * Sends profile changes; showHintMsg controls both the loading indicator and the toast of the
     * server message.
     */
    public MutableLiveData<Boolean> editUserInfo(Map params, boolean showHintMsg) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        // A null or empty map returns a LiveData that is never filled, without sending a request.
        if (params == null || params.size() == 0) {
            return data;
        }
        if (showHintMsg) {
            showLoading();
        }
        userApi.editUserInfo(ComUtil.toJSONObjectWithOutNUll(params)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<UserInfo>() {
            @Override
            public void onRequestSuccess(BaseResult<UserInfo> result) {
                closeLoading();

                result.xExt = "编辑用户信息";
                if (showHintMsg) {
                    ToastUtils.showToast(result.getMsg());
                }

                if (result.isSuccess()) {
                    // On success the local login info is updated from the map that was sent, not
                    // from the server's response, before the role-change hook runs and true is
                    // emitted.
                    saveloginInfo(params);
                    LoginProxyDialog.onUserRoleChange();
                    data.setValue(true);
                }

            }
        });

        return data;
    }

    /**
     * Loads another user's info together with friend info by that user's id; the loading indicator
     * is optional, and only a successful response emits.
     */
    public MutableLiveData<UserInfoAndFriendInfo> getInfoById(String friendUserId, boolean showHintMsg) {
        if (showHintMsg) {
            showLoading();
        }
        MutableLiveData<UserInfoAndFriendInfo> data = new MutableLiveData<>();
        userApi.getInfoById(friendUserId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<UserInfoAndFriendInfo>() {
            @Override
            public void onRequestSuccess(BaseResult<UserInfoAndFriendInfo> result) {
                closeLoading();
                if (result.isSuccess()) {
                    data.setValue(result.getResult());
                }
            }
        });

        return data;
    }

    /**
     * Loads one page of wallet balance records into the caller's paged LiveData, tagging the rows
     * with the requested page number.
     */
    public void getWalletBalanceList(int pageNum, int pageSize, BaseLiveData<WalletBalance> balanceBaseLiveData) {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", getCircleUserID());
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);

        userApi.getWalletBalanceList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<WalletBalance>>() {
            @Override
            public void onRequestSuccess(BaseResult<List<WalletBalance>> result) {
                closeLoading();

                if (result.isSuccess()) {
                    BaseLiveData.PageGap<WalletBalance> data = new BaseLiveData.PageGap<>();
                    data.page = pageNum;
                    data.data = result.getResult();
                    balanceBaseLiveData.setValue(data);

                } else {
                    ToastUtils.showToast(result.getMsg());
                }
            }
        });

    }

    /**
     * Searches users. The query is cloned first, so the defaults and clean-up below never change
     * the caller's SearchUserQO.
     */
    public MutableLiveData<String> searchUser(SearchUserQO searchUserQO, BaseLiveData<SearchUser> data) {

        SearchUserQO params = searchUserQO.clone();
        // A missing or zero lower age becomes 16 and a missing or zero upper age becomes 60; e.g.
        // ageBegin 0 and ageEnd 35 are sent as 16 and 35.
        if (params.ageBegin == null || params.ageBegin == 0) {
            params.ageBegin = 16;
        }

        if (params.ageEnd == null || params.ageEnd == 0) {
            params.ageEnd = 60;
        }

        // Empty filter strings and an empty personality list are turned into null, so an empty
        // value and an absent one end up the same in the map built below.
        if (TextUtils.isEmpty(params.career)) {
            params.career = null;
        }

        if (TextUtils.isEmpty(params.edu)) {
            params.edu = null;
        }

        if (params.personalityCodes == null || params.personalityCodes.size() == 0) {
            params.personalityCodes = null;
        }

        if (TextUtils.isEmpty(params.labelIds)) {
            params.labelIds = null;
        }

        if (TextUtils.isEmpty(params.sex)) {
            params.sex = null;
        }

        // The query becomes a map first, and the current location fields are then added to that
        // map, so the location does not depend on the query object.
        Map<String, Object> objectMap = ComUtil.toJSONObjectWithOutNUll(params);
        LocationAndMapUtil.tryFitLocationParams(objectMap);
        // The stored app IP is sent under both "appIP" and "ip"; if reading it throws, the stack
        // trace is printed and the search still goes ahead.
        try {
            String appIp = MMKVUtils.getString(ApplicationProxy.getSelfApplication(), "app_IP");
            objectMap.put("appIP", appIp);
            objectMap.put("ip", appIp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MutableLiveData<String> resultData = new MutableLiveData<>();
        userApi.searchUser(objectMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<SearchUser>>() {
            @Override
            public void onRequestSuccess(BaseResult<List<SearchUser>> result) {

                // The status "加载成功" is set before the rows are examined, and the response's
                // success flag is not checked, so a rejected search still reports this status with
                // an empty or partial page.
                resultData.setValue("加载成功");
                BaseLiveData.PageGap<SearchUser> pageGap = new BaseLiveData.PageGap<>();
                // A null row list is replaced with an empty list, so observers always get a
                // non-null list.
                if (result.getRows() == null) {
                    pageGap.data = new ArrayList<>();
                } else {
                    pageGap.data = result.getRows();
                }
                // The current user's own entry is removed with the iterator, which avoids a
                // ConcurrentModificationException from removing during a for-each loop.
                Iterator<SearchUser> iterator = pageGap.data.iterator();
                while (iterator.hasNext()) {
                    if (UserInfo.isMySelf(iterator.next())) {
                        iterator.remove();
                    }
                }

                // Each remaining entry's age is recalculated from its birthday with
                // DateUtil.getAge, replacing whatever age the server sent.
                for (SearchUser searchUser : pageGap.data) {
                    searchUser.age = DateUtil.getAge(searchUser.birthday);
                }

                // The page number comes from the caller's original query, which the clone leaves
                // unchanged.
                pageGap.page = searchUserQO.pageNum;
                data.setValue(pageGap);
            }

            @Override
            public void onRequestFail(Throwable e) {

                // On failure, "加载失败" is posted through doTask only while an activity is attached;
                // without one the status LiveData is left as it was.
                if (getActivity() != null) {
                    doTask(new Runnable() {
                        @Override
                        public void run() {
                            resultData.setValue("加载失败");
                        }
                    });
                }
                super.onRequestFail(e);
            }
        });

        return resultData;
    }


    //加入恋
    public MutableLiveData<Integer> joinNear() {
        // Joins the near-love feature by sending joinSwitch 1 and emits the integer the server
        // returns on success.
        Map<String, Object> params = new HashMap<>();
        params.put("joinSwitch", 1);
        MutableLiveData<Integer> nearUserInfoMutableLiveData = new MutableLiveData<>();
        userApi.joinNearLove(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Integer>() {
            @Override
            public void onRequestSuccess(BaseResult<Integer> result) {
                if (result.isSuccess()) {
                    nearUserInfoMutableLiveData.setValue(result.getData());
                }
            }
        });

        return nearUserInfoMutableLiveData;
    }

    /**
     * Asks whether the user has joined the near-love feature, sending an empty parameter map, and
     * emits the server's integer on success.
     */
    public MutableLiveData<Integer> jQueryJoinNear() {
        HashMap<String, Object> params = new HashMap<>();
        MutableLiveData<Integer> nearUserInfoMutableLiveData = new MutableLiveData<>();
        userApi.isJoinNearLove(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Integer>() {
            @Override
            public void onRequestSuccess(BaseResult<Integer> result) {
                if (result.isSuccess()) {
                    nearUserInfoMutableLiveData.setValue(result.getData());
                }
            }
        });

        return nearUserInfoMutableLiveData;
    }

    /**
     * Loads the current user's real-name authentication record; the loading indicator is both
     * shown and closed only when isLoading is true.
     */
    public MutableLiveData<AbleRealAuth> getIDAspect(boolean isLoading) {
        MutableLiveData<AbleRealAuth> data = new MutableLiveData<>();
        if (isLoading) {
            showLoading();
        }

        userApi.getIDAspect(getCircleUserID()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<AbleRealAuth>() {
            @Override
            public void onRequestSuccess(BaseResult<AbleRealAuth> result) {
                if (isLoading) {
                    closeLoading();
                }
                if (result.isSuccess()) {
                    AbleRealAuth realAuth = result.getData();
                    data.setValue(realAuth);
                } else {
                    ToastUtils.showToast(result.getMsg());
                }
            }

        });

        return data;
    }

    /**
     * Submits edited authentication info with null fields dropped and emits the server's updated
     * record on success.
     */
    public MutableLiveData<AbleRealAuth> editAuthInfo(AbleRealAuth params) {
        MutableLiveData<AbleRealAuth> data = new MutableLiveData<>();
        showLoading();
        userApi.editAuthInfo(ComUtil.toJSONObjectWithOutNUll(params)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<AbleRealAuth>() {
            @Override
            public void onRequestSuccess(BaseResult<AbleRealAuth> result) {

                closeLoading();
                if (result.isSuccess()) {
                    data.setValue(result.getData());
                } else {
                    ToastUtils.showToast(result.getMsg());
                }
            }
        });

        return data;
    }


    /**
     * Uploads a face-check score for one authentication record, signed with a key derived from the
     * login token.
     */
    public MutableLiveData<String> uploadFaceCheckResult(Long userAuthId, Double percent) {
        MutableLiveData<String> data = new MutableLiveData<>();
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("faceScore", percent);
        params.put("id", userAuthId);

        // Precondition: the login token must be non-null and at least 15 characters long.
        // Otherwise the call throws before any request is sent. The key is the token's first 15
        // characters passed through DesUtils.encryptWithDefaultKey.
        params.put("key", DesUtils.encryptWithDefaultKey(BaseViewModel.getLoginToken().substring(0, 15)));

        userApi.uploadFaceCheckResult(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> result) {

                closeLoading();
                ToastUtils.showToast(result.getMsg());
                if (result.isSuccess()) {
                    // An empty string signals success and the server message signals failure, so
                    // observers can branch on whether the emitted text is empty.
                    data.setValue("");
                } else {
                    data.setValue(result.getMsg());
                }
            }
        });

        return data;
    }

    /**
     * Sends a new friend request; the same endpoint handles add and edit.
     */
    public MutableLiveData<String> addFriendApply(ChatFriendApply chatFriendApply) {
        MutableLiveData<String> data = new MutableLiveData<>();
        showLoading();

        // A request without a writer is filled in as coming from the current user; this changes
        // the caller's object.
        if (chatFriendApply.writerId == null) {
            chatFriendApply.writerId = getCircleUserID();
        }
        Map<String, Object> params = ComUtil.toJSONObjectWithOutNUll(chatFriendApply);
        // The reader id is also sent as targetId, in addition to the fields converted from the
        // request object.
        params.put("targetId", chatFriendApply.readerId);
        userApi.addOrEditFriendApply(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> result) {
                closeLoading();
                ToastUtils.showToast(result.getMsg());
                // An empty string is emitted whether or not the server accepted the request, so
                // observers learn only that a response arrived; the toast carries the outcome.
                data.setValue("");
            }
        });

        return data;
    }

    /**
     * Edits a friend request through the same endpoint as addFriendApply, without the extra
     * targetId field.
     */
    public MutableLiveData<String> editFriendApply(ChatFriendApply chatFriendApply) {
        MutableLiveData<String> data = new MutableLiveData<>();
        showLoading();
        if (chatFriendApply.writerId == null) {
            chatFriendApply.writerId = getCircleUserID();
        }
        userApi.addOrEditFriendApply(ComUtil.toJSONObjectWithOutNUll(chatFriendApply)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> result) {
                closeLoading();
                ToastUtils.showToast(result.getMsg());
                data.setValue("");
            }
        });

        return data;
    }

    /**
     * Accepts a friend request by its id and sends along the note to store for the other user,
     * taken from ChatFriendApply.getThatUserNote.
     */
    public MutableLiveData<String> agreeFriendApply(ChatFriendApply chatFriendApply) {
        MutableLiveData<String> data = new MutableLiveData<>();
        showLoading();
        if (chatFriendApply.writerId == null) {
            chatFriendApply.writerId = getCircleUserID();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("friendApplyId", chatFriendApply.id);

        params.put("friendNote", ChatFriendApply.getThatUserNote(chatFriendApply));
        userApi.agreeFriendApply(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> result) {
                closeLoading();
                ToastUtils.showToast(result.getMsg());
                data.setValue("");
            }
        });

        return data;
    }

    /**
     * Loads the pending friend-request count and emits the data even when the response is a
     * rejection, in which case it may be null.
     */
    public MutableLiveData<Integer> getFriendApplyCount() {
        MutableLiveData<Integer> data = new MutableLiveData<>();
        showLoading();

        userApi.getFriendApplyCount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Integer>() {
            @Override
            public void onRequestSuccess(BaseResult<Integer> result) {
                closeLoading();
                data.setValue(result.getData());
            }
        });

        return data;
    }

    /**
     * Loads friend requests filtered by the non-null fields of the passed request object; only a
     * successful response emits.
     */
    public MutableLiveData<List<ChatFriendApply>> getFriendApplyList(ChatFriendApply chatFriendApply) {
        MutableLiveData<List<ChatFriendApply>> data = new MutableLiveData<>();
        showLoading();
        Map<String, Object> params = ComUtil.toJSONObjectWithOutNUll(chatFriendApply);
        userApi.getFriendApplyList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<ChatFriendApply>>() {
            @Override
            public void onRequestSuccess(BaseResult<List<ChatFriendApply>> result) {
                closeLoading();

                if (result.isSuccess()) {
                    data.setValue(result.getData());

                }
            }
        });

        return data;
    }

    /**
     * Loads the friend list filtered by the non-null fields of the passed friend object and
     * normalises each entry's index letter before emitting.
     */
    public MutableLiveData<List<ChatFriend>> getFriendList(ChatFriend chatFriend) {
        MutableLiveData<List<ChatFriend>> data = new MutableLiveData<>();
        showLoading();
        userApi.getFriendList(ComUtil.toJSONObjectWithOutNUll(chatFriend)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<ChatFriend>>() {
            @Override
            public void onRequestSuccess(BaseResult<List<ChatFriend>> result) {
                closeLoading();
                try {
                    if (result != null && result.getData() != null) {
                        List<ChatFriend> chatFriends = result.getData();
                        // The valid index letters come from the side index bar, so the list view
                        // and this normalisation use the same alphabet.
                        List<String> pinYinList = SideIndexBar.getPinYinList();
                        for (ChatFriend chatFriend1 : chatFriends) {
                            // Any friend whose pinyin is null or empty ends up with "#", so it
                            // sorts into the catch-all group of the side index; entries with
                            // non-empty pinyin are left unchanged.
                            if (TextUtils.isEmpty(chatFriend1.pinyin)) {
                                if (!TextUtils.isEmpty(chatFriend1.pinyin) && chatFriend1.pinyin.length() != 0) {
                                    if (!pinYinList.contains("" + chatFriend1.pinyin.toCharArray()[0])) {
                                        chatFriend1.pinyin = "#";
                                    }
                                    continue;
                                }
                                chatFriend1.pinyin = "#";
                            }
                        }
                        data.setValue(chatFriends);


                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        return data;
    }

    /**
     * Loads the blacklist with the same pinyin normalisation and error handling as getFriendList.
     */
    public MutableLiveData<List<ChatFriend>> getBlackFriendList(ChatFriend chatFriend) {
        MutableLiveData<List<ChatFriend>> data = new MutableLiveData<>();
        showLoading();
        userApi.getBlackFriendList(ComUtil.toJSONObjectWithOutNUll(chatFriend)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<ChatFriend>>() {
            @Override
            public void onRequestSuccess(BaseResult<List<ChatFriend>> result) {
                closeLoading();
                try {
                    if (result != null && result.getData() != null) {
                        List<ChatFriend> chatFriends = result.getData();
                        List<String> pinYinList = SideIndexBar.getPinYinList();
                        for (ChatFriend chatFriend1 : chatFriends) {
                            if (TextUtils.isEmpty(chatFriend1.pinyin)) {
                                if (!TextUtils.isEmpty(chatFriend1.pinyin) && chatFriend1.pinyin.length() != 0) {
                                    if (!pinYinList.contains("" + chatFriend1.pinyin.toCharArray()[0])) {
                                        chatFriend1.pinyin = "#";
                                    }
                                    continue;
                                }
                                chatFriend1.pinyin = "#";
                            }
                        }
                        data.setValue(chatFriends);


                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        return data;
    }

    /**
     * Updates a friend relation, sending the relation id and the note for the other user, and
     * emits an empty string once any response arrives.
     */
    public MutableLiveData<String> editFriend(ChatFriend chatFriendApply) {
        MutableLiveData<String> data = new MutableLiveData<>();
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("friendApplyId", chatFriendApply.id);

        params.put("friendNote", ChatFriendApply.getThatUserNote(chatFriendApply));
        userApi.editFriend(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<ChatFriend>>() {
            @Override
            public void onRequestSuccess(BaseResult<List<ChatFriend>> result) {
                closeLoading();
                data.setValue("");
            }
        });

        return data;
    }

    /**
     * Updates only the friend note through its own endpoint, with the same parameters and
     * completion signal as editFriend.
     */
    public MutableLiveData<String> editFriendNote(ChatFriend chatFriendApply) {
        MutableLiveData<String> data = new MutableLiveData<>();
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("friendApplyId", chatFriendApply.id);

        params.put("friendNote", ChatFriendApply.getThatUserNote(chatFriendApply));
        userApi.editFriendNote(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<ChatFriend>>() {
            @Override
            public void onRequestSuccess(BaseResult<List<ChatFriend>> result) {
                closeLoading();
                data.setValue("");
            }
        });

        return data;
    }

    /**
     * 删除好友
     */
    public MutableLiveData<String> deleteFriend(ChatFriend chatFriendApply) {
        // Deletes a friend by relation id; the server message is always toasted and an empty
        // string signals completion.
        MutableLiveData<String> data = new MutableLiveData<>();
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("friendApplyId", chatFriendApply.id);

        userApi.deleteFriend(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> result) {
                closeLoading();
                ToastUtils.showToast(result.getMsg());
                data.setValue("");
            }
        });

        return data;
    }

    /**
     * 拉黑好友
     */
    public MutableLiveData<String> blackFriend(ChatFriend chatFriendApply) {
        // Blacklists a friend by relation id and emits an empty string once any response arrives,
        // without a toast.
        MutableLiveData<String> data = new MutableLiveData<>();
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("friendApplyId", chatFriendApply.id);

        userApi.blackFriend(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<ChatFriend>>() {
            @Override
            public void onRequestSuccess(BaseResult<List<ChatFriend>> result) {
                closeLoading();
                data.setValue("");
            }
        });

        return data;
    }

    /**
     * 取消拉黑
     */
    public MutableLiveData<String> cancelBlackFriend(ChatFriend chatFriendApply) {
        // Removes a friend from the blacklist; same parameters and completion signal as
        // blackFriend.
        MutableLiveData<String> data = new MutableLiveData<>();
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("friendApplyId", chatFriendApply.id);

        userApi.cancelBlackFriend(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<ChatFriend>>() {
            @Override
            public void onRequestSuccess(BaseResult<List<ChatFriend>> result) {
                closeLoading();
                data.setValue("");
            }
        });

        return data;
    }

    /**
     * 获取会话
     */
    public MutableLiveData<ChatGroup> getSession(Long groupId) {
        // Loads one chat session by group id and, on success, hands it to ChatManager before
        // emitting it.
        MutableLiveData<ChatGroup> mutableLiveData = new MutableLiveData<>();
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        userApi.getSingleGroup(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ChatGroup>() {
            @Override
            public void onRequestSuccess(BaseResult<ChatGroup> result) {
                closeLoading();
                if (result.isSuccess()) {
                    ChatGroup groupResult = result.getData();
                    // ChatManager is refreshed first, so code run by observers sees the chat
                    // manager's cached group already updated.
                    ChatManager.refreshChatGroup(groupResult);
                    mutableLiveData.setValue(groupResult);
                }
            }

            @Override
            public void onRequestFail(Throwable e) {
                super.onRequestFail(e);
            }
        });

        return mutableLiveData;
    }
    /**
     * 拿到会话
     */
    public MutableLiveData<ChatGroup> addOrGetSession(ChatGroup chatGroup, boolean showLoad) {
        // Fetches an existing chat session matching the passed group or creates one, with the
        // loading indicator optional.
        MutableLiveData<ChatGroup> mutableLiveData = new MutableLiveData<>();
        if (showLoad) {
            showLoading();
        }
        Map<String, Object> params = ComUtil.toJSONObjectWithOutNUll(chatGroup);
        // The current user role is added as relationRole, so the session is resolved for the role
        // the user is acting in.
        params.put("relationRole", UserViewModel.getUserRole());
        userApi.addOrGetSession(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ChatGroup>() {
            @Override
            public void onRequestSuccess(BaseResult<ChatGroup> result) {
                closeLoading();
                if (result.isSuccess()) {
                    ChatGroup groupResult = result.getData();

                    ChatManager.refreshChatGroup(groupResult);
                    mutableLiveData.setValue(groupResult);
                } else {
                    ToastUtils.showToast(result.getMsg());
                }
            }

            @Override
            public void onRequestFail(Throwable e) {
                super.onRequestFail(e);
            }
        });

        return mutableLiveData;
    }

    /**
     * 获取会话列表
     */
    public MutableLiveData<List<ChatGroup>> getSessionList(ChatGroup chatGroup) {
        // Loads the session list ordered by the sort column, descending, for the current user
        // role.
        MutableLiveData<List<ChatGroup>> data = new MutableLiveData<>();

        Map<String, Object> params = ComUtil.toJSONObjectWithOutNUll(chatGroup);
        params.put("orderByColumn", "sort");
        params.put("isAsc", "desc");
        params.put("relationRole", UserViewModel.getUserRole());

        userApi.getSessionList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<ChatGroup>>() {
            @Override
            public void onRequestSuccess(BaseResult<List<ChatGroup>> result) {
                if (result.isSuccess()) {
                    List<ChatGroup> chatGroups = result.getData();
                    data.setValue(chatGroups);
                    // On success the list is emitted and any non-empty server message is also
                    // toasted.
                    if (!TextUtils.isEmpty(result.getMsg())) {
                        ToastUtils.showToast(result.getMsg());
                    }

                } else {
                    ToastUtils.showToast(result.getMsg());
                }
            }

            @Override
            public void onRequestFail(Throwable e) {
                super.onRequestFail(e);
            }
        });

        return data;
    }

    /**
     * Varargs form of the online check: the ids are wrapped with Arrays.asList and handed to the
     * list version.
     */
    public MutableLiveData<List<Long>> getSocketOnline(Long... id) {

        List<Long> userIdList = Arrays.asList(id);

        return getSocketOnline(userIdList);
    }

    /**
     * Asks which of the given users are online and emits just those ids.
     */
    public MutableLiveData<List<Long>> getSocketOnline(List<Long> userIdList) {
        MutableLiveData<List<Long>> data = new MutableLiveData<>();

        // An empty or null id list, or no logged-in user, emits an empty list at once; as with any
        // setValue, this path must run on the main thread.
        if (userIdList == null || userIdList.size() == 0 || !islogin()) {
            data.setValue(new ArrayList<>());
            return data;
        }

        // Ids are sent as one comma-joined string, e.g. [7, 9, 12] becomes "7,9,12".
        userApi.getSocketOnline(TextUtils.join(",", userIdList))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<Integer>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<Integer>> result) {
                        if (result.isSuccess()) {
                            List<Integer> onlineList = result.getData();
                            if (onlineList == null) {
                                onlineList = new ArrayList<>();
                            }
                            // The answer is read by position: the status at index i belongs to the
                            // id at index i. If the two lists differ in length, e.g. 3 ids and 2
                            // statuses, nothing is emitted.
                            if (onlineList.size() == userIdList.size()) {
                                List<Long> onLineUserList = new ArrayList<>();
                                for (int i = 0; i < userIdList.size(); i++) {
                                    // Whether a status counts as online is decided by
                                    // UserOnlin.isOnLine, and the id is kept only in that case.
                                    UserOnlin userOnlin = new UserOnlin(userIdList.get(i), onlineList.get(i));
                                    if (userOnlin.isOnLine()) {
                                        onLineUserList.add(userIdList.get(i));
                                    }
                                }

                                data.setValue(onLineUserList);

                            }

                        }
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        super.onRequestFail(e);
                    }
                });

        return data;
    }

    /**
     * Pins or unpins a session by sending the current user's relation id and its isTop value; the
     * result is emitted as true or false.
     */
    public MutableLiveData<Boolean> topOrCancelGroup(ChatGroup info) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        showLoading();

        Map<String, Object> params = new HashMap<>();
        // The relation returned by ChatGroup.getxMyChatRelation must be non-null, because both
        // fields are read from it before the request is built.
        params.put("relationId", ChatGroup.getxMyChatRelation(info).id);
        params.put("isTop", ChatGroup.getxMyChatRelation(info).isTop);

        userApi.topOrCancelGroup(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> result) {
                closeLoading();
                if (result.isSuccess()) {
                    data.setValue(true);
                } else {
                    data.setValue(false);
                }
            }
        });

        return data;
    }

    /**
     * Saves session changes from the non-null fields of the passed group and emits true or false.
     */
    public MutableLiveData<Boolean> editSession(ChatGroup info) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        showLoading();

        userApi.editSession(ComUtil.toJSONObjectWithOutNUll(info)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> result) {
                closeLoading();
                if (result.isSuccess()) {
                    data.setValue(true);
                } else {
                    data.setValue(false);
                }
            }
        });

        return data;
    }


    /**
     * Deletes a session by its group id and emits true or false.
     */
    public MutableLiveData<Boolean> deleteSession(ChatGroup info) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        showLoading();

        Map<String, Object> params = new HashMap<>();
        params.put("groupId", info.id);

        userApi.deleteSession(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> result) {
                closeLoading();
                if (result.isSuccess()) {
                    data.setValue(true);
                } else {
                    data.setValue(false);
                }
            }
        });

        return data;
    }

    //拉入群聊
    public MutableLiveData<Boolean> pullJoinGroup(Long groupId, Long joinId) {
        // Adds another user to a group chat by group id and user id, emitting true or false.
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        params.put("joinUserId", joinId);

        userApi.pullJoinGroup(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> result) {
                closeLoading();
                if (result.isSuccess()) {
                    data.setValue(true);
                } else {
                    data.setValue(false);
                }
            }
        });
        return data;
    }


    /**
     * Loads unread chat counts for the current role as a JSON object; a null payload is not
     * emitted.
     */
    public MutableLiveData<JSONObject> getUnreadChatCount() {
        MutableLiveData<JSONObject> data = new MutableLiveData<>();

        Map<String, Object> params = new HashMap<>();
        params.put("relationRole", getUserRole());

        userApi.getUnreadChatCount(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<JSONObject>() {
            @Override
            public void onRequestSuccess(BaseResult<JSONObject> result) {
                if (result.isSuccess()) {
                    JSONObject allUnRead = result.getData();
                    if (allUnRead != null) {
                        data.setValue(allUnRead);
                    }

                } else {

                    ToastUtils.showToast(result.getMsg());

                }
            }
        });

        return data;
    }

    /**
     * Writes the total unread count into the caller's LiveData rather than returning a new one.
     */
    public void getUnreadCount(MutableLiveData<Integer> data) {

        if (!islogin()) {
            // postValue is used for the logged-out zero, which is safe from any thread, unlike
            // setValue.
            data.postValue(0);
            return;
        }

        userApi.getUnreadCount("" + getCircleUserID(), getUserRole()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> result) {
                if (result.isSuccess()) {
                    String allUnRead = result.getData();
                    if (allUnRead != null) {
                        // The count arrives as text and is parsed with Integer.parseInt, e.g. "12"
                        // becomes 12; the text must be a plain decimal integer.
                        data.setValue(Integer.parseInt(allUnRead));
                    }
                } else {
                    ToastUtils.showToast(result.getMsg());
                }
            }
        });

    }

    /**
     * Loads message tags for the recruit module and the current role; a logged-out user gets an
     * empty list at once without a request.
     */
    public MutableLiveData<List<String>> getMessageTags() {
        MutableLiveData<List<String>> labels = new MutableLiveData<>();
        if (!islogin()) {
            labels.setValue(new ArrayList<>());
            return labels;
        }
        userApi.getMessageTags("" + ModuleEnum.RECRUIT.name(), getUserRole()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<String>>() {
            @Override
            public void onRequestSuccess(BaseResult<List<String>> result) {
                if (result.isSuccess()) {
                    List<String> data = result.getData();
                    if (data != null) {
                        labels.setValue(data);
                    }
                } else {
                    ToastUtils.showToast(result.getMsg());
                }
            }
        });

        return labels;
    }

    /**
     * Reads or changes the new-recommendation switch; a null status leaves the key out, so the
     * request carries no status value, and the server's integer is emitted on success.
     */
    public MutableLiveData<Integer> newRecommendSwitchStatus(Integer newSwitchStatus) {
        MutableLiveData<Integer> mutableLiveData = new MutableLiveData<>();

        Map<String, Object> params = new HashMap<>();
        if (newSwitchStatus != null) {
            params.put("newSwitchStatus", newSwitchStatus);
        }


        userApi.newRecommendSwitchStatus(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Integer>() {
            @Override
            public void onRequestSuccess(BaseResult<Integer> result) {
                if (result.isSuccess()) {
                    mutableLiveData.setValue(result.getData());
                } else {
                    ToastUtils.showToast(result.getMsg());
                }
            }
        });
        return mutableLiveData;
    }

    /**
     * One shared unread-map LiveData for the process; being static, it outlives any cleared
     * soft-referenced instance, so all instances hand out the same object.
     */
    private static MutableLiveData<SessionUnReadMap> unReadMapMutableLiveData = new MutableLiveData<>();

    /**
     * Returns the shared unread map, creating a new one first if the static field is null.
     */
    public MutableLiveData<SessionUnReadMap> getUnReadCountInfo() {

        if (unReadMapMutableLiveData == null) {
            unReadMapMutableLiveData = new MutableLiveData<>();
        }

        return unReadMapMutableLiveData;
    }

    /**
     * Loads chat history for a group, newest first, tagged as coming from the Android client.
     */
    public MutableLiveData<List<ChatRecord>> getMessageList(ChatRecord chatRecord) {

        MutableLiveData<List<ChatRecord>> data = new MutableLiveData<>();

        Map<String, Object> params = ComUtil.toJSONObjectWithOutNUll(chatRecord);
        params.put("orderByColumn", "gmt_create");
        params.put("isAsc", "desc");
        params.put("appType", "android");
        userApi.getRecordList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<ChatRecord>>() {
            @Override
            public void onRequestSuccess(BaseResult<List<ChatRecord>> result) {
                List<ChatRecord> list = result.getRows();

                // The rows are pushed into ChatManager's session before being emitted; the last
                // argument is true only when pageNum is exactly 1, so a null page number counts as
                // a later page.
                ChatManager.getInstanceWithInit().pushHistoryMsg2Session(result.getRows(), chatRecord.groupId, chatRecord.pageNum != null && chatRecord.pageNum == 1);
                // The rows are emitted without checking the success flag, so a rejected call can
                // emit null.
                data.setValue(list);

            }
        });

        return data;
    }


    /**
     * Loads the user's custom images; a null list is replaced with an empty list before emitting.
     */
    public MutableLiveData<List<CustomImg>> getCustomImgs() {
        showLoading();
        MutableLiveData<List<CustomImg>> data = new MutableLiveData<>();
        userApi.getCustomImgs().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<CustomImg>>() {
            @Override
            public void onRequestSuccess(BaseResult<List<CustomImg>> result) {

                closeLoading();
                List<CustomImg> list = result.getData();

                if (list == null) {
                    list = new ArrayList<>();
                }
                data.setValue(list);
            }


        });

        return data;
    }

    /**
     * Saves a new image order by sending the ids comma-joined in list order; the list must not be
     * null, and an empty string is emitted once any response arrives.
     */
    public MutableLiveData<String> sortCustomImgs(List<Long> list) {
        MutableLiveData<String> data = new MutableLiveData<>();

        userApi.sortCustomImgs(TextUtils.join(",", list)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> result) {
                data.setValue("");
            }
        });

        return data;
    }

    /**
     * Deletes custom images by id; an empty or null list emits an empty string at once without a
     * request.
     */
    public MutableLiveData<String> delCustomImgs(List<Long> list) {
        MutableLiveData<String> data = new MutableLiveData<>();
        if (list == null || list.size() == 0) {
            data.setValue("");
            return data;
        }

        userApi.delCustomImgs(TextUtils.join(",", list)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> result) {
                data.setValue("");
            }
        });

        return data;
    }

    /**
     * Adds one custom image from its non-null fields; a null image emits an empty string at once
     * without a request.
     */
    public MutableLiveData<String> addCustomImgs(CustomImg customImg) {
        MutableLiveData<String> data = new MutableLiveData<>();

        if (customImg == null) {
            data.setValue("");
            return data;
        }
        userApi.addCustomImgs(ComUtil.toJSONObjectWithOutNUll(customImg)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> result) {
                data.setValue("");
            }
        });

        return data;
    }


    /**
     * Asks whether there are unread timed messages; each non-null or non-empty argument is put
     * under its request key and the others are left out.
     */
    public MutableLiveData<TimingMsgSource> havaUnReadMessage(Long orderId, Long userId, String userRole) {
        MutableLiveData<TimingMsgSource> data = new MutableLiveData<>();

        Map<String, Object> params = new HashMap<>();
        if (orderId != null) {
            params.put("userId", orderId);
        }

        if (userId != null) {
            params.put("otherUserId", userId);
        }
        if (!TextUtils.isEmpty(userRole)) {
            params.put("showRole", userRole);
        }

        userApi.havaUnReadMessage(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<TimingMsgSource>() {
            @Override
            public void onRequestSuccess(BaseResult<TimingMsgSource> result) {
                if (result.isSuccess() && result.getResult() != null) {
                    TimingMsgSource timingMsgSource = result.getResult();
                    // A non-null value from showThirdLoveBallForTest would replace the server's
                    // message source before it is emitted.
                    TimingMsgSource testSource = showThirdLoveBallForTest();
                    if (testSource != null) {
                        timingMsgSource = testSource;
                    }
                    data.setValue(timingMsgSource);
                }
            }
        });

        return data;
    }

    /**
     * Returns null, so havaUnReadMessage keeps the server's value.
     */
    public static TimingMsgSource showThirdLoveBallForTest() {
        return null;
    }

    /**
     * Sends a random near-love request built from a fresh, default NearLove object.
     */
    public MutableLiveData<String> postRandomNearLove() {
        MutableLiveData<String> data = new MutableLiveData<>();
        showLoading();
        UserInfo userInfo = getUserData();
        // The user's profile and sex must be known; otherwise loading is closed again to balance
        // the earlier showLoading, no request is made and the LiveData stays empty.
        if (userInfo == null || userInfo.sex == null) {
            closeLoading();
            return data;
        }
        NearLove randomModel = new NearLove();
        userApi.postRandomNearLove(ComUtil.toJSONObjectWithOutNUll(randomModel)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> result) {
                closeLoading();
                if (result.isSuccess()) {
                    data.setValue(result.getResult());
                } else {
                    // Failures use the pink toast style instead of the plain toast.
                    ToastUtils.showPink(result.getMsg());
                }

            }
        });

        return data;
    }

    /**
     * Sends a near-love request to one specific friend id; the server message is shown in the pink
     * toast in every case, and success emits the result string.
     */
    public MutableLiveData<String> postEspeciallyNearLove(Long fiendId) {
        MutableLiveData<String> data = new MutableLiveData<>();
        showLoading();

        userApi.postEspeciallyNearLove(fiendId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> result) {
                closeLoading();
                if (result.isSuccess()) {
                    data.setValue(result.getResult());
                }
                ToastUtils.showPink(result.getMsg());


            }
        });

        return data;
    }

    /**
     * Tells the server that the love ball with this id was shown, and emits the result string on
     * success.
     */
    public MutableLiveData<String> onShowNearLove(NearLove params) {
        MutableLiveData<String> data = new MutableLiveData<>();
        NearLove nearLove = new NearLove();
        nearLove.id = params.id;
        userApi.showedLoveBall(params.id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> result) {
                if (result.isSuccess()) {
                    data.setValue(result.getResult());
                }
            }
        });

        return data;
    }


    /**
     * Marks one near message as read by its id and emits the result string on success.
     */
    public MutableLiveData<String> onNearMsgRead(NearMsg params) {
        MutableLiveData<String> data = new MutableLiveData<>();
        NearLove nearLove = new NearLove();
        nearLove.id = params.id;
        userApi.nearMsgRead(params.id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> result) {
                if (result.isSuccess()) {
                    data.setValue(result.getResult());
                }
            }
        });

        return data;
    }

    /**
     * Closes the love ball of the given type and emits the result string on success.
     */
    public MutableLiveData<String> closeLoveBall(int type) {
        MutableLiveData<String> data = new MutableLiveData<>();
        userApi.closeLoveBall(type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> result) {
                closeLoading();
                if (result.isSuccess()) {
                    data.setValue(result.getResult());
                }
            }
        });

        return data;
    }

    /**
     * Accepts a near-love request by id, with an optional skip type that is left out when empty.
     */
    public MutableLiveData<String> agreeNearLove(NearLove nearLove, String type) {
        MutableLiveData<String> data = new MutableLiveData<>();
        showLoading();
        NearLove nearLoveDesc = new NearLove();
        nearLoveDesc.id = nearLove.id;
        Map<String, Object> params = new HashMap<>();
        params.put("id", nearLove.id);
        if (!TextUtils.isEmpty(type)) {
            params.put("skipType", type);
        }

        userApi.agreeNearLove(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> result) {
                closeLoading();

                if (result.isSuccess()) {
                    String score = result.getData();
                    // The emitted score is the result data, or the server message when that data
                    // is empty.
                    if (TextUtils.isEmpty(score)) {
                        score = result.getMsg();
                    }
                    data.setValue(score);
                }
            }
        });

        return data;
    }

    /**
     * Rejects a near-love request by id, with the same optional skip type, and emits the result
     * string even for a rejected call.
     */
    public MutableLiveData<String> disAgreeNearLove(NearLove nearLove, String type) {
        MutableLiveData<String> data = new MutableLiveData<>();
        showLoading();
        Map<String, Object> params = new HashMap<>();

        params.put("id", nearLove.id);
        if (!TextUtils.isEmpty(type)) {
            params.put("skipType", type);
        }
        userApi.disAgreeNearLove(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> result) {
                closeLoading();
                data.setValue(result.getResult());
            }
        });

        return data;
    }

    /**
     * Starts the third love ball for the given id and emits the result string once any response
     * arrives.
     */
    public MutableLiveData<String> beginThirdBall(Long id) {
        MutableLiveData<String> data = new MutableLiveData<>();

        userApi.beginThirdBall(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> result) {
                closeLoading();
                data.setValue(result.getResult());
            }
        });

        return data;
    }

    /**
     * Loads visitor log entries filtered by the passed event's non-null fields, newest first by
     * creation time, and emits the rows on success.
     */
    public MutableLiveData<List<LogEvent>> visitors(LogEvent object) {
        MutableLiveData<List<LogEvent>> data = new MutableLiveData<>();
        showLoading();
        Map<String, Object> params = ComUtil.toJSONObjectWithOutNUll(object);
        params.put("orderByColumn", "gmt_create");
        params.put("isAsc", "desc");
        userApi.visitors(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<LogEvent>>() {
            @Override
            public void onRequestSuccess(BaseResult<List<LogEvent>> result) {
                closeLoading();
                if (result.isSuccess()) {
                    data.setValue(result.getRows());
                } else {
                    ToastUtils.showToast(result.getMsg());
                }

            }
        });

        return data;
    }

    /**
     * Logs a visit to a home page. The event type is set on the caller's object, so that object is
     * changed, and the returned LiveData is never given a value.
     */
    public MutableLiveData<String> visitorHome(LogEvent object) {
        object.eventType = LogEventEnum.ACCESS_HOME.name();
        MutableLiveData<String> data = new MutableLiveData<>();
        userApi.visitorHome(object).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> result) {

            }
        });

        return data;
    }

    /**
     * Logs a visit to a circle, setting the circle event type on the caller's object; the result
     * is ignored in the same way as visitorHome.
     */
    public MutableLiveData<String> visitorcircle(LogEvent object) {
        object.eventType = LogEventEnum.ACCESS_CIRCLE.name();
        MutableLiveData<String> data = new MutableLiveData<>();
        userApi.visitorcircle(object).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> result) {

            }
        });

        return data;
    }


    /**
     * Marks visitor messages as read by sending their ids comma-joined; the list must not be null,
     * and success emits an empty string.
     */
    public MutableLiveData<String> visitorReadMessage(List<Long> object) {
        MutableLiveData<String> data = new MutableLiveData<>();
        userApi.visitorReadMessage(TextUtils.join(",", object)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<LogEvent>>() {
            @Override
            public void onRequestSuccess(BaseResult<List<LogEvent>> result) {
                if (result.isSuccess()) {

                    data.setValue("");

                } else {
                    ToastUtils.showToast(result.getMsg());
                }

            }
        });

        return data;
    }


    /**
     * Process-wide static state, shared by every instance whichever soft-referenced instance is
     * current; forceShowLoveBall starts false and the other two start null.
     */
    public static Class activityClass;
    public static boolean forceShowLoveBall = false;
    public static String toUrl;

}

/*
 * Wraps the daren and user REST interfaces for Android screens, and holds three pieces of shared
 * screen state: the tab theme, the current shop and the header height. Screens subscribe to that
 * state through the subscribe methods and change it through the setters and refresh methods, which
 * skip values equal to what is already held. Nearly every request method creates a fresh
 * MutableLiveData, runs the Retrofit call on the RxJava io scheduler, delivers the result on the
 * main thread, and sets the LiveData only when BaseResult reports success. The dictionary loaders
 * write JSON lists into MMKV under fixed keys, and the static getters parse those keys back into
 * lists.
 */
package com.ixrerio.modulecommon.daren;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.dalritor.moduledaren.fragment.TabTheme;

import com.alibaba.fastjson2.JSONObject;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.chat.model.ChatGroup;
import com.ixrerio.modulecommon.common.map.LocationAndMapUtil;
import com.ixrerio.modulecommon.http.RetrofitFactory;
import com.ixrerio.modulecommon.model.AddOrderResult;
import com.ixrerio.modulecommon.user.Daren2Job;
import com.ixrerio.modulecommon.user.UserApi;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.modulecommon.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One instance is shared per activity through getInstance, so every fragment that uses the same
 * activity sees the same theme, shop and header-height LiveData.
 */
public class DarenViewModel extends BaseViewModel {
    /**
     * Holds the current tab theme; only setTabTheme writes it, and only when the serialized value
     * changes.
     */
    public MutableLiveData<TabTheme> tabThemeMutableLiveData = new MutableLiveData<>();
    /**
     * Holds the shop that shop pages render. It is written by refreshShopInfoPageContextForMyStore
     * and refreshShopInfoPageContextByStoreId, so whichever of them finishes last decides what
     * observers see.
     */
    public MutableLiveData<DRShop> myShopInfoPageContext = new MutableLiveData<>();

    // 顶部BannerTitle高度，可根据此值适当移动其他视图，与顶部无遮挡
    MutableLiveData<Integer> headerHeight = new MutableLiveData<>();

    /**
     * Both API proxies come from the same RetrofitFactory retrofit instance and are created once
     * for each ViewModel instance.
     */
    protected DarenApi darenApi = RetrofitFactory.getApiRetrofit().create(DarenApi.class);
    protected UserApi userApi = RetrofitFactory.getApiRetrofit().create(UserApi.class);

    /**
     * ViewModelProvider keyed on the activity returns the existing instance for that activity if
     * one exists. setActivity is called on every lookup, so the stored activity is the one from
     * the latest call.
     */
    public static DarenViewModel getInstance(BaseActivity baseActivity) {
        DarenViewModel viewModel = new ViewModelProvider(baseActivity).get(DarenViewModel.class);
        viewModel.setActivity(baseActivity);
        return viewModel;
    }

    /**
     * A null owner or observer is ignored without error, so callers can pass nullable values
     * directly.
     */
    public void subscribeTabTheme(LifecycleOwner lifecycleOwner, Observer<TabTheme> topThemeObserver) {
        if (lifecycleOwner != null && topThemeObserver != null) {
            tabThemeMutableLiveData.observe(lifecycleOwner, topThemeObserver);
        }
    }

    /**
     * Values are compared by their GsonUtils JSON strings, not by equals. Pushing a theme whose
     * JSON matches the held one is skipped, so observers do not fire again. A null theme, or a
     * first value, is always set.
     */
    public void setTabTheme(TabTheme topTheme) {
        // The null checks on both sides come before serializing, so javaObject2String is only
        // reached when both values exist.
        if (tabThemeMutableLiveData.getValue() == null || topTheme == null || !GsonUtils.javaObject2String(tabThemeMutableLiveData.getValue()).equals(GsonUtils.javaObject2String(topTheme))) {
            tabThemeMutableLiveData.setValue(topTheme);
        }
    }


    /**
     * base_shopInfo
     */

    public void subscribeDRShopInfo(LifecycleOwner lifecycleOwner, Observer<DRShop> shopInfoObserver) {
        // The same guard as the other subscribe methods: a null owner or observer means no
        // subscription.
        if (lifecycleOwner != null && shopInfoObserver != null) {
            myShopInfoPageContext.observe(lifecycleOwner, shopInfoObserver);
        }
    }

    /**
     * getActivity() is used as the lifecycle owner, so the nested observer lives as long as that
     * activity. Each call adds an observer to a new LiveData returned by getMyShopInfo.
     */
    public void refreshShopInfoPageContextForMyStore() {
        //商家必须登陆后才能刷新BaseShopInfo
        if (islogin()) {
            // getMyShopInfo emits at most once, on success, so this observer runs at most once for
            // each refresh call.
            getMyShopInfo().observe(getActivity(), new Observer<DRShop>() {
                @Override
                public void onChanged(DRShop shopInfo) {
                    // Skips a null result and any shop whose JSON equals the held one. This keeps
                    // repeated refreshes from re-rendering pages that observe
                    // myShopInfoPageContext.
                    if (shopInfo == null || (myShopInfoPageContext.getValue() != null && GsonUtils.javaObject2String(shopInfo).equals(GsonUtils.javaObject2String(myShopInfoPageContext.getValue())))) {
                        return;
                    }
                    myShopInfoPageContext.setValue(shopInfo);
                }
            });
        } else {
            // When logged out, an empty DRShop is published instead of a server shop. The JSON
            // comparison makes a second logged-out refresh a no-op.
            DRShop baseShopInfo = new DRShop();
            if (myShopInfoPageContext.getValue() == null || !GsonUtils.javaObject2String(baseShopInfo).equals(GsonUtils.javaObject2String(myShopInfoPageContext.getValue()))) {
                myShopInfoPageContext.setValue(baseShopInfo);
            }

        }

    }


    /**
     * Loads another store into the same shared LiveData that the my-store refresh uses.
     * getShopInfo returns a LiveData that never emits for an empty id or when logged out, so those
     * cases leave the current shop unchanged.
     */
    public void refreshShopInfoPageContextByStoreId(String storeId) {
        // Like the my-store path, the observer is bound to the activity and runs at most once per
        // call.
        getShopInfo(storeId).observe(getActivity(), new Observer<DRShop>() {
            @Override
            public void onChanged(DRShop shopInfo) {
                if (shopInfo == null || (myShopInfoPageContext.getValue() != null && GsonUtils.javaObject2String(shopInfo).equals(GsonUtils.javaObject2String(myShopInfoPageContext.getValue())))) {
                    return;
                }
                myShopInfoPageContext.setValue(shopInfo);
            }
        });
    }


    /**
     * 订阅浮层高度变化
     *
     * @param lifecycleOwner
     * @param headHeightObserver
     */
    public void subscribeHeaderHeight(LifecycleOwner lifecycleOwner, Observer<Integer> headHeightObserver) {
        if (lifecycleOwner != null && headHeightObserver != null) {
            headerHeight.observe(lifecycleOwner, headHeightObserver);
        }
    }

    /**
     * 推送浮层高度变化，高度未变时不推送
     *
     * @param newHeight
     */
    public void setHeaderHeight(Integer newHeight) {
        // The first height is set whatever its value, without unboxing. After that, newHeight is
        // unboxed with intValue, so it must not be null. Example: current 120 and new 120 gives no
        // push; new 136 gives a push.
        if (headerHeight.getValue() == null || newHeight.intValue() != headerHeight.getValue().intValue()) {
            headerHeight.setValue(newHeight);
        }
    }


    /**
     * 获取服务的评论列表
     *
     * @param paramMap
     * @return result
     */
    public MutableLiveData<BaseResult<List<DRServiceComment>>> getDRSCommentList(Map<String, Object> paramMap) {
        MutableLiveData<BaseResult<List<DRServiceComment>>> result = new MutableLiveData<>();
        // subscribeOn io plus observeOn mainThread is the pattern every request here follows. It
        // lets the callbacks call setValue, which Android LiveData allows only on the main thread.
        darenApi.getDRSCommentList(paramMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<DRServiceComment>>() {
            @Override
            public void onRequestSuccess(BaseResult<List<DRServiceComment>> drServiceCommentList) {
                List<DRServiceComment> placeHolder = new ArrayList<>();
                // disposalDataForImgs runs before the success check and gets an empty list when
                // data is null. Only this call sees that substitute list; the BaseResult passed on
                // still carries its own data, which may be null.
                DRServiceComment.disposalDataForImgs(drServiceCommentList.getData() != null ? drServiceCommentList.getData() : placeHolder);
                // The whole BaseResult is emitted, not just its data, so observers can read the
                // other BaseResult fields as well as the list.
                if (drServiceCommentList.isSuccess()) {
                    result.setValue(drServiceCommentList);
                }
            }
        });
        return result;
    }

    /**
     * Emits the full BaseResult<Integer> on success. On a non-success result it stays empty and
     * shows no toast.
     */
    public MutableLiveData<BaseResult<Integer>> isOnline(Long userId) {
        MutableLiveData<BaseResult<Integer>> result = new MutableLiveData<>();
        userApi.isOnline(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Integer>() {
            @Override
            public void onRequestSuccess(BaseResult<Integer> data) {
                if (data.isSuccess()) {
                    result.setValue(data);
                }
            }
        });
        return result;
    }

    public MutableLiveData<BaseResult<Daren2Job>> getDaren2JobInfo(Long userId) {
        MutableLiveData<BaseResult<Daren2Job>> result = new MutableLiveData<>();
        // A null userId returns a LiveData that never gets a value and sends no request.
        if (userId == null) {
            return result;
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", userId);
        darenApi.getDaren2JobInfo(paramsMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Daren2Job>() {
            @Override
            public void onRequestSuccess(BaseResult<Daren2Job> data) {
                if (data.isSuccess()) {
                    result.setValue(data);
                }
            }
        });
        return result;
    }


    /**
     * 获取商家评论
     *
     * @param types 评论类型，可空，指默认获取全部
     * @return 商家评论列表
     */
    public MutableLiveData<DRServiceCommentPack> getShopDRSComment(int pageNum, int pageSize, String shopId, List<String> types) {

        MutableLiveData<DRServiceCommentPack> result = new MutableLiveData<>();

        Map<String, Object> param = new HashMap<>();
        // The logged-in circle user id goes with every page request, alongside the store and
        // paging values.
        param.put("circleUserId", BaseViewModel.getCircleUserID());
        param.put("storeId", shopId);
        param.put("pageNum", pageNum);
        param.put("pageSize", pageSize);
        // A null or empty types list leaves commentType out of the request. Otherwise the types
        // are joined with commas, for example ["A","B"] becomes "A,B".
        if (types != null && types.size() > 0) {
            param.put("commentType", TextUtils.join(",", types));
        }

        darenApi.getShopDRSComment(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<DRServiceComment>>() {

            @Override
            public void onRequestSuccess(BaseResult<List<DRServiceComment>> baseResult) {
                if (baseResult.isSuccess()) {
                    List<DRServiceComment> list = baseResult.getData();
                    DRServiceComment.disposalDataForImgs(list);
                    // pageNum is packed with the list, so the observer receives the list together
                    // with the page number it was requested with.
                    result.setValue(new DRServiceCommentPack(list, pageNum));
                }
            }
        });
        return result;
    }


    /**
     * When the user is not logged in, no request is sent and the returned LiveData never emits.
     */
    public MutableLiveData<CommentRight> getUserTypeInService(String serviceID) {
        MutableLiveData<CommentRight> result = new MutableLiveData<>();
        if (!islogin()) {
            return result;
        }

        darenApi.getUserTypeInService(serviceID).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CommentRight>() {
            @Override
            public void onRequestSuccess(BaseResult<CommentRight> baseResult) {
                if (baseResult.isSuccess()) {
                    result.setValue(baseResult.getData());
                } else {
                    // On a non-success result the server message is toasted and nothing is
                    // emitted.
                    ToastUtils.showToast(baseResult.getMsg());
                }
            }
        });
        return result;
    }


    /**
     * 新增评论
     *
     * @param DRSCommentPack 评论内容
     * @return
     */
    public MutableLiveData<String> addServiceComment(DRServiceCommentP DRSCommentPack) {
        // This method and addServiceSigh return an empty LiveData when logged out, and send no
        // request.
        MutableLiveData<String> result = new MutableLiveData<>();
        if (!islogin()) {
            return result;
        }
        // showLoading here is paired with closeLoading at the start of the success callback.
        showLoading();
        darenApi.addServiceComment(ComUtil.toJSONObjectWithOutNUll(DRSCommentPack)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> baseResult) {
                closeLoading();
                // The server message is toasted on both success and failure. The value is set only
                // on success.
                ToastUtils.showToast(baseResult.getMsg());
                if (baseResult.isSuccess()) {
                    result.setValue(baseResult.getData());
                }
            }
        });
        return result;
    }

    /**
     * 新增服务投诉
     *
     * @param serviceComplaint 投诉内容
     * @return
     */
    public MutableLiveData<String> addServiceSigh(ServiceComplaint serviceComplaint) {
        // The complaint object is sent as-is, without the map conversion used by the comment
        // endpoint.
        MutableLiveData<String> result = new MutableLiveData<>();
        if (!islogin()) {
            return result;
        }

        darenApi.addServiceSigh(serviceComplaint).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ServiceComplaint>() {
            @Override
            public void onRequestSuccess(BaseResult<ServiceComplaint> baseResult) {
                ToastUtils.showToast(baseResult.getMsg());
                if (baseResult.isSuccess()) {
                    // Success is signalled with an empty string, because the callback ignores the
                    // returned complaint data.
                    result.setValue("");
                }
            }
        });
        return result;
    }


    /**
     * 获取当前用户的店铺信息
     *
     * @return 店铺信息
     */
    public MutableLiveData<DRShop> getMyShopInfo() {
        // Unlike getShopInfo, there is no login check here. Callers such as
        // refreshShopInfoPageContextForMyStore check login before calling.
        MutableLiveData<DRShop> result = new MutableLiveData<>();

        darenApi.getShopInfoByUserId().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseViewModel.BaseObserver<DRShop>() {
            @Override
            public void onRequestSuccess(BaseResult<DRShop> baseResult) {
                if (baseResult.isSuccess()) {

                    DRShop shopInfo = baseResult.getData();
                    // A successful response with no data is turned into an empty DRShop, so
                    // observers always receive a non-null shop on success.
                    if (shopInfo == null) {
                        shopInfo = new DRShop();
                    }
                    // DRShop.initData is applied to every emitted shop, including the empty
                    // placeholder.
                    DRShop.initData(shopInfo);
                    result.setValue(shopInfo);
                }
            }
        });
        return result;
    }

    /**
     * 根据店铺ID获取店铺信息
     *
     * @return 店铺信息
     */
    public MutableLiveData<DRShop> getShopInfo(String id) {
        // Emits nothing when the id is empty or the user is logged out.
        MutableLiveData<DRShop> result = new MutableLiveData<>();

        if (TextUtils.isEmpty(id) || !islogin()) {
            return result;
        }

        DRShop drShop = new DRShop();
        // The id must be a decimal number. Long.parseLong throws NumberFormatException for text
        // such as "abc" before any request is made.
        drShop.setId(Long.parseLong(id));

        darenApi.getShopInfoById(drShop).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseViewModel.BaseObserver<DRShop>() {
            @Override
            public void onRequestSuccess(BaseResult<DRShop> baseResult) {
                if (baseResult.isSuccess()) {
                    DRShop shopInfo = baseResult.getData();
                    // Splits storeAddress into the xAddress_Area and xAddress_other fields that
                    // the save, pause and close methods join back with a comma.
                    if (!TextUtils.isEmpty(shopInfo.getStoreAddress())) {
                        if (shopInfo.getStoreAddress().contains(",")) {
                            // 地址格式为 "区域,详细地址"，保留空的详细地址部分
                            String[] addressParts = shopInfo.getStoreAddress().split(",", -1);
                            // The -1 limit keeps trailing empty parts. For example, "Area," gives
                            // ["Area",""], so index 1 exists and the detail becomes empty. "A,B,C"
                            // gives area A and detail B; C is not stored.
                            shopInfo.setxAddress_Area(addressParts[0]);
                            shopInfo.setxAddress_other(addressParts[1]);
                        } else {
                            shopInfo.setxAddress_other(shopInfo.getStoreAddress());
                        }
                    }
                    // Emits the same object that was just modified, so the split address fields
                    // are set on what observers receive.
                    result.setValue(baseResult.getData());
                }
            }
        });
        return result;
    }


    /**
     * 暂停服务
     *
     * @return 操作是否成功
     */
    public MutableLiveData<String> pauseShopInfo(DRShop drShop) {
        // Pause, close and both auto-pay methods share one shape: rebuild storeAddress from the
        // two address fields, convert the shop to a map, send it, toast the message, and emit the
        // data on success.
        MutableLiveData<String> result = new MutableLiveData<>();

        showLoading();
        // This mutates the caller's DRShop. Area "X" and detail "Y" give storeAddress "X,Y". Java
        // string concatenation writes a null part as the text null.
        drShop.setStoreAddress(drShop.getxAddress_Area() + "," + drShop.getxAddress_other());
        Map<String, Object> param = ComUtil.toJSONObjectWithOutNUll(drShop);
        darenApi.pauseShopInfo(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> baseResult) {
                closeLoading();
                ToastUtils.showToast(baseResult.getMsg());
                if (baseResult.isSuccess()) {
                    result.setValue(baseResult.getData());
                }
            }
        });

        return result;
    }

    /**
     * 关闭服务
     *
     * @return 操作是否成功
     */
    public MutableLiveData<String> closeShopInfo(DRShop drShop) {
        MutableLiveData<String> result = new MutableLiveData<>();

        showLoading();
        // The same address join as pauseShopInfo, so the server receives the combined
        // storeAddress.
        drShop.setStoreAddress(drShop.getxAddress_Area() + "," + drShop.getxAddress_other());
        Map<String, Object> param = ComUtil.toJSONObjectWithOutNUll(drShop);
        darenApi.closeShopInfo(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> baseResult) {
                closeLoading();
                ToastUtils.showToast(baseResult.getMsg());
                if (baseResult.isSuccess()) {
                    result.setValue(baseResult.getData());
                }
            }
        });

        return result;
    }

    /**
     * 自动支付开关
     *
     * @return 操作是否成功
     */
    public MutableLiveData<String> changeShopAutoPaySwitch(DRShop drShop) {
        // The address is joined before conversion, so the map carries the combined storeAddress.
        MutableLiveData<String> result = new MutableLiveData<>();

        showLoading();
        drShop.setStoreAddress(drShop.getxAddress_Area() + "," + drShop.getxAddress_other());
        Map<String, Object> param = ComUtil.toJSONObjectWithOutNUll(drShop);
        darenApi.changeShopAutoPaySwitch(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> baseResult) {
                closeLoading();
                ToastUtils.showToast(baseResult.getMsg());
                if (baseResult.isSuccess()) {
                    result.setValue(baseResult.getData());
                }
            }
        });

        return result;
    }

    /**
     * 尝试自动支付，与自动支付开关使用同一接口
     *
     * @return 操作是否成功
     */
    public MutableLiveData<String> tryShopAutoPay(DRShop drShop) {
        // The request map is built exactly as in changeShopAutoPaySwitch, so what it does depends
        // only on the fields of the DRShop passed in.
        MutableLiveData<String> result = new MutableLiveData<>();

        showLoading();
        drShop.setStoreAddress(drShop.getxAddress_Area() + "," + drShop.getxAddress_other());
        Map<String, Object> param = ComUtil.toJSONObjectWithOutNUll(drShop);
        darenApi.changeShopAutoPaySwitch(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> baseResult) {
                closeLoading();
                ToastUtils.showToast(baseResult.getMsg());
                if (baseResult.isSuccess()) {
                    result.setValue(baseResult.getData());
                }
            }
        });

        return result;
    }

    /**
     * 设置商家信息
     *
     * @param baseShopInfo 商家信息
     * @return 保存后的商家信息
     */
    public MutableLiveData<DRShop> saveShopInfo(DRShop baseShopInfo) {
        // Saving always marks the store open, whatever storeStatus the caller had set.
        MutableLiveData<DRShop> result = new MutableLiveData<>();

        // The address is joined before the map is built, so the combined storeAddress is in the
        // request.
        baseShopInfo.setStoreAddress(baseShopInfo.getxAddress_Area() + "," + baseShopInfo.getxAddress_other());
        // Uses the enum constant's name() string, which is the text form stored in storeStatus.
        baseShopInfo.setStoreStatus(AbleStoreStatusEnum.STORE_STATUS_OPEN.name());
        Map<String, Object> params = ComUtil.toJSONObjectWithOutNUll(baseShopInfo);
        // These keys are removed from the map after conversion. The split address fields are
        // already merged into storeAddress, and xCover is removed too, so none of the three is
        // sent.
        params.remove("xAddress_Area");
        params.remove("xAddress_other");

        params.remove("xCover");

        showLoading();
        darenApi.saveShopInfo(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<DRShop>() {
            @Override
            public void onRequestSuccess(BaseResult<DRShop> baseResult) {
                closeLoading();
                ToastUtils.showToast(baseResult.getMsg());
                if (baseResult.isSuccess()) {
                    result.setValue(baseResult.getData());
                }
            }
        });
        return result;
    }

    /**
     * 评论点赞/取消点赞
     *
     * @param commentId 评论ID
     * @param isThumbUp 是否点赞
     * @return 返回操作结果
     */
    public MutableLiveData<Integer> commentThumbUp(String commentId, int isThumbUp) {
        // Both the like and dislike methods send the same map shape; only the likeEnum value
        // differs.
        MutableLiveData<Integer> result = new MutableLiveData<>();
        showLoading();
        Map<String, Object> param = new HashMap<>();
        param.put("circleUserId", BaseViewModel.getCircleUserID());
        param.put("likeEnum", "like_comment");
        // The request carries circleUserId, a likeEnum of like_comment and the comment id.
        param.put("id", commentId);

        darenApi.commentThumbUp(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> baseResult) {
                closeLoading();
                if (baseResult.isSuccess()) {
                    // The returned string is parsed as an int. A non-numeric value throws
                    // NumberFormatException inside the callback, and nothing is emitted.
                    result.setValue(Integer.parseInt(baseResult.getData()));
                }
            }
        });

        return result;
    }

    /**
     * 评论点踩/取消点踩
     *
     * @param commentId   评论ID
     * @param isThumbDown 是否点踩
     * @return 返回操作结果
     */
    public MutableLiveData<Integer> commentThumbDown(String commentId, int isThumbDown) {
        MutableLiveData<Integer> result = new MutableLiveData<>();
        Map<String, Object> param = new HashMap<>();
        param.put("circleUserId", BaseViewModel.getCircleUserID());
        // dislike_comment is the one difference from the thumb-up request map.
        param.put("likeEnum", "dislike_comment");
        param.put("id", commentId);
        showLoading();
        darenApi.commentThumbDown(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> baseResult) {
                closeLoading();
                if (baseResult.isSuccess()) {
                    result.setValue(Integer.parseInt(baseResult.getData()));
                }
            }
        });

        return result;
    }


    /**
     * 发布需求
     *
     * @param demandMsg
     * @return 是否发布成功
     */
    public MutableLiveData<String> publishingDemand(DemandMsg demandMsg) {

        // This mutates the passed DemandMsg: locality and userId are overwritten before it is
        // sent.
        MutableLiveData<String> result = new MutableLiveData<>();
        // The locality sent is the string LocationAndMapUtil.getLocationStr returns at call time.
        demandMsg.locality = LocationAndMapUtil.getLocationStr();
        demandMsg.userId = BaseViewModel.getCircleUserID();

        showLoading();
        darenApi.publishingDemand(ComUtil.toJSONObjectWithOutNUll(demandMsg)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> data) {
                closeLoading();
                // Only failures are toasted here. On success the data is emitted silently.
                if (data.isSuccess()) {
                    result.setValue(data.getData());
                } else {
                    ToastUtils.showToast(data.getMsg());
                }
            }
        });


        return result;
    }


    /**
     * 获取可抢的需求列表
     *
     * @param tvUnGrabCount        显示待服务单子数量的控件，可空
     * @param demandClassFirstId  一级需求分类ID
     * @param demandClassSecondId 二级需求分类ID
     * @param demandClassThirdId  三级需求分类ID
     * @return
     */
    public MutableLiveData<List<DemandMsg>> getDemandMsgList
    (int pageNum, int pageSize, TextView tvUnGrabCount, Long demandClassFirstId, Long demandClassSecondId, Long demandClassThirdId) {

        // Builds the query in three stages: fixed paging and class ids, location parameters, then
        // conversion to the map that is sent.
        MutableLiveData<List<DemandMsg>> result = new MutableLiveData<>();

        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("demandClassFirstId", demandClassFirstId);
        params.put("demandClassSecondId", demandClassSecondId);
        params.put("demandClassThirdId", demandClassThirdId);
        // canRob is always 1 for this list.
        params.put("canRob", 1);
        // Location is added to the raw map before conversion, so the converted map includes it.
        LocationAndMapUtil.tryFitLocationParams(params);
        Map<String, Object> nonNullParams = ComUtil.toJSONObjectWithOutNUll(params);
        // appIP is read inside its own try, so a failure reading MMKV only prints a stack trace
        // and the request still goes out, without appIP.
        try {
            nonNullParams.put("appIP", MMKVUtils.getString(ApplicationProxy.getSelfApplication(), "app_IP"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        darenApi.getDemandMsgList(nonNullParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<DemandMsg>>() {
            @Override
            public void onRequestSuccess(BaseResult<List<DemandMsg>> baseResult) {
                if (baseResult.isSuccess()) {
                    if (tvUnGrabCount != null) {
                        // A total of 3 shows "3单子待你服务"; a null or zero total shows "暂无单子". The
                        // TextView is only touched on success and only if one was passed.
                        if (baseResult.total != null && baseResult.total > 0) {
                            tvUnGrabCount.setText(baseResult.total + "单子待你服务");
                        } else {
                            tvUnGrabCount.setText("暂无单子");
                        }
                    }
                    result.setValue(baseResult.getData());
                }
            }
        });
        return result;
    }


    /**
     * 获取联系用的隐私号码
     *
     * @param storeId 店铺ID
     * @return 隐私号码
     */
    public MutableLiveData<String> getPrivatePhone(String storeId) {
        // The storeId string is sent as given, with no empty check. A failure toasts the server
        // message and emits nothing.
        MutableLiveData<String> result = new MutableLiveData<>();

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("storeId", storeId);
        darenApi.getPrivatePhone(paramsMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseViewModel.BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> baseResult) {
                if (baseResult.isSuccess()) {
                    result.setValue(baseResult.getData());
                } else {
                    ToastUtils.showToast(baseResult.getMsg());
                }
            }
        });

        return result;
    }


    /**
     * 加载达人商品列表
     *
     * @return 商品列表
     */
    public MutableLiveData<List<DarenGood>> loadShopList(String id) {
        // Builds the goods query from the buyer role and an optional id filter.
        MutableLiveData<List<DarenGood>> result = new MutableLiveData<>();

        Map<String, Object> params = new HashMap<>();
        // The role is MANAGER when BaseViewModel.isHr() is true and USER otherwise.
        if (BaseViewModel.isHr()) {
            params.put("buyerRole", "MANAGER");
        } else {
            params.put("buyerRole", "USER");
        }
        // An empty or null id leaves choseIds out, so the filter is only sent when an id is
        // present.
        if (!TextUtils.isEmpty(id)) {
            params.put("choseIds", id);
        }
        darenApi.loadDarenShopSource(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseViewModel.BaseObserver<List<DarenGood>>() {
            @Override
            public void onRequestSuccess(BaseResult<List<DarenGood>> baseResult) {
                if (baseResult.isSuccess()) {
                    result.setValue(baseResult.getData());
                } else {
                    ToastUtils.showToast(baseResult.getMsg());
                }
            }
        });

        return result;
    }


    /**
     * 抢单
     *
     * @param demandID 需求ID
     * @return 接口返回结果
     */
    public MutableLiveData<Long> grabDemandOrder(String demandID) {
        // Emits the Long the server returns on success. Failures toast and emit nothing.
        MutableLiveData<Long> result = new MutableLiveData<>();

        darenApi.grabDemandOrder(demandID).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseViewModel.BaseObserver<Long>() {
            @Override
            public void onRequestSuccess(BaseResult<Long> baseResult) {
                if (baseResult.isSuccess()) {
                    result.setValue(baseResult.getData());
                } else {
                    ToastUtils.showToast(baseResult.getMsg());
                }
            }
        });

        return result;
    }

    /**
     * 获取与登陆用户和当前达人的关联关系
     *
     * @return 关联关系对象
     */
    public MutableLiveData<AbleOrder> getRelationship(ChatGroup chatGroup, Long storeId, Long serviceId, Long demandId, boolean showLoading) {
        // Unlike most methods here, this one emits on failure too. A non-success result or a
        // request failure produces an empty AbleOrder, so observers can stop waiting.
        MutableLiveData<AbleOrder> result = new MutableLiveData<>();

        if (showLoading) {
            showLoading();
        }
        Map<String, Object> params = new HashMap<>();
        // otherId comes from ChatGroup.getXOtherUserId applied to the chat group. storeId is put
        // even when null, while serviceId and demandId are added only when non-null.
        params.put("otherId", ChatGroup.getXOtherUserId(chatGroup));
        params.put("storeId", storeId);
        if (serviceId != null) {
            params.put("serviceId", serviceId);
        }
        if (demandId != null) {
            params.put("demandId", demandId);
        }
        darenApi.getRelationship(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseViewModel.BaseObserver<AbleOrder>() {
            @Override
            public void onRequestSuccess(BaseResult<AbleOrder> baseResult) {
                closeLoading();
                // On success the server AbleOrder is emitted; otherwise the message is toasted and
                // an empty AbleOrder is emitted.
                if (baseResult.isSuccess()) {
                    result.setValue(baseResult.getData());
                } else {

                    ToastUtils.showToast(baseResult.getMsg());
                    result.setValue(new AbleOrder());
                }
            }

            // The override calls the base handling first, then posts an empty AbleOrder.
            @Override
            public void onRequestFail(Throwable e) {
                super.onRequestFail(e);
                // postValue is used because it is allowed from any thread, unlike setValue, which
                // must run on the main thread.
                result.postValue(new AbleOrder());
            }
        });

        return result;
    }

    /**
     * 改单
     *
     * @return 接口返回的提示信息
     */
    public MutableLiveData<String> changeService(ChatGroup chatGroup, Long oderNo, Long serviceId, boolean showLoading) {
        // Sends only oderNo and serviceId; the response body is not used.
        MutableLiveData<String> result = new MutableLiveData<>();

        if (showLoading) {
            showLoading();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("oderNo", oderNo);
        params.put("serviceId", serviceId);
        darenApi.changeService(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseViewModel.BaseObserver<JSONObject>() {
            @Override
            public void onRequestSuccess(BaseResult<JSONObject> baseResult) {
                closeLoading();
                if (baseResult.isSuccess()) {
                    // Success emits the server message, not the JSON data, so observers get text
                    // they can show.
                    result.setValue(baseResult.getMsg());
                } else {
                    ToastUtils.showToast(baseResult.getMsg());
                }
            }
        });

        return result;
    }


    /**
     * 支付聊天订单
     *
     * @param relationOderNo 订单号
     */
    public MutableLiveData<AddOrderResult> ablePayChatOrder(Long relationOderNo) {
        // Shows a loading indicator before the request; closeLoading runs first in the success
        // callback.
        showLoading();
        MutableLiveData<AddOrderResult> result = new MutableLiveData<>();

        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", relationOderNo);
        darenApi.ablePayChatOrder(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseViewModel.BaseObserver<AddOrderResult>() {
            @Override
            public void onRequestSuccess(BaseResult<AddOrderResult> baseResult) {
                closeLoading();
                // The message is toasted on success and failure alike, unlike payOrderAndCutTime,
                // which toasts only failures.
                ToastUtils.showToast(baseResult.getMsg());
                if (baseResult.isSuccess()) {
                    result.setValue(baseResult.getData());
                }

            }
        });
        return result;
    }

    /**
     * 支付订单并扣减时长
     *
     * @param relationOderNo 订单号
     */
    public MutableLiveData<AddOrderResult> payOrderAndCutTime(Long relationOderNo) {
        // Sends the same orderNo map as ablePayChatOrder, to a different endpoint.
        showLoading();
        MutableLiveData<AddOrderResult> result = new MutableLiveData<>();

        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", relationOderNo);
        darenApi.payOrderAndCutTime(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseViewModel.BaseObserver<AddOrderResult>() {
            @Override
            public void onRequestSuccess(BaseResult<AddOrderResult> baseResult) {
                closeLoading();
                // Emits the server AddOrderResult on success; failures toast the message.
                if (baseResult.isSuccess()) {
                    result.setValue(baseResult.getData());
                } else {
                    ToastUtils.showToast(baseResult.getMsg());
                }

            }
        });
        return result;
    }


    /**
     * The server returns JSON that is not mapped to AddOrderResult, so a result is built on the
     * client instead.
     */
    public MutableLiveData<AddOrderResult> wantLuckorder(Long relationOderNo) {
        showLoading();
        MutableLiveData<AddOrderResult> result = new MutableLiveData<>();

        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", relationOderNo);
        darenApi.wantLuckorder(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseViewModel.BaseObserver<JSONObject>() {
            @Override
            public void onRequestSuccess(BaseResult<JSONObject> baseResult) {
                closeLoading();
                if (baseResult.isSuccess()) {
                    // On success an AddOrderResult is built with orderStatus "SUCCESS" and
                    // chatTalkMsg set to the server message. The JSON body is ignored.
                    AddOrderResult addOrderResult = new AddOrderResult();
                    addOrderResult.orderStatus = "SUCCESS";
                    addOrderResult.chatTalkMsg = baseResult.getMsg();
                    result.setValue(addOrderResult);
                } else {
                    ToastUtils.showToast(baseResult.getMsg());
                }

            }
        });
        return result;
    }

    /**
     * Same flow as wantLuckorder, against the luckorder endpoint.
     */
    public MutableLiveData<AddOrderResult> luckorder(Long relationOderNo) {
        MutableLiveData<AddOrderResult> result = new MutableLiveData<>();

        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", relationOderNo);
        showLoading();
        darenApi.luckorder(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseViewModel.BaseObserver<JSONObject>() {
            @Override
            public void onRequestSuccess(BaseResult<JSONObject> baseResult) {
                closeLoading();
                if (baseResult.isSuccess()) {
                    AddOrderResult addOrderResult = new AddOrderResult();
                    addOrderResult.orderStatus = "SUCCESS";
                    addOrderResult.chatTalkMsg = baseResult.getMsg();
                    result.setValue(addOrderResult);
                } else {
                    ToastUtils.showToast(baseResult.getMsg());
                }

            }
        });
        return result;
    }

    /**
     * 列出需求订单
     *
     * @param paramMap 条件查询
     * @return 请求结果
     */
    public MutableLiveData<List<AbleOrder>> getDemandOrderList(Map<String, Object> paramMap) {
        // The caller's map is passed straight through as query conditions.
        MutableLiveData<List<AbleOrder>> result = new MutableLiveData<>();

        darenApi.getDemandOrderList(paramMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<AbleOrder>>() {
            @Override
            public void onRequestSuccess(BaseResult<List<AbleOrder>> ableOrderList) {
                if (ableOrderList.isSuccess()) {
                    List<AbleOrder> placeHolder;
                    // Null data becomes an empty list, so a successful call always emits a
                    // non-null list.
                    if (ableOrderList.getData() == null) {
                        placeHolder = new ArrayList<>();
                    } else {
                        placeHolder = ableOrderList.getData();
                    }
                    result.setValue(placeHolder);
                }
            }
        });
        return result;
    }

    /*======================================加载达人本地常量=========================================*/

    /**
     * 加载达人模块字典数据并缓存到MMKV
     */
    public void checkDarenSysDict() {
        // Starts three independent requests with no ordering between them. Each writes its own
        // MMKV key, and the static getters below read those keys back.
        ComUtil.logd("字典加载-达能模块");
        // Service classifications are cached under allClassify, which getAllServiceClassifyList
        // reads.
        darenApi.getAllServiceClassifyList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<ServiceClassify>>() {

            @Override
            public void onRequestSuccess(BaseResult<List<ServiceClassify>> baseResult) {
                if (baseResult.isSuccess()) {
                    // Only successful responses overwrite the cache, so a failed refresh leaves
                    // the previous JSON in place.
                    MMKVUtils.putString(ApplicationProxy.getSelfApplication(), "allClassify", GsonUtils.javaObject2String(baseResult.getData()));
                }
            }
        });

        // Labels are cached under allAspect, which getAspectKeyList reads as DRLabel items.
        darenApi.getAspectKey().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<DRLabel>>() {

            @Override
            public void onRequestSuccess(BaseResult<List<DRLabel>> baseResult) {
                if (baseResult.isSuccess()) {
                    MMKVUtils.putString(ApplicationProxy.getSelfApplication(), "allAspect", GsonUtils.javaObject2String(baseResult.getData()));
                }
            }
        });

        // Service types are cached under allForms. getAllForms reads them back as DictData, not
        // DRLabel, so the two classes must accept the same JSON.
        darenApi.getAllServiceType().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<DRLabel>>() {

            @Override
            public void onRequestSuccess(BaseResult<List<DRLabel>> baseResult) {
                if (baseResult.isSuccess()) {
                    MMKVUtils.putString(ApplicationProxy.getSelfApplication(), "allForms", GsonUtils.javaObject2String(baseResult.getData()));
                }
            }
        });
    }


    /**
     * 加载用户常用分类并缓存到MMKV，未登录时返回的LiveData不会有值
     *
     * @return 用户常用分类列表
     */
    public MutableLiveData<List<UserClassify>> checkDarenUserDict() {
        // The list is cached under myClassify. getMyClassifyList reads that key, and
        // addSearchClass and delSearchClass write it.
        MutableLiveData<List<UserClassify>> checkDataTask = new MutableLiveData<>();
        if (!islogin()) {
            return checkDataTask;
        }
        darenApi.qetUsedLabelList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<UserClassify>>() {

            @Override
            public void onRequestSuccess(BaseResult<List<UserClassify>> baseResult) {
                if (baseResult.isSuccess()) {
                    String original = GsonUtils.javaObject2String(baseResult.getData());
                    // The cache is written before the value is emitted, so an observer that calls
                    // getMyClassifyList sees the new list.
                    MMKVUtils.putString(ApplicationProxy.getSelfApplication(), "myClassify", original);
                    checkDataTask.setValue(baseResult.getData());
                }
            }
        });
        return (checkDataTask);
    }

    /**
     * 从MMKV读取缓存的全部服务分类
     *
     * @return 全部服务分类，读取失败时为空列表
     */
    public static List<ServiceClassify> getAllServiceClassifyList() {
        // The initial empty list is kept if parsing throws. A null parse result is replaced too,
        // so the method never returns null.
        List<ServiceClassify> placeHolder = new ArrayList<>();
        try {
            placeHolder = GsonUtils.parseArray(MMKVUtils.getString(ApplicationProxy.getSelfApplication(), "allClassify"), ServiceClassify.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Covers a parse result of null, for example when no JSON is stored yet, so callers can
        // iterate without a null check.
        if (placeHolder == null) {
            placeHolder = new ArrayList<>();
        }
        return placeHolder;
    }

    /**
     * 从MMKV读取缓存的全部服务形式
     *
     * @return 全部服务形式，读取失败时为空列表
     */
    public static List<DictData> getAllForms() {
        // The same never-null, empty-on-failure rule as getAllServiceClassifyList, applied to
        // allForms.
        List<DictData> placeHolder = new ArrayList<>();
        try {
            placeHolder = GsonUtils.parseArray(MMKVUtils.getString(ApplicationProxy.getSelfApplication(), "allForms"), DictData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (placeHolder == null) {
            placeHolder = new ArrayList<>();
        }
        return placeHolder;
    }

    /**
     * 从MMKV读取缓存的全部标签
     *
     * @return 全部标签，读取失败时为空列表
     */
    public static List<DRLabel> getAspectKeyList() {
        // The same never-null rule, for the allAspect key.
        List<DRLabel> placeHolder = new ArrayList<>();
        try {
            placeHolder = GsonUtils.parseArray(MMKVUtils.getString(ApplicationProxy.getSelfApplication(), "allAspect"), DRLabel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (placeHolder == null) {
            placeHolder = new ArrayList<>();
        }
        return placeHolder;
    }

    /**
     * 获得用户常用分类，可在首位加入"全部"，在末尾加入"更多分类"
     *
     * @return 最多collectionMax个分类
     */
    public static List<ServiceClassify> getMyClassifyList(boolean isAll, boolean isCustomer, int collectionMax) {
        // Builds a display list from the cached classes: clear selection, optionally prepend "全部"
        // and append "更多分类", then cap the length.
        List<ServiceClassify> placeHolder = new ArrayList<>();
        List<ServiceClassify> resultBack = new ArrayList<>();
        try {
            placeHolder = GsonUtils.parseArray(MMKVUtils.getString(ApplicationProxy.getSelfApplication(), "myClassify"), ServiceClassify.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (placeHolder == null) {
            placeHolder = new ArrayList<>();
        }
        // Cached items lose their selected flag, so the only item marked selected is "全部" when
        // isAll is set.
        for (ServiceClassify conf : placeHolder) {
            conf.setSelected(false);
        }
        // The "全部" entry is a UserClassify stored in the ServiceClassify list, which the compiler
        // accepts only because UserClassify is a subtype of ServiceClassify.
        if (isAll) {
            ServiceClassify userClassify = new UserClassify();
            userClassify.setSelected(true);
            userClassify.setClassText("全部");
            placeHolder.add(0, userClassify);
        }
        // 给一个更多分类按钮
        if (isCustomer) {
            // The "更多分类" entry is added last, so the cap below can cut it off.
            UserClassify userClassify = new UserClassify();
            userClassify.setClassText("更多分类");
            placeHolder.add(userClassify);
        }
        // Example: three cached classes a, b, c with isAll, isCustomer and collectionMax 4 gives
        // [全部, a, b, c, 更多分类]; the loop stops after c, so 更多分类 is dropped.
        for (int i = 0; i < placeHolder.size(); i++) {
            ServiceClassify serviceClassify = placeHolder.get(i);
            resultBack.add(serviceClassify);
            // The size check runs after each add, so a collectionMax of 0 or less still returns
            // the first element of a non-empty list.
            if (resultBack.size() >= collectionMax) {
                break;
            }
        }
        return resultBack;
    }


    /**
     * 增加常用分类，接口成功后将分类加到MMKV缓存的首位
     *
     * @param userClassify 服务分类
     * @return
     */
    public MutableLiveData<String> addSearchClass(ServiceClassify userClassify) {
        // The cache is updated only after the server accepts the change. Failures toast the server
        // message.
        MutableLiveData<String> result = new MutableLiveData<>();
        // getId() must hold a decimal number, because Long.parseLong throws on anything else
        // before the request.
        darenApi.addSearchClass(Long.parseLong(userClassify.getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> data) {
                if (data.isSuccess()) {
                    String placeHolder = data.getData();


                    // Reads at most 50 entries with no "全部" or "更多分类" entries, so only real cached
                    // classes are rewritten.
                    List<ServiceClassify> myClassifyList = getMyClassifyList(false, false, maxServiceClassifyCount);

                    // The new class goes first, with no duplicate check. A class already cached
                    // appears twice, and a full list of 50 becomes 51 until the next read caps it.
                    myClassifyList.add(0, userClassify);
                    MMKVUtils.putString(ApplicationProxy.getSelfApplication(), "myClassify", GsonUtils.javaObject2String(myClassifyList));
                    result.setValue("");
                } else {
                    ToastUtils.showToast(data.getMsg());
                }
            }
        });
        return result;
    }

    /**
     * Mirrors addSearchClass. On failure, though, it shows no toast and emits nothing.
     */
    public MutableLiveData<String> delSearchClass(ServiceClassify userClassify) {
        MutableLiveData<String> result = new MutableLiveData<>();
        darenApi.delSearchClass(Long.parseLong(userClassify.getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> data) {
                if (data.isSuccess()) {
                    // 移除指定的
                    List<ServiceClassify> placeHolder = getMyClassifyList(false, false, maxServiceClassifyCount);
                    // Removing through the Iterator lets entries be deleted during the loop
                    // without ConcurrentModificationException. Every entry whose id equals the
                    // target is removed, not just the first.
                    for (Iterator<ServiceClassify> iterator = placeHolder.iterator(); iterator.hasNext(); ) {
                        ServiceClassify conf = iterator.next();
                        // Ids are compared with String.equals, so a cached entry with a null id
                        // would throw here.
                        if (conf.getId().equals(userClassify.getId())) {
                            iterator.remove();
                        }
                    }
                    // The trimmed list is written back as JSON under myClassify, replacing the
                    // previous cache.
                    MMKVUtils.putString(ApplicationProxy.getSelfApplication(), "myClassify", GsonUtils.javaObject2String(placeHolder));
                    result.setValue("");
                }
            }
        });
        return result;
    }

    /*======================================所有达人商家相关接口================================================*/
    public static final int maxServiceClassifyCount = 50;

    /**
     * 获取商家荣誉列表
     */
    public MutableLiveData<List<ShopHonor>> getShopHonors() {
        // Shows loading for the request; success emits the list, failure toasts the message.
        MutableLiveData<List<ShopHonor>> result = new MutableLiveData<>();
        showLoading();
        darenApi.getShopHonors().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<ShopHonor>>() {
            @Override
            public void onRequestSuccess(BaseResult<List<ShopHonor>> baseResult) {
                closeLoading();
                if (baseResult.isSuccess()) {
                    result.setValue(baseResult.getData());
                } else {
                    ToastUtils.showToast(baseResult.getMsg());
                }
            }
        });
        return result;
    }

    /**
     * Shows loading, sends the service id, toasts the server message and emits the AddOrderResult
     * on success.
     */
    public MutableLiveData<AddOrderResult> openService(String serviceID) {
        showLoading();
        MutableLiveData<AddOrderResult> result = new MutableLiveData<>();
        // The request body is a ServiceGoodBaseInfo with only its id set.
        ServiceGoodBaseInfo serviceGoodBaseInfo = new ServiceGoodBaseInfo();
        serviceGoodBaseInfo.id = serviceID;
        darenApi.openService(ComUtil.toJSONObjectWithOutNUll(serviceGoodBaseInfo)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<AddOrderResult>() {
            @Override
            public void onRequestSuccess(BaseResult<AddOrderResult> baseResult) {
                closeLoading();
                ToastUtils.showToast(baseResult.getMsg());
                if (baseResult.isSuccess()) {
                    result.setValue(baseResult.getData());
                }

            }
        });
        return result;
    }


    /**
     * 保存服务
     *
     * @param serviceGoodBaseInfo 服务
     * @return 成功时为接口返回的结果
     */
    public MutableLiveData<AddOrderResult> saveServiceGood(ServiceGoodBaseInfo serviceGoodBaseInfo, boolean isShowLoading) {
        // showLoading and closeLoading are both gated on isShowLoading, so a silent save neither
        // shows nor hides the indicator.
        if (isShowLoading) {
            showLoading();
        }
        MutableLiveData<AddOrderResult> result = new MutableLiveData<>();
        try {
            // Locality is refreshed on the caller's object; if reading it throws, the save still
            // goes out with the previous locality.
            serviceGoodBaseInfo.locality = LocationAndMapUtil.getLocationStr();
        } catch (Exception e) {
            e.printStackTrace();
        }
        darenApi.saveServiceGood(ComUtil.toJSONObjectWithOutNUll(serviceGoodBaseInfo)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<AddOrderResult>() {
            @Override
            public void onRequestSuccess(BaseResult<AddOrderResult> data) {
                // Closes the loading indicator only if this call opened it.
                if (isShowLoading) {
                    closeLoading();
                }
                ToastUtils.showToast(data.getMsg());
                if (data.isSuccess()) {
                    result.setValue(data.getData());
                }
            }
        });
        return result;
    }


    /**
     * 更新服务
     *
     * @param serviceGoodBaseInfo 服务
     * @return 成功时为接口返回的数据
     */
    public MutableLiveData<String> editService(ServiceGoodBaseInfo serviceGoodBaseInfo, boolean isShowLoading) {
        // Same flow as saveServiceGood, but against the edit endpoint and with a String result.
        if (isShowLoading) {
            showLoading();
        }
        MutableLiveData<String> result = new MutableLiveData<>();
        try {
            serviceGoodBaseInfo.locality = LocationAndMapUtil.getLocationStr();
        } catch (Exception e) {
            e.printStackTrace();
        }
        darenApi.editService(ComUtil.toJSONObjectWithOutNUll(serviceGoodBaseInfo)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> data) {
                // Matches the earlier isShowLoading check, so the indicator is hidden only if this
                // call showed it.
                if (isShowLoading) {
                    closeLoading();
                }
                ToastUtils.showToast(data.getMsg());
                if (data.isSuccess()) {
                    result.setValue(data.getData());
                }
            }
        });
        return result;
    }


    /**
     * 删除服务
     *
     * @return 成功时为接口返回的数据，失败时提示错误信息
     */
    public MutableLiveData<String> deleteService(ServiceGoodBaseInfo serviceGoodBaseInfo) {
        // Failures are toasted. Success is emitted without a toast, unlike save and edit, which
        // toast every time.
        showLoading();
        MutableLiveData<String> result = new MutableLiveData<>();
        darenApi.deleteService(ComUtil.toJSONObjectWithOutNUll(serviceGoodBaseInfo)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(final BaseResult<String> baseResult) {
                closeLoading();
                if (baseResult.isSuccess()) {
                    result.setValue(baseResult.getData());
                } else {
                    ToastUtils.showToast(baseResult.getMsg());
                }
            }
        });
        return result;
    }


    /**
     * 查询订单实时状态
     *
     * @param oderNO
     * @param serviceId
     * @return
     */
    public MutableLiveData<String> queryOrderStatus(String oderNO, String serviceId) {
        // The order number and service id are passed to the API as two separate arguments, not as
        // a map.
        showLoading();
        MutableLiveData<String> result = new MutableLiveData<>();
        darenApi.queryOrderStatus(oderNO, serviceId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(final BaseResult<String> baseResult) {
                closeLoading();
                if (baseResult.isSuccess()) {
                    result.setValue(baseResult.getData());
                } else {
                    ToastUtils.showToast(baseResult.getMsg());
                }
            }
        });
        return result;
    }


    /**
     * 获取达人响应策略
     */
    public MutableLiveData<ShopStatus> getShopStatus() {
        // The LiveData can emit twice: once at once, then again if the request succeeds.
        MutableLiveData<ShopStatus> shopStatus = new MutableLiveData<>();
        showLoading();

        // Set before the request, so observers see ShopStatus.getTestData() first. If the request
        // fails or reports non-success, that value stays.
        shopStatus.setValue(ShopStatus.getTestData());
        darenApi.getShopStatus().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseViewModel.BaseObserver<ShopStatus>() {
            @Override
            public void onRequestSuccess(BaseResult<ShopStatus> baseResult) {
                closeLoading();
                if (baseResult.isSuccess()) {
                    // A successful response replaces the earlier value.
                    shopStatus.setValue(baseResult.getData());
                }
            }
        });
        return shopStatus;
    }


    /**
     * 查询我的店铺服务列表，会附加定位参数
     *
     * @param serviceGoodQuery
     * @return 返回可用的服务信息
     */
    public MutableLiveData<List<ServiceGoodBaseInfo>> getMyStoreServiceList(ServiceGoodQuery serviceGoodQuery) {
        // The query object is converted first, then location is added to the resulting map.
        MutableLiveData<List<ServiceGoodBaseInfo>> result = new MutableLiveData<>();

        Map<String, Object> paramsMap = ComUtil.toJSONObjectWithOutNUll(serviceGoodQuery);
        // Location keys are added to the map after conversion, so they are sent along with the
        // query.
        LocationAndMapUtil.tryFitLocationParams(paramsMap);

        darenApi.getMyStoreServiceList(paramsMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseViewModel.BaseObserver<List<ServiceGoodBaseInfo>>() {
            @Override
            public void onRequestSuccess(BaseResult<List<ServiceGoodBaseInfo>> baseResult) {
                if (baseResult.isSuccess()) {
                    List<ServiceGoodBaseInfo> ableStoreViewList = baseResult.getData();
                    if (ableStoreViewList == null)
                        ableStoreViewList = new ArrayList<>();

                    // Every item goes through ServiceGoodQuery.initServiceGoodInfo before
                    // emitting, and null data becomes an empty list.
                    for (ServiceGoodBaseInfo ableStoreView : ableStoreViewList) {
                        ServiceGoodQuery.initServiceGoodInfo(ableStoreView);
                    }
                    result.setValue(ableStoreViewList);
                }
            }
        });

        return result;
    }

    /**
     * 搜索查询服务接口，会附加定位参数
     *
     * @param serviceGoodQuery
     * @return 返回可用的服务信息
     */
    public MutableLiveData<List<ServiceGoodBaseInfo>> getServiceList(ServiceGoodQuery serviceGoodQuery) {
        // The same conversion, location and per-item init steps as getMyStoreServiceList, against
        // the search endpoint.
        MutableLiveData<List<ServiceGoodBaseInfo>> result = new MutableLiveData<>();

        Map<String, Object> paramsMap = ComUtil.toJSONObjectWithOutNUll(serviceGoodQuery);
        LocationAndMapUtil.tryFitLocationParams(paramsMap);

        darenApi.getServiceList(paramsMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseViewModel.BaseObserver<List<ServiceGoodBaseInfo>>() {
            @Override
            public void onRequestSuccess(BaseResult<List<ServiceGoodBaseInfo>> baseResult) {
                if (baseResult.isSuccess()) {
                    List<ServiceGoodBaseInfo> ableStoreViewList = baseResult.getData();
                    if (ableStoreViewList == null)
                        ableStoreViewList = new ArrayList<>();

                    for (ServiceGoodBaseInfo ableStoreView : ableStoreViewList) {
                        ServiceGoodQuery.initServiceGoodInfo(ableStoreView);
                    }
                    result.setValue(ableStoreViewList);
                }
            }
        });

        return result;
    }


    /**
     * 根据订单号获取服务订单
     *
     * @return 服务订单
     */
    public MutableLiveData<AbleOrder> getAbleServiceByOrderNo(Long relationOderNo, Long sessionId) {
        // Emits the order on success, even when it is null. Failures emit nothing and show no
        // toast.
        MutableLiveData<AbleOrder> result = new MutableLiveData<>();

        darenApi.getAbleServiceByOrderNo(relationOderNo, sessionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseViewModel.BaseObserver<AbleOrder>() {
            @Override
            public void onRequestSuccess(BaseResult<AbleOrder> baseResult) {
                if (baseResult.isSuccess()) {
                    AbleOrder ableOrder = baseResult.getData();
                    result.setValue(ableOrder);
                }
            }
        });

        return result;
    }


    /**
     * 服务详情
     *
     * @param serviceId 服务ID
     * @return 服务详情
     */
    public MutableLiveData<ServiceGoodDetail> getServiceGoodDetail(String serviceId) {
        // Emits only on success, after initServiceGoodInfo has run on the detail.
        MutableLiveData<ServiceGoodDetail> resultApi = new MutableLiveData<>();

        darenApi.getServiceDetail(serviceId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseViewModel.BaseObserver<ServiceGoodDetail>() {
            @Override
            public void onRequestSuccess(BaseResult<ServiceGoodDetail> baseResult) {
                if (baseResult.isSuccess()) {
                    ServiceGoodDetail detailPack = baseResult.getData();

                    // The detail is initialised with the same helper the list methods use, so list
                    // and detail items are prepared the same way.
                    ServiceGoodQuery.initServiceGoodInfo(detailPack);

                    resultApi.setValue(detailPack);
                }
            }
        });

        return resultApi;
    }


    /**
     * 保存达人状态
     *
     * @param shopStatus
     * @return
     */
    public MutableLiveData<String> saveShopStatus(ShopStatus shopStatus) {
        // Converts the status to a map and sends it; success emits the returned string.
        MutableLiveData<String> shopState = new MutableLiveData<>();
        showLoading();

        Map<String, Object> paramsMap = ComUtil.toJSONObjectWithOutNUll(shopStatus);
        darenApi.saveShopStatus(paramsMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseViewModel.BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> baseResult) {
                closeLoading();
                if (baseResult.isSuccess()) {
                    shopState.setValue(baseResult.getData());
                }
            }
        });

        return shopState;
    }


    /**
     * 获取店铺已选标签
     *
     * @return 店铺标签列表
     */
    public MutableLiveData<List<MyDRLabel>> getMyAspectKeyList() {
        // The response is a JSON object, and the label list is pulled from one of its fields.
        MutableLiveData<List<MyDRLabel>> result = new MutableLiveData<>();
        showLoading();
        darenApi.getMyAspectKeyList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseViewModel.BaseObserver<JSONObject>() {
            @Override
            public void onRequestSuccess(BaseResult<JSONObject> baseResult) {
                closeLoading();

                if (baseResult.isSuccess()) {
                    JSONObject jsonObject = baseResult.getData();
                    // The ableStoreLabelList array is written back to JSON and parsed by GsonUtils
                    // into typed MyDRLabel objects. A missing field gives whatever GsonUtils
                    // returns for that input.
                    List<MyDRLabel> data = GsonUtils.parseArray(GsonUtils.javaObject2String(jsonObject.getJSONArray("ableStoreLabelList")), MyDRLabel.class);
                    result.setValue(data);
                }
            }
        });

        return result;
    }


}

/*
 * Declares the Retrofit endpoints for stores, services, demands, comments, labels and orders. Each
 * method returns an RxJava Observable that wraps the server reply in BaseResult. Every path is an
 * absolute URL, which Retrofit uses as-is in place of the client's base URL. Callers supply
 * request data as query parameters (@Query/@QueryMap), a serialized body (@Body), or form fields
 * (@Field/@FieldMap) on @FormUrlEncoded methods. The methods share no state, and each request is
 * sent only when the returned Observable is subscribed, through the RxJava call adapter that this
 * return type requires.
 */
package com.ixrerio.modulecommon.daren;

import com.alibaba.fastjson2.JSONObject;
import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.model.AddOrderResult;
import com.ixrerio.modulecommon.user.Daren2Job;
import com.ixrerio.modulecommon.util.DictData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface DarenApi {

    @GET("http://203.0.113.10:5840/api/recruit/api/ableService/getStoreServiceById")
    Observable<BaseResult<ServiceGoodDetail>> getServiceDetail(@Query("id") String paramss);
    /**
     * 门店查看自己的服务列表
     */
    @GET("http://203.0.113.10:5840/api/recruit/api/ableService/getMyStoreServiceList")
    Observable<BaseResult<List<ServiceGoodBaseInfo>>> getMyStoreServiceList(@QueryMap Map<String, Object> params);

    /**
     * 服务列表
     */
    @GET("http://203.0.113.10:5840/api/recruit/api/ableService/notAuth/getServiceList")
    Observable<BaseResult<List<ServiceGoodBaseInfo>>> getServiceList(@QueryMap Map<String, Object> params);

    /**
     * The map is serialized by the converter configured on the Retrofit instance, so its keys
     * become the field names of the request body.
     */
    @POST("http://203.0.113.10:5840/api/recruit/api/ableStoreComment/postComment")
    Observable<BaseResult<String>> addServiceComment(@Body Map<String, Object> paramss);

    @POST("http://203.0.113.10:5840/api/recruit/api/ableService/editService")
    Observable<BaseResult<String>> editService(@Body Map<String, Object> params);

    @GET("http://203.0.113.10:5840/api/daren/nomustauth/login/password")
    Observable<BaseResult<ShopStatus>> getShopStatus();

    @POST("http://203.0.113.10:5840/api/daren/nomustauth/login/password")
    Observable<BaseResult<String>> saveShopStatus(@QueryMap Map<String, Object> params);

    @GET("http://203.0.113.10:5840/api//recruit/api/jobs/notAuth/canJump")
    Observable<BaseResult<Daren2Job>> getDaren2JobInfo(@QueryMap Map<String, Object> paramss);

    @GET("http://203.0.113.10:5840/api/recruit/api/ableDemand/notAuth/getDemandList")
    Observable<BaseResult<List<DemandMsg>>> getDemandMsgList(@QueryMap Map<String, Object> paramss);


    @GET("http://203.0.113.10:5840/api/recruit/api/ableOrder/orderList")
    Observable<BaseResult<List<AbleOrder>>> getDemandOrderList(@QueryMap Map<String, Object> paramss);

    @GET("http://203.0.113.10:5840/api/recruit/api/ableStoreComment/getAbleStoreCommentByStoreId")
    Observable<BaseResult<List<DRServiceComment>>> getShopDRSComment(@QueryMap Map<String, Object> params);

    @GET("http://203.0.113.10:5840/api/daren/nomustauth/login/password")
    Observable<BaseResult<List<ServiceClassify>>> getHostServiceClassify();

    @GET("http://203.0.113.10:5840/api/daren/nomustauth/login/password")
    Observable<BaseResult<List<ServiceGoodBaseInfo>>> getShopDRSItems(@QueryMap Map<String, Object> params);

    @GET("http://203.0.113.10:5840/api/recruit/api/ableStoreComment/getAbleStoreCommentByServiceId")
    Observable<BaseResult<List<DRServiceComment>>> getDRSCommentList(@QueryMap Map<String, Object> params);

    @GET("http://203.0.113.10:5840/api/recruit/api/ableStoreComment/initServiceData")
    Observable<BaseResult<CommentRight>> getUserTypeInService(@Query("serviceId") String serviceId);

    /**
     * The up and down calls post form fields to the same endpoint with the same signature, so the
     * only difference between them is the map the caller passes.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/recruit/api/ableLog/likeOrDislike")
    Observable<BaseResult<String>> commentThumbUp(@FieldMap Map<String, Object> paramss);

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/recruit/api/ableLog/likeOrDislike")
    Observable<BaseResult<String>> commentThumbDown(@FieldMap Map<String, Object> paramss);

    /**
     * The reply is a raw fastjson2 JSONObject rather than a typed model, so callers read its keys
     * by name.
     */
    @GET("http://203.0.113.10:5840/api/recruit/api/ableStoreLabel/getMyLabelList")
    Observable<BaseResult<JSONObject>> getMyAspectKeyList();

    @GET("http://203.0.113.10:5840/api/recruit/api/ableHonor/getAllHonor")
    Observable<BaseResult<List<ShopHonor>>> getShopHonors();

    @POST("http://203.0.113.10:5840/api/recruit/api/ableStore/decorationStore")
    Observable<BaseResult<DRShop>> saveShopInfo(@Body Map<String, Object> params);

    /**
     * 我的门店基本信息
     * @return
     */
    @POST("http://203.0.113.10:5840/api/recruit/api/ableStore/getStoreInfoByUserId")
    Observable<BaseResult<DRShop>> getShopInfoByUserId();

    /**
     * Unlike most lookups here, this one sends a whole DRShop object as the JSON body instead of a
     * single id parameter.
     */
    @POST("http://203.0.113.10:5840/api/recruit/api/ableStore/getStoreInfoById")
    Observable<BaseResult<DRShop>> getShopInfoById(@Body DRShop drShop);
    /**
     * 停止营业
     * @param params
     * @return
     */
    @POST("http://203.0.113.10:5840/api/recruit/api/ableStore/closeOverStore")
    Observable<BaseResult<String>> closeShopInfo(@Body Map<String, Object> params);
    /**
     * 暂停营业
     * @param params
     * @return
     */
    @POST("http://203.0.113.10:5840/api/recruit/api/ableStore/suspendStore")
    Observable<BaseResult<String>> pauseShopInfo(@Body Map<String, Object> params);

    /**
     * 自动支付开关
     * @param params
     * @return
     */
    @POST("http://203.0.113.10:5840/api/recruit/api/ableStore/changeAutoPaySwitch")
    Observable<BaseResult<String>> changeShopAutoPaySwitch(@Body Map<String, Object> params);

    /**
     * 获取当前用户使用过的分类和标签
     * @return
     */
    @GET("http://203.0.113.10:5840/api/recruit/api/ableLog/getUsedLabelList")
    Observable<BaseResult<List<UserClassify>>> qetUsedLabelList();

    /**
     * A null id is skipped as a form field by Retrofit, which posts an empty form.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/recruit/api/ableLog/addSearchClass")
    Observable<BaseResult<String>> addSearchClass(@Field("id") Long id);

    @HTTP(method = "DELETE", path = "http://203.0.113.10:5840/api/recruit/api/ableLog/deleteSearchClass", hasBody = true)
    @FormUrlEncoded
    Observable<BaseResult<String>> delSearchClass(@Field("id") Long id);


    /**
     * The map's entries become query parameters that filter and page the goods list shown by
     * DarenGoodShopActivity.
     */
    @GET("http://203.0.113.10:5840/api/recruit/api/recruitersService/selectPlatformGoodsList")
    Observable<BaseResult<List<DarenGood>>> loadDarenShopSource(@QueryMap Map<String, Object> paramss);


    /**
     * 查询订单状态
     * @param orderNo
     * @param ableServiceId
     * @return
     */
    @GET("http://203.0.113.10:5840/api/recruit/api/ableService/queryOrderStatus")
    Observable<BaseResult<String>> queryOrderStatus(@Query("orderNo") String orderNo, @Query("ableServiceId") String ableServiceId);


    /**
     * The map is sent as form fields, so each value is sent as its string form.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/recruit/api/ableOrder/payOrderAndCutTime")
    Observable<BaseResult<AddOrderResult>> payOrderAndCutTime(@FieldMap  Map<String, Object>  paramss);

    @POST("http://203.0.113.10:5840/api/recruit/api/ableService/deleteService")
    Observable<BaseResult<String>> deleteService(@Body  Map<String, Object>  paramss);

    /**
     * The order id goes out as a String form field, while the result comes back as a Long.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/recruit/api/ableDemand/grabDemandOrder")
    Observable<BaseResult<Long>> grabDemandOrder(@Field("id") String orderId);


    @POST("http://203.0.113.10:5840/api/recruit/api/ableService/openService")
    Observable<BaseResult<AddOrderResult>> openService(@Body  Map<String, Object>  paramss);

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/recruit/api/ableOrder/luckOrder")
    Observable<BaseResult<JSONObject>> luckorder(@FieldMap  Map<String, Object>  paramss);

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/recruit/api/ableOrder/wantLuckOrder")
    Observable<BaseResult<JSONObject>> wantLuckorder(@FieldMap  Map<String, Object>  paramss);

    /**
     * 录入服务
     * @param paramss
     * @return
     */
    @POST("http://203.0.113.10:5840/api/recruit/api/ableService/publishingService")
    Observable<BaseResult<AddOrderResult>> saveServiceGood(@Body  Map<String, Object>  paramss);

    /**
     * 录入需求
     * @param paramss
     * @return
     */
    @POST("http://203.0.113.10:5840/api/recruit/api/ableDemand/publishingDemand")
    Observable<BaseResult<String>> publishingDemand(@Body Map<String, Object> paramss);



    /**
     * 服务分类查询
     * @return
     */
    @GET("http://203.0.113.10:5840/api/recruit/api/ableServiceClass/notAuth/getAll")
    Observable<BaseResult<List<ServiceClassify>>> getAllServiceClassifyList();

    @GET("http://203.0.113.10:5840/api/recruit/api/ableLabel/notAuth/getAllLabel")
    Observable<BaseResult<List<DRLabel>>> getAspectKey();

    @GET("http://203.0.113.10:5840/api/recruit/api/ableLabel/notAuth/getAllServiceType")
    Observable<BaseResult<List<DictData>>> getAllServiceType();
    /**
     * 按父级获取服务分类列表
     * @return
     */
    @GET("http://203.0.113.10:5840/api/recruit/api/ableServiceClass/getByParentId")
    Observable<BaseResult<List<ServiceClassify>>> getServiceClassifyList(@Query("parentId") String parentId);


    /**
     * Both parameters are boxed Longs, so either one can be null and is then left out of the query
     * string.
     */
    @GET("http://203.0.113.10:5840/api/recruit/api/ableOrder/getAbleServiceByOrderNo")
    Observable<BaseResult<AbleOrder>> getAbleServiceByOrderNo(@Query("orderNo") Long orderNo, @Query("sessionId") Long sessionId);
    @GET("http://203.0.113.10:5840/api/recruit/api/ableOrder/getRelationship")
    Observable<BaseResult<AbleOrder>> getRelationship(@QueryMap Map<String, Object> paramss);
    @GET("http://203.0.113.10:5840/api/recruit/api/ableOrder/getPrivatePhone")
    Observable<BaseResult<String>> getPrivatePhone(@QueryMap Map<String, Object> paramss);

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/recruit/api/ableOrder/changeService")
    Observable<BaseResult<JSONObject>> changeService(@FieldMap  Map<String, Object>  paramss);

    /**
     * This posts to payOrder, a separate endpoint from payOrderAndCutTime, but it returns the same
     * AddOrderResult shape.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/recruit/api/ableOrder/payOrder")
    Observable<BaseResult<AddOrderResult>> ablePayChatOrder(@FieldMap Map<String, Object> paramss);


    /**
     * 举报
     * @param paramss
     * @return
     */
    @POST("http://203.0.113.10:5840/api/recruit/api/ableReport/report")
    Observable<BaseResult<ServiceComplaint>> addServiceSigh(@Body ServiceComplaint paramss);
}

/*
 * Declares the HTTP endpoints the client calls, as a Retrofit service interface: login and
 * registration, message counts, friends and chat groups, wallet and withdrawals, addresses,
 * training orders and payments, activity logs and the love-ball feature. Retrofit builds the
 * implementation at runtime. Every path annotation holds an absolute URL, so these requests ignore
 * the base URL the Retrofit instance was built with. Methods returning Observable send nothing
 * until subscribed, and each subscription sends a new request. Methods returning Call are run with
 * execute() or enqueue(), and one Call object runs only once. Every method except getUrl decodes
 * its reply into a BaseResult typed by its own signature.
 */
package com.ixrerio.modulecommon.user;

import com.alibaba.fastjson2.JSONObject;
import com.ixrerio.modulecommon.UserInfoAndFriendInfo;
import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.base.FastLoginInfo;
import com.ixrerio.modulecommon.base.LogEvent;
import com.ixrerio.modulecommon.chat.model.ChatFriend;
import com.ixrerio.modulecommon.chat.model.ChatFriendApply;
import com.ixrerio.modulecommon.chat.model.ChatGroup;
import com.ixrerio.modulecommon.chat.model.ChatRecord;
import com.ixrerio.modulecommon.chat.model.CustomImg;
import com.ixrerio.modulecommon.collect.collector.UserOptLog;
import com.ixrerio.modulecommon.model.AbleRealAuth;
import com.ixrerio.modulecommon.model.AddOrderResult;
import com.ixrerio.modulecommon.model.AmountDetailStatistical;
import com.ixrerio.modulecommon.model.BalanceBills;
import com.ixrerio.modulecommon.model.BalanceShareBenefitItem;
import com.ixrerio.modulecommon.model.MallAddress;
import com.ixrerio.modulecommon.model.MallBalance;
import com.ixrerio.modulecommon.model.OssSTSUploadToken;
import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulecommon.model.UserComplaint;
import com.ixrerio.modulecommon.model.WalletBalance;
import com.ixrerio.modulecommon.nearlove.TimingMsgSource;
import com.ixrerio.modulecommon.order.TrainOrder;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Holds no state: Retrofit.create turns each annotated method into a request builder, and the
 * converter and call adapters registered on that Retrofit instance decide how bodies are written
 * and read and how an Observable return type is produced.
 */
public interface UserApi {
    @POST("http://203.0.113.10:5840/api/system/api/login/notAuth/getSMSCode")
    Observable<BaseResult<UserInfo>> getCaptchSmsLogin(@Body Map<String, Object> data);

    /**
     * regist and regist_sync hit the same endpoint. This one is the lazy reactive form; the next
     * returns a Call for callers that run requests themselves.
     */
    @POST("http://203.0.113.10:5840/api/system/api/login/notAuth/registerByPhone")
    Observable<BaseResult<UserInfo>> regist(@Body Map<String, Object> data);

    @POST("http://203.0.113.10:5840/api/system/api/login/notAuth/registerByPhone")
    Call<BaseResult<UserInfo>> regist_sync(@Body Map<String, Object> data);

    /**
     * Shares its endpoint with login below; pick this Call form when the caller controls threading
     * and needs the result inline.
     */
    @POST("http://203.0.113.10:5840/api/system/api/login/notAuth/password")
    Call<BaseResult<UserInfo>> login_sync(@Body Map<String, Object> data);

    @POST("http://203.0.113.10:5840/api/system/api/login/notAuth/password")
    Observable<BaseResult<UserInfo>> login(@Body Map<String, Object> data);

    @GET("http://203.0.113.10:5840/api/system/api/login/notAuth/canUse")
    Observable<BaseResult<TrainControlInfo>> getTrainControlInfo(
            @Query("ip") String ip,
            @Query("platform") String platform,
            @Query("deviceToken") String deviceToken,
            @Query("pushSwitch") String pushSwitch
    );

    @GET("http://203.0.113.10:5840/api/system/api/login/notAuth/getInfo")
    Call<BaseResult<UserInfo>> getUserInfo_sync(@QueryMap Map<String, Object> data);

    /**
     * The three fast-login variants differ only in path and all return Call, so each call site
     * must execute or enqueue it explicitly.
     */
    @POST("http://203.0.113.10:5840/api/system/api/login/notAuth/fastLoginByOneKey")
    Call<BaseResult<UserInfo>> fastLoginByOneKey_sync(@Body Map<String, Object> data);

    @POST("http://203.0.113.10:5840/api/system/api/login/notAuth/fastLoginByPhone")
    Call<BaseResult<UserInfo>> fastLoginByPhone_sync(@Body Map<String, Object> data);

    @POST("http://203.0.113.10:5840/api/system/api/login/notAuth/fastLoginByPassword")
    Call<BaseResult<UserInfo>> fastLoginByPassword_sync(@Body Map<String, Object> data);


    /**
     * Returns a Call even though the name lacks the _sync suffix used by its neighbours.
     */
    @POST("http://203.0.113.10:5840/api/system/api/login/notAuth/fastLoginByRemember")
    Call<BaseResult<UserInfo>> fastLoginByRemember(@Body Map<String, Object> data);

    /**
     * The reply payload is a bare String rather than a user object.
     */
    @POST("http://203.0.113.10:5840/api/system/api/login/createRemember")
    Observable<BaseResult<String>> createRemember(@Body Map<String, Object> data);


    @POST("http://203.0.113.10:5840/api/system/api/login/forgetPassword")
    Observable<BaseResult<UserInfo>> resetPWD(@Body Map<String, Object> data);

    @POST("http://203.0.113.10:5840/api/system/api/login/notAuth/getPhoneRegisterCode")
    Observable<BaseResult<UserInfo>> sendSms(@Body Map<String, Object> data);

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/system/api/login/notAuth/logout")
    Observable<BaseResult<FastLoginInfo>> loginOut(@FieldMap Map<String, Object> data);


    /**
     * Both arguments travel as query parameters, and a null argument is left out of the URL.
     */
    @GET("http://203.0.113.10:5840/api/system/api/messageCenter/getUnreadCount")
    Observable<BaseResult<String>> getUnreadCount(
            @Query("circleUserId") String circleUserId,
            @Query("showRole") String showRole
    );

    @GET("http://203.0.113.10:5840/api/system/api/messageCenter/getMessageTags")
    Observable<BaseResult<List<String>>> getMessageTags(
            @Query("module") String module,
            @Query("showRole") String showRole);

    /**
     * Posts the search criteria as a body and decodes a list of SearchUser results.
     */
    @POST("http://203.0.113.10:5840/api/system/api/profile/selectImUserList")
    Observable<BaseResult<List<SearchUser>>> searchUser(@Body Map<String, Object> data);

    @GET("http://203.0.113.10:5840/api/channel/api/event/havaUnReadMessage")
    Observable<BaseResult<TimingMsgSource>> havaUnReadMessage(@QueryMap Map<String, Object> param);

    /**
     * Declares no parameters, so a POST with an empty body is sent; anything identifying the user
     * must come from the HTTP client's own configuration.
     */
    @POST("http://203.0.113.10:5840/api/system/api/login/removeUser")
    Observable<BaseResult<String>> removeUser();

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/system/api/login/newRecommendSwitchStatus")
    Observable<BaseResult<Integer>> newRecommendSwitchStatus(@FieldMap Map<String, Object> data);

    @GET("http://203.0.113.10:5840/api/system/api/login/isPasswordEmpty")
    Observable<BaseResult<Integer>> isPasswordEmpty();

    /**
     * Retrofit substitutes arrayJoin into the {arrayJoin} segment and URL-encodes it, so a slash
     * in the value becomes %2F rather than a new path segment. The raw Map payload leaves value
     * types to the converter.
     */
    @GET("http://203.0.113.10:5840/api/system/dict/notAuth/typeByArray/{arrayJoin}")
    Observable<BaseResult<Map>> getDictList(@Path("arrayJoin") String arrayJoin);

    @GET("http://203.0.113.10:5840/api/order/api/balance/findBalanceByToken")
    Observable<BaseResult<MallBalance>> getBalance();

    /**
     * getBalanceBills and getBalanceShareBenefit post to the same endpoint. The declared element
     * type alone decides how each list item is decoded: BalanceBills here, BalanceShareBenefitItem
     * below.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/course/api/detail/list")
    Observable<BaseResult<List<BalanceBills>>> getBalanceBills(@FieldMap Map<String, Object> data);

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/course/api/detail/incomeStatistics")
    Observable<BaseResult<AmountDetailStatistical>> getBalanceIncomeStatistics(@FieldMap Map<String, Object> data);

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/course/api/detail/list")
    Observable<BaseResult<List<BalanceShareBenefitItem>>> getBalanceShareBenefit(@FieldMap Map<String, Object> data);

    /**
     * Uses a body, while the neighbouring balance calls use form fields; changing one style to the
     * other changes what the server receives on the wire.
     */
    @POST("http://203.0.113.10:5840/api/course/api/balance/list")
    Observable<BaseResult<List<WalletBalance>>> getWalletBalanceList(@Body Map<String, Object> data);

    /**
     * The SMS request goes out as form fields, whereas the withdrawal below posts a body and
     * decodes a MallBalance reply.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/course/api/withdrawal/sendSms")
    Observable<BaseResult<String>> balanceWithDrawSendSms(@FieldMap Map<String, Object> data);

    @POST("http://203.0.113.10:5840/api/course/api/withdrawal/now")
    Observable<BaseResult<MallBalance>> balanceWithDraw(@Body Map<String, Object> data);

    @GET("http://203.0.113.10:5840/api/channel/api/chat/getFriendApplyList")
    Observable<BaseResult<List<ChatFriendApply>>> getFriendApplyList(@QueryMap Map<String, Object> param);

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/system/api/login/notAuth/getImgCode")
    Observable<BaseResult<String>> getImgCode(@Field("requestId") String requestId);

    /**
     * The payload stays an untyped fastjson2 JSONObject, so callers read the counts by key.
     */
    @GET("http://203.0.113.10:5840/api/channel/api/chat/getUnReadCount")
    Observable<BaseResult<JSONObject>> getUnreadChatCount(@QueryMap Map<String, Object> param);

    @GET("http://203.0.113.10:5840/api/channel/api/chat/getFriendApplyCount")
    Observable<BaseResult<Integer>> getFriendApplyCount();

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/channel/api/chat/deleteFriend")
    Observable<BaseResult<String>> deleteFriend(@FieldMap Map<String, Object> data);

    @GET("http://203.0.113.10:5840/api/channel/api/chat/getFriendList")
    Observable<BaseResult<List<ChatFriend>>> getFriendList(@QueryMap Map<String, Object> param);

    @GET("http://203.0.113.10:5840/api/channel/api/chat/getBlackList")
    Observable<BaseResult<List<ChatFriend>>> getBlackFriendList(@QueryMap Map<String, Object> param);

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/channel/api/chat/cancelBlackFriend")
    Observable<BaseResult<String>> cancelBlackFriend(@FieldMap Map<String, Object> data);

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/channel/api/chat/blackFriend")
    Observable<BaseResult<String>> blackFriend(@FieldMap Map<String, Object> data);

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/channel/api/chat/editFriendNote")
    Observable<BaseResult<String>> editFriendNote(@FieldMap Map<String, Object> data);

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/channel/api/chat/editFriend")
    Observable<BaseResult<String>> editFriend(@FieldMap Map<String, Object> data);

    /**
     * Despite its name, this fetches the group list endpoint and decodes ChatGroup items.
     */
    @GET("http://203.0.113.10:5840/api/channel/api/chat/getGroupList")
    Observable<BaseResult<List<ChatGroup>>> getSessionList(@QueryMap Map<String, Object> param);

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/channel/api/chat/topOrCancelGroup")
    Observable<BaseResult<Integer>> topOrCancelGroup(@FieldMap Map<String, Object> data);

    @GET("http://203.0.113.10:5840/api/channel/api/chat/getSingleGroup")
    Observable<BaseResult<ChatGroup>> getSingleGroup(@QueryMap Map<String, Object> param);

    /**
     * Removing a session posts to the exit-group endpoint.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/channel/api/chat/exitGroup")
    Observable<BaseResult<String>> deleteSession(@FieldMap Map<String, Object> data);

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/channel/api/chat/addOrGetGroup")
    Observable<BaseResult<ChatGroup>> addOrGetSession(@FieldMap Map<String, Object> data);

    @GET("http://203.0.113.10:5840/api/channel/api/chat/getRecordList")
    Observable<BaseResult<List<ChatRecord>>> getRecordList(@QueryMap Map<String, Object> param);

    /**
     * A Call, so location updates can be sent synchronously from code already off the UI flow.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/system/api/profile/updateLocation")
    Call<BaseResult<UserInfo>> updateLocation_sync(@FieldMap Map<String, Object> data);

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/channel/api/chat/editGroup")
    Observable<BaseResult<String>> editSession(@FieldMap Map<String, Object> data);

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/channel/api/chat/pullJoinGroup")
    Observable<BaseResult<String>> pullJoinGroup(@FieldMap Map<String, Object> data);

    /**
     * The Long id is boxed; passing null drops the userId field from the form.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/recruit/api/ableRealAuth/getAuthInfo")
    Observable<BaseResult<AbleRealAuth>> getIDAspect(@Field("userId") Long id);

    @POST("http://203.0.113.10:5840/api/recruit/api/ableRealAuth/editAuthInfo")
    Observable<BaseResult<AbleRealAuth>> editAuthInfo(@Body Map<String, Object> data);

    @POST("http://203.0.113.10:5840/api/recruit/api/ableRealAuth/submitAuthInfo")
    Observable<BaseResult<String>> uploadFaceCheckResult(@Body Map<String, Object> data);

    /**
     * Sends a UserComplaint object as the body, serialized by the converter.
     */
    @POST("http://203.0.113.10:5840/api/system/api/reportUser/report")
    Observable<BaseResult<String>> userComplaint(@Body UserComplaint data);

    @GET("http://203.0.113.10:5840/api/system/api/reportUser/getReportType")
    Observable<BaseResult<List<String>>> userComplaintTypeList(@QueryMap Map<String, Object> param);

    @POST("http://203.0.113.10:5840/api/system/api/reportUser/report")
    Observable<BaseResult<List<cn.dalritor.circlearticle.model.VideoUser>>> loadVideoUserAskAccessList(@Body Map<String, Object> data);

    @POST("http://203.0.113.10:5840/api/system/api/reportUser/report")
    Observable<BaseResult<List<com.ixrerio.modulemain.video.VideoUserFriend>>> loadVideoUserFriendList(@Body Map<String, Object> data);

    @POST("http://203.0.113.10:5840/api/system/api/reportUser/report")
    Observable<BaseResult<String>> removeVideoUserAskAccessList(@Body Map<String, Object> data);

    /**
     * Returns the combined user and friend record for a single userId query parameter.
     */
    @GET("http://203.0.113.10:5840/api/channel/api/chat/getUserByUserId")
    Observable<BaseResult<UserInfoAndFriendInfo>> getInfoById(@Query("userId") String userId);

    /**
     * Posts one UserOptLog as the body; uploadLogEvent further down sends a list of them.
     */
    @POST("http://203.0.113.10:5840/api/channel/api/optLog/notAuth/sendRecruiterOptLog")
    Observable<BaseResult<String>> sendRecruiterOptLog(@Body UserOptLog data);

    /**
     * Both values are sent as separate form fields; shareData travels as a single string that the
     * caller must prepare.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/recruit/api/jobs/shareJob")
    Observable<BaseResult<String>> shareJob(@Field("id") String id,
                                            @Field("shareData") String data);

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/channel/api/circle/shareCircle")
    Observable<BaseResult<String>> shareCircle(@Field("circleId") String circleId,
                                               @Field("shareData") String data);

    /**
     * A null buyerId leaves the parameter out of the URL.
     */
    @GET("http://203.0.113.10:5840/api/course/api/address/getDefaultAddress")
    Observable<BaseResult<MallAddress>> getDefaultAddress(@Query("buyerId") String buyerId);

    @GET("http://203.0.113.10:5840/api/course/api/address/list")
    Observable<BaseResult<List<MallAddress>>> getUserAddressList(@QueryMap Map<String, Object> param);

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/course/api/address/add")
    Observable<BaseResult<String>> addUserAddress(@FieldMap Map<String, Object> data);

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/course/api/address/remove")
    Observable<BaseResult<String>> removeUserAddress(@FieldMap Map<String, Object> data);

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/course/api/address/edit")
    Observable<BaseResult<String>> editUserAddress(@FieldMap Map<String, Object> data);

    /**
     * Creates the order from a body map and decodes the result into AddOrderResult.
     */
    @POST("http://203.0.113.10:5840/api/order/api/order/createOrder")
    Observable<BaseResult<AddOrderResult>> addTrainOrder(@Body Map<String, Object> data);

    @GET("http://203.0.113.10:5840/api/order/api/order/studentOrder")
    Observable<BaseResult<List<TrainOrder>>> getTrainOrderList(@QueryMap Map<String, Object> param);

    @GET("http://203.0.113.10:5840/api/order/api/order/studentOrderByOrderNo")
    Observable<BaseResult<TrainOrder>> getTrainOrderDetail(@QueryMap Map<String, Object> param);

    /**
     * The payment calls below share one shape, a query map in and a String payload out, and differ
     * only in path, so the method chosen selects the payment route.
     */
    @GET("http://203.0.113.10:5840/api/order/api/order/userAliPayByOrderNo")
    Observable<BaseResult<String>> payTrainOrderByZFB(@QueryMap Map<String, Object> param);

    @GET("http://203.0.113.10:5840/api/order/api/order/userBalancePayByOrderNo")
    Observable<BaseResult<String>> payOrderByBalance(@QueryMap Map<String, Object> param);

    @GET("http://203.0.113.10:5840/api/order/api/order/userAgentPayByOrderNo")
    Observable<BaseResult<String>> userAgentPayByOrderNo(@QueryMap Map<String, Object> param);

    @GET("http://203.0.113.10:5840/api/order/api/order/userDiplomaPayByOrderNo")
    Observable<BaseResult<String>> userDiplomaPayByOrderNo(@QueryMap Map<String, Object> param);

    @GET("http://203.0.113.10:5840/api/order/api/order/userHdPayByOrderNo")
    Observable<BaseResult<String>> userHdPayByOrderNo(@QueryMap Map<String, Object> param);

    /**
     * Form-encoded, while refund and address edits below post bodies; each method keeps the
     * encoding its endpoint expects.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/order/api/order/submitCertificateOrderAgain")
    Observable<BaseResult<String>> submitCertificateOrderAgain(@FieldMap Map<String, Object> data);

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/course/api/order/deleteOrder")
    Observable<BaseResult<String>> removeTrainOrder(@FieldMap Map<String, Object> data);

    @POST("http://203.0.113.10:5840/api/course/api/order/refund")
    Observable<BaseResult<String>> refundTrainOrder(@Body Map<String, Object> data);

    @POST("http://203.0.113.10:5840/api/order/api/order/editCertificateOrderAddress")
    Observable<BaseResult<String>> updateTrainOrder(@Body Map<String, Object> data);

    @POST("http://203.0.113.10:5840/api/system/api/profile/updateUserInfo")
    Observable<BaseResult<UserInfo>> editUserInfo(@Body Map<String, Object> data);

    /**
     * Takes a whole list of logs in one body and returns a Call, so a batch is sent in one request
     * that the caller executes.
     */
    @POST("http://203.0.113.10:5840/api/channel/api/optLog/notAuth/saveOptLog")
    Call<BaseResult<String>> uploadLogEvent(@Body List<UserOptLog> data);

    /**
     * Same request shape as uploadLogEvent but a different path.
     */
    @POST("http://203.0.113.10:5840/api/channel/api/optLog/notAuth/ceshiNet")
    Call<BaseResult<String>> ceshiNet(@Body List<UserOptLog> data);

    /**
     * Returns a Call whose payload is decoded into OssSTSUploadToken.
     */
    @GET("http://203.0.113.10:5840/api/assess/web/lessonStation/notAuth/newGetMapping")
    Call<BaseResult<OssSTSUploadToken>> newGetMapping(@QueryMap Map<String, Object> param);

    /**
     * visitors reads LogEvent records; visitorHome and visitorcircle each post a single LogEvent
     * as the body.
     */
    @GET("http://203.0.113.10:5840/api/channel/api/event/visitors")
    Observable<BaseResult<List<LogEvent>>> visitors(@QueryMap Map<String, Object> param);

    @POST("http://203.0.113.10:5840/api/channel/api/event/visitorHome")
    Observable<BaseResult<String>> visitorHome(@Body LogEvent data);

    @POST("http://203.0.113.10:5840/api/channel/api/event/visitorCircle")
    Observable<BaseResult<String>> visitorcircle(@Body LogEvent data);

    /**
     * All ids travel in one form field, so the caller must join them into one string in the format
     * the server parses.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/channel/api/event/readMessage")
    Observable<BaseResult<String>> visitorReadMessage(@Field("ids") String ids);

    @GET("http://203.0.113.10:5840/api/system/api/nearLove/selectIsJoinNearLove")
    Observable<BaseResult<Integer>> isJoinNearLove(@QueryMap Map<String, Object> param);

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/system/api/nearLove/joinNearLove")
    Observable<BaseResult<Integer>> joinNearLove(@FieldMap Map<String, Object> data);

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/channel/api/loveBall/agreeLoveBall")
    Observable<BaseResult<String>> agreeNearLove(@FieldMap Map<String, Object> data);

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/channel/api/loveBall/turnPostRandomLoveBall")
    Observable<BaseResult<String>> disAgreeNearLove(@FieldMap Map<String, Object> data);

    /**
     * The primitive int is always sent, since it can never be null.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/system/api/loveBall/closeLoveBall")
    Observable<BaseResult<String>> closeLoveBall(@Field("closeLoveBall") int closeLoveBall);

    /**
     * A null id drops the field from the form.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/channel/api/loveBall/beginThirdBall")
    Observable<BaseResult<String>> beginThirdBall(@Field("id") Long id);

    @POST("http://203.0.113.10:5840/api/channel/api/loveBall/postRandomLoveBall")
    Observable<BaseResult<String>> postRandomNearLove(@Body Map<String, Object> data);

    /**
     * Returns the online flag as an Integer payload.
     */
    @GET("http://203.0.113.10:5840/api/channel/api/event/isOnline")
    Observable<BaseResult<Integer>> isOnline(@Query("userId") Long userId);

    /**
     * The Java parameter receiveUserId is sent under the form name hisOrHerId.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/channel/api/loveBall/postSpecifiedLoveBall")
    Observable<BaseResult<String>> postEspeciallyNearLove(@Field("hisOrHerId") Long receiveUserId);

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/channel/api/loveBall/showedLoveBall")
    Observable<BaseResult<String>> showedLoveBall(@Field("id") Long id);

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/system/api/nearMsg/nearMsgRead")
    Observable<BaseResult<String>> nearMsgRead(@Field("id") Long id);

    /**
     * All ids go in one query string, and the reply is decoded as a list of Integer.
     */
    @GET("http://203.0.113.10:5840/api/channel/api/chat/getOnline")
    Observable<BaseResult<List<Integer>>> getSocketOnline(@Query("ids") String ids);

    /**
     * The path carries a fixed pageNum=1&pageSize=300 query string that callers cannot change; the
     * form fields go in the body alongside it.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/channel/api/chat/addEmoticon?pageNum=1&pageSize=300")
    Observable<BaseResult<String>> addCustomImgs(@FieldMap Map<String, Object> data);

    /**
     * Because of the fixed query string, every call asks for the first page of 300 entries.
     */
    @GET("http://203.0.113.10:5840/api/channel/api/chat/getAllEmoticon?pageNum=1&pageSize=300")
    Observable<BaseResult<List<CustomImg>>> getCustomImgs();

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/channel/api/chat/updateEmoticonSort?pageNum=1&pageSize=300")
    Observable<BaseResult<List<CustomImg>>> sortCustomImgs(@Field("ids") String ids);

    /**
     * The parameter is named sort but is sent as the ids form field.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/channel/api/chat/removeEmoticon?pageNum=1&pageSize=300")
    Observable<BaseResult<String>> delCustomImgs(@Field("ids") String sort);

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/channel/api/chat/addOrEditFriendApply")
    Observable<BaseResult<String>> addOrEditFriendApply(@FieldMap Map<String, Object> data);

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/channel/api/chat/agreeFriendApply")
    Observable<BaseResult<String>> agreeFriendApply(@FieldMap Map<String, Object> data);

    @GET
    @Headers({
            "user-agent: Mozilla/4.0 (compatible; MSIE 6.0; WindoWs N 5.1;SV1)",
            "accept: */*",
            "connection: Keep-Alive"
    })
    @Streaming
    Call<ResponseBody> getUrl(@Url String url);

    /**
     * A null status is omitted from the form, so the server then receives no status field.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/channel/api/chat/isAppIntoBack")
    Observable<BaseResult<String>> reportIsAppForeground(@Field("status") Integer status);
}

/*
 * Retrofit service that declares the training HTTP endpoints: courses, course units, viewing
 * history, purchase checks, live rooms and chat, certificates, collect info and teacher binding.
 * Each method returns an RxJava Observable that sends its request only when subscribed and
 * delivers the response wrapped in BaseResult. Every annotation gives a full URL, which Retrofit
 * uses in place of any base URL. GET maps become query parameters, form maps and fields become a
 * url-encoded body, and @Body objects are serialized by the Retrofit instance's converter.
 */
package com.ixrerio.modulecommon.train;

import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.model.HtmlContent;
import com.ixrerio.modulecommon.model.PushCoursePurpose;
import com.ixrerio.modulecommon.order.TrainOrder;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface TrainClassApi {

    /**
     * 课程接口的参数 是一次性全部传入的
     */
    @GET("http://203.0.113.10:5840/api/course/api/course/list")
    Observable<BaseResult<List<TrainCourse>>> getTrainCourseList(@QueryMap Map<String, Object> params);


    @GET("http://203.0.113.10:5840/api/course/api/liveRoom/list")
    Observable<BaseResult<List<TrainLiveRoom>>> getTrainLiveRoomList(@QueryMap Map<String, Object> params);


    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/course/nomustauth/api/courseClass/list")
    Observable<BaseResult<List<SpreadCourseClass>>> getSpreadCourseClass(@FieldMap  Map<String , Object> params);



    /**
     *  指定单元id
     *
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/course/api/courseClass/view")
    Observable<BaseResult<TrainCourse>> getCourseClassInfo(@FieldMap Map<String , Object> params);


    /**
     * Fetches pre-purchase info for units; the ids travel as one form field rather than a list.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/course/api/courseClass/getList")
    Observable<BaseResult<List<TrainUnitPreBuyInfo>>> getCourseClassInfo_getList(@Field("ids") String ids);

    /**
     * Uses the same course list path as getTrainCourseList and searchCourseList but parses the
     * result into SpreadCourseItem objects, because the converter follows the declared return
     * type.
     */
    @GET("http://203.0.113.10:5840/api/course/api/course/list")
    Observable<BaseResult<List<SpreadCourseItem>>> getSpreadCourseList(@QueryMap Map<String , Object> params);

    /**
     * Lists finished promotion orders as TrainOrder records, with filters taken from the query
     * map.
     */
    @GET("http://203.0.113.10:5840/api/course/api/order/pushStudentList")
    Observable<BaseResult<List<TrainOrder>>> getSpreadCourseList_Finished(@QueryMap Map<String , Object> params);

    /**
     * Posts the map as a form and parses the course unit list into TrainCourse entries.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/course/nomustauth/api/courseClass/classList")
    Observable<BaseResult<List<TrainCourse>>> getTrainUnitList(@FieldMap Map<String , Object> param);

    /**
     * 看课记录
     */
    @GET("http://203.0.113.10:5840/api/course/api/classHistory/list")
    Observable<BaseResult<List<TrainCourse>>> getTrainUnitListForHistory(@QueryMap Map<String , Object> params);

    /**
     * 销毁某一条缓存数据
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/course/api/classHistory/remove")
    Observable<BaseResult<List<TrainCourse>>> deleteClassHistory(@FieldMap Map<String , Object> params);


    /**
     * 查询课程是否已购买
     */
    @POST("http://203.0.113.10:5840/api/order/api/order/queryCourseIsBuy")
    Observable<BaseResult<List<Integer>>> isCourseBuy(@Body Map<String , Object> params);

    /**
     * Posts the PushCoursePurpose object as the request body, and the reply carries a string
     * payload.
     */
    @POST("http://203.0.113.10:5840/api/course/api/pushCoursePurpose")
    Observable<BaseResult<String>> reportSpreadCourseUser(@Body  PushCoursePurpose receiveBean);

    /**
     * 从课程库中搜索课程
     */
    @GET("http://203.0.113.10:5840/api/course/api/course/list")
    Observable<BaseResult<List<TrainCourse>>> searchCourseList(@QueryMap Map<String , Object> params);


    /**
     * 直播课收集老师学生信息
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/course/api/liveAudience/intoLiveRoom")
    Observable<BaseResult<String>> intoLiveRoom(@FieldMap Map<String, Object> params);


    /**
     * 直播课发送聊天信息
     */
    @POST("http://203.0.113.10:5840/api/course/api/liveTalk")
    Observable<BaseResult<List<TrainLiveRoom>>> sendLivingTalk(@Body LiveTalk liveTalks);


    /**
     * 拉取在线直播间信息
     */
    @GET("http://203.0.113.10:5840/api/course/api/liveTalk/list")
    Observable<BaseResult<LiveTalkInfo>> pullLiveTalk(@QueryMap Map<String, Object> params);


    /**
     * 获取直播课直播间详情
     */
    @GET("http://203.0.113.10:5840/api/course/api/liveRoom/{id}")
    Observable<BaseResult<TrainLiveRoom>> getLivingRoomDetail(@Path("id") String id);

    //  课程单元简介
    @GET("http://203.0.113.10:5840/api/course/api/course/getClassIntroduce")
    Observable<BaseResult<String>> getClassIntroduce(@QueryMap Map<String, Object> params);

    /**
     * Form post that asks whether the unit may be entered; the answer comes back as the BaseResult
     * string payload.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/course/api/courseClass/selectSpecial")
    Observable<BaseResult<String>> checkCanEnterClass(@FieldMap Map<String, Object> params);

    // 加载分类列表
    @POST("http://203.0.113.10:5840/api/course/api/course/category/list")
    Observable<BaseResult<CourseCategoryData>> getCourseCategory();

    // 查询证书信息
    @GET("http://203.0.113.10:5840/api/course/api/certificate/list")
    Observable<BaseResult<List<CourseCertificate>>> getCertificateInfo(@QueryMap Map<String, Object> params);

    // 获取收藏的信息
    @GET("http://203.0.113.10:5840/api/course/api/course/getClassCollectInfo")
    Observable<BaseResult<CheckCollectInfoResult>> getClassCollectInfo(@Query("classId") Long classId, @Query("userId") String userId);

    // 获取推送内容
    @GET("http://203.0.113.10:5840/api/system/api/pushCourse/message")
    Observable<BaseResult<HtmlContent>> getHtmlContent(@Query("id") long id);

    /**
     * 扫码绑定教师
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/taught/api/recommendStudent/bindByCode")
    Observable<BaseResult<String>> bindByCode(@Field("recommendCode") String recommendCode);

    /**
     * 检查用户是否绑定了教师
     */
    @GET("http://203.0.113.10:5840/api/taught/api/recommendStudent/isBind")
    Observable<BaseResult<String>> checkSelfStudyCode();
}

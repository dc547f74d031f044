/*
 * Retrofit service interface for the education module's HTTP calls. Each method returns an RxJava
 * Observable of BaseResult, which wraps the payload type named in the signature. Nearly every
 * method carries an absolute URL, which Retrofit uses as given instead of its base URL;
 * eduMaterDownload has a relative path that is resolved against the base URL set on the Retrofit
 * instance. Arguments are sent three ways: @FormUrlEncoded methods use @Field or @FieldMap form
 * bodies, @Body methods go through the Retrofit instance's converter, and @Query or @QueryMap
 * values go into the URL. A call is made only when its Observable is subscribed.
 */
package com.ixrerio.moduleedu.activity.myclass;

import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.common.BannerBean;
import com.ixrerio.modulecommon.model.UserInvitationAgent;
import com.ixrerio.modulecommon.user.EduPaymentInfo;
import com.ixrerio.modulecommon.user.EduPaymentOrderInfo;
import com.ixrerio.modulecommon.user.MxClassMainInfo;
import com.ixrerio.modulecommon.user.PaperSetting;
import com.ixrerio.moduleedu.bean.CoursePlanVo;
import com.ixrerio.moduleedu.bean.ExamAvailInfo;
import com.ixrerio.moduleedu.bean.ExamPackageQo;
import com.ixrerio.moduleedu.bean.SchoolStatusInfo;
import com.ixrerio.moduleedu.bean.StationDataDict;
import com.ixrerio.moduleedu.bean.TeachingPlanOnClassVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface EduApi {

    @GET("http://203.0.113.10:5840/api/diploma/api/classInfo/getClassInfo")
        // 获取当前学员班级信息
    Observable<BaseResult<MxClassMainInfo>> getMxClassMainInfo();

    @GET("http://203.0.113.10:5840/api/diploma/api/classInfo/notAuth/getMxImg")
        // 获取学历教育轮播图
    Observable<BaseResult<String>> getbanner();

    // 查询学校是否需要人脸核验
    @GET("http://203.0.113.10:5840/api/degree/schoolInfo/needCheckFace")
    Observable<BaseResult<Integer>> needCheckFace(@Query("schoolName") String param);

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/diploma/api/diplomaUserDetail/enterClassByIdNumber")
        // 绑定身份证
    Observable<BaseResult<BannerBean>> bindIdCard(@FieldMap Map<String, Object> record);

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/diploma/api/coursePlan/getCourseVideoInfo")
        // 获取视频基本信息
    Observable<BaseResult<CoursePlanVo>> getVideoDetail(@FieldMap Map<String, Object> record);

    /**
     * This list endpoint and getKSlist, getzylist and getStudentScoreList all return lists of
     * TeachingPlanOnClassVo; they differ only in path and query.
     */
    @GET("http://203.0.113.10:5840/api/diploma/api/coursePlan/getCourseVideoList")
        // 获取课程视频列表
    Observable<BaseResult<List<TeachingPlanOnClassVo>>> getVideoList(@QueryMap Map<String, Object> record);

    @GET("http://203.0.113.10:5840/api/degree/getMyAgent")
        // 获取我的代理
    Observable<BaseResult<UserInvitationAgent>> getMyAgent();

    /**
     * Sends one form field named content and returns the server's message as a String payload.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/degree/deleteMyAgent")
    // 删除我的代理
    Observable<BaseResult<String>> deleteMyAgent(@Field("content") String content);

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/degree/insertMyAgent")
    // 更换我的代理
    Observable<BaseResult<Object>> insertMyAgent(@Field("invitationCode") String invitationCode);

    @GET("http://203.0.113.10:5840/api/order/api/order/diplomaStudentPaymentPop")
        // 获取学生缴费弹窗信息
    Observable<BaseResult<EduPaymentInfo>> getEduPaymentInfo();

    @GET("http://203.0.113.10:5840/api/diploma/api/studentScore/canDoExam")
        // 检查是否可以考试
    Observable<BaseResult<ExamAvailInfo>> getExamPreInfo(@QueryMap Map<String, Object> record);

    @POST("http://203.0.113.10:5840/api/diploma/api/studentScore/submitExam")
        // 提交考试答案
    Observable<BaseResult<String>> submitKSAnswer(@Body Map<String, Object> record);


    @GET("http://203.0.113.10:5840/api/diploma/api/paperSetting/getStudentPaperList")
        // 获取学生论文配置列表
    Observable<BaseResult<List<PaperSetting>>> getStudentPaperList(@QueryMap Map<String, Object> record);

    @POST("http://203.0.113.10:5840/api/diploma/api/studentScore/submitPaper")
        // 学员上传论文
    Observable<BaseResult<String>> submitPaper(@Body Map<String, Object> record);

    @GET("http://203.0.113.10:5840/api/diploma/api/coursePlan/getCourseExamList")
        // 获取课程考试列表
    Observable<BaseResult<List<TeachingPlanOnClassVo>>> getKSlist(@QueryMap Map<String, Object> record);

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/diploma/api/coursePlan/getCourseExamInfo")
        // 获取课程考试详情
    Observable<BaseResult<ExamPackageQo>> getCourseExamInfo(@FieldMap Map<String, Object> record);

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/degree/api/student/readNoticeLog/add")
        // 添加通知阅读记录
    Observable<BaseResult<String>> updateSchoolNotice(@FieldMap Map<String, Object> record);

    @POST("http://203.0.113.10:5840/api/diploma/api/diplomaUserDetail/submitStudentInfo")
        // 学生提交个人信息
    Observable<BaseResult<String>> submitStudentInfo(@Body Map<String, Object> record);

    @GET("http://203.0.113.10:5840/api/diploma/api/diplomaUserDetail/getStudentInfo")
        // 获取学生个人信息
    Observable<BaseResult<SchoolStatusInfo>> getStudentInfo();

    /**
     * Posts a StudentNoticeLog object as the request body; the result carries only a String.
     */
    @POST("http://203.0.113.10:5840/api/diploma/api/classInfo/addReadLog")
    Observable<BaseResult<String>> addReadLog(@Body StudentNoticeLog content);

    /**
     * Unlike the other submit calls, this one returns a StationDataDict payload.
     */
    @POST("http://203.0.113.10:5840/api/diploma/api/studentScore/pingSaveVideoRecord")
        // 保存视频记录
    Observable<BaseResult<StationDataDict>> updateCourseVideoRecord(@Body Map<String, Object> record);

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/diploma/api/banRecord/checkRobot")
        // 人机验证
    Observable<BaseResult<EduEncryptInfo>> checkRobot(@FieldMap Map<String, Object> record);

    /**
     * This endpoint and getEduPaymentOrderInfoByplant return the same list type and take no
     * parameters.
     */
    @GET("http://203.0.113.10:5840/api/diploma/api/diplomaService/getSchoolFeesService")
        // 获取学校学费服务
    Observable<BaseResult<List<EduPaymentOrderInfo>>> getEduPaymentOrderInfoBySchool();

    @GET("http://203.0.113.10:5840/api/diploma/api/diplomaService/getPlatformService")
        // 获取平台服务
    Observable<BaseResult<List<EduPaymentOrderInfo>>> getEduPaymentOrderInfoByplant();

    /**
     * Relative path, so the host comes from the Retrofit base URL and not from this annotation.
     */
    @GET("auth/mater/download")
//学员端下载材料
    Observable<BaseResult<String>> eduMaterDownload(@QueryMap Map<String, Object> record);



    @GET("http://203.0.113.10:5840/api/diploma/api/coursePlan/getCourseHomeworkList")
        // 获取课程作业列表
    Observable<BaseResult<List<TeachingPlanOnClassVo>>> getzylist(@QueryMap Map<String, Object> record);

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/diploma/api/coursePlan/getCourseHomeworkInfo")
        // 获取课程作业详情
    Observable<BaseResult<ExamPackageQo>> getCourseHomeworkInfo(@FieldMap Map<String, Object> record);

    @POST("http://203.0.113.10:5840/api/diploma/api/studentScore/submitHomework")
        // 学员作业提交
    Observable<BaseResult<String>> submitHomework(@Body Map<String, Object> record);

    @GET("http://203.0.113.10:5840/api/diploma/api/coursePlan/getStudentScoreList")
        // 获取成绩列表
    Observable<BaseResult<List<TeachingPlanOnClassVo>>> getStudentScoreList (@QueryMap Map<String, Object> record);

    @POST("http://203.0.113.10:5840/api/diploma/api/studentScore/submitPractice")
        // 学员提交实践
    Observable<BaseResult<String>> submitPractice(@Body Map<String, Object> record);
}

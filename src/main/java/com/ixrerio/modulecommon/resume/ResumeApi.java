/*
 * Declares the Retrofit endpoints for resumes, resume files, job-tag lookup, interview invitations
 * and training-course student records. Each method returns an RxJava Observable of a BaseResult
 * wrapper, and the request is made when a caller subscribes. Every path is an absolute URL, which
 * Retrofit uses in place of the base URL set on its instance. Parameters travel in four forms:
 * query strings from @Query and @QueryMap, @Path segments filled into the URL, @Body objects
 * written by the configured converter, and form fields for the @FormUrlEncoded methods.
 */
package com.ixrerio.modulecommon.resume;

import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.chat.model.JobInterview;
import com.ixrerio.modulecommon.job.ResumeAndJobData;
import com.ixrerio.modulecommon.job.ResumeRankData;
import com.ixrerio.modulecommon.resume.model.CourseStudentInfoVo;
import com.ixrerio.modulecommon.resume.model.JobsTag;
import com.ixrerio.modulecommon.resume.model.ResumeCheckInfo;
import com.ixrerio.modulecommon.resume.model.ResumeDetail;
import com.ixrerio.modulecommon.resume.model.ResumeFile;
import com.ixrerio.modulecommon.resume.model.ResumeJobIntention;
import com.ixrerio.modulecommon.resume.model.TrainClassResumeInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Implementations come from Retrofit.create. Callers pass maps whose keys become query names, form
 * fields or body properties, depending on the annotation on the parameter.
 */
public interface ResumeApi {
    //获取简历详情信息
    @GET("http://203.0.113.10:5840/api/recruit/api/resumeMenu/getResumeDetailByResumeMain")
    Observable<BaseResult<ResumeAndJobData>> getResumeDetailByInterviewInfo(@QueryMap Map<String,Object> options);

    //根据简历编号获取简历详情信息
    @GET("http://203.0.113.10:5840/api/recruit/api/resumeMenu/getResumeDetailByResumeCode/{resumeCode}")
    Observable<BaseResult<ResumeDetail>> getResumeDetailByResumeCode(@Path("resumeCode") Long resumeCode);

    //获取求职者的简历信息
    @GET("http://203.0.113.10:5840/api/recruit/api/resumeMenu/getJobSeekerResumes")
    Observable<BaseResult<List<ResumeDetail>>> getResumeList(@QueryMap Map<String,Object> options);

    //获取简历及岗位相关数据
    @GET("http://203.0.113.10:5840/api/recruit/api/resumeMenu/getResumeAboutJobData")
    Observable<BaseResult<ResumeAndJobData>> getResumeAndJobData(@QueryMap Map<String,Object> options);

    //简历排名
    @POST("http://203.0.113.10:5840/api/recruit/api/resumeMenu/resumeRank")
    Observable<BaseResult<ResumeRankData>> getResumeRankList(@Body ResumeJobIntention intention);

    //招聘者选择简历列表
    @GET("http://203.0.113.10:5840/api/recruit/api/jobs/recruitersMain/resumeLibrary")
    Observable<BaseResult<Map<String,Object>>> getResumeLibrary(@QueryMap Map<String,Object> options);

    /**
     * Posts the body map to the isCollectResume endpoint and emits the server's Integer result.
     * The caller chooses the keys the map carries.
     */
    @POST("http://203.0.113.10:5840/api/recruit/api/jobs/recruitersMain/isCollectResume")
    Observable<BaseResult<Integer>> toggleCollectResume(@Body Map<String,Object> body);

    //hr邀请目标用户接收自己发送的简历
    @GET("http://203.0.113.10:5840/api/channel/api/chat/inviteUserNewResume")
    Observable<BaseResult<String>> hrInviteUserNewResume(@QueryMap Map<String,Object> body);

    //根据简历编号刷新简历
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/recruit/api/resumeMenu/refreshResume")
    Observable<BaseResult<String>> refreshResume2Library(@Field("resumeCode") String resumeCode);

    //获取简历文件数据列表
    @GET("http://203.0.113.10:5840/api/recruit/api/resumeMenu/getSeekerResumeFile")
    Observable<BaseResult<List<ResumeFile>>> getSeekerResumeFile(@QueryMap Map<String,Object> options);
    //获取简历文件数据列表(另一个接口)
    @GET("http://203.0.113.10:5840/api/recruit/api/resumeMenu/resumeFileList")
    Observable<BaseResult<List<ResumeFile>>> getResumeFiles(@QueryMap Map<String,Object> options);

    //是否收藏该简历
    @GET("http://203.0.113.10:5840/api/recruit/api/resumeMenu/getIsCollection/{resumeCode}/{recruitId}")
    Observable<BaseResult<Integer>> queryIsCollectResume(@Path("resumeCode") Long resumeCode, @Path("recruitId") Long recruitId);

    //保存文件
    @POST("http://203.0.113.10:5840/api/recruit/api/resumeMenu/saveResumeFile")
    Observable<BaseResult<String>> saveResumeFile(@Body ResumeFile resumeFile);

    //获取全部简历信息
    @GET("http://203.0.113.10:5840/api/recruit/api/resumeMenu/resumeList")
    Observable<BaseResult<List<ResumeDetail>>> getAllResumeInfo();

    //创建简历及求职意向
    @POST("http://203.0.113.10:5840/api/recruit/api/resumeMenu/createResumeCodeAndIntention")
    Observable<BaseResult<ResumeCheckInfo>> newResume(@Body Map<String,Object> body);

    // 编辑求职意向
    @POST("http://203.0.113.10:5840/api/recruit/api/resumeMenu/updateIntention")
    Observable<BaseResult<ResumeCheckInfo>> updateJobIntention(@Body Map<String,Object> body);

    //更新求职者基础信息
    @POST("http://203.0.113.10:5840/api/recruit/api/resumeMenu/createResumeBasicInfo")
    Observable<BaseResult<ResumeCheckInfo>>  createResumeBasicInfo(@Body Map<String,Object> body);

    //新增求职者教育信息
    @POST("http://203.0.113.10:5840/api/recruit/api/resumeMenu/createResumeEducationInfo")
    Observable<BaseResult<ResumeCheckInfo>>  saveEdus(@Body Map<String,Object> body);

    //新增求职者工作经验信息
    @POST("http://203.0.113.10:5840/api/recruit/api/resumeMenu/createResumeWorkInfo")
    Observable<BaseResult<ResumeCheckInfo>>  saveWorks(@Body Map<String,Object> body);

    //新增求职者培训经验信息
    @POST("http://203.0.113.10:5840/api/recruit/api/resumeMenu/createResumeTrainInfo")
    Observable<BaseResult<ResumeCheckInfo>>  saveTrains(@Body Map<String,Object> body);

    //新增求职者自我评价信息
    @POST("http://203.0.113.10:5840/api/recruit/api/resumeMenu/createResumeSelfInfo")
    Observable<BaseResult<ResumeCheckInfo>>  saveSelfComment(@Body Map<String,Object> body);

    //含体制岗词库查询
    @GET("http://203.0.113.10:5840/api/recruit/api/jobs/jobsTag/findCanUseJobsTag")
    Observable<BaseResult<List<JobsTag>>> findCanUseJobsTag(@Query("keyWordsIds") String keyWordsIds,@Query("tagText") String tagText);

    //含体制岗词库-新增标签接口
    @POST("http://203.0.113.10:5840/api/recruit/api/jobs/jobsTag/addJobsTag")
    Observable<BaseResult<String>> addCanUseJobsTag(@Body Map<String,Object> body);

    /**
     * 同意或拒绝面试邀请
     */
    @PUT("http://203.0.113.10:5840/api/recruit/api/jobs/recruitersInterview")
    Observable<BaseResult<String>> agreeOrDisAgreeMeet(@Body Map params);

    /**
     * Posts a raw, untyped Map as the body and parses the data in the reply as a JobInterview.
     */
    @POST("http://203.0.113.10:5840/api/recruit/api/jobs/recruitersInterview/sendInterview")
    Observable<BaseResult<JobInterview>> newInterviewMeet(@Body Map params);

    @GET("http://203.0.113.10:5840/api/course/api/courseStudent/getCourseStudentInfo")
    Observable<BaseResult<CourseStudentInfoVo>> getCourseStudentInfo(@QueryMap Map<String,Object> body);

    /**
     * Posts the map as the body through the converter and parses the reply data as a
     * CourseStudentInfoVo.
     */
    @POST("http://203.0.113.10:5840/api/course/api/courseStudent/saveOrEdit")
    Observable<BaseResult<CourseStudentInfoVo>> saveOrEditCourseStudentInfo(@Body Map<String,Object> body);

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/course/api/courseClass/view")
    Observable<BaseResult<TrainClassResumeInfo>> getResumeInfoForClass(@FieldMap Map<String,Object> body);

    //添加简历访问量记录
    @POST("http://203.0.113.10:5840/api/recruit/api/jobs/recruitersMain/addLookLog")
    Observable<BaseResult<Integer>> addLookLog(@Body Map<String,Object> body);

}

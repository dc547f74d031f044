package com.ixrerio.modulecommon.job;

import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.resume.model.ResumeDetail;
import com.ixrerio.modulejob.recruit.InterviewInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/*
*
*   找工作模块api
*
*/
public interface JobApi {

    /**
     * 获取问卷调查
     */
    @GET( "http://203.0.113.10:5840/api/recruit/api/jobs/career/getQuestionList")
    Observable<BaseResult<PostTestSource>> getQuestionList(@Query("circleUserId")Long commonId);

    /**
     * 提交问卷调查
     */
    @POST("http://203.0.113.10:5840/api/recruit/api/jobs/career/submitAnswerList")
    Observable<BaseResult<PostTestResult>> submitTestAnswer(@Body PostTestAnswer postTestAnswer);

    /**
     * 新增工作
     */
    @POST("http://203.0.113.10:5840/api/recruit/api/jobs/addJobs")
    Observable<BaseResult<Long>> addJobs(@Body JobPost jobPost);

    /**
     * 编辑工作
     */
    @PUT("http://203.0.113.10:5840/api/recruit/api/jobs/updateJobs")
    Observable<BaseResult<Long>> updateJobs(@Body JobPost jobPost);

    /**
     * 获取自己发布的工作
     */
    @GET("http://203.0.113.10:5840/api/recruit/api/jobs/listMyPostAllJobs")
    Observable<BaseResult<List<JobPost>>> listMyPostAllJobs(@QueryMap Map<String,Object> params);

    /**
     * 删除发布的工作
     */
    @DELETE("http://203.0.113.10:5840/api/recruit/api/jobs/removeJobs/{id}")
    Observable<BaseResult<Boolean>> removeJobs(@Path("id") Long id);

    /**
     * 开启关闭工作
     */
    @PUT("http://203.0.113.10:5840/api/recruit/api/jobs/openAndCloseJobs")
    Observable<BaseResult<Boolean>> openAndCloseJobs(@Body JobPost jobPost);

    /**
     * 刷新推荐
     */
    @GET("http://203.0.113.10:5840/api/recruit/api/jobs/refreshJobs/{id}")
    Observable<BaseResult<Boolean>> refreshJobs(@Path("id") Long id);

    /**
     * 查询自己发布的工作的详细信息
     */
    @GET("http://203.0.113.10:5840/api/recruit/api/jobs/getMyPostJobDetail/{id}")
    Observable<BaseResult<JobPost>> getMyPostJobDetail(@Path("id") Long id);

    /**
     * 查询工作的详细信息
     */
    @GET("http://203.0.113.10:5840/api/recruit/api/jobs/getJobInfo/{id}/{circleUserId}")
    Observable<BaseResult<JobPost>> getJobInfo(@Path("id") String id, @Path("circleUserId") String circleUserId);

    /**
     * 绑定购买时间
     */
    @POST("http://203.0.113.10:5840/api/recruit/api/jobs/bindBuyTime")
    Observable<BaseResult<Boolean>> bindBuyTime(@Body JobPost jobPost);

    /**
     * 绑定截止时间
     */
    @PUT("http://203.0.113.10:5840/api/recruit/api/jobs/addJobEndTime")
    Observable<BaseResult<Boolean>> addJobEndTime(@Body JobPost jobPost);

    /**
     * 收藏工作
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/recruit/api/jobs/recruitersMain/collectJob")
    Observable<BaseResult<String>> favoriteJobs(@Field("jobId") String jobId, @Field("circleUserId") String circleUserId);

    /**
     * 收藏工作列表
     */
    @GET("http://203.0.113.10:5840/api/recruit/api/jobs/recruitersMain/collectJobList")
    Observable<BaseResult<List<CollectJobPost>>> getFavoriteJobs(@QueryMap Map<String, Object> params);

    /**
     * 获取未被绑定的简历
     */
    @GET("http://203.0.113.10:5840/api/recruit/api/jobs/getUnBindCanTalkCount")
    Observable<BaseResult<Long>> getUnBindCanTalkCount();

    /**
     * 查询自己认证的招聘公司列表
     */
    @POST("http://203.0.113.10:5840/api/recruit/api/jobs/recruiters/list")
    Observable<BaseResult<List<JobCompany>>> getJobCompanyList(@Body Map<String, Object> params);

    /**
     * 搜索简历列表
     */
    @POST("http://203.0.113.10:5840/api/recruit/api/jobs/recruitersMain/getSearchWinList")
    Observable<BaseResult<List<ResumeAndJobData>>> getAllResumeList(@Body ResumeSearchParam param);

    /**
     * 设置搜索结果不感兴趣
     */
    @DELETE("http://203.0.113.10:5840/api/recruit/api/jobs/recruitersMain/setSearchNotInterested/{id}")
    Observable<BaseResult<String>> setSearchNotInterested(@Path("id") Long resumeId);

    /**
     * 查询职位列表
     */
    @POST("http://203.0.113.10:5840/api/recruit/api/jobs/notAuth/list")
    Observable<BaseResult<List<JobPost>>> getHuntJobList(@Body Map<String, Object> params);

    /**
     * 查询附近的简历列表
     */
    @POST("http://203.0.113.10:5840/api/recruit/api/jobs/recruitersMain/getNearWinList")
    Observable<BaseResult<List<ResumeAndJobData>>> getNearResumeList(@Body ResumeSearchParam param);

    /**
     * 获取职位列表部分字段
     */
    @POST("http://203.0.113.10:5840/api/recruit/api/jobs/notAuth/list")
    Observable<BaseResult<List<JobPost>>> getJobPostList(@Body Map<String, Object> params);

    /**
     * 获取简历排序商品列表
     */
    @POST("http://203.0.113.10:5840/api/recruit/api/jobs/notAuth/list")
    Observable<BaseResult<List<ResumeRankShopItem>>> getResumeRankShopItemList(@Body Map<String, Object> params);

    /**
     * 获取招聘中视频
     */
    @GET("http://203.0.113.10:5840/api//recruit/quickRecruit/getRecruiterVideo")
    Observable<BaseResult<String>> getRecruiterVideo();

    /**
     * 新增公司认证信息
     */
    @POST("http://203.0.113.10:5840/api/system/api/recruiters/add")
    Observable<BaseResult<Boolean>> addJobCompanyAuthInfo(@Body Map<String, Object> params);

    /**
     * 编辑公司认证信息
     */
    @PUT("http://203.0.113.10:5840/api/system/api/recruiters/edit")
    Observable<BaseResult<Boolean>> editJobCompanyAuthInfo(@Body Map<String, Object> params);

    /**
     * 获取公司认证信息
     */
    @GET("http://203.0.113.10:5840/api/system/api/recruiters/getByUserId")
    Observable<BaseResult<RecruitCompanyAuthInfo>> getJobCompanyAuthInfo();

    /**
     * 切换角色
     */
    @POST("http://203.0.113.10:5840/api/system/api/recruiters/changeRole")
    Observable<BaseResult<String>> changeRole(@Query("choseRole") String choseRole);


    /**
     * 检查职位数量
     */
    @POST("http://203.0.113.10:5840/api/recruit/api/jobs/checkJobCount")
    Observable<BaseResult<Boolean>> checkNoJob();

    /**
     * 上报学习问卷
     */
    @POST("http://203.0.113.10:5840/api/recruit/api/surveyLog/add")
    Observable<BaseResult<String>> reportStudySurvey(@Body List<Survery> surveries);


    /**
     * 获取招聘简历信息
     */
    @GET("http://203.0.113.10:5840/api/recruit/api/recruitersDetail/getOne/{id}")
    Observable<BaseResult<RecruitDetail>> getRecruitDetailInfo(@Path("id") Long id);

    /**
     * 修改招聘简历信息
     */
    @PUT("http://203.0.113.10:5840/api/recruit/api/recruitersDetail/edit")
    Observable<BaseResult<String>> editRecruitDetailInfo(@Body RecruitDetail params);

    /**
     * 修改招聘简历默认信息
     */
    @PUT("http://203.0.113.10:5840/api/recruit/api/recruitersDetail/changeDefault")
    Observable<BaseResult<String>> changeDefault(@Body RecruitDetail params);

    /**
     * 添加招聘简历信息
     */
    @POST("http://203.0.113.10:5840/api/recruit/api/recruitersDetail/add")
    Observable<BaseResult<String>> addRecruitDetailInfo(@Body RecruitDetail params);

    /**
     * 删除招聘简历信息
     */
    @DELETE("http://203.0.113.10:5840/api/recruit/api/recruitersDetail/{id}")
    Observable<BaseResult<Integer>> delRecruiterDetail(@Path("id") Long id);

    /**
     * 获取自己的招聘公司
     */
    @GET("http://203.0.113.10:5840/api/recruit/api/jobs/recruiters/getRecruitersByUserId")
    Observable<BaseResult<JobCompany>> getJobCompanyInfo();

    /**
     * 编辑企业
     */
    @PUT("http://203.0.113.10:5840/api/recruit/api/jobs/recruiters")
    Observable<BaseResult<Integer>> editCompanyInfo(@Body JobCompany params);

    /**
     * 编辑招聘公司的收藏
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/recruit/api/jobs/recruitersMain/collectRecruit")
    Observable<BaseResult<String>> collectCompany(@Field("recruitersId") String recruitersId, @Field("circleUserId") String circleUserId);

    /**
     * 获取招聘公司详情
     */
    @GET("http://203.0.113.10:5840/api/recruit/api/jobs/recruiters/getRecruitersInfo/{companyId}/{circleUserId}")
    Observable<BaseResult<JobCompany>> getCompanyInfo(@Path("companyId") Long companyId, @Path("circleUserId") String circleUserId);

    /**
     * 查询推荐的招聘公司
     */
    @POST("http://203.0.113.10:5840/api/recruit/api/jobs/recruiters/recommendList")
    Observable<BaseResult<List<JobCompany>>> getJobRecommendCompanyList(@Body JobCompany params);

    /**
     * 历史投递的简历列表
     */
    @GET("http://203.0.113.10:5840/api/recruit/api/jobs/recruitersMain/sendResumeList")
    Observable<BaseResult<List<HuntPostHistoryDetail>>> sendResumeHistory(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("circleUserId") String circleUserId, @Query("smartType") String smartType);

    /**
     * HR开启工作对话
     */
    @GET("http://203.0.113.10:5840/api/recruit/api/jobs/recruitersMain/hrBeginTalking")
    Observable<BaseResult<String>> hrOpenJobChat(@QueryMap Map<String, Object> params);

    /**
     * 开启与应聘者的工作对话
     */
    @GET("http://203.0.113.10:5840/api/recruit/api/jobs/recruitersMain/beginTalk")
    Observable<BaseResult<List<ResumeDetail>>> openJobChat(@QueryMap Map<String, Object> params);

    /**
     * 发送简历
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/recruit/api/jobs/recruitersMain/sendResume")
    Observable<BaseResult<String>> sendResume(@FieldMap Map<String, Object> params);

    /**
     * 获取可对比工作列表
     */
    @POST("http://203.0.113.10:5840/api/recruit/api/jobs/recruitersMain/compareJobList")
    Observable<BaseResult<List<JobPostCompare>>> getPostCompareData(@Body List<Long> params);

    /**
     * 查询面试信息列表
     */
    @GET("http://203.0.113.10:5840/api/recruit/api/jobs/recruitersInterview/list")
    Observable<BaseResult<List<InterviewInfo>>> getInterviewInfoList(@QueryMap Map<String, Object> params);

    /**
     * 查询收藏的招聘公司
     */
    @GET("http://203.0.113.10:5840/api/recruit/api/jobs/recruitersMain/collectRecruiterList")
    Observable<BaseResult<List<CollectJobCompany>>> getCollectRecruiterList(@QueryMap Map<String, Object> params);

    /**
     * 获取公司联系人信息
     */
    @GET("http://203.0.113.10:5840/api/recruit/api/jobs/getHrJobList/{hrId}")
    Observable<BaseResult<Publisher>> getPublisherInfo(@Path("hrId") String hrId);

    /**
     * 查询我的正在沟通中的工作
     */
    @GET("http://203.0.113.10:5840/api/recruit/api/jobs/recruitersMain/getTalkingJobs")
    Observable<BaseResult<TalkingJobPostDetail>> getTalkingJobs(@Query("hrId") Long hrId, @Query("circleUserId") Long userId);

    /**
     * 获取地区数据
     */
    @GET("http://203.0.113.10:5840/api/recruit/api/jobs/notAuth/getLocationJson")
    Observable<BaseResult<LocationList>> getLocationJson();

    /**
     * 获取简历详情招聘页面底部招聘中的选项
     */
    @GET("http://203.0.113.10:5840/api//recruit/quickRecruit/getQuickJobText")
    Observable<BaseResult<List<String>>> getQuickJobText(@QueryMap Map<String, Object> params);

    /**
     * 获取快捷招聘的展示信息
     */
    @GET("http://203.0.113.10:5840/api//recruit/quickRecruit/{id}")
    Observable<BaseResult<RecruitersQuick>> getQuickJobById(@Path("id") Long id);

    /**
     * 获取快捷招聘的展示信息
     */
    @GET("http://203.0.113.10:5840/api//recruit/quickRecruit/notAuth/list")
    Observable<BaseResult<List<RecruitersQuick>>> getQuickJobList(@QueryMap Map<String, Object> params);


    /**
     * 获取快捷招聘上面的过滤条件
     */
    @GET("http://203.0.113.10:5840/api//recruit/quickRecruit/notAuth/getFilterTagList")
    Observable<BaseResult<QuickJobFilterTags>> getFilterTagList();

    /**
     * 获取查看简历模块的权限
     *
     * @return 人才查询的权限id
     */
    @GET("http://203.0.113.10:5840/api//recruit/quickRecruit/getRecruitId")
    Observable<BaseResult<AuthRecruitersVo>> getUserRecruitId();

    /**
     * 简历智慧排序支付宝支付
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/recruit/api/surveyLog/add")
    Observable<BaseResult<String>> buyResumeRankByZFB(@Field("intentionId") String primaryKey, @Field("shopId") String shopId);

    /**
     * 通过id获取工作详情
     */
    @GET("http://203.0.113.10:5840/api/recruit/api/jobs/getJobInfo/{id}/{circleUserId}")
    Observable<BaseResult<JobPost>> getJobDetail(@Path("id") String jobId, @Path("circleUserId") String circleUserId);

    /**
     * 绑定激活码
     *
     * @param params 绑定激活码
     */
    @POST("http://203.0.113.10:5840/api/recruit/api/promoteBind/bindCode")
    Observable<BaseResult<Boolean>> bindCode(@Body Map<String, Object> params);

    /**
     * 获取信息
     */
    @GET("/job/getCarfulAdvert")
    Observable<BaseResult<Publisher>> getPublisherInfo(@QueryMap Map<String, Object> params);

    /**
     * 增加常用语
     */
    @POST("http://203.0.113.10:5840/api/channel/api/chatGreet")
    Observable<BaseResult<String>> greetAdd(@Body Map<String, Object> params);

    /**
     * 编辑常用语
     */
    @PUT("http://203.0.113.10:5840/api/channel/api/chatGreet")
    Observable<BaseResult<String>> greetEdit(@Body Map<String, Object> params);

    /**
     * 删除常用语
     */
    @DELETE("http://203.0.113.10:5840/api/channel/api/chatGreet/{ids}")
    Observable<BaseResult<String>> greetDel(@Path("ids") String id);

    /**
     * 获取常用语列表
     */
    @GET("http://203.0.113.10:5840/api/channel/api/chatGreet/getAll")
    Observable<BaseResult<List<JobGreet>>> getChatGreetList(@Query("circleUserId") String userId);

    /**
     * 获取所有职位的专业和分类
     */
    @GET("http://203.0.113.10:5840/api//recruit/quickRecruit/notAuth/getAllJobMajorList")
    Observable<BaseResult<RecruiterMajorJob>> getAllJobMajorList();

}

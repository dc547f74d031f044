/*
 * Declares the Retrofit calls for course details, watch checks, study-activity pings, comments,
 * progress saving, recharge goods, exam lists and details, exam score edits, section counts,
 * training records, teacher reviews, shopping cart and vouchers. Each call returns an RxJava
 * Observable of BaseResult wrapping its payload. Every path is an absolute URL, which Retrofit
 * uses in place of the base URL of the instance that creates the interface. GET calls pass a
 * QueryMap or a single Query, the FormUrlEncoded POSTs pass a FieldMap as form fields, the other
 * POSTs serialize a Body, and getTrainExamDetail puts examId into the path.
 */
package com.ixrerio.moduletrain.viewmodel.api;

import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.base.PageData;
import com.ixrerio.moduletrain.exam.model.ExamBetweenClass;
import com.ixrerio.moduletrain.exam.model.ExamREQ;
import com.ixrerio.moduletrain.model.CourseDetailDTO;
import com.ixrerio.moduletrain.model.CourseProgressStudentsAllResponseDTO;
import com.ixrerio.moduletrain.model.QueryCanWatchNum;
import com.ixrerio.moduletrain.model.ShopCartItemGroup;
import com.ixrerio.moduletrain.model.ShoppingCartPre;
import com.ixrerio.moduletrain.model.TrainComment;
import com.ixrerio.moduletrain.model.TrainCoursePorgress;
import com.ixrerio.moduletrain.model.TrainRecord;
import com.ixrerio.moduletrain.model.TrainTeacherComment;
import com.ixrerio.moduletrain.model.VoucherItem;
import com.ixrerio.moduletrain.model.WalletRechargeItem;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Nothing is sent until an Observable is subscribed, and each subscription sends its own request.
 * getComment and gotoExamMain are form posts, so their FieldMap must hold at least one entry or
 * Retrofit fails. The two addShopCart overloads are chosen at compile time by body type: a single
 * ShoppingCartPre goes to the add path and a List goes to the addList path.
 */
public interface TrainCourseInfoApi {
    /**
     * 根据课程ID查看课程详情
     */
    @GET("http://203.0.113.10:5840/api/course/api/course/view")
    Observable<BaseResult<CourseDetailDTO>> getCourseInfo(@QueryMap Map<String, Object> option);

    /**
     * 学习记录上报
     */
    @GET("http://203.0.113.10:5840/api/course/api/course/pingActive")
    Observable<BaseResult<String>> onCourseLooking(@QueryMap Map<String, Object> map);

    /**
     * 学习记录上报（新，H5）
     */
    @GET("http://203.0.113.10:5840/api/course/api/course/pingHtmlActive")
    Observable<BaseResult<String>> onCourseLooking_HC(@QueryMap Map<String, Object> map);

    /**
     * 1 查询该课程用户是否可以观看
     */
    @GET("http://203.0.113.10:5840/api/course/api/course/queryCanWatchNum")
    Observable<BaseResult<QueryCanWatchNum>> queryCanWatchNum(@QueryMap Map<String, Object> map);

    /**
     * 2 获取课程的评论列表
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/course/api/review/getGoodsReview")
    Observable<BaseResult<List<TrainComment>>> getComment(@FieldMap Map<String, Object> map);

    /**
     * 3 课程评论
     */
    @POST("http://203.0.113.10:5840/api/course/api/review/add")
    Observable<BaseResult<Long>> addComment(@Body TrainComment courseComment);

    /**
     * 4  提交学习记录和考试进度数据
     */
    @POST("http://203.0.113.10:5840/api/course/api/progress/nomustauth/saveAndGet")
    Observable<BaseResult<CourseProgressStudentsAllResponseDTO>> saveAndGet(@Body TrainCoursePorgress courseProgressStudentDTO);

    /**
     * 4 商城剩钱充值列表
     */
    @GET("http://203.0.113.10:5840/api/course/api/platformServiceGoods/listAll")
    Observable<BaseResult<List<WalletRechargeItem>>> platformServiceGoodsList(@QueryMap Map<String, Object> map);

    /**
     * 5 获取我的待考课程
     */
    @GET("http://203.0.113.10:5840/api/course/api/course/examList")
    Observable<BaseResult<List<ExamBetweenClass>>> getTrainCourseExamList(@QueryMap Map<String, Object> option);

    /**
     * 根据考试id获取考试详情
     */
    @GET("http://203.0.113.10:5840/api/course/api/examTitle/{examId}")
    Observable<BaseResult<ExamREQ>> getTrainExamDetail(@Path("examId") long id);

    /**
     * 更新考试主表
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/course/api/examStudentScore/edit")
    Observable<BaseResult<String>> gotoExamMain(@FieldMap Map<String, Object> map);


    /**
     * 课程数量统计
     */
    @GET("http://203.0.113.10:5840/api/course/api/course/countSection")
    Observable<BaseResult<String>> countSection(@QueryMap Map<String, Object> map);

    /**
     * 培训记录
     */
    @POST("http://203.0.113.10:5840/api/course/api/order/record")
    Observable<BaseResult<PageData<TrainRecord>>> getTrainRecordList(@Body Map<String, Object> map);

    /**
     * 讲师点评
     */
    @POST("http://203.0.113.10:5840/api/course/api/teacherReview/add")
    Observable<BaseResult<Long>> addTeacherComment(@Body TrainTeacherComment comment);

    /**
     * 我的购物车列表
     */
    @GET("http://203.0.113.10:5840/api/course/api/shoppingCar/list")
    Observable<BaseResult<List<ShopCartItemGroup>>> shopCartList(@QueryMap Map<String, Object> options);

    /**
     * 获取优惠券列表
     */
    @GET("http://203.0.113.10:5840/api/course/api/courseCard/list")
    Observable<BaseResult<List<VoucherItem>>> voucherList(@Query("studentId") String studentId);

    /**
     * 删除购物车
     */
    @POST("http://203.0.113.10:5840/api/course/api/shoppingCar/remove")
    Observable<BaseResult<Long>> delShopCart(@Body Map<String, Object> map);

    /**
     * 一键添加购物车
     */
    @POST("http://203.0.113.10:5840/api/course/api/shoppingCar/add")
    Observable<BaseResult<Long>> addShopCart(@Body ShoppingCartPre shopCart);

    /**
     * 批量添加购物车
     */
    @POST("http://203.0.113.10:5840/api/course/api/shoppingCar/addList")
    Observable<BaseResult<Long>> addShopCart(@Body List<ShoppingCartPre> carts);
}

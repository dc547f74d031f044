/*
 * Declares the Retrofit calls of the promotion feature: main page data, binding an agent, a resume
 * or a shared resume, the balance list, reporting an agent, agreeing a bill detail, contact search
 * and course-purpose reporting. Each call returns an RxJava Observable of BaseResult, so nothing
 * is sent until it is subscribed. Every annotation carries an absolute URL, which Retrofit uses as
 * given instead of the base URL.
 */
package com.ixrerio.modulecommon.spread;

import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.model.PushCoursePurpose;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface SpreadApi {

    //推广页面主接口
    @GET("http://203.0.113.10:5840/api/recruit/api/promoteBind/queryPromoteBindMainValue")
    Observable<BaseResult<SpreadMainInfo>> getSpreadMainInfo();

    //请求绑定代理
    @GET("http://203.0.113.10:5840/api/recruit/api/promoteBind/bindAgent")
    Observable<BaseResult<String>> bindAgent(@Query("agentId") String agentId);

    //绑定简历
    @GET("http://203.0.113.10:5840/api/recruit/api/promoteBind/bindResume")
    Observable<BaseResult<String>> bindResume(@Query("salesmanId") String salesmanId);

    //绑定推广（分享的）简历
    @GET("http://203.0.113.10:5840/api/recruit/api/promoteBind/bindShareResume")
    Observable<BaseResult<String>> bindShare(
            @Query("salesmanId") String salesmanId,
            @Query("module") String module,
            @Query("aboutId") String aboutId
    );


    /**
     * Each map entry becomes one query parameter; the reply is a list of SpreadOrder rows.
     */
    @GET("http://203.0.113.10:5840/api/recruit/api/promoteBind/getManagerBalanceList")
    Observable<BaseResult<List<SpreadOrder>>> getSpreadOrder(
            @QueryMap Map<String,Object> param
    );

    /**
     * The configured converter serializes the map as the request body.
     */
    @POST("http://203.0.113.10:5840/api/recruit/api/agentReport/salesmanReportAgent")
    Observable<BaseResult<String>> compaintAgent(@Body Map<String,Object> body);

    /**
     * FormUrlEncoded is required for the Field parameter; the id travels as a form field.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/order/api/calculatingBillDetail/editAgree")
    Observable<BaseResult<String>> reportWithdrawal(@Field("id") Long id);

    @GET("http://203.0.113.10:5840/api/daren/nomustauth/login/password")
    Observable<BaseResult<List<CompanyUnit>>> searchCompanyContact(
      @QueryMap Map<String,Object> params
    );

    /**
     * The PushCoursePurpose object is serialized whole as the request body.
     */
    @POST("http://203.0.113.10:5840/api/course/api/pushCoursePurpose/add")
    Observable<BaseResult<String>> reportSpreadCourseUser(
        @Body PushCoursePurpose request
    );

}

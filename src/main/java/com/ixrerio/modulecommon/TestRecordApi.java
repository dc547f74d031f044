/*
 * Retrofit API for test records and personality matching. Each method returns an RxJava Observable
 * wrapped in BaseResult. Absolute URLs in the annotations take the place of the Retrofit base URL.
 */
package com.ixrerio.modulecommon;

import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.user.UserInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TestRecordApi {

    /**
     * Sends the record as the JSON body. The response carries a Long value.
     */
    @POST("http://203.0.113.1:5840/api/system/api/nineTestRecord/postTestRecord")
    Observable<BaseResult<Long>> addRecord(@Body TestRecord query);


    /**
     * Takes no user parameter, so the request itself identifies whose record is returned.
     */
    @GET("http://203.0.113.1:5840/api/system/api/nineTestRecord/getLastTestRecord")
    Observable<BaseResult<TestRecord>> getTestRecordByUserId();


    @POST("http://203.0.113.1:5840/api/system/app/personalityMatch/getMatchDesc")
    Observable<BaseResult<UserNinePageMatchRESQ>> getMatchDesc(@Body Map<String, Object> query);


    /**
     * The type string is placed into the URL path segment.
     */
    @GET("http://203.0.113.1:5840/api/system/app/personalityMatch/nomustauth/getMatchUserList/{type}")
    Observable<BaseResult<List<UserInfo>>> getMatchUserList(@Path("type") String type);

}

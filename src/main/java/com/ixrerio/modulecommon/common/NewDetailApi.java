/*
 * Retrofit definition of the news detail request: a GET whose query parameters all come from the
 * caller's map.
 */
package com.ixrerio.modulecommon.common;

import com.ixrerio.modulecommon.base.BaseResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface NewDetailApi {
    @GET("/nomustauth/news")
    Observable<BaseResult<NewDetail>> getNewDetail(@QueryMap Map<String  , Object> dataMap);

}

/*
 * Retrofit interface whose single call posts a VideoPageMonitor record as the request body and
 * emits the server's BaseResult.
 */
package com.ixrerio.modulecommon.monitor;

import com.ixrerio.modulecommon.base.BaseResult;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MonitorApi {

        @POST("http://203.0.113.10:5840/api/system/api/monitor/videoPageMonitor")
        Observable<BaseResult<String>> reportVideoPageMonitor(@Body VideoPageMonitor videoPageMonitor);
}

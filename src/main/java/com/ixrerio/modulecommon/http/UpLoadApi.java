/*
 * Retrofit declarations for two multipart POST calls, each answering with a BaseResult carrying a
 * string: a file upload and a face comparison.
 */
package com.ixrerio.modulecommon.http;

import com.ixrerio.modulecommon.base.BaseResult;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface UpLoadApi {
    @POST
    Call<BaseResult<String>> uploadSingleImg(@Url String url, @Body RequestBody body);

    /**
     * 人脸识别
     */
    @POST("https://tool.app.example/notAuth/face/compare")
    Call<BaseResult<String>> checkUser(@Body RequestBody body);
}

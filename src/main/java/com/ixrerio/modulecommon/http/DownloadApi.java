/*
 * Retrofit endpoint that GETs any absolute URL, streaming the raw body instead of buffering it.
 */
package com.ixrerio.modulecommon.http;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApi {

    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);


}

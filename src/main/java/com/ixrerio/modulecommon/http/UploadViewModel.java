/*
 * Sends files and face images to the server from a view model. newFileRequest builds a multipart
 * body and runs the call asynchronously, reporting the outcome through a LiveData it returns at
 * once. syncCheckUser sends the face comparison form and blocks until the reply arrives, so it
 * must run off the main thread. Both calls share one UpLoadApi instance, built in the constructor
 * from the file Retrofit configuration, and the loading indicator and user id come from
 * BaseViewModel.
 */
package com.ixrerio.modulecommon.http;

import androidx.lifecycle.MutableLiveData;

import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class UploadViewModel extends BaseViewModel {
    /**
     * Built once per view model and reused by both requests.
     */
    private UpLoadApi api;

    public UploadViewModel() {
        super();
        Retrofit retrofit = RetrofitFactory.getFileRetrofit();
        api = retrofit.create(UpLoadApi.class);
    }

    /**
     * The LiveData is returned before the request finishes and gets a value later. An empty string
     * means success and "上传失败" means a network or build error. If the server answers without
     * success, only the toast shows and nothing is posted.
     */
    public MutableLiveData<String> newFileRequest(String url, MediaType mediaType, byte[] imgFile, String fileName, Map<String, Object> otherPostParams) {
        final MutableLiveData<String> listLiveData = new MutableLiveData();
        try {
            // The whole byte array becomes the part body, so the file is held in memory for the
            // whole upload.
            RequestBody requestBody = RequestBody.create(mediaType, imgFile);
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .addFormDataPart("file", fileName, requestBody);   //1、文件(format:file/xxx.jpg)
            // A null map sends only the file part. Entries with null values are skipped, and the
            // others are sent as text through toString, so the number 5 is sent as "5".
            if (otherPostParams != null) {
                for (String key : otherPostParams.keySet()) {
                    if (otherPostParams.get(key) != null) {
                        builder.addFormDataPart(key, otherPostParams.get(key).toString());
                    }
                }
            }
            // Shown only once the body is built; each callback below closes it.
            showLoading();
            api.uploadSingleImg(url, builder.build()).enqueue(new ApiCallback<BaseResult<String>>() {
                @Override
                public void onResponse(Call<BaseResult<String>> call, BaseResult<String> result) {
                    closeLoading();
                    // An empty body posts nothing, so observers of this upload are never called.
                    if (result == null) {
                        ComUtil.logd("上传文件", "UploadViewModel", "101", "网络可能有问题", "返回数据为空");
                        return;
                    }
                    ToastUtils.showToast(result.getMsg());
                    if (result.isSuccess()) {
                        // The empty string is the success signal, kept apart from the failure text
                        // posted below.
                        listLiveData.postValue("");
                    }
                }

                @Override
                public void onError(Call<BaseResult<String>> call, Throwable t) {
                    closeLoading();
                    ComUtil.logd("上传文件", "UploadViewModel", "101", "网络可能有问题", t.getMessage());
                    listLiveData.postValue("上传失败");
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            // Reached if building the body throws; no loading was shown yet, so none needs
            // closing.
            listLiveData.postValue("上传失败");
        }
        return listLiveData;
    }

    /**
     * 人脸识别
     * 这里是同步调用 要放在线程里去请求
     *
     * @param faceImg    base64
     */
    public synchronized BaseResult syncCheckUser(
            String requestWay,
            String requestId,
            String faceImg,
            String doWhat) {
        // The instance lock lets only one comparison run at a time on this view model.
        ComUtil.logd("人脸检测>人脸检测 图片参数", faceImg);
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .addFormDataPart("requestWay", requestWay)
                .addFormDataPart("requestId", requestId)
                .addFormDataPart("faceImg", faceImg)
                .addFormDataPart("circleUserId", getCircleUserID() + "");
        Call<BaseResult<String>> call = api.checkUser(builder.build());
        Response<BaseResult<String>> response;
        try {
            // Blocks the calling thread until the server answers or an IOException is thrown.
            response = call.execute();
            // Retrofit gives a null body for non-2xx replies, so this method can return null as
            // well as a result.
            BaseResult<String> result = response.body();
            ComUtil.logd("人脸检测>人脸检测 结果", GsonUtils.javaObject2String(result) + "\n" + faceImg);
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            ComUtil.logd("人脸检测>人脸检测 失败结果", e.getMessage());
            BaseResult result = new BaseResult();
            result.setMsg("人脸检测失败");
            result.setCode(-1);
            return result;
        }
    }
}

/*
 * Declares the Retrofit endpoints for shared reference data: a sensitive-word check; school,
 * hot-city, industry, major, post and label lookups; an upload token, an API key and app info; and
 * a call that saves a major. Each annotation carries an absolute URL, which Retrofit uses in place
 * of the client's base URL. Every method but getOssUploadToke returns an RxJava Observable, which
 * sends its request only when subscribed. Each response is wrapped in BaseResult, and
 * getSchoolList and getLabel unwrap one level further into the nested BaseData envelope.
 */
package com.ixrerio.modulecommon.viewmodel.api;

import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.model.Industry;
import com.ixrerio.modulecommon.model.Label;
import com.ixrerio.modulecommon.model.Major;
import com.ixrerio.modulecommon.model.OssSTSUploadToken;
import com.ixrerio.modulecommon.model.Post;
import com.ixrerio.modulecommon.model.School;
import com.ixrerio.modulecommon.updateapp.AppInfo;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.zaaach.citypicker.model.HotCity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * getOssUploadToke is the only method that returns a Call, so the caller runs it itself with
 * execute or enqueue. saveMajor sends its data as GET query parameters from the map, not as a form
 * body.
 */
public interface BaseDataApi {
    /**
     * 是否含有敏感词
     *
     * @param filterType 过滤类型
     * @param context    待判断的内容
     * @return true表示含有敏感词，false表示不含有敏感词
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:5840/api/circle/api/feign/appbadWord")
    Observable<BaseResult<Boolean>> hasBadWord(@Field("filterType") int filterType, @Field("context") String context);

    /**
     * 获取学校列表
     *
     * @param params 查询参数
     * @return School
     */
    @GET("http://203.0.113.1:5840/api/degree/school/nomustauth/list")
    Observable<BaseResult<BaseData<School>>> getSchoolList(@QueryMap Map<String, Object> params);

    /**
     * 获取学校详情
     *
     * @param schoolId 学校ID
     * @return School
     */
    @GET("http://203.0.113.1:5840/api/degree/school/nomustauth/getSchoolById")
    Observable<BaseResult<School>> getSchoolById(@Query("id") String schoolId);

    /**
     * 获取热门城市
     */
    @GET("http://203.0.113.1:5840/api/recruit/api/basedata/district/hotCityList")
    Observable<BaseResult<List<HotCity>>> getHotCityList();

    /**
     * 获取行业列表
     */
    @GET("http://203.0.113.1:5840/api/recruit/api/basedata/noAuth/industry/list")
    Observable<BaseResult<List<Industry>>> getIndustryList();

    /**
     * 获取专业列表
     */
    @GET("http://203.0.113.1:5840/api/recruit/api/basedata/noAuth/major/list")
    Observable<BaseResult<List<Major>>> getMajorList();

    /**
     * 获取oss上传token
     */
    @GET("http://203.0.113.1:5840/api/degree/getOssUploadToke")
    Call<BaseResult<OssSTSUploadToken>> getOssUploadToke(@Query("flag") String flag);

    /**
     * 获取ApiKey
     */
    @GET("http://203.0.113.1:5840/api/recruit/api/ableService/notAuth/getApiKey")
    Observable<BaseResult<String>> getApiKey();

    /**
     * 获取Api信息
     *
     * @return AppInfo
     */
    @GET("http://203.0.113.1:5840/api/recruit/api/ableService/notAuth/getApiInfo")
    Observable<BaseResult<AppInfo>> getApiInfo();

    /**
     * 获取用户职务全部列表
     * GET方式
     */
    @GET("http://203.0.113.1:5840/api/recruit/api/basedata/post/selectPostTreeList")
    Observable<BaseResult<List<Post>>> getAllPostList();

    /**
     * 根据职务ID获取职务信息
     * GET方式
     */
    @GET("http://203.0.113.1:5840/api/recruit/api/basedata/post/selectPostById")
    Observable<BaseResult<Post>> selectPostById(@QueryMap Map<String, Object> params);

    /**
     * 提交 专业
     * GET方式
     */
    @GET("http://203.0.113.1:5840/api/recruit/api/basedata/major/save")
    Observable<BaseResult<String>> saveMajor(@QueryMap Map<String, Object> params);

    /**
     * 获取全部标签
     */
    @GET("http://203.0.113.1:5840/api/degree/nomustauth/degree/getAllLabels")
    Observable<BaseResult<BaseData<Label>>> getLabel();

    /**
     * Response envelope for list data. data and list share the element type T, and a key the
     * response does not contain leaves its field null, so callers must check which of the two was
     * filled. lastGetTime is kept as the raw string received.
     */
    class BaseData<T> {
        public String lastGetTime;
        public List<T> data;
        public List<T> list;

        @Override
        public String toString() {
            // Serializes the whole envelope to JSON through GsonUtils, so a log line shows
            // lastGetTime and the list contents.
            return GsonUtils.javaObject2String(this);
        }
    }
}

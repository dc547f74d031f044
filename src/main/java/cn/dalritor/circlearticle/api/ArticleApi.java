/*
 * Declares the Retrofit endpoints for circle articles, comments, likes, feedback and course
 * viewing. Each method returns an RxJava Observable of BaseResult, which wraps the parsed payload.
 * Each annotation carries an absolute URL, so it replaces any base URL set on the Retrofit
 * instance. Several methods share the indexList path but differ in HTTP verb or element type, so
 * the caller's parameters decide which response shape arrives. @QueryMap entries become URL
 * parameters, @FieldMap entries a form body, and @Body objects are serialized by the converter
 * configured on the Retrofit instance.
 */
package cn.dalritor.circlearticle.api;

import cn.dalritor.circlearticle.model.Article;
import cn.dalritor.circlearticle.model.ArticleComment;
import cn.dalritor.circlearticle.model.ArticleComplaint;
import cn.dalritor.circlearticle.model.ArticleLike;
import cn.dalritor.circlearticle.model.VideoUser;

import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.moduletrain.model.QueryCanWatchNum;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ArticleApi {
   @GET("http://203.0.113.1:5840/api/channel/api/circle/homeCircle")
   Observable<BaseResult<List<Article>>> articleList_User(@QueryMap Map<String, Object> map);

   /**
    * Sends the map as a request body to the same indexList path that listForHomePageCircle reaches
    * with GET and query parameters.
    */
   @POST("http://203.0.113.1:5840/api/channel/api/circle/notAuth/indexList")
   Observable<BaseResult<List<Article>>> articleSearch(@Body Map<String, Object> map);

   @GET("http://203.0.113.1:5840/api/channel/api/circle/notAuth/indexList")
   Observable<BaseResult<List<Article>>> listForHomePageCircle(@QueryMap Map<String, Object> map);

   /**
    * Uses the same GET path as listForHomePageCircle but parses the list as VideoUser, so the
    * parameters must make the server return user records.
    */
   @GET("http://203.0.113.1:5840/api/channel/api/circle/notAuth/indexList")
   Observable<BaseResult<List<VideoUser>>> getVideoUserList(@QueryMap Map<String, Object> map);

   @GET("http://203.0.113.1:5840/api/channel/api/circle/notAuth/getVideoUserInfo")
   Observable<BaseResult<VideoUser>> getVideoUserInfo(@QueryMap Map<String, Object> map);

   @FormUrlEncoded
   @POST("http://203.0.113.1:5840/api/channel/api/circle/likeCircle")
   Observable<BaseResult<ArticleLike>> articleLike(@FieldMap Map<String, Object> map);

   /**
    * Undoes articleLike through a separate endpoint and yields only a String result.
    */
   @FormUrlEncoded
   @POST("http://203.0.113.1:5840/api/channel/api/circle/unlikeCircle")
   Observable<BaseResult<String>> articleLikeOff(@FieldMap Map<String, Object> map);

    /**
     * Sends the whole ArticleComment as the body. articleReply below takes the same type and
     * differs only by endpoint.
     */
    @POST("http://203.0.113.1:5840/api/channel/api/circle/talkCircle")
    Observable<BaseResult<ArticleComment>> articleComment(@Body ArticleComment articleComment);
    @POST("http://203.0.113.1:5840/api/channel/api/circle/replayCircle")
    Observable<BaseResult<ArticleComment>> articleReply(@Body ArticleComment articleComment);

   @POST("http://203.0.113.1:5840/api/channel/api/circle/postCircle")
   Observable<BaseResult<String>> articleEdit(@Body Map<String, Object> map);

   /**
    * Sends the id as a single form field named "id".
    */
   @FormUrlEncoded
   @POST("http://203.0.113.1:5840/api/channel/api/circle/deleteCircle")
   Observable<BaseResult<String>> articleDel(@Field("id") String str);

   @GET("http://203.0.113.1:5840/api/channel/api/circle/notAuth/getCircleDetail")
   Observable<BaseResult<Article>> articleDetail(@QueryMap Map<String, Object> map);

   @GET("http://203.0.113.1:5840/api/channel/api/circle/notAuth/recommendList")
   Observable<BaseResult<List<Article>>> getRecommend(@QueryMap Map<String, Object> map);

    /**
     * Posts an ArticleComplaint. articleFeedBack below sends the same type to a different feedback
     * endpoint.
     */
    @POST("http://203.0.113.1:5840/api/system/api/feedBack/feedBackManager")
    Observable<BaseResult<String>> feedBack(@Body ArticleComplaint articleComplaint);

   @POST("http://203.0.113.1:5840/api/system/api/feedBack/feedBackCircle")
   Observable<BaseResult<String>> articleFeedBack(@Body ArticleComplaint articleComplaint);
   /***
    * 以下是视频相关
    */
    @GET("http://203.0.113.1:5840/api/course/api/course/queryCanWatchNum")
    Observable<BaseResult<QueryCanWatchNum>> queryCanWatchNum(@QueryMap Map<String, Object> params);

    /**
     * Sends the params to the pingActive path and expects only a String back.
     */
    @GET("http://203.0.113.1:5840/api/course/api/course/pingActive")
    Observable<BaseResult<String>> onCourseLooking(@QueryMap Map<String, Object> params);



}

/*
 * Declares Retrofit endpoints for the home video module. They read the same indexList and
 * getCircleDetail paths used for articles, but parse the responses into VideoInfo. Three of the
 * four methods issue the same GET to indexList, so they differ only in the query parameters
 * callers put in the map.
 */
package cn.dalritor.circlearticle.api;

import cn.dalritor.circlearticle.bean.VideoInfo;

import com.ixrerio.modulecommon.base.BaseResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 主页 - 视频模块，相关接口
 */
public interface VideoApi {

    @GET("http://203.0.113.1:5840/api/channel/api/circle/notAuth/indexList")
    Observable<BaseResult<List<VideoInfo>>> listForHomePageVideo(@QueryMap Map<String, Object> params);

    @GET("http://203.0.113.1:5840/api/channel/api/circle/notAuth/indexList")
    Observable<BaseResult<List<VideoInfo>>> getMulVideoArticleList(@QueryMap Map<String, Object> params);

    /**
     * Fetches a single item by its query parameters. VideoInfo's course fields are filled only
     * when the response contains them.
     */
    @GET("http://203.0.113.1:5840/api/channel/api/circle/notAuth/getCircleDetail")
    Observable<BaseResult<VideoInfo>> getVideoArticleDetail(@QueryMap Map<String, Object> params);

    @GET("http://203.0.113.1:5840/api/channel/api/circle/notAuth/indexList")
    Observable<BaseResult<List<VideoInfo>>> getVideoArticleRecommendList(@QueryMap Map<String, Object> params);
}

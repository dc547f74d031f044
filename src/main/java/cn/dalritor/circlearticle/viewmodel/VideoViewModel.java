/*
 * Fetches video articles from VideoApi, exposes each response through LiveData, and caches the
 * home video list's first page locally. Every request runs on the io scheduler and delivers on the
 * Android main thread. A successful BaseResult is written into a MutableLiveData, and a failed one
 * shows its message as a toast. getFirstPage links the parts: it builds a page-one search, calls
 * listForHomePageVideo, and stores the list it gets with saveFirstPageData2Local, which
 * loadFirstPageFromLocal reads back under the same MMKV key.
 */
package cn.dalritor.circlearticle.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.dalritor.circlearticle.ArticleSearch;
import cn.dalritor.circlearticle.api.VideoApi;
import cn.dalritor.circlearticle.bean.VideoInfo;

import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.common.map.LocationAndMapUtil;
import com.ixrerio.modulecommon.http.RetrofitFactory;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.modulecommon.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoViewModel extends ArticleViewModel {
    /**
     * MMKV key shared by the save and load methods; changing it leaves data already saved under
     * the old key unread.
     */
    private static String videoListFirstPageDataKey = "videoListFirstPageDataKey";
    /**
     * Requests the first 20 home videos on a throwaway VideoViewModel and persists the list
     * whenever it arrives; the request callback ignores its arguments, so the caller gets no
     * result back.
     */
    public static void getFirstPage(Context context){
        ArticleSearch search = new ArticleSearch();
        if(BaseViewModel.islogin()) search.labels = getLabels();
        search.pageNum = 1;
        search.pageSize = 20;
        new VideoViewModel().listForHomePageVideo(search, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean success, String data) {
                return false;
            }
        }).observeForever(new Observer<List<VideoInfo>>() {
            @Override
            public void onChanged(List<VideoInfo> list) {
                VideoViewModel.saveFirstPageData2Local(context, list);
            }
        });
    };

    /**
     * Returns "" rather than null when not logged in, when user data is missing or when labelIds
     * is empty, so callers can pass the result straight into a search.
     */
    public static String getLabels(){
        if(BaseViewModel.islogin()==false) return "";
        UserInfo userInfo = BaseViewModel.getUserData();
        if(userInfo==null || TextUtils.isEmpty(userInfo.labelIds)) return "";
        return userInfo.labelIds;
    }

    public static List<VideoInfo> loadFirstPageFromLocal(Context context){
        List<VideoInfo> articleInfos = MMKVUtils.getList(context, videoListFirstPageDataKey, VideoInfo.class);
        return articleInfos;
    }

    public static void saveFirstPageData2Local(Context context, List<VideoInfo> value){
        MMKVUtils.save(context, videoListFirstPageDataKey, value);
    }

    private VideoApi videoApi = RetrofitFactory.getApiRetrofit().create(VideoApi.class);

    /**
     * Served by getCourseDetailDTOMutableLiveData; getVideoArticleDetail replaces it with the
     * caller's LiveData when one is passed.
     */
    private MutableLiveData<VideoInfo> courseDetailDTOMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<VideoInfo> getCourseDetailDTOMutableLiveData() {
        return courseDetailDTOMutableLiveData;
    }


    /**
     * The detail is posted only to result, so passing null still sends the request but publishes
     * nothing, and the field keeps its previous LiveData.
     */
    public void getVideoArticleDetail(long id, boolean isShowLoading, MutableLiveData<VideoInfo> result) {
        if (null != result) {
            courseDetailDTOMutableLiveData = result;
        }

        if (isShowLoading) showLoading();


        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        // subscribeOn io keeps the network call off the main thread, and observeOn main thread
        // makes the setValue calls below legal, since LiveData.setValue must run on the main
        // thread.
        videoApi.getVideoArticleDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseViewModel.BaseObserver<VideoInfo>() {
                    @Override
                    public void onRequestSuccess(BaseResult<VideoInfo> baseResult) {

                        closeLoading();

                        //请求正常
                        if (baseResult.isSuccess()) {
                            VideoInfo courseDetailDTO = baseResult.getResult();
                            if (null != courseDetailDTO) {
                                if (null != result)
                                    result.setValue(courseDetailDTO);
                            }
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }

                    }
                });
    }

    /**
     * 查询文章推荐列表
     */
    public MutableLiveData<List<VideoInfo>> getVideoArticleRecommendList(long authorId, boolean isShowLoading) {

        // Returned at once and filled later, so observers see a value only after a successful
        // response with a non-null result.
        MutableLiveData<List<VideoInfo>> result = new MutableLiveData<>();

        if (isShowLoading) showLoading();

        Map<String, Object> params = new HashMap<>();
        params.put("id", authorId);
        videoApi.getVideoArticleRecommendList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseViewModel.BaseObserver<List<VideoInfo>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<VideoInfo>> baseResult) {

                        closeLoading();

                        //请求正常
                        if (baseResult.isSuccess()) {
                            List<VideoInfo> courseDetailDTOS = baseResult.getResult();
                            if (null != courseDetailDTOS)
                                result.setValue(courseDetailDTOS);
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }

                    }
                });

        return result;
    }

    /**
     * The list comes from the response rows, not from result; a successful response with null rows
     * still sets null on the LiveData.
     */
    public MutableLiveData<List<VideoInfo>> listForHomePageVideo(ArticleSearch search, ComCallBack<String> callBack){
        MutableLiveData<List<VideoInfo>> result = new MutableLiveData<>();
        // The same map object is sent to the API after tryFitLocationParams, so whatever that call
        // puts into the map goes with the request.
        Map<String, Object> params = ComUtil.toJSONObjectWithOutNUll(search);
        LocationAndMapUtil.tryFitLocationParams(params);
        videoApi.listForHomePageVideo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseViewModel.BaseObserver<List<VideoInfo>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<VideoInfo>> baseResult) {
                        //请求正常
                        if (baseResult.isSuccess()) {
                            result.setValue(baseResult.getRows());
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                        // Fires with true and null after both success and error replies, and again
                        // from onRequestFail, so it signals that the request finished, not that it
                        // succeeded.
                        if(callBack!=null)callBack.onComBackForResult(true, null);

                    }

                    @Override
                    public void onRequestFail(Throwable t) {
                        super.onRequestFail(t);
                        if(callBack!=null)callBack.onComBackForResult(true, null);
                    }
                });
        return result;
    }

    /**
     * Same flow as listForHomePageVideo, but with a caller-built map; because tryFitLocationParams
     * receives that map directly, any entries it adds stay in the caller's map.
     */
    public MutableLiveData<List<VideoInfo>> getMulVideoArticleList(Map<String, Object> params, ComCallBack<String> callBack){
        MutableLiveData<List<VideoInfo>> result = new MutableLiveData<>();
        LocationAndMapUtil.tryFitLocationParams(params);
        videoApi.getMulVideoArticleList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseViewModel.BaseObserver<List<VideoInfo>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<VideoInfo>> baseResult) {
                        //请求正常
                        if (baseResult.isSuccess()) {
                            result.setValue(baseResult.getRows());
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                        if(callBack!=null)callBack.onComBackForResult(true, null);

                    }

                    @Override
                    public void onRequestFail(Throwable t) {
                        super.onRequestFail(t);
                        if(callBack!=null)callBack.onComBackForResult(true, null);
                    }
                });
        return result;

    }
}

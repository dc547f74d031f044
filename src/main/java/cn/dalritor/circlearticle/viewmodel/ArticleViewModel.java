/*
 * Wraps the ArticleApi endpoints for articles, comments, likes, feedback, video users and course
 * watching. Each public method that sends a request builds its parameters from the caller's
 * arguments, starts one asynchronous call and returns a fresh MutableLiveData that the caller
 * observes. Some requests are enriched first with the activity's page request id, location
 * parameters or the logged-in circle user id. Every request subscribes on the io scheduler and
 * observes on the Android main thread, so the setValue calls in the callbacks run on the UI
 * thread. The only shared state is the articleApi proxy; nothing else persists between calls.
 */
package cn.dalritor.circlearticle.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.dalritor.circlearticle.ArticleSearch;
import cn.dalritor.circlearticle.api.ArticleApi;
import cn.dalritor.circlearticle.model.Article;
import cn.dalritor.circlearticle.model.ArticleComment;
import cn.dalritor.circlearticle.model.ArticleComplaint;
import cn.dalritor.circlearticle.model.ArticleKeyWord;
import cn.dalritor.circlearticle.model.ArticleLike;
import cn.dalritor.circlearticle.model.ArticleProfession;
import cn.dalritor.circlearticle.model.VideoUser;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseLiveData;
import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.common.map.LocationAndMapUtil;
import com.ixrerio.modulecommon.http.RetrofitFactory;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.NoFastClickUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduletrain.model.QueryCanWatchNum;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View model for article and video screens; each request method hands back its own LiveData rather
 * than a shared field, so two calls never overwrite each other's result.
 */
public class ArticleViewModel extends BaseViewModel {
    /**
     * Retrofit proxy used by every request method, created once per view model instance.
     */
    private ArticleApi articleApi;
    public ArticleViewModel() {
        // Built eagerly in the constructor so no request method needs a null check before using
        // it.
        articleApi = RetrofitFactory.getApiRetrofit().create(ArticleApi.class);
    }

    /**
     * 发布和修改文章
     * */
    public MutableLiveData<BaseResult> articleEdit(Map<String, Object> jsonObject){
        // The LiveData receives the whole BaseResult whether or not the server reports success, so
        // the observer has to check isSuccess and read the message itself.
        final MutableLiveData<BaseResult> liveData = new MutableLiveData<>();
        BaseActivity activity = this.getActivity();
        // getActivity can return null when no activity is attached; then the request is sent
        // without pageRequestId. When it is added, it goes into the caller's own map, so that map
        // keeps the key after this call.
        if(activity != null){
            jsonObject.put("pageRequestId", activity.getPageRequestId());
        }
        articleApi.articleEdit(ComUtil.fitRequestParams(jsonObject)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Article>() {
            @Override
            public void onRequestSuccess(BaseResult<Article> result) {
                closeLoading();
                liveData.setValue(result);

            }
        });
        return liveData;
    }


    /**
     * 删除文章
     * */
    public MutableLiveData<Boolean> articleDel(String articleId){
        // Emits true only when the server reports success; a failed result shows its message and
        // leaves the LiveData unset, so observers never receive false.
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        showLoading();
        articleApi.articleDel(articleId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Article>() {
            @Override
            public void onRequestSuccess(BaseResult<Article> result) {
                // The server message is toasted for both outcomes, before the loading dialog is
                // closed.
                ToastUtils.showToast(result.getMsg());
                closeLoading();
                if(result.isSuccess()){
                    liveData.setValue(true);
                }

            }
        });
        return liveData;
    }


    /**
     * 点赞
     * */
    public MutableLiveData<ArticleLike> articleLike(Long articleId){
        final MutableLiveData<ArticleLike> liveData = new MutableLiveData<>();
        // A rapid repeat tap returns the still-empty LiveData without sending anything, so the
        // observer just never fires for that tap.
        if(NoFastClickUtils.isDoubleClick(null)){
            return liveData;
        }
        ArticleLike like = new ArticleLike();
        // The article id travels in the circleId field, and the object is turned into request
        // params by ComUtil.toJSONObjectWithOutNUll rather than sent as a body.
        like.circleId = articleId;
        articleApi.articleLike(ComUtil.toJSONObjectWithOutNUll(like)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ArticleLike>() {
            @Override
            public void onRequestSuccess(BaseResult<ArticleLike> result) {
                closeLoading();
                // Three outcomes: success with data posts the like record; success with a null
                // body only toasts the fixed message; a server failure toasts the server message.
                // In the last two cases the LiveData stays unset.
                if(result.isSuccess()){
                    ArticleLike data = result.getResult();
                    if(data != null){
                        liveData.setValue(data);
                    }else{
                        ToastUtils.showToast("\u6570\u636e\u4e3a\u7a7a");
                    }
                }else{
                    ToastUtils.showToast(result.getMsg());
                }

            }
        });
        return liveData;
    }


    /**
     * 取消点赞
     * */
    public MutableLiveData<Boolean> articleLikeOff(long articleId,long id){
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        // Same double-tap guard as articleLike, so a second quick tap is dropped silently.
        if(NoFastClickUtils.isDoubleClick(null)){
            return liveData;
        }
        ArticleLike like = new ArticleLike();
        like.circleId = articleId;
        // Unlike articleLike, both ids are sent: circleId for the article and id for the like
        // record itself.
        like.id = id;
        articleApi.articleLikeOff(ComUtil.toJSONObjectWithOutNUll(like)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> result) {
                closeLoading();
                // A failed result is silent here, with no toast, and the LiveData stays unset;
                // observers only ever receive true.
                if(result.isSuccess()){
                    liveData.setValue(true);
                }
            }
        });
        return liveData;
    }

    public MutableLiveData<Long> articlePF(ArticleProfession articleProfession){
        final MutableLiveData<Long> liveData = new MutableLiveData<>();
        return liveData;
    }

    public MutableLiveData<Boolean> articlePFOff(long circleId,long id){
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        return liveData;
    }


    /**
     * 文章反馈
     * */
    public MutableLiveData<Boolean> articleFeedBack(ArticleComplaint item){
        // Sends the complaint object directly as the request argument, with no map conversion. The
        // server message is toasted for either outcome, and true is emitted only on success.
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        showLoading();
        articleApi.articleFeedBack(item).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> result) {
                closeLoading();
                ToastUtils.showToast(result.getMsg());
                if(result.isSuccess()){
                    liveData.setValue(true);
                }
            }
        });
        return liveData;
    }


    /**
     * 反馈
     * */
    public MutableLiveData<Boolean> feedBack(ArticleComplaint item){
        // Same flow as articleFeedBack, but it goes to the separate feedBack endpoint.
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        showLoading();
        articleApi.feedBack(item).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> result) {
                closeLoading();
                ToastUtils.showToast(result.getMsg());
                if(result.isSuccess()){
                    liveData.setValue(true);
                }
            }
        });
        return liveData;
    }

    /**
     * 根据id查看视频用户信息
     * */
    public MutableLiveData<VideoUser> getVideoUserInfo(Long id, boolean showLoading){
        // The loading dialog is optional so callers can refresh quietly, but closeLoading runs on
        // every success callback whatever was passed here.
        if(showLoading){
            showLoading();
        }
        final MutableLiveData<VideoUser> videoUserMutableLiveData = new MutableLiveData<>();
        Map<String, Object> map = new HashMap<>();
        // The id is sent under the userId key.
        map.put("userId",id);
        articleApi.getVideoUserInfo(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<VideoUser>() {
                    @Override
                    public void onRequestSuccess(BaseResult<VideoUser> result) {
                        closeLoading();
                        if(result.isSuccess()){
                            VideoUser value = result.getResult();
                            // A success with a null user is ignored without a toast, unlike most
                            // other lookups here, which toast the fixed message.
                            if(value != null){
                                videoUserMutableLiveData.setValue(value);
                            }
                        }else{
                            ToastUtils.showToast(result.getMsg());
                        }
                    }
                });
        return videoUserMutableLiveData;
    }

    /**
     * 视频
     * 查询视频用户列表
     * */
    public MutableLiveData<List<VideoUser>> getVideoUserList(Map<String, Object> params, final ComCallBack<String> callBack){
        final MutableLiveData<List<VideoUser>> result = new MutableLiveData<>();
        // The caller's own map is passed to the location helper, so anything it adds stays in that
        // map after this call returns.
        LocationAndMapUtil.tryFitLocationParams(params);
        articleApi.getVideoUserList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<VideoUser>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<VideoUser>> baseResult) {
                        if(baseResult.isSuccess()){
                            // List endpoints read getRows, while single-object endpoints read
                            // getResult or getData.
                            List<VideoUser> value = baseResult.getRows();
                            if(value != null){
                                result.setValue(value);
                            }else{
                                ToastUtils.showToast("\u6570\u636e\u4e3a\u7a7a");
                            }
                        }else{
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                        // The callback runs after the LiveData work on every success callback and
                        // again from onRequestFail. It always gets true and null, so it only says
                        // that the request ended, not whether it worked.
                        if(callBack != null){
                            callBack.onComBackForResult(true, null);
                        }
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        super.onRequestFail(e);
                        if(callBack != null){
                            callBack.onComBackForResult(true, null);
                        }
                    }
                });
        return result;
    }

    /**
     *获取能否观看
     * */
    public MutableLiveData<QueryCanWatchNum> queryCanWatchNum(long classId,
                                                              long courseId, long chapterId,long sectionId){
        // All four ids are sent as longs, including zero values; nothing is filtered out.
        Map<String, Object> map = new HashMap<>();
        map.put("classId",classId);
        map.put("courseId",courseId);
        map.put("chapterId",chapterId);
        map.put("sectionId",sectionId);
        final MutableLiveData<QueryCanWatchNum> isSuccess = new MutableLiveData<>();
        // userId is added only for a logged-in user; anonymous requests leave the key out
        // entirely.
        if(BaseViewModel.islogin()){
            map.put("userId",BaseViewModel.getCircleUserID());
        }
        articleApi.queryCanWatchNum(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<QueryCanWatchNum>() {
            @Override
            public void onRequestSuccess(BaseResult<QueryCanWatchNum> result) {
                if(result.isSuccess()){
                    // This reads getData where several other single-object calls read getResult;
                    // the two accessors are not interchangeable without checking BaseResult.
                    QueryCanWatchNum data = result.getData();
                    if(data != null){
                        isSuccess.setValue(data);
                    }else{
                        ToastUtils.showToast("\u6570\u636e\u4e3a\u7a7a");
                    }
                }else{
                    ToastUtils.showToast(result.getMsg());
                }

            }

        });
        return isSuccess;
    }


    /**
     * 观看视频
     * */
    public MutableLiveData<Boolean> onCourseLooking(String classId, String courseId,
                                                    String chapterId,String sectionId, String videoUrl,
                                                    String videoTime,String watchTime,long cumulativeSecond,
                                                    long timingTime, final MutableLiveData<String> stringMutableLiveData){
        // Reports watch progress through two outputs. result receives true on server success, and
        // false from onError or onRequestFail, but nothing on a non-success server result. The
        // caller-supplied stringMutableLiveData receives the number parsed from the response body.
        final MutableLiveData<Boolean> result = new MutableLiveData<>();
        Map<String, Object> map = new HashMap<>();
        map.put("classId",classId);
        map.put("courseId",courseId);
        map.put("chapterId",chapterId);
        map.put("sectionId",sectionId);
        map.put("videoUrl",videoUrl);
        // The parameter names differ from the wire keys: videoTime is sent as videoTotalDuration
        // and cumulativeSecond as videoWatchDuration.
        map.put("videoTotalDuration",videoTime);
        map.put("watchTime",watchTime);
        map.put("videoWatchDuration",cumulativeSecond);
        map.put("timingTime",timingTime);
        if(BaseViewModel.islogin()){
            map.put("userId",BaseViewModel.getCircleUserID());
        }
        articleApi.onCourseLooking(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> data) {
                if(data.isSuccess()){
                    try {
                        // true is set before parsing, so result reports success even when the body
                        // turns out not to be a number.
                        result.setValue(true);
                        int limitValue = Integer.parseInt(data.getResult());
                        // Values of 1 or less are clamped to "1": a body of "3" posts "3", while
                        // "0" or "-2" posts "1". A null or non-numeric body makes parseInt throw
                        // NumberFormatException, and the catch also posts "1".
                        stringMutableLiveData.setValue(limitValue > 1? (limitValue+"") : "1");
                    }catch (Exception e){
                        e.printStackTrace();
                        stringMutableLiveData.setValue("1");
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Both failure paths set false through doTask, so observers can tell a failed
                // report from one still pending.
                doTask(new Runnable() {
                    @Override
                    public void run() {
                        result.setValue(false);
                    }
                });
            }

            @Override
            public void onRequestFail(Throwable e) {
                super.onRequestFail(e);
                doTask(new Runnable() {
                    @Override
                    public void run() {
                        result.setValue(false);
                    }
                });
            }
        });
        return result;
    }


    /*查询圈子首页列表*/
    public MutableLiveData<List<Article>> listForHomePageCircle(ArticleSearch search,final ComCallBack<String> callBack){
        final MutableLiveData<List<Article>> result = new MutableLiveData<>();
        // The search object is flattened to a map first so the location helper can add its fields
        // before the request is sent.
        Map<String,Object> map = ComUtil.toJSONObjectWithOutNUll(search);
        LocationAndMapUtil.tryFitLocationParams(map);
        articleApi.listForHomePageCircle(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<Article>>() {
            @Override
            public void onRequestSuccess(BaseResult<List<Article>> listBaseResult) {
                if(listBaseResult.isSuccess()){
                    List<Article> value = listBaseResult.getRows();
                    if(value != null){
                        result.setValue(value);
                    }else{
                        ToastUtils.showToast("\u6570\u636e\u4e3a\u7a7a");
                    }
                }else{
                    ToastUtils.showToast(listBaseResult.getMsg());
                }
                // The callback is optional here and null-checked, and it fires on both success and
                // request failure.
                if(callBack != null){
                    callBack.onComBackForResult(true, null);
                }
            }

            @Override
            public void onRequestFail(Throwable e) {
                super.onRequestFail(e);
                if(callBack != null){
                    callBack.onComBackForResult(true, null);
                }
            }

        });
        return result;
    }

    /*查询该用户发布的记录列表*/
    public MutableLiveData<List<Article>> articleList_user(ArticleSearch search, final int pageNum, final ComCallBack<String> callBack){
        final MutableLiveData<List<Article>> result = new MutableLiveData<>();
        // No location params are added for this query; only the flattened search fields are sent.
        Map<String,Object> map = ComUtil.toJSONObjectWithOutNUll(search);
        articleApi.articleList_User(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<Article>>() {
            @Override
            public void onRequestSuccess(BaseResult<List<Article>> listBaseResult) {
                // closeLoading runs on every success callback, whatever the result.
                closeLoading();
                if(listBaseResult.isSuccess()){
                    List<Article> value = listBaseResult.getRows();
                    if(value != null){
                        result.setValue(value);
                    }else{
                        ToastUtils.showToast("\u6570\u636e\u4e3a\u7a7a");
                    }
                }else{
                    ToastUtils.showToast(listBaseResult.getMsg());
                }
                // Fires on every success callback, after the LiveData or toast step, always with
                // true and null.
                callBack.onComBackForResult(true,null);
            }

            @Override
            public void onRequestFail(Throwable e) {
                super.onRequestFail(e);
                callBack.onComBackForResult(true,null);
            }
        });
        return result;
    }

    /**
     * 文章搜索
     * */
    public MutableLiveData<List<Article>> articleSearch(ArticleSearch item,final ComCallBack<String> callBack){
        final MutableLiveData<List<Article>> liveData = new MutableLiveData<>();
        // The dialog is shown before the params are built, and the success callback closes it.
        showLoading();
        Map<String,Object> obj = ComUtil.toJSONObjectWithOutNUll(item);
        // Location fields are added as in listForHomePageCircle, so search results can depend on
        // where the device is.
        LocationAndMapUtil.tryFitLocationParams(obj);
        articleApi.articleSearch(obj).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<Article>>() {
            @Override
            public void onRequestSuccess(BaseResult<List<Article>> listBaseResult) {
                closeLoading();
                if(listBaseResult.isSuccess()){
                    List<Article> value = listBaseResult.getRows();
                    if(value != null){
                        liveData.setValue(value);
                    }else{
                        ToastUtils.showToast("\u6570\u636e\u4e3a\u7a7a");
                    }
                }else{
                    ToastUtils.showToast(listBaseResult.getMsg());
                }

                // Signals completion after the LiveData work, always with true and null, whatever
                // the outcome.
                callBack.onComBackForResult(true,null);
            }

            @Override
            public void onRequestFail(Throwable e) {
                super.onRequestFail(e);
                callBack.onComBackForResult(true,null);
            }
        });
        return liveData;
    }


    /**
      * 文章详情
      * */
    public MutableLiveData<Article> articleDetail(long id){
        final MutableLiveData<Article> liveData = new MutableLiveData<>();
        // Shows a blocking dialog, so this fits a screen opened for one article; the success
        // callback closes it.
        showLoading();
        Map<String,Object> map = new HashMap<>();
        // The id is sent as a long under the key id.
        map.put("id",id);
        articleApi.articleDetail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Article>() {
            @Override
            public void onRequestSuccess(BaseResult<Article> data) {
                closeLoading();
                if(data.isSuccess()){
                    Article value = data.getResult();
                    if(value != null){
                        liveData.setValue(value);
                    }else{
                        ToastUtils.showToast("\u6570\u636e\u4e3a\u7a7a");
                    }
                }else{
                    ToastUtils.showToast(data.getMsg());
                }
            }
        });
        return liveData;
    }


    /**
     * 文章评论
     * */
    public MutableLiveData<Long> articleComment(ArticleComment item){
        final MutableLiveData<Long> liveData = new MutableLiveData<>();
        // A null or zero replyId means a new top-level comment; any other value is a reply. For
        // example, replyId 0L goes to articleComment, and replyId 42L goes to articleReply.
        if(item.replyId == null || item.replyId.longValue() == 0L){
            //发表评论
            showLoading();
            // On success the LiveData receives only the new comment's id from getData, not the
            // whole comment.
            articleApi.articleComment(item).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ArticleComment>() {
                @Override
                public void onRequestSuccess(BaseResult<ArticleComment> data) {
                    closeLoading();
                    if(data.isSuccess()){
                        ArticleComment value = data.getData();
                        if(value != null){
                            liveData.setValue(value.id);
                        }else{
                            ToastUtils.showToast("\u6570\u636e\u4e3a\u7a7a");
                        }
                    }else{
                        ToastUtils.showToast(data.getMsg());
                    }
                }
            });
        }else{
            //回复评论
            showLoading();
            // The reply branch handles results exactly like the comment branch, emitting the
            // created comment's id.
            articleApi.articleReply(item).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ArticleComment>() {
                @Override
                public void onRequestSuccess(BaseResult<ArticleComment> data) {
                    closeLoading();
                    if(data.isSuccess()){
                        ArticleComment value = data.getData();
                        if(value != null){
                            liveData.setValue(value.id);
                        }else{
                            ToastUtils.showToast("\u6570\u636e\u4e3a\u7a7a");
                        }
                    }else{
                        ToastUtils.showToast(data.getMsg());
                    }
                }
            });
        }

        return liveData;
    }


    /**
     * 文章评论列表
     * */
    public MutableLiveData<List<ArticleComment>> articleCommentList(String id){
        // Comments are taken from the talkList of the article detail response. The id is sent as a
        // String here, where articleDetail sends a long.
        final MutableLiveData<List<ArticleComment>> liveData = new MutableLiveData<>();
        Map<String,Object> map = new HashMap<>();
        map.put("id",id);
        articleApi.articleDetail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Article>() {
            @Override
            public void onRequestSuccess(BaseResult<Article> result) {
                closeLoading();
                if(result.isSuccess()){
                    List<ArticleComment> comments = new ArrayList<>();
                    // On success observers always receive a list, never null: a missing article or
                    // talkList posts an empty ArrayList.
                    if(result.getData() != null && result.getData().talkList != null) {
                        comments = result.getData().talkList;
                    }
                    liveData.setValue(comments);
                }else{
                    ToastUtils.showToast(result.getMsg());
                }

            }
        });
        return liveData;
    }

    /*查询推荐列表*/
    public MutableLiveData<List<Article>> getRecommend(Article referItem){
        final MutableLiveData<List<Article>> liveData = new MutableLiveData<>();
        Map<String,Object> map = new HashMap<>();
        // Only the reference article's id is sent. referItem must not be null, or reading its id
        // throws NullPointerException before any request starts.
        map.put("id",referItem.id);
        articleApi.getRecommend(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<Article>>() {
            @Override
            public void onRequestSuccess(BaseResult<List<Article>> data) {
                if(data.isSuccess()){
                    // The recommendation list comes from getData, not getRows as the other list
                    // endpoints use.
                    List<Article> value = data.getData();
                    if(value != null){
                        liveData.setValue(value);
                    }else{
                        ToastUtils.showToast("\u6570\u636e\u4e3a\u7a7a");
                    }
                }else{
                    ToastUtils.showToast(data.getMsg());
                }
            }
        });
        return liveData;
    }

    /**
     * 热门关键字列表
     * */
    public BaseLiveData<ArticleKeyWord> hotKeyWordList(){
        final BaseLiveData<ArticleKeyWord> liveData = new BaseLiveData<>();
        return liveData;
    }

    /**
     * Plain public-field holder for one combined response: a pageFrom int, comment and article
     * lists, a user info and a keyword list. All fields start as 0 or null until something assigns
     * them.
     */
    public static class RequestResult {
        public int pageFrom;
        public List<ArticleComment> circleComments;
        public List<Article> circleReqList;
        public UserInfo circleUserInfo;
        public List<ArticleKeyWord> circleKeyWords;
    }



}

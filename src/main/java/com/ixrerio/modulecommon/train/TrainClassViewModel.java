/*
 * Wraps the training-class, live-room, certificate and course-promotion endpoints of TrainClassApi
 * in an Android ViewModel. Each request runs on the RxJava io scheduler and its reply is handled
 * on the main thread. Most methods build a request map from their arguments and the logged-in
 * user's id, subscribe with a BaseObserver, and return a new MutableLiveData at once. That
 * LiveData is filled only when the reply arrives, so callers must observe it rather than read it
 * straight away. Paged lists instead push a PageGap, which carries the requested page number, into
 * the instance fields, the static liveTalkSource, or a BaseLiveData the caller passes in. The
 * self-study code check can loop between server calls and an input dialog for as long as codes are
 * rejected.
 */
package com.ixrerio.modulecommon.train;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.ixrerio.modulecommon.base.BaseLiveData;
import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.dialog.VerificationInputDialog;
import com.ixrerio.modulecommon.http.RetrofitFactory;
import com.ixrerio.modulecommon.model.HtmlContent;
import com.ixrerio.modulecommon.model.PushCoursePurpose;
import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulecommon.order.TrainOrder;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.modulecommon.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrainClassViewModel extends BaseViewModel {
    /**
     * Retrofit proxy for every request in this class except submitCertificateOrderAgain, which
     * goes through userApi instead.
     */
    private TrainClassApi api = RetrofitFactory.getApiRetrofit().create(TrainClassApi.class);


    /**
     * ViewModelProvider scoped to the given activity returns the same instance on repeated calls
     * from that activity. Every caller using that activity therefore shares searchList and
     * trainLiveRoomBaseLiveData.
     */
    public static TrainClassViewModel getInstance(final ComponentActivity baseActivity) {
        return new ViewModelProvider(baseActivity).get(TrainClassViewModel.class);
    }


    /**
     * Static, so every instance and every screen observes this one stream. pullLiveTalk replaces
     * its value on each poll, always with page 1 and the whole talk list from that reply.
     */
    public static BaseLiveData<LiveTalk> liveTalkSource = new BaseLiveData<>();


    /**
     * Receives pages from searchCourseList; each value pairs the page argument with the courses
     * returned for it.
     */
    public BaseLiveData<TrainCourse> searchList = new BaseLiveData<>();

    public void searchCourseList(final int page, CourseInfoSearchBO params) {
        // When params has no user id and a user is logged in, the id is written back into the
        // caller's params object. A params object reused on later calls therefore keeps that id.
        if (params.userId == null) {
            if (islogin()) {
                params.userId = getCircleUserID();
            }
        }
        // Only non-null ids and a non-empty course name become request keys; absent values are
        // left out of the map rather than sent as null.
        HashMap<String, Object> map = new HashMap<>();
        if (params.userId != null) {
            map.put("userId", params.userId);
        }
        if (params.classId != null) {
            map.put("classId", params.classId);
        }
        if (!TextUtils.isEmpty(params.courseName)) {
            map.put("courseName", params.courseName);
        }
        // The server page comes from params.pageNum, while the page argument is only copied into
        // the emitted PageGap. Keep the two equal, or the page label will not match the page
        // actually fetched.
        map.put("pageSize", params.pageSize);
        map.put("pageNum", params.pageNum);



        // The indicator opened here is closed inside the success handler below.
        showLoading();
        api.searchCourseList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseViewModel.BaseObserver<List<TrainCourse>>() {
            @Override
            public void onRequestSuccess(BaseResult<List<TrainCourse>> baseResult) {
                // The server message is toasted on every handled reply, successful or not, before
                // the loading indicator closes.
                ToastUtils.showToast(baseResult.getMsg());
                closeLoading();
                // On an unsuccessful reply searchList is not updated, so observers receive no new
                // page for that request.
                if (baseResult.isSuccess()) {
                    List<TrainCourse> result = baseResult.getResult();
                    BaseLiveData.PageGap<TrainCourse> searchPageGap = new BaseLiveData.PageGap<>();
                    searchPageGap.page = page;
                    searchPageGap.data = result;
                    searchList.setValue(searchPageGap);
                }
            }
        });
    }


    /**
     * 获取单位预购信息
     *
     * @param courseClassIds
     * @return
     */
    public MutableLiveData<List<TrainUnitPreBuyInfo>> getCourseClassInfo_getList(List<String> courseClassIds) {
        // The ids are sent as one comma-joined string, for example ["12", "34"] becomes "12,34",
        // and an empty list sends an empty string. The returned LiveData is set only on success; a
        // failed reply toasts the server message instead.
        MutableLiveData<List<TrainUnitPreBuyInfo>> trainUnitPreBuyInfos = new MutableLiveData<>();
        showLoading();
        api.getCourseClassInfo_getList(TextUtils.join(",", courseClassIds))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseViewModel.BaseObserver<List<TrainUnitPreBuyInfo>>() {
            @Override
            public void onRequestSuccess(BaseResult<List<TrainUnitPreBuyInfo>> result) {
                closeLoading();
                if (result.isSuccess()) {
                    List<TrainUnitPreBuyInfo> list = result.getResult();
                    trainUnitPreBuyInfos.setValue(list);
                } else {
                    ToastUtils.showToast(result.getMsg());
                }
            }
        });
        return trainUnitPreBuyInfos;
    }


    /**
     * 获取单位信息
     *
     * @param courseClassId 单位id
     * @return
     */
    public MutableLiveData<TrainCourse> getCourseClassInfo(long courseClassId, boolean isLoadingShow) {
        // isLoadingShow only decides whether the indicator is opened. closeLoading runs on every
        // handled reply whether or not it was shown. The class id is sent under the key id.
        MutableLiveData<TrainCourse> courseClassLiveData = new MutableLiveData<>();
        Map<String, Object> map = new HashMap<>();
        map.put("id", courseClassId);
        if (isLoadingShow) {
            showLoading();
        }
        api.getCourseClassInfo(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseViewModel.BaseObserver<TrainCourse>() {
            @Override
            public void onRequestSuccess(BaseResult<TrainCourse> baseResult) {
                closeLoading();
                if (baseResult.isSuccess()) {
                    TrainCourse courseClass = baseResult.getResult();
                    courseClassLiveData.setValue(courseClass);
                } else {
                    ToastUtils.showToast(baseResult.getMsg());
                }
            }
        });
        return courseClassLiveData;
    }

    /**
     * 判断单个课程是否购买
     *
     * @param classId
     * @param courseId
     * @return
     */
    public MutableLiveData<List<Integer>> isCourseBuy(Long classId, Long courseId) {
        // Wraps the single id in a one-element list for the list overload. A null courseId still
        // yields a one-element list, so the request is still sent.
        List<Long> courseIds = new ArrayList<>();
        courseIds.add(courseId);
        return isCourseBuy(classId, courseIds);
    }

    /**
     * 判断多个课程是否购买
     *
     * @param classId
     * @param courseIds
     * @return
     */
    public MutableLiveData<List<Integer>> isCourseBuy(Long classId, List<Long> courseIds) {
        MutableLiveData<List<Integer>> result = new MutableLiveData<>();
        // With no ids, the LiveData is returned without any request and never receives a value, so
        // its observers are never called.
        if (courseIds == null || courseIds.size() == 0) {
            return result;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("classId", classId);
        // The ids go out as a list value under courseIdList, next to the single classId.
        map.put("courseIdList", courseIds);
        api.isCourseBuy(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseViewModel.BaseObserver<List<Integer>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<Integer>> baseResult) {
                        // Only a successful reply sets the value. A failed reply is neither
                        // toasted nor posted here, and network errors go only to BaseObserver's
                        // own handling.
                        if (baseResult.isSuccess()) {
                            List<Integer> list = baseResult.getResult();
                            result.setValue(list);

                        }
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        super.onRequestFail(e);
                    }
                });
        return result;
    }


    /**
     * 获取分页的单位章节列表
     *
     * @param page
     * @param courseInfoPageBO
     * @return
     */
    public MutableLiveData<List<TrainCourse>> getTrainCourseList(final int page, CourseInfoPageBO courseInfoPageBO) {
        MutableLiveData<List<TrainCourse>> trainUnits = new MutableLiveData<>();

        // As in searchCourseList, a missing userId is filled in from the login and written back
        // into courseInfoPageBO. Paging is driven by courseInfoPageBO.pageNum and pageSize.
        if (courseInfoPageBO.userId == null) {
            if (islogin()) {
                courseInfoPageBO.userId = getCircleUserID();
            }
        }

        Map<String, Object> map = new HashMap<>();
        if (courseInfoPageBO.userId != null) {
            map.put("userId", courseInfoPageBO.userId);
        }
        if (courseInfoPageBO.classId != null) {
            map.put("classId", courseInfoPageBO.classId);
        }
        if (!TextUtils.isEmpty(courseInfoPageBO.courseName)) {
            map.put("courseName", courseInfoPageBO.courseName);
        }

        // isBuy and isFree are optional filters, sent only when set, so leaving either null asks
        // for all courses on that axis.
        if (courseInfoPageBO.isBuy != null) {
            map.put("isBuy", courseInfoPageBO.isBuy);
        }
        if (courseInfoPageBO.isFree != null) {
            map.put("isFree", courseInfoPageBO.isFree);
        }
        map.put("pageSize", courseInfoPageBO.pageSize);
        map.put("pageNum", courseInfoPageBO.pageNum);

        api.getTrainCourseList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<TrainCourse>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<TrainCourse>> baseResult) {
                        if (baseResult.isSuccess()) {
                            List<TrainCourse> list = baseResult.getResult();
                            trainUnits.setValue(list);
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                            // A server-reported failure is passed to onRequestFail with a null
                            // throwable. BaseObserver's failure handling thus runs for rejected
                            // replies as well as network errors; the overrides below only delegate
                            // to super.
                            onRequestFail(null);
                        }
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        super.onRequestFail(e);
                    }

                    @Override
                    public void gotoLogin() {
                        super.gotoLogin();
                    }
                });
        return trainUnits;
    }


    /**
     * 获取单位详情
     *
     * @param classId 单位id
     * @return
     */
    public MutableLiveData<String> getTrainUnitDetail(long classId) {
        // userId is added only for a logged-in user, and the request is sent without it otherwise.
        // The introduction is requested from getClassIntroduce, and its result string is posted
        // unchanged on success.
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("classId", classId);
        if (BaseViewModel.islogin()) {
            map.put("userId", BaseViewModel.getCircleUserID());
        }

        MutableLiveData<String> liveData = new MutableLiveData<>();
        api.getClassIntroduce(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseViewModel.BaseObserver<String>() {
                    @Override
                    public void onRequestSuccess(BaseResult<String> baseResult) {
                        closeLoading();
                        if (baseResult.isSuccess()) {
                            String detail = baseResult.getResult();
                            liveData.setValue(detail);
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });
        return liveData;
    }


    /**
     * 获取单位的关注信息
     *
     * @param classId
     * @param comCallBack
     * @return
     */
    public MutableLiveData<CheckCollectInfoResult> getClassCollectInfo(long classId, ComCallBack<String> comCallBack) {
        // The user id is turned into a string by concatenation. comCallBack, when given, is called
        // with (true, null) after a successful reply, a rejected reply and a network failure
        // alike, so it marks only that the request finished. The collect info itself arrives only
        // through the LiveData, and only on success.
        MutableLiveData<CheckCollectInfoResult> liveData = new MutableLiveData<>();
        api.getClassCollectInfo(classId, BaseViewModel.getCircleUserID() + "")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseViewModel.BaseObserver<CheckCollectInfoResult>() {
            @Override
            public void onRequestSuccess(BaseResult<CheckCollectInfoResult> baseResult) {
                if (baseResult.isSuccess()) {
                    CheckCollectInfoResult result = baseResult.getResult();
                    liveData.setValue(result);
                } else {
                    ToastUtils.showToast(baseResult.getMsg());
                }
                if (comCallBack != null) {
                    comCallBack.onComBackForResult(true, null);
                }

            }

            @Override
            public void onRequestFail(Throwable e) {
                super.onRequestFail(e);
                if (comCallBack != null) {
                    comCallBack.onComBackForResult(true, null);
                }
            }
        });
        return liveData;
    }


    /**
     * 重新为该课程生成证书(课程证书申请页面)
     *
     * @param orderId
     * @return
     */
    public MutableLiveData<String> submitCertificateOrderAgain(long orderId) {
        Map<String, Object> map = new HashMap<>();
        // The orderId argument is sent under the key orderNo.
        map.put("orderNo", orderId);
        MutableLiveData<String> liveData = new MutableLiveData<>();
        userApi.submitCertificateOrderAgain(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseViewModel.BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> baseResult) {
                // The message is toasted on every reply. Success posts an empty string as a
                // completion signal, because the reply's result is not read.
                ToastUtils.showToast(baseResult.getMsg());
                if (baseResult.isSuccess()) {
                    liveData.setValue("");
                }
            }
        });
        return liveData;
    }

    /**
     * 获取改单位证书信息
     *
     * @param classId
     * @return
     */
    public MutableLiveData<List<CourseCertificate>> getCertificateInfo(long classId) {
        // studentId is added only when a user is logged in. On success the whole certificate list
        // is posted; otherwise the server message is toasted.
        Map<String, Object> map = new HashMap<>();
        map.put("classId", classId);
        if (BaseViewModel.islogin()) {
            map.put("studentId", BaseViewModel.getCircleUserID());
        }
        MutableLiveData<List<CourseCertificate>> liveData = new MutableLiveData<>();
        api.getCertificateInfo(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseViewModel.BaseObserver<List<CourseCertificate>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<CourseCertificate>> result) {
                        if (result.isSuccess()) {
                            List<CourseCertificate> list = result.getResult();
                            liveData.setValue(list);
                        } else {
                            ToastUtils.showToast(result.getMsg());
                        }
                    }
                });
        return liveData;
    }


    /**
     * 获取单位列表，默认不在加载条中显示
     *
     * @param page 分页页码
     * @param key  搜索关键字
     * @return
     */
    public BaseLiveData<TrainCourse> getTrainUnitList(final int page, String key, String purpose, final TextView hint) {
        // Pages are fixed at 10 items and isPutaway is always sent as 1. studentId is added only
        // for a logged-in user, and a non-empty key filters by className.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", page);
        map.put("pageSize", 10);
        if (BaseViewModel.islogin()) {
            map.put("studentId", UserViewModel.getCircleUserID());
        }
        map.put("isPutaway", 1);
        if (!TextUtils.isEmpty(key)) {
            map.put("className", key);
        }
        BaseLiveData<TrainCourse> baseLiveData = new BaseLiveData<>();
        // purpose must not be null because it is dereferenced here, while the later checks use the
        // null-safe form. The "已浏览" purpose uses a separate history endpoint with the same map and
        // returns early, so zeroClass, isBought and the hint update never apply to it.
        if (purpose.equals("已浏览")) {
            api.getTrainUnitListForHistory(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<TrainCourse>>() {
                @Override
                public void onRequestSuccess(BaseResult<List<TrainCourse>> baseResult) {
                    if (baseResult.isSuccess()) {
                        List<TrainCourse> list = baseResult.getResult();
                        BaseLiveData.PageGap<TrainCourse> trainUnitPageGap = new BaseLiveData.PageGap<>();
                        trainUnitPageGap.page = page;
                        trainUnitPageGap.data = list;
                        baseLiveData.setValue(trainUnitPageGap);
                    } else {
                        ToastUtils.showToast(baseResult.getMsg());
                        // A rejected history reply is toasted and then sent through onRequestFail
                        // with a null throwable, the same as the main list below.
                        onRequestFail(null);
                    }
                }

                @Override
                public void onRequestFail(Throwable e) {
                    super.onRequestFail(e);
                }
            });
            return baseLiveData;
        }
        // "公益" adds zeroClass 1 and "已进班" adds isBought 1; any other purpose queries the plain
        // list with neither flag. For example, purpose "已进班", page 2 and an empty key send pageNum
        // 2, pageSize 10, isPutaway 1 and isBought 1, plus studentId when logged in.
        if ("公益".equals(purpose)) {
            map.put("zeroClass", 1);
        }
        if ("已进班".equals(purpose)) {
            map.put("isBought", 1);
        }
        api.getTrainUnitList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<TrainCourse>>() {
            @Override
            public void onRequestSuccess(BaseResult<List<TrainCourse>> baseResult) {
                if (baseResult.isSuccess()) {
                    // On success, a non-empty server message becomes the hint of the given
                    // TextView when one is passed; a null hint is allowed.
                    if (!TextUtils.isEmpty(baseResult.getMsg()) && hint != null) {
                        hint.setHint(baseResult.getMsg());
                    }
                    List<TrainCourse> list = baseResult.getResult();
                    BaseLiveData.PageGap<TrainCourse> trainUnitPageGap = new BaseLiveData.PageGap<>();
                    trainUnitPageGap.page = page;
                    trainUnitPageGap.data = list;
                    baseLiveData.setValue(trainUnitPageGap);
                } else {
                    ToastUtils.showToast(baseResult.getMsg());
                    onRequestFail(null);
                }
            }

            @Override
            public void onRequestFail(Throwable e) {
                super.onRequestFail(e);
            }
        });
        return baseLiveData;
    }

    /**
     * The class id is sent under the key id together with the current user. The message is toasted
     * on every reply, and true is posted only on success, so observers never receive false.
     */
    public MutableLiveData<Boolean> deleteClassHistory(Long classId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", classId);
        map.put("userId", UserViewModel.getCircleUserID());
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        api.deleteClassHistory(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List>() {
            @Override
            public void onRequestSuccess(BaseResult<List> baseResult) {
                ToastUtils.showToast(baseResult.getMsg());
                if (baseResult.isSuccess()) {
                    liveData.setValue(true);
                }
            }
        });
        return liveData;
    }

    /**
     * 观众发送直播间聊天
     *
     * @param roomId   直播间ID
     * @param trimText 内容
     * @return
     */
    public MutableLiveData<Boolean> sendLivingTalk(long roomId, String trimText) {
        MutableLiveData<Boolean> ok = new MutableLiveData<>();
        // Null or empty text returns at once with false already set and sends nothing. Otherwise
        // the value becomes true only on a successful reply and stays unset on failure.
        if (TextUtils.isEmpty(trimText)) {
            ok.setValue(false);
            return ok;
        }
        // The talk goes out as a LiveTalk request body rather than a map, with the current user as
        // the audience.
        LiveTalk liveTalk = new LiveTalk();
        liveTalk.audienceId = getCircleUserID();
        liveTalk.roomId = roomId;
        liveTalk.talkText = trimText;
        api.sendLivingTalk(liveTalk).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onRequestSuccess(BaseResult<Boolean> baseResult) {
                        if (baseResult.isSuccess()) {
                            ok.setValue(true);
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        super.onRequestFail(e);
                    }
                });
        return ok;
    }

    /**
     * 观众拉取直播间聊天内容
     *
     * @param roomId
     * @param liveAudienceMutableLiveData 当前观众人数
     */
    public void pullLiveTalk(long roomId, MutableLiveData<LiveAudience> liveAudienceMutableLiveData) {
        // Each call is one poll. queryUserId is the current user. Nothing is returned; results
        // reach the caller only through the audience LiveData it passes and the static
        // liveTalkSource.
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("queryUserId", getCircleUserID());
        api.pullLiveTalk(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<LiveTalkInfo>() {
            @Override
            public void onRequestSuccess(BaseResult<LiveTalkInfo> result) {
                if (result.isSuccess()) {
                    LiveTalkInfo talkInfo = result.getResult();
                    // The caller's audience LiveData is updated only when the returned audience is
                    // non-null and differs by equals from its current value. This avoids notifying
                    // its observers with an unchanged audience.
                    if (talkInfo.liveAudience != null && !talkInfo.liveAudience.equals(liveAudienceMutableLiveData.getValue())) {
                        liveAudienceMutableLiveData.setValue(talkInfo.liveAudience);
                    }
                    List<LiveTalk> list = talkInfo.talkList;
                    BaseLiveData.PageGap<LiveTalk> liveTalkPageGap = new BaseLiveData.PageGap<>();
                    // Every poll is labelled page 1, however many polls have run, and carries the
                    // full talk list of that reply.
                    liveTalkPageGap.page = 1;
                    liveTalkPageGap.data = list;
                    liveTalkSource.setValue(liveTalkPageGap);
                } else {
                    ToastUtils.showToast(result.getMsg());
                    // A rejected poll is toasted and sent to onRequestFail with a null throwable;
                    // liveTalkSource keeps its previous value.
                    onRequestFail(null);
                }
            }

            @Override
            public void onRequestFail(Throwable e) {
                super.onRequestFail(e);

            }
        });
    }


    /**
     * Filled by getTrainLiveRoomList with PageGap values; every observer of this instance shares
     * it.
     */
    public BaseLiveData<TrainLiveRoom> trainLiveRoomBaseLiveData = new BaseLiveData<>();


    /**
     * Pages of 10 rooms, optionally filtered by roomName. A rejected reply is toasted and routed
     * to onRequestFail with a null throwable, and the field is left unchanged.
     */
    public void getTrainLiveRoomList(final int page, String key) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", page);
        map.put("pageSize", 10);
        if (!TextUtils.isEmpty(key)) {
            map.put("roomName", key);
        }
        api.getTrainLiveRoomList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<TrainLiveRoom>>() {
            @Override
            public void onRequestSuccess(BaseResult<List<TrainLiveRoom>> baseResult) {
                if (baseResult.isSuccess()) {
                    List<TrainLiveRoom> list = baseResult.getResult();
                    BaseLiveData.PageGap<TrainLiveRoom> trainLiveRoomPageGap = new BaseLiveData.PageGap<>();
                    trainLiveRoomPageGap.page = page;
                    trainLiveRoomPageGap.data = list;
                    trainLiveRoomBaseLiveData.setValue(trainLiveRoomPageGap);
                } else {
                    ToastUtils.showToast(baseResult.getMsg());
                    onRequestFail(null);
                }
            }

            @Override
            public void onRequestFail(Throwable e) {
                super.onRequestFail(e);
            }
        });
    }

    /**
     * 观众进入直播间
     *
     * @param mContext
     * @param roomId   直播间Id
     * @return
     */
    public MutableLiveData<Boolean> intoLiveRoom(Context mContext, long roomId) {
        // The audience IP is read from MMKV under app_IP with the given context and sent with the
        // user and room ids. True is posted only on success; otherwise the server message is
        // toasted.
        MutableLiveData<Boolean> isOk = new MutableLiveData<>();
        Map<String, Object> map = new HashMap<>();
        map.put("audienceId", getCircleUserID());
        map.put("roomId", roomId);

        map.put("audienceIp", MMKVUtils.getString(mContext, "app_IP"));
        api.intoLiveRoom(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Boolean>() {
            @Override
            public void onRequestSuccess(BaseResult<Boolean> result) {
                if (result.isSuccess()) {
                    isOk.setValue(true);
                } else {
                    ToastUtils.showToast(result.getMsg());
                }
            }

            @Override
            public void onRequestFail(Throwable e) {
                super.onRequestFail(e);
            }
        });
        return isOk;
    }

    /**
     * 获取单个直播间详情
     *
     * @param roomId 直播间ID
     * @return
     */
    public MutableLiveData<TrainLiveRoom> getLivingRoomDetail(long roomId) {
        MutableLiveData<TrainLiveRoom> isOk = new MutableLiveData<>();
        Map<String, Object> map = new HashMap<>();
        // The room id is passed to the API as a decimal string, for example 1024 becomes "1024".
        // The room is posted on success, and the message is toasted otherwise.
        api.getLivingRoomDetail(roomId + "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<TrainLiveRoom>() {
            @Override
            public void onRequestSuccess(BaseResult<TrainLiveRoom> result) {
                if (result.isSuccess()) {
                    TrainLiveRoom trainLiveRoom = result.getResult();
                    isOk.setValue(trainLiveRoom);
                } else {
                    ToastUtils.showToast(result.getMsg());
                }
            }

            @Override
            public void onRequestFail(Throwable e) {
                super.onRequestFail(e);
            }
        });
        return isOk;
    }


    /**
     * Sends the class id as id with the current user. The reply's result string is not read:
     * success posts true, and a refusal shows the server message and leaves the LiveData unset.
     */
    public MutableLiveData<Boolean> checkCanEnterClass(long classId) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        Map<String, Object> map = new HashMap<>();
        map.put("id", classId);
        map.put("userId", BaseViewModel.getCircleUserID());
        api.checkCanEnterClass(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseViewModel.BaseObserver<String>() {
                    @Override
                    public void onRequestSuccess(BaseResult<String> baseResult) {
                        if (baseResult.isSuccess()) {
                            liveData.setValue(true);
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        super.onRequestFail(e);
                    }
                });
        return liveData;
    }


    /**
     * 获取课程种类
     *
     * @return
     */
    public MutableLiveData<List<CourseCategory>> getCourseCategory() {
        // The indicator opened here is closed on each handled reply. The message is toasted before
        // the category list is taken out of the CourseCategoryData wrapper and posted.
        showLoading();
        MutableLiveData<List<CourseCategory>> liveData = new MutableLiveData<>();

        api.getCourseCategory().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CourseCategoryData>() {

            @Override
            public void onRequestSuccess(BaseResult<CourseCategoryData> result) {
                closeLoading();

                ToastUtils.showToast(result.getMsg());
                if (result.isSuccess()) {
                    CourseCategoryData courseCategoryData = result.getResult();

                    List<CourseCategory> list = courseCategoryData.courseCategoryList;
                    liveData.setValue(list);
                }
            }
        });
        return liveData;
    }


    public MutableLiveData<HtmlContent> getSpreadCourseInfo() {
        showLoading();
        MutableLiveData<HtmlContent> htmlContentMutableLiveData = new MutableLiveData<>();

        // Requests HTML content by the fixed id 4; the content is posted on success, and the
        // message is toasted otherwise.
        api.getHtmlContent(4L).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseViewModel.BaseObserver<HtmlContent>() {
                    @Override
                    public void onRequestSuccess(BaseResult<HtmlContent> baseResult) {
                        closeLoading();
                        if (baseResult.isSuccess()) {
                            HtmlContent htmlContent = baseResult.getResult();
                            htmlContentMutableLiveData.setValue(htmlContent);
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });
        return htmlContentMutableLiveData;
    }


    /**
     * Sends the PushCoursePurpose object as the request body, shows loading until the reply, and
     * posts the server's result string on success.
     */
    public MutableLiveData<String> reportSpreadCourseUser(PushCoursePurpose pushCoursePurpose) {
        showLoading();
        MutableLiveData<String> liveData = new MutableLiveData<>();
        api.reportSpreadCourseUser(pushCoursePurpose)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseViewModel.BaseObserver<String>() {
                    @Override
                    public void onRequestSuccess(BaseResult<String> baseResult) {
                        closeLoading();
                        if (baseResult.isSuccess()) {
                            String result = baseResult.getResult();
                            liveData.setValue(result);
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });
        return liveData;
    }

    /**
     * Requests 20 classes per page and writes the filtered page into the caller's BaseLiveData
     * instead of an instance field.
     */
    public void getSpreadCourseClass(final int page, BaseLiveData<SpreadCourseClass> mSpreadCourseClassLiveData) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", page);
        map.put("pageSize", 20);
        api.getSpreadCourseClass(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<SpreadCourseClass>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<SpreadCourseClass>> baseResult) {
                        if (baseResult.isSuccess()) {
                            List<SpreadCourseClass> list = baseResult.getResult();
                            List<SpreadCourseClass> filteredList = new ArrayList<>();
                            // Filtering happens after paging, so a page can hold fewer than 20
                            // items even when the server returned a full one. For example, if 3 of
                            // 20 classes are skipped, 17 are emitted under that page number.
                            for (SpreadCourseClass spreadCourseClass : list) {
                                // 跳过 isSpecial 为 1 或 isPutaway 为 2 的班级
                                if (spreadCourseClass.isSpecial != 1 && spreadCourseClass.isPutaway != 2) {
                                    filteredList.add(spreadCourseClass);
                                }
                            }
                            BaseLiveData.PageGap<SpreadCourseClass> spreadCourseClassPageGap = new BaseLiveData.PageGap<>();
                            spreadCourseClassPageGap.page = page;
                            spreadCourseClassPageGap.data = filteredList;
                            mSpreadCourseClassLiveData.setValue(spreadCourseClassPageGap);
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                            onRequestFail(null);
                        }
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        super.onRequestFail(e);
                    }
                });
    }


    /**
     * 获取推课信息
     *
     * @param page
     * @param classId
     * @return
     */
    public MutableLiveData<List<SpreadCourseItem>> getSpreadCourseList(final int page, int pageSize, long classId) {
        // Unlike the other list calls, the caller picks pageSize, and the result is a plain list
        // without a page label, so the caller must remember which page it asked for.
        // promoteStudentId is the current user.
        MutableLiveData<List<SpreadCourseItem>> liveData = new MutableLiveData<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("promoteStudentId", BaseViewModel.getCircleUserID());
        map.put("pageSize", pageSize);
        map.put("pageNum", page);
        map.put("classId", classId);
        api.getSpreadCourseList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<SpreadCourseItem>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<SpreadCourseItem>> baseResult) {
                        if (baseResult.isSuccess()) {
                            List<SpreadCourseItem> result = baseResult.getResult();
                            liveData.setValue(result);
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                            onRequestFail(null);
                        }
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        super.onRequestFail(e);
                    }
                });
        return liveData;
    }


    /**
     * Fetches the current user's finished promotion orders, 10 per page, and pushes them as
     * TrainOrder pages into the caller's BaseLiveData.
     */
    public void getSpreadCourseList_Finished(final int page, BaseLiveData<TrainOrder> spreadCourseItemBaseLiveData) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize", 10);
        map.put("pageNum", page);
        map.put("promoteStudentId", BaseViewModel.getCircleUserID());
        api.getSpreadCourseList_Finished(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<TrainOrder>>() {
            @Override
            public void onRequestSuccess(BaseResult<List<TrainOrder>> baseResult) {
                if (baseResult.isSuccess()) {
                    List<TrainOrder> list = baseResult.getResult();
                    BaseLiveData.PageGap<TrainOrder> trainOrderPageGap = new BaseLiveData.PageGap<>();
                    trainOrderPageGap.page = page;
                    trainOrderPageGap.data = list;
                    spreadCourseItemBaseLiveData.setValue(trainOrderPageGap);
                } else {
                    ToastUtils.showToast(baseResult.getMsg());
                    onRequestFail(null);
                }
            }

            @Override
            public void onRequestFail(Throwable e) {
                super.onRequestFail(e);
            }
        });
    }


    /**
     * 判断自习码是否有效,无效则自动调出输入框提交
     *
     * @param activity
     * @param selfStudyCode
     * @param codeOkBack
     */
    public void checkSelfStudyCode(FragmentActivity activity, String selfStudyCode, ComCallBack<String> codeOkBack) {
        // Null is normalised to an empty string, so both null and "" take the branch that asks the
        // server for an existing code without sending one.
        if (selfStudyCode == null) {
            selfStudyCode = "";
        }
        if (TextUtils.isEmpty(selfStudyCode)) {
            // A successful reply with non-empty data means a code is already in effect, and
            // codeOkBack gets (true, data). Any other reply, whether rejected or empty, opens the
            // input dialog without a toast.
            api.checkSelfStudyCode().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onRequestSuccess(BaseResult<String> baseResult) {
                            if (baseResult.isSuccess()) {
                                // The code is read with getData, not getResult as elsewhere in
                                // this class.
                                String data = baseResult.getData();
                                if (!TextUtils.isEmpty(data)) {
                                    if (codeOkBack != null) {
                                        codeOkBack.onComBackForResult(true, data);
                                    }
                                } else {
                                    showVerificationDialog(activity, codeOkBack);
                                }
                            } else {
                                showVerificationDialog(activity, codeOkBack);
                            }
                        }
                    });
        } else {
            // A supplied code is bound through bindByCode. Success with data reports it through
            // codeOkBack; empty data or a rejected reply reopens the dialog, and a rejection also
            // toasts the message. For example, a rejected code shows its toast and then the dialog
            // appears again.
            api.bindByCode(selfStudyCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onRequestSuccess(BaseResult<String> baseResult) {
                            if (baseResult.isSuccess()) {
                                String data = baseResult.getData();
                                if (!TextUtils.isEmpty(data)) {
                                    if (codeOkBack != null) {
                                        codeOkBack.onComBackForResult(true, data);
                                    }
                                } else {
                                    showVerificationDialog(activity, codeOkBack);
                                }
                            } else {
                                ToastUtils.showToast(baseResult.getMsg());
                                showVerificationDialog(activity, codeOkBack);
                            }
                        }
                    });
        }
    }

    /**
     * The title and the flag come from TrainControlInfo for this activity, and the same flag is
     * passed for both boolean parameters of showDialog. Text entered in the dialog re-enters
     * checkSelfStudyCode with the same codeOkBack, so the dialog and the server check repeat while
     * codes are rejected.
     */
    void showVerificationDialog(FragmentActivity activity, ComCallBack<String> codeOkBack) {
        TrainControlInfo trainControlInfo = TrainControlInfo.getInfo(activity);
        boolean selfStudyCodeForceInput = trainControlInfo.selfStudVerificationInputCanCancel;
        VerificationInputDialog.showDialog(activity, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String s) {
                // An empty entry is normalised and takes the no-code server check, which opens the
                // dialog again if the server reports no code. The callback returns false.
                checkSelfStudyCode(activity, s, codeOkBack);
                return false;
            }
        }, trainControlInfo.selfStudVerificationInputTitle, selfStudyCodeForceInput, selfStudyCodeForceInput);
    }
}

/*
 * Wraps the network calls behind the course detail screens: exam lists, course details, watch-time
 * reports, comments, vouchers and the shopping cart. All of them go through one Retrofit interface
 * held by the view model. Each request method builds a parameter map or passes a body, subscribes
 * on the IO scheduler, switches back to the main thread, and publishes the reply into LiveData.
 * Most methods return a new LiveData for each call. onCourseLooking_HC, onCourseLooking and
 * getComment also write into holders the caller passes in. getInstance binds the activity that the
 * shopCartList failure path later reads back through getActivity.
 */
package com.ixrerio.moduletrain.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseLiveData;
import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.http.RetrofitFactory;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduletrain.activity.TrainShopCartListActivity;
import com.ixrerio.moduletrain.exam.model.ExamBetweenClass;
import com.ixrerio.moduletrain.exam.model.ExamREQ;
import com.ixrerio.moduletrain.model.CourseDetailDTO;
import com.ixrerio.moduletrain.model.QueryCanWatchNum;
import com.ixrerio.moduletrain.model.ShopCartItemGroup;
import com.ixrerio.moduletrain.model.ShoppingCartPre;
import com.ixrerio.moduletrain.model.TrainComment;
import com.ixrerio.moduletrain.model.TrainTeacherComment;
import com.ixrerio.moduletrain.model.VoucherItem;
import com.ixrerio.moduletrain.model.WalletRechargeItem;
import com.ixrerio.moduletrain.viewmodel.api.TrainCourseInfoApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrainCourseInfoViewModel extends BaseViewModel {

    /**
     * Retrofit-generated client, created once per view model instance and shared by every request
     * method below.
     */
    private TrainCourseInfoApi api;

    public TrainCourseInfoViewModel() {
        api = RetrofitFactory.getApiRetrofit().create(TrainCourseInfoApi.class);
    }

    /**
     * Returns the view model scoped to this activity, so repeated calls from the same activity get
     * the same instance. It rebinds the activity on every call, so getActivity reflects the latest
     * caller.
     */
    public static TrainCourseInfoViewModel getInstance(BaseActivity activity) {
        TrainCourseInfoViewModel courseMainViewModel = new ViewModelProvider(activity).get(TrainCourseInfoViewModel.class);
        courseMainViewModel.setActivity(activity);
        return courseMainViewModel;
    }

    /**
     * Fetches the exams attached to a course within a class. The returned LiveData gets no value
     * when the reply is rejected or the result is null, so observers only ever receive a non-null
     * list.
     */
    public MutableLiveData<List<ExamBetweenClass>> getTrainCourseExamList(long classId, long courseId) {
        Map<String, Object> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("classId", classId);
        // userId is added only for a logged-in user; anonymous users query without it.
        if (islogin()) {
            params.put("userId", getCircleUserID());
        }
        MutableLiveData<List<ExamBetweenClass>> orderDetail = new MutableLiveData<>();
        // The request runs on the IO scheduler and the callback on the main thread.
        // LiveData.setValue requires the main thread and throws on a background one, so observeOn
        // must stay before subscribe.
        api.getTrainCourseExamList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ExamBetweenClass>>() {

                    @Override
                    public void onRequestSuccess(BaseResult<List<ExamBetweenClass>> data) {

                        if (data.isSuccess()) {
                            List<ExamBetweenClass> tClass = data.getResult();
                            if (tClass != null) {
                                orderDetail.setValue(tClass);
                            }
                        } else {
                            // A rejected reply only shows the server message; the LiveData stays
                            // without a value.
                            ToastUtils.showToast(data.getMsg());
                        }
                    }
                });
        return orderDetail;
    }

    /**
     * Lists platform service goods. goodsType is fixed at 6 here, so callers cannot choose another
     * type.
     */
    public MutableLiveData<List<WalletRechargeItem>> platformServiceGoodsList() {
        MutableLiveData<List<WalletRechargeItem>> orderDetail = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>();
        params.put("goodsType", 6);
        api.platformServiceGoodsList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<WalletRechargeItem>>() {

                    @Override
                    public void onRequestSuccess(BaseResult<List<WalletRechargeItem>> data) {

                        if (data.isSuccess()) {
                            List<WalletRechargeItem> tClass = data.getResult();
                            if (tClass != null) {
                                orderDetail.setValue(tClass);
                            }
                        } else {
                            ToastUtils.showToast(data.getMsg());
                        }
                    }
                });
        return orderDetail;
    }

    /**
     * Marks an exam as started for the current student and emits true when the caller may enter
     * it.
     */
    public MutableLiveData<Boolean> gotoExamMain(long examId, long examBetweenClassId) {
        MutableLiveData<Boolean> orderDetail = new MutableLiveData<>();

        Map<String, Object> params = new HashMap<>();
        // Unlike the other requests, studentId is always sent here, with no islogin check.
        params.put("studentId", getCircleUserID());
        params.put("examId", examId);
        params.put("examBetweenClassId", examBetweenClassId);
        params.put("examStatus", 1);
        showLoading();
        api.gotoExamMain(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseViewModel.BaseObserver<String>() {

                    @Override
                    public void onRequestSuccess(BaseResult<String> data) {
                        // closeLoading runs first, so the dialog shown before the request is
                        // dismissed whether the reply is accepted or rejected.
                        closeLoading();
                        // A reply with code 500 is handled like success, so the caller proceeds to
                        // the exam in that case too. Any other non-success code only shows the
                        // message.
                        if (data.isSuccess() || data.getCode() == 500) {
                            orderDetail.setValue(true);
                        } else {
                            ToastUtils.showToast(data.getMsg());
                        }
                    }
                });
        return orderDetail;
    }


    /**
     * Loads one exam's detail by id and keeps the loading dialog up until a reply arrives.
     */
    public MutableLiveData<ExamREQ> getTrainExamDetail(long id) {
        showLoading();
        MutableLiveData<ExamREQ> orderDetail = new MutableLiveData<>();
        api.getTrainExamDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ExamREQ>() {

                    @Override
                    public void onRequestSuccess(BaseResult<ExamREQ> data) {

                        closeLoading();
                        if (data.isSuccess()) {
                            ExamREQ examREQ = data.getResult();
                            if (examREQ != null) {
                                orderDetail.setValue(examREQ);
                            }
                        } else {
                            ToastUtils.showToast(data.getMsg());
                        }
                    }
                });
        return orderDetail;
    }


    /**
     * Loads the detail of a course inside a class. With showLoading false a refresh skips the
     * dialog, yet closeLoading is still called on every reply.
     */
    public MutableLiveData<CourseDetailDTO> getTrainCourseDetail(long classId, long courseId, boolean showLoading) {

        if (showLoading) {
            showLoading();
        }
        MutableLiveData<CourseDetailDTO> courseDetailDTOMutableLiveData = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("classId", classId);
        if (islogin()) {
            params.put("userId", getCircleUserID());
        }
        api.getCourseInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CourseDetailDTO>() {

                    @Override
                    public void onRequestSuccess(BaseResult<CourseDetailDTO> data) {
                        closeLoading();
                        if (data.isSuccess()) {
                            CourseDetailDTO tClass = data.getResult();
                            if (tClass != null) {
                                courseDetailDTOMutableLiveData.setValue(tClass);
                            }
                        } else {
                            ToastUtils.showToast(data.getMsg());
                        }
                    }
                });
        return courseDetailDTOMutableLiveData;
    }


    /**
     * Reports watched seconds for a course log entry. The server's remaining seconds are written
     * into the caller's timeLeft holder.
     */
    public void onCourseLooking_HC(long courseLogId, long watchTime, MutableLiveData<Integer> timeLeft) {
        // Watch times below 2 send nothing. For example, watchTime 1 returns here and timeLeft
        // keeps its old value.
        if (watchTime < 2) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("courseLogId", courseLogId);
        params.put("watchTime", watchTime);
        if (islogin()) {
            params.put("userId", getCircleUserID());
        }
        api.onCourseLooking_HC(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {

                    @Override
                    public void onRequestSuccess(BaseResult<String> data) {
                        // A rejected reply is ignored silently, with no toast and no update.
                        if (data.isSuccess()) {
                            try {
                                // The result arrives as a string. A null or non-numeric result
                                // throws, is printed, and leaves timeLeft unchanged.
                                int remainSeconds = Integer.parseInt(data.getResult());
                                timeLeft.setValue(remainSeconds);
                            } catch (Exception s) {
                                s.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Reports a playback progress record for a section. The returned LiveData tells whether the
     * report went through, and the remaining time goes to stringMutableLiveData as text.
     */
    public MutableLiveData<Boolean> onCourseLooking(String classID, String courseID, String chapterId, String sectionId, String videoUrl, String videoTotalDuration, String watchTime, long videoWatchDuration, long timingTime, MutableLiveData<String> stringMutableLiveData) {

        MutableLiveData<Boolean> success = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>();
        params.put("classId", classID);
        params.put("courseId", courseID);
        params.put("chapterId", chapterId);
        params.put("sectionId", sectionId);
        params.put("videoUrl", videoUrl);
        params.put("videoTotalDuration", videoTotalDuration);
        params.put("watchTime", watchTime);
        params.put("videoWatchDuration", videoWatchDuration);
        params.put("timingTime", timingTime);

        if (islogin()) {
            params.put("userId", getCircleUserID());
        }
        // The map goes through ComUtil.fitRequestParams before sending, unlike the other requests
        // in this class, which pass their maps directly.
        api.onCourseLooking(ComUtil.fitRequestParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {

                    @Override
                    public void onRequestSuccess(BaseResult<String> data) {
                        if (data.isSuccess()) {
                            // remain starts at "1", which is the lowest value the observer is ever
                            // given.
                            String remain = "1";
                            try {
                                // success is set before parsing, so a reply whose result cannot be
                                // parsed still counts as success and only falls back to "1".
                                success.setValue(true);
                                int remainSeconds = Integer.parseInt(data.getResult());
                                // Only values above 1 replace the default. A result of "45" yields
                                // "45", while "0", "1" or a negative number all yield "1".
                                if (remainSeconds > 1) {
                                    remain = remainSeconds + "";
                                }
                                stringMutableLiveData.setValue(remain);
                            } catch (Exception ss) {
                                ss.printStackTrace();
                                stringMutableLiveData.setValue(remain);
                            }
                        }
                    }

                    // Both failure callbacks call the base handler first and then set success to
                    // false through doTask. A rejected but delivered reply sets neither LiveData.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        doTask(new Runnable() {
                            @Override
                            public void run() {
                                success.setValue(false);
                            }
                        });
                    }

                    @Override
                    public void onRequestFail(Throwable throwable) {
                        super.onRequestFail(throwable);
                        doTask(new Runnable() {
                            @Override
                            public void run() {
                                success.setValue(false);
                            }
                        });
                    }
                });
        return success;
    }


    /**
     * Counts a section as viewed. The LiveData is set true on any reply reaching onRequestSuccess,
     * whatever isSuccess reports, so it signals that a reply arrived rather than that the server
     * accepted it.
     */
    public MutableLiveData<Boolean> countSection(long classId, long courseId, long chapterId, long sectionId) {
        MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();

        Map<String, Object> params = new HashMap<>();
        params.put("classId", classId);
        params.put("courseId", courseId);
        params.put("chapterId", chapterId);
        params.put("sectionId", sectionId);

        if (islogin()) {
            params.put("userId", getCircleUserID());
        }
        api.countSection(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {

                    @Override
                    public void onRequestSuccess(BaseResult<String> data) {
                        isSuccess.setValue(true);
                    }
                });
        return isSuccess;
    }

    /**
     * Asks how many more times a section may be watched, with the same id fields as countSection.
     */
    public MutableLiveData<QueryCanWatchNum> queryCanWatchNum(long classId, long courseId, long chapterId, long sectionId) {
        Map<String, Object> params = new HashMap<>();
        params.put("classId", classId);
        params.put("courseId", courseId);
        params.put("chapterId", chapterId);
        params.put("sectionId", sectionId);
        MutableLiveData<QueryCanWatchNum> isSuccess = new MutableLiveData<>();
        if (islogin()) {
            params.put("userId", getCircleUserID());
        }
        api.queryCanWatchNum(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<QueryCanWatchNum>() {

                    @Override
                    public void onRequestSuccess(BaseResult<QueryCanWatchNum> data) {

                        if (data.isSuccess()) {
                            // This reads getData instead of getResult, and the value is published
                            // even when null, so observers must handle a null QueryCanWatchNum.
                            QueryCanWatchNum tClass = data.getData();
                            isSuccess.setValue(tClass);
                        }
                    }
                });
        return isSuccess;
    }

    /**
     * Fetches vouchers for the given coupon template ids, which are passed through as one string.
     */
    public BaseLiveData<VoucherItem> voucherList(String couponTemplateIds) {
        BaseLiveData<VoucherItem> baseLiveData = new BaseLiveData<>();

        api.voucherList(couponTemplateIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseViewModel.BaseObserver<List<VoucherItem>>() {

                    @Override
                    public void onRequestSuccess(BaseResult<List<VoucherItem>> data) {

                        if (data.isSuccess()) {
                            List<VoucherItem> tClass = data.getResult();
                            // The whole voucher list arrives in one reply and is wrapped as page 1
                            // of a PageGap; the list itself may be null.
                            BaseLiveData.PageGap<VoucherItem> class_ = new BaseLiveData.PageGap<>();
                            class_.page = 1;
                            class_.data = tClass;
                            baseLiveData.setValue(class_);
                        } else {
                            ToastUtils.showToast(data.getMsg());
                        }
                    }
                });
        return baseLiveData;
    }


    /**
     * Loads one page of comments for a goods id into the caller's paging holder. showLoading
     * decides whether the dialog appears.
     */
    public void getComment(long couponId, int page, int pageSize, BaseLiveData<TrainComment> baseLiveData, boolean showLoading) {

        if (showLoading) {
            showLoading();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", page);
        params.put("pageSize", pageSize);
        // couponId is sent as goodsId.
        params.put("goodsId", couponId);
        // Comments are ordered by modification time, newest first.
        params.put("orderByColumn", "gmt_modified");
        params.put("isAsc", "desc");
        api.getComment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseViewModel.BaseObserver<List<TrainComment>>() {

                    @Override
                    public void onRequestSuccess(BaseResult<List<TrainComment>> data) {

                        closeLoading();
                        if (data.isSuccess()) {
                            List<TrainComment> class_ = data.getResult();
                            BaseLiveData.PageGap<TrainComment> DataTest = new BaseLiveData.PageGap<>();
                            // The requested page is copied into the PageGap so the holder's
                            // observer can tell which page the list belongs to, for example 1 on
                            // first load and 2 on the next.
                            DataTest.page = page;
                            DataTest.data = class_;
                            baseLiveData.setValue(DataTest);
                        } else {
                            ToastUtils.showToast(data.getMsg());
                        }
                    }
                });
    }


    /**
     * Posts a new comment. On success it emits the same object, now carrying the id the server
     * assigned.
     */
    public MutableLiveData<TrainComment> addComment(TrainComment comment) {
        showLoading();
        MutableLiveData<TrainComment> shoppingCartPreMutableLiveData = new MutableLiveData<>();
        api.addComment(comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseViewModel.BaseObserver<Long>() {

                    @Override
                    public void onRequestSuccess(BaseResult<Long> data) {

                        closeLoading();
                        // The server message is shown whether or not the post succeeded.
                        ToastUtils.showToast(data.getMsg());
                        if (data.isSuccess()) {
                            // The id is written into the caller's own comment object, so any other
                            // reference to it sees the id as well.
                            comment.id = data.getResult();
                            shoppingCartPreMutableLiveData.setValue(comment);
                        }
                    }
                });
        return shoppingCartPreMutableLiveData;
    }

    /**
     * Follows the same flow as addComment but for teacher comments, writing the returned id back
     * into the object passed in.
     */
    public MutableLiveData<TrainTeacherComment> addTeacherComment(TrainTeacherComment comment) {
        showLoading();
        MutableLiveData<TrainTeacherComment> shoppingCartPreMutableLiveData = new MutableLiveData<>();
        api.addTeacherComment(comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseViewModel.BaseObserver<Long>() {

                    @Override
                    public void onRequestSuccess(BaseResult<Long> data) {

                        closeLoading();
                        ToastUtils.showToast(data.getMsg());
                        if (data.isSuccess()) {
                            comment.id = data.getResult();
                            shoppingCartPreMutableLiveData.setValue(comment);
                        }
                    }
                });
        return shoppingCartPreMutableLiveData;
    }

    /**
     * Adds one item to the cart. Unlike the list overload, it shows no message, and a rejected
     * reply leaves the LiveData without a value.
     */
    public MutableLiveData<Boolean> addShopCart(ShoppingCartPre shoppingCartPre) {
        showLoading();
        MutableLiveData<Boolean> shoppingCartPreMutableLiveData = new MutableLiveData<>();
        api.addShopCart(shoppingCartPre)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseViewModel.BaseObserver<Long>() {

                    @Override
                    public void onRequestSuccess(BaseResult<Long> data) {

                        closeLoading();
                        if (data.isSuccess()) {
                            shoppingCartPreMutableLiveData.setValue(true);
                        }
                    }
                });
        return shoppingCartPreMutableLiveData;
    }

    /**
     * Adds several items in one request and shows the server message for either outcome.
     */
    public MutableLiveData<Boolean> addShopCart(List<ShoppingCartPre> shoppingCartPre) {
        showLoading();
        MutableLiveData<Boolean> shoppingCartPreMutableLiveData = new MutableLiveData<>();
        api.addShopCart(shoppingCartPre)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseViewModel.BaseObserver<Long>() {

                    @Override
                    public void onRequestSuccess(BaseResult<Long> data) {

                        closeLoading();
                        ToastUtils.showToast(data.getMsg());
                        if (data.isSuccess()) {
                            shoppingCartPreMutableLiveData.setValue(true);
                        }
                    }
                });
        return shoppingCartPreMutableLiveData;
    }


    /**
     * Loads one page of cart groups, sending the current user's id as buyerId.
     */
    public MutableLiveData<List<ShopCartItemGroup>> shopCartList(int pageIndex, int pageSize, boolean showLoading) {
        if (showLoading) {
            showLoading();
        }
        MutableLiveData<List<ShopCartItemGroup>> shoppingCartPreMutableLiveData = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageIndex);
        params.put("pageSize", pageSize);
        params.put("buyerId", getCircleUserID());
        api.shopCartList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseViewModel.BaseObserver<List<ShopCartItemGroup>>() {

                    @Override
                    public void onRequestSuccess(BaseResult<List<ShopCartItemGroup>> data) {

                        closeLoading();
                        if (data.isSuccess()) {
                            // The result is published as it arrives, so an empty or null list
                            // reaches observers.
                            shoppingCartPreMutableLiveData.setValue(data.getResult());
                        } else {
                            ToastUtils.showToast(data.getMsg());
                            // A rejected reply is routed through onRequestFail with a null
                            // throwable, so the same cleanup as a failed request runs.
                            onRequestFail(null);
                        }
                    }

                    @Override
                    public void onRequestFail(Throwable throwable) {
                        super.onRequestFail(throwable);
                       // Only when the bound activity is TrainShopCartListActivity is
                       // finishRequest called on it; other activities get no such call.
                       if (getActivity()!= null && getActivity() instanceof TrainShopCartListActivity){
                           ((TrainShopCartListActivity)getActivity()).finishRequest();
                       }
                    }
                });
        return shoppingCartPreMutableLiveData;
    }


    /**
     * Deletes cart entries. idList is sent as a single ids string, and the server message is shown
     * for either outcome.
     */
    public MutableLiveData<Boolean> delShopCart(String idList) {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("ids", idList);
        MutableLiveData<Boolean> shoppingCartPreMutableLiveData = new MutableLiveData<>();
        api.delShopCart(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseViewModel.BaseObserver<Long>() {

                    @Override
                    public void onRequestSuccess(BaseResult<Long> data) {
                        closeLoading();
                        ToastUtils.showToast(data.getMsg());
                        if (data.isSuccess()) {
                            shoppingCartPreMutableLiveData.setValue(true);
                        }
                    }
                });
        return shoppingCartPreMutableLiveData;
    }
}

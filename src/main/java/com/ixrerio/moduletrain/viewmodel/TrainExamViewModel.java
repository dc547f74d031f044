/*
 * Loads training score statistics, chapter study progress, course play lists and exam questions,
 * and submits exam answers, all through one TrainExamApi proxy built by RetrofitFactory. Each
 * public method builds its request parameters and subscribes with the request on the io scheduler
 * and the result on the Android main thread, so setValue is called on the main thread. It then
 * returns a new MutableLiveData at once. The LiveData gets a value only when the result reports
 * success; otherwise the server message is shown as a toast and the LiveData stays empty. Every
 * method except getTrainScoreData calls showLoading before the request and closeLoading in the
 * success callback.
 */
package com.ixrerio.moduletrain.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.http.RetrofitFactory;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduletrain.exam.model.ExamQuestion;
import com.ixrerio.moduletrain.exam.model.ExamREQ;
import com.ixrerio.moduletrain.model.CourseChapterDTO;
import com.ixrerio.moduletrain.model.TrainScoreData;
import com.ixrerio.moduletrain.viewmodel.api.TrainExamApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared base for the exam screens; inherits showLoading, closeLoading, the login checks and
 * BaseObserver from BaseViewModel.
 */
public class TrainExamViewModel extends BaseViewModel {
    /**
     * Created once in the constructor and reused by every request method.
     */
    private TrainExamApi api;

    public TrainExamViewModel() {
        api = RetrofitFactory.getApiRetrofit().create(TrainExamApi.class);
    }

    /**
     * 获取成绩统计数据
     */
    public MutableLiveData<TrainScoreData> getTrainScoreData(long classId) {
        // The map's entries become GET query parameters for the score-statistics request.
        Map<String, Object> map = new HashMap<>();
        map.put("classId", classId);

        //登录就传userId
        if (BaseViewModel.islogin()) {
            // Anonymous users send only classId, so the server gets no user to score against.
            map.put("userId", BaseViewModel.getCircleUserID());
        }

        // A new LiveData per call, so an observer attached to an earlier call's LiveData never
        // sees this result.
        MutableLiveData<TrainScoreData> liveData = new MutableLiveData<TrainScoreData>();
        // The request runs off the main thread, and the callback comes back to the main thread so
        // setValue may be used instead of postValue.
        api.getTrainScoreData(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TrainScoreData>() {
                    @Override
                    public void onRequestSuccess(BaseResult<TrainScoreData> result) {
                        // On failure no value is set, and observers of this LiveData get no
                        // callback at all.
                        if (result.isSuccess()) {
                            TrainScoreData data = result.getResult();
                            liveData.setValue(data);
                        } else {
                            ToastUtils.showToast(result.getMsg());
                        }
                    }
                });
        return liveData;
    }

    /**
     * 获取学习进度
     */
    public MutableLiveData<List<CourseChapterDTO>> getTrainCourseChapterProgressData(long id, long classId) {
        // Unlike getTrainScoreData, this request shows the loading indicator, which the success
        // callback dismisses.
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("classId", classId);

        //登录就传userId
        if (BaseViewModel.islogin()) {
            map.put("userId", BaseViewModel.getCircleUserID());
        }

        MutableLiveData<List<CourseChapterDTO>> liveData = new MutableLiveData<List<CourseChapterDTO>>();
        api.getTrainCourseChapterProgressData(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CourseChapterDTO>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<CourseChapterDTO>> result) {
                        // Closed before the success check so the indicator goes away whether the
                        // result succeeded or not.
                        closeLoading();
                        if (result.isSuccess()) {
                            List<CourseChapterDTO> data = result.getResult();
                            liveData.setValue(data);
                        } else {
                            ToastUtils.showToast(result.getMsg());
                        }
                    }
                });
        return liveData;
    }

    /**
     * 获取播放列表
     */
    public MutableLiveData<List<CourseChapterDTO>> getTrainCoursePlayList(long id, long classId) {
        // Same parameters as the progress request, but these are sent to the play-list path on the
        // API.
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("classId", classId);
        //登录就传userId
        if (BaseViewModel.islogin()) {
            map.put("userId", BaseViewModel.getCircleUserID());
        }

        MutableLiveData<List<CourseChapterDTO>> liveData = new MutableLiveData<List<CourseChapterDTO>>();
        api.getTrainCoursePlayList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CourseChapterDTO>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<CourseChapterDTO>> result) {
                        // Dismissed before the success check, so a failed result still hides the
                        // indicator.
                        closeLoading();
                        if (result.isSuccess()) {
                            List<CourseChapterDTO> data = result.getResult();
                            liveData.setValue(data);
                        } else {
                            ToastUtils.showToast(result.getMsg());
                        }
                    }
                });
        return liveData;
    }

    /**
     * 获取试题内容
     */
    public MutableLiveData<List<ExamQuestion>> getKSRecord(Map<String, Object> map) {
        // The caller's map is sent unchanged as query parameters, unlike getKSItem, which passes
        // it through ComUtil.fitRequestParams first.
        showLoading();

        MutableLiveData<List<ExamQuestion>> liveData = new MutableLiveData<List<ExamQuestion>>();
        api.getKSRecord(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ExamQuestion>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<ExamQuestion>> result) {
                        closeLoading();
                        if (result.isSuccess()) {
                            List<ExamQuestion> data = result.getResult();
                            liveData.setValue(data);
                        } else {
                            ToastUtils.showToast(result.getMsg());
                        }
                    }
                });
        return liveData;
    }

    /**
     * Fetches one question by POSTing the adjusted map as the request body instead of as query
     * parameters.
     */
    public MutableLiveData<ExamQuestion> getKSItem(Map<String, Object> map) {
        showLoading();

        MutableLiveData<ExamQuestion> liveData = new MutableLiveData<ExamQuestion>();
        api.getKSItem(ComUtil.fitRequestParams(map)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ExamQuestion>() {
                    @Override
                    public void onRequestSuccess(BaseResult<ExamQuestion> result) {
                        closeLoading();
                        if (result.isSuccess()) {
                            ExamQuestion data = result.getResult();
                            liveData.setValue(data);
                        } else {
                            ToastUtils.showToast(result.getMsg());
                        }
                    }
                });
        return liveData;
    }


    /**
     * 提交考试信息
     */
    public MutableLiveData<String> submitExam(ExamREQ examREQ) {
        // Both the clone path and the fallback path fill this same LiveData, so the caller gets
        // one result either way.
        MutableLiveData<String> liveData = new MutableLiveData<String>();
        try{
            // Works on a copy so that setting allQuestion and xStudentAnswerLocalCache to null
            // leaves those fields set on the caller's ExamREQ.
            ExamREQ clone = (ExamREQ) examREQ.clone();
            clone.allQuestion = null;
            clone.xStudentAnswerLocalCache = null;
            // Called only after the clone succeeds; if clone throws, the catch block shows the
            // indicator itself, so it is shown once on either path.
            showLoading();
            Map<String, Object> map = ComUtil.toJSONObjectWithOutNUll(clone);
            api.submitExam(ComUtil.fitRequestParams(map)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onRequestSuccess(BaseResult<String> result) {
                            closeLoading();
                            // Success needs both the result flag and a result string equal to
                            // "200"; the LiveData then gets the message, not the result, e.g.
                            // result "200" with msg "ok" posts "ok".
                            if (result.isSuccess() && "200".equals(result.getResult())) {
                                liveData.setValue(result.getMsg());
                            } else {
                                ToastUtils.showToast(result.getMsg());
                            }
                        }
                    });
        } catch (CloneNotSupportedException e) {
            // Fallback when cloning is refused: the original ExamREQ is converted as is, so
            // allQuestion and xStudentAnswerLocalCache are not cleared first.
            e.printStackTrace();
            showLoading();
            Map<String, Object> map = ComUtil.toJSONObjectWithOutNUll(examREQ);
            api.submitExam(ComUtil.fitRequestParams(map)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onRequestSuccess(BaseResult<String> result) {
                            closeLoading();
                            if (result.isSuccess() && "200".equals(result.getResult())) {
                                liveData.setValue(result.getMsg());
                            } else {
                                ToastUtils.showToast(result.getMsg());
                            }
                        }
                    });
        }
        // Returns before the request finishes; the value arrives later through the subscription.
        return liveData;
    }


}

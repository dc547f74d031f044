/*
 * Wraps the resume, interview, attachment and training-student endpoints of ResumeApi in a view
 * model, and adds static helpers that turn dictionary values into display labels. Each request
 * method builds a body from its arguments or a model object and subscribes on Schedulers.io(). It
 * observes on the Android main thread and returns a new MutableLiveData, which the success
 * callback fills. getAllResumeInfo and getResumeList normalise the resumes they receive and write
 * the first one into the static copy LiveData. getBaseInfoForCopy, getResumeBatchInfo,
 * getResultIntentions and getSelfIntentions build on those two loads through observeForever.
 * getSelfIntentions also keeps the sorted job intentions in a local MMKVUtils cache keyed per
 * user.
 */
package com.ixrerio.modulecommon.resume;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.chat.model.JobInterview;
import com.ixrerio.modulecommon.http.RetrofitFactory;
import com.ixrerio.modulecommon.job.JobPost;
import com.ixrerio.modulecommon.job.ResumeAndJobData;
import com.ixrerio.modulecommon.job.ResumeMain;
import com.ixrerio.modulecommon.job.ResumeRankData;
import com.ixrerio.modulecommon.resume.model.CourseStudentInfo;
import com.ixrerio.modulecommon.resume.model.CourseStudentInfoVo;
import com.ixrerio.modulecommon.resume.model.JobsTag;
import com.ixrerio.modulecommon.resume.model.ResumeBaseInfo;
import com.ixrerio.modulecommon.resume.model.ResumeCheckInfo;
import com.ixrerio.modulecommon.resume.model.ResumeDetail;
import com.ixrerio.modulecommon.resume.model.ResumeEduExp;
import com.ixrerio.modulecommon.resume.model.ResumeFile;
import com.ixrerio.modulecommon.resume.model.ResumeFileSource;
import com.ixrerio.modulecommon.resume.model.ResumeJobIntention;
import com.ixrerio.modulecommon.resume.model.ResumeSelf;
import com.ixrerio.modulecommon.resume.model.ResumeTrainExp;
import com.ixrerio.modulecommon.resume.model.ResumeWorkExp;
import com.ixrerio.modulecommon.resume.model.TrainClassResumeInfo;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulejob.recruit.InterviewInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * In most request methods a failed BaseResult only shows its msg as a toast and leaves the
 * returned LiveData without a value, so observers get nothing. The exceptions are
 * agreeOrDisAgreeMeet, refreshResume2Library, toggleCollectResume, the save methods that emit
 * isSuccess(), and the resume-file save methods, which emit false or the raw data.
 */
public class ResumeViewModel extends BaseViewModel {

    /**
     * Created once per view model instance; every request below goes through this proxy.
     */
    protected ResumeApi resumeApi = RetrofitFactory.getApiRetrofit().create(ResumeApi.class);

    // 最近一次加载到的第一份简历
    public static MutableLiveData<ResumeDetail> copy = new MutableLiveData<>();

    /**
     * Answers an interview invitation by its id and emits true or false. It is one of the few
     * methods here that also emits on failure, so a caller can restore its UI state.
     */
    public MutableLiveData<Boolean> agreeOrDisAgreeMeet(Long id,boolean agree) {
        showLoading();
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        Map<String,Object> map = new HashMap<>();
        map.put("id",id);
        // The body carries interviewStatus 2 when agree is true and 3 otherwise; for example
        // agree=false sends {id, interviewStatus: 3}.
        if(agree){
            map.put("interviewStatus",2);
        }else {
            map.put("interviewStatus",3);
        }


        resumeApi.agreeOrDisAgreeMeet(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onRequestSuccess(BaseResult<String> data) {
                        closeLoading();

                        // On failure the server message is shown and false is emitted, so the
                        // observer always receives exactly one value per successful response.
                        if(data.isSuccess()){
                            result.setValue(true);
                        }else {
                            ToastUtils.showToast(data.getMsg());
                            result.setValue(false);
                        }

                    }
                });
        return result;
    }

    /**
     * Sends the JobInterview converted by ComUtil.toJSONObjectWithOutNUll and emits the
     * JobInterview the server returns. On failure nothing is emitted.
     */
    public MutableLiveData<JobInterview> newInterviewMeet(JobInterview jobInterview) {
        showLoading();
        MutableLiveData<JobInterview> result = new MutableLiveData<>();
        resumeApi.newInterviewMeet(ComUtil.toJSONObjectWithOutNUll(jobInterview)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<JobInterview>() {
                    @Override
                    public void onRequestSuccess(BaseResult<JobInterview> data) {
                        closeLoading();
                        if(data.isSuccess()){
                            result.setValue(data.getData());
                        }else {
                            ToastUtils.showToast(data.getMsg());
                        }
                    }
                });
        return result;
    }

    /**
     * Adds a tag and signals completion only. The tag list in the response is not passed on.
     */
    public MutableLiveData<String> addCanUseJobsTag(JobsTag jobsTag) {
        showLoading();
        MutableLiveData<String> result = new MutableLiveData<>();

        resumeApi.addCanUseJobsTag(ComUtil.toJSONObjectWithOutNUll(jobsTag)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<JobsTag>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<JobsTag>> data) {
                        closeLoading();
                        if(data.isSuccess()){
                            // The empty string is only a "done" signal for observers; its content
                            // carries no meaning.
                            result.setValue("");
                        }else {
                            ToastUtils.showToast(data.getMsg());
                        }
                    }
                });
        return result;
    }

    /**
     * Searches tags by text among the given tag ids. It shows no loading indicator and closes
     * none.
     */
    public MutableLiveData<List<JobsTag>> findCanUseJobsTag(List<String> canUseTagIds, String tagText) {
        MutableLiveData<List<JobsTag>> result = new MutableLiveData<>();

        // The ids are sent as one comma-separated string, for example ["3","7"] becomes "3,7".
        resumeApi.findCanUseJobsTag(TextUtils.join(",",canUseTagIds),tagText).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<JobsTag>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<JobsTag>> data) {
                        if(data.isSuccess()){
                            result.setValue(data.getData());
                        }else {
                            ToastUtils.showToast(data.getMsg());
                        }
                    }
                });
        return result;
    }

    /**
     * Asks the server to refresh the resume identified by the intention's resumeCode. It emits
     * isSuccess() and always toasts the server message, whether the call succeeded or not.
     */
    public MutableLiveData<Boolean> refreshResume2Library(ResumeJobIntention intention) {
        showLoading();
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        // The resumeCode is turned into text by string concatenation before it is passed to the
        // API.
        resumeApi.refreshResume2Library(intention.resumeCode+"").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onRequestSuccess(BaseResult<String> data) {
                        closeLoading();
                        ToastUtils.showToast(data.getMsg());
                        result.setValue(data.isSuccess());

                    }
                });
        return result;
    }


    /**
     * Sends the whole ResumeJobIntention as the request argument and emits the ranking data on
     * success.
     */
    public MutableLiveData<ResumeRankData> getResumeRankList(ResumeJobIntention jobIntention) {
        MutableLiveData<ResumeRankData> banners = new MutableLiveData<>();
        showLoading();
        resumeApi.getResumeRankList(jobIntention).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResumeRankData>() {
                    @Override
                    public void onRequestSuccess(BaseResult<ResumeRankData> data) {
                        closeLoading();
                        if(data.isSuccess()){
                            banners.setValue(data.getData());
                        }else {
                            ToastUtils.showToast(data.getMsg());
                        }
                    }
                });
        return banners;
    }

    /**
     * Loads the resume data tied to a training class id.
     */
    public MutableLiveData<TrainClassResumeInfo> getResumeInfoForClass(String classId) {
        String id = classId;
        // A null or empty class id is replaced by the literal text "null", so the map always holds
        // an id entry; for example "" is sent as id="null".
        if(TextUtils.isEmpty(id)) {
            id = "null";
        }
        showLoading();
        MutableLiveData<TrainClassResumeInfo> resumeInfoMutableLiveData = new MutableLiveData<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);

        resumeApi.getResumeInfoForClass(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TrainClassResumeInfo>() {
                    @Override
                    public void onRequestSuccess(BaseResult<TrainClassResumeInfo> data) {
                        closeLoading();
                        if(data.isSuccess()){
                            TrainClassResumeInfo baseData = data.getData();
                            resumeInfoMutableLiveData.setValue(baseData);
                        }else {
                            ToastUtils.showToast(data.getMsg());
                        }
                    }
                });

        return resumeInfoMutableLiveData;
    }

    /**
     * Merges all of the user's resumes into one ResumeDetail: the first resume, with the
     * intentions of every later resume appended to its own intentions list. It emits null when the
     * load returns an empty list.
     */
    public MutableLiveData<ResumeDetail> getResumeBatchInfo() {
        MutableLiveData<ResumeDetail> resumeInfoMutableLiveData = new MutableLiveData<>();
        getAllResumeInfo(true).observeForever(new Observer<List<ResumeDetail>>() {
            @Override
            public void onChanged(List<ResumeDetail> baseData) {
                ResumeDetail info = null;
                // getAllResumeInfo emits an empty list when the server has no resumes, and that
                // case ends here as a null value.
                if(baseData == null || baseData.size() == 0) {
                    resumeInfoMutableLiveData.setValue(info);
                    return;
                }
                // The first element becomes the result, and only the intentions of the others are
                // taken. Their other sections such as works or educations are not merged.
                for (ResumeDetail e: baseData) {
                    if(info == null){
                        info = e;
                    }else {
                        // info.intentions cannot be null here, because getAllResumeInfo replaces a
                        // null list with an empty one. The first element is the same object that
                        // getAllResumeInfo posts into copy, so appending here also changes the
                        // intentions seen through copy.
                        if(e.intentions!=null){
                            info.intentions.addAll(e.intentions);
                        }
                    }
                }
                resumeInfoMutableLiveData.setValue(info);
            }
        });

        return resumeInfoMutableLiveData;
    }



    /**
     * Returns five characters, each a decimal digit drawn independently, so leading zeros and
     * repeats are possible, for example "04409".
     */
    public static String random5(){
        String ALPHABET = "0123456789";
        Random r=new Random();
        String digits = "";
        for(int i=0;i<5;i++){
            // r.nextInt(10) picks an index 0 to 9 into ALPHABET, so each character is one digit.
            digits += ALPHABET.charAt(r.nextInt(ALPHABET.length()));
        }
        return  digits;
    }
    /**
     * Turns createOrderNumber() into a Long and falls back to 0 when parsing throws.
     */
    public Long resumeCode(){
        try {
            // The pattern yyyyMMddHHmmss has 14 characters and random5 adds 5, giving 19 digits.
            // That fits in a long while the leading digits stay below those of Long.MAX_VALUE
            // (9223...).
            return Long.parseLong(createOrderNumber());
        }catch (Exception e){
            e.printStackTrace();
        }
        // 0L is the fallback callers receive when parsing fails; the exception is only printed.
        return 0L;
    }
    /**
     * 创建一个临时订单号
     */

    public static String createOrderNumber(){
        //以当前日期+随机数来生成。
        return DateUtil.date2str(new Date(),"yyyyMMddHHmmss")+random5();//只需5位
    }
    /**
     * Returns the shared static copy at once. When it holds no value yet or
     * ResumeDetail.isComplete rejects it, a full getAllResumeInfo(true) load is started. That load
     * later sets copy, so callers should observe the returned LiveData rather than read it
     * immediately.
     */
    public MutableLiveData<ResumeDetail> getBaseInfoForCopy() {
        // The check is evaluated against the current value. A load already in flight is not
        // detected, so two quick calls each start a request.
        if(copy.getValue() == null || !ResumeDetail.isComplete(copy.getValue())) {
            getAllResumeInfo(true);
        }
        return copy;
    }

    /**
     * Fetches one resume by its code and emits it unchanged. None of the normalisation done in
     * getResumeList is applied to it.
     */
    public MutableLiveData<ResumeDetail> getResumeDetailByResumeCode(Long resumeCode) {
        MutableLiveData<ResumeDetail> banners = new MutableLiveData<>();
        resumeApi.getResumeDetailByResumeCode(resumeCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResumeDetail>() {
                    @Override
                    public void onRequestSuccess(BaseResult<ResumeDetail> data) {
                        closeLoading();
                        if(data.isSuccess()){
                            banners.setValue(data.getData());
                        }else {
                            ToastUtils.showToast(data.getMsg());
                        }

                    }
                });
        return banners;
    }

    /**
     * Sends the InterviewInfo as a map and emits the combined resume and job data on success.
     */
    public MutableLiveData<ResumeAndJobData> getResumeDetailByInterviewInfo(InterviewInfo interviewInfo) {
        MutableLiveData<ResumeAndJobData> banners = new MutableLiveData<>();
        resumeApi.getResumeDetailByInterviewInfo(ComUtil.toJSONObjectWithOutNUll(interviewInfo)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResumeAndJobData>() {
                    @Override
                    public void onRequestSuccess(BaseResult<ResumeAndJobData> data) {
                        closeLoading();
                        if(data.isSuccess()){
                            banners.setValue(data.getData());
                        }else {
                            ToastUtils.showToast(data.getMsg());
                        }

                    }
                });
        return banners;
    }

    /**
     * @return 返回 邀请成功后生成的简历ID
     */
    public MutableLiveData<String> hrInviteUserNewResume(Long userId, Long jobId) {
        MutableLiveData<String> result = new MutableLiveData<>();
        // Only a user for whom isHr() is true sends the request. Otherwise the empty LiveData is
        // returned and never receives a value.
        if(!isHr()) {
            return result;
        }
        Map<String,Object> map = new HashMap<>();
        map.put("jobId",jobId);
        map.put("userId",userId);
        // The current user's id from getCircleUserID() goes in as hrId alongside the target user
        // and job.
        map.put("hrId",getCircleUserID());
        resumeApi.hrInviteUserNewResume(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onRequestSuccess(BaseResult<String> data) {
                        closeLoading();
                        ToastUtils.showToast(data.getMsg());
                        // The new resume id is emitted only when the call succeeds and the id text
                        // is non-empty, so observers never receive an empty id.
                        if(data.isSuccess() && !TextUtils.isEmpty(data.getData())) {
                            result.setValue(data.getData());
                        }

                    }
                });
        return result;
    }

    /**
     * Loads the resume and job pairing for a user, resume and job, plus the current user's id as
     * sysUserId.
     */
    public MutableLiveData<ResumeAndJobData> getResumeAndJobData(Long userId,Long resumeCode, Long jobId) {
        MutableLiveData<ResumeAndJobData> banners = new MutableLiveData<>();
        Map<String,Object> map = new HashMap<>();
        // The job id is sent under the key "jobsId", which differs from the "jobId" key used by
        // getResumeList and hrInviteUserNewResume.
        map.put("jobsId",jobId);
        map.put("resumeCode",resumeCode);
        map.put("userId",userId);
        map.put("sysUserId",getCircleUserID());

        resumeApi.getResumeAndJobData(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResumeAndJobData>() {
                    @Override
                    public void onRequestSuccess(BaseResult<ResumeAndJobData> data) {
                        closeLoading();
                        if(data.isSuccess()){
                            banners.setValue(data.getData());
                        }else {
                            ToastUtils.showToast(data.getMsg());
                        }

                    }
                });
        return banners;
    }

    /**
     * Loads the resumes of a given user, optionally narrowed to a job, and normalises every resume
     * before emitting. It applies the same steps as getAllResumeInfo and also updates the static
     * copy.
     */
    public MutableLiveData<List<ResumeDetail>> getResumeList(Long userId, Long jobId, boolean loading) {
        if(loading) {
            showLoading();
        }
        MutableLiveData<List<ResumeDetail>> resumeInfoMutableLiveData = new MutableLiveData<>();
        Map<String,Object> param = new HashMap<>();
        param.put("userId",userId);
        // jobId is optional: when it is null the key is left out instead of being sent as null.
        if(jobId != null) {
            param.put("jobId",jobId);
        }
        resumeApi.getResumeList(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ResumeDetail>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<ResumeDetail>> data) {
                        closeLoading();
                        if(data.isSuccess()){
                            List<ResumeDetail> baseData = null;
                            // An empty or missing list emits a new empty ArrayList and resets copy
                            // to a blank ResumeDetail. Both use setValue, so both take effect
                            // synchronously on the main thread.
                            if(data.getData() == null || data.getData().size() == 0) {
                                resumeInfoMutableLiveData.setValue(new ArrayList<>());
                                copy.setValue(new ResumeDetail());
                                return;
                            }
                            baseData = data.getData();
                            // The loop changes the response objects in place: each child record
                            // gets its parent's resumeCode, and every null section list becomes an
                            // empty list. Later code such as getResumeBatchInfo and
                            // getResultIntentions relies on those lists being non-null.
                            for (ResumeDetail e: baseData) {

                                if(e.basic!=null){
                                    for (ResumeBaseInfo baseItem:e.basic) {
                                        baseItem.resumeCode = e.resumeCode;
                                    }

                                }else {
                                    e.basic = new ArrayList<>();
                                }
                                if(e.intentions!=null){
                                    for (ResumeJobIntention intentionItem:e.intentions) {
                                        intentionItem.resumeCode = e.resumeCode;
                                        // A salaryEnd equal to 100000000 is replaced by 0; any
                                        // other value is kept as received.
                                        if((intentionItem.salaryEnd)== 100000000){
                                            intentionItem.salaryEnd = 0;
                                        }
                                    }
                                }else {
                                    e.intentions = new ArrayList<>();
                                }
                                if(e.educations!=null){
                                    // An explicit Iterator is used because iterator.remove() is
                                    // the only way to drop elements during the loop. Removing
                                    // through the list inside a for-each would throw
                                    // ConcurrentModificationException.
                                    Iterator<ResumeEduExp> iterator =  e.educations.iterator();
                                    while (iterator.hasNext()) {
                                        ResumeEduExp next = iterator.next();
                                        // Entries that ResumeEduExp.isComplete rejects are removed
                                        // from the list before any of their fields are touched, so
                                        // the date checks below only run on kept entries.
                                        if(!ResumeEduExp.isComplete(next)){
                                            iterator.remove();
                                            continue;
                                        }
                                        next.resumeCode = e.resumeCode;
                                        // Start or end dates whose text contains "3000" are
                                        // replaced by the display text "至今". For example an
                                        // endDate holding "3000" anywhere becomes "至今", and a date
                                        // without it is left as is.
                                        if(next.startDate.contains("3000")) {
                                            next.startDate = "至今";
                                        }
                                        if(next.endDate.contains("3000")) {
                                            next.endDate = "至今";
                                        }
                                    }
                                }else {
                                    e.educations = new ArrayList<>();
                                }
                                if(e.trains!=null){
                                    Iterator<ResumeTrainExp> iterator =  e.trains.iterator();
                                    while (iterator.hasNext()) {
                                        ResumeTrainExp next = iterator.next();
                                        if(!ResumeTrainExp.isComplete(next)){
                                            iterator.remove();
                                            continue;
                                        }
                                        next.resumeCode = e.resumeCode;
                                        if(next.startDate.contains("3000")) {
                                            next.startDate = "至今";
                                        }
                                        if(next.endDate.contains("3000")) {
                                            next.endDate = "至今";
                                        }
                                    }

                                }else {
                                    e.trains = new ArrayList<>();
                                }
                                if(e.works!=null){
                                    Iterator<ResumeWorkExp> iterator =  e.works.iterator();
                                    while (iterator.hasNext()) {
                                        ResumeWorkExp next = iterator.next();
                                        if(!ResumeWorkExp.isComplete(next)){
                                            iterator.remove();
                                            continue;
                                        }
                                        next.resumeCode = e.resumeCode;
                                        if(next.startDate.contains("3000")) {
                                            next.startDate = "至今";
                                        }
                                        if(next.endDate.contains("3000")) {
                                            next.endDate = "至今";
                                        }
                                    }
                                }else {
                                    e.works = new ArrayList<>();
                                }
                                if(e.self!=null){
                                    for (ResumeSelf selfItem:e.self) {
                                        selfItem.resumeCode = e.resumeCode;
                                    }

                                }else {
                                    e.self = new ArrayList<>();
                                }

                            }
                            // copy receives the first resume through postValue, which is queued on
                            // the main thread. The list setValue on the next line is therefore
                            // delivered before copy changes.
                            copy.postValue(baseData.get(0));
                            resumeInfoMutableLiveData.setValue(baseData);
                        }else {
                            ToastUtils.showToast(data.getMsg());
                        }
                    }
                });
        return resumeInfoMutableLiveData;
    }


    /**
     * Loads every resume of the current user without parameters. It normalises each resume the
     * same way getResumeList does: it stamps resumeCode on children, turns null lists into empty
     * ones, drops incomplete education, training and work entries, and maps dates containing
     * "3000" to "至今".
     */
    public MutableLiveData<List<ResumeDetail>> getAllResumeInfo(boolean loading) {
        if(loading) {
            showLoading();
        }
        MutableLiveData<List<ResumeDetail>> resumeInfoMutableLiveData = new MutableLiveData<>();
        resumeApi.getAllResumeInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ResumeDetail>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<ResumeDetail>> data) {
                        closeLoading();
                        if(data.isSuccess()){
                            List<ResumeDetail> baseData = null;
                            // With no resumes the list observers get an empty list and copy is set
                            // to a blank ResumeDetail. getBaseInfoForCopy treats such a value
                            // according to ResumeDetail.isComplete.
                            if(data.getData() == null || data.getData().size() == 0) {
                                resumeInfoMutableLiveData.setValue(new ArrayList<>());
                                copy.setValue(new ResumeDetail());
                                return;
                            }
                            baseData = data.getData();
                            for (ResumeDetail e: baseData) {

                                if(e.basic!=null){
                                    for (ResumeBaseInfo baseItem:e.basic) {
                                        baseItem.resumeCode = e.resumeCode;
                                    }

                                }else {
                                    e.basic = new ArrayList<>();
                                }
                                if(e.intentions!=null){
                                    for (ResumeJobIntention intentionItem:e.intentions) {
                                        intentionItem.resumeCode = e.resumeCode;
                                        if((intentionItem.salaryEnd)== 100000000){
                                            intentionItem.salaryEnd = 0;
                                        }
                                    }
                                }else {
                                    e.intentions = new ArrayList<>();
                                }
                                if(e.educations!=null){
                                    Iterator<ResumeEduExp> iterator =  e.educations.iterator();
                                    while (iterator.hasNext()) {
                                        ResumeEduExp next = iterator.next();
                                        if(!ResumeEduExp.isComplete(next)){
                                            iterator.remove();
                                            continue;
                                        }
                                        next.resumeCode = e.resumeCode;
                                        if(next.startDate.contains("3000")) {
                                            next.startDate = "至今";
                                        }
                                        if(next.endDate.contains("3000")) {
                                            next.endDate = "至今";
                                        }
                                    }
                                }else {
                                    e.educations = new ArrayList<>();
                                }
                                if(e.trains!=null){
                                    Iterator<ResumeTrainExp> iterator =  e.trains.iterator();
                                    while (iterator.hasNext()) {
                                        ResumeTrainExp next = iterator.next();
                                        if(!ResumeTrainExp.isComplete(next)){
                                            iterator.remove();
                                            continue;
                                        }
                                        next.resumeCode = e.resumeCode;
                                        if(next.startDate.contains("3000")) {
                                            next.startDate = "至今";
                                        }
                                        if(next.endDate.contains("3000")) {
                                            next.endDate = "至今";
                                        }
                                    }

                                }else {
                                    e.trains = new ArrayList<>();
                                }
                                if(e.works!=null){
                                    Iterator<ResumeWorkExp> iterator =  e.works.iterator();
                                    while (iterator.hasNext()) {
                                        ResumeWorkExp next = iterator.next();
                                        if(!ResumeWorkExp.isComplete(next)){
                                            iterator.remove();
                                            continue;
                                        }
                                        next.resumeCode = e.resumeCode;
                                        if(next.startDate.contains("3000")) {
                                            next.startDate = "至今";
                                        }
                                        if(next.endDate.contains("3000")) {
                                            next.endDate = "至今";
                                        }
                                    }
                                }else {
                                    e.works = new ArrayList<>();
                                }
                                if(e.self!=null){
                                    for (ResumeSelf selfItem:e.self) {
                                        selfItem.resumeCode = e.resumeCode;
                                    }

                                }else {
                                    e.self = new ArrayList<>();
                                }

                            }
                            // The same element stays reachable through copy and through the
                            // emitted list, so later changes to it by observers are visible
                            // through both.
                            copy.postValue(baseData.get(0));
                            resumeInfoMutableLiveData.setValue(baseData);
                        }else {
                            ToastUtils.showToast(data.getMsg());
                        }
                    }
                });
        return resumeInfoMutableLiveData;
    }


    /**
     * Base key under which the sorted job intentions are cached by getSelfIntentions.
     */
    private static String jobIntentionsHistory = "jobIntentionsHistory";
    /**
     * Builds the cache key per account: when logged in, the user id is appended, for example user
     * 42 gives "jobIntentionsHistory-42". When logged out, the bare base key is used, so cached
     * data of different accounts stays apart.
     */
    private static String getJobIntentionsHistory(){
        if(islogin()) {
            return jobIntentionsHistory+"-"+getCircleUserID();
        } else {
            return jobIntentionsHistory;
        }
    }

    /**
     * Flattens the intentions of every resume returned by getResumeList into one list, ordered by
     * sortIntentions.
     */
    public MutableLiveData<List<ResumeJobIntention>> getResultIntentions(Long userId, Long jobId) {
        MutableLiveData<List<ResumeJobIntention>> listMutableLiveData = new MutableLiveData<>();
        getResumeList(userId,jobId,true).observeForever(new Observer<List<ResumeDetail>>() {
            @Override
            public void onChanged(List<ResumeDetail> resumeDetails) {
                List<ResumeJobIntention> all = new ArrayList<>();
                if(resumeDetails!=null && resumeDetails.size()>0) {
                    for (ResumeDetail e : resumeDetails) {
                        if(e.intentions!=null){
                            for (ResumeJobIntention item:e.intentions) {
                                if(item!=null){
                                    // Each intention is given its parent resume's tagText and
                                    // progress, so a flat intention list can still show the
                                    // resume's own tag and progress.
                                    item.tagText = e.tagText;
                                    item.progress = e.progress;
                                    all.add(item);
                                }
                            }
                        }

                    }

                }
                // sortIntentions also drops any intention whose nature is none of the three known
                // kinds.
                List<ResumeJobIntention> sort = sortIntentions(all);
                listMutableLiveData.setValue(sort);
            }
        });
        return listMutableLiveData;
    }

    /**
     * Emits the user's sorted job intentions, cached copy first and fresh server data afterwards
     * when it differs. When mustLogin is false and no one is logged in, only the cached list is
     * emitted and no request is made.
     */
    public MutableLiveData<List<ResumeJobIntention>> getSelfIntentions(boolean mustLogin) {
        // Starts as an empty list, never null, so the size check in the logged-out branch can call
        // getValue().size() right away.
        MutableLiveData<List<ResumeJobIntention>> jobIntentions = new MutableLiveData<>(new ArrayList<>());
        if(mustLogin || islogin()){
            // The cached list under the current user's key is published before the network load
            // returns, so the screen can show it first.
            jobIntentions.setValue(MMKVUtils.getList(ApplicationProxy.getSelfApplication(),getJobIntentionsHistory(),ResumeJobIntention.class));
            getAllResumeInfo(true).observeForever(new Observer<List<ResumeDetail>>() {
                @Override
                public void onChanged(List<ResumeDetail> resumeDetails) {
                    List<ResumeJobIntention> all = new ArrayList<>();
                    if(resumeDetails!=null && resumeDetails.size()>0) {
                        for (ResumeDetail e : resumeDetails) {
                            if(e.intentions!=null){
                                for (ResumeJobIntention item:e.intentions) {
                                    if(item!=null){
                                        item.tagText = e.tagText;
                                        item.progress = e.progress;
                                        all.add(item);
                                    }
                                }
                            }

                        }

                    }
                    List<ResumeJobIntention> sort = sortIntentions(all);
                    // Only a changed list, as judged by ResumeJobIntention.isSameList, is written
                    // back to the cache and emitted. An unchanged server result causes neither a
                    // cache write nor a second emission.
                    if(!ResumeJobIntention.isSameList(jobIntentions.getValue(),sort)) {
                        MMKVUtils.save(ApplicationProxy.getSelfApplication(),getJobIntentionsHistory(),sort);
                        jobIntentions.setValue(sort);
                    }


                }
            });
        } else {
            // In this branch the value is still the initial empty list, so the condition always
            // holds. Because no user is logged in here, the cache is read from the bare base key.
            if(jobIntentions.getValue().size() == 0) {
                jobIntentions.setValue(MMKVUtils.getList(ApplicationProxy.getSelfApplication(),getJobIntentionsHistory(),ResumeJobIntention.class));
            }
        }
        return jobIntentions;
    }

    /**
     * Working buckets for sortIntentions, one per intention nature. They are instance fields
     * shared between calls and are cleared at the start of each call.
     */
    List<ResumeJobIntention> zzList = new ArrayList<>();
    List<ResumeJobIntention> jzList = new ArrayList<>();
    List<ResumeJobIntention> ywList = new ArrayList<>();
    /**
     * Orders intentions by nature, keeping the original order within each group: "全职" first, then
     * "兼职", then "业务兼单". For example [兼职 A, 全职 B, other C, 业务兼单 D] becomes [B, A, D], and C is
     * left out.
     */
    List<ResumeJobIntention> sortIntentions(List<ResumeJobIntention> intentions)
    {
        List<ResumeJobIntention> result = new ArrayList<>();
        // Clearing first matters because the buckets are fields: without it, items from an earlier
        // call would reappear in this result.
        zzList.clear();jzList.clear();ywList.clear();
        for (ResumeJobIntention e : intentions) {
            if ("全职".equals(e.nature)) {
                zzList.add(e);
            } else if ("兼职".equals(e.nature)) {
                jzList.add(e);
            } else if ("业务兼单".equals(e.nature)) {
                ywList.add(e);
            }
        }
        // The result is a new list, so the next call clearing the buckets does not change lists
        // already returned.
        result.addAll(zzList);result.addAll(jzList);result.addAll(ywList);
        return result;
    }

    /**
     * Records that a resume was viewed. Nothing is returned, and the response only closes the
     * loading indicator.
     */
    public void addLookLog(ResumeMain resumeMain) {
        showLoading();

        resumeApi.addLookLog(ComUtil.toJSONObjectWithOutNUll(resumeMain)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    public void onRequestSuccess(BaseResult<Integer> data) {
                        closeLoading();
                    }
                });
    }

    /**
     * Either only reads whether the resume is collected (onlyQuery) or toggles its collected
     * state, and emits the Integer from the response. Loading is shown and closed only when
     * loading is true.
     */
    public MutableLiveData<Integer> toggleCollectResume(ResumeMain resumeMain, boolean onlyQuery, boolean loading) {
        MutableLiveData<Integer> result = new MutableLiveData<>();

        if(loading) {
            showLoading();
        }
        // The query path sends just resumeCode and recruitersId and returns early without a toast.
        // The toggle path below sends the whole ResumeMain.
        if(onlyQuery) {
            resumeApi.queryIsCollectResume(resumeMain.resumeCode, resumeMain.recruitersId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Integer>() {
                        @Override
                        public void onRequestSuccess(BaseResult<Integer> data) {
                            if(loading) {
                                closeLoading();
                            }
                            // The data is emitted without checking isSuccess(), so observers may
                            // receive null when the call failed.
                            result.setValue(data.getData());

                        }
                    });
            return result;
        }

        Map<String, Object> params = ComUtil.toJSONObjectWithOutNUll(resumeMain);

        resumeApi.toggleCollectResume(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    public void onRequestSuccess(BaseResult<Integer> data) {
                        if(loading) {
                            closeLoading();
                        }
                        // In the toggle path the result is also emitted regardless of isSuccess(),
                        // and the server message is always shown.
                        result.setValue(data.getData());
                        ToastUtils.showToast(data.getMsg());
                    }
                });
        return result;
    }

    /**
     * Queries the resume library with the ResumeMain fields as filters and emits the raw response
     * map, leaving its keys to the caller.
     */
    public MutableLiveData<Map<String,Object>> getResumeLibrary(ResumeMain resumeMain) {
        MutableLiveData<Map<String,Object>> result = new MutableLiveData<>();

        showLoading();
        resumeApi.getResumeLibrary(ComUtil.toJSONObjectWithOutNUll(resumeMain)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Map<String,Object>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<Map<String,Object>> data) {
                        closeLoading();
                        if(data.isSuccess()){
                            Map<String,Object> baseData = data.getData();
                            result.setValue(baseData);
                        }else {
                            ToastUtils.showToast(data.getMsg());
                        }
                    }
                });
        return result;
    }

    /**
     * Creates a new resume from a job intention and emits the check info the server returns.
     */
    public MutableLiveData<ResumeCheckInfo> newResume(ResumeJobIntention jobIntention) {
        MutableLiveData<ResumeCheckInfo> result = new MutableLiveData<>();
        Map<String,Object> param = ComUtil.toJSONObjectWithOutNUll(jobIntention);

        showLoading();
        resumeApi.newResume(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResumeCheckInfo>() {
                    @Override
                    public void onRequestSuccess(BaseResult<ResumeCheckInfo> data) {
                        closeLoading();
                        if(data.isSuccess()){
                            // A successful response without data is treated as a failure: a fixed
                            // toast is shown and nothing is emitted.
                            if(data.getData()==null) {
                                ToastUtils.showToast("获取数据失败！");
                                return;
                            }
                            result.setValue(data.getData());
                        }else {
                            ToastUtils.showToast(data.getMsg());
                        }
                    }
                });

        return result;
    }

    /**
     * Saves a job intention and emits true on success. Failure shows the message and emits
     * nothing.
     */
    public MutableLiveData<Boolean> saveJobIntention(ResumeJobIntention e) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        showLoading();
        resumeApi.updateJobIntention(ComUtil.toJSONObjectWithOutNUll(e)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResumeCheckInfo>() {
                    @Override
                    public void onRequestSuccess(BaseResult<ResumeCheckInfo> data) {
                        closeLoading();
                        if(data.isSuccess()){

                            // The server's id is written back onto the caller's own intention
                            // object before true is emitted.
                            e.id = data.getData().id;
                            result.setValue(true);
                        }else {
                            ToastUtils.showToast(data.getMsg());
                        }
                    }
                });
        return result;
    }


    /**
     * Loads a training student's info. The request is encrypted with CourseStudentInfo.encryptData
     * and the studentInfo in the response is decrypted before it is emitted.
     */
    public MutableLiveData<CourseStudentInfoVo> getCourseStudentInfo(CourseStudentInfo courseStudentInfo) {
        MutableLiveData<CourseStudentInfoVo> result = new MutableLiveData<>();
        showLoading();
        // The return value of encryptData is not used, so it acts on the object the caller passed
        // in, and the request map is built from that object afterwards.
        CourseStudentInfo.encryptData(courseStudentInfo);
        resumeApi.getCourseStudentInfo(ComUtil.toJSONObjectWithOutNUll(courseStudentInfo)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CourseStudentInfoVo>() {
                    @Override
                    public void onRequestSuccess(BaseResult<CourseStudentInfoVo> data) {
                        closeLoading();
                        if(data.isSuccess()){
                            CourseStudentInfoVo baseData = data.getData();
                            // Decryption is skipped when the response data or its studentInfo is
                            // null; the value is still emitted as received.
                            if(baseData!=null && baseData.studentInfo!=null) {
                                CourseStudentInfo.decryptData(baseData.studentInfo);
                            }
                            result.setValue(baseData);
                        }else {
                            ToastUtils.showToast(data.getMsg());
                        }
                    }
                });

        return result;
    }

    /**
     * Saves or edits a training student's info: it encrypts the caller's object, adds classId when
     * it is given, and decrypts the returned studentInfo.
     */
    public MutableLiveData<CourseStudentInfoVo> saveCourseStudentInfo(final CourseStudentInfo baseInfo, Long classId, boolean loading) {
        CourseStudentInfo.encryptData(baseInfo);
        MutableLiveData<CourseStudentInfoVo> result = new MutableLiveData<>();
        Map<String, Object> param = ComUtil.toJSONObjectWithOutNUll(baseInfo);
        // classId is added only when it is non-null and above zero, so both null and 0 leave the
        // key out.
        if (classId != null && classId > 0) {
            param.put("classId",classId);
        }
        if (loading) {
            showLoading();
        }
        resumeApi.saveOrEditCourseStudentInfo(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CourseStudentInfoVo>() {
                    @Override
                    public void onRequestSuccess(BaseResult<CourseStudentInfoVo> data) {
                        // closeLoading runs even when loading was false, and the server message is
                        // always shown.
                        closeLoading();
                        ToastUtils.showToast(data.getMsg());
                        if(data.isSuccess()){
                            CourseStudentInfoVo baseData = data.getData();
                            if(baseData!=null && baseData.studentInfo!=null) {
                                CourseStudentInfo.decryptData(baseData.studentInfo);
                            }
                            result.setValue(baseData);
                        }
                    }
                });
        return result;
    }

    /**
     * Creates the resume's basic info, with an optional positive classId, and emits true on
     * success.
     */
    public MutableLiveData<Boolean> saveResumeBaseInfo(final ResumeBaseInfo baseInfo, Long classId) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        Map<String, Object> param = ComUtil.toJSONObjectWithOutNUll(baseInfo);
        if (classId != null && classId > 0) {
            param.put("classId",classId);
        }
        showLoading();
        resumeApi.createResumeBasicInfo(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResumeCheckInfo>() {
                    @Override
                    public void onRequestSuccess(BaseResult<ResumeCheckInfo> data) {
                        closeLoading();
                        ToastUtils.showToast(data.getMsg());
                        if(data.isSuccess()){
                            // The new id from the response is written back onto the caller's
                            // ResumeBaseInfo.
                            baseInfo.id = data.getData().id;
                            result.setValue(true);
                        }
                    }
                });

        return result;
    }

    /**
     * List form of saveWorkExp: copies the list into an array of the same size so the varargs
     * overload can write ids back into the same objects.
     */
    public MutableLiveData<Boolean> saveWorks(Long resumeCode,List<ResumeWorkExp> model) {
        ResumeWorkExp[] exps = new ResumeWorkExp[model.size()];
        model.toArray(exps);
        return saveWorkExp(resumeCode,exps);
    }
    /**
     * Saves the given work experiences under one resumeCode and emits isSuccess(). On success,
     * each passed object receives the id the server assigned to it.
     */
    public MutableLiveData<Boolean> saveWorkExp(Long resumeCode,ResumeWorkExp... model) {
        Map<String, Object> param = new HashMap<>();
        param.put("resumeCode",resumeCode);
        // The array is placed into the map as is, under "resumeWorkList".
        param.put("resumeWorkList",model);
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        showLoading();
        resumeApi.saveWorks(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResumeCheckInfo>() {
                    @Override
                    public void onRequestSuccess(BaseResult<ResumeCheckInfo> data) {
                        ToastUtils.showToast(data.getMsg());
                        closeLoading();
                        if(data.isSuccess()){
                            //返回的 idList 与传入的参数顺序一一对应
                            for (int i = model.length - 1; i >= 0; i--) {
                                // idList is read by index, so element i of the response belongs to
                                // model[i]. For example, with three entries, model[2] gets
                                // idList.get(2) first and model[0] gets idList.get(0) last.
                                model[i].id = data.getResult().idList.get(i);
                            }
                        }
                        // false is emitted on failure as well, after the server message has been
                        // shown.
                        result.setValue(data.isSuccess());
                    }
                });
        return result;
    }


    /**
     * List form of saveEdus, converting to an array for the varargs overload.
     */
    public MutableLiveData<Boolean> saveEdus(Long resumeCode, List<ResumeEduExp> model) {
        ResumeEduExp[] exps = new ResumeEduExp[model.size()];
        model.toArray(exps);
        return saveEdus(resumeCode,exps);
    }
    /**
     * Saves education entries under "resumeEducationList" and writes the returned ids back by
     * position, like saveWorkExp.
     */
    public MutableLiveData<Boolean> saveEdus(Long resumeCode, ResumeEduExp... model) {
        Map<String, Object> param = new HashMap<>();
        param.put("resumeCode",resumeCode);
        param.put("resumeEducationList",model);
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        showLoading();
        resumeApi.saveEdus(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResumeCheckInfo>() {
                    @Override
                    public void onRequestSuccess(BaseResult<ResumeCheckInfo> data) {
                        ToastUtils.showToast(data.getMsg());
                        closeLoading();
                        if(data.isSuccess()){
                            //返回的 idList 与传入的参数顺序一一对应
                            for (int i = model.length - 1; i >= 0; i--) {
                                // Position i in idList is assigned to model[i], following the
                                // order the entries were sent.
                                model[i].id = data.getResult().idList.get(i);
                            }
                        }
                        result.setValue(data.isSuccess());
                    }
                });
        return result;
    }

    /**
     * List form of saveTrains, converting to an array for the varargs overload.
     */
    public MutableLiveData<Boolean> saveTrains(Long resumeCode,List<ResumeTrainExp> resumeTrainExps) {
        ResumeTrainExp[] exps = new ResumeTrainExp[resumeTrainExps.size()];
        resumeTrainExps.toArray(exps);
        return saveTrains(resumeCode,exps);
    }
    /**
     * Saves training entries under "resumeTrainList". On success it assigns each entry the id at
     * the same position in idList and emits isSuccess().
     */
    public MutableLiveData<Boolean> saveTrains(Long resumeCode,ResumeTrainExp... model) {
        Map<String, Object> param = new HashMap<>();
        param.put("resumeCode",resumeCode);
        param.put("resumeTrainList",model);
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        showLoading();

        resumeApi.saveTrains(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResumeCheckInfo>() {
                    @Override
                    public void onRequestSuccess(BaseResult<ResumeCheckInfo> data) {
                        ToastUtils.showToast(data.getMsg());
                        closeLoading();
                        if(data.isSuccess()){
                            //返回的 idList 与传入的参数顺序一一对应
                            for (int i = model.length - 1; i >= 0; i--) {
                                model[i].id = data.getResult().idList.get(i);
                            }
                        }
                        result.setValue(data.isSuccess());
                    }
                });
        return result;
    }
    /**
     * List form of saveSelfComment, converting to an array for the varargs overload.
     */
    public MutableLiveData<Boolean> saveSelfComment(Long resumeCode,List<ResumeSelf> resumeSelves) {
        ResumeSelf[] exps = new ResumeSelf[resumeSelves.size()];
        resumeSelves.toArray(exps);
        return saveSelfComment(resumeCode,exps);
    }
    /**
     * Saves self-description entries under "resumeSelfList". On success it assigns the returned
     * ids by position, then emits isSuccess().
     */
    public MutableLiveData<Boolean> saveSelfComment(Long resumeCode,ResumeSelf... model) {
        Map<String, Object> param = new HashMap<>();
        param.put("resumeCode",resumeCode);
        param.put("resumeSelfList",model);
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        showLoading();
        resumeApi.saveSelfComment(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResumeCheckInfo>() {
                    @Override
                    public void onRequestSuccess(BaseResult<ResumeCheckInfo> data) {
                        closeLoading();
                        ToastUtils.showToast(data.getMsg());
                        if(data.isSuccess()){
                            //返回的 idList 与传入的参数顺序一一对应
                            for (int i = model.length - 1; i >= 0; i--) {
                                model[i].id = data.getResult().idList.get(i);
                            }
                        }
                        result.setValue(data.isSuccess());
                    }
                });
        return result;
    }


    /**
     * Adds a resume attachment through the same save endpoint that is used for updates and
     * deletes.
     */
    public MutableLiveData<Boolean> addResumeFile(ResumeFile resumeFile) {
        // The id is cleared on the caller's own object, not on a clone, so the request carries no
        // id and the caller's object stays without one afterwards.
        resumeFile.id = null;
        showLoading();
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        resumeApi.saveResumeFile(resumeFile).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onRequestSuccess(BaseResult<String> data) {
                        closeLoading();
                        ToastUtils.showToast(data.getMsg());
                        result.setValue(data.isSuccess());

                    }
                });

        return result;
    }
    /**
     * Updates an attachment through the shared save endpoint and emits isSuccess().
     */
    public MutableLiveData<Boolean> updateResumeFile(ResumeFile resumeFile) {
        showLoading();
        // The request is built from a clone, so nothing done for the request changes the caller's
        // object.
        resumeFile = resumeFile.clone();
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        resumeApi.saveResumeFile(resumeFile).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onRequestSuccess(BaseResult<String> data) {
                        closeLoading();
                        ToastUtils.showToast(data.getMsg());
                        result.setValue(data.isSuccess());

                    }
                });

        return result;
    }

    /**
     * Deletes an attachment by sending a clone of it with delFlag set to 1 through the shared save
     * endpoint.
     */
    public MutableLiveData<Boolean> delResumeFile(ResumeFile resumeFile) {

        resumeFile = resumeFile.clone();
        showLoading();
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        // The flag is set only on the clone, so the caller's ResumeFile keeps its original
        // delFlag.
        resumeFile.delFlag =1;
        resumeApi.saveResumeFile(resumeFile).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onRequestSuccess(BaseResult<String> data) {
                        closeLoading();
                        ToastUtils.showToast(data.getMsg());
                        result.setValue(data.isSuccess());

                    }
                });

        return result;
    }


    /**
     * Loads the current user's attachments and emits them wrapped in a ResumeFileSource.
     */
    public MutableLiveData<ResumeFileSource> getResumeFiles() {
        showLoading();
        MutableLiveData<ResumeFileSource> result = new MutableLiveData<>();
        // Sent as an empty map: this request has no parameters.
        Map<String,Object> params = new HashMap<>();
        resumeApi.getResumeFiles(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ResumeFile>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<ResumeFile>> data) {
                        closeLoading();
                        // Any exception while handling the response is caught and printed, and
                        // nothing is emitted then.
                        try {
                            if (data.isSuccess()) {
                                ResumeFileSource resumeFileSource = new ResumeFileSource();
                                resumeFileSource.resumeFiles = data.getData();
                                // A null list is replaced by an empty one, so observers can
                                // iterate resumeFiles without a null check.
                                if (resumeFileSource.resumeFiles == null) {
                                    resumeFileSource.resumeFiles = new ArrayList<>();
                                }

                                result.setValue(resumeFileSource);
                            } else {
                                ToastUtils.showToast(data.getMsg());
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        return result;
    }

    /**
     * Loads the attachments of another user, passed as circleUserId, and wraps them like
     * getResumeFiles, with the same null-to-empty handling.
     */
    public MutableLiveData<ResumeFileSource> getSeekerResumeFile(Long userId) {
        showLoading();
        MutableLiveData<ResumeFileSource> result = new MutableLiveData<>();
        Map<String,Object> params = new HashMap<>();
        params.put("circleUserId",userId);
        resumeApi.getSeekerResumeFile(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ResumeFile>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<ResumeFile>> data) {
                        closeLoading();
                        try {
                            if (data.isSuccess()) {
                                ResumeFileSource resumeFileSource = new ResumeFileSource();
                                resumeFileSource.resumeFiles = data.getData();
                                if (resumeFileSource.resumeFiles == null) {
                                    resumeFileSource.resumeFiles = new ArrayList<>();
                                }
                                result.setValue(resumeFileSource);
                            } else {
                                ToastUtils.showToast(data.getMsg());
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        return result;
    }


    /**
     * Maps a gender value to its label using the list from DictData.getDefaultSexForSelect(false).
     * It returns "" for an empty value, a missing or empty list, or no matching entry.
     */
    public static String getGenderLabel(String value) {
        List<DictData> data = DictData.getDefaultSexForSelect(false);
        if (TextUtils.isEmpty(value) || data == null || data.size() == 0) {
            return "";
        }
        // The first entry whose dictValue equals the value wins, and the comparison is
        // case-sensitive.
        for (DictData e: data) {
            if (value.equals(e.dictValue)){
                return e.dictLabel;
            }
        }
        return "";
    }
    /**
     * Looks up the label for a resume status value in the "sys_resume_status" dictionary, and
     * returns "" when the value is empty, the dictionary is missing or empty, or nothing matches.
     */
    public static String getResumeStatusLabel(String value) {
        List<DictData> data = DictData.getDictList(ApplicationProxy.getSelfApplication(),"sys_resume_status", false);
        if (TextUtils.isEmpty(value) || data == null || data.size() == 0) {
            return "";
        }
        for (DictData e: data) {
            if (value.equals(e.dictValue)){
                return e.dictLabel;
            }
        }
        return "";
    }
    /**
     * Looks up the label for an education level value in the "education_level" dictionary, with
     * the same "" fallbacks as the other lookups.
     */
    public static String getEduLevelLabel(String value) {
        List<DictData> data = DictData.getDictList(ApplicationProxy.getSelfApplication(),"education_level", false);
        if (TextUtils.isEmpty(value) || data == null || data.size() == 0) {
            return "";
        }
        for (DictData e: data) {
            if (value.equals(e.dictValue)){
                return e.dictLabel;
            }
        }
        return "";
    }

    /**
     * Builds a salary text such as unit label + "/" + formatted start salary, or "" when the data
     * does not fit. It needs a salaryTime and a salaryStart, a unit that suits the nature, and a
     * non-empty unit label.
     */
    public static String getJobSalaryLabel(ResumeJobIntention data) {
        // Both the salary unit and the start amount are required; if either is missing, no label
        // is produced.
        if(TextUtils.isEmpty(data.salaryTime) || data.salaryStart==null){
            return "";
        }
        String unit = "";
        // Finds the label of the salary_time entry whose value equals salaryTime. If none matches,
        // unit stays "" and the label ends up empty.
        for (DictData item : DictData.getDictList(ApplicationProxy.getSelfApplication(),"salary_time", false)) {
            if (item.dictValue.equals(data.salaryTime)) {
                unit =  item.dictLabel;
                break;
            }
        }
        //注：年薪和月薪同样处理。
        if(data.nature.equals("全职")) {
            // A "全职" intention only gets a label when its unit label contains "月" or "年".
            if(!unit.contains("月") && !unit.contains("年")) {
                return "";
            }
        } else if(data.nature.equals("兼职")) {
            // A "兼职" intention is the reverse: a unit label containing "月" or "年" gives no label.
            if(unit.contains("月") || unit.contains("年")) {
                return "";
            }
        } else {
            // Any other nature, for example "业务兼单", always yields "".
            return "";
        }

        // This check catches a "兼职" intention whose salary_time had no match, because an empty
        // unit passes the check above.
        if(TextUtils.isEmpty(unit)) {
            return "";
        }
        // salaryStart is cut to its integer part before formatting; for example 5000.7 is passed
        // as "5000" to JobPost.formatSalary.
        return unit +"/"+ JobPost.formatSalary(""+data.salaryStart.intValue());
    }

    /**
     * Looks up the label for a recruit type value in the "recruit_type" dictionary, and returns ""
     * when nothing fits.
     */
    public static String getJobTypeLabel(String value) {
        List<DictData> data = DictData.getDictList(ApplicationProxy.getSelfApplication(),"recruit_type", false);
        if (TextUtils.isEmpty(value) || data == null || data.size() == 0) {
            return "";
        }
        for (DictData e: data) {
            if (value.equals(e.dictValue)){
                return e.dictLabel;
            }
        }
        return "";
    }
    /**
     * Reverse of getJobTypeLabel: finds the recruit_type value whose label equals key, and returns
     * "" for an empty key, an empty dictionary or no match.
     */
    public static String getJobTypeValue(String key) {
        List<DictData> data = DictData.getDictList(ApplicationProxy.getSelfApplication(),"recruit_type", false);
        if (TextUtils.isEmpty(key) || data == null || data.size() == 0) {
            return "";
        }
        // When several entries share a label, the first one in dictionary order decides the value.
        for (DictData e: data) {
            if (key.equals(e.dictLabel)){
                return e.dictValue;
            }
        }
        return "";
    }
}

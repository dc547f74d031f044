/*
 * Wraps the job endpoints of JobApi for job seekers and recruiters, turning each asynchronous
 * RxJava request into a LiveData the UI can observe. Nearly every method builds a request body or
 * map, subscribes on the io scheduler and observes on the main thread. Inside a BaseObserver
 * success callback it then either sets a fresh MutableLiveData or shows the server message as a
 * toast. A few long-lived fields hold shared state instead: the current tab, search text, location
 * data and the company authentication record. getJobCompanyAuthInfo and initLocationList fill the
 * last two for whoever observes the matching getters. The recruiter's own job list is also cached
 * through MMKVUtils under one key, read first and refreshed from the server afterwards.
 */
package com.ixrerio.modulecommon.job;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson2.JSONObject;
import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.common.map.LocationAndMapUtil;
import com.ixrerio.modulecommon.http.RetrofitFactory;
import com.ixrerio.modulecommon.resume.model.ResumeDetail;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.Tools;
import com.ixrerio.modulejob.JobFilterGroup;
import com.ixrerio.modulejob.recruit.InterviewInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every network callback below runs on the Android main thread because of
 * observeOn(AndroidSchedulers.mainThread()), which is what lets it call setValue, a LiveData
 * method that must be used on the main thread. Loading state goes through showLoading and
 * closeLoading from BaseViewModel, and each method that calls showLoading also calls closeLoading
 * in its success callback.
 */
public class JobViewModel extends BaseViewModel {
    /**
     * One JobApi proxy per ViewModel instance, created from RetrofitFactory when the ViewModel is
     * constructed; every request in this class goes through it.
     */
    private JobApi api = RetrofitFactory.getApiRetrofit().create(JobApi.class);
    /**
     * Shared holder for the company authentication record. Only getJobCompanyAuthInfo writes it,
     * and getRecruitAuthData hands out this same instance, so observers attached before the fetch
     * still receive the result.
     */
    private MutableLiveData<RecruitCompanyAuthInfo> authInfo = new MutableLiveData<>();
    /**
     * Currently selected job tab; final so observers attached through getJobTab keep seeing every
     * later setJobTab value on the same instance.
     */
    private final MutableLiveData<Integer> jobTab = new MutableLiveData<>();

    /**
     * Filled by initLocationList and exposed read-only through getLocationList.
     */
    private MutableLiveData<LocationList> locationList = new MutableLiveData<>();

    /**
     * postQuery and searchKey are shared text values that screens set through the setters and
     * observe through the getters; the getters return the mutable instance itself.
     */
    private MutableLiveData<String> postQuery = new MutableLiveData<>();
    private MutableLiveData<String> searchKey = new MutableLiveData<>();
    /**
     * Holds filter groups; unlike the other fields it is public and no method in this class writes
     * it, so whoever holds the ViewModel sets and observes it directly.
     */
    public MutableLiveData<List<JobFilterGroup>> callObservable = new MutableLiveData<>();


    public MutableLiveData<String> getPostQuery() {
        return postQuery;
    }

    public void setPostQuery(String postQuery) {
        // setValue dispatches to active observers synchronously and, as LiveData requires, must be
        // called on the main thread.
        this.postQuery.setValue(postQuery);
    }

    public MutableLiveData<String> getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey.setValue(searchKey);
    }

    public void setJobTab(Integer jobTab) {
        // Same main-thread rule as the other setters; active observers of getJobTab see the new
        // tab at once.
        this.jobTab.setValue(jobTab);
    }

    public LiveData<Integer> getJobTab() {
        // Exposed as LiveData so callers can observe the tab but can only change it through
        // setJobTab.
        return jobTab;
    }

    //find job
    public MutableLiveData<List<JobPost>> getJobPostList(int pageNum, JobPost jobPostQuery) {
        // Searches job posts one page at a time. Salary filters arrive as string lists in
        // jobPostQuery.queryParams and are first copied onto scalar fields of the same query
        // object, which is therefore modified in place. The map sent to JobApi.getJobPostList is
        // built only after that, so it reflects the copied values. The returned LiveData is new
        // per call and stays empty until a successful response arrives.
        Map<String, List<String>> queryParams = jobPostQuery.queryParams;
        if (queryParams != null) {
            for (String s : queryParams.keySet()) {
                // For "salary_time" only the first element is used. Example: ["month"] sets
                // scaleTime to "month", while [""] leaves scaleTime as it was. An empty or null
                // list throws inside the try, and the catch prints the trace and moves on.
                if (s.equals("salary_time")) {
                    List<String> list = queryParams.get(s);
                    try {
                        if (!TextUtils.isEmpty(list.get(0))) {
                            jobPostQuery.scaleTime = list.get(0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (s.equals("sys_job_salary")) {
                    List<String> list = queryParams.get(s);
                    try {
                        if (!TextUtils.isEmpty(list.get(0))) {
                            jobPostQuery.minScale = list.get(0);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Each bound has its own try, so an exception while reading one bound only
                    // skips that bound.
                    try {
                        if (!TextUtils.isEmpty(list.get(1))) {
                            jobPostQuery.maxScale = list.get(1);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // From here on the request is a mutable map, since the code below removes and adds keys on
        // it. A postQuery equal to the literal "全部" is dropped entirely, so that choice sends no
        // postQuery filter rather than that text.
        Map<String, Object> map = ComUtil.toJSONObjectWithOutNUll(jobPostQuery);
        if ("全部".equals(map.get("postQuery"))) {
            map.remove("postQuery");
        }
        // circleUserId is added only for a logged-in user; searches without login omit the key.
        if (islogin()) {
            map.put("circleUserId", getCircleUserID());
        }
        // Fixed page size of 8; pageNum comes from the caller, so the caller keeps the paging
        // counter.
        map.put("pageNum", pageNum);
        map.put("pageSize", 8);
        // The null check must come first, because comparing an Integer to 3 with == unboxes it and
        // would throw NullPointerException on null. Only searchType 3 lets
        // LocationAndMapUtil.tryFitLocationParams adjust the map.
        if (jobPostQuery.searchType != null && jobPostQuery.searchType == 3) {
            LocationAndMapUtil.tryFitLocationParams(map);
        }

        MutableLiveData<List<JobPost>> banners = new MutableLiveData<>();

        // Only onRequestSuccess is overridden, so a failed request goes to BaseObserver's own
        // handling and this LiveData receives no value. A response whose isSuccess is false shows
        // its message as a toast instead.
        api.getJobPostList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<JobPost>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<JobPost>> baseResult) {
                        if (baseResult.isSuccess()) {
                            banners.setValue(baseResult.getData());
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });

        return banners;
    }


    //recommend company
    public MutableLiveData<List<JobCompany>> getJobRecommendCompanyList(int pageNum, JobPost jobPostQuery) {
        // Builds the request the same way as getJobPostList but without the salary translation.
        // circleUserId is added whether or not the user is logged in, pages hold 10 items, and
        // results come from JobApi.getJobCompanyList.
        Map<String, Object> map = ComUtil.toJSONObjectWithOutNUll(jobPostQuery);
        if ("全部".equals(map.get("postQuery"))) {
            map.remove("postQuery");
        }
        map.put("circleUserId", getCircleUserID());

        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        if (jobPostQuery.searchType != null && jobPostQuery.searchType == 3) {
            LocationAndMapUtil.tryFitLocationParams(map);
        }

        MutableLiveData<List<JobCompany>> banners = new MutableLiveData<>();

        api.getJobCompanyList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<JobCompany>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<JobCompany>> baseResult) {
                        if (baseResult.isSuccess()) {
                            banners.setValue(baseResult.getData());
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });

        return banners;
    }


    /**
     * Fetches recommended companies with an empty JobCompany as the request argument, so this side
     * sends no filter or paging value.
     */
    public MutableLiveData<List<JobCompany>> getJobRecommendCompanyList() {
        MutableLiveData<List<JobCompany>> banners = new MutableLiveData<>();

        api.getJobRecommendCompanyList(new JobCompany()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<JobCompany>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<JobCompany>> baseResult) {
                        if (baseResult.isSuccess()) {
                            banners.setValue(baseResult.getData());
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });

        return banners;
    }


    //switch role
    public MutableLiveData<Map<String, String>> changeRole(String role) {
        // Switches the user role. On success the response's data and msg are packed into one map
        // under the keys "data" and "msg", so the observer gets the message text too; a failure
        // only shows a toast.
        MutableLiveData<Map<String, String>> banners = new MutableLiveData<>();

        api.changeRole(role).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onRequestSuccess(BaseResult<String> baseResult) {
                        if (baseResult.isSuccess()) {
                            Map<String, String> map = new HashMap<>();
                            map.put("data", baseResult.getData());
                            map.put("msg", baseResult.getMsg());
                            banners.setValue(map);
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });
        return banners;
    }


    //get job detail
    public MutableLiveData<JobPost> getJobDetail(String jobID, boolean isShowLoading) {
        // The loading indicator is optional here, but closeLoading runs on every successful
        // callback whether or not it was shown. The circle user id is sent as a String by
        // concatenating it with an empty string.
        if (isShowLoading) {
            showLoading();
        }

        MutableLiveData<JobPost> banners = new MutableLiveData<>();

        api.getJobDetail(jobID, getCircleUserID() + "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<JobPost>() {
                    @Override
                    public void onRequestSuccess(BaseResult<JobPost> baseResult) {
                        closeLoading();
                        if (baseResult.isSuccess()) {
                            banners.setValue(baseResult.getData());
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });

        return banners;

    }


    //get my job detail
    public MutableLiveData<JobPost> getMyPostJobDetail(Long jobID) {
        // Loads a job post by its Long id. Unlike getJobDetail it shows loading every time and
        // sends no user id.
        showLoading();

        MutableLiveData<JobPost> banners = new MutableLiveData<>();

        api.getMyPostJobDetail(jobID).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<JobPost>() {
                    @Override
                    public void onRequestSuccess(BaseResult<JobPost> baseResult) {
                        closeLoading();
                        if (baseResult.isSuccess()) {
                            banners.setValue(baseResult.getData());
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });

        return banners;

    }


    //send resume
    public MutableLiveData<String> sendResume(TalkingJobPostMain param) {
        // Delivers a resume. The TalkingJobPostMain is converted with
        // ComUtil.toJSONObjectWithOutNUll before sending, and the observer receives the response
        // data string.
        showLoading();

        MutableLiveData<String> banners = new MutableLiveData<>();

        api.sendResume(ComUtil.toJSONObjectWithOutNUll(param)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onRequestSuccess(BaseResult<String> baseResult) {
                        closeLoading();
                        if (baseResult.isSuccess()) {
                            banners.setValue(baseResult.getData());
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });

        return banners;

    }


    //delivery history
    public MutableLiveData<List<HuntPostHistoryDetail>> sendResumeHistory(int pageNum, String post_status) {
        // Page of delivery history for the current circle user, 10 per page, filtered by
        // post_status as given.
        showLoading();

        MutableLiveData<List<HuntPostHistoryDetail>> banners = new MutableLiveData<>();

        api.sendResumeHistory(pageNum, 10, getCircleUserID() + "", post_status).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<HuntPostHistoryDetail>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<HuntPostHistoryDetail>> baseResult) {
                        closeLoading();
                        if (baseResult.isSuccess()) {
                            banners.setValue(baseResult.getData());
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });
        return banners;
    }


    //get hr detail
    public MutableLiveData<Publisher> getPublisherInfo(String publisherId) {
        // Loads a publisher record by id behind a loading indicator; a server failure is reported
        // only through a toast.
        showLoading();

        MutableLiveData<Publisher> banners = new MutableLiveData<>();

        api.getPublisherInfo(publisherId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Publisher>() {
                    @Override
                    public void onRequestSuccess(BaseResult<Publisher> baseResult) {
                        closeLoading();
                        if (baseResult.isSuccess()) {
                            banners.setValue(baseResult.getData());
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });
        return banners;

    }


    //get company info
    public MutableLiveData<JobCompany> getCompanyInfo(Long companyId) {

        // Company detail lookup without a loading indicator; the current circle user id goes with
        // it as a String.
        MutableLiveData<JobCompany> banners = new MutableLiveData<>();

        api.getCompanyInfo(companyId, getCircleUserID() + "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<JobCompany>() {
                    @Override
                    public void onRequestSuccess(BaseResult<JobCompany> baseResult) {
                        if (baseResult.isSuccess()) {
                            banners.setValue(baseResult.getData());
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });

        return banners;

    }


    //submit profile survey
    public MutableLiveData<Boolean> reportStudySurvey(List<Survery> surveryList) {
        // Submits the survey list and shows the server message as a toast on both outcomes. Unlike
        // most methods here, the LiveData gets a value either way: true when isSuccess is true,
        // false otherwise. The observer can therefore react to a rejection without reading the
        // toast.
        showLoading();

        MutableLiveData<Boolean> banners = new MutableLiveData<>();

        api.reportStudySurvey(surveryList).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onRequestSuccess(BaseResult<String> baseResult) {
                        closeLoading();
                        ToastUtils.showToast(baseResult.getMsg());
                        if (baseResult.isSuccess()) {
                            banners.setValue(true);
                        } else {
                            banners.setValue(false);
                        }
                    }
                });

        return banners;

    }

    //collect company
    public MutableLiveData<String> collectCompany(String companyId) {
        // Sends the collect request for a company with the current user id; observers receive the
        // response data string.
        showLoading();

        MutableLiveData<String> banners = new MutableLiveData<>();

        api.collectCompany(companyId, getCircleUserID() + "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onRequestSuccess(BaseResult<String> baseResult) {
                        closeLoading();
                        if (baseResult.isSuccess()) {
                            banners.setValue(baseResult.getData());
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });
        return banners;

    }


    //get collect company list
    public MutableLiveData<List<CollectJobCompany>> getCollectCompanyList(int pageNum, String search_kw) {

        // Builds the query map by hand rather than from an object. The keyword goes under
        // "recruitersName" only when non-empty, so null and "" both mean no keyword filter; pages
        // hold 8 items.
        Map<String, Object> map = new HashMap<>();

        map.put("circleUserId", getCircleUserID());
        map.put("pageNum", pageNum);
        map.put("pageSize", 8);
        if (!TextUtils.isEmpty(search_kw)) {
            map.put("recruitersName", search_kw);
        }
        MutableLiveData<List<CollectJobCompany>> banners = new MutableLiveData<>();

        api.getCollectRecruiterList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CollectJobCompany>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<CollectJobCompany>> baseResult) {
                        closeLoading();
                        if (baseResult.isSuccess()) {
                            List<CollectJobCompany> collectJobCompanies = baseResult.getData();
                            banners.setValue(collectJobCompanies);
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });

        return banners;

    }


    //收藏职位
    //collect jobs job
    public MutableLiveData<String> collectJobs(String jobID) {
        // Sends the favorite request for a job through JobApi.favoriteJobs together with the
        // current user id as a String.
        showLoading();


        MutableLiveData<String> banners = new MutableLiveData<>();

        api.favoriteJobs(jobID, getCircleUserID() + "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onRequestSuccess(BaseResult<String> baseResult) {
                        closeLoading();
                        if (baseResult.isSuccess()) {
                            banners.setValue(baseResult.getData());
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });


        return banners;

    }


    //get collect post jobs list
    public MutableLiveData<List<CollectJobPost>> getCollectPostList(int pageNum, String type) {

        // type is always put, even when null, since HashMap accepts null values. The map is built
        // before showLoading, so the indicator covers only the request itself.
        Map<String, Object> map = new HashMap<>();

        map.put("circleUserId", getCircleUserID());
        map.put("pageNum", pageNum);
        map.put("pageSize", 8);
        map.put("type", type);
        MutableLiveData<List<CollectJobPost>> banners = new MutableLiveData<>();
        showLoading();
        api.getFavoriteJobs(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CollectJobPost>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<CollectJobPost>> baseResult) {
                        closeLoading();
                        if (baseResult.isSuccess()) {
                            List<CollectJobPost> collectJobPostList = baseResult.getData();
                            banners.setValue(collectJobPostList);
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });

        return banners;

    }


    //post compare 多选比较
    public MutableLiveData<List<JobPostCompare>> getPostCompareData(List<Long> jobIds) {
        // Sends all selected job ids in one request and passes the returned comparison rows to the
        // observer.
        showLoading();


        MutableLiveData<List<JobPostCompare>> banners = new MutableLiveData<>();

        api.getPostCompareData(jobIds).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<JobPostCompare>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<JobPostCompare>> baseResult) {
                        closeLoading();
                        if (baseResult.isSuccess()) {
                            List<JobPostCompare> postCompareList = baseResult.getData();
                            banners.setValue(postCompareList);
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });


        return banners;

    }


    //get chat greet list
    public MutableLiveData<List<JobGreet>> getChatGreetList() {

        // Loads greeting texts for the current user without a loading indicator.
        MutableLiveData<List<JobGreet>> result = new MutableLiveData<>();

        api.getChatGreetList(getCircleUserID() + "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<JobGreet>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<JobGreet>> baseResult) {
                        if (baseResult.isSuccess()) {
                            List<JobGreet> jobGreetList = baseResult.getData();
                            result.setValue(jobGreetList);
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });


        return result;

    }


    //edit greet 新增编辑
    public MutableLiveData<String> greetEdit(JobGreet jobGreet) {

        // The current circle user id is stored onto the caller's JobGreet before conversion, so
        // the object passed in is changed.
        MutableLiveData<String> result = new MutableLiveData<>();
        jobGreet.circleUserId = getCircleUserID();

        // A null or zero id selects add, and any other id selects edit. Example: id 0L goes to
        // greetAdd, while id 15L goes to greetEdit. The null test must come first, because
        // comparing a null boxed id with 0L would unbox it and throw.
        if (jobGreet.id == null || jobGreet.id == 0L) {
            //则是新增
            showLoading();
            Map<String, Object> map = ComUtil.toJSONObjectWithOutNUll(jobGreet);
            // showRole carries getUserRole() in both branches; the two branches differ only in the
            // endpoint called.
            map.put("showRole", getUserRole());

            api.greetAdd(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onRequestSuccess(BaseResult<String> baseResult) {
                            closeLoading();
                            if (baseResult.isSuccess()) {
                                String redata = baseResult.getData();
                                result.setValue(redata);
                            } else {
                                ToastUtils.showToast(baseResult.getMsg());
                            }
                        }
                    });

        } else {
            //则是编辑
            showLoading();
            Map<String, Object> map = ComUtil.toJSONObjectWithOutNUll(jobGreet);
            map.put("showRole", getUserRole());

            api.greetEdit(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onRequestSuccess(BaseResult<String> baseResult) {
                            closeLoading();
                            if (baseResult.isSuccess()) {
                                String redata = baseResult.getData();
                                result.setValue(redata);
                            } else {
                                ToastUtils.showToast(baseResult.getMsg());
                            }
                        }
                    });

        }


        return result;

    }


    //delete greet 删除打招呼话术
    public MutableLiveData<String> greetDel(JobGreet jobGreet) {
        // Deletes one greeting. The id is placed in a list and joined with commas, so a single id
        // 42 becomes "42", while a list of 42 and 43 would give "42,43".
        MutableLiveData<String> result = new MutableLiveData<>();

        List<String> ids = new ArrayList<>();
        ids.add(jobGreet.id + "");
        showLoading();


        api.greetDel(String.join(",", ids)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onRequestSuccess(BaseResult<String> baseResult) {
                        closeLoading();
                        if (baseResult.isSuccess()) {
                            String redata = baseResult.getData();
                            result.setValue(redata);
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });


        return result;

    }

    //delete collect company
    public MutableLiveData<Integer> delRecruiterDetail(Long companyId) {

        // Removes a collected company by id; the observer receives the Integer the server returns
        // in data.
        showLoading();
        MutableLiveData<Integer> result = new MutableLiveData<>();

        api.delRecruiterDetail(companyId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    public void onRequestSuccess(BaseResult<Integer> baseResult) {
                        closeLoading();
                        if (baseResult.isSuccess()) {
                            Integer redata = baseResult.getData();
                            result.setValue(redata);
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });


        return result;

    }


    //click job 点击立即沟通
    public MutableLiveData<List<ResumeDetail>> openJobChat(String job_id, String resume_code) {
        // A null resume_code becomes "" and is then skipped by the isEmpty check, so null and
        // empty both leave "resumeCode" out of the map. job_id is treated the same way through
        // TextUtils.isEmpty.
        if (resume_code == null) {
            resume_code = "";
        }
        showLoading();
        MutableLiveData<List<ResumeDetail>> result = new MutableLiveData<>();
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(job_id)) {
            map.put("jobId", job_id);
        }
        if (!TextUtils.isEmpty(resume_code)) {
            map.put("resumeCode", resume_code);
        }

        // circleUserId is added on every call, unlike the two optional keys above.
        map.put("circleUserId", getCircleUserID());

        api.openJobChat(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ResumeDetail>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<ResumeDetail>> baseResult) {
                        closeLoading();
                        if (baseResult.isSuccess()) {
                            List<ResumeDetail> redata = baseResult.getData();
                            // A successful response with null data leaves the LiveData unset, so
                            // the observer is never called with null.
                            if (redata != null) {
                                result.setValue(redata);
                            }
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });


        return result;

    }


    //hr chat
    public MutableLiveData<String> hrOpenJobChat(Long job_id, Long hr_id, Long resume_id) {
        // Each argument is added only when non-null. hr_id is sent under the key "circleUserId"
        // and resume_id under "resumeCode", the same keys openJobChat fills with the current user
        // and the resume code.
        showLoading();
        MutableLiveData<String> result = new MutableLiveData<>();
        Map<String, Object> map = new HashMap<>();
        if (job_id != null) {
            map.put("jobId", job_id);
        }
        if (hr_id != null) {
            map.put("circleUserId", hr_id);
        }
        if (resume_id != null) {
            map.put("resumeCode", resume_id);
        }
        api.hrOpenJobChat(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onRequestSuccess(BaseResult<String> baseResult) {
                        closeLoading();
                        if (baseResult.isSuccess()) {
                            String redata = baseResult.getData();
                            if (redata != null) {
                                result.setValue(redata);
                            }
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });


        return result;

    }


    //get chat job
    public MutableLiveData<TalkingJobPostDetail> getTalkingJobs(JobChatExt chat) {
        // chat is dereferenced for hrId and circleUserId, so it must not be null; only those two
        // values are sent.
        showLoading();
        MutableLiveData<TalkingJobPostDetail> result = new MutableLiveData<>();


        api.getTalkingJobs(chat.hrId, chat.circleUserId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TalkingJobPostDetail>() {
                    @Override
                    public void onRequestSuccess(BaseResult<TalkingJobPostDetail> baseResult) {
                        closeLoading();
                        if (baseResult.isSuccess()) {
                            TalkingJobPostDetail redata = baseResult.getData();
                            if (redata != null) {
                                result.setValue(redata);
                            }
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });


        return result;

    }


    //测试题目获取相关api
    public MutableLiveData<PostTestSource> getPostTestMainList() {
        // Fetches the test questions for the current user. The user id is passed as
        // getCircleUserID returns it, without the string conversion used elsewhere.
        showLoading();
        MutableLiveData<PostTestSource> result = new MutableLiveData<>();


        api.getQuestionList(getCircleUserID()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PostTestSource>() {
                    @Override
                    public void onRequestSuccess(BaseResult<PostTestSource> baseResult) {
                        closeLoading();
                        if (baseResult.isSuccess()) {
                            PostTestSource redata = baseResult.getData();
                            if (redata != null) {
                                result.setValue(redata);
                            }
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });


        return result;

    }


    //submit test answer 提交测试
    public MutableLiveData<PostTestResult> submitTestAnswer(PostTestAnswer postTestAnswer) {
        // Posts the answer object as is and passes on the graded result; null data on success
        // leaves the LiveData unset.
        showLoading();
        MutableLiveData<PostTestResult> result = new MutableLiveData<>();


        api.submitTestAnswer(postTestAnswer).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PostTestResult>() {
                    @Override
                    public void onRequestSuccess(BaseResult<PostTestResult> baseResult) {
                        closeLoading();
                        if (baseResult.isSuccess()) {
                            PostTestResult redata = baseResult.getData();
                            if (redata != null) {
                                result.setValue(redata);
                            }
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });


        return result;

    }


    //get resume rank shop
    public MutableLiveData<List<ResumeRankShopItem>> getResumeRankShopItemList() {

        // Builds four fixed shop items locally, with no request. The value is set before
        // returning, so an observer attached afterward receives the list at once. Only the first
        // item passes true as its first constructor argument, and each item's second amount is
        // twice its first, for example 100 and 200.
        MutableLiveData<List<ResumeRankShopItem>> result = new MutableLiveData<>();
        List<ResumeRankShopItem> items = new ArrayList<>();
        items.add(new ResumeRankShopItem(true, "第一名", "100", "200", "年"));
        items.add(new ResumeRankShopItem(false, "第二名", "70", "140", "年"));
        items.add(new ResumeRankShopItem(false, "第三名", "50", "100", "年"));
        items.add(new ResumeRankShopItem(false, "第四名", "20", "40", "年"));

        result.setValue(items);

        return result;

    }

    //zfb 购买优质人才排名
    public MutableLiveData<String> buyResumeRankByZFB(String intentId, String shopId) {

        // Requests purchase data for a resume ranking with the given intent and shop ids; the data
        // string is passed on when non-null.
        showLoading();

        MutableLiveData<String> result = new MutableLiveData<>();

        api.buyResumeRankByZFB(intentId, shopId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onRequestSuccess(BaseResult<String> baseResult) {
                        closeLoading();
                        if (baseResult.isSuccess()) {
                            String redata = baseResult.getData();
                            if (redata != null) {
                                result.setValue(redata);
                            }
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });


        return result;

    }


    //bind code 邀请码绑定
    public MutableLiveData<Boolean> bindCode(String inviteCode) {
        showLoading();
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        // The body is a fastjson JSONObject with the current circle user id under "hrId" plus the
        // invite code. On success the LiveData becomes true whatever Boolean the server returned.
        // On failure it is never set to false; only a toast is shown.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("hrId", getCircleUserID());
        jsonObject.put("inviteCode", inviteCode);
        api.bindCode(jsonObject).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onRequestSuccess(BaseResult<Boolean> baseResult) {
                        closeLoading();
                        if (baseResult.isSuccess()) {
                            result.setValue(true);
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });


        return result;

    }


    //get Video Url 获取招聘视频链接
    public MutableLiveData<String> getVideoUrl() {

        // No loading indicator and no toast: a result whose isSuccess is false is ignored, so the
        // LiveData gets no value.
        MutableLiveData<String> result = new MutableLiveData<>();

        api.getRecruiterVideo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onRequestSuccess(BaseResult<String> baseResult) {
                        if (baseResult.isSuccess()) {
                            String redata = baseResult.getData();
                            result.setValue(redata);
                        }
                    }
                });


        return result;

    }


    //update jobs auth info change/add
    public MutableLiveData<Boolean> updateJobCompanyAuthInfo(RecruitCompanyAuthInfo info) {
        showLoading();

        MutableLiveData<Boolean> result = new MutableLiveData<>();
        // Tools.isNull(info.id) chooses add, and otherwise the record is edited. Both branches
        // convert info with ComUtil.toJSONObjectWithOutNUll and show the server message on success
        // as well as on failure.
        if (Tools.isNull(info.id)) {
            //为空，新增
            api.addJobCompanyAuthInfo(ComUtil.toJSONObjectWithOutNUll(info)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Boolean>() {
                        @Override
                        public void onRequestSuccess(BaseResult<Boolean> baseResult) {
                            closeLoading();
                            if (baseResult.isSuccess()) {
                                Boolean redata = baseResult.getData();
                                ToastUtils.showToast(baseResult.getMsg());
                                // The Boolean from data is passed on unchanged, so a successful
                                // response can still deliver false; null data delivers nothing.
                                if (redata != null) {
                                    result.setValue(redata);
                                }
                            } else {
                                ToastUtils.showToast(baseResult.getMsg());
                            }
                        }
                    });

        } else {
            //不为空，编辑
            api.editJobCompanyAuthInfo(ComUtil.toJSONObjectWithOutNUll(info)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Boolean>() {
                        @Override
                        public void onRequestSuccess(BaseResult<Boolean> baseResult) {
                            closeLoading();
                            if (baseResult.isSuccess()) {
                                Boolean redata = baseResult.getData();
                                ToastUtils.showToast(baseResult.getMsg());
                                if (redata != null) {
                                    result.setValue(redata);
                                }
                            } else {
                                ToastUtils.showToast(baseResult.getMsg());
                            }
                        }
                    });
        }


        return result;

    }



    /**
     * 企業認證相關信息
     */
    //get company auth info
    public MutableLiveData<RecruitCompanyAuthInfo> getRecruitAuthData() {
        // Returns the shared authInfo field rather than a new LiveData; getJobCompanyAuthInfo is
        // what fills it.
        return authInfo;
    }


    /**
     * 信息地址数据
     */
    public MutableLiveData<AddressInfo> getJobAddressInfo(Long id) {
        // With no id there is nothing to load. A blank AddressInfo is set synchronously and
        // returned at once, without a request or loading indicator.
        MutableLiveData<AddressInfo> addressInfo = new MutableLiveData<>();
        if (Tools.isNull(id)) {
            addressInfo.setValue(new AddressInfo());
            return addressInfo;
        }
        showLoading();
        api.getRecruitDetailInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RecruitDetail>() {
                    @Override
                    public void onRequestSuccess(BaseResult<RecruitDetail> baseResult) {
                        closeLoading();
                        if (baseResult.isSuccess()) {
                            RecruitDetail data = baseResult.getData();
                            // Null data is replaced by a blank RecruitDetail so the field reads
                            // below cannot throw. The observer then gets an AddressInfo holding
                            // that blank object's values.
                            if (data == null) {
                                data = new RecruitDetail();
                            }
                            // address and addressDetail are each copied twice: once under their
                            // own names and again as addressPrefix and addressSuffix.
                            AddressInfo info = new AddressInfo();
                            info.id = data.id;
                            info.locality = data.locality;
                            info.address = data.address;
                            info.addressDetail = data.addressDetail;
                            info.addressPrefix = data.address;
                            info.addressSuffix = data.addressDetail;
                            addressInfo.setValue(info);
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });
        return addressInfo;
    }


    /**
     * 地址更新
     *
     * @param recruitDetail
     * @return
     */
    public MutableLiveData<Integer> updateRecruitDetail(RecruitDetail recruitDetail) {
        // Adds the detail when its id is null and edits it otherwise. The observer receives the
        // response code from getCode, not data. It is set whenever non-null without checking
        // isSuccess, so the observer must interpret the code itself.
        showLoading();
        MutableLiveData<Integer> result = new MutableLiveData<>();
        if (Tools.isNull(recruitDetail.id)) {
            //为空新增
            api.addRecruitDetailInfo(recruitDetail)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Integer>() {
                        @Override
                        public void onRequestSuccess(BaseResult<Integer> baseResult) {
                            closeLoading();
                            Integer code = baseResult.getCode();
                            if (Tools.nonNull(code)) {
                                result.setValue(code);
                            }
                        }
                    });
            // Returning here keeps the add branch from also sending the edit request below.
            return result;
        }
        //不为空编辑
        api.editRecruitDetailInfo(recruitDetail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    public void onRequestSuccess(BaseResult<Integer> baseResult) {
                        closeLoading();
                        Integer code = baseResult.getCode();
                        if (Tools.nonNull(code)) {
                            result.setValue(code);
                        }

                    }
                });


        return result;
    }


    /**
     * 更新地址默认值
     *
     * @param recruitDetail
     * @return
     */
    public MutableLiveData<String> changeAddressDefault(RecruitDetail recruitDetail) {
        // Changes the default address and passes the response message to the observer on every
        // successful callback, whatever isSuccess says.
        showLoading();
        MutableLiveData<String> result = new MutableLiveData<>();
        api.changeDefault(recruitDetail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onRequestSuccess(BaseResult<String> baseResult) {
                        closeLoading();
                        result.setValue(baseResult.getMsg());
                    }
                });
        return result;
    }


    /**
     * 更新或新增职位信息
     *
     * @param jobPost
     * @return
     */
    public MutableLiveData<Long> updateJob(JobPost jobPost) {
        // Adds the job when its id is null and updates it otherwise. The observer gets the Long
        // from data whenever it is non-null; isSuccess is not checked and no toast is shown.
        showLoading();

        MutableLiveData<Long> result = new MutableLiveData<>();

        if (Tools.isNull(jobPost.id)) {
            //新增
            api.addJobs(jobPost)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Long>() {
                        @Override
                        public void onRequestSuccess(BaseResult<Long> baseResult) {
                            closeLoading();
                            Long data = baseResult.getData();
                            if (Tools.nonNull(data)) {
                                result.setValue(data);
                            }

                        }
                    });
            // Without this return a new job would also be sent to updateJobs.
            return result;
        }
        //不为空 编辑
        api.updateJobs(jobPost)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onRequestSuccess(BaseResult<Long> baseResult) {
                        closeLoading();
                        Long data = baseResult.getData();
                        if (Tools.nonNull(data)) {
                            result.setValue(data);
                        }
                    }
                });


        return result;
    }


    /**
     * 关闭开启某个职位
     *
     * @param id
     * @param jobsStatus
     * @return
     */
    public MutableLiveData<Boolean> openAndCloseJobs(Long id, Integer jobsStatus) {
        // Sends a fresh JobPost on which only id and jobsStatus are assigned, so no other field of
        // the caller's job is set on the request object.
        showLoading();
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        JobPost jobPost = new JobPost();
        jobPost.id = id;
        jobPost.jobsStatus = jobsStatus;

        api.openAndCloseJobs(jobPost).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onRequestSuccess(BaseResult<Boolean> baseResult) {
                        closeLoading();
                        if (baseResult.isSuccess()) {
                            Boolean redata = baseResult.getData();
                            if (redata != null) {
                                result.setValue(redata);
                            }
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }

                });


        return result;
    }


    //get company auth info
    public void getJobCompanyAuthInfo() {
        // Returns nothing; the result lands in the shared authInfo field, observed through
        // getRecruitAuthData. Null data is replaced by an empty RecruitCompanyAuthInfo, so
        // observers receive a non-null object after every successful response.
        showLoading();

        api.getJobCompanyAuthInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RecruitCompanyAuthInfo>() {
                    @Override
                    public void onRequestSuccess(BaseResult<RecruitCompanyAuthInfo> baseResult) {
                        closeLoading();
                        if (baseResult.isSuccess()) {
                            RecruitCompanyAuthInfo info = baseResult.getData();
                            if (info == null) {
                                info = new RecruitCompanyAuthInfo();
                            }
                            authInfo.setValue(info);

                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });

    }


    //get company info
    public MutableLiveData<JobCompany> getJobCompanyInfo() {
        // The only method here that overrides onRequestFail. It does not call showLoading itself
        // but calls closeLoading on both success and failure, and null data becomes an empty
        // JobCompany.
        MutableLiveData<JobCompany> getDataInfo = new MutableLiveData<>();
        api.getJobCompanyInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<JobCompany>() {
                    @Override
                    public void onRequestSuccess(BaseResult<JobCompany> baseResult) {
                        closeLoading();

                        if (baseResult.isSuccess()) {
                            JobCompany company = baseResult.getData();
                            if (company == null) {
                                company = new JobCompany();
                            }
                            getDataInfo.setValue(company);
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        // closeLoading is wrapped in a Runnable and handed to doTask, and
                        // super.onRequestFail still runs afterward, so the base failure handling
                        // is kept.
                        JobViewModel.this.doTask(new Runnable() {
                            @Override
                            public void run() {
                                closeLoading();
                            }
                        });
                        super.onRequestFail(e);
                    }
                });

        return getDataInfo;


    }


    //edit company info
    public MutableLiveData<Integer> editCompanyInfo(JobCompany jobCompany) {
        // Saves company info and passes on the Integer from data when it is non-null.
        showLoading();

        MutableLiveData<Integer> result = new MutableLiveData<>();
        api.editCompanyInfo(jobCompany).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    public void onRequestSuccess(BaseResult<Integer> baseResult) {
                        closeLoading();
                        if (baseResult.isSuccess()) {
                            Integer value = baseResult.getData();
                            if (value != null) {
                                result.setValue(value);
                            }
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });

        return result;
    }


    //get interview info list
    public MutableLiveData<List<InterviewInfo>> getInterviewInfoList(int pageNum, InterviewInfo interviewInfo) {
        // The InterviewInfo filter is converted to a map and only pageNum is added. No pageSize is
        // set here, so whatever the converted object contains is sent.
        showLoading();

        MutableLiveData<List<InterviewInfo>> result = new MutableLiveData<>();

        Map<String, Object> map = ComUtil.toJSONObjectWithOutNUll(interviewInfo);
        map.put("pageNum", pageNum);

        api.getInterviewInfoList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<InterviewInfo>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<InterviewInfo>> baseResult) {
                        closeLoading();
                        if (baseResult.isSuccess()) {
                            List<InterviewInfo> interviewInfoList = baseResult.getData();
                            if (interviewInfoList != null) {
                                result.setValue(interviewInfoList);
                            }
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });

        return result;
    }


    //my post job list
    public List<JobPost> getHistroyList(Context activity) {
        // Reads the locally cached list of the recruiter's jobs stored under "allPostList";
        // getMyAllJobList writes the same key.
        return MMKVUtils.getList(activity, "allPostList", JobPost.class);
    }

    /**
     * Two-stage delivery: the callback first receives the cached list synchronously, then, when
     * refresh is true, may receive a fresh list later. Example: the cache holds jobs A and B and
     * the server returns A, B and C. isSame reports a difference, the callback fires again with
     * three jobs, and the cache is overwritten. If the server returns A and B, the callback fires
     * only once. callBack may be null.
     */
    public void getMyAllJobList(Context activity, LifecycleOwner lifecycleOwner, boolean refresh, ComCallBack<List<JobPost>> callBack) {
        if (callBack != null) {
            callBack.onComBackForResult(true, getHistroyList(activity));
        }
        if (refresh) {
            // Only the first page of up to 100 jobs is requested, so jobs beyond 100 never reach
            // the cached list.
            JobPost query = new JobPost();
            query.jobsStatus = 2;//开启状态才算我的岗位
            // The observer is bound to lifecycleOwner and attached to a fresh LiveData on each
            // call. It fires only after a successful response, which getMyJobList never delivers
            // as null.
            getMyJobList(1, 100, query).observe(lifecycleOwner, new Observer<List<JobPost>>() {
                @Override
                public void onChanged(List<JobPost> jobPosts) {
                    // The comparison must run before the save below. Saving first would make the
                    // cache equal to jobPosts, and the change would never be reported.
                    if (!JobPost.isSame(jobPosts, getHistroyList(activity))) {
                        //如果发生了变化传递回去
                        if (callBack != null) {
                            callBack.onComBackForResult(true, jobPosts);
                        }
                    }
                    // The fresh list is saved even when unchanged, so the cache is replaced on
                    // every successful refresh.
                    MMKVUtils.save(activity, "allPostList", jobPosts);
                }
            });
        }
    }

    /**
     * Lists the caller's own posted jobs with an explicit page size. Null data on success becomes
     * an empty list, so observers never get null from a successful response.
     */
    public MutableLiveData<List<JobPost>> getMyJobList(int pageNum, int pageSize, JobPost jobPostQuery) {
        Map<String, Object> map = ComUtil.toJSONObjectWithOutNUll(jobPostQuery);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        MutableLiveData<List<JobPost>> banners = new MutableLiveData<>();

        api.listMyPostAllJobs(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<JobPost>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<JobPost>> baseResult) {
                        if (baseResult.isSuccess()) {
                            List<JobPost> data = baseResult.getData();
                            if (data == null) {
                                data = new ArrayList<>();
                            }
                            banners.setValue(data);
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });

        return banners;
    }


    /**
     * Fetches a Long count; the value from data is passed on as is, including null.
     */
    public MutableLiveData<Long> getUnBindCanTalkCount() {

        MutableLiveData<Long> banners = new MutableLiveData<>();

        api.getUnBindCanTalkCount().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onRequestSuccess(BaseResult<Long> baseResult) {
                        if (baseResult.isSuccess()) {
                            banners.setValue(baseResult.getData());
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });

        return banners;
    }


    //刷新
    public MutableLiveData<Boolean> refreshJobs(Long jobid) {

        // Refreshes one job by id; the Boolean from data goes to the observer, and a failure shows
        // a toast.
        MutableLiveData<Boolean> banners = new MutableLiveData<>();

        api.refreshJobs(jobid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onRequestSuccess(BaseResult<Boolean> baseResult) {
                        if (baseResult.isSuccess()) {
                            banners.setValue(baseResult.getData());
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });

        return banners;
    }


    //删除
    public MutableLiveData<Boolean> removeJobs(Long jobid) {

        // Removes one job by id, with the same delivery as refreshJobs.
        MutableLiveData<Boolean> banners = new MutableLiveData<>();

        api.removeJobs(jobid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onRequestSuccess(BaseResult<Boolean> baseResult) {
                        if (baseResult.isSuccess()) {
                            banners.setValue(baseResult.getData());
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });

        return banners;
    }


    /**
     * Wraps the job id in a fresh JobPost with only id set and sends that as the request body.
     */
    public MutableLiveData<Boolean> addJobEndTime(Long jobid) {

        MutableLiveData<Boolean> banners = new MutableLiveData<>();

        JobPost post = new JobPost();
        post.id = jobid;
        api.addJobEndTime(post).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onRequestSuccess(BaseResult<Boolean> baseResult) {
                        if (baseResult.isSuccess()) {
                            banners.setValue(baseResult.getData());
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });

        return banners;
    }


    //首页判断是否要发布职位
    public MutableLiveData<Boolean> checkNoJob() {

        // Asks the server whether a job should be posted; the answer is the Boolean from data.
        MutableLiveData<Boolean> banners = new MutableLiveData<>();

        api.checkNoJob().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onRequestSuccess(BaseResult<Boolean> baseResult) {
                        if (baseResult.isSuccess()) {
                            banners.setValue(baseResult.getData());
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });

        return banners;
    }


    /**
     * Same request shape as addJobEndTime: a JobPost with only id set, sent to bindBuyTime.
     */
    public MutableLiveData<Boolean> bindBuyTime(Long jobId) {

        MutableLiveData<Boolean> banners = new MutableLiveData<>();
        JobPost post = new JobPost();
        post.id = jobId;

        api.bindBuyTime(post).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onRequestSuccess(BaseResult<Boolean> baseResult) {
                        if (baseResult.isSuccess()) {
                            banners.setValue(baseResult.getData());
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });

        return banners;
    }


    //我全部的简历列表(招聘端)
    public MutableLiveData<List<ResumeAndJobData>> getAllResumeList(int pageNum, ResumeSearchParam searchParam) {
        // searchParam is changed in place: pageNum is set from the argument and pageSize is fixed
        // at 8, so the caller's object keeps these values after the call.
        searchParam.pageNum = pageNum;
        searchParam.pageSize = 8;
        // searchParam.jobId may already be null, as after an earlier call with an empty list. An
        // empty list is replaced by null, so the request carries null instead of an empty list.
        if (searchParam.jobId != null && searchParam.jobId.size() == 0) {
            searchParam.jobId = null;
        }
        MutableLiveData<List<ResumeAndJobData>> result = new MutableLiveData<>();

        api.getAllResumeList(searchParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ResumeAndJobData>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<ResumeAndJobData>> baseResult) {
                        if (baseResult.isSuccess()) {
                            result.setValue(baseResult.getData());
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });

        return result;
    }


    //简历筛选时候用户最近查看的简历列表
    public MutableLiveData<List<ResumeAndJobData>> getNearResumeList(int pageNum, ResumeSearchParam searchParam) {
        // Same paging as getAllResumeList, writing pageNum and a page size of 8 into the caller's
        // object, but jobId is sent as given.
        searchParam.pageNum = pageNum;
        searchParam.pageSize = 8;
        MutableLiveData<List<ResumeAndJobData>> result = new MutableLiveData<>();

        api.getNearResumeList(searchParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ResumeAndJobData>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<ResumeAndJobData>> baseResult) {
                        if (baseResult.isSuccess()) {
                            result.setValue(baseResult.getData());
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });

        return result;
    }


    //设置为不感兴趣
    public MutableLiveData<String> setOneSearchNotInterested(Long id) {
        // Marks one item as not interested. The data string is set on every successful callback
        // without checking isSuccess, and it may be null.
        MutableLiveData<String> result = new MutableLiveData<>();
        api.setSearchNotInterested(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onRequestSuccess(BaseResult<String> baseResult) {
                        result.setValue(baseResult.getData());
                    }
                });

        return result;
    }


    /**
     * Fills the shared locationList and returns nothing, so callers observe getLocationList. Data
     * is set on every successful callback, even when isSuccess is false or data is null.
     */
    public void initLocationList() {
        api.getLocationJson().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LocationList>() {
                    @Override
                    public void onRequestSuccess(BaseResult<LocationList> baseResult) {
                        LocationList data = baseResult.getData();
                        locationList.setValue(data);
                    }
                });
    }

    /**
     * Read-only view of locationList; it stays empty until initLocationList gets a response.
     */
    public LiveData<LocationList> getLocationList() {
        return locationList;
    }

}

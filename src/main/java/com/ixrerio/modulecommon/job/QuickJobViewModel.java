/*
 * Backs the quick job screens. It keeps filter, search, location and result state in LiveData
 * fields, and loads data from JobApi and UserApi through RxJava, requesting on the io scheduler
 * and delivering on the main thread. The location list, filter tags and recruiter auth loaders
 * fetch only while their LiveData is empty and hand back the cached value afterwards. List queries
 * turn the current RecruitersQuick filter into a map through Gson, add paging keys and report back
 * through ComCallBack. cleanQuickJobParam nulls the filter fields and signals clearAllFilterParam
 * so observers can reset.
 */
package com.ixrerio.modulecommon.job;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.collect.collector.UserOptLog;
import com.ixrerio.modulecommon.collect.collector.UserOptTypeEnum;
import com.ixrerio.modulecommon.http.RetrofitFactory;
import com.ixrerio.modulecommon.user.UserApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * @Description: 速递职服务
 */
public class QuickJobViewModel extends BaseViewModel {
    /**
     * Both Retrofit services are created when the view model is built. Every network method below
     * uses one of them with the same pattern: request on Schedulers.io, result on the main thread.
     */
    private JobApi api = RetrofitFactory.getApiRetrofit().create(JobApi.class);
    private UserApi userApi = RetrofitFactory.getApiRetrofit().create(UserApi.class);
    /**
     * Selected address parts; only getProvince supplies a default, while city and district stay
     * null until set.
     */
    private final MutableLiveData<String> province = new MutableLiveData<>();
    private final MutableLiveData<String> city = new MutableLiveData<>();
    private final MutableLiveData<String> district = new MutableLiveData<>();

    /**
     * Acts as a cache: initLocationList requests only while this holds null.
     */
    private MutableLiveData<LocationList> locationList = new MutableLiveData<>();
    /**
     * Starts with an empty RecruitersQuick, so cleanQuickJobParam has an object to clear before
     * any filter is set.
     */
    private MutableLiveData<RecruitersQuick> quickQueryParam = new MutableLiveData<>(new RecruitersQuick());
    private MutableLiveData<List<RecruitersQuick>> quickJobList = new MutableLiveData<>();
    private MutableLiveData<QuickJobFilterTags> jobFilterTags = new MutableLiveData<>();
    /**
     * Total count from the last successful list query, kept as a string.
     */
    private MutableLiveData<String> totalDataNum = new MutableLiveData<>();
    private MutableLiveData<String> searchText = new MutableLiveData<>();
    /**
     * cleanQuickJobParam sets this to true after clearing, because editing the filter object in
     * place does not notify quickQueryParam observers.
     */
    private MutableLiveData<Boolean> clearAllFilterParam = new MutableLiveData<>();
    private MutableLiveData<RecruitersQuick> quickJobDetail = new MutableLiveData<>();
    /**
     * Both this list and allMajorList are filled by getAllJobMajorList from one response.
     */
    private MutableLiveData<List<String>> allJobList = new MutableLiveData<>();
    private MutableLiveData<List<String>> allMajorList = new MutableLiveData<>();
    private MutableLiveData<Boolean> onResetKeyBoardWatcher = new MutableLiveData<>();
    /**
     * Cache for getUserAuthRecruiters; a stored null lets the next call fetch again.
     */
    private MutableLiveData<AuthRecruitersVo> authRecruiters = new MutableLiveData<>();
    private MutableLiveData<String> searchKey = new MutableLiveData<>();
    private MutableLiveData<String> postQuery = new MutableLiveData<>();
    private MutableLiveData<Boolean> isOpen = new MutableLiveData<>();

    public MutableLiveData<Boolean> getIsOpen() {
        return this.isOpen;
    }

    /**
     * These setters call setValue, so like every LiveData setValue they must run on the main
     * thread or LiveData throws.
     */
    public void setIsOpen(Boolean isOpen) {
        this.isOpen.setValue(isOpen);
    }

    public MutableLiveData<String> getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey.setValue(searchKey);
    }

    public MutableLiveData<AuthRecruitersVo> getAuthRecruiters() {
        return authRecruiters;
    }

    public void setAuthRecruiters(AuthRecruitersVo authRecruiters) {
        this.authRecruiters.setValue(authRecruiters);
    }

    public MutableLiveData<Boolean> getOnResetKeyBoardWatcher() {
        return onResetKeyBoardWatcher;
    }

    public void setOnResetKeyBoardWatcher(Boolean onResetKeyBoardWatcher) {
        this.onResetKeyBoardWatcher.setValue(onResetKeyBoardWatcher);
    }

    public MutableLiveData<List<String>> getAllJobList() {
        return allJobList;
    }

    public void setAllJobList(List<String> allJobList) {
        this.allJobList.setValue(allJobList);
    }

    public MutableLiveData<List<String>> getAllMajorList() {
        return allMajorList;
    }

    public void setAllMajorList(List<String> allMajorList) {
        this.allMajorList.setValue(allMajorList);
    }

    public MutableLiveData<RecruitersQuick> getQuickJobDetail() {
        return quickJobDetail;
    }

    public void setQuickJobDetail(RecruitersQuick quickJobDetail) {
        this.quickJobDetail.setValue(quickJobDetail);
    }

    public MutableLiveData<Boolean> getClearAllFilterParam() {
        return clearAllFilterParam;
    }

    public void setClearAllFilterParam(Boolean clearAllFilterParam) {
        this.clearAllFilterParam.setValue(clearAllFilterParam);
    }

    public MutableLiveData<String> getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText.setValue(searchText);
    }

    public MutableLiveData<String> getTotalDataNum() {
        return totalDataNum;
    }

    public void setTotalDataNum(String totalDataNum) {
        this.totalDataNum.setValue(totalDataNum);
    }

    public MutableLiveData<QuickJobFilterTags> getJobFilterTags() {
        return jobFilterTags;
    }

    public void setJobFilterTags(QuickJobFilterTags jobFilterTags) {
        this.jobFilterTags.setValue(jobFilterTags);
    }

    public MutableLiveData<RecruitersQuick> getQuickQueryParam() {
        return quickQueryParam;
    }

    /**
     * Stores the object returned by changeRecruiterQuick rather than the argument, and notifies
     * observers of quickQueryParam.
     */
    public void refreshQuickJobParam(RecruitersQuick quickQueryParam) {
        this.setQuickQueryParam(quickQueryParam.changeRecruiterQuick());
    }

    public MutableLiveData<String> getPostQuery() {
        return postQuery;
    }

    public void setPostQuery(String postQuery) {
        this.postQuery.setValue(postQuery);
    }

    /**
     * Resets the current filter in place: location, major, profession and the four tag range
     * strings become null, and fields not set here keep their values. Because the object reference
     * is unchanged, quickQueryParam does not emit; searchText emits null and clearAllFilterParam
     * emits true instead.
     */
    public void cleanQuickJobParam() {

        RecruitersQuick value = getQuickQueryParam().getValue();
        Objects.isNull(value);
        //如果为null直接返回
        if (value == null)
            return;

        value.setProvince(null);
        value.setCity(null);
        value.setArea(null);
        value.setNeedMajor(null);
        value.setNeedProfession(null);

        value.setNeedMajor(null);
        value.setCompanyCreateTimeRangeStr(null);
        value.setInsuredCountRangeStr(null);
        value.setCompanySizeStr(null);
        value.setRegisterMoneyRangeStr(null);
        value.setNeedMajor(null);
        value.setNeedProfession(null);
        setSearchText(null);
        // Emitted last, so observers reacting to it already see the cleared filter and search
        // text.
        clearAllFilterParam.setValue(true);
    }

    public void setQuickQueryParam(RecruitersQuick quickQueryParam) {
        this.quickQueryParam.setValue(quickQueryParam);
    }

    /**
     * 拉取地址json
     */
    public void initLocationList() {
        // A cached value returns early, so the address tree is requested only while locationList
        // is null.
        LocationList value = this.locationList.getValue();
        Objects.nonNull(value);

        //已有数据直接返回
        if (value != null)
            return;

        api.getLocationJson()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LocationList>() {
                    @Override
                    public void onRequestSuccess(BaseResult<LocationList> baseResult) {
                        LocationList data = baseResult.getData();
                        // Stores the data as given; a null here keeps the cache empty, and a later
                        // call asks again.
                        locationList.setValue(data);
                    }
                });
    }

    //获取速递职服务详情 getQuickJobDetail
    public void getQuickJobDetail(long id) {

        // Delivers the record through the quickJobDetail LiveData rather than as a return value.
        // This overload differs from the no-argument getter only by its id parameter.
        api.getQuickJobById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RecruitersQuick>() {
                    @Override
                    public void onRequestSuccess(BaseResult<RecruitersQuick> baseResult) {
                        RecruitersQuick data = baseResult.getData();
                        quickJobDetail.setValue(data);
                    }
                });
    }

    /**
     * Requests both comma-separated strings and splits each into a list; a server value "a,b,c"
     * becomes three entries. Arrays.asList makes fixed-size lists, so observers must copy them
     * before adding or removing.
     */
    public void getAllJobMajorList() {
        api.getAllJobMajorList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RecruiterMajorJob>() {
                    @Override
                    public void onRequestSuccess(BaseResult<RecruiterMajorJob> baseResult) {
                        RecruiterMajorJob data = baseResult.getData();
                        Objects.isNull(data);
                        //如果为null直接返回
                        if (data == null) {
                            Log.e("QuickJobViewModel", "getAllJobMajorList: 系统错误");
                            return;
                        }

                        // Splitting does not trim, so "a, b" gives "a" and " b".
                        allJobList.setValue(Arrays.asList(data.getAllJobs().split(",")));
                        allMajorList.setValue(Arrays.asList(data.getAllMajors().split(",")));
                    }
                });
    }

    //筛选查询速递职服务列表
    public void selectQuickJobList(int pageNum, RecruitersQuick paramValue, ComCallBack<List<RecruitersQuick>> comCallBack) {
        // Builds query parameters from the filter through convertObjectToMap, so only non-null
        // filter fields become keys; a null filter sends paging only. pageSize is fixed at 5, and
        // both paging keys overwrite same-named filter keys. Example: pageNum 2 with only city set
        // sends city, pageSize 5 and pageNum 2.
        Map<String, Object> map;

        if (paramValue != null) {
            map = convertObjectToMap(paramValue);
        } else {
            map = new HashMap<>();
        }
        map.put("pageSize", 5);
        map.put("pageNum", pageNum);

        api.getQuickJobList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<RecruitersQuick>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<RecruitersQuick>> baseResult) {

                        // A 500 code inside a delivered response is reported as failure, and the
                        // callback still receives any data it carried.
                        if (Objects.equals(baseResult.getCode(), 500)) {
                            comCallBack.onComBackForResult(false, baseResult.getData());
                            Log.e("QuickJobViewModel", "selectQuickJobList: 系统错误");
                            return;
                        }
                        // The total is stored before the callback runs, so the callback already
                        // sees the updated count.
                        setTotalDataNum(baseResult.total.toString());
                        comCallBack.onComBackForResult(true, baseResult.getData());
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        // Request errors report false with null data, while the 500 path may pass
                        // non-null data, so callers must check both.
                        comCallBack.onComBackForResult(false, null);
                    }
                });
    }

    /**
     * Builds an operation log from the current activity, fragment and event type, prefixing the
     * event tag with a fixed label, and sends it. The response only reaches the debug log.
     */
    public void sendRecruiterLog(BaseActivity baseActivity, BaseFragment baseFragment, UserOptTypeEnum userOptTypeEnum, String eventTag) {

        UserOptLog userOptLog = UserOptLog.newInstance(baseActivity, baseFragment, userOptTypeEnum, "速求职:" + eventTag);

        userApi.sendRecruiterOptLog(userOptLog)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onRequestSuccess(BaseResult<String> baseResult) {


                        Log.d("QuickJobViewModel", "sendRecruiterLog: 用户操作日志: " + baseResult.getData());
                    }
                });

    }

    //自动提示查询数据
    public void getAutoInputText(int pageNum, String SearchModel, String SearchText, ComCallBack<List<String>> comCallBack) {
        // Fetches suggestion strings 20 per page for the given search mode and text. Only
        // onRequestSuccess is overridden, so this code calls comCallBack only when a response is
        // delivered. Code 500 maps to false, as in selectQuickJobList.
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 20);
        map.put("pageNum", pageNum);
        map.put("searchModel", SearchModel);
        map.put("searchText", SearchText);

        api.getQuickJobText(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<String>> baseResult) {

                        if (Objects.equals(baseResult.getCode(), 500)) {
                            comCallBack.onComBackForResult(false, baseResult.getData());
                            Log.e("QuickJobViewModel", "selectQuickJobList: 系统错误");
                            return;
                        }
                        comCallBack.onComBackForResult(true, baseResult.getData());
                    }
                });

    }

    /**
     * 获取顶部tag列表
     */
    public LiveData<QuickJobFilterTags> getFilterTagList() {
        // Returns jobFilterTags at once in every case. When it is empty, the request also starts
        // and the tags reach observers later on the main thread. A null result or null data is
        // only logged, leaving the cache empty so the next call retries.
        QuickJobFilterTags value = getJobFilterTags().getValue();
        Objects.nonNull(value);

        //已有数据直接返回
        if (value != null)
            return jobFilterTags;

        api.getFilterTagList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<QuickJobFilterTags>() {
                    @Override
                    public void onRequestSuccess(BaseResult<QuickJobFilterTags> baseResult) {
                        Objects.isNull(baseResult);

                        //如果为null直接返回
                        if (baseResult == null || baseResult.getData() == null) {
                            Log.e("QuickJobViewModel", "getFilterTagList: 系统错误");
                            return;
                        }

                        QuickJobFilterTags data = baseResult.getData();
                        jobFilterTags.setValue(data);
                    }
                });

        return jobFilterTags;
    }


    /**
     * 获取用户招聘单位id
     */
    public LiveData<AuthRecruitersVo> getUserAuthRecruiters() {
        // Same cache-or-fetch pattern as getFilterTagList, except that null data is stored after
        // logging, so observers receive null and the next call fetches again.
        AuthRecruitersVo value = getAuthRecruiters().getValue();
        Objects.nonNull(value);

        //已有数据直接返回
        if (value != null)
            return authRecruiters;

        api.getUserRecruitId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AuthRecruitersVo>() {
                    @Override
                    public void onRequestSuccess(BaseResult<AuthRecruitersVo> baseResult) {
                        AuthRecruitersVo data = baseResult.getData();
                        Objects.isNull(data);
                        //为null时记录错误
                        if (data == null) {
                            Log.e("QuickJobViewModel", "getUserRecruitId: 系统错误");
                        }

                        authRecruiters.setValue(data);
                    }
                });

        return authRecruiters;
    }


    /**
     * Round-trips the object through JSON to get a map keyed by field name. Gson skips null fields
     * by default and reads JSON numbers back as Double, so a Long field holding 3 appears as 3.0.
     */
    Map<String, Object> convertObjectToMap(Object obj) {
        Gson gson = new Gson();
        String json = gson.toJson(obj);
        Map<String, Object> map = gson.fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
        return map;
    }


    /**
     * 获取当前绑定的地址json
     */
    public LiveData<LocationList> getLocationList() {
        return locationList;
    }

    //地址集合
    public MutableLiveData<String> getProvince() {
        // Seeds a fixed default province whenever the value is null or empty, which also notifies
        // observers, so this getter must run on the main thread.
        if (TextUtils.isEmpty(province.getValue()))
            province.setValue("河南省");
        return province;
    }


    public MutableLiveData<String> getCity() {
        return city;
    }

    public MutableLiveData<String> getDistrict() {
        return district;
    }

    public void setProvince(String province) {
        this.province.setValue(province);
    }

    public void setCity(String city) {
        this.city.setValue(city);
    }

    public void setDistrict(String district) {
        this.district.setValue(district);
    }

    public void setQuickJobList(List<RecruitersQuick> quickJobList) {
        this.quickJobList.setValue(quickJobList);
    }

    public MutableLiveData<List<RecruitersQuick>> getQuickJobList() {
        return this.quickJobList;
    }
}

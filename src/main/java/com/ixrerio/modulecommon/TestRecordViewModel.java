/*
 * Wraps the TestRecordApi calls for screens. Each method creates a new MutableLiveData, subscribes
 * on the io scheduler, delivers on the main thread, and returns the LiveData at once, so callers
 * must observe it. A value is set only inside onRequestSuccess. addRecord and
 * getTestRecordByUserId also check isSuccess and show the server message otherwise, while
 * getMatchDesc forwards the result directly. Two of the methods show loading and close it when a
 * response arrives.
 */
package com.ixrerio.modulecommon;

import androidx.lifecycle.MutableLiveData;

import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.http.RetrofitFactory;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TestRecordViewModel extends BaseViewModel {
    /**
     * Created once per view model instance and shared by all three calls.
     */
    private TestRecordApi api = RetrofitFactory.getApiRetrofit().create(TestRecordApi.class);


    /**
     * Sets true only on a successful result. A failure shows the server message and leaves the
     * value unset. No loading indicator is shown.
     */
    public MutableLiveData<Boolean> addRecord(TestRecord query) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();


        api.addRecord(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onRequestSuccess(BaseResult<Long> result) {

                        if (result.isSuccess()) {
                            liveData.setValue(true);
                        } else {
                            ToastUtils.showToast(result.getMsg());
                        }


                    }
                });
        return liveData;

    }

    /**
     * Shows loading, then sets the record on success. The record may be null if the server returns
     * no result.
     */
    public MutableLiveData<TestRecord> getTestRecordByUserId(long userId) {
        MutableLiveData<TestRecord> liveData = new MutableLiveData<>();

        showLoading();

        api.getTestRecordByUserId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TestRecord>() {
                    @Override
                    public void onRequestSuccess(BaseResult<TestRecord> result) {
                        closeLoading();
                        if (result.isSuccess()) {
                            liveData.setValue(result.getResult());
                        } else {
                            ToastUtils.showToast(result.getMsg());
                        }

                    }
                });
        return liveData;
    }


    public MutableLiveData<UserNinePageMatchRESQ> getMatchDesc(UserNinePageMatchREQ query) {
        MutableLiveData<UserNinePageMatchRESQ> liveData = new MutableLiveData<>();

        showLoading();

        // The query is converted to a map through ComUtil before being sent as the body.
        // result.getResult() is set as is, so observers may receive null.
        api.getMatchDesc(ComUtil.toJSONObjectWithOutNUll(query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserNinePageMatchRESQ>() {
                    @Override
                    public void onRequestSuccess(BaseResult<UserNinePageMatchRESQ> result) {
                        closeLoading();
                        liveData.setValue(result.getResult());

                    }
                });
        return liveData;
    }

}

/*
 * Sends promotion-related requests through SpreadApi and gives each caller its answer as LiveData.
 * Each public method starts one RxJava request on the io scheduler, handles the reply on the
 * Android main thread, and returns a new MutableLiveData that is set only inside onRequestSuccess.
 * Most methods call showLoading before the request and closeLoading in the callback; bindResume
 * and bindShare call neither. The only shared field is spreadApi, built once in the constructor,
 * so every call starts its own request and returns its own LiveData.
 */
package com.ixrerio.modulecommon.spread;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.http.RetrofitFactory;
import com.ixrerio.modulecommon.model.PushCoursePurpose;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpreadViewModel extends BaseViewModel {


    /**
     * Retrofit proxy for the promotion endpoints; it is protected so subclasses send their
     * requests through the same instance.
     */
    protected SpreadApi spreadApi;

    public SpreadViewModel() {
        super();
        spreadApi = RetrofitFactory.getApiRetrofit().create(SpreadApi.class);
    }


    /**
     * Before publishing the data, this writes it to storage with SpreadMainInfo.saveInfo and the
     * application context, so the stored copy is updated before observers react. On a failed reply
     * it shows no toast and sets nothing, so observers are never notified.
     */
    public MutableLiveData<SpreadMainInfo> getSpreadMainInfo() {
        showLoading();
        final MutableLiveData<SpreadMainInfo> result = new MutableLiveData<>();
        spreadApi.getSpreadMainInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SpreadMainInfo>() {

                    @Override
                    public void onRequestSuccess(BaseResult<SpreadMainInfo> t) {
                        closeLoading();
                        if (t.isSuccess()) {
                            SpreadMainInfo.saveInfo(ApplicationProxy.getSelfApplication(), t.getData());
                            result.setValue(t.getData());
                        }
                    }
                });
        return result;
    }

    /**
     * The LiveData carries only an empty string as a completion signal. The server message is
     * toasted and the signal is sent whether or not isSuccess is true.
     */
    public MutableLiveData<String> bindAgent(String agentId) {
        showLoading();
        final MutableLiveData<String> result = new MutableLiveData<>();
        ComUtil.logd("地推绑定代理", agentId);
        spreadApi.bindAgent(agentId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SpreadMainInfo>() {
                    @Override
                    public void onRequestSuccess(BaseResult<SpreadMainInfo> t) {
                        closeLoading();
                        ToastUtils.showToast(t.getMsg());
                        result.setValue("");
                    }
                });
        return result;
    }

    /**
     * Unlike bindAgent, this shows no loading indicator. It toasts the server message and emits an
     * empty string on every reply, with or without success.
     */
    public MutableLiveData<String> bindResume(String salesmanId) {
        ComUtil.logd("地推绑定简历", salesmanId);
        final MutableLiveData<String> result = new MutableLiveData<>();
        spreadApi.bindResume(salesmanId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SpreadMainInfo>() {

                    @Override
                    public void onRequestSuccess(BaseResult<SpreadMainInfo> t) {
                        ToastUtils.showToast(t.getMsg());
                        result.setValue("");
                    }
                });
        return result;
    }

    /**
     * Sends the salesman id, module and related id unchanged. It behaves like bindResume: no
     * loading indicator, a toast of the server message, and an empty-string signal on every reply.
     */
    public MutableLiveData<String> bindShare(String salesmanId, String module, String aboutId) {
        ComUtil.logd("地推绑定分享", salesmanId, module, aboutId);
        final MutableLiveData<String> result = new MutableLiveData<>();
        spreadApi.bindShare(salesmanId, module, aboutId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SpreadMainInfo>() {

                    @Override
                    public void onRequestSuccess(BaseResult<SpreadMainInfo> t) {
                        ToastUtils.showToast(t.getMsg());
                        result.setValue("");
                    }
                });
        return result;
    }

    public MutableLiveData<List<CompanyUnit>> searchCompanyContact(CompanyUnit companyUnit) {
        final MutableLiveData<List<CompanyUnit>> result = new MutableLiveData<>();
        showLoading();
        // ComUtil converts the CompanyUnit into a JSON object, which becomes the request body.
        // Observers receive the matching list on success; on failure only the message is toasted.
        spreadApi.searchCompanyContact(ComUtil.toJSONObjectWithOutNUll(companyUnit)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CompanyUnit>>() {

                    @Override
                    public void onRequestSuccess(BaseResult<List<CompanyUnit>> t) {
                        closeLoading();
                        if (t.isSuccess()) {
                            result.setValue(t.getData());
                        } else {
                            ToastUtils.showToast(t.getMsg());
                        }
                    }
                });
        return result;
    }

    /**
     * The parameter names differ from the request keys: companyName is sent as "recruitersName"
     * and limit as "isLow". The page size is always 20. For example, (2, null, "", "1") sends
     * pageNum 2, pageSize 20 and bindStatus "1", and leaves out the two empty or null filters.
     */
    public MutableLiveData<List<SpreadOrder>> getSpreadOrder(int pageNum, Integer limit, String companyName, String bindStatus) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);

        if (!TextUtils.isEmpty(companyName)) {
            params.put("recruitersName", companyName);
        }
        params.put("pageSize", 20);
        if (limit != null) {
            params.put("isLow", limit);
        }
        if (!TextUtils.isEmpty(bindStatus)) {
            params.put("bindStatus", bindStatus);
        }

        final MutableLiveData<List<SpreadOrder>> result = new MutableLiveData<>();
        showLoading();
        spreadApi.getSpreadOrder(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<SpreadOrder>>() {


                    @Override
                    public void onRequestSuccess(BaseResult<List<SpreadOrder>> t) {
                        closeLoading();
                        if (t.isSuccess()) {
                            // A reply without a total has it set to 0 before the list is emitted.
                            if (t.total == null) {
                                t.total = 0;
                            }
                            result.setValue(t.getData());
                        } else {
                            ToastUtils.showToast(t.getMsg());
                        }
                    }
                });
        return result;
    }

    /**
     * The caller builds the whole parameter map and it is sent as given. The server message is
     * toasted on every reply, but the LiveData is set only on success.
     */
    public MutableLiveData<String> compaintAgent(Map<String, Object> temp) {
        final MutableLiveData<String> result = new MutableLiveData<>();
        showLoading();
        spreadApi.compaintAgent(temp).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {

                    @Override
                    public void onRequestSuccess(BaseResult<String> t) {
                        closeLoading();
                        ToastUtils.showToast(t.getMsg());
                        if (t.isSuccess()) {
                            result.setValue(t.getData());
                        }
                    }
                });
        return result;
    }

    //提现上报
    public MutableLiveData<String> reportWithdrawal(Long id) {
        showLoading();
        final MutableLiveData<String> result = new MutableLiveData<>();
        // An empty string is emitted when the reply succeeds and also when its code equals 301, so
        // observers cannot tell the two cases apart. Any other failure shows only the toast, which
        // appears for every reply.
        spreadApi.reportWithdrawal(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SpreadMainInfo>() {
                    @Override
                    public void onRequestSuccess(BaseResult<SpreadMainInfo> t) {
                        closeLoading();
                        ToastUtils.showToast(t.getMsg());
                        if (t.isSuccess()) {
                            result.setValue("");
                        } else if (t.getCode().equals(301)) {
                            result.setValue("");
                        }
                    }

                });
        return result;
    }

    /**
     * On success this emits the value from getResult, not from getData as the other methods do.
     * Failures toast the message and emit nothing.
     */
    public MutableLiveData<String> reportSpreadCourseUser(PushCoursePurpose coursePurpose) {
        showLoading();
        final MutableLiveData<String> result = new MutableLiveData<>();
        spreadApi.reportSpreadCourseUser(coursePurpose).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onRequestSuccess(BaseResult<String> t) {
                        closeLoading();
                        if (t.isSuccess()) {
                            String id = t.getResult();
                            result.setValue(id);
                        } else {
                            ToastUtils.showToast(t.getMsg());
                        }
                    }
                });
        return result;
    }

}

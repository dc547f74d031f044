/*
 * Wraps FateRoomApi calls as LiveData for screens. Each method builds a fresh MutableLiveData,
 * runs the request on the IO scheduler and handles the reply on the main thread, where setValue is
 * allowed. In most methods a successful BaseResult emits true or the payload, while a failed one
 * shows the server message as a toast and emits nothing, so observers hear only of success;
 * addFriend emits false instead. Callers must observe the returned LiveData to get the result.
 */
package com.ixrerio.modulecommon;

import androidx.lifecycle.MutableLiveData;

import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.http.RetrofitFactory;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FateRoomViewModel extends BaseViewModel {

    /**
     * One Retrofit proxy per view model instance, created from the shared factory.
     */
    private FateRoomApi api = RetrofitFactory.getApiRetrofit().create(FateRoomApi.class);


    public MutableLiveData<Boolean> enterRoom(FateUserInfo fateUserInfo) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        api.enterRoom(fateUserInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    public void onRequestSuccess(BaseResult<Integer> baseResult) {
                        if (baseResult.isSuccess()) {
                            result.setValue(true);
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });
        return result;
    }

    public MutableLiveData<Boolean> exitRoom(Long userId) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        api.exitRoom(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    public void onRequestSuccess(BaseResult<Integer> baseResult) {
                        if (baseResult.isSuccess()) {
                            result.setValue(true);
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });
        return result;
    }

    public MutableLiveData<Boolean> senMsg(Long userId, String msg) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        // Loading is shown before the request and closed in the success callback, before the
        // result is checked.
        showLoading();
        api.senMsg(userId, msg).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    public void onRequestSuccess(BaseResult<Integer> baseResult) {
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

    public MutableLiveData<Boolean> switchReady(Long userId, boolean ready) {
        showLoading();
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        // The boolean is converted here: true sends 1, false sends 0.
        api.switchReady(userId, ready ? 1 : 0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    public void onRequestSuccess(BaseResult<Integer> baseResult) {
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

    public MutableLiveData<List<FateUserInfo>> getFateUser(int ready) {
        MutableLiveData<List<FateUserInfo>> fateUserList = new MutableLiveData<>();
        // The current circle user id is always sent; the int ready widens to the long field.
        api.getFateUser(UserViewModel.getCircleUserID(), ready)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<FateUserInfo>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<FateUserInfo>> baseResult) {
                        if (baseResult.isSuccess()) {
                            // A successful reply with no list becomes an empty list, so observers
                            // still get an emission, unlike in getHotFateLabel.
                            if (baseResult.getResult() == null) {
                                fateUserList.setValue(new ArrayList<>());
                                return;
                            }
                            List<FateUserInfo> result = baseResult.getResult();
                            fateUserList.setValue(result);
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });
        return fateUserList;
    }

    public MutableLiveData<Boolean> addFriend(String toUserId) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        // fromUserId is the current user's id turned into a string by concatenation, e.g. 42
        // becomes "42".
        api.autoAddFriend(toUserId, "" + UserViewModel.getCircleUserID()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onRequestSuccess(BaseResult<String> baseResult) {
                        // Failure is reported as false rather than as a toast, so the caller
                        // decides what to show.
                        if (baseResult.isSuccess()) {
                            result.setValue(true);
                        } else {
                            result.setValue(false);
                        }
                    }
                });
        return result;
    }

    public MutableLiveData<Boolean> addFateLabel(FateLabel fateLabel) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        api.addFateLabel(fateLabel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onRequestSuccess(BaseResult<Long> baseResult) {
                        if (baseResult.isSuccess()) {
                            result.setValue(true);
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });
        return result;
    }

    public MutableLiveData<List<FateLabel>> getHotFateLabel() {
        MutableLiveData<List<FateLabel>> result = new MutableLiveData<>();
        api.getHotFateLabel().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<FateLabel>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<FateLabel>> baseResult) {
                        if (baseResult.isSuccess()) {
                            List<FateLabel> labels = baseResult.getResult();
                            // A null label list on success emits nothing, so observers receive no
                            // value.
                            if (labels != null) {
                                result.setValue(labels);
                            }
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }
                });
        return result;
    }
}

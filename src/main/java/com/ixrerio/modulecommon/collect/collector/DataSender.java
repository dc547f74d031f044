/*
 * Uploads a batch of operation logs through the UserApi Retrofit service on a new thread for each
 * call. It signals success to the caller only by returning the same list through the callback.
 */
package com.ixrerio.modulecommon.collect.collector;

import android.app.Application;

import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.http.RetrofitFactory;
import com.ixrerio.modulecommon.user.UserApi;

import java.util.List;

public class DataSender {
    Application mContext;
    UserApi userApi;

    /**
     * Created on first use and reused for later uploads.
     */
    public UserApi getUserApi() {
        if (userApi == null) {
            userApi = RetrofitFactory.getApiRetrofit().create(UserApi.class);
        }
        return userApi;
    }

    public DataSender(Application context) {
        this.mContext = context;
    }


    public void sendData(List<UserOptLog> userOptLogList, ComCallBack<List<UserOptLog>> comCallBack) {
        MySend mySend = new MySend(userOptLogList, comCallBack);
        // A separate thread per call means two batches can be in flight at once.
        Thread thread = new Thread(mySend);
        thread.start();
    }


    class MySend implements Runnable {

        List<UserOptLog> userOptLogList;
        ComCallBack<List<UserOptLog>> callBack;

        public MySend(List<UserOptLog> userOptLogList, ComCallBack<List<UserOptLog>> callBack) {
            this.userOptLogList = userOptLogList;
            this.callBack = callBack;
        }

        @Override
        public void run() {
            try {
                // execute() blocks this worker thread until the response arrives. The callback
                // fires only for a non-null body that reports success, and it passes back the list
                // it sent. Failures and exceptions produce no callback, so the logs stay stored
                // for a later batch.
                BaseResult baseResult = (BaseResult) getUserApi().uploadLogEvent(userOptLogList).execute().body();
                if (baseResult != null && baseResult.isSuccess()) {
                    if (callBack != null) {
                        callBack.onComBackForResult(true, userOptLogList);
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}

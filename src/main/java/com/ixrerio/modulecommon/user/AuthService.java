/*
 * Bound service that builds a UserApi client from RetrofitFactory's API Retrofit instance and
 * keeps a public stack of request maps. Each onBind call returns a fresh RequestTask binder rather
 * than a shared one.
 */
package com.ixrerio.modulecommon.user;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.ixrerio.modulecommon.http.RetrofitFactory;

import java.util.Map;
import java.util.Stack;

public class AuthService extends Service {
    private UserApi api= RetrofitFactory.getApiRetrofit().create(UserApi.class);
    public Stack<Map<String, Object>> requestList = new Stack<Map<String, Object>>();

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new RequestTask();
    }

    class RequestTask extends Binder {
        public void newTask(Map<String, Object> requestRef) {


        }

    }


}

/*
 * Adapts Retrofit's Callback for BaseResult payloads: a response is reduced to its parsed body for
 * the subclass's onResponse, and a failure is printed, then forwarded to onError.
 */
package com.ixrerio.modulecommon.http;

import com.ixrerio.modulecommon.base.BaseResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ApiCallback<T extends BaseResult> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Retrofit gives a null body for a non-2xx status, so subclasses receive null then.
        onResponse(call, response.body());
    }

    public abstract void onResponse(Call<T> call, T response);

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        t.printStackTrace();
        onError(call, t);
    }

    public abstract void onError(Call<T> call, Throwable t);
}

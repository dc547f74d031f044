// Stand-in for Honor push HonorPushCallback: answer of an asynchronous Honor push call.
package com.hihonor.push.sdk;

public interface HonorPushCallback<T> {
    void onSuccess(T result);

    void onFailure(int errorCode, String errorString);
}

package com.ixrerio.modulecommon.monitor;

import android.text.TextUtils;

import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.http.RetrofitFactory;
import com.ixrerio.modulecommon.util.DateUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MonitorViewModel extends BaseViewModel {
    private MonitorApi api = RetrofitFactory.getApiRetrofit().create(MonitorApi.class);

    /**
     * Static, so every instance shares one baseline. It holds the previous record, which is the
     * one sent on the next call.
     */
    public static VideoPageMonitor lastRecord;

    /**
     * Sends the previous record, carrying deltas against the current one. If there is no baseline,
     * or the baseline has no video id, the current record is only stored. Before the request
     * is sent, the current record becomes the baseline.
     */
    public void reportVidePageRecord(VideoPageMonitor current) {
        if (current == null) {
            return;
        }

        if (lastRecord == null || TextUtils.isEmpty(lastRecord.bothVideoId)) {
            //只存储，不上报
            lastRecord = current;
            return;
        }

        //计算两次记录差值
        VideoPageMonitor record = lastRecord;
        lastRecord = current;
        record.bothVideoDifferent = current.bothVideoDifferent == null || record.bothVideoDifferent == null
                ? null : current.bothVideoDifferent - record.bothVideoDifferent;
        record.bothFluxDifferent = current.bothFluxDifferent == null || record.bothFluxDifferent == null
                ? null : current.bothFluxDifferent - record.bothFluxDifferent;
        record.requestTime = DateUtil.timeStamp2DateStr(System.currentTimeMillis(),"");
        api.reportVideoPageMonitor(record)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {

                    @Override
                    public void onRequestSuccess(BaseResult<String> result) {
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        super.onRequestFail(e);
                    }
                });
    }
}

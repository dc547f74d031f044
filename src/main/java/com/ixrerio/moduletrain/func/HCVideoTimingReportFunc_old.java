/*
 * Reports watch time at a fixed interval using elapsed wall-clock time. onResume records a start
 * timestamp and fires an immediate tick. Each tick sends the seconds elapsed since that timestamp
 * for the course log, then reschedules itself 180 seconds later. onStop runs one final tick
 * synchronously and cancels the next, and onDestroy drops the handler.
 */
package com.ixrerio.moduletrain.func;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixrerio.moduletrain.activity.HCWebActivity;
import com.ixrerio.moduletrain.viewmodel.TrainCourseInfoViewModel;

public class HCVideoTimingReportFunc_old {

    public final static int collectStudy_duration = 180;//单位秒
    Long courseLogId;
    Handler recordHandler;
    long lastWatchTimeStamp;
    private HCWebActivity activity;
    TrainCourseInfoViewModel viewModel;
    private boolean startTask;

    public void setCourseLogId(Long courseLogId, boolean startTask) {
        this.courseLogId = courseLogId;
        this.startTask = startTask;
    }

    public HCVideoTimingReportFunc_old(HCWebActivity trainCourseInfoActivity, TrainCourseInfoViewModel viewModel) {
        this.activity = trainCourseInfoActivity;
        this.viewModel = viewModel;

        recordHandler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                try {
                    long timeStamp_temp = System.currentTimeMillis();
                    // lastWatchTimeStamp is set only in onResume, so each report is cumulative
                    // since the last resume (about 0, then 180, 360, …). Integer division
                    // truncates to whole seconds.
                    long duration = (timeStamp_temp - lastWatchTimeStamp) / 1000;
                    // A missing or non-positive log id returns before rescheduling, so ticking
                    // stops until the next onResume.
                    if (courseLogId == null || courseLogId < 1) {
                        return;
                    }
                    // The reply goes into a fresh LiveData with no observer, so it is discarded.
                    viewModel.onCourseLooking_HC(courseLogId, duration, new MutableLiveData<>());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                recordHandler.sendEmptyMessageDelayed(0, collectStudy_duration * 1000);
            }
        };
    }


    public void onResume() {

        lastWatchTimeStamp = System.currentTimeMillis();
        if (recordHandler != null) {//重新检测
            recordHandler.removeMessages(0);
            recordHandler.sendEmptyMessage(0);
        }
    }

    public void onStop() {
        //统计一次
        recordHandler.removeMessages(0);
        // Calling handleMessage directly runs the tick synchronously. The tick schedules a
        // follow-up, which the next line removes.
        recordHandler.handleMessage(recordHandler.obtainMessage(0));
        recordHandler.removeMessages(0);
    }


    public void onDestroy() {
        reportOver();
    }


    public void reportOver() {
        if (recordHandler != null) {
            recordHandler.removeMessages(0);
        }
        recordHandler = null;
    }

}

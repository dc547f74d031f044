/*
 * Measures time spent on a course page and reports it in batches. While the activity is resumed,
 * recordHandler ticks every 5 seconds. Each tick with a course log id and startTask set adds 5
 * seconds to recordDuration, and every sixth such tick sends the running total to
 * onCourseLooking_HC, whose reply lands in timeLeft. A negative reply shows a toast and posts
 * event-bus message 21. A lifecycle observer starts ticking on resume, stops it on pause and tears
 * everything down on destroy.
 */
package com.ixrerio.moduletrain.func;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduletrain.activity.HCWebActivity;
import com.ixrerio.moduletrain.viewmodel.TrainCourseInfoViewModel;

public class HCVideoTimingReportFunc {

    public final static int collectPogress_duration = 5;//单位秒
    /**
     * Observed with observeForever, so replies are handled whatever state the activity is in.
     */
    MutableLiveData<Integer> timeLeft = new MutableLiveData<>();
    int collectCount = 0;
    long recordDuration;
    Long courseLogId;
    Handler recordHandler;
    private HCWebActivity activity;
    TrainCourseInfoViewModel viewModel;
    private boolean startTask;

    public HCVideoTimingReportFunc(HCWebActivity trainCourseInfoActivity, TrainCourseInfoViewModel viewModel) {
        this.activity = trainCourseInfoActivity;
        this.viewModel = viewModel;
        timeLeft.observeForever(new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                ComUtil.logd("HC统计时长","统计返回结果！" + integer);
                // Zero and positive replies are only logged; just negative values act.
                if(integer==0){
                    return;
                }
                if (integer < 0) {
                    ToastUtils.showToast("试听时长已经使用完！");
                    EventBusMessage.postNewEventMsg(21);
                    return;
                }
            }
        });
        recordHandler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (courseLogId != null && startTask) {
                    try {
                        ComUtil.logd("HC统计时长","检测到正在观看！" );
                        // recordDuration is cumulative since setCourseLogId, not per batch: the
                        // sixth tick reports 30 and the twelfth reports 60.
                        recordDuration += collectPogress_duration;
                        collectCount++;
                        // Ticks one to five only accumulate; the sixth reports and resets the
                        // counter.
                        if (collectCount % 6 == 0) {
                            ComUtil.logd("HC统计时长","上报统计！" + courseLogId + ">" + recordDuration );
                            viewModel.onCourseLooking_HC(
                                    courseLogId,
                                    recordDuration,
                                    timeLeft
                            );
                            collectCount = 0;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The handler reschedules itself on every tick, even when not counting, so the
                // chain runs until pause or destroy.
                recordHandler.sendEmptyMessageDelayed(0, collectPogress_duration * 1000);
            }
        };
       this.activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    if (recordHandler != null) {
                        recordHandler.removeMessages(0);
                        // Removing before scheduling keeps a single tick chain if resume arrives
                        // while a tick is still queued.
                        recordHandler.sendEmptyMessageDelayed(0, collectPogress_duration * 1000);
                    }
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    if (recordHandler != null) {
                        recordHandler.removeMessages(0);
                    }
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    if (recordHandler != null) {
                        recordHandler.removeMessages(0);
                    }
                    // Dropping the handler and the observer ends all ticking for this activity.
                    recordHandler = null;
                    HCVideoTimingReportFunc.this.activity.getLifecycle().removeObserver(this);
                }
            }
        });
    }


    /**
     * Resets the total and the counter so a new log starts from zero. Any partial batch not yet
     * reported is discarded, e.g. four ticks worth 20 seconds.
     */
    public void setCourseLogId(Long courseLogId, boolean startTask) {
        recordDuration = 0;//从0开始记录
        collectCount = 0;
        this.courseLogId = courseLogId;
        this.startTask = startTask;
    }


}

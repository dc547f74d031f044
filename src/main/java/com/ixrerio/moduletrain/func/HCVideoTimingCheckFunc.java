/*
 * Decides whether a bought course must prompt the user to fill in resume information for its
 * class, and shows CollectResumeInfoDialog when so. onResume stores the course and asks
 * TrainClassViewModel for the class's collection settings. The LiveData result is cached in
 * checkCollectInfoResult. The request's completion callback posts message 0 to recordHandler,
 * which runs checkLimit on the handler's thread against whatever result is cached when the message
 * is handled. onStop removes a pending check, and onDestroy drops the handler.
 */
package com.ixrerio.moduletrain.func;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.resume.ResumeCheckAndTaskActivity;
import com.ixrerio.modulecommon.train.CheckCollectInfoResult;
import com.ixrerio.modulecommon.train.TrainClassViewModel;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.moduletrain.activity.HCWebActivity;
import com.ixrerio.moduletrain.model.CourseDetailDTO;
import com.ixrerio.moduletrain.viewmodel.TrainCourseInfoViewModel;

public class HCVideoTimingCheckFunc {

    public final static int collectLimit_duration = 25;
    private HCWebActivity activity;
    TrainClassViewModel trainClassViewModel;
    CheckCollectInfoResult checkCollectInfoResult = null;
    TrainCourseInfoViewModel viewModel;
    Handler recordHandler;
    CourseDetailDTO courseDetail;

    public HCVideoTimingCheckFunc(HCWebActivity trainCourseInfoActivity, TrainCourseInfoViewModel viewModel) {
        this.activity = trainCourseInfoActivity;
        this.viewModel = viewModel;
        // Handler() binds to the Looper of the constructing thread, so this object must be built
        // on a thread that has one, normally the main thread.
        recordHandler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // Exceptions from the check are printed and swallowed, so they do not propagate
                // out of handleMessage.
                try {
                    checkLimit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    public void checkLimit() {
        needCollectInfo(checkCollectInfoResult);
    }

    public void onResume(CourseDetailDTO courseDetail) {
        this.courseDetail = courseDetail;
        getCheckCollectInfo();
    }

    public void onStop() {
        recordHandler.removeMessages(0);
    }

    public void onDestroy( ) {
        reportOver();
    }

    /**
     * Removes any pending check and discards the handler.
     */
    public void reportOver() {
        if (recordHandler != null) {
            recordHandler.removeMessages(0);
            recordHandler = null;
        }
    }

    void getCheckCollectInfo() {
        if (trainClassViewModel == null) {
            // The ViewModelProvider is scoped to the activity, so this instance is shared with
            // other users of TrainClassViewModel there. It is created once and reused on later
            // resumes.
            trainClassViewModel = new ViewModelProvider(activity).get(TrainClassViewModel.class);
            trainClassViewModel.setActivity(activity);
        }
        trainClassViewModel
                .getClassCollectInfo(courseDetail.classId, new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean success, String data) {
                        // Fires whatever the outcome of the request and schedules the check with
                        // what 0, the same code onStop removes.
                        recordHandler.sendEmptyMessage(0);
                        return false;
                    }
                })
                .observe(activity, new Observer<CheckCollectInfoResult>() {
                    @Override
                    public void onChanged(CheckCollectInfoResult checkCollectInfoResult) {
                        // A non-null result replaces the cache only when it is not equal to it, so
                        // an equal refresh keeps the old instance and its showed flag. A null
                        // result clears the cache.
                        if (checkCollectInfoResult != null) {
                            if (!checkCollectInfoResult.equals(HCVideoTimingCheckFunc.this.checkCollectInfoResult)) {
                                HCVideoTimingCheckFunc.this.checkCollectInfoResult = checkCollectInfoResult;
                            }
                        } else {
                            HCVideoTimingCheckFunc.this.checkCollectInfoResult = checkCollectInfoResult;
                        }
                    }
                });
    }

    /**
     * Returns true only when the dialog is shown. That requires a cached result, a bought course
     * (isBuy 1), the class switch on and resumeCount of 0 or less. It also requires that the
     * prompt is not both cancelable and already shown. Example: collectionUserinfo 1, resumeCount
     * 0 and cancelEnable 0 shows the dialog on every check, even after an earlier showing.
     */
    boolean needCollectInfo(CheckCollectInfoResult checkCollectInfoResult) {
        if (checkCollectInfoResult == null) {
            return false;
        }
        try {

            // A null user makes the next line throw, which the catch turns into false. For the two
            // user names listed, the cancel button is forced on.
            UserInfo userInfo = BaseViewModel.getUserData();
            if ("13800000001".equals(userInfo.userName)
                    || "13800000002".equals(userInfo.userName)) {
                checkCollectInfoResult.cancelEnable = 1;
            }


            if (courseDetail == null || courseDetail.isBuy != 1) {
                return false;
            }
            if (checkCollectInfoResult == null) {
                return false;
            }
            // Concatenating with "" makes the field text, so it is compared against "1" whatever
            // its declared type.
            if (!"1".equals(checkCollectInfoResult.collectionUserinfo + "")) {//是否需信息收集 班级配置开关,0-否，1-是
                return false;
            } else {//是否需信息收集 班级配置开关,0-否，1-是
                if (checkCollectInfoResult.resumeCount > 0) {
                    return false;
                }
                if (checkCollectInfoResult.cancelEnable == 1 && checkCollectInfoResult.showed) {//可以取消，并且已经弹出过了
                    return false;
                }
                showRequireResumeInfo(checkCollectInfoResult.cancelEnable);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Confirming opens the resume edit page for the class. Closing without confirming marks the
     * cached result as shown, so a cancelable prompt does not return. When cancel is not allowed,
     * closing also leaves the page through onBackPressed.
     */
    void showRequireResumeInfo(int cancelBtnEnable) {
        CollectResumeInfoDialog.showDialog(activity, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean success, String data) {
                if (success) {
                    ResumeCheckAndTaskActivity.gotoEditTrainClassResumeInfo(activity, courseDetail.classId, null);
                } else {
                    checkCollectInfoResult.showed = true;
                    if (cancelBtnEnable != 1) {
                        activity.onBackPressed();
                    }
                }
                return false;
            }
        }, cancelBtnEnable);
    }
}

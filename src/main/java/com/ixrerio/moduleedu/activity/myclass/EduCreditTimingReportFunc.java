/*
 * Every 10 seconds a self-rescheduling Handler takes the activity's current video progress, saves
 * it to a local record store keyed per user, and compares it with the stored records to decide
 * whether to report. A report is sent when the chapter has changed (the old record is sent) or
 * when the current video has just reached its full duration. Each report first runs a robot check
 * through the view model, may show a slider captcha, then posts the progress with a DES-encrypted
 * key. Every step writes a status back to the local record through updateReportedStatus. Most
 * paths, including null and failure outcomes, end by calling the optional callback with true.
 * closePage stops collection and finishes the activity after 500 ms; after onDestroy the handler
 * is null, so closePage sends nothing.
 */
package com.ixrerio.moduleedu.activity.myclass;

import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.Observer;

import com.callezo.captcha.CaptchaData;
import com.callezo.captcha.PictureVertifyView;
import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.captcha.CaptchaCall;
import com.ixrerio.modulecommon.captcha.CaptchaDialog;
import com.ixrerio.modulecommon.report.CourseVideoReport;
import com.ixrerio.modulecommon.report.CourseVideoReportPool;
import com.ixrerio.modulecommon.report.StudyCheck;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DesUtils;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.moduleedu.bean.StationDataDict;

import java.util.List;
import java.util.Map;

/**
 * 学位学历上报
 */
public class EduCreditTimingReportFunc {
   public static final String edu_lookingsaveKey = "学历学位观看时长记录";

    private CourseActivity activity;
    EduViewModel classViewModel;
    /**
     * Starts the first collection tick as soon as the object is built, so the 10-second loop runs
     * from construction until message 0 is removed.
     */
    public EduCreditTimingReportFunc(CourseActivity activity, EduViewModel classViewModel) {
        this.activity = activity;
        this.classViewModel = classViewModel;
        recordHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                // Message 0 is a collection tick. It ends by posting the next tick, so the loop
                // only stops when stopTiming or onDestroy removes pending 0 messages.
                if(msg.what == 0){
                    //收集数据
                    CourseVideoReport courseVideoReport = activity.getTimingReport();
                    if(courseVideoReport != null){
                        //再次收集数据
                        ComUtil.logd("观看视频统计时长","收集观看进度！");
                        // The stored list is read before this tick's snapshot is saved, so it is
                        // compared with what was stored up to now.
                        List<CourseVideoReport> reports = getLastProgressLocalRecord();
                        saveProgressLocalRecord(courseVideoReport, 0);
                        // Only the first record that triggers a report is acted on, because of the
                        // break. Records with the same state that have not newly finished are
                        // skipped.
                        for(CourseVideoReport r1 : reports){
                            if(r1 == null){ //不管
                                continue;
                            }
                            if(!CourseVideoReport.isSameState(r1,courseVideoReport)){
                                //章节接口切换了，上次进度
                                ComUtil.logd("观看视频统计时长","检测切换章节了，上报原来章节进度！");
                                tryReportProgress(r1, null);
                                break;
                            }
                            // Reports on the transition to finished only. Example: duration "300"
                            // with watchTime "300" now, while the stored record had watchTime
                            // "290", sends a report. If the stored record was already "300",
                            // nothing is sent again.
                            if(courseVideoReport.duration.equals(courseVideoReport.watchTime)
                                    && !r1.duration.equals(r1.watchTime)){
                                //上报
                                ComUtil.logd("观看视频统计时长","播放完成进行进度上报！");
                                tryReportProgress(courseVideoReport,null);
                                break;
                            }
                        }
                    }
                    //延时
                    recordHandler.sendEmptyMessageDelayed(0, collectStudy_duration_ms);
                    return;
                }
                // Message 1 is the delayed finish posted by closePage. Exceptions from finish are
                // swallowed.
                if(msg.what == 1){
                    try {
                        activity.finish();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        };
        recordHandler.sendEmptyMessageDelayed(0, collectStudy_duration_ms);
    }

    /**
     * Separates stored records per user. Example: user id 42 gives "学历学位观看时长记录-42".
     */
    public String getSaveKey() {
        return edu_lookingsaveKey + "-" + BaseViewModel.getCircleUserID();
    }

    public List<CourseVideoReport> getLastProgressLocalRecord(){
        return CourseVideoReportPool.getLastProgressLocalRecord2(activity,getSaveKey());
    }

    public void saveProgressLocalRecord(CourseVideoReport courseVideoReport,int reportStatus){
        CourseVideoReportPool.saveNewLookingRecordChange(activity,getSaveKey(), courseVideoReport, reportStatus);
    }


    /**
     * Reports only the first stored record. An empty list, a null first entry or any exception
     * calls the callback with true straight away, so the caller can move on.
     */
    public void reportLastProgress(ComCallBack<String> okCallBack){
        try {
            List<CourseVideoReport> reports = getLastProgressLocalRecord();
            if(reports == null || reports.size() == 0){ //为空
                if(okCallBack != null){
                    okCallBack.onComBackForResult(true,null);
                }
                return;
            }
            CourseVideoReport courseVideoReport = reports.get(0);
            if(courseVideoReport == null){ //为空
                if(okCallBack != null){
                    okCallBack.onComBackForResult(true,null);
                }
                return;
            }
            tryReportProgress(courseVideoReport, okCallBack);
        }catch (Exception e){
            e.printStackTrace();
            if(okCallBack != null){
                okCallBack.onComBackForResult(true,null);
            }
        }
    }


    //以下为计时上报相关功能

    /**
     * 收集观看进度数据 缺省10秒
     */
    public static final int collectStudy_duration_ms = 10 * 1000;

    Handler recordHandler;
    /**
     * Removes only tick messages (what 0), so a finish already queued by closePage still runs.
     */
    void stopTiming(){
        if(recordHandler != null){
            recordHandler.removeMessages(0);
        }
    }

    /**
     * The null check makes a second call do nothing. It also makes closePage do nothing once the
     * handler is cleared.
     */
    void onDestroy(){
        if(recordHandler != null) {
            stopTiming();
            Handler tempRecordHandler = recordHandler;
            tempRecordHandler.removeMessages(1);
            recordHandler = null;
        }
    }

    //立即离开页面
    public void closePage(){
        // Ticks are stopped before the finish is queued, so no collection runs during the 500 ms
        // delay.
        stopTiming();
        if(recordHandler != null){
            recordHandler.sendEmptyMessageDelayed(1, 500);
        }
    }

    /**
     * Asks for a robot check sized for the captcha dialog. The observer is tied to the activity's
     * lifecycle. A null result only calls the callback. A sign failure stores status -1. Any other
     * result stores status 2, then either shows the captcha or reports directly.
     */
    public void tryReportProgress(CourseVideoReport courseVideoReport, ComCallBack<String> okCallBack){
        //尝试
        ComUtil.logd("观看进度","尝试上报！");
        CaptchaData captchaData = new CaptchaData();
        captchaData.w = CaptchaDialog.getWidth(activity);
        captchaData.h = CaptchaDialog.getHeight(activity);
        captchaData.blockSize = CaptchaDialog.getBlockSize(activity);
        classViewModel.checkRobot(captchaData).observe(activity, new Observer<StudyCheck>() {
            @Override
            public void onChanged(StudyCheck studyCheck) {
                activity.closeLoading();
                if(studyCheck == null){ //直接
                    if(okCallBack != null){
                        okCallBack.onComBackForResult(true, null);
                    }
                    return;
                }
                if (studyCheck.equals(StudyCheck.getSignFailCheck())) { //验签失败
                    if(okCallBack != null){
                        okCallBack.onComBackForResult(true, null);
                    }
                    // The callback has already been told to continue before status -1 is written.
                    updateReportedStatus(courseVideoReport, null, -1);
                    return;
                }
                //ok 或者验证码
                updateReportedStatus(courseVideoReport, null, 2);
                CaptchaData captchaData1 = StudyCheck.getCaptchaData(studyCheck);
                // When the server asks for verification, the report is sent only after the slider
                // dialog succeeds.
                if (captchaData1.showVerificationCode) { //校验
                    //显示滑动
                    showCaptcha(courseVideoReport, captchaData1, okCallBack);
                    return;
                }
                reportCourseVideoPoressRecordInner(courseVideoReport, false, okCallBack);
            }
        });
    }

    /**
     * A null report is ignored. Otherwise the status is saved first, and the activity is told with
     * the item, which is null except after a server report. An exception from onReported is caught
     * and the saved status is kept.
     */
    void updateReportedStatus(CourseVideoReport courseVideoReport,StationDataDict courseVideoItem, int reportedStatus){
        if(courseVideoReport == null){
            return;
        }
        saveProgressLocalRecord(courseVideoReport,reportedStatus);
        try {
            activity.onReported(courseVideoItem);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void reportCourseVideoPoressRecordInner(CourseVideoReport courseVideoReport, boolean showCaptcha, ComCallBack<String> okCallBack) {
        //记录
        ComUtil.logd("观看进度", String.format("章节[第%s节],观看时长[%s]", courseVideoReport.sort + "", GsonUtils.javaObject2String(courseVideoReport)));
        // Only non-null fields of the report go into the request body.
        Map<String, Object> map = ComUtil.toJSONObjectWithOutNUll(courseVideoReport);
        List paths = PictureVertifyView.points;
        // After a passed captcha, the key is the JSON of the drag points from PictureVertifyView,
        // encrypted with the view model's key and IV. Without a captcha it is the encrypted string
        // "[]".
        if (showCaptcha) {
            map.put("key", DesUtils.encrypt(classViewModel.getDecryptKey(), classViewModel.getDecryptIV(), GsonUtils.javaObject2String(paths)));
        } else {
            map.put("key", DesUtils.encrypt(classViewModel.getDecryptKey(), classViewModel.getDecryptIV(), "[]"));
        }
        // observeForever delivers the result whatever the activity's lifecycle state is.
        classViewModel.updateCourseVideoRecord(map).observeForever(new Observer<BaseResult<StationDataDict>>() {
            @Override
            public void onChanged(BaseResult<StationDataDict> result) {
                ComUtil.logd("观看进度》上报结果", GsonUtils.javaObject2String(result));
                activity.closeLoading();
                //处理完，需要保存记录
                updateReportedStatus(courseVideoReport, result.getResult(), 1);
                //请求成功或失败了，都去下一集
                if ("IllegalRequest".equals(result.getMsg())
                        || "BadRequest".equals(result.getMsg())) {
                    if (okCallBack != null) { //错误共用
                        okCallBack.onComBackForResult(true, null);
                    }
                } else {
                    if (okCallBack != null) { //下一个
                        okCallBack.onComBackForResult(true, null);
                    }
                }
            }
        });
    }

    /**
     * On success it stores status 3 and reports with the captcha points. A failure with doAgain 0
     * starts over with a fresh robot check. Any other failure stores status -2 and lets the caller
     * move on.
     */
    void showCaptcha(CourseVideoReport courseVideoReport, CaptchaData captchaData1, ComCallBack<String> okCallBack) {
        CaptchaDialog.showDialog(activity, null, captchaData1, new CaptchaCall() {
            @Override
            public void ok() {
                //保存记录
                updateReportedStatus(courseVideoReport, null, 3);
                ComUtil.logd("滑动校验数据", "校验成功！");
                reportCourseVideoPoressRecordInner(courseVideoReport, true, okCallBack);
            }

            @Override
            public void fail(int doAgain) {
                ComUtil.logd("滑动校验数据", "校验失败！");
                if (doAgain == 0) { //确认失败拿回数据再行处理
                    //重来
                    tryReportProgress(courseVideoReport,okCallBack);
                } else { //其他情况
                    updateReportedStatus(courseVideoReport, null, -2);
                    if (okCallBack != null) { //下一个
                        okCallBack.onComBackForResult(true, null);
                    }
                }
            }
        });
    }
}

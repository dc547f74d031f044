/*
 * Backs the education screens. Most methods send one request through the shared EduApi proxy on an
 * RxJava IO thread and deliver the reply on the Android main thread through a MutableLiveData.
 * Most of them create a fresh LiveData per call, but payment info, class info and the video,
 * homework, exam and score lists live in fields, so repeated calls and all subscribers share one
 * stream. Class info and the first three lists are also saved through MMKVUtils under keys ending
 * in the current user ID: the saved value is emitted first and replaced only when the server reply
 * differs. getInstance sets the activity that these writes read through getActivity(), and
 * getVideoDetail stores the key that checkRobot later uses to decrypt its payload.
 */
package com.ixrerio.moduleedu.activity.myclass;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.callezo.captcha.CaptchaData;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.common.BannerBean;
import com.ixrerio.modulecommon.edu.NoticeItem;
import com.ixrerio.modulecommon.http.RetrofitFactory;
import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulecommon.model.UserInvitationAgent;
import com.ixrerio.modulecommon.report.StudyCheck;
import com.ixrerio.modulecommon.user.EduPaymentInfo;
import com.ixrerio.modulecommon.user.EduPaymentOrderInfo;
import com.ixrerio.modulecommon.user.MxClassMainInfo;
import com.ixrerio.modulecommon.user.PaperSetting;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DesUtils;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduleedu.bean.CoursePlanVo;
import com.ixrerio.moduleedu.bean.ExamAvailInfo;
import com.ixrerio.moduleedu.bean.ExamPackageQo;
import com.ixrerio.moduleedu.bean.SchoolStatusInfo;
import com.ixrerio.moduleedu.bean.StationDataDict;
import com.ixrerio.moduleedu.bean.TeachingPlanOnClassVo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * desc 授课信息
 */

public class EduViewModel extends BaseViewModel {
    /**
     * One Retrofit proxy, created when the class loads and shared by every instance; all the
     * network methods below go through it.
     */
    private static EduApi eduApi = RetrofitFactory.getApiRetrofit().create(EduApi.class);

    /**
     * Shared stream for payment info. getEduPaymentInfo writes it and returns this same object,
     * and subscribeEduPaymentInfo attaches observers to it, so every subscriber sees each
     * emission.
     */
    MutableLiveData<EduPaymentInfo> eduPaymentInfo = new MutableLiveData<>();

    /**
     * Written only by setMxClassMainInfo, which also saves it to storage; observers attach through
     * subscribeClassInfo.
     */
    private MutableLiveData<MxClassMainInfo> classMainInfoMutableLiveData = new MutableLiveData<>();
    /**
     * Like hwList and examList, kept in a field so repeated calls to its getter return the same
     * LiveData and new replies can be compared against what was last emitted.
     */
    MutableLiveData<List<TeachingPlanOnClassVo>> videoList = new MutableLiveData<>();//点播
    final MutableLiveData<List<TeachingPlanOnClassVo>> hwList = new MutableLiveData<>();//作业
    final MutableLiveData<List<TeachingPlanOnClassVo>> examList = new MutableLiveData<>();//考试
    /**
     * Compared against its last value like the others but, unlike the three lists above, never
     * saved to storage.
     */
    final MutableLiveData<List<TeachingPlanOnClassVo>> scoreList = new MutableLiveData<>();//成绩
    /**
     * ViewModelProvider returns the instance already scoped to this activity if there is one, so
     * repeated calls share all field state. Saved class info stored under "classInfo-<userId>" is
     * then replayed into the class-info stream.
     */
    public static EduViewModel getInstance(BaseActivity activity) {
        EduViewModel activityScopeViewModel = new ViewModelProvider(activity).get(EduViewModel.class);
        // Must run before setMxClassMainInfo below, which writes to storage through getActivity().
        activityScopeViewModel.setActivity(activity);
        MxClassMainInfo  mxClassMainInfo=MMKVUtils.getDataHistory(activity,activityScopeViewModel.getMxClassMainInfoSaveKey("classInfo"),MxClassMainInfo.class);
        if (mxClassMainInfo.id != null) activityScopeViewModel.setMxClassMainInfo(mxClassMainInfo); // not the empty object getDataHistory gives before any visit
        return activityScopeViewModel;
    }

    /**
     * Reads the record that saveStudentInfo stores under "DiplomaUserDetail"; after a reply with
     * no record this is an empty SchoolStatusInfo, not a missing entry.
     */
    public static SchoolStatusInfo getDiplomaUserDetail(Context context) {
        return MMKVUtils.getObject(context, "DiplomaUserDetail", SchoolStatusInfo.class);
    }
    /**
     * Stores the record as its GsonUtils string under the same key that getDiplomaUserDetail
     * reads.
     */
    public void saveStudentInfo(Context context, SchoolStatusInfo info) {
        MMKVUtils.putString(context, "DiplomaUserDetail", GsonUtils.javaObject2String(info));
    }
    /**
     * Sends the parameter map that ComUtil.toJSONObjectWithOutNUll builds from studentInfo, plus
     * the current user ID as user_id. The server message is shown for every non-null reply. The
     * callback fires only on success, with true and an empty string, so on failure the caller
     * hears nothing.
     */
    void updateSchoolInfoField(SchoolStatusInfo studentInfo,ComCallBack streamCallBack) {
        Map<String, Object> mParams = ComUtil.toJSONObjectWithOutNUll(studentInfo);
        mParams.put("user_id",getCircleUserID());
        eduApi.submitStudentInfo(mParams)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                .subscribe(new BaseObserver<SchoolStatusInfo>() {
                    @Override
                    public void onRequestSuccess(BaseResult<SchoolStatusInfo> response) {
                        closeLoading();
                        if (response == null) {
                            return;
                        }
                        ToastUtils.showToast(response.getMsg());
                        if (response.isSuccess()) {
                            streamCallBack.onComBackForResult(response.isSuccess(), "");
                        }
                    }
                });
    }
    /**
     * Returns a new LiveData per call that gets one value: the server record, or an empty
     * SchoolStatusInfo when the reply or its data is null. Either way the value is saved through
     * saveStudentInfo first, so getDiplomaUserDetail already holds it when observers run.
     */
    public MutableLiveData<SchoolStatusInfo> getStudentInfo(Context context) {
        MutableLiveData<SchoolStatusInfo> orderInfo = new MutableLiveData<>();
        eduApi.getStudentInfo()
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                .subscribe(new BaseObserver<SchoolStatusInfo>() {
                    @Override
                    public void onRequestSuccess(BaseResult<SchoolStatusInfo> response) {
                        closeLoading();
                        if (response == null||response.getData()==null) {
                            //无学籍信息时保存空对象
                            saveStudentInfo(context,new SchoolStatusInfo());
                            // An empty object is emitted rather than nothing, so observers get a
                            // non-null value whose empty schoolName gotoEdu treats as having no
                            // record.
                            orderInfo.setValue(new SchoolStatusInfo());
                            return;
                        }
                        saveStudentInfo(context,response.getData());
                        orderInfo.setValue(response.getData());
                    }
                });
        return orderInfo;
    }
    //进入首页
     public static void gotoEdu(BaseActivity activity, ComCallBack<String> comCallBack) {
         // Entry point to the education area. Without a login the callback gets false and no
         // request is sent.
         if (!islogin()) {
             if (comCallBack != null) {
                 comCallBack.onComBackForResult(false, "");
             }
             return;
         }
         // Clears the forced-notify flag that getEduPaymentInfo checks, so a test payment from an
         // earlier visit does not keep re-emitting payment info.
         EduPaymentInfo.emulatePayedOk=false;
        // The callback gets true as soon as the record arrives, before navigation. A non-empty
        // schoolName opens EduMainActivity, unless outMessage is set and outMessageEduEnable is
        // false, in which case only the message is shown. A null record or an empty schoolName, as
        // with the empty object getStudentInfo emits, routes to kcfd_activity.
        getInstance(activity).getStudentInfo(activity).observe(activity, new Observer<SchoolStatusInfo>() {
            @Override
            public void onChanged(SchoolStatusInfo schoolStatusInfo) {
                if (comCallBack != null) {
                    comCallBack.onComBackForResult(true, "");
                }
                if (schoolStatusInfo != null&&!TextUtils.isEmpty(schoolStatusInfo.schoolName)) {
                    if (!TextUtils.isEmpty(schoolStatusInfo.outMessage)&&!schoolStatusInfo.outMessageEduEnable) {
                        ToastUtils.showToast(schoolStatusInfo.outMessage);
                        return;
                    }
                    ARouter.getInstance().build("/edu/EduMainActivity").navigation(activity);
                } else {
                    ARouter.getInstance().build("/edu/kcfd_activity").navigation(activity);
                }
            }
        });
    }
    /**
     * Fetches class info and cleans its notice list before publishing it: a null list becomes
     * empty and null entries are dropped, so observers can iterate without null checks. A null
     * reply or null data leaves the current value as it is, and this handler never calls
     * closeLoading.
     */
    public void getMxClassMainInfo(Activity activity) {
        eduApi.getMxClassMainInfo()
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                .subscribe(new BaseObserver<MxClassMainInfo>() {
                    @Override
                    public void onRequestSuccess(BaseResult<MxClassMainInfo> response) {
                        if (response == null||response.getData()==null) {
                            return;
                        }
                        MxClassMainInfo mxClassMainInfo = response.getData();
                        if (mxClassMainInfo.noticeList == null) mxClassMainInfo.noticeList = new ArrayList<>();
                        // Removal goes through the iterator itself, which avoids a
                        // ConcurrentModificationException while walking the list.
                        for (Iterator iter = mxClassMainInfo.noticeList.iterator(); iter.hasNext(); ) {
                            NoticeItem element = ((Iterator<NoticeItem>) iter).next();
                            if (element == null) iter.remove();
                        }
                        setMxClassMainInfo(mxClassMainInfo);
                    }
                });
    }
    //学生试卷列表
    public MutableLiveData<List<PaperSetting>> getStudentPaperList(Map<String, Object> mParams) {
        // New LiveData per call. It emits only when the reply carries non-null data, so a null or
        // data-less reply emits nothing.
        MutableLiveData<List<PaperSetting>> orderInfo = new MutableLiveData<>();
        eduApi.getStudentPaperList(mParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<PaperSetting>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<PaperSetting>> response) {
                        closeLoading();
                        if (response == null) {
                            return;
                        }
                        if(response.getData()!=null){
                            orderInfo.setValue(response.getData());
                        }
                    }
                });
        return orderInfo;
    }
    /**
     * Emits the reply data whenever a reply arrives, without checking its success flag; a null
     * reply emits nothing.
     */
    public MutableLiveData<String> addReadLog(StudentNoticeLog studentNoticeLog) {
        MutableLiveData<String> orderInfo = new MutableLiveData<>();
        eduApi.addReadLog(studentNoticeLog)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onRequestSuccess(BaseResult<String> response) {
                        closeLoading();
                        if (response == null) {
                            return;
                        }
                        orderInfo.setValue(response.getData());
                    }
                });
        return orderInfo;
    }
    //订阅 教培 支付信息
    void subscribeEduPaymentInfo(LifecycleOwner lifecycleOwner, Observer<EduPaymentInfo> observer) {
        // A new observer gets the latest payment info at once if one is set, then each later
        // emission from getEduPaymentInfo.
        eduPaymentInfo.observe(lifecycleOwner, observer);
    }

    /**
     * Refreshes the shared eduPaymentInfo stream and returns it. A null reply or null data is
     * replaced by an empty EduPaymentInfo, so observers still get a value in that case.
     */
    public MutableLiveData<EduPaymentInfo> getEduPaymentInfo() {
        eduApi.getEduPaymentInfo()
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                .subscribe(new BaseObserver<EduPaymentInfo>() {
                    @Override
                    public void onRequestSuccess(BaseResult<EduPaymentInfo> response) {
                        if (response == null||response.getData()==null) {
                            response=new BaseResult<>();
                            response.setData(new EduPaymentInfo());
                        }
                        // Emits only when nothing is set yet or the GsonUtils string form differs
                        // from the current value, so an identical reply normally causes no new
                        // emission.
                        if (eduPaymentInfo.getValue() == null || response.getData() == null || !GsonUtils.javaObject2String(eduPaymentInfo.getValue()).equals(GsonUtils.javaObject2String(response.getData()))) {
                            //未判断模拟支付情况
                            eduPaymentInfo.setValue(response.getData());
                            return;
                        }
                        // An identical reply is re-emitted, with a toast, only while
                        // EduPaymentInfo.emulatePayedOk is true; gotoEdu resets that flag.
                        if(EduPaymentInfo.emulatePayedOk){//模拟 支付成功 - 强制通知，
                            ToastUtils.showToast("模拟付费成功，强制测试");
                            eduPaymentInfo.setValue(response.getData());
                        }
                    }
                });
        return eduPaymentInfo;
    }

    /**
     * The value "school" selects the school endpoint; any other value, null included, selects
     * getEduPaymentOrderInfoByplant. Both branches emit only the first order of a non-empty list.
     * An empty list emits nothing, and a failed reply shows its message.
     */
    public MutableLiveData<EduPaymentOrderInfo> getEduPaymentOrderInfo(String from) {
        MutableLiveData<EduPaymentOrderInfo> orderInfo = new MutableLiveData<>();
        if ("school".equals(from)) {
            eduApi.getEduPaymentOrderInfoBySchool()
                    .subscribeOn(Schedulers.io())//请求在新的线程中执行
                    .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                    .subscribe(new BaseObserver<List<EduPaymentOrderInfo>>() {
                        @Override
                        public void onRequestSuccess(BaseResult<List<EduPaymentOrderInfo>> response) {
                            closeLoading();
                            if (response == null) {
                                return;
                            }
                            if (!response.isSuccess()) {
                                ToastUtils.showToast(response.getMsg());
                                return;
                            }
                            if (response.getData() != null && response.getData().size() != 0) {
                                orderInfo.setValue(response.getData().get(0));
                            }

                        }
                    });
            // This early return keeps the second request below from also firing in the school
            // case.
            return orderInfo;
        }
        eduApi.getEduPaymentOrderInfoByplant()
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                .subscribe(new BaseObserver<List<EduPaymentOrderInfo>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<EduPaymentOrderInfo>> response) {
                        closeLoading();
                        if (response == null) {
                            return;
                        }
                        if (!response.isSuccess()) {
                            ToastUtils.showToast(response.getMsg());
                            return;
                        }
                        if (response.getData() != null && response.getData().size() != 0) {
                            orderInfo.setValue(response.getData().get(0));
                        }
                    }
                });
        return orderInfo;
    }

    /**
     * Posts practice results through submitPaper. It emits the reply data on success and shows the
     * server message whether or not the call succeeded.
     */
    public MutableLiveData<String> uploadClassPracticeUrl(Map<String,Object> mParams) {
        MutableLiveData<String> result = new MutableLiveData<>();
        eduApi.submitPaper(mParams)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onRequestSuccess(BaseResult<String> response) {
                        closeLoading();
                        if (response == null) {
                            return;
                        }

                        if (response.isSuccess()) {
                           result.setValue(response.getData());
                        }
                         ToastUtils.showToast(response.getMsg());
                    }
                });
        return result;
    }

    /**
     * Unlike uploadClassPracticeUrl, the message is shown only when the submission fails; success
     * emits the data without a toast.
     */
    public MutableLiveData<String> submitPractice(Map<String,Object> mParams) {
        MutableLiveData<String> result = new MutableLiveData<>();
        eduApi.submitPractice(mParams)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onRequestSuccess(BaseResult<String> response) {
                        closeLoading();
                        if (response == null) {
                            return;
                        }

                        if (response.isSuccess()) {
                            result.setValue(response.getData());
                            return;
                        }
                        ToastUtils.showToast(response.getMsg());
                    }
                });
        return result;
    }

    /**
     * Emits the agent only on success. A failed reply emits nothing and shows no message.
     */
    public MutableLiveData<UserInvitationAgent> getMyAgent() {
        MutableLiveData<UserInvitationAgent> result = new MutableLiveData<>();
        eduApi.getMyAgent()
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                .subscribe(new BaseObserver<UserInvitationAgent>() {
                    @Override
                    public void onRequestSuccess(BaseResult<UserInvitationAgent> response) {
                        closeLoading();
                        if (response.isSuccess()) {
                            result.setValue(response.getData());
                        }
                    }
                });
        return result;
    }

    /**
     * Emits true only on success. The server message is shown for both outcomes, and a failure
     * emits nothing.
     */
    public MutableLiveData<Boolean> insertMyAgent(String invitationCode) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        eduApi.insertMyAgent(invitationCode)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onRequestSuccess(BaseResult<Object> response) {
                        ToastUtils.showToast(response.getMsg());
                        closeLoading();
                        if (response.isSuccess()) {
                            result.setValue(true);
                        }
                    }
                });
        return result;
    }

    /**
     * Emits true on success and nothing otherwise; this handler neither shows a message nor closes
     * the loading indicator.
     */
    public MutableLiveData<Boolean> deleteMyAgent(String content) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        eduApi.deleteMyAgent(content)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                .subscribe(new BaseObserver<TrainControlInfo>() {
                    @Override
                    public void onRequestSuccess(BaseResult<TrainControlInfo> response) {
                        if (response.isSuccess()) {
                            result.setValue(true);
                        }
                    }
                });
        return result;
    }

    //获取授课信息
    public void subscribeClassInfo(LifecycleOwner lifecycleOwner, Observer<MxClassMainInfo> observer) {
         // A new observer at once gets the current class info, including the value getInstance
         // restored from storage.
         classMainInfoMutableLiveData.observe(lifecycleOwner, observer);
    }
    /**
     * Ignores null. It saves under "classInfo-<userId>" and publishes only when nothing is set or
     * the GsonUtils string differs, so replays from storage and unchanged server replies cause no
     * extra write or emission. postValue applies the value asynchronously, so a call made right
     * afterwards may still see the old value from getValue().
     */
    public void setMxClassMainInfo(MxClassMainInfo mxClassMainInfo) {
        if (mxClassMainInfo == null) return;
        if (classMainInfoMutableLiveData.getValue() == null || !GsonUtils.javaObject2String(classMainInfoMutableLiveData.getValue()).equals(GsonUtils.javaObject2String(mxClassMainInfo))) {
            MMKVUtils.putString(getActivity(),getMxClassMainInfoSaveKey("classInfo"), GsonUtils.javaObject2String(mxClassMainInfo));
             classMainInfoMutableLiveData.postValue(mxClassMainInfo);
        }
    }

    /**
     * Emits true on a successful reply and false on a null or failed one, so, unlike most methods
     * here, observers always get an answer once a reply arrives.
     */
    public MutableLiveData<Boolean> updateSchoolNotice(StudentReadNoticeLog studentReadNoticeLog) {
        MutableLiveData<Boolean> news = new MutableLiveData<>();
        Map<String, Object> json = ComUtil.toJSONObjectWithOutNUll(studentReadNoticeLog);
        eduApi.updateSchoolNotice(json)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onRequestSuccess(BaseResult<String> response) {
                        if ( response==null || !response.isSuccess()) {
                            news.setValue(false);
                            return;
                        }
                        news.setValue(true);
                    }
                });
        return news;
    }

    /**
     * Sends the ID number under the key idNumber. On success it emits an empty string as a
     * completion signal; the reply data itself is not used.
     */
    public MutableLiveData<String> bindIdCard(String deCodeIdNumber) {
        Map<String,Object> build = new HashMap<>();
        build.put("idNumber",deCodeIdNumber);
        MutableLiveData<String> liveData = new MutableLiveData<>();
        eduApi.bindIdCard(build)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BannerBean>() {
                    @Override
                    public void onRequestSuccess(BaseResult<BannerBean> response) {
                        ToastUtils.showToast(response.getMsg());
                        closeLoading();
                        if (!response.isSuccess()) {
                            ToastUtils.showToast(response.getMsg());
                            return;
                        }
                        liveData.setValue("");
                    }
                });
        return liveData;
    }

    /**
     * The reply data is a single comma-separated string: for example "a,b" is split into two
     * entries before BannerBean.getListByArray builds the list. A null or empty string emits
     * nothing.
     */
    public MutableLiveData<List<BannerBean>> getBanner() {
        MutableLiveData<List<BannerBean>> news = new MutableLiveData<>();
        eduApi.getbanner()
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onRequestSuccess(BaseResult<String> response) {
                        if (response==null|| TextUtils.isEmpty(response.getData())) return;
                        news.setValue(BannerBean.getListByArray(TextUtils.split(response.getData(), ",")));
                    }
                });
        return news;
    }
    /**
     * Builds per-user storage keys as keyOther, a hyphen, then the current user ID. For example
     * "videoList" with user 42 gives "videoList-42"; a null ID gives "videoList-null".
     */
    public String getMxClassMainInfoSaveKey(String keyOther) {
          return String.format("%s-%s",keyOther,getCircleUserID()+"");
    }

    /**
     * Emits the saved list from storage at once, if there is one, then asks the server. The reply
     * is regrouped by TeachingPlanOnClassVo.toSemesterList and compared with the current value as
     * a GsonUtils string. Only a different list is saved back and emitted, so an unchanged reply
     * causes no second emission. A failed reply leaves the saved list in place.
     */
    public MutableLiveData<List<TeachingPlanOnClassVo>> getVideoList(Map<String, Object> mParams) {
        List<TeachingPlanOnClassVo> oldData=MMKVUtils.getList(getActivity(),getMxClassMainInfoSaveKey("videoList"),TeachingPlanOnClassVo.class);
        // setValue must be called on the main thread, so this getter must be called from there
        // too.
        if(oldData!=null) videoList.setValue(oldData);
        eduApi.getVideoList(mParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<TeachingPlanOnClassVo>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<TeachingPlanOnClassVo>> response) {
                        closeLoading();
                        if (response.isSuccess() && response.getData() != null) {
                            List<TeachingPlanOnClassVo> tempData= TeachingPlanOnClassVo.toSemesterList(response.getData());
                            // The current value may be null or the list replayed from storage;
                            // comparing string forms makes a reply equal to the saved list count
                            // as unchanged.
                            boolean notChanged= GsonUtils.javaObject2String(videoList.getValue()).equals(GsonUtils.javaObject2String(tempData));
                            if(!notChanged) {
                                MMKVUtils.save(getActivity(),getMxClassMainInfoSaveKey("videoList"),tempData);
                                videoList.setValue(tempData);
                            }
                        }
                    }
                });
        return videoList;
    }

    /**
     * Same saved-then-refresh flow as getVideoList, keyed by "hwList" and publishing into the
     * shared hwList stream.
     */
    public MutableLiveData<List<TeachingPlanOnClassVo>> getzylist(Map<String, Object> mParams) {
        List<TeachingPlanOnClassVo> oldData=MMKVUtils.getList(getActivity(),getMxClassMainInfoSaveKey("hwList"),TeachingPlanOnClassVo.class);
        if(oldData!=null) hwList.setValue(oldData);
        eduApi.getzylist(mParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<TeachingPlanOnClassVo>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<TeachingPlanOnClassVo>> response) {
                        closeLoading();
                        if (response.isSuccess() && response.getData() != null) {
                            List<TeachingPlanOnClassVo> tempData= TeachingPlanOnClassVo.toSemesterList(response.getData());
                            boolean notChanged= GsonUtils.javaObject2String(hwList.getValue()).equals(GsonUtils.javaObject2String(tempData));
                            if(!notChanged){
                                MMKVUtils.save(getActivity(),getMxClassMainInfoSaveKey("hwList"),tempData);
                                hwList.setValue(tempData);
                            }
                        }
                    }
                });
        return hwList;
    }

    /**
     * Same flow again for exams, keyed by "examList" and publishing into examList.
     */
    public MutableLiveData<List<TeachingPlanOnClassVo>> getKSlist(Map<String, Object> mParams) {
        List<TeachingPlanOnClassVo> oldData=MMKVUtils.getList(getActivity(),getMxClassMainInfoSaveKey("examList"),TeachingPlanOnClassVo.class);
        if(oldData!=null) examList.setValue(oldData);
        eduApi.getKSlist(mParams)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                .subscribe(new BaseObserver<List<TeachingPlanOnClassVo>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<TeachingPlanOnClassVo>> response) {
                        closeLoading();
                        if (response.isSuccess() && response.getData() != null) {
                            List<TeachingPlanOnClassVo> tempData= TeachingPlanOnClassVo.toSemesterList(response.getData());
                            boolean notChanged= GsonUtils.javaObject2String(examList.getValue()).equals(GsonUtils.javaObject2String(tempData));
                            if(!notChanged){
                                MMKVUtils.save(getActivity(),getMxClassMainInfoSaveKey("examList"),tempData);
                                examList.setValue(tempData);
                            }
                        }
                    }
                });
        return examList;
    }
    /**
     * Network only: nothing is emitted from storage first and the result is not saved, but an
     * unchanged reply still causes no second emission on the shared scoreList.
     */
    public MutableLiveData<List<TeachingPlanOnClassVo>> getStudentScoreList(Map<String, Object> mParams) {
        eduApi.getStudentScoreList(mParams)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                .subscribe(new BaseObserver<List<TeachingPlanOnClassVo>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<TeachingPlanOnClassVo>> response) {
                        closeLoading();
                        if (response.isSuccess() && response.getData() != null) {
                            List<TeachingPlanOnClassVo> tempData= TeachingPlanOnClassVo.toSemesterList(response.getData());
                            boolean notChanged= GsonUtils.javaObject2String(scoreList.getValue()).equals(GsonUtils.javaObject2String(tempData));
                            if(!notChanged){
                                scoreList.setValue(tempData);
                            }
                        }
                    }
                });
        return scoreList;
    }
    /**
     * Emits only when the reply succeeds and has a non-empty videoList. A failed reply shows its
     * message, and a missing or empty list emits nothing.
     */
    public MutableLiveData<CoursePlanVo> getVideoDetail(Map<String, Object> mParams) {
        MutableLiveData<CoursePlanVo> liveData = new MutableLiveData<>();
        eduApi.getVideoDetail(mParams)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                .subscribe(new BaseObserver<CoursePlanVo>() {
                    @Override
                    public void onRequestSuccess(BaseResult<CoursePlanVo> response) {
                        closeLoading();
                        if (response == null) {
                            return;
                        }
                        if (!response.isSuccess()) {
                            ToastUtils.showToast(response.getMsg());
                            return;
                        }
                        if (response.getData() == null || response.getData().videoList == null || response.getData().videoList.size() == 0) {
                            return;
                        }
                        // Saves the reply's pem as the decryption key before emitting, so
                        // checkRobot later decrypts with the key from the latest video detail.
                        if (response.getData() != null&&ApplicationProxy.getSelfApplication()!=null) {
                            saveDecryptKey(response.getData().pem);
                        }
                        liveData.setValue(response.getResult());
                    }
                });
        return liveData;
    }
    /**
     * Returns the key stored by saveDecryptKey. When no application instance is available, or the
     * stored value is null or blank, it returns the fixed built-in key instead.
     */
    public String getDecryptKey() {
        String preGetValue = "";
        if(ApplicationProxy.getSelfApplication()!=null) {
            preGetValue=MMKVUtils.getString(ApplicationProxy.getSelfApplication(), "DecryptKey");
        }
        if (preGetValue == null || TextUtils.isEmpty(preGetValue.trim())) {
            return "tempPublicKey123456789123456789";
        }
        return preGetValue;
    }
    /**
     * Does nothing when no application instance is available; getDecryptKey then keeps returning
     * the previously stored value or the built-in one.
     */
    void saveDecryptKey(String saveDecryptKey) {
        if(ApplicationProxy.getSelfApplication()==null){
            return;
        }
        MMKVUtils.putString(ApplicationProxy.getSelfApplication(), "DecryptKey", saveDecryptKey);
    }
    /**
     * Right-pads the decimal user ID with zeros to at least eight characters: 12345 becomes
     * "12345000", and a nine-digit ID is returned unchanged. A null ID gives "null0000". The
     * counter caps the loop at 20 passes, more than the at most seven padding steps ever needed.
     */
    public   static  String ifShortSupplement(Long userid) {//位数不足补0
        StringBuilder  strBbuff = new StringBuilder(userid + "");
        int moreCount = 0;
        while (moreCount < 20 && 8 - strBbuff.length() > 0) {
            moreCount++;
            strBbuff.append(0);
        }
        return strBbuff.toString();
    }
    /**
     * Builds the IV for checkRobot's decryption from the current user ID through
     * ifShortSupplement, so it changes with the signed-in user.
     */
    public String getDecryptIV() {
        Long curUserID = BaseViewModel.getCircleUserID();
        return "" + ifShortSupplement(curUserID);
    }
    /**
     * Submits the captcha result and turns the reply into a StudyCheck. A successful reply with an
     * encrypted data string is decrypted and parsed. A successful reply without data emits
     * StudyCheck.getSkipStudyCheck(). A failed reply shows its message and emits null, so
     * observers must handle null.
     */
    public MutableLiveData<StudyCheck> checkRobot(CaptchaData strategyStep) {
        MutableLiveData<StudyCheck> liveData = new MutableLiveData<>();
        eduApi.checkRobot(ComUtil.toJSONObjectWithOutNUll(strategyStep))
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                .subscribe(new BaseObserver<EduEncryptInfo>() {
                    @Override
                    public void onRequestSuccess(BaseResult<EduEncryptInfo> response) {
                        if (response.isSuccess()) {
                            EduEncryptInfo encryptInfo = response.getData();
                            if(encryptInfo!=null&&!TextUtils.isEmpty(encryptInfo.data)){
                                try {
                                    // Uses the key saved by getVideoDetail and the user-based IV.
                                    // Any exception from decrypting or parsing lands in the catch
                                    // below, which shows encryptFailMsg and emits
                                    // StudyCheck.getSignFailCheck().
                                    String resultOrigin= DesUtils.decrypt(getDecryptKey(),getDecryptIV(),encryptInfo.data);
                                    StudyCheck  studyCheck=  GsonUtils.parseObject(resultOrigin, StudyCheck.class);
                                    liveData.setValue(studyCheck);
                                }catch (Exception e){
                                    ToastUtils.showToast(encryptInfo.encryptFailMsg);
                                    liveData.setValue(StudyCheck.getSignFailCheck());
                                }
                                return;
                            }
                            liveData.setValue(StudyCheck.getSkipStudyCheck());
                            return;
                        }
                        ToastUtils.showToast(response.getMsg());
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }
    /**
     * Emits the whole BaseResult without inspecting it, leaving the success check and any message
     * to the observer.
     */
    public MutableLiveData<BaseResult<StationDataDict>> updateCourseVideoRecord(final Map<String, Object> builder) {
        MutableLiveData<BaseResult<StationDataDict>> liveData = new MutableLiveData<>();
        eduApi.updateCourseVideoRecord(ComUtil.fitRequestParams(builder))
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                .subscribe(new BaseObserver<StationDataDict>() {
                    @Override
                    public void onRequestSuccess(BaseResult<StationDataDict> response) {
                       liveData.setValue(response);
                    }
                });
        return liveData;
    }
    /**
     * Saves a local switch under "test_edu_dxc_report", which isTestEduDXCReport reads back.
     */
    public void toggleTestEduDXCReport(Context context, boolean open) {
        MMKVUtils.putBoolean(context, "test_edu_dxc_report", open);
        ToastUtils.showToast("设置成功！");
    }
    public boolean isTestEduDXCReport(Context context) {
        return MMKVUtils.getBoolean(context, "test_edu_dxc_report");
    }
    /**
     * Emits the reply result on success; a failure shows its message and emits nothing.
     */
    public MutableLiveData<ExamAvailInfo> getExamPreInfo(Map<String,Object> params) {
        MutableLiveData<ExamAvailInfo> liveData = new MutableLiveData<>();
        eduApi.getExamPreInfo(params)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                .subscribe(new BaseObserver<ExamAvailInfo>() {
                    @Override
                    public void onRequestSuccess(BaseResult<ExamAvailInfo> response) {
                        closeLoading();
                        if (response.isSuccess()) {
                            liveData.setValue(response.getResult());
                            return;
                        }
                        ToastUtils.showToast(response.getMsg());
                    }
                });
        return liveData;
    }
    /**
     * Mode labels that examDetailOrHwDetail compares with equals; only TestMode_HW changes which
     * endpoint is called.
     */
    public static String TestMode_HW = "作业模式";
    public static String TestMode_Exam_Do = "考试答题模式";
    public static String TestMode_Exam_PreView = "考试预览模式";
    /**
     * testMode must not be null, since equals is called on it. TestMode_HW loads homework; any
     * other value, both exam modes included, loads from the exam endpoint, so preview and
     * answering receive the same data.
     */
    public MutableLiveData<ExamPackageQo> examDetailOrHwDetail( Map<String,Object> mParams, String testMode) {
        MutableLiveData<ExamPackageQo> liveData = new MutableLiveData<>();
        if(testMode.equals(TestMode_HW)){
            eduApi.getCourseHomeworkInfo(mParams)
                    .subscribeOn(Schedulers.io())//请求在新的线程中执行
                    .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                    .subscribe(new BaseObserver<ExamPackageQo>() {
                        @Override
                        public void onRequestSuccess(BaseResult<ExamPackageQo> response) {
                            closeLoading();
                            if (response.isSuccess()) {
                                ExamPackageQo result = response.getResult();
                                liveData.setValue(result);
                                return;
                            }
                            ToastUtils.showToast(response.getMsg());
                        }
                    });
        }else {
            eduApi.getCourseExamInfo(mParams)
                    .subscribeOn(Schedulers.io())//请求在新的线程中执行
                    .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                    .subscribe(new BaseObserver<ExamPackageQo>() {
                        @Override
                        public void onRequestSuccess(BaseResult<ExamPackageQo> response) {
                            closeLoading();
                            if (response.isSuccess()) {
                                ExamPackageQo result = response.getResult();
                                liveData.setValue(result);
                                return;
                            }
                            ToastUtils.showToast(response.getMsg());
                        }
                    });
        }
        return liveData;
    }
    /**
     * Submits homework and emits the server result on success. A transport failure emits a fixed
     * failure message into the same LiveData, so observers get a string in both cases and can tell
     * them apart only by its content.
     */
    public MutableLiveData<String> submitHomework(Map<String,Object> mParams) {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        eduApi.submitHomework(ComUtil.fitRequestParams(mParams))
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onRequestSuccess(BaseResult<String> response) {
                        closeLoading();
                        if (response.isSuccess()) {
                            String result = response.getResult();
                            liveData.setValue(result);
                            return;
                        }
                        ToastUtils.showToast(response.getMsg());
                    }

                    @Override
                    public void onRequestFail(Throwable t) {
                        // The try makes sure super.onRequestFail still runs even if scheduling the
                        // failure message throws.
                        try {
                            doTask(new Runnable() {
                                @Override
                                public void run() {
                                    closeLoading();
                                    liveData.setValue("考试提交失败，需要重新考试！");
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        super.onRequestFail(t);
                    }
                });
        return liveData;
    }

    /**
     * Same success and failure handling as submitHomework, here for exam answers.
     */
    public MutableLiveData<String> submitKSAnswer(Map<String,Object> mParams) {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        eduApi.submitKSAnswer(ComUtil.fitRequestParams(mParams))
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onRequestSuccess(BaseResult<String> response) {
                        closeLoading();
                        if (response.isSuccess()) {
                            String result =  response.getResult();
                            liveData.setValue(result);
                            return;
                        }
                        ToastUtils.showToast(response.getMsg());
                    }

                    @Override
                    public void onRequestFail(Throwable t) {
                        try {
                            doTask(new Runnable() {
                                @Override
                                public void run() {
                                    closeLoading();
                                    liveData.setValue("考试提交失败，需要重新考试！");
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        super.onRequestFail(t);
                    }
                });
        return liveData;
    }

    /**
     * Emits the reply data string on success; a failure shows its message and emits nothing.
     */
    public MutableLiveData<String> eduMaterDownload(Map<String,Object> mParams) {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        eduApi.eduMaterDownload(mParams)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onRequestSuccess(BaseResult<String> response) {
                        closeLoading();
                        if (response.isSuccess()) {
                            String result = response.getData();
                            liveData.setValue(result);
                            return;
                        }
                        ToastUtils.showToast(response.getMsg());
                    }
                });
        return liveData;
    }

    /**
     * 是否需要人脸识别
     */
    public MutableLiveData<Boolean> needCheckFace(String schoolName) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        eduApi.needCheckFace(schoolName)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    public void onRequestSuccess(BaseResult<Integer> response) {
                        if(response.isSuccess()){
                            // Emits true only when the successful result prints as "1". Any other
                            // value, including null (which prints as "null"), emits false, and a
                            // failed reply emits nothing.
                            if ("1".equals(""+String.valueOf(response.getResult()))) {
                                liveData.setValue(true);
                                return;
                            }
                            liveData.setValue(false);
                        }
                    }
                });
        return liveData;
    }
}

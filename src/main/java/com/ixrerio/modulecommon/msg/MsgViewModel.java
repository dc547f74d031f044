/*
 * Wraps the message-related server calls behind LiveData for the UI, and compares two users' label
 * ids to name their shared interests. Each request method follows the same path. It builds an
 * argument map, calls the Retrofit-made MsgApi on the io scheduler, and switches to the main
 * thread. On success it puts the server data into a new MutableLiveData, and on failure it toasts
 * the server message. The LiveData is returned at once and gets its value only later, when the
 * response arrives. A lazily created static instance is shared through getInstance, and each
 * instance builds its own api proxy when constructed.
 */
package com.ixrerio.modulecommon.msg;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseLiveData;
import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.http.RetrofitFactory;
import com.ixrerio.modulecommon.job.JobPost;
import com.ixrerio.modulecommon.jpush.JobPushMsg;
import com.ixrerio.modulecommon.jpush.MessageCenter;
import com.ixrerio.modulecommon.jpush.PushMsg;
import com.ixrerio.modulecommon.model.Label;
import com.ixrerio.modulecommon.user.UserRole;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class MsgViewModel extends BaseViewModel {


    /**
     * Creates the shared instance on the first call and returns that same object afterwards;
     * onInit, by contrast, always works on a new instance.
     */
    public static MsgViewModel getInstance() {
        if (initInstance == null) {
            initInstance = new MsgViewModel();
        }
        return initInstance;
    }

    public MutableLiveData<CampusToday> campusToday() {
        MutableLiveData<CampusToday> liveDatas = new MutableLiveData<>();
        return liveDatas;
    }

    /**
     * 提问你操作
     */
    public MutableLiveData<List<UserMessageRecord>> askYouOperateList(int pageNo, int rows, int showState, final ComCallBack<String> comCallBack) {
        MutableLiveData<List<UserMessageRecord>> liveDatas = new MutableLiveData<>();

        return liveDatas;
    }

    public void fateFeverOperateList(final ComCallBack<String> comCallBack) {
    }

    public void greetYouOperateList(int pageNo, int rows, BaseLiveData<UserMessageRecord> liveDatas, final ComCallBack<String> comCallBack) {
    }

    /**
     * 判断是否有新的动态
     */
    public static boolean nearDataNew() {
        return false;
    }

    public static void onInit() {
        new MsgViewModel().mixmsgData(null);
    }

    public void mixmsgData(ComCallBack<String> comCallBack) {
    }

    public MutableLiveData<Boolean> shortGreet(List<UserMessageRecord> mUserOperateList) {
        MutableLiveData<Boolean> booleanMutableLiveData = new MutableLiveData<Boolean>();
        return booleanMutableLiveData;
    }

    public MutableLiveData<Boolean> addOperateLog(UserMessageRecord mUserOperate) {
        MutableLiveData<Boolean> booleanMutableLiveData = new MutableLiveData<Boolean>();

        return booleanMutableLiveData;
    }

    // 求职顾问职位消息
    public MutableLiveData<List<JobPost>> getSeenMsgList() {
        MutableLiveData<List<JobPost>> result = new MutableLiveData<>();
        // The loading indicator opened here is closed only inside the success callback below.
        showLoading();
        Observable<BaseResult<List<JobPost>>> observable = api.getSeenMsgList();
        // The request runs on an io thread, and results come back on the main thread because
        // LiveData.setValue must be called there.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<JobPost>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<JobPost>> baseResult) {
                        closeLoading();
                        if (baseResult.isSuccess()) {
                            result.setValue(baseResult.getData());
                        } else ToastUtils.showToast(baseResult.getMsg());
                    }
                });
        // This is returned before the request finishes, so observers see nothing until a
        // successful response sets the value; a failed response only shows a toast.
        return result;
    }

    public static void onReceiveJobPush(final UserMessageRecord userMessageRecord, final PushMsg pushMsg) {
        // A null record returns before anything is posted to ApplicationProxy.
        if (userMessageRecord == null) return;

        ApplicationProxy.runRunnable(new Runnable() {
            @Override
            public void run() {
                ArrayList<UserMessageRecord> datas = new ArrayList<>();
                datas.add(userMessageRecord);
            }
        });

    }


    public static void onReceiveJobPush(final JobPushMsg msg) {

        if (msg == null) return;
        Intent UserJobMsgActivity = new Intent("com.ixrerio.modulejob.act.UserJobMsgActivity");
        UserJobMsgActivity.putExtra("tab", "系统通知");
    }

    /**
     * 消息列表old
     */
    public MutableLiveData<List<JobPushMsg>> getSysMsgList(int pageIndex, JobPushMsg params) {
        // A null filter is replaced with an empty JobPushMsg so the argument map can still be
        // built; only the page number varies, and the page size is fixed at 10.
        if (params == null) params = new JobPushMsg();
        Map<String, Object> args = ComUtil.toJSONObjectWithOutNUll(params);
        args.put("pageNum", pageIndex);
        args.put("pageSize", 10);

        MutableLiveData<List<JobPushMsg>> result = new MutableLiveData<>();
        showLoading();
        Observable<BaseResult<List<JobPushMsg>>> observable = api.getMyMessageList(args);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<JobPushMsg>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<JobPushMsg>> baseResult) {
                        closeLoading();
                        if (baseResult.isSuccess()) {
                            result.setValue(baseResult.getData());
                        } else ToastUtils.showToast(baseResult.getMsg());
                    }
                });
        return result;
    }

    /**
     * 消息列表
     */
    public MutableLiveData<List<MessageCenter>> getSysMsgList1(int pageIndex, MessageCenter params) {
        if (params == null) params = new MessageCenter();
        // This writes into the caller's object, overwriting any user id or delete flag it carried,
        // so every query is for the current user with delFlag 0.
        params.getUserId = getCircleUserID();
        params.delFlag = 0;
        Map<String, Object> args = ComUtil.toJSONObjectWithOutNUll(params);
        args.put("pageNum", pageIndex);
        args.put("pageSize", 10);
        // Rows are requested newest first, by gmt_create descending.
        args.put("orderByColumn", "gmt_create");
        args.put("isAsc", "desc");

        MutableLiveData<List<MessageCenter>> result = new MutableLiveData<>();
        showLoading();
        Observable<BaseResult<List<MessageCenter>>> observable = api.getMyMessageList1(args);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MessageCenter>>() {
                    @Override
                    public void onRequestSuccess(BaseResult<List<MessageCenter>> baseResult) {
                        closeLoading();
                        if (baseResult.isSuccess()) {
                            // This endpoint's list is read from getRows, while getSysMsgList reads
                            // getData.
                            result.setValue(baseResult.getRows());
                        } else ToastUtils.showToast(baseResult.getMsg());
                    }
                });
        return result;
    }

    /**
     * 消息移除
     */
    public MutableLiveData<String> removeMsg(MessageCenter params) {
        // params must not be null, since both the map conversion and params.id read it; unlike the
        // list calls, no loading indicator is shown.
        MutableLiveData<String> result = new MutableLiveData<>();

        Map<String, Object> args = ComUtil.toJSONObjectWithOutNUll(params);
        // The single message id is sent under the key "ids".
        args.put("ids", params.id);
        Observable<BaseResult<String>> observable = api.deleteMessage(args);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onRequestSuccess(BaseResult<String> baseResult) {
                        if (baseResult.isSuccess()) {
                            String data = baseResult.getData();
                            result.setValue(data);

                        } else ToastUtils.showToast(baseResult.getMsg());
                    }
                });
        return result;
    }

    /**
     * 消息标记0已阅：已读 单个或清空
     */
    public MutableLiveData<String> reportMsgRead1(MessageCenter params) {
        // The caller's object is changed in place: the user id is set, and the role is set to HR
        // or common depending on isHr.
        params.getUserId = getCircleUserID();
        if (isHr()) {
            params.showRole = UserRole.RoleHR;
        } else
            params.showRole = UserRole.RoleCommon;

        MutableLiveData<String> result = new MutableLiveData<>();
        // A null or zero id selects the mark-all-read endpoint with just the user and role fields;
        // any other id marks only that message.
        if (params.id == null || params.id.intValue() == 0) {
            Observable<BaseResult<String>> observable = api.jobMsgOneKeyRead1(ComUtil.toJSONObjectWithOutNUll(params));
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onRequestSuccess(BaseResult<String> baseResult) {
                            // The server message is toasted whether or not the call succeeded.
                            ToastUtils.showToast(baseResult.getMsg());
                            if (baseResult.isSuccess()) {
                                String data = baseResult.getData();
                                result.setValue(data);
                            }
                        }
                    });
            return result;
        }
        Map<String, Object> args = ComUtil.toJSONObjectWithOutNUll(params);
        // The single-message call sends the id under the key "id".
        args.put("id", params.id);
        Observable<BaseResult<String>> observable = api.jobMsgOneRead1(args);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onRequestSuccess(BaseResult<String> baseResult) {
                        ToastUtils.showToast(baseResult.getMsg());
                        if (baseResult.isSuccess()) {
                            String data = baseResult.getData();
                            // A successful single read posts an empty string, not the server data.
                            result.setValue("");
                        }
                    }
                });
        return result;
    }

    /**
     * 消息标已阅：已读 单个或清空
     */
    public MutableLiveData<String> reportMsgRead(JobPushMsg params) {
        // String concatenation turns the numeric user id into the text form this request expects.
        params.circleUserId = "" + BaseViewModel.getCircleUserID();

        MutableLiveData<String> result = new MutableLiveData<>();
        // A null or empty id means "mark all read"; otherwise the id is sent as "messageId".
        if (TextUtils.isEmpty(params.id)) {
            Observable<BaseResult<String>> observable = api.jobMsgOneKeyRead(ComUtil.toJSONObjectWithOutNUll(params));
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onRequestSuccess(BaseResult<String> baseResult) {
                            if (baseResult.isSuccess()) {
                                String data = baseResult.getData();
                                // A successful response with null data sets no value, so observers
                                // are not notified.
                                if (data != null)
                                    result.setValue(data);
                            } else ToastUtils.showToast(baseResult.getMsg());
                        }
                    });
            return result;
        }
        Map<String, Object> args = ComUtil.toJSONObjectWithOutNUll(params);
        args.put("messageId", params.id);
        Observable<BaseResult<String>> observable = api.jobMsgOneRead(args);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onRequestSuccess(BaseResult<String> baseResult) {
                        if (baseResult.isSuccess()) {
                            String data = baseResult.getData();
                            if (data != null)
                                result.setValue(data);
                        } else ToastUtils.showToast(baseResult.getMsg());
                    }
                });
        return result;
    }

    /**
     * Holds the instance handed out by getInstance; it stays null until that first call.
     */
    private static MsgViewModel initInstance;
    /**
     * Each instance creates its own proxy from the shared Retrofit setup when it is constructed.
     */
    private MsgApi api = RetrofitFactory.getApiRetrofit().create(MsgApi.class);

    /**
     * Intersects two comma-separated label id lists and maps the shared ids to child label names,
     * joined by commas. For example, with taggerLabels "1,2,3" and taggetLabels "3,2,5", ids 3 and
     * then 2 are looked up, in taggetLabels order. If they name "A" and "B", the builder goes ",",
     * ",A,", ",A,B,". The first and last commas are then removed, which gives "A,B".
     */
    public static String getSameInterest(String taggerLabels, String taggetLabels) {
        //get 2people same label names
        if (TextUtils.isEmpty(taggerLabels) || TextUtils.isEmpty(taggetLabels)) return "";
        List<String> taggerLabelIds = Arrays.asList(taggerLabels.split(","));
        List<String> taggetLabelIds = Arrays.asList(taggetLabels.split(","));
        // Splitting a string made only of commas, such as ",", yields no elements, and this check
        // returns "" for that case.
        if (taggerLabelIds.size() == 0 || taggetLabelIds.size() == 0) return "";
        List<Label> lables = Label.getdata();
        StringBuilder sb = new StringBuilder(",");
        for (String id : taggetLabelIds) {
            if (taggerLabelIds.contains(id)) {
                Label label = new Label();
                label.id = id;
                for (Label l : lables) {
                    if (l.childLabels != null && l.childLabels.size() > 0) {
                        // The probe Label has only its id set, so indexOf finds a child through
                        // Label.equals; each parent category is searched in turn.
                        int index = l.childLabels.indexOf(label);
                        if (index > -1) {
                            String name = l.childLabels.get(index).name;
                            // The leading comma lets a ",name," search skip names already added
                            // without matching part of a longer name.
                            if (sb.indexOf("," + name + ",") < 0)
                                sb.append(name + ",");
                        }
                    }
                }
            }
        }
        // With no shared names, the builder holds only "," and ends up empty, so the second delete
        // is skipped and "" is returned.
        sb.deleteCharAt(0);
        if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }
}

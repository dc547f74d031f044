/*
 * Collects user operation logs, keeps them in MMKV under the key "UserOptLogList", and uploads
 * them in batches from one background HandlerThread. A pushed log becomes message 0, which the
 * handler prepends to the stored list before deciding whether to report. A report posts message 2
 * after 300 ms, and message 2 hands the stored list to DataSender. When an upload succeeds, the
 * sender's callback posts message 1, which deletes the uploaded entries from storage. Because
 * these messages all run on the one handler thread, their reads and writes of the list never
 * interleave. init must supply the sender before the first report fires.
 */
package com.ixrerio.modulecommon.collect.collector;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.util.MMKVUtils;

import java.util.Iterator;
import java.util.List;

public class AppCollectUtil {
    private static AppCollectUtil appCollectUtil;
    private Context mContext;


    /**
     * Started in the constructor and never stopped, so every handler message runs on this single
     * thread in posting order.
     */
    HandlerThread thread; //采集信息的线程。
    Handler backgroundHandler;


    /**
     * Multiplied by 1000 in checkNeedReportData to compare against millisecond timestamps.
     */
    long timeReportDurationSecond = 30;//30秒汇报一次用户信息

    /**
     * Only set in init, so sendData needs init to have run first.
     */
    private DataSender mSender;

    private AppCollectUtil(){

    }

    private AppCollectUtil(Context context) {
        mContext = context;

        thread = new HandlerThread("日志收集");
        thread.start();

        // Bound to the collector thread's looper, so handleMessage never runs on the caller's
        // thread.
        backgroundHandler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The message codes are 0 for a new log, 1 for uploaded entries to delete and 2
                // for a batch to upload; every one of them carries its data in obj, so a message
                // without it has nothing to act on.
                if (msg.obj == null) {
                    return;
                }
                if (msg.what == 0) {
                    UserOptLog userOptLog = (UserOptLog) msg.obj;
                    if (userOptLog != null) {
                        // The returned list is the whole stored history with the new log first,
                        // and it becomes the candidate batch for reporting.
                        List<UserOptLog> userOptLogList = saveSaveList(userOptLog);
                        checkNeedReportData(userOptLogList);
                    }
                }else if (msg.what==1){ //收集到的信息发送完成成功，删除历史信息
                    List<UserOptLog> userOptLogList=(List<UserOptLog>)msg.obj;
                    removeHistroyList(userOptLogList);
                }else if (msg.what==2){ //发送收集的历史消息给服务端
                    List<UserOptLog> userOptLogList=(List<UserOptLog>)msg.obj;
                    sendData(userOptLogList);
                }
            }
        };
    }






    /**
     * 获取实例
     *
     * @return
     */
    public static AppCollectUtil getInstance() {
        // Created lazily with the proxy Application as context; the handler thread starts on this
        // first call.
        if (appCollectUtil == null) {
            appCollectUtil = new AppCollectUtil(ApplicationProxy.getSelfApplication());
        }
        return appCollectUtil;
    }

    /**
     * 代理Application 初始化工具类。
     *
     * @param application
     */
    public void init(Application application) {
        // Only fills values still missing, so a context already taken from getInstance is kept.
        if(mContext==null){
            mContext=application;
        }
        if(mSender==null){
            mSender=new DataSender(application);
        }
    }


    /**
     * 采集用户的操作信息。
     * @param baseActivity activity信息，出现在页面出现的
     * @param baseFragment fragment信息。
     * @param userOptTypeEnum
     * @param tag
     */
    public void pushUserOptLog(BaseActivity baseActivity,BaseFragment baseFragment, UserOptTypeEnum userOptTypeEnum, String tag) {
       UserOptLog userOptLog= UserOptLog.newInstance(baseActivity,baseFragment,userOptTypeEnum,tag);
        Message message = backgroundHandler.obtainMessage();
        message.what = 0;
        message.obj = userOptLog;
        backgroundHandler.sendMessage(message);
    }


    /**
     * 获取当前缓存的用户操作列表信息。
     * @return
     */
    public List<UserOptLog> getSaveList() {
        return MMKVUtils.getList(mContext, "UserOptLogList", UserOptLog.class);
    }

    /**
     * 缓存用户的操作信息
     * @param userOptLog
     * @return
     */
    public List<UserOptLog> saveSaveList(UserOptLog userOptLog) {
        // The list read back from storage is extended in place and written back whole, newest
        // entry at index 0.
        List<UserOptLog> res = getSaveList();
        res.add(0, userOptLog); //保存最新数据到最前面
        try {
            MMKVUtils.save(mContext, "UserOptLogList", res);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned even when the save throws, so a batch can include a log that was never
        // persisted.
        return res;
    }

    /**
     * 移除已经汇报到服务端，并返回成功的操作记录。
     * @param responseList
     */
    public void removeHistroyList(List<UserOptLog> responseList) {
        if (responseList == null || responseList.size() == 0) {
            return;
        }
        // Matching goes through UserOptLog.equals, which compares uuid only; entries added after
        // the upload began are not in responseList and stay stored.
        List<UserOptLog> all = getSaveList();
        Iterator<UserOptLog> it =  all.iterator();
        while (it.hasNext()) {
            UserOptLog userOptLog = it.next();
            if (responseList.contains(userOptLog)) {
                it.remove();
            }
        }
        try {
            MMKVUtils.save(mContext, "UserOptLogList", all);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查是否需要汇报。
     * @param userOptLogList 当前需要汇报的用户操作日志列表。
     */
    void checkNeedReportData(List<UserOptLog> userOptLogList) {
        if (userOptLogList == null || userOptLogList.size() == 0) {
            return;
        }
        // With 9 stored entries a report starts at once. With 5 entries and a last report 40 s
        // ago, 40000 > 30000 and a report starts. At 20 s it waits for a later log.
        if (userOptLogList.size() > 8) { //当累计超过八条数据
            tryReportData(userOptLogList);
        } else {
            long lastTime = getLastReportTime();
            if (System.currentTimeMillis() - lastTime > (timeReportDurationSecond * 1000)) { //距离上次汇报已经超过30秒
                tryReportData(userOptLogList);
            }
        }
    }

    /**
     * 停留一定的时间，汇报日志信息。
     * @param userOptLog
     */
    void tryReportData(List<UserOptLog> userOptLog) {
        if(userOptLog!=null){
            // Dropping any pending upload before posting a new one debounces: several logs within
            // 300 ms lead to a single upload, of the list passed last.
            backgroundHandler.removeMessages(2);
            Message message = backgroundHandler.obtainMessage();
            message.what = 2;
            message.obj = userOptLog;
            backgroundHandler.sendMessageDelayed(message, 300);
        }

    }


    /**
     * 每次汇报数据后，均记录当前时间。
     * @return
     */
    Long getLastReportTime() {
        Long res = MMKVUtils.getLong(mContext, "UserOptLogReportTime");
        if (res == 0) {
            res = 0L;
        }
        return res;
    }

    private void sendData(List<UserOptLog> userLogS) {
        if (userLogS == null || userLogS.size() == 0) {
            return;
        }
        // The time is stamped when the upload starts, not when it succeeds, so a failed upload
        // still holds back the time-based trigger for 30 s; only the size rule can report sooner.
        MMKVUtils.putLong(mContext, "UserOptLogReportTime", System.currentTimeMillis()); //记录当前上传的时间。
        // The callback runs on DataSender's worker thread; posting message 1 moves the deletion
        // back onto the collector thread.
        mSender.sendData(userLogS, new ComCallBack<List<UserOptLog>>() {
            @Override
            public boolean onComBackForResult(boolean isOk, List<UserOptLog> backResult) {
                if (backResult != null) {//发送信息成功，则移除已经发送成功的历史信息。
                    Message message = backgroundHandler.obtainMessage();
                    message.what = 1;
                    message.obj = backResult;
                    backgroundHandler.sendMessage(message);
                }
                return false;
            }
        });
    }
}

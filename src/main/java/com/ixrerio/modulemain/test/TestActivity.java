/*
 * Provides a developer screen that lists test actions in a RecyclerView and, on a tap, runs the
 * matching action: opening other screens and dialogs, posting notifications, starting or
 * cancelling the upload service, parsing sample JSON, or printing diagnostic text. The click
 * listener maps a position to a title from a list built by getList and dispatches by exact string
 * comparison, so the titles in getList and the branches of the listener must stay in step. Text
 * results flow through the showText LiveData: handlers post to it, and the observer registered in
 * initView passes each value to showText(String), which fills and reveals the output panel.
 * appendShowText and the event-bus handler add lines to that same value, so network-type output
 * builds up beneath earlier text.
 */
package com.ixrerio.modulemain.test;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.PDFTestActivity;
import com.ixrerio.modulecommon.SignatureActivity;
import com.ixrerio.modulecommon.TransparentActivity;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.base.LessonStation;
import com.ixrerio.modulecommon.base.LogoutIngSetPwdDialog;
import com.ixrerio.modulecommon.collect.DeviceUtils;
import com.ixrerio.modulecommon.common.MapSelectAddressActivity;
import com.ixrerio.modulecommon.common.PageSkipUtil;
import com.ixrerio.modulecommon.common.WebActivity;
import com.ixrerio.modulecommon.common.map.LocationTaskRecord;
import com.ixrerio.modulecommon.common.map.LocationTaskRecordUtil;
import com.ixrerio.modulecommon.dialog.BaseBottomSheetDialogFragment;
import com.ixrerio.modulecommon.dialog.HiddenPhoneCallDialog;
import com.ixrerio.modulecommon.dialog.ResumeAttachsSelectDialog;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.login.LoginOutRememberDialog;
import com.ixrerio.modulecommon.msg.AskMeMsgDialog;
import com.ixrerio.modulecommon.nearlove.LoveBallDialog;
import com.ixrerio.modulecommon.nearlove.NearLove;
import com.ixrerio.modulecommon.nearlove.TimingMsgSource;
import com.ixrerio.modulecommon.net.NetUtil;
import com.ixrerio.modulecommon.notification.NotificationSet;
import com.ixrerio.modulecommon.notification.NotificationUtils;
import com.ixrerio.modulecommon.resume.CourseStudentInfoEditActivity;
import com.ixrerio.modulecommon.upload.UploadFileService;
import com.ixrerio.modulecommon.user.BaseUrlSetActivity;
import com.ixrerio.modulecommon.user.ForgetPWDActivity;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.CrashAndAnalyticsReportUtils;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.SkipUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduleedu.activity.myclass.EduViewModel;
import com.ixrerio.modulemain.R;
import com.ixrerio.modulemain.databinding.ActivityTestBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Debug screen whose only real state is the showText LiveData and the item list captured by the
 * click listener; every action is triggered from the list and runs on the main thread unless the
 * called helper moves it elsewhere.
 */
public class TestActivity extends BaseActivity<ActivityTestBinding, BaseViewModel> implements View.OnClickListener {


    private static final int CROP_REQUEST_CODE_CHOOSE = 103;
    private UserViewModel mUserViewModel;
    int uploadProgress = 0;

    /**
     * Hands the plain BaseViewModel class to the generic base activity; this screen does its work
     * through static helpers and ad-hoc view-model instances rather than a dedicated model.
     */
    @Override
    protected Class<BaseViewModel> setVClass() {
        return BaseViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before initListener runs, because the listener setup reaches
        // the RecyclerView through mBinding.
        setContentView(R.layout.activity_test);
        // Registering the observer first means any text posted by a later click or event is routed
        // to the output panel.
        initView();
        initListener();
    }

    private void initView() {
        // Observing with this activity as the lifecycle owner means values are delivered only
        // while the screen is at least started, and the observer is removed automatically when it
        // is destroyed.
        showText.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String text) {
                showText(text);
            }
        });
    }

    private void initListener() {
        // This list is captured by the click listener to turn a position back into a title, while
        // the adapter receives its own list from a second getList call; both hold the same titles
        // in the same order as long as the EduViewModel flag read at the end of getList does not
        // change between the two calls.
        List<String> list = getList();
        TestItemListAdapter testItemListAdapter = new TestItemListAdapter(getList());
        testItemListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatch is by exact title text, so renaming an entry in getList without
                // renaming its branch here makes the tap do nothing; the blank spacer entries and
                // the items with empty branches likewise fall through with no effect.
                String title = list.get(position);
                if (title.equals("显示日志")) {
                    String s = CrashAndAnalyticsReportUtils.getLogFromFile();
                    // postValue hands the log text to the observer on the main thread, which shows
                    // it in the panel, or only shows a toast if the log is empty.
                    showText.postValue(s);
                } else if (title.equals("抛出一个异常")) {
                    // Nothing here catches this exception, so it leaves the click callback on the
                    // main thread as an uncaught exception and reaches whatever default handler
                    // the process has.
                    throw new NullPointerException("测试抛出一个空指针异常！");
                } else if (title.equals("河南大学信息编辑")) {

                    CourseStudentInfoEditActivity.startPage(TestActivity.this, 0L, "BEFORE_UPLOAD", "");
                } else if (title.equals("启动阿里云播放器")) {
                } else if (title.equals("提示")) {
                    ToastUtils.showToast("公益定制班级免费进班听课，联系指导老师：010-12345678");
                } else if (title.equals("秒开短视频播放") || title.equals("短视频播放") || title.equals("视频拍摄") || title.equals("视频裁剪")) {

                } else if (title.equals("显示loading效果")) {
                    showLoading();
                } else if (title.equals("显示退出Dialog")) {
                    LoginOutRememberDialog.showDialog(TestActivity.this, null);
                } else if (title.equals("显示通知")) {

                    // Each notification is shown one second after the tap by posting a delayed
                    // Runnable to the RecyclerView's message queue, which runs it on the main
                    // thread.
                    mBinding.recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ComUtil.logd("Notification", "尝试下显示弹出通知！");
                            NotificationUtils.getInstance(false)
                                    .tryShowSystemNotice("聊天消息", 1, "聊天消息", "你收到了一个聊天消息"
                                            , new Intent(TestActivity.this, TransparentActivity.class), "1", "", null);
                        }
                    }, 1000);
                } else if (title.equals("显示通知-通过Uri")) {

                    mBinding.recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                StringBuilder stringBuilder = new StringBuilder();

                                // Builds a custom-scheme URI whose fragment follows the Intent URI
                                // layout, with typed extras (B for boolean, S for string, i for
                                // int) and a URL-encoded JSON value for pageParams.
                                stringBuilder.append("mxdxeduapp://home/push?").append("#Intent;launchFlags=0x10000000;package=com.ixrerio.aps;component=com.ixrerio.aps/com.ixrerio.modulecommon.TransparentActivity;")
                                        .append("B.pushTargetComponent=true;S.messageId=scm698267343961842053R;i.eventMessageType=1000;S.pageParams=%7B%22getUserId%22%3A62320%2C%22groupId%22%3A278%2C")
                                        .append("%22id%22%3A5992%2C%22messageCover%22%3A%22https%3A%2F%2Fmedia.example%2FCROP_20240126101453673.jpg%22%2C%22messageDesc%22%3A%22123%22%2C")
                                        .append("%22messageTitle%22%3A%22nicheng%22%2C%22params%22%3A%7B%7D%7D;")
                                        .append("B.mipush_notified=true;B.debugTest=true;end");

                                String mixinUriString = stringBuilder.toString();
                                Intent intent2 = new Intent();
                                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // Uri.parse keeps the whole string, fragment included, as the
                                // intent's data, so the receiving activity gets it as data to read
                                // rather than as real extras.
                                intent2.setData(Uri.parse(mixinUriString));
                                // Limiting resolution to one package means only an activity in
                                // that package that accepts this data can receive the intent.
                                intent2.setPackage("com.ixrerio.aps");
                                startActivity(intent2);
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        }
                    }, 1000);
                } else if (title.equals("显示站内信")) {

                    mBinding.recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ComUtil.logd("Notification", "尝试下显示弹出通知！");
                            NotificationUtils.getInstance(false)
                                    .tryShowStationNotice("聊天消息", 1, "聊天消息", "你收到了一个聊天消息"
                                            , new Intent(TestActivity.this, TransparentActivity.class), "1", "", null);
                        }
                    }, 1000);
                } else if (title.equals("启动上传文件服务")) {
                    UploadFileService.startUploadService(TestActivity.this, true);
                } else if (title.equals("取消上传文件进度")) {
                    UploadFileService.cancelUpload(TestActivity.this, "");
                } else if (title.equals("完成上传文件进度")) {
                } else if (title.equals("显示隐藏手机")) {

                    HiddenPhoneCallDialog.showDialog(TestActivity.this, null, "13000000000", "测试123提示");
                } else if (title.equals("显示选择简历附件")) {

                    ResumeAttachsSelectDialog.showDialog(TestActivity.this, null);
                } else if (title.equals("显示设置新密码")) {

                    LogoutIngSetPwdDialog.showDialog(TestActivity.this, null);

                } else if (title.equals("显示提示大于150")) {

                    // A long message with several blank-line breaks, used for the dialog case
                    // whose title says it is over 150 characters; the companion branch below uses
                    // a short one.
                    String message = "作为中华民族重要的精神象征和文化符号，千百年来，龙的形象贯穿文学、艺术、民俗、建筑、服饰、绘画等各个领域。" +
                            "总台2024龙年春晚吉祥物形象，突出呈现吉祥如意、平安幸福的美好寓意。\n\n" +
                            "取意“国之重器” 彰显雅正之气\n\n" +
                            "2024龙年春晚吉祥物从源远流长的中华优秀传统文化中寻找设计灵感，从现实生活中汲" +
                            "取情感共鸣，不仅饱含着传统文化中生肖龙的意蕴和美感，也展现出新时代中国人昂扬" +
                            "向上的精气神。\n\n“龙辰辰”从出土于河南偃师二里头遗址的绿松石龙形器中提取独具" +
                            "上古特色的龙鼻作为设计元素，龙脊结构、龙腹纹来源于最早记载“中国”二字的西周何尊" +
                            "侧面的四道扉棱和云雷纹，眉弓和龙肩上的装饰取自河南博物院收藏的云纹铜禁纹饰，精" +
                            "美别致，增添了吉祥物的趣味和古韵。\n\n\n\n\n" +
                            "故宫博物院九龙壁上的九条巨龙工艺精湛、气势磅礴，为人们所熟知。“龙辰辰”参考九龙壁上的" +
                            "“五爪金龙”设计龙爪造型，彰显威武和庄严。收藏于西安博物院的鎏金走龙属于典型的兽身龙形制，" +
                            "锯齿状背脊，长尾拖后上卷，代表了唐代高超的冶金技术，“龙辰辰”取其昂首行步、雄壮刚健的姿态，" +
                            "英姿飒爽、意气风发。\n\n\n\n" +
                            "集万千神思于一身的甲辰龙年春晚吉祥物“龙辰辰”，充分彰显了中华文明的灵动之美和雅正之气。?";

                    // The callback ignores the button result and always returns false, so the
                    // dialog is only shown for its layout.
                    showConfirmDialog(message, false, new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean result, String errMsg) {
                            return false;
                        }
                    }, "确定", "取消");

                } else if (title.equals("显示提示小于150")) {

                    String message = "作为中华民族重要的精神象征和文化符号，千百年来，龙的形象贯穿文学、艺术、民俗、建筑、服饰、绘画等各个领域。" +
                            "总台2024龙年春晚吉祥物形象，突出呈现吉祥如意、平安幸福的美好寓意?";

                    showConfirmDialog(message, false, new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean result, String errMsg) {
                            return false;
                        }
                    }, "确定", "取消");


                } else if (title.equals("显示访问我对话框")) {
                    String text = "{\"crystalAvatarList\":[\"https://media.example/CMP_20231229091648509.jpg\",\"https://media.example/CMP_20231215215846884.jpg\",\"https://media.example/IMG_CROP_20210402_20462292.jpeg\",\"https://media.example/CMP_20220816225029264.jpg\",\"https://media.example/CROP_20230825183456312.jpg\",\"https://media.example/CMP_20230707193838326.jpg\",\"https://media.example/CMP_20230318080322105.jpg\",\"https://media.example/IMG_CROP_20210419_09423775.jpeg\",\"https://media.example/CMP_20230609204147787.jpg\",\"https://media.example/CMP_20231130005103203.jpg\",\"https://media.example/CMP_20230624232801640.jpg\",\"https://media.example/CMP_20230708075413630.jpg\",\"https://media.example/CROP_20231001002912138.jpg\",\"https://static.example/images/userAvatar.png\",\"https://media.example/CMP_20220509201200942.jpg\",\"https://media.example/CROP_20230807163948327.jpg\",\"https://media.example/CMP_20230612151423634.jpg\",\"https://media.example/IMG_CROP_20210618_17251535.jpeg\",\"https://static.example/images/userAvatar.png\",\"https://static.example/images/userAvatar.png\",\"https://static.example/images/userAvatar.png\",\"https://static.example/images/userAvatar.png\",\"https://test-server.example/file_9f9XOQl1416.png\",\"https://static.example/images/userAvatar.png\",\"https://media.example/IMG_CROP_20210606_16524936.jpeg\",\"https://media.example/IMG_CROP_20210812120647873.jpeg\",\"https://static.example/images/userAvatar.png\",\"https://media.example/IMG_CROP_20210627_10353764.jpeg\",\"https://media.example/IMG_CROP_20210922204754182.jpeg\",\"https://media.example/CMP_20220808124336861.jpg\"],\"circleUnReadCount\":1,\"crystalIdList\":[\"3187\"],\"nearUnReadCount\":\"0\",\"isOnline\":false,\"recruitUnReadCount\":\"1\",\"firstVisitNickName\":\"nicheng\",\"friendUnReadCount\":0,\"ableUnReadCount\":\"0\",\"choseCircleId\":\"9159\",\"userAvatarList\":[\"https://media.example/CMP_20231229091648509.jpg\"]}";
                    // Sample JSON is parsed into the model with GsonUtils, then isTest is set on
                    // the parsed object before it is shown, so the dialog receives data flagged as
                    // a test.
                    TimingMsgSource timingMsgSource = GsonUtils.parseObject(text, TimingMsgSource.class);
                    timingMsgSource.isTest = true;
                    AskMeMsgDialog.showDialog1(timingMsgSource, TestActivity.this);

                } else if (title.equals("显示绣球对话框")) {
                    String text = "{\"id\":\"8373\",\"userId\":\"105490\",\"manId\":\"105498\",\"womanId\":\"105490\",\"ballCode\":\"2023101311222119783\"," +
                            "\"ballType\":\"LOVE_BALL_SECOND\",\"ballStatus\":\"WAIT_SHOW\",\"gmtCreate\":\"2023-10-13 03:22:22\",\"gmtModified\":\"2023-10-13 03:22:21\"," +
                            "\"manNickName\":\"测试用户\",\"manAvatar\":\"https://media.example/CMP_20231013093810541.jpg\",\"womanNickName\":\"8082\"," +
                            "\"womanAvatar\":\"https://static.example/images/userAvatar.png\",\"manLon\":113.6068020,\"manLat\":34.7369010,\"manBirthday\":\"2003-10-13\"," +
                            "\"manAge\":20,\"womanLon\":113.6067400,\"womanLat\":34.7369160,\"womanBirthday\":\"2005-01-01\",\"womanAge\":18,\"ballStatusList\":null,\"notUserId\":null,\"params\":{}}";

                    // Same pattern as the visitor dialog: parse a fixed sample, flag it with
                    // isTest, then pass it to the dialog.
                    NearLove nearLove = GsonUtils.parseObject(text, NearLove.class);
                    nearLove.isTest = true;
                    LoveBallDialog.showNearLove(TestActivity.this, nearLove);

                } else if (title.equals("高德地图选点")) {
                    MapSelectAddressActivity.startPage(TestActivity.this);
                } else if (title.equals("启动TransparentActivity")) {
                    Intent intent1 = new Intent(TestActivity.this, TransparentActivity.class);
                    startActivity(intent1);
                } else if (title.equals("循环请求")) {
                    BaseViewModel baseViewModel;
                    LessonStation lessonStation;
                    // Creates 100000 new BaseViewModel instances and calls newGetMapping on each
                    // in one synchronous loop on the main thread, each with a fresh LessonStation
                    // holding the same two field values.
                    for (int i = 0; i < 100000; i++) {
                        lessonStation = new LessonStation();
                        lessonStation.stationName = "123456";
                        lessonStation.stationType = "test";
                        baseViewModel = new BaseViewModel();
                        baseViewModel.newGetMapping(lessonStation);
                    }
                } else if (title.equals("学历作业的多线程提交和看视频的多线程提交是否开启(开启)")) {
                    // The label ending in the enabled marker is added only when isTestEduDXCReport
                    // is true, and tapping it passes false; the disabled label passes true. The
                    // list is not rebuilt afterwards, so the label stays as it was until the
                    // screen is created again.
                    new EduViewModel().toggleTestEduDXCReport(TestActivity.this, false);
                } else if (title.equals("学历作业的多线程提交和看视频的多线程提交是否开启(关闭)")) {
                    new EduViewModel().toggleTestEduDXCReport(TestActivity.this, true);
                } else if (title.equals("TLS打印")) {

                    ComUtil.testTLS();
                } else if (title.equals("显示定位结果")) {

                    // This list is declared inside the branch and shadows the captured title list
                    // only here; the record pool is serialised to JSON and shown in the panel.
                    List<LocationTaskRecord> list = LocationTaskRecordUtil.getRecordPool(TestActivity.this);
                    String recordJson = GsonUtils.javaObject2String(list);

                    showText.postValue(recordJson);

                } else if (title.equals("启动SplashActivity")) {

                    // Opens the screen by its fully qualified class name through SkipUtil instead
                    // of a class reference.
                    SkipUtil.startPage(TestActivity.this, "com.ixrerio.aps.SplashActivity");
                } else if (title.equals("保证启动首页后执行")) {

                    // The callback shows one of two toasts depending on BaseViewModel.islogin()
                    // and returns false.
                    PageSkipUtil.doTaskAfterHomePage(new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean result, String errMsg) {
                            if (BaseViewModel.islogin()) {

                                ToastUtils.showToast("用户已经登录");
                            } else {
                                ToastUtils.showToast("用户未登录");
                            }
                            return false;
                        }
                    });
                } else if (title.equals("启动阿里的短视频列表")) {
                } else if (title.equals("网络监听开启")) {

                    // Appends the network type once at tap time; later changes arrive as
                    // NetworkTypeChange events in onPageEventBusMsg and are appended to the same
                    // text.
                    appendShowText(NetUtil.getNetworkType(TestActivity.this));

                } else if (title.equals("webView选择文件-控件选择")) {

                    // Opens a local HTML page from the app's assets in WebActivity; the next
                    // branch differs only in which asset page it loads.
                    WebActivity.startPage(TestActivity.this, "控件上传文件", "file:///android_asset/upload_file/uploadfile.html", "", "", "", "", 0, null, false);

                } else if (title.equals("webView选择文件-js选择")) {

                    WebActivity.startPage(TestActivity.this, "控件上传文件", "file:///android_asset/upload_file/jsuploadfile.html", "", "", "", "", 0, null, false);

                } else if (title.equals("启动BottomSheet")) {

                    BaseBottomSheetDialogFragment.showViewDialog(TestActivity.this, null);
                } else if (title.equals("设置Url")) {

                    BaseUrlSetActivity.startPageForResult(TestActivity.this);
                } else if (title.equals("测试JSON数组字符串发序列化")) {

                    // One numeric JSON array is parsed into lists of six element types, then an
                    // array of letters is parsed as String and as Integer; the results are only
                    // held in locals, and the log call below marks that the branch has finished.
                    String jsonText = "[1,2,12]";
                    List<Integer> list = GsonUtils.parseArray(jsonText, Integer.class);
                    List<Long> list2 = GsonUtils.parseArray(jsonText, Long.class);
                    List<Float> list3 = GsonUtils.parseArray(jsonText, Float.class);
                    List<Double> list4 = GsonUtils.parseArray(jsonText, Double.class);
                    List<String> list5 = GsonUtils.parseArray(jsonText, String.class);
                    List<BigDecimal> list6 = GsonUtils.parseArray(jsonText, BigDecimal.class);

                    String jsonText7 = "[\"a\",\"B\",\"C\"]";
                    List<String> list7 = GsonUtils.parseArray(jsonText7, String.class);
                    jsonText7 = "[\"a\",\"B\",\"C\"]";
                    List<Integer> list8 = GsonUtils.parseArray(jsonText7, Integer.class);

                    ComUtil.logd("完成");
                } else if (title.equals("获取屏幕尺寸")) {

                    // Both return values are discarded, so this branch only runs the two
                    // measurements.
                    DeviceUtils.getScreenHeight(TestActivity.this);
                    DeviceUtils.getScreenHeightWithoutStatusBarAndNavbar(TestActivity.this);
                } else if (title.equals("启动忘记密码")) {

                    ForgetPWDActivity.startPage(TestActivity.this, false, false);
                } else if (title.equals("启动双播放器")) {

                    Player2Activity.startPage(TestActivity.this);

                } else if (title.equals("遍历通道channel")) {
                    // The two boolean arguments are passed as fixed values; nothing is returned or
                    // shown here.
                    NotificationSet.getChannelId(TestActivity.this, true, false);

                } else if (title.equals("pdfView")) {
                    PDFTestActivity.startPage(TestActivity.this, "");

                } else if (title.equals("启动电子签名")) {

                    SignatureActivity.startPage(TestActivity.this, "12");
                }
            }
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(testItemListAdapter);

    }

    /**
     * Order of this list sets each item's position, so inserting an entry shifts every item after
     * it; the two empty strings act as spacers that match no branch.
     */
    List<String> getList() {
        List<String> list = new ArrayList<>();
        list.add("显示日志");
        list.add("启动TransparentActivity");
        list.add("抛出一个异常");
        list.add("河南大学信息编辑");
        list.add("启动阿里云播放器");
        list.add("提示");
        list.add("秒开短视频播放");
        list.add("短视频播放");
        list.add("视频拍摄");
        list.add("视频裁剪");
        list.add("显示loading效果");
        list.add("显示退出Dialog");
        list.add("");
        list.add("显示通知");
        list.add("显示通知-通过Uri");
        list.add("显示站内信");
        list.add("启动上传文件服务");

        list.add("取消上传文件进度");

        list.add("完成上传文件进度");

        list.add("");

        list.add("显示隐藏手机");

        list.add("显示选择简历附件");
        list.add("显示设置新密码");
        list.add("显示提示大于150");
        list.add("显示提示小于150");
        list.add("显示访问我对话框");
        list.add("显示绣球对话框");

        list.add("高德地图选点");
        list.add("循环请求");
        list.add("TLS打印");
        list.add("显示定位结果");
        list.add("启动SplashActivity");
        list.add("保证启动首页后执行");
        list.add("启动阿里的短视频列表");
        list.add("网络监听开启");
        list.add("webView选择文件-控件选择");
        list.add("webView选择文件-js选择");
        list.add("启动BottomSheet");
        list.add("设置Url");
        list.add("测试JSON数组字符串发序列化");
        list.add("获取屏幕尺寸");
        list.add("启动忘记密码");
        list.add("启动双播放器");
        list.add("遍历通道channel");
        list.add("pdfView");
        list.add("启动电子签名");
        // Only the last item depends on runtime state: the current EduViewModel flag decides which
        // of the two toggle labels appears.
        if (new EduViewModel().isTestEduDXCReport(TestActivity.this)) {
            list.add("学历作业的多线程提交和看视频的多线程提交是否开启(开启)");
        } else {
            list.add("学历作业的多线程提交和看视频的多线程提交是否开启(关闭)");
        }

        return list;
    }

    /**
     * A null argument is ignored. With no current value the text is posted alone; otherwise it is
     * joined to the current value with a newline, so an existing "a" plus a new "b" becomes
     * "a\nb".
     */
    void appendShowText(Object o) {
        if (o == null) return;
        // getValue returns the last value already set; a value passed to postValue is not returned
        // until the main thread has applied it.
        String text1 = showText.getValue();
        if (text1 == null) {
            showText.postValue(o.toString());
        } else {
            showText.postValue(text1 + "\n" + o.toString());
        }
    }

    /**
     * Holds the text for the output panel; it is written only through postValue, so click
     * handlers, event-bus callbacks and the clear button can all update it the same way.
     */
    MutableLiveData<String> showText = new MutableLiveData<>();

    /**
     * Called by the observer with each posted value. Empty or null text only shows a toast and
     * returns before the panel is touched, so the panel keeps whatever it showed before.
     */
    public void showText(String text) {
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showToast("内容为空！");
            return;
        }

        mBinding.showContainer.setVisibility(View.VISIBLE);
        mBinding.showText.setText(text);
        // setOnClickListener replaces any earlier listener, so attaching the three button
        // listeners on every call leaves exactly one of each.
        mBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mBinding.showContainer.setVisibility(View.GONE);
            }
        });

        mBinding.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies what the TextView currently shows, not the method argument; this local
                // text shadows the parameter inside the listener.
                String text = ComUtil.getText(mBinding.showText);
                ComUtil.copyTextClipboard(TestActivity.this, text);
            }
        });


        mBinding.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The log file is deleted first and then read again, and the result is posted; if
                // the file now reads empty, the next showText call only shows the toast.
                CrashAndAnalyticsReportUtils.delLogFile();
                String s = CrashAndAnalyticsReportUtils.getLogFromFile();
                showText.postValue(s);

            }
        });
    }

    /**
     * Only forwards to the superclass; this screen does nothing of its own with returned results.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnIntent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * The superclass handler runs first, then this screen reacts to two event types and ignores
     * the rest.
     */
    @Override
    public void onPageEventBusMsg(EventBusMessage eventBusMessage) {
        super.onPageEventBusMsg(eventBusMessage);

        if (eventBusMessage.eventType == EventBusMessage.NetworkTypeChange) {
            // Appends the event's ext value below the current output; a null ext is skipped by
            // appendShowText.
            appendShowText(eventBusMessage.ext);
        } else if (eventBusMessage.eventType == EventBusMessage.signatureEvent) {
            // Signature events are only written to the log; nothing is shown on screen.
            ComUtil.logd("输出上传签名照片", eventBusMessage.toString());
        }
    }
}

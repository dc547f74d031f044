/*
 * Carries feature switches, tip texts and small settings, persisted through MMKVUtils under one
 * fixed key. saveInfo stores an instance, and getInfo reads it back. getInfo falls back to a
 * default-constructed instance when the context is null, when nothing is stored, or when reading
 * throws, so it never returns null. showRecruit, showSelfStudy and canUseBuyService each read a
 * single flag through getInfo. As a Parcelable, writeToParcel sets the layout, both the Parcel
 * constructor and readFromParcel read fields back in that same order, and CREATOR builds instances
 * through the constructor.
 */
package com.ixrerio.modulecommon.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixrerio.modulecommon.util.MMKVUtils;

import java.util.List;

/**
 * The field initializers are the values callers see whenever getInfo falls back to the no-arg
 * constructor; fields without an initializer default to false, 0 or null.
 */
public class TrainControlInfo implements Parcelable {

    /**
     * 是否支持课程
     */
    public boolean canUseCourse;
    /**
     * 是否支持 App 端使用
     */
    public boolean canUseApp = true;
    /**
     * App 端不能使用的提示
     */
    public String canUseAppTip;
    /**
     * 是否支持推送课程
     */
    public boolean canUsePushCourse;
    /**
     *  App 是否支持外联扫码
     */
    public boolean canUseOutScan;
    /**
     *  App 是否支持内联扫码
     */
    public boolean canUseInnerScan;
    /**
     * 是否支持招聘
     */
    public boolean canUseRecruit;
    /**
     * 不支持招聘提示
     */
    public String canUseRecruitTip = "";

    /**
     * Read by showRecruit; it stays false unless a stored instance sets it, so showRecruit returns
     * false by default.
     */
    public boolean canUseRecruitShow = false;
    /**
     * 是否支持自学
     */
    public boolean canUseTaught = false;

    /** 是否支持服务购买，true：可购买，false，不可购买 */
    public boolean canUseBuyService = false;
    /**
     * 是否支持圈子
     */
    public boolean canUseCircle = true;
    /**
     * 圈子不能使用的提示
     */
    public String canUseCircleTip;
    /**
     * 是否支持行动
     */
    public boolean canUseAble = true;
    /**
     * 行动不能使用的提示
     */
    public String canUseAbleTip = "";
    /**
     * 推荐绑定文案列表
     */
    public List<String> recruitWriteList;

    /**
     * 是否展示推荐绑定
     */
    public boolean canUsePromoteBind = false;
    /**
     * 课程是否可以拖动
     */
    public boolean eduVideoCanDrag = false;
    /**
     * 行动是否允许游客浏览
     */
    public boolean ableWelcomeVideo = true;
    /** 宣传文案中，是否允许游客浏览 */
    public boolean spreadWelcomeVideo = true;

    /**
     * Has no initializer, so it is null until set; writeString and readString carry a null string
     * through the parcel unchanged.
     */
    public String jobDetailShareTip;

    /**
     * 是否支持圈子详情
     */
    public boolean canUseCircleDetail = true;

    public String jumpUrl;

    /**
     * 视听自动播放下一个
     */
    public int trainVideoAutoPlayNext;

    /**
     * 备案号，为空时不展示
     */
    public String filingNo = "";

    /**
     * 隐私政策中收集地理位置的字段说明
     */
    public String locationPolicy = "";

    /**
     * Parcelled as a typed list, so each element is written and rebuilt through
     * AppPermissionEnum's own Parcelable code; null by default.
     */
    public List<AppPermissionEnum> appPermissionList;

    public boolean preImgIsViewArticle = true;

    /** 发布简历，没有上传简历时，启用文本输入 写入地址时，是获取定位信息 */
    public boolean emptyResumeShowAddress = false;

    /** 发布简历，写入行动 */
    public boolean emptyResumeCanEnterAble = false;

    /** 发布完简历后，显示消息条数 */
    public int emptyResumeChatMsgCount = 0;

    /** 已读消息计数功能 */
    public boolean chatReadFunctionAble = false;


    /** 圈子列表中，大图取多少 */
    public Float circleListBigBitmapScale;
    /** 安卓升级，静默升级时，不进行强制升级，除非是设置了强制升级 */
    public boolean downloadSilentNoForceUpdate = false;
    /** 上报位置信息的间隔，单位毫秒 */
    public int appLocationDurationMS = 1000 * 60 * 5;

    /** 编辑性别时，是否同时编辑身高 */
    public boolean editGenderWithHeight = true;

    /** 是否展示自定义通知栏 */
    public boolean showCustomNotification = true;

    /** 是否在输入框粘贴图片，作为封面上传 */
    public int inputPasteCoverImg = 1;
    /** 自学校验弹窗，是否能够点击遮罩，或者右上角的关闭按钮 */
    public boolean selfStudVerificationInputCanCancel = true;
    /** 自学校验弹窗，标题 */
    public String selfStudVerificationInputTitle = "请输入招生代码";

    /**
     * These three have no initializer, so they are false both in a new instance and in getInfo's
     * fallback.
     */
    public boolean webViewNoCache;
    public boolean webViewBackBtn;
    public boolean webViewUUID;

    /** 我的页面 意向岗位，缩写 意向地址 和 意向工作 */
    public boolean tabNameOfIntentionShort = true;

    /** 发岗位信息，是否需要获取位置信息 */
    public int jobPostAddWithLocation = 1;

    /**
     * homeAskMainShow defaults to false, and the label and URL below default to null.
     */
    public boolean homeAskMainShow;
    public String homeAskMainLabel;
    public String homeAskUrl;

    /**
     * These start as true and with a label text, unlike the homeAskMain fields above, which start
     * as false and null.
     */
    public boolean eduProgressRecordMain = true;
    public String eduProgressRecordLabel = "查看本地进度记录";

    /**
     * Field initializers run before this body, so every default above is replaced by the parcel's
     * value, including null strings. The reads must match writeToParcel one for one in order;
     * adding or moving a field in only one place shifts every later read onto the wrong bytes.
     */
    protected TrainControlInfo(Parcel in) {
        // Booleans travel as one byte, and any nonzero byte reads as true.
        canUseCourse = in.readByte() != 0;
        canUseApp = in.readByte() != 0;
        canUseAppTip = in.readString();
        canUsePushCourse = in.readByte() != 0;
        canUseOutScan = in.readByte() != 0;
        canUseInnerScan = in.readByte() != 0;
        canUseRecruit = in.readByte() != 0;
        canUseRecruitTip = in.readString();
        canUseRecruitShow = in.readByte() != 0;
        canUseTaught = in.readByte() != 0;
        canUseBuyService = in.readByte() != 0;
        canUseCircle = in.readByte() != 0;
        canUseCircleTip = in.readString();
        canUseAble = in.readByte() != 0;
        canUseAbleTip = in.readString();
        // Returns null when a null list was written; otherwise it returns a new ArrayList.
        recruitWriteList = in.createStringArrayList();
        canUsePromoteBind = in.readByte() != 0;
        eduVideoCanDrag = in.readByte() != 0;
        ableWelcomeVideo = in.readByte() != 0;
        spreadWelcomeVideo = in.readByte() != 0;
        jobDetailShareTip = in.readString();
        canUseCircleDetail = in.readByte() != 0;
        jumpUrl = in.readString();
        trainVideoAutoPlayNext = in.readInt();
        filingNo = in.readString();
        locationPolicy = in.readString();
        // Needs the element CREATOR to rebuild each AppPermissionEnum; a null list comes back as
        // null.
        appPermissionList = in.createTypedArrayList(AppPermissionEnum.CREATOR);
        preImgIsViewArticle = in.readByte() != 0;
        emptyResumeShowAddress = in.readByte() != 0;
        emptyResumeCanEnterAble = in.readByte() != 0;
        emptyResumeChatMsgCount = in.readInt();
        chatReadFunctionAble = in.readByte() != 0;
        // readValue reads the type tag written by writeValue, so a null scale stays null instead
        // of becoming 0.
        circleListBigBitmapScale = (Float) in.readValue(Float.class.getClassLoader());
        downloadSilentNoForceUpdate = in.readByte() != 0;
        // The stored value replaces the default of 1000 * 60 * 5 = 300000 ms, which is five
        // minutes.
        appLocationDurationMS = in.readInt();
        editGenderWithHeight = in.readByte() != 0;
        showCustomNotification = in.readByte() != 0;
        inputPasteCoverImg = in.readInt();
        selfStudVerificationInputCanCancel = in.readByte() != 0;
        selfStudVerificationInputTitle = in.readString();
        webViewNoCache = in.readByte() != 0;
        webViewBackBtn = in.readByte() != 0;
        webViewUUID = in.readByte() != 0;
        tabNameOfIntentionShort = in.readByte() != 0;
        jobPostAddWithLocation = in.readInt();
        homeAskMainShow = in.readByte() != 0;
        homeAskMainLabel = in.readString();
        homeAskUrl = in.readString();
        eduProgressRecordMain = in.readByte() != 0;
        eduProgressRecordLabel = in.readString();
    }

    /**
     * Leaves every field at its initializer; getInfo uses this constructor in each fallback case.
     */
    public TrainControlInfo() {

    }

    /**
     * The key string here must stay identical to the one getInfo passes to getParcelable, or
     * getInfo will not find what was saved.
     */
    public static void saveInfo(Context context, TrainControlInfo trainControlInfo) {
        MMKVUtils.putParcelable(context, "培训控制信息", trainControlInfo);
    }

    /**
     * Because getInfo always returns an instance, the result is the stored canUseRecruitShow, or
     * false from the default instance when nothing is stored.
     */
    public static boolean showRecruit(Context context) {
        TrainControlInfo info = getInfo(context);
        if (info == null) {
            return false;
        }
        return info.canUseRecruitShow;
    }

    /**
     * Follows the same pattern as showRecruit for canUseTaught, which also defaults to false.
     */
    public static boolean showSelfStudy(Context context) {
        TrainControlInfo info = getInfo(context);
        if (info == null) {
            return false;
        }
        return info.canUseTaught;
    }
    /**
     * This static helper shares the field's name and returns the stored canUseBuyService, or the
     * default false.
     */
    public static boolean canUseBuyService(Context context) {
        TrainControlInfo info = getInfo(context);
        if (info == null) {
            return false;
        }
        return info.canUseBuyService;
    }

    public static TrainControlInfo getInfo(Context context) {

        try {
            // A null context skips storage entirely and yields the defaults.
            if (context == null) {
                return new TrainControlInfo();
            }
            TrainControlInfo trainControlInfo = MMKVUtils.getParcelable(context,
                    "培训控制信息", TrainControlInfo.class);
            // When nothing is stored, the null result also yields the defaults rather than null.
            if (trainControlInfo == null) {
                trainControlInfo = new TrainControlInfo();
            }
            return trainControlInfo;
        } catch (Exception e) {
            e.printStackTrace();
            // 为防止闪退 返回新对象
            return new TrainControlInfo();
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so no content flags are
        // reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // true is written as 1 and false as 0, one byte each.
        dest.writeByte(this.canUseCourse ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canUseApp ? (byte) 1 : (byte) 0);
        dest.writeString(this.canUseAppTip);
        dest.writeByte(this.canUsePushCourse ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canUseOutScan ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canUseInnerScan ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canUseRecruit ? (byte) 1 : (byte) 0);
        dest.writeString(this.canUseRecruitTip);
        dest.writeByte(this.canUseRecruitShow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canUseTaught ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canUseBuyService ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canUseCircle ? (byte) 1 : (byte) 0);
        dest.writeString(this.canUseCircleTip);
        dest.writeByte(this.canUseAble ? (byte) 1 : (byte) 0);
        dest.writeString(this.canUseAbleTip);
        // writeStringList also accepts a null list, which createStringArrayList turns back into
        // null.
        dest.writeStringList(this.recruitWriteList);
        dest.writeByte(this.canUsePromoteBind ? (byte) 1 : (byte) 0);
        dest.writeByte(this.eduVideoCanDrag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ableWelcomeVideo ? (byte) 1 : (byte) 0);
        dest.writeByte(this.spreadWelcomeVideo ? (byte) 1 : (byte) 0);
        dest.writeString(this.jobDetailShareTip);
        dest.writeByte(this.canUseCircleDetail ? (byte) 1 : (byte) 0);
        dest.writeString(this.jumpUrl);
        dest.writeInt(this.trainVideoAutoPlayNext);
        dest.writeString(this.filingNo);
        dest.writeString(this.locationPolicy);
        dest.writeTypedList(this.appPermissionList);
        dest.writeByte(this.preImgIsViewArticle ? (byte) 1 : (byte) 0);
        dest.writeByte(this.emptyResumeShowAddress ? (byte) 1 : (byte) 0);
        dest.writeByte(this.emptyResumeCanEnterAble ? (byte) 1 : (byte) 0);
        dest.writeInt(this.emptyResumeChatMsgCount);
        dest.writeByte(this.chatReadFunctionAble ? (byte) 1 : (byte) 0);
        // writeValue adds a type tag so that a null Float survives, which writeFloat could not
        // carry.
        dest.writeValue(this.circleListBigBitmapScale);
        dest.writeByte(this.downloadSilentNoForceUpdate ? (byte) 1 : (byte) 0);
        dest.writeInt(this.appLocationDurationMS);
        dest.writeByte(this.editGenderWithHeight ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showCustomNotification ? (byte) 1 : (byte) 0);
        dest.writeInt(this.inputPasteCoverImg);
        dest.writeByte(this.selfStudVerificationInputCanCancel ? (byte) 1 : (byte) 0);
        dest.writeString(this.selfStudVerificationInputTitle);
        dest.writeByte(this.webViewNoCache ? (byte) 1 : (byte) 0);
        dest.writeByte(this.webViewBackBtn ? (byte) 1 : (byte) 0);
        dest.writeByte(this.webViewUUID ? (byte) 1 : (byte) 0);
        dest.writeByte(this.tabNameOfIntentionShort ? (byte) 1 : (byte) 0);
        dest.writeInt(this.jobPostAddWithLocation);
        dest.writeInt(this.homeAskMainShow ? 1 : 0);
        dest.writeString(this.homeAskMainLabel);
        dest.writeString(this.homeAskUrl);
        dest.writeByte(this.eduProgressRecordMain ? (byte) 1 : (byte) 0);
        dest.writeString(this.eduProgressRecordLabel);
    }

    /**
     * Fills this existing instance in the same order as the Parcel constructor, so it must change
     * whenever writeToParcel does.
     */
    public void readFromParcel(Parcel source) {
        this.canUseCourse = source.readByte() != 0;
        this.canUseApp = source.readByte() != 0;
        this.canUseAppTip = source.readString();
        this.canUsePushCourse = source.readByte() != 0;
        this.canUseOutScan = source.readByte() != 0;
        this.canUseInnerScan = source.readByte() != 0;
        this.canUseRecruit = source.readByte() != 0;
        this.canUseRecruitTip = source.readString();
        this.canUseRecruitShow = source.readByte() != 0;
        this.canUseTaught = source.readByte() != 0;
        this.canUseBuyService = source.readByte() != 0;
        this.canUseCircle = source.readByte() != 0;
        this.canUseCircleTip = source.readString();
        this.canUseAble = source.readByte() != 0;
        this.canUseAbleTip = source.readString();
        this.recruitWriteList = source.createStringArrayList();
        this.canUsePromoteBind = source.readByte() != 0;
        this.eduVideoCanDrag = source.readByte() != 0;
        this.ableWelcomeVideo = source.readByte() != 0;
        this.spreadWelcomeVideo = source.readByte() != 0;
        this.jobDetailShareTip = source.readString();
        this.canUseCircleDetail = source.readByte() != 0;
        this.jumpUrl = source.readString();
        this.trainVideoAutoPlayNext = source.readInt();
        this.filingNo = source.readString();
        this.locationPolicy = source.readString();
        this.appPermissionList = source.createTypedArrayList(AppPermissionEnum.CREATOR);
        this.preImgIsViewArticle = source.readByte() != 0;
        this.emptyResumeShowAddress = source.readByte() != 0;
        this.emptyResumeCanEnterAble = source.readByte() != 0;
        this.emptyResumeChatMsgCount = source.readInt();
        this.chatReadFunctionAble = source.readByte() != 0;
        this.circleListBigBitmapScale = (Float) source.readValue(Float.class.getClassLoader());
        this.downloadSilentNoForceUpdate = source.readByte() != 0;
        this.appLocationDurationMS = source.readInt();
        this.editGenderWithHeight = source.readByte() != 0;
        this.showCustomNotification = source.readByte() != 0;
        this.inputPasteCoverImg = source.readInt();
        selfStudVerificationInputCanCancel = source.readByte() != 0;
        selfStudVerificationInputTitle = source.readString();
        webViewNoCache = source.readByte() != 0;
        webViewBackBtn = source.readByte() != 0;
        webViewUUID = source.readByte() != 0;
        tabNameOfIntentionShort = source.readByte() != 0;
        jobPostAddWithLocation = source.readInt();
        homeAskMainShow = source.readByte() != 0;
        homeAskMainLabel = source.readString();
        homeAskUrl = source.readString();
        eduProgressRecordMain = source.readByte() != 0;
        eduProgressRecordLabel = source.readString();
    }

    /**
     * Android rebuilds instances through this static field, and createFromParcel delegates to the
     * Parcel constructor.
     */
    public static final Creator<TrainControlInfo> CREATOR = new Creator<TrainControlInfo>() {
        @Override
        public TrainControlInfo createFromParcel(Parcel source) {
            return new TrainControlInfo(source);
        }

        @Override
        public TrainControlInfo[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new TrainControlInfo[size];
        }
    };
}

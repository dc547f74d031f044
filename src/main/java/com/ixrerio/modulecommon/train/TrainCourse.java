/*
 * Course or class record passed between screens as a Parcelable, plus static helpers that act on
 * one record. The Parcel constructor, readFromParcel and writeToParcel all walk one fixed field
 * sequence, so the three must change together or every later field is read from the wrong slot.
 * getClassId and getStudyJoinApplyUrl derive values from a record's fields. gotoTrainClassPage
 * fetches a record by id, checks whether it can be opened, and hands it to the unit home screen
 * through ARouter under the key "data".
 */
package com.ixrerio.modulecommon.train;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TrainCourse implements Parcelable {
    /**
     * Starts as an empty string, so getStudyJoinApplyUrl's emptiness check treats an unset link
     * the same as a missing one.
     */
    public String studyJoinApplyUrl = "";
    public String courseType;
    public Long id;
    public String gmtCreate;
    public String gmtModified;
    public Long lecturerUserNo;
    public Long categoryId;
    public String courseName;
    public String courseLogo;
    public Long introduceId;
    public Integer isFree;
    public BigDecimal courseOriginal;
    public BigDecimal courseDiscount;
    /**
     * Primitive, so it is parcelled with writeInt and cannot be null; gotoTrainClassPage treats
     * the value 2 as taken off the shelf.
     */
    public int isPutaway;
    public Long courseSort;
    public Long countBuy;
    public Long countStudy;
    public Long periodTotal;
    public Integer auditStatus;
    public Integer delFlag;
    public BigDecimal agentRate;
    public String beginTime;
    public String endTime;
    public String introduce;
    public int isBuy;
    /**
     * Initialized empty, but after unparcelling it is null whenever a null list was written,
     * because createTypedArrayList returns null in that case.
     */
    public List<DictData> labelMap = new ArrayList<>();

    //详情字段
    public String classType;
    public Long classId;
    public Integer statusId;
    public Long sort;
    public Long userId;
    public String className;
    public String classIntroduce;
    public String classCover;
    public String testSwitch;
    public String classIntroduceSwitch;
    public String practiceSwitch;
    public String certificateSwitch;
    public String applySwitch;
    //是否特殊班
    public int isSpecial;
    public String recommendJobSwitch;
    public String recommendJobUrl;

    /**
     * These four strings are compared against classType; only the first two select a fixed address
     * in getStudyJoinApplyUrl, and the other two fall through to an empty result.
     */
    public static String SELF_STUDY_EXAMINATION = "SELF_STUDY_EXAMINATION";
    public static String MASTER_DEGREE_EQUIVALENT = "MASTER_DEGREE_EQUIVALENT";
    public static String HENAN_UNIVERSITY_COOPERATION = "HENAN_UNIVERSITY_COOPERATION";// 河南大学-联合项目
    public static String PLATFORM_SELF_CONSTRUCTION = "PLATFORM_SELF_CONSTRUCTION";//平台自建自办类型

    public TrainCourse() {
    }

    /**
     * Returns classId unless it is null or 0, in which case id is used, so records carrying only
     * id and records carrying classId resolve the same way; e.g. classId 0 and id 42 gives 42. The
     * argument must be non-null.
     */
    public static Long getClassId(TrainCourse trainUnit) {
        return (trainUnit.classId == null || trainUnit.classId == 0L) ? trainUnit.id : trainUnit.classId;
    }

    /**
     * Resolves the apply link in priority order: nothing unless applySwitch is exactly "1" (null
     * or "0" give ""), then a non-empty studyJoinApplyUrl, then a fixed address chosen by
     * classType. Example: with applySwitch "1", an empty studyJoinApplyUrl and classType
     * SELF_STUDY_EXAMINATION it returns the first fixed address; the same inputs with
     * PLATFORM_SELF_CONSTRUCTION return "".
     */
    public static String getStudyJoinApplyUrl(TrainCourse trainCourse) {
        if (!"1".equals(trainCourse.applySwitch)) return "";
        if (!TextUtils.isEmpty(trainCourse.studyJoinApplyUrl)) {
            return trainCourse.studyJoinApplyUrl;
        }

        // Calling equals on the constant keeps a null classType from throwing.
        if (SELF_STUDY_EXAMINATION.equals(trainCourse.classType) || MASTER_DEGREE_EQUIVALENT.equals(trainCourse.classType)) {
            if (SELF_STUDY_EXAMINATION.equals(trainCourse.classType)) {
                return "https://push.example/a";
            } else {
                return "https://push.example/b";
            }
        }

        return "";
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; boxed numbers use readValue so
     * null survives, BigDecimal amounts go through Java serialization, and primitive ints use
     * readInt.
     */
    protected TrainCourse(Parcel in) {
        courseType = in.readString();
        id = (Long) in.readValue(Long.class.getClassLoader());
        gmtCreate = in.readString();
        gmtModified = in.readString();
        lecturerUserNo = (Long) in.readValue(Long.class.getClassLoader());
        categoryId = (Long) in.readValue(Long.class.getClassLoader());
        courseName = in.readString();
        courseLogo = in.readString();
        introduceId = (Long) in.readValue(Long.class.getClassLoader());
        isFree = (Integer) in.readValue(Integer.class.getClassLoader());
        courseOriginal = (BigDecimal) in.readSerializable();
        courseDiscount = (BigDecimal) in.readSerializable();
        isPutaway = in.readInt();
        courseSort = (Long) in.readValue(Long.class.getClassLoader());
        countBuy = (Long) in.readValue(Long.class.getClassLoader());
        countStudy = (Long) in.readValue(Long.class.getClassLoader());
        periodTotal = (Long) in.readValue(Long.class.getClassLoader());
        auditStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        delFlag = (Integer) in.readValue(Integer.class.getClassLoader());
        agentRate = (BigDecimal) in.readSerializable();
        beginTime = in.readString();
        endTime = in.readString();
        introduce = in.readString();
        isBuy = in.readInt();
        classType = in.readString();
        classId = (Long) in.readValue(Long.class.getClassLoader());
        statusId = (Integer) in.readValue(Integer.class.getClassLoader());
        sort = (Long) in.readValue(Long.class.getClassLoader());
        userId = (Long) in.readValue(Long.class.getClassLoader());
        className = in.readString();
        classIntroduce = in.readString();
        classCover = in.readString();
        testSwitch = in.readString();
        classIntroduceSwitch = in.readString();
        practiceSwitch = in.readString();
        certificateSwitch = in.readString();
        applySwitch = in.readString();
        // Sits after applySwitch in the parcel, not in declaration order, so its position must
        // match writeToParcel rather than the field list.
        studyJoinApplyUrl = in.readString();
        isSpecial = in.readInt();
        recommendJobSwitch = in.readString();
        recommendJobUrl = in.readString();
        labelMap = in.createTypedArrayList(DictData.CREATOR);
    }

    /**
     * Required by the Parcelable contract so Android can rebuild instances, e.g. when the "data"
     * extra set by withParcelable is read back in the target activity.
     */
    public static final Creator<TrainCourse> CREATOR = new Creator<TrainCourse>() {
        @Override
        public TrainCourse createFromParcel(Parcel source) {
            return new TrainCourse(source);
        }

        @Override
        public TrainCourse[] newArray(int size) {
            return new TrainCourse[size];
        }
    };

    /**
     * Opens the unit home screen for a class id. A null id skips the lookup and reports back at
     * once; otherwise getCourseClassInfo is requested and the result is handled when the observed
     * value arrives, so the callback fires later. Every exit calls the callback with true and the
     * same message, so the result does not tell navigation apart from refusal.
     */
    public static void gotoTrainClassPage(Long classId, ComCallBack<String> comCallBack) {
        if (classId == null) {
            if (comCallBack != null) {
                comCallBack.onComBackForResult(true, "处理通知后");
            }
            return;
        }

        TrainClassViewModel viewModel = new TrainClassViewModel();
        // observeForever needs no lifecycle owner, which lets this static helper receive the
        // result without a screen of its own.
        viewModel.getCourseClassInfo(classId, true).observeForever(new Observer<TrainCourse>() {
            @Override
            public void onChanged(TrainCourse trainCourse) {
                // A status of 2 blocks navigation: a toast says the class is off the shelf and
                // cannot be watched, and the callback still runs so the caller can continue.
                if (trainCourse.isPutaway == 2) {
                    ToastUtils.showToast("该班级已下架，无法观看！");

                    if (comCallBack != null) {
                        comCallBack.onComBackForResult(true, "处理通知后");
                    }
                    return;
                }
                // Both ids are overwritten with the requested one, so getClassId and any reader of
                // id on the target screen see the same value whatever the response carried.
                trainCourse.classId = classId;
                trainCourse.id = classId;
                // NEW_TASK lets the start succeed from a non-Activity context; CLEAR_TOP removes
                // activities above an existing instance of the screen in its task.
                ARouter.getInstance().build("/train/TrainUnitHomeActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .withParcelable("data", trainCourse)
                        .navigation();
                if(comCallBack !=null){
                    comCallBack.onComBackForResult(true, "处理通知后");
                }
            }
        });
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.courseType);
        dest.writeValue(this.id);
        dest.writeString(this.gmtCreate);
        dest.writeString(this.gmtModified);
        dest.writeValue(this.lecturerUserNo);
        dest.writeValue(this.categoryId);
        dest.writeString(this.courseName);
        dest.writeString(this.courseLogo);
        dest.writeValue(this.introduceId);
        dest.writeValue(this.isFree);
        dest.writeSerializable(this.courseOriginal);
        dest.writeSerializable(this.courseDiscount);
        dest.writeInt(this.isPutaway);
        dest.writeValue(this.courseSort);
        dest.writeValue(this.countBuy);
        dest.writeValue(this.countStudy);
        dest.writeValue(this.periodTotal);
        dest.writeValue(this.auditStatus);
        dest.writeValue(this.delFlag);
        dest.writeSerializable(this.agentRate);
        dest.writeString(this.beginTime);
        dest.writeString(this.endTime);
        dest.writeString(this.introduce);
        dest.writeInt(this.isBuy);
        dest.writeString(this.classType);
        dest.writeValue(this.classId);
        dest.writeValue(this.statusId);
        dest.writeValue(this.sort);
        dest.writeValue(this.userId);
        dest.writeString(this.className);
        dest.writeString(this.classIntroduce);
        dest.writeString(this.classCover);
        dest.writeString(this.testSwitch);
        dest.writeString(this.classIntroduceSwitch);
        dest.writeString(this.practiceSwitch);
        dest.writeString(this.certificateSwitch);
        dest.writeString(this.applySwitch);
        dest.writeString(this.studyJoinApplyUrl);
        dest.writeInt(this.isSpecial);
        dest.writeString(this.recommendJobSwitch);
        dest.writeString(this.recommendJobUrl);
        dest.writeTypedList(this.labelMap);
    }

    /**
     * Fills an existing instance from a parcel using the same sequence as the constructor, so it
     * reads exactly what writeToParcel wrote and all three must be edited together.
     */
    public void readFromParcel(Parcel source) {
        this.courseType = source.readString();
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.gmtCreate = source.readString();
        this.gmtModified = source.readString();
        this.lecturerUserNo = (Long) source.readValue(Long.class.getClassLoader());
        this.categoryId = (Long) source.readValue(Long.class.getClassLoader());
        this.courseName = source.readString();
        this.courseLogo = source.readString();
        this.introduceId = (Long) source.readValue(Long.class.getClassLoader());
        this.isFree = (Integer) source.readValue(Integer.class.getClassLoader());
        this.courseOriginal = (BigDecimal) source.readSerializable();
        this.courseDiscount = (BigDecimal) source.readSerializable();
        this.isPutaway = source.readInt();
        this.courseSort = (Long) source.readValue(Long.class.getClassLoader());
        this.countBuy = (Long) source.readValue(Long.class.getClassLoader());
        this.countStudy = (Long) source.readValue(Long.class.getClassLoader());
        this.periodTotal = (Long) source.readValue(Long.class.getClassLoader());
        this.auditStatus = (Integer) source.readValue(Integer.class.getClassLoader());
        this.delFlag = (Integer) source.readValue(Integer.class.getClassLoader());
        this.agentRate = (BigDecimal) source.readSerializable();
        this.beginTime = source.readString();
        this.endTime = source.readString();
        this.introduce = source.readString();
        this.isBuy = source.readInt();
        this.classType = source.readString();
        this.classId = (Long) source.readValue(Long.class.getClassLoader());
        this.statusId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.sort = (Long) source.readValue(Long.class.getClassLoader());
        this.userId = (Long) source.readValue(Long.class.getClassLoader());
        this.className = source.readString();
        this.classIntroduce = source.readString();
        this.classCover = source.readString();
        this.testSwitch = source.readString();
        this.classIntroduceSwitch = source.readString();
        this.practiceSwitch = source.readString();
        this.certificateSwitch = source.readString();
        this.applySwitch = source.readString();
        this.studyJoinApplyUrl = source.readString();
        this.isSpecial = source.readInt();
        this.recommendJobSwitch = source.readString();
        this.recommendJobUrl = source.readString();
        this.labelMap = source.createTypedArrayList(DictData.CREATOR);
    }
}

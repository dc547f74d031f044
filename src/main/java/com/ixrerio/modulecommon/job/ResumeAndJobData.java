/*
 * Holds one resume joined to a job posting, along with query fields, as public fields that list
 * adapters can read and that can be passed between Android components as a Parcelable.
 * writeToParcel, the Parcel constructor and readFromParcel all walk the fields in the same fixed
 * order, and that order alone ties the bytes to the fields. recruitersMain and queryParams are not
 * written, so a copy rebuilt from a Parcel has both null. hasLinkJob treats a missing or zero
 * jobId as no linked job.
 */
package com.ixrerio.modulecommon.job;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixrerio.modulecommon.resume.model.ResumeBaseInfo;
import com.ixrerio.modulecommon.resume.model.ResumeEduExp;
import com.ixrerio.modulecommon.resume.model.ResumeIntentionRegion;
import com.ixrerio.modulecommon.resume.model.ResumeJobIntention;
import com.ixrerio.modulecommon.resume.model.ResumeProject;
import com.ixrerio.modulecommon.resume.model.ResumeSelf;
import com.ixrerio.modulecommon.resume.model.ResumeTrainExp;
import com.ixrerio.modulecommon.resume.model.ResumeWorkExp;

import java.util.List;
import java.util.Map;

public class ResumeAndJobData implements MultiItemEntity, Parcelable {
    public Long id;
    public Long resumeCode;
    public Long jobId;
    public String jobName;
    public Integer jobStatus;
    public String avatar;
    public String resumeName;
    public String gender;
    public String age;
    public String education;
    public String experience;
    public Long salaryStart;
    public String schoolName;
    /**
     * Not parceled, so a copy made from a Parcel has this field null.
     */
    public TalkingJobPostMain recruitersMain;
    public Integer isCollect;
    public String jobLocality;
    public String userLocality;
    /**
     * A boxed Double that may be null; it is parceled with writeValue, which keeps the null.
     */
    public Double distance;
    public Long postId;//查询用id字段
    public String postName;
    public Long refreshSort;
    public Long circleUserId;
    public String searchTextQuery;//查询用

    /**
     * Not written to the parcel, so this map is lost when the object crosses a Parcel and is null
     * in the rebuilt copy.
     */
    public Map<String, List<String>> queryParams;//查询用限快参数
    public List<ResumeBaseInfo> basic;
    public List<ResumeJobIntention> intentions;
    public List<ResumeIntentionRegion> resumeIntentionRegions;
    public List<ResumeEduExp> educations;
    public List<ResumeProject> projects;
    public List<ResumeTrainExp> trains;
    public List<ResumeWorkExp> works;
    public List<ResumeSelf> self;
    public String intentionDesc;

    /**
     * Returns false when jobId is null or 0: a jobId of 0L gives false and 42L gives true. The
     * argument itself must not be null, or the field access throws NullPointerException.
     */
    public static boolean hasLinkJob(ResumeAndJobData resumeAndJobData) {
        return resumeAndJobData.jobId != null && resumeAndJobData.jobId != 0;
    }

    /**
     * Every instance reports item type 0, so a multi-item adapter treats all of them as the same
     * type.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; moving, adding or removing
     * a field on only one side shifts every later read onto the wrong value.
     */
    protected ResumeAndJobData(Parcel in) {
        // readValue restores the null that writeValue stored, so a missing boxed number stays null
        // instead of becoming 0.
        id = (Long) in.readValue(Long.class.getClassLoader());
        resumeCode = (Long) in.readValue(Long.class.getClassLoader());
        jobId = (Long) in.readValue(Long.class.getClassLoader());
        jobName = in.readString();
        jobStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        avatar = in.readString();
        resumeName = in.readString();
        gender = in.readString();
        age = in.readString();
        education = in.readString();
        experience = in.readString();
        salaryStart = (Long) in.readValue(Long.class.getClassLoader());
        schoolName = in.readString();
        isCollect = (Integer) in.readValue(Integer.class.getClassLoader());
        jobLocality = in.readString();
        userLocality = in.readString();
        distance = (Double) in.readValue(Double.class.getClassLoader());
        postId = (Long) in.readValue(Long.class.getClassLoader());
        postName = in.readString();
        refreshSort = (Long) in.readValue(Long.class.getClassLoader());
        circleUserId = (Long) in.readValue(Long.class.getClassLoader());
        searchTextQuery = in.readString();
        // createTypedArrayList returns null when writeTypedList wrote a null list, and otherwise
        // rebuilds each element through that type's CREATOR.
        basic = in.createTypedArrayList(ResumeBaseInfo.CREATOR);
        intentions = in.createTypedArrayList(ResumeJobIntention.CREATOR);
        resumeIntentionRegions = in.createTypedArrayList(ResumeIntentionRegion.CREATOR);
        educations = in.createTypedArrayList(ResumeEduExp.CREATOR);
        projects = in.createTypedArrayList(ResumeProject.CREATOR);
        trains = in.createTypedArrayList(ResumeTrainExp.CREATOR);
        works = in.createTypedArrayList(ResumeWorkExp.CREATOR);
        self = in.createTypedArrayList(ResumeSelf.CREATOR);
        intentionDesc = in.readString();
    }

    /**
     * The Android framework uses this to rebuild instances and arrays from a Parcel; it delegates
     * to the protected constructor.
     */
    public static final Creator<ResumeAndJobData> CREATOR = new Creator<ResumeAndJobData>() {
        @Override
        public ResumeAndJobData createFromParcel(Parcel source) {
            return new ResumeAndJobData(source);
        }

        @Override
        public ResumeAndJobData[] newArray(int size) {
            return new ResumeAndJobData[size];
        }
    };

    /**
     * Returns 0, declaring no special content such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract that the constructor and readFromParcel follow; strings
     * use writeString, and boxed numbers use writeValue, which records a type tag so that null
     * survives.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.resumeCode);
        dest.writeValue(this.jobId);
        dest.writeString(this.jobName);
        dest.writeValue(this.jobStatus);
        dest.writeString(this.avatar);
        dest.writeString(this.resumeName);
        dest.writeString(this.gender);
        dest.writeString(this.age);
        dest.writeString(this.education);
        dest.writeString(this.experience);
        dest.writeValue(this.salaryStart);
        dest.writeString(this.schoolName);
        dest.writeValue(this.isCollect);
        dest.writeString(this.jobLocality);
        dest.writeString(this.userLocality);
        dest.writeValue(this.distance);
        dest.writeValue(this.postId);
        dest.writeString(this.postName);
        dest.writeValue(this.refreshSort);
        dest.writeValue(this.circleUserId);
        dest.writeString(this.searchTextQuery);
        // writeTypedList writes -1 for a null list and otherwise the size followed by each
        // element.
        dest.writeTypedList(this.basic);
        dest.writeTypedList(this.intentions);
        dest.writeTypedList(this.resumeIntentionRegions);
        dest.writeTypedList(this.educations);
        dest.writeTypedList(this.projects);
        dest.writeTypedList(this.trains);
        dest.writeTypedList(this.works);
        dest.writeTypedList(this.self);
        dest.writeString(this.intentionDesc);
    }

    /**
     * Needed alongside the Parcel constructor, because declaring that one removes the implicit
     * no-argument constructor.
     */
    public ResumeAndJobData() {
    }

    /**
     * Refills an existing instance in the same order as the constructor; the CREATOR does not call
     * this method.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.resumeCode = (Long) source.readValue(Long.class.getClassLoader());
        this.jobId = (Long) source.readValue(Long.class.getClassLoader());
        this.jobName = source.readString();
        this.jobStatus = (Integer) source.readValue(Integer.class.getClassLoader());
        this.avatar = source.readString();
        this.resumeName = source.readString();
        this.gender = source.readString();
        this.age = source.readString();
        this.education = source.readString();
        this.experience = source.readString();
        this.salaryStart = (Long) source.readValue(Long.class.getClassLoader());
        this.schoolName = source.readString();
        this.isCollect = (Integer) source.readValue(Integer.class.getClassLoader());
        this.jobLocality = source.readString();
        this.userLocality = source.readString();
        this.distance = (Double) source.readValue(Double.class.getClassLoader());
        this.postId = (Long) source.readValue(Long.class.getClassLoader());
        this.postName = source.readString();
        this.refreshSort = (Long) source.readValue(Long.class.getClassLoader());
        this.circleUserId = (Long) source.readValue(Long.class.getClassLoader());
        this.searchTextQuery = source.readString();
        this.basic = source.createTypedArrayList(ResumeBaseInfo.CREATOR);
        this.intentions = source.createTypedArrayList(ResumeJobIntention.CREATOR);
        this.resumeIntentionRegions = source.createTypedArrayList(ResumeIntentionRegion.CREATOR);
        this.educations = source.createTypedArrayList(ResumeEduExp.CREATOR);
        this.projects = source.createTypedArrayList(ResumeProject.CREATOR);
        this.trains = source.createTypedArrayList(ResumeTrainExp.CREATOR);
        this.works = source.createTypedArrayList(ResumeWorkExp.CREATOR);
        this.self = source.createTypedArrayList(ResumeSelf.CREATOR);
        this.intentionDesc = source.readString();
    }
}

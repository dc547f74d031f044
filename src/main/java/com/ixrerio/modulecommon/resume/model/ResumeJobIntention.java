/*
 * Holds one job-intention entry of a resume as public fields, with static helpers that turn it
 * into display labels, create defaults and judge whether it is empty, complete or already saved.
 * The label helpers read the typed postExt, industryExt and resumeIntentionRegion lists rather
 * than the plain post and industry strings. The emptiness and completeness checks use the plain
 * strings plus the salary label from ResumeViewModel. Equality and hashing both go through the
 * Gson JSON of the whole object, and isSameList builds on equals. Entries pass between Android
 * components through the Parcel constructor, writeToParcel and readFromParcel, which must keep one
 * field order.
 */
package com.ixrerio.modulecommon.resume.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.model.Industry;
import com.ixrerio.modulecommon.model.Post;
import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulecommon.resume.ResumeViewModel;
import com.ixrerio.modulecommon.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class ResumeJobIntention implements MultiItemEntity, Cloneable, Parcelable {
    public Long id;
    public Long circleUserId;
    public String post;
    public String industry;
    public String intentionId;
    public ArrayList<Industry> industryExt;
    public ArrayList<Post> postExt;
    public String salary;
    public String salaryTime;
    public Integer salaryStart;
    public Integer salaryEnd;
    public String nature;
    public String intentionDesc;
    public String jobsTagIds;
    public String jobsTags;
    public Integer pageViews;
    public Integer delFlag;
    public Integer intentionStatus;
    public Integer progress;
    public String tagText;

    /**
     * Starts at 0 for new objects, but after a parcel round trip it holds whatever was written,
     * which can be null.
     */
    public Long  resumeCode = 0L;

    public List<ResumeIntentionRegion> resumeIntentionRegion;

    public static final int descMaxLength = 20;
    public static int intentionDescMaxLength = 40;

    public static final int maxCount = 6;

    /**
     * Entries with delFlag equal to 1 report item type 0. A null flag is treated like any other
     * value and reports type 1.
     */
    @Override
    public int getItemType() {
        return (delFlag != null && delFlag == 1 ? 0 : 1);
    }

    /**
     * Prefers the name of the first postExt entry when that entry exists and its name is
     * non-empty. Otherwise it falls back to the plain post string, which may itself be null. A
     * null intention gives an empty string.
     */
    public static String getPostName(ResumeJobIntention intention) {
        if (intention == null) return "";
        if (intention.postExt != null && intention.postExt.size() > 0 && intention.postExt.get(0) != null && !TextUtils.isEmpty(intention.postExt.get(0).name)) {
            return intention.postExt.get(0).name;
        } else {
            return intention.post;
        }
    }

    /**
     * Builds an unsaved intention with a null id, so isOldData reports false for it. circleUserId
     * comes from BaseViewModel, and the default salaryTime depends on nature.
     */
    public static ResumeJobIntention newInstance(String nature) {
        ResumeJobIntention resumeJobIntention = new ResumeJobIntention();
        resumeJobIntention.circleUserId = BaseViewModel.getCircleUserID();
        resumeJobIntention.id = null;
        resumeJobIntention.nature = nature;
        // Only an exact match of the literal 兼职 gives 1day. A null nature or any other value gives
        // 1month.
        if ("兼职".equals(nature)) {
            resumeJobIntention.salaryTime = "1day";
        } else {
            resumeJobIntention.salaryTime = "1month";
        }
        return resumeJobIntention;
    }

    /**
     * Returns the post names built by Post.parsePostList, shortened for tab display only when the
     * caller asks for it and TrainControlInfo allows it. A null intention or any thrown exception
     * yields an empty string.
     */
    public static String getPostLabel(ResumeJobIntention resumeJobIntention, boolean tabShortMode) {
        boolean shortAllowed;
        try {
            shortAllowed = TrainControlInfo.getInfo(ApplicationProxy.getSelfApplication()).tabNameOfIntentionShort;
        } catch (Exception e) {
            e.printStackTrace();
            // If the control info cannot be read, shortening stays allowed, so the caller's
            // tabShortMode alone decides.
            shortAllowed = true;
        }
        // A false flag overrides the caller, so in that case labels are never shortened.
        tabShortMode = shortAllowed ? tabShortMode : false;
        try {
            if(resumeJobIntention.postExt == null || resumeJobIntention.postExt.size() == 0){
                return "";
            }
            String label = Post.parsePostList(resumeJobIntention.postExt).get("name");
            // Labels longer than 8 characters keep their first 7 characters plus two dots: the
            // 10-character ABCDEFGHIJ becomes ABCDEFG.., while an 8-character label is returned
            // whole. With shortening off, the length is never checked.
            return (tabShortMode && (label.length() > 8) ? (label.substring(0, 7) + "..") : label);
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }
    /**
     * Returns the id entry from Post.parsePostList. A null intention, an empty or null postExt, or
     * any exception gives an empty string.
     */
    public static String getPostId(ResumeJobIntention resumeJobIntention) {
        try {
            if(resumeJobIntention.postExt == null || resumeJobIntention.postExt.size() == 0){
                return "";
            }
            String postId = Post.parsePostList(resumeJobIntention.postExt).get("id");
            return postId;
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }
    /**
     * Same pattern as getPostId, but over industryExt, returning the name entry from
     * Industry.parseIndustryList.
     */
    public static String getIndustryLabel(ResumeJobIntention resumeJobIntention) {
        try {
            if(resumeJobIntention.industryExt == null || resumeJobIntention.industryExt.size() == 0){
                return "";
            }
            return Industry.parseIndustryList(resumeJobIntention.industryExt).get("name");
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Joins the regions with commas; each contributes its city, or city and area run together with
     * no separator. Regions whose city and area are both empty are skipped, so (city A, no area)
     * and (city B, area C) give A,BC. Unlike the other label helpers there is no try block, so a
     * null intention throws.
     */
    public static String getAreaLabel(ResumeJobIntention resumeJobIntention) {
        if(resumeJobIntention.resumeIntentionRegion == null || resumeJobIntention.resumeIntentionRegion.size() == 0){
            return "";
        }
        List<String> areaList = new ArrayList<String>();
        for(ResumeIntentionRegion resumeIntentionRegion:resumeJobIntention.resumeIntentionRegion){
            if(!TextUtils.isEmpty(resumeIntentionRegion.city) || !TextUtils.isEmpty(resumeIntentionRegion.area)) {
                if(TextUtils.isEmpty(resumeIntentionRegion.area)) {
                    areaList.add(resumeIntentionRegion.city);
                }else
                    areaList.add(resumeIntentionRegion.city+resumeIntentionRegion.area);
            }
        }
        // Returns an empty string when every region was skipped.
        if(areaList.size() == 0){
            return "";
        }
        return TextUtils.join(",",areaList);
    }

    public ResumeJobIntention() {

    }

    /**
     * 比较两者序列化后的 JSON
     */
    @Override
    public boolean equals(Object obj) {
        // The identity check skips the JSON work, and instanceof also rejects null.
        if (this == obj) return true;
        if (!(obj instanceof ResumeJobIntention)) return false;
        ResumeJobIntention item = (ResumeJobIntention) obj;
        // Each call serializes both objects, so every field Gson writes, nested lists included,
        // must match for two intentions to be equal.
        return (GsonUtils.javaObject2String(this)).equals(GsonUtils.javaObject2String(item));
    }

    @Override
    public int hashCode() {
        // Built from the same Gson JSON as equals, so equal intentions share a hash code.
        return GsonUtils.javaObject2String(this).hashCode();
    }

    /**
     * Compares position by position, so the same items in a different order count as different.
     * Neither list may be null.
     */
    public static boolean isSameList(List<ResumeJobIntention> oldlist, List<ResumeJobIntention> newlist) {
        if (oldlist.size() != newlist.size()) return false;
        for (int i = 0; i < oldlist.size(); i++) {
            if (!oldlist.get(i).equals(newlist.get(i))) return false;
        }
        return true;
    }

    /**
     * Object.clone makes a shallow copy: the clone shares the industryExt, postExt and
     * resumeIntentionRegion lists with the original, so changing a list's contents shows in both.
     */
    public Object clone() throws CloneNotSupportedException {
        ResumeJobIntention intention = (ResumeJobIntention) super.clone();
        return intention;
    }

    /**
     * True only for a non-null id of at least 1. Objects from newInstance have a null id and
     * return false, and a null argument throws.
     */
    public static boolean isOldData(ResumeJobIntention oldData) {
        return oldData.id != null && oldData.id >= 1;
    }

    /**
     * 岗位性质、岗位名称、期望行业、期望薪资、工作内容描述 都为空则返回true
     *
     * @param item 待判断的item
     * @return false when any of the data is not empty
     */
    public static boolean isEmpty(ResumeJobIntention item) {
        if (item == null) return true;
        // Null fields become the text null when concatenated, and the next line strips that text.
        // An item whose five values are all null or empty therefore ends as an empty string.
        String result = item.nature + item.post + item.industry + ResumeViewModel.getJobSalaryLabel(item) + item.intentionDesc;
        result = result.replaceAll("null", "");
        return TextUtils.isEmpty(result);
    }

    /**
     * 岗位性质、岗位名称、期望行业、工作地点、期望薪资、工作内容描述 都不为空，才判为数据完整
     */
    public static boolean isComplete(ResumeJobIntention item) {
        // An empty item fails at once; otherwise each required value is checked in turn.
        if (isEmpty(item)) return false;

        if (TextUtils.isEmpty(item.nature)) return false;
        if (TextUtils.isEmpty(item.post)) return false;
        if (TextUtils.isEmpty(item.industry)) return false;

        // At least one region is required, but the city and area of each region are not inspected
        // here.
        if (item.resumeIntentionRegion == null || item.resumeIntentionRegion.size() == 0)
            return false;
        // Salary counts as present only if ResumeViewModel builds a non-empty label from the item.
        if (TextUtils.isEmpty(ResumeViewModel.getJobSalaryLabel(item))) return false;
        if (TextUtils.isEmpty(item.intentionDesc)) return false;
        return true;
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or moving a field on one
     * side only shifts every later value and breaks the casts.
     */
    protected ResumeJobIntention(Parcel in) {
        // Boxed numbers use readValue so that a null written by writeValue comes back as null
        // rather than 0.
        id = (Long) in.readValue(Long.class.getClassLoader());
        circleUserId = (Long) in.readValue(Long.class.getClassLoader());
        post = in.readString();
        industry = in.readString();
        intentionId = in.readString();
        industryExt = in.createTypedArrayList(Industry.CREATOR);
        postExt = in.createTypedArrayList(Post.CREATOR);
        salary = in.readString();
        salaryTime = in.readString();
        salaryStart = (Integer) in.readValue(Integer.class.getClassLoader());
        salaryEnd = (Integer) in.readValue(Integer.class.getClassLoader());
        nature = in.readString();
        intentionDesc = in.readString();
        jobsTagIds = in.readString();
        jobsTags = in.readString();
        pageViews = (Integer) in.readValue(Integer.class.getClassLoader());
        delFlag = (Integer) in.readValue(Integer.class.getClassLoader());
        intentionStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        progress = (Integer) in.readValue(Integer.class.getClassLoader());
        tagText = in.readString();
        resumeIntentionRegion = in.createTypedArrayList(ResumeIntentionRegion.CREATOR);
        resumeCode = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract for the Parcel constructor and readFromParcel. writeValue
        // keeps null boxed numbers as null.
        dest.writeValue(id);
        dest.writeValue(circleUserId);
        dest.writeString(post);
        dest.writeString(industry);
        dest.writeString(intentionId);
        dest.writeTypedList(industryExt);
        dest.writeTypedList(postExt);
        dest.writeString(salary);
        dest.writeString(salaryTime);
        dest.writeValue(salaryStart);
        dest.writeValue(salaryEnd);
        dest.writeString(nature);
        dest.writeString(intentionDesc);
        dest.writeString(jobsTagIds);
        dest.writeString(jobsTags);
        dest.writeValue(pageViews);
        dest.writeValue(delFlag);
        dest.writeValue(intentionStatus);
        dest.writeValue(progress);
        dest.writeString(tagText);
        dest.writeTypedList(resumeIntentionRegion);
        dest.writeValue(resumeCode);
    }

    /**
     * Refills an existing instance in the same order as the Parcel constructor, so both must
     * change together with writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.circleUserId = (Long) source.readValue(Long.class.getClassLoader());
        this.post = source.readString();
        this.industry = source.readString();
        this.intentionId = source.readString();
        this.industryExt = source.createTypedArrayList(Industry.CREATOR);
        this.postExt = source.createTypedArrayList(Post.CREATOR);
        this.salary = source.readString();
        this.salaryTime = source.readString();
        this.salaryStart = (Integer) source.readValue(Integer.class.getClassLoader());
        this.salaryEnd = (Integer) source.readValue(Integer.class.getClassLoader());
        this.nature = source.readString();
        this.intentionDesc = source.readString();
        this.jobsTagIds = source.readString();
        this.jobsTags = source.readString();
        this.pageViews = (Integer) source.readValue(Integer.class.getClassLoader());
        this.delFlag = (Integer) source.readValue(Integer.class.getClassLoader());
        this.intentionStatus = (Integer) source.readValue(Integer.class.getClassLoader());
        this.progress = (Integer) source.readValue(Integer.class.getClassLoader());
        this.tagText = source.readString();
        this.resumeIntentionRegion = source.createTypedArrayList(ResumeIntentionRegion.CREATOR);
        this.resumeCode = (Long) source.readValue(Long.class.getClassLoader());
    }

    /**
     * Lets Android rebuild instances and arrays from a parcel through the protected constructor.
     */
    public static final Parcelable.Creator<ResumeJobIntention> CREATOR = new Parcelable.Creator<ResumeJobIntention>() {
        @Override
        public ResumeJobIntention createFromParcel(Parcel source) {
            return new ResumeJobIntention(source);
        }

        @Override
        public ResumeJobIntention[] newArray(int size) {
            return new ResumeJobIntention[size];
        }
    };
}

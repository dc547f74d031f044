/*
 * Holds one work-experience entry of a resume and carries it between Android components as a
 * Parcel, with the field order set by writeToParcel and repeated by both the Parcel constructor
 * and readFromParcel. getItemType lets a multi-type list adapter show entries with delFlag 1
 * differently from live ones. The static helpers judge an entry or a list by six text fields:
 * isEmpty when all are blank, isComplete when all are filled. getPostName and getIndustryLabel
 * pick display text from the ext lists before the plain strings.
 */
package com.ixrerio.modulecommon.resume.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixrerio.modulecommon.model.Industry;
import com.ixrerio.modulecommon.model.Post;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ResumeWorkExp implements MultiItemEntity, Cloneable, Parcelable {
    public Long id; // 主键ID
    public Long circleUserId;
    public Integer delFlag; // 删除标志
    public String company; // 公司名称
    public String workContent; // 工作内容
    public String leaveCause; // 离职原因
    public String startDate; // 开始日期
    public  String endDate; // 结束日期

    public String industry; // 任职行业
    public ArrayList<Industry> industryExt;// 选中行业集合
    public String post; // 任职岗位
    public List<Post> postExt; // 岗位集合

    /**
     * Written with writeInt, so it can't be null; a new entry starts at 0.
     */
    public int hidden;

    /**
     * Starts at 0L rather than null, so a freshly built entry parcels a 0 for this field.
     */
    public Long resumeCode = 0L; // 所属求职简历编码

    @Override
    public int getItemType() {
        // Only delFlag equal to 1 gives type 0; a null delFlag or any other value gives type 1.
        if (delFlag != null && delFlag.longValue() == 1) {
            // 此数据无效，只用于标识要删除
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * 获取工作经验职位名称, 优先使用ext中获取
     */
    public static String getPostName(ResumeWorkExp exp) {
        if (exp == null) {
            return "";
        }

        // Only the first postExt element is looked at. For example, postExt holding one Post whose
        // name is "" falls back to post, which may itself be null.
        if (exp.postExt != null && exp.postExt.size() > 0
                && exp.postExt.get(0) != null && !TextUtils.isEmpty(exp.postExt.get(0).name)) {
            return exp.postExt.get(0).name;
        } else {
            return exp.post;
        }
    }


    public ResumeWorkExp() {

    }

    /**
     * Reads in exactly the order writeToParcel writes. Any field added, removed or reordered there
     * must change here and in readFromParcel too, or later fields read the wrong data. readValue
     * brings back null Long and Integer values, which readLong or readInt could not.
     */
    protected ResumeWorkExp(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        circleUserId = (Long) in.readValue(Long.class.getClassLoader());
        delFlag = (Integer) in.readValue(Integer.class.getClassLoader());
        company = in.readString();
        workContent = in.readString();
        leaveCause = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        industry = in.readString();
        // A list written as null by writeTypedList comes back as null here, not as an empty list.
        industryExt = in.createTypedArrayList(Industry.CREATOR);
        post = in.readString();
        postExt = in.createTypedArrayList(com.ixrerio.modulecommon.model.Post.CREATOR);
        hidden = in.readInt();
        resumeCode = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Creator<ResumeWorkExp> CREATOR = new Creator<ResumeWorkExp>() {
        @Override
        public ResumeWorkExp createFromParcel(Parcel in) {
            return new ResumeWorkExp(in);
        }

        @Override
        public ResumeWorkExp[] newArray(int size) {
            return new ResumeWorkExp[size];
        }
    };

    /**
     * A list counts as empty when it is null, has no elements, or every element passes isEmpty for
     * a single entry. The loop returns false at the first entry with content; for example, [null,
     * entry with only company "A"] gives false.
     */
    public static boolean isEmpty(List<ResumeWorkExp> resumeWorkExpList) {
        if (resumeWorkExpList == null || resumeWorkExpList.isEmpty()) {
            return true;
        } else {
            for (ResumeWorkExp resumeWorkExp: resumeWorkExpList) {
                if (!isEmpty(resumeWorkExp)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * leaveCause, the ids and the ext lists are not checked, so an entry with only leaveCause
     * filled still counts as empty.
     */
    public static boolean isEmpty(ResumeWorkExp resumeWorkExp) {
        if (resumeWorkExp == null) {
            return true;
        } else {
            return
                    TextUtils.isEmpty(resumeWorkExp.company) &&
                    TextUtils.isEmpty(resumeWorkExp.workContent) &&
                    TextUtils.isEmpty(resumeWorkExp.post) &&
                    TextUtils.isEmpty(resumeWorkExp.industry) &&
                    TextUtils.isEmpty(resumeWorkExp.startDate) &&
                    TextUtils.isEmpty(resumeWorkExp.endDate);
        }
    }

    /**
     * True only when all six fields are non-empty; leaveCause is not required. A null entry gives
     * false through isEmpty.
     */
    public static boolean isComplete(ResumeWorkExp resumeWorkExp) {
        if (isEmpty(resumeWorkExp)) {
            return false;
        } else {
            return
                    !TextUtils.isEmpty(resumeWorkExp.company) &&
                    !TextUtils.isEmpty(resumeWorkExp.workContent) &&
                    !TextUtils.isEmpty(resumeWorkExp.post) &&
                    !TextUtils.isEmpty(resumeWorkExp.industry) &&
                    !TextUtils.isEmpty(resumeWorkExp.startDate) &&
                    !TextUtils.isEmpty(resumeWorkExp.endDate);
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.circleUserId);
        dest.writeValue(this.delFlag);
        dest.writeString(this.company);
        dest.writeString(this.workContent);
        dest.writeString(this.leaveCause);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.industry);
        dest.writeTypedList(this.industryExt);
        dest.writeString(this.post);
        dest.writeTypedList(this.postExt);
        dest.writeInt(this.hidden);
        dest.writeValue(this.resumeCode);
    }

    /**
     * Same order as the Parcel constructor. It overwrites every field of an existing instance,
     * including lists set to null when null was written.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.circleUserId = (Long) source.readValue(Long.class.getClassLoader());
        this.delFlag = (Integer) source.readValue(Integer.class.getClassLoader());
        this.company = source.readString();
        this.workContent = source.readString();
        this.leaveCause = source.readString();
        this.startDate = source.readString();
        this.endDate = source.readString();
        this.industry = source.readString();
        this.industryExt = source.createTypedArrayList(Industry.CREATOR);
        this.post = source.readString();
        this.postExt = source.createTypedArrayList(com.ixrerio.modulecommon.model.Post.CREATOR);
        this.hidden = source.readInt();
        this.resumeCode = (Long) source.readValue(Long.class.getClassLoader());
    }

    /**
     * Returns "" when industryExt is null or empty. Otherwise it returns the "name" entry of the
     * map from Industry.parseIndustryList, which is null if that key is absent. Any exception,
     * including the NullPointerException from a null argument, is printed and "" is returned.
     */
    public static String getIndustryLabel(ResumeWorkExp resumeWorkExp) {
        String tagName = "";
        try {
            if (resumeWorkExp.industryExt != null && resumeWorkExp.industryExt.size() != 0) {
                Map<String, String> industry = Industry.parseIndustryList(resumeWorkExp.industryExt);
                String name = industry.get("name");

                tagName = name;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return tagName;
    }
}

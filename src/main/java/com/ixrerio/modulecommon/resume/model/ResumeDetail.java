/*
 * Holds one resume as a set of section lists plus a few scalar fields, and passes it between
 * screens through an Android Parcel. The static helpers only read a resume (toMap, isComplete,
 * isAllComplete, isOldData), except copyResumeDetail, which fills a target from a check result.
 * writeToParcel, the Parcel constructor and readFromParcel must keep exactly the same field order,
 * because a Parcel is read back by position. A new field must be added at the same position in all
 * three.
 */
package com.ixrerio.modulecommon.resume.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrerio.modulecommon.job.ResumeMain;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResumeDetail implements Cloneable, Parcelable {
    public Long resumeCode;
    public Integer progress;
    public Integer continueMode = 0;
    public String tagText;
    public Long circleUserId;
    /**
     * Section lists start empty. readFromParcel and the Parcel constructor can set them to null
     * when a null list was written, so callers check for null before use.
     */
    public List<ResumeJobIntention> intentions = new ArrayList<>();
    public List<ResumeBaseInfo> basic = new ArrayList<>();
    public List<ResumeProject> projects = new ArrayList<>();
    public List<ResumeWorkExp> works = new ArrayList<>();
    public List<ResumeEduExp> educations = new ArrayList<>();
    public List<ResumeTrainExp> trains = new ArrayList<>();
    public ArrayList<ResumeInfoOpt> collectionWhichFieldsMap = new ArrayList<>();
    /**
     * Unlike the other section lists, self starts null; copyResumeDetail creates it when needed.
     */
    public List<ResumeSelf> self;
    public List<ResumeFile> resumeFiles = new ArrayList<>();
    public String gmtCreate;
    public ResumeMain resumeMain;

    public ResumeDetail() {
    }

    /**
     * Appends the source's sections onto the target without clearing it, so a second call doubles
     * the entries. Null target lists are created first so that addAll cannot fail. Only the first
     * basic entry is taken, while projects, works, educations, trains and self are copied whole.
     * The added elements are the source's own objects, not copies. Only resumeCode and these six
     * lists are changed.
     */
    public static void copyResumeDetail(ResumeCheckInfo source, ResumeDetail targetResume) {
        targetResume.resumeCode = source.resumeCode;
        if (targetResume.basic == null) {
            targetResume.basic = new ArrayList<>();
        }
        if (targetResume.projects == null) {
            targetResume.projects = new ArrayList<>();
        }
        if (targetResume.works == null) {
            targetResume.works = new ArrayList<>();
        }
        if (targetResume.educations == null) {
            targetResume.educations = new ArrayList<>();
        }
        if (targetResume.trains == null) {
            targetResume.trains = new ArrayList<>();
        }

        if (targetResume.self == null) {
            targetResume.self = new ArrayList<>();
        }
        // resumeCode has already been set above, so when the source carries no detail, that field
        // is the only change.
        if (source.resumeDetail != null) {
            if (source.resumeDetail.basic != null && !source.resumeDetail.basic.isEmpty()) {
                targetResume.basic.add(source.resumeDetail.basic.get(0));
            }

            if (source.resumeDetail.projects != null) {
                targetResume.projects.addAll(source.resumeDetail.projects);
            }

            if (source.resumeDetail.works != null) {
                targetResume.works.addAll(source.resumeDetail.works);
            }

            if (source.resumeDetail.educations != null) {
                targetResume.educations.addAll(source.resumeDetail.educations);
            }

            if (source.resumeDetail.trains != null) {
                targetResume.trains.addAll(source.resumeDetail.trains);
            }

            if (source.resumeDetail.self != null) {
                targetResume.self.addAll(source.resumeDetail.self);
            }
        }
    }

    /**
     * Returns an empty map for null input. Otherwise it converts the whole object first, then
     * overwrites six section keys with lists built item by item. Each of those keys therefore
     * holds a list of maps even when its field was null, and null entries are dropped: works =
     * [w1, null] gives a works list of one map.
     */
    public static Map<String, Object> toMap(ResumeDetail resumeDetail) {
        if (resumeDetail == null) {
            return new HashMap<>();
        }

        Map<String, Object> rstMap = ComUtil.toJSONObjectWithOutNUll(resumeDetail);

        List<Map<String, Object>> basicMaps = new ArrayList<>();
        if (resumeDetail.basic != null) {
            for (ResumeBaseInfo base : resumeDetail.basic) {
                if (base != null) {
                    basicMaps.add(ComUtil.toJSONObjectWithOutNUll(base));
                }
            }
        }
        rstMap.put("basic", basicMaps);


        List<Map<String, Object>> jobIntentionsMaps = new ArrayList<>();
        if (resumeDetail.intentions != null) {
            for (ResumeJobIntention intention : resumeDetail.intentions) {
                if (intention != null) {
                    jobIntentionsMaps.add(ComUtil.toJSONObjectWithOutNUll(intention));
                }
            }
        }
        rstMap.put("intentions", jobIntentionsMaps);

        List<Map<String, Object>> works = new ArrayList<>();
        if (resumeDetail.works != null) {
            for (ResumeWorkExp work : resumeDetail.works) {
                if (work != null) {
                    works.add(ComUtil.toJSONObjectWithOutNUll(work));
                }
            }
        }
        rstMap.put("works", works);

        List<Map<String, Object>> projects = new ArrayList<>();
        if (resumeDetail.projects != null) {
            for (ResumeProject project : resumeDetail.projects) {
                if (project != null) {
                    projects.add(ComUtil.toJSONObjectWithOutNUll(project));
                }
            }
        }
        rstMap.put("projects", projects);

        List<Map<String, Object>> trains = new ArrayList<>();
        if (resumeDetail.trains != null) {
            for (ResumeTrainExp train : resumeDetail.trains) {
                if (train != null) {
                    trains.add(ComUtil.toJSONObjectWithOutNUll(train));
                }
            }
        }
        rstMap.put("trains", trains);


        List<Map<String, Object>> educations = new ArrayList<>();
        if (resumeDetail.educations != null) {
            for (ResumeEduExp edu : resumeDetail.educations) {
                if (edu != null) {
                    educations.add(ComUtil.toJSONObjectWithOutNUll(edu));
                }
            }
        }
        rstMap.put("educations", educations);

        return rstMap;
    }

    /**
     * Returns false at once when isOldData is true. Otherwise intentions, basic, works,
     * educations, trains and self must each be non-null and non-empty, and their first entry must
     * pass its own isComplete; later entries are not checked. Basic info is judged against the
     * default ResumeInfoOpt list, and projects are not required.
     */
    public static boolean isAllComplete(ResumeDetail resumeInfo) {
        if (isOldData(resumeInfo)) {
            return false;
        }
        return resumeInfo.intentions != null && resumeInfo.intentions.size() != 0 && ResumeJobIntention.isComplete(resumeInfo.intentions.get(0))
                && resumeInfo.basic != null && resumeInfo.basic.size() != 0
                && ResumeBaseInfo.isComplete(resumeInfo.basic.get(0), ResumeInfoOpt.getDefaultResumeInfoOpts())

                && resumeInfo.works != null && resumeInfo.works.size() != 0
                && ResumeWorkExp.isComplete(resumeInfo.works.get(0))

                && resumeInfo.educations != null && resumeInfo.educations.size() != 0
                && ResumeEduExp.isComplete(resumeInfo.educations.get(0))

                && resumeInfo.trains != null && resumeInfo.trains.size() != 0
                && ResumeTrainExp.isComplete(resumeInfo.trains.get(0))

                && resumeInfo.self != null && resumeInfo.self.size() != 0
                && ResumeSelf.isComplete(resumeInfo.self.get(0));
    }

    /**
     * A lighter check: the resume must be non-null and have at least one basic entry and one
     * intention, whatever their contents.
     */
    public static boolean isComplete(ResumeDetail resumeDetail) {
        return resumeDetail != null
                && resumeDetail.basic != null && resumeDetail.basic.size() != 0
                && resumeDetail.intentions != null && resumeDetail.intentions.size() != 0;
    }

    /**
     * True only when resumeCode is set and nonzero: null or 0 gives false, 12 gives true.
     */
    public static boolean isOldData(ResumeDetail resumeInfo) {
        return resumeInfo.resumeCode != null && resumeInfo.resumeCode != 0;
    }

    /**
     * This is a shallow copy: the clone shares every list and resumeMain with the original, so
     * adding to a section of one shows in the other.
     */
    @Override
    public ResumeDetail clone() throws CloneNotSupportedException {
        ResumeDetail resumeDetail = (ResumeDetail) super.clone();
        return resumeDetail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue keeps null boxed numbers intact. The typed lists go out as basic, intentions,
     * projects, trains, works, educations, which differs from the declaration order, and both
     * readers must mirror it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.resumeCode);
        dest.writeValue(this.progress);
        dest.writeValue(this.continueMode);
        dest.writeString(this.tagText);
        dest.writeValue(this.circleUserId);
        dest.writeTypedList(this.basic);
        dest.writeTypedList(this.intentions);
        dest.writeTypedList(this.projects);
        dest.writeTypedList(this.trains);
        dest.writeTypedList(this.works);
        dest.writeTypedList(this.educations);
        dest.writeTypedList(this.collectionWhichFieldsMap);
        dest.writeTypedList(this.self);
        dest.writeList(this.resumeFiles);
        dest.writeParcelable(this.resumeMain, flags);
    }

    /**
     * Reads fields back in the order writeToParcel wrote them and overwrites this instance.
     * resumeFiles is replaced by a fresh list before readList fills it.
     */
    public void readFromParcel(Parcel source) {
        this.resumeCode = (Long) source.readValue(Long.class.getClassLoader());
        this.progress = (Integer) source.readValue(Integer.class.getClassLoader());
        this.continueMode = (Integer) source.readValue(Integer.class.getClassLoader());
        this.tagText = source.readString();
        this.circleUserId = (Long) source.readValue(Long.class.getClassLoader());
        this.basic = source.createTypedArrayList(ResumeBaseInfo.CREATOR);
        this.intentions = source.createTypedArrayList(ResumeJobIntention.CREATOR);
        this.projects = source.createTypedArrayList(ResumeProject.CREATOR);
        this.trains = source.createTypedArrayList(ResumeTrainExp.CREATOR);
        this.works = source.createTypedArrayList(ResumeWorkExp.CREATOR);
        this.educations = source.createTypedArrayList(ResumeEduExp.CREATOR);
        this.collectionWhichFieldsMap = source.createTypedArrayList(ResumeInfoOpt.CREATOR);
        this.self = source.createTypedArrayList(ResumeSelf.CREATOR);
        this.resumeFiles = new ArrayList<>();
        source.readList(this.resumeFiles, ResumeFile.class.getClassLoader());
        this.resumeMain = (ResumeMain) source.readParcelable(ResumeMain.class.getClassLoader());
    }

    /**
     * Used by CREATOR. It repeats readFromParcel step for step, so a change to one must also be
     * made in the other and in writeToParcel.
     */
    protected ResumeDetail(Parcel in) {
        this.resumeCode = (Long) in.readValue(Long.class.getClassLoader());
        this.progress = (Integer) in.readValue(Integer.class.getClassLoader());
        this.continueMode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tagText = in.readString();
        this.circleUserId = (Long) in.readValue(Long.class.getClassLoader());
        this.basic = in.createTypedArrayList(ResumeBaseInfo.CREATOR);
        this.intentions = in.createTypedArrayList(ResumeJobIntention.CREATOR);
        this.projects = in.createTypedArrayList(ResumeProject.CREATOR);
        this.trains = in.createTypedArrayList(ResumeTrainExp.CREATOR);
        this.works = in.createTypedArrayList(ResumeWorkExp.CREATOR);
        this.educations = in.createTypedArrayList(ResumeEduExp.CREATOR);
        this.collectionWhichFieldsMap = in.createTypedArrayList(ResumeInfoOpt.CREATOR);
        this.self = in.createTypedArrayList(ResumeSelf.CREATOR);
        this.resumeFiles = new ArrayList<>();
        in.readList(this.resumeFiles, ResumeFile.class.getClassLoader());
        this.resumeMain = (ResumeMain) in.readParcelable(ResumeMain.class.getClassLoader());
    }

    public static final Parcelable.Creator<ResumeDetail> CREATOR = new Parcelable.Creator<ResumeDetail>() {
        @Override
        public ResumeDetail createFromParcel(Parcel source) {
            return new ResumeDetail(source);
        }

        @Override
        public ResumeDetail[] newArray(int size) {
            return new ResumeDetail[size];
        }
    };
}

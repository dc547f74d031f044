/*
 * Holds one project entry of a resume as public fields and lets it travel between Android
 * components as a Parcelable. writeToParcel, the protected Parcel constructor and readFromParcel
 * all use the same field order. Any new field must be added at the same position in all three.
 */
package com.ixrerio.modulecommon.resume.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ResumeProject implements Parcelable {
    public Long id;
    public Long circleUserId;
    public String projectName;
    public String projectRole;
    public String projectDesc;
    public String projectEnterprise;
    public Integer delFlag;
    /**
     * Starts at 0 for new objects; after a parcel round trip it holds whatever was written,
     * including null.
     */
    public Long xResumeCode = 0L;



    public ResumeProject() {

    }

    /**
     * Order must match writeToParcel. Boxed fields use readValue so that nulls are kept.
     */
    protected ResumeProject(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        circleUserId = (Long) in.readValue(Long.class.getClassLoader());
        projectName = in.readString();
        projectRole = in.readString();
        projectDesc = in.readString();
        projectEnterprise = in.readString();
        delFlag = (Integer) in.readValue(Integer.class.getClassLoader());
        xResumeCode = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed values go through writeValue so that null survives the round trip.
        dest.writeValue(id);
        dest.writeValue(circleUserId);
        dest.writeString(projectName);
        dest.writeString(projectRole);
        dest.writeString(projectDesc);
        dest.writeString(projectEnterprise);
        dest.writeValue(delFlag);
        dest.writeValue(xResumeCode);
    }

    /**
     * Refills this instance in the same order as the constructor.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.circleUserId = (Long) source.readValue(Long.class.getClassLoader());
        this.projectName = source.readString();
        this.projectRole = source.readString();
        this.projectDesc = source.readString();
        this.projectEnterprise = source.readString();
        this.delFlag = (Integer) source.readValue(Integer.class.getClassLoader());
        this.xResumeCode = (Long) source.readValue(Long.class.getClassLoader());
    }

    /**
     * Used by Android to recreate ResumeProject objects and arrays from parcels.
     */
    public static final Parcelable.Creator<ResumeProject> CREATOR = new Parcelable.Creator<ResumeProject>() {
        @Override
        public ResumeProject createFromParcel(Parcel source) {
            return new ResumeProject(source);
        }

        @Override
        public ResumeProject[] newArray(int size) {
            return new ResumeProject[size];
        }
    };
}

/*
 * Holds one region of a job intention as province, city and area codes plus their display names,
 * linked to an intention and a user. covert2Dict turns the city and area into a DictData item. The
 * Parcel writer, reader and constructor share one field order for passing it between screens.
 */
package com.ixrerio.modulecommon.resume.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixrerio.modulecommon.util.DictData;

public class ResumeIntentionRegion implements Parcelable {

    public Long id;
    public String province;
    public String city;
    public String area;
    public String provinceCn;
    public String cityCn;
    public String areaCn;
    public Long circleUserId;
    public Long intentionId;

    /**
     * Builds the item text from the city and area fields only, not from province or the Cn names.
     * If both are empty it returns null, and if only area is empty it uses the city alone, so city
     * "A" gives "A". Otherwise it joins city and area with a hyphen, so "A" and "B" give "A-B".
     * The same text goes into both text arguments of DictData.newItem, with false as the flag.
     */
    public static DictData covert2Dict(ResumeIntentionRegion resumeIntentionRegion) {
        if (TextUtils.isEmpty(resumeIntentionRegion.city) && TextUtils.isEmpty(resumeIntentionRegion.area)) {
            return null;
        }
        if (TextUtils.isEmpty(resumeIntentionRegion.area)) {
            return DictData.newItem(resumeIntentionRegion.city, resumeIntentionRegion.city, false);
        }
        return DictData.newItem(resumeIntentionRegion.city + "-" + resumeIntentionRegion.area, resumeIntentionRegion.city + "-" + resumeIntentionRegion.area, false);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Boxed ids go through writeValue so null survives the round trip; the string order here must
     * match readFromParcel and the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.area);
        dest.writeString(this.provinceCn);
        dest.writeString(this.cityCn);
        dest.writeString(this.areaCn);
        dest.writeValue(this.circleUserId);
        dest.writeValue(this.intentionId);
    }

    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.province = source.readString();
        this.city = source.readString();
        this.area = source.readString();
        this.provinceCn = source.readString();
        this.cityCn = source.readString();
        this.areaCn = source.readString();
        this.circleUserId = (Long) source.readValue(Long.class.getClassLoader());
        this.intentionId = (Long) source.readValue(Long.class.getClassLoader());
    }

    public ResumeIntentionRegion() {
    }

    protected ResumeIntentionRegion(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.province = in.readString();
        this.city = in.readString();
        this.area = in.readString();
        this.provinceCn = in.readString();
        this.cityCn = in.readString();
        this.areaCn = in.readString();
        this.circleUserId = (Long) in.readValue(Long.class.getClassLoader());
        this.intentionId = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<ResumeIntentionRegion> CREATOR = new Parcelable.Creator<ResumeIntentionRegion>() {
        @Override
        public ResumeIntentionRegion createFromParcel(Parcel source) {
            return new ResumeIntentionRegion(source);
        }

        @Override
        public ResumeIntentionRegion[] newArray(int size) {
            return new ResumeIntentionRegion[size];
        }
    };
}

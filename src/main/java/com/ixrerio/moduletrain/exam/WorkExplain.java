/*
 * Carries one explanation text, with its own id and the test_id it belongs to, between Android
 * components as a Parcelable. writeToParcel, readFromParcel and the Parcel constructor all use the
 * same order: test_explain, id, test_id. Changing one of them without the others would put the
 * strings into the wrong fields.
 */
package com.ixrerio.moduletrain.exam;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkExplain implements Parcelable {
    public String test_explain;
    public String id;
    public String test_id;

    public WorkExplain() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.test_explain);
        dest.writeString(this.id);
        dest.writeString(this.test_id);
    }

    public void readFromParcel(Parcel source) {
        this.test_explain = source.readString();
        this.id = source.readString();
        this.test_id = source.readString();
    }

    protected WorkExplain(Parcel in) {
        this.test_explain = in.readString();
        this.id = in.readString();
        this.test_id = in.readString();
    }

    /**
     * Parcel.readParcelable finds this field to rebuild instances, as WorkItem does for hwExplain.
     */
    public static final Creator<WorkExplain> CREATOR = new Creator<WorkExplain>() {
        @Override
        public WorkExplain createFromParcel(Parcel source) {
            return new WorkExplain(source);
        }

        @Override
        public WorkExplain[] newArray(int size) {
            return new WorkExplain[size];
        }
    };
}

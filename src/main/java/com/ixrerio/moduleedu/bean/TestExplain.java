/*
 * Holds one test explanation as three string fields and implements Parcelable so it can be passed
 * between Android components. writeToParcel, the protected constructor and readFromParcel all use
 * the same field order: test_explain, id, test_id.
 */
package com.ixrerio.moduleedu.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TestExplain implements Parcelable {
    /**
     * test_explain : 医学
     * id : 1
     * test_id : 2
     */

    public String test_explain;
    public String id;
    public String test_id;

    public TestExplain() {
    }



    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order must match the read order in the Parcel constructor and readFromParcel;
     * changing only one side would put values into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.test_explain);
        dest.writeString(this.id);
        dest.writeString(this.test_id);
    }

    /**
     * Overwrites all three fields of this existing instance; the parcel must be positioned at data
     * written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.test_explain = source.readString();
        this.id = source.readString();
        this.test_id = source.readString();
    }

    protected TestExplain(Parcel in) {
        this.test_explain = in.readString();
        this.id = in.readString();
        this.test_id = in.readString();
    }

    /**
     * Android reads this static field by name to rebuild instances; createFromParcel delegates to
     * the protected constructor.
     */
    public static final Parcelable.Creator<TestExplain> CREATOR = new Parcelable.Creator<TestExplain>() {
        @Override
        public TestExplain createFromParcel(Parcel source) {
            return new TestExplain(source);
        }

        @Override
        public TestExplain[] newArray(int size) {
            return new TestExplain[size];
        }
    };
}

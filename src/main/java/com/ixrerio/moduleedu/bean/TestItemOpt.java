/*
 * Represents one option of a test item as six string fields (option text, option id, stem, image
 * URL, test id and id) and implements Parcelable. TestItemAnswer.newAnswer copies test_option,
 * test_option_id and test_id from it into an answer. Parceling writes and reads the six fields in
 * declaration order.
 */
package com.ixrerio.moduleedu.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TestItemOpt implements Parcelable {
    /**
     * test_option : 体温
     * test_option_id : 1
     * test_option_stem : 体温
     * test_option_img_url :
     * test_id : 1
     * id : 1
     */

    public String test_option;
    public String test_option_id;
    public String test_option_stem;
    public String test_option_img_url;
    public String test_id;
    public String id;

    public TestItemOpt() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * These six writes must stay in the order that the protected constructor and readFromParcel
     * read them; a new field must be added at the same position in all three.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.test_option);
        dest.writeString(this.test_option_id);
        dest.writeString(this.test_option_stem);
        dest.writeString(this.test_option_img_url);
        dest.writeString(this.test_id);
        dest.writeString(this.id);
    }

    /**
     * Reuses this instance, overwriting every field; the parcel must be positioned at data written
     * by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.test_option = source.readString();
        this.test_option_id = source.readString();
        this.test_option_stem = source.readString();
        this.test_option_img_url = source.readString();
        this.test_id = source.readString();
        this.id = source.readString();
    }

    protected TestItemOpt(Parcel in) {
        this.test_option = in.readString();
        this.test_option_id = in.readString();
        this.test_option_stem = in.readString();
        this.test_option_img_url = in.readString();
        this.test_id = in.readString();
        this.id = in.readString();
    }

    /**
     * Static creator that Android needs to rebuild options from a parcel, and arrays of them
     * through newArray.
     */
    public static final Parcelable.Creator<TestItemOpt> CREATOR = new Parcelable.Creator<TestItemOpt>() {
        @Override
        public TestItemOpt createFromParcel(Parcel source) {
            return new TestItemOpt(source);
        }

        @Override
        public TestItemOpt[] newArray(int size) {
            return new TestItemOpt[size];
        }
    };
}

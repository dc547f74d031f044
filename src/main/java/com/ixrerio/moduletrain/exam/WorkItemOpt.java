/*
 * Stores one option of a question, with two pairs of text fields: test_option with test_option_id,
 * and test_option_stem with test_option_img_url, plus test_id and id. All six strings are parceled
 * in declaration order. writeToParcel, readFromParcel and the Parcel constructor use the same
 * order, and WorkItem rebuilds its hwOption list through CREATOR.
 */
package com.ixrerio.moduletrain.exam;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkItemOpt implements Parcelable {
    public String test_option;//选项文字 (新 5个)
    public String test_option_id;//选项编号 (新)
    public String test_option_stem;//选项文字 (旧1个)
    public String test_option_img_url;//选项图片地址 (旧1个)
    public String test_id;
    public String id;

    @Override
    public int describeContents() {
        return 0;
    }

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
     * Replaces all six fields of this instance in write order; a field written as null reads back
     * as null.
     */
    public void readFromParcel(Parcel source) {
        this.test_option = source.readString();
        this.test_option_id = source.readString();
        this.test_option_stem = source.readString();
        this.test_option_img_url = source.readString();
        this.test_id = source.readString();
        this.id = source.readString();
    }

    public WorkItemOpt() {
    }

    protected WorkItemOpt(Parcel in) {
        this.test_option = in.readString();
        this.test_option_id = in.readString();
        this.test_option_stem = in.readString();
        this.test_option_img_url = in.readString();
        this.test_id = in.readString();
        this.id = in.readString();
    }

    /**
     * newArray lets Parcel build typed arrays of options as well as single instances.
     */
    public static final Creator<WorkItemOpt> CREATOR = new Creator<WorkItemOpt>() {
        @Override
        public WorkItemOpt createFromParcel(Parcel source) {
            return new WorkItemOpt(source);
        }

        @Override
        public WorkItemOpt[] newArray(int size) {
            return new WorkItemOpt[size];
        }
    };
}

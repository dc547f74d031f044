/*
 * Stores one standard answer of a question: its text, its option number, the owning test_id and
 * its own id. It is parceled as four strings in the fixed order test_answer, test_answer_id,
 * test_id, id. writeToParcel, readFromParcel and the Parcel constructor share that order, and
 * WorkItem rebuilds its hwAnswer list through CREATOR.
 */
package com.ixrerio.moduletrain.exam;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkItemAnswer implements Parcelable {
    public String test_answer;//答案文字
    public String test_answer_id;//答案选项编号
    public String test_id;
    public String id;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.test_answer);
        dest.writeString(this.test_answer_id);
        dest.writeString(this.test_id);
        dest.writeString(this.id);
    }

    /**
     * Overwrites all four fields of this instance, which lets an existing object be reused instead
     * of creating one through CREATOR.
     */
    public void readFromParcel(Parcel source) {
        this.test_answer = source.readString();
        this.test_answer_id = source.readString();
        this.test_id = source.readString();
        this.id = source.readString();
    }

    public WorkItemAnswer() {
    }

    protected WorkItemAnswer(Parcel in) {
        this.test_answer = in.readString();
        this.test_answer_id = in.readString();
        this.test_id = in.readString();
        this.id = in.readString();
    }

    public static final Creator<WorkItemAnswer> CREATOR = new Creator<WorkItemAnswer>() {
        @Override
        public WorkItemAnswer createFromParcel(Parcel source) {
            return new WorkItemAnswer(source);
        }

        @Override
        public WorkItemAnswer[] newArray(int size) {
            return new WorkItemAnswer[size];
        }
    };
}

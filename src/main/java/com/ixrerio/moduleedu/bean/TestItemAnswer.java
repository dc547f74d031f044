/*
 * Represents an answer chosen for a test item, with four string fields, and implements Parcelable
 * for passing between Android components. newAnswer builds one from a TestItemOpt option.
 * Parceling writes and reads test_answer, test_answer_id, test_id and id in that fixed order.
 */
package com.ixrerio.moduleedu.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TestItemAnswer implements Parcelable {
    /**
     * test_answer : I
     * test_answer_id : 2
     * test_id : 30
     * id : 1
     */

    public String test_answer;
    public String test_answer_id;
    public String test_id;
    public String id;

    public TestItemAnswer() {
    }

    /**
     * Copies the option text into test_answer, the option id into test_answer_id, and the test id
     * across; id stays null. A null option throws NullPointerException on the first field read.
     */
    public static TestItemAnswer newAnswer(TestItemOpt testItemOpt) {

        TestItemAnswer answer = new TestItemAnswer();
        answer.test_answer = testItemOpt.test_option;
        answer.test_id = testItemOpt.test_id;
        answer.test_answer_id = testItemOpt.test_option_id;
        return answer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must match the protected constructor and readFromParcel; an id left null by newAnswer
     * is written as null and reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.test_answer);
        dest.writeString(this.test_answer_id);
        dest.writeString(this.test_id);
        dest.writeString(this.id);
    }

    /**
     * Overwrites all four fields of this instance from the parcel, in the write order.
     */
    public void readFromParcel(Parcel source) {
        this.test_answer = source.readString();
        this.test_answer_id = source.readString();
        this.test_id = source.readString();
        this.id = source.readString();
    }

    protected TestItemAnswer(Parcel in) {
        this.test_answer = in.readString();
        this.test_answer_id = in.readString();
        this.test_id = in.readString();
        this.id = in.readString();
    }

    /**
     * Creator that Android uses to unparcel answers; newArray only allocates a null-filled array
     * of the requested size.
     */
    public static final Creator<TestItemAnswer> CREATOR = new Creator<TestItemAnswer>() {
        @Override
        public TestItemAnswer createFromParcel(Parcel source) {
            return new TestItemAnswer(source);
        }

        @Override
        public TestItemAnswer[] newArray(int size) {
            return new TestItemAnswer[size];
        }
    };
}

/*
 * Carries one question option as a code and its display text, and makes it Parcelable so it can be
 * written to and rebuilt from a Parcel.
 */
package com.ixrerio.moduletrain.exam.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 试题选项：code 选项键（A/B/C/D 或 1/2），name 选项内容
 */
public class TestOption implements Parcelable {

    public String code;
    public String name;

    public TestOption(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Reads code before name, the same order writeToParcel writes them; changing one side alone
     * would swap the two values.
     */
    protected TestOption(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
    }

    /**
     * Required by Parcelable to rebuild single options and arrays of them.
     */
    public static final Creator<TestOption> CREATOR = new Creator<TestOption>() {
        @Override
        public TestOption createFromParcel(Parcel source) {
            return new TestOption(source);
        }

        @Override
        public TestOption[] newArray(int size) {
            return new TestOption[size];
        }
    };
}

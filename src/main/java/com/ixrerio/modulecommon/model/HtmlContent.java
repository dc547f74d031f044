/*
 * Holds a keyed agreement with a title, body text and URL, and can be passed between Android
 * components as a Parcelable.
 */
package com.ixrerio.modulecommon.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HtmlContent implements Parcelable {

    public String key;
    public String agreementTitle;//协议标题
    /**
     * Starts as an empty string, so a new instance has non-null content until it is set.
     */
    public String agreementContent = "";//内容
    public String agreementUrl;

    public HtmlContent() {
    }


    /**
     * Reads fields in the order writeToParcel writes them: key, title, content, then URL. Changing
     * one side's order without the other would scramble the fields.
     */
    protected HtmlContent(Parcel in) {

        this.key = in.readString();
        this.agreementTitle = in.readString();
        this.agreementContent = in.readString();
        this.agreementUrl = in.readString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.agreementTitle);
        dest.writeString(this.agreementContent);
        dest.writeString(this.agreementUrl);
    }

    /**
     * Refills an existing instance from a parcel, using the same field order as the constructor.
     */
    public void readFromParcel(Parcel source) {

        this.key = source.readString();
        this.agreementTitle = source.readString();
        this.agreementContent = source.readString();
        this.agreementUrl = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HtmlContent> CREATOR = new Creator<HtmlContent>() {
        @Override
        public HtmlContent createFromParcel(Parcel source) {
            return new HtmlContent(source);
        }

        @Override
        public HtmlContent[] newArray(int size) {
            return new HtmlContent[size];
        }
    };
}

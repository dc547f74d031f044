/*
 * Carries a single label id and passes it through a Parcel as one primitive long.
 */
package cn.dalritor.circlearticle.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 朋友圈信息标签
 */
public class ArticleLabel implements Parcelable {

    //朋友圈信息标签主键[主键、自增ID]
    public long labelId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only value written; the Parcel constructor and readFromParcel read it back with
        // readLong.
        dest.writeLong(this.labelId);
    }

    public void readFromParcel(Parcel source) {
        this.labelId = source.readLong();
    }

    public ArticleLabel() {
    }

    protected ArticleLabel(Parcel in) {
        this.labelId = in.readLong();
    }

    /**
     * Rebuilds labels, and arrays of labels, from a Parcel, as Parcelable requires.
     */
    public static final Parcelable.Creator<ArticleLabel> CREATOR = new Parcelable.Creator<ArticleLabel>() {
        @Override
        public ArticleLabel createFromParcel(Parcel source) {
            return new ArticleLabel(source);
        }

        @Override
        public ArticleLabel[] newArray(int size) {
            return new ArticleLabel[size];
        }
    };
}

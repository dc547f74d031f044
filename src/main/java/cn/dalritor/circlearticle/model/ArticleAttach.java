/*
 * Wraps one attachment link and can flatten a list of attachments into their plain URL strings.
 * The link travels through a Parcel as a single string.
 */
package cn.dalritor.circlearticle.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ArticleAttach implements Parcelable {

    /**
     * 附件链接
     */
    public String attachmentUrl;

    /**
     * Always returns a new list, empty when the input is null. URLs keep the input order and null
     * links are copied as null, so [a, b] gives [a.attachmentUrl, b.attachmentUrl].
     */
    public static List<String> getUrls(List<ArticleAttach> articleAttaches) {
        List<String> strings = new ArrayList<>();
        if (articleAttaches != null) {
            for (ArticleAttach articleAttach : articleAttaches) {
                strings.add(articleAttach.attachmentUrl);
            }
        }
        return strings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.attachmentUrl);
    }

    public void readFromParcel(Parcel source) {
        this.attachmentUrl = source.readString();
    }

    public ArticleAttach() {
    }

    /**
     * Reads back the one string that writeToParcel wrote.
     */
    protected ArticleAttach(Parcel in) {
        this.attachmentUrl = in.readString();
    }

    public static final Parcelable.Creator<ArticleAttach> CREATOR = new Parcelable.Creator<ArticleAttach>() {
        @Override
        public ArticleAttach createFromParcel(Parcel source) {
            return new ArticleAttach(source);
        }

        @Override
        public ArticleAttach[] newArray(int size) {
            return new ArticleAttach[size];
        }
    };
}

/*
 * Describes one file attached to a circle post: its own id, the owning post's circleId, a URL and
 * a free-form fileInfo string. Article parcels these inside circleFileList through this CREATOR.
 */
package cn.dalritor.circlearticle.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ArticleFile implements Parcelable {
    public Long id;
    public Long circleId;
    public String fileUrl;
    public String fileInfo;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed ids go through writeValue so a null id stays null. The read side expects id,
        // circleId, fileUrl and fileInfo in this order.
        dest.writeValue(this.id);
        dest.writeValue(this.circleId);
        dest.writeString(this.fileUrl);
        dest.writeString(this.fileInfo);
    }

    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.circleId = (Long) source.readValue(Long.class.getClassLoader());
        this.fileUrl = source.readString();
        this.fileInfo = source.readString();
    }

    public ArticleFile() {
    }

    /**
     * Reads the four fields back in the order writeToParcel wrote them.
     */
    protected ArticleFile(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.circleId = (Long) in.readValue(Long.class.getClassLoader());
        this.fileUrl = in.readString();
        this.fileInfo = in.readString();
    }

    public static final Parcelable.Creator<ArticleFile> CREATOR = new Parcelable.Creator<ArticleFile>() {
        @Override
        public ArticleFile createFromParcel(Parcel source) {
            return new ArticleFile(source);
        }

        @Override
        public ArticleFile[] newArray(int size) {
            return new ArticleFile[size];
        }
    };
}

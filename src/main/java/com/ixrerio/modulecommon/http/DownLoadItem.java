/*
 * Holds one download task: remote URL, suggested local name, path, MIME type, destination Uri, a
 * version string and a status. It is Parcelable so it can travel in Intents or Bundles.
 * writeToParcel, readFromParcel and the Parcel constructor all use one field order.
 */
package com.ixrerio.modulecommon.http;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class DownLoadItem implements Parcelable {

    /**
     * 远程文件地址和连接参数
     */
    public String remoteUrl;

    /**
     * 本地文件名称
     */
    public String localFileName;
    /**
     * 本地文件路径，包含地址和文件名称
     */
    public String localFilePath;
    /**
     * 文件的媒体类型
     */
    public String mimeType;
    /**
     * 文件在本地存储的地址
     */
    public Uri localFileUri;

    public String apkVersion;

    /**
     * 任务下载过程中的状态
     */
    public int status;

    @Override
    public int describeContents() {
        // No file descriptors are held, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here must match readFromParcel and the Parcel constructor exactly; a new field has
        // to be appended in all three, or later reads take the wrong values.
        dest.writeString(this.remoteUrl);
        dest.writeString(this.localFileName);
        dest.writeString(this.localFilePath);
        dest.writeString(this.mimeType);
        // The Uri is written as a nested Parcelable, which is why both readers pass Uri's class
        // loader.
        dest.writeParcelable(this.localFileUri, flags);
        dest.writeString(this.apkVersion);
        dest.writeInt(this.status);
    }

    /**
     * Refills this existing instance in the same order as writeToParcel, instead of creating a new
     * one as CREATOR does.
     */
    public void readFromParcel(Parcel source) {
        this.remoteUrl = source.readString();
        this.localFileName = source.readString();
        this.localFilePath = source.readString();
        this.mimeType = source.readString();
        this.localFileUri = source.readParcelable(Uri.class.getClassLoader());
        this.apkVersion = source.readString();
        this.status = source.readInt();
    }

    public DownLoadItem() {
    }

    protected DownLoadItem(Parcel in) {
        this.remoteUrl = in.readString();
        this.localFileName = in.readString();
        this.localFilePath = in.readString();
        this.mimeType = in.readString();
        this.localFileUri = in.readParcelable(Uri.class.getClassLoader());
        this.apkVersion = in.readString();
        this.status = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild instances; it delegates to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<DownLoadItem> CREATOR = new Parcelable.Creator<DownLoadItem>() {
        @Override
        public DownLoadItem createFromParcel(Parcel source) {
            return new DownLoadItem(source);
        }

        @Override
        public DownLoadItem[] newArray(int size) {
            return new DownLoadItem[size];
        }
    };
}

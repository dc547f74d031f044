/*
 * Comment entry for a job: author name and avatar, text, title, post, image URLs and id. It is
 * sent between Android components through Parcel. writeToParcel, the Parcel constructor and
 * readFromParcel share one field order, and CREATOR lets the framework rebuild instances through
 * that constructor.
 */
package com.ixrerio.modulecommon.job;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 评论求职信息
 */
public class CommentJobs implements Parcelable {

    /**
     * 评论人姓名 根据具体业务来 如果置名的 请显示匿名
     */    public String nickName;

    /**
     * 评论人头像 业务相关
     */    public String avatar;

    /**
     * 评论内容
     */    public String context;
    /**
     * 评论人岗位信息
     */
    public String post;
    public String title;

    /**
     * 评论的图片 如果有图片
     */
    public List<String> contextImgList;

    /**
     * Written last with writeLong, so it is read last as well.
     */
    public long id;

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flag is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in readFromParcel and the Parcel constructor:
        // nickName, avatar, post, title, context, images, id.
        dest.writeString(this.nickName);
        dest.writeString(this.avatar);
        dest.writeString( this.post);
        dest.writeString( this.title);
        dest.writeString(this.context);
        dest.writeStringList(this.contextImgList);
        dest.writeLong(this.id);
    }

    /**
     * Refills an existing instance from a parcel with the same reads as the Parcel constructor.
     * Adding a field means changing all three methods together.
     */
    public void readFromParcel(Parcel source) {
        this.nickName = source.readString();
        this.avatar = source.readString();
        this.post = source.readString();
        this.title = source.readString();
        this.context = source.readString();
        // Returns null if null was written, so contextImgList can come back null.
        this.contextImgList = source.createStringArrayList();
        this.id = source.readLong();
    }

    public CommentJobs() {
    }

    protected CommentJobs(Parcel in) {
        this.nickName = in.readString();
        this.avatar = in.readString();
        this.post = in.readString();
        this.title = in.readString();
        this.context = in.readString();
        this.contextImgList = in.createStringArrayList();
        this.id = in.readLong();
    }

    /**
     * Parcelable requires this static field; it builds instances through the protected Parcel
     * constructor.
     */
    public static final Creator<CommentJobs> CREATOR = new Creator<CommentJobs>() {
        @Override
        public CommentJobs createFromParcel(Parcel source) {
            return new CommentJobs(source);
        }

        @Override
        public CommentJobs[] newArray(int size) {
            return new CommentJobs[size];
        }
    };
}

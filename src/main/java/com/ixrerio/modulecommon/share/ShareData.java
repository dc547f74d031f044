/*
 * Parcelable value object describing what to share: text fields, a link, an image given as a URL
 * or a Bitmap, and tags for the subject, platform and related id used when logging. newShareData
 * fills in defaults for a missing title or bitmap. The Parcel constructor and writeToParcel let
 * the dialog carry the object through fragment arguments.
 */
package com.ixrerio.modulecommon.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.util.ComUtil;

public class ShareData implements Parcelable {

    /**
     * 分享类型
     */
    public static final int SHARE_TEXT = 1;//分享文本
    public static final int SHARE_IMAGE = 2;//分享图片
    public static final int SHARE_WEBPAGE = 4;//分享网页

    public String title;

    public String content;

    public String url;

    public String bitmapUrl;

    public Bitmap bitmap;

    public String shareSubjectType;//分享主题类型
    public int shareType;//分享类型   (1:文本 2：图片，4：网页)
    public String platform;//分享平台（orm.share.platform）
    public String shareAboutId;   //关联活动ID

    public final static String SHARE_SUBJECT_TYPE_ARTICLE  = "分享文章";
    public final static String SHARE_SUBJECT_TYPE_JOB  = "分享职位";

    /**
     * Only title and bitmap get defaults. An empty or null title becomes the app name plus a fixed
     * suffix via String.format, and a null bitmap is decoded from the logo resource. Every other
     * argument is stored as given.
     */
    public static ShareData newShareData(Context context, String title, String content, String url, String bitmapUrl, Bitmap bitmap, String shareSubjectType, String shareAboutId, String platform,int shareType){
        ShareData shareData = new ShareData();
        if(TextUtils.isEmpty(title)){
            title =  String.format("%s欢迎你！", ComUtil.getAppName(context));
        }

        if(bitmap==null){
            bitmap = BitmapFactory.decodeResource(context.getResources(),R.mipmap.logo);
        }

        shareData.title = title;
        shareData.content = content;
        shareData.url = url;
        shareData.bitmapUrl = bitmapUrl;
        shareData.bitmap = bitmap;
        shareData.shareSubjectType = shareSubjectType;
        shareData.shareAboutId = shareAboutId;
        shareData.platform = platform;
        shareData.shareType = shareType;
        return shareData;
    }

    public ShareData(){
    }

    /* 分享地址-文章 */
    public static String article_shareUrl = "https://tool.share-app.example/notAuth/course/agent/shareJump?module=shareCircle&aboutId=%s&promoteStudentId=%s";

    /* 分享地址-职位 */
    public static String post_shareUrl = "https://tool.share-app.example/notAuth/course/agent/shareJump?module=shareJob&aboutId=%s&promoteStudentId=%s";


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is a contract with ShareData(Parcel): each field must be read back in
        // exactly this sequence, so adding a field means changing both places together.
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.url);
        dest.writeString(this.bitmapUrl);
        dest.writeParcelable(this.bitmap, flags);
        dest.writeString(this.platform);
        dest.writeString(this.shareSubjectType);
        dest.writeInt(this.shareType);
        dest.writeString(this.shareAboutId);
    }

    protected ShareData(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.url = in.readString();
        this.bitmapUrl = in.readString();
        // Bitmap's class loader is needed to unparcel it; a null bitmap that was written reads
        // back as null.
        this.bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        this.platform = in.readString();
        this.shareSubjectType = in.readString();
        this.shareType = in.readInt();
        this.shareAboutId = in.readString();
    }

    /**
     * Required by Parcelable; Bundle.getParcelable uses it to rebuild the object in
     * ShareBottomDialog.onCreate.
     */
    public static final Parcelable.Creator<ShareData> CREATOR = new Parcelable.Creator<ShareData>() {
        @Override
        public ShareData createFromParcel(Parcel source) {
            return new ShareData(source);
        }

        @Override
        public ShareData[] newArray(int size) {
            return new ShareData[size];
        }
    };
}

/*
 * Holds one like or collect record for a circle article, and carries the full user profile it
 * inherits from UserInfo so the record can pass between Android components as a Parcelable. getOne
 * builds a record from a user's data with only userId and circleId filled in. writeToParcel writes
 * the three own fields first, then userId and the inherited profile fields, in a fixed order.
 * readFromParcel and the Parcel constructor read them back in that same order, and CREATOR hands
 * the constructor to the platform. That field order is the parcel layout, so all three methods
 * must change together.
 */
package cn.dalritor.circlearticle.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrerio.modulecommon.user.UserInfo;

/**
 * 圈子组件的点赞表
 */
public class ArticleLike extends UserInfo implements Parcelable {

    /**
     * Record id; records built by getOne leave it null.
     */
    public Long id;
    /**
     * ArticleUtil passes the article's id here through getOne, so in those records this field
     * names the article that was liked or collected.
     */
    public Long circleId;
    /**
     * getOne leaves this null; it is only set when read from a Parcel or assigned by a caller.
     */
    public Integer age;

    /**
     * Copies only userData.userId; every other inherited profile field stays null, as does id. A
     * null userData throws NullPointerException on the field read.
     */
    public static ArticleLike getOne(UserInfo userData, Long id) {
        ArticleLike item = new ArticleLike();
        item.circleId = id;
        item.userId = userData.userId;
        return item;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each boxed value with its type, so a null Long or Integer comes back as
        // null, which writeLong or writeInt could not carry. From here on the order of writes is
        // the parcel layout that both readers must follow exactly.
        dest.writeValue(this.id);
        dest.writeValue(this.circleId);
        dest.writeValue(this.age);
        dest.writeValue(this.userId);
        // writeString keeps a null String as null on the reading side.
        dest.writeString(this.studentId);
        dest.writeString(this.studentType);
        dest.writeString(this.sex);
        dest.writeString(this.userName);
        dest.writeString(this.nickName);
        dest.writeString(this.avatar);
        dest.writeString(this.tIMSig);
        dest.writeString(this.password);
        dest.writeString(this.signature);
        dest.writeValue(this.height);
        dest.writeString(this.nation);
        dest.writeString(this.birthday);
        dest.writeString(this.career);
        dest.writeString(this.edu);
        dest.writeValue(this.circleStatus);
        dest.writeString(this.bannedDetailReason);
        dest.writeValue(this.schoolId);
        dest.writeValue(this.industryPId);
        dest.writeValue(this.industryId);
        dest.writeValue(this.postPId);
        dest.writeValue(this.postId);
        dest.writeString(this.labelIds);
        dest.writeValue(this.score_A);
        dest.writeValue(this.score_B);
        dest.writeValue(this.score_C);
        dest.writeValue(this.score_D);
        dest.writeValue(this.score_E);
        dest.writeValue(this.score_F);
        dest.writeValue(this.score_G);
        dest.writeValue(this.score_H);
        dest.writeValue(this.score_I);
        dest.writeString(this.personality);
        dest.writeString(this.circleImgUrl);
        dest.writeValue(this.lon);
        dest.writeValue(this.lat);
        dest.writeString(this.locationProvince);
        dest.writeString(this.locationCity);
        dest.writeString(this.locationDistrict);
        dest.writeString(this.locationAddress);
        dest.writeValue(this.timAllowType);
        dest.writeValue(this.timMessageSet);
        dest.writeValue(this.isSpreadCourseUser);
        dest.writeString(this.jpushRegisterId);
    }

    /**
     * Re-fills an existing instance from a parcel. A Parcel has no field names, so this must read
     * in exactly the order writeToParcel wrote; one missing or swapped read shifts every later
     * value and fails on a cast or fills fields with wrong data.
     */
    public void readFromParcel(Parcel source) {
        // The class loader argument only matters for values such as Parcelables; a boxed number
        // comes back as the type that writeValue recorded.
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.circleId = (Long) source.readValue(Long.class.getClassLoader());
        this.age = (Integer) source.readValue(Integer.class.getClassLoader());
        this.userId = (Long) source.readValue(Long.class.getClassLoader());
        this.studentId = source.readString();
        this.studentType = source.readString();
        this.sex = source.readString();
        this.userName = source.readString();
        this.nickName = source.readString();
        this.avatar = source.readString();
        this.tIMSig = source.readString();
        this.password = source.readString();
        this.signature = source.readString();
        this.height = (Integer) source.readValue(Float.class.getClassLoader());
        this.nation = source.readString();
        this.birthday = source.readString();
        this.career = source.readString();
        this.edu = source.readString();
        this.circleStatus = (Integer) source.readValue(Integer.class.getClassLoader());
        this.bannedDetailReason = source.readString();
        this.schoolId = (Long) source.readValue(Long.class.getClassLoader());
        this.industryPId = (Long) source.readValue(Long.class.getClassLoader());
        this.industryId = (Long) source.readValue(Long.class.getClassLoader());
        this.postPId = (Long) source.readValue(Long.class.getClassLoader());
        this.postId = (Long) source.readValue(Long.class.getClassLoader());
        this.labelIds = source.readString();
        this.score_A = (Integer) source.readValue(Integer.class.getClassLoader());
        this.score_B = (Integer) source.readValue(Integer.class.getClassLoader());
        this.score_C = (Integer) source.readValue(Integer.class.getClassLoader());
        this.score_D = (Integer) source.readValue(Integer.class.getClassLoader());
        this.score_E = (Integer) source.readValue(Integer.class.getClassLoader());
        this.score_F = (Integer) source.readValue(Integer.class.getClassLoader());
        this.score_G = (Integer) source.readValue(Integer.class.getClassLoader());
        this.score_H = (Integer) source.readValue(Integer.class.getClassLoader());
        this.score_I = (Integer) source.readValue(Integer.class.getClassLoader());
        this.personality = source.readString();
        this.circleImgUrl = source.readString();
        this.lon = (Float) source.readValue(Float.class.getClassLoader());
        this.lat = (Float) source.readValue(Float.class.getClassLoader());
        this.locationProvince = source.readString();
        this.locationCity = source.readString();
        this.locationDistrict = source.readString();
        this.locationAddress = source.readString();
        this.timAllowType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.timMessageSet = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isSpreadCourseUser = (Integer) source.readValue(Integer.class.getClassLoader());
        this.jpushRegisterId = source.readString();
    }

    /**
     * No-argument constructor used by getOne; every field starts null.
     */
    public ArticleLike() {
    }

    /**
     * Called by CREATOR. It repeats the read sequence of readFromParcel, so any field added,
     * removed or moved must be changed here, there and in writeToParcel together.
     */
    protected ArticleLike(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.circleId = (Long) in.readValue(Long.class.getClassLoader());
        this.age = (Integer) in.readValue(Integer.class.getClassLoader());
        this.userId = (Long) in.readValue(Long.class.getClassLoader());
        this.studentId = in.readString();
        this.studentType = in.readString();
        this.sex = in.readString();
        this.userName = in.readString();
        this.nickName = in.readString();
        this.avatar = in.readString();
        this.tIMSig = in.readString();
        this.password = in.readString();
        this.signature = in.readString();
        this.height = (Integer) in.readValue(Float.class.getClassLoader());
        this.nation = in.readString();
        this.birthday = in.readString();
        this.career = in.readString();
        this.edu = in.readString();
        this.circleStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.bannedDetailReason = in.readString();
        this.schoolId = (Long) in.readValue(Long.class.getClassLoader());
        this.industryPId = (Long) in.readValue(Long.class.getClassLoader());
        this.industryId = (Long) in.readValue(Long.class.getClassLoader());
        this.postPId = (Long) in.readValue(Long.class.getClassLoader());
        this.postId = (Long) in.readValue(Long.class.getClassLoader());
        this.labelIds = in.readString();
        this.score_A = (Integer) in.readValue(Integer.class.getClassLoader());
        this.score_B = (Integer) in.readValue(Integer.class.getClassLoader());
        this.score_C = (Integer) in.readValue(Integer.class.getClassLoader());
        this.score_D = (Integer) in.readValue(Integer.class.getClassLoader());
        this.score_E = (Integer) in.readValue(Integer.class.getClassLoader());
        this.score_F = (Integer) in.readValue(Integer.class.getClassLoader());
        this.score_G = (Integer) in.readValue(Integer.class.getClassLoader());
        this.score_H = (Integer) in.readValue(Integer.class.getClassLoader());
        this.score_I = (Integer) in.readValue(Integer.class.getClassLoader());
        this.personality = in.readString();
        this.circleImgUrl = in.readString();
        this.lon = (Float) in.readValue(Float.class.getClassLoader());
        this.lat = (Float) in.readValue(Float.class.getClassLoader());
        this.locationProvince = in.readString();
        this.locationCity = in.readString();
        this.locationDistrict = in.readString();
        this.locationAddress = in.readString();
        this.timAllowType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.timMessageSet = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isSpreadCourseUser = (Integer) in.readValue(Integer.class.getClassLoader());
        this.jpushRegisterId = in.readString();
    }

    /**
     * Required by the Parcelable contract; the platform calls it to rebuild ArticleLike objects
     * and arrays from a Parcel.
     */
    public static final Parcelable.Creator<ArticleLike> CREATOR = new Parcelable.Creator<ArticleLike>() {
        @Override
        public ArticleLike createFromParcel(Parcel source) {
            return new ArticleLike(source);
        }

        @Override
        public ArticleLike[] newArray(int size) {
            // Returns an array of nulls; the caller fills the slots.
            return new ArticleLike[size];
        }
    };



}

/*
 * Live broadcast room record that can be carried between Android components as a Parcelable.
 * writeToParcel flattens the fields in one fixed sequence, and both the Parcel constructor used by
 * CREATOR and readFromParcel read them back in that same sequence, so adding, removing or
 * reordering a field means editing all three in step. Boxed fields keep null through writeValue
 * and readValue, while liveStatus, a primitive int, is written with writeInt and is 0 when unset.
 */
package com.ixrerio.modulecommon.train;

import android.os.Parcel;
import android.os.Parcelable;

public class TrainLiveRoom
   implements Parcelable
{

    public Long id;
    public String gmtCreate;
    public String gmtModified;
    public Integer auditStatus;
    public Integer delFlag;
    /**
     * The only primitive in the class, so unlike the boxed flags around it, it cannot be null and
     * must be read with readInt at the matching position.
     */
    public int liveStatus;
    public Integer isSubscribe;
    public String roomName;
    public Long anchorId;
    public String anchorName;
    public String anchorPhoto;
    public String anchorAbstract;
    public String anchorIntroduce;
    public String roomAbstract;
    public String roomIntroduce;
    public String roomCover;
    public String roomTag;
    public String pushUrl;
    /**
     * Parcelled as plain strings between pushUrl and playUrl; readString gives back null for a
     * field that was null when written.
     */
    public String obsPushPrefix;
    public String obsPushSuffix;
    public String playUrl;
    public String startTime;
    public String endTime;
    public Integer isTalking;
    public Integer isGift;
    public Integer roomType;
    /**
     * classId and courseId are the last two values in the parcel; both are boxed, so a null stays
     * null after the round trip rather than becoming 0.
     */
    public Long classId;
    public Long courseId;

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.gmtCreate);
        dest.writeString(this.gmtModified);
        dest.writeValue(this.auditStatus);
        dest.writeValue(this.delFlag);
        dest.writeInt(this.liveStatus);
        dest.writeValue(this.isSubscribe);
        dest.writeString(this.roomName);
        dest.writeValue(this.anchorId);
        dest.writeString(this.anchorName);
        dest.writeString(this.anchorPhoto);
        dest.writeString(this.anchorAbstract);
        dest.writeString(this.anchorIntroduce);
        dest.writeString(this.roomAbstract);
        dest.writeString(this.roomIntroduce);
        dest.writeString(this.roomCover);
        dest.writeString(this.roomTag);
        dest.writeString(this.pushUrl);
        dest.writeString(this.obsPushPrefix);
        dest.writeString(this.obsPushSuffix);
        dest.writeString(this.playUrl);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeValue(this.isTalking);
        dest.writeValue(this.isGift);
        dest.writeValue(this.roomType);
        dest.writeValue(this.classId);
        dest.writeValue(this.courseId);
    }

    /**
     * Overwrites every field of an existing instance in writeToParcel's order; a parcel written in
     * any other sequence would shift all later fields into the wrong slots.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Long)source.readValue(Long.class.getClassLoader());
        this.gmtCreate = source.readString();
        this.gmtModified = source.readString();
        this.auditStatus = (Integer)source.readValue(Integer.class.getClassLoader());
        this.delFlag = (Integer)source.readValue(Integer.class.getClassLoader());
        this.liveStatus = source.readInt();
        this.isSubscribe = (Integer)source.readValue(Integer.class.getClassLoader());
        this.roomName = source.readString();
        this.anchorId = (Long)source.readValue(Long.class.getClassLoader());
        this.anchorName = source.readString();
        this.anchorPhoto = source.readString();
        this.anchorAbstract = source.readString();
        this.anchorIntroduce = source.readString();
        this.roomAbstract = source.readString();
        this.roomIntroduce = source.readString();
        this.roomCover = source.readString();
        this.roomTag = source.readString();
        this.pushUrl = source.readString();
        this.obsPushPrefix = source.readString();
        this.obsPushSuffix = source.readString();
        this.playUrl = source.readString();
        this.startTime = source.readString();
        this.endTime = source.readString();
        this.isTalking = (Integer)source.readValue(Integer.class.getClassLoader());
        this.isGift = (Integer)source.readValue(Integer.class.getClassLoader());
        this.roomType = (Integer)source.readValue(Integer.class.getClassLoader());
        this.classId = (Long)source.readValue(Long.class.getClassLoader());
        this.courseId = (Long)source.readValue(Long.class.getClassLoader());
    }

    /**
     * Lets code build an empty room and set fields directly; all boxed fields start null and
     * liveStatus starts at 0.
     */
    public TrainLiveRoom() {
    }

    /**
     * Reads the same sequence as readFromParcel, casting each readValue result to the type written
     * at that position.
     */
    protected TrainLiveRoom(Parcel in) {
        this.id = (Long)in.readValue(Long.class.getClassLoader());
        this.gmtCreate = in.readString();
        this.gmtModified = in.readString();
        this.auditStatus = (Integer)in.readValue(Integer.class.getClassLoader());
        this.delFlag = (Integer)in.readValue(Integer.class.getClassLoader());
        this.liveStatus = in.readInt();
        this.isSubscribe = (Integer)in.readValue(Integer.class.getClassLoader());
        this.roomName = in.readString();
        this.anchorId = (Long)in.readValue(Long.class.getClassLoader());
        this.anchorName = in.readString();
        this.anchorPhoto = in.readString();
        this.anchorAbstract = in.readString();
        this.anchorIntroduce = in.readString();
        this.roomAbstract = in.readString();
        this.roomIntroduce = in.readString();
        this.roomCover = in.readString();
        this.roomTag = in.readString();
        this.pushUrl = in.readString();
        this.obsPushPrefix = in.readString();
        this.obsPushSuffix = in.readString();
        this.playUrl = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.isTalking = (Integer)in.readValue(Integer.class.getClassLoader());
        this.isGift = (Integer)in.readValue(Integer.class.getClassLoader());
        this.roomType = (Integer)in.readValue(Integer.class.getClassLoader());
        this.classId = (Long)in.readValue(Long.class.getClassLoader());
        this.courseId = (Long)in.readValue(Long.class.getClassLoader());
    }

    /**
     * Required by the Parcelable contract; newArray lets Android allocate typed arrays when rooms
     * are unparcelled as an array.
     */
    public static final Creator<TrainLiveRoom> CREATOR = new Creator<TrainLiveRoom>() {
        @Override
        public TrainLiveRoom createFromParcel(Parcel source) {
            return new TrainLiveRoom(source);
        }

        @Override
        public TrainLiveRoom[] newArray(int size) {
            return new TrainLiveRoom[size];
        }
    };
}

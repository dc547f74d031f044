/*
 * Models a user's service demand so it can run as a danmu item, be copied with clone and be passed
 * between components as a Parcelable. getClassifyText picks the most specific category text for
 * display. grabDemand claims a demand through DarenViewModel and then opens a store chat with the
 * demand's owner. Two instances are equal when their DanmuBean parts are equal and their ids
 * match.
 */
package com.ixrerio.modulecommon.daren;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.chat.ChatActivity;
import com.ixrerio.modulecommon.chat.ChatEnum;
import com.ixrerio.modulecommon.chat.ChatStartGreet;
import com.ixrerio.modulecommon.chat.model.GroupTypeEnum;
import com.ixrerio.modulecommon.danmu.DanmuBean;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.util.Objects;

public class DemandMsg extends DanmuBean implements Cloneable, Parcelable {
    /**
     * Rebuilds instances through the protected Parcel constructor, which reads fields in the same
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator<DemandMsg> CREATOR = new Parcelable.Creator<DemandMsg>() {

        @Override
        public DemandMsg createFromParcel(Parcel source) {
            return new DemandMsg(source);
        }

        @Override
        public DemandMsg[] newArray(int size) {
            return new DemandMsg[size];
        }
    };

    public String id;
    public Long userId;
    public String nickName;
    public String avatar;
    public String demandName;
    public Float demandPrice;
    public String demandPhone;
    public Long demandClassFirstId;
    public Long demandClassSecondId;
    public Long demandClassThirdId;
    public String demandClassFirstText;
    public String demandClassSecondText;
    public String demandClassThirdText;
    public String locality;
    public String gmtCreate;
    public String orderNO;

    /**
     * Falls back from third to second to first level text. For example, an empty third level and a
     * second level of "X" give "X", and all three empty give an empty string. demandMsg must not
     * be null.
     */
    public static String getClassifyText(DemandMsg demandMsg) {
        if (!TextUtils.isEmpty(demandMsg.demandClassThirdText)) {
            return demandMsg.demandClassThirdText;
        } else if (!TextUtils.isEmpty(demandMsg.demandClassSecondText)) {
            return demandMsg.demandClassSecondText;
        } else if (!TextUtils.isEmpty(demandMsg.demandClassFirstText)) {
            return demandMsg.demandClassFirstText;
        } else return "";
    }

    /**
     * Every demand is a usable, non-tip danmu whatever its fields hold.
     */
    @Override
    public boolean isTipDanmu() {
        return false;
    }

    @Override
    public boolean isUsAbleDanmu() {
        return true;
    }

    @Override
    public DemandMsg clone() {
        try {
            // Shallow copy; the fields are Strings and boxed numbers, which are immutable, so
            // reassigning a field on the copy leaves this instance unchanged.
            return (DemandMsg) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // Reached only after CloneNotSupportedException, so the caller gets an empty instance
        // instead of null.
        return new DemandMsg();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match readFromParcel and the Parcel constructor exactly. gmtCreate,
        // orderNO and any DanmuBean state are not written, so they are not restored after a round
        // trip.
        dest.writeString(this.id);
        // writeValue is used for the boxed fields so a null userId, price or class id stays null
        // after the round trip.
        dest.writeValue(this.userId);
        dest.writeString(this.nickName);
        dest.writeString(this.avatar);
        dest.writeString(this.demandName);
        dest.writeValue(this.demandPrice);
        dest.writeString(this.demandPhone);
        dest.writeValue(this.demandClassFirstId);
        dest.writeValue(this.demandClassSecondId);
        dest.writeValue(this.demandClassThirdId);
        dest.writeString(this.demandClassFirstText);
        dest.writeString(this.demandClassSecondText);
        dest.writeString(this.demandClassThirdText);
        dest.writeString(this.locality);
    }

    /**
     * Mirrors writeToParcel field by field; changing one side without the other shifts every later
     * read.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.userId = (Long) source.readValue(Long.class.getClassLoader());
        this.nickName = source.readString();
        this.avatar = source.readString();
        this.demandName = source.readString();
        this.demandPrice = (Float) source.readValue(Float.class.getClassLoader());
        this.demandPhone = source.readString();
        this.demandClassFirstId = (Long) source.readValue(Long.class.getClassLoader());
        this.demandClassSecondId = (Long) source.readValue(Long.class.getClassLoader());
        this.demandClassThirdId = (Long) source.readValue(Long.class.getClassLoader());
        this.demandClassFirstText = source.readString();
        this.demandClassSecondText = source.readString();
        this.demandClassThirdText = source.readString();
        this.locality = source.readString();
    }

    public DemandMsg() {
    }

    protected DemandMsg(Parcel in) {
        this.id = in.readString();
        this.userId = (Long) in.readValue(Long.class.getClassLoader());
        this.nickName = in.readString();
        this.avatar = in.readString();
        this.demandName = in.readString();
        this.demandPrice = (Float) in.readValue(Float.class.getClassLoader());
        this.demandPhone = in.readString();
        this.demandClassFirstId = (Long) in.readValue(Long.class.getClassLoader());
        this.demandClassSecondId = (Long) in.readValue(Long.class.getClassLoader());
        this.demandClassThirdId = (Long) in.readValue(Long.class.getClassLoader());
        this.demandClassFirstText = in.readString();
        this.demandClassSecondText = in.readString();
        this.demandClassThirdText = in.readString();
        this.locality = in.readString();
    }

    /**
     * The danmu shows demandName and identifies itself by id.
     */
    @Override
    public String getDanmuLabel() {
        return demandName;
    }

    @Override
    public String getDanmuValue() {
        return id;
    }

    public static void grabDemand(DarenViewModel darenViewModel, DemandMsg demandMsg, LifecycleOwner lifecycleOwner, ComponentActivity activity, DRShop drShop) {
        // A demand that belongs to the current user is rejected with a toast before any request is
        // sent.
        if (UserInfo.isMySelf(demandMsg.userId)) {
            ToastUtils.showToast("该需求是您的需求！");
            return;
        }
        // The observer follows the activity's lifecycle.
        darenViewModel.grabDemandOrder(demandMsg.id).observe(activity, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                // The Long from grabDemandOrder goes to the chat along with the shop id and the
                // demand id. The demand id must be a numeric string or Long.parseLong throws, and
                // drShop must not be null.
                ChatActivity.startPageAndCheckLimit(activity, demandMsg.userId, ModuleEnum.ABLE, GroupTypeEnum.Two_Chat.name(), ChatEnum.ABOUT_STORE.name(), drShop.getId(), aLong, Long.parseLong(demandMsg.id), new ChatStartGreet(demandMsg, null, null, true));
            }
        });


    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DemandMsg)) return false;
        if (!super.equals(o)) return false;
        DemandMsg demandMsg = (DemandMsg) o;
        // id must be non-null on this instance, or equals throws; hashCode combines the same two
        // parts, so equal objects hash alike.
        return id.equals(demandMsg.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), id);
    }
}

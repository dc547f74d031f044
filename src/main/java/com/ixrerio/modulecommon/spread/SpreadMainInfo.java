/*
 * Holds the promotion main-page data returned by getSpreadMainInfo and keeps a cached copy in
 * MMKVUtils storage under saveKey, which saveInfo writes and getInfo reads. Because the cache
 * stores it as a Parcelable, writeToParcel, readFromParcel and the Parcel constructor must keep
 * one identical field order. The nested bill details are rebuilt through
 * CalculatingBillDetailVo.CREATOR. showVideo decides whether the introduction video popup appears,
 * and getSpreadAgentQRCode returns the agent QR code only for agents.
 */
package com.ixrerio.modulecommon.spread;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulecommon.util.MMKVUtils;

import java.math.BigDecimal;
import java.util.List;

public class SpreadMainInfo implements Parcelable {

    /**
     * Storage key of the cached copy; changing it makes getInfo miss every copy saved under the
     * old key.
     */
    public static final String  saveKey="推荐优质雇主基本信息";

    /*代理id*/
    public Long agentId;
    /*代理电话号码*/
    public String agentUserName;
    /*代理头像*/
    public String agentUserAvatar;
    /*代理昵称*/
    public String agentNickName;

    /*绑定录用的简历数量*/
    public Integer bindResumeCount;
    /*完善的简历数量*/
    public Integer perfectResumeCount;
    /*需要完善的简历数量*/
    public Integer needPerfectResumeCount;

    /*是否是校园代理*/
    public Integer isAgent;

    /*校园代理推广二维码*/
    public String agentQRCodeUrl;

    /*录用简历二维码*/
    public String resumeQRCode;

    /*录用简历（分享的）邀请码列表*/
    public List<String> canUseInviteCodeList;

    /*账户总余额*/
    public BigDecimal totalShare=new BigDecimal(0);

    /*待处理的结算单明细*/
    public List<CalculatingBillDetailVo> waitAgreeCalDetailList;

    /*没有代理时的提示信息*/
    public String notAgentMessage;

    /**
     * 是否已有代理
     * */
    public boolean haveAgent;

    /**
     * 平台客服电话
     * */
    public String platformMobile;

    /**
     * 校园代理介绍视频链接
     * */
    public String welcomeOpenVideoUrl;

    /**
     * 欢迎页后显示视频弹窗
     * */
    public static boolean showVideo(SpreadMainInfo info,Context context){
        // Returns true only when both arguments are non-null, haveAgent is false,
        // welcomeOpenVideoUrl is non-empty and the spreadWelcomeVideo flag is set; each failed
        // check returns false early.
        if(info==null||context==null){
            return false;
        }
        if(info.haveAgent){
            return false;
        }
        if(TextUtils.isEmpty(info.welcomeOpenVideoUrl)){
            return false;
        }
        // The flag comes from TrainControlInfo and is read last, so it is looked up only when the
        // other checks pass.
        TrainControlInfo controlInfo= TrainControlInfo.getInfo(context);
        boolean isShow=controlInfo.spreadWelcomeVideo;
        if(!isShow){
            return false;
        }
        return true;
    }

    public static void saveInfo(Context context,SpreadMainInfo spreadMainInfo){
        // Overwrites the cached copy under saveKey; getInfo reads it back through the Parcel
        // format below.
        MMKVUtils.putParcelable(context,saveKey,spreadMainInfo);
    }

    public static SpreadMainInfo getInfo(Context context){
        // A missing cache yields a new empty instance rather than null, so callers see totalShare
        // as zero, haveAgent as false and every other field as null.
        SpreadMainInfo info=MMKVUtils.getParcelable(context,saveKey, SpreadMainInfo.class);
        if(info==null){
            info=new SpreadMainInfo();
        }
        return info;
    }

    public static String getSpreadAgentQRCode(SpreadMainInfo spreadMainInfo){
       // The argument must be non-null; an isAgent of null or of any value other than 1 gives an
       // empty string, e.g. isAgent 0 returns "" while 1 returns agentQRCodeUrl.
       if(spreadMainInfo.isAgent!=null&&1==spreadMainInfo.isAgent){
           return spreadMainInfo.agentQRCodeUrl;
       }
       return "";
    }

    public SpreadMainInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The written order differs from the declaration order: isAgent and agentQRCodeUrl come
        // before perfectResumeCount. Boxed numbers use writeValue so that null survives.
        dest.writeValue(this.agentId);
        dest.writeString(this.agentUserName);
        dest.writeString(this.agentUserAvatar);
        dest.writeString(this.agentNickName);
        dest.writeValue(this.bindResumeCount);
        dest.writeValue(this.isAgent);
        dest.writeString(this.agentQRCodeUrl);
        dest.writeValue(this.perfectResumeCount);
        dest.writeValue(this.needPerfectResumeCount);
        dest.writeString(this.resumeQRCode);
        // writeStringList and writeTypedList both accept null lists, and the matching create
        // methods return them as null.
        dest.writeStringList(this.canUseInviteCodeList);
        dest.writeSerializable(this.totalShare);
        dest.writeTypedList(this.waitAgreeCalDetailList);
        dest.writeString(this.notAgentMessage);
        // The boolean is written as byte 1 or 0, and any non-zero byte is read back as true.
        dest.writeByte(this.haveAgent ? (byte) 1 : (byte) 0);
        dest.writeString(this.platformMobile);
        dest.writeString(this.welcomeOpenVideoUrl);
    }

    public void readFromParcel(Parcel source) {
        // Refills an existing instance in the same order as writeToParcel; a mismatch would shift
        // every later field.
        this.agentId = (Long) source.readValue(Long.class.getClassLoader());
        this.agentUserName = source.readString();
        this.agentUserAvatar = source.readString();
        this.agentNickName = source.readString();
        this.bindResumeCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isAgent = (Integer) source.readValue(Integer.class.getClassLoader());
        this.agentQRCodeUrl = source.readString();
        this.perfectResumeCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.needPerfectResumeCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.resumeQRCode = source.readString();
        this.canUseInviteCodeList = source.createStringArrayList();
        // Replaces the field's default zero with whatever was written, including null.
        this.totalShare = (BigDecimal) source.readSerializable();
        // Each element is read by CalculatingBillDetailVo.CREATOR, so its layout follows that
        // class's own writeToParcel.
        this.waitAgreeCalDetailList = source.createTypedArrayList(CalculatingBillDetailVo.CREATOR);
        this.notAgentMessage = source.readString();
        this.haveAgent = source.readByte() != 0;
        this.platformMobile = source.readString();
        this.welcomeOpenVideoUrl = source.readString();
    }

    protected SpreadMainInfo(Parcel in) {
        // Used by CREATOR; mirrors readFromParcel line for line.
        this.agentId = (Long) in.readValue(Long.class.getClassLoader());
        this.agentUserName = in.readString();
        this.agentUserAvatar = in.readString();
        this.agentNickName = in.readString();
        this.bindResumeCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isAgent = (Integer) in.readValue(Integer.class.getClassLoader());
        this.agentQRCodeUrl = in.readString();
        this.perfectResumeCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.needPerfectResumeCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.resumeQRCode = in.readString();
        this.canUseInviteCodeList = in.createStringArrayList();
        this.totalShare = (BigDecimal) in.readSerializable();
        this.waitAgreeCalDetailList = in.createTypedArrayList(CalculatingBillDetailVo.CREATOR);
        this.notAgentMessage = in.readString();
        this.haveAgent = in.readByte() != 0;
        this.platformMobile = in.readString();
        this.welcomeOpenVideoUrl = in.readString();
    }

    public static final Creator<SpreadMainInfo> CREATOR = new Creator<SpreadMainInfo>() {
        @Override
        public SpreadMainInfo createFromParcel(Parcel source) {
            return new SpreadMainInfo(source);
        }

        @Override
        public SpreadMainInfo[] newArray(int size) {
            return new SpreadMainInfo[size];
        }
    };
}

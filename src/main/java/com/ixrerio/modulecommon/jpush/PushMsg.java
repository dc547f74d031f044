/*
 * Holds one received push record: sender and receiver identity, sender profile and location,
 * message id and body, and status flags, in the shape a custom message's JSON is parsed into.
 * getUserOperate and newRecord convert between its numeric msgType and UserOperateEnum.
 */
package com.ixrerio.modulecommon.jpush;

import com.ixrerio.modulecommon.msg.UserMessageRecord;
import com.ixrerio.modulecommon.msg.UserOperateEnum;
import com.ixrerio.modulecommon.util.DateUtil;

/**
 * 用户推送接收记录
 *
 */

public class PushMsg {

    public int id;//序号

    public Long dstId;//接收用户 ID
    public Integer msgType;//消息类型
    public Long srcId;//发送用户 ID
    public String srcName;//发送用户名称
    public String srcAvatar;//发送用户头像
    public Integer srcSex;//发件人性别
    public Integer srcAge;//发件人年龄
    public String srcRemark;//发送用户备注
    public Long srcSchoolId;//	发送用户学校 ID
    public String srcPersonality;//发送人个性签名
    public String srcLabelIds;//发件人标签 ID 集合
    public double srcLon;//经度
    public double srcLat;//	緯度
    public String dstName;//	接收用户名称
    public String dstAvatar;//接收用户头像
    public Long msgRandom;
    public long msgId;//	發送消息ID，用來展示消息內容
    public String msgBody;//	消息內容
    public Integer sendStatus;
    public Integer readStatus;
    public Integer isFriend;
    public Integer isSchoolmate;
    public Integer msgCategory;



    public UserOperateEnum getUserOperate(){
      return UserOperateEnum.getEnumByPushMsgType(msgType);
    }

    public static PushMsg newRecord(UserMessageRecord userMessageRecord){
        PushMsg PushMsg = new PushMsg();
        PushMsg.srcId = userMessageRecord.userId;
        PushMsg.dstId = userMessageRecord.dstUserId;
        // userBehavior is mapped through the enum and its pushType is stored, so msgType holds the
        // push-side code.
        PushMsg.msgType = UserOperateEnum.getEnumByPushMsgType(userMessageRecord.userBehavior).pushType;
        PushMsg.srcName = userMessageRecord.nickName;
        PushMsg.srcAvatar = userMessageRecord.headImgUrl;
        // msgRandom is the creation time in epoch milliseconds; fields not copied keep defaults
        // such as null, 0 or 0.0.
        PushMsg.msgRandom =  DateUtil.string2Date(userMessageRecord.gmtCreate , "").getTime();
        return PushMsg;
    }

}

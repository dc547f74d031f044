/*
 * Models one chat message as sent to and from the server, plus static helpers that classify it.
 * equals treats two records as the same when either the server id or the client requestId matches,
 * and hashCode is constant to fit that rule. ChatMsgDataHolder relies on this for merging and
 * de-duplication. The helpers decide whether a record may be notified, find ownership through
 * UserInfo.isMySelf on writerId, and parse the JSON recordData into typed payloads through
 * GsonUtils. copyMsg and isSame support updating a record in place.
 */
package com.ixrerio.modulecommon.chat.model;

import com.ixrerio.modulecommon.chat.chatsocket.ChatManager;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.modulecommon.util.GsonUtils;

import java.io.Serializable;
import java.util.Objects;

public class ChatRecord implements Serializable {

    //----------------------------------------------------------------------------------------------

    public Long id;
    public Long groupId;//群组编号,1为属于ai招聘群
    public Integer delFlag;//是否删除
    public Integer isLastMessage;

    public String startGmtCreate;//标识查询获取距离该时间多久的聊天记录
    /**
     * Defaults to 40, the same value as pageSizeF.
     */
    public Integer pageSize = 40;//分页尺寸
    public Integer pageNum;//请求查询的页数
    public Long oldestMsgId;

    public Integer isGreet;//是否打招呼信息
    public Integer isRead;//是否已读

    /**
     * Starts as NORMAL_MESSAGE, so a new record counts as unprocessed and is shown by its type.
     */
    public String recordStatus = MessageStatusEnum.NORMAL_MESSAGE.name();//邀请状态
    public String recordType;//信息类型 (枚举RecordTypeEnum)
    public String recordData;//信息内容，Json
    public String recordContent;//信息内容，string

    public String specialCode;//aijob

    //发送用户id
    public Long writerId;
    public UserInfo writer;//事先不填写值，根据需要填入

    //接收用户id
    public Long readerId;
    public UserInfo reader;//事先不填写值，根据需要填入


    public Integer heartBeatAppReceipt = 1;//心跳是否需要服务端回执，有些信息是不需要回执的，
    public Integer heartBeatAppLoop=0;//心跳通知app持续播放，用于强提醒，有些信息是只通知一次
    public Integer heartBeatAppLoopDuration=null;//心跳通知app持续播放的时长

    public String gmtCreate;//创建时间
    public String gmtModified;//修改时间

    public String requestId;//用于绑定消息id，断网重复发消息的时候id改变了，为了去重，我们采用把uuid设置在requestId，然后把服务器生成的id消息id写入id字段，重复则不录入，直接返回老id

    /**
     * A value starting with "1" is taken as a numeric timestamp and formatted by DateUtil with an
     * empty pattern. Such a value must be all digits, or Long.parseLong throws
     * NumberFormatException. Other values are returned as stored, and a missing record or time
     * gives "".
     */
    public static String getGmtCreate(ChatRecord chatRecord){
        if (null != chatRecord && null != chatRecord.gmtCreate) {
            if (chatRecord.gmtCreate.startsWith("1")) {
                return DateUtil.timeStamp2DateStr(Long.parseLong(chatRecord.gmtCreate),"");
            } else {
                return chatRecord.gmtCreate;
            }
        } else {
            return "";
        }
    }



    /**
     * Requires a non-null writer, a writerId that is non-null and not 0, and a recordType that
     * findType recognises. For example, writerId 0 gives false even when a writer is set.
     */
    public static boolean isAvailable(ChatRecord chatRecord) {
        if (null == chatRecord) {
            return false;
        } else {

            if (null != chatRecord.writer
                    && null != chatRecord.writerId
                    && chatRecord.writerId != 0) {
                if (RecordTypeEnum.findType(chatRecord.recordType) == RecordTypeEnum.Un_Know) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        }
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChatRecord)) return false;

        ChatRecord other = (ChatRecord) o;
        // A null id is replaced by -1 and a null requestId by "". So a record with both fields
        // null equals another only if that other has id -1 or an empty requestId. Because either
        // field is enough, a record can match on requestId even when its id differs.
        return Objects.equals(null == id ? -1 : id, other.id)
                ||  Objects.equals(null == requestId ? "" : requestId, other.requestId);
    }

    @Override
    public int hashCode() {
        // Equality may rest on either id or requestId, so every record shares one hash bucket.
        return 0;
    }



    /**
     * Rejects, in order: a missing record or groupId, the aiJob session, the user's own messages,
     * command records, and deleted or withdrawn statuses. Anything left may be shown as a
     * notification.
     */
    public static boolean canShowAsNotification(ChatRecord chatRecord) {
        //获取消息进行notify通知的时候，需要过滤的条件
        if (null == chatRecord
                || null == chatRecord.groupId) {
            return false;
        } else {
            //AI招聘不需要进行这项操作
            if (chatRecord.groupId == ChatManager.aiJobSessionId) {
                return false;
            }

            if (isMine(chatRecord)) {
                return false;
            }

            if (RecordTypeEnum.isNotChangeUIMsg(chatRecord)) {
                return false;
            }

            if (chatRecord.recordStatus.equals(MessageStatusEnum.POSTER_DELETE.name())
                    || chatRecord.recordStatus.equals(MessageStatusEnum.GETTER_DELETE.name())
                    || chatRecord.recordStatus.equals(MessageStatusEnum.ALL_DELETE.name())) {
                return false;
            } else if (chatRecord.recordStatus.equals(MessageStatusEnum.POSTER_WITHDRAW.name())
                    || chatRecord.recordStatus.equals(MessageStatusEnum.GETTER_WITHDRAW.name())) {
                return false;
            }

            return true;
        }
    }



    /**
     * Any non-null status other than NORMAL_MESSAGE counts, so agreed, declined, deleted and
     * withdrawn records all return true. A null status returns false.
     */
    public static boolean isProcessedMsg(ChatRecord chatRecord) {
        //getter和poster都可能用到该方法
        boolean bProcessed = false;
        if (null != chatRecord.recordStatus
                && !chatRecord.recordStatus.equals(MessageStatusEnum.NORMAL_MESSAGE.name())) {
            bProcessed = true;
        }
        return bProcessed;
    }

    public static boolean isAIJobSession(ChatRecord chatRecord) {
        // groupId must be non-null here, or equals throws NullPointerException.
        if(chatRecord.groupId.equals(ChatManager.aiJobSessionId)){
            return true;
        }
        return false;
    }

    public static ChatMsg_Request_Location covert2Request_LocationData(ChatRecord chatRecord) {
        return GsonUtils.parseObject(chatRecord.recordData, ChatMsg_Request_Location.class);
    }

    /**
     * Phone replies and generic replies both parse recordData into ChatMsg_ReplyMsg.
     */
    public static ChatMsg_ReplyMsg covert2Request_PhoneReply(ChatRecord chatRecord) {
        return GsonUtils.parseObject(chatRecord.recordData, ChatMsg_ReplyMsg.class);
    }

    public static ChatMsg_Request_Interview covert2Request_interviewData(ChatRecord chatRecord) {
        return GsonUtils.parseObject(chatRecord.recordData, ChatMsg_Request_Interview.class);
    }

    public static ChatMsg_ReplyMsg covert2ReplyData(ChatRecord chatRecord) {
        return GsonUtils.parseObject(chatRecord.recordData, ChatMsg_ReplyMsg.class);
    }

    public static String getAIJobOptType(ChatRecord chatRecord){
        // Reads the optType field from recordData's JSON. Returns "" when the record or its data
        // is null, when the type is not aiJobMsgType, or when parsing throws.
        if(null != chatRecord
                && null != chatRecord.recordData
                && RecordTypeEnum.aiJobMsgType.equals(chatRecord.recordType)){
            try{
                return GsonUtils.getStringFromJsonObject(GsonUtils.parseObject(chatRecord.recordData), "optType");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        return "";
    }



    public static UserInfo getOwner(ChatRecord chatRecord) {
        //直接获取当前的显示归属
        try {
            // Returns writer when writerId matches writer.userId, otherwise reader. A null
            // writerId or writer throws inside the try, and a new empty UserInfo is returned
            // instead.
            if (chatRecord.writerId.equals(chatRecord.writer.userId)) {
                return chatRecord.writer;
            } else {
                return chatRecord.reader;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new UserInfo();
        }
    }


    public static boolean isMine(ChatRecord chatRecord) {
        if (UserInfo.isMySelf(chatRecord.writerId)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Copies only id, groupId, isRead, type, data and content, and sets the given status. writer,
     * reader, their ids and the timestamps stay null, and the other fields keep their declared
     * defaults.
     */
    public  static ChatRecord newCopy(ChatRecord chatRecord, MessageStatusEnum messageStatusEnum) {
        ChatRecord retMsg = new ChatRecord();
        retMsg.id = chatRecord.id;
        retMsg.groupId = chatRecord.groupId;
        if (null != chatRecord.isRead) {
            retMsg.isRead = chatRecord.isRead;
        }
        retMsg.recordType = chatRecord.recordType;
        retMsg.recordData = chatRecord.recordData;
        retMsg.recordContent = chatRecord.recordContent;
        retMsg.recordStatus = messageStatusEnum.name();

        return retMsg;
    }

    /**
     * Overwrites current in place. isRead is kept when the new value is null, and fields not
     * assigned here, such as recordData, gmtCreate and gmtModified, keep their current values.
     */
    public static void copyMsg(ChatRecord current, ChatRecord newone) {
        current.id = newone.id;
        current.groupId = newone.groupId;
        if (null != newone.isRead) {
            current.isRead = newone.isRead;
        }
        current.recordType = newone.recordType;
        current.recordStatus = newone.recordStatus;
        current.readerId = newone.readerId;
        current.reader = newone.reader;
        current.recordContent = newone.recordContent;
        // The writer is replaced only when current has none or both writers have the same userId,
        // so a different writer never overwrites the existing one.
        if (null == current.writer) {
            current.writer = newone.writer;
        } else {
            if (null != current.writer
                    && null != newone.writer
                    &&  current.writer.userId.equals(newone.writer.userId)) {
                current.writer = newone.writer;
            }
        }
    }

    /**
     * Any null id or gmtModified makes the two records count as different.
     */
    public static boolean isSame(ChatRecord oldone, ChatRecord newone) {
        if (null != oldone.id
                && null != newone.id
                && null != oldone.gmtModified
                && null != newone.gmtModified
                && oldone.id.equals(newone.id)
                && oldone.gmtModified.equals(newone.gmtModified)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same value as the default of pageSize.
     */
    public final static int pageSizeF = 40;

}

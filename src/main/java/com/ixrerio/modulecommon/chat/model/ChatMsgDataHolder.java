/*
 * Wraps chat records for a multi-type list adapter and decides which row view each one gets.
 * getItemType checks recordStatus first, then the aiJob opt type, then the static msg2Holder2Views
 * table, and picks the from-me or to-me variant through ChatRecord.isMine. msg_type_empty marks a
 * record that gets no row. The static helpers convert between record lists and holder lists and
 * drop command records that do not change the UI. parseList_AwayCommand merges freshly fetched
 * records into an existing list by splitting them into commands, in-place updates and new rows.
 */
package com.ixrerio.modulecommon.chat.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixrerio.modulecommon.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one ChatRecord. The int constants below are the adapter's view types, and every one of
 * them has a distinct value, so each direction of each message kind can get its own layout.
 */
public class ChatMsgDataHolder implements MultiItemEntity {
    /**
     * Final reference, but the record's fields are changed in place by parseList_AwayCommand
     * through ChatRecord.copyMsg.
     */
    public final ChatRecord data;


    /******************************************已确定操作的IM消息*****************************************/
    //文本类型
    public final static int HolderType_text_msg_tome = 1;
    public final static int HolderType_text_msg_fromme = 2;

    public final static int HolderType_html_text_msg_tome = 3;
    public final static int HolderType_html_text_msg_fromme = 4;



    //图片类型
    public final static int HolderType_face_img_msg_tome = 21;
    public final static int HolderType_face_img_msg_fromme = 22;
    //自定义图片
    public final static int HolderType_img_msg_tome = 11;
    public final static int HolderType_img_msg_fromme = 12;
    //人格测试
    public final static int HolderType_ptest_match_msg_tome = 110;
    public final static int HolderType_ptest_match_msg_fromme = 120;

    //岗位已满消息
    public final static int HolderType_job_sorry_msg_tomme = 250;
    public final static int HolderType_job_sorry_msg_fromme = 260;


    //面试请求类型
    public final static int HolderType_interViewRequest_tome = 302;
    /**
     * From 301 to 318 the from-me value is the odd one, one less than its to-me partner, which is
     * the reverse of the text and image pairs above.
     */
    public final static int HolderType_interViewRequest_fromme = 301;

    public final static int HolderType_interViewReply_tome = 304;
    public final static int HolderType_interViewReply_fromme = 303;


    //微信请求类型
    public final static int HolderType_WXRequest_tome = 306;
    public final static int HolderType_WXRequest_fromme = 305;

    public final static int HolderType_WXReply_tome = 308;
    public final static int HolderType_WXReply_fromme = 307;


    //电话请求类型
    public final static int HolderType_PhoneRequest_tome = 310;
    public final static int HolderType_PhoneRequest_fromme = 309;

    public final static int HolderType_PhoneReply_tome = 312;
    public final static int HolderType_PhoneReply_fromme = 311;


    //简历请求类型
    public final static int HolderType_ResumeRequest_tome = 314;
    public final static int HolderType_ResumeRequest_fromme = 313;

    public final static int HolderType_ResumeReply_tome = 316;
    public final static int HolderType_ResumeReply_fromme = 315;


    public final static int HolderType_location_tome = 318;
    public final static int HolderType_location_fromme = 317;


    //aijob
    //文本类型
    public final static int HolderType_aijob_text_tome = 401;
    /**
     * All aiJob pairs share one recordType, aiJobMsgType, and getItemType tells them apart by the
     * optType inside recordData rather than by the table.
     */
    public final static int HolderType_aijob_text_fromme = 400;

    public final static int HolderType_aijob_syqzyx_tome = 403;
    public final static int HolderType_aijob_syqzyx_fromme = 402;

    public final static int HolderType_aijob_zbsf_tome = 405;
    public final static int HolderType_aijob_zbsf_fromme = 404;

    public final static int HolderType_aijob_spxx_tome = 407;
    public final static int HolderType_aijob_spxx_fromme = 406;

    public final static int HolderType_aijob_yzf_tome = 409;
    public final static int HolderType_aijob_yzf_fromme = 408;

    public final static int HolderType_aijob_znqzz_tome = 411;
    public final static int HolderType_aijob_znqzz_fromme = 410;
    /*************************************操作消息***********************************************/


    /*******************************操作类型的IM消息*****************************************/

    //消息撤回
    public final static int msg_type_withdraw_tome = 501;
    /**
     * Withdraw types are chosen from recordStatus alone, before recordType is looked at, so a
     * withdrawn message of any kind shows as a withdraw row.
     */
    public final static int msg_type_withdraw_fromme = 500;


    /**
     * Zero means the record gets no row, and needShow treats it that way.
     */
    public final static int msg_type_empty = 0;

    /**
     * No copy is made, so the holder shares the caller's ChatRecord object.
     */
    public ChatMsgDataHolder(ChatRecord chatRecord) {
        data = chatRecord;
    }

    /** 将新列表中跟原列表重复的消息拷贝过来更新，其余可显示的消息放入待添加列表**/
    public static void parseList_AwayCommand(//输入: 将要保存到的表
                                             List<ChatMsgDataHolder> originDataList,//输入: 将要被拷贝的数据表
                                             List<ChatRecord> newDataList,//输入: 新数据
                                             List<ChatMsgDataHolder> toAddList,//输出: 待写入originDataList的数据
                                             List<Integer> toUpdateList,//输出: originDataList中，待更新view的的数据的index
                                             List<ChatRecord> rspCommandList) {//输出: 操作命令集合，理论上是还没有执行的命令
        /*
         * 不可实例化的消息(命令)保存到命令集合，不显示；
         * 可实例化的消息如果已经存在于原列表中，不重复添加，内容有变化时用新数据覆盖并记录其位置；
         * 不存在于原列表中的，追加到待添加列表。
         */
        //处理出新的消息列表
        boolean needAddNew;
        ChatMsgDataHolder eachHolder;
        // Each displayable record is compared with every holder in the original list through
        // ChatRecord.equals, which matches on either id or requestId. The scan does not stop at
        // the first hit, so every matching holder is checked and updated.
        for (ChatRecord eachRecord : newDataList) {
            if (RecordTypeEnum.isNotChangeUIMsg(eachRecord)) {
                //不可实例化的命令
                rspCommandList.add(eachRecord);
            } else {
                //可实例化
                needAddNew = true;
                for (int iCurrent = 0; iCurrent < originDataList.size(); iCurrent++) {
                    eachHolder = originDataList.get(iCurrent);
                    if (null != eachHolder
                            && null != eachHolder.data
                            && eachHolder.data.equals(eachRecord)) {
                        // isSame needs both ids and both gmtModified values to be non-null and
                        // equal. For example, old {id 5, gmtModified null} against new {id 5,
                        // gmtModified null} is not the same, so the fields are copied and the
                        // index is queued for refresh anyway.
                        if (!ChatRecord.isSame(eachHolder.data, eachRecord)) {
                            // The fields are copied into the existing record object, so the
                            // adapter's row keeps the same holder and only its index is reported.
                            ChatRecord.copyMsg(eachHolder.data, eachRecord);
                            toUpdateList.add(iCurrent);
                        }
                        needAddNew = false;
                    }
                }
                /*处理完毕，既然不存在于原列表中，那么就追加到待添加列表*/
                if (needAddNew) {
                    // Records missing from the original list are not checked against toAddList, so
                    // two equal records in newDataList each get a new holder, and that holder
                    // shares the incoming record object.
                    eachHolder = new ChatMsgDataHolder(eachRecord);
                    toAddList.add(eachHolder);
                }
            }
        }
    }

    /**
     * Builds one holder per displayable record in input order. Unlike viewHolderList2MessageList,
     * it does no de-duplication.
     */
    public static List<ChatMsgDataHolder> messageList2ViewHolderList(List<ChatRecord> messageList) {
        List<ChatMsgDataHolder> retList = new ArrayList<>();
        for (ChatRecord eachRecord : messageList) {
            if (RecordTypeEnum.isNotChangeUIMsg(eachRecord)) {
                //不可实例化的命令,不写入
            } else {
                retList.add(new ChatMsgDataHolder(eachRecord));
            }
        }
        return retList;
    }

    public static List<ChatRecord> viewHolderList2MessageList(List<ChatMsgDataHolder> viewHolderList) {
        List<ChatRecord> retList = new ArrayList<>();
        for (ChatMsgDataHolder eachHolder : viewHolderList) {
            if (null != eachHolder
                    && null != eachHolder.data
                    && !retList.contains(eachHolder.data)) {
                retList.add(eachHolder.data);
            }
        }
        return retList;
    }


    /**
     * Public, mutable and filled once by the static block below. getItemType scans it in insertion
     * order, and the first entry whose msgTypeCode equals recordType wins.
     */
    public static List<Msg2Holder2View> msg2Holder2Views = new ArrayList<>();

    static {

        //聊天信息映射ID
        msg2Holder2Views.add(new Msg2Holder2View(RecordTypeEnum.Normal_Text.name(), HolderType_text_msg_fromme, HolderType_text_msg_tome, R.layout.item_chat_text_msg_fromme, R.layout.item_chat_text_msg_tome));
        msg2Holder2Views.add(new Msg2Holder2View(RecordTypeEnum.Normal_HTML_Text.name(), HolderType_html_text_msg_fromme, HolderType_html_text_msg_tome, R.layout.item_chat_text_msg_fromme, R.layout.item_chat_text_msg_tome));
        msg2Holder2Views.add(new Msg2Holder2View(RecordTypeEnum.Image_Emoji.name(), HolderType_face_img_msg_fromme, HolderType_face_img_msg_tome, R.layout.item_chat_face_img_msg_fromme, R.layout.item_chat_face_img_msg_tome));
        msg2Holder2Views.add(new Msg2Holder2View(RecordTypeEnum.Custom_Image.name(), HolderType_img_msg_fromme, HolderType_img_msg_tome, R.layout.item_chat_img_msg_fromme, R.layout.item_chat_img_msg_tome));
        msg2Holder2Views.add(new Msg2Holder2View(RecordTypeEnum.Nine_Personality.name(), HolderType_ptest_match_msg_fromme, HolderType_ptest_match_msg_tome, R.layout.item_chat_pmatch_msg_fromme, R.layout.item_chat_pmatch_msg_tome));
        // Other_Custom records are shown with the job-sorry row types and layouts.
        msg2Holder2Views.add(new Msg2Holder2View(RecordTypeEnum.Other_Custom.name(),HolderType_job_sorry_msg_fromme,HolderType_job_sorry_msg_tomme,R.layout.item_chat_job_sorry_msg_fromme,R.layout.item_chat_job_sorry_msg_tome));

        //工作内容给用户显示的形式
        msg2Holder2Views.add(new Msg2Holder2View(RecordTypeEnum.Interview_Invitation.name(),HolderType_interViewRequest_fromme,HolderType_interViewRequest_tome ,R.layout.item_chat_interview_request_fromme,R.layout.item_chat_interview_request_tome));
        msg2Holder2Views.add(new Msg2Holder2View(RecordTypeEnum.Interview_Response.name(),HolderType_interViewReply_fromme,HolderType_interViewReply_tome, R.layout.item_chat_interview_reply_fromme,R.layout.item_chat_interview_reply_tome));
        msg2Holder2Views.add(new Msg2Holder2View(RecordTypeEnum.Telephone_Invitation.name(),HolderType_PhoneRequest_fromme,HolderType_PhoneRequest_tome,R.layout.item_chat_phone_request_fromme,R.layout.item_chat_phone_request_tome));
        msg2Holder2Views.add(new Msg2Holder2View(RecordTypeEnum.Telephone_Response.name(),HolderType_PhoneReply_fromme,HolderType_PhoneReply_tome,R.layout.item_chat_phone_reply_fromme,R.layout.item_chat_phone_reply_tome));
        msg2Holder2Views.add(new Msg2Holder2View(RecordTypeEnum.Resume_Invitation.name(),HolderType_ResumeRequest_fromme,HolderType_ResumeRequest_tome,R.layout.item_chat_resume_request_fromme,R.layout.item_chat_resume_request_tome));
        msg2Holder2Views.add(new Msg2Holder2View(RecordTypeEnum.Resume_Response.name(),HolderType_ResumeReply_fromme,HolderType_ResumeReply_tome,R.layout.item_chat_resume_reply_fromme,R.layout.item_chat_resume_reply_tome));
        msg2Holder2Views.add(new Msg2Holder2View(RecordTypeEnum.Recruit_Location.name(), HolderType_location_fromme, HolderType_location_tome, R.layout.item_chat_location_fromme, R.layout.item_chat_location_tome));

        // These entries are all keyed by aiJobMsgType. Several reuse the plain text layouts, and
        // some from-me variants use item_chat_msg_hidden. getItemType resolves aiJob records
        // before it reaches this table.
        msg2Holder2Views.add(new Msg2Holder2View(RecordTypeEnum.aiJobMsgType, HolderType_aijob_text_fromme, HolderType_aijob_text_tome, R.layout.item_chat_text_msg_fromme, R.layout.item_chat_text_msg_tome));
        msg2Holder2Views.add(new Msg2Holder2View(RecordTypeEnum.aiJobMsgType, HolderType_aijob_syqzyx_fromme, HolderType_aijob_syqzyx_tome, R.layout.item_chat_msg_hidden, R.layout.item_aichat_list_select_tome));
        msg2Holder2Views.add(new Msg2Holder2View(RecordTypeEnum.aiJobMsgType, HolderType_aijob_zbsf_fromme, HolderType_aijob_zbsf_tome, R.layout.item_chat_msg_hidden, R.layout.item_aichat_msg_good_tip_tome));
        msg2Holder2Views.add(new Msg2Holder2View(RecordTypeEnum.aiJobMsgType, HolderType_aijob_spxx_fromme, HolderType_aijob_spxx_tome, R.layout.item_chat_msg_hidden, R.layout.item_aichat_msg_good_tome));
        msg2Holder2Views.add(new Msg2Holder2View(RecordTypeEnum.aiJobMsgType, HolderType_aijob_yzf_fromme, HolderType_aijob_yzf_tome, R.layout.item_chat_text_msg_fromme, R.layout.item_chat_text_msg_tome));
        msg2Holder2Views.add(new Msg2Holder2View(RecordTypeEnum.aiJobMsgType, HolderType_aijob_znqzz_fromme, HolderType_aijob_znqzz_tome, R.layout.item_chat_msg_hidden, R.layout.item_aichat_img_msg_tome));

    }

    /**
     * Works in three stages: status, then aiJob opt type, then the type table. Each stage may
     * return msg_type_empty, and a null record or null recordType returns it directly.
     */
    @Override
    public int getItemType() {
        if (null != data
                && null != data.recordType) {
            // A null status, NORMAL_MESSAGE, GETTER_AGREE and GETTER_DISAGREE skip this stage, so
            // answered requests still render by their type.
            if (null != data.recordStatus
                    && !data.recordStatus.equals(MessageStatusEnum.NORMAL_MESSAGE.name())
                    && !data.recordStatus.equals(MessageStatusEnum.GETTER_AGREE.name())
                    && !data.recordStatus.equals(MessageStatusEnum.GETTER_DISAGREE.name())) {

                if (data.recordStatus.equals(MessageStatusEnum.POSTER_WITHDRAW.name())
                        || data.recordStatus.equals(MessageStatusEnum.GETTER_WITHDRAW.name())) {
                    if (ChatRecord.isMine(data)) {
                        return msg_type_withdraw_fromme;
                    } else {
                        return msg_type_withdraw_tome;
                    }
                }

                /**********************因为不同事件的处理逻辑不一样，所以一定要在该代码块里**********************/
                if (data.recordStatus.equals(MessageStatusEnum.ALL_DELETE.name())) {
                    return msg_type_empty;
                } else if (data.recordStatus.equals(MessageStatusEnum.POSTER_DELETE.name())) {
                    // POSTER_DELETE hides the row only for the writer, while the reader falls
                    // through and still sees it by type.
                    if (ChatRecord.isMine(data)) {
                        return msg_type_empty;
                    }
                } else {
                    //GETTER_DELETE
                    if (!ChatRecord.isMine(data)) {
                        // Any other status that reaches here, such as GETTER_DELETE, hides the row
                        // only for the reader, while the writer falls through.
                        return msg_type_empty;
                    }
                }
                /**********************以上，因为不同事件的处理逻辑不一样，所以一定要在该代码块里**********************/
            }

            // aiJob records never reach the table loop below, because every path in this block
            // returns.
            if (null != data
                    && null != data.recordType
                    && RecordTypeEnum.aiJobMsgType.equals(data.recordType)) {
                //aijob消息入口
                String optType = ChatRecord.getAIJobOptType(data);
                // Opt types are compared as literal strings. For every opt type except this first
                // one, the writer's own copy gets msg_type_empty, so only the receiver sees those
                // rows.
                if (optType.equals("\u666E\u901A\u6587\u672C")) {
                    if (ChatRecord.isMine(data)) {
                        return HolderType_aijob_text_fromme;
                    } else {
                        return HolderType_aijob_text_tome;
                    }
                }
                if (optType.equals("\u6240\u6709\u6C42\u804C\u610F\u5411")) {
                    if (ChatRecord.isMine(data)) {
                        return msg_type_empty;
                    } else {
                        return HolderType_aijob_syqzyx_tome;
                    }
                }
                if (optType.equals("\u51C6\u5907\u6536\u8D39")) {
                    if (ChatRecord.isMine(data)) {
                        return msg_type_empty;
                    } else {
                        return HolderType_aijob_zbsf_tome;
                    }
                }
                if (optType.equals("\u5546\u54C1\u4FE1\u606F")) {
                    if (ChatRecord.isMine(data)) {
                        return msg_type_empty;
                    } else {
                        return HolderType_aijob_spxx_tome;
                    }
                }
                if (optType.equals("\u667A\u80FD\u6C42\u804C\u4E2D")) {
                    if (ChatRecord.isMine(data)) {
                        return msg_type_empty;
                    } else {
                        return HolderType_aijob_znqzz_tome;
                    }
                }
                // Unmatched opt types are hidden, including the empty string that getAIJobOptType
                // returns on failure.
                return msg_type_empty;
            }

            // For every other type, the first table entry keyed by the recordType string picks the
            // from-me or to-me view. With no matching entry the record is hidden.
            for (Msg2Holder2View msg2Holder2View : msg2Holder2Views) {
                if (null != data.recordType
                        && msg2Holder2View.msgTypeCode.equals(data.recordType)) {
                    if (ChatRecord.isMine(data)) {
                        return msg2Holder2View.fromMeHolderType;
                    } else {
                        return msg2Holder2View.toMeHolderType;
                    }
                }
            }
        }
        return msg_type_empty;
    }

    /**
     * Runs the full getItemType logic, so a null holder throws NullPointerException.
     */
    public static boolean needShow(ChatMsgDataHolder chatMsgDataHolder) {
        return chatMsgDataHolder.getItemType() != msg_type_empty;
    }

    public static boolean needShow(ChatRecord chatRecord) {
        // A temporary holder lets callers test a raw record with the same rules the adapter uses.
        ChatMsgDataHolder chatMsgDataHolder = new ChatMsgDataHolder(chatRecord);
        return chatMsgDataHolder.getItemType() != msg_type_empty;
    }


}

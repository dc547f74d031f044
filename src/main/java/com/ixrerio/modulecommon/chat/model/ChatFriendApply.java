/*
 * Holds one friend relation between a writer user and a reader user, with paging fields, and works
 * out the other party relative to UserViewModel.getCircleUserID(). getThatUserId picks the side;
 * the note getters and the setter use it to choose between the reader and writer notes. The
 * getters fall back to the nickname and pass the result through ComUtil.hideMobilePhone.
 */
package com.ixrerio.modulecommon.chat.model;

import android.text.TextUtils;

import com.ixrerio.modulecommon.UserInfoAndFriendInfo;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 用户好友表
 */
public class ChatFriendApply implements Cloneable, Serializable {
    public Long id;
    public String applyContent;

    public String applyStatus;
    public List<String> applyStatusList;

    public Long writerId;
    public String writerNote;
    public UserInfo writer;

    public Long readerId;
    public String readerNote;
    public UserInfo reader;

    public String chatModule;
    public Integer delFlag;

    public int pageNum;
    /**
     * pageSize defaults to 20, while pageNum starts at 0.
     */
    public int pageSize= 20;

    @Override
    public ChatFriendApply clone() {
        try {
            return (ChatFriendApply) super.clone();
        }catch (Exception e){
            e.printStackTrace();
            return this;
        }
    }

    //获取对方的userId
    public static Long getThatUserId(ChatFriendApply chatFriend) {
        Long userId=   chatFriend.readerId;
        if(userId == null) return null;
        //如果我是对方 那就取创建者
        if( !  userId.equals(UserViewModel.getCircleUserID())){
            return userId;
        }
        return chatFriend.writerId;
    }

    public static UserInfo getThatUser(ChatFriendApply chatFriend) {
        try {
            // Any exception, such as one from a null readerId, is caught and gives a null result.
            if( !  chatFriend.readerId.equals(UserViewModel.getCircleUserID())){
                return chatFriend.reader;

            }
            return chatFriend.writer;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }

    }



    public static String getThatUserNote(ChatFriendApply chatFriend) {
        if(chatFriend== null) return "";
        Long thatUserId = getThatUserId(chatFriend);
        // A zero id is treated like a missing id, so an empty string is returned.
        if( thatUserId== null || thatUserId==0L){
            return "";
        }
        String s="";
        if( thatUserId.equals( chatFriend.readerId)){
            s= chatFriend.readerNote;
            // An empty stored note falls back to the user's nickname, which stays null when the
            // user object is absent.
            if(TextUtils.isEmpty(s)){
                if(chatFriend.reader!=null){
                    s=  chatFriend.reader.nickName;
                }
            }

        }else{
            s= chatFriend.writerNote;
            if(TextUtils.isEmpty(s)){
                if(chatFriend.writer!=null){
                    s= chatFriend.writer.nickName;
                }
            }

        }
        // Masking applies to whichever text was chosen, note or nickname.
        s= ComUtil.hideMobilePhone(s);

        return s;
    }

    public static void setThatUserNote(ChatFriendApply chatFriend,String note) {
        // Null clears the note to an empty string; the side written is the same side that
        // getThatUserNote reads.
        if(note==null) note = "";
        if( getThatUserId(chatFriend).equals( chatFriend.readerId)){
             chatFriend.readerNote= note;
        }else{
            chatFriend.writerNote= note;
        }
    }

    public static String getThatUserNote(UserInfoAndFriendInfo u) {
        if(u== null) return "";

        // Without both ids the relation is ignored, and the plain user nickname is shown instead.
        if(!ChatFriendApply.isEnable(u.chatFriend)){
            String s="";
            if(u.userInfo!=null){
                s=u.userInfo.nickName;
            }
            return ComUtil.hideMobilePhone(s);
        }

        return ChatFriendApply.getThatUserNote(u.chatFriend);
    }

    //双方id都存在才有效
    public static boolean isEnable(ChatFriendApply u) {
        if(u== null) return false;

        // A missing id on either side makes the relation unusable, whatever its applyStatus.
        if(u.readerId== null  || u.writerId== null ) return false;

        return true;

    }

    public static boolean isFriend(UserInfoAndFriendInfo uf) {
        if(uf==null ||  uf.chatFriend==null  || uf.userInfo==null ) return false;
        // Blacklisted relations still count as friends; every other status, or a missing user,
        // does not.
        if(ChatFriendApplyStatusEnum.AGREED_APPLY.name().equals(uf.chatFriend.applyStatus)
                || ChatFriendApplyStatusEnum.IN_BLACK_LIST.name().equals(uf.chatFriend.applyStatus) ){

            return true;
        }

        return false;
    }
}

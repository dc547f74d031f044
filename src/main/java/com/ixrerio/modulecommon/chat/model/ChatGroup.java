package com.ixrerio.modulecommon.chat.model;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.user.UserRole;
import com.ixrerio.modulecommon.util.ComUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 聊天联系人表
 */

public class ChatGroup implements Serializable,Cloneable{


    public Long id;
    public String groupName;
    public String groupType;  //标识2个 人聊天，还是多人群聊
    public String groupStage;
    public String chatModule;
    public Long aboutId;
    public String aboutType;

    public Long messageCount;
    public Map<String,Integer> unReadCountBox;

    public String lastMessageContent;
    public String gmtCreate;
    public String gmtModified;
    public Integer delFlag;
    public String greetText;

    public Integer pageNum;
    public Integer pageSize;


    public String xSort;

    public List<ChatRecord> xMessageList =new ArrayList<>();
    public List<ChatRelation> chatRelationList;
    public String targetIds;


    public static void CopyData(ChatGroup source, ChatGroup chatGroup) {

        source.groupType= chatGroup.groupType;
        source.groupName= chatGroup.groupName;
        source.groupStage= chatGroup.groupStage;
        source.chatModule= chatGroup.chatModule;
        source.aboutId= chatGroup.aboutId;
        source.aboutType= chatGroup.aboutType;
        source.lastMessageContent= chatGroup.lastMessageContent;
        source.chatRelationList= chatGroup.chatRelationList;
        source.gmtCreate= chatGroup.gmtCreate;
        source.gmtModified= chatGroup.gmtModified;
        source.delFlag= chatGroup.delFlag;
        source.greetText= chatGroup.greetText;
        source.messageCount= chatGroup.messageCount;
        source.unReadCountBox= chatGroup.unReadCountBox;
    }


    public static boolean isOtherUserOnline(ChatGroup chatGroup) {

        ChatRelation c = getxOtherChatRelation(chatGroup);
        if(c==null){
            return false;
        }
        boolean r=  (c.isOnline!=null && 1 == c.isOnline.intValue() );

        return r ;
    }



    public static boolean isNewGroup(ChatGroup chatGr) {
        Long messageCount = chatGr.messageCount;
        if (messageCount != null && messageCount > 0) {
            return false;
        }

        if (!TextUtils.isEmpty(chatGr.lastMessageContent)) {
            return false;
        }
        return true;
    }

    public static boolean isTop(ChatGroup chatGr) {
        ChatRelation ship = getxMyChatRelation(chatGr);
        if (ship == null) return false;

        boolean r= (ship.isTop!=null && 1 == ship.isTop.intValue() );

        return r;
    }



    public static boolean isEnable(ChatGroup g){
        if(g== null || getxMyChatRelation(g)==null ) return false;

        if(GroupTypeEnum.findType(g.groupType)==GroupTypeEnum.Two_Chat ){

            if( ChatGroup.getxOtherChatRelation(g)==null ){
                return false;
            }
        }

        return true;
    }

    public static ChatRelation getxMyChatRelation(ChatGroup g){
        if(g == null  || g.chatRelationList == null  ) return null;
        for(ChatRelation c : g.chatRelationList ){
            if(UserInfo.isMySelf(c.userId)){
                return c ;
            }
        }
        return null;

    }

    public static ChatRelation getxOtherChatRelation(ChatGroup g){
        if(g == null ) return null;
        GroupTypeEnum groupTypeEnum = GroupTypeEnum.findType(g.groupType);
        if(GroupTypeEnum.Two_Chat!= groupTypeEnum ) return null;

        if(g.chatRelationList == null  ) return null;
        for(ChatRelation c : g.chatRelationList ){
            if(! UserInfo.isMySelf(c.userId)){
                return c ;
            }
        }
        return null;

    }

    public static Long getHRUserId(ChatGroup chatGroup) {
        if(chatGroup == null || chatGroup.chatRelationList==null ||chatGroup.chatRelationList.size()==0) return 0L;
        for(ChatRelation r: chatGroup.chatRelationList) {
            if (UserRole.RoleHR.equals(r.relationRole)) {
                return r.userId;
            }
        }
        return 0L;
    }



    public static Long getStudentId(ChatGroup chatGroup) {
        if(chatGroup == null ||chatGroup.chatRelationList==null ||chatGroup.chatRelationList.size()==0) return 0L;
        for(ChatRelation r:chatGroup.chatRelationList){
            if(UserRole.RoleCommon.equals( r.relationRole)){
                return r.userId;
            }

        }

        return 0L;
    }


    public static Long getHrId(ChatGroup chatGroup) {
       if(chatGroup==null ||chatGroup.chatRelationList==null ||chatGroup.chatRelationList.size()==0) return 0L;
        Long myUserId =BaseViewModel.getCircleUserID();
       for(ChatRelation m: chatGroup.chatRelationList){
           if(!Objects.equals(myUserId ,m.userId ) ){
               return m.userId;
           }
       }
       return null;
    }

    public static Long getXOtherUserId(ChatGroup chatGroup) {

        ChatRelation user = ChatGroup.getxOtherChatRelation(chatGroup);
        if(user!=null){
            return user.userId;
        }
        return 0L;

    }

    public static boolean isMeCreate(ChatGroup chatGroup) {

        ChatRelation c = getxMyChatRelation(chatGroup);
        return   c.groupRole.equals(GroupRoleEnum.Owner.name()) ;
    }
    public static Integer getMyUnReadCount(ChatGroup chatGroup) {
        Long circleUserID = BaseViewModel.getCircleUserID();
        String key="userId"+ circleUserID;
        Integer unReadCount= chatGroup.unReadCountBox.get(key);
        if(unReadCount== null) unReadCount=0 ;

        return unReadCount;
    }




    public static void initSessionTitleAndAvtar(ChatGroup chatGroup, Context context, TextView nameTv, ImageView avatarImg) {
         ChatRelation targetChatRelation = ChatGroup.getxOtherChatRelation(chatGroup);
         String sessionName = targetChatRelation!=null && !TextUtils.isEmpty(targetChatRelation.customNickName)? targetChatRelation.customNickName: chatGroup.groupName;
         if(nameTv!=null){
             nameTv.setText(sessionName);
         }


         if(GroupTypeEnum.findType(chatGroup.groupType).equals(GroupTypeEnum.Two_Chat) && ChatGroup.getxOtherChatRelation(chatGroup)!=null){



             String avatarUrl = ChatGroup.getxOtherChatRelation(chatGroup).avatar;

             if(avatarImg!=null){
                 ComUtil.showImage(context, avatarUrl, avatarImg);
             }

         }
     }

    public static String getLastMessageLabel(ChatGroup chatGroup) {

        if(chatGroup==null || chatGroup.lastMessageContent ==null){
            return "";
        }

        return chatGroup.lastMessageContent;
    }


    @Override
    public boolean equals(Object  obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ChatGroup)) {
            return false;
        }

        //id相同即视为同一个群组
        ChatGroup o = (ChatGroup) obj;
        boolean r=  this.id.equals(o.id) ;

        return r;
    }

    @Override
    public ChatGroup clone() {
        try {
            return (ChatGroup) super.clone();
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}

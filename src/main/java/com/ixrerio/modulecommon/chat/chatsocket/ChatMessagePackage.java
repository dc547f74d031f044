/*
 * Batch of records handed to a UI callback, tagged with the type that tells where they came from.
 */
package com.ixrerio.modulecommon.chat.chatsocket;

import com.ixrerio.modulecommon.chat.model.ChatRecord;

import java.util.List;

public class ChatMessagePackage {
   public ChatMessagePackageType chatRecordType;
   public List<ChatRecord> chatRecordList;

   public ChatMessagePackage(ChatMessagePackageType type,List<ChatRecord> chatRecordList) {
      this.chatRecordType=type;
      this.chatRecordList=chatRecordList;
   }

}

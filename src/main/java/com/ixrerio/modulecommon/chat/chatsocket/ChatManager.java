/*
 * Singleton that sits between the socket layer and the chat screens. After login it opens the
 * socket and turns socket events into a 0/1 connection status, hands every event that carries a
 * record to the registered SocketEventCall listeners, and files sent or received records into
 * per-group ChatGroup caches. Live records go to the head of a group's xMessageList and history
 * pages go to its tail. When a screen has subscribed to the record's group it gets the record in a
 * ChatMessagePackage, otherwise a notification is tried. getInstanceWithInit must have run with a
 * user logged in before calls that use webSocketManager.
 */
package com.ixrerio.modulecommon.chat.chatsocket;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.TransparentActivity;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.chat.ChatActivity;
import com.ixrerio.modulecommon.chat.model.ChatGroup;
import com.ixrerio.modulecommon.chat.model.ChatRecord;
import com.ixrerio.modulecommon.chat.model.ChatRelation;
import com.ixrerio.modulecommon.chat.model.EmojiGroup;
import com.ixrerio.modulecommon.chat.model.EmojiItem;
import com.ixrerio.modulecommon.chat.model.GroupTypeEnum;
import com.ixrerio.modulecommon.chat.model.MessageStatusEnum;
import com.ixrerio.modulecommon.chat.model.RecordTypeEnum;
import com.ixrerio.modulecommon.notification.NotificationUtils;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 聊天模块对外的方法
 */
public class ChatManager {
    /**
     * Written only through postValue in the socket listener, so observers run on the main thread;
     * it stays null until the first connection event arrives.
     */
    public MutableLiveData<Integer> webSocketStatus = new MutableLiveData<>();//0=连接失败，1=连接ok
    /**
     * Mirror of the last status passed to postValue, read by the socket listener to drop repeated
     * posts; volatile so a write is seen by whichever thread runs the next callback.
     */
    private volatile Integer postedSocketStatus;
    /**
     * Fixed group id of the AI job session; records for this group skip the group lookup in
     * fitNewChatMsg and get aiJobReaderId as their reader.
     */
    public static final long aiJobSessionId=1L;
    public static final long aiJobReaderId=1L;
    private static ChatManager chatManager;
    SocketManager webSocketManager;
    /**
     * Copy-on-write so a listener can subscribe or unsubscribe while the socket listener is
     * looping over it; each loop works on a snapshot.
     */
    List<SocketEventCall> socketEventCallList=new CopyOnWriteArrayList<>();

    private ChatManager() {
    }

    /**
     * Returns the shared instance, creating it on the first call and loading the emoji config if
     * it is not yet loaded. The socket is opened only when a user is logged in and no
     * SocketManager is attached yet, so after destroyOnLoginOut clears it the next call with a
     * logged-in user opens it again.
     */
    public static ChatManager getInstanceWithInit ( ) {
        if (chatManager == null) {
            chatManager = new ChatManager();
        }
        chatManager.prepareFaces();

        ComUtil.logd("初始化Socket1");
        if (BaseViewModel.islogin()) {
            if (chatManager.webSocketManager == null) {
                ComUtil.logd("初始化Socketa");
                chatManager.initChatSocket();
            }else{
                ComUtil.logd("初始化Socket部位空");
            }
        } else {
            ComUtil.logd("初始化Socket未登录");
        }
        return chatManager;
    }

    /**
     * 订阅连接状态，随lifecycleOwner结束自动取消；未连接时尝试重连
     */
    public void subscribeSocketStatus ( LifecycleOwner lifecycleOwner, ComCallBack<String> onOk) {
        // onOk gets (true, null) each time the status changes to 1 while the owner is active;
        // LiveData also delivers the current value when the observer becomes active, so an already
        // connected status fires it once at once.
        webSocketStatus.observe(lifecycleOwner, new Observer<Integer>() {
            @Override
            public void onChanged ( Integer integer ) {
                if(webSocketStatus.getValue()!=null&&webSocketStatus.getValue()==1)
                {
                    onOk.onComBackForResult(true,null);
                }
            }
        });

        if(webSocketStatus.getValue()!=null&&webSocketStatus.getValue()==1)
        {
            return;
        }
        // Reached when the status is null or 0, meaning no connection has been reported yet or the
        // last report was a failure or close.
        webSocketManager.tryReconnect("主动调用");

    }
    public void unSubscribeSocketStatus (  LifecycleOwner lifecycleOwner) {
        // Removes every observer of webSocketStatus that is tied to this owner, not only those
        // added by subscribeSocketStatus.
        webSocketStatus.removeObservers(lifecycleOwner);

    }

    public void subscribeSocketEvent (SocketEventCall onReceiveSocketMsg) {
       // A listener that is already present, by equals, is not added again, so a second
       // subscription still delivers each event once.
       if(!socketEventCallList.contains(onReceiveSocketMsg))
       {
           socketEventCallList.add(onReceiveSocketMsg);
       }

    }
    public void unSubscribeSocketEvent (  SocketEventCall onReceiveSocketMsg) {
        socketEventCallList.remove(onReceiveSocketMsg);

    }

    /**
     * UI callbacks keyed by group id, newest first; getLiveData returns the first match, so the
     * most recently subscribed screen for a group is the one that receives packages.
     */
    public List<ChatMessagePackageUICallMap> chatMessagePackageUICallMaps = new ArrayList<>();
    List<EmojiGroup> customFaces;

    /**
     * Group id to cached ChatGroup; nothing in this class removes entries, so cached groups and
     * their message lists stay for the life of the manager.
     */
    private Map<Long, ChatGroup> sessionMapCache = new HashMap<>();

    /**
     * 订阅消息，网络更新消息
     */
    public synchronized void subscribeSessionMsg ( ChatGroup query, boolean needRefresh, ChatMessagePackageUICall chatMessagePackageUICall   ) {
        //增加订阅信息
        ChatMessagePackageUICallMap chatMessagePackageUICallMap = new ChatMessagePackageUICallMap(query.id, chatMessagePackageUICall);
        // Inserted at index 0 so this callback takes precedence over older ones for the same group
        // in getLiveData.
        chatMessagePackageUICallMaps.add(0, chatMessagePackageUICallMap);

        // When the id is new the query object itself becomes the cache entry; otherwise the cached
        // group is used and query serves only as the key.
        ChatGroup chatGroup = pullSession(query);
        if (needRefresh) {
            // Empties the cached list in place, so every holder of this ChatGroup sees it empty.
            chatGroup.xMessageList.clear();
        }
        chatMessagePackageUICall.onSubscribeSessionOk();
    }

    /**
     * 取消webscoket的订阅，解注册，將引用釋放
     *
     */
    public synchronized void unSubscribeSessionMsg ( ChatGroup query,  ChatMessagePackageUICall chatMessagePackageUICall) {
        // Matches by callback identity only and does not use query; the loop stops at the first
        // match, the newest mapping for that callback.
        Iterator<ChatMessagePackageUICallMap> chatMessagePackageUICallMapIterator = chatMessagePackageUICallMaps.iterator();
        while (chatMessagePackageUICallMapIterator.hasNext()) {
            ChatMessagePackageUICallMap chatMessagePackageUICallMap = chatMessagePackageUICallMapIterator.next();
            if (chatMessagePackageUICallMap.liveData == chatMessagePackageUICall) {
                chatMessagePackageUICallMapIterator.remove();
                break;
            }
        }
    }
    /**
     * Registers the single chat listener with SocketManager before opening the connection, so the
     * listener is in place for the first connection events.
     */
    private void initChatSocket ( ) {
        webSocketManager = SocketManager.getInstance();
        //添加观察者
        webSocketManager.addWebSocketCall("聊天", new SocketEventCall() {
            @Override
            public void onNewSocketEvent ( SocketEvent<ChatRecord> result ) {
                if (result != null) {
                    // Send, receive and connect_ok all count as connected; connect_fail, closing
                    // and closed count as disconnected; any other type leaves the status
                    // unchanged.
                    if (result.msg_type == SocketEvent.onMsgSend || result.msg_type == SocketEvent.onMsgReceive || result.msg_type == SocketEvent.connect_ok) {
                        // Posts only on a change to avoid redundant observer callbacks. Compares
                        // with the last posted value, since getValue does not yet reflect a pending post.
                        if (postedSocketStatus == null || postedSocketStatus != 1) {
                            postedSocketStatus = 1;
                            webSocketStatus.postValue(1);

                        }
                    }
                   else if (result.msg_type == SocketEvent.connect_fail||result.msg_type == SocketEvent.connect_closeing||result.msg_type == SocketEvent.connect_closed) {
                        if (postedSocketStatus == null || postedSocketStatus != 0) {
                            postedSocketStatus = 0;
                            webSocketStatus.postValue(0);

                        }
                    }


                    // Only events with a record go on; pure connection events reach neither the
                    // listeners nor the cache. Listeners run before the record is cached, so
                    // during their callback the group list does not yet hold it.
                    if (result.data != null) {
                        for (SocketEventCall socketEventCall:socketEventCallList){
                            socketEventCall.onNewSocketEvent(result);
                        }
                        // Received records and echoes of sent ones take the same path and differ
                        // only in the package type the screen gets.
                        if (result.msg_type == SocketEvent.onMsgReceive) {
                            if (result.data != null && !TextUtils.isEmpty(result.data.recordContent)) {
                                ComUtil.logd("处理消息》第一步，接收消息",result.data.recordContent);
                            }
                            onSendOrReceiveMsg(result.data, false);
                        }
                        else if (result.msg_type == SocketEvent.onMsgSend) {
                            if (result.data != null && !TextUtils.isEmpty(result.data.recordContent)) {
                                ComUtil.logd("处理消息》第一步，发送消息",result.data.recordContent);
                            }
                            onSendOrReceiveMsg(result.data, true);
                        }
                    }
                }
            }
        });
        ComUtil.logd("socket链接", "尝试websocket链接");
        webSocketManager.openWebSocketConnect();

    }

    /**
     * 是否可以安全的发送数据，便利性提升，中间层
     *
     * @param chatRecord
     * @return
     */
    private boolean fitNewChatMsg (ChatRecord chatRecord) {
        // Fills in the sender, and the reader where one is needed, returning false when the record
        // must not go out. Example: a record for group 42, a two-person group whose other member
        // has userId 7, gets readerId 7 and a new requestId, and true is returned.
        chatRecord.writerId = BaseViewModel.getCircleUserID();
        if (chatRecord.writerId == null) {
            ComUtil.logd("ChatManager", "!!!!!!!!!!!writerId缺失！");
            return false;
        }
        chatRecord.writer = BaseViewModel.getUserData();
        if (chatRecord.groupId.equals(aiJobSessionId)) {
            chatRecord.readerId = aiJobReaderId;
            return true;
        } else {
            // pullSessionBySessionId adds an empty cache entry when the id is not cached yet.
            ChatGroup chatGroup = pullSessionBySessionId(chatRecord.groupId);
            if (chatGroup != null) {
                // Only two-person groups need a reader; if no other member is found and no
                // readerId was set beforehand the record is rejected. Records for other group
                // types go out without a readerId.
                if (chatGroup != null && GroupTypeEnum.Two_Chat == GroupTypeEnum.findType(chatGroup.groupType)) {
                    ChatRelation oppo = ChatGroup.getxOtherChatRelation(chatGroup);
                   if(oppo!=null)
                   {
                       chatRecord.readerId = oppo.userId;
                   }
                    if (chatRecord.readerId == null) {
                        return false;
                    }
                }
                chatRecord.requestId= ComUtil.getUUID();
            } else {
                ComUtil.logd("ChatManager", "!!!!!!!!!!!不能发送消息，无法找到聊天数据！");
                return false;
            }
            return true;
        }
    }
    /**
     * 发送消息
     *
     * @param chatRecord
     */
    public void sendMsg (ChatRecord chatRecord) {
        // The record goes to the socket only when fitNewChatMsg accepts it and
        // ChatActivity.preGotoTalk returns true. The cache is not touched here; it changes only
        // when an onMsgSend or onMsgReceive event comes back. Exceptions are printed and
        // swallowed, so the caller gets no sign that a send failed.
        try {
            if (fitNewChatMsg(chatRecord)) {
                if(ChatActivity.preGotoTalk(chatRecord))
                {
                    webSocketManager.sendChatMessageData(chatRecord);
                }
            }

        } catch (Exception ex) {ex.printStackTrace();}

    }

    /**
     * 发送消息
     */
    public void sendMsg (long sessionId,String messgeType,String messageContent,String data) {
        // Builds the record with createCustomMsg and sends it through the same checks as the other
        // sendMsg.
        ChatRecord chatRecord=null;
        chatRecord = createCustomMsg(sessionId,messgeType,messageContent,data);
        sendMsg(chatRecord);
    }


    /**
     * 发送已读消息
     *
     * @param chatGroup
     */
    public void reportMsgRead (  ChatGroup chatGroup) {
        // Goes through the full send path, so a read report also needs a writer id and, in a
        // two-person group, a findable reader.
        ChatRecord chatRecord = new ChatRecord();
        chatRecord.recordType = RecordTypeEnum.Read_Record.name();
        chatRecord.groupId = chatGroup.id;
        chatManager.sendMsg(chatRecord);
    }

    /**
     * 使用socket信息，刷新本地的group数据
     *
     * @param chatGroup
     */
    public static void refreshChatGroup (ChatGroup chatGroup) {
        // Takes the same lock as the synchronized methods. The first group seen for an id becomes
        // the cached object itself; for later ones the cached object and the new one are both
        // passed to ChatGroup.CopyData, so the instance that screens hold is kept.
        ChatManager chatManager = ChatManager.getInstanceWithInit();
        synchronized (chatManager) {
        ChatGroup fromSocket = chatManager.sessionMapCache.get(chatGroup.id);
        if (fromSocket == null) {
            chatManager.sessionMapCache.put(chatGroup.id, chatGroup);
            return;
        } else {
            ChatGroup.CopyData(fromSocket, chatGroup);
        }
        }
    }

    /**
     * 根据groupid找到订阅
     *
     * @param groupId
     * @return
     */
    public synchronized ChatMessagePackageUICall getLiveData ( Long groupId) {
        // Linear scan for the first callback of the group. Comparing with longValue makes separate
        // Long objects with equal values match.
        for (ChatMessagePackageUICallMap chatMessagePackageUICallMap : chatMessagePackageUICallMaps) {
            if (chatMessagePackageUICallMap.sessionId.longValue() == groupId.longValue()) {
                return chatMessagePackageUICallMap.liveData;
            }
        }
        return null;
    }

    /**
     * 得到session
     *
     * @param query
     * @return
     */
    public synchronized ChatGroup pullSession (ChatGroup query) {
        // Get-or-create. A missing message list is created here, so callers can add to it without
        // a null check.
        if (sessionMapCache.get(query.id) == null) {
            sessionMapCache.put(query.id, query);
        }
        ChatGroup chatGroup = sessionMapCache.get(query.id);
        if (chatGroup.xMessageList == null) {
            chatGroup.xMessageList = new ArrayList<>();
        }
        return chatGroup;
    }
    /**
     * Only the id is used; the throwaway ChatGroup becomes the cache entry when the id is new.
     */
    public ChatGroup pullSessionBySessionId (Long sessionId) {
        ChatGroup chatGroup=new ChatGroup();
        chatGroup.id=sessionId;
        return pullSession(chatGroup);
    }
    /**
     * 处理socket，回来的消息
     *
     * @param chatRecord
     * @param isSent
     */
    private void onSendOrReceiveMsg ( ChatRecord chatRecord,boolean isSent ) {
        if(chatRecord==null)
        {
            ComUtil.logd("chatManager","获取为空消息！");
            return;
        }
        // Records with no group id, or with id 0, are dropped without being cached.
        if(chatRecord.groupId==null||chatRecord.groupId==0)
        {
            return;
        }
        ChatGroup chatGroup = pullSessionBySessionId(chatRecord.groupId);
        // The add runs under the instance lock, the same lock that subscribeSessionMsg holds while
        // it clears this list.
        synchronized (this) {
            chatGroup.xMessageList.add(0, chatRecord);
        }
        // With a subscribed screen the record goes to it as a one-item package; with none, a
        // notification is tried, for sent records as well, subject to
        // ChatRecord.canShowAsNotification.
        ChatMessagePackageUICall chatMessagePackageUICall = getLiveData(chatRecord.groupId);
        if (chatMessagePackageUICall != null) {
            ChatMessagePackageType type=null;
            List<ChatRecord> chatLists=new ArrayList<>();
            chatLists.add(chatRecord);
            if(isSent)
            {
                 type=ChatMessagePackageType.new_sent_SocketMsg;
            }
            else
            {
                 type=ChatMessagePackageType.new_receive_SocketMsg;
            }
            chatMessagePackageUICall.onNewPackage(new ChatMessagePackage(type,chatLists));
        } else {
            tryShowNotification(chatRecord);
        }
    }

    /**
     * 试图弹出通知
     *
     * @param chatRecord
     */
    public void tryShowNotification ( ChatRecord chatRecord ) {
        // The title is the other user's nickname, falling back to the app name when empty. The
        // text is the content for Normal_Text, a fixed phrase for Custom_Image and a generic
        // phrase otherwise. The notification id is the group id converted to int, so every record
        // of one group uses the same id.
        try {
            if (ChatRecord.canShowAsNotification(chatRecord)) {
                String message="";
                //找到对方名称，对方头像
                UserInfo other= ChatRecord.getOwner(chatRecord);
                String owner= other.nickName;
                if (TextUtils.isEmpty(owner)) {
                    owner = ComUtil.getAppName(ApplicationProxy.getSelfApplication());
                }

                int notifyId=chatRecord.groupId.intValue();
                if (chatRecord != null && chatRecord.recordType.equals(RecordTypeEnum.Normal_Text.name())) {
                    message = chatRecord.recordContent;
                }
                else if (chatRecord != null && chatRecord.recordType.equals(RecordTypeEnum.Custom_Image.name())) {
                    message = "您收到了一条图片消息";
                }
                else
                {
                    message = "您收到了一条消息";
                }

                Intent intent = TransparentActivity.newLocalNoticeForChatPage(ApplicationProxy.getSelfApplication(), chatRecord.groupId);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                NotificationUtils.getInstance(false).tryShowNotification("聊天消息", notifyId, owner, message, intent, chatRecord.groupId + "", other.avatar, null);
            }
        } catch (Exception ex) {ex.printStackTrace();}

    }

    /**
     * 插入消息到session中，
     * 如果有订阅会通知对应的界面
     *
     * @param chatRecords
     * @param sessionId
     * @param isFirstPage 是否接口第一页数据
     */
    public void pushHistoryMsg2Session ( List<ChatRecord> chatRecords, Long sessionId, boolean isFirstPage ) {
        // A null list becomes an empty page, so the screen is still notified. Pages are appended
        // to the tail of the cached list, while socket records go to its head.
        if (chatRecords == null) {
            chatRecords = new ArrayList<>();
        }
        try {
            ChatGroup chatGroup = pullSessionBySessionId(sessionId);
            chatGroup.xMessageList.addAll(chatRecords);
            ChatMessagePackageUICall chatMessagePackageUICall = getLiveData(sessionId);
            if (chatMessagePackageUICall != null) {
                // The first page is tagged old_ApiGetMsg_FirstPage so the screen rebuilds from it;
                // later pages are tagged for plain appending.
                ChatMessagePackageType type=ChatMessagePackageType.old_ApiGetMsg_FirstPage;
                if(!isFirstPage)
                {
                     type=ChatMessagePackageType.old_ApiGetMsg_NoFirstPage;
                }
                chatMessagePackageUICall.onNewPackage(new ChatMessagePackage(type,chatRecords));
            }
        } catch (Exception ex) {ex.printStackTrace();}

    }

    //拉取消息
    public void pullLastMsgFromNet (UserViewModel userViewModel, String socketCreate, Long oldestMsgId, int pageNum, Long groupId, LifecycleOwner lifecycle, Observer<List<ChatRecord>> observer) {

        // Only builds the query and attaches the observer to the LiveData returned by
        // UserViewModel.getMessageList; the result is not cached here.
        ChatRecord query = new ChatRecord();
        query.groupId = groupId;
        query.oldestMsgId = oldestMsgId;
        query.pageNum = pageNum;
        query.startGmtCreate = socketCreate;

        userViewModel.getMessageList(query).observe(lifecycle, observer);

    }
    /**
     * 生成一个回复，反应，删除，撤回，消息对象
     *
     * @param sourceRecord
     * @param messageStatusEnum
     * @return
     */
    public static ChatRecord createOptMsg (ChatRecord sourceRecord, MessageStatusEnum messageStatusEnum) {
        // Copy of the source record marked with the given status and typed Deal_Special, so it
        // goes out as an operation on an existing message.
        ChatRecord chatRecord = ChatRecord.newCopy(sourceRecord, messageStatusEnum);
        chatRecord.recordType = RecordTypeEnum.Deal_Special.name();
        return chatRecord;
    }
    /**
     * 生成一个文本消息
     *
     * @param messgeContent
     * @param sessionId
     * @return
     */
    public static ChatRecord createTextMsg (String messgeContent, Long sessionId) {
        ChatRecord chatRecord = new ChatRecord();
        chatRecord.groupId = sessionId;
        chatRecord.recordType = RecordTypeEnum.Normal_Text.name();
        chatRecord.recordContent = messgeContent;
        return chatRecord;
    }
    public static ChatRecord createAITextMsg (String messgeContent) {
        ChatRecord chatRecord = new ChatRecord();
        chatRecord.groupId = ChatManager.aiJobSessionId;
        chatRecord.recordType = RecordTypeEnum.aiJobMsgType;
        chatRecord.recordContent = messgeContent;

        // recordData holds a JSON object with the fixed plain-text optType, the same key that
        // createAICustomMsg sets.
        Map<String, Object> dataObj = new HashMap<>();
        dataObj.put("optType", "普通文本");
        chatRecord.recordData = GsonUtils.javaObject2String(dataObj);

        return chatRecord;
    }

    /**
     * 生成一个图片消息
     *
     * @param sessionId
     * @param messgeContent
     * @param data
     * @return
     */
    public static ChatRecord createImgMsg (Long sessionId, String messgeContent, String data) {
        ChatRecord chatRecord = new ChatRecord();
        chatRecord.groupId = sessionId;
        chatRecord.recordType = RecordTypeEnum.Custom_Image.name();
        chatRecord.recordContent = messgeContent;
        chatRecord.recordData = data;
        return chatRecord;
    }

    public static ChatRecord createHeartbeatMsg () {
        // Carries only a type and the writer id, with no group id.
        ChatRecord chatRecord = new ChatRecord();
        chatRecord.recordType = RecordTypeEnum.Heart_Beat.name();
        chatRecord.writerId = UserViewModel.getCircleUserID();
        return chatRecord;
    }
    /**
     * 生成一个表情图片消息
     *
     * @param sessionId
     * @param messgeContent
     * @return
     */
    public static ChatRecord createCustomFaceImg (Long sessionId, String messgeContent) {
        ChatRecord chatRecord = new ChatRecord();
        chatRecord.groupId = sessionId;
        chatRecord.recordType = RecordTypeEnum.Image_Emoji.name();
        chatRecord.recordContent = messgeContent;
        return chatRecord;
    }


    /**
     * 生成一个自定义类型消息
     *
     * @param sessionId
     * @param messgeType
     * @param messgeContent
     * @param data
     * @return
     */
    public static ChatRecord createCustomMsg (long sessionId,String messgeType,String messgeContent,String data) {
        // The record type is used as given and is not checked against RecordTypeEnum.
        ChatRecord chatRecord = new ChatRecord();
        chatRecord.groupId = sessionId;
        chatRecord.recordType = messgeType;
        chatRecord.recordContent = messgeContent;
        chatRecord.recordData = data;
        return chatRecord;
    }
    /**
     * 生成一个AI自定义消息
     *
     * @param optType
     * @param dataObj
     * @return
     */
    public static ChatRecord createAICustomMsg (String optType, Map<String, Object> dataObj) {
        // Writes optType into the caller's map before it is serialised, so the caller's map is
        // changed, and a null map throws.
        dataObj.put("optType", optType);

        ChatRecord chatRecord = new ChatRecord();
        chatRecord.groupId = ChatManager.aiJobSessionId;
        chatRecord.recordType = RecordTypeEnum.aiJobMsgType;
        chatRecord.recordContent = "";
        chatRecord.recordData = GsonUtils.javaObject2String(dataObj);

        return chatRecord;
    }

    public List<EmojiGroup> prepareFaces () {
        // The config is read only while the list is null or empty, so a load that gave an empty
        // result is tried again on the next call.
        if (customFaces == null || customFaces.size() == 0) {
           String json= GsonUtils.getJsonFromAssets(ApplicationProxy.getSelfApplication(),"emoji_config.json");
           customFaces=GsonUtils.parseArray(json,EmojiGroup.class);

        }
        return customFaces;
    }


    public EmojiItem getEmojiItem ( String faceKey) {
        // Searches every group for an exact key match and returns the first match, or null; it
        // depends on prepareFaces having filled customFaces.
        for (EmojiGroup emojiGroup : customFaces) {
            for (EmojiItem item : emojiGroup.list) {
                if (item.emojiKey.equals(faceKey)) {
                    return item;
                }
            }
        }
        return null;
    }

    public void destroyOnLoginOut ( ) {
        // Closes the socket and clears the reference so the next getInstanceWithInit after login
        // opens a fresh one. Subscriptions, cached groups and the last status are kept.
        try {
            if(webSocketManager!=null)
            {
                webSocketManager.closeWebSocketConnect();
            }
            webSocketManager=null;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}

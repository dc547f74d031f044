/*
 * Shows in-app notification banners inside the activity's msgNotification container. It keeps a
 * per-user queue of pending messages in MMKV, under "dealingQueue:" followed by the circle user
 * ID. A new chat message is appended to that stored list and shown at once, and stored messages
 * can be replayed later with a staggered delay. Showing a message inflates a banner, animates it
 * in, removes it after a fixed time and drops the message from the stored queue. Every entry point
 * returns early while the activity reference is null. The constructor leaves it null on null
 * input, and onDestroy sets it to null.
 */
package com.ixrerio.modulecommon.base;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.TransparentActivity;
import com.ixrerio.modulecommon.util.AnimUtils;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.MMKVUtils;

import java.util.Iterator;
import java.util.List;

/**
 * 自定义通知
 */
public class NotificationShowViewModel {

    /**
     * 主页面,业务在作用域
     */
    BaseActivity baseActivity;

    /**
     * 展示通知的空间
     */
    FrameLayout msgNotification;
    /**
     * Margin on all four sides of each banner, read once from dp_6 in pixels.
     */
    int msgItemMargin;

    /**
     * 收到多条信息时候，展示的时间间隔间隔
     */
    private static int batchShowInterval = 500;

    /**
     * 单挑信息展示时间
     */
    private static int keepShowDuration = 3000;

    /**
     * Enter-animation length in milliseconds; it replaces the duration defined in the animation
     * resource.
     */
    private static int showAnimationDuration = 120;

    /**
     * With a null activity no field is set, so every later call stops at its own null check.
     */
    public NotificationShowViewModel(BaseActivity baseActivity){
        if(baseActivity == null){
            return;
        }
        this.baseActivity = baseActivity;
        msgItemMargin = (int) baseActivity.getResources().getDimension(R.dimen.dp_6);
    }

    /**
     * Looks up the container once and caches it. This needs baseActivity, so callers check it
     * first.
     */
    public FrameLayout getMsgNotification(){
        if(msgNotification == null){
            msgNotification = baseActivity.findViewById(R.id.msgNotification);
        }
        return msgNotification;

    }

    /**
     * 尝试展示历史信息
     */
    public void tryShowListHistory(){
        if(baseActivity == null){
            return;
        }

        List<ToDealNotificationMsg> toDealNotificationMsgList = MMKVUtils.getList(baseActivity, getDealingMsgKey(), ToDealNotificationMsg.class);

        // Message i is posted i × 500 ms from now: the first shows at once, the second after 500
        // ms and the third after 1000 ms. Entries stay in storage until each one's display
        // completes.
        for (int i = 0; i < toDealNotificationMsgList.size(); i++) {
            final ToDealNotificationMsg toDealNotificationMsg = toDealNotificationMsgList.get(i);
            getMsgNotification().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showCustomNotificationInner(toDealNotificationMsg);
                }
            },i * batchShowInterval);
        }
    }

    /**
     *
     * 尝试展示app通知(通知信息来自于对话)
     */
    public void tryShowCustomNotification_forChat(ToDealNotificationMsg toDealNotificationMsg) {
        if(baseActivity == null){
            return;
        }


        // Read, append and write back, so the message stays stored until it is dealt with. Adding
        // the same message twice stores it twice.
        String dealingMsgKey = getDealingMsgKey();
        List<ToDealNotificationMsg> toDealNotificationMsgList = MMKVUtils.getList(baseActivity,dealingMsgKey, ToDealNotificationMsg.class);
        toDealNotificationMsgList.add(toDealNotificationMsg);
        MMKVUtils.save(baseActivity, getDealingMsgKey(),toDealNotificationMsgList);
        showCustomNotificationInner(toDealNotificationMsg);
    }


    /**
     * Keying by the current user ID keeps each user's pending queue separate. Every method reads
     * and writes only the current user's list.
     */
    public String getDealingMsgKey(){
        return "dealingQueue:"+BaseViewModel.getCircleUserID();
    }

    /**
     * 信息处理完毕
     * @param toDealNotificationMsg
     */
    void onMsgDealed(ToDealNotificationMsg toDealNotificationMsg,View msgView){


        if(baseActivity == null){
            return;
        }

        // The stored list changes only when showStatus names dirtNeedRemove, DealedAndCanRemove or
        // ignoreAndCanRemove. Any other status leaves storage as it is.
        String dealingMsgKey = getDealingMsgKey();
        List<ToDealNotificationMsg> toDealNotificationMsgList = MMKVUtils.getList(baseActivity, dealingMsgKey, ToDealNotificationMsg.class);

        // 移除己处理的
        /*
        * 如果 是处理完 或者 可移除处理的。则进行信息移除处理
        * */


        if( ToDealNotificationMsgStatus.dirtNeedRemove == ToDealNotificationMsgStatus.getItemByName(toDealNotificationMsg.showStatus)
        || ToDealNotificationMsgStatus.DealedAndCanRemove == ToDealNotificationMsgStatus.getItemByName(toDealNotificationMsg.showStatus)
        || ToDealNotificationMsgStatus.ignoreAndCanRemove == ToDealNotificationMsgStatus.getItemByName(toDealNotificationMsg.showStatus)
        ){

            // Only the first stored item equal to the message is removed before the loop stops, so
            // a duplicate copy stays queued.
            for (int i = 0; i < toDealNotificationMsgList.size(); i++) {
                ToDealNotificationMsg toDealNotificationMsgItem = toDealNotificationMsgList.get(i);
                if(toDealNotificationMsgItem.equals(toDealNotificationMsg)){
                    toDealNotificationMsgList.remove(toDealNotificationMsgItem);
                    break;
                }
            }
            MMKVUtils.save(baseActivity,dealingMsgKey, toDealNotificationMsgList);
            return;
        }

    }

    /**
     * Drops every stored message that shares the given message's msgGroupKey, whatever its status.
     * It removes through the iterator so deleting during the loop is allowed. The list is saved
     * even when nothing matched.
     */
    public void onMsgDealedByChatGroupKey(ToDealNotificationMsg toDealNotificationMsg){

        if(baseActivity == null){
            return;
        }


        String dealingMsgKey = getDealingMsgKey();
        List<ToDealNotificationMsg> toDealNotificationMsgList = MMKVUtils.getList(baseActivity, dealingMsgKey, ToDealNotificationMsg.class);

        // 移除己处理的
        Iterator<ToDealNotificationMsg> iterator = toDealNotificationMsgList.iterator();
        while (iterator.hasNext()){
            ToDealNotificationMsg item =iterator.next();
            if(item.msgGroupKey.equals(toDealNotificationMsg.msgGroupKey)){
                iterator.remove();
            }
        }

        MMKVUtils.save(baseActivity,dealingMsgKey, toDealNotificationMsgList);

    }

    /**
     * Displays one banner. A message refused by the activity's access check goes straight to
     * onMsgDealed. Otherwise a banner is filled from the message, added with an animation and
     * later removed.
     */
    public void showCustomNotificationInner(ToDealNotificationMsg toDealNotificationMsg){

        if(baseActivity == null || toDealNotificationMsg == null){
            return;
        }
        // 检查访问权限
        if(!baseActivity.canShowCustomNotificationAccess(toDealNotificationMsg)){
            // A refused message leaves storage only if its status is already removable; otherwise
            // it stays queued for a later replay.
            onMsgDealed(toDealNotificationMsg,null);
            return;
        }


        final FrameLayout msgNotification = getMsgNotification();
        final View msgView = LayoutInflater.from(baseActivity).inflate(R.layout.layout_msg_notification, msgNotification, false);

        ComUtil.logd("Notification","尝试下显示弹出通知！使用自定义通知");

        // Avatar source order is the in-memory bitmap first, then the message's URL, then a fixed
        // default image when the URL is empty or null.
        if(toDealNotificationMsg.userAvatar != null){
            ((ImageView)msgView.findViewById(R.id.msgAvatar)).setImageBitmap(toDealNotificationMsg.userAvatar);
        }else{

            if(TextUtils.isEmpty(toDealNotificationMsg.userAvatarUrl)){
                ComUtil.showImage(baseActivity,"https://imgs.app.example/images/userAvatar.png",(ImageView) msgView.findViewById(R.id.msgAvatar));
            }else{
                ComUtil.showImage(baseActivity,toDealNotificationMsg.userAvatarUrl,(ImageView) msgView.findViewById(R.id.msgAvatar));
            }

        }

        ((TextView)msgView.findViewById(R.id.msgTitle)).setText(toDealNotificationMsg.title);
        ((TextView)msgView.findViewById(R.id.msgDesc)).setText(toDealNotificationMsg.desc);

        // The listener sits on the shared container, not on this banner, so each newly shown
        // message replaces the click target. Only ChatPage messages react. They open the chat with
        // msgGroupKey parsed as a long, so that key must be numeric.
        msgNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(ToDealNotificationMsgPage.ChatPage.name().equals(toDealNotificationMsg.msgPageType)){
                    Intent intent = TransparentActivity.newLocalNoticeForChatPage(ApplicationProxy.getSelfApplication(), Long.parseLong(toDealNotificationMsg.msgGroupKey));
                    baseActivity.startActivity(intent);
                    return;
                }


            }
        });

        // 显示气泡
        msgNotification.setVisibility(View.VISIBLE);
        // Each banner gets new margin params: full width, content height and msgItemMargin on
        // every side.
        final ViewGroup.MarginLayoutParams newLayoutParams =  new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        newLayoutParams.leftMargin = msgItemMargin;
        newLayoutParams.topMargin = msgItemMargin;
        newLayoutParams.rightMargin = msgItemMargin;
        newLayoutParams.bottomMargin = msgItemMargin;

        // 使用AnimationUtils加载动画
        Animation animation = AnimationUtils.loadAnimation(baseActivity, R.anim.top_enter);
        animation.setDuration(showAnimationDuration);

        // Index 0 places the newest banner first in the container.
        AnimUtils.addView(msgNotification, msgView,
                0,
                newLayoutParams,
                animation,new ComCallBack<String>(){

                    @Override
                    public boolean onComBackForResult(boolean isOk, String msg) {

                        // When AnimUtils.addView calls back, the banner is scheduled for removal
                        // 3000 ms later. The message is marked DealedAndCanRemove at once, so
                        // onMsgDealed deletes it from storage before the banner disappears.
                        msgNotification.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                msgNotification.removeView(msgView);
                            }
                        }, keepShowDuration);

                        toDealNotificationMsg.showStatus = ToDealNotificationMsgStatus.DealedAndCanRemove.name();
                        onMsgDealed(toDealNotificationMsg,msgView);
                        return false;
                    }
                });

    }

    /**
     * Clearing the activity makes later calls, including pending staggered replays, return early.
     */
    public void onDestroy(){
        baseActivity = null;
    }

}

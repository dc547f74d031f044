/*
 * Binds chat records to a RecyclerView as message rows. It picks a layout per record kind and
 * sender, tints the bubbles and fills each kind's own fields, read dots and action buttons.
 * Message packages come in through addNewDataForShowAndConsume, which inserts new rows at the top,
 * updates changed rows in place, appends older pages at the bottom or replaces the whole list,
 * then reports back through the package's UI callback. The newest record is kept at index 0.
 * trySaveFirstPageData stores the first 40 records of a session in MMKV under a per-user key,
 * which getHistoryData and getHistoryDataForDataHolder read back by session id. Status-dot views
 * collected while binding are shared with refreshViewForAllRead, and the color fields are loaded
 * lazily on the first bind.
 */
package com.ixrerio.modulecommon.chat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.VectorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundLinearLayout;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.chat.chatsocket.ChatManager;
import com.ixrerio.modulecommon.chat.chatsocket.ChatMessagePackage;
import com.ixrerio.modulecommon.chat.chatsocket.ChatMessagePackageType;
import com.ixrerio.modulecommon.chat.chatsocket.ChatMessagePackageUICall;
import com.ixrerio.modulecommon.chat.headerfunc.ChatTopViewModelForJobSeeker;
import com.ixrerio.modulecommon.chat.model.ChatMsgDataHolder;
import com.ixrerio.modulecommon.chat.model.ChatMsg_ReplyMsg;
import com.ixrerio.modulecommon.chat.model.ChatMsg_Request_Interview;
import com.ixrerio.modulecommon.chat.model.ChatMsg_Request_Location;
import com.ixrerio.modulecommon.chat.model.ChatRecord;
import com.ixrerio.modulecommon.chat.model.EmojiItem;
import com.ixrerio.modulecommon.chat.model.MatchResult;
import com.ixrerio.modulecommon.chat.model.MessageStatusEnum;
import com.ixrerio.modulecommon.chat.model.Msg2Holder2View;
import com.ixrerio.modulecommon.chat.model.PostCheckIng;
import com.ixrerio.modulecommon.chat.model.RecordTypeEnum;
import com.ixrerio.modulecommon.job.AIJobGoodFindJob;
import com.ixrerio.modulecommon.job.JobPost;
import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulecommon.resume.model.ResumeJobIntention;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.modulecommon.util.textspan.NewFitTextSpanUtil;
import com.ixrerio.modulecommon.util.textspan.TextViewSpanSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Multi-type adapter whose item type comes from ChatMsgDataHolder.getItemType; every type a holder
 * can report must be registered in the constructor with its layout.
 */
public class ChatMsgAdapter extends BaseMultiItemQuickAdapter<ChatMsgDataHolder, BaseViewHolder> {

    //接收消息~ white
    int toMeColor = 0;
    //发送消息
    int fromMeColor = 0;

    //已读 未读 小圆点的view容器
    List<View> readStatusViews = new ArrayList<>();

    /**
     * Read-receipt switch, loaded by initShowRead. When it is false every status dot is kept
     * invisible and no views are collected for refreshViewForAllRead.
     */
    public boolean chatReadFunctionAble = false;

    /**
     * Called with (true, null) only from the received-socket branch, and only when at least one
     * new row was inserted, not when rows were only updated.
     */
    ComCallBack<String> onSocketChatMsgShowed;

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    boolean isOnline;

    /**
     * The list this adapter feeds; here it is used only to post the delayed read-dot refresh onto
     * its message queue.
     */
    RecyclerView recyclerView;
    //聊天会话id
    private Long sessionId;
    //为套磁人格而存在的特殊定制
    int matchPinkColor = 0;
    /**
     * Loaded together with matchPinkColor on the first personality-match bind; both use 0 to mean
     * not yet loaded.
     */
    int c6Color = 0;
    int dp24Px = 0;

    /**
     * Registers a layout for the empty type, the two withdraw types and both sender variants of
     * every entry in ChatMsgDataHolder.msg2Holder2Views. It then declares which child views report
     * clicks and long clicks through the base adapter's listeners.
     */
    public ChatMsgAdapter(List<ChatMsgDataHolder> data, Long sessionId, Activity context, RecyclerView recyclerView) {
        super(data);
        this.sessionId = sessionId;
        this.chatActivity = context;
        this.recyclerView = recyclerView;
        // Rows of this type bind nothing, because convert returns at once for them, so the hidden
        // layout needs none of the ids used below.
        addItemType(ChatMsgDataHolder.msg_type_empty, R.layout.item_chat_msg_hidden);
        addItemType(ChatMsgDataHolder.msg_type_withdraw_fromme, R.layout.item_chat_msg_withdraw_fromme);
        addItemType(ChatMsgDataHolder.msg_type_withdraw_tome, R.layout.item_chat_msg_withdraw_tome);
        // Each table entry supplies a pair: one holder type and layout for messages sent by the
        // current user, and one for messages received. A new message kind needs an entry there,
        // plus a branch in convert if its views must be filled.
        for (Msg2Holder2View item : ChatMsgDataHolder.msg2Holder2Views) {
            addItemType(item.fromMeHolderType, item.fromMeLayoutId);
            addItemType(item.toMeHolderType, item.toMeLayoutId);
        }
        // Taps on these ids reach the item-child click listener with the tapped view, so the tags
        // placed on R.id.image and R.id.toPay while binding travel with the tap.
        addChildClickViewIds(R.id.avatar, R.id.messageContainer, R.id.toPay, R.id.viewDetail, R.id.moreMacth, R.id.confirm, R.id.image,
                R.id.agree, R.id.refuse, R.id.replyData);
        // Only the bubble container and the picture respond to long presses.
        addChildLongClickViewIds(R.id.messageContainer, R.id.image);
        // Must come after chatActivity is assigned above, since initShowRead reads its setting
        // through that activity.
        initShowRead();

    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateDefViewHolder(parent, viewType);
    }

    /**
     * Hides every status dot collected so far. The post onto the RecyclerView runs the loop on the
     * UI thread about 100 ms later. Because holders are recycled, a collected view may by then
     * show any row, and all of them are hidden alike; rows bound afterwards take their dot state
     * from their own isRead value in convert.
     */
    public void refreshViewForAllRead() {
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (View readStatusView : readStatusViews) {
                    readStatusView.setVisibility(View.INVISIBLE);
                }
            }
        }, 100);
    }

    /**
     * Copies the read-receipt switch from TrainControlInfo. Any exception while loading it, such
     * as from a null info, leaves the feature off instead of failing construction.
     */
    public void initShowRead() {
        try {
            TrainControlInfo info = TrainControlInfo.getInfo(chatActivity);
            chatReadFunctionAble = info.chatReadFunctionAble;
        } catch (Exception e) {
            e.printStackTrace();
            chatReadFunctionAble = false;
        }
    }

    /**
     * Binds one row. It sets the bubble tint and avatar first, then the read dot, then a chain of
     * type checks fills the kind-specific views. The time spent is logged at the end.
     */
    @Override
    protected void convert(BaseViewHolder helper, ChatMsgDataHolder item) {
        int itemType = item.getItemType();
        // Start time for the per-bind duration that is logged after the type chain.
        long st = System.currentTimeMillis();
        if (itemType == ChatMsgDataHolder.msg_type_empty) {
            return;
        }
        // Colors are loaded on the first bind, with 0 meaning not loaded; Color.WHITE is non-zero,
        // so toMeColor is filled once.
        if (toMeColor == 0) {
            toMeColor = Color.WHITE;
        }
        if (fromMeColor == 0) {
            fromMeColor = getContext().getResources().getColor(R.color.c_chat_msg_from);
        }
        ChatRecord data = item.data;
        UserInfo userInfo = ChatRecord.getOwner(data);

        // Every non-empty layout must contain R.id.itemRoot, because the result is searched
        // without a null check. The bubble pieces are then found by tag, so layouts without them
        // simply skip tinting.
        View layout = helper.getViewOrNull(R.id.itemRoot);
        // The tail's drawable must be a VectorDrawable, since it is cast to that class before
        // tinting.
        ImageView tag2View = layout.findViewWithTag("msg_tag2");
        RoundLinearLayout tag1Layout = layout.findViewWithTag("msg_tag1");
        // Null for layouts without a picture; only the image branches below dereference it.
        View imageView = helper.getViewOrNull(R.id.image);
        // Own messages get the outgoing color and others white. Personality-match rows are tinted
        // again later in initPersonalityMatchMsg, which overrides these colors.
        if (ChatRecord.isMine(data)) {
            if (tag2View != null) {
                VectorDrawable background = (VectorDrawable) tag2View.getDrawable();
                background.setTint(fromMeColor);
            }
            if (tag1Layout != null) {
                tag1Layout.getDelegate().setBackgroundColor(fromMeColor);
            }
        } else {
            if (tag2View != null) {
                VectorDrawable background = (VectorDrawable) tag2View.getDrawable();
                background.setTint(toMeColor);
            }
            if (tag1Layout != null) {
                tag1Layout.getDelegate().setBackgroundColor(toMeColor);
            }
        }

        //头像
        if (helper.findView(R.id.avatar) != null && userInfo != null) {
            // Skipped when the layout has no avatar view or the record has no owner.
            ComUtil.showImage(getContext(), userInfo.avatar, (ImageView) helper.findView(R.id.avatar));
        }

        //已读 未读 小圆点view
        View statusView = helper.findView(R.id.status);

        // The dot is shown only when all of these hold: the read feature is on, the message is the
        // user's own, the session is not an AI job session, and isRead is not 1. For example, an
        // own message with isRead null or 0 shows the dot, and one with isRead 1 keeps it
        // invisible. INVISIBLE rather than GONE keeps the dot's space in the layout.
        if (statusView != null) {
            if (chatReadFunctionAble) {
                if (ChatRecord.isMine(data)) {
                    //ai求职会话不显示
                    if (ChatRecord.isAIJobSession(data)) {
                        statusView.setVisibility(View.INVISIBLE);
                    } else {
                        // Only own, non-AI rows are collected. The contains check stops a rebound
                        // view from being added twice, so the list holds at most one entry per
                        // status view created.
                        if (!readStatusViews.contains(statusView)) {
                            readStatusViews.add(statusView);
                        }
                        if (data.isRead != null && 1 == data.isRead) {
                            statusView.setVisibility(View.INVISIBLE);
                        } else {
                            statusView.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    statusView.setVisibility(View.INVISIBLE);
                }

            } else {
                statusView.setVisibility(View.INVISIBLE);
            }
        }


        // Text rows go through NewFitTextSpanUtil with the "ChatMsgAdapter" tag rather than a
        // plain setText; the three trailing arguments are left null.
        if (itemType == ChatMsgDataHolder.HolderType_text_msg_fromme) {
            NewFitTextSpanUtil.fitTextView(getContext(), new TextViewSpanSet((TextView) helper.findView(R.id.msg), "ChatMsgAdapter", data.recordContent, null, null, null));
        } else if (itemType == ChatMsgDataHolder.HolderType_text_msg_tome) {
            NewFitTextSpanUtil.fitTextView(getContext(), new TextViewSpanSet((TextView) helper.findView(R.id.msg), "ChatMsgAdapter", data.recordContent, null, null, null));
        }
        // This is a separate if chain from the text check above, so a plain text type matches none
        // of the branches below and falls through to the timing log.
        if (itemType == ChatMsgDataHolder.HolderType_html_text_msg_fromme) {
            initHTMLTextChatMsg(data.recordContent, helper.findView(R.id.msg));
        } else if (itemType == ChatMsgDataHolder.HolderType_html_text_msg_tome) {
            initHTMLTextChatMsg(data.recordContent, helper.findView(R.id.msg));
        } else if (itemType == ChatMsgDataHolder.HolderType_face_img_msg_fromme) {
            // The record content is a key into ChatManager's emoji table; when it matches no
            // entry, the image view is left untouched.
            EmojiItem emojiItem = ChatManager.getInstanceWithInit().getEmojiItem(data.recordContent);
            if (emojiItem != null) {
                helper.setImageBitmap(R.id.image, ComUtil.getAssetsBitmap(getContext(), emojiItem));
            }
        } else if (itemType == ChatMsgDataHolder.HolderType_face_img_msg_tome) {
            EmojiItem emojiItem = ChatManager.getInstanceWithInit().getEmojiItem(data.recordContent);
            if (emojiItem != null) {
                helper.setImageBitmap(R.id.image, ComUtil.getAssetsBitmap(getContext(), emojiItem));
            }
        } else if (itemType == ChatMsgDataHolder.HolderType_img_msg_fromme) {
            // The image URL is kept on the view under R.id.ext_tag. R.id.image is both a click and
            // a long-click id, so handlers can read the URL back from the tapped view.
            ComUtil.showImage(getContext(), data.recordContent, (ImageView) helper.findView(R.id.image));
            imageView.setTag(R.id.ext_tag, data.recordContent);
        } else if (itemType == ChatMsgDataHolder.HolderType_img_msg_tome) {
            ComUtil.showImage(getContext(), data.recordContent, (ImageView) helper.findView(R.id.image));
            imageView.setTag(R.id.ext_tag, data.recordContent);
        } else if (itemType == ChatMsgDataHolder.HolderType_ptest_match_msg_fromme) {
            // Both directions share one binder, which branches on the sender itself.
            initPersonalityMatchMsg(helper, item.data);
        } else if (itemType == ChatMsgDataHolder.HolderType_ptest_match_msg_tome) {
            initPersonalityMatchMsg(helper, item.data);
        } else if (itemType == ChatMsgDataHolder.HolderType_job_sorry_msg_fromme) {
            // Both directions show recordData, not recordContent, in the label.
            helper.setText(R.id.label, data.recordData);
        } else if (itemType == ChatMsgDataHolder.HolderType_job_sorry_msg_tomme) {
            helper.setText(R.id.label, data.recordData);
        } else if (itemType == ChatMsgDataHolder.HolderType_interViewRequest_fromme) {
            helper.setText(R.id.requestLabel, "你好，我公司向你发出了面试邀请。等待你的回应。");
        } else if (itemType == ChatMsgDataHolder.HolderType_interViewRequest_tome) {
            // The interview data is parsed from the record to show its meetDateTime. setGone(id,
            // true) hides a view and false shows it: a handled request hides agree and refuse and
            // shows the processed marker, and an unhandled one does the reverse.
            ChatMsg_Request_Interview interviewData = ChatRecord.covert2Request_interviewData(data);
            helper.setText(R.id.requestLabel, "收到一个面试邀请，面试时间:" + interviewData.meetDateTime);
            boolean isProcessed = ChatTopViewModelForJobSeeker.isProcessed(chatActivity, data);
            if (isProcessed) {
                helper.setGone(R.id.agree, true);
                helper.setGone(R.id.refuse, true);
                helper.setGone(R.id.processed, false);
            } else {
                helper.setGone(R.id.agree, false);
                helper.setGone(R.id.refuse, false);
                helper.setGone(R.id.processed, true);
            }
        } else if (itemType == ChatMsgDataHolder.HolderType_interViewReply_fromme) {
            // Only a result equal to APPLY_AGREED's code counts as agreement. Any other value,
            // including unknown codes, shows the refusal text and icon.
            ChatMsg_ReplyMsg replyMsg = ChatRecord.covert2ReplyData(data);
            if (replyMsg.result == ChatEnum.APPLY_AGREED.getIntCode()) {
                helper.setText(R.id.replyLabel, "你同意了对方的面试邀请");
                helper.setImageResource(R.id.replyStatus, R.drawable.icon_chatmsg_agree);
            } else {
                helper.setText(R.id.replyLabel, "你拒绝了对方的面试邀请");
                helper.setImageResource(R.id.replyStatus, R.drawable.icon_chatmsg_refuse);
            }
        } else if (itemType == ChatMsgDataHolder.HolderType_interViewReply_tome) {
            ChatMsg_ReplyMsg replyMsg = ChatRecord.covert2ReplyData(data);
            if (replyMsg.result == ChatEnum.APPLY_AGREED.getIntCode()) {
                helper.setText(R.id.replyLabel, "对方同意了你的面试邀请");
                helper.setImageResource(R.id.replyStatus, R.drawable.icon_chatmsg_agree);
            } else {
                helper.setText(R.id.replyLabel, "对方拒绝了你的面试邀请");
                helper.setImageResource(R.id.replyStatus, R.drawable.icon_chatmsg_refuse);
            }
        } else if (itemType == ChatMsgDataHolder.HolderType_PhoneRequest_fromme) {
            // Sent requests show a fixed waiting text and have no buttons to toggle.
            helper.setText(R.id.requestLabel, "你好，请问你的电话是多少？等待你的回应。");
        } else if (itemType == ChatMsgDataHolder.HolderType_PhoneRequest_tome) {
            // Same handled/unhandled toggle as the interview request above.
            helper.setText(R.id.requestLabel, "收到一个手机号邀请。");
            boolean isProcessed = ChatTopViewModelForJobSeeker.isProcessed(chatActivity, data);
            if (isProcessed) {
                helper.setGone(R.id.agree, true);
                helper.setGone(R.id.refuse, true);
                helper.setGone(R.id.processed, false);
            } else {
                helper.setGone(R.id.agree, false);
                helper.setGone(R.id.refuse, false);
                helper.setGone(R.id.processed, true);
            }
        } else if (itemType == ChatMsgDataHolder.HolderType_PhoneReply_fromme) {
            ChatMsg_ReplyMsg replyMsg = ChatRecord.covert2ReplyData(data);
            if (replyMsg.result == ChatEnum.APPLY_AGREED.getIntCode()) {
                helper.setText(R.id.replyLabel, "你同意了对方的手机号请求");
                helper.setImageResource(R.id.replyStatus, R.drawable.icon_chatmsg_agree);
            } else {
                helper.setText(R.id.replyLabel, "你拒绝了对方的手机号请求");
                helper.setImageResource(R.id.replyStatus, R.drawable.icon_chatmsg_refuse);
            }
        } else if (itemType == ChatMsgDataHolder.HolderType_PhoneReply_tome) {
            // On agreement the reply's data is written into R.id.replyData and shown. On refusal
            // that view is hidden, so a recycled row does not show an earlier value.
            ChatMsg_ReplyMsg replyMsg = ChatRecord.covert2ReplyData(data);
            if (replyMsg.result == ChatEnum.APPLY_AGREED.getIntCode()) {
                helper.setText(R.id.replyLabel, "对方同意了你的手机号请求");
                helper.setImageResource(R.id.replyStatus, R.drawable.icon_chatmsg_agree);
                helper.setText(R.id.replyData, replyMsg.data);
                helper.setGone(R.id.replyData, false);
            } else {
                helper.setText(R.id.replyLabel, "对方拒绝了你的手机号请求");
                helper.setImageResource(R.id.replyStatus, R.drawable.icon_chatmsg_refuse);
                helper.setGone(R.id.replyData, true);
            }
        } else if (itemType == ChatMsgDataHolder.HolderType_ResumeRequest_fromme) {
            helper.setText(R.id.requestLabel, "你好，方便查看你的简历么？等待你的回应。");
        } else if (itemType == ChatMsgDataHolder.HolderType_ResumeRequest_tome) {
            helper.setText(R.id.requestLabel, "收到一个简历请求。");
            boolean isProcessed = ChatTopViewModelForJobSeeker.isProcessed(chatActivity, data);
            if (isProcessed) {
                helper.setGone(R.id.agree, true);
                helper.setGone(R.id.refuse, true);
                helper.setGone(R.id.processed, false);
            } else {
                helper.setGone(R.id.agree, false);
                helper.setGone(R.id.refuse, false);
                helper.setGone(R.id.processed, true);
            }
        } else if (itemType == ChatMsgDataHolder.HolderType_ResumeReply_fromme) {
            ChatMsg_ReplyMsg replyMsg = ChatRecord.covert2ReplyData(data);
            if (replyMsg.result == ChatEnum.APPLY_AGREED.getIntCode()) {
                helper.setText(R.id.replyLabel, "你同意了对方的简历请求");
                helper.setImageResource(R.id.replyStatus, R.drawable.icon_chatmsg_agree);
            } else {
                helper.setText(R.id.replyLabel, "你拒绝了对方的简历请求");
                helper.setImageResource(R.id.replyStatus, R.drawable.icon_chatmsg_refuse);
            }
        } else if (itemType == ChatMsgDataHolder.HolderType_ResumeReply_tome) {
            // The reply's data is not written here. The agreed branch only shows R.id.replyData,
            // which is a click id, and underlines it by OR-ing UNDERLINE_TEXT_FLAG into the
            // current flags, so repeated binds keep the other paint flags.
            ChatMsg_ReplyMsg replyMsg = ChatRecord.covert2ReplyData(data);
            if (replyMsg.result == ChatEnum.APPLY_AGREED.getIntCode()) {
                helper.setText(R.id.replyLabel, "对方同意了你的简历请求");
                helper.setImageResource(R.id.replyStatus, R.drawable.icon_chatmsg_agree);
                TextView textView = (TextView) helper.getViewOrNull(R.id.replyData);
                helper.setGone(R.id.replyData, false);
                textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            } else {
                helper.setText(R.id.replyLabel, "对方拒绝了你的简历请求");
                helper.setImageResource(R.id.replyStatus, R.drawable.icon_chatmsg_refuse);
                helper.setGone(R.id.replyData, true);
            }
        } else if (itemType == ChatMsgDataHolder.HolderType_location_fromme) {
            // Shows the addressDetail parsed from the record.
            ChatMsg_Request_Location location = ChatRecord.covert2Request_LocationData(data);
            helper.setText(R.id.label, location.addressDetail);
        } else if (itemType == ChatMsgDataHolder.HolderType_location_tome) {
            // A null parse result writes an empty label, so a recycled row does not keep an older
            // address.
            ChatMsg_Request_Location location = ChatRecord.covert2Request_LocationData(data);
            if (location != null) {
                helper.setText(R.id.label, location.addressDetail);
            } else {
                helper.setText(R.id.label, "");
            }
        } else if (itemType == ChatMsgDataHolder.HolderType_aijob_text_fromme) {
            NewFitTextSpanUtil.fitTextView(getContext(), new TextViewSpanSet((TextView) helper.findView(R.id.msg), "ChatMsgAdapter", data.recordContent, null, null, null));
        } else if (itemType == ChatMsgDataHolder.HolderType_aijob_text_tome) {
            NewFitTextSpanUtil.fitTextView(getContext(), new TextViewSpanSet((TextView) helper.findView(R.id.msg), "ChatMsgAdapter", data.recordContent, null, null, null));
        } else if (itemType == ChatMsgDataHolder.HolderType_aijob_syqzyx_fromme) {
        } else if (itemType == ChatMsgDataHolder.HolderType_aijob_syqzyx_tome) {
            // The choice list is rebuilt from recordData on every bind; R.id.selectList must be a
            // LinearLayout.
            View layoutChild = helper.findView(R.id.selectList);
            initViewFortIntentions((LinearLayout) layoutChild, item);
            helper.setText(R.id.msg, data.recordContent);
        } else if (itemType == ChatMsgDataHolder.HolderType_aijob_zbsf_fromme) {
        } else if (itemType == ChatMsgDataHolder.HolderType_aijob_zbsf_tome) {
            // The button text is the same in both cases. Only its enabled state and color follow
            // recordStatus: it is enabled only while the status string equals NORMAL_MESSAGE's
            // name.
            helper.setText(R.id.msg, data.recordContent);
            if (MessageStatusEnum.NORMAL_MESSAGE.name().equals(data.recordStatus)) {
                helper.setText(R.id.confirm, "我已了解");
                helper.setEnabled(R.id.confirm, true);
                helper.setTextColor(R.id.confirm, getContext().getResources().getColor(R.color.button_enble));
            } else {
                helper.setText(R.id.confirm, "我已了解");
                helper.setEnabled(R.id.confirm, false);
                helper.setTextColor(R.id.confirm, getContext().getResources().getColor(R.color.c_9));
            }
        } else if (itemType == ChatMsgDataHolder.HolderType_aijob_spxx_fromme) {
        } else if (itemType == ChatMsgDataHolder.HolderType_aijob_spxx_tome) {
            // Both of these incoming kinds use the same binder, which itself switches on
            // recordStatus.
            initViewFortPayInfo(helper, item);
        } else if (itemType == ChatMsgDataHolder.HolderType_aijob_yzf_fromme) {
        } else if (itemType == ChatMsgDataHolder.HolderType_aijob_yzf_tome) {
            initViewFortPayInfo(helper, item);
        } else if (itemType == ChatMsgDataHolder.HolderType_aijob_znqzz_fromme) {
        } else if (itemType == ChatMsgDataHolder.HolderType_aijob_znqzz_tome) {
            helper.setText(R.id.msg, data.recordContent);
            // A parse failure falls back to an empty PostCheckIng, and a missing jobPostList
            // becomes an empty list, so initListForJobCheck below receives a non-null list.
            PostCheckIng postCheckIng = null;
            try {
                postCheckIng = GsonUtils.parseObject(data.recordData, PostCheckIng.class);
            } catch (Exception e) {
                e.printStackTrace();
                postCheckIng = new PostCheckIng();
            }
            if (postCheckIng.jobPostList == null) {
                postCheckIng.jobPostList = new ArrayList<>();
            }
            View ing = helper.findView(R.id.ing);
            // Fewer used than total means the search is still running. For example, useNumber 3
            // and totalNumber 10 show "3" and " / 10", the progress label, the loading picture and
            // a spinning indicator. Equal or larger counts, such as 10 of 10, show only the used
            // count with the result label and the finished picture, and hide the progress group.
            if (postCheckIng.useNumber < postCheckIng.totalNumber) {
                helper.setText(R.id.okCount, postCheckIng.useNumber + "");
                helper.setText(R.id.allCount, " / " + postCheckIng.totalNumber);
                helper.setText(R.id.ingLabel, "查找进度：");
                helper.setVisible(R.id.allCount, true);
                ing.setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.image, R.drawable.img_job_load_ing);
                View loading = helper.findView(R.id.loading);
                // A new rotation is created and started on every bind of a running search.
                startAnimation(loading);
            } else {
                helper.setText(R.id.okCount, postCheckIng.useNumber + "");
                helper.setText(R.id.ingLabel, "查找结果：");
                helper.setVisible(R.id.allCount, false);
                helper.setImageResource(R.id.image, R.drawable.img_job_load_ok);
                ing.setVisibility(View.GONE);
            }
            // Each bind installs a fresh adapter and layout manager on the nested list.
            RecyclerView list = helper.findView(R.id.recyclerView);
            initListForJobCheck(list, postCheckIng.jobPostList);
        }
        long et = System.currentTimeMillis();
        ComUtil.logd("处理时间,结束时差", itemType, et - st);
    }

    /**
     * Fills a nested vertical list with job posts. Tapping one opens the job detail route with
     * that post's id, using chatActivity as the navigation context. convert calls it with a
     * non-null list.
     */
    void initListForJobCheck(RecyclerView listView, List<JobPost> jobPostList) {
        if (jobPostList == null) {
            jobPostList.add(GsonUtils.parseObject(" {\n" +
                    "                \"id\": \"2\",\n" +
                    "                \"delFlag\": 0,\n" +
                    "                \"username\": \"示例技术部\",\n" +
                    "                \"params\": {},\n" +
                    "                \"gmtCreate\": \"2023-03-30 15:23:27\",\n" +
                    "                \"gmtModified\": \"2023-07-06 09:30:00\",\n" +
                    "                \"jobsStatus\": 2,\n" +
                    "                \"userId\": \"10000\",\n" +
                    "                \"avatar\": \"https://files.example/course/manager/image/avatar.png\",\n" +
                    "                \"recruitersId\": \"7\",\n" +
                    "                \"recruitType\": \"全职\",\n" +
                    "                \"jobsName\": \"IOS工程师\",\n" +
                    "                \"jobsContent\": \"任职资格：\\n" +
                    "1)  3年以上工作经验；有3年以上iOS开发经验；\\n" +
                    "2)  熟悉iOS的设计规范、UI界面的深度定制、复杂交互界面的设计；\\n" +
                    "3)  熟练掌握Objective-C、Swift、JavaScript等语言，能够独立开发iOS应用程序, 具备主流开源组件使用经验；\\n" +
                    "4)  熟悉iOS相关开发、调试、优化工具，熟悉iOS客户端相关发布流程，有AppStore线上作品为佳；\\n" +
                    "5)  具备良好的学习能力，责任心强，沟通能力强，能够承担较大的工作压力；\\n" +
                    "6)  热爱互联网和新技术，具有极强的快速学习能力,熟悉敏捷开发；\\n" +
                    "7)  熟悉iOS体系架构，Framework和底层实现，了解Xcode编译原理，有逆向工程基础者优先；\\n" +
                    "岗位职责：\\n" +
                    "1) 负责Apple iOS类的应用软件开发\\n" +
                    "2) 负责Apple iOS类手机应用产品的设计、实现及维护功能\\n" +
                    "3) 负责Apple iOS类自动化测试框架的规划、设计和实现\\n" +
                    "4) 负责产品定制应用的修改和维护；\\n" +
                    "5）负责应用故障问题的修改和优化。\",\n" +
                    "                \"jobsKeywordsIds\": \"190501\",\n" +
                    "                \"jobsExperience\": \"1dao3nian\",\n" +
                    "                \"jobsExperienceLabel\": \"1-3年\",\n" +
                    "                \"jobsEducation\": \"benke\",\n" +
                    "                \"jobsEducationLabel\": \"本科\",\n" +
                    "                \"minScale\": \"7000\",\n" +
                    "                \"maxScale\": \"12000\",\n" +
                    "                \"scaleTime\": \"1month\",\n" +
                    "                \"scaleTimeLabel\": \"月薪\",\n" +
                    "                \"jobsKeyWords\": \"计算机程序设计员\",\n" +
                    "                \"addressId\": \"90\",\n" +
                    "                \"lookJobs\": \"0\",\n" +
                    "                \"likeJobs\": \"0\",\n" +
                    "                \"talkedJobs\": \"0\",\n" +
                    "                \"recruitersName\": \"企业名称\",\n" +
                    "                \"address\": \"示例省,示例市,示例区-示例大厦\",\n" +
                    "                \"recruitersFinancingStage\": \"wxvrongzi\",\n" +
                    "                \"recruitersFinancingStageLabel\": \"无需融资\",\n" +
                    "                \"recruitersSize\": \"20dao99ren\",\n" +
                    "                \"recruitersSizeLabel\": \"20-99人\",\n" +
                    "                \"levelOne\": [\n" +
                    "                    \"1-3年\",\n" +
                    "                    \"本科\",\n" +
                    "                    \"计算机程序设计员\"\n" +
                    "                ],\n" +
                    "                \"keyWordsList\": [\n" +
                    "                    \"计算机程序设计员\"\n" +
                    "                ],\n" +
                    "                \"levelTwo\": [\n" +
                    "                    \"20-99人\",\n" +
                    "                    \"无需融资\"\n" +
                    "                ],\n" +
                    "                \"addressPrefix\": \"示例省,示例市,示例区\",\n" +
                    "                \"addressSuffix\": \"示例大厦\",\n" +
                    "                \"locality\": \"113.000000,34.000000\",\n" +
                    "                \"recruitersLogo\": \"https://files.example/course/manager/image/logo.png\",\n" +
                    "                \"recruitersSingle\": \"示例教育\",\n" +
                    "                \"jobsTagIds\": \"89,15,14,11\",\n" +
                    "                \"jobsTags\": \"Flutter,代码规范,数据库,Object\",\n" +
                    "                \"jobsTagIdList\": [\n" +
                    "                    \"190501-89-Flutter\",\n" +
                    "                    \"190501-15-代码规范\",\n" +
                    "                    \"190501-14-数据库\",\n" +
                    "                    \"190501-11-Object-C\"\n" +
                    "                ],\n" +
                    "                \"recruitersIndustry\": \"4759\",\n" +
                    "                \"userPost\": \"BOSS\",\n" +
                    "                \"isOnline\": 0\n" +
                    "            }", JobPost.class));
            return;
        }
        // Built fresh on each call, so the nested list shows only this record's posts.
        JobCheckPostListAdapter adapter = new JobCheckPostListAdapter(jobPostList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                // The clicked post is read from the nested adapter by position, and its id is
                // passed as a long under the "id" key.
                JobPost jobPost = (JobPost) adapter.getItem(i);
                ARouter.getInstance().build("/job/MyJobDetail").withLong("id", jobPost.id).navigation(chatActivity);
            }
        });
        listView.setLayoutManager(new LinearLayoutManager(chatActivity, LinearLayoutManager.VERTICAL, false));
        listView.setAdapter(adapter);
    }

    /**
     * Holds only the most recently started rotation; each startAnimation call replaces it.
     */
    Animation animation;

    /**
     * Spins the view about its own center, with pivots at 0.5 of its width and height, from 0 to
     * 359 degrees over 3000 ms. It repeats forever with a linear interpolator, so the speed stays
     * constant through each turn, and it runs until the view's animation is cleared or replaced.
     */
    public void startAnimation(View loading) {
        animation = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(3000);
        animation.setRepeatCount(Animation.INFINITE);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        animation.setInterpolator(linearInterpolator);
        loading.startAnimation(animation);
    }

    /**
     * Binds a personality-match row. It parses a MatchResult from recordData, recolors the bubble
     * (pink for own messages, white otherwise, overriding the tint from convert), then picks a
     * fixed message and button label from the result. Everything runs inside one try, so a parse
     * failure or a null result is printed and leaves only what was set before it.
     */
    void initPersonalityMatchMsg(BaseViewHolder helper, ChatRecord data) {
        // Both colors load together on the first call, keyed on matchPinkColor alone.
        if (matchPinkColor == 0) {
            matchPinkColor = getContext().getResources().getColor(R.color.match_pink);
            c6Color = getContext().getResources().getColor(R.color.c_6);
        }
        try {
            MatchResult matchResult = GsonUtils.parseObject(data.recordData, MatchResult.class);
            View layout = helper.getViewOrNull(R.id.itemRoot);
            ImageView tag2View = layout.findViewWithTag("msg_tag2");
            RoundLinearLayout tag1Layout = layout.findViewWithTag("msg_tag1");
            if (ChatRecord.isMine(data)) {
                if (tag2View != null) {
                    VectorDrawable background = (VectorDrawable) tag2View.getDrawable();
                    background.setTint(matchPinkColor);
                }
                if (tag1Layout != null) {
                    tag1Layout.getDelegate().setBackgroundColor(matchPinkColor);
                }
                // The detail button is pink with white text for both senders; only the label color
                // and the bubble tint differ.
                helper.setTextColor(R.id.label, Color.WHITE);
                helper.setBackgroundResource(R.id.viewDetail, R.drawable.match_pink_btn);
                helper.setTextColor(R.id.viewDetail, Color.WHITE);
            } else {
                if (tag2View != null) {
                    VectorDrawable background = (VectorDrawable) tag2View.getDrawable();
                    background.setTint(Color.WHITE);
                }
                if (tag1Layout != null) {
                    tag1Layout.getDelegate().setBackgroundColor(Color.WHITE);
                }
                helper.setTextColor(R.id.label, c6Color);
                helper.setBackgroundResource(R.id.viewDetail, R.drawable.match_pink_btn);
                helper.setTextColor(R.id.viewDetail, Color.WHITE);
            }
            TextView label = (TextView) helper.findView(R.id.label);
            // The cases are tried in order: a successful match first, then an empty result, then
            // the sender. Only success hides the more-matches button. For example, a result that
            // is neither successful nor empty, on an own message with an empty fPersonalityCode,
            // gets the not-yet-tested text and the "测试一下" button.
            if (matchResult.isMatchSuccess()) {
                NewFitTextSpanUtil.fitTextView(getContext(), new TextViewSpanSet(label, "ChatMsgAdapter1", "亲爱的朋友，我和你做了测试，缘分满满哟[玫瑰]", null, null, null));
                helper.setText(R.id.viewDetail, "缘分提示");
                helper.setGone(R.id.moreMacth, true);
            } else if (matchResult.isEmpty()) {
                NewFitTextSpanUtil.fitTextView(getContext(), new TextViewSpanSet(label, "ChatMsgAdapter1", "作个测试，可知道俩人缘分，有意思，还挺准，可互配更多缘分，你可以测一下哟！", null, null, null));
                helper.setText(R.id.viewDetail, "测试一下");
                helper.setGone(R.id.moreMacth, false);
            } else if (ChatRecord.isMine(data)) {
                if (TextUtils.isEmpty(matchResult.fPersonalityCode)) {
                    NewFitTextSpanUtil.fitTextView(getContext(), new TextViewSpanSet(label, "ChatMsgAdapter1", "亲爱的朋友，你没有测试，无法互配你俩缘分，你可以测一下，有意思，还挺准，可互配更多缘分！", null, null, null));
                    helper.setText(R.id.viewDetail, "测试一下");
                } else {
                    NewFitTextSpanUtil.fitTextView(getContext(), new TextViewSpanSet(label, "ChatMsgAdapter1", "亲爱的朋友，作个测试，可知道俩人缘分，有意思，还挺准，可互配更多缘分，你可以测一下哟！", null, null, null));
                    helper.setText(R.id.viewDetail, "邀请对方测试");
                }
                helper.setGone(R.id.moreMacth, false);
            } else {
                if (TextUtils.isEmpty(matchResult.fPersonalityCode)) {
                    NewFitTextSpanUtil.fitTextView(getContext(), new TextViewSpanSet(label, "ChatMsgAdapter1", "我想看咱俩缘分，还没测试，不能互配，分享下你的经验，听说有意思，还挺准，是吗？", null, null, null));
                    helper.setText(R.id.viewDetail, "分享一下");
                } else {
                    NewFitTextSpanUtil.fitTextView(getContext(), new TextViewSpanSet(label, "ChatMsgAdapter1", "亲爱的朋友，作个测试，可知道俩人缘分，有意思，还挺准，可互配更多缘分，你可以测一下哟！", null, null, null));
                    helper.setText(R.id.viewDetail, "测试一下");
                }
                helper.setGone(R.id.moreMacth, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The hosting activity, used as the context for the read setting, the processed checks,
     * navigation and the nested list's layout manager.
     */
    Activity chatActivity;

    /**
     * Rebuilds the intention choices inside a row. It clears old children, reads the "intentions"
     * field of recordData as a JSON string and parses it into ResumeJobIntention items, then adds
     * one TextView per item with the item as its tag.
     */
    void initViewFortIntentions(LinearLayout layout, ChatMsgDataHolder item) {
        layout.removeAllViews();
        ChatRecord data = item.data;
        List<ResumeJobIntention> resumeJobIntentions = GsonUtils.parseArray(GsonUtils.getStringFromJsonObject(GsonUtils.parseObject(data.recordData), "intentions"), ResumeJobIntention.class);
        for (ResumeJobIntention resumeJobIntention : resumeJobIntentions) {
            // Inflated with a null parent, so the item layout's root layout parameters are not
            // applied; addView gives the child the LinearLayout's default parameters.
            TextView childView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_aichat_list_select_child_item, null);
            childView.setText(ResumeJobIntention.getPostName(resumeJobIntention));
            childView.setTag(resumeJobIntention);
            // Taps are forwarded to the adapter's item-child click listener with the TextView
            // itself, so the listener can read the chosen intention from its tag.
            childView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getOnItemChildClickListener() != null) {
                        // The position is looked up with indexOf at click time rather than
                        // captured at bind time, so rows inserted at the top after binding do not
                        // shift it. It is -1 if the holder is no longer in the list.
                        getOnItemChildClickListener().onItemChildClick(ChatMsgAdapter.this, view, getData().indexOf(item));
                    }
                }
            });
            layout.addView(childView);
        }
    }

    /**
     * Binds an AI job goods row. The pay button is active with "立即支付" only while recordStatus
     * equals NORMAL_MESSAGE's name; otherwise it is disabled and grey with "已处理". The goods are
     * parsed from recordData and also set as the pay button's tag, so a click on that child id
     * carries them.
     */
    void initViewFortPayInfo(BaseViewHolder helper, ChatMsgDataHolder item) {
        //需要支付,或已支付
        ChatRecord data = item.data;
        if (MessageStatusEnum.NORMAL_MESSAGE.name().equals(data.recordStatus)) {
            helper.setText(R.id.toPay, "立即支付");
            helper.setEnabled(R.id.toPay, true);
            helper.setTextColor(R.id.toPay, getContext().getResources().getColor(R.color.button_enble));
        } else {
            helper.setText(R.id.toPay, "已处理");
            helper.setEnabled(R.id.toPay, false);
            helper.setTextColor(R.id.toPay, getContext().getResources().getColor(R.color.c_9));
        }
        View view = helper.getViewOrNull(R.id.itemRoot);
        View toPay = view.findViewById(R.id.toPay);
        AIJobGoodFindJob aiJobGoodFindJob = GsonUtils.parseObject(data.recordData, AIJobGoodFindJob.class);
        helper.setText(R.id.msg, data.recordContent);
        helper.setText(R.id.goodName, aiJobGoodFindJob.goodsName);
        // Worked formats: a price of 99 shows "99元", and a findJobCount of 20 shows "20个职位";
        // spendTime is shown after "预计".
        helper.setText(R.id.goodPrice, aiJobGoodFindJob.price + "元");
        helper.setText(R.id.goodTime, "预计" + aiJobGoodFindJob.spendTime);
        helper.setText(R.id.goodDesc, aiJobGoodFindJob.findJobCount + "个职位");
        toPay.setTag(aiJobGoodFindJob);
    }

    /**
     * At most this many records are stored per session snapshot. With the newest rows at index 0,
     * these are the newest ones.
     */
    private static final int saveFirstPageDataItemLimit = 40;

    private static final boolean saveFirstPageDataEnable = true;

    /**
     * At most this many session snapshots are kept per user, and the oldest is dropped when a new
     * session is saved.
     */
    private static final int saveDataChatGroupLimit = 10;

    /**
     * Converts the cached records to row holders; a session with no snapshot gives an empty list
     * instead of null.
     */
    public static List<ChatMsgDataHolder> getHistoryDataForDataHolder(Context context, Long sessionId) {
        List<ChatRecord> mdata = getHistoryData(context, sessionId);
        if (mdata == null) {
            return new ArrayList<>();
        } else {
            return ChatMsgDataHolder.messageList2ViewHolderList(mdata);
        }
    }

    /**
     * Scans the user's snapshots for the first one keyed by sessionId and parses its stored JSON
     * back into records, in the order they were saved. Returns null when no snapshot matches.
     * sessionId must not be null, since equals is called on it.
     */
    public static List<ChatRecord> getHistoryData(Context context, Long sessionId) {
        List<FirstDataSave> allSaveData = getAllSaveData(context);
        for (FirstDataSave firstDataSave : allSaveData) {
            if (sessionId.equals(firstDataSave.key)) {
                String value = firstDataSave.value;
                List<ChatRecord> chatRecords = GsonUtils.parseArray(value, ChatRecord.class);
                return chatRecords;
            }
        }
        return null;
    }

    /**
     * Storage key scoped to the current user. For a user id of 42 it is "ChatMsgAdapter|42", so
     * different users on one device keep separate caches.
     */
    public static String getChatMsgAllSaveData() {
        return "ChatMsgAdapter|" + BaseViewModel.getCircleUserID();
    }

    /**
     * Never returns null: a missing entry becomes a new, modifiable ArrayList.
     */
    public static List<FirstDataSave> getAllSaveData(Context context) {
        List<FirstDataSave> list = MMKVUtils.getList(context, getChatMsgAllSaveData(), FirstDataSave.class);
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }


    /**
     * Saves the first rows of this session as its cache snapshot. Null holders and holders without
     * data are skipped and do not count toward the limit, and the loop stops as soon as 40 records
     * are collected.
     */
    public void trySaveFirstPageData() {
        if (!needSaveFirstPageData()) {
            return;
        }
        List<ChatMsgDataHolder> data = getData();
        List<ChatRecord> firstPageData = new ArrayList<>();
        for (ChatMsgDataHolder chatMsgDataHolder : data) {
            if (chatMsgDataHolder != null && chatMsgDataHolder.data != null) {
                firstPageData.add(chatMsgDataHolder.data);
            }
            if (firstPageData.size() >= saveFirstPageDataItemLimit) {
                break;
            }
        }
        List<FirstDataSave> firstDataSaves = getAllSaveData(getContext());
        // The newest snapshot goes in at the front and older snapshots of the same session are
        // removed. getHistoryData takes the first match, so it reads the newest.
        for (int i = firstDataSaves.size() - 1; i >= 0; i--) {
            // The loop walks backwards so that removing index i does not skip the entry after it.
            if (sessionId.equals(firstDataSaves.get(i).key)) {
                firstDataSaves.remove(i);
            }
        }
        // Each snapshot stores the session id, the save time and the JSON of the records.
        firstDataSaves.add(0, new FirstDataSave(sessionId, System.currentTimeMillis(), GsonUtils.javaObject2String(firstPageData)));
        // Only one entry is added per call, so a single removal keeps a list that held 10 at 10.
        // For example, with 10 other sessions stored, saving a new one gives 11 entries, and index
        // 10, the oldest, is removed.
        if (firstDataSaves.size() > saveDataChatGroupLimit) {
            firstDataSaves.remove(saveDataChatGroupLimit);
        }
        MMKVUtils.save(getContext(), getChatMsgAllSaveData(), firstDataSaves);
    }

    /**
     * Nothing is saved for a null or empty list, or for the AI job session, whose id is
     * ChatManager.aiJobSessionId.
     */
    boolean needSaveFirstPageData() {
        if (getData() == null) {
            return false;
        }
        if (getData().size() == 0) {
            return false;
        }
        if (sessionId.equals(ChatManager.aiJobSessionId)) {
            return false;
        }
        return true;
    }


    /**
     * Applies one package of records to the list according to its type, then calls
     * UICall.onNewPackageDone. The early returns, for a null package or record list and, in most
     * branches, for an empty visible list, skip that callback.
     */
    public void addNewDataForShowAndConsume(ChatMessagePackage dataForChatRecord, RecyclerView levelView, ChatMessagePackageUICall UICall) {
        if (dataForChatRecord == null || dataForChatRecord.chatRecordList == null) {
            return;
        }
        List<ChatRecord> dataForChatRecordList = new ArrayList<>();
        // Records that RecordTypeEnum marks as not changing the UI are dropped here, and the size
        // checks below use this filtered list.
        for (ChatRecord chatRecord : dataForChatRecord.chatRecordList) {
            if (RecordTypeEnum.isNotChangeUIMsg(chatRecord)) {
                //隐藏消息，不处理
            } else {
                dataForChatRecordList.add(chatRecord);
            }
        }
        ComUtil.logd("聊天", "adapter对可见性数据进行显示处理\n", GsonUtils.javaObject2String(dataForChatRecord.chatRecordType), "\n数量:" + dataForChatRecordList.size());
        if (dataForChatRecordList.size() > 0) {
            ComUtil.logd("聊天", "\n最新消息:" + GsonUtils.javaObject2String(dataForChatRecordList.get(0)));
        }
        // Sent messages: duplicates inside the package are removed using ChatRecord.equals,
        // keeping the first of each. The rest are inserted at the top without being compared to
        // rows already shown.
        if (dataForChatRecord.chatRecordType == ChatMessagePackageType.new_sent_SocketMsg) {
            if (dataForChatRecordList.size() == 0) {
                return;
            }
            //去除重复的记录
            List<ChatRecord> dataForChatRecordListNoRepeat = new ArrayList<>();
            for (int i = 0; i < dataForChatRecordList.size(); i++) {
                ChatRecord packageRecord = dataForChatRecordList.get(i);
                if (!dataForChatRecordListNoRepeat.contains(packageRecord)) {
                    dataForChatRecordListNoRepeat.add(packageRecord);
                }
            }
            if (dataForChatRecordListNoRepeat.size() > 0) {
                addData(0, ChatMsgDataHolder.messageList2ViewHolderList(dataForChatRecordListNoRepeat));
            }
            ComUtil.logd("聊天", "adapter对可见性数据进行显示》处理结果", "新增:" + dataForChatRecordListNoRepeat.size());
        } else if (dataForChatRecord.chatRecordType == ChatMessagePackageType.new_receive_SocketMsg) {
            if (dataForChatRecordList.size() == 0) {
                return;
            }
            //找到差集，即server返回的结果中，本地不存在的数据。存在的要做是否同异处理
            List<Integer> updateIndexs = new ArrayList<>();
            List<ChatRecord> messageForAdapter = new ArrayList<>();
            List<ChatMsgDataHolder> data = getData();
            for (int i = 0; i < dataForChatRecordList.size(); i++) {
                ChatRecord packageRecord = dataForChatRecordList.get(i);
                boolean needAdd = true;
                for (int j = 0; j < data.size(); j++) {
                    ChatMsgDataHolder v = data.get(j);
                    if (v != null && v.data != null && v.data.equals(packageRecord)) {
                        needAdd = false;
                        boolean same = ChatRecord.isSame(v.data, packageRecord);
                        if (!same) {
                            ChatRecord.copyMsg(v.data, packageRecord);
                            updateIndexs.add(j);
                        }
                    }
                }
                if (needAdd) {
                    //不添加重复的
                    if (!messageForAdapter.contains(packageRecord)) {
                        messageForAdapter.add(packageRecord);
                    }
                }
            }
            // Change notifications go out before the insert, while the noted indexes still point
            // at the rows they were computed for.
            if (updateIndexs.size() > 0) {
                for (Integer updateIndex : updateIndexs) {
                    notifyItemChanged(updateIndex);
                }
            }
            if (messageForAdapter.size() > 0) {
                addData(0, ChatMsgDataHolder.messageList2ViewHolderList(messageForAdapter));
                if (onSocketChatMsgShowed != null) {
                    onSocketChatMsgShowed.onComBackForResult(true, null);
                }
            }
            ComUtil.logd("聊天", "adapter对可见性数据进行显示》处理结果", "新增:" + messageForAdapter.size(), "更新：" + updateIndexs.size());
        } else if (dataForChatRecord.chatRecordType == ChatMessagePackageType.old_LocalCacheMsg) {
            if (dataForChatRecordList.size() == 0) {
                return;
            }
            // A local cache package replaces the whole list with the unfiltered record list; the
            // filtered list only decides whether anything is shown.
            setList(ChatMsgDataHolder.messageList2ViewHolderList(dataForChatRecord.chatRecordList));
            ComUtil.logd("聊天", "adapter对可见性数据进行显示》处理结果", "全部替换" + dataForChatRecord.chatRecordList.size());
        } else if (dataForChatRecord.chatRecordType == ChatMessagePackageType.old_ApiGetMsg_FirstPage) {
            //第一页数据，全部替换；数据不变时不替换
            List<ChatRecord> currentRecords = ChatMsgDataHolder.viewHolderList2MessageList(getData());
            // The rows are compared with the filtered page position by position using
            // ChatRecord.isSame, and i reaches the size only if no pair differs. Example: three
            // rows against three records that differ at index 1 break with i = 1, so the list is
            // replaced. An empty page against an empty list counts as unchanged.
            boolean same = false;
            if (currentRecords.size() == dataForChatRecordList.size()) {
                int i = 0;
                for (; i < currentRecords.size(); i++) {
                    if (!ChatRecord.isSame(currentRecords.get(i), dataForChatRecordList.get(i))) {
                        break;
                    }
                }
                if (i >= currentRecords.size()) {
                    same = true;
                }
            }
            if (same) {
                ComUtil.logd("聊天", "adapter对可见性数据进行显示》处理结果", "页面数据和第一页数据没有变化，不用重新绘制");
            } else {
                ComUtil.logd("聊天", "adapter对可见性数据进行显示》处理结果", "页面数据和第一页数据有变化，全部替换" + dataForChatRecord.chatRecordList.size());
                // The replacement uses the unfiltered page, as the cache branch does.
                setList(ChatMsgDataHolder.messageList2ViewHolderList(dataForChatRecord.chatRecordList));
            }
        } else if (dataForChatRecord.chatRecordType == ChatMessagePackageType.old_ApiGetMsg_NoFirstPage) {
            if (dataForChatRecordList.size() == 0) {
                return;
            }
            // Later pages go to the end of the list, after the rows already shown.
            addData(ChatMsgDataHolder.messageList2ViewHolderList(dataForChatRecord.chatRecordList));
            ComUtil.logd("聊天", "adapter对可见性数据进行显示》处理结果", "全部追加到后面" + dataForChatRecord.chatRecordList.size());
        }
        UICall.onNewPackageDone(dataForChatRecord);
    }


    public void setList(@Nullable Collection<? extends ChatMsgDataHolder> list, List<ChatRecord> dataForChatRecordList) {
        super.setList(list);
    }

    /**
     * Reverses the given list in place and leaves null or empty lists alone; for example, [a, b,
     * c] becomes [c, b, a]. The adapter's own data is not touched.
     */
    public void sortMessageList(List<ChatRecord> messageList) {
        if (messageList == null || messageList.size() == 0) {
            return;
        }
        Collections.reverse(messageList);
    }

    /**
     * Returns the record of the first row that has one. That is the newest, because new messages
     * are inserted at index 0 and older pages are appended. Returns null when no row has data.
     */
    public ChatRecord getLatestMsg() {
        ChatMsgDataHolder max = null;
        for (ChatMsgDataHolder chatMsgDataHolder : getData()) {
            if (chatMsgDataHolder.data != null) {
                max = chatMsgDataHolder;
                break;
            }
        }
        if (max != null) {
            return max.data;
        } else {
            return null;
        }
    }

    @Override
    public void addData(@NonNull Collection<? extends ChatMsgDataHolder> collection) {
        super.addData(collection);
    }

    @Override
    public void addData(@NonNull ChatMsgDataHolder data) {
        super.addData(data);
    }

    @Override
    public void addData(int position, @NonNull Collection<? extends ChatMsgDataHolder> collection) {
        super.addData(position, collection);
    }

    @Override
    public void addData(int position, @NonNull ChatMsgDataHolder data) {
        super.addData(position, data);
    }


    /**
     * Empty or null content clears the text so a recycled row shows nothing old; otherwise the
     * content is rendered as HTML with Html.fromHtml into styled text.
     */
    public void initHTMLTextChatMsg(String htmlContent, TextView view) {
        if (TextUtils.isEmpty(htmlContent)) {
            view.setText("");
            return;
        }
        view.setText(Html.fromHtml(htmlContent));
    }

    void parseHtml(String htmlContent) {
    }
}

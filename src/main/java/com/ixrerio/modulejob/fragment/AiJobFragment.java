/*
 * Drives an AI job-seeking chat screen. The first time the page is shown, it builds a reversed
 * message list, subscribes to chat session 1 and to raw socket events, and sends a hidden custom
 * message so the conversation restarts. Session packages are handed to ChatMsgAdapter on the UI
 * thread, and finished packages for newly sent or received messages trigger a debounced scroll to
 * the newest item. Socket events of type 10 either open an order detail page, recording its order
 * number, or reveal the no-intention panel. A later event of type 20 whose order number matches
 * that record sends a start message, clears the number and marks the clicked order message as
 * agreed.
 */
package com.ixrerio.modulejob.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.chat.ChatMsgAdapter;
import com.ixrerio.modulecommon.chat.chatsocket.ChatManager;
import com.ixrerio.modulecommon.chat.chatsocket.ChatMessagePackage;
import com.ixrerio.modulecommon.chat.chatsocket.ChatMessagePackageType;
import com.ixrerio.modulecommon.chat.chatsocket.ChatMessagePackageUICall;
import com.ixrerio.modulecommon.chat.chatsocket.SocketEvent;
import com.ixrerio.modulecommon.chat.chatsocket.SocketEventCall;
import com.ixrerio.modulecommon.chat.model.ChatGroup;
import com.ixrerio.modulecommon.chat.model.ChatMsgDataHolder;
import com.ixrerio.modulecommon.chat.model.ChatRecord;
import com.ixrerio.modulecommon.chat.model.MessageStatusEnum;
import com.ixrerio.modulecommon.databinding.FragmentAiJobBinding;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.job.AIJobGoodFindJob;
import com.ixrerio.modulecommon.job.BottomSheetGreetListDialog;
import com.ixrerio.modulecommon.job.JobGreet;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.order.TrainOrder;
import com.ixrerio.modulecommon.resume.ResumeCheckAndTaskActivity;
import com.ixrerio.modulecommon.resume.model.ResumeJobIntention;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.viewmodel.AIJobZFB;
import com.ixrerio.modulejob.AIJobEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Setup waits until fragmentPageShowStatus reports the page visible; the list, handler and
 * subscriptions made then are released in onDestroyView.
 */
public class AiJobFragment  extends BaseFragment<FragmentAiJobBinding> implements View.OnClickListener {
    JobViewModel viewModel;
    LinearLayoutManager linearLayoutManager;
    Handler scrollBottomHandler;
    /**
     * Set on every scroll from the first visible position; with the reversed layout, true means
     * one of the three items nearest the bottom is on screen.
     */
    boolean contentDown = false;
    /**
     * True from any touch action until an up or cancel action arrives; the listener returns false,
     * so the list still handles the events itself.
     */
    boolean touching = false;
    ChatMsgAdapter chatAdapter;

    public static AiJobFragment newInstance(Long classId) {
        // A null classId is stored as 0, so the "classId" key that noIntentions looks up is always
        // present.
        if(classId == null) classId = 0l;
        AiJobFragment fragment = new AiJobFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("classId", classId);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ai_job;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeping aliOrderNo lets a payment event that arrives after the fragment is rebuilt still
        // be matched; it is read back inside the first-show observer, not in onCreate.
        if(aliOrderNo != null) {
            outState.putString("aliOrderNo", aliOrderNo);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new JobViewModel();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset so that a recreated view passes the null check below and runs the full setup
        // again, since onDestroyView leaves the old adapter in the field.
        chatAdapter = null;
        fragmentPageShowStatus.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Setup runs only on the first true value for this view; later true values find
                // chatAdapter set and do nothing. initListener must run first because it creates
                // the adapter and layout manager that the scroll listener, message callbacks and
                // refreshMsgList rely on.
                if(aBoolean && chatAdapter == null) {
                    initListener();
                    initWebView();
                    if(savedInstanceState != null) {
                        aliOrderNo = savedInstanceState.getString("aliOrderNo");
                    }
                    initScrollBottomHandler();
                    initChatData();
                }
            }
        });
    }


    /**
     * Builds a new ChatGroup with id 1 on each call; the adapter, the subscription and the
     * unsubscription all refer to session 1 this way.
     */
    ChatGroup getChatSession() {
        ChatGroup chatSession = new ChatGroup();
        chatSession.id = 1l;
        return chatSession;
    }


    void initWebView() {
        mBinding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
                    touching = false;
                }
                else {
                    touching = true;
                }
                return false;
            }
        });
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Example: a first visible position of 2 gives true, and 3 gives false.
                if (linearLayoutManager.findFirstVisibleItemPosition() > 2) {
                    contentDown = false;
                } else {
                    contentDown = true;
                }
                ComUtil.logd("aijob", "是否滚动到底部" + contentDown);
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }
    SocketEventCall newSocketMsgCallBack;
    public void initChatData() {
        //监听消息推送
        newSocketMsgCallBack = new SocketEventCall() {
            @Override
            public void onNewSocketEvent(SocketEvent<ChatRecord> result) {
                // Only type 10 events are handled. The record's AI job opt type, read inside
                // doTask, chooses between opening the payment page and showing the no-intention
                // panel.
                if (result.msg_type == 10) {
                    try {
                        doTask(new Runnable() {
                            @Override
                            public void run() {
                                ChatRecord customMsg = result.data;
                                if (customMsg != null) {
                                    String opt = ChatRecord.getAIJobOptType(customMsg);
                                    if (opt.equals("打开支付页")) {
                                        AIJobZFB aiJobZFB = GsonUtils.parseObject(customMsg.recordData, AIJobZFB.class);
                                        gotoCallAli(aiJobZFB);
                                    } else if (opt.equals("未找到求职意向")) {
                                        noIntentions();
                                    }
                                }
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        };
        ChatManager.getInstanceWithInit().subscribeSocketEvent(newSocketMsgCallBack);
        //有新消息通知
        chatMessagePackageUICall = new ChatMessagePackageUICall() {
            @Override
            public void onNewPackage(ChatMessagePackage chatMessageChatMessagePackage) {
                // Posting moves the adapter work onto the list's UI thread; the same callback
                // object is handed to the adapter along with each package.
                mBinding.recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        ComUtil.logd("处理消息》第二步", chatMessageChatMessagePackage);
                        chatAdapter.addNewDataForShowAndConsume(chatMessageChatMessagePackage, mBinding.recyclerView, chatMessagePackageUICall);
                    }
                });
            }

            @Override
            public void onNewPackageDone(ChatMessagePackage chatMessagePackage) {
                // Only newly sent or received socket messages scroll the list; every other package
                // type leaves the scroll position alone.
                if (chatMessagePackage.chatRecordType == ChatMessagePackageType.new_sent_SocketMsg ||
                        chatMessagePackage.chatRecordType == ChatMessagePackageType.new_receive_SocketMsg) {
                    mBinding.refreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                tryScroll2Bottom();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }

            @Override
            public void onSubscribeSessionOk() {
            }
        };
        ChatManager.getInstanceWithInit().subscribeSessionMsg(getChatSession(), true, chatMessagePackageUICall);
        // Called after both subscriptions are registered, so the reply to the restart message
        // finds its callbacks in place.
        refreshMsgList();
    }

    void refreshMsgList() {
        //清空消息列表，并发送隐藏消息重新开始会话
        if (chatAdapter == null) {
            return;
        }
        mBinding.noIntention.setVisibility(View.INVISIBLE);
        // Clearing and sending happen in one posted task, so the old messages are gone before the
        // restart message goes out.
        mBinding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                chatAdapter.setList(new ArrayList<>());
                ChatManager.getInstanceWithInit().sendMsg(ChatManager.createAICustomMsg("隐藏消息", new HashMap<>()));
            }
        });
    }
    ChatMessagePackageUICall chatMessagePackageUICall;

    @Override
    public void onResume() {
        super.onResume();
        // Only noIntentions makes the panel visible, so coming back to the page while it shows,
        // for example from the resume editor opened by gotoSet, restarts the conversation.
        if(mBinding.noIntention.getVisibility() == View.VISIBLE) {
            refreshMsgList();
        }
    }
    /**
     * The last payload that opened an order page, kept so repeats can be dropped; it is not saved
     * across recreation.
     */
    AIJobZFB lastAIJobZFB;
    /**
     * The order number awaiting a payment event. gotoCallAli sets it, onSaveInstanceState keeps
     * it, and it becomes an empty string once matched.
     */
    String aliOrderNo;
    void gotoCallAli(AIJobZFB aiJobZFB) {
        // Two payloads count as the same when their Gson serialisations are equal; a repeat
        // returns before aliOrderNo changes or any page opens.
        if(lastAIJobZFB != null &&
                GsonUtils.javaObject2String(aiJobZFB).equals(GsonUtils.javaObject2String(lastAIJobZFB))) {
            return;
        }
        ComUtil.logd("打开订单页面", "打开订单页面");
        aliOrderNo = aiJobZFB.orderNo;
        lastAIJobZFB = aiJobZFB;
        // Long.parseLong throws NumberFormatException when orderNo is null or not a decimal
        // number; by then aliOrderNo and lastAIJobZFB have already been updated.
        TrainOrder.gotoDetail(ModuleEnum.RECRUIT.name(), Long.parseLong(aiJobZFB.orderNo), false, null);
    }

    void noIntentions() {
        mBinding.noIntention.setVisibility(View.VISIBLE);
        // The click listener is replaced on each call. It opens resume editing with the "classId"
        // value obtained through getBuildBygetArguments.
        mBinding.gotoSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResumeCheckAndTaskActivity.gotoEditTrainClassResumeInfo((BaseActivity) getActivity(), getBuildBygetArguments().getLong("classId"), null);
            }
        });
    }
    /**
     * 开启消息滚动
     */
    void initScrollBottomHandler() {
        // The no-argument Handler binds to the looper of the creating thread, here the one running
        // the page-show observer; it reacts only to what 0, the value of QueryPayResultWhat.
        scrollBottomHandler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    scroll2Bottom();
                }
            }
        };
    }

    public static final int QueryPayResultWhat = 0;

    /**
     * 尝试把页面滚动带底部
     */
    public void tryScroll2Bottom() {
        ComUtil.logd("尝试滚动到底部", "尝试滚动到底部");
        // Removing the pending message before posting a new one debounces the scroll. Example:
        // packages finishing at 0, 100 and 200 ms produce a single scroll at 500 ms.
        scrollBottomHandler.removeMessages(QueryPayResultWhat);
        scrollBottomHandler.sendEmptyMessageDelayed(QueryPayResultWhat, 300);
    }


    /**
     * 滚动到底部
     */
    void scroll2Bottom() {
        // Index 0 sits at the bottom because the layout manager is built with reverseLayout true.
        mBinding.recyclerView.scrollToPosition(0);
    }

    public void initListener() {
        mBinding.send.setOnClickListener(this);

        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableRefresh(false);

        mBinding.greet.setOnClickListener(this);

        List<ChatMsgDataHolder> data = new ArrayList<>();
        // The adapter starts with an empty list and session id 1; once it exists, the page-show
        // observer treats setup as done.
        chatAdapter = new ChatMsgAdapter(data, getChatSession().id, getActivity(), mBinding.recyclerView);
        chatAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ComUtil.logd("会话点击", "点击单个");
            }
        });
        chatAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ComUtil.logd("会话点击", "点击单个子View");
                ChatMsgDataHolder itemAt = chatAdapter.getItem(position);
                ChatRecord chatRecord = itemAt.data;
                // Each branch reads its payload from the clicked view's tag or from the item and
                // sends a custom AI message through the shared ChatManager. The casts assume the
                // adapter stored a matching tag type on that view.
                if(view.getId() == R.id.label) {
                    ResumeJobIntention resumeJobIntention = (ResumeJobIntention) view.getTag();
                    Map<String, Object> params = new HashMap<>();
                    params.put("intentionId", resumeJobIntention.intentionId);
                    params.put("postName", ResumeJobIntention.getPostName(resumeJobIntention));
                    ChatManager.getInstanceWithInit().sendMsg(ChatManager.createAICustomMsg("选择求职意向", params));
                }
                else if(view.getId() == R.id.confirm) {
                    // A confirm click marks its message as agreed at once. A toPay click only
                    // remembers its message, which is marked later when a matching payment event
                    // arrives.
                    orderPaybtn = new WeakReference<>(itemAt);
                    onOrderMsgProcessed();
                    Map<String, Object> params = new HashMap<>();
                    params.put("reply","我已了解");
                    ChatManager.getInstanceWithInit().sendMsg(ChatManager.createAICustomMsg("拉取商品信息", params));
                }
                else if(view.getId() == R.id.toPay) {
                    orderPaybtn = new WeakReference<>(itemAt);
                    AIJobGoodFindJob aiJobGoodFindJob = (AIJobGoodFindJob) view.getTag();
                    Map<String, Object> params = new HashMap<>();
                    params.put("reply", aiJobGoodFindJob);
                    ChatManager.getInstanceWithInit().sendMsg(ChatManager.createAICustomMsg("打开支付页面", params));

                }
                //点击消息体
                else if(view.getId() == R.id.messageContainer) {
                    adapter.getItemViewType(position);
                }
            }
        });
        // With reverseLayout true, both scroll2Bottom and the scroll listener count positions from
        // the newest end.
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, true);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.setAdapter(chatAdapter);
    }


    /**
     * Held weakly so that a cleared list does not keep the clicked message alive; only the most
     * recent click is remembered.
     */
    WeakReference<ChatMsgDataHolder> orderPaybtn = null;
    void onOrderMsgProcessed() {
        if (orderPaybtn != null && orderPaybtn.get() != null) {
            ChatMsgDataHolder holder = orderPaybtn.get();
            holder.data.recordStatus = MessageStatusEnum.GETTER_AGREE.name();
            // indexOf gives -1 once the holder has left the list, for example after refreshMsgList
            // cleared it; the status field is still set, but no row is redrawn.
            int index = chatAdapter.getData().indexOf(holder);
            if (index > -1) {
                chatAdapter.notifyItemChanged(index);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.send) {
            // Blank input shows a toast and sends nothing; otherwise the text is sent and the
            // field is cleared.
            if (TextUtils.isEmpty(ComUtil.getText(mBinding.input))) {
                ToastUtils.showToast("请输入文字");
                return;
            }
            sendData(ComUtil.getText(mBinding.input));
            mBinding.input.setText("");
        }
        else if(v.getId() == R.id.greet) {
            BottomSheetGreetListDialog.showData((AppCompatActivity) getActivity(), null, new ComCallBack<JobGreet>() {
                @Override
                public boolean onComBackForResult(boolean isOk, JobGreet backResult) {
                    sendData(backResult.text);
                    return false;
                }
            });
        }
    }

    void sendData(String content) {
        ChatManager.getInstanceWithInit().sendMsg(ChatManager.createAITextMsg(content));
    }
    @Override
    public void onDestroyView() {
        // Pending scrolls are removed so that none fires after the view is gone; then the two
        // callbacks registered in initChatData are unsubscribed, using a fresh session 1 object.
        if (scrollBottomHandler != null) {
            scrollBottomHandler.removeMessages(QueryPayResultWhat);
        }
        scrollBottomHandler = null;
        ChatManager.getInstanceWithInit().unSubscribeSocketEvent(newSocketMsgCallBack);
        ChatManager.getInstanceWithInit().unSubscribeSessionMsg(getChatSession(), chatMessagePackageUICall);
        super.onDestroyView();
    }


    /**
     * Static, so the log is shared by every instance and outlives the fragment; each entry is
     * inserted at index 0, which keeps the newest first.
     */
    static public List<AIJobEvent> aiJobEventList = new ArrayList<>();
    @Override
    public void onPageEventBusMsg(EventBusMessage eventBusMessage) {
        ComUtil.logd("订单消息已支付", eventBusMessage.toString());
        // Only event type 20 is handled. An empty local number, an empty event number or a
        // different number each add one log entry and nothing else.
        if(eventBusMessage.eventType == 20) {
            String eventOrderNo = eventBusMessage.orderNo;
            if(TextUtils.isEmpty(aliOrderNo)) {
                aiJobEventList.add(0, new AIJobEvent("收到了一个订单支付成功，但没开启智能求职:本地的订单号为空", aliOrderNo, "收到订单号:" + eventOrderNo));
                return;
            }

            if(TextUtils.isEmpty(eventOrderNo)) {
                aiJobEventList.add(0, new AIJobEvent("收到了一个订单支付成功，但没开启智能求职:收到的订单号为空", aliOrderNo, "收到订单号:" + eventOrderNo));
                return;
            }

           // On a match, the start message carries aliOrderNo, then aliOrderNo is set to empty and
           // the remembered order message is marked agreed. Example: local 1001 and event 1001
           // send the start message once; a second 1001 event falls into the empty-local-number
           // branch and only logs.
           if(aliOrderNo.equals(eventOrderNo)) {
                Map<String, Object> params = new HashMap<>();
                params.put("aliOrderNo", aliOrderNo);
               aiJobEventList.add(0, new AIJobEvent("收到了一个订单支付成功，但没开启智能求职:已开启过了", aliOrderNo, "收到订单号:" + eventOrderNo));

               ChatManager.getInstanceWithInit().sendMsg(ChatManager.createAICustomMsg("智能求职开始", params));
               aiJobEventList.add(0, new AIJobEvent("发一个智能求职开始", aliOrderNo, "收到订单号:" + eventOrderNo));

               aliOrderNo = "";
               onOrderMsgProcessed();
            }
           else {
               aiJobEventList.add(0, new AIJobEvent("收到了一个订单支付成功，但没开启智能求职:本地订单和收到的订单不一致", aliOrderNo, "收到订单号:" + eventOrderNo));
            }


        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Shows one module's message-centre messages as a paged, pull-to-refresh list. Refreshes go
 * through message 0 on a Handler, which resets the page counter and reloads from MsgViewModel. The
 * page-visibility LiveData schedules these reloads, and so do pull-down gestures and bulk-read
 * events from the host UserJobMsgActivity. Tapping a row reports it read and then routes to a
 * chat, resume or notification page according to its jump type. Long-pressing a row offers
 * mark-read or delete, and the result goes back through the host activity's LiveData to update
 * every list that holds the item.
 */
package com.ixrerio.modulejob.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.TransparentActivity;
import com.ixrerio.modulecommon.adapter.BaseQuickAdapterUtil;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.chat.ChatActivity;
import com.ixrerio.modulecommon.chat.ChatSessionPopWindow;
import com.ixrerio.modulecommon.databinding.LayoutSmartListCornerSearchBinding;
import com.ixrerio.modulecommon.job.JobPost;
import com.ixrerio.modulecommon.jpush.JumpPageTypeEnum;
import com.ixrerio.modulecommon.jpush.MessageCenter;
import com.ixrerio.modulecommon.jpush.NotificationPageSkipParams;
import com.ixrerio.modulecommon.msg.MsgViewModel;
import com.ixrerio.modulecommon.resume.ResumeViewModel;
import com.ixrerio.modulecommon.resume.model.ResumeJobIntention;
import com.ixrerio.modulecommon.user.UserRole;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.view.LinearItemDecoration;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.act.UserJobMsgActivity;
import com.ixrerio.modulejob.adapter.JobMsgListAdapter1;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class UserMsgFragment extends BaseFragment<LayoutSmartListCornerSearchBinding> implements View.OnClickListener {
    /**
     * A fresh instance is built in onViewCreated each time the view is created, so pending
     * requests from an earlier view are not shared with the new one.
     */
    MsgViewModel msgViewModel;
    /**
     * Counts pages already applied to the adapter; a request asks for pageNum + 1 and the counter
     * only grows when the response arrives. Example: refresh sets 0 and asks for page 1, the reply
     * makes it 1 and replaces the list; load-more then asks for page 2 and the reply makes it 2
     * and appends.
     */
    int pageNum = 0;
    JobMsgListAdapter1 jobMsgListAdapter;

    /**
     * Never null once onViewCreated has run; an empty value means no module filter in getdata and
     * never matches a bulk-read event's module.
     */
    String messageModuleType;

    /**
     * searchEnable decides whether label search is built in initView; searchDropDownEnable is only
     * passed on to that label search.
     */
    public static UserMsgFragment newInstance(String messageModule, int fragmentPosition, boolean searchEnable, boolean searchDropDownEnable) {
        Bundle args = new Bundle();
        UserMsgFragment fragment = new UserMsgFragment();
        args.putString("messageModule", messageModule);
        args.putInt("fragmentPosition", fragmentPosition);
        args.putBoolean("searchEnable", searchEnable);
        args.putBoolean("searchDropDownEnable", searchDropDownEnable);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_smart_list_corner_search;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        msgViewModel = new MsgViewModel();
        messageModuleType = getBuildBygetArguments().getString("messageModule");
        // Turning a missing argument into an empty string lets the later equals and isEmpty calls
        // run without null checks.
        if (messageModuleType == null) {
            messageModuleType = "";
        }
        // initView builds the adapter and wires observers that use the handler; those callbacks
        // only fire later, after initHandler below has created it.
        initView();

        initHandler();
        //如果处在不可见状态那么停止更新消息
        fragmentPageShowStatus.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean visible) {
                // Every visibility change cancels any queued reload, so only a change to visible
                // re-queues one, 500 ms later.
                handler.removeMessages(0);
                if (visible) {
                    handler.sendEmptyMessageDelayed(0, 500);
                }
            }
        });
    }

    UserMsgFragmentLabelFunc userMsgFragmentLabelFunc;

    void initView() {

        // Without searchEnable the label helper stays null, and getdata then sends no tags.
        if (getBuildBygetArguments().getBoolean("searchEnable", false)) {
            //标签搜索
            boolean searchDropDownEnable = getBuildBygetArguments().getBoolean("searchDropDownEnable", false);
            userMsgFragmentLabelFunc = new UserMsgFragmentLabelFunc(mBinding, this, UserViewModel.getInstance()
                    , messageModuleType, getActivity(), searchDropDownEnable, true);
        }

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Removing first collapses any reload already queued, such as the delayed one from
                // becoming visible, into this single immediate reload.
                handler.removeMessages(0);
                handler.sendEmptyMessage(0);
            }
        });

        initListener();
        FragmentActivity parentActivity = getActivity();

        // The read and remove observers are only wired when the host is UserJobMsgActivity;
        // checkUnRead and checkOnRemove cast to the same type.
        if (parentActivity instanceof UserJobMsgActivity) {
            UserJobMsgActivity userJobMsgActivity = (UserJobMsgActivity) parentActivity;
            userJobMsgActivity.onReadMsgData.observe(getViewLifecycleOwner(), new Observer<MessageCenter>() {
                @Override
                public void onChanged(MessageCenter messageCenter) {
                    // An event without an id is a bulk "all read" for one module, and this list
                    // reloads only if the module matches. An event with an id is a single message
                    // that is marked read in place.
                    if (messageCenter.id == null) {
                        if (messageModuleType.equals(messageCenter.module)) {
                            //清空所有 全部更新
                            handler.sendEmptyMessage(0);
                        }
                    } else {
                        //局部更新
                        if (jobMsgListAdapter.getData().contains(messageCenter)) {
                            // The flag is set on the event object itself and all rows are then
                            // redrawn.
                            messageCenter.isRead = 1;
                            jobMsgListAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });

            //观察消息删除
            userJobMsgActivity.onRemoveMsgData.observe(getViewLifecycleOwner(), new Observer<MessageCenter>() {
                @Override
                public void onChanged(MessageCenter messageCenter) {
                    if (messageCenter == null) return;
                    if (messageCenter.id != null) {
                        // indexOf returns -1 when the removed message belongs to another tab's
                        // list, and such events are ignored.
                        int removeIndex = jobMsgListAdapter.getData().indexOf(messageCenter);
                        if (removeIndex > -1) {
                            jobMsgListAdapter.remove(removeIndex);
                        }
                    }
                }
            });

        }
    }

    private void initListener() {

        // The adapter starts empty and is filled by the first getdata response. It must exist
        // before the observers registered later in initView can fire, because they read its data.
        jobMsgListAdapter = new JobMsgListAdapter1(new ArrayList<>());
        jobMsgListAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                showSessionPopWindow(jobMsgListAdapter.getItem(position), view, position);
                // Returning true consumes the long press so the normal item click does not also
                // run.
                return true;
            }
        });
        jobMsgListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MessageCenter messageCenter = jobMsgListAdapter.getItem(position);
                try {
                    //拉起对应页面
                    reportOneMsgRead(messageCenter);
                    // The read report goes out before any routing, so it is sent even when a
                    // branch below returns without navigating. A null jumpPageType throws at the
                    // first equals and is swallowed by the catch, so the tap does nothing further.
                    NotificationPageSkipParams notificationPageSkipParams = BaseActivity.initPageSkipParams(messageCenter);
                    String jumpPageType = notificationPageSkipParams.jumpPageType;
                    // This branch returns whether or not its ids were valid, so it never reaches
                    // the checks below or parseNotification.
                    if (jumpPageType.equals(JumpPageTypeEnum.RECRUIT_BROWSE_JOB.name())) {
                        if (messageCenter.sendUserId == null
                                || messageCenter.sendUserId == 0
                                || notificationPageSkipParams.jobId == null
                                || notificationPageSkipParams.jobId == 0
                        ) {
                            return;
                        } else {
                            tryViewOtherUserResume(messageCenter);
                        }
                        return;
                    }
                    // Same id checks as the branch above; when either id is null or 0 the tap only
                    // reports the message read.
                    if (jumpPageType.equals(JumpPageTypeEnum.HR_BROWSE_RESUME.name())) {
                        if (messageCenter.sendUserId == null
                                || messageCenter.sendUserId == 0
                                || notificationPageSkipParams.jobId == null
                                || notificationPageSkipParams.jobId == 0
                        ) {
                        } else {
                            tryViewOtherUserResume(messageCenter);
                        }
                        return;
                    }
                    // Opening an HR chat here also needs a non-zero resume code, on top of sender
                    // and job.
                    if (jumpPageType.equals(JumpPageTypeEnum.HR_TALKING_USER_WITH_RESUME.name())) {
                        if (messageCenter.sendUserId == null
                                || messageCenter.sendUserId == 0
                                || notificationPageSkipParams.jobId == null
                                || notificationPageSkipParams.jobId == 0
                                || notificationPageSkipParams.resumeCode == null
                                || notificationPageSkipParams.resumeCode == 0
                        ) {
                        } else {
                            //开聊
                            JobPost.hrGotoChat(((BaseActivity) getActivity()), notificationPageSkipParams.jobId, messageCenter.sendUserId, notificationPageSkipParams.resumeCode);
                        }
                        return;
                    }
                    // Only sender and job are checked; resumeCode is passed through as it is, even
                    // when null or 0.
                    if (jumpPageType.equals(JumpPageTypeEnum.HR_TALKING_USER_WITHOUT_RESUME.name())) {
                        if (messageCenter.sendUserId == null
                                || messageCenter.sendUserId == 0
                                || notificationPageSkipParams.jobId == null
                                || notificationPageSkipParams.jobId == 0
                        ) {
                        } else {
                            //开聊
                            JobPost.hrGotoChat(((BaseActivity) getActivity()), notificationPageSkipParams.jobId, messageCenter.sendUserId, notificationPageSkipParams.resumeCode);
                        }
                        return;
                    }
                    // A circle chat needs only the sender, and it opens with the greeting text
                    // taken from the skip parameters.
                    if (jumpPageType.equals(JumpPageTypeEnum.Circle_Chat_Page.name())) {
                        if (messageCenter.sendUserId == null
                                || messageCenter.sendUserId == 0
                        ) {
                        } else {
                            ChatActivity.startPage(getActivity(), ModuleEnum.CIRCLE
                                    , messageCenter.sendUserId, notificationPageSkipParams.greetText);
                        }
                        return;
                    }
                    // Any other jump type is handed to TransparentActivity.parseNotification; the
                    // callback ignores its result.
                    TransparentActivity.parseNotification(getActivity(), messageCenter, new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean b, String result) {
                            return false;
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Draws dividers 0.5 dp thick in colour c_eb between the rows.
        mBinding.recyclerView.addItemDecoration(new LinearItemDecoration(true, true
                , getResources().getDimensionPixelSize(com.ixrerio.modulecommon.R.dimen.dp_0_5)
                , getResources().getColor(R.color.c_eb)
                , 1));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(jobMsgListAdapter);
        // 12 dp of horizontal padding on each side, with none on the top or bottom.
        int dp_12 = getResources().getDimensionPixelSize(R.dimen.dp_12);

        mBinding.recyclerView.setPadding(
                dp_12,
                0,
                dp_12,
                0);


    }

    /**
     * Only message 0, meaning "reload from page 1", is handled; the field is null again after
     * onDestroyView.
     */
    Handler handler;

    void initHandler() {
        // The no-argument Handler constructor binds to the calling thread's Looper, here the one
        // running onViewCreated, so refreshData runs on that thread.
        handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        refreshData();
                        break;
                }
            }
        };
    }

    ResumeViewModel resumeViewModel;

    /**
     * Created on first use, so the resume model exists only after a resume-related tap.
     */
    public ResumeViewModel getResumeViewModel() {
        if (resumeViewModel == null) {
            resumeViewModel = new ResumeViewModel();
        }
        return resumeViewModel;
    }

    /**
     * Looks up the sender's job intentions for the job in the message. If none come back, null or
     * empty, the HR is offered an invitation for a new resume; otherwise the intention preview
     * page opens with FLAG_ACTIVITY_NEW_TASK. observeForever delivers results regardless of the
     * view lifecycle.
     */
    void tryViewOtherUserResume(MessageCenter messageCenter) {
        NotificationPageSkipParams notificationPageSkipParams = BaseActivity.initPageSkipParams(messageCenter);
        getResumeViewModel().getResultIntentions(messageCenter.sendUserId, notificationPageSkipParams.jobId).observeForever(new Observer<List<ResumeJobIntention>>() {
            @Override
            public void onChanged(List<ResumeJobIntention> resumeJobIntentionList) {
                if (resumeJobIntentionList == null || resumeJobIntentionList.size() == 0) {
                    inviteUserNewResume(messageCenter.sendUserId, notificationPageSkipParams.jobId);
                } else {
                    ARouter.getInstance().
                            build("/job/ResumeIntentions_preview_activity")
                            .withLong("userId", messageCenter.sendUserId)
                            .withLong("jobId", notificationPageSkipParams.jobId)
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .navigation();
                }
            }
        });
    }

    /**
     * Sends the invitation request and shows any non-empty server message in a confirm/cancel
     * dialog; an empty reply shows nothing, and the dialog's choice is ignored.
     */
    void inviteUserNewResume(Long sendUserId, Long jobId) {
        getResumeViewModel().hrInviteUserNewResume(sendUserId, jobId).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String message) {
                if (TextUtils.isEmpty(message)) {
                    return;
                }
                showConfirmDialog(message, true, new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean b, String result) {
                        return false;
                    }
                }, "确定", "取消");
            }
        });
    }

    /**
     * Resetting to 0 makes the next request ask for page 1 and makes its response replace the list
     * instead of appending.
     */
    void refreshData() {
        pageNum = 0;
        getdata();
    }

    @Override
    public void loadMore() {
        getdata();
    }

    /**
     * Builds the query: the module only when it is set, the HR or common role from
     * BaseViewModel.isHr(), and the selected tags joined with commas, for example ["a","b"]
     * becoming "a,b". An empty tag list leaves queryTags unset.
     */
    void getdata() {
        MessageCenter messageCenter = new MessageCenter();
        if (!TextUtils.isEmpty(messageModuleType)) {
            messageCenter.module = messageModuleType;
        }
        //设置角色 是否为HR
        if (BaseViewModel.isHr()) {
            messageCenter.showRole = UserRole.RoleHR;
        } else {
            messageCenter.showRole = UserRole.RoleCommon;
        }
        //设置标签
        if (userMsgFragmentLabelFunc != null) {
            List<String> allSelectTags = userMsgFragmentLabelFunc.getAllTags();
            if (allSelectTags != null && allSelectTags.size() > 0) {
                String tagJoin = TextUtils.join(",", allSelectTags);
                messageCenter.queryTags = tagJoin;
            }
        }
        // Each call observes a new result stream. pageNum below 2 after the increment means this
        // was the first page, so the list is replaced; later pages are appended.
        msgViewModel.getSysMsgList1(pageNum + 1, messageCenter).observe(getViewLifecycleOwner(), new Observer<List<MessageCenter>>() {
            @Override
            public void onChanged(List<MessageCenter> jobList) {
                pageNum++;
                if (pageNum < 2) {
                    jobMsgListAdapter.setList(jobList);
                } else {
                    jobMsgListAdapter.addData(jobList);
                }
                finishRequest();
            }
        });
    }

    /**
     * Called after every page response. It stops both the refresh and the load-more animations
     * whichever one started the request.
     */
    public void finishRequest() {
        if (BaseQuickAdapterUtil.isEmptyViewAdded(jobMsgListAdapter)) {
            // Installs the "no data" empty view when BaseQuickAdapterUtil.isEmptyViewAdded returns
            // true for the adapter.
            jobMsgListAdapter.setEmptyView(ComUtil.getEmptyView(ApplicationProxy.getSelfApplication(), "暂无相关数据"));
        }
        //取消刷新动画
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }

    public void reportOneMsgRead(MessageCenter messageCenter) {
        // Skips messages with no id and those already read (isRead == 1), so a second tap sends
        // nothing.
        if (messageCenter == null || messageCenter.id == null || (messageCenter.isRead != null
                && messageCenter.isRead == 1)) return;
        // Only the id is copied into the report; reportMsgReaded adds the module.
        MessageCenter reportReadMsg = new MessageCenter();
        reportReadMsg.id = messageCenter.id;
        reportMsgReaded(reportReadMsg, messageCenter);
    }

    /**
     * A null targetMsg marks a bulk report, which is logged. The host is then told with a
     * module-only event, and the read observer treats that as "reload everything". A non-null
     * targetMsg is passed on so only that row is marked.
     */
    public void reportMsgReaded(MessageCenter messageCenter, MessageCenter targetMsg) {
        if (targetMsg == null)
            ComUtil.logd("UserMsgFragment.reportMsgReaded", "上报已读", "一键上报", messageModuleType);
        if (messageCenter == null) {
            messageCenter = new MessageCenter();
        }
        if (!TextUtils.isEmpty(messageModuleType)) {
            messageCenter.module = messageModuleType;
        }
        // Observed with the fragment itself as owner rather than the view lifecycle.
        msgViewModel.reportMsgRead1(messageCenter).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                if (targetMsg == null) {
                    //需要观察并重新更新
                    checkUnRead(true, targetMsg);
                } else {
                    checkUnRead(false, targetMsg);
                }
            }
        });
    }

    /**
     * Forwards a read event to the host activity. A null message becomes a module-only event
     * without an id. A host of another type, or a missing activity, throws inside the try and is
     * only printed.
     */
    void checkUnRead(boolean isSDK, MessageCenter messageCenter) {
        try {
            if (messageCenter == null) {
                messageCenter = new MessageCenter();
                messageCenter.module = messageModuleType;
            }
            ((UserJobMsgActivity) getActivity()).onReadMsgEvent(messageCenter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards a remove event the same way. A module-only replacement has no id, so the remove
     * observer ignores it.
     */
    void checkOnRemove(boolean isSDK, MessageCenter messageCenter) {
        try {
            if (messageCenter == null) {
                messageCenter = new MessageCenter();
                messageCenter.module = messageModuleType;
            }
            ((UserJobMsgActivity) getActivity()).onRemoveEvent(messageCenter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Anchors the popup at the host activity's last touch rectangle, or else at the row's top-left
     * corner on screen. "Mark read" sends the whole item, not an id-only copy, then hands the item
     * to the host. "Delete" removes it on the server and then hands it to the host's remove event.
     */
    public void showSessionPopWindow(final MessageCenter messageCenter, View view, int position) {
        List<String> popNameList = new ArrayList<>();
        popNameList.add("已读");
        popNameList.add("删除");
        Rect motionRect = getMotionEvent();
        if (motionRect == null) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            motionRect = new Rect(location[0], location[1], location[0], location[1]);
        }
        ChatSessionPopWindow.showPop(getActivity(), popNameList, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean b, String itemKey) {
                if ("已读".equals(itemKey)) {
                    msgViewModel.reportMsgRead1(messageCenter).observe(getViewLifecycleOwner(), new Observer<String>() {
                        @Override
                        public void onChanged(String s) {
                            checkUnRead(false, messageCenter);
                        }
                    });
                } else if ("删除".equals(itemKey)) {
                    msgViewModel.removeMsg(messageCenter).observe(getViewLifecycleOwner(), new Observer<String>() {
                        @Override
                        public void onChanged(String s) {
                            checkOnRemove(false, messageCenter);
                        }
                    });
                }
                return false;
            }
        }, view, Gravity.LEFT | Gravity.TOP, motionRect.left, motionRect.top);
    }

    /**
     * Returns null for any host other than UserJobMsgActivity, and the popup then falls back to
     * the row's position.
     */
    Rect getMotionEvent() {
        FragmentActivity activity = getActivity();
        if (activity instanceof UserJobMsgActivity) {
            return ((UserJobMsgActivity) activity).motionEvent;
        } else {
            return null;
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling queued reloads before the view goes away keeps refreshData from touching the
        // destroyed binding and view lifecycle.
        if (handler != null) {
            handler.removeMessages(0);
        }
        handler = null;
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {

    }
}

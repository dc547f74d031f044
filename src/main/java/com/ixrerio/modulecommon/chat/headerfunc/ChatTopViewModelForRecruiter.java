/*
 * Runs the recruiter (HR) side of a chat page. For recruiting chats it loads the job under
 * discussion and shows a header with job details and action buttons, and it closes chat input when
 * the job's status is 4. On page start, getTalkingJobsData asks for the talking-job summary and
 * then the full job detail, stores the result in talkingJobPostDetail, rebuilds the header and
 * re-evaluates the chat strategy. Header buttons and message clicks build ChatRecord messages and
 * send them through ChatManager. Replies to invitations first send an operation record that marks
 * the request agreed or disagreed. For interviews and resumes, the response message waits for a
 * ResumeViewModel or JobViewModel server call to report back.
 */
package com.ixrerio.modulecommon.chat.headerfunc;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.flexbox.FlexboxLayout;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.chat.ChatActivity;
import com.ixrerio.modulecommon.chat.ChatEnum;
import com.ixrerio.modulecommon.chat.chatsocket.ChatManager;
import com.ixrerio.modulecommon.chat.model.ChatGroup;
import com.ixrerio.modulecommon.chat.model.ChatMsg_ReplyMsg;
import com.ixrerio.modulecommon.chat.model.ChatMsg_Request_Interview;
import com.ixrerio.modulecommon.chat.model.ChatRecord;
import com.ixrerio.modulecommon.chat.model.JobInterview;
import com.ixrerio.modulecommon.chat.model.MessageStatusEnum;
import com.ixrerio.modulecommon.chat.model.RecordTypeEnum;
import com.ixrerio.modulecommon.daren.DarenGoodShopActivity;
import com.ixrerio.modulecommon.dialog.ResumeAttachsSelectDialog;
import com.ixrerio.modulecommon.eventbus.CallBind;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.http.DownLoadItem;
import com.ixrerio.modulecommon.http.DownloadListener;
import com.ixrerio.modulecommon.http.DownloadUtils;
import com.ixrerio.modulecommon.job.JobChatExt;
import com.ixrerio.modulecommon.job.JobPost;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.job.TalkingJobPostDetail;
import com.ixrerio.modulecommon.resume.ResumeViewModel;
import com.ixrerio.modulecommon.resume.model.ResumeFile;
import com.ixrerio.modulecommon.tbs.TBSUtil;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ChatTopViewModelForRecruiter extends ChatStrategyVewModel {

    /**
     * The header inflated by the latest showHeaderView call; it is replaced on each rebuild, and
     * the chat-strategy observer checks it for null before toggling buttons.
     */
    View headerView;

    /**
     * Fetches the shared UserViewModel singleton on first use and caches it in the field.
     */
    public UserViewModel getUserViewModel() {
        if (userViewModel == null) {
            userViewModel = UserViewModel.getInstance();
        }
        return userViewModel;
    }

    UserViewModel userViewModel;
    /**
     * Created in bindToPage only for recruiting chats where the user is HR; downLoadItem uses it
     * to fetch agreed resume files.
     */
    DownloadUtils downloadUtils;

    public ChatTopViewModelForRecruiter(final ChatActivity context) {
        super(context);
    }

    /**
     * Creates one JobViewModel per instance on first use; renewal, talking-job lookup and job
     * detail requests all go through it.
     */
    public JobViewModel getJobViewModel() {
        if(jobViewModel == null){
            jobViewModel = new JobViewModel();
        }
        return jobViewModel;
    }

    /**
     * Delegates to ChatRecord.isProcessedMsg; the context argument is not used.
     */
    public static boolean isProcessed(Context context, ChatRecord chatRecord){
        if(ChatRecord.isProcessedMsg(chatRecord)){
            return true;
        }
        return false;
    }

    /**
     * Runs base binding first, then stops unless the group's chatModule equals the RECRUIT name
     * and the current user is HR, so other chats get no download helper.
     */
    @Override
    public void bindToPage(ChatActivity context) {
        super.bindToPage(context);
        if(!chatGroup.chatModule.equals(ModuleEnum.RECRUIT.name())
                || !BaseViewModel.isHr()){
            return;
        }
        // The null check keeps one DownloadUtils even if bindToPage runs more than once.
        if (downloadUtils == null) {
            downloadUtils = new DownloadUtils(context);
        }
        initViewForResumeCount();

    }

    /**
     * Reloads the talking job every time the page starts, which rebuilds the header and re-applies
     * the input limit.
     */
    @Override
    public void onPageStart() {
        super.onPageStart();
        getTalkingJobsData();
    }

    JobViewModel jobViewModel = null;
    ResumeViewModel resumeViewModel = null;

    /**
     * Stays null until both the summary and detail requests have returned; addJobEndTime,
     * sendInterView and data2View_forJobInfo read its jobs field and expect it to be loaded.
     */
    TalkingJobPostDetail talkingJobPostDetail;

    /**
     * Every override in this class checks this first, so none of them act for non-HR users.
     */
    @Override
    public boolean enable() {
        if (BaseViewModel.isHr())
            return true;
        return false;
    }

    // 职位状态为 4 时关闭聊天输入，否则恢复默认可聊天状态
    @Override
    public void checkBtnsLimit() {
        if (!enable())
            return;
        // The nested null checks make a missing job or status fall through to the default can-talk
        // strategy. For example, jobsStatus 4 switches input off with jobOverdueInputTips, while a
        // null status or status 2 restores newDefaultForCanTalk.
        if (talkingJobPostDetail != null)
            if (talkingJobPostDetail.jobs != null) {
                if (talkingJobPostDetail.jobs.jobsStatus != null)
                    if (4 == talkingJobPostDetail.jobs.jobsStatus.intValue()) {
                        setChatStrategyOff(ChatStrategy.jobOverdueInputTips);
                        return;
                    }
            }
        setChatStrategy(ChatStrategy.newDefaultForCanTalk());
    }

    /**
     * Acts only when the current strategy's hint equals jobOverdueInputTips. It then turns the
     * tips view into a renewal link; other strategies leave the view as it is.
     */
    @Override
    public void initBottomViewForChatStrategy(TextView chatCantTalkTips) {
        if (!enable())
            return;
        if (ChatStrategy.jobOverdueInputTips.equals(currentChatStrategy.getChatInputHintTips())) {
            chatCantTalkTips.setBackgroundResource(R.drawable.divider_top);
            // Html.fromHtml renders the overdue tip followed by coloured renewal link text.
            chatCantTalkTips.setText(Html.fromHtml(ChatStrategy.jobOverdueInputTips + ",<font color = '#8FAA3E'>去续费</font>"));
            chatCantTalkTips.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passing true means a failed renewal opens the shop page so the user can buy
                    // one.
                    addJobEndTime(true);
                }
            });
        }
    }

    /**
     * Reacts only to bus events of type 20 whose callBind equals the renewal CallBind. It retries
     * the renewal with false so that a finished purchase does not reopen the shop.
     */
    @Override
    public void onPageEventBusMsg(EventBusMessage busMessage) {
        try {
            if (busMessage.eventType == 20) {
                CallBind callBind = busMessage.callBind;
                if (callBind == null)
                    return;
                // getRenewalCallFunc returns a fresh instance, so this match depends on
                // CallBind.equals rather than identity.
                if (getRenewalCallFunc().equals(callBind)) {
                    addJobEndTime(false);
                }
            }
        } catch (Exception e) {
            // Exceptions are printed and swallowed so a bad bus message cannot crash the page.
            e.printStackTrace();
        }
    }

    /**
     * Asks the server to extend the talking job by its id. On true it toasts and reloads the job,
     * which runs checkBtnsLimit again and can reopen input. On false it opens the shop page only
     * when needXuFeiAppUpIap is set. The purchase-success event then comes back through
     * onPageEventBusMsg with the flag off.
     */
    void addJobEndTime(boolean needXuFeiAppUpIap) {
        getJobViewModel().addJobEndTime(talkingJobPostDetail.jobs.id).observe(context, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean res) {
                if (res) {
                    ToastUtils.showToast("职位已续费");
                    getTalkingJobsData();
                } else {
                    if (needXuFeiAppUpIap) {
                        DarenGoodShopActivity.startPage(context, "续费职位", "40", getRenewalCallFunc(), ModuleEnum.RECRUIT);
                    }
                }
            }
        });
    }

    /**
     * Builds the CallBind passed to the shop page and compared against in onPageEventBusMsg; both
     * sides must produce equal values.
     */
    CallBind getRenewalCallFunc() {
        return new CallBind(CallBind.BuyRecruitServiceGoodSuccess, "续费职位");
    }

    /**
     * Does nothing before chatGroup is set. jobsId is left at 0, so only the student and HR ids
     * taken from the group identify the conversation.
     */
    void getTalkingJobsData() {
        if (chatGroup == null) {
            return;
        }
        JobChatExt jobChatExt = new JobChatExt();
        jobChatExt.jobsId = 0l;
        jobChatExt.circleUserId = ChatGroup.getStudentId(chatGroup);
        jobChatExt.hrId = ChatGroup.getHRUserId(chatGroup);
        // A null summary ends the chain and leaves the old header in place. Otherwise the job
        // detail is fetched by the summary's job id as a string, and it replaces linkJob.jobs
        // before anything is published.
        getJobViewModel().getTalkingJobs(jobChatExt).observe(context, new Observer<TalkingJobPostDetail>() {
            @Override
            public void onChanged(TalkingJobPostDetail linkJob) {
                if (linkJob == null) {
                    return;
                }
                getJobViewModel().getJobDetail(linkJob.jobs.id + "", false).observe(context, new Observer<JobPost>() {
                    @Override
                    public void onChanged(JobPost jobPost) {
                        linkJob.jobs = jobPost;
                        // The field must be assigned before showHeaderView, because
                        // data2View_forJobInfo reads talkingJobPostDetail.jobs. checkBtnsLimit
                        // runs last so it sees the new job status.
                        context.talkingJobPostDetailMutableLiveData.setValue(linkJob);
                        talkingJobPostDetail = linkJob;
                        showHeaderView();
                        ChatTopViewModelForRecruiter.this.checkBtnsLimit();
                    }
                });
            }
        });

    }

    /**
     * Hides the activity's empty-resume tips view for recruiter chats.
     */
    void initViewForResumeCount() {
        context.findViewById(R.id.empty_resume_tipsView).setVisibility(View.GONE);
    }

    /**
     * Rebuilds the header from scratch on each call: the container is cleared, a fresh layout is
     * added, and job info stays hidden until data2View_forJobInfo fills and shows it.
     */
    void showHeaderView() {
        container.removeAllViews();
        headerView = LayoutInflater.from(context).inflate(R.layout.layout_chat_job_recruiter_header, null);
        container.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.findViewById(R.id.jobInfo).setVisibility(View.GONE);
        // Buttons are found through container, which now holds only the new header. Each button
        // asks for confirmation before it sends anything.
        container.findViewById(R.id.sendResume).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.showConfirmDialog("确定发送简历请求？", false, new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean selectedConfirm, String clickedTextView) {
                        if (selectedConfirm) {
                            // A resume invitation carries only the group id and record type, with
                            // no payload.
                            ChatRecord chatRecord = new ChatRecord();
                            chatRecord.groupId = chatGroup.id;
                            chatRecord.recordType = RecordTypeEnum.Resume_Invitation.name();
                            ChatManager.getInstanceWithInit().sendMsg(chatRecord);
                        }
                        return false;
                    }
                }, true, true, "", "");
            }
        });
        container.findViewById(R.id.swapWx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.showConfirmDialog("确定交换微信？", false, new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean selectedConfirm, String clickedTextView) {
                        return false;
                    }
                }, true, true, "", "");
            }
        });
        container.findViewById(R.id.sendPhone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.showConfirmDialog("确定发送手机号请求？", false, new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean selectedConfirm, String clickedTextView) {
                        if (selectedConfirm) {
                            // A phone invitation likewise carries only the group id and record
                            // type.
                            ChatRecord chatRecord = new ChatRecord();
                            chatRecord.groupId = chatGroup.id;
                            chatRecord.recordType = RecordTypeEnum.Telephone_Invitation.name();
                            ChatManager.getInstanceWithInit().sendMsg(chatRecord);
                        }
                        return false;
                    }
                }, true, true, "", "");
            }
        });
        container.findViewById(R.id.sendClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.showConfirmDialog("确定该工作不合适？", false, new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean selectedConfirm, String clickedTextView) {
                        if (selectedConfirm) {
                            // No request record is passed, so replySorryRequest only sends its
                            // fixed apology text to the current group.
                            replySorryRequest(null, true, true);
                        }
                        return false;
                    }
                }, true, true, "", "");
            }
        });
        container.findViewById(R.id.sendInterview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The interview button goes straight to the date picker, with no confirmation
                // dialog.
                sendInterView();
            }
        });
        data2View_forJobInfo();
        // Each header rebuild adds another observer owned by the activity; onPageDestroy removes
        // them all. Buttons stay visible when chat is allowed or closed for any other reason, and
        // hide only when the job is overdue.
        context.chatStrategyMutableLiveData.observe(context, new Observer<ChatStrategy>() {
            @Override
            public void onChanged(ChatStrategy chatStrategy) {
                if (headerView != null) {
                    if (ChatStrategy.canTalk(chatStrategy))
                        headerView.findViewById(R.id.btnContainer).setVisibility(View.VISIBLE);
                    else {
                        if (ChatStrategy.jobOverdueInputTips.equals(chatStrategy.getChatInputHintTips())) {
                            headerView.findViewById(R.id.btnContainer).setVisibility(View.GONE);
                        } else {
                            headerView.findViewById(R.id.btnContainer).setVisibility(View.VISIBLE);
                        }
                    }
                }

            }
        });

    }

    /**
     * The picker starts at the current time, and its range comes from
     * ComUtil.getCalendarRangeFuture(true). The picked date is formatted as yyyy-MM-dd HH:mm:ss
     * and sent to the server as a new interview for this job and student. The server's returned
     * interview is then wrapped in the chat message.
     */
    void sendInterView() {
        Calendar currentDate = Calendar.getInstance();
        currentDate.setTimeInMillis(System.currentTimeMillis());
        Calendar[] calendarRangeFuture = ComUtil.getCalendarRangeFuture(true);
        ComUtil.datePick(context, calendarRangeFuture[0], calendarRangeFuture[1], currentDate, Calendar.MONTH, 0, new ComCallBack<Date>() {
            @Override
            public boolean onComBackForResult(boolean selectedConfirm, Date clickedTextView) {
                String dateText = DateUtil.timeStamp2DateStr(clickedTextView.getTime(), "yyyy-MM-dd HH:mm:ss");
                JobInterview interview = new JobInterview();
                interview.interviewTime = dateText;
                interview.jobsId = talkingJobPostDetail.jobs.id;
                interview.circleUserId = ChatGroup.getStudentId(chatGroup);
                getResumeViewModel().newInterviewMeet(interview).observe(context, new Observer<JobInterview>() {
                    @Override
                    public void onChanged(JobInterview jobInterview) {
                        // recordData is the JSON of the server's interview time and id;
                        // replyInterviewRequest later reads interviewId back from it to report
                        // agree or disagree.
                        ChatMsg_Request_Interview interview = new ChatMsg_Request_Interview();
                        interview.meetDateTime = jobInterview.interviewTime;
                        interview.interviewId = jobInterview.id;
                        ChatRecord chatRecord = new ChatRecord();
                        chatRecord.groupId = chatGroup.id;
                        chatRecord.recordType = RecordTypeEnum.Interview_Invitation.name();
                        chatRecord.recordData = GsonUtils.javaObject2String(interview);
                        ChatManager.getInstanceWithInit().sendMsg(chatRecord);
                    }
                });
                return false;
            }
        });
    }

    /**
     * Creates one ResumeViewModel per instance on first use, for interview creation and interview
     * replies.
     */
    public ResumeViewModel getResumeViewModel() {
        if(resumeViewModel==null){
            resumeViewModel = new ResumeViewModel();
        }
        return resumeViewModel;
    }

    /**
     * Fills the job card: title, salary label, up to three tags from levelOne, and a space-joined
     * levelTwo line. The publisher reads username·userPost, or username·HR when the post is empty.
     */
    void data2View_forJobInfo() {
        View inflate = headerView.findViewById(R.id.jobInfo);
        inflate.setVisibility(View.VISIBLE);
        final JobPost item = talkingJobPostDetail.jobs;
        FlexboxLayout flexboxLayout = inflate.findViewById(R.id.tags);
        ((TextView) inflate.findViewById(R.id.title)).setText(item.jobsName);
        ((TextView) inflate.findViewById(R.id.salary)).setText(JobPost.getSalaryLabel(item));
        initFlexBox(flexboxLayout, item.levelOne);
        ((TextView) inflate.findViewById(R.id.companyInfo)).setText(initLevelTwo(item.levelTwo));
        TextView publisher = ((TextView) inflate.findViewById(R.id.publisher));
        if (TextUtils.isEmpty(item.userPost))
            publisher.setText(item.username + "·HR");
        else
            publisher.setText(item.username + "·" + item.userPost);

        ComUtil.showImgCircle(context, item.avatar, (ImageView) inflate.findViewById(R.id.avatar));

        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the job detail route with the job id passed as a long extra.
                ARouter.getInstance().build("/job/MyJobDetail")
                        .withLong("id", item.id)
                        .navigation(context);
            }
        });
    }


    /**
     * 描述点击聊天记录的操作
     *
     * @param msgRecord 消息体
     * @param clickedTextView 被点击的文本
     */
    public void onMessageClick(ChatRecord msgRecord, String clickedTextView) {
        // When chat is closed because the job is overdue, any message click only shows the tip
        // dialog. Chats closed for other reasons fall through to normal handling, which dispatches
        // on the clicked label and the record type.
        try {
            if (!enable())
                return;
            if (!ChatStrategy.canTalk(currentChatStrategy)) {
                if (ChatStrategy.jobOverdueInputTips.equals(currentChatStrategy.getChatInputHintTips())) {
                    context.showConfirmDialog(currentChatStrategy.getChatInputHintTips(), true, new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean selectedConfirm, String clickedTextView) {
                            return false;
                        }
                    }, "确定", "取消");
                    return;
                }
            }

            // On agree, interview and phone invitations reply at once. A resume invitation first
            // opens the attachment picker, and its reply goes out only after a file is chosen.
            if ("同意".equals(clickedTextView)) {
                if (RecordTypeEnum.Interview_Invitation.name().equals(msgRecord.recordType)) {
                    replyInterviewRequest(msgRecord, true, false);
                } else if (RecordTypeEnum.Telephone_Invitation.name().equals(msgRecord.recordType)) {//回复手机号邀请
                    replyPhoneRequest(msgRecord, true, false);
                } else if (RecordTypeEnum.Resume_Invitation.name().equals(msgRecord.recordType)) {//回复简历邀请
                    showSelectAttachs(msgRecord, false);
                }
            } else if ("拒绝".equals(clickedTextView)) {
                // Rejecting sends a negative reply for each of the three invitation types; resume
                // rejection passes no file.
                if (RecordTypeEnum.Interview_Invitation.name().equals(msgRecord.recordType)) {
                    replyInterviewRequest(msgRecord, false, false);
                } else if (RecordTypeEnum.Telephone_Invitation.name().equals(msgRecord.recordType)) {
                    replyPhoneRequest(msgRecord, false, false);
                } else if (RecordTypeEnum.Resume_Invitation.name().equals(msgRecord.recordType)) {
                        replyResumeRequest(msgRecord, null, false, false);
                }
            } else if ("查看详情".equals(clickedTextView)) {
                // View details parses the reply payload. An agreed resume response downloads the
                // file URL held in data, and an agreed phone response dials the value held in
                // data.
                ChatMsg_ReplyMsg replyMsg = ChatRecord.covert2ReplyData(msgRecord);
                if (RecordTypeEnum.Resume_Response.name().equals(msgRecord.recordType)) {
                    if (ChatEnum.APPLY_AGREED.getIntCode().intValue() == replyMsg.result) {
                        downLoadItem(replyMsg.data);
                    }
                } else if (RecordTypeEnum.Telephone_Response.name().equals(msgRecord.recordType)) {//回复手机号
                    if (ChatEnum.APPLY_AGREED.getIntCode().intValue() == replyMsg.result) {
                        ComUtil.callPhone(context, replyMsg.data);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the tags and then adds at most three labels, skipping empty strings and the literal
     * "null". The counter i counts added labels rather than indexes, so ["", "A", "null", "B",
     * "C", "D"] shows A, B and C. A null list leaves the tags empty.
     */
    void initFlexBox(FlexboxLayout flexboxLayout, List<String> flexData) {
        flexboxLayout.removeAllViews();
        if (flexData == null)
            return;
        int i = 0;
        for (int j = 0; j < flexData.size(); j++) {
            String key = flexData.get(j);
            if (TextUtils.isEmpty(key) || key.equals("null"))
                continue;
            View inflate = LayoutInflater.from(context).inflate(R.layout.layout_label_corner1, null);
            ((TextView) inflate.findViewById(R.id.key)).setText(key);
            flexboxLayout.addView(inflate);
            i++;
            if (i == 3)
                return;
        }

    }

    /**
     * Joins the non-empty labels with single spaces by prefixing each one with a space and then
     * dropping the first character. ["x", "", "y"] builds " x y" and returns "x y"; an all-empty
     * list returns "".
     */
    String initLevelTwo(List<String> levelTwo) {
        StringBuffer stringBuffer = new StringBuffer();
        for (String label : levelTwo) {
            if (TextUtils.isEmpty(label)) continue;
            stringBuffer.append(" " + label);
        }
        if (stringBuffer.length() > 0)
            stringBuffer.deleteCharAt(0);
        return stringBuffer.toString();
    }

    /**
     * A null result or an empty fileUrl sends nothing, so dismissing the dialog leaves the request
     * unanswered.
     */
    void showSelectAttachs(ChatRecord requestMsg, boolean active) {
        ResumeAttachsSelectDialog.showDialog(context, new ComCallBack<ResumeFile>() {
            @Override
            public boolean onComBackForResult(boolean ok, ResumeFile resultData) {
                if (resultData == null)
                    return false;
                if (TextUtils.isEmpty(resultData.fileUrl))
                    return false;
                replyResumeRequest(requestMsg, resultData, true, active);
                return false;
            }
        });

    }

    /**
     * Work happens only when active is false. Disagree marks the request GETTER_DISAGREE and sends
     * a negative Resume_Response with empty data. Agree marks it GETTER_AGREE, and if the talking
     * job is loaded, reports the resume to the server. The callback then sends a Resume_Response
     * carrying the file URL, which view details later downloads.
     */
    void replyResumeRequest(ChatRecord requestMsg, ResumeFile resumeFile, boolean agree, boolean active) {
        if (!active) {
            if (!agree) {
                ChatRecord opt = ChatManager.createOptMsg(requestMsg, MessageStatusEnum.GETTER_DISAGREE);
                ChatManager.getInstanceWithInit().sendMsg(opt);

                ChatMsg_ReplyMsg replyMsg = ChatMsg_ReplyMsg.getFromRequest(requestMsg.id, false, "");
                ChatManager.getInstanceWithInit().sendMsg(getGroupId(requestMsg), RecordTypeEnum.Resume_Response.name(), "", GsonUtils.javaObject2String(replyMsg));
            } else {
                ChatRecord opt = ChatManager.createOptMsg(requestMsg, MessageStatusEnum.GETTER_AGREE);
                ChatManager.getInstanceWithInit().sendMsg(opt);
                // Without a loaded job the request is still marked agreed, but no response message
                // is sent.
                if (talkingJobPostDetail == null)
                    return;
                reportResume(new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean selectedConfirm, String clickedTextView) {
                        ChatMsg_ReplyMsg replyMsg = ChatMsg_ReplyMsg.getFromRequest(requestMsg.id, true, resumeFile.fileUrl);
                        ChatManager.getInstanceWithInit().sendMsg(getGroupId(requestMsg), RecordTypeEnum.Resume_Response.name(), "", GsonUtils.javaObject2String(replyMsg));
                        return false;
                    }
                });
            }
        }
    }

    /**
     * Ignores its argument and returns the current group's id, which is why a null request in
     * replySorryRequest still reaches the group.
     */
    public Long getGroupId(ChatRecord requestMsg) {
        return chatGroup.id;
    }

    /**
     * The user name from BaseViewModel.getUserData is the data placed in an agreed phone reply;
     * this class's view-details handler passes that field to callPhone. An active reply with no
     * request record is sent with group id 0.
     */
    void replyPhoneRequest(ChatRecord requestMsg, boolean agree, boolean active) {
        UserInfo userInfo = BaseViewModel.getUserData();

        if (active) {
            ChatMsg_ReplyMsg replyMsg = ChatMsg_ReplyMsg.getNewActiveReply(true, userInfo.userName);
            if (requestMsg == null) {
                ChatManager.getInstanceWithInit().sendMsg(0l, RecordTypeEnum.Telephone_Response.name(), "", GsonUtils.javaObject2String(replyMsg));
            } else {
                ChatManager.getInstanceWithInit().sendMsg(getGroupId(requestMsg), RecordTypeEnum.Telephone_Response.name(), "", GsonUtils.javaObject2String(replyMsg));
            }
        } else {
            if (agree) {
                // The operation record that marks the request is sent before the response message
                // in both branches.
                ChatRecord opt = ChatManager.createOptMsg(requestMsg, MessageStatusEnum.GETTER_AGREE);
                ChatManager.getInstanceWithInit().sendMsg(opt);

                ChatMsg_ReplyMsg replyMsg = ChatMsg_ReplyMsg.getFromRequest(requestMsg.id, true, userInfo.userName);
                ChatManager.getInstanceWithInit().sendMsg(getGroupId(requestMsg), RecordTypeEnum.Telephone_Response.name(), "", GsonUtils.javaObject2String(replyMsg));
            } else {
                ChatRecord opt = ChatManager.createOptMsg(requestMsg, MessageStatusEnum.GETTER_DISAGREE);
                ChatManager.getInstanceWithInit().sendMsg(opt);

                ChatMsg_ReplyMsg replyMsg = ChatMsg_ReplyMsg.getFromRequest(requestMsg.id, false, "");
                ChatManager.getInstanceWithInit().sendMsg(getGroupId(requestMsg), RecordTypeEnum.Telephone_Response.name(), "", GsonUtils.javaObject2String(replyMsg));
            }
        }
    }

    /**
     * Only the passive case is handled. The request is marked agreed or disagreed, and the
     * interview id is read from the request's recordData and reported to the server. The
     * Interview_Response message goes out only after the server confirms.
     */
    void replyInterviewRequest(ChatRecord requestMsg, boolean agree, boolean active) {
        if (!active) {
            if (agree) {
                ChatRecord opt = ChatManager.createOptMsg(requestMsg, MessageStatusEnum.GETTER_AGREE);
                ChatManager.getInstanceWithInit().sendMsg(opt);
                reportMeet(ChatRecord.covert2Request_interviewData(requestMsg).interviewId, true, new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean selectedConfirm, String clickedTextView) {
                        ChatMsg_ReplyMsg replyMsg = ChatMsg_ReplyMsg.getFromRequest(requestMsg.id, true, "");
                        ChatManager.getInstanceWithInit().sendMsg(getGroupId(requestMsg), RecordTypeEnum.Interview_Response.name(), "", GsonUtils.javaObject2String(replyMsg));
                        return false;
                    }
                });
            } else {
                ChatRecord opt = ChatManager.createOptMsg(requestMsg, MessageStatusEnum.GETTER_DISAGREE);
                ChatManager.getInstanceWithInit().sendMsg(opt);
                reportMeet(ChatRecord.covert2Request_interviewData(requestMsg).interviewId, false, new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean selectedConfirm, String clickedTextView) {
                        ChatMsg_ReplyMsg replyMsg = ChatMsg_ReplyMsg.getFromRequest(requestMsg.id, false, "");
                        ChatManager.getInstanceWithInit().sendMsg(getGroupId(requestMsg), RecordTypeEnum.Interview_Response.name(), "", GsonUtils.javaObject2String(replyMsg));
                        return false;
                    }
                });
            }
        }
    }

    /**
     * The callback runs only when the server answers true; a false result sends no response
     * message.
     */
    void reportMeet(Long interviewId, boolean agree, ComCallBack<String> callBack) {
        getResumeViewModel().agreeOrDisAgreeMeet(interviewId, agree).observe(context, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean res) {
                if (res) {
                    callBack.onComBackForResult(true, null);
                }
            }
        });
    }

    /**
     * The callback runs on any emitted value, including null. The method reads the jobViewModel
     * field directly, so a getJobViewModel call such as the one in getTalkingJobsData must have
     * created it first.
     */
    void reportResume(ComCallBack<String> callBack) {
        jobViewModel.sendResume(talkingJobPostDetail.main).observe(context, new Observer<String>() {
            @Override
            public void onChanged(String res) {
                callBack.onComBackForResult(true, null);
            }
        });
    }

    /**
     * The agree and active flags are not read. With a request record it is marked GETTER_DISAGREE;
     * in every case the fixed apology text is sent as an Other_Custom message to the current
     * group.
     */
    void replySorryRequest(ChatRecord requestMsg, boolean agree, boolean active) {
        if (requestMsg != null) {
            ChatRecord opt = ChatManager.createOptMsg(requestMsg, MessageStatusEnum.GETTER_DISAGREE);
            ChatManager.getInstanceWithInit().sendMsg(opt);
        }
        ChatManager.getInstanceWithInit().sendMsg(getGroupId(requestMsg), RecordTypeEnum.Other_Custom.name(), "", "抱歉，你的简历和职位不匹配。");

    }


    /**
     * Tags outgoing recruiter messages with ONLY_FILTER_RECRUIT and clears the tag for image or
     * video URIs. asyncCallBack is never invoked here.
     */
    @Override
    public void fitChatMsg(ChatRecord chatContent, final ComCallBack<String> asyncCallBack) {
        if (!enable())
            return;
        chatContent.specialCode = "ONLY_FILTER_RECRUIT";
        if (ComUtil.isImgUri(chatContent.recordContent)
                || ComUtil.isVideoUri(chatContent.recordContent)) {
            chatContent.specialCode = "";
        }
    }

    /**
     * 下载文件
     */
    void downLoadItem(String fileUrl) {
        if (TextUtils.isEmpty(fileUrl)) {
            return;
        }
        String fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
        downloadUtils.selectFilePath2Download(fileUrl, fileName, new DownloadListener() {
            @Override
            public void onStart(DownLoadItem downLoadItem) {
                // Loading is shown on start and closed on both finish and fail, so the page does
                // not stay blocked.
                context.showLoading();
            }

            @Override
            public void onProgress(DownLoadItem downLoadItem, int progress) {

            }

            @Override
            public void onFinish(final DownLoadItem downLoadItem) {
                context.closeLoading();
                // Opening the file and the failure toast are posted with runOnUiThread so they run
                // on the main thread, whatever thread the listener calls from.
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TBSUtil.openFile(context, downLoadItem.localFileUri, downLoadItem.mimeType);
                    }
                });
            }

            @Override
            public void onFail(DownLoadItem downLoadItem, String reason) {
                context.closeLoading();
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast("下载失败！");
                    }
                });
            }
        });
    }

    @Override
    public void onPageDestroy() {
        // Removes every chat-strategy observer owned by the activity, including one added by each
        // header rebuild, before the base teardown runs.
        context.chatStrategyMutableLiveData.removeObservers(context);
        super.onPageDestroy();
    }
}

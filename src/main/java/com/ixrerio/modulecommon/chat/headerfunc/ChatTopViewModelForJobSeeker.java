/*
 * Runs the job-seeker side of a recruiting chat page. On each page start it looks up the job the
 * seeker and the HR user are discussing and builds a header with job details and confirm-guarded
 * quick actions. It then decides whether the seeker may talk freely, send text only, or not talk,
 * based on whether they have a resume and how many messages they have sent. Accept or decline taps
 * on invitation messages become up to two sends: an operation message that marks the original
 * request's status, and a response record that carries a JSON reply. The field
 * talkingJobPostDetail is filled by the job lookup and read by the header, the limit check, the
 * resume report and the greeting filter.
 */
package com.ixrerio.modulecommon.chat.headerfunc;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.base.TaskResult;
import com.ixrerio.modulecommon.chat.ChatActivity;
import com.ixrerio.modulecommon.chat.ChatEnum;
import com.ixrerio.modulecommon.chat.chatsocket.ChatManager;
import com.ixrerio.modulecommon.chat.model.ChatGroup;
import com.ixrerio.modulecommon.chat.model.ChatMsg_ReplyMsg;
import com.ixrerio.modulecommon.chat.model.ChatRecord;
import com.ixrerio.modulecommon.chat.model.MessageStatusEnum;
import com.ixrerio.modulecommon.chat.model.RecordTypeEnum;
import com.ixrerio.modulecommon.dialog.ResumeAttachsSelectDialog;
import com.ixrerio.modulecommon.job.JobChatExt;
import com.ixrerio.modulecommon.job.JobPost;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.job.TalkingJobPostDetail;
import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulecommon.resume.ResumeCheckAndTaskActivity;
import com.ixrerio.modulecommon.resume.ResumeViewModel;
import com.ixrerio.modulecommon.resume.model.ResumeFile;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;

import java.util.List;

public class ChatTopViewModelForJobSeeker extends ChatStrategyVewModel {
    /**
     * The same text is used as the hint of the strategies set in checkBtnsLimit and as the marker
     * the observer in initViewForResumeCount compares against, so both uses must stay identical.
     */
    public static String emptyResumeTips = "请完善简历";

    /**
     * Assigned in showHeaderView and used by data2View_forJobInfo, so the header must be built
     * before job info is filled.
     */
    View jobInfoView;

    /**
     * Created lazily by getJobViewModel, and that one instance is reused for every job request on
     * this page.
     */
    JobViewModel jobViewModel = null;
    UserViewModel userViewModel;

    /**
     * Caches the shared UserViewModel instance on first call.
     */
    public UserViewModel getUserViewModel() {
        if (userViewModel == null) {
            userViewModel = UserViewModel.getInstance();
        }
        return userViewModel;
    }

    public ChatTopViewModelForJobSeeker(ChatActivity context) {
        super(context);
    }

    public JobViewModel getJobViewModel() {
        if (jobViewModel == null) {
            jobViewModel = new JobViewModel();
        }
        return jobViewModel;
    }

    @Override
    public void bindToPage(ChatActivity context) {
        super.bindToPage(context);
        // Only recruit-module chats seen by a non-HR user get the empty-resume observer and the
        // message threshold; every other case stops after the base binding.
        if (!chatGroup.chatModule.equals(ModuleEnum.RECRUIT.name())) {
            return;
        }
        if (BaseViewModel.isHr()) {
            return;
        }

        initViewForResumeCount();
        // This threshold is compared with the first element of collectChatMsgCount() in
        // checkBtnsLimit to decide between text-only and no talking.
        emptyResumeChatMsgCount = TrainControlInfo.getInfo(context).emptyResumeChatMsgCount;
    }

    @Override
    public void onPageStart() {
        super.onPageStart();
        // The job is fetched again on every start, and each fetch rebuilds the header from
        // scratch.
        getTalkingJobsData();
    }

    public static boolean isProcessed(Context context, ChatRecord item) {
        return ChatRecord.isProcessedMsg(item);
    }


    /**
     * Holds the talked-about job detail, with its jobs field replaced by the full JobPost. It
     * stays null until both lookups in getTalkingJobsData have returned, so readers check it or
     * rely on being called after that.
     */
    TalkingJobPostDetail talkingJobPostDetail;

    /**
     * Two chained lookups. The first is keyed on the student and HR ids taken from the chat group
     * and finds which job this pair is discussing. The second fetches that job's full JobPost.
     * Only then is the result published to the activity, cached, and the header built, filled and
     * the button limits rechecked, in that order, because data2View_forJobInfo needs the
     * jobInfoView that showHeaderView creates.
     */
    void getTalkingJobsData() {
        if (chatGroup == null) {
            return;
        }
        JobChatExt jobChatExt = new JobChatExt();
        jobChatExt.jobsId = 0L;
        jobChatExt.circleUserId = ChatGroup.getStudentId(chatGroup);
        jobChatExt.hrId = ChatGroup.getHRUserId(chatGroup);
        getJobViewModel().getTalkingJobs(jobChatExt).observe(context, new Observer<TalkingJobPostDetail>() {
            @Override
            public void onChanged(TalkingJobPostDetail talkingJobPostDetail) {
                // With no job id there is nothing to show, so the header is never built and the
                // strategy is not recomputed here.
                if (talkingJobPostDetail == null || talkingJobPostDetail.jobs == null || talkingJobPostDetail.jobs.id == null) {
                    return;
                }
                // The id is turned into a string by concatenating it onto an empty string.
                getJobViewModel().getJobDetail("" + talkingJobPostDetail.jobs.id, false).observe(context, new Observer<JobPost>() {
                    @Override
                    public void onChanged(JobPost item) {
                        talkingJobPostDetail.jobs = item;
                        context.talkingJobPostDetailMutableLiveData.setValue(talkingJobPostDetail);
                        ChatTopViewModelForJobSeeker.this.talkingJobPostDetail = talkingJobPostDetail;
                        showHeaderView();
                        data2View_forJobInfo();
                        checkBtnsLimit();
                    }
                });
            }
        });
    }

    int emptyResumeChatMsgCount;

    /**
     * The tips block starts hidden. It is shown only when the strategy forbids talking and its
     * hint equals emptyResumeTips, so a block for another reason, such as an overdue job, leaves
     * it hidden. The observer is removed in onPageDestroy.
     */
    void initViewForResumeCount() {
        View emptyResumeTipsView = context.findViewById(R.id.empty_resume_tipsView);
        emptyResumeTipsView.setVisibility(View.GONE);

        context.chatStrategyMutableLiveData.observe(context, new Observer<ChatStrategy>() {
            @Override
            public void onChanged(ChatStrategy chatStrategy) {
                if (!ChatStrategy.canTalk(chatStrategy) && emptyResumeTips.equals(chatStrategy.getChatInputHintTips())) {
                    // Asks the activity to show its bottom fragment with this label before the
                    // tips block is revealed.
                    context.showBottomFragment("关闭", null);
                    emptyResumeTipsView.setVisibility(View.VISIBLE);
                    ImageView gifView = (ImageView) findViewById(R.id.empty_resume_gif);
                    // The animation is reloaded through Glide on every blocking strategy change,
                    // not only the first.
                    Glide.with(context).load(R.drawable.gif_empty_resume).into(gifView);
                    TextView toEditView = emptyResumeTipsView.findViewById(R.id.empty_resume_toEdit);
                    ComUtil.taggleSubmitBtnEnable(context, toEditView, true, true);
                    // The edit button leads to gotoEditResume, which does nothing for HR users.
                    toEditView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            gotoEditResume();
                        }
                    });

                } else {
                    emptyResumeTipsView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Runs the resume check first. Only a TaskResult.OK result opens the resume preview route,
     * with FLAG_ACTIVITY_NEW_TASK. Fail and any other result leave the user where they are.
     */
    public void gotoEditResume() {
        if (BaseViewModel.isHr()) {
            return;
        }
        ResumeCheckAndTaskActivity.jobResumeCheckOrStartPage(context, true, true).observe(context, new Observer<TaskResult>() {
            @Override
            public void onChanged(TaskResult resumeCheckAndTaskActivity_taskCheck) {
                if (resumeCheckAndTaskActivity_taskCheck == TaskResult.Fail) {

                } else if (resumeCheckAndTaskActivity_taskCheck == TaskResult.OK) {
                    ARouter.getInstance().
                            build("/job/ResumeIntentions_preview_activity").
                            withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).
                            navigation();
                }
            }
        });
    }

    /**
     * Clears the container before inflating, so repeated job loads replace the header instead of
     * stacking copies. Every button first shows a confirm dialog and acts only when the user
     * confirms. Each callback returns false.
     */
    void showHeaderView() {
        container.removeAllViews();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_chat_job_seeker_header, null);
        // -1 and -2 are LayoutParams.MATCH_PARENT and WRAP_CONTENT, so the header spans the full
        // width and wraps its height.
        container.addView(view, new LinearLayout.LayoutParams(-1, -2));
        jobInfoView = view.findViewById(R.id.jobInfo);
        // Job info stays hidden until data2View_forJobInfo fills it and makes it visible.
        this.jobInfoView.setVisibility(View.GONE);
        View sendResume = view.findViewById(R.id.sendResume);
        sendResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.showConfirmDialog("确定发送简历？", false, new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean isOk, String data) {
                        if (isOk) {

                            ChatRecord chatRecord = new ChatRecord();
                            chatRecord.groupId = chatGroup.id;
                            showSelectAttachs(chatRecord, true);
                        }
                        return false;
                    }
                }, true, true, "", "");
            }
        });
        View swapWx = view.findViewById(R.id.swapWx);
        swapWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                context.showConfirmDialog("确定交换微信？", false, new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean isOk, String data) {
                        return false;
                    }
                }, true, true, "", "");
            }
        });
        View sendPhone = view.findViewById(R.id.sendPhone);
        sendPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                context.showConfirmDialog("确定发送手机号？", false, new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean isOk, String data) {
                        if (isOk) {
                            // No request record exists for an active send. getGroupId ignores its
                            // argument and returns the current group's id, so passing null still
                            // addresses this chat.
                            replyPhoneRequest(null, true, true);
                        }
                        return false;
                    }
                }, true, true, "", "");
            }
        });
        // Looked up through container rather than view, which works because view was added to
        // container two statements earlier.
        View requestPhone = container.findViewById(R.id.requestPhone);
        requestPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.showConfirmDialog("确定发送手机号请求？", false, new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean isOk, String data) {
                        if (isOk) {
                            ChatRecord msg = new ChatRecord();
                            msg.groupId = chatGroup.id;
                            // Only the group and the record type are set; the invitation record
                            // carries no content.
                            msg.recordType = RecordTypeEnum.Telephone_Invitation.name();
                            ChatManager.getInstanceWithInit().sendMsg(msg);
                        }
                        return false;
                    }
                }, true, true, "", "");
            }
        });

        View sendClose = view.findViewById(R.id.sendClose);
        sendClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                context.showConfirmDialog("确定该工作不合适？", false, new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean isOk, String data) {
                        if (isOk) {
                            // With a null request, replySorryRequest skips the operation message
                            // and only sends the canned apology text.
                            replySorryRequest(null, true, true);
                        }
                        return false;
                    }
                }, true, true, "", "");
            }
        });


    }

    /**
     * Requires talkingJobPostDetail and jobInfoView to be set, which getTalkingJobsData ensures by
     * calling showHeaderView first. Fills the title, salary label, up to three tags, a
     * space-joined company line, publisher, avatar and a click route to the job detail page.
     */
    void data2View_forJobInfo() {
        this.jobInfoView.setVisibility(View.VISIBLE);
        JobPost item = talkingJobPostDetail.jobs;
        FlexboxLayout flexboxLayout = jobInfoView.findViewById(R.id.tags);
        TextView title = jobInfoView.findViewById(R.id.title);
        title.setText(item.jobsName);
        TextView salary = (TextView) jobInfoView.findViewById(R.id.salary);
        salary.setText(JobPost.getSalaryLabel(item));

        initFlexBox(flexboxLayout, item.levelOne);
        TextView companyInfo = (TextView) jobInfoView.findViewById(R.id.companyInfo);
        companyInfo.setText(initLevelTwo(item.levelTwo));

        TextView publisher = (TextView) jobInfoView.findViewById(R.id.publisher);
        // A publisher with no post gets a fixed suffix. For example, username "A" with an empty
        // userPost shows "A·HR", and with userPost "B" it shows "A·B".
        if (TextUtils.isEmpty(item.userPost)) {
            publisher.setText(item.username + "·HR");
        } else {
            publisher.setText(item.username + "·" + item.userPost);

        }

        ImageView avatarImg = jobInfoView.findViewById(R.id.avatar);
        ComUtil.showImgCircle(context, item.avatar, avatarImg);
        jobInfoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/job/MyJobDetail").withLong("id", item.id).navigation(context);
            }
        });
    }

    /**
     * Does nothing for HR users. When chat is blocked because the job is overdue, it only shows
     * that hint and stops. Otherwise it dispatches on the literal button label and the record
     * type, so the labels must match exactly what the message views pass in. Any exception is
     * printed rather than thrown.
     */
    public void onMessageClick(ChatRecord chatRecord, String click) {
        try {
            if (enable()) {
                // currentChatStrategy is the strategy held by the base class. Both conditions must
                // hold, so a block for a missing resume falls through to the normal handling.
                if (!ChatStrategy.canTalk(currentChatStrategy) && ChatStrategy.jobOverdueInputTips.equals(currentChatStrategy.getChatInputHintTips())) {
                    context.showConfirmDialog(currentChatStrategy.getChatInputHintTips(), true, new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean isOk, String backResult) {
                            return false;
                        }
                    }, "确定", "取消");
                    return;
                }
                if ("同意".equals(click)) {
                    if (RecordTypeEnum.Interview_Invitation.name().equals(chatRecord.recordType)) {
                        replyInterviewRequest(chatRecord, true, false);
                    } else if (RecordTypeEnum.Telephone_Invitation.name().equals(chatRecord.recordType)) {
                        replyPhoneRequest(chatRecord, true, false);
                    } else if (RecordTypeEnum.Resume_Invitation.name().equals(chatRecord.recordType)) {
                        // Agreeing to a resume request first opens the attachment picker. The
                        // reply is sent only after the user picks a file.
                        showSelectAttachs(chatRecord, false);
                    }
                } else if ("拒绝".equals(click)) {
                    if (RecordTypeEnum.Interview_Invitation.name().equals(chatRecord.recordType)) {
                        replyInterviewRequest(chatRecord, false, false);
                    } else if (RecordTypeEnum.Telephone_Invitation.name().equals(chatRecord.recordType)) {
                        replyPhoneRequest(chatRecord, false, false);
                    } else if (RecordTypeEnum.Resume_Invitation.name().equals(chatRecord.recordType)) {
                        // Declining needs no file, so the resume argument is null. The decline
                        // path of replyResumeRequest does not read it.
                        replyResumeRequest(chatRecord, null, false, false);
                    }
                } else if ("查看详情".equals(click)) {
                    // Parses the record into its reply data. Only an agreed phone response is
                    // acted on, by dialing its data field, which replyPhoneRequest fills with the
                    // sender's userName.
                    ChatMsg_ReplyMsg replyMsg = ChatRecord.covert2ReplyData(chatRecord);
                    if (RecordTypeEnum.Telephone_Response.name().equals(chatRecord.recordType)) {
                        if (replyMsg.result == ChatEnum.APPLY_AGREED.getIntCode()) {
                            ComUtil.callPhone(context, replyMsg.data);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Clears old tags first, then adds at most three, skipping empty entries and the literal text
     * "null". For example, ["a", "", "null", "b", "c", "d"] shows a, b, c.
     */
    void initFlexBox(FlexboxLayout flexboxLayout, List<String> levelOne) {
        flexboxLayout.removeAllViews();
        if (levelOne == null) {
            return;
        }
        int addCount = 0;
        for (int i = 0; i < levelOne.size(); i++) {
            String perTag = levelOne.get(i);
            if (TextUtils.isEmpty(perTag) || perTag.equals("null")) {
                continue;
            }
            View view = LayoutInflater.from(context).inflate(R.layout.layout_label_corner1, null);
            ((TextView) view.findViewById(R.id.key)).setText(perTag);
            flexboxLayout.addView(view);
            addCount += 1;
            if (addCount == 3) {
                break;
            }
        }
    }

    /**
     * Prefixes each non-empty entry with a space and then drops the first character. For example,
     * ["x", "", "y"] builds " x y" and returns "x y"; if no entry is kept, the result is an empty
     * string.
     */
    String initLevelTwo(List<String> levelTwo) {
        StringBuffer sb = new StringBuffer();
        for (String nodex : levelTwo) {
            if (TextUtils.isEmpty(nodex)) {
                continue;
            }
            sb.append(" " + nodex);
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(0);
        }
        return sb.toString();
    }

    /**
     * Only a picked file with a non-empty fileUrl leads to a reply. Cancelling, or a file without
     * a URL, sends nothing.
     */
    void showSelectAttachs(ChatRecord requestMsg, boolean active) {
        ResumeAttachsSelectDialog.showDialog(context, new ComCallBack<ResumeFile>() {
            @Override
            public boolean onComBackForResult(boolean isOk, ResumeFile backResult) {
                if (backResult != null && !TextUtils.isEmpty(backResult.fileUrl)) {
                    replyResumeRequest(requestMsg, backResult, true, active);
                }
                return false;
            }
        });

    }

    /**
     * 回复简历推送请求
     *
     * @param requestMsg 原始的请求信息
     * @param agree      是否同意请求
     * @param active     是否主动发送
     */
    void replyResumeRequest(ChatRecord requestMsg, ResumeFile resume, boolean agree, boolean active) {
        // On agree, the request is marked agreed only if ChatRecord.isAvailable accepts it. The
        // resume response is sent only when the job detail has loaded, and only after
        // reportResume's callback fires. Without a loaded job, nothing beyond the operation
        // message is sent.
        if (agree) {
            if (ChatRecord.isAvailable(requestMsg)) {
                ChatRecord msg = ChatManager.createOptMsg(requestMsg, MessageStatusEnum.GETTER_AGREE);
                ChatManager.getInstanceWithInit().sendMsg(msg);
            }

            if (talkingJobPostDetail != null) {
                reportResume(new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean isOk, String data) {
                        // resume is non-null here because showSelectAttachs forwards only picked
                        // files that have a URL.
                        ChatMsg_ReplyMsg replyMsg = ChatMsg_ReplyMsg.getFromRequest(requestMsg.id, true, resume.fileUrl);
                        ChatManager.getInstanceWithInit().sendMsg(requestMsg.groupId, RecordTypeEnum.Resume_Response.name(), "", GsonUtils.javaObject2String(replyMsg));
                        return false;
                    }
                });

            }


        } else {
            // A declined request that is no longer available sends nothing at all, neither the
            // status update nor the response.
            if (ChatRecord.isAvailable(requestMsg)) {

                ChatRecord msg = ChatManager.createOptMsg(requestMsg, MessageStatusEnum.GETTER_DISAGREE);
                ChatManager.getInstanceWithInit().sendMsg(msg);
                ChatMsg_ReplyMsg replyMsg = ChatMsg_ReplyMsg.getFromRequest(requestMsg.id, false, "");
                ChatManager.getInstanceWithInit().sendMsg(requestMsg.groupId, RecordTypeEnum.Resume_Response.name(), "", GsonUtils.javaObject2String(replyMsg));
            }
        }
    }

    /**
     * In active mode the reply is built fresh rather than from a request, and then the method
     * returns. Otherwise, agree and decline each send an operation message and a
     * Telephone_Response, and both need a non-null requestMsg for its id. The agreed reply carries
     * currentUser.userName as its data.
     */
    void replyPhoneRequest(ChatRecord requestMsg, boolean agree, boolean active) {
        UserInfo currentUser = BaseViewModel.getUserData();
        if (active) {
            //直接发送
            ChatMsg_ReplyMsg replyMsg = ChatMsg_ReplyMsg.getNewActiveReply(true, currentUser.userName);
            if (requestMsg == null) {
                // Both branches send the same message, because getGroupId returns the chat group's
                // id whatever record is passed.
                ChatManager.getInstanceWithInit().sendMsg(getGroupId(requestMsg), RecordTypeEnum.Telephone_Response.name(), "", GsonUtils.javaObject2String(replyMsg));
            } else {
                ChatManager.getInstanceWithInit().sendMsg(getGroupId(requestMsg), RecordTypeEnum.Telephone_Response.name(), "", GsonUtils.javaObject2String(replyMsg));
            }

            return;
        }
        // The non-active paths dereference requestMsg.id, so they rely on onMessageClick always
        // supplying the tapped record.
        if (agree) {

            ChatRecord msg = ChatManager.createOptMsg(requestMsg, MessageStatusEnum.GETTER_AGREE);
            ChatManager.getInstanceWithInit().sendMsg(msg);
            ChatMsg_ReplyMsg replyMsg = ChatMsg_ReplyMsg.getFromRequest(requestMsg.id, true, currentUser.userName);
            ChatManager.getInstanceWithInit().sendMsg(getGroupId(requestMsg), RecordTypeEnum.Telephone_Response.name(), "", GsonUtils.javaObject2String(replyMsg));
        } else {
            ChatRecord msg = ChatManager.createOptMsg(requestMsg, MessageStatusEnum.GETTER_DISAGREE);
            ChatManager.getInstanceWithInit().sendMsg(msg);
            ChatMsg_ReplyMsg replyMsg = ChatMsg_ReplyMsg.getFromRequest(requestMsg.id, false, "");
            ChatManager.getInstanceWithInit().sendMsg(getGroupId(requestMsg), RecordTypeEnum.Telephone_Response.name(), "", GsonUtils.javaObject2String(replyMsg));
        }
    }

    /**
     * active is treated like a decline. Each path marks the request status first, then reports to
     * the server with the interview id parsed from the request. The Interview_Response is sent
     * only if the server reports success, so a failed report leaves only the status message sent.
     */
    void replyInterviewRequest(ChatRecord requestMsg, boolean agree, boolean active) {
        if (active || !agree) {
            ChatRecord msg = ChatManager.createOptMsg(requestMsg, MessageStatusEnum.GETTER_DISAGREE);
            ChatManager.getInstanceWithInit().sendMsg(msg);
            reportMeet(ChatRecord.covert2Request_interviewData(requestMsg).interviewId, false, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isOk, String data) {
                    ChatMsg_ReplyMsg replyMsg = ChatMsg_ReplyMsg.getFromRequest(requestMsg.id, false, "");
                    ChatManager.getInstanceWithInit().sendMsg(getGroupId(requestMsg), RecordTypeEnum.Interview_Response.name(), "", GsonUtils.javaObject2String(replyMsg));
                    return false;
                }
            });
        } else {
            ChatRecord msg = ChatManager.createOptMsg(requestMsg, MessageStatusEnum.GETTER_AGREE);
            ChatManager.getInstanceWithInit().sendMsg(msg);
            reportMeet(ChatRecord.covert2Request_interviewData(requestMsg).interviewId, true, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isOk, String data) {
                    ChatMsg_ReplyMsg replyMsg = ChatMsg_ReplyMsg.getFromRequest(requestMsg.id, true, "");
                    ChatManager.getInstanceWithInit().sendMsg(getGroupId(requestMsg), RecordTypeEnum.Interview_Response.name(), "", GsonUtils.javaObject2String(replyMsg));
                    return false;
                }
            });
        }
    }

    /**
     * A new ResumeViewModel is created per call. The callback runs only when the result is true,
     * and it always receives isOk true with null data.
     */
    void reportMeet(Long id, boolean agree, ComCallBack<String> callBack) {
        new ResumeViewModel().agreeOrDisAgreeMeet(id, agree).observe(context, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    callBack.onComBackForResult(true, null);
                }
            }
        });
    }

    /**
     * Reads talkingJobPostDetail.main, so callers must check talkingJobPostDetail first, as
     * replyResumeRequest does. The callback fires for any emitted value, without checking its
     * content.
     */
    void reportResume(ComCallBack<String> callBack) {
        getJobViewModel().sendResume(talkingJobPostDetail.main).observe(context, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                callBack.onComBackForResult(true, null);
            }
        });
    }

    /**
     * When answering a specific request, that request is also marked as declined. The apology text
     * is sent as an Other_Custom record in every case.
     */
    void replySorryRequest(ChatRecord requestMsg, boolean agree, boolean active) {
        if (requestMsg != null) {
            ChatRecord msg = ChatManager.createOptMsg(requestMsg, MessageStatusEnum.GETTER_DISAGREE);
            ChatManager.getInstanceWithInit().sendMsg(msg);
        }
        ChatManager.getInstanceWithInit().sendMsg(getGroupId(requestMsg), RecordTypeEnum.Other_Custom.name(), "", "抱歉，我再考虑一下");
    }


    /**
     * Resolves to the current chat group whatever record is given, which is why callers can pass
     * null.
     */
    public Long getGroupId(ChatRecord requestMsg) {

        return chatGroup.id;
    }


    /**
     * Gates onMessageClick, checkBtnsLimit and fitChatMsg, so HR users get none of the job-seeker
     * handling.
     */
    @Override
    public boolean enable() {
        return !BaseViewModel.isHr();
    }

    /**
     * With a resume, talking is allowed normally. Without one, the count from collectChatMsgCount
     * decides. For example, with a threshold of 3, a count of 2 gives text-only and a count of 3
     * switches chat off. Both no-resume strategies carry emptyResumeTips as their hint, which the
     * observer in initViewForResumeCount matches.
     */
    @Override
    public void checkBtnsLimit() {
        if (!enable()) {
            return;
        }
        if (!TalkingJobPostDetail.jobSeekerHasResume(talkingJobPostDetail)) {
            if (collectChatMsgCount()[0] >= emptyResumeChatMsgCount) {
                setChatStrategyOff(emptyResumeTips);
            } else {
                setChatStrategy(ChatStrategy.newForOnlyText(emptyResumeTips));
            }
        } else {
            setChatStrategy(ChatStrategy.newDefaultForCanTalk());
        }
    }


    @Override
    public void fitChatMsg(ChatRecord chatContent, ComCallBack<String> callBack) {
        if (enable() == false) {
            return;
        }
        if (chatContent.isGreet != null && chatContent.isGreet == 1) {
            //打招呼消息

            if (talkingJobPostDetail != null && talkingJobPostDetail.main != null && !TalkingJobPostDetail.jobSeekerHasResume(talkingJobPostDetail)) {
                //未填写简历
                chatContent.specialCode = "FILTER_RECRUIT_AND_AUTO_REPLY";
                return;
            }
        }
        // Every other message gets the filter code. Image or video content then has it reset to an
        // empty string; for example, a text greeting from a seeker with a resume keeps
        // ONLY_FILTER_RECRUIT, while an image gets "".
        chatContent.specialCode = "ONLY_FILTER_RECRUIT";
        if (ComUtil.isImgUri(chatContent.recordContent) || ComUtil.isVideoUri(chatContent.recordContent)) {
            chatContent.specialCode = "";
        }
    }


    /**
     * Removes every observer this activity holds on the strategy live data, including the tips
     * observer, before the base teardown runs.
     */
    @Override
    public void onPageDestroy() {
        this.context.chatStrategyMutableLiveData.removeObservers(context);
        super.onPageDestroy();
    }
}

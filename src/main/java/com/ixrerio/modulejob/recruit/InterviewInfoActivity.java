/*
 * Shows one interview's details (the candidate, time, job, HR contact and address) from a record
 * passed in as JSON, plus actions to open the resume, chat or call. startPage serializes the
 * record into the "data" extra, and onCreate parses it back before building the screen. The resume
 * detail is fetched through the view model and kept in resumeAndJobData; several clicks do nothing
 * until it arrives. When a resume attachment URL is present, that file is downloaded and opened
 * instead of the in-app resume.
 */
package com.ixrerio.modulejob.recruit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.http.DownLoadItem;
import com.ixrerio.modulecommon.http.DownloadListener;
import com.ixrerio.modulecommon.http.DownloadUtils;
import com.ixrerio.modulecommon.job.JobPost;
import com.ixrerio.modulecommon.job.ResumeAndJobData;
import com.ixrerio.modulecommon.resume.ResumeViewModel;
import com.ixrerio.modulecommon.tbs.TBSUtil;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.databinding.ActivityInterviewInfoBinding;

import java.util.List;

public class InterviewInfoActivity extends BaseActivity<ActivityInterviewInfoBinding, ResumeViewModel> implements View.OnClickListener {

    /**
     * Status labels for the title, looked up by the interview's numeric status.
     */
    List<DictData> interviewStatusDict = DictData.getDictList(ApplicationProxy.getSelfApplication(), "interview_status",false);
    InterviewInfo interviewInfo;
    ResumeAndJobData resumeAndJobData;
    DownloadUtils downloadUtils;
    /**
     * Passes the record as a JSON string rather than a Parcelable; onCreate reads it back with
     * GsonUtils under the same key.
     */
    public static void startPage(Activity activity,InterviewInfo interviewInfo){
        Intent intent = new Intent(activity, InterviewInfoActivity.class);
        intent.putExtra("data", GsonUtils.javaObject2String(interviewInfo));
        activity.startActivity(intent);
    }

    @Override
    protected Class setVClass() {
        return ResumeViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview_info);
        // Created once per activity instance and reused by each attachment download.
        if (downloadUtils == null){
            downloadUtils = new DownloadUtils(this);
        }
        // Must run before initView, since initNav and getInfo both read interviewInfo.
        interviewInfo = GsonUtils.parseObject(getIntent().getStringExtra("data"),InterviewInfo.class);
        initView();
        initListener();
    }


    void initView(){
        initNav();
        getInfo();
    }
    void initListener(){
        mBinding.goResumeDetail.setOnClickListener(this);
        mBinding.userName.setOnClickListener(this);
    }

    void getInfo(){
        // The observer only stores the result. The handlers below check it for null, so taps made
        // before the data arrives are ignored.
        viewModel.getResumeDetailByInterviewInfo(interviewInfo).observe(this, new Observer<ResumeAndJobData>() {
            @Override
            public void onChanged(ResumeAndJobData data) {
                resumeAndJobData = data;
            }
        });
    }

    void initNav(){
        // The title is 面试 followed by the status label. The Integer status is turned into a string
        // to match the dictionary values.
        setTitle("面试" + DictData.getLabelByValue(interviewStatusDict,String.valueOf(interviewInfo.interviewStatus)));
        ComUtil.showImgCircle(this,interviewInfo.avatar,mBinding.avatar);
        mBinding.userName.setText(interviewInfo.userName);
        // Gender values other than 男 or 女, including null, hide the icon.
        if ("男".equals(interviewInfo.gender)){
            mBinding.gender.setBackgroundResource(R.drawable.icon_sex_male);
        }else
        if ("女".equals(interviewInfo.gender)){
            mBinding.gender.setBackgroundResource(R.drawable.icon_sex_female);
        }else{
            mBinding.gender.setVisibility(View.GONE);
        }
        mBinding.toResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an attachment URL, the in-app resume opens once it has loaded; with one,
                // the file is downloaded and shown in a viewer instead.
                if (TextUtils.isEmpty(interviewInfo.resumeAttachFileUrl)){
                    if (resumeAndJobData != null){
                        ResumeDetailActivity.startPage(InterviewInfoActivity.this,resumeAndJobData.resumeCode,resumeAndJobData);
                    }
                }else{
                    downLoadItem(interviewInfo.resumeAttachFileUrl);
                }
            }
        });
        mBinding.toChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chat stays inactive until the resume data has loaded; the target user comes from
                // getOtherId.
                if (resumeAndJobData == null){
                    return;
                }
                JobPost.hrGotoChat(InterviewInfoActivity.this,interviewInfo.jobsId,InterviewInfo.getOtherId(interviewInfo),null);
            }
        });
        mBinding.toPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComUtil.callPhone(InterviewInfoActivity.this,interviewInfo.mobilePhone);
            }
        });
        // The call button shows only when a phone number exists.
        if (TextUtils.isEmpty(interviewInfo.mobilePhone)){
            mBinding.toPhone.setVisibility(View.GONE);
        }else{
            mBinding.toPhone.setVisibility(View.VISIBLE);
        }
        // Expects interviewTime as yyyy-MM-dd HH:mm:ss and shows it in Chinese date form down to
        // the minute.
        mBinding.time.setText(DateUtil.datetime_str2str(interviewInfo.interviewTime,"yyyy-MM-dd HH:mm:ss","yyyy年MM月dd HH:mm"));
        mBinding.postName.setText(interviewInfo.jobsName + " | " + interviewInfo.mobilePhone);
        mBinding.hrInfo.setText(interviewInfo.sysUserName + " " + interviewInfo.sysUserPhone);
        mBinding.address.setText(interviewInfo.addressDetail);
        mBinding.ext.setText("请携带简历");
    }

    @Override
    public void onClick(View v) {
        // Both the name and the resume link open the same detail page, and only after
        // resumeAndJobData has loaded.
        if (v.getId() == R.id.userName || v.getId() == R.id.goResumeDetail){
            if (resumeAndJobData != null){
                ResumeDetailActivity.startPage(this,resumeAndJobData.resumeCode,resumeAndJobData);
            }
        }
    }

    void downLoadItem(String url){
        if (TextUtils.isEmpty(url)){
            return;
        }
        // The file name is the text after the last slash, so a URL ending in /files/cv.pdf gives
        // cv.pdf. A URL with no slash is used whole, since lastIndexOf returns -1.
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        downloadUtils.selectFilePath2Download(url, fileName, new DownloadListener() {
            @Override
            public void onStart(DownLoadItem downLoadItem) {
                showLoading();
            }

            @Override
            public void onFinish(DownLoadItem downLoadItem) {
                closeLoading();
                // Opening the file and showing the failure toast are posted with runOnUiThread, so
                // they run on the main thread whichever thread reports the result.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TBSUtil.openFile(InterviewInfoActivity.this,downLoadItem.localFileUri,downLoadItem.mimeType);
                    }
                });
            }

            @Override
            public void onFail(DownLoadItem downLoadItem, String msg) {
                closeLoading();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast("下载失败！");
                    }
                });
            }

            // Progress is not shown; the loading dialog covers the whole download.
            @Override
            public void onProgress(DownLoadItem downLoadItem, int percent) {

            }
        });
    }

}

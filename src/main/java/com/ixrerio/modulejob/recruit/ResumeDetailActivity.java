/*
 * Shows one resume as a read-only preview for a recruiter, with a bottom button that either opens
 * a chat or starts job posting, and a star icon for collecting the resume. onCreate reads the
 * resume code and a ResumeAndJobData from the launch intent, derives hasLinkJob, hides the add
 * icons and fills resumeMain, the request object for the collect calls. Each onResume fetches the
 * detail again through ResumeViewModel. Each result replaces resumeDetail, sorts educations by
 * dictionary order and rebuilds every section. Rendering the intention section starts the
 * collect-state query, whose result draws the star.
 */
package com.ixrerio.modulejob.recruit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.common.PageSkipUtil;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.job.JobPost;
import com.ixrerio.modulecommon.job.ResumeAndJobData;
import com.ixrerio.modulecommon.job.ResumeMain;
import com.ixrerio.modulecommon.resume.ResumeViewModel;
import com.ixrerio.modulecommon.resume.model.ResumeBaseInfo;
import com.ixrerio.modulecommon.resume.model.ResumeDetail;
import com.ixrerio.modulecommon.resume.model.ResumeEduExp;
import com.ixrerio.modulecommon.resume.model.ResumeJobIntention;
import com.ixrerio.modulecommon.resume.model.ResumeSelf;
import com.ixrerio.modulecommon.resume.model.ResumeTrainExp;
import com.ixrerio.modulecommon.resume.model.ResumeWorkExp;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.databinding.ActivityResumePreviewBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Serves as click listener for the attach button and for every row inflated into the section
 * lists.
 */
public class ResumeDetailActivity extends BaseActivity<ActivityResumePreviewBinding, ResumeViewModel> implements  View.OnClickListener {

    /**
     * Read from the intent in onCreate, with 0 when the extra is absent; used for fetching the
     * detail and for opening a chat.
     */
    Long resumeCode = 0L;  //简历code
    /**
     * Set once in onCreate; true gives the button the immediate-chat label and shows the star,
     * false hides the star and makes the collect toggle offer job posting instead.
     */
    Boolean hasLinkJob = false; //是否有岗位对接
    /**
     * Replaced by every fetch result, possibly with null; the section builders turn its null lists
     * into empty ones before rendering.
     */
    ResumeDetail resumeDetail = new ResumeDetail(); //详情
    ResumeBaseInfo resumeBaseInfo;  //基本信息
    /**
     * This initial instance is replaced by the intent extra in onCreate, which then reads
     * circleUserId from it, so every launch must supply the extra; the collect observers write
     * isCollect back into it.
     */
    ResumeAndJobData resumeAndJobData = new ResumeAndJobData(); //简历参数信息
    /**
     * Filled once by setResumeMain and passed unchanged to both the collect-state query and the
     * toggle.
     */
    ResumeMain resumeMain = new ResumeMain();   // 简历收藏请求参数
    /**
     * Request code that onActivityResult matches before saving the returned text as the self
     * comment.
     */
    final static int QRCode_selfComment = 106;

    //***************直接进入此activity
    public static void startPage(Activity context, Long resumeCode, ResumeAndJobData resumeAndJobData){

        // Puts the code and data under the same keys that onCreate reads back.
        ARouter.getInstance().build("/job/ResumeDetail_activity")
                .withLong("resumeCode",resumeCode)
                .withParcelable("resumeAndJobData", resumeAndJobData)
                .navigation(context);
    }

    @Override
    protected Class<ResumeViewModel> setVClass() {
        return ResumeViewModel.class;
    }


    //******************基础数据获取
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_preview);
        resumeCode = getIntent().getLongExtra("resumeCode",0);
        resumeAndJobData = getIntent().getParcelableExtra("resumeAndJobData");
        // Must run before initView, because initToChatView inside it picks the button label from
        // hasLinkJob.
        checkJobCount();
        initView();
        // resumeMain has to be filled before any collect call; those calls start only from
        // getInfo, which runs in onResume after onCreate.
        setResumeMain();
        initListener();

        // The attach button shows only when the resume belongs to the current user; INVISIBLE
        // keeps its layout space.
        if(UserInfo.isMySelf(resumeAndJobData.circleUserId))
            mBinding.attach.setVisibility(View.VISIBLE);
        else
            mBinding.attach.setVisibility(View.INVISIBLE);
    }

    void checkJobCount(){
        hasLinkJob = ResumeAndJobData.hasLinkJob(resumeAndJobData);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refreshes every section whenever the page returns
        // to the foreground, for example after job posting or a self-comment result.
        getInfo();
    }

    //构造简历 & 岗位对接数据
    void setResumeMain(){
        resumeMain.resumeCode = resumeAndJobData.resumeCode;
        resumeMain.parentId = 1L;
        resumeMain.folderName = resumeAndJobData.resumeName;
        resumeMain.circleUserId = resumeAndJobData.circleUserId;
        // Both recruiter id and HR id come from the logged-in circle user, not from the launch
        // data.
        resumeMain.recruitersId = BaseViewModel.getCircleUser().recruitId;
        resumeMain.postId = resumeAndJobData.postId;
        resumeMain.jobId = resumeAndJobData.jobId;
        resumeMain.hrId = BaseViewModel.getCircleUserID();
    }

    void getInfo() {
        viewModel.getResumeDetailByResumeCode(resumeCode).observe(this, new Observer<ResumeDetail>() {
            @Override
            public void onChanged(ResumeDetail resumeDetail_) {
                resumeDetail = resumeDetail_;
                // A missing detail or one without any intention closes the page, so the sections
                // below are built only for resumes with at least one intention.
                if(resumeDetail_ == null || resumeDetail_.intentions == null || resumeDetail_.intentions.size() == 0){
                    finish();
                    return;
                }

                //对教育背景排序
                if(resumeDetail_.educations != null && resumeDetail_.educations.size() > 1){
                    // Orders educations by ascending dictSort of their education_level dictionary
                    // entry. Example: sorts 3 and 5 give 3 - 5 = -2, so the first entry stays
                    // ahead. A level with no dictionary match keeps sort 0 and moves to the front.
                    // The dictionary is loaded again on every comparison.
                    Collections.sort(resumeDetail_.educations, new Comparator<ResumeEduExp>() {
                        @Override
                        public int compare(ResumeEduExp object1, ResumeEduExp object2) {

                            long sort1=0, sort2=0;
                            List<DictData> dicts = DictData.getDictList(ApplicationProxy.getSelfApplication(),"education_level",false);
                            for (DictData data : dicts){
                                if(data.dictValue.equals(object1.education)) sort1 = data.dictSort;
                                if(data.dictValue.equals(object2.education)) sort2 = data.dictSort;
                                // Stops scanning once both sorts are found; a matched entry whose
                                // dictSort is 0 cannot be told apart from no match, so the scan
                                // then runs to the end.
                                if(sort1 != 0 && sort2 != 0) break;
                            }
                            return (int)(sort1 - sort2);
                        }
                    });
                }

                // Base info is built after the sort, so getTheBestEducation walks the sorted list.
                initViewForBaseInfo();
                initJobIntention();
                initEduExp();
                initTrainExp();
                initWorkExp();
            }
        });
    }

    /**
     * Reached from onActivityResult; it does nothing until basic info has loaded, and a successful
     * save fetches the whole detail again so the new comment shows.
     */
    void saveSelfComment(String content){
        if(resumeDetail == null || resumeDetail.basic == null) return;
        ResumeSelf resumeSelf = new ResumeSelf();
        resumeSelf.resumeCode = resumeDetail.resumeCode;
        resumeSelf.content = content;
        resumeSelf.circleUserId = BaseViewModel.getCircleUserID();
        viewModel.saveSelfComment(resumeDetail.resumeCode, resumeSelf).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean sucess) {
                if(sucess) getInfo();
            }
        });
    }

    // ***************视图初始化
    private void initView(){

        hideIcon();

    }

    /**
     * Besides hiding the four add buttons, it shows the chat bar and gives the self-comment block
     * 12dp padding plus a fixed bottom margin.
     */
    void hideIcon(){
        mBinding.eduExpAdd.setVisibility(View.GONE);
        mBinding.trainExpAdd.setVisibility(View.GONE);
        mBinding.workExpAdd.setVisibility(View.GONE);
        mBinding.selfCommentAdd.setVisibility(View.GONE);

        initToChatView();

        LinearLayout llayout = (LinearLayout) findViewById(R.id.selfLinearLayout);
        int px = getResources().getDimensionPixelSize(R.dimen.dp_12);
        llayout.setPadding(px, px, px, px);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 80dp margin is converted with the display density; at density 2.0 it becomes 160
        // pixels.
        textParams.setMargins(0,0,0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,80,getResources().getDisplayMetrics()));
        llayout.setLayoutParams(textParams);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    void initToChatView(){
        // The label text also acts as state: onClick compares it to decide between chat and job
        // posting.
        mBinding.toChatLayout.setVisibility(View.VISIBLE);
        if(hasLinkJob)
            mBinding.toChat.setText("立即沟通");
        else mBinding.toChat.setText("发布相关职位");
    }

    public void initListener() {
        mBinding.attach.setOnClickListener(this);
    }

    void initViewForBaseInfo(){
        // Normalises null detail and null basic list; with no basic entry it returns and leaves
        // the header as it was.
        if(resumeDetail == null) resumeDetail=new ResumeDetail();
        if(resumeDetail.basic == null) resumeDetail.basic = new ArrayList<ResumeBaseInfo>();
        if(resumeDetail.basic.size() == 0) {
            return;
        }
        resumeBaseInfo = resumeDetail.basic.get(0);

        initCoverView();

        mBinding.baseInfoName.setText(resumeBaseInfo.name);
        if(resumeDetail.self != null && resumeDetail.self.size() > 0){
            mBinding.selfComment.setText(resumeDetail.self.get(0).content);
        }else{
            mBinding.selfComment.setText("尚未完善");
            mBinding.selfComment.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            mBinding.selfComment.setTextColor(mBinding.workEmpty.getTextColors());

        }
        ComUtil.showImgCircle(this,resumeBaseInfo.avatar,mBinding.baseInfoAvatar);

        // Collects the header parts in order, age, gender, years of experience and best education,
        // and joins them with " | ", e.g. "28岁 | 5年经验" when gender and education are missing.
        List<String> strArr = new ArrayList<String>();
        try{
            if(!TextUtils.isEmpty(resumeBaseInfo.birthday)){
                // Birthday is parsed as yyyy-MM and compared with today; a parse failure is caught
                // and only the age part is dropped.
                strArr.add(DateUtil.yearDateDiff(DateUtil.string2Date(resumeBaseInfo.birthday,"yyyy-MM"),new Date()) + "岁");
            }
        }catch (Exception e){e.printStackTrace();}

        // Only the labels 男 and 女 are added; any other gender label is left out of the header.
        String strTemp = ResumeViewModel.getGenderLabel(resumeBaseInfo.gender);
        if(!TextUtils.isEmpty(strTemp)) {
            if("男".equals(strTemp)){
                strArr.add("男");
            }else if("女".equals(strTemp)){
                strArr.add("女");
            }
        }
        try{
            // Years of experience come from beginWork in the same yyyy-MM format, with the same
            // catch that drops only this part.
            if(!TextUtils.isEmpty(resumeBaseInfo.beginWork)){
                Date beginWorkDate = DateUtil.string2Date(resumeBaseInfo.beginWork,"yyyy-MM");
                strArr.add(DateUtil.yearDateDiff(beginWorkDate,new Date()) + "年经验");
            }
        }catch (Exception e){e.printStackTrace();}
        strTemp = getTheBestEducation();
        if(!TextUtils.isEmpty(strTemp)){
            strArr.add(strTemp);
        }
        mBinding.baseInfoOther.setText(TextUtils.join(" | ",strArr));
    }

    /**
     * Returns the label of the first education, in list order, whose value is found in the
     * education_level dictionary. After the sort in getInfo that is the matched entry with the
     * smallest dictSort.
     */
    String getTheBestEducation(){
        List<DictData> dicts = DictData.getDictList(ApplicationProxy.getSelfApplication(),"education_level",false);

        // Returns an empty string, which the caller skips, when there are no educations or the
        // dictionary is empty.
        if(resumeDetail.educations == null || resumeDetail.educations.size() == 0 || dicts == null || dicts.size() == 0) return "";
        for (ResumeEduExp education :resumeDetail.educations){
            for (DictData data : dicts){
                if(data.dictValue.equals(education.education)){
                    return data.dictLabel;
                }
            }
        }
        return "";
    }

    //查询简历收藏状态
    void queryIsCollectResume(){
        // With true as the second argument this call reports the current state. The result is
        // stored in isCollect, collectResume is posted, and the icon is redrawn.
        viewModel.toggleCollectResume(resumeMain,true,false).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer sucess) {
                // The reported integer is stored as is; initCollectResume treats only 1 as
                // collected. The collectResume event is posted on each query result.
                resumeAndJobData.isCollect = sucess;
                EventBusMessage.postNewEventMsg(EventBusMessage.collectResume);
                initCollectResume();
            }
        });
    }

    //切换简历收藏状态
    void taggleCollectResume(){
        // With a linked job the second argument false flips the state and the result is stored as
        // in the query; without one a confirm dialog offers to open job posting.
        if(hasLinkJob){
            viewModel.toggleCollectResume(resumeMain,false,false).observe(this, new Observer<Integer>() {
                @Override

                public void onChanged(@Nullable Integer sucess) {
                    resumeAndJobData.isCollect = sucess;
                    initCollectResume();
                }
            });
        }else{

            showConfirmDialog("暂无在线职位，请发布职位", false, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isConfirm, String content) {
                    if(isConfirm) PostJobActivity.startPage(ResumeDetailActivity.this);
                    return false;
                }
            },"确定","取消");
        }

    }

    //求职意向
    void initJobIntention(){
        // Only the first intention is rendered, even when the list holds more.
        if(resumeDetail.intentions == null) resumeDetail.intentions = new ArrayList<ResumeJobIntention>();
        if(resumeDetail.intentions.size() == 0){
            mBinding.intentionEmpty.setVisibility(View.VISIBLE);
            mBinding.intentionEmpty.setText("尚未完善");
            mBinding.intentionList.removeAllViews();
            return;
        }
        mBinding.intentionList.removeAllViews();
        mBinding.intentionEmpty.setVisibility(View.GONE);
        ResumeJobIntention jobIntention = resumeDetail.intentions.get(0);
        if(jobIntention !=null){
            // Each builder clears its container before inflating, so repeated fetches from
            // onResume never stack duplicate rows.
            View view = LayoutInflater.from(this).inflate(R.layout.item_resume_preview_job_intention,null);
            ImageView imgv = (ImageView) view.findViewById(R.id.back_icon_img);
            imgv.setVisibility(View.GONE);

            mBinding.intentionList.addView(view);
            view.setTag(jobIntention);
            view.setOnClickListener(this);
            TextView tv = (TextView) view.findViewById(R.id.intention_post);
            TextView tv_time = (TextView) view.findViewById(R.id.time);
            TextView tv2 = (TextView) view.findViewById(R.id.intention_desc);

            List<String> strArr = new ArrayList<String>();
            // The post label and salary are shown separately; a salary lookup failure is caught
            // and leaves the time field unset.
            strArr.add(ResumeJobIntention.getPostLabel(jobIntention,false));

            try {
                String salary = ResumeViewModel.getJobSalaryLabel(jobIntention);
                if(!TextUtils.isEmpty(salary))
                    tv_time.setText(salary);
            }catch (Exception e){
                e.printStackTrace();
            }

            tv.setText(TextUtils.join(" | ",strArr));
            tv2.setText(jobIntention.intentionDesc);

            // The collect query runs only when an intention row was built, so each successful
            // fetch queries the state again and posts the event again.
            queryIsCollectResume();
        }
    }

    //按收藏状态显示收藏图标
    void initCollectResume(){

        // Linked-job pages get a green star for isCollect 1 and a gray one otherwise; both click
        // into taggleCollectResume. Without a linked job the icon is hidden.
        if(hasLinkJob){
            if(resumeAndJobData.isCollect != null && resumeAndJobData.isCollect.equals(1)){
                initNaveSaveIcon(R.drawable.star_green_on, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        taggleCollectResume();
                    }
                });
            }
            else {
                initNaveSaveIcon(R.drawable.star_collect_gray_off1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        taggleCollectResume();
                    }
                });
            }
        }
        else {
            getNavSaveIcon().setVisibility(View.GONE);
        }
    }

    //教育背景
    void initEduExp(){
        if(resumeDetail.educations == null) resumeDetail.educations = new ArrayList<ResumeEduExp>();
        if(resumeDetail.educations.size() == 0){
            mBinding.eduEmpty.setVisibility(View.VISIBLE);
            mBinding.eduEmpty.setText("尚未完善");
            mBinding.eduList.removeAllViews();
            return;
        }
        mBinding.eduList.removeAllViews();
        mBinding.eduEmpty.setVisibility(View.GONE);

        // Rows follow the order produced by the dictionary sort in getInfo.
        for (ResumeEduExp eduExp:resumeDetail.educations){
            View view = LayoutInflater.from(this).inflate(R.layout.item_resume_preview_edu_exp,null);
            ImageView imgv = (ImageView) view.findViewById(R.id.back_icon_img);
            imgv.setVisibility(View.GONE);

            mBinding.eduList.addView(view);
            view.setTag(eduExp);
            view.setOnClickListener(this);
            TextView tv = (TextView) view.findViewById(R.id.edu_school);
            TextView tv_time = (TextView) view.findViewById(R.id.time);
            TextView tv_desc = (TextView) view.findViewById(R.id.edu_desc);
            TextView tv2 = (TextView) view.findViewById(R.id.edu_other);

            List<String> strArr = new ArrayList<String>();
            tv.setText(eduExp.school);
            // Dates are shown as raw strings joined by a tilde.
            tv_time.setText(eduExp.startDate + "~" + eduExp.endDate);
            ComUtil.showText(tv_desc,eduExp.desc);

            try {
                if(!TextUtils.isEmpty(eduExp.major)) strArr.add(eduExp.major);
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                // The stored level code is turned into its display label; a failure is caught and
                // only drops that part from the joined line.
                if(!TextUtils.isEmpty(eduExp.education)) strArr.add(ResumeViewModel.getEduLevelLabel(eduExp.education));
            }catch (Exception e){
                e.printStackTrace();
            }

            tv2.setText(TextUtils.join(" | ",strArr));
        }
    }

    //培训经历
    void initTrainExp(){
        if(resumeDetail.trains == null) resumeDetail.trains = new ArrayList<ResumeTrainExp>();
        if(resumeDetail.trains.size() == 0){
            mBinding.trainEmpty.setVisibility(View.VISIBLE);
            mBinding.trainEmpty.setText("尚未完善");
            mBinding.trainList.removeAllViews();
            return;
        }
        mBinding.trainList.removeAllViews();
        mBinding.trainEmpty.setVisibility(View.GONE);

        // Training rows show unit, date span, content and result, with no joined summary line.
        for (ResumeTrainExp trainExp:resumeDetail.trains){
            View view = LayoutInflater.from(this).inflate(R.layout.item_resume_preview_trian_exp,null);
            ImageView imgv = (ImageView) view.findViewById(R.id.back_icon_img);
            imgv.setVisibility(View.GONE);
            mBinding.trainList.addView(view);
            view.setTag(trainExp);
            view.setOnClickListener(this);
            TextView tv = (TextView) view.findViewById(R.id.exp_unit);
            TextView tv_time = (TextView) view.findViewById(R.id.time);
            TextView tv2 = (TextView) view.findViewById(R.id.exp_content);
            TextView tv3 = (TextView) view.findViewById(R.id.exp_result);

            tv.setText(trainExp.unit);
            tv_time.setText(trainExp.startDate + "~" + trainExp.endDate);
            ComUtil.showText(tv2,trainExp.trainContent);
            ComUtil.showText(tv3,trainExp.trainResult);
        }
    }

    //工作经历
    void initWorkExp(){
        if(resumeDetail.works == null) resumeDetail.works = new ArrayList<ResumeWorkExp>();
        if(resumeDetail.works.size() == 0){
            mBinding.workEmpty.setVisibility(View.VISIBLE);
            mBinding.workEmpty.setText("尚未完善");
            mBinding.workList.removeAllViews();

            return;
        }
        mBinding.workList.removeAllViews();
        mBinding.workEmpty.setVisibility(View.GONE);

        for (ResumeWorkExp workExp:resumeDetail.works){
            View view = LayoutInflater.from(this).inflate(R.layout.item_resume_preview_work_exp,null);
            ImageView imgv = (ImageView) view.findViewById(R.id.back_icon_img);
            imgv.setVisibility(View.GONE);

            mBinding.workList.addView(view);
            view.setTag(workExp);
            view.setOnClickListener(this);
            TextView tv = (TextView) view.findViewById(R.id.work_unit);
            TextView tv_time = (TextView) view.findViewById(R.id.time);
            TextView tv2 = (TextView) view.findViewById(R.id.work_post);
            TextView tv_desc = (TextView) view.findViewById(R.id.work_content);
            TextView tv_desc2 = (TextView) view.findViewById(R.id.off_reason);

            tv.setText(workExp.company);
            tv_time.setText(workExp.startDate + "~" + workExp.endDate);
            tv2.setText(ResumeWorkExp.getPostName(workExp));
            tv_desc.setText(workExp.workContent);

            // A leave reason is shown with its prefix; otherwise the reason field is hidden.
            if(!TextUtils.isEmpty(workExp.leaveCause)){
                ComUtil.showText(tv_desc2,"离职原因："+workExp.leaveCause);
            }else {
                tv_desc2.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Rejects clicks with a toast while resumeDetail or its basic list is null; section rows
        // also land here, and ids other than attach and chat do nothing.
        if(resumeDetail == null || resumeDetail.basic == null){
            ToastUtils.showToast("简历信息暂未获取，请重新打开页面！");
            return;
        }

        if(v.getId() == R.id.attach){
            PageSkipUtil.startPage2ResumeAttachs(this,resumeDetail.circleUserId);
        }else if(v.getId() == R.id.toChatLayout || v.getId() == R.id.toChat ){
            // The label set by initToChatView decides the action: chat with the job id, resume
            // owner and resume code, or job posting prefilled with postId.
            if("立即沟通".equals(ComUtil.getText(mBinding.toChat))){
                JobPost.hrGotoChat(this, resumeAndJobData.jobId, resumeDetail.circleUserId, resumeCode);
            }else{
                PostJobActivity.startPage(this,null,resumeAndJobData.postId);
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, and any request code other than the self-comment
        // one is ignored.
        if (resultCode == RESULT_OK) {

            switch (requestCode){
                case QRCode_selfComment:
                    String retMsg = data.getStringExtra("nickName");
                    saveSelfComment(retMsg);
                    break;
            }

        }
    }

    void initCoverView(){

        // Shows the resume background image blurred, with the default preview drawable as
        // placeholder.
        ComUtil.showImageBlur(this,resumeBaseInfo.backgroundImg,
                mBinding.cover,R.drawable.img_resume_preview_back);
    }

}

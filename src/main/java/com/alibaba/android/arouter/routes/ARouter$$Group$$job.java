/*
 * Fills the router's route table with the 45 activity routes of the job group when ARouter first
 * needs a path in it. Each put maps a mixed-case key to a RouteMeta. That RouteMeta carries the
 * activity class, the key lowercased, group "job", an optional map of extra names to type codes,
 * priority -1 and extra Integer.MIN_VALUE. Only QuickJobDetail and RecruitAuthActivity supply a
 * parameter map; all other entries pass null. The keys are all distinct, so no put here replaces
 * another.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixrerio.modulejob.CompanyCommentListActivity;
import com.ixrerio.modulejob.CompanyWelfareActivity;
import com.ixrerio.modulejob.JobChatConversationActivity;
import com.ixrerio.modulejob.JobCollectCompanyActivity;
import com.ixrerio.modulejob.JobCollectPostActivity;
import com.ixrerio.modulejob.JobCompanyInfoActivity;
import com.ixrerio.modulejob.JobCompareActivity;
import com.ixrerio.modulejob.JobFilterActivity;
import com.ixrerio.modulejob.JobPublisherActivity;
import com.ixrerio.modulejob.QuickJobDetailActivity;
import com.ixrerio.modulejob.StudySurveyActivity;
import com.ixrerio.modulejob.act.AiJobActivity;
import com.ixrerio.modulejob.act.HuntHistoryActivity;
import com.ixrerio.modulejob.act.JobMainActivity;
import com.ixrerio.modulejob.act.JobPostTestActivity;
import com.ixrerio.modulejob.act.JobSearchActivity;
import com.ixrerio.modulejob.act.JobSearchOnlyPostActivity;
import com.ixrerio.modulejob.act.MyJobMainActivity;
import com.ixrerio.modulejob.act.MySelfResumePreviewActivity;
import com.ixrerio.modulejob.act.NearJobActivity;
import com.ixrerio.modulejob.act.ResumeAttachsActivity;
import com.ixrerio.modulejob.act.ResumeIntentionsPreviewActivity;
import com.ixrerio.modulejob.act.ResumeRankActivity;
import com.ixrerio.modulejob.act.ResumeRankShopActivity;
import com.ixrerio.modulejob.act.UserJobMsgActivity;
import com.ixrerio.modulejob.recruit.CompanyDetailListActivity;
import com.ixrerio.modulejob.recruit.CompanyExecutiveEditActivity;
import com.ixrerio.modulejob.recruit.CompanyJobFeelingEditActivity;
import com.ixrerio.modulejob.recruit.CompanyProductEditActivity;
import com.ixrerio.modulejob.recruit.EditRecruitIntroduceActivity;
import com.ixrerio.modulejob.recruit.InterviewHistoryActivity;
import com.ixrerio.modulejob.recruit.InterviewInfoActivity;
import com.ixrerio.modulejob.recruit.InterviewMngActivity;
import com.ixrerio.modulejob.recruit.MyJobDetailActivity;
import com.ixrerio.modulejob.recruit.MyJobListActivity;
import com.ixrerio.modulejob.recruit.PostJobActivity;
import com.ixrerio.modulejob.recruit.RecruitAuthActivity;
import com.ixrerio.modulejob.recruit.RecruitAuthIdCardActivity;
import com.ixrerio.modulejob.recruit.RecruitAuthProofPhotoActivity;
import com.ixrerio.modulejob.recruit.ResumeCollectActivity;
import com.ixrerio.modulejob.recruit.ResumeDetailActivity;
import com.ixrerio.modulejob.recruit.ResumeFilterActivity;
import com.ixrerio.modulejob.recruit.ResumeMainActivity;
import com.ixrerio.modulejob.recruit.ResumeSearchActivity;
import com.ixrerio.modulejob.recruit.SeekerResumeAttachsActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The group argument is "job" in every entry and each key starts with "/job/", which keeps the
 * whole set in the one group this class loads.
 */
public class ARouter$$Group$$job implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Argument order is route type, destination class, stored path, group, parameter types,
    // priority, extra. Here -1 and Integer.MIN_VALUE equal the @Route annotation's defaults for
    // priority and extras.
    atlas.put("/job/AIJob_activity", RouteMeta.build(RouteType.ACTIVITY, AiJobActivity.class, "/job/aijob_activity", "job", null, -1, Integer.MIN_VALUE));
    atlas.put("/job/CompanyExecutiveEdit_activity", RouteMeta.build(RouteType.ACTIVITY, CompanyExecutiveEditActivity.class, "/job/companyexecutiveedit_activity", "job", null, -1, Integer.MIN_VALUE));
    atlas.put("/job/CompanyJobFeelingEdit_activity", RouteMeta.build(RouteType.ACTIVITY, CompanyJobFeelingEditActivity.class, "/job/companyjobfeelingedit_activity", "job", null, -1, Integer.MIN_VALUE));
    atlas.put("/job/CompanyProductEdit_activity", RouteMeta.build(RouteType.ACTIVITY, CompanyProductEditActivity.class, "/job/companyproductedit_activity", "job", null, -1, Integer.MIN_VALUE));
    // Lowercasing touches letters only, so underscores survive: the key
    // "/job/Company_Detail_list_activity" is stored as "/job/company_detail_list_activity".
    atlas.put("/job/Company_Detail_list_activity", RouteMeta.build(RouteType.ACTIVITY, CompanyDetailListActivity.class, "/job/company_detail_list_activity", "job", null, -1, Integer.MIN_VALUE));
    atlas.put("/job/EditRecruitIntroduceActivity", RouteMeta.build(RouteType.ACTIVITY, EditRecruitIntroduceActivity.class, "/job/editrecruitintroduceactivity", "job", null, -1, Integer.MIN_VALUE));
    atlas.put("/job/HuntHistory_activity", RouteMeta.build(RouteType.ACTIVITY, HuntHistoryActivity.class, "/job/hunthistory_activity", "job", null, -1, Integer.MIN_VALUE));
    atlas.put("/job/InterviewHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, InterviewHistoryActivity.class, "/job/interviewhistoryactivity", "job", null, -1, Integer.MIN_VALUE));
    atlas.put("/job/InterviewInfoActivity", RouteMeta.build(RouteType.ACTIVITY, InterviewInfoActivity.class, "/job/interviewinfoactivity", "job", null, -1, Integer.MIN_VALUE));
    atlas.put("/job/InterviewMngActivity", RouteMeta.build(RouteType.ACTIVITY, InterviewMngActivity.class, "/job/interviewmngactivity", "job", null, -1, Integer.MIN_VALUE));
    // The key must be passed spelled exactly as "JobChatConversation_activty"; the stored path
    // keeps that spelling in lowercase.
    atlas.put("/job/JobChatConversation_activty", RouteMeta.build(RouteType.ACTIVITY, JobChatConversationActivity.class, "/job/jobchatconversation_activty", "job", null, -1, Integer.MIN_VALUE));
    atlas.put("/job/JobCollectCompany_activity", RouteMeta.build(RouteType.ACTIVITY, JobCollectCompanyActivity.class, "/job/jobcollectcompany_activity", "job", null, -1, Integer.MIN_VALUE));
    atlas.put("/job/JobCollectPost_activity", RouteMeta.build(RouteType.ACTIVITY, JobCollectPostActivity.class, "/job/jobcollectpost_activity", "job", null, -1, Integer.MIN_VALUE));
    // The key says JobCompanyComment but the destination is CompanyCommentListActivity, so search
    // by key when following a navigation call.
    atlas.put("/job/JobCompanyComment_activity", RouteMeta.build(RouteType.ACTIVITY, CompanyCommentListActivity.class, "/job/jobcompanycomment_activity", "job", null, -1, Integer.MIN_VALUE));
    atlas.put("/job/JobCompanyInfo_activity", RouteMeta.build(RouteType.ACTIVITY, JobCompanyInfoActivity.class, "/job/jobcompanyinfo_activity", "job", null, -1, Integer.MIN_VALUE));
    atlas.put("/job/JobCompare_activity", RouteMeta.build(RouteType.ACTIVITY, JobCompareActivity.class, "/job/jobcompare_activity", "job", null, -1, Integer.MIN_VALUE));
    atlas.put("/job/JobMain_activity", RouteMeta.build(RouteType.ACTIVITY, JobMainActivity.class, "/job/jobmain_activity", "job", null, -1, Integer.MIN_VALUE));
    atlas.put("/job/JobPublisher_activity", RouteMeta.build(RouteType.ACTIVITY, JobPublisherActivity.class, "/job/jobpublisher_activity", "job", null, -1, Integer.MIN_VALUE));
    // The two search routes are close in name: "Job_Post_Search_activity" opens
    // JobSearchOnlyPostActivity, while the next key, "Job_Search_activity", opens
    // JobSearchActivity.
    atlas.put("/job/Job_Post_Search_activity", RouteMeta.build(RouteType.ACTIVITY, JobSearchOnlyPostActivity.class, "/job/job_post_search_activity", "job", null, -1, Integer.MIN_VALUE));
    atlas.put("/job/Job_Search_activity", RouteMeta.build(RouteType.ACTIVITY, JobSearchActivity.class, "/job/job_search_activity", "job", null, -1, Integer.MIN_VALUE));
    // "MyJobDetail" and the following "MyJobList" carry no "_activity" suffix; they are stored as
    // "/job/myjobdetail" and "/job/myjoblist".
    atlas.put("/job/MyJobDetail", RouteMeta.build(RouteType.ACTIVITY, MyJobDetailActivity.class, "/job/myjobdetail", "job", null, -1, Integer.MIN_VALUE));
    atlas.put("/job/MyJobList", RouteMeta.build(RouteType.ACTIVITY, MyJobListActivity.class, "/job/myjoblist", "job", null, -1, Integer.MIN_VALUE));
    atlas.put("/job/MyJobMainActivity", RouteMeta.build(RouteType.ACTIVITY, MyJobMainActivity.class, "/job/myjobmainactivity", "job", null, -1, Integer.MIN_VALUE));
    atlas.put("/job/NearJob_activity", RouteMeta.build(RouteType.ACTIVITY, NearJobActivity.class, "/job/nearjob_activity", "job", null, -1, Integer.MIN_VALUE));
    // The "PATH_" prefix is part of the key itself; "/job/PATH_company_Welfare" is stored as
    // "/job/path_company_welfare" and opens CompanyWelfareActivity.
    atlas.put("/job/PATH_company_Welfare", RouteMeta.build(RouteType.ACTIVITY, CompanyWelfareActivity.class, "/job/path_company_welfare", "job", null, -1, Integer.MIN_VALUE));
    atlas.put("/job/PATH_resume_Filter", RouteMeta.build(RouteType.ACTIVITY, ResumeFilterActivity.class, "/job/path_resume_filter", "job", null, -1, Integer.MIN_VALUE));
    atlas.put("/job/PostJob", RouteMeta.build(RouteType.ACTIVITY, PostJobActivity.class, "/job/postjob", "job", null, -1, Integer.MIN_VALUE));
    atlas.put("/job/Post_test", RouteMeta.build(RouteType.ACTIVITY, JobPostTestActivity.class, "/job/post_test", "job", null, -1, Integer.MIN_VALUE));
    // This is the first route with a parameter map: extra "id" is tagged with type code 4. The
    // library reads that code when injecting the extra into the activity's fields. The anonymous
    // HashMap subclass fills itself in its instance initializer, so every call to loadInto builds
    // a fresh map.
    atlas.put("/job/QuickJobDetail", RouteMeta.build(RouteType.ACTIVITY, QuickJobDetailActivity.class, "/job/quickjobdetail", "job", new HashMap<String, Integer>() {{put("id", 4); }}, -1, Integer.MIN_VALUE));
    // Both "companyName" and "socialCode" carry type code 8, so the two extras are injected as the
    // same kind of value. The map holds two names, so only those two extras are typed for this
    // route.
    atlas.put("/job/RecruitAuthActivity", RouteMeta.build(RouteType.ACTIVITY, RecruitAuthActivity.class, "/job/recruitauthactivity", "job", new HashMap<String, Integer>() {{put("companyName", 8);put("socialCode", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/job/RecruitAuthIdCardActivity", RouteMeta.build(RouteType.ACTIVITY, RecruitAuthIdCardActivity.class, "/job/recruitauthidcardactivity", "job", null, -1, Integer.MIN_VALUE));
    atlas.put("/job/RecruitAuthProofPhotoActivity", RouteMeta.build(RouteType.ACTIVITY, RecruitAuthProofPhotoActivity.class, "/job/recruitauthproofphotoactivity", "job", null, -1, Integer.MIN_VALUE));
    // Two attachment routes exist: "ResumeAttachs_activity" opens ResumeAttachsActivity from the
    // act package, and "SeekerResumeAttachs_activity" further down opens
    // SeekerResumeAttachsActivity from the recruit package.
    atlas.put("/job/ResumeAttachs_activity", RouteMeta.build(RouteType.ACTIVITY, ResumeAttachsActivity.class, "/job/resumeattachs_activity", "job", null, -1, Integer.MIN_VALUE));
    atlas.put("/job/ResumeCollect_activity", RouteMeta.build(RouteType.ACTIVITY, ResumeCollectActivity.class, "/job/resumecollect_activity", "job", null, -1, Integer.MIN_VALUE));
    atlas.put("/job/ResumeDetail_activity", RouteMeta.build(RouteType.ACTIVITY, ResumeDetailActivity.class, "/job/resumedetail_activity", "job", null, -1, Integer.MIN_VALUE));
    // "ResumeIntentions_preview_activity" and the later "ResumePreview_activity" are separate
    // routes. The second opens MySelfResumePreviewActivity.
    atlas.put("/job/ResumeIntentions_preview_activity", RouteMeta.build(RouteType.ACTIVITY, ResumeIntentionsPreviewActivity.class, "/job/resumeintentions_preview_activity", "job", null, -1, Integer.MIN_VALUE));
    atlas.put("/job/ResumeMain_activity", RouteMeta.build(RouteType.ACTIVITY, ResumeMainActivity.class, "/job/resumemain_activity", "job", null, -1, Integer.MIN_VALUE));
    atlas.put("/job/ResumePreview_activity", RouteMeta.build(RouteType.ACTIVITY, MySelfResumePreviewActivity.class, "/job/resumepreview_activity", "job", null, -1, Integer.MIN_VALUE));
    // "ResumeRankShop_activity" opens ResumeRankShopActivity; the next key, "ResumeRank_activity",
    // is a different route to ResumeRankActivity.
    atlas.put("/job/ResumeRankShop_activity", RouteMeta.build(RouteType.ACTIVITY, ResumeRankShopActivity.class, "/job/resumerankshop_activity", "job", null, -1, Integer.MIN_VALUE));
    atlas.put("/job/ResumeRank_activity", RouteMeta.build(RouteType.ACTIVITY, ResumeRankActivity.class, "/job/resumerank_activity", "job", null, -1, Integer.MIN_VALUE));
    atlas.put("/job/ResumeSearch_activity", RouteMeta.build(RouteType.ACTIVITY, ResumeSearchActivity.class, "/job/resumesearch_activity", "job", null, -1, Integer.MIN_VALUE));
    atlas.put("/job/SeekerResumeAttachs_activity", RouteMeta.build(RouteType.ACTIVITY, SeekerResumeAttachsActivity.class, "/job/seekerresumeattachs_activity", "job", null, -1, Integer.MIN_VALUE));
    // "Study_survey_activity" opens StudySurveyActivity from the base modulejob package rather
    // than the act or recruit subpackages.
    atlas.put("/job/Study_survey_activity", RouteMeta.build(RouteType.ACTIVITY, StudySurveyActivity.class, "/job/study_survey_activity", "job", null, -1, Integer.MIN_VALUE));
    // The key "UserMsg_activity" opens UserJobMsgActivity; the key and class name differ.
    atlas.put("/job/UserMsg_activity", RouteMeta.build(RouteType.ACTIVITY, UserJobMsgActivity.class, "/job/usermsg_activity", "job", null, -1, Integer.MIN_VALUE));
    // The leading lowercase "s" in "sAdvert_filter_activity" is part of the key; the stored path
    // is "/job/sadvert_filter_activity", and the destination is JobFilterActivity.
    atlas.put("/job/sAdvert_filter_activity", RouteMeta.build(RouteType.ACTIVITY, JobFilterActivity.class, "/job/sadvert_filter_activity", "job", null, -1, Integer.MIN_VALUE));
  }
}

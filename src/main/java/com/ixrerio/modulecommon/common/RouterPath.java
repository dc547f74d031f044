/*
 * Defines the route strings that name the app's screens, grouped into nested classes by feature.
 * Each value is a path whose first segment (app, common, main, job, daren, edu, circleArticle,
 * video, selfStudy, train, spread) matches its nested class. Nothing here is computed or holds
 * state, and there is no call order: every field is a public static final String. Java copies such
 * constants into each class that reads them when it compiles, so changing a value means
 * recompiling every module that uses it.
 */
package com.ixrerio.modulecommon.common;

/**
 * The outer class only namespaces the nested groups and has no members of its own; callers reach a
 * path as RouterPath.Group.FIELD.
 */
public class RouterPath {

    /**
     * App-level entry screens; these two are the only routes under the /app/ segment.
     */
    public static class AppRouter {
        /**
         * 启动页－－－app
         */
        public static final String PATH_StartAcivity = "/app/StartAcivity";

        /**
         * 闪屏页－－－app
         */
        public static final String PATH_SplashAcivity = "/app/SplashAcivity";

    }


    /**
     * Shared screens under /common/: login, friends, profile editing, pickers for city, school,
     * industry and post, resume parts and other utilities. Several pairs here differ only by a
     * trailing 1 or by letter case, and each such pair is two separate route strings.
     */
    public static class CommonRouter {
        // login
        /**
         * LoginActivity
         */
        public static final String PATH_LOGIN = "/common/login_activity";
        /**
         * RegisterActivity
         */
        public static final String PATH_Regist = "/common/regist_activity";
        /**
         * 忘记密码
         */
        public static final String PATH_ForgetPWD = "/common/forgetpwd_activity";
        /**
         * 好友主页
         */
        public static final String PATH_FriendHomeActivity = "/common/FriendHomeActivity";
        /**
         * Like the friend routes around it, the segment after /common/ equals the field name with
         * PATH_ removed, keeping its case.
         */
        public static final String PATH_FriendRemarkActivity = "/common/FriendRemarkActivity";

        /**
         * PATH_FriendListActivity1 further down is a different string with a trailing 1, so the
         * two never match each other.
         */
        public static final String PATH_FriendListActivity = "/common/FriendListActivity";


        /**
         * Friend-request routes are split three ways: this list, plus
         * PATH_AgreeFriendApplyActivity and PATH_FriendApplyActivity below.
         */
        public static final String PATH_FriendApplyListActivity = "/common/FriendApplyListActivity";
        /**
         * WebActivity
         */
        public static final String PATH_WEB_ACTIVITY = "/common/web_activity";
        /**
         * ud settings
         */
        public static final String PATH_SET_HOME = "/common/setHome_activity";
        /**
         * about us
         */
        public static final String PATH_ABOUT_US = "/common/about_activity";

        //tim chat
        public static final String PATH_SessionListActivity = "/common/SessionListActivity";

        /**
         * Differs from PATH_FriendListActivity only by the trailing 1; route strings compare
         * exactly, so this is its own destination.
         */
        public static final String PATH_FriendListActivity1 = "/common/FriendListActivity1";


        /**
         * This route and the next differ only by the Agree prefix in both field name and value.
         */
        public static final String PATH_AgreeFriendApplyActivity = "/common/AgreeFriendApplyActivity";
        public static final String PATH_FriendApplyActivity = "/common/FriendApplyActivity";
        public static final String PATH_ChatBlackFriendListActivity = "/common/ChatBlackFriendListActivity";
        /**
         * 搜索用户
         */
        public static final String SearchUserListActivity = "/common/SearchUserListActivity";
        /**
         * Keeps the class-style segment, not the lowercase _activity form used by the login routes
         * above.
         */
        public static final String PATH_InvitationCodeActivity = "/common/InvitationCodeActivity";
        /**
         * Custom chat images have separate upload and manage routes; the manage route follows this
         * one.
         */
        public static final String PATH_ChatCustomImgUploadActivity = "/common/ChatCustomImgUploadActivity";

        public static final String PATH_ChatCustomImgManageActivity = "/common/ChatCustomImgManageActivity";

        // userInfo -- edit
        /**
         * person info edit
         */
        public static final String PATH_EditUserInfo = "/common/editUserInfo_activity";
        // userInfo -- edit -- timAllowType
        /**
         * person info edit -- timAllowType
         */
        public static final String PATH_Edit_TimAllowType = "/common/timAllowType_activity";
        /**
         * The four single-field editors below share the editX_activity pattern with
         * PATH_EditUserInfo, one route per field.
         */
        public static final String PATH_EditNickname = "/common/editNickname_activity";
        /**
         * A separate string from PATH_FriendRemarkActivity above; the two do not resolve to each
         * other.
         */
        public static final String PATH_EditRemark = "/common/editRemark_activity";
        public static final String PATH_EditGender = "/common/editGender_activity";
        public static final String PATH_EditNation = "/common/editNation_activity";

        // SELECT LABEL
        public static final String PATH_Choose_Label = "/common/choose_label_activity";

        // SELECT CITY
        public static final String PATH_Select_City = "/common/set_city_activity";
        /**
         * Second city picker route; it differs from PATH_Select_City only by the 1 before
         * _activity.
         */
        public static final String PATH_Select_City1 = "/common/set_city1_activity";
        // SELECT City -- area
        /**
         * ALL_ADDRESS -- area
         */
        public static final String PATH_Select_City_Area = "/common/select_City_Area_activity";
        // SELECT School
        /**
         * 选择学校/单位
         */
        public static final String PATH_Set_School1 = "/common/PATH_Set_School1";

        //Select career
        /**
         * 选择职位
         */
        public static final String PATH_Set_career = "/common/PATH_Set_career";

        // SELECT INTEREST
        /**
         * 兴趣列表
         */
        public static final String PATH_Set_Interest = "/common/set_interest_activity";
        //  SELECT INDUSTRY
        /**
         * 一级行业分类
         */
        public static final String PATH_Set_Industry = "/common/set_industry_activity";

        /**
         * 则第三级支持的岗位
         */
        public static final String PATH_Set_Post = "/common/set_post_activity";  // 从事过的岗位
        /**
         * 含有3级岗位数据
         */
        public static final String PATH_Set_Post1 = "/common/set_post_activity1";  // 从事过的岗位

        /**
         * 三级行业分类
         */
        public static final String PATH_Set_Three_Industry = "/common/Set_Three_Industry";
        /**
         * 导航栏任务列表
         */
        public static final String ResumeCheckAndTask= "/common/JobMainCheck_activity";

        // 实名去认证
        public static final String PATH_id_auth = "/common/IdAuthActivity";
        /**
         * Address list route; the editor for a single address is the next constant.
         */
        public static final String PATH_user_address = "/common/user_address";
        /**
         * AddAddressActivity further down is a different path, differing in both wording and case.
         */
        public static final String PATH_edit_user_address = "/common/edit_user_address";
        /**
         * choose personality
         */
        public static final String PATH_Choose_Personality = "/common/choose_personality_activity";
        /**
         * 社交密码设置
         */
        public static final String PATH_Test_Result = "/common/Test_Result";

        /**
         * 社交密码格子验证
         */
        public static final String PATH_Test_P = "/common/Test_P";
        /**
         * 社招求职意向
         */
        public static final String PATH_ResumeIntentionInfo = "/common/ResumeJobIntention";
        /**
         * 平台求职意向(my instead job)
         */
        public static final String PATH_ResumeIntentions = "/common/ResumeIntentions_activity";
        /**
         * 自动投递求职意向编辑ResumeIntentions_activity
         */
        public static final String PATH_ResumeIntentionsEdit = "/common/ResumeBaseInfo_edit_activity";

        /**
         * 期望标签行业
         */
        public static final String PATH_IntentionTagSelect = "/common/IntentionTagSelect_activity";

        /**
         * 期望标签岗位
         */
        public static final String PATH_PostTagSelect = "/common/PostTagSelect_activity";
        /**
         * gzh enter
         */
        public static final String PATH_QRCard = "/common/qrcard_activity";
        /**
         * 打招呼设置
         */
        public static final String JobGreetSet = "/common/JobGreetSet_activity";

        // news industry
        public static final String NEW_Detail_Activity = "/common/newsdetail_activity";
        /**
         * Sits beside the news detail route but has its own segment, so it is a separate
         * destination.
         */
        public static final String NEW_HtmlData_Activity = "/common/HtmlData_activity";


        /**
         * 达人相关 服务评论
         */
        public static final String DarenGood = "/common/DarenGood_activity";
        /**
         * baseUrl配置
         */
        public static final String BaseUrlSetActivity = "/common/BaseUrlSetActivity";
        /**
         * 通知网页界面
         */
        public static final String NoticeWebActivity = "/common/NoticeWebActivity";
        /**
         * 地址定位
         */
        public static final String MapSelectAddressActivity = "/common/MapSelectAddressActivity";
        /**
         * 编辑投诉界面
         */
        public static final String UserComplaintEditActivity = "/common/UserComplaintEditActivity";
        /**
         * 预览bitmap界面
         */
        public static final String PATH_PreBitmapActivity = "/common/PreBitmapActivity";

        /**
         * 修改简历签名
         */
        public static final String PATH_EditAttachNameActivity = "/common/EditAttachNameActivity";
        /**
         * ResumeBaseInfoEdit
         */
        public static final String PATH_ResumeBaseInfoEdit = "/common/PATH_ResumeBaseInfo_edit";
        /**
         * 课程必填人信息
         */
        public static final String CourseStudentInfoEditActivity = "/common/CourseStudentInfoEditActivity";

        /**
         * The segment mirrors the field name with PATH_ removed.
         */
        public static final String PATH_EmptyDataActivity = "/common/EmptyDataActivity";

        public static final String PATH_ResumeEduExp = "/common/ResumeEduExp";
        public static final String PATH_ResumeTrainExp = "/common/ResumeTrainExp";
        /**
         * The value ends in ResumeWorkEx while the field name ends in Exp; only the exact string
         * matches, so reference the constant rather than retyping the name.
         */
        public static final String PATH_ResumeWorkExp = "/common/ResumeWorkEx";


        /**
         * A campus route under /common/, unlike the campus routes in MainRouter, which use /main/.
         */
        public static final String CampusFilterActivity = "/common/CampusFilterActivity";

        /**
         * The value keeps the PATH_ prefix inside the path, as PATH_Set_School1, PATH_Set_career
         * and PATH_EditSelfComment do; that prefix is part of the route string.
         */
        public static final String PATH_EditText = "/common/PATH_EditText";
        public static final String SignatureActivity = "/common/SignatureActivity";
        /**
         * Separate from PATH_edit_user_address; the two strings differ in both wording and case.
         */
        public static final String AddAddressActivity = "/common/AddAddressActivity";

        public static final String PATH_EditSelfComment = "/common/PATH_EditSelfComment";

        public static final String PDFTestActivity = "/common/PDFTestActivity";
        public static final String PATH_SelectCalendarActivity = "/common/SelectCalendarActivity";
        /**
         * Not the same route as PATH_ForgetPWD, whose value is /common/forgetpwd_activity in
         * lowercase with a suffix; both strings exist side by side.
         */
        public static final String ForgetPWDActivity = "/common/ForgetPWDActivity";
    }


    /**
     * Main-screen and campus routes under /main/.
     */
    public static class MainRouter {

        /**
         * 主界面
         */
        public static final String PATH_MAIN_ACTIVITY_One = "/main/main_activity";

        /**
         * A second main route; PATH_MAIN_ACTIVITY_One holds /main/main_activity, so the two are
         * different strings.
         */
        public static final String PATH_MAIN_ACTIVITY_Two = "/main/AppMainActivity";

        // ------------------------------------------------------main------------------------------------------------------
        /**
         * 云消息
         */
        public static final String PATH_MixMsg_Activity = "/main/mixMsg_activity";

        /**
         * 摇摇树
         */
        public static final String PATH_CampusSchool_Activity = "/main/CampusSchool_activity";
        /**
         * 摇一摇
         */
        public static final String PATH_CampusNear_Activity = "/main/CampusNear_activity";
        /**
         * 同校
         */

        public static final String PATH_CampusSchoolMate_Activity = "/main/CampusSchoolMate_activity";
        /**
         * 在线搜索
         */
        public static final String PATH_CampusOnline_Activity = "/main/CampusOnline_activity";
        /**
         * 校友圈答题
         */
        public static final String PATH_CampusAsk_Activity = "/main/CampusAsk_activity";
        /**
         * 打招呼
         */
        public static final String PATH_CampusGreet_Activity = "/main/CampusGreet_activity";
        /**
         * This value ends in _Activity with a capital A while its neighbours use _activity; route
         * strings are case-sensitive, so the capital must be kept.
         */
        public static final String PATH_CampusNearFate_Activity = "/main/CampusNearFate_Activity";
        /**
         * 推荐公司
         */
        public static final String PATH_CampusCompanyRecommend_Activity = "/main/CampusCompanyecommend_activity";

        /**
         * TestActivity
         */
        public static final String PATH_TEST = "/main/test_activity";

        /**
         * SetSchoolActivity
         */
        public static final String PATH_Set_School = "/main/set_school_activity";

        /**
         * 消费大厅
         */
        public static final String PATH_ConsumeMain = "/main/consumemain_activity";

        /**
         * 开启推荐人脉
         */
        public static final String RecommendSettingsActivity = "/main/RecommendSettingsActivity";

        /**
         * 爱情花 然后点击 "查看全部" 展示的界面
         */
        public static final String PATH_LoveBallShowedListActivity = "/main/LoveBallShowedListActivity";
        /**
         * Distinct from PATH_SET_HOME in CommonRouter, which holds /common/setHome_activity.
         */
        public static final String PATH_Settings = "/main/settings_activity";
    }
    // ------------------------------------------------------job------------------------------------------------------

    public static class JobRouter {
        /**
         * PATH_JobMain
         */
        public static final String JobMain = "/job/JobMain_activity";

        /**
         * The segment keeps the field name's upper case as DN_activity.
         */
        public static final String DNActivity = "/job/DN_activity";

        /**
         * PATH_Job_filter
         */
        public static final String PATH_Job_filter = "/job/sAdvert_filter_activity";

        /**
         * PATH_ResumeMain 浏览简历或简历库
         */
        public static final String ResumeMain = "/job/ResumeMain_activity";  // 浏览简历
        /**
         * ResumeCollect 收藏简历
         */
        public static final String ResumeCollect = "/job/ResumeCollect_activity";   // 收藏简历
        /**
         * 简历详情
         */
        public static final String ResumeDetail = "/job/ResumeDetail_activity";
        /**
         * Follows the Name_activity pattern used across most of JobRouter.
         */
        public static final String PATH_NearJob = "/job/NearJob_activity";
        /**
         * PATH_PATH_ResumePreview
         */
        public static final String PATH_ResumePreview = "/job/ResumePreview_activity";

        /**
         * 搜索简历
         */
        public static final String ResumeSearch = "/job/ResumeSearch_activity";

        /**
         * 从业者求职意向预览
         */
        public static final String PATH_ResumeIntentionsPreview = "/job/ResumeIntentions_preview_activity";

        // --------------------------------------------------------------------------------------------------------

        // ================================================================================ ResumeAttach
        /**
         * 简历附件
         */
        public static final String PATH_ResumeAttach = "/job/ResumeAttach_activity";   // 简历附件

        /**
         * 简约附件修改
         */
        public static final String PATH_ResumeAttachs = "/job/ResumeAttachs_activity";   // 简历附件s

        /**
         * ResumeEdit 生成我的在线简历 (新人通过默认的校园信息创建)， 创建后的基础信息修改
         */
        public static final String PATH_ResumeEdit = "/job/Resume_Edit_activity";   // 生成我的在线简历, 修改我的在线简历


        /**
         * PATH_SeekerResumeAttachs
         */
        public static final String PATH_SeekerResumeAttachs = "/job/SeekerResumeAttachs_activity";   // 从业者简历附件预览


        // end------------------------------------------------------------------------------------------------------


        // ================================================================================ 校园信息

        /**
         * AIJobAct
         */
        public static final String PATH_AIJob = "/job/AIJob_activity";  // 智能岗位

        /**
         * 招聘者认证
         */
        public static final String RecruitAuthActivity = "/job/RecruitAuthActivity";

        /**
         * Three routes share the RecruitAuth prefix: RecruitAuthActivity above, this one and the
         * ID-card route that follows.
         */
        public static final String RecruitAuthProofPhotoActivity = "/job/RecruitAuthProofPhotoActivity";
        public static final String RecruitAuthIdCardActivity = "/job/RecruitAuthIdCardActivity";


        /**
         * 公司详细列表
         */
        public static final String Company_Detail_list = "/job/Company_Detail_list_activity";
        /**
         * 公司评论
         */
        public static final String JobCompanyComment = "/job/JobCompanyComment_activity";
        /**
         * One of several company routes in this class, each with its own segment.
         */
        public static final String JobCompanyInfo = "/job/JobCompanyInfo_activity";

        /**
         * Unlike most JobRouter values this one has no _activity suffix; the string is exactly
         * /job/QuickJobDetail.
         */
        public static final String QuickJobDetail = "/job/QuickJobDetail";


        /**
         * My-job routes: this list, the detail below, and PATH_MyJob, whose value is
         * /job/MyJobMainActivity.
         */
        public static final String MyJobList = "/job/MyJobList";
        public static final String MyJobDetail = "/job/MyJobDetail";
        public static final String PATH_MyJob = "/job/MyJobMainActivity";

        public static final String Company_address_detail_List = "/job/Company_address_detail_List_activity";

        public static final String HuntHistory = "/job/HuntHistory_activity";

        /**
         * 岗位搜索 从业者查找岗位。关键词搜索（关键词：公司，岗位） （搜索培训机构，主播等）
         */
        public static final String JobSearch = "/job/Job_Search_activity";
        /**
         * 薪酬福利选择
         */
        public static final String PATH_company_Welfare = "/job/PATH_company_Welfare";

        /**
         * Resume filtering has its own route; PATH_Job_filter holds /job/sAdvert_filter_activity
         * instead.
         */
        public static final String PATH_resume_Filter = "/job/PATH_resume_Filter"; // 简历筛选
        /**
         * 从业者试题回答
         */
        public static final String PATH_Study_survey = "/job/Study_survey_activity";
        /**
         * The field is JobDetail but the value names JobAdvertInfo_activity, so a text search for
         * the field name will not find the path.
         */
        public static final String JobDetail = "/job/JobAdvertInfo_activity";
        /**
         * The three company edit routes below share the CompanyXEdit_activity form.
         */
        public static final String CompanyProductEdit = "/job/CompanyProductEdit_activity";
        public static final String CompanyJobFeelingEdit = "/job/CompanyJobFeelingEdit_activity";
        public static final String CompanyExecutiveEdit = "/job/CompanyExecutiveEdit_activity";
        // end------------------------------------------------------------------------------------------------------

        // ================================================================================ 公司
        /**
         * 公司详细信息显示
         */
        public static final String JobPublisherInfo = "/job/JobPublisherInfo_activity";
        /**
         * JobPublisher and JobPublisherInfo are separate strings; the Info suffix is the only
         * difference.
         */
        public static final String JobPublisher = "/job/JobPublisher_activity";

        /**
         * Declared final static rather than static final; the modifier order changes nothing, and
         * it is still an inlined constant.
         */
        public final static String PATH_POST_TEST = "/job/Post_test";

        /**
         * 简历排名
         */
        public static final String ResumeRank = "/job/ResumeRank_activity";

        /**
         * 简历排名店铺
         */
        public static final String ResumeRankShop = "/job/ResumeRankShop_activity";

        /**
         * 消息信息
         */
        public final static String UserMsg = "/job/UserMsg_activity";
        /**
         * The suffix here reads _activty, unlike the _activity of its neighbours; matching is on
         * the exact string, so copy it from this constant.
         */
        public final static String JobChatConversation = "/job/JobChatConversation_activty";

        /**
         * 编辑招聘人详细介绍
         */
        public final static String editRecruitersIntroduceActivity = "/job/editRecruitersIntroduceActivity";
        // end------------------------------------------------------------------------------------------------------

        public static final String JobCompare = "/job/JobCompare_activity";
        /**
         * 岗位收藏
         */
        public static final String JobCollectPost = "/job/JobCollectPost_activity";
        /**
         * 公司收藏
         */
        public static final String JobCollectCompany = "/job/JobCollectCompany_activity";
        /**
         * 搜索结果
         */
        public static final String JobPostSearch = "/job/Job_Post_Search_activity";
        // 添加招聘想
        public static final String PostJobActivity = "/job/PostJob";

        /**
         * 面试记录
         */
        public static final String InterviewHistoryActivity = "/job/InterviewHistoryActivity";

        /**
         * 求职者面试信息
         */
        public static final String InterviewInfoActivity = "/job/InterviewInfoActivity";

        /**
         * 招聘者面试管理
         */
        public static final String InterviewMngActivity = "/job/InterviewMngActivity";
        /**
         * Close in name to editRecruitersIntroduceActivity above but a different string; the two
         * resolve separately.
         */
        public static final String EditRecruitIntroduceActivity = "/job/EditRecruitIntroduceActivity";

    }

    // ------------------------------------------------------daren------------------------------------------------------
    public static class DarenRouter {
        /**
         * 刷单
         */
        public static final String DRShopBrush = "/daren/DRShopBrush_activity";
        /**
         * Daren routes under /daren/ cover shop, order, comment and service screens.
         */
        public static final String DarenMain = "/daren/DarenMain_activity";
        /**
         * DarenShop
         */
        public static final String DarenShop = "/daren/DarenShop_activity";
        /**
         * PATH_DarenCheck
         */
        public static final String DarenCheck = "/daren/DarenCheck_activity";

        /**
         * 设置  秘闻和投诉
         */
        public static final String DRShopSettings = "/daren/DRShopSettings_activity";

        /**
         * 闭店
         */

        public static final String DRShopClose = "/daren/DRShopClose_activity";
        /**
         * 投诉
         */
        public static final String DRComplaint = "/daren/DRSComplaint_activity";

        /**
         * 评论列表
         */
        public static final String DRSCommentList = "/daren/DRSCommentList_activity";

        /**
         * 评论列表编辑
         */
        public static final String DRSCommentEdit = "/daren/DRSCommentEdit_activity";

        /**
         * The two demand-order routes differ only by the Info suffix.
         */
        public static final String DarenDemandOrder = "/daren/DarenDemandOrder_activity";
        public static final String DarenDemandOrderInfo = "/daren/DarenDemandOrderInfo_activity";

        /**
         * 服务订单
         */
        public static final String DarenServiceOrderInfo = "/daren/DarenServiceOrderInfo_activity";
        /**
         * 广场刷单记录
         */
        public static final String DRSquareBillList = "/daren/DRSquareBil_activity";
        /**
         * 服务信息编辑
         */
        public static final String DRServiceEdit = "/daren/DRServiceEdit_activity";
        /**
         * 服务详情
         */
        public static final String ServiceDetail = "/daren/ServiceDetail_activity";

        /**
         * 设置一级标签下的二级标签搜索列表
         */
        public static final String DRSet2Classify = "/daren/Set2Classify_activity";/**
         * 设置二级标签下的三级标签搜索列表
         */
        public static final String DRSet3Classify = "/daren/Set3Classify_activity";

    }

    // ------------------------------------------------------edu------------------------------------------------------
    public static class EduRouter {
        /**
         * Edu routes under /edu/; some end in Activity and some are bare names such as FateLabel.
         */
        public static final String EduMainActivity = "/edu/EduMainActivity";
        public static final String EduPaymentActivity = "/edu/EduPaymentActivity";
        /**
         * PATH_EditFateLabel and PATH_FateLabel below are separate routes; the Edit prefix is the
         * only difference.
         */
        public static final String PATH_EditFateLabel = "/edu/EditFateLabel";
        public static final String EduQuestionTestActivity = "/edu/EduQuestionTestActivity";

        /**
         * A lowercase segment with an _activity suffix, unlike the bare names around it.
         */
        public static final String PATH_kcfd = "/edu/kcfd_activity";
        public static final String PATH_FateLabel = "/edu/FateLabel";
        public static final String PATH_FateRoom = "/edu/FateRoom";

        public static final String PATH_FateRadom = "/edu/FateRadom";
        /**
         * ZY
         */
        public static final String PATH_ZY = "/edu/zy";
        /**
         * KC lesson list
         */
        public static final String PATH_KC = "/edu/kc";
        /**
         * edy offline pack
         */
        public static final String PATH_OfflinePack = "/edu/offlinePack";
        /**
         * 电子版毕业生
         */
        public static final String PATH_Edy_bysj = "/edu/EduBYSJActivity";

    }


    //---------------------------------------------visit circle select user activity---------------------------------

    public static class CircleArticleIMRouter {

        /**
         * 文章编辑
         */
        public static final String PATH_Article_Edit = "/circleArticle/edit_article_activity";
        /**
         * Edit, detail, comment list and complaint routes all use the lowercase
         * name_article_activity form.
         */
        public static final String PATH_Article_Detail = "/circleArticle/detail_article_activity";
        /**
         * 文章评论列表
         */
        public static final String PATH_Article_CommentList = "/circleArticle/commentList_article_activity";
        /**
         * 文章投诉
         */
        public static final String PATH_Article_Complain = "/circleArticle/complain_article_activity";
        /**
         * In this group but does not follow the _article_activity form.
         */
        public static final String PATH_Feedback = "/circleArticle/Feedback_activity";

        /**
         * 文章或者章节点赞或者查看用户列表
         */
        public static final String ArticleLikeOrViewListActivity = "/circleArticle/ArticleLikeOrViewListActivity";
        /**
         * Uses class-style naming, like ArticleLikeOrViewListActivity.
         */
        public static final String UserArticleHomeActivity = "/circleArticle/UserArticleHomeActivity";
    }

    //---------------------------------------------visit circle select user activity---------------------------------

    public static class VideoRouter {

        /**
         * The value is /video/search_article_activity and does not contain the field name; trace
         * it by value, not by name.
         */
        public static final String PATH_VideoSearchActivity = "/video/search_article_activity";
        public static final String VideoArticleInfoActivity = "/video/VideoArticleInfoActivity";
        public static final String VideoArticleEditActivity = "/video/VideoArticleEditActivity";
        /**
         * 可以看到向你提问的人列表
         */
        public static final String VideoAskAccessListActivity = "/video/VideoAskAccessListActivity";

        public static final String VideoUserFriendActivity = "/video/VideoUserFriendActivity";

        /**
         * The home and home-more routes differ only by the More suffix.
         */
        public static final String VideoUserHomeActivity = "/video/VideoUserHomeActivity";
        public static final String VideoUserHomeMoreActivity = "/video/VideoUserHomeMoreActivity";
    }

    //------------------------------------self study------------------------------------------------

    public static class SelfStudyRouter {
        /**
         * Each self-study value is /selfStudy/ followed by the field name exactly.
         */
        public static final String SelfStudyMainActivity = "/selfStudy/SelfStudyMainActivity";
        public static final String CourseSearchActivity = "/selfStudy/CourseSearchActivity";
        public static final String SchoolMajorHomeActivity = "/selfStudy/SchoolMajorHomeActivity";
        public static final String MajorCourseInfoActivity = "/selfStudy/MajorCourseInfoActivity";
        public static final String SchoolMajorSearchActivity = "/selfStudy/SchoolMajorSearchActivity";
        public static final String SelfStudyCourseInfoActivity = "/selfStudy/SelfStudyCourseInfoActivity";
        public static final String SelfStudyExamActivity = "/selfStudy/SelfStudyExamActivity";

    }

    /**
     * Training, wallet, order and billing routes under /train/.
     */
    public static class TrainRouter {

        // WalletRechargeACTIVITY
        public static final String PATH_Wallet_Recharge_ACTIVITY = "/train/Wallet_Recharge";

        // train main
        public static final String TrainMainActivity = "/train/TrainMainActivity";
        // train intro
        public static final String PATH_Train_intro_Activity = "/train/Train_intro";


        // Train_OrderList_ACTIVITY
        public static final String PATH_Train_OrderList_ACTIVITY = "/train/Train_OrderList";

        // Train_living_ACTIVITY
        public static final String PATH_Train_living_ACTIVITY = "/train/Train_living";
        /**
         * 订单支付
         */
        public static final String PATH_Train_OrderPaly_ACTIVITY = "/train/Train_OrderPaly";

        // ShopCart_ACTIVITY
        public static final String PATH_Train_ShopCart_ACTIVITY = "/train/Train_ShopCart";

        /**
         * Train_OrderInfo_ACTIVITY
         */
        public static final String PATH_Train_OrderInfo_ACTIVITY = "/train/Train_Order";

        /**
         * Train_M_Info_ACTIVITY
         */
        // M_Info_ACTIVITY
        public static final String PATH_Train_Course_Info_ACTIVITY = "/train/Train_Course_Info";


        /**
         * TrainUnitHomeActivity 详细课程校区信息
         */
        public static final String TrainUnitHomeActivity = "/train/TrainUnitHomeActivity";

        /**
         * The field name says Balance_WithDraw but the value is /train/MyInput_WithDraw.
         */
        public static final String PATH_Balance_WithDraw = "/train/MyInput_WithDraw";

        /**
         * 老的校区列表
         */
        public static final String PATH_Train_AllUnit_OLD_ACTIVITY = "/train/ALL_Train_OLD_Unit";
        /**
         * 课程搜索
         */
        public static final String PATH_Train_Course_Search_ACTIVITY = "/train/_Course_Search";
        /**
         * 机构搜索
         */
        public static final String PATH_Train_AllUnit_Search_ACTIVITY = "/train/ALL_Train_Unit_Search";

        /**
         * No _ACTIVITY suffix in either the name or the value.
         */
        public static final String PATH_Train_Spread_Course = "/train/SpreadCourse";
        // Train_Record_ACTIVITY
        public static final String PATH_Train_Record_ACTIVITY = "/train/Train_Record";

        // MyBillDetail
        public static final String PATH_MyBillDetail = "/train/MyBillDetail";
        // ShareBenefit_Detail
        public static final String PATH_ShareBenefit_Detail = "/train/ShareBenefit_Detail";

        // ShareBenefit
        public static final String PATH_ShareBenefit = "/train/ShareBenefit";
        /**
         * Its web_activity segment matches CommonRouter.PATH_WEB_ACTIVITY, but the /train/ prefix
         * makes it a different route string.
         */
        public static final String PATH_HCWEB_ACTIVITY = "/train/web_activity";

        /**
         * CommonRouter.PATH_ResumeBaseInfoEdit has the parallel value
         * /common/PATH_ResumeBaseInfo_edit, a different string.
         */
        public static final String PATH_TrainBaseInfoEdit = "/train/PATH_TrainBaseInfo_edit";
        public static final String PATH_CertificateOrderInfoACTIVITY = "/train/CertificateOrderInfoACTIVITY";
        /**
         * TrainExam and TrainCourseExamListActivity are separate exam routes.
         */
        public static final String PATH_TrainExam_ACTIVITY = "/train/TrainExam";
        public static final String PATH_Train_LecturerComment_ACTIVITY = "/train/LecturerComment";
        public static final String PATH_TrainCourseExamListActivity = "/train/TrainCourseExamListActivity";
    }

    //------------------------------------spread------------------------------------------------

    public static class SpreadRouter {
        /**
         * The field says AgentComplaint but the value is /spread/OwnerComplaint_activity.
         */
        public static final String Spread_AgentComplaint = "/spread/OwnerComplaint_activity";
        public static final String Spread_CompanyCodeActivity = "/spread/SpreadCompanyCodeActivity";
        /**
         * The value keeps the Spread_ prefix inside the path, while Spread_CompanyCodeActivity's
         * segment starts with SpreadCompany.
         */
        public static final String Spread_CompanyContactBookActivity = "/spread/Spread_CompanyContactBookActivity";
        public static final String Spread_Main = "/spread/Spread_Main_activity";
    }


}

/*
 * Fills a caller-supplied map with every activity route of the common group. Each key is a path
 * string, and each value is a RouteMeta built from the route type, target activity class,
 * lowercased path, group name, parameter-type map, priority and extra. Targets come from several
 * packages, including job and main ones, not only the common module. loadInto only adds entries
 * and never reads or clears the map, so anything the caller put there earlier survives unless a
 * key repeats.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixrerio.modulecommon.AboutActivity;
import com.ixrerio.modulecommon.ChooseLabelActivity;
import com.ixrerio.modulecommon.ChoosePersonalityActivity;
import com.ixrerio.modulecommon.EditUserAddressActivity;
import com.ixrerio.modulecommon.EmptyDataActivity;
import com.ixrerio.modulecommon.InvitationCodeActivity;
import com.ixrerio.modulecommon.PDFTestActivity;
import com.ixrerio.modulecommon.SearchUserListActivity;
import com.ixrerio.modulecommon.Set3IndustryActivity;
import com.ixrerio.modulecommon.Set3PostActivity;
import com.ixrerio.modulecommon.SetHostActivity;
import com.ixrerio.modulecommon.SetInterestActivity;
import com.ixrerio.modulecommon.SignatureActivity;
import com.ixrerio.modulecommon.UserAddressListActivity;
import com.ixrerio.modulecommon.basedata.SelectCity1Activity;
import com.ixrerio.modulecommon.basedata.SetMajorActivity;
import com.ixrerio.modulecommon.basedata.SetSchoolActivity;
import com.ixrerio.modulecommon.calendar.SelectCalendarActivity;
import com.ixrerio.modulecommon.camera.IDAuthActivity;
import com.ixrerio.modulecommon.chat.ChatBlackFriendListActivity;
import com.ixrerio.modulecommon.chat.ChatCustomImgManageActivity;
import com.ixrerio.modulecommon.chat.ChatCustomImgUploadActivity;
import com.ixrerio.modulecommon.chat.ChatFriendApplyActivity;
import com.ixrerio.modulecommon.chat.ChatFriendApplyAgreeActivity;
import com.ixrerio.modulecommon.chat.ChatFriendApplyListActivity;
import com.ixrerio.modulecommon.chat.ChatFriendHomeActivity;
import com.ixrerio.modulecommon.chat.ChatFriendListActivity1;
import com.ixrerio.modulecommon.chat.ChatFriendRemarkActivity;
import com.ixrerio.modulecommon.chat.ChatSessionListActivity;
import com.ixrerio.modulecommon.chat.UserComplaintEditActivity;
import com.ixrerio.modulecommon.common.MapSelectAddressActivity;
import com.ixrerio.modulecommon.common.NoticeWebActivity;
import com.ixrerio.modulecommon.common.WebActivity;
import com.ixrerio.modulecommon.daren.DarenGoodShopActivity;
import com.ixrerio.modulecommon.job.JobChatGreetSettingActivity;
import com.ixrerio.modulecommon.login.LoginActivity;
import com.ixrerio.modulecommon.resume.CourseStudentInfoEditActivity;
import com.ixrerio.modulecommon.resume.IntentionTagSelectActivity;
import com.ixrerio.modulecommon.resume.ResumeBaseInfoEditActivity;
import com.ixrerio.modulecommon.resume.ResumeCheckAndTaskActivity;
import com.ixrerio.modulecommon.resume.ResumeEduExpActivity;
import com.ixrerio.modulecommon.resume.ResumeIntentionInfoActivity;
import com.ixrerio.modulecommon.resume.ResumeIntentionsEditActivity;
import com.ixrerio.modulecommon.resume.ResumeTrainExpActivity;
import com.ixrerio.modulecommon.resume.ResumeWorkExpActivity;
import com.ixrerio.modulecommon.test.UserTestPActivity;
import com.ixrerio.modulecommon.test.UserTestResultActivity;
import com.ixrerio.modulecommon.user.BaseUrlSetActivity;
import com.ixrerio.modulecommon.user.EditNicknameActivity;
import com.ixrerio.modulecommon.user.EditRemarkActivity;
import com.ixrerio.modulecommon.user.EditTextActivity;
import com.ixrerio.modulecommon.user.EditUserInfoActivity;
import com.ixrerio.modulecommon.user.ForgetPWDActivity;
import com.ixrerio.modulecommon.user.UserQRCardActivity;
import com.ixrerio.modulecommon.util.PreBitmapActivity;
import com.ixrerio.modulejob.act.EditAttachNameActivity;
import com.ixrerio.modulejob.recruit.AddAddressActivity;
import com.ixrerio.modulemain.msg.CampusFilterActivity;

import java.util.Map;

/**
 * Holds no state, and each call to loadInto builds fresh RouteMeta objects, so loading twice into
 * one map replaces the first set of values with equal ones.
 */
public class ARouter$$Group$$common implements IRouteGroup {
  /**
   * Every entry passes RouteType.ACTIVITY, group "common", a null parameter-type map, priority -1
   * and extra Integer.MIN_VALUE; only the key, class and stored path change. Keys are put in ASCII
   * order, uppercase names before lowercase ones, and this order has no effect on the result
   * because no key repeats. A null atlas fails with NullPointerException at the first put.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The target class lives in the job recruit package even though the route sits under the
    // common group, so moving or renaming that class also affects this file.
    atlas.put("/common/AddAddressActivity", RouteMeta.build(RouteType.ACTIVITY, AddAddressActivity.class, "/common/addaddressactivity", "common", null, -1, Integer.MIN_VALUE));
    // The key and the class name use different word order: the key says AgreeFriendApply, while
    // the class is ChatFriendApplyAgreeActivity.
    atlas.put("/common/AgreeFriendApplyActivity", RouteMeta.build(RouteType.ACTIVITY, ChatFriendApplyAgreeActivity.class, "/common/agreefriendapplyactivity", "common", null, -1, Integer.MIN_VALUE));
    // The stored path is the key lowercased, so "/common/BaseUrlSetActivity" becomes
    // "/common/baseurlsetactivity", and a comparison against the RouteMeta path must use the
    // lowercase form.
    atlas.put("/common/BaseUrlSetActivity", RouteMeta.build(RouteType.ACTIVITY, BaseUrlSetActivity.class, "/common/baseurlsetactivity", "common", null, -1, Integer.MIN_VALUE));
    // This is another target from outside the common module, taken from the main module's msg
    // package.
    atlas.put("/common/CampusFilterActivity", RouteMeta.build(RouteType.ACTIVITY, CampusFilterActivity.class, "/common/campusfilteractivity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/ChatBlackFriendListActivity", RouteMeta.build(RouteType.ACTIVITY, ChatBlackFriendListActivity.class, "/common/chatblackfriendlistactivity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/ChatCustomImgManageActivity", RouteMeta.build(RouteType.ACTIVITY, ChatCustomImgManageActivity.class, "/common/chatcustomimgmanageactivity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/ChatCustomImgUploadActivity", RouteMeta.build(RouteType.ACTIVITY, ChatCustomImgUploadActivity.class, "/common/chatcustomimguploadactivity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/CourseStudentInfoEditActivity", RouteMeta.build(RouteType.ACTIVITY, CourseStudentInfoEditActivity.class, "/common/coursestudentinfoeditactivity", "common", null, -1, Integer.MIN_VALUE));
    // The key drops the Shop part of the class name, so "/common/DarenGood_activity" resolves to
    // DarenGoodShopActivity.
    atlas.put("/common/DarenGood_activity", RouteMeta.build(RouteType.ACTIVITY, DarenGoodShopActivity.class, "/common/darengood_activity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/EditAttachNameActivity", RouteMeta.build(RouteType.ACTIVITY, EditAttachNameActivity.class, "/common/editattachnameactivity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/EmptyDataActivity", RouteMeta.build(RouteType.ACTIVITY, EmptyDataActivity.class, "/common/emptydataactivity", "common", null, -1, Integer.MIN_VALUE));
    // These five chat routes drop the Chat prefix in their keys, so searching the keys for the
    // class names will not find them.
    atlas.put("/common/FriendApplyActivity", RouteMeta.build(RouteType.ACTIVITY, ChatFriendApplyActivity.class, "/common/friendapplyactivity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/FriendApplyListActivity", RouteMeta.build(RouteType.ACTIVITY, ChatFriendApplyListActivity.class, "/common/friendapplylistactivity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/FriendHomeActivity", RouteMeta.build(RouteType.ACTIVITY, ChatFriendHomeActivity.class, "/common/friendhomeactivity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/FriendListActivity1", RouteMeta.build(RouteType.ACTIVITY, ChatFriendListActivity1.class, "/common/friendlistactivity1", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/FriendRemarkActivity", RouteMeta.build(RouteType.ACTIVITY, ChatFriendRemarkActivity.class, "/common/friendremarkactivity", "common", null, -1, Integer.MIN_VALUE));
    // Case differs between key and class: the key spells IdAuth, while the class is
    // IDAuthActivity.
    atlas.put("/common/IdAuthActivity", RouteMeta.build(RouteType.ACTIVITY, IDAuthActivity.class, "/common/idauthactivity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/IntentionTagSelect_activity", RouteMeta.build(RouteType.ACTIVITY, IntentionTagSelectActivity.class, "/common/intentiontagselect_activity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/InvitationCodeActivity", RouteMeta.build(RouteType.ACTIVITY, InvitationCodeActivity.class, "/common/invitationcodeactivity", "common", null, -1, Integer.MIN_VALUE));
    // JobGreetSet_activity maps to JobChatGreetSettingActivity, and the next key,
    // JobMainCheck_activity, maps to ResumeCheckAndTaskActivity; neither key contains its class
    // name.
    atlas.put("/common/JobGreetSet_activity", RouteMeta.build(RouteType.ACTIVITY, JobChatGreetSettingActivity.class, "/common/jobgreetset_activity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/JobMainCheck_activity", RouteMeta.build(RouteType.ACTIVITY, ResumeCheckAndTaskActivity.class, "/common/jobmaincheck_activity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/MapSelectAddressActivity", RouteMeta.build(RouteType.ACTIVITY, MapSelectAddressActivity.class, "/common/mapselectaddressactivity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/NoticeWebActivity", RouteMeta.build(RouteType.ACTIVITY, NoticeWebActivity.class, "/common/noticewebactivity", "common", null, -1, Integer.MIN_VALUE));
    // Keys with a PATH_ prefix keep it in the stored path, lowercased, so "/common/PATH_EditText"
    // is stored as "/common/path_edittext".
    atlas.put("/common/PATH_EditText", RouteMeta.build(RouteType.ACTIVITY, EditTextActivity.class, "/common/path_edittext", "common", null, -1, Integer.MIN_VALUE));
    // ResumeBaseInfoEditActivity is reached by "/common/PATH_ResumeBaseInfo_edit", while the
    // similar key "/common/ResumeBaseInfo_edit_activity" further down targets a different class;
    // the two keys are different strings.
    atlas.put("/common/PATH_ResumeBaseInfo_edit", RouteMeta.build(RouteType.ACTIVITY, ResumeBaseInfoEditActivity.class, "/common/path_resumebaseinfo_edit", "common", null, -1, Integer.MIN_VALUE));
    // The key ends in School1 while the class is SetSchoolActivity, and the next key,
    // PATH_Set_career, targets SetMajorActivity and is stored as "/common/path_set_career".
    atlas.put("/common/PATH_Set_School1", RouteMeta.build(RouteType.ACTIVITY, SetSchoolActivity.class, "/common/path_set_school1", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/PATH_Set_career", RouteMeta.build(RouteType.ACTIVITY, SetMajorActivity.class, "/common/path_set_career", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/PDFTestActivity", RouteMeta.build(RouteType.ACTIVITY, PDFTestActivity.class, "/common/pdftestactivity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/PreBitmapActivity", RouteMeta.build(RouteType.ACTIVITY, PreBitmapActivity.class, "/common/prebitmapactivity", "common", null, -1, Integer.MIN_VALUE));
    // The target here is ResumeIntentionsEditActivity, so changing this line leaves the
    // PATH_ResumeBaseInfo_edit route to ResumeBaseInfoEditActivity untouched.
    atlas.put("/common/ResumeBaseInfo_edit_activity", RouteMeta.build(RouteType.ACTIVITY, ResumeIntentionsEditActivity.class, "/common/resumebaseinfo_edit_activity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/ResumeEduExp", RouteMeta.build(RouteType.ACTIVITY, ResumeEduExpActivity.class, "/common/resumeeduexp", "common", null, -1, Integer.MIN_VALUE));
    // The key says JobIntention, while the target is ResumeIntentionInfoActivity.
    atlas.put("/common/ResumeJobIntention", RouteMeta.build(RouteType.ACTIVITY, ResumeIntentionInfoActivity.class, "/common/resumejobintention", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/ResumeTrainExp", RouteMeta.build(RouteType.ACTIVITY, ResumeTrainExpActivity.class, "/common/resumetrainexp", "common", null, -1, Integer.MIN_VALUE));
    // The key is ResumeWorkEx without the final p, while the class is ResumeWorkExpActivity, so
    // lookups must use the shorter spelling.
    atlas.put("/common/ResumeWorkEx", RouteMeta.build(RouteType.ACTIVITY, ResumeWorkExpActivity.class, "/common/resumeworkex", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/SearchUserListActivity", RouteMeta.build(RouteType.ACTIVITY, SearchUserListActivity.class, "/common/searchuserlistactivity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/SelectCalendarActivity", RouteMeta.build(RouteType.ACTIVITY, SelectCalendarActivity.class, "/common/selectcalendaractivity", "common", null, -1, Integer.MIN_VALUE));
    // The Chat prefix is dropped here as well: SessionListActivity targets
    // ChatSessionListActivity.
    atlas.put("/common/SessionListActivity", RouteMeta.build(RouteType.ACTIVITY, ChatSessionListActivity.class, "/common/sessionlistactivity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/SignatureActivity", RouteMeta.build(RouteType.ACTIVITY, SignatureActivity.class, "/common/signatureactivity", "common", null, -1, Integer.MIN_VALUE));
    // Test_P and Test_Result target UserTestPActivity and UserTestResultActivity, and their stored
    // paths lowercase to "/common/test_p" and "/common/test_result".
    atlas.put("/common/Test_P", RouteMeta.build(RouteType.ACTIVITY, UserTestPActivity.class, "/common/test_p", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/Test_Result", RouteMeta.build(RouteType.ACTIVITY, UserTestResultActivity.class, "/common/test_result", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/UserComplaintEditActivity", RouteMeta.build(RouteType.ACTIVITY, UserComplaintEditActivity.class, "/common/usercomplainteditactivity", "common", null, -1, Integer.MIN_VALUE));
    // From here on, keys begin lowercase and most end in _activity; for keys already all
    // lowercase, such as "/common/about_activity", the key and the stored path are the same
    // string.
    atlas.put("/common/about_activity", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/common/about_activity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/choose_label_activity", RouteMeta.build(RouteType.ACTIVITY, ChooseLabelActivity.class, "/common/choose_label_activity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/choose_personality_activity", RouteMeta.build(RouteType.ACTIVITY, ChoosePersonalityActivity.class, "/common/choose_personality_activity", "common", null, -1, Integer.MIN_VALUE));
    // Keys that start lowercase but contain capitals still differ from their stored path:
    // "/common/editNickname_activity" is stored as "/common/editnickname_activity".
    atlas.put("/common/editNickname_activity", RouteMeta.build(RouteType.ACTIVITY, EditNicknameActivity.class, "/common/editnickname_activity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/editRemark_activity", RouteMeta.build(RouteType.ACTIVITY, EditRemarkActivity.class, "/common/editremark_activity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/editUserInfo_activity", RouteMeta.build(RouteType.ACTIVITY, EditUserInfoActivity.class, "/common/edituserinfo_activity", "common", null, -1, Integer.MIN_VALUE));
    // edit_user_address and the later user_address both lack the _activity suffix; the first opens
    // EditUserAddressActivity and the second opens UserAddressListActivity.
    atlas.put("/common/edit_user_address", RouteMeta.build(RouteType.ACTIVITY, EditUserAddressActivity.class, "/common/edit_user_address", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/forgetpwd_activity", RouteMeta.build(RouteType.ACTIVITY, ForgetPWDActivity.class, "/common/forgetpwd_activity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/login_activity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/common/login_activity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/qrcard_activity", RouteMeta.build(RouteType.ACTIVITY, UserQRCardActivity.class, "/common/qrcard_activity", "common", null, -1, Integer.MIN_VALUE));
    // The key says setHome, while the class is SetHostActivity and the stored path is
    // "/common/sethome_activity".
    atlas.put("/common/setHome_activity", RouteMeta.build(RouteType.ACTIVITY, SetHostActivity.class, "/common/sethome_activity", "common", null, -1, Integer.MIN_VALUE));
    // The key set_city1_activity targets SelectCity1Activity from the basedata package, not a
    // Set-prefixed class.
    atlas.put("/common/set_city1_activity", RouteMeta.build(RouteType.ACTIVITY, SelectCity1Activity.class, "/common/set_city1_activity", "common", null, -1, Integer.MIN_VALUE));
    // set_industry_activity and set_post_activity target Set3IndustryActivity and
    // Set3PostActivity; the 3 appears only in the class names.
    atlas.put("/common/set_industry_activity", RouteMeta.build(RouteType.ACTIVITY, Set3IndustryActivity.class, "/common/set_industry_activity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/set_interest_activity", RouteMeta.build(RouteType.ACTIVITY, SetInterestActivity.class, "/common/set_interest_activity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/set_post_activity", RouteMeta.build(RouteType.ACTIVITY, Set3PostActivity.class, "/common/set_post_activity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/user_address", RouteMeta.build(RouteType.ACTIVITY, UserAddressListActivity.class, "/common/user_address", "common", null, -1, Integer.MIN_VALUE));
    // This is the last entry. Adding a route means one more put with the same fixed arguments, a
    // new distinct key and a lowercased copy of that key as the stored path, because a repeated
    // key would silently replace the earlier RouteMeta.
    atlas.put("/common/web_activity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/common/web_activity", "common", null, -1, Integer.MIN_VALUE));
  }
}

/*
 * Turns a layout resource id and an inflated root view into the matching binding object for the 99
 * layouts listed here. It also answers the reverse lookups that data binding asks of a mapper.
 * INTERNAL_LAYOUT_ID_LOOKUP first folds each R.layout id into a local number from 1 to 99. A
 * switch on that number then checks the root view's tag string and constructs the binding, and
 * InnerLayoutIdLookup maps the same tag strings back to R.layout ids. InnerBrLookup turns
 * binding-variable ids into names, and collectDependencies returns five further mappers; all
 * tables are static, filled once, and only read afterwards.
 */
package com.ixrerio.modulecommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.databinding.ActivityAboutBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityAddAddressBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityAgreeFriendApplyBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityBaseBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityCampusFilterBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityChatBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityChatCustomEmojiManageBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityChatCustomEmojiUploadBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityChatFriendList1BindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityChatGreetSettingsBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityChatSessionListBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityChooseLabelBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityChoosePersonalityBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityCourseStudentInfoEditBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityDarenGoodShopBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityEditAttachNameBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityEditGenderBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityEditNicknameBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityEditRemarkBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityEditSelfCommentBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityEditTextBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityEditUserAddressBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityEditUserInfoBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityEmptyDataBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityForgetPwdBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityFriendApplyBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityFriendHomeBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityFriendRemarkBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityIdUploadBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityIntentionTagSelectBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityInvitationCodeBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityJobCheckAndTaskBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityLoginBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityMapSelectAddressBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityNewdetailBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityNoticeWebBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityPdfTestBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityPostTagSelectBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityPreBitmapBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityPreviewBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityQrcardBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityResumeBaseInfoEditBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityResumeEduExpBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityResumeIntentionInfoBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityResumeIntentions1BindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityResumeIntentionsPreviewBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityResumeTrainExpBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityResumeWorkExpBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivitySelectCalendarBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivitySelectCity1BindingImpl;
import com.ixrerio.modulecommon.databinding.ActivitySelectCityAreaBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivitySelectCityBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivitySet3IndustryBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivitySet3PostBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivitySetIndustryBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivitySetLabelBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivitySetMajorBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivitySetPostBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivitySetSchoolBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivitySethomeBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivitySignatureBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityTestResultBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityTestpBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityTrainBaseInfoEditBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityUrlSetBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityUserAddresslistBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityUserComplaintBindingImpl;
import com.ixrerio.modulecommon.databinding.ActivityWebBindingImpl;
import com.ixrerio.modulecommon.databinding.CustomProgressDialogBindingImpl;
import com.ixrerio.modulecommon.databinding.FragmentAiJobBindingImpl;
import com.ixrerio.modulecommon.databinding.FragmentEmptyFragmentContainerBindingImpl;
import com.ixrerio.modulecommon.databinding.FragmentExamQuestionOptChooseBindingImpl;
import com.ixrerio.modulecommon.databinding.FragmentExamQuestionShortBindingImpl;
import com.ixrerio.modulecommon.databinding.FragmentFaceCheckBindingImpl;
import com.ixrerio.modulecommon.databinding.FragmentForgetpwdBindingImpl;
import com.ixrerio.modulecommon.databinding.FragmentForgetpwdOldBindingImpl;
import com.ixrerio.modulecommon.databinding.FragmentIdUploadBindingImpl;
import com.ixrerio.modulecommon.databinding.FragmentLoginBindingImpl;
import com.ixrerio.modulecommon.databinding.FragmentLoginPwdBindingImpl;
import com.ixrerio.modulecommon.databinding.FragmentLoginSetPwdBindingImpl;
import com.ixrerio.modulecommon.databinding.FragmentLoginSmsBindingImpl;
import com.ixrerio.modulecommon.databinding.FragmentRegistBindingImpl;
import com.ixrerio.modulecommon.databinding.FragmentResumeBaseinfoBindingImpl;
import com.ixrerio.modulecommon.databinding.FragmentResumeEduExpsEditBindingImpl;
import com.ixrerio.modulecommon.databinding.FragmentResumeIntentionsEditBindingImpl;
import com.ixrerio.modulecommon.databinding.FragmentResumeSelfCommentBindingImpl;
import com.ixrerio.modulecommon.databinding.FragmentResumeTrainExpsEditBindingImpl;
import com.ixrerio.modulecommon.databinding.FragmentResumeWorkExpsEditBindingImpl;
import com.ixrerio.modulecommon.databinding.FragmentSearchKeysBindingImpl;
import com.ixrerio.modulecommon.databinding.FragmentSimpleBindingImpl;
import com.ixrerio.modulecommon.databinding.FragmentUserBindingImpl;
import com.ixrerio.modulecommon.databinding.FragmentVideoDetailBindingImpl;
import com.ixrerio.modulecommon.databinding.FragmentVideoUserFriendBindingImpl;
import com.ixrerio.modulecommon.databinding.FragmentWebViewBindingImpl;
import com.ixrerio.modulecommon.databinding.LayoutEmptyFramelayoutBindingImpl;
import com.ixrerio.modulecommon.databinding.LayoutListBindingImpl;
import com.ixrerio.modulecommon.databinding.LayoutListWithSmartRefreshBindingImpl;
import com.ixrerio.modulecommon.databinding.LayoutListWithSwipeRefreshBindingImpl;
import com.ixrerio.modulecommon.databinding.LayoutSmartListCornerSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override fills one slot of the DataBinderMapper contract: getDataBinder for one root or
 * several roots, getLayoutId, convertBrIdToString and collectDependencies. Adding a layout means
 * editing several places in step: an import, a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case with its tag literal, and an entry in
 * InnerLayoutIdLookup. Leaving out the put or the case makes getDataBinder return null for that
 * layout. Leaving out the InnerLayoutIdLookup entry makes getLayoutId return 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does
   * not hold. getDataBinder treats 0 as "not one of these layouts", so a constant of 0 could never
   * be told apart from a miss.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Each constant is one higher than the one before, and they run in the same order as the put
   * calls and switch cases below. The values only need to be distinct and positive, because they
   * are used solely as switch labels and as values stored in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 2;

  private static final int LAYOUT_ACTIVITYAGREEFRIENDAPPLY = 3;

  private static final int LAYOUT_ACTIVITYBASE = 4;

  private static final int LAYOUT_ACTIVITYCAMPUSFILTER = 5;

  private static final int LAYOUT_ACTIVITYCHAT = 6;

  private static final int LAYOUT_ACTIVITYCHATCUSTOMEMOJIMANAGE = 7;

  private static final int LAYOUT_ACTIVITYCHATCUSTOMEMOJIUPLOAD = 8;

  /**
   * The trailing 1 is part of the layout name activity_chat_friend_list1. Its tag therefore reads
   * "layout/activity_chat_friend_list1_0", with that digit placed before the "_0" ending that
   * every tag in this class shares.
   */
  private static final int LAYOUT_ACTIVITYCHATFRIENDLIST1 = 9;

  private static final int LAYOUT_ACTIVITYCHATGREETSETTINGS = 10;

  private static final int LAYOUT_ACTIVITYCHATSESSIONLIST = 11;

  private static final int LAYOUT_ACTIVITYCHOOSELABEL = 12;

  private static final int LAYOUT_ACTIVITYCHOOSEPERSONALITY = 13;

  private static final int LAYOUT_ACTIVITYCOURSESTUDENTINFOEDIT = 14;

  private static final int LAYOUT_ACTIVITYDARENGOODSHOP = 15;

  private static final int LAYOUT_ACTIVITYEDITATTACHNAME = 16;

  private static final int LAYOUT_ACTIVITYEDITGENDER = 17;

  private static final int LAYOUT_ACTIVITYEDITNICKNAME = 18;

  private static final int LAYOUT_ACTIVITYEDITREMARK = 19;

  private static final int LAYOUT_ACTIVITYEDITSELFCOMMENT = 20;

  private static final int LAYOUT_ACTIVITYEDITTEXT = 21;

  private static final int LAYOUT_ACTIVITYEDITUSERADDRESS = 22;

  private static final int LAYOUT_ACTIVITYEDITUSERINFO = 23;

  private static final int LAYOUT_ACTIVITYEMPTYDATA = 24;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 25;

  private static final int LAYOUT_ACTIVITYFRIENDAPPLY = 26;

  private static final int LAYOUT_ACTIVITYFRIENDHOME = 27;

  private static final int LAYOUT_ACTIVITYFRIENDREMARK = 28;

  private static final int LAYOUT_ACTIVITYIDUPLOAD = 29;

  private static final int LAYOUT_ACTIVITYINTENTIONTAGSELECT = 30;

  private static final int LAYOUT_ACTIVITYINVITATIONCODE = 31;

  private static final int LAYOUT_ACTIVITYJOBCHECKANDTASK = 32;

  private static final int LAYOUT_ACTIVITYLOGIN = 33;

  private static final int LAYOUT_ACTIVITYMAPSELECTADDRESS = 34;

  private static final int LAYOUT_ACTIVITYNEWDETAIL = 35;

  private static final int LAYOUT_ACTIVITYNOTICEWEB = 36;

  private static final int LAYOUT_ACTIVITYPDFTEST = 37;

  private static final int LAYOUT_ACTIVITYPOSTTAGSELECT = 38;

  private static final int LAYOUT_ACTIVITYPREBITMAP = 39;

  private static final int LAYOUT_ACTIVITYPREVIEW = 40;

  private static final int LAYOUT_ACTIVITYQRCARD = 41;

  private static final int LAYOUT_ACTIVITYRESUMEBASEINFOEDIT = 42;

  private static final int LAYOUT_ACTIVITYRESUMEEDUEXP = 43;

  private static final int LAYOUT_ACTIVITYRESUMEINTENTIONINFO = 44;

  private static final int LAYOUT_ACTIVITYRESUMEINTENTIONS1 = 45;

  private static final int LAYOUT_ACTIVITYRESUMEINTENTIONSPREVIEW = 46;

  private static final int LAYOUT_ACTIVITYRESUMETRAINEXP = 47;

  private static final int LAYOUT_ACTIVITYRESUMEWORKEXP = 48;

  private static final int LAYOUT_ACTIVITYSELECTCALENDAR = 49;

  /**
   * LAYOUT_ACTIVITYSELECTCITY (50), LAYOUT_ACTIVITYSELECTCITY1 (51) and
   * LAYOUT_ACTIVITYSELECTCITYAREA (52) name three separate layouts, each with its own binding
   * class and tag. They are numbered in the sorted order of the layout names, where "city" comes
   * before "city1", which comes before "city_area". That is a different order from the import list
   * above.
   */
  private static final int LAYOUT_ACTIVITYSELECTCITY = 50;

  private static final int LAYOUT_ACTIVITYSELECTCITY1 = 51;

  private static final int LAYOUT_ACTIVITYSELECTCITYAREA = 52;

  /**
   * The constant drops the underscores of activity_set_3_industry, so it reads SET3. The tag
   * literal and the R.layout field keep the "set_3" spelling, and only those two must match the
   * layout name exactly.
   */
  private static final int LAYOUT_ACTIVITYSET3INDUSTRY = 53;

  private static final int LAYOUT_ACTIVITYSET3POST = 54;

  private static final int LAYOUT_ACTIVITYSETINDUSTRY = 55;

  private static final int LAYOUT_ACTIVITYSETLABEL = 56;

  private static final int LAYOUT_ACTIVITYSETMAJOR = 57;

  private static final int LAYOUT_ACTIVITYSETPOST = 58;

  private static final int LAYOUT_ACTIVITYSETSCHOOL = 59;

  /**
   * Belongs to activity_sethome, which has no underscore between "set" and "home", unlike
   * activity_set_school just above it. The tag in its case must follow that spelling.
   */
  private static final int LAYOUT_ACTIVITYSETHOME = 60;

  private static final int LAYOUT_ACTIVITYSIGNATURE = 61;

  private static final int LAYOUT_ACTIVITYTESTRESULT = 62;

  private static final int LAYOUT_ACTIVITYTESTP = 63;

  private static final int LAYOUT_ACTIVITYTRAINBASEINFOEDIT = 64;

  private static final int LAYOUT_ACTIVITYURLSET = 65;

  private static final int LAYOUT_ACTIVITYUSERADDRESSLIST = 66;

  private static final int LAYOUT_ACTIVITYUSERCOMPLAINT = 67;

  private static final int LAYOUT_ACTIVITYWEB = 68;

  /**
   * This is the only layout whose name starts with none of the prefixes activity_, fragment_ or
   * layout_. It is handled exactly like the others, with its own tag
   * "layout/custom_progress_dialog_0".
   */
  private static final int LAYOUT_CUSTOMPROGRESSDIALOG = 69;

  /**
   * Numbers 70 to 94 cover the fragment_ layouts, and 95 to 99 cover the layout_ layouts. The
   * split only reflects the sorted numbering; no code tests which range a value falls in.
   */
  private static final int LAYOUT_FRAGMENTAIJOB = 70;

  private static final int LAYOUT_FRAGMENTEMPTYFRAGMENTCONTAINER = 71;

  private static final int LAYOUT_FRAGMENTEXAMQUESTIONOPTCHOOSE = 72;

  private static final int LAYOUT_FRAGMENTEXAMQUESTIONSHORT = 73;

  private static final int LAYOUT_FRAGMENTFACECHECK = 74;

  private static final int LAYOUT_FRAGMENTFORGETPWD = 75;

  private static final int LAYOUT_FRAGMENTFORGETPWDOLD = 76;

  private static final int LAYOUT_FRAGMENTIDUPLOAD = 77;

  private static final int LAYOUT_FRAGMENTLOGIN = 78;

  private static final int LAYOUT_FRAGMENTLOGINPWD = 79;

  private static final int LAYOUT_FRAGMENTLOGINSETPWD = 80;

  private static final int LAYOUT_FRAGMENTLOGINSMS = 81;

  private static final int LAYOUT_FRAGMENTREGIST = 82;

  private static final int LAYOUT_FRAGMENTRESUMEBASEINFO = 83;

  private static final int LAYOUT_FRAGMENTRESUMEEDUEXPSEDIT = 84;

  private static final int LAYOUT_FRAGMENTRESUMEINTENTIONSEDIT = 85;

  private static final int LAYOUT_FRAGMENTRESUMESELFCOMMENT = 86;

  private static final int LAYOUT_FRAGMENTRESUMETRAINEXPSEDIT = 87;

  private static final int LAYOUT_FRAGMENTRESUMEWORKEXPSEDIT = 88;

  private static final int LAYOUT_FRAGMENTSEARCHKEYS = 89;

  private static final int LAYOUT_FRAGMENTSIMPLE = 90;

  private static final int LAYOUT_FRAGMENTUSER = 91;

  private static final int LAYOUT_FRAGMENTVIDEODETAIL = 92;

  private static final int LAYOUT_FRAGMENTVIDEOUSERFRIEND = 93;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 94;

  private static final int LAYOUT_LAYOUTEMPTYFRAMELAYOUT = 95;

  private static final int LAYOUT_LAYOUTLIST = 96;

  private static final int LAYOUT_LAYOUTLISTWITHSMARTREFRESH = 97;

  private static final int LAYOUT_LAYOUTLISTWITHSWIPEREFRESH = 98;

  /**
   * 99 is both the highest local number and the count of layouts. Both lookup tables below are
   * therefore created with an initial capacity of 99.
   */
  private static final int LAYOUT_LAYOUTSMARTLISTCORNERSEARCH = 99;

  /**
   * Translates an R.layout id, a full resource integer rather than a small index, into the 1 to 99
   * numbering that the switch in getDataBinder uses. SparseIntArray keeps its keys sorted and
   * finds one by binary search, so a lookup among 99 keys takes about seven comparisons. A key
   * that was never put yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(99);

  static {
    // The static block runs once, when the class is initialised, so the table is full before any
    // getDataBinder call reads it. put replaces the value if a key is already present, so each
    // R.layout id must appear in only one put for its local number to hold.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agree_friend_apply, LAYOUT_ACTIVITYAGREEFRIENDAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_campus_filter, LAYOUT_ACTIVITYCAMPUSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_custom_emoji_manage, LAYOUT_ACTIVITYCHATCUSTOMEMOJIMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_custom_emoji_upload, LAYOUT_ACTIVITYCHATCUSTOMEMOJIUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_friend_list1, LAYOUT_ACTIVITYCHATFRIENDLIST1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_greet_settings, LAYOUT_ACTIVITYCHATGREETSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_session_list, LAYOUT_ACTIVITYCHATSESSIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_label, LAYOUT_ACTIVITYCHOOSELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_personality, LAYOUT_ACTIVITYCHOOSEPERSONALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_student_info_edit, LAYOUT_ACTIVITYCOURSESTUDENTINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daren_good_shop, LAYOUT_ACTIVITYDARENGOODSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_attach_name, LAYOUT_ACTIVITYEDITATTACHNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_gender, LAYOUT_ACTIVITYEDITGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_nickname, LAYOUT_ACTIVITYEDITNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_remark, LAYOUT_ACTIVITYEDITREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_self_comment, LAYOUT_ACTIVITYEDITSELFCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_text, LAYOUT_ACTIVITYEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user_address, LAYOUT_ACTIVITYEDITUSERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user_info, LAYOUT_ACTIVITYEDITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_empty_data, LAYOUT_ACTIVITYEMPTYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_apply, LAYOUT_ACTIVITYFRIENDAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_home, LAYOUT_ACTIVITYFRIENDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_remark, LAYOUT_ACTIVITYFRIENDREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_id_upload, LAYOUT_ACTIVITYIDUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intention_tag_select, LAYOUT_ACTIVITYINTENTIONTAGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_code, LAYOUT_ACTIVITYINVITATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_check_and_task, LAYOUT_ACTIVITYJOBCHECKANDTASK);
    // After this put, INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.activity_login) returns 33. The
    // switch in getDataBinder routes 33 to the case that builds ActivityLoginBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_select_address, LAYOUT_ACTIVITYMAPSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_newdetail, LAYOUT_ACTIVITYNEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_web, LAYOUT_ACTIVITYNOTICEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_test, LAYOUT_ACTIVITYPDFTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_tag_select, LAYOUT_ACTIVITYPOSTTAGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_bitmap, LAYOUT_ACTIVITYPREBITMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcard, LAYOUT_ACTIVITYQRCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_base_info_edit, LAYOUT_ACTIVITYRESUMEBASEINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_edu_exp, LAYOUT_ACTIVITYRESUMEEDUEXP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_intention_info, LAYOUT_ACTIVITYRESUMEINTENTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_intentions1, LAYOUT_ACTIVITYRESUMEINTENTIONS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_intentions_preview, LAYOUT_ACTIVITYRESUMEINTENTIONSPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_train_exp, LAYOUT_ACTIVITYRESUMETRAINEXP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_work_exp, LAYOUT_ACTIVITYRESUMEWORKEXP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_calendar, LAYOUT_ACTIVITYSELECTCALENDAR);
    // activity_select_city and activity_select_city1 are two distinct keys, each mapped to its own
    // local number. Swapping the two values here would route a view of one layout to the other
    // layout's tag check, which would then throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_city, LAYOUT_ACTIVITYSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_city1, LAYOUT_ACTIVITYSELECTCITY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_city_area, LAYOUT_ACTIVITYSELECTCITYAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_3_industry, LAYOUT_ACTIVITYSET3INDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_3_post, LAYOUT_ACTIVITYSET3POST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_industry, LAYOUT_ACTIVITYSETINDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_label, LAYOUT_ACTIVITYSETLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_major, LAYOUT_ACTIVITYSETMAJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_post, LAYOUT_ACTIVITYSETPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_school, LAYOUT_ACTIVITYSETSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sethome, LAYOUT_ACTIVITYSETHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signature, LAYOUT_ACTIVITYSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_result, LAYOUT_ACTIVITYTESTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_testp, LAYOUT_ACTIVITYTESTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_base_info_edit, LAYOUT_ACTIVITYTRAINBASEINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_url_set, LAYOUT_ACTIVITYURLSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_addresslist, LAYOUT_ACTIVITYUSERADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_complaint, LAYOUT_ACTIVITYUSERCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    // Maps the dialog layout to 69. Its case sits between the activity cases and the fragment
    // cases, following the numbering.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_progress_dialog, LAYOUT_CUSTOMPROGRESSDIALOG);
    // The fragment layouts start here at 70. Their entries follow exactly the same pattern as the
    // activity entries above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_job, LAYOUT_FRAGMENTAIJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty_fragment_container, LAYOUT_FRAGMENTEMPTYFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exam_question_opt_choose, LAYOUT_FRAGMENTEXAMQUESTIONOPTCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exam_question_short, LAYOUT_FRAGMENTEXAMQUESTIONSHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_face_check, LAYOUT_FRAGMENTFACECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgetpwd, LAYOUT_FRAGMENTFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgetpwd_old, LAYOUT_FRAGMENTFORGETPWDOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_id_upload, LAYOUT_FRAGMENTIDUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_pwd, LAYOUT_FRAGMENTLOGINPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_set_pwd, LAYOUT_FRAGMENTLOGINSETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_sms, LAYOUT_FRAGMENTLOGINSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_regist, LAYOUT_FRAGMENTREGIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resume_baseinfo, LAYOUT_FRAGMENTRESUMEBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resume_edu_exps_edit, LAYOUT_FRAGMENTRESUMEEDUEXPSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resume_intentions_edit, LAYOUT_FRAGMENTRESUMEINTENTIONSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resume_self_comment, LAYOUT_FRAGMENTRESUMESELFCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resume_train_exps_edit, LAYOUT_FRAGMENTRESUMETRAINEXPSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resume_work_exps_edit, LAYOUT_FRAGMENTRESUMEWORKEXPSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_keys, LAYOUT_FRAGMENTSEARCHKEYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simple, LAYOUT_FRAGMENTSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_detail, LAYOUT_FRAGMENTVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_user_friend, LAYOUT_FRAGMENTVIDEOUSERFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    // The layout_ prefixed layouts take the last five numbers, 95 to 99.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_framelayout, LAYOUT_LAYOUTEMPTYFRAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list, LAYOUT_LAYOUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_with_smart_refresh, LAYOUT_LAYOUTLISTWITHSMARTREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_with_swipe_refresh, LAYOUT_LAYOUTLISTWITHSWIPEREFRESH);
    // This last put fills the table to its 99 entries, the capacity given at construction.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_smart_list_corner_search, LAYOUT_LAYOUTSMARTLISTCORNERSEARCH);
  }

  /**
   * Builds the binding for a single inflated root. The layout id is narrowed through
   * INTERNAL_LAYOUT_ID_LOOKUP, and only for a known layout is the view's tag read; it must be
   * non-null and equal the exact string expected for that layout. A match returns a new binding
   * object on every call, and a wrong tag throws IllegalArgumentException. An unknown layout id
   * returns null without touching the view, so a null view only fails for one of the 99 known
   * layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layoutId equal to R.layout.activity_about gives 1 here. An id from a layout
    // that was never put into the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero is the miss value of SparseIntArray.get, and no local number is zero or negative. This
    // test is therefore exactly "is this one of the 99 layouts"; everything else skips to the null
    // return.
    if(localizedLayoutId > 0) {
      // The tag is read as an Object. Every case compares it by calling equals on a String
      // literal, so a match requires a String with identical characters. A non-String tag never
      // matches, even if its text would be equal.
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch with a plain RuntimeException. That is a
      // different exception type from the IllegalArgumentException thrown when a tag is present
      // but wrong, so callers can tell the two failures apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: one equality test against "layout/<name>_0", then
      // construction of the matching binding with the component and view passed on unchanged,
      // otherwise a throw. No case can fall through to the next, because each one either returns
      // or throws. Each of the 99 local numbers has exactly one case.
      switch(localizedLayoutId) {
        // Worked case: a view tagged "layout/activity_about_0" yields an ActivityAboutBindingImpl.
        // A view tagged "layout/activity_base_0" but passed with R.layout.activity_about reaches
        // the throw below, with the message "The tag for activity_about is invalid. Received:
        // layout/activity_base_0".
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            // Both arguments reach the binding constructor as given. This mapper adds no state of
            // its own to the returned object.
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message is built by string concatenation, which inserts the tag's text. The tag is
          // known to be non-null at this point because of the earlier check.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDADDRESS: {
          if ("layout/activity_add_address_0".equals(tag)) {
            return new ActivityAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGREEFRIENDAPPLY: {
          if ("layout/activity_agree_friend_apply_0".equals(tag)) {
            return new ActivityAgreeFriendApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agree_friend_apply is invalid. Received: " + tag);
        }
        // activity_base gets an ordinary case like every other layout. Only the tag
        // "layout/activity_base_0" produces its binding.
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMPUSFILTER: {
          if ("layout/activity_campus_filter_0".equals(tag)) {
            return new ActivityCampusFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_campus_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATCUSTOMEMOJIMANAGE: {
          if ("layout/activity_chat_custom_emoji_manage_0".equals(tag)) {
            return new ActivityChatCustomEmojiManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_custom_emoji_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATCUSTOMEMOJIUPLOAD: {
          if ("layout/activity_chat_custom_emoji_upload_0".equals(tag)) {
            return new ActivityChatCustomEmojiUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_custom_emoji_upload is invalid. Received: " + tag);
        }
        // The tag compared here is "layout/activity_chat_friend_list1_0". A tag of
        // "layout/activity_chat_friend_list_0" would fail, because equals compares whole strings.
        case  LAYOUT_ACTIVITYCHATFRIENDLIST1: {
          if ("layout/activity_chat_friend_list1_0".equals(tag)) {
            return new ActivityChatFriendList1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_friend_list1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATGREETSETTINGS: {
          if ("layout/activity_chat_greet_settings_0".equals(tag)) {
            return new ActivityChatGreetSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_greet_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATSESSIONLIST: {
          if ("layout/activity_chat_session_list_0".equals(tag)) {
            return new ActivityChatSessionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_session_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSELABEL: {
          if ("layout/activity_choose_label_0".equals(tag)) {
            return new ActivityChooseLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEPERSONALITY: {
          if ("layout/activity_choose_personality_0".equals(tag)) {
            return new ActivityChoosePersonalityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_personality is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSESTUDENTINFOEDIT: {
          if ("layout/activity_course_student_info_edit_0".equals(tag)) {
            return new ActivityCourseStudentInfoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_student_info_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDARENGOODSHOP: {
          if ("layout/activity_daren_good_shop_0".equals(tag)) {
            return new ActivityDarenGoodShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daren_good_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITATTACHNAME: {
          if ("layout/activity_edit_attach_name_0".equals(tag)) {
            return new ActivityEditAttachNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_attach_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITGENDER: {
          if ("layout/activity_edit_gender_0".equals(tag)) {
            return new ActivityEditGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITNICKNAME: {
          if ("layout/activity_edit_nickname_0".equals(tag)) {
            return new ActivityEditNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITREMARK: {
          if ("layout/activity_edit_remark_0".equals(tag)) {
            return new ActivityEditRemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_remark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITSELFCOMMENT: {
          if ("layout/activity_edit_self_comment_0".equals(tag)) {
            return new ActivityEditSelfCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_self_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITTEXT: {
          if ("layout/activity_edit_text_0".equals(tag)) {
            return new ActivityEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITUSERADDRESS: {
          if ("layout/activity_edit_user_address_0".equals(tag)) {
            return new ActivityEditUserAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITUSERINFO: {
          if ("layout/activity_edit_user_info_0".equals(tag)) {
            return new ActivityEditUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPTYDATA: {
          if ("layout/activity_empty_data_0".equals(tag)) {
            return new ActivityEmptyDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_empty_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPWD: {
          if ("layout/activity_forget_pwd_0".equals(tag)) {
            return new ActivityForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDAPPLY: {
          if ("layout/activity_friend_apply_0".equals(tag)) {
            return new ActivityFriendApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDHOME: {
          if ("layout/activity_friend_home_0".equals(tag)) {
            return new ActivityFriendHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDREMARK: {
          if ("layout/activity_friend_remark_0".equals(tag)) {
            return new ActivityFriendRemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_remark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDUPLOAD: {
          if ("layout/activity_id_upload_0".equals(tag)) {
            return new ActivityIdUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_id_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTENTIONTAGSELECT: {
          if ("layout/activity_intention_tag_select_0".equals(tag)) {
            return new ActivityIntentionTagSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intention_tag_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITATIONCODE: {
          if ("layout/activity_invitation_code_0".equals(tag)) {
            return new ActivityInvitationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOBCHECKANDTASK: {
          if ("layout/activity_job_check_and_task_0".equals(tag)) {
            return new ActivityJobCheckAndTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_check_and_task is invalid. Received: " + tag);
        }
        // Continues the example from the table: local number 33 arrives here, and with the tag
        // "layout/activity_login_0" the result is a new ActivityLoginBindingImpl. Any other
        // non-null tag throws IllegalArgumentException naming activity_login.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPSELECTADDRESS: {
          if ("layout/activity_map_select_address_0".equals(tag)) {
            return new ActivityMapSelectAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_select_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWDETAIL: {
          if ("layout/activity_newdetail_0".equals(tag)) {
            return new ActivityNewdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_newdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEWEB: {
          if ("layout/activity_notice_web_0".equals(tag)) {
            return new ActivityNoticeWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFTEST: {
          if ("layout/activity_pdf_test_0".equals(tag)) {
            return new ActivityPdfTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTTAGSELECT: {
          if ("layout/activity_post_tag_select_0".equals(tag)) {
            return new ActivityPostTagSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_tag_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREBITMAP: {
          if ("layout/activity_pre_bitmap_0".equals(tag)) {
            return new ActivityPreBitmapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_bitmap is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEW: {
          if ("layout/activity_preview_0".equals(tag)) {
            return new ActivityPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCARD: {
          if ("layout/activity_qrcard_0".equals(tag)) {
            return new ActivityQrcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESUMEBASEINFOEDIT: {
          if ("layout/activity_resume_base_info_edit_0".equals(tag)) {
            return new ActivityResumeBaseInfoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resume_base_info_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESUMEEDUEXP: {
          if ("layout/activity_resume_edu_exp_0".equals(tag)) {
            return new ActivityResumeEduExpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resume_edu_exp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESUMEINTENTIONINFO: {
          if ("layout/activity_resume_intention_info_0".equals(tag)) {
            return new ActivityResumeIntentionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resume_intention_info is invalid. Received: " + tag);
        }
        // The layout name activity_resume_intentions1 ends in a digit, so its tag is
        // "layout/activity_resume_intentions1_0". It is separate from
        // activity_resume_intentions_preview in the next case.
        case  LAYOUT_ACTIVITYRESUMEINTENTIONS1: {
          if ("layout/activity_resume_intentions1_0".equals(tag)) {
            return new ActivityResumeIntentions1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resume_intentions1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESUMEINTENTIONSPREVIEW: {
          if ("layout/activity_resume_intentions_preview_0".equals(tag)) {
            return new ActivityResumeIntentionsPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resume_intentions_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESUMETRAINEXP: {
          if ("layout/activity_resume_train_exp_0".equals(tag)) {
            return new ActivityResumeTrainExpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resume_train_exp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESUMEWORKEXP: {
          if ("layout/activity_resume_work_exp_0".equals(tag)) {
            return new ActivityResumeWorkExpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resume_work_exp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCALENDAR: {
          if ("layout/activity_select_calendar_0".equals(tag)) {
            return new ActivitySelectCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_calendar is invalid. Received: " + tag);
        }
        // "layout/activity_select_city_0" and "layout/activity_select_city1_0" are different
        // strings. A view inflated from one of these layouts can therefore never be bound with the
        // other's class, even though the names share a prefix.
        case  LAYOUT_ACTIVITYSELECTCITY: {
          if ("layout/activity_select_city_0".equals(tag)) {
            return new ActivitySelectCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCITY1: {
          if ("layout/activity_select_city1_0".equals(tag)) {
            return new ActivitySelectCity1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_city1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCITYAREA: {
          if ("layout/activity_select_city_area_0".equals(tag)) {
            return new ActivitySelectCityAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_city_area is invalid. Received: " + tag);
        }
        // The tag keeps the underscore form "layout/activity_set_3_industry_0", matching the
        // layout name rather than the SET3 spelling of the constant.
        case  LAYOUT_ACTIVITYSET3INDUSTRY: {
          if ("layout/activity_set_3_industry_0".equals(tag)) {
            return new ActivitySet3IndustryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_3_industry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSET3POST: {
          if ("layout/activity_set_3_post_0".equals(tag)) {
            return new ActivitySet3PostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_3_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETINDUSTRY: {
          if ("layout/activity_set_industry_0".equals(tag)) {
            return new ActivitySetIndustryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_industry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETLABEL: {
          if ("layout/activity_set_label_0".equals(tag)) {
            return new ActivitySetLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETMAJOR: {
          if ("layout/activity_set_major_0".equals(tag)) {
            return new ActivitySetMajorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_major is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPOST: {
          if ("layout/activity_set_post_0".equals(tag)) {
            return new ActivitySetPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETSCHOOL: {
          if ("layout/activity_set_school_0".equals(tag)) {
            return new ActivitySetSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_school is invalid. Received: " + tag);
        }
        // The tag is "layout/activity_sethome_0" with no underscore inside "sethome". A view
        // carrying "layout/activity_set_home_0" would throw here.
        case  LAYOUT_ACTIVITYSETHOME: {
          if ("layout/activity_sethome_0".equals(tag)) {
            return new ActivitySethomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sethome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNATURE: {
          if ("layout/activity_signature_0".equals(tag)) {
            return new ActivitySignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTRESULT: {
          if ("layout/activity_test_result_0".equals(tag)) {
            return new ActivityTestResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTP: {
          if ("layout/activity_testp_0".equals(tag)) {
            return new ActivityTestpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_testp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAINBASEINFOEDIT: {
          if ("layout/activity_train_base_info_edit_0".equals(tag)) {
            return new ActivityTrainBaseInfoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_train_base_info_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYURLSET: {
          if ("layout/activity_url_set_0".equals(tag)) {
            return new ActivityUrlSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_url_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERADDRESSLIST: {
          if ("layout/activity_user_addresslist_0".equals(tag)) {
            return new ActivityUserAddresslistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_addresslist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCOMPLAINT: {
          if ("layout/activity_user_complaint_0".equals(tag)) {
            return new ActivityUserComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // The dialog layout goes through the same tag check as the screen layouts. A mismatch
        // throws with "custom_progress_dialog" in the message.
        case  LAYOUT_CUSTOMPROGRESSDIALOG: {
          if ("layout/custom_progress_dialog_0".equals(tag)) {
            return new CustomProgressDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_progress_dialog is invalid. Received: " + tag);
        }
        // First of the fragment cases. The tag form "layout/fragment_<name>_0" matches the
        // activity tags apart from the prefix.
        case  LAYOUT_FRAGMENTAIJOB: {
          if ("layout/fragment_ai_job_0".equals(tag)) {
            return new FragmentAiJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_job is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPTYFRAGMENTCONTAINER: {
          if ("layout/fragment_empty_fragment_container_0".equals(tag)) {
            return new FragmentEmptyFragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_empty_fragment_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXAMQUESTIONOPTCHOOSE: {
          if ("layout/fragment_exam_question_opt_choose_0".equals(tag)) {
            return new FragmentExamQuestionOptChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exam_question_opt_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXAMQUESTIONSHORT: {
          if ("layout/fragment_exam_question_short_0".equals(tag)) {
            return new FragmentExamQuestionShortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exam_question_short is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACECHECK: {
          if ("layout/fragment_face_check_0".equals(tag)) {
            return new FragmentFaceCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_face_check is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPWD: {
          if ("layout/fragment_forgetpwd_0".equals(tag)) {
            return new FragmentForgetpwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgetpwd is invalid. Received: " + tag);
        }
        // "layout/fragment_forgetpwd_0" and "layout/fragment_forgetpwd_old_0" are checked in
        // separate cases. Because equals needs the whole string, neither tag is accepted by the
        // other's case.
        case  LAYOUT_FRAGMENTFORGETPWDOLD: {
          if ("layout/fragment_forgetpwd_old_0".equals(tag)) {
            return new FragmentForgetpwdOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgetpwd_old is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIDUPLOAD: {
          if ("layout/fragment_id_upload_0".equals(tag)) {
            return new FragmentIdUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_id_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        // fragment_login, fragment_login_pwd, fragment_login_set_pwd and fragment_login_sms are
        // four separate layouts with four separate tags and binding classes. A tag from one of
        // them passed with another's layout id throws.
        case  LAYOUT_FRAGMENTLOGINPWD: {
          if ("layout/fragment_login_pwd_0".equals(tag)) {
            return new FragmentLoginPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINSETPWD: {
          if ("layout/fragment_login_set_pwd_0".equals(tag)) {
            return new FragmentLoginSetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_set_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINSMS: {
          if ("layout/fragment_login_sms_0".equals(tag)) {
            return new FragmentLoginSmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGIST: {
          if ("layout/fragment_regist_0".equals(tag)) {
            return new FragmentRegistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_regist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESUMEBASEINFO: {
          if ("layout/fragment_resume_baseinfo_0".equals(tag)) {
            return new FragmentResumeBaseinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_resume_baseinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESUMEEDUEXPSEDIT: {
          if ("layout/fragment_resume_edu_exps_edit_0".equals(tag)) {
            return new FragmentResumeEduExpsEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_resume_edu_exps_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESUMEINTENTIONSEDIT: {
          if ("layout/fragment_resume_intentions_edit_0".equals(tag)) {
            return new FragmentResumeIntentionsEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_resume_intentions_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESUMESELFCOMMENT: {
          if ("layout/fragment_resume_self_comment_0".equals(tag)) {
            return new FragmentResumeSelfCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_resume_self_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESUMETRAINEXPSEDIT: {
          if ("layout/fragment_resume_train_exps_edit_0".equals(tag)) {
            return new FragmentResumeTrainExpsEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_resume_train_exps_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESUMEWORKEXPSEDIT: {
          if ("layout/fragment_resume_work_exps_edit_0".equals(tag)) {
            return new FragmentResumeWorkExpsEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_resume_work_exps_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHKEYS: {
          if ("layout/fragment_search_keys_0".equals(tag)) {
            return new FragmentSearchKeysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_keys is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMPLE: {
          if ("layout/fragment_simple_0".equals(tag)) {
            return new FragmentSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEODETAIL: {
          if ("layout/fragment_video_detail_0".equals(tag)) {
            return new FragmentVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOUSERFRIEND: {
          if ("layout/fragment_video_user_friend_0".equals(tag)) {
            return new FragmentVideoUserFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_user_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        // First of the five layout_ cases. They follow the same single-tag rule as every case
        // above.
        case  LAYOUT_LAYOUTEMPTYFRAMELAYOUT: {
          if ("layout/layout_empty_framelayout_0".equals(tag)) {
            return new LayoutEmptyFramelayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_framelayout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIST: {
          if ("layout/layout_list_0".equals(tag)) {
            return new LayoutListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTWITHSMARTREFRESH: {
          if ("layout/layout_list_with_smart_refresh_0".equals(tag)) {
            return new LayoutListWithSmartRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_with_smart_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTWITHSWIPEREFRESH: {
          if ("layout/layout_list_with_swipe_refresh_0".equals(tag)) {
            return new LayoutListWithSwipeRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_with_swipe_refresh is invalid. Received: " + tag);
        }
        // The last case, for local number 99. Together with the cases above it, every value
        // INTERNAL_LAYOUT_ID_LOOKUP can return is covered.
        case  LAYOUT_LAYOUTSMARTLISTCORNERSEARCH: {
          if ("layout/layout_smart_list_corner_search_0".equals(tag)) {
            return new LayoutSmartListCornerSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_smart_list_corner_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // returns or throws. Null tells the caller this mapper has no binding for the id, so a layout
    // outside the 99 causes no exception here.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. It returns null for a null or empty
   * array and for any layout id outside the table. For a known layout it reads only the first
   * view's tag and rejects a null tag. The switch that follows has no case labels, so every call
   * that passes the tag check also ends at the null return.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This test runs first, so views[0] below can never be out of bounds. A null array is caught
    // by the same line, because || stops before views.length is evaluated.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same folding as in the single-view overload: an unknown id gives 0, and the tag read
    // below is skipped entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined. If views[0] itself is null, a NullPointerException
      // is thrown here for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, nothing matches any of the 99 local numbers, and control continues to
      // the null return.
      switch(localizedLayoutId) {
      }
    }
    // Every input that does not throw ends here with null, whether it was unknown or known.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: a tag string such as "layout/activity_login_0"
   * returns R.layout.activity_login. A null tag, or any string not held in InnerLayoutIdLookup,
   * returns 0, the same "none" value that INTERNAL_LAYOUT_ID_LOOKUP uses for a miss.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early means a null tag never triggers the first-use initialisation of
    // InnerLayoutIdLookup. Without this check the result would still be 0, since no null key is
    // ever put into that map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block. The 99-entry
    // map is therefore built on the first non-null lookup, not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before the value is unboxed: tmpVal is an Integer, and converting a
    // null Integer to int would throw a NullPointerException. An unknown tag such as
    // "layout/unknown_0" therefore yields 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding-variable id in InnerBrLookup. Only id 0 is registered, and it gives "_all".
   * Any other id returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys here initialises InnerBrLookup on the first call. The single-entry table is
    // only ever built if this method runs.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on every call, holding new instances of five other mappers, one from
   * androidx.databinding's base adapters and four from other library packages. The capacity of 5
   * matches the five add calls, so the backing array never grows. The list order is the order of
   * the adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each entry is written with its fully qualified name, because every one of these classes
    // shares the simple name DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.welvivia.xdanmuku.DataBinderMapperImpl());
    result.add(new com.wynsbin.vciv.DataBinderMapperImpl());
    result.add(new com.zaaach.citypicker.DataBinderMapperImpl());
    // The caller gets the only reference to this new list. Changing it does not affect what later
    // calls return.
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. As a static nested class it is initialised
   * only when sKeys is first read, which happens only in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key: convertBrIdToString(0) returns "_all", while convertBrIdToString(1)
      // or any other id returns null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps tag strings back to R.layout ids for getLayoutId. Its static block runs once, on the
   * first read of sKeys, so the map is built lazily and then only read.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 99 tags. HashMap matches keys by String.equals, so getLayoutId needs the exact
     * tag text; differences in case or suffix give no entry.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(99);

    static {
      // Each key is the same literal that the matching switch case compares against, paired with
      // the same R.layout id put into INTERNAL_LAYOUT_ID_LOOKUP. For "layout/activity_about_0" the
      // full chain is getLayoutId, then R.layout.activity_about, then local number 1, then
      // ActivityAboutBindingImpl. Editing a tag in only one of these places breaks that round
      // trip.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_add_address_0", R.layout.activity_add_address);
      sKeys.put("layout/activity_agree_friend_apply_0", R.layout.activity_agree_friend_apply);
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_campus_filter_0", R.layout.activity_campus_filter);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_chat_custom_emoji_manage_0", R.layout.activity_chat_custom_emoji_manage);
      sKeys.put("layout/activity_chat_custom_emoji_upload_0", R.layout.activity_chat_custom_emoji_upload);
      sKeys.put("layout/activity_chat_friend_list1_0", R.layout.activity_chat_friend_list1);
      sKeys.put("layout/activity_chat_greet_settings_0", R.layout.activity_chat_greet_settings);
      sKeys.put("layout/activity_chat_session_list_0", R.layout.activity_chat_session_list);
      sKeys.put("layout/activity_choose_label_0", R.layout.activity_choose_label);
      sKeys.put("layout/activity_choose_personality_0", R.layout.activity_choose_personality);
      sKeys.put("layout/activity_course_student_info_edit_0", R.layout.activity_course_student_info_edit);
      sKeys.put("layout/activity_daren_good_shop_0", R.layout.activity_daren_good_shop);
      sKeys.put("layout/activity_edit_attach_name_0", R.layout.activity_edit_attach_name);
      sKeys.put("layout/activity_edit_gender_0", R.layout.activity_edit_gender);
      sKeys.put("layout/activity_edit_nickname_0", R.layout.activity_edit_nickname);
      sKeys.put("layout/activity_edit_remark_0", R.layout.activity_edit_remark);
      sKeys.put("layout/activity_edit_self_comment_0", R.layout.activity_edit_self_comment);
      sKeys.put("layout/activity_edit_text_0", R.layout.activity_edit_text);
      sKeys.put("layout/activity_edit_user_address_0", R.layout.activity_edit_user_address);
      sKeys.put("layout/activity_edit_user_info_0", R.layout.activity_edit_user_info);
      sKeys.put("layout/activity_empty_data_0", R.layout.activity_empty_data);
      sKeys.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_friend_apply_0", R.layout.activity_friend_apply);
      sKeys.put("layout/activity_friend_home_0", R.layout.activity_friend_home);
      sKeys.put("layout/activity_friend_remark_0", R.layout.activity_friend_remark);
      sKeys.put("layout/activity_id_upload_0", R.layout.activity_id_upload);
      sKeys.put("layout/activity_intention_tag_select_0", R.layout.activity_intention_tag_select);
      sKeys.put("layout/activity_invitation_code_0", R.layout.activity_invitation_code);
      sKeys.put("layout/activity_job_check_and_task_0", R.layout.activity_job_check_and_task);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_map_select_address_0", R.layout.activity_map_select_address);
      sKeys.put("layout/activity_newdetail_0", R.layout.activity_newdetail);
      sKeys.put("layout/activity_notice_web_0", R.layout.activity_notice_web);
      sKeys.put("layout/activity_pdf_test_0", R.layout.activity_pdf_test);
      sKeys.put("layout/activity_post_tag_select_0", R.layout.activity_post_tag_select);
      sKeys.put("layout/activity_pre_bitmap_0", R.layout.activity_pre_bitmap);
      sKeys.put("layout/activity_preview_0", R.layout.activity_preview);
      sKeys.put("layout/activity_qrcard_0", R.layout.activity_qrcard);
      sKeys.put("layout/activity_resume_base_info_edit_0", R.layout.activity_resume_base_info_edit);
      sKeys.put("layout/activity_resume_edu_exp_0", R.layout.activity_resume_edu_exp);
      sKeys.put("layout/activity_resume_intention_info_0", R.layout.activity_resume_intention_info);
      // "layout/activity_resume_intentions1_0" and "layout/activity_resume_intentions_preview_0"
      // are two separate keys for two separate layouts. Each resolves to its own R.layout id.
      sKeys.put("layout/activity_resume_intentions1_0", R.layout.activity_resume_intentions1);
      sKeys.put("layout/activity_resume_intentions_preview_0", R.layout.activity_resume_intentions_preview);
      sKeys.put("layout/activity_resume_train_exp_0", R.layout.activity_resume_train_exp);
      sKeys.put("layout/activity_resume_work_exp_0", R.layout.activity_resume_work_exp);
      sKeys.put("layout/activity_select_calendar_0", R.layout.activity_select_calendar);
      sKeys.put("layout/activity_select_city_0", R.layout.activity_select_city);
      // The city keys differ only after "activity_select_city", and HashMap hashes whole strings.
      // "layout/activity_select_city1_0" therefore never resolves to activity_select_city.
      sKeys.put("layout/activity_select_city1_0", R.layout.activity_select_city1);
      sKeys.put("layout/activity_select_city_area_0", R.layout.activity_select_city_area);
      sKeys.put("layout/activity_set_3_industry_0", R.layout.activity_set_3_industry);
      sKeys.put("layout/activity_set_3_post_0", R.layout.activity_set_3_post);
      sKeys.put("layout/activity_set_industry_0", R.layout.activity_set_industry);
      sKeys.put("layout/activity_set_label_0", R.layout.activity_set_label);
      sKeys.put("layout/activity_set_major_0", R.layout.activity_set_major);
      sKeys.put("layout/activity_set_post_0", R.layout.activity_set_post);
      sKeys.put("layout/activity_set_school_0", R.layout.activity_set_school);
      sKeys.put("layout/activity_sethome_0", R.layout.activity_sethome);
      sKeys.put("layout/activity_signature_0", R.layout.activity_signature);
      sKeys.put("layout/activity_test_result_0", R.layout.activity_test_result);
      sKeys.put("layout/activity_testp_0", R.layout.activity_testp);
      sKeys.put("layout/activity_train_base_info_edit_0", R.layout.activity_train_base_info_edit);
      sKeys.put("layout/activity_url_set_0", R.layout.activity_url_set);
      sKeys.put("layout/activity_user_addresslist_0", R.layout.activity_user_addresslist);
      sKeys.put("layout/activity_user_complaint_0", R.layout.activity_user_complaint);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      // The dialog layout's tag resolves to R.layout.custom_progress_dialog, just as the activity
      // and fragment tags resolve to their layouts.
      sKeys.put("layout/custom_progress_dialog_0", R.layout.custom_progress_dialog);
      sKeys.put("layout/fragment_ai_job_0", R.layout.fragment_ai_job);
      sKeys.put("layout/fragment_empty_fragment_container_0", R.layout.fragment_empty_fragment_container);
      sKeys.put("layout/fragment_exam_question_opt_choose_0", R.layout.fragment_exam_question_opt_choose);
      sKeys.put("layout/fragment_exam_question_short_0", R.layout.fragment_exam_question_short);
      sKeys.put("layout/fragment_face_check_0", R.layout.fragment_face_check);
      sKeys.put("layout/fragment_forgetpwd_0", R.layout.fragment_forgetpwd);
      sKeys.put("layout/fragment_forgetpwd_old_0", R.layout.fragment_forgetpwd_old);
      sKeys.put("layout/fragment_id_upload_0", R.layout.fragment_id_upload);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_login_pwd_0", R.layout.fragment_login_pwd);
      sKeys.put("layout/fragment_login_set_pwd_0", R.layout.fragment_login_set_pwd);
      sKeys.put("layout/fragment_login_sms_0", R.layout.fragment_login_sms);
      sKeys.put("layout/fragment_regist_0", R.layout.fragment_regist);
      sKeys.put("layout/fragment_resume_baseinfo_0", R.layout.fragment_resume_baseinfo);
      sKeys.put("layout/fragment_resume_edu_exps_edit_0", R.layout.fragment_resume_edu_exps_edit);
      sKeys.put("layout/fragment_resume_intentions_edit_0", R.layout.fragment_resume_intentions_edit);
      sKeys.put("layout/fragment_resume_self_comment_0", R.layout.fragment_resume_self_comment);
      sKeys.put("layout/fragment_resume_train_exps_edit_0", R.layout.fragment_resume_train_exps_edit);
      sKeys.put("layout/fragment_resume_work_exps_edit_0", R.layout.fragment_resume_work_exps_edit);
      sKeys.put("layout/fragment_search_keys_0", R.layout.fragment_search_keys);
      sKeys.put("layout/fragment_simple_0", R.layout.fragment_simple);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/fragment_video_detail_0", R.layout.fragment_video_detail);
      sKeys.put("layout/fragment_video_user_friend_0", R.layout.fragment_video_user_friend);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/layout_empty_framelayout_0", R.layout.layout_empty_framelayout);
      sKeys.put("layout/layout_list_0", R.layout.layout_list);
      sKeys.put("layout/layout_list_with_smart_refresh_0", R.layout.layout_list_with_smart_refresh);
      sKeys.put("layout/layout_list_with_swipe_refresh_0", R.layout.layout_list_with_swipe_refresh);
      // The last of the 99 entries. After the static block the map holds one key per layout,
      // matching the 99 puts in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/layout_smart_list_corner_search_0", R.layout.layout_smart_list_corner_search);
    }
  }
}

/*
 * Connects this module's Android layout resources to the data-binding classes that wrap their
 * inflated views. Each R.layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a dense
 * internal id from 1 to 61. getDataBinder then uses that id to choose one of two switch methods,
 * checks the root view's tag against the exact string "layout/<name>_0", and builds the matching
 * binding. getLayoutId goes the other way, from a tag string back to the R.layout id, and
 * convertBrIdToString resolves variable ids. Both use lazily loaded holder tables.
 * collectDependencies supplies the mappers of other libraries and modules, so layouts this class
 * answers with null or 0 can be looked up there.
 */
package com.ixrerio.modulejob;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulejob.databinding.ActivityAiJobBindingImpl;
import com.ixrerio.modulejob.databinding.ActivityCompanyDetailListBindingImpl;
import com.ixrerio.modulejob.databinding.ActivityCompanyInfoBindingImpl;
import com.ixrerio.modulejob.databinding.ActivityCompanyProductEditBindingImpl;
import com.ixrerio.modulejob.databinding.ActivityCompanyWelfareBindingImpl;
import com.ixrerio.modulejob.databinding.ActivityDnBindingImpl;
import com.ixrerio.modulejob.databinding.ActivityEditRecruitIntroduceBindingImpl;
import com.ixrerio.modulejob.databinding.ActivityHuntHistoryBindingImpl;
import com.ixrerio.modulejob.databinding.ActivityInterviewInfoBindingImpl;
import com.ixrerio.modulejob.databinding.ActivityInterviewMngBindingImpl;
import com.ixrerio.modulejob.databinding.ActivityJobChatConversationBindingImpl;
import com.ixrerio.modulejob.databinding.ActivityJobCollectCompanyBindingImpl;
import com.ixrerio.modulejob.databinding.ActivityJobCollectPostBindingImpl;
import com.ixrerio.modulejob.databinding.ActivityJobCompareBindingImpl;
import com.ixrerio.modulejob.databinding.ActivityJobDetailBindingImpl;
import com.ixrerio.modulejob.databinding.ActivityJobFilterBindingImpl;
import com.ixrerio.modulejob.databinding.ActivityJobMainBindingImpl;
import com.ixrerio.modulejob.databinding.ActivityJobPostSearchBindingImpl;
import com.ixrerio.modulejob.databinding.ActivityJobPublisherBindingImpl;
import com.ixrerio.modulejob.databinding.ActivityJobSearchBindingImpl;
import com.ixrerio.modulejob.databinding.ActivityMyJobDetailBindingImpl;
import com.ixrerio.modulejob.databinding.ActivityMyJobListBindingImpl;
import com.ixrerio.modulejob.databinding.ActivityMyResumePreviewBindingImpl;
import com.ixrerio.modulejob.databinding.ActivityNearJobBindingImpl;
import com.ixrerio.modulejob.databinding.ActivityPostJobBindingImpl;
import com.ixrerio.modulejob.databinding.ActivityPostTestBindingImpl;
import com.ixrerio.modulejob.databinding.ActivityQuickJobDetailBindingImpl;
import com.ixrerio.modulejob.databinding.ActivityRecruitAuthBindingImpl;
import com.ixrerio.modulejob.databinding.ActivityRecruitAuthIdCardBindingImpl;
import com.ixrerio.modulejob.databinding.ActivityRecruitAuthProofPhotoBindingImpl;
import com.ixrerio.modulejob.databinding.ActivityResumeAttachsBindingImpl;
import com.ixrerio.modulejob.databinding.ActivityResumeFilterBindingImpl;
import com.ixrerio.modulejob.databinding.ActivityResumeMainBindingImpl;
import com.ixrerio.modulejob.databinding.ActivityResumePreviewBindingImpl;
import com.ixrerio.modulejob.databinding.ActivityResumeRankBindingImpl;
import com.ixrerio.modulejob.databinding.ActivityResumeRankShopBindingImpl;
import com.ixrerio.modulejob.databinding.ActivityResumeSearchBindingImpl;
import com.ixrerio.modulejob.databinding.ActivityStudySurveyBindingImpl;
import com.ixrerio.modulejob.databinding.ActivityUserMsgBindingImpl;
import com.ixrerio.modulejob.databinding.FragmentCompanyExecutiveEditBindingImpl;
import com.ixrerio.modulejob.databinding.FragmentCompanyJobfeelingEditBindingImpl;
import com.ixrerio.modulejob.databinding.FragmentCompanyProductEditBindingImpl;
import com.ixrerio.modulejob.databinding.FragmentHrCompanyinfoBindingImpl;
import com.ixrerio.modulejob.databinding.FragmentJobCollectCompanyListBindingImpl;
import com.ixrerio.modulejob.databinding.FragmentJobCollectPostListBindingImpl;
import com.ixrerio.modulejob.databinding.FragmentJobFilterBindingImpl;
import com.ixrerio.modulejob.databinding.FragmentJobHomeBindingImpl;
import com.ixrerio.modulejob.databinding.FragmentJobListBindingImpl;
import com.ixrerio.modulejob.databinding.FragmentLocationSelectorBindingImpl;
import com.ixrerio.modulejob.databinding.FragmentNormalJobListBindingImpl;
import com.ixrerio.modulejob.databinding.FragmentQuickJobListBindingImpl;
import com.ixrerio.modulejob.databinding.FragmentRecruitAuthFirstBindingImpl;
import com.ixrerio.modulejob.databinding.FragmentRecruitAuthSecondBindingImpl;
import com.ixrerio.modulejob.databinding.FragmentRecruitHomeBindingImpl;
import com.ixrerio.modulejob.databinding.FragmentResumeIntentionsPreviewBindingImpl;
import com.ixrerio.modulejob.databinding.FragmentResumeListBindingImpl;
import com.ixrerio.modulejob.databinding.FragmentResumeRankListBindingImpl;
import com.ixrerio.modulejob.databinding.FragmentUserMsgBindingImpl;
import com.ixrerio.modulejob.databinding.ItemJobDropdownBindingImpl;
import com.ixrerio.modulejob.databinding.ItemLocationBindingImpl;
import com.ixrerio.modulejob.databinding.ItemQuickjobPopPhonenumBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class keeps no instance state. Every table is static and filled once in a static
 * initializer, so all instances share them. Four things name each layout: an id constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case and an InnerLayoutIdLookup key. They must agree,
 * because each method relies on the others' tables. For example, if a layout has a lookup entry
 * but no case, getDataBinder returns null for it. If it has a case but no tag key, getLayoutId
 * returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0. SparseIntArray.get returns 0 for a key it does not hold, so 0
   * is kept free to mean "not a layout of this module". getDataBinder's internalId > 0 test
   * depends on that.
   */
  private static final int LAYOUT_ACTIVITYAIJOB = 1;

  /**
   * The ids rise by one with no gaps. The grouping arithmetic in getDataBinder needs this, because
   * an id's value alone decides which of the two switch methods must hold its case.
   */
  private static final int LAYOUT_ACTIVITYCOMPANYDETAILLIST = 2;

  private static final int LAYOUT_ACTIVITYCOMPANYINFO = 3;

  private static final int LAYOUT_ACTIVITYCOMPANYPRODUCTEDIT = 4;

  private static final int LAYOUT_ACTIVITYCOMPANYWELFARE = 5;

  private static final int LAYOUT_ACTIVITYDN = 6;

  private static final int LAYOUT_ACTIVITYEDITRECRUITINTRODUCE = 7;

  private static final int LAYOUT_ACTIVITYHUNTHISTORY = 8;

  private static final int LAYOUT_ACTIVITYINTERVIEWINFO = 9;

  private static final int LAYOUT_ACTIVITYINTERVIEWMNG = 10;

  private static final int LAYOUT_ACTIVITYJOBCHATCONVERSATION = 11;

  private static final int LAYOUT_ACTIVITYJOBCOLLECTCOMPANY = 12;

  private static final int LAYOUT_ACTIVITYJOBCOLLECTPOST = 13;

  private static final int LAYOUT_ACTIVITYJOBCOMPARE = 14;

  private static final int LAYOUT_ACTIVITYJOBDETAIL = 15;

  private static final int LAYOUT_ACTIVITYJOBFILTER = 16;

  private static final int LAYOUT_ACTIVITYJOBMAIN = 17;

  private static final int LAYOUT_ACTIVITYJOBPOSTSEARCH = 18;

  private static final int LAYOUT_ACTIVITYJOBPUBLISHER = 19;

  private static final int LAYOUT_ACTIVITYJOBSEARCH = 20;

  private static final int LAYOUT_ACTIVITYMYJOBDETAIL = 21;

  private static final int LAYOUT_ACTIVITYMYJOBLIST = 22;

  private static final int LAYOUT_ACTIVITYMYRESUMEPREVIEW = 23;

  private static final int LAYOUT_ACTIVITYNEARJOB = 24;

  private static final int LAYOUT_ACTIVITYPOSTJOB = 25;

  private static final int LAYOUT_ACTIVITYPOSTTEST = 26;

  private static final int LAYOUT_ACTIVITYQUICKJOBDETAIL = 27;

  private static final int LAYOUT_ACTIVITYRECRUITAUTH = 28;

  private static final int LAYOUT_ACTIVITYRECRUITAUTHIDCARD = 29;

  private static final int LAYOUT_ACTIVITYRECRUITAUTHPROOFPHOTO = 30;

  private static final int LAYOUT_ACTIVITYRESUMEATTACHS = 31;

  private static final int LAYOUT_ACTIVITYRESUMEFILTER = 32;

  private static final int LAYOUT_ACTIVITYRESUMEMAIN = 33;

  private static final int LAYOUT_ACTIVITYRESUMEPREVIEW = 34;

  private static final int LAYOUT_ACTIVITYRESUMERANK = 35;

  private static final int LAYOUT_ACTIVITYRESUMERANKSHOP = 36;

  private static final int LAYOUT_ACTIVITYRESUMESEARCH = 37;

  private static final int LAYOUT_ACTIVITYSTUDYSURVEY = 38;

  private static final int LAYOUT_ACTIVITYUSERMSG = 39;

  /**
   * Fragment layouts start at id 40 and run across the group boundary. Ids 40 to 50 are handled by
   * internalGetViewDataBinding0, and 51 to 58 by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTCOMPANYEXECUTIVEEDIT = 40;

  private static final int LAYOUT_FRAGMENTCOMPANYJOBFEELINGEDIT = 41;

  private static final int LAYOUT_FRAGMENTCOMPANYPRODUCTEDIT = 42;

  private static final int LAYOUT_FRAGMENTHRCOMPANYINFO = 43;

  private static final int LAYOUT_FRAGMENTJOBCOLLECTCOMPANYLIST = 44;

  private static final int LAYOUT_FRAGMENTJOBCOLLECTPOSTLIST = 45;

  private static final int LAYOUT_FRAGMENTJOBFILTER = 46;

  private static final int LAYOUT_FRAGMENTJOBHOME = 47;

  private static final int LAYOUT_FRAGMENTJOBLIST = 48;

  private static final int LAYOUT_FRAGMENTLOCATIONSELECTOR = 49;

  /**
   * This is the highest id of group 0: (50 - 1) / 50 = 0, so its case must be in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTNORMALJOBLIST = 50;

  /**
   * This is the lowest id of group 1: (51 - 1) / 50 = 1, so its case must be in
   * internalGetViewDataBinding1, not in the first switch.
   */
  private static final int LAYOUT_FRAGMENTQUICKJOBLIST = 51;

  private static final int LAYOUT_FRAGMENTRECRUITAUTHFIRST = 52;

  private static final int LAYOUT_FRAGMENTRECRUITAUTHSECOND = 53;

  private static final int LAYOUT_FRAGMENTRECRUITHOME = 54;

  private static final int LAYOUT_FRAGMENTRESUMEINTENTIONSPREVIEW = 55;

  private static final int LAYOUT_FRAGMENTRESUMELIST = 56;

  private static final int LAYOUT_FRAGMENTRESUMERANKLIST = 57;

  private static final int LAYOUT_FRAGMENTUSERMSG = 58;

  /**
   * The item layouts, ids 59 to 61, follow the same tag rule as the screen layouts. Their root
   * views are checked exactly as an activity's would be.
   */
  private static final int LAYOUT_ITEMJOBDROPDOWN = 59;

  private static final int LAYOUT_ITEMLOCATION = 60;

  /**
   * This is the highest id. (61 - 1) / 50 = 1, and 61 is also the entry count that both lookup
   * tables are sized for.
   */
  private static final int LAYOUT_ITEMQUICKJOBPOPPHONENUM = 61;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. The initial capacity of
   * 61 equals the number of put calls below. Any resource id not put here reads back as 0, for
   * example a layout from one of the modules listed in collectDependencies.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // This runs once, when the class initializes, so the table is complete before any
    // getDataBinder call reads it. The switch statements need their own ids because case labels
    // must be compile-time constants. The LAYOUT_ fields are such constants, so the code switches
    // on the internal id and never on the R.layout value itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_job, LAYOUT_ACTIVITYAIJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_detail_list, LAYOUT_ACTIVITYCOMPANYDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_info, LAYOUT_ACTIVITYCOMPANYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_product_edit, LAYOUT_ACTIVITYCOMPANYPRODUCTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_welfare, LAYOUT_ACTIVITYCOMPANYWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dn, LAYOUT_ACTIVITYDN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_recruit_introduce, LAYOUT_ACTIVITYEDITRECRUITINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hunt_history, LAYOUT_ACTIVITYHUNTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interview_info, LAYOUT_ACTIVITYINTERVIEWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interview_mng, LAYOUT_ACTIVITYINTERVIEWMNG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_chat_conversation, LAYOUT_ACTIVITYJOBCHATCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_collect_company, LAYOUT_ACTIVITYJOBCOLLECTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_collect_post, LAYOUT_ACTIVITYJOBCOLLECTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_compare, LAYOUT_ACTIVITYJOBCOMPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_detail, LAYOUT_ACTIVITYJOBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_filter, LAYOUT_ACTIVITYJOBFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_main, LAYOUT_ACTIVITYJOBMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_post_search, LAYOUT_ACTIVITYJOBPOSTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_publisher, LAYOUT_ACTIVITYJOBPUBLISHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_search, LAYOUT_ACTIVITYJOBSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_job_detail, LAYOUT_ACTIVITYMYJOBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_job_list, LAYOUT_ACTIVITYMYJOBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_resume_preview, LAYOUT_ACTIVITYMYRESUMEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_near_job, LAYOUT_ACTIVITYNEARJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_job, LAYOUT_ACTIVITYPOSTJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_test, LAYOUT_ACTIVITYPOSTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_job_detail, LAYOUT_ACTIVITYQUICKJOBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recruit_auth, LAYOUT_ACTIVITYRECRUITAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recruit_auth_id_card, LAYOUT_ACTIVITYRECRUITAUTHIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recruit_auth_proof_photo, LAYOUT_ACTIVITYRECRUITAUTHPROOFPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_attachs, LAYOUT_ACTIVITYRESUMEATTACHS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_filter, LAYOUT_ACTIVITYRESUMEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_main, LAYOUT_ACTIVITYRESUMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_preview, LAYOUT_ACTIVITYRESUMEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_rank, LAYOUT_ACTIVITYRESUMERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_rank_shop, LAYOUT_ACTIVITYRESUMERANKSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_search, LAYOUT_ACTIVITYRESUMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_survey, LAYOUT_ACTIVITYSTUDYSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_msg, LAYOUT_ACTIVITYUSERMSG);
    // The first fragment entry. Table order here follows the ids, but lookups are by key, so order
    // in this block has no effect on results.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_executive_edit, LAYOUT_FRAGMENTCOMPANYEXECUTIVEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_jobfeeling_edit, LAYOUT_FRAGMENTCOMPANYJOBFEELINGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_product_edit, LAYOUT_FRAGMENTCOMPANYPRODUCTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hr_companyinfo, LAYOUT_FRAGMENTHRCOMPANYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_collect_company_list, LAYOUT_FRAGMENTJOBCOLLECTCOMPANYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_collect_post_list, LAYOUT_FRAGMENTJOBCOLLECTPOSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_filter, LAYOUT_FRAGMENTJOBFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_home, LAYOUT_FRAGMENTJOBHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_list, LAYOUT_FRAGMENTJOBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_selector, LAYOUT_FRAGMENTLOCATIONSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_normal_job_list, LAYOUT_FRAGMENTNORMALJOBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_job_list, LAYOUT_FRAGMENTQUICKJOBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recruit_auth_first, LAYOUT_FRAGMENTRECRUITAUTHFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recruit_auth_second, LAYOUT_FRAGMENTRECRUITAUTHSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recruit_home, LAYOUT_FRAGMENTRECRUITHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resume_intentions_preview, LAYOUT_FRAGMENTRESUMEINTENTIONSPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resume_list, LAYOUT_FRAGMENTRESUMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resume_rank_list, LAYOUT_FRAGMENTRESUMERANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_msg, LAYOUT_FRAGMENTUSERMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_dropdown, LAYOUT_ITEMJOBDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location, LAYOUT_ITEMLOCATION);
    // The last entry. A layout added without a line here is never matched by getDataBinder, even
    // if it has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quickjob_pop_phonenum, LAYOUT_ITEMQUICKJOBPOPPHONENUM);
  }

  /**
   * Handles internal ids 1 to 50, the ones for which (internalId - 1) / 50 is 0. In the matching
   * case, the view's tag must equal the exact string "layout/<layout name>_0". On a match it
   * builds the binding over the given view and component; on a mismatch it throws
   * IllegalArgumentException. It returns null only when internalId has no case here.
   * getDataBinder's grouping prevents that for the ids 1 to 50 defined above.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case returns or throws, so control never falls from one case into the next, and the
    // braces keep each case's scope separate.
    switch(internalId) {
      case  LAYOUT_ACTIVITYAIJOB: {
        // Example trace: getDataBinder(component, view, R.layout.activity_ai_job) looks up
        // internal id 1, computes (1 - 1) / 50 = 0, and arrives here. A root tagged
        // "layout/activity_ai_job_0" yields a new ActivityAiJobBindingImpl. equals is called on
        // the literal, so a tag of any other type simply fails the comparison rather than being
        // cast.
        if ("layout/activity_ai_job_0".equals(tag)) {
          return new ActivityAiJobBindingImpl(component, view);
        }
        // A tag that reaches this line is a value other than the expected string, such as
        // "layout/activity_ai_job_1" or any tag other code placed on the view. The message
        // includes the received value so the mismatch can be traced to its layout.
        throw new IllegalArgumentException("The tag for activity_ai_job is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYDETAILLIST: {
        if ("layout/activity_company_detail_list_0".equals(tag)) {
          return new ActivityCompanyDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYINFO: {
        if ("layout/activity_company_info_0".equals(tag)) {
          return new ActivityCompanyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYPRODUCTEDIT: {
        if ("layout/activity_company_product_edit_0".equals(tag)) {
          return new ActivityCompanyProductEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_product_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYWELFARE: {
        if ("layout/activity_company_welfare_0".equals(tag)) {
          return new ActivityCompanyWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_welfare is invalid. Received: " + tag);
      }
      // Every case has the same shape: one tag literal, one binding constructor, one exception. A
      // change to a layout's name has to be made in the literal, the message and the
      // InnerLayoutIdLookup key together.
      case  LAYOUT_ACTIVITYDN: {
        if ("layout/activity_dn_0".equals(tag)) {
          return new ActivityDnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dn is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITRECRUITINTRODUCE: {
        if ("layout/activity_edit_recruit_introduce_0".equals(tag)) {
          return new ActivityEditRecruitIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_recruit_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHUNTHISTORY: {
        if ("layout/activity_hunt_history_0".equals(tag)) {
          return new ActivityHuntHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hunt_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERVIEWINFO: {
        if ("layout/activity_interview_info_0".equals(tag)) {
          return new ActivityInterviewInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interview_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERVIEWMNG: {
        if ("layout/activity_interview_mng_0".equals(tag)) {
          return new ActivityInterviewMngBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interview_mng is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBCHATCONVERSATION: {
        if ("layout/activity_job_chat_conversation_0".equals(tag)) {
          return new ActivityJobChatConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_chat_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBCOLLECTCOMPANY: {
        if ("layout/activity_job_collect_company_0".equals(tag)) {
          return new ActivityJobCollectCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_collect_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBCOLLECTPOST: {
        if ("layout/activity_job_collect_post_0".equals(tag)) {
          return new ActivityJobCollectPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_collect_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBCOMPARE: {
        if ("layout/activity_job_compare_0".equals(tag)) {
          return new ActivityJobCompareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_compare is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBDETAIL: {
        if ("layout/activity_job_detail_0".equals(tag)) {
          return new ActivityJobDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBFILTER: {
        if ("layout/activity_job_filter_0".equals(tag)) {
          return new ActivityJobFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBMAIN: {
        if ("layout/activity_job_main_0".equals(tag)) {
          return new ActivityJobMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBPOSTSEARCH: {
        if ("layout/activity_job_post_search_0".equals(tag)) {
          return new ActivityJobPostSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_post_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBPUBLISHER: {
        if ("layout/activity_job_publisher_0".equals(tag)) {
          return new ActivityJobPublisherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_publisher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBSEARCH: {
        if ("layout/activity_job_search_0".equals(tag)) {
          return new ActivityJobSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYJOBDETAIL: {
        if ("layout/activity_my_job_detail_0".equals(tag)) {
          return new ActivityMyJobDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_job_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYJOBLIST: {
        if ("layout/activity_my_job_list_0".equals(tag)) {
          return new ActivityMyJobListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_job_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYRESUMEPREVIEW: {
        if ("layout/activity_my_resume_preview_0".equals(tag)) {
          return new ActivityMyResumePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_resume_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEARJOB: {
        if ("layout/activity_near_job_0".equals(tag)) {
          return new ActivityNearJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_near_job is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTJOB: {
        if ("layout/activity_post_job_0".equals(tag)) {
          return new ActivityPostJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_job is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTTEST: {
        if ("layout/activity_post_test_0".equals(tag)) {
          return new ActivityPostTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUICKJOBDETAIL: {
        if ("layout/activity_quick_job_detail_0".equals(tag)) {
          return new ActivityQuickJobDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_job_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECRUITAUTH: {
        if ("layout/activity_recruit_auth_0".equals(tag)) {
          return new ActivityRecruitAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recruit_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECRUITAUTHIDCARD: {
        if ("layout/activity_recruit_auth_id_card_0".equals(tag)) {
          return new ActivityRecruitAuthIdCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recruit_auth_id_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECRUITAUTHPROOFPHOTO: {
        if ("layout/activity_recruit_auth_proof_photo_0".equals(tag)) {
          return new ActivityRecruitAuthProofPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recruit_auth_proof_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESUMEATTACHS: {
        if ("layout/activity_resume_attachs_0".equals(tag)) {
          return new ActivityResumeAttachsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resume_attachs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESUMEFILTER: {
        if ("layout/activity_resume_filter_0".equals(tag)) {
          return new ActivityResumeFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resume_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESUMEMAIN: {
        if ("layout/activity_resume_main_0".equals(tag)) {
          return new ActivityResumeMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resume_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESUMEPREVIEW: {
        if ("layout/activity_resume_preview_0".equals(tag)) {
          return new ActivityResumePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resume_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESUMERANK: {
        if ("layout/activity_resume_rank_0".equals(tag)) {
          return new ActivityResumeRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resume_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESUMERANKSHOP: {
        if ("layout/activity_resume_rank_shop_0".equals(tag)) {
          return new ActivityResumeRankShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resume_rank_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESUMESEARCH: {
        if ("layout/activity_resume_search_0".equals(tag)) {
          return new ActivityResumeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resume_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDYSURVEY: {
        if ("layout/activity_study_survey_0".equals(tag)) {
          return new ActivityStudySurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERMSG: {
        if ("layout/activity_user_msg_0".equals(tag)) {
          return new ActivityUserMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_msg is invalid. Received: " + tag);
      }
      // The first fragment case. Apart from the names, fragment layouts are matched in the same
      // way as activity layouts.
      case  LAYOUT_FRAGMENTCOMPANYEXECUTIVEEDIT: {
        if ("layout/fragment_company_executive_edit_0".equals(tag)) {
          return new FragmentCompanyExecutiveEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_executive_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPANYJOBFEELINGEDIT: {
        if ("layout/fragment_company_jobfeeling_edit_0".equals(tag)) {
          return new FragmentCompanyJobfeelingEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_jobfeeling_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPANYPRODUCTEDIT: {
        if ("layout/fragment_company_product_edit_0".equals(tag)) {
          return new FragmentCompanyProductEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_product_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHRCOMPANYINFO: {
        if ("layout/fragment_hr_companyinfo_0".equals(tag)) {
          return new FragmentHrCompanyinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hr_companyinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOBCOLLECTCOMPANYLIST: {
        if ("layout/fragment_job_collect_company_list_0".equals(tag)) {
          return new FragmentJobCollectCompanyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_collect_company_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOBCOLLECTPOSTLIST: {
        if ("layout/fragment_job_collect_post_list_0".equals(tag)) {
          return new FragmentJobCollectPostListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_collect_post_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOBFILTER: {
        if ("layout/fragment_job_filter_0".equals(tag)) {
          return new FragmentJobFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOBHOME: {
        if ("layout/fragment_job_home_0".equals(tag)) {
          return new FragmentJobHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOBLIST: {
        if ("layout/fragment_job_list_0".equals(tag)) {
          return new FragmentJobListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONSELECTOR: {
        if ("layout/fragment_location_selector_0".equals(tag)) {
          return new FragmentLocationSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_selector is invalid. Received: " + tag);
      }
      // The last case of this method, id 50. A layout given an id of 50 or lower must have its
      // case here. If it does not, this switch falls through to null, and getDataBinder returns
      // that null.
      case  LAYOUT_FRAGMENTNORMALJOBLIST: {
        if ("layout/fragment_normal_job_list_0".equals(tag)) {
          return new FragmentNormalJobListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_normal_job_list is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case in this switch. getDataBinder passes the null
    // straight back to its caller and makes no second attempt in the other group.
    return null;
  }

  /**
   * Handles internal ids 51 to 61: (51 - 1) / 50 = 1 and (61 - 1) / 50 = 1. The tag check, the
   * exception and the null fallback work exactly as in internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // With the divisor 50, every id from 51 to 100 is routed to this method, so any future id in
      // that range needs its case here.
      case  LAYOUT_FRAGMENTQUICKJOBLIST: {
        if ("layout/fragment_quick_job_list_0".equals(tag)) {
          return new FragmentQuickJobListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_job_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECRUITAUTHFIRST: {
        if ("layout/fragment_recruit_auth_first_0".equals(tag)) {
          return new FragmentRecruitAuthFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recruit_auth_first is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECRUITAUTHSECOND: {
        if ("layout/fragment_recruit_auth_second_0".equals(tag)) {
          return new FragmentRecruitAuthSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recruit_auth_second is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECRUITHOME: {
        if ("layout/fragment_recruit_home_0".equals(tag)) {
          return new FragmentRecruitHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recruit_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESUMEINTENTIONSPREVIEW: {
        if ("layout/fragment_resume_intentions_preview_0".equals(tag)) {
          return new FragmentResumeIntentionsPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_resume_intentions_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESUMELIST: {
        if ("layout/fragment_resume_list_0".equals(tag)) {
          return new FragmentResumeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_resume_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESUMERANKLIST: {
        if ("layout/fragment_resume_rank_list_0".equals(tag)) {
          return new FragmentResumeRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_resume_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERMSG: {
        if ("layout/fragment_user_msg_0".equals(tag)) {
          return new FragmentUserMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_msg is invalid. Received: " + tag);
      }
      // An item view whose tag is null never reaches this line, because getDataBinder throws
      // RuntimeException first. Only a non-null tag that does not match throws
      // IllegalArgumentException here.
      case  LAYOUT_ITEMJOBDROPDOWN: {
        if ("layout/item_job_dropdown_0".equals(tag)) {
          return new ItemJobDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_job_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATION: {
        if ("layout/item_location_0".equals(tag)) {
          return new ItemLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
      }
      // The last case, id 61. Neither method has a case above this id.
      case  LAYOUT_ITEMQUICKJOBPOPPHONENUM: {
        if ("layout/item_quickjob_pop_phonenum_0".equals(tag)) {
          return new ItemQuickjobPopPhonenumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quickjob_pop_phonenum is invalid. Received: " + tag);
      }
    }
    // The same fallback as in group 0: an id with no case here yields null.
    return null;
  }

  /**
   * Turns a layout resource id and its inflated root view into a binding. An unknown layout
   * returns null without the view being inspected. A known layout whose root has no tag throws
   * RuntimeException. Otherwise the work is handed to the group method, which checks the exact tag
   * and builds the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids that are not in the table read back as 0.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The 0-means-unknown rule is what makes this test valid; it is the reason the ids start at 1.
    if(internalId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other layouts
      // are never checked or rejected by this mapper.
      Object tag = view.getTag();
      // A missing tag is reported as a general RuntimeException before any group dispatch. A wrong
      // but present tag is reported later, by the group method, as IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        // Integer division puts 50 ids in each group: id 1 → 0, 50 → 0, 51 → 1, 61 → 1. The ids
        // here run from 1 to 61, so only groups 0 and 1 occur. An id of 101 or more would give 2,
        // which neither case matches, so the method would fall through to return null.
        int groupNum = (internalId - 1) / 50;
        switch(groupNum) {
          case 0: {
            return internalGetViewDataBinding0(component, view, internalId, tag);
          }
          case 1: {
            return internalGetViewDataBinding1(component, view, internalId, tag);
          }
        }
      }
    }
    // Null covers both a layout that is not in INTERNAL_LAYOUT_ID_LOOKUP and a group number with
    // no case.
    return null;
  }

  /**
   * The overload for a layout given as an array of root views. A null or empty array returns null
   * at once. For a known layout, only views[0] is checked, and RuntimeException is thrown if it
   * has no tag. Every path that does not throw returns null, so this overload returns no binding
   * for any of the 61 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before views[0] is read, so an empty array never causes an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is read. The other elements of the array are never examined.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check: from a tag string such as "layout/item_location_0" to
   * R.layout.item_location. A null tag returns 0 without touching the map, and an unknown tag also
   * returns 0. This matches the rule that 0 stands for "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes InnerLayoutIdLookup and runs its 61 put calls. After
    // that, this method only reads the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test has to come before the unboxing. Unboxing a null Integer directly to int would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Id 0 is the only key in InnerBrLookup, so convertBrIdToString(0) returns "_all". Every other
   * id gets null from SparseArray.get. The holder class is initialized on the first call.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list with five newly created mappers, in the order they are added. The
   * initial capacity of 5 matches those five adds. These mappers cover the androidx base adapters
   * and the other modules whose layouts this class returns null or 0 for.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ixrerio.allcommon.DataBinderMapperImpl());
    result.add(new com.ixrerio.modulecommon.DataBinderMapperImpl());
    result.add(new com.welvivia.xdanmuku.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class. Java initializes a nested class on its first use, so this table is built on
   * the first convertBrIdToString call, not when the outer class loads. It has capacity 1 for its
   * single entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * A holder for the tag-to-layout table, built on the first getLayoutId call. Its keys are the
   * same strings that the switch cases compare, and its values are the same R.layout ids that key
   * INTERNAL_LAYOUT_ID_LOOKUP. So a tag that passes getDataBinder for a layout maps back here to
   * that same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 61 is an initial capacity, not a limit. HashMap rounds it up to 64 buckets and grows
     * once the entry count passes 48 (64 × 0.75), so the table resizes once while the static block
     * fills it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // Every key ends in "_0", the same suffix every switch case tests. A key that differs from
      // its case literal by one character makes getLayoutId return 0 for a tag that getDataBinder
      // accepts.
      sKeys.put("layout/activity_ai_job_0", R.layout.activity_ai_job);
      sKeys.put("layout/activity_company_detail_list_0", R.layout.activity_company_detail_list);
      sKeys.put("layout/activity_company_info_0", R.layout.activity_company_info);
      sKeys.put("layout/activity_company_product_edit_0", R.layout.activity_company_product_edit);
      sKeys.put("layout/activity_company_welfare_0", R.layout.activity_company_welfare);
      sKeys.put("layout/activity_dn_0", R.layout.activity_dn);
      sKeys.put("layout/activity_edit_recruit_introduce_0", R.layout.activity_edit_recruit_introduce);
      sKeys.put("layout/activity_hunt_history_0", R.layout.activity_hunt_history);
      sKeys.put("layout/activity_interview_info_0", R.layout.activity_interview_info);
      sKeys.put("layout/activity_interview_mng_0", R.layout.activity_interview_mng);
      sKeys.put("layout/activity_job_chat_conversation_0", R.layout.activity_job_chat_conversation);
      sKeys.put("layout/activity_job_collect_company_0", R.layout.activity_job_collect_company);
      sKeys.put("layout/activity_job_collect_post_0", R.layout.activity_job_collect_post);
      sKeys.put("layout/activity_job_compare_0", R.layout.activity_job_compare);
      sKeys.put("layout/activity_job_detail_0", R.layout.activity_job_detail);
      sKeys.put("layout/activity_job_filter_0", R.layout.activity_job_filter);
      sKeys.put("layout/activity_job_main_0", R.layout.activity_job_main);
      sKeys.put("layout/activity_job_post_search_0", R.layout.activity_job_post_search);
      sKeys.put("layout/activity_job_publisher_0", R.layout.activity_job_publisher);
      sKeys.put("layout/activity_job_search_0", R.layout.activity_job_search);
      sKeys.put("layout/activity_my_job_detail_0", R.layout.activity_my_job_detail);
      sKeys.put("layout/activity_my_job_list_0", R.layout.activity_my_job_list);
      sKeys.put("layout/activity_my_resume_preview_0", R.layout.activity_my_resume_preview);
      sKeys.put("layout/activity_near_job_0", R.layout.activity_near_job);
      sKeys.put("layout/activity_post_job_0", R.layout.activity_post_job);
      sKeys.put("layout/activity_post_test_0", R.layout.activity_post_test);
      sKeys.put("layout/activity_quick_job_detail_0", R.layout.activity_quick_job_detail);
      sKeys.put("layout/activity_recruit_auth_0", R.layout.activity_recruit_auth);
      sKeys.put("layout/activity_recruit_auth_id_card_0", R.layout.activity_recruit_auth_id_card);
      sKeys.put("layout/activity_recruit_auth_proof_photo_0", R.layout.activity_recruit_auth_proof_photo);
      sKeys.put("layout/activity_resume_attachs_0", R.layout.activity_resume_attachs);
      sKeys.put("layout/activity_resume_filter_0", R.layout.activity_resume_filter);
      sKeys.put("layout/activity_resume_main_0", R.layout.activity_resume_main);
      sKeys.put("layout/activity_resume_preview_0", R.layout.activity_resume_preview);
      sKeys.put("layout/activity_resume_rank_0", R.layout.activity_resume_rank);
      sKeys.put("layout/activity_resume_rank_shop_0", R.layout.activity_resume_rank_shop);
      sKeys.put("layout/activity_resume_search_0", R.layout.activity_resume_search);
      sKeys.put("layout/activity_study_survey_0", R.layout.activity_study_survey);
      sKeys.put("layout/activity_user_msg_0", R.layout.activity_user_msg);
      sKeys.put("layout/fragment_company_executive_edit_0", R.layout.fragment_company_executive_edit);
      sKeys.put("layout/fragment_company_jobfeeling_edit_0", R.layout.fragment_company_jobfeeling_edit);
      sKeys.put("layout/fragment_company_product_edit_0", R.layout.fragment_company_product_edit);
      sKeys.put("layout/fragment_hr_companyinfo_0", R.layout.fragment_hr_companyinfo);
      sKeys.put("layout/fragment_job_collect_company_list_0", R.layout.fragment_job_collect_company_list);
      sKeys.put("layout/fragment_job_collect_post_list_0", R.layout.fragment_job_collect_post_list);
      sKeys.put("layout/fragment_job_filter_0", R.layout.fragment_job_filter);
      sKeys.put("layout/fragment_job_home_0", R.layout.fragment_job_home);
      sKeys.put("layout/fragment_job_list_0", R.layout.fragment_job_list);
      sKeys.put("layout/fragment_location_selector_0", R.layout.fragment_location_selector);
      sKeys.put("layout/fragment_normal_job_list_0", R.layout.fragment_normal_job_list);
      sKeys.put("layout/fragment_quick_job_list_0", R.layout.fragment_quick_job_list);
      sKeys.put("layout/fragment_recruit_auth_first_0", R.layout.fragment_recruit_auth_first);
      sKeys.put("layout/fragment_recruit_auth_second_0", R.layout.fragment_recruit_auth_second);
      sKeys.put("layout/fragment_recruit_home_0", R.layout.fragment_recruit_home);
      sKeys.put("layout/fragment_resume_intentions_preview_0", R.layout.fragment_resume_intentions_preview);
      sKeys.put("layout/fragment_resume_list_0", R.layout.fragment_resume_list);
      sKeys.put("layout/fragment_resume_rank_list_0", R.layout.fragment_resume_rank_list);
      sKeys.put("layout/fragment_user_msg_0", R.layout.fragment_user_msg);
      sKeys.put("layout/item_job_dropdown_0", R.layout.item_job_dropdown);
      sKeys.put("layout/item_location_0", R.layout.item_location);
      // The last key. A layout added to the switches without a key here is still bound by
      // getDataBinder, but getLayoutId returns 0 for its tag.
      sKeys.put("layout/item_quickjob_pop_phonenum_0", R.layout.item_quickjob_pop_phonenum);
    }
  }
}

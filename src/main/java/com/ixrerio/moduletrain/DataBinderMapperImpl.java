/*
 * Maps this module's layout resource ids and view tag strings to data binding objects for the
 * Android data binding runtime. A static table turns each R.layout id into a dense local number
 * from 1 to 37. getDataBinder looks up that number, checks the root view's tag against the exact
 * tag string expected for that layout, and constructs the matching binding class; it throws when
 * the tag is missing or different. getLayoutId goes the other way, from tag string to R.layout id,
 * through a hash map built on first use. collectDependencies lists five further mappers from other
 * modules and libraries.
 */
package com.ixrerio.moduletrain;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.moduletrain.databinding.ActivityBalanceWithdrawBindingImpl;
import com.ixrerio.moduletrain.databinding.ActivityBillDetailBindingImpl;
import com.ixrerio.moduletrain.databinding.ActivityCertificateApplyInfoBindingImpl;
import com.ixrerio.moduletrain.databinding.ActivityHcwebBindingImpl;
import com.ixrerio.moduletrain.databinding.ActivityLecturerCommentBindingImpl;
import com.ixrerio.moduletrain.databinding.ActivitySharebenefitBindingImpl;
import com.ixrerio.moduletrain.databinding.ActivitySharebenefitDetailBindingImpl;
import com.ixrerio.moduletrain.databinding.ActivitySpreadCourseBindingImpl;
import com.ixrerio.moduletrain.databinding.ActivityTcExamListBindingImpl;
import com.ixrerio.moduletrain.databinding.ActivityTrainAllUnitSearchBindingImpl;
import com.ixrerio.moduletrain.databinding.ActivityTrainCourseInfoBindingImpl;
import com.ixrerio.moduletrain.databinding.ActivityTrainExam1BindingImpl;
import com.ixrerio.moduletrain.databinding.ActivityTrainLivingBindingImpl;
import com.ixrerio.moduletrain.databinding.ActivityTrainLivingBindingLandImpl;
import com.ixrerio.moduletrain.databinding.ActivityTrainLivingIntroBindingImpl;
import com.ixrerio.moduletrain.databinding.ActivityTrainMainBindingImpl;
import com.ixrerio.moduletrain.databinding.ActivityTrainOrderInfoBindingImpl;
import com.ixrerio.moduletrain.databinding.ActivityTrainOrderPlayBindingImpl;
import com.ixrerio.moduletrain.databinding.ActivityTrainReccordListBindingImpl;
import com.ixrerio.moduletrain.databinding.ActivityTrainSearchBindingImpl;
import com.ixrerio.moduletrain.databinding.ActivityTrainShopCartListBindingImpl;
import com.ixrerio.moduletrain.databinding.ActivityTrainUnitHomeBindingImpl;
import com.ixrerio.moduletrain.databinding.ActivityWalletRechargeBindingImpl;
import com.ixrerio.moduletrain.databinding.FragmentChooseCustomBindingImpl;
import com.ixrerio.moduletrain.databinding.FragmentChooseJudgeBindingImpl;
import com.ixrerio.moduletrain.databinding.FragmentChooseMultBindingImpl;
import com.ixrerio.moduletrain.databinding.FragmentCoursechapterListBindingImpl;
import com.ixrerio.moduletrain.databinding.FragmentSpreadCourseListBindingImpl;
import com.ixrerio.moduletrain.databinding.FragmentSpreadCourseListFinishedBindingImpl;
import com.ixrerio.moduletrain.databinding.FragmentSpreadCourseNoticeBindingImpl;
import com.ixrerio.moduletrain.databinding.FragmentTrainAllLiveBindingImpl;
import com.ixrerio.moduletrain.databinding.FragmentTrainAllUnitBindingImpl;
import com.ixrerio.moduletrain.databinding.FragmentTrainCertificateInfoBindingImpl;
import com.ixrerio.moduletrain.databinding.FragmentTrainClassScoreListBindingImpl;
import com.ixrerio.moduletrain.databinding.FragmentTrainCourselistBindingImpl;
import com.ixrerio.moduletrain.databinding.FragmentTrainLivingDanmuBindingImpl;
import com.ixrerio.moduletrain.databinding.FragmentTrainLivingIntroBindingImpl;
import com.ixrerio.moduletrain.databinding.FragmentTrainMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's mapper contract covering only this module's layouts. Its
 * tables are static and filled once in static initializers, then only read, so each instance
 * shares the same data. Three results mean "not handled here": null from getDataBinder, 0 from
 * getLayoutId and null from convertBrIdToString.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 upward with no gaps. The value 0 is never used,
   * because SparseIntArray.get returns 0 for a missing key and getDataBinder treats that 0 as
   * "layout not registered in this module".
   */
  private static final int LAYOUT_ACTIVITYBALANCEWITHDRAW = 1;

  private static final int LAYOUT_ACTIVITYBILLDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCERTIFICATEAPPLYINFO = 3;

  private static final int LAYOUT_ACTIVITYHCWEB = 4;

  private static final int LAYOUT_ACTIVITYLECTURERCOMMENT = 5;

  private static final int LAYOUT_ACTIVITYSHAREBENEFIT = 6;

  private static final int LAYOUT_ACTIVITYSHAREBENEFITDETAIL = 7;

  private static final int LAYOUT_ACTIVITYSPREADCOURSE = 8;

  private static final int LAYOUT_ACTIVITYTCEXAMLIST = 9;

  private static final int LAYOUT_ACTIVITYTRAINALLUNITSEARCH = 10;

  private static final int LAYOUT_ACTIVITYTRAINCOURSEINFO = 11;

  private static final int LAYOUT_ACTIVITYTRAINEXAM1 = 12;

  /**
   * One local number serves both the default and the landscape variant of activity_train_living.
   * The switch in getDataBinder tells the two apart by tag, not by layout id.
   */
  private static final int LAYOUT_ACTIVITYTRAINLIVING = 13;

  private static final int LAYOUT_ACTIVITYTRAINLIVINGINTRO = 14;

  private static final int LAYOUT_ACTIVITYTRAINMAIN = 15;

  private static final int LAYOUT_ACTIVITYTRAINORDERINFO = 16;

  private static final int LAYOUT_ACTIVITYTRAINORDERPLAY = 17;

  private static final int LAYOUT_ACTIVITYTRAINRECCORDLIST = 18;

  private static final int LAYOUT_ACTIVITYTRAINSEARCH = 19;

  private static final int LAYOUT_ACTIVITYTRAINSHOPCARTLIST = 20;

  private static final int LAYOUT_ACTIVITYTRAINUNITHOME = 21;

  private static final int LAYOUT_ACTIVITYWALLETRECHARGE = 22;

  /**
   * Fragment layouts continue the same numbering after the activity layouts. A new layout needs a
   * fresh number, a put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case and a tag entry in
   * InnerLayoutIdLookup, or one of the lookups will miss it.
   */
  private static final int LAYOUT_FRAGMENTCHOOSECUSTOM = 23;

  private static final int LAYOUT_FRAGMENTCHOOSEJUDGE = 24;

  private static final int LAYOUT_FRAGMENTCHOOSEMULT = 25;

  private static final int LAYOUT_FRAGMENTCOURSECHAPTERLIST = 26;

  private static final int LAYOUT_FRAGMENTSPREADCOURSELIST = 27;

  private static final int LAYOUT_FRAGMENTSPREADCOURSELISTFINISHED = 28;

  private static final int LAYOUT_FRAGMENTSPREADCOURSENOTICE = 29;

  private static final int LAYOUT_FRAGMENTTRAINALLLIVE = 30;

  private static final int LAYOUT_FRAGMENTTRAINALLUNIT = 31;

  private static final int LAYOUT_FRAGMENTTRAINCERTIFICATEINFO = 32;

  private static final int LAYOUT_FRAGMENTTRAINCLASSSCORELIST = 33;

  private static final int LAYOUT_FRAGMENTTRAINCOURSELIST = 34;

  private static final int LAYOUT_FRAGMENTTRAINLIVINGDANMU = 35;

  private static final int LAYOUT_FRAGMENTTRAINLIVINGINTRO = 36;

  /**
   * Highest local number. It equals the initial capacity of INTERNAL_LAYOUT_ID_LOOKUP below, so
   * the sparse array never has to grow while the static block runs.
   */
  private static final int LAYOUT_FRAGMENTTRAINMAIN = 37;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The table translates
   * the large, build-assigned resource ids into the small constants the switch in getDataBinder
   * can branch on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Each put pairs one R.layout id with its local constant. If two puts ever used the same
    // R.layout id, the later one would overwrite the earlier, and the first layout would fall
    // through to null in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_withdraw, LAYOUT_ACTIVITYBALANCEWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_detail, LAYOUT_ACTIVITYBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certificate_apply_info, LAYOUT_ACTIVITYCERTIFICATEAPPLYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hcweb, LAYOUT_ACTIVITYHCWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lecturer_comment, LAYOUT_ACTIVITYLECTURERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sharebenefit, LAYOUT_ACTIVITYSHAREBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sharebenefit_detail, LAYOUT_ACTIVITYSHAREBENEFITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spread_course, LAYOUT_ACTIVITYSPREADCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tc_exam_list, LAYOUT_ACTIVITYTCEXAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_all_unit_search, LAYOUT_ACTIVITYTRAINALLUNITSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_course_info, LAYOUT_ACTIVITYTRAINCOURSEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_exam1, LAYOUT_ACTIVITYTRAINEXAM1);
    // A single entry is enough here even though two tag variants exist, because both variants
    // share the R.layout.activity_train_living id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_living, LAYOUT_ACTIVITYTRAINLIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_living_intro, LAYOUT_ACTIVITYTRAINLIVINGINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_main, LAYOUT_ACTIVITYTRAINMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_order_info, LAYOUT_ACTIVITYTRAINORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_order_play, LAYOUT_ACTIVITYTRAINORDERPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_reccord_list, LAYOUT_ACTIVITYTRAINRECCORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_search, LAYOUT_ACTIVITYTRAINSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_shop_cart_list, LAYOUT_ACTIVITYTRAINSHOPCARTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_unit_home, LAYOUT_ACTIVITYTRAINUNITHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_recharge, LAYOUT_ACTIVITYWALLETRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_custom, LAYOUT_FRAGMENTCHOOSECUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_judge, LAYOUT_FRAGMENTCHOOSEJUDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_mult, LAYOUT_FRAGMENTCHOOSEMULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coursechapter_list, LAYOUT_FRAGMENTCOURSECHAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spread_course_list, LAYOUT_FRAGMENTSPREADCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spread_course_list_finished, LAYOUT_FRAGMENTSPREADCOURSELISTFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spread_course_notice, LAYOUT_FRAGMENTSPREADCOURSENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_all_live, LAYOUT_FRAGMENTTRAINALLLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_all_unit, LAYOUT_FRAGMENTTRAINALLUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_certificate_info, LAYOUT_FRAGMENTTRAINCERTIFICATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_class_score_list, LAYOUT_FRAGMENTTRAINCLASSSCORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_courselist, LAYOUT_FRAGMENTTRAINCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_living_danmu, LAYOUT_FRAGMENTTRAINLIVINGDANMU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_living_intro, LAYOUT_FRAGMENTTRAINLIVINGINTRO);
    // Last of the 37 puts, one for each LAYOUT_ constant. A layout whose id has no entry here is
    // never bound by this mapper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_main, LAYOUT_FRAGMENTTRAINMAIN);
  }

  /**
   * Builds the binding for a single root view. Example: for R.layout.activity_bill_detail the
   * table yields 2. The view's tag must then equal "layout/activity_bill_detail_0", and an
   * ActivityBillDetailBindingImpl wrapping the component and view is returned. Unknown ids return
   * null, a null tag throws RuntimeException, and a non-matching tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table gives 0, so the whole branch is skipped and the method ends in
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module, so views of other
      // modules' layouts are never checked here.
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch, so every case below may assume a non-null
      // tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 37 has a case, and each case either returns or throws. Only a
      // value outside that range could reach the end of the switch, and the table holds none.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBALANCEWITHDRAW: {
          // The comparison starts from the string literal, so a tag of any other type, such as an
          // Integer, simply fails to match and leads to the exception below.
          if("layout/activity_balance_withdraw_0".equals(tag)) {
            return new ActivityBalanceWithdrawBindingImpl(component, view);
          }
          // The message carries the tag that was actually found, which shows when a view inflated
          // from one layout is passed with another layout's id.
          throw new IllegalArgumentException("The tag for activity_balance_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLDETAIL: {
          if("layout/activity_bill_detail_0".equals(tag)) {
            return new ActivityBillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATEAPPLYINFO: {
          if("layout/activity_certificate_apply_info_0".equals(tag)) {
            return new ActivityCertificateApplyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certificate_apply_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHCWEB: {
          if("layout/activity_hcweb_0".equals(tag)) {
            return new ActivityHcwebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hcweb is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLECTURERCOMMENT: {
          if("layout/activity_lecturer_comment_0".equals(tag)) {
            return new ActivityLecturerCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lecturer_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREBENEFIT: {
          if("layout/activity_sharebenefit_0".equals(tag)) {
            return new ActivitySharebenefitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sharebenefit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREBENEFITDETAIL: {
          if("layout/activity_sharebenefit_detail_0".equals(tag)) {
            return new ActivitySharebenefitDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sharebenefit_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPREADCOURSE: {
          if("layout/activity_spread_course_0".equals(tag)) {
            return new ActivitySpreadCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spread_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTCEXAMLIST: {
          if("layout/activity_tc_exam_list_0".equals(tag)) {
            return new ActivityTcExamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tc_exam_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAINALLUNITSEARCH: {
          if("layout/activity_train_all_unit_search_0".equals(tag)) {
            return new ActivityTrainAllUnitSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_train_all_unit_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAINCOURSEINFO: {
          if("layout/activity_train_course_info_0".equals(tag)) {
            return new ActivityTrainCourseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_train_course_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAINEXAM1: {
          if("layout/activity_train_exam1_0".equals(tag)) {
            return new ActivityTrainExam1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_train_exam1 is invalid. Received: " + tag);
        }
        // The two checks below choose between two binding classes for the same layout id. The
        // "layout/" tag gives the default binding and the "layout-land/" tag gives the landscape
        // binding.
        case  LAYOUT_ACTIVITYTRAINLIVING: {
          if("layout/activity_train_living_0".equals(tag)) {
            return new ActivityTrainLivingBindingImpl(component, view);
          }
          // Only reached when the default tag did not match. Any tag that is neither variant falls
          // through to the exception.
          if("layout-land/activity_train_living_0".equals(tag)) {
            return new ActivityTrainLivingBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_train_living is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAINLIVINGINTRO: {
          if("layout/activity_train_living_intro_0".equals(tag)) {
            return new ActivityTrainLivingIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_train_living_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAINMAIN: {
          if("layout/activity_train_main_0".equals(tag)) {
            return new ActivityTrainMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_train_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAINORDERINFO: {
          if("layout/activity_train_order_info_0".equals(tag)) {
            return new ActivityTrainOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_train_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAINORDERPLAY: {
          if("layout/activity_train_order_play_0".equals(tag)) {
            return new ActivityTrainOrderPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_train_order_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAINRECCORDLIST: {
          if("layout/activity_train_reccord_list_0".equals(tag)) {
            return new ActivityTrainReccordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_train_reccord_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAINSEARCH: {
          if("layout/activity_train_search_0".equals(tag)) {
            return new ActivityTrainSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_train_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAINSHOPCARTLIST: {
          if("layout/activity_train_shop_cart_list_0".equals(tag)) {
            return new ActivityTrainShopCartListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_train_shop_cart_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAINUNITHOME: {
          if("layout/activity_train_unit_home_0".equals(tag)) {
            return new ActivityTrainUnitHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_train_unit_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETRECHARGE: {
          if("layout/activity_wallet_recharge_0".equals(tag)) {
            return new ActivityWalletRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_recharge is invalid. Received: " + tag);
        }
        // Fragment layouts follow the same pattern as the activity cases: one exact tag and one
        // binding class per layout.
        case  LAYOUT_FRAGMENTCHOOSECUSTOM: {
          if("layout/fragment_choose_custom_0".equals(tag)) {
            return new FragmentChooseCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEJUDGE: {
          if("layout/fragment_choose_judge_0".equals(tag)) {
            return new FragmentChooseJudgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_judge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEMULT: {
          if("layout/fragment_choose_mult_0".equals(tag)) {
            return new FragmentChooseMultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_mult is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSECHAPTERLIST: {
          if("layout/fragment_coursechapter_list_0".equals(tag)) {
            return new FragmentCoursechapterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coursechapter_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPREADCOURSELIST: {
          if("layout/fragment_spread_course_list_0".equals(tag)) {
            return new FragmentSpreadCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spread_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPREADCOURSELISTFINISHED: {
          if("layout/fragment_spread_course_list_finished_0".equals(tag)) {
            return new FragmentSpreadCourseListFinishedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spread_course_list_finished is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPREADCOURSENOTICE: {
          if("layout/fragment_spread_course_notice_0".equals(tag)) {
            return new FragmentSpreadCourseNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spread_course_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAINALLLIVE: {
          if("layout/fragment_train_all_live_0".equals(tag)) {
            return new FragmentTrainAllLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_train_all_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAINALLUNIT: {
          if("layout/fragment_train_all_unit_0".equals(tag)) {
            return new FragmentTrainAllUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_train_all_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAINCERTIFICATEINFO: {
          if("layout/fragment_train_certificate_info_0".equals(tag)) {
            return new FragmentTrainCertificateInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_train_certificate_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAINCLASSSCORELIST: {
          if("layout/fragment_train_class_score_list_0".equals(tag)) {
            return new FragmentTrainClassScoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_train_class_score_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAINCOURSELIST: {
          if("layout/fragment_train_courselist_0".equals(tag)) {
            return new FragmentTrainCourselistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_train_courselist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAINLIVINGDANMU: {
          if("layout/fragment_train_living_danmu_0".equals(tag)) {
            return new FragmentTrainLivingDanmuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_train_living_danmu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAINLIVINGINTRO: {
          if("layout/fragment_train_living_intro_0".equals(tag)) {
            return new FragmentTrainLivingIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_train_living_intro is invalid. Received: " + tag);
        }
        // Last case. Like the others, it returns a new binding object on every call, and nothing
        // is cached between calls.
        case  LAYOUT_FRAGMENTTRAINMAIN: {
          if("layout/fragment_train_main_0".equals(tag)) {
            return new FragmentTrainMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_train_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this module does not register.
    return null;
  }

  /**
   * Variant for layouts bound to several root views. For a known layout it checks only that the
   * first view carries a tag and throws RuntimeException if it does not. Every path that does not
   * throw ends in null, so none of this module's layouts gets a binding through this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null before the table lookup, which also keeps
    // views[0] below from being read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method. A result of 0 skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. Both "layout/activity_train_living_0" and
   * "layout-land/activity_train_living_0" give R.layout.activity_train_living, while a null,
   * unknown or mistyped tag gives 0. Reading sKeys here is what first initializes
   * InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept null, but returning early makes the null case explicit and avoids
    // loading the inner class for it.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check has to come before unboxing, because unboxing a missing entry's null Integer
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable id into its name through InnerBrLookup. Only id 0 is known
   * and yields "_all"; any other id yields null, because SparseArray.get returns null for absent
   * keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of five other modules and libraries alongside this one. A fresh list with
   * new mapper instances is built on each call, so callers may keep or change the result without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the number of adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The base adapters mapper of the data binding library itself, listed first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ixrerio.allcommon.DataBinderMapperImpl());
    result.add(new com.ixrerio.modulecommon.DataBinderMapperImpl());
    result.add(new com.welvivia.xdanmuku.DataBinderMapperImpl());
    // Order of the list follows the adds above; anything reading it in sequence sees the library
    // mapper first.
    return result;
  }

  /**
   * Holder class for the binding-variable name table. Java initializes a nested static class only
   * on first access to its members, so the table is built when convertBrIdToString is first
   * called, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 fits the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only binding-variable id this module names.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the tag-to-layout-id map, built lazily on first use by getLayoutId. It is the
   * inverse of the tags checked in getDataBinder, and the two must list the same strings for a tag
   * to round-trip.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 38 entries: one tag for each of the 37 layouts, plus a second tag for the landscape variant
     * of activity_train_living.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Keys are the exact tag strings getDataBinder compares against, and values are R.layout
      // ids, not the local LAYOUT_ numbers.
      sKeys.put("layout/activity_balance_withdraw_0", R.layout.activity_balance_withdraw);
      sKeys.put("layout/activity_bill_detail_0", R.layout.activity_bill_detail);
      sKeys.put("layout/activity_certificate_apply_info_0", R.layout.activity_certificate_apply_info);
      sKeys.put("layout/activity_hcweb_0", R.layout.activity_hcweb);
      sKeys.put("layout/activity_lecturer_comment_0", R.layout.activity_lecturer_comment);
      sKeys.put("layout/activity_sharebenefit_0", R.layout.activity_sharebenefit);
      sKeys.put("layout/activity_sharebenefit_detail_0", R.layout.activity_sharebenefit_detail);
      sKeys.put("layout/activity_spread_course_0", R.layout.activity_spread_course);
      sKeys.put("layout/activity_tc_exam_list_0", R.layout.activity_tc_exam_list);
      sKeys.put("layout/activity_train_all_unit_search_0", R.layout.activity_train_all_unit_search);
      sKeys.put("layout/activity_train_course_info_0", R.layout.activity_train_course_info);
      sKeys.put("layout/activity_train_exam1_0", R.layout.activity_train_exam1);
      // This entry and the next map two distinct tags to the same R.layout id. They are separate
      // keys, so neither overwrites the other.
      sKeys.put("layout/activity_train_living_0", R.layout.activity_train_living);
      // Landscape tag; getDataBinder matches it to ActivityTrainLivingBindingLandImpl, while this
      // map resolves it to the shared layout id.
      sKeys.put("layout-land/activity_train_living_0", R.layout.activity_train_living);
      sKeys.put("layout/activity_train_living_intro_0", R.layout.activity_train_living_intro);
      sKeys.put("layout/activity_train_main_0", R.layout.activity_train_main);
      sKeys.put("layout/activity_train_order_info_0", R.layout.activity_train_order_info);
      sKeys.put("layout/activity_train_order_play_0", R.layout.activity_train_order_play);
      sKeys.put("layout/activity_train_reccord_list_0", R.layout.activity_train_reccord_list);
      sKeys.put("layout/activity_train_search_0", R.layout.activity_train_search);
      sKeys.put("layout/activity_train_shop_cart_list_0", R.layout.activity_train_shop_cart_list);
      sKeys.put("layout/activity_train_unit_home_0", R.layout.activity_train_unit_home);
      sKeys.put("layout/activity_wallet_recharge_0", R.layout.activity_wallet_recharge);
      sKeys.put("layout/fragment_choose_custom_0", R.layout.fragment_choose_custom);
      sKeys.put("layout/fragment_choose_judge_0", R.layout.fragment_choose_judge);
      sKeys.put("layout/fragment_choose_mult_0", R.layout.fragment_choose_mult);
      sKeys.put("layout/fragment_coursechapter_list_0", R.layout.fragment_coursechapter_list);
      sKeys.put("layout/fragment_spread_course_list_0", R.layout.fragment_spread_course_list);
      sKeys.put("layout/fragment_spread_course_list_finished_0", R.layout.fragment_spread_course_list_finished);
      sKeys.put("layout/fragment_spread_course_notice_0", R.layout.fragment_spread_course_notice);
      sKeys.put("layout/fragment_train_all_live_0", R.layout.fragment_train_all_live);
      sKeys.put("layout/fragment_train_all_unit_0", R.layout.fragment_train_all_unit);
      sKeys.put("layout/fragment_train_certificate_info_0", R.layout.fragment_train_certificate_info);
      sKeys.put("layout/fragment_train_class_score_list_0", R.layout.fragment_train_class_score_list);
      sKeys.put("layout/fragment_train_courselist_0", R.layout.fragment_train_courselist);
      sKeys.put("layout/fragment_train_living_danmu_0", R.layout.fragment_train_living_danmu);
      sKeys.put("layout/fragment_train_living_intro_0", R.layout.fragment_train_living_intro);
      // Last entry. A tag missing from this map makes getLayoutId return 0 even when getDataBinder
      // would accept that tag.
      sKeys.put("layout/fragment_train_main_0", R.layout.fragment_train_main);
    }
  }
}

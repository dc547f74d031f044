/*
 * Resolves this module's data-binding layouts to their binding classes and back. getDataBinder
 * turns an R.layout id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. A switch on
 * that index checks the root view's tag against the expected string, such as
 * "layout/activity_exam_0", before building the matching binding implementation. getLayoutId runs
 * the reverse path, from a tag string to an R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString resolves variable ids through InnerBrLookup. collectDependencies returns the
 * mappers of other modules and libraries. All tables are static, are filled once at class
 * initialization and are only read afterwards.
 */
package com.ixrerio.moduleedu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.moduleedu.databinding.ActivityCourseBindingImpl;
import com.ixrerio.moduleedu.databinding.ActivityEditFatemsgBindingImpl;
import com.ixrerio.moduleedu.databinding.ActivityEduBysjBindingImpl;
import com.ixrerio.moduleedu.databinding.ActivityEduMainBindingImpl;
import com.ixrerio.moduleedu.databinding.ActivityEduPaymentBindingImpl;
import com.ixrerio.moduleedu.databinding.ActivityExamBindingImpl;
import com.ixrerio.moduleedu.databinding.ActivityKcfdBindingImpl;
import com.ixrerio.moduleedu.databinding.ActivitySinglelistBindingImpl;
import com.ixrerio.moduleedu.databinding.ActivityWorkBindingImpl;
import com.ixrerio.moduleedu.databinding.FragmentChooseCustomBindingImpl;
import com.ixrerio.moduleedu.databinding.FragmentChooseMultBindingImpl;
import com.ixrerio.moduleedu.databinding.FragmentCkfdCinfoBindingImpl;
import com.ixrerio.moduleedu.databinding.FragmentEduBysjBindingImpl;
import com.ixrerio.moduleedu.databinding.FragmentEduBysjItemBindingImpl;
import com.ixrerio.moduleedu.databinding.FragmentEduClassBindingImpl;
import com.ixrerio.moduleedu.databinding.FragmentEduMainBindingImpl;
import com.ixrerio.moduleedu.databinding.FragmentMyclassCinfoBindingImpl;
import com.ixrerio.moduleedu.databinding.FragmentMyclassSinfoBindingImpl;
import com.ixrerio.moduleedu.databinding.FragmentMyclassSinfoFamilyBindingImpl;
import com.ixrerio.moduleedu.databinding.FragmentMyclassSinfoJobBindingImpl;
import com.ixrerio.moduleedu.databinding.FragmentMyclassSinfoPersionBindingImpl;
import com.ixrerio.moduleedu.databinding.FragmentMyclassSinfoSinfoBindingImpl;
import com.ixrerio.moduleedu.databinding.FragmentMyclassWorklistBindingImpl;
import com.ixrerio.moduleedu.databinding.LayoutEduBysjBysjBindingImpl;
import com.ixrerio.moduleedu.databinding.LayoutEduBysjCcrkBindingImpl;
import com.ixrerio.moduleedu.databinding.LayoutEduBysjMtbgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 26 layouts is registered in four places that must agree: a LAYOUT_ constant, an
 * entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and an entry in
 * InnerLayoutIdLookup. Without its switch case, a layout makes getDataBinder return null. Without
 * its InnerLayoutIdLookup entry, getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 26 and must stay positive and distinct. SparseIntArray.get returns
   * 0 for a missing key, so getDataBinder treats 0 as "not this module's layout" and returns null.
   * A layout given index 0 could never be reached, and a repeated value would clash as a duplicate
   * case label.
   */
  private static final int LAYOUT_ACTIVITYCOURSE = 1;

  private static final int LAYOUT_ACTIVITYEDITFATEMSG = 2;

  private static final int LAYOUT_ACTIVITYEDUBYSJ = 3;

  private static final int LAYOUT_ACTIVITYEDUMAIN = 4;

  private static final int LAYOUT_ACTIVITYEDUPAYMENT = 5;

  private static final int LAYOUT_ACTIVITYEXAM = 6;

  private static final int LAYOUT_ACTIVITYKCFD = 7;

  private static final int LAYOUT_ACTIVITYSINGLELIST = 8;

  private static final int LAYOUT_ACTIVITYWORK = 9;

  private static final int LAYOUT_FRAGMENTCHOOSECUSTOM = 10;

  private static final int LAYOUT_FRAGMENTCHOOSEMULT = 11;

  private static final int LAYOUT_FRAGMENTCKFDCINFO = 12;

  private static final int LAYOUT_FRAGMENTEDUBYSJ = 13;

  private static final int LAYOUT_FRAGMENTEDUBYSJITEM = 14;

  private static final int LAYOUT_FRAGMENTEDUCLASS = 15;

  private static final int LAYOUT_FRAGMENTEDUMAIN = 16;

  private static final int LAYOUT_FRAGMENTMYCLASSCINFO = 17;

  private static final int LAYOUT_FRAGMENTMYCLASSSINFO = 18;

  private static final int LAYOUT_FRAGMENTMYCLASSSINFOFAMILY = 19;

  private static final int LAYOUT_FRAGMENTMYCLASSSINFOJOB = 20;

  private static final int LAYOUT_FRAGMENTMYCLASSSINFOPERSION = 21;

  private static final int LAYOUT_FRAGMENTMYCLASSSINFOSINFO = 22;

  private static final int LAYOUT_FRAGMENTMYCLASSWORKLIST = 23;

  private static final int LAYOUT_LAYOUTEDUBYSJBYSJ = 24;

  private static final int LAYOUT_LAYOUTEDUBYSJCCRK = 25;

  /**
   * Highest index; it equals the layout count and the initial capacity of both lookup tables.
   */
  private static final int LAYOUT_LAYOUTEDUBYSJMTBG = 26;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ indexes above. The 26 is only an
   * initial capacity; put grows the array if more entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Example: R.layout.activity_course maps to 1, so getDataBinder called with that id reaches
    // the LAYOUT_ACTIVITYCOURSE case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course, LAYOUT_ACTIVITYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_fatemsg, LAYOUT_ACTIVITYEDITFATEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edu_bysj, LAYOUT_ACTIVITYEDUBYSJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edu_main, LAYOUT_ACTIVITYEDUMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edu_payment, LAYOUT_ACTIVITYEDUPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam, LAYOUT_ACTIVITYEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kcfd, LAYOUT_ACTIVITYKCFD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_singlelist, LAYOUT_ACTIVITYSINGLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work, LAYOUT_ACTIVITYWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_custom, LAYOUT_FRAGMENTCHOOSECUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_mult, LAYOUT_FRAGMENTCHOOSEMULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ckfd_cinfo, LAYOUT_FRAGMENTCKFDCINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edu_bysj, LAYOUT_FRAGMENTEDUBYSJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edu_bysj_item, LAYOUT_FRAGMENTEDUBYSJITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edu_class, LAYOUT_FRAGMENTEDUCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edu_main, LAYOUT_FRAGMENTEDUMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myclass_cinfo, LAYOUT_FRAGMENTMYCLASSCINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myclass_sinfo, LAYOUT_FRAGMENTMYCLASSSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myclass_sinfo_family, LAYOUT_FRAGMENTMYCLASSSINFOFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myclass_sinfo_job, LAYOUT_FRAGMENTMYCLASSSINFOJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myclass_sinfo_persion, LAYOUT_FRAGMENTMYCLASSSINFOPERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myclass_sinfo_sinfo, LAYOUT_FRAGMENTMYCLASSSINFOSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myclass_worklist, LAYOUT_FRAGMENTMYCLASSWORKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edu_bysj_bysj, LAYOUT_LAYOUTEDUBYSJBYSJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edu_bysj_ccrk, LAYOUT_LAYOUTEDUBYSJCCRK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edu_bysj_mtbg, LAYOUT_LAYOUTEDUBYSJMTBG);
  }

  /**
   * Builds the binding for a single root view. Trace for layoutId = R.layout.activity_exam: the
   * lookup yields 6, the tag must equal "layout/activity_exam_0", and an ActivityExamBindingImpl
   * is built over component and view. A layoutId this module does not register yields 0, and the
   * method returns null without reading the tag. A known id with a null tag throws
   * RuntimeException, and with any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other
      // modules' layouts pass through untouched even if they carry no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 26 has a case, and each case either returns a binding or throws, so
      // control never leaves the switch for a known layout. Each comparison calls equals on the
      // string literal, so a tag that is not a String gives false and leads to the
      // IllegalArgumentException instead of failing in the comparison.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOURSE: {
          if ("layout/activity_course_0".equals(tag)) {
            return new ActivityCourseBindingImpl(component, view);
          }
          // A tag that belongs to another layout is rejected here, for example
          // "layout/activity_work_0" arriving with the activity_course id. The message includes
          // the tag received.
          throw new IllegalArgumentException("The tag for activity_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITFATEMSG: {
          if ("layout/activity_edit_fatemsg_0".equals(tag)) {
            return new ActivityEditFatemsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_fatemsg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDUBYSJ: {
          if ("layout/activity_edu_bysj_0".equals(tag)) {
            return new ActivityEduBysjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edu_bysj is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDUMAIN: {
          if ("layout/activity_edu_main_0".equals(tag)) {
            return new ActivityEduMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edu_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDUPAYMENT: {
          if ("layout/activity_edu_payment_0".equals(tag)) {
            return new ActivityEduPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edu_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAM: {
          if ("layout/activity_exam_0".equals(tag)) {
            return new ActivityExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKCFD: {
          if ("layout/activity_kcfd_0".equals(tag)) {
            return new ActivityKcfdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kcfd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLELIST: {
          if ("layout/activity_singlelist_0".equals(tag)) {
            return new ActivitySinglelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_singlelist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORK: {
          if ("layout/activity_work_0".equals(tag)) {
            return new ActivityWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSECUSTOM: {
          if ("layout/fragment_choose_custom_0".equals(tag)) {
            return new FragmentChooseCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEMULT: {
          if ("layout/fragment_choose_mult_0".equals(tag)) {
            return new FragmentChooseMultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_mult is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCKFDCINFO: {
          if ("layout/fragment_ckfd_cinfo_0".equals(tag)) {
            return new FragmentCkfdCinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ckfd_cinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDUBYSJ: {
          if ("layout/fragment_edu_bysj_0".equals(tag)) {
            return new FragmentEduBysjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edu_bysj is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDUBYSJITEM: {
          if ("layout/fragment_edu_bysj_item_0".equals(tag)) {
            return new FragmentEduBysjItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edu_bysj_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDUCLASS: {
          if ("layout/fragment_edu_class_0".equals(tag)) {
            return new FragmentEduClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edu_class is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDUMAIN: {
          if ("layout/fragment_edu_main_0".equals(tag)) {
            return new FragmentEduMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edu_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCLASSCINFO: {
          if ("layout/fragment_myclass_cinfo_0".equals(tag)) {
            return new FragmentMyclassCinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_myclass_cinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCLASSSINFO: {
          if ("layout/fragment_myclass_sinfo_0".equals(tag)) {
            return new FragmentMyclassSinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_myclass_sinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCLASSSINFOFAMILY: {
          if ("layout/fragment_myclass_sinfo_family_0".equals(tag)) {
            return new FragmentMyclassSinfoFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_myclass_sinfo_family is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCLASSSINFOJOB: {
          if ("layout/fragment_myclass_sinfo_job_0".equals(tag)) {
            return new FragmentMyclassSinfoJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_myclass_sinfo_job is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCLASSSINFOPERSION: {
          if ("layout/fragment_myclass_sinfo_persion_0".equals(tag)) {
            return new FragmentMyclassSinfoPersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_myclass_sinfo_persion is invalid. Received: " + tag);
        }
        // fragment_myclass_sinfo and fragment_myclass_sinfo_sinfo are separate layouts with
        // distinct tags. Exact equality keeps one tag from being accepted for the other, even
        // though one name is a prefix of the other.
        case  LAYOUT_FRAGMENTMYCLASSSINFOSINFO: {
          if ("layout/fragment_myclass_sinfo_sinfo_0".equals(tag)) {
            return new FragmentMyclassSinfoSinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_myclass_sinfo_sinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCLASSWORKLIST: {
          if ("layout/fragment_myclass_worklist_0".equals(tag)) {
            return new FragmentMyclassWorklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_myclass_worklist is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDUBYSJBYSJ: {
          if ("layout/layout_edu_bysj_bysj_0".equals(tag)) {
            return new LayoutEduBysjBysjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edu_bysj_bysj is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDUBYSJCCRK: {
          if ("layout/layout_edu_bysj_ccrk_0".equals(tag)) {
            return new LayoutEduBysjCcrkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edu_bysj_ccrk is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDUBYSJMTBG: {
          if ("layout/layout_edu_bysj_mtbg_0".equals(tag)) {
            return new LayoutEduBysjMtbgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edu_bysj_mtbg is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, that is, for a layout id this module does not
    // register; null signals that this mapper does not handle the id.
    return null;
  }

  /**
   * Overload for layouts with several root views. It returns null for a null or empty array and
   * for unknown layout ids. For this module's layouts it only checks that the first view has a tag
   * and then also returns null, so it never builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so views[0] below is never read from an empty array, which would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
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
   * Reverse of the tag check in getDataBinder: maps a tag string to its R.layout id. Example:
   * "layout/fragment_edu_main_0" returns R.layout.fragment_edu_main. A null tag, or a tag this
   * module does not register, returns 0, the same not-found value that INTERNAL_LAYOUT_ID_LOOKUP
   * gives.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the tag table is
    // built on the first getLayoutId call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name. Only 0 is registered, giving "_all" to match BR._all.
   * Any other id returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the five libraries and modules this one depends on, in a fixed order,
   * with a new instance of each on every call. The list capacity of 5 matches the number of adds.
   * Layouts from those modules are resolved by their own mappers, not by the tables here.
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
   * Holder for the variable-name table. As a static nested class it is initialized on first use,
   * so the SparseArray is filled only when convertBrIdToString is first called. Its capacity of 1
   * matches its single entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table, initialized on the first getLayoutId call. Its keys are
   * exactly the tag strings that getDataBinder accepts. Its values are the keys of
   * INTERNAL_LAYOUT_ID_LOOKUP, so an id resolved here can be passed straight back to
   * getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Each key is "layout/", then the layout's resource name, then "_0". It must match the
      // literal in the corresponding switch case character for character.
      sKeys.put("layout/activity_course_0", R.layout.activity_course);
      sKeys.put("layout/activity_edit_fatemsg_0", R.layout.activity_edit_fatemsg);
      sKeys.put("layout/activity_edu_bysj_0", R.layout.activity_edu_bysj);
      sKeys.put("layout/activity_edu_main_0", R.layout.activity_edu_main);
      sKeys.put("layout/activity_edu_payment_0", R.layout.activity_edu_payment);
      sKeys.put("layout/activity_exam_0", R.layout.activity_exam);
      sKeys.put("layout/activity_kcfd_0", R.layout.activity_kcfd);
      sKeys.put("layout/activity_singlelist_0", R.layout.activity_singlelist);
      sKeys.put("layout/activity_work_0", R.layout.activity_work);
      sKeys.put("layout/fragment_choose_custom_0", R.layout.fragment_choose_custom);
      sKeys.put("layout/fragment_choose_mult_0", R.layout.fragment_choose_mult);
      sKeys.put("layout/fragment_ckfd_cinfo_0", R.layout.fragment_ckfd_cinfo);
      sKeys.put("layout/fragment_edu_bysj_0", R.layout.fragment_edu_bysj);
      sKeys.put("layout/fragment_edu_bysj_item_0", R.layout.fragment_edu_bysj_item);
      sKeys.put("layout/fragment_edu_class_0", R.layout.fragment_edu_class);
      sKeys.put("layout/fragment_edu_main_0", R.layout.fragment_edu_main);
      sKeys.put("layout/fragment_myclass_cinfo_0", R.layout.fragment_myclass_cinfo);
      sKeys.put("layout/fragment_myclass_sinfo_0", R.layout.fragment_myclass_sinfo);
      sKeys.put("layout/fragment_myclass_sinfo_family_0", R.layout.fragment_myclass_sinfo_family);
      sKeys.put("layout/fragment_myclass_sinfo_job_0", R.layout.fragment_myclass_sinfo_job);
      sKeys.put("layout/fragment_myclass_sinfo_persion_0", R.layout.fragment_myclass_sinfo_persion);
      sKeys.put("layout/fragment_myclass_sinfo_sinfo_0", R.layout.fragment_myclass_sinfo_sinfo);
      sKeys.put("layout/fragment_myclass_worklist_0", R.layout.fragment_myclass_worklist);
      sKeys.put("layout/layout_edu_bysj_bysj_0", R.layout.layout_edu_bysj_bysj);
      sKeys.put("layout/layout_edu_bysj_ccrk_0", R.layout.layout_edu_bysj_ccrk);
      sKeys.put("layout/layout_edu_bysj_mtbg_0", R.layout.layout_edu_bysj_mtbg);
    }
  }
}

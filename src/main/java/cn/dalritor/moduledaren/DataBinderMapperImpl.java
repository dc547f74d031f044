/*
 * Maps this module's layout resources to their binding classes, so that a binding can be built
 * from an inflated view. A layout resource id first passes through INTERNAL_LAYOUT_ID_LOOKUP to a
 * local number from 1 to 22. getDataBinder then switches on that number and checks the root view's
 * tag before it constructs the matching binding. getLayoutId goes the other way, from a tag string
 * to a layout resource id, through the InnerLayoutIdLookup table, and convertBrIdToString reads
 * the InnerBrLookup table. collectDependencies returns mappers from five other packages, and the
 * three layout tables and the switch must list the same layouts with the same tag strings or a
 * lookup that succeeds in one fails in another.
 */
package cn.dalritor.moduledaren;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalritor.moduledaren.databinding.ActivityDarenMainBindingImpl;
import cn.dalritor.moduledaren.databinding.ActivityDarenServiceEditBindingImpl;
import cn.dalritor.moduledaren.databinding.ActivityDarenShopBindingImpl;
import cn.dalritor.moduledaren.databinding.ActivityDarenShopBrushBindingImpl;
import cn.dalritor.moduledaren.databinding.ActivityDarenShopCloseBindingImpl;
import cn.dalritor.moduledaren.databinding.ActivityDarenShopSettingsBindingImpl;
import cn.dalritor.moduledaren.databinding.ActivityDrDemandOrderInfoBindingImpl;
import cn.dalritor.moduledaren.databinding.ActivityDrsCommentEditBindingImpl;
import cn.dalritor.moduledaren.databinding.ActivityDrsDetailBindingImpl;
import cn.dalritor.moduledaren.databinding.ActivityDrsSquareBillBindingImpl;
import cn.dalritor.moduledaren.databinding.ActivitySet2ClassifyBindingImpl;
import cn.dalritor.moduledaren.databinding.ActivitySet3ClassifyBindingImpl;
import cn.dalritor.moduledaren.databinding.FragmentDarenMainBindingImpl;
import cn.dalritor.moduledaren.databinding.FragmentDrDemandBindingImpl;
import cn.dalritor.moduledaren.databinding.FragmentDrHomeBindingImpl;
import cn.dalritor.moduledaren.databinding.FragmentDrNeedEditBindingImpl;
import cn.dalritor.moduledaren.databinding.FragmentDrServiceEditBindingImpl;
import cn.dalritor.moduledaren.databinding.FragmentDrSessionBindingImpl;
import cn.dalritor.moduledaren.databinding.FragmentDrShopBindingImpl;
import cn.dalritor.moduledaren.databinding.FragmentDrShopServiceBindingImpl;
import cn.dalritor.moduledaren.databinding.FragmentDrSquareBindingImpl;
import cn.dalritor.moduledaren.databinding.LayoutDarenHomeSearchPopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every method reads only the static tables, which are filled once
 * and not changed afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 22 without gaps, and 0 stays unused because
   * INTERNAL_LAYOUT_ID_LOOKUP returns 0 for a layout it does not hold. A new layout therefore
   * needs the next free number, a put in the static block below, a case in the switch and a tag
   * entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYDARENMAIN = 1;

  private static final int LAYOUT_ACTIVITYDARENSERVICEEDIT = 2;

  private static final int LAYOUT_ACTIVITYDARENSHOP = 3;

  private static final int LAYOUT_ACTIVITYDARENSHOPBRUSH = 4;

  private static final int LAYOUT_ACTIVITYDARENSHOPCLOSE = 5;

  private static final int LAYOUT_ACTIVITYDARENSHOPSETTINGS = 6;

  private static final int LAYOUT_ACTIVITYDRDEMANDORDERINFO = 7;

  private static final int LAYOUT_ACTIVITYDRSCOMMENTEDIT = 8;

  private static final int LAYOUT_ACTIVITYDRSDETAIL = 9;

  private static final int LAYOUT_ACTIVITYDRSSQUAREBILL = 10;

  private static final int LAYOUT_ACTIVITYSET2CLASSIFY = 11;

  private static final int LAYOUT_ACTIVITYSET3CLASSIFY = 12;

  private static final int LAYOUT_FRAGMENTDARENMAIN = 13;

  private static final int LAYOUT_FRAGMENTDRDEMAND = 14;

  private static final int LAYOUT_FRAGMENTDRHOME = 15;

  private static final int LAYOUT_FRAGMENTDRNEEDEDIT = 16;

  private static final int LAYOUT_FRAGMENTDRSERVICEEDIT = 17;

  private static final int LAYOUT_FRAGMENTDRSESSION = 18;

  private static final int LAYOUT_FRAGMENTDRSHOP = 19;

  private static final int LAYOUT_FRAGMENTDRSHOPSERVICE = 20;

  private static final int LAYOUT_FRAGMENTDRSQUARE = 21;

  /**
   * This is the highest local number, and it matches the initial sizes given to both layout
   * tables.
   */
  private static final int LAYOUT_LAYOUTDARENHOMESEARCHPOP = 22;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above. The initial capacity of
   * 22 equals the number of puts, so the array does not grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Runs once during class initialization, before any method can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daren_main, LAYOUT_ACTIVITYDARENMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daren_service_edit, LAYOUT_ACTIVITYDARENSERVICEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daren_shop, LAYOUT_ACTIVITYDARENSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daren_shop_brush, LAYOUT_ACTIVITYDARENSHOPBRUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daren_shop_close, LAYOUT_ACTIVITYDARENSHOPCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daren_shop_settings, LAYOUT_ACTIVITYDARENSHOPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dr_demand_order_info, LAYOUT_ACTIVITYDRDEMANDORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drs_comment_edit, LAYOUT_ACTIVITYDRSCOMMENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drs_detail, LAYOUT_ACTIVITYDRSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drs_square_bill, LAYOUT_ACTIVITYDRSSQUAREBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_2_classify, LAYOUT_ACTIVITYSET2CLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_3_classify, LAYOUT_ACTIVITYSET3CLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daren_main, LAYOUT_FRAGMENTDARENMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dr_demand, LAYOUT_FRAGMENTDRDEMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dr_home, LAYOUT_FRAGMENTDRHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dr_need_edit, LAYOUT_FRAGMENTDRNEEDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dr_service_edit, LAYOUT_FRAGMENTDRSERVICEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dr_session, LAYOUT_FRAGMENTDRSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dr_shop, LAYOUT_FRAGMENTDRSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dr_shop_service, LAYOUT_FRAGMENTDRSHOPSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dr_square, LAYOUT_FRAGMENTDRSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_daren_home_search_pop, LAYOUT_LAYOUTDARENHOMESEARCHPOP);
  }

  /**
   * Turns a single inflated root view into its binding. For example, when layoutId equals
   * R.layout.fragment_dr_home the lookup gives 15 and the switch takes the LAYOUT_FRAGMENTDRHOME
   * case. A view tagged "layout/fragment_dr_home_0" then yields a new FragmentDrHomeBindingImpl
   * built with the given component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put in the table comes back as 0. That skips the whole block
    // and returns null, which tells the caller that this mapper does not hold the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed here, so views of other
      // layouts never need to carry a tag for this method.
      final Object tag = view.getTag();
      // A listed layout with no tag ends in a RuntimeException rather than null, because a null
      // result would be read as an unlisted layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so control reaches the final return only
      // for layouts missing from the table.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDARENMAIN: {
          // The tag must match exactly, including the "_0" suffix. Calling equals on the literal
          // returns false for a tag that is not a String, and that case then falls to the
          // exception below.
          if ("layout/activity_daren_main_0".equals(tag)) {
            return new ActivityDarenMainBindingImpl(component, view);
          }
          // The message includes the received tag, which shows which layout the view actually came
          // from.
          throw new IllegalArgumentException("The tag for activity_daren_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDARENSERVICEEDIT: {
          if ("layout/activity_daren_service_edit_0".equals(tag)) {
            return new ActivityDarenServiceEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daren_service_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDARENSHOP: {
          if ("layout/activity_daren_shop_0".equals(tag)) {
            return new ActivityDarenShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daren_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDARENSHOPBRUSH: {
          if ("layout/activity_daren_shop_brush_0".equals(tag)) {
            return new ActivityDarenShopBrushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daren_shop_brush is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDARENSHOPCLOSE: {
          if ("layout/activity_daren_shop_close_0".equals(tag)) {
            return new ActivityDarenShopCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daren_shop_close is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDARENSHOPSETTINGS: {
          if ("layout/activity_daren_shop_settings_0".equals(tag)) {
            return new ActivityDarenShopSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daren_shop_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRDEMANDORDERINFO: {
          if ("layout/activity_dr_demand_order_info_0".equals(tag)) {
            return new ActivityDrDemandOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dr_demand_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRSCOMMENTEDIT: {
          if ("layout/activity_drs_comment_edit_0".equals(tag)) {
            return new ActivityDrsCommentEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drs_comment_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRSDETAIL: {
          if ("layout/activity_drs_detail_0".equals(tag)) {
            return new ActivityDrsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drs_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRSSQUAREBILL: {
          if ("layout/activity_drs_square_bill_0".equals(tag)) {
            return new ActivityDrsSquareBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drs_square_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSET2CLASSIFY: {
          if ("layout/activity_set_2_classify_0".equals(tag)) {
            return new ActivitySet2ClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_2_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSET3CLASSIFY: {
          if ("layout/activity_set_3_classify_0".equals(tag)) {
            return new ActivitySet3ClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_3_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDARENMAIN: {
          if ("layout/fragment_daren_main_0".equals(tag)) {
            return new FragmentDarenMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daren_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRDEMAND: {
          if ("layout/fragment_dr_demand_0".equals(tag)) {
            return new FragmentDrDemandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dr_demand is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRHOME: {
          if ("layout/fragment_dr_home_0".equals(tag)) {
            return new FragmentDrHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dr_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRNEEDEDIT: {
          if ("layout/fragment_dr_need_edit_0".equals(tag)) {
            return new FragmentDrNeedEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dr_need_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRSERVICEEDIT: {
          if ("layout/fragment_dr_service_edit_0".equals(tag)) {
            return new FragmentDrServiceEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dr_service_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRSESSION: {
          if ("layout/fragment_dr_session_0".equals(tag)) {
            return new FragmentDrSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dr_session is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRSHOP: {
          if ("layout/fragment_dr_shop_0".equals(tag)) {
            return new FragmentDrShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dr_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRSHOPSERVICE: {
          if ("layout/fragment_dr_shop_service_0".equals(tag)) {
            return new FragmentDrShopServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dr_shop_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRSQUARE: {
          if ("layout/fragment_dr_square_0".equals(tag)) {
            return new FragmentDrSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dr_square is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDARENHOMESEARCHPOP: {
          if ("layout/layout_daren_home_search_pop_0".equals(tag)) {
            return new LayoutDarenHomeSearchPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_daren_home_search_pop is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for a layout whose inflation produced several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view method, so an unknown id skips the tag read and
    // falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag on a listed layout throws, as it
      // does in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw returns null, whether or not the layout is in the table, so
    // this method builds no binding for any of the 22 layouts.
    return null;
  }

  /**
   * Maps a root tag back to its layout resource id. For "layout/activity_drs_detail_0" it returns
   * R.layout.activity_drs_detail, and it returns 0 for null or for any unlisted tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so that class is not initialized
    // for this call.
    if (tag == null) {
      return 0;
    }
    // The first access here runs the static initializer of InnerLayoutIdLookup. A missing key
    // yields null, which the next line turns into 0 so that unboxing does not throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id. Only id 0, named "_all", is known here, and
   * SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding new instances of the mappers from five other
   * packages. The capacity of 5 matches the number of adds.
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
   * Nested holder class whose table is built the first time sKeys is read, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, so every other id passed to convertBrIdToString maps to null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table, which only getLayoutId reads. Like InnerBrLookup, it is
   * initialized on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 22 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP, and each key must be
     * identical to the tag literal checked in the matching switch case of getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and each value is the same R.layout
      // id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. Calling getLayoutId and then getDataBinder
      // therefore goes full circle for a view with the correct tag.
      sKeys.put("layout/activity_daren_main_0", R.layout.activity_daren_main);
      sKeys.put("layout/activity_daren_service_edit_0", R.layout.activity_daren_service_edit);
      sKeys.put("layout/activity_daren_shop_0", R.layout.activity_daren_shop);
      sKeys.put("layout/activity_daren_shop_brush_0", R.layout.activity_daren_shop_brush);
      sKeys.put("layout/activity_daren_shop_close_0", R.layout.activity_daren_shop_close);
      sKeys.put("layout/activity_daren_shop_settings_0", R.layout.activity_daren_shop_settings);
      sKeys.put("layout/activity_dr_demand_order_info_0", R.layout.activity_dr_demand_order_info);
      sKeys.put("layout/activity_drs_comment_edit_0", R.layout.activity_drs_comment_edit);
      sKeys.put("layout/activity_drs_detail_0", R.layout.activity_drs_detail);
      sKeys.put("layout/activity_drs_square_bill_0", R.layout.activity_drs_square_bill);
      sKeys.put("layout/activity_set_2_classify_0", R.layout.activity_set_2_classify);
      sKeys.put("layout/activity_set_3_classify_0", R.layout.activity_set_3_classify);
      sKeys.put("layout/fragment_daren_main_0", R.layout.fragment_daren_main);
      sKeys.put("layout/fragment_dr_demand_0", R.layout.fragment_dr_demand);
      sKeys.put("layout/fragment_dr_home_0", R.layout.fragment_dr_home);
      sKeys.put("layout/fragment_dr_need_edit_0", R.layout.fragment_dr_need_edit);
      sKeys.put("layout/fragment_dr_service_edit_0", R.layout.fragment_dr_service_edit);
      sKeys.put("layout/fragment_dr_session_0", R.layout.fragment_dr_session);
      sKeys.put("layout/fragment_dr_shop_0", R.layout.fragment_dr_shop);
      sKeys.put("layout/fragment_dr_shop_service_0", R.layout.fragment_dr_shop_service);
      sKeys.put("layout/fragment_dr_square_0", R.layout.fragment_dr_square);
      sKeys.put("layout/layout_daren_home_search_pop_0", R.layout.layout_daren_home_search_pop);
    }
  }
}

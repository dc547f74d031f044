/*
 * Maps this module's six layouts to their binding classes for the data binding library.
 * getDataBinder turns a layout resource id into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected "layout/<name>_0"
 * string, and builds the matching binding. getLayoutId does the reverse, from tag to resource id.
 * Layouts not listed here yield null or 0, which leaves them to the mappers returned by
 * collectDependencies.
 */
package com.talrolio.modulespread;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrolio.modulespread.databinding.ActivityCompanyContactBookBindingImpl;
import com.talrolio.modulespread.databinding.ActivitySpreadCompanyCodeBindingImpl;
import com.talrolio.modulespread.databinding.ActivitySpreadMainBindingImpl;
import com.talrolio.modulespread.databinding.FragmentSpreadAgentBindingImpl;
import com.talrolio.modulespread.databinding.FragmentSpreadMainBindingImpl;
import com.talrolio.modulespread.databinding.FragmentSpreadOrderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYCOMPANYCONTACTBOOK = 1;

  private static final int LAYOUT_ACTIVITYSPREADCOMPANYCODE = 2;

  private static final int LAYOUT_ACTIVITYSPREADMAIN = 3;

  private static final int LAYOUT_FRAGMENTSPREADAGENT = 4;

  private static final int LAYOUT_FRAGMENTSPREADMAIN = 5;

  private static final int LAYOUT_FRAGMENTSPREADORDER = 6;

  /**
   * Resource id to local id, sized for the six layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_contact_book, LAYOUT_ACTIVITYCOMPANYCONTACTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spread_company_code, LAYOUT_ACTIVITYSPREADCOMPANYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spread_main, LAYOUT_ACTIVITYSPREADMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spread_agent, LAYOUT_FRAGMENTSPREADAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spread_main, LAYOUT_FRAGMENTSPREADMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spread_order, LAYOUT_FRAGMENTSPREADORDER);
  }

  /**
   * Example: R.layout.activity_spread_main maps to 3, and a root view tagged
   * "layout/activity_spread_main_0" yields an ActivitySpreadMainBindingImpl. Any other non-null
   * tag throws IllegalArgumentException, and a null tag throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An id from outside this module looks up as 0 and skips straight to returning null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMPANYCONTACTBOOK: {
          if ("layout/activity_company_contact_book_0".equals(tag)) {
            return new ActivityCompanyContactBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_contact_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPREADCOMPANYCODE: {
          if ("layout/activity_spread_company_code_0".equals(tag)) {
            return new ActivitySpreadCompanyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spread_company_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPREADMAIN: {
          if ("layout/activity_spread_main_0".equals(tag)) {
            return new ActivitySpreadMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spread_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPREADAGENT: {
          if ("layout/fragment_spread_agent_0".equals(tag)) {
            return new FragmentSpreadAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spread_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPREADMAIN: {
          if ("layout/fragment_spread_main_0".equals(tag)) {
            return new FragmentSpreadMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spread_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPREADORDER: {
          if ("layout/fragment_spread_order_0".equals(tag)) {
            return new FragmentSpreadOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spread_order is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views, where the first view carries the tag.
   * No case exists here for the six layouts, so a known layout with a tag still returns null,
   * while a missing tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns early because views[0] is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a tag string into its layout resource id, returning 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 has a name, "_all", matching BR; any other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Mappers of the libraries this module depends on; the data binding library consults them for
   * layouts and ids not handled here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ixrerio.allcommon.DataBinderMapperImpl());
    result.add(new com.ixrerio.modulecommon.DataBinderMapperImpl());
    result.add(new com.welvivia.xdanmuku.DataBinderMapperImpl());
    result.add(new com.zaaach.citypicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested class, so it is built the first time convertBrIdToString reads it
   * rather than when the mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The same lazy holder for getLayoutId's table. Its keys must equal the tags tested in
   * getDataBinder, or the two lookups disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_company_contact_book_0", R.layout.activity_company_contact_book);
      sKeys.put("layout/activity_spread_company_code_0", R.layout.activity_spread_company_code);
      sKeys.put("layout/activity_spread_main_0", R.layout.activity_spread_main);
      sKeys.put("layout/fragment_spread_agent_0", R.layout.fragment_spread_agent);
      sKeys.put("layout/fragment_spread_main_0", R.layout.fragment_spread_main);
      sKeys.put("layout/fragment_spread_order_0", R.layout.fragment_spread_order);
    }
  }
}

/*
 * Maps this module's two data-binding layouts to their generated binding classes and links in the
 * mappers of the other modules. A layout resource id is first turned into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's root tag must then match the expected "layout/..._0"
 * string before a binding is built. getLayoutId runs the other way, from tag to resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup.
 */
package com.ixrerio.aps;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.aps.databinding.ActivitySplash2BindingImpl;
import com.ixrerio.aps.databinding.ActivityStartBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYSPLASH2 = 1;

  private static final int LAYOUT_ACTIVITYSTART = 2;

  /**
   * Keys are layout resource ids and values are the local constants 1 and 2; a missing key reads
   * as 0, which no layout uses.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerio.aps.R.layout.activity_splash2, LAYOUT_ACTIVITYSPLASH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerio.aps.R.layout.activity_start, LAYOUT_ACTIVITYSTART);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown id, so a layout not listed here skips the switch
    // and reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag tells which layout variant was inflated; a null tag throws RuntimeException
      // and a tag that does not match throws IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSPLASH2: {
          // Only the "_0" variant is listed, so any other tag text for this layout is rejected.
          if ("layout/activity_splash2_0".equals(tag)) {
            return new ActivitySplash2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For layouts with several root views; a null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // A known id only has its first view's tag checked for null here; every path that does not
    // throw ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without reaching the HashMap, and an unknown tag such as
    // "layout/other_0" also returns 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not stored, so 0 is the only id that maps to a name,
    // "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 equals the number of mappers added below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.dalritor.circlearticle.DataBinderMapperImpl());
    result.add(new cn.dalritor.moduledaren.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.talrolio.modulespread.DataBinderMapperImpl());
    result.add(new com.ixrerio.allcommon.DataBinderMapperImpl());
    result.add(new com.ixrerio.modulecommon.DataBinderMapperImpl());
    result.add(new com.ixrerio.moduleedu.DataBinderMapperImpl());
    result.add(new com.ixrerio.modulejob.DataBinderMapperImpl());
    result.add(new com.ixrerio.modulemain.DataBinderMapperImpl());
    result.add(new com.ixrerio.moduletrain.DataBinderMapperImpl());
    result.add(new com.ixrerio.modulevideo.DataBinderMapperImpl());
    result.add(new com.welvivia.xdanmuku.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its table is built by the static block when the class is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Each expected root tag maps to its layout resource id, which is the reverse of the tag check
   * in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_splash2_0", com.ixrerio.aps.R.layout.activity_splash2);
      sKeys.put("layout/activity_start_0", com.ixrerio.aps.R.layout.activity_start);
    }
  }
}

/*
 * Maps this module's six data-binding layouts to their generated binding classes. A layout
 * resource id is first turned into a local constant from 1 to 6 through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag string is then checked against the expected "layout/<name>_0" before the
 * matching Impl is constructed. getLayoutId works in the other direction, from tag string to
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString resolves variable ids through
 * InnerBrLookup. collectDependencies lists the mappers of other modules. All tables are filled
 * once in static initializers and are only read afterwards.
 */
package com.ixrerio.modulevideo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulevideo.databinding.ActivityVideoArticleCourseInfoBindingImpl;
import com.ixrerio.modulevideo.databinding.ActivityVideoArticleEditBindingImpl;
import com.ixrerio.modulevideo.databinding.ActivityVideoSearchBindingImpl;
import com.ixrerio.modulevideo.databinding.ActivityVideoUserFriendBindingImpl;
import com.ixrerio.modulevideo.databinding.FragmentVideoArticleChapterListBindingImpl;
import com.ixrerio.modulevideo.databinding.FragmentVideoUserHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYVIDEOARTICLECOURSEINFO = 1;

  private static final int LAYOUT_ACTIVITYVIDEOARTICLEEDIT = 2;

  private static final int LAYOUT_ACTIVITYVIDEOSEARCH = 3;

  private static final int LAYOUT_ACTIVITYVIDEOUSERFRIEND = 4;

  private static final int LAYOUT_FRAGMENTVIDEOARTICLECHAPTERLIST = 5;

  private static final int LAYOUT_FRAGMENTVIDEOUSERHOME = 6;

  /**
   * Maps a resource id to a local constant, and its capacity of 6 matches the six puts below. A
   * missing key reads back as 0, which no constant uses, so 0 means the layout is not one of this
   * module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_article_course_info, LAYOUT_ACTIVITYVIDEOARTICLECOURSEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_article_edit, LAYOUT_ACTIVITYVIDEOARTICLEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_search, LAYOUT_ACTIVITYVIDEOSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_user_friend, LAYOUT_ACTIVITYVIDEOUSERFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_article_chapter_list, LAYOUT_FRAGMENTVIDEOARTICLECHAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_user_home, LAYOUT_FRAGMENTVIDEOUSERHOME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_video_search gives 3, while a layout id from any other module
    // gives 0 and skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A known layout whose root has no tag cannot be
      // matched to a binding, so the method fails with an exception instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. A different tag throws IllegalArgumentException
      // naming the layout and the tag received, so a known layout never yields a null binding
      // here.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYVIDEOARTICLECOURSEINFO: {
          if ("layout/activity_video_article_course_info_0".equals(tag)) {
            return new ActivityVideoArticleCourseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_article_course_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOARTICLEEDIT: {
          if ("layout/activity_video_article_edit_0".equals(tag)) {
            return new ActivityVideoArticleEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_article_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOSEARCH: {
          if ("layout/activity_video_search_0".equals(tag)) {
            return new ActivityVideoSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOUSERFRIEND: {
          if ("layout/activity_video_user_friend_0".equals(tag)) {
            return new ActivityVideoUserFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_user_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOARTICLECHAPTERLIST: {
          if ("layout/fragment_video_article_chapter_list_0".equals(tag)) {
            return new FragmentVideoArticleChapterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_article_chapter_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOUSERHOME: {
          if ("layout/fragment_video_user_home_0".equals(tag)) {
            return new FragmentVideoUserHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_user_home is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, and null tells the
    // caller this mapper has no binding for that id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null and empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For known layouts only the first view's tag is checked. Every path after that returns null,
    // so none of the six layouts is built from a view array.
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
    // A null tag and an unknown tag both give 0, while "layout/activity_video_article_edit_0"
    // gives R.layout.activity_video_article_edit.
    if (tag == null) {
      return 0;
    }
    // The null check comes before unboxing, so an unknown tag returns 0 instead of throwing
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered and it returns "_all"; SparseArray.get returns null for any other
    // id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added, and each call creates new mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ixrerio.allcommon.DataBinderMapperImpl());
    result.add(new com.ixrerio.modulecommon.DataBinderMapperImpl());
    result.add(new com.welvivia.xdanmuku.DataBinderMapperImpl());
    return result;
  }

  /**
   * This holder class is initialized on first access, following Java class initialization, so its
   * table is built the first time convertBrIdToString reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps a tag string to a layout resource id, the inverse of INTERNAL_LAYOUT_ID_LOOKUP. Keys
     * must match the tags compared in getDataBinder exactly, or getLayoutId returns 0 for them.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_video_article_course_info_0", com.ixrerio.modulevideo.R.layout.activity_video_article_course_info);
      sKeys.put("layout/activity_video_article_edit_0", com.ixrerio.modulevideo.R.layout.activity_video_article_edit);
      sKeys.put("layout/activity_video_search_0", com.ixrerio.modulevideo.R.layout.activity_video_search);
      sKeys.put("layout/activity_video_user_friend_0", com.ixrerio.modulevideo.R.layout.activity_video_user_friend);
      sKeys.put("layout/fragment_video_article_chapter_list_0", com.ixrerio.modulevideo.R.layout.fragment_video_article_chapter_list);
      sKeys.put("layout/fragment_video_user_home_0", com.ixrerio.modulevideo.R.layout.fragment_video_user_home);
    }
  }
}

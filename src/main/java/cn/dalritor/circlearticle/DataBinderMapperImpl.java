/*
 * Resolves this module's six data-bound layouts to their binding classes. A static table turns
 * each layout resource id into a local constant from 1 to 6. getDataBinder switches on that
 * constant, checks the root view's tag against the expected layout tag and builds the binding.
 * getLayoutId runs the same mapping in reverse, from tag to resource id, and convertBrIdToString
 * names binding variable ids. collectDependencies lists the mappers of other libraries so the
 * merged mapper can search them too. All tables are filled once in static initializers and only
 * read afterwards.
 */
package cn.dalritor.circlearticle;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalritor.circlearticle.databinding.ActivityArticleCommentlistBindingImpl;
import cn.dalritor.circlearticle.databinding.ActivityArticleDetailBindingImpl;
import cn.dalritor.circlearticle.databinding.ActivityArticleEditBindingImpl;
import cn.dalritor.circlearticle.databinding.ActivityArticleSearchBindingImpl;
import cn.dalritor.circlearticle.databinding.ActivityArticleUserhomeBindingImpl;
import cn.dalritor.circlearticle.databinding.FragmentCircleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYARTICLECOMMENTLIST = 1;

  private static final int LAYOUT_ACTIVITYARTICLEDETAIL = 2;

  private static final int LAYOUT_ACTIVITYARTICLEEDIT = 3;

  private static final int LAYOUT_ACTIVITYARTICLESEARCH = 4;

  private static final int LAYOUT_ACTIVITYARTICLEUSERHOME = 5;

  private static final int LAYOUT_FRAGMENTCIRCLE = 6;

  /**
   * Keyed by layout resource id; a key not in the table reads as 0, which getDataBinder treats as
   * a layout outside this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dalritor.circlearticle.R.layout.activity_article_commentlist, LAYOUT_ACTIVITYARTICLECOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dalritor.circlearticle.R.layout.activity_article_detail, LAYOUT_ACTIVITYARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dalritor.circlearticle.R.layout.activity_article_edit, LAYOUT_ACTIVITYARTICLEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dalritor.circlearticle.R.layout.activity_article_search, LAYOUT_ACTIVITYARTICLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dalritor.circlearticle.R.layout.activity_article_userhome, LAYOUT_ACTIVITYARTICLEUSERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.dalritor.circlearticle.R.layout.fragment_circle, LAYOUT_FRAGMENTCIRCLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_article_edit gives 3 and reaches the third case below; a layout
    // of another module gives 0 and falls through to return null, letting another mapper answer.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout it was inflated from; without it the view cannot be
      // matched, so this fails hard instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYARTICLECOMMENTLIST: {
          // Only the exact tag ending in _0 is accepted; any other tag for a known layout throws
          // rather than building the wrong binding class.
          if ("layout/activity_article_commentlist_0".equals(tag)) {
            return new ActivityArticleCommentlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_commentlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLEDETAIL: {
          if ("layout/activity_article_detail_0".equals(tag)) {
            return new ActivityArticleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLEEDIT: {
          if ("layout/activity_article_edit_0".equals(tag)) {
            return new ActivityArticleEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLESEARCH: {
          if ("layout/activity_article_search_0".equals(tag)) {
            return new ActivityArticleSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLEUSERHOME: {
          if ("layout/activity_article_userhome_0".equals(tag)) {
            return new ActivityArticleUserhomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_userhome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIRCLE: {
          if ("layout/fragment_circle_0".equals(tag)) {
            return new FragmentCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout is not in this module's table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For view arrays none of these layouts yields a binding: after the tag check below the method
    // returns null for every input, and a null or empty array returns null at once.
    if(views == null || views.length == 0) {
      return null;
    }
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
    if (tag == null) {
      return 0;
    }
    // Reverse lookup, e.g. "layout/fragment_circle_0" gives R.layout.fragment_circle; an unknown
    // tag gives 0, just like a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known, as "_all"; SparseArray returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers of the libraries and modules these layouts may reference; the merged mapper consults
    // each of them as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ixrerio.allcommon.DataBinderMapperImpl());
    result.add(new com.ixrerio.modulecommon.DataBinderMapperImpl());
    result.add(new com.welvivia.xdanmuku.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialized by the JVM on first access, so each table is built only
   * when a lookup first needs it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the same six layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag; the two tables must
     * be edited together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_article_commentlist_0", cn.dalritor.circlearticle.R.layout.activity_article_commentlist);
      sKeys.put("layout/activity_article_detail_0", cn.dalritor.circlearticle.R.layout.activity_article_detail);
      sKeys.put("layout/activity_article_edit_0", cn.dalritor.circlearticle.R.layout.activity_article_edit);
      sKeys.put("layout/activity_article_search_0", cn.dalritor.circlearticle.R.layout.activity_article_search);
      sKeys.put("layout/activity_article_userhome_0", cn.dalritor.circlearticle.R.layout.activity_article_userhome);
      sKeys.put("layout/fragment_circle_0", cn.dalritor.circlearticle.R.layout.fragment_circle);
    }
  }
}

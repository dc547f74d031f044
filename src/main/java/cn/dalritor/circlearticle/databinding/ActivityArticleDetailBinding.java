/*
 * Gives typed access to the activity_article_detail layout. Its fields cover a banner area, the
 * content container, like and view name rows, a comment list, a recommendation list, a tips bar
 * and a loading panel, all inside a SmartRefreshLayout. Each field is assigned once by the
 * constructor. The constructor takes the views in alphabetical order of field name, so a subclass
 * must pass them in exactly that order. The static inflate and bind helpers delegate to
 * ViewDataBinding with this layout id and DataBindingUtil's default component.
 */
package cn.dalritor.circlearticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.circlearticle.R;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.github.easyview.EasyImageView;
import com.ixrerio.modulecommon.view.ScaleBanner;
import com.ixrerio.modulecommon.view.ScaleFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final ScaleBanner banner;

  @NonNull
  public final ScaleFrameLayout bannerContainer;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView delCover;

  /**
   * Bound to the view with id image0_0.
   */
  @NonNull
  public final EasyImageView image00;

  @NonNull
  public final RoundTextView indexLabel;

  @NonNull
  public final RoundLinearLayout likeAndComment;

  /**
   * Typed as a plain View, so only generic View operations such as visibility are available
   * without a cast.
   */
  @NonNull
  public final View likeContainerDivider;

  @NonNull
  public final TextView likeNames;

  /**
   * The loading panel. The subclass clears its tag along with the other layout containers.
   */
  @NonNull
  public final LinearLayout loadingDetail;

  /**
   * recommend and recyclerView are both RecyclerViews. If they are swapped in the constructor call
   * the compiler cannot catch it.
   */
  @NonNull
  public final RecyclerView recommend;

  @NonNull
  public final TextView recommendTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only the refresh container's type comes from an external library; the banner types come from
   * the common module.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tipInfo;

  @NonNull
  public final ImageView tipsArrow;

  @NonNull
  public final LinearLayout tipsContainer;

  @NonNull
  public final View viewContainerDivider;

  @NonNull
  public final TextView viewNames;

  /**
   * Parameters run alphabetically from banner to viewNames. Views of the same type, such as the
   * TextViews and the two RecyclerViews, must be kept in this order by hand.
   */
  protected ActivityArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScaleBanner banner, ScaleFrameLayout bannerContainer, LinearLayout contentContainer,
      TextView delCover, EasyImageView image00, RoundTextView indexLabel,
      RoundLinearLayout likeAndComment, View likeContainerDivider, TextView likeNames,
      LinearLayout loadingDetail, RecyclerView recommend, TextView recommendTitle,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tipInfo,
      ImageView tipsArrow, LinearLayout tipsContainer, View viewContainerDivider, TextView viewNames) {
    // The parent records the component, the root and the count of tracked observable fields before
    // the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerContainer = bannerContainer;
    this.contentContainer = contentContainer;
    this.delCover = delCover;
    this.image00 = image00;
    this.indexLabel = indexLabel;
    this.likeAndComment = likeAndComment;
    this.likeContainerDivider = likeContainerDivider;
    this.likeNames = likeNames;
    this.loadingDetail = loadingDetail;
    this.recommend = recommend;
    this.recommendTitle = recommendTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tipInfo = tipInfo;
    this.tipsArrow = tipsArrow;
    this.tipsContainer = tipsContainer;
    this.viewContainerDivider = viewContainerDivider;
    this.viewNames = viewNames;
  }

  /**
   * With attachToRoot true the tree is added to root. A null root means no parent layout params
   * are applied.
   */
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the binding class registered for activity_article_detail and returns it typed as
    // this class.
    return ViewDataBinding.<ActivityArticleDetailBinding>inflateInternal(inflater, R.layout.activity_article_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityArticleDetailBinding>inflateInternal(inflater, R.layout.activity_article_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_article_detail layout.
   */
  public static ActivityArticleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding returned by the inherited bind.
    return (ActivityArticleDetailBinding)bind(component, view, R.layout.activity_article_detail);
  }
}

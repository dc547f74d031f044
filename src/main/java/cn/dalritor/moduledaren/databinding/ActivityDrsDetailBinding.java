/*
 * Holds typed references to the service detail layout's views: a ScaleBanner, a WebView, a
 * NestedScrollView, two RecyclerViews, an ImageView, several containers and many TextViews. Static
 * factories inflate activity_drs_detail or bind an already inflated view. Overloads without a
 * component argument fetch DataBindingUtil's default component and delegate, so all paths reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The constructor
 * is the only place the fields are set.
 */
package cn.dalritor.moduledaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.moduledaren.R;

import com.flyco.roundview.RoundRelativeLayout;
import com.ixrerio.modulecommon.view.ScaleBanner;

public abstract class ActivityDrsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ScaleBanner banner;

  @NonNull
  public final TextView buyTip;

  @NonNull
  public final LinearLayout commentContainer;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final LinearLayout commentMore;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView consult;

  @NonNull
  public final TextView distance;

  @NonNull
  public final RoundRelativeLayout gotoComment;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView onCallPrice;

  @NonNull
  public final ImageView ownerType;

  @NonNull
  public final RecyclerView recommentRecyclerView;

  @NonNull
  public final TextView sName;

  @NonNull
  public final TextView sPrice;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView serviceForm;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final WebView webview;

  /**
   * Twenty-one views arrive positionally after the binding component, root and local field count.
   * Most are TextViews, so a subclass that passes two of them in the wrong order still compiles
   * and fills the wrong fields.
   */
  protected ActivityDrsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScaleBanner banner, TextView buyTip, LinearLayout commentContainer, TextView commentCount,
      LinearLayout commentMore, RecyclerView commentRecyclerView, TextView company,
      TextView consult, TextView distance, RoundRelativeLayout gotoComment, TextView introduce,
      TextView name, TextView onCallPrice, ImageView ownerType, RecyclerView recommentRecyclerView,
      TextView sName, TextView sPrice, NestedScrollView scrollView, TextView serviceForm,
      TextView servicePrice, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.buyTip = buyTip;
    this.commentContainer = commentContainer;
    this.commentCount = commentCount;
    this.commentMore = commentMore;
    this.commentRecyclerView = commentRecyclerView;
    this.company = company;
    this.consult = consult;
    this.distance = distance;
    this.gotoComment = gotoComment;
    this.introduce = introduce;
    this.name = name;
    this.onCallPrice = onCallPrice;
    this.ownerType = ownerType;
    this.recommentRecyclerView = recommentRecyclerView;
    this.sName = sName;
    this.sPrice = sPrice;
    this.scrollView = scrollView;
    this.serviceForm = serviceForm;
    this.servicePrice = servicePrice;
    this.webview = webview;
  }

  @NonNull
  public static ActivityDrsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree comes back detached, and root, when non-null, only supplies
    // layout parameters. With true and a non-null root, it is added to root.
    return ViewDataBinding.<ActivityDrsDetailBinding>inflateInternal(inflater, R.layout.activity_drs_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the two-argument deprecated overload below does the work.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout root's own layout_ attributes from XML are not turned into
    // layout parameters.
    return ViewDataBinding.<ActivityDrsDetailBinding>inflateInternal(inflater, R.layout.activity_drs_detail, null, false, component);
  }

  public static ActivityDrsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the binding for a view inflated from activity_drs_detail; the cast relies on
    // that layout id.
    return (ActivityDrsDetailBinding)bind(component, view, R.layout.activity_drs_detail);
  }
}

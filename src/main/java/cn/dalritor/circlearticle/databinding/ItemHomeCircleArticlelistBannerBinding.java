/*
 * Gives typed access to the item_home_circle_articlelist_banner layout: a LinearLayout root
 * containing a ScaleBanner and a RoundTextView. inflate builds the view tree and passes its root
 * to bind, which looks up banner first and then indexLabel. Either lookup failing stops the search
 * and throws a NullPointerException naming that id, so a returned binding always holds both views
 * plus the root.
 */
package cn.dalritor.circlearticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalritor.circlearticle.R;

import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulecommon.view.ScaleBanner;

public final class ItemHomeCircleArticlelistBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaleBanner banner;

  @NonNull
  public final RoundTextView indexLabel;

  @NonNull
  public final LinearLayout itemRoot;

  private ItemHomeCircleArticlelistBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ScaleBanner banner, @NonNull RoundTextView indexLabel,
      @NonNull LinearLayout itemRoot) {
    this.rootView = rootView;
    this.banner = banner;
    this.indexLabel = indexLabel;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCircleArticlelistBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the view is returned unattached, and its root layout params are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCircleArticlelistBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here. Keeping attach false makes inflate return the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.item_home_circle_articlelist_banner, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCircleArticlelistBannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still in "id" for the error below.
    int id;
    missingId: {
      id = R.id.banner;
      // banner is checked before indexLabel. If both are missing, the error names banner, because
      // the search stops at the first failure.
      ScaleBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indexLabel;
      // This runs only after banner was found. On failure, id now holds R.id.indexLabel, so the
      // message names indexLabel.
      RoundTextView indexLabel = ViewBindings.findChildViewById(rootView, id);
      if (indexLabel == null) {
        break missingId;
      }

      // This is the same object as rootView. A non-LinearLayout root throws ClassCastException.
      LinearLayout itemRoot = (LinearLayout) rootView;

      return new ItemHomeCircleArticlelistBannerBinding((LinearLayout) rootView, banner, indexLabel,
          itemRoot);
    }
    // This gives the full resource name, in package:type/entry form, of whichever id failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the item_dr_service_good_recommend layout. Its LinearLayout root holds an
 * EasyImageView cover, an ImageView ownerType and four TextViews: company, distance, name and
 * servicePrice. inflate builds the tree and passes its root to bind, which fetches the six
 * children by id one after another. The holder is built only when every lookup succeeds. A failed
 * lookup leaves the labeled block with id set to that child, and that id is then reported.
 */
package cn.dalritor.moduledaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalritor.moduledaren.R;

import com.github.easyview.EasyImageView;

public final class ItemDrServiceGoodRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView company;

  @NonNull
  public final EasyImageView cover;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView ownerType;

  @NonNull
  public final TextView servicePrice;

  /**
   * Private, so the only way to get an instance is through bind, after all six views were found.
   */
  private ItemDrServiceGoodRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView company, @NonNull EasyImageView cover, @NonNull TextView distance,
      @NonNull TextView name, @NonNull ImageView ownerType, @NonNull TextView servicePrice) {
    this.rootView = rootView;
    this.company = company;
    this.cover = cover;
    this.distance = distance;
    this.name = name;
    this.ownerType = ownerType;
    this.servicePrice = servicePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrServiceGoodRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller owns placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrServiceGoodRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches there; attachToParent
    // decides the manual addView below, and a null parent with true throws at that call.
    View root = inflater.inflate(R.layout.item_dr_service_good_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrServiceGoodRecommendBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id remembers
    // which view was missing.
    missingId: {
      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.cover;
      // The generic lookup returns whatever view carries the id; a view of another type at
      // R.id.cover makes this assignment throw ClassCastException.
      EasyImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ownerType;
      // ownerType must be an ImageView or a subclass of it; a TextView under this id would fail
      // the implicit cast.
      ImageView ownerType = ViewBindings.findChildViewById(rootView, id);
      if (ownerType == null) {
        break missingId;
      }

      id = R.id.servicePrice;
      TextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      // Reached only when all six lookups gave non-null views; the root is cast to LinearLayout.
      return new ItemDrServiceGoodRecommendBinding((LinearLayout) rootView, company, cover,
          distance, name, ownerType, servicePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that has company, cover, distance and name but lacks ownerType reports
    // package:id/ownerType, and servicePrice is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the child views of the item_dr_sitem layout, so callers can fill one
 * item without repeated id lookups. Both inflate overloads create the layout and hand its root to
 * bind. bind looks up all sixteen child views by id in a fixed order and runs the private
 * constructor only after every lookup succeeds, so a built instance never has a null field. The
 * first absent id stops the search and raises a NullPointerException naming that id, so a layout
 * edit that drops or renames a view fails as soon as an item is bound.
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
import com.ixrerio.modulecommon.view.SelfHeightGridView;

public final class ItemDrSitemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot, which returns it as a
   * LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consultCount;

  @NonNull
  public final EasyImageView cover;

  @NonNull
  public final TextView distance;

  /**
   * The lookup in bind assigns to this exact class, so a view of another class at this id fails
   * with ClassCastException there.
   */
  @NonNull
  public final SelfHeightGridView gridView;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView onCallPrice;

  @NonNull
  public final TextView ownerName;

  @NonNull
  public final ImageView ownerType;

  @NonNull
  public final TextView recentlyCount;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView serviceForm;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final ImageView toXD;

  @NonNull
  public final TextView useHonor;

  @NonNull
  public final LinearLayout useHonorContainer;

  private ItemDrSitemBinding(@NonNull LinearLayout rootView, @NonNull TextView consultCount,
      @NonNull EasyImageView cover, @NonNull TextView distance,
      @NonNull SelfHeightGridView gridView, @NonNull TextView introduce, @NonNull TextView name,
      @NonNull TextView onCallPrice, @NonNull TextView ownerName, @NonNull ImageView ownerType,
      @NonNull TextView recentlyCount, @NonNull TextView score, @NonNull TextView serviceForm,
      @NonNull TextView servicePrice, @NonNull ImageView toXD, @NonNull TextView useHonor,
      @NonNull LinearLayout useHonorContainer) {
    this.rootView = rootView;
    this.consultCount = consultCount;
    this.cover = cover;
    this.distance = distance;
    this.gridView = gridView;
    this.introduce = introduce;
    this.name = name;
    this.onCallPrice = onCallPrice;
    this.ownerName = ownerName;
    this.ownerType = ownerType;
    this.recentlyCount = recentlyCount;
    this.score = score;
    this.serviceForm = serviceForm;
    this.servicePrice = servicePrice;
    this.toXD = toXD;
    this.useHonor = useHonor;
    this.useHonorContainer = useHonorContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrSitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build layout params from and the
    // root's own layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrSitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that root is this layout's root, not the parent that
    // inflate returns when it attaches itself. Attaching is done by addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_dr_sitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrSitemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id.
    int id;
    // Each step stores the id before its lookup, so after a break, id still holds the lookup that
    // failed. For example, if distance is absent, the first two lookups pass and id ends as
    // R.id.distance.
    missingId: {
      id = R.id.consultCount;
      // findChildViewById searches the descendants of rootView, not rootView itself, and its
      // generic result is cast to the declared type on assignment.
      TextView consultCount = ViewBindings.findChildViewById(rootView, id);
      if (consultCount == null) {
        break missingId;
      }

      id = R.id.cover;
      EasyImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.gridView;
      SelfHeightGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.onCallPrice;
      TextView onCallPrice = ViewBindings.findChildViewById(rootView, id);
      if (onCallPrice == null) {
        break missingId;
      }

      id = R.id.ownerName;
      TextView ownerName = ViewBindings.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }

      id = R.id.ownerType;
      ImageView ownerType = ViewBindings.findChildViewById(rootView, id);
      if (ownerType == null) {
        break missingId;
      }

      id = R.id.recentlyCount;
      TextView recentlyCount = ViewBindings.findChildViewById(rootView, id);
      if (recentlyCount == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.serviceForm;
      TextView serviceForm = ViewBindings.findChildViewById(rootView, id);
      if (serviceForm == null) {
        break missingId;
      }

      id = R.id.servicePrice;
      TextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      id = R.id.toXD;
      ImageView toXD = ViewBindings.findChildViewById(rootView, id);
      if (toXD == null) {
        break missingId;
      }

      id = R.id.useHonor;
      TextView useHonor = ViewBindings.findChildViewById(rootView, id);
      if (useHonor == null) {
        break missingId;
      }

      id = R.id.useHonorContainer;
      LinearLayout useHonorContainer = ViewBindings.findChildViewById(rootView, id);
      if (useHonorContainer == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the cast throws ClassCastException if
      // bind is given a root that is not a LinearLayout.
      return new ItemDrSitemBinding((LinearLayout) rootView, consultCount, cover, distance,
          gridView, introduce, name, onCallPrice, ownerName, ownerType, recentlyCount, score,
          serviceForm, servicePrice, toXD, useHonor, useHonorContainer);
    }
    // The label and this local share a name without clashing because Java keeps labels and
    // variables apart. getResourceName turns the int id into its readable package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

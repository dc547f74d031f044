/*
 * Gives typed access to the item_dr_shop_sitem layout, whose LinearLayout root holds twenty named
 * children. These include a RecyclerView, a SelfHeightGridView, an EasyImageView, three
 * ImageViews, two inner LinearLayouts and twelve TextViews. inflate builds the tree and forwards
 * the root to bind, which looks up every child by id in the same order the fields are declared and
 * passes them all to the private constructor. The holder exists only when all twenty lookups
 * succeed. The first lookup that fails ends the search, and its resource name is reported in a
 * NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalritor.moduledaren.R;

import com.github.easyview.EasyImageView;
import com.ixrerio.modulecommon.view.SelfHeightGridView;

public final class ItemDrShopSitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.comment_recyclerView, so the XML id differs from this field name.
   */
  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final TextView consultCount;

  @NonNull
  public final EasyImageView cover;

  @NonNull
  public final TextView distance;

  /**
   * bind requires the view at R.id.gridView to be this type; any other type makes the assignment
   * throw ClassCastException.
   */
  @NonNull
  public final SelfHeightGridView gridView;

  @NonNull
  public final TextView introduce;

  /**
   * bind requires the view at R.id.moreComment to be a LinearLayout specifically, not just any
   * ViewGroup.
   */
  @NonNull
  public final LinearLayout moreComment;

  @NonNull
  public final ImageView moreCommentIcon;

  @NonNull
  public final TextView moreCommentLabel;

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

  /**
   * Like moreComment, the view under this id must be a LinearLayout for bind to succeed.
   */
  @NonNull
  public final LinearLayout useHonorContainer;

  /**
   * Private, so instances only come from bind with all twenty arguments non-null; a new view has
   * to be added to the fields, this parameter list and bind together.
   */
  private ItemDrShopSitemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView commentRecyclerView, @NonNull TextView consultCount,
      @NonNull EasyImageView cover, @NonNull TextView distance,
      @NonNull SelfHeightGridView gridView, @NonNull TextView introduce,
      @NonNull LinearLayout moreComment, @NonNull ImageView moreCommentIcon,
      @NonNull TextView moreCommentLabel, @NonNull TextView name, @NonNull TextView onCallPrice,
      @NonNull TextView ownerName, @NonNull ImageView ownerType, @NonNull TextView recentlyCount,
      @NonNull TextView score, @NonNull TextView serviceForm, @NonNull TextView servicePrice,
      @NonNull ImageView toXD, @NonNull TextView useHonor,
      @NonNull LinearLayout useHonorContainer) {
    this.rootView = rootView;
    this.commentRecyclerView = commentRecyclerView;
    this.consultCount = consultCount;
    this.cover = cover;
    this.distance = distance;
    this.gridView = gridView;
    this.introduce = introduce;
    this.moreComment = moreComment;
    this.moreCommentIcon = moreCommentIcon;
    this.moreCommentLabel = moreCommentLabel;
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
  public static ItemDrShopSitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrShopSitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent supplies layout params while attach stays false; the manual
    // addView then keeps bind working on the item root instead of the parent.
    View root = inflater.inflate(R.layout.item_dr_shop_sitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrShopSitemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run top to bottom, so when several views are missing only the earliest is
      // reported; for example, if both score and toXD are absent, id holds R.id.score when the
      // block is left.
      id = R.id.comment_recyclerView;
      // findChildViewById searches only the root's descendants, so an id placed on the root itself
      // is never matched.
      RecyclerView commentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentRecyclerView == null) {
        break missingId;
      }

      id = R.id.consultCount;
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
      // The generic lookup is cast on assignment, so a plain GridView at this id would throw
      // ClassCastException rather than break to the error path.
      SelfHeightGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.moreComment;
      LinearLayout moreComment = ViewBindings.findChildViewById(rootView, id);
      if (moreComment == null) {
        break missingId;
      }

      id = R.id.moreCommentIcon;
      ImageView moreCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreCommentIcon == null) {
        break missingId;
      }

      id = R.id.moreCommentLabel;
      TextView moreCommentLabel = ViewBindings.findChildViewById(rootView, id);
      if (moreCommentLabel == null) {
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

      // Reached only after all twenty lookups returned views; the root cast needs the layout's top
      // element to be a LinearLayout.
      return new ItemDrShopSitemBinding((LinearLayout) rootView, commentRecyclerView, consultCount,
          cover, distance, gridView, introduce, moreComment, moreCommentIcon, moreCommentLabel,
          name, onCallPrice, ownerName, ownerType, recentlyCount, score, serviceForm, servicePrice,
          toXD, useHonor, useHonorContainer);
    }
    // Converts the failing id to its full name, in package:id/entry form, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

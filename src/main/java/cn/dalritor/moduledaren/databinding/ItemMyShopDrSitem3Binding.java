/*
 * Gives typed access to the child views of the item_my_shop_dr_sitem3 layout, so callers avoid
 * repeated findViewById lookups. There are two ways in. A caller either inflates the layout
 * through inflate, which always passes the new root to bind, or passes an already inflated root
 * straight to bind. bind looks up twenty-four child views by id in a fixed order, and only when
 * every one is found does it build the holder. The first missing id stops the work and throws an
 * exception that names that id. All fields are final, so one instance stays tied to one view tree.
 */
package cn.dalritor.moduledaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalritor.moduledaren.R;

import com.flyco.roundview.RoundTextView;
import com.github.easyview.EasyImageView;
import com.github.easyview.EasyRelativeLayout;
import com.ixrerio.modulecommon.view.SelfHeightGridView;

/**
 * Holds one reference per required child view plus the root; instances come only from bind,
 * because the constructor is private.
 */
public final class ItemMyShopDrSitem3Binding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given view to LinearLayout, so a root of another type
   * fails with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field below, never null after construction, because bind throws before
   * constructing when the matching id is absent.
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
   * A custom grid type from the common module; the generic lookup assigns into this type, so if
   * the layout declares a different class under gridView the assignment throws ClassCastException.
   */
  @NonNull
  public final SelfHeightGridView gridView;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final RelativeLayout left;

  @NonNull
  public final ImageView modify;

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
  public final ImageView remove;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView serviceForm;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final TextView useHonor;

  @NonNull
  public final LinearLayout useHonorContainer;

  @NonNull
  public final RoundTextView wkf;

  @NonNull
  public final EasyRelativeLayout wsjWarn;

  /**
   * Only stores the views without lookups or checks, so every argument must already be resolved,
   * which bind guarantees.
   */
  private ItemMyShopDrSitem3Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView commentRecyclerView, @NonNull TextView consultCount,
      @NonNull EasyImageView cover, @NonNull TextView distance, @NonNull SelfHeightGridView gridView,
      @NonNull TextView introduce, @NonNull RelativeLayout left, @NonNull ImageView modify,
      @NonNull LinearLayout moreComment, @NonNull ImageView moreCommentIcon,
      @NonNull TextView moreCommentLabel, @NonNull TextView name, @NonNull TextView onCallPrice,
      @NonNull TextView ownerName, @NonNull ImageView ownerType, @NonNull TextView recentlyCount,
      @NonNull ImageView remove, @NonNull TextView score, @NonNull TextView serviceForm,
      @NonNull TextView servicePrice, @NonNull TextView useHonor,
      @NonNull LinearLayout useHonorContainer, @NonNull RoundTextView wkf,
      @NonNull EasyRelativeLayout wsjWarn) {
    this.rootView = rootView;
    this.commentRecyclerView = commentRecyclerView;
    this.consultCount = consultCount;
    this.cover = cover;
    this.distance = distance;
    this.gridView = gridView;
    this.introduce = introduce;
    this.left = left;
    this.modify = modify;
    this.moreComment = moreComment;
    this.moreCommentIcon = moreCommentIcon;
    this.moreCommentLabel = moreCommentLabel;
    this.name = name;
    this.onCallPrice = onCallPrice;
    this.ownerName = ownerName;
    this.ownerType = ownerType;
    this.recentlyCount = recentlyCount;
    this.remove = remove;
    this.score = score;
    this.serviceForm = serviceForm;
    this.servicePrice = servicePrice;
    this.useHonor = useHonor;
    this.useHonorContainer = useHonorContainer;
    this.wkf = wkf;
    this.wsjWarn = wsjWarn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container.
   */
  @NonNull
  public static ItemMyShopDrSitem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyShopDrSitem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so root is the
    // inflated layout itself rather than the parent that an attaching inflate would return; the
    // attach, when requested, is done by addView below.
    View root = inflater.inflate(R.layout.item_my_shop_dr_sitem3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id is reported only after the view has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemMyShopDrSitem3Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, for use in the message.
    int id;
    // Each step stores its id, then breaks out on null, so the first absent view in this order is
    // the one reported and later ids are not checked; for example, if moreComment is absent, id
    // equals R.id.moreComment at the break and the message ends with that resource name.
    missingId: {
      id = R.id.comment_recyclerView;
      // ViewBindings.findChildViewById searches the root's descendants for the id and returns null
      // when no view matches.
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
      SelfHeightGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.left;
      RelativeLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.modify;
      ImageView modify = ViewBindings.findChildViewById(rootView, id);
      if (modify == null) {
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

      id = R.id.remove;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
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

      id = R.id.wkf;
      RoundTextView wkf = ViewBindings.findChildViewById(rootView, id);
      if (wkf == null) {
        break missingId;
      }

      id = R.id.wsjWarn;
      EasyRelativeLayout wsjWarn = ViewBindings.findChildViewById(rootView, id);
      if (wsjWarn == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned a view.
      return new ItemMyShopDrSitem3Binding((LinearLayout) rootView, commentRecyclerView,
          consultCount, cover, distance, gridView, introduce, left, modify, moreComment,
          moreCommentIcon, moreCommentLabel, name, onCallPrice, ownerName, ownerType,
          recentlyCount, remove, score, serviceForm, servicePrice, useHonor, useHonorContainer,
          wkf, wsjWarn);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning a holder with null fields keeps every @NonNull field true
    // to its annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the item_aichat_img_msg_tome layout: a LinearLayout root, ten views
 * found inside it by ID (text, image, progress, rounded container and a RecyclerView), and
 * itemRoot. Both inflate overloads funnel into bind, which checks every ID in sequence before
 * building the binding. A single missing view aborts with an exception naming it, so a binding
 * that exists always has all of its fields filled.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.github.easyview.EasyImageView;
import com.ixrerio.modulecommon.R;

public final class ItemAichatImgMsgTomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allCount;

  @NonNull
  public final EasyImageView avatar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout ing;

  @NonNull
  public final TextView ingLabel;

  /**
   * Points at rootView itself rather than at a child, so changes made through itemRoot and through
   * getRoot affect the same view.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RoundLinearLayout messageContainer;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView okCount;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemAichatImgMsgTomeBinding(@NonNull LinearLayout rootView, @NonNull TextView allCount,
      @NonNull EasyImageView avatar, @NonNull ImageView image, @NonNull LinearLayout ing,
      @NonNull TextView ingLabel, @NonNull LinearLayout itemRoot, @NonNull ProgressBar loading,
      @NonNull RoundLinearLayout messageContainer, @NonNull TextView msg, @NonNull TextView okCount,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.allCount = allCount;
    this.avatar = avatar;
    this.image = image;
    this.ing = ing;
    this.ingLabel = ingLabel;
    this.itemRoot = itemRoot;
    this.loading = loading;
    this.messageContainer = messageContainer;
    this.msg = msg;
    this.okCount = okCount;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAichatImgMsgTomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAichatImgMsgTomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to create the root's layout params. addView performs the
    // actual attach, so a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.item_aichat_img_msg_tome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAichatImgMsgTomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the next ID in id before searching. On a miss, the break skips the
    // constructor call and id still identifies the view that was not found; for example, a layout
    // lacking okCount is reported as okCount.
    missingId: {
      id = R.id.allCount;
      TextView allCount = ViewBindings.findChildViewById(rootView, id);
      if (allCount == null) {
        break missingId;
      }

      id = R.id.avatar;
      EasyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ing;
      LinearLayout ing = ViewBindings.findChildViewById(rootView, id);
      if (ing == null) {
        break missingId;
      }

      id = R.id.ingLabel;
      TextView ingLabel = ViewBindings.findChildViewById(rootView, id);
      if (ingLabel == null) {
        break missingId;
      }

      // The root is not searched for among its own children. It is cast directly, so this step
      // cannot break to the throw, but it raises ClassCastException when the root is not a
      // LinearLayout.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      RoundLinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.okCount;
      TextView okCount = ViewBindings.findChildViewById(rootView, id);
      if (okCount == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only reachable after all ten lookups returned a view; rootView is passed twice, as the
      // root and as itemRoot.
      return new ItemAichatImgMsgTomeBinding((LinearLayout) rootView, allCount, avatar, image, ing,
          ingLabel, itemRoot, loading, messageContainer, msg, okCount, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

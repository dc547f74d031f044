/*
 * Binds one inflated item_msg_job_with_post layout, keeping its RelativeLayout root and twelve
 * child views as final fields: an ImageView, a RoundLinearLayout, several TextViews and three
 * plain layouts. Callers get an instance only through inflate or bind. Both inflate overloads
 * delegate to bind, which resolves each child by id in declaration order. bind constructs the
 * object only after every lookup has returned a view. The first lookup that returns null ends the
 * attempt with a NullPointerException carrying that id's resource name.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.ixrerio.modulejob.R;

public final class ItemMsgJobWithPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final TextView company;

  @NonNull
  public final RoundLinearLayout container;

  @NonNull
  public final RelativeLayout hrInfo;

  @NonNull
  public final TextView hrName;

  @NonNull
  public final TextView hrPost;

  @NonNull
  public final TextView otherInfo;

  @NonNull
  public final LinearLayout postInfo;

  @NonNull
  public final TextView postName;

  @NonNull
  public final TextView salary;

  @NonNull
  public final TextView time;

  /**
   * Reached only from bind once all twelve children are known to exist, so the fields can be
   * declared non-null.
   */
  private ItemMsgJobWithPostBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull FrameLayout avatarContainer, @NonNull TextView company,
      @NonNull RoundLinearLayout container, @NonNull RelativeLayout hrInfo,
      @NonNull TextView hrName, @NonNull TextView hrPost, @NonNull TextView otherInfo,
      @NonNull LinearLayout postInfo, @NonNull TextView postName, @NonNull TextView salary,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.company = company;
    this.container = container;
    this.hrInfo = hrInfo;
    this.hrName = hrName;
    this.hrPost = hrPost;
    this.otherInfo = otherInfo;
    this.postInfo = postInfo;
    this.postName = postName;
    this.salary = salary;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgJobWithPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgJobWithPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the item root, not parent, which bind needs.
    // Attaching is done separately with addView, so a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_msg_job_with_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgJobWithPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The id variable is overwritten before each lookup, and a break skips the remaining ones. If
    // company is missing, id holds R.id.company, avatar and avatarContainer were found, and
    // container onward are never searched.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarContainer;
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.container;
      // The assignment casts the found view to RoundLinearLayout. A view of another type under
      // this id throws ClassCastException rather than reaching the error message below.
      RoundLinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.hrInfo;
      RelativeLayout hrInfo = ViewBindings.findChildViewById(rootView, id);
      if (hrInfo == null) {
        break missingId;
      }

      id = R.id.hrName;
      TextView hrName = ViewBindings.findChildViewById(rootView, id);
      if (hrName == null) {
        break missingId;
      }

      id = R.id.hrPost;
      TextView hrPost = ViewBindings.findChildViewById(rootView, id);
      if (hrPost == null) {
        break missingId;
      }

      id = R.id.otherInfo;
      TextView otherInfo = ViewBindings.findChildViewById(rootView, id);
      if (otherInfo == null) {
        break missingId;
      }

      id = R.id.postInfo;
      LinearLayout postInfo = ViewBindings.findChildViewById(rootView, id);
      if (postInfo == null) {
        break missingId;
      }

      id = R.id.postName;
      TextView postName = ViewBindings.findChildViewById(rootView, id);
      if (postName == null) {
        break missingId;
      }

      id = R.id.salary;
      TextView salary = ViewBindings.findChildViewById(rootView, id);
      if (salary == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; getRoot returns it typed that
      // way.
      return new ItemMsgJobWithPostBinding((RelativeLayout) rootView, avatar, avatarContainer,
          company, container, hrInfo, hrName, hrPost, otherInfo, postInfo, postName, salary, time);
    }
    // Resolves the id of the first view not found into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

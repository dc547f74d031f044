/*
 * Holds the views of one inflated item_msg1 layout: a RelativeLayout root plus thirteen children,
 * among them an EasyImageView, a RoundTextView and several TextViews and layouts. The inflate
 * overloads create the view tree and hand its root to bind. bind is the only place instances are
 * built. It looks up every child by id in a fixed order and returns a binding only when all
 * thirteen are found. One missing child aborts the bind with a NullPointerException that names it,
 * so the layout and this class must agree on ids and view types.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.github.easyview.EasyImageView;
import com.ixrerio.modulejob.R;

public final class ItemMsg1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EasyImageView avatar;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout hrInfo;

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
  public final RoundTextView salaryType;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * Private so that bind, after checking every lookup, is the only way to get an instance; by then
   * no argument can be null.
   */
  private ItemMsg1Binding(@NonNull RelativeLayout rootView, @NonNull EasyImageView avatar,
      @NonNull FrameLayout avatarContainer, @NonNull TextView content,
      @NonNull RelativeLayout hrInfo, @NonNull TextView hrPost, @NonNull TextView otherInfo,
      @NonNull LinearLayout postInfo, @NonNull TextView postName, @NonNull TextView salary,
      @NonNull RoundTextView salaryType, @NonNull TextView time, @NonNull TextView title,
      @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.content = content;
    this.hrInfo = hrInfo;
    this.hrPost = hrPost;
    this.otherInfo = otherInfo;
    this.postInfo = postInfo;
    this.postName = postName;
    this.salary = salary;
    this.salaryType = salaryType;
    this.time = time;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsg1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, any layout_ attributes on the XML root are not resolved against a container,
    // and the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsg1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root instead of parent, so bind receives the
    // right view. The parent is still used for layout params. When attachToParent is true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_msg1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsg1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and stop at the first null, so at most one missing view is
    // reported. For example, if content is absent, avatar and avatarContainer were already found,
    // id equals R.id.content when the block is left, and the ten later lookups never run.
    missingId: {
      id = R.id.avatar;
      // The result is cast to EasyImageView by the assignment. If the view with this id has
      // another type, a ClassCastException is thrown instead of the missing-id path being taken.
      EasyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarContainer;
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.hrInfo;
      RelativeLayout hrInfo = ViewBindings.findChildViewById(rootView, id);
      if (hrInfo == null) {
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

      id = R.id.salaryType;
      RoundTextView salaryType = ViewBindings.findChildViewById(rootView, id);
      if (salaryType == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast assumes the layout's root is a
      // RelativeLayout.
      return new ItemMsg1Binding((RelativeLayout) rootView, avatar, avatarContainer, content,
          hrInfo, hrPost, otherInfo, postInfo, postName, salary, salaryType, time, title,
          titleContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in id/title when title was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

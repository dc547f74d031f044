/*
 * Holds typed references to the views of the item_job_collect_post layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and end in bind, which can also be
 * called directly on a view tree inflated elsewhere. bind looks up all fifteen children by id in a
 * fixed order and hands them to the private constructor, so every public field is final and set
 * exactly once. If any child is missing, bind throws a NullPointerException naming that id instead
 * of returning a binding with a null field.
 */
package com.ixrerio.modulejob.databinding;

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

import com.flyco.roundview.RoundTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.ixrerio.modulejob.R;

public final class ItemJobCollectPostBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns it as a
   * LinearLayout without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final TextView cancelCollect;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView companyInfo;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView gotoChat;

  @NonNull
  public final ImageView online;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final TextView salary;

  @NonNull
  public final RoundTextView salaryType;

  @NonNull
  public final FlexboxLayout tags;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind after all fifteen lookups have returned non-null views, which is what
   * the NonNull annotations on the public fields rely on.
   */
  private ItemJobCollectPostBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull LinearLayout btnContainer, @NonNull TextView cancelCollect,
      @NonNull ImageView checkbox, @NonNull ImageView close, @NonNull TextView companyInfo,
      @NonNull LinearLayout contentContainer, @NonNull TextView date, @NonNull TextView gotoChat,
      @NonNull ImageView online, @NonNull TextView publisher, @NonNull TextView salary,
      @NonNull RoundTextView salaryType, @NonNull FlexboxLayout tags, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnContainer = btnContainer;
    this.cancelCollect = cancelCollect;
    this.checkbox = checkbox;
    this.close = close;
    this.companyInfo = companyInfo;
    this.contentContainer = contentContainer;
    this.date = date;
    this.gotoChat = gotoChat;
    this.online = online;
    this.publisher = publisher;
    this.salary = salary;
    this.salaryType = salaryType;
    this.tags = tags;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobCollectPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no LayoutParams from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobCollectPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams for the root
    // from that parent while still returning the inflated root itself; with true it would return
    // the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_job_collect_post, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobCollectPostBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block so its id can be reported.
    int id;
    // id is reassigned before every lookup, so when a lookup fails it still holds that child's id;
    // for example, if avatar is found but btnContainer is not, the error names btnContainer and
    // the remaining thirteen lookups never run.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btnContainer;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.cancelCollect;
      TextView cancelCollect = ViewBindings.findChildViewById(rootView, id);
      if (cancelCollect == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.companyInfo;
      TextView companyInfo = ViewBindings.findChildViewById(rootView, id);
      if (companyInfo == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.gotoChat;
      TextView gotoChat = ViewBindings.findChildViewById(rootView, id);
      if (gotoChat == null) {
        break missingId;
      }

      id = R.id.online;
      ImageView online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = R.id.publisher;
      TextView publisher = ViewBindings.findChildViewById(rootView, id);
      if (publisher == null) {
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

      id = R.id.tags;
      FlexboxLayout tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type makes this
      // throw ClassCastException, not the NullPointerException used for missing children.
      return new ItemJobCollectPostBinding((LinearLayout) rootView, avatar, btnContainer,
          cancelCollect, checkbox, close, companyInfo, contentContainer, date, gotoChat, online,
          publisher, salary, salaryType, tags, title);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for instance one
    // ending in id/salaryType, so the message identifies the child by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

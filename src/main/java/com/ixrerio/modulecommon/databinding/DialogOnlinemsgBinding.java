/*
 * Gives typed access to the views of the dialog_onlinemsg layout: a LinearLayout root holding
 * several text views, an avatar image and four RoundTextView elements. inflate builds the view
 * tree and delegates to bind. bind looks up each child by id and passes the full set to the
 * private constructor. Every instance therefore has all references non-null. If a child is
 * missing, bind throws instead of returning a partly filled binding.
 */
package com.ixrerio.modulecommon.databinding;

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
import com.ixrerio.modulecommon.R;

public final class DialogOnlinemsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final ImageView avatar;

  /**
   * Declared as RoundTextView, as are ok, signature and tips. The layout must use that class or a
   * subclass under these ids, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundTextView cancel;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView interest;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RoundTextView ok;

  @NonNull
  public final TextView sex;

  @NonNull
  public final RoundTextView signature;

  @NonNull
  public final RoundTextView tips;

  /**
   * Private. Only bind calls it, after confirming that every view was found.
   */
  private DialogOnlinemsgBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull ImageView avatar, @NonNull RoundTextView cancel, @NonNull TextView distance,
      @NonNull TextView interest, @NonNull TextView nickname, @NonNull RoundTextView ok,
      @NonNull TextView sex, @NonNull RoundTextView signature, @NonNull RoundTextView tips) {
    this.rootView = rootView;
    this.age = age;
    this.avatar = avatar;
    this.cancel = cancel;
    this.distance = distance;
    this.interest = interest;
    this.nickname = nickname;
    this.ok = ok;
    this.sex = sex;
    this.signature = signature;
    this.tips = tips;
  }

  /**
   * Returns the root as LinearLayout rather than plain View, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnlinemsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnlinemsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent is used only to build the root's
    // LayoutParams before the manual attach below.
    View root = inflater.inflate(R.layout.dialog_onlinemsg, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath the root for age, avatar, cancel, distance, interest, nickname, ok, sex,
   * signature and tips, in that order. The first lookup that returns null ends the search.
   */
  @NonNull
  public static DialogOnlinemsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cancel;
      RoundTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.interest;
      TextView interest = ViewBindings.findChildViewById(rootView, id);
      if (interest == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.ok;
      RoundTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.signature;
      RoundTextView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.tips;
      RoundTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      return new DialogOnlinemsgBinding((LinearLayout) rootView, age, avatar, cancel, distance,
          interest, nickname, ok, sex, signature, tips);
    }
    // id still holds the id of the lookup that failed. For example, if age and avatar are found
    // but cancel is not, the message names cancel and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

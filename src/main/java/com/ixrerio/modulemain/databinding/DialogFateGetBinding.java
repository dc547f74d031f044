/*
 * Binds the dialog_fate_get layout: a RelativeLayout root with ten required children. These are
 * the TextViews age, distance, interest, nickname, sex and tip, the ImageViews avatar and back,
 * and two plain Views, cancel and ok. Both inflate overloads inflate the layout detached and hand
 * it to bind. bind resolves the children in alphabetical order of id name and constructs the
 * binding only once all ten are found. A missing child ends the lookup chain and throws a
 * NullPointerException carrying that child's resource name.
 */
package com.ixrerio.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulemain.R;

public final class DialogFateGetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView back;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; ok is the same.
   */
  @NonNull
  public final View cancel;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView interest;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final View ok;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView tip;

  private DialogFateGetBinding(@NonNull RelativeLayout rootView, @NonNull TextView age,
      @NonNull ImageView avatar, @NonNull ImageView back, @NonNull View cancel,
      @NonNull TextView distance, @NonNull TextView interest, @NonNull TextView nickname,
      @NonNull View ok, @NonNull TextView sex, @NonNull TextView tip) {
    this.rootView = rootView;
    this.age = age;
    this.avatar = avatar;
    this.back = back;
    this.cancel = cancel;
    this.distance = distance;
    this.interest = interest;
    this.nickname = nickname;
    this.ok = ok;
    this.sex = sex;
    this.tip = tip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFateGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFateGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself. With attachToParent true, addView attaches
    // it, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fate_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFateGetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned just before each lookup, so a break leaves it at the failed id. For
    // example, if nickname and sex are both absent, only nickname appears in the message because
    // it is checked first.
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

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancel;
      View cancel = ViewBindings.findChildViewById(rootView, id);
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
      View ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      return new DialogFateGetBinding((RelativeLayout) rootView, age, avatar, back, cancel,
          distance, interest, nickname, ok, sex, tip);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

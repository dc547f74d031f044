/*
 * Wraps the item_sinfo_family_member_info layout in typed fields named age, gzdw, lxdh,
 * memberType, name and zzmm: a LinearLayout root holding four EditText fields and two TextViews.
 * The inflate methods inflate the layout and pass the root to bind. bind looks the six ids up in
 * order and returns a binding only when all are found.
 */
package com.ixrerio.moduleedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.moduleedu.R;

public final class ItemSinfoFamilyMemberInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * age, gzdw, lxdh and name are EditText, so their text can be edited by the user; memberType and
   * zzmm are plain TextView.
   */
  @NonNull
  public final EditText age;

  @NonNull
  public final EditText gzdw;

  @NonNull
  public final EditText lxdh;

  @NonNull
  public final TextView memberType;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView zzmm;

  private ItemSinfoFamilyMemberInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText age,
      @NonNull EditText gzdw, @NonNull EditText lxdh, @NonNull TextView memberType,
      @NonNull EditText name, @NonNull TextView zzmm) {
    this.rootView = rootView;
    this.age = age;
    this.gzdw = gzdw;
    this.lxdh = lxdh;
    this.memberType = memberType;
    this.name = name;
    this.zzmm = zzmm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSinfoFamilyMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSinfoFamilyMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false so the root gets layout params for that parent.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_sinfo_family_member_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSinfoFamilyMemberInfoBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it holds the first missing id in the
    // order age, gzdw, lxdh, memberType, name, zzmm.
    int id;
    missingId: {
      id = R.id.age;
      EditText age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.gzdw;
      EditText gzdw = ViewBindings.findChildViewById(rootView, id);
      if (gzdw == null) {
        break missingId;
      }

      id = R.id.lxdh;
      EditText lxdh = ViewBindings.findChildViewById(rootView, id);
      if (lxdh == null) {
        break missingId;
      }

      id = R.id.memberType;
      TextView memberType = ViewBindings.findChildViewById(rootView, id);
      if (memberType == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.zzmm;
      TextView zzmm = ViewBindings.findChildViewById(rootView, id);
      if (zzmm == null) {
        break missingId;
      }

      return new ItemSinfoFamilyMemberInfoBinding((LinearLayout) rootView, age, gzdw, lxdh,
          memberType, name, zzmm);
    }
    // For example, a layout without gzdw gives a message ending in id/gzdw, even if later ids such
    // as zzmm are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

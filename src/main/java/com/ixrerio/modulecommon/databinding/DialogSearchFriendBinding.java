/*
 * Binds the dialog_search_friend layout to a holder exposing its LinearLayout root and twenty-nine
 * view fields. Those fields cover range seek bars, text and edit fields, clear buttons, round
 * option rows with icons, a refresh layout and a RecyclerView. The inflate overloads build the
 * tree and pass its root to bind. bind resolves twenty-eight children by id in a fixed order and
 * takes the root itself as dialogContent. It then either builds the holder or throws on the first
 * id that yields no view.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.jaygoo.widget.RangeSeekBar;
import com.ixrerio.modulecommon.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DialogSearchFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RangeSeekBar ageSeekBar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout container;

  /**
   * Unlike the other fields, dialogContent is not a child found by id. It is the root view itself,
   * so it and getRoot refer to the same object.
   */
  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final RangeSeekBar heightSeekBar;

  @NonNull
  public final TextView interest;

  @NonNull
  public final ImageView interestClear;

  /**
   * line, man, offline, online and woman are each paired with an ImageView field of the same stem
   * plus Icon. Both views of a pair are required.
   */
  @NonNull
  public final RoundLinearLayout line;

  @NonNull
  public final ImageView lineIcon;

  @NonNull
  public final RoundLinearLayout man;

  @NonNull
  public final ImageView manIcon;

  @NonNull
  public final ImageView near;

  @NonNull
  public final RoundLinearLayout offline;

  @NonNull
  public final ImageView offlineIcon;

  @NonNull
  public final RoundLinearLayout online;

  @NonNull
  public final ImageView onlineIcon;

  @NonNull
  public final TextView personality;

  @NonNull
  public final ImageView personalityClear;

  @NonNull
  public final EditText phone;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView school;

  @NonNull
  public final ImageView schoolClear;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final LinearLayout selectInterest;

  @NonNull
  public final LinearLayout selectPersonality;

  @NonNull
  public final LinearLayout selectSchool;

  @NonNull
  public final TextView submit;

  @NonNull
  public final RoundLinearLayout woman;

  @NonNull
  public final ImageView womanIcon;

  /**
   * The constructor is private and in the shown code only bind calls it. Every instance therefore
   * has all views non-null, and the parameters follow the field order.
   */
  private DialogSearchFriendBinding(@NonNull LinearLayout rootView,
      @NonNull RangeSeekBar ageSeekBar, @NonNull ImageView close, @NonNull LinearLayout container,
      @NonNull LinearLayout dialogContent, @NonNull RangeSeekBar heightSeekBar,
      @NonNull TextView interest, @NonNull ImageView interestClear, @NonNull RoundLinearLayout line,
      @NonNull ImageView lineIcon, @NonNull RoundLinearLayout man, @NonNull ImageView manIcon,
      @NonNull ImageView near, @NonNull RoundLinearLayout offline, @NonNull ImageView offlineIcon,
      @NonNull RoundLinearLayout online, @NonNull ImageView onlineIcon,
      @NonNull TextView personality, @NonNull ImageView personalityClear, @NonNull EditText phone,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView school,
      @NonNull ImageView schoolClear, @NonNull RecyclerView searchRecyclerView,
      @NonNull LinearLayout selectInterest, @NonNull LinearLayout selectPersonality,
      @NonNull LinearLayout selectSchool, @NonNull TextView submit,
      @NonNull RoundLinearLayout woman, @NonNull ImageView womanIcon) {
    this.rootView = rootView;
    this.ageSeekBar = ageSeekBar;
    this.close = close;
    this.container = container;
    this.dialogContent = dialogContent;
    this.heightSeekBar = heightSeekBar;
    this.interest = interest;
    this.interestClear = interestClear;
    this.line = line;
    this.lineIcon = lineIcon;
    this.man = man;
    this.manIcon = manIcon;
    this.near = near;
    this.offline = offline;
    this.offlineIcon = offlineIcon;
    this.online = online;
    this.onlineIcon = onlineIcon;
    this.personality = personality;
    this.personalityClear = personalityClear;
    this.phone = phone;
    this.refreshLayout = refreshLayout;
    this.school = school;
    this.schoolClear = schoolClear;
    this.searchRecyclerView = searchRecyclerView;
    this.selectInterest = selectInterest;
    this.selectPersonality = selectPersonality;
    this.selectSchool = selectSchool;
    this.submit = submit;
    this.woman = woman;
    this.womanIcon = womanIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that the dialogContent field holds.
    return rootView;
  }

  @NonNull
  public static DialogSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is the layout root and can be
    // cast in bind. Attaching, if requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_search_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the twenty-eight lookups sets id first and breaks out on null, so id names the first
    // missing child. If both phone and submit are absent, the message names phone. Later lookups
    // are skipped.
    missingId: {
      id = R.id.ageSeekBar;
      // findChildViewById searches the views below the root at any depth, not the root itself.
      // Children nested inside container or refreshLayout are still found.
      RangeSeekBar ageSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (ageSeekBar == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast sits between the container and heightSeekBar lookups. A root that is not a
      // LinearLayout throws ClassCastException here, before the remaining lookups run, rather than
      // at the return.
      LinearLayout dialogContent = (LinearLayout) rootView;

      id = R.id.heightSeekBar;
      RangeSeekBar heightSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (heightSeekBar == null) {
        break missingId;
      }

      id = R.id.interest;
      TextView interest = ViewBindings.findChildViewById(rootView, id);
      if (interest == null) {
        break missingId;
      }

      // Ids mix snake_case (interest_clear, personality_clear, school_clear, search_recyclerView)
      // with camelCase (lineIcon, heightSeekBar). The fields are always camel-case, so search the
      // layout by the id used in each lookup.
      id = R.id.interest_clear;
      ImageView interestClear = ViewBindings.findChildViewById(rootView, id);
      if (interestClear == null) {
        break missingId;
      }

      id = R.id.line;
      RoundLinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineIcon;
      ImageView lineIcon = ViewBindings.findChildViewById(rootView, id);
      if (lineIcon == null) {
        break missingId;
      }

      id = R.id.man;
      RoundLinearLayout man = ViewBindings.findChildViewById(rootView, id);
      if (man == null) {
        break missingId;
      }

      id = R.id.manIcon;
      ImageView manIcon = ViewBindings.findChildViewById(rootView, id);
      if (manIcon == null) {
        break missingId;
      }

      id = R.id.near;
      ImageView near = ViewBindings.findChildViewById(rootView, id);
      if (near == null) {
        break missingId;
      }

      id = R.id.offline;
      RoundLinearLayout offline = ViewBindings.findChildViewById(rootView, id);
      if (offline == null) {
        break missingId;
      }

      id = R.id.offlineIcon;
      ImageView offlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (offlineIcon == null) {
        break missingId;
      }

      id = R.id.online;
      RoundLinearLayout online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = R.id.onlineIcon;
      ImageView onlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (onlineIcon == null) {
        break missingId;
      }

      id = R.id.personality;
      TextView personality = ViewBindings.findChildViewById(rootView, id);
      if (personality == null) {
        break missingId;
      }

      id = R.id.personality_clear;
      ImageView personalityClear = ViewBindings.findChildViewById(rootView, id);
      if (personalityClear == null) {
        break missingId;
      }

      id = R.id.phone;
      // phone is taken as an EditText. If the view under this id has a different class, the
      // assignment throws ClassCastException instead of breaking to the missing-id message.
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // refreshLayout and searchRecyclerView are separate required lookups. Finding one does not
      // imply the other exists, and each is checked on its own.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.school;
      TextView school = ViewBindings.findChildViewById(rootView, id);
      if (school == null) {
        break missingId;
      }

      id = R.id.school_clear;
      ImageView schoolClear = ViewBindings.findChildViewById(rootView, id);
      if (schoolClear == null) {
        break missingId;
      }

      id = R.id.search_recyclerView;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectInterest;
      LinearLayout selectInterest = ViewBindings.findChildViewById(rootView, id);
      if (selectInterest == null) {
        break missingId;
      }

      id = R.id.selectPersonality;
      LinearLayout selectPersonality = ViewBindings.findChildViewById(rootView, id);
      if (selectPersonality == null) {
        break missingId;
      }

      id = R.id.selectSchool;
      LinearLayout selectSchool = ViewBindings.findChildViewById(rootView, id);
      if (selectSchool == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.woman;
      RoundLinearLayout woman = ViewBindings.findChildViewById(rootView, id);
      if (woman == null) {
        break missingId;
      }

      id = R.id.womanIcon;
      ImageView womanIcon = ViewBindings.findChildViewById(rootView, id);
      if (womanIcon == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as dialogContent, so both
      // point to the same view.
      return new DialogSearchFriendBinding((LinearLayout) rootView, ageSeekBar, close, container,
          dialogContent, heightSeekBar, interest, interestClear, line, lineIcon, man, manIcon, near,
          offline, offlineIcon, online, onlineIcon, personality, personalityClear, phone,
          refreshLayout, school, schoolClear, searchRecyclerView, selectInterest, selectPersonality,
          selectSchool, submit, woman, womanIcon);
    }
    // The message is built from the last id set before the break. Because dialogContent does not
    // change id, a failure can never be attributed to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the dialog_fatefevertips_edit_avatar layout. Under a RelativeLayout
 * root sit a ScaleViewGroup content panel, an avatar ImageView inside avatarContainer and
 * avatarLayout, a gif ImageView, a birthday text, a nickName EditText and an ok RoundTextView.
 * Either inflate overload inflates the layout and hands the root to bind. bind checks the eight
 * children one by one and stops at the first absent, so every field of a returned binding is set.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.view.ScaleViewGroup;

@SuppressWarnings("ALL")
public final class DialogFatefevertipsEditAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final TextView birthday;

  /**
   * Unlike the root, this panel is looked up by id among the root's children, so it is a separate
   * view from getRoot().
   */
  @NonNull
  public final ScaleViewGroup dialogContent;

  @NonNull
  public final ImageView gif;

  @NonNull
  public final EditText nickName;

  @NonNull
  public final RoundTextView ok;

  /**
   * Private; the only caller is bind, after every argument has passed its null check.
   */
  private DialogFatefevertipsEditAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView avatar, @NonNull FrameLayout avatarContainer,
      @NonNull LinearLayout avatarLayout, @NonNull TextView birthday,
      @NonNull ScaleViewGroup dialogContent, @NonNull ImageView gif, @NonNull EditText nickName,
      @NonNull RoundTextView ok) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.avatarLayout = avatarLayout;
    this.birthday = birthday;
    this.dialogContent = dialogContent;
    this.gif = gif;
    this.nickName = nickName;
    this.ok = ok;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFatefevertipsEditAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back without a parent; the caller must attach it, for example as a dialog's
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFatefevertipsEditAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching gives the root layout params that fit parent, and
    // keeps the inflated root as the return value.
    View root = inflater.inflate(R.layout.dialog_fatefevertips_edit_avatar, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFatefevertipsEditAvatarBinding bind(@NonNull View rootView) {
    // avatar: android.widget.ImageView
    String missingId;
    // Lookups follow alphabetical order of field name, from avatar to ok. When several views are
    // missing, the message names only the earliest: with both gif and ok absent, it names gif.
    ImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
    if (avatar == null) {
            missingId = rootView.getResources().getResourceName(R.id.avatar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

    // avatarContainer: android.widget.FrameLayout
    FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, R.id.avatarContainer);
    if (avatarContainer == null) {
            missingId = rootView.getResources().getResourceName(R.id.avatarContainer);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

    // avatarLayout: android.widget.LinearLayout
    LinearLayout avatarLayout = ViewBindings.findChildViewById(rootView, R.id.avatarLayout);
    if (avatarLayout == null) {
            missingId = rootView.getResources().getResourceName(R.id.avatarLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

    // birthday: android.widget.TextView
    TextView birthday = ViewBindings.findChildViewById(rootView, R.id.birthday);
    if (birthday == null) {
            missingId = rootView.getResources().getResourceName(R.id.birthday);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

    // dialogContent: com.ixrerio.modulecommon.view.ScaleViewGroup
    ScaleViewGroup dialogContent = ViewBindings.findChildViewById(rootView, R.id.dialogContent);
    if (dialogContent == null) {
            missingId = rootView.getResources().getResourceName(R.id.dialogContent);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

    // gif: android.widget.ImageView
    ImageView gif = ViewBindings.findChildViewById(rootView, R.id.gif);
    if (gif == null) {
            missingId = rootView.getResources().getResourceName(R.id.gif);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

    // nickName: android.widget.EditText
    EditText nickName = ViewBindings.findChildViewById(rootView, R.id.nickName);
    if (nickName == null) {
            missingId = rootView.getResources().getResourceName(R.id.nickName);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

    // ok: com.flyco.roundview.RoundTextView
    RoundTextView ok = ViewBindings.findChildViewById(rootView, R.id.ok);
    // ok is typed RoundTextView; a plain TextView under this id would pass the lookup but fail the
    // cast at the assignment above.
    if (ok == null) {
            missingId = rootView.getResources().getResourceName(R.id.ok);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

    // The root is cast to RelativeLayout only after all eight children are found, so a wrong root
    // type surfaces last.
    return new DialogFatefevertipsEditAvatarBinding((RelativeLayout) rootView, avatar,
            avatarContainer, avatarLayout, birthday, dialogContent, gif, nickName, ok);
  }
}

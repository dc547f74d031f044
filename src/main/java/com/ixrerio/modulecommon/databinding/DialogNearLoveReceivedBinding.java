/*
 * Holds typed references to the views of the dialog_near_love_received layout, whose root is a
 * FrameLayout. Both inflate overloads lead to bind, which resolves each required child by id in a
 * fixed order and passes the results to the private constructor. As a result, any instance has
 * every reference non-null. When a lookup comes back null, binding stops with a
 * NullPointerException that names the resource id. The root view doubles as dialogContent, so
 * those two references point at the same object.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyLinearLayout;
import com.ixrerio.modulecommon.R;

public final class DialogNearLoveReceivedBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores this same instance in dialogContent.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout checkBox;

  @NonNull
  public final ImageView checkImg;

  /**
   * Not searched for as a child: bind assigns the root view itself here. Padding, background or
   * visibility set through this field therefore changes the whole dialog root.
   */
  @NonNull
  public final FrameLayout dialogContent;

  @NonNull
  public final LinearLayout done;

  @NonNull
  public final ImageView doneAvatar;

  @NonNull
  public final ImageView doneOk;

  @NonNull
  public final ImageView doneOtherAvatar;

  @NonNull
  public final LinearLayout ing;

  @NonNull
  public final ImageView ingAvatar;

  @NonNull
  public final TextView ingDesc;

  @NonNull
  public final ImageView ingJxq;

  @NonNull
  public final TextView ingLabel;

  @NonNull
  public final ImageView ingZp;

  @NonNull
  public final ImageView music;

  /**
   * Typed as the library's EasyLinearLayout. If the layout declares a different class under this
   * id, the assignment in bind throws ClassCastException rather than breaking out with a null.
   */
  @NonNull
  public final EasyLinearLayout musicContainer;

  @NonNull
  public final RecyclerView musicList;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every argument. The constructor only stores the references.
   */
  private DialogNearLoveReceivedBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout checkBox, @NonNull ImageView checkImg,
      @NonNull FrameLayout dialogContent, @NonNull LinearLayout done,
      @NonNull ImageView doneAvatar, @NonNull ImageView doneOk,
      @NonNull ImageView doneOtherAvatar, @NonNull LinearLayout ing,
      @NonNull ImageView ingAvatar, @NonNull TextView ingDesc, @NonNull ImageView ingJxq,
      @NonNull TextView ingLabel, @NonNull ImageView ingZp, @NonNull ImageView music,
      @NonNull EasyLinearLayout musicContainer, @NonNull RecyclerView musicList) {
    this.rootView = rootView;
    this.back = back;
    this.checkBox = checkBox;
    this.checkImg = checkImg;
    this.dialogContent = dialogContent;
    this.done = done;
    this.doneAvatar = doneAvatar;
    this.doneOk = doneOk;
    this.doneOtherAvatar = doneOtherAvatar;
    this.ing = ing;
    this.ingAvatar = ingAvatar;
    this.ingDesc = ingDesc;
    this.ingJxq = ingJxq;
    this.ingLabel = ingLabel;
    this.ingZp = ingZp;
    this.music = music;
    this.musicContainer = musicContainer;
    this.musicList = musicList;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent. The root's layout_width and layout_height are then not turned into
   * LayoutParams, and the view comes back detached.
   */
  @NonNull
  public static DialogNearLoveReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNearLoveReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, and attaching is done by hand below. A non-null
    // parent still supplies the LayoutParams type built from the root's XML attributes.
    View root = inflater.inflate(R.layout.dialog_near_love_received, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in declaration order. Before each lookup, id is set to the id being
   * searched for, so breaking out of the labeled block leaves the failing id behind for the
   * message. Only the first missing view is reported. For example, if checkBox and done were both
   * absent, the break fires at checkBox and done is never searched.
   */
  @NonNull
  public static DialogNearLoveReceivedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById searches beneath rootView and does not match rootView itself. That is
      // why the root is taken directly further down instead of being looked up.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.checkBox;
      LinearLayout checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkImg;
      ImageView checkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      // The root itself serves as dialogContent. This cast throws ClassCastException if the
      // inflated root is not a FrameLayout, and it runs before the remaining lookups.
      FrameLayout dialogContent = (FrameLayout) rootView;

      id = R.id.done;
      LinearLayout done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.done_avatar;
      ImageView doneAvatar = ViewBindings.findChildViewById(rootView, id);
      if (doneAvatar == null) {
        break missingId;
      }

      id = R.id.done_ok;
      ImageView doneOk = ViewBindings.findChildViewById(rootView, id);
      if (doneOk == null) {
        break missingId;
      }

      id = R.id.done_other_avatar;
      ImageView doneOtherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (doneOtherAvatar == null) {
        break missingId;
      }

      id = R.id.ing;
      LinearLayout ing = ViewBindings.findChildViewById(rootView, id);
      if (ing == null) {
        break missingId;
      }

      id = R.id.ing_avatar;
      ImageView ingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ingAvatar == null) {
        break missingId;
      }

      id = R.id.ing_desc;
      TextView ingDesc = ViewBindings.findChildViewById(rootView, id);
      if (ingDesc == null) {
        break missingId;
      }

      id = R.id.ing_jxq;
      ImageView ingJxq = ViewBindings.findChildViewById(rootView, id);
      if (ingJxq == null) {
        break missingId;
      }

      id = R.id.ing_label;
      TextView ingLabel = ViewBindings.findChildViewById(rootView, id);
      if (ingLabel == null) {
        break missingId;
      }

      id = R.id.ing_zp;
      ImageView ingZp = ViewBindings.findChildViewById(rootView, id);
      if (ingZp == null) {
        break missingId;
      }

      id = R.id.music;
      ImageView music = ViewBindings.findChildViewById(rootView, id);
      if (music == null) {
        break missingId;
      }

      id = R.id.musicContainer;
      EasyLinearLayout musicContainer = ViewBindings.findChildViewById(rootView, id);
      if (musicContainer == null) {
        break missingId;
      }

      id = R.id.musicList;
      RecyclerView musicList = ViewBindings.findChildViewById(rootView, id);
      if (musicList == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a view.
      return new DialogNearLoveReceivedBinding((FrameLayout) rootView, back, checkBox, checkImg,
          dialogContent, done, doneAvatar, doneOk, doneOtherAvatar, ing, ingAvatar, ingDesc, ingJxq,
          ingLabel, ingZp, music, musicContainer, musicList);
    }
    // getResourceName turns the int back into its package:type/entry form. For example, a failure
    // at ing_zp ends the message with the id/ing_zp entry name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

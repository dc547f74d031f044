/*
 * View binding for the tips dialog layout. Inflation creates the view tree, then bind searches it
 * for the back, gif and ok views and builds an immutable holder. The root RelativeLayout doubles
 * as dialogContent. bind stops at the first view it cannot find and throws an exception that names
 * that view's resource.
 */
package cn.dalritor.circlearticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalritor.circlearticle.R;

import com.flyco.roundview.RoundTextView;

public final class DialogFatefevertipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout dialogContent;

  @NonNull
  public final ImageView gif;

  @NonNull
  public final RoundTextView ok;

  private DialogFatefevertipsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout dialogContent, @NonNull ImageView gif, @NonNull RoundTextView ok) {
    this.rootView = rootView;
    this.back = back;
    this.dialogContent = dialogContent;
    this.gif = gif;
    this.ok = ok;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFatefevertipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFatefevertipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView still applies the parent's
    // layout parameters but attaches the view only once. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_fatefevertips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFatefevertipsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup. When a lookup returns null, the break leaves id naming the
    // missing view; for example, if back is found but gif is not, the message names R.id.gif.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // dialogContent is the root itself with no search, so rootView must be a RelativeLayout or
      // this cast throws ClassCastException.
      RelativeLayout dialogContent = (RelativeLayout) rootView;

      id = R.id.gif;
      ImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.ok;
      RoundTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      return new DialogFatefevertipsBinding((RelativeLayout) rootView, back, dialogContent, gif, ok);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

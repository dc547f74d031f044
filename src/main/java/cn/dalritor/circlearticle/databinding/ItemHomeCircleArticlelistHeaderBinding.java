/*
 * Binds the header item layout: a count TextView, three EasyImageView slots img1 to img3 and a
 * RoundLinearLayout nearMsg inside a RelativeLayout root. inflate builds the tree without
 * attaching it, optionally adds it to the parent, then calls bind. bind looks up each child in a
 * fixed order and either returns a fully populated binding or throws, naming the first child it
 * could not find. All fields are final and non-null once construction succeeds.
 */
package cn.dalritor.circlearticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalritor.circlearticle.R;

import com.flyco.roundview.RoundLinearLayout;
import com.github.easyview.EasyImageView;

public final class ItemHomeCircleArticlelistHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final EasyImageView img1;

  @NonNull
  public final EasyImageView img2;

  @NonNull
  public final EasyImageView img3;

  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final RoundLinearLayout nearMsg;

  private ItemHomeCircleArticlelistHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView count, @NonNull EasyImageView img1, @NonNull EasyImageView img2,
      @NonNull EasyImageView img3, @NonNull RelativeLayout itemRoot,
      @NonNull RoundLinearLayout nearMsg) {
    this.rootView = rootView;
    this.count = count;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.itemRoot = itemRoot;
    this.nearMsg = nearMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCircleArticlelistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCircleArticlelistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so when it is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_home_circle_articlelist_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCircleArticlelistHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run count, img1, img2, img3, then nearMsg. For example, if img2 is absent, id is
    // left as R.id.img2, the break skips img3 and nearMsg, and the message names img2.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.img1;
      EasyImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      EasyImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      EasyImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      // The root cast sits between the lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException only after count and the three images were found.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      id = R.id.nearMsg;
      RoundLinearLayout nearMsg = ViewBindings.findChildViewById(rootView, id);
      if (nearMsg == null) {
        break missingId;
      }

      return new ItemHomeCircleArticlelistHeaderBinding((RelativeLayout) rootView, count, img1, img2,
          img3, itemRoot, nearMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

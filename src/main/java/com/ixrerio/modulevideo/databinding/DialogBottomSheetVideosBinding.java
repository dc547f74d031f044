/*
 * View binding for dialog_bottom_sheet_videos, exposing a LinearLayout root, two texts, a list,
 * three EasyLinearLayout rows and an image. inflate creates the tree detached, attaches it to
 * parent when asked, and passes the new root to bind. bind takes jobContainer from the root
 * itself, then finds seven children by id in declaration order and throws at the first one
 * missing, naming that id.
 */
package com.ixrerio.modulevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyLinearLayout;
import com.ixrerio.modulevideo.R;

public final class DialogBottomSheetVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout jobContainer;

  @NonNull
  public final TextView packDesc;

  @NonNull
  public final TextView packName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EasyLinearLayout toBuy;

  @NonNull
  public final EasyLinearLayout toCollect;

  @NonNull
  public final ImageView toCollectImg;

  @NonNull
  public final EasyLinearLayout toShare;

  private DialogBottomSheetVideosBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout jobContainer, @NonNull TextView packDesc, @NonNull TextView packName,
      @NonNull RecyclerView recyclerView, @NonNull EasyLinearLayout toBuy,
      @NonNull EasyLinearLayout toCollect, @NonNull ImageView toCollectImg,
      @NonNull EasyLinearLayout toShare) {
    this.rootView = rootView;
    this.jobContainer = jobContainer;
    this.packDesc = packDesc;
    this.packName = packName;
    this.recyclerView = recyclerView;
    this.toBuy = toBuy;
    this.toCollect = toCollect;
    this.toCollectImg = toCollectImg;
    this.toShare = toShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new view rather than parent because attach is false. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetVideosBinding bind(@NonNull View rootView) {
    // id tracks the most recent lookup so the exception can name it.
    int id;
    missingId: {
      // The root is taken before id is ever assigned. This compiles because no break can happen
      // until the first lookup sets id.
      LinearLayout jobContainer = (LinearLayout) rootView;

      id = R.id.packDesc;
      // findChildViewById searches only below the root.
      TextView packDesc = ViewBindings.findChildViewById(rootView, id);
      if (packDesc == null) {
        break missingId;
      }

      id = R.id.packName;
      TextView packName = ViewBindings.findChildViewById(rootView, id);
      if (packName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toBuy;
      EasyLinearLayout toBuy = ViewBindings.findChildViewById(rootView, id);
      if (toBuy == null) {
        break missingId;
      }

      id = R.id.toCollect;
      EasyLinearLayout toCollect = ViewBindings.findChildViewById(rootView, id);
      if (toCollect == null) {
        break missingId;
      }

      id = R.id.toCollectImg;
      // toCollectImg is looked up from the root like every other view, not from inside toCollect.
      ImageView toCollectImg = ViewBindings.findChildViewById(rootView, id);
      if (toCollectImg == null) {
        break missingId;
      }

      id = R.id.toShare;
      EasyLinearLayout toShare = ViewBindings.findChildViewById(rootView, id);
      if (toShare == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new DialogBottomSheetVideosBinding((LinearLayout) rootView, jobContainer, packDesc,
          packName, recyclerView, toBuy, toCollect, toCollectImg, toShare);
    }
    // Example: if only toShare is absent, the six earlier lookups succeed, id is R.id.toShare, and
    // the message ends with ":id/toShare".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

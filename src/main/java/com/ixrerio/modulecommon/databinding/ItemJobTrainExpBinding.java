/*
 * Binds the views of the item_job_train_exp layout to typed final fields: a LinearLayout root
 * holding four RelativeLayout rows, a delete ImageView and six TextViews. Both inflate overloads
 * inflate the layout and then hand the root to bind. A caller can also pass an already inflated
 * root to bind directly. bind finds every required child in a fixed order and either builds the
 * binding through the private constructor or throws, so no instance exists with a view missing.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulecommon.R;

public final class ItemJobTrainExpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentItem;

  @NonNull
  public final RelativeLayout dateItem;

  @NonNull
  public final ImageView del;

  @NonNull
  public final TextView enddate;

  @NonNull
  public final TextView plateName;

  @NonNull
  public final RelativeLayout resultItem;

  @NonNull
  public final TextView startdate;

  @NonNull
  public final TextView trainContent;

  @NonNull
  public final TextView trainResult;

  @NonNull
  public final TextView unit;

  @NonNull
  public final RelativeLayout unitItem;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all eleven
   * lookups have succeeded; that is why every field can be final and non-null.
   */
  private ItemJobTrainExpBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentItem, @NonNull RelativeLayout dateItem,
      @NonNull ImageView del, @NonNull TextView enddate, @NonNull TextView plateName,
      @NonNull RelativeLayout resultItem, @NonNull TextView startdate,
      @NonNull TextView trainContent, @NonNull TextView trainResult, @NonNull TextView unit,
      @NonNull RelativeLayout unitItem) {
    this.rootView = rootView;
    this.contentItem = contentItem;
    this.dateItem = dateItem;
    this.del = del;
    this.enddate = enddate;
    this.plateName = plateName;
    this.resultItem = resultItem;
    this.startdate = startdate;
    this.trainContent = trainContent;
    this.trainResult = trainResult;
    this.unit = unit;
    this.unitItem = unitItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobTrainExpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so layout params declared on the root in the XML are
    // not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobTrainExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout root, which
    // bind needs; with true, LayoutInflater would return the parent instead. A non-null parent
    // here only supplies layout params.
    View root = inflater.inflate(R.layout.item_job_train_exp, parent, false);
    // Attaching is done by hand, so passing true with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobTrainExpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A null lookup breaks out of this block while id still holds the id just searched. The block
    // can only end normally through its return, so the code after it runs only when a view is
    // missing.
    missingId: {
      id = R.id.contentItem;
      RelativeLayout contentItem = ViewBindings.findChildViewById(rootView, id);
      if (contentItem == null) {
        break missingId;
      }

      id = R.id.dateItem;
      RelativeLayout dateItem = ViewBindings.findChildViewById(rootView, id);
      if (dateItem == null) {
        break missingId;
      }

      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.enddate;
      TextView enddate = ViewBindings.findChildViewById(rootView, id);
      if (enddate == null) {
        break missingId;
      }

      id = R.id.plateName;
      TextView plateName = ViewBindings.findChildViewById(rootView, id);
      if (plateName == null) {
        break missingId;
      }

      id = R.id.resultItem;
      RelativeLayout resultItem = ViewBindings.findChildViewById(rootView, id);
      if (resultItem == null) {
        break missingId;
      }

      id = R.id.startdate;
      TextView startdate = ViewBindings.findChildViewById(rootView, id);
      if (startdate == null) {
        break missingId;
      }

      id = R.id.trainContent;
      TextView trainContent = ViewBindings.findChildViewById(rootView, id);
      if (trainContent == null) {
        break missingId;
      }

      id = R.id.trainResult;
      TextView trainResult = ViewBindings.findChildViewById(rootView, id);
      if (trainResult == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.unitItem;
      RelativeLayout unitItem = ViewBindings.findChildViewById(rootView, id);
      if (unitItem == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemJobTrainExpBinding((LinearLayout) rootView, contentItem, dateItem, del,
          enddate, plateName, resultItem, startdate, trainContent, trainResult, unit, unitItem);
    }
    // Example: if contentItem and dateItem are found but del is not, the block breaks with id
    // equal to R.id.del. The message then names del in package:type/entry form, and the views
    // after del are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_company_detail_list layout: the same cover, delete icon and three texts as the
 * executive item, plus a title text and a nested RecyclerView. Both inflate methods create the
 * tree and route its root through bind. bind looks up the seven children in a fixed order and
 * returns a binding only when all of them exist. Otherwise it throws with the resource name of the
 * first missing one, so a caller never holds a partly filled binding.
 */
package com.ixrerio.modulejob.databinding;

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

import com.github.easyview.EasyImageView;
import com.ixrerio.modulejob.R;

public final class ItemCompanyDetailListBinding implements ViewBinding {
  /**
   * Root of the layout and the value of getRoot; kept private while the children are public final
   * fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyImageView dCover;

  @NonNull
  public final ImageView dDelItem;

  @NonNull
  public final TextView dDemoIntroduce;

  @NonNull
  public final TextView dDemoName;

  @NonNull
  public final TextView dDemoSlogan;

  @NonNull
  public final TextView dTitle;

  /**
   * Nested list found inside this item; bind only checks that it exists and sets no adapter or
   * layout manager, which is left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ItemCompanyDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull EasyImageView dCover, @NonNull ImageView dDelItem,
      @NonNull TextView dDemoIntroduce, @NonNull TextView dDemoName, @NonNull TextView dDemoSlogan,
      @NonNull TextView dTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dCover = dCover;
    this.dDelItem = dDelItem;
    this.dDemoIntroduce = dDemoIntroduce;
    this.dDemoName = dDemoName;
    this.dDemoSlogan = dDemoSlogan;
    this.dTitle = dTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so its layout params apply, but never lets the inflater attach; the
    // root is added by hand only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_company_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyDetailListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id and then breaks out on null, so the code after the block
    // knows which view was missing; e.g. a tree lacking recycler_view passes the six earlier
    // checks and exits with id equal to R.id.recycler_view.
    missingId: {
      id = R.id.d_cover;
      EasyImageView dCover = ViewBindings.findChildViewById(rootView, id);
      if (dCover == null) {
        break missingId;
      }

      id = R.id.d_delItem;
      ImageView dDelItem = ViewBindings.findChildViewById(rootView, id);
      if (dDelItem == null) {
        break missingId;
      }

      id = R.id.d_demoIntroduce;
      TextView dDemoIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (dDemoIntroduce == null) {
        break missingId;
      }

      id = R.id.d_demoName;
      TextView dDemoName = ViewBindings.findChildViewById(rootView, id);
      if (dDemoName == null) {
        break missingId;
      }

      id = R.id.d_demoSlogan;
      TextView dDemoSlogan = ViewBindings.findChildViewById(rootView, id);
      if (dDemoSlogan == null) {
        break missingId;
      }

      id = R.id.d_title;
      TextView dTitle = ViewBindings.findChildViewById(rootView, id);
      if (dTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast to LinearLayout throws
      // ClassCastException if the supplied root is another view type.
      return new ItemCompanyDetailListBinding((LinearLayout) rootView, dCover, dDelItem,
          dDemoIntroduce, dDemoName, dDemoSlogan, dTitle, recyclerView);
    }
    // getResourceName turns the stored id into package:id/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

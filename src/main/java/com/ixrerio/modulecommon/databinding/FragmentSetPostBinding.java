/*
 * Holds direct references to the views of the fragment_set_post layout, using view binding rather
 * than data binding: a LinearLayout root, a DrawerLayout and three RecyclerViews. inflate always
 * inflates the layout detached and then calls bind. bind looks up each required view by id and
 * either returns a complete binding or throws.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulecommon.R;

public final class FragmentSetPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView childList;

  @NonNull
  public final RecyclerView childSubList;

  @NonNull
  public final DrawerLayout drawerlayout;

  @NonNull
  public final RecyclerView parentList;

  private FragmentSetPostBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView childList,
      @NonNull RecyclerView childSubList, @NonNull DrawerLayout drawerlayout,
      @NonNull RecyclerView parentList) {
    this.rootView = rootView;
    this.childList = childList;
    this.childSubList = childSubList;
    this.drawerlayout = drawerlayout;
    this.parentList = parentList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps root as the inflated view
    // itself, because inflate with attach true would return the parent. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_set_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetPostBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order child_list, child_sub_list, drawerlayout, parent_list. id
    // always holds the id being checked, so a break leaves it naming the first missing view.
    missingId: {
      id = R.id.child_list;
      RecyclerView childList = ViewBindings.findChildViewById(rootView, id);
      if (childList == null) {
        break missingId;
      }

      id = R.id.child_sub_list;
      RecyclerView childSubList = ViewBindings.findChildViewById(rootView, id);
      if (childSubList == null) {
        break missingId;
      }

      id = R.id.drawerlayout;
      DrawerLayout drawerlayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerlayout == null) {
        break missingId;
      }

      id = R.id.parent_list;
      RecyclerView parentList = ViewBindings.findChildViewById(rootView, id);
      if (parentList == null) {
        break missingId;
      }

      // The cast requires the root of fragment_set_post to be a LinearLayout.
      return new FragmentSetPostBinding((LinearLayout) rootView, childList, childSubList,
          drawerlayout, parentList);
    }
    // For example, if only child_sub_list is absent, the message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the nav_search_black layout: a LinearLayout bar with a back image, an
 * EditText for the search query and a TextView that starts the search. Callers can inflate the
 * layout, optionally adding it to a parent, or pass an already inflated root to bind. Both paths
 * end in bind, which resolves nav1Back, nav1SearchInput and nav1ToSearch in that order and throws
 * at the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulecommon.R;

public final class NavSearchBlackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nav1Back;

  @NonNull
  public final EditText nav1SearchInput;

  @NonNull
  public final LinearLayout nav1Titlebar;

  @NonNull
  public final TextView nav1ToSearch;

  private NavSearchBlackBinding(@NonNull LinearLayout rootView, @NonNull ImageView nav1Back,
      @NonNull EditText nav1SearchInput, @NonNull LinearLayout nav1Titlebar,
      @NonNull TextView nav1ToSearch) {
    this.rootView = rootView;
    this.nav1Back = nav1Back;
    this.nav1SearchInput = nav1SearchInput;
    this.nav1Titlebar = nav1Titlebar;
    this.nav1ToSearch = nav1ToSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static NavSearchBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavSearchBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_search_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavSearchBlackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nav1Back;
      ImageView nav1Back = ViewBindings.findChildViewById(rootView, id);
      if (nav1Back == null) {
        break missingId;
      }

      id = R.id.nav1SearchInput;
      EditText nav1SearchInput = ViewBindings.findChildViewById(rootView, id);
      if (nav1SearchInput == null) {
        break missingId;
      }

      // The title bar is cast rather than looked up because it is the root itself. This throws
      // ClassCastException if the root is not a LinearLayout, and it leaves the id variable
      // unchanged.
      LinearLayout nav1Titlebar = (LinearLayout) rootView;

      id = R.id.nav1ToSearch;
      TextView nav1ToSearch = ViewBindings.findChildViewById(rootView, id);
      if (nav1ToSearch == null) {
        break missingId;
      }

      return new NavSearchBlackBinding((LinearLayout) rootView, nav1Back, nav1SearchInput,
          nav1Titlebar, nav1ToSearch);
    }
    // Reached only through a break, after id was set to the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

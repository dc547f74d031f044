/*
 * Binds the item_industry_selectlist layout, a lone TextView that serves both as the root and as
 * name. inflate creates it, and bind wraps it without any id lookup.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrerio.modulecommon.R;

public final class ItemIndustrySelectlistBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView name;

  private ItemIndustrySelectlistBinding(@NonNull TextView rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndustrySelectlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndustrySelectlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is always this TextView. Attaching to
    // a non-null parent happens in the next step.
    View root = inflater.inflate(R.layout.item_industry_selectlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndustrySelectlistBinding bind(@NonNull View rootView) {
    // Needed because the casts below accept null and would otherwise produce a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView name = (TextView) rootView;

    return new ItemIndustrySelectlistBinding((TextView) rootView, name);
  }
}

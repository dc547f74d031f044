/*
 * Declares the typed view fields for the fragment_company_jobfeeling_edit layout: name and
 * introduction inputs, an image RecyclerView, label text views and a submit view. The inflate and
 * bind factories delegate to ViewDataBinding, which returns the concrete binding registered for
 * this layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which take the component
 * explicitly.
 */
package com.ixrerio.modulejob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.modulejob.R;

public abstract class FragmentCompanyJobfeelingEditBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView imgsRecyclerView;

  @NonNull
  public final RelativeLayout inrtoduceContainer;

  @NonNull
  public final EditText introduce;

  @NonNull
  public final TextView layout1;

  @NonNull
  public final TextView layout2;

  @NonNull
  public final TextView layout7;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView submit;

  /**
   * Views arrive in this fixed order from the subclass. Four TextViews and two EditTexts share
   * types, so a swapped argument compiles and binds the wrong view without any error.
   */
  protected FragmentCompanyJobfeelingEditBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull RecyclerView imgsRecyclerView,
      @NonNull RelativeLayout inrtoduceContainer, @NonNull EditText introduce,
      @NonNull TextView layout1, @NonNull TextView layout2, @NonNull TextView layout7,
      @NonNull EditText name, @NonNull TextView submit) {
    // _localFieldCount sets how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgsRecyclerView = imgsRecyclerView;
    this.inrtoduceContainer = inrtoduceContainer;
    this.introduce = introduce;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout7 = layout7;
    this.name = name;
    this.submit = submit;
  }

  @NonNull
  public static FragmentCompanyJobfeelingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyJobfeelingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight to the inflater, so with true the returned root is already
    // in root.
    return ViewDataBinding.<FragmentCompanyJobfeelingEditBinding>inflateInternal(inflater, R.layout.fragment_company_jobfeeling_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanyJobfeelingEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyJobfeelingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated without layout parameters from any
    // container.
    return ViewDataBinding.<FragmentCompanyJobfeelingEditBinding>inflateInternal(inflater, R.layout.fragment_company_jobfeeling_edit, null, false, component);
  }

  public static FragmentCompanyJobfeelingEditBinding bind(@NonNull View view) {
    // The result is not annotated non-null, unlike inflate, so callers should not assume a binding
    // is always returned.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanyJobfeelingEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind resolves the binding for this layout id, and the cast narrows it to this
    // layout's type.
    return (FragmentCompanyJobfeelingEditBinding)bind(component, view, R.layout.fragment_company_jobfeeling_edit);
  }
}

/*
 * Gives typed access to the single TextView field move in the activity_player2 layout. Each
 * inflate or bind overload resolves to R.layout.activity_player2 through the library, and
 * overloads without a component use the default component. The concrete subclass for this layout
 * sets the field through the protected constructor.
 */
package com.ixrerio.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulemain.R;

public abstract class ActivityPlayer2Binding extends ViewDataBinding {
  @NonNull
  public final TextView move;

  /**
   * move is final and non-null, so the subclass must pass a view it has already found in the tree.
   */
  protected ActivityPlayer2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView move) {
    super(_bindingComponent, _root, _localFieldCount);
    this.move = move;
  }

  @NonNull
  public static ActivityPlayer2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayer2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or only takes layout parameters from
    // it.
    return ViewDataBinding.<ActivityPlayer2Binding>inflateInternal(inflater, R.layout.activity_player2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayer2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached tree, and the caller must add it to a container.
    return ViewDataBinding.<ActivityPlayer2Binding>inflateInternal(inflater, R.layout.activity_player2, null, false, component);
  }

  public static ActivityPlayer2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayer2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an activity_player2 layout.
    return (ActivityPlayer2Binding)bind(component, view, R.layout.activity_player2);
  }
}

/*
 * Typed access to the set 3 classify layout: a clear-input icon, a text input, a RecyclerView, a
 * submit text and a FlexboxLayout of tags. The subclass passes the views from the mapped array
 * into the protected constructor, which stores them in final fields. The inflate and bind
 * overloads without a component pass the default DataBindingComponent to the deprecated ones,
 * which give the layout id to the ViewDataBinding runtime.
 */
package cn.dalritor.moduledaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.moduledaren.R;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ActivitySet3ClassifyBinding extends ViewDataBinding {
  /**
   * Non-null final references set once in the constructor, so they stay valid for the binding's
   * lifetime.
   */
  @NonNull
  public final ImageView clearInput;

  @NonNull
  public final EditText input;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final FlexboxLayout tagFlexbox;

  /**
   * Parameter order is alphabetical by field, and the subclass must pass its bindings slots in
   * this same order.
   */
  protected ActivitySet3ClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView clearInput, EditText input, RecyclerView recyclerView, TextView submit, FlexboxLayout tagFlexbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearInput = clearInput;
    this.input = input;
    this.recyclerView = recyclerView;
    this.submit = submit;
    this.tagFlexbox = tagFlexbox;
  }

  @NonNull
  public static ActivitySet3ClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySet3ClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout through the runtime; attachToRoot has its usual LayoutInflater meaning.
    return ViewDataBinding.<ActivitySet3ClassifyBinding>inflateInternal(inflater, R.layout.activity_set_3_classify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySet3ClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySet3ClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<ActivitySet3ClassifyBinding>inflateInternal(inflater, R.layout.activity_set_3_classify, null, false, component);
  }

  public static ActivitySet3ClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySet3ClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast narrows the runtime's result to
    // this type.
    return (ActivitySet3ClassifyBinding)bind(component, view, R.layout.activity_set_3_classify);
  }
}

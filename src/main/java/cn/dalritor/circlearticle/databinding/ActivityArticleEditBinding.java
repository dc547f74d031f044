/*
 * Gives typed access to the activity_article_edit layout: title and content EditTexts, a setLabel
 * TextView, a FlexboxLayout for tags and a RecyclerView. The constructor assigns each field once,
 * and a subclass supplies the views. The static inflate and bind methods delegate to
 * ViewDataBinding with this layout id. When no component is given they use DataBindingUtil's
 * default component.
 */
package cn.dalritor.circlearticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.circlearticle.R;

import com.google.android.flexbox.FlexboxLayout;

public abstract class ActivityArticleEditBinding extends ViewDataBinding {
  /**
   * content and title are both EditTexts. The constructor takes content first and title last, so
   * swapping them in a subclass compiles but mixes up the fields.
   */
  @NonNull
  public final EditText content;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView setLabel;

  /**
   * A FlexboxLayout from the Google flexbox library, which wraps its children onto new lines.
   */
  @NonNull
  public final FlexboxLayout tagFlexbox;

  @NonNull
  public final EditText title;

  /**
   * Parameters follow alphabetical field order: content, recyclerView, setLabel, tagFlexbox,
   * title.
   */
  protected ActivityArticleEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText content, RecyclerView recyclerView, TextView setLabel, FlexboxLayout tagFlexbox,
      EditText title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.recyclerView = recyclerView;
    this.setLabel = setLabel;
    this.tagFlexbox = tagFlexbox;
    this.title = title;
  }

  /**
   * With attachToRoot true the tree is added to root. A null root means no parent layout params
   * are applied.
   */
  @NonNull
  public static ActivityArticleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the binding class registered for activity_article_edit and returns it as this type.
    return ViewDataBinding.<ActivityArticleEditBinding>inflateInternal(inflater, R.layout.activity_article_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArticleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityArticleEditBinding>inflateInternal(inflater, R.layout.activity_article_edit, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_article_edit layout.
   */
  public static ActivityArticleEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding returned by the inherited bind.
    return (ActivityArticleEditBinding)bind(component, view, R.layout.activity_article_edit);
  }
}

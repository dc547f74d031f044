/*
 * Holds the 20 identified views of the fragment_myclass_sinfo_sinfo layout as final fields, which
 * a subclass sets once through the protected constructor. The entries are TextView values (none
 * are EditText) with ImageView icons, some with a LinearLayout item, plus a toggleTab image and a
 * next button. The inflate and bind overloads resolve the default component and delegate to
 * ViewDataBinding with this layout id.
 */
package com.ixrerio.moduleedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.easyview.EasyTextView;
import com.ixrerio.moduleedu.R;

public abstract class FragmentMyclassSinfoSinfoBinding extends ViewDataBinding {

  /**
   * fillDate, learningForm, level and schoolingLength each have a value, an icon and a
   * LinearLayout item. grade, major and school have only a value and an icon.
   */
  @NonNull
  public final TextView fillDate;

  @NonNull
  public final ImageView fillDateIcon;

  @NonNull
  public final LinearLayout fillDateItem;

  @NonNull
  public final TextView grade;

  @NonNull
  public final ImageView gradeIcon;

  @NonNull
  public final TextView learningForm;

  @NonNull
  public final ImageView learningFormIcon;

  @NonNull
  public final LinearLayout learningFormItem;

  @NonNull
  public final TextView level;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final LinearLayout levelItem;

  @NonNull
  public final TextView major;

  @NonNull
  public final ImageView majorIcon;

  /**
   * next is the only button field here. Unlike the persion binding, there is no back field.
   */
  @NonNull
  public final EasyTextView next;

  @NonNull
  public final TextView school;

  @NonNull
  public final ImageView schoolIcon;

  @NonNull
  public final TextView schoolingLength;

  @NonNull
  public final ImageView schoolingLengthIcon;

  @NonNull
  public final LinearLayout schoolingLengthItem;

  @NonNull
  public final ImageView toggleTab;

  /**
   * Parameters follow field-name order. Several share a type, so a subclass that swaps two
   * TextViews or ImageViews still compiles; each view must go in exactly its named position.
   */
  protected FragmentMyclassSinfoSinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fillDate, ImageView fillDateIcon, LinearLayout fillDateItem,
      TextView grade, ImageView gradeIcon, TextView learningForm, ImageView learningFormIcon,
      LinearLayout learningFormItem, TextView level, ImageView levelIcon, LinearLayout levelItem,
      TextView major, ImageView majorIcon, EasyTextView next, TextView school,
      ImageView schoolIcon, TextView schoolingLength, ImageView schoolingLengthIcon,
      LinearLayout schoolingLengthItem, ImageView toggleTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fillDate = fillDate;
    this.fillDateIcon = fillDateIcon;
    this.fillDateItem = fillDateItem;
    this.grade = grade;
    this.gradeIcon = gradeIcon;
    this.learningForm = learningForm;
    this.learningFormIcon = learningFormIcon;
    this.learningFormItem = learningFormItem;
    this.level = level;
    this.levelIcon = levelIcon;
    this.levelItem = levelItem;
    this.major = major;
    this.majorIcon = majorIcon;
    this.next = next;
    this.school = school;
    this.schoolIcon = schoolIcon;
    this.schoolingLength = schoolingLength;
    this.schoolingLengthIcon = schoolingLengthIcon;
    this.schoolingLengthItem = schoolingLengthItem;
    this.toggleTab = toggleTab;
  }

  @NonNull
  public static FragmentMyclassSinfoSinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it matches the deprecated form called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyclassSinfoSinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. Either way, the returned
    // binding's getRoot is the layout's own root.
    return ViewDataBinding.<FragmentMyclassSinfoSinfoBinding>inflateInternal(inflater, R.layout.fragment_myclass_sinfo_sinfo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyclassSinfoSinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyclassSinfoSinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached until the caller adds it.
    return ViewDataBinding.<FragmentMyclassSinfoSinfoBinding>inflateInternal(inflater, R.layout.fragment_myclass_sinfo_sinfo, null, false, component);
  }

  public static FragmentMyclassSinfoSinfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyclassSinfoSinfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the binding found for this layout id being this type.
    return (FragmentMyclassSinfoSinfoBinding)bind(component, view, R.layout.fragment_myclass_sinfo_sinfo);
  }
}

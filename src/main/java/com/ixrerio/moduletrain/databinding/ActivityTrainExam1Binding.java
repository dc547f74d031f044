/*
 * Holds typed references to the eighteen views of the activity_train_exam1 layout that carry ids,
 * and offers static factories that either inflate that layout or wrap a copy that was already
 * inflated. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_train_exam1. The library then builds the concrete subclass, which maps the
 * views and passes them to the protected constructor. The view fields are final, so once a binding
 * exists they stay fixed to one view tree, and callers use them to read or change that screen.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduletrain.R;

/**
 * @see com.ixrerio.moduletrain.R.layout#activity_train_exam1
 */
public abstract class ActivityTrainExam1Binding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView alltime;
  @NonNull
  public final android.widget.TextView alreay;
  @NonNull
  public final android.widget.LinearLayout answerContainer;
  @NonNull
  public final android.widget.TextView answerTitle1;
  /**
   * bigMainTitle and questionWebViewTitle are WebView instances, so their content is loaded
   * through WebView methods rather than set with setText like the TextView fields.
   */
  @NonNull
  public final android.webkit.WebView bigMainTitle;
  @NonNull
  public final android.widget.TextView bigMainTitleType;
  @NonNull
  public final android.widget.TextView checkanswer;
  @NonNull
  public final android.widget.FrameLayout fragmentContainer;
  @NonNull
  public final android.widget.TextView last;
  @NonNull
  public final android.widget.TextView next;
  @NonNull
  public final android.webkit.WebView questionWebViewTitle;
  @NonNull
  public final android.widget.TextView score;
  @NonNull
  public final android.widget.TextView showSheet;
  @NonNull
  public final android.widget.TextView studentScore;
  @NonNull
  public final android.widget.TextView submit;
  @NonNull
  public final android.widget.TextView surplus;
  @NonNull
  public final android.widget.TextView tips;
  @NonNull
  public final android.widget.TextView totalScore;
  /**
   * The arguments after _localFieldCount are positional and follow the field order, which is
   * alphabetical. The subclass passes views from its mapped array in exactly this order, so adding
   * or reordering a parameter means changing that call as well. _localFieldCount is the number of
   * observable fields the binding watches.
   */
  protected ActivityTrainExam1Binding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView alltime
    , android.widget.TextView alreay
    , android.widget.LinearLayout answerContainer
    , android.widget.TextView answerTitle1
    , android.webkit.WebView bigMainTitle
    , android.widget.TextView bigMainTitleType
    , android.widget.TextView checkanswer
    , android.widget.FrameLayout fragmentContainer
    , android.widget.TextView last
    , android.widget.TextView next
    , android.webkit.WebView questionWebViewTitle
    , android.widget.TextView score
    , android.widget.TextView showSheet
    , android.widget.TextView studentScore
    , android.widget.TextView submit
    , android.widget.TextView surplus
    , android.widget.TextView tips
    , android.widget.TextView totalScore
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alltime = alltime;
    this.alreay = alreay;
    this.answerContainer = answerContainer;
    this.answerTitle1 = answerTitle1;
    this.bigMainTitle = bigMainTitle;
    this.bigMainTitleType = bigMainTitleType;
    this.checkanswer = checkanswer;
    this.fragmentContainer = fragmentContainer;
    this.last = last;
    this.next = next;
    this.questionWebViewTitle = questionWebViewTitle;
    this.score = score;
    this.showSheet = showSheet;
    this.studentScore = studentScore;
    this.submit = submit;
    this.surplus = surplus;
    this.tips = tips;
    this.totalScore = totalScore;
  }
  /**
   * Uses the library's default component. When attachToRoot is true, the new tree is added to
   * root. When root is non-null and attachToRoot is false, root only supplies layout parameters
   * for the new top view.
   */
  @NonNull
  public static ActivityTrainExam1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Lets a caller supply its own binding component. It inflates R.layout.activity_train_exam1 and
   * returns the binding the library created for the new tree.
   */
  @NonNull
  @Deprecated
  public static ActivityTrainExam1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityTrainExam1Binding>inflateInternal(inflater, R.layout.activity_train_exam1, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and attachToRoot false by routing through the two-argument overload.
   * Because there is no parent, the top element's XML layout parameters are not resolved against
   * anything.
   */
  @NonNull
  public static ActivityTrainExam1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Same as the overload above, but the component is explicit and the null parent and false attach
   * flag are fixed.
   */
  @NonNull
  @Deprecated
  public static ActivityTrainExam1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityTrainExam1Binding>inflateInternal(inflater, R.layout.activity_train_exam1, null, false, component);
  }
  /**
   * Wraps a view that was already inflated from this layout, using the default component; nothing
   * is inflated here.
   */
  @NonNull
  public static ActivityTrainExam1Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * ViewDataBinding.bind looks up the binding by this layout id, and its result is cast to this
   * type.
   */
  @NonNull
  @Deprecated
  public static ActivityTrainExam1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTrainExam1Binding)bind(component, view, R.layout.activity_train_exam1);
  }
}

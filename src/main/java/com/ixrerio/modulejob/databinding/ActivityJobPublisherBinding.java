/*
 * Gives typed access to seven views of the activity_job_publisher layout: one ImageView, four
 * TextViews, one LinearLayout and one RecyclerView. The inflate and bind overloads that lack a
 * component argument supply DataBindingUtil.getDefaultComponent(). The remaining overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The constructor
 * sets all seven final fields once from the views that the concrete subclass passes in.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.modulejob.R;

/**
 * Binding for activity_job_publisher.
 */
public abstract class ActivityJobPublisherBinding extends ViewDataBinding {
  /**
   * Final and non-null; nothing in this binding loads an image into it.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView company;

  /**
   * A separate field from company: this one holds the LinearLayout and company holds the TextView,
   * each taken from its own slot.
   */
  @NonNull
  public final LinearLayout companyContainer;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView poster;

  /**
   * Final; nothing in this binding sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameters follow field-name order. Four of them (company, count, name, poster) are
   * TextViews, so swapping any two would compile while showing text in the wrong view.
   */
  protected ActivityJobPublisherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar,
      TextView company,
      LinearLayout companyContainer,
      TextView count,
      TextView name,
      TextView poster,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.company = company;
    this.companyContainer = companyContainer;
    this.count = count;
    this.name = name;
    this.poster = poster;
    this.recyclerView = recyclerView;
  }

  /**
   * Forwards with the default component; root and attachToRoot keep their usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static ActivityJobPublisherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobPublisherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobPublisherBinding>inflateInternal(inflater, R.layout.activity_job_publisher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobPublisherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobPublisherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attachToRoot is false here, so the root element's layout_ attributes go
    // unused.
    return ViewDataBinding.<ActivityJobPublisherBinding>inflateInternal(inflater, R.layout.activity_job_publisher, null, false, component);
  }

  @NonNull
  public static ActivityJobPublisherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobPublisherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree built from activity_job_publisher.
    return (ActivityJobPublisherBinding)bind(component, view, R.layout.activity_job_publisher);
  }
}

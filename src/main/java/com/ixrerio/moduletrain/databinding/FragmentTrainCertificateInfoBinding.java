/*
 * Exposes the certificate info layout's two TextViews (applyCertificate, toEditResume) and its
 * ViewPager2 as final fields. It also provides static factories that inflate
 * R.layout.fragment_train_certificate_info or bind to an existing view from it. The overloads
 * without a component argument forward DataBindingUtil's default component to the deprecated
 * overload of the same kind, which calls inflateInternal or bind on the base class.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduletrain.R;

/**
 * @see com.ixrerio.moduletrain.R.layout#fragment_train_certificate_info
 */
public abstract class FragmentTrainCertificateInfoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView applyCertificate;
  @NonNull
  public final android.widget.TextView toEditResume;
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewpager2;
  protected FragmentTrainCertificateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView applyCertificate
    , android.widget.TextView toEditResume
    , androidx.viewpager2.widget.ViewPager2 viewpager2
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    // The three references are set once, in parameter order; the subclass must pass its mapped
    // views in this same order.
    this.applyCertificate = applyCertificate;
    this.toEditResume = toEditResume;
    this.viewpager2 = viewpager2;
  }
  @NonNull
  public static FragmentTrainCertificateInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the view is attached to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentTrainCertificateInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentTrainCertificateInfoBinding>inflateInternal(inflater, R.layout.fragment_train_certificate_info, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentTrainCertificateInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentTrainCertificateInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the view gets no parent-derived layout
    // parameters.
    return androidx.databinding.ViewDataBinding.<FragmentTrainCertificateInfoBinding>inflateInternal(inflater, R.layout.fragment_train_certificate_info, null, false, component);
  }
  @NonNull
  public static FragmentTrainCertificateInfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentTrainCertificateInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method looks up the binding by layout id and returns the general type, so it is
    // cast here.
    return (FragmentTrainCertificateInfoBinding)bind(component, view, R.layout.fragment_train_certificate_info);
  }
}

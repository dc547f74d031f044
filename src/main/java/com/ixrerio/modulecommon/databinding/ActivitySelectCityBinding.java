/*
 * Exposes the three views of the activity_select_city layout that hold the selected cities: a
 * FrameLayout container, a FlexboxLayout and the LinearLayout around it. The inflate overloads
 * build the layout fresh, and the bind overloads wrap a view that is already inflated. The short
 * overloads feed DataBindingUtil's default component into the longer ones, which reach
 * ViewDataBinding with R.layout.activity_select_city. A subclass passes the found views to the
 * protected constructor.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.ixrerio.modulecommon.R;

public abstract class ActivitySelectCityBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final FlexboxLayout selectedCity;
    @NonNull
    public final LinearLayout selectedContainer;

    /**
     * Stores views the subclass already cast from the inflated tree, and _localFieldCount goes to
     * ViewDataBinding as the count of observed fields.
     */
    protected ActivitySelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull FrameLayout container, @NonNull FlexboxLayout selectedCity, @NonNull LinearLayout selectedContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.selectedCity = selectedCity;
        this.selectedContainer = selectedContainer;
    }

    @NonNull
    public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root is used for layout params only, when it is non-null.
        return ViewDataBinding.<ActivitySelectCityBinding>inflateInternal(inflater, R.layout.activity_select_city, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and without attaching, so the result has no parent.
        return ViewDataBinding.<ActivitySelectCityBinding>inflateInternal(inflater, R.layout.activity_select_city, null, false, component);
    }

    public static ActivitySelectCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectCityBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id, which the cast to ActivitySelectCityBinding
        // depends on.
        return (ActivitySelectCityBinding)bind(component, view, R.layout.activity_select_city);
    }
}

/*
 * Gives typed, non-null access to the clear button, the list and the submit button of the
 * activity_select_city_area layout. The static inflate and bind overloads create or attach an
 * instance. The short forms pass DataBindingUtil's default component on to the long forms, which
 * give ViewDataBinding the layout id so that it can choose the concrete binding. Only the
 * protected constructor sets the three view fields.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.modulecommon.R;

public abstract class ActivitySelectCityAreaBinding extends ViewDataBinding {

    @NonNull
    public final TextView clear;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView submit;

    /**
     * The three views must already come from the inflated tree, and _localFieldCount is passed
     * through to ViewDataBinding unchanged.
     */
    protected ActivitySelectCityAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull TextView clear, @NonNull RecyclerView recyclerView, @NonNull TextView submit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clear = clear;
        this.recyclerView = recyclerView;
        this.submit = submit;
    }

    @NonNull
    public static ActivitySelectCityAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless the app installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectCityAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectCityAreaBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated tree becomes a child of
        // root.
        return ViewDataBinding.<ActivitySelectCityAreaBinding>inflateInternal(inflater, R.layout.activity_select_city_area, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySelectCityAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached tree, so attaching it is up to the caller.
        return ViewDataBinding.<ActivitySelectCityAreaBinding>inflateInternal(inflater, R.layout.activity_select_city_area, null, false, component);
    }

    public static ActivitySelectCityAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectCityAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to create for the given view, and the
        // result is cast to this type.
        return (ActivitySelectCityAreaBinding)bind(component, view, R.layout.activity_select_city_area);
    }
}

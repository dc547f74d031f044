/*
 * Lists typed, non-null handles to the activity_set_3_industry layout's views: a text input with
 * its clear icon, two lists and a submit button. The static inflate methods create the layout, and
 * the bind methods wrap an existing tree. Each short method passes DataBindingUtil's default
 * component to a deprecated long method, which calls ViewDataBinding with the layout id. A
 * concrete subclass fills the five fields through the protected constructor.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.modulecommon.R;

public abstract class ActivitySet3IndustryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView clearInput;
    @NonNull
    public final EditText input;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView selectRecyclerView;
    @NonNull
    public final TextView submit;

    /**
     * Views arrive already located in the tree. _localFieldCount is the number of observed fields
     * and is forwarded to ViewDataBinding as is.
     */
    protected ActivitySet3IndustryBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ImageView clearInput, @NonNull EditText input, @NonNull RecyclerView recyclerView, @NonNull RecyclerView selectRecyclerView, @NonNull TextView submit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearInput = clearInput;
        this.input = input;
        this.recyclerView = recyclerView;
        this.selectRecyclerView = selectRecyclerView;
        this.submit = submit;
    }

    @NonNull
    public static ActivitySet3IndustryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil holds and can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySet3IndustryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySet3IndustryBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated tree is added to root only when attachToRoot is true and root is non-null.
        return ViewDataBinding.<ActivitySet3IndustryBinding>inflateInternal(inflater, R.layout.activity_set_3_industry, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySet3IndustryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The result is not attached to any parent.
        return ViewDataBinding.<ActivitySet3IndustryBinding>inflateInternal(inflater, R.layout.activity_set_3_industry, null, false, component);
    }

    public static ActivitySet3IndustryBinding bind(@NonNull View view) {
        // This is for an activity_set_3_industry tree inflated outside these factory methods.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySet3IndustryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id selects the matching concrete binding.
        return (ActivitySet3IndustryBinding)bind(component, view, R.layout.activity_set_3_industry);
    }
}

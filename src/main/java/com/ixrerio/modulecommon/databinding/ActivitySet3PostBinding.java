/*
 * Offers typed handles to the activity_set_3_post layout's views: an input with a clear icon, a
 * tag flexbox, a list and a submit button. The inflate overloads create the tree, and the bind
 * overloads attach to one that already exists. The short overloads pass DataBindingUtil's default
 * component on to the deprecated ones, which call ViewDataBinding with
 * R.layout.activity_set_3_post. The protected constructor is the only place the five fields are
 * set.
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

import com.google.android.flexbox.FlexboxLayout;
import com.ixrerio.modulecommon.R;

public abstract class ActivitySet3PostBinding extends ViewDataBinding {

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
     * The subclass supplies views it already pulled from the inflated tree, plus the number of
     * observed fields for ViewDataBinding.
     */
    protected ActivitySet3PostBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ImageView clearInput, @NonNull EditText input, @NonNull RecyclerView recyclerView, @NonNull TextView submit, @NonNull FlexboxLayout tagFlexbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearInput = clearInput;
        this.input = input;
        this.recyclerView = recyclerView;
        this.submit = submit;
        this.tagFlexbox = tagFlexbox;
    }

    @NonNull
    public static ActivitySet3PostBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySet3PostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySet3PostBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false but root is given, root only supplies layout params.
        return ViewDataBinding.<ActivitySet3PostBinding>inflateInternal(inflater, R.layout.activity_set_3_post, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySet3PostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivitySet3PostBinding>inflateInternal(inflater, R.layout.activity_set_3_post, null, false, component);
    }

    public static ActivitySet3PostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySet3PostBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to ActivitySet3PostBinding, which holds because the layout id picks
        // the matching concrete binding.
        return (ActivitySet3PostBinding)bind(component, view, R.layout.activity_set_3_post);
    }
}

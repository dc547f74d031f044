/*
 * Holds typed, non-null handles to six views of the activity_select_city1 layout, together with
 * static factories for them. The inflate overloads build a new view tree from that layout, and the
 * bind overloads attach to a tree that already exists. The short overloads pass DataBindingUtil's
 * default component to the deprecated long ones, which call ViewDataBinding.inflateInternal or
 * bind with the layout id. A concrete subclass finds the views and hands them to the protected
 * constructor.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.ixrerio.modulecommon.R;

public abstract class ActivitySelectCity1Binding extends ViewDataBinding {

    @NonNull
    public final RecyclerView areaList;
    @NonNull
    public final TextView closeDrawer;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final DrawerLayout drawerlayout;
    @NonNull
    public final FlexboxLayout selectedCity;
    @NonNull
    public final LinearLayout selectedContainer;

    /**
     * Callers pass views already located in the inflated tree. _localFieldCount is the number of
     * observable fields the subclass tracks and goes straight to ViewDataBinding.
     */
    protected ActivitySelectCity1Binding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RecyclerView areaList, @NonNull TextView closeDrawer, @NonNull FrameLayout container, @NonNull DrawerLayout drawerlayout, @NonNull FlexboxLayout selectedCity, @NonNull LinearLayout selectedContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaList = areaList;
        this.closeDrawer = closeDrawer;
        this.container = container;
        this.drawerlayout = drawerlayout;
        this.selectedCity = selectedCity;
        this.selectedContainer = selectedContainer;
    }

    @NonNull
    public static ActivitySelectCity1Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which stays null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectCity1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectCity1Binding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new tree is added to root. With root null, nothing is
        // attached and no parent layout params are applied.
        return ViewDataBinding.<ActivitySelectCity1Binding>inflateInternal(inflater, R.layout.activity_select_city1, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySelectCity1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ActivitySelectCity1Binding>inflateInternal(inflater, R.layout.activity_select_city1, null, false, component);
    }

    public static ActivitySelectCity1Binding bind(@NonNull View view) {
        // Use this for a view tree that was already inflated from activity_select_city1 some other
        // way.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectCity1Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id resolving to a subclass of this type for the given
        // view.
        return (ActivitySelectCity1Binding)bind(component, view, R.layout.activity_select_city1);
    }
}

/*
 * Abstract typed binding for the fragment_forgetpwd layout, exposing its two password inputs and
 * the submit view as final fields. Every inflate overload fills in missing arguments and ends in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads attach the type to a
 * view that is already inflated. The shorter forms supply DataBindingUtil's default component, and
 * subclasses pass the located views into the protected constructor, which only stores them.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.R;

public abstract class FragmentForgetpwdBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText password;

    @NonNull
    public final android.widget.EditText rePassword;

    @NonNull
    public final com.github.easyview.EasyTextView submit;

    protected FragmentForgetpwdBinding(
            @Nullable Object bindingComponent,
            @Nullable View root,
            int localFieldCount,
            @NonNull android.widget.EditText password,
            @NonNull android.widget.EditText rePassword,
            @NonNull com.github.easyview.EasyTextView submit) {
        // localFieldCount tells ViewDataBinding how many observable fields this binding tracks,
        // and it must run before the fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.password = password;
        this.rePassword = rePassword;
        this.submit = submit;
    }


    @NonNull
    public static FragmentForgetpwdBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Adds the default component and defers to the four-argument form.
        return inflate(
                inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentForgetpwdBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules: with true the inflated layout is added to
        // root, and with false root only supplies layout params.
        return ViewDataBinding.inflateInternal(
                inflater, R.layout.fragment_forgetpwd, root, attachToRoot, component);
    }


    @NonNull
    public static FragmentForgetpwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentForgetpwdBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the inflated views are neither attached nor given layout
        // params from a container.
        return ViewDataBinding.<FragmentForgetpwdBinding>inflateInternal(
                inflater, R.layout.fragment_forgetpwd, null, false, component);
    }


    public static FragmentForgetpwdBinding bind(@NonNull View view) {
        // Uses the default component, like the parameterless inflate forms.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentForgetpwdBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the given view using this layout id and narrows the resulting ViewDataBinding to
        // this type.
        return (FragmentForgetpwdBinding) bind(component, view, R.layout.fragment_forgetpwd);
    }
}

/*
 * Abstract typed binding for the fragment_forgetpwd_old layout, holding final references to eight
 * of its views so callers reach them without findViewById. The inflate overloads cascade: shorter
 * forms add DataBindingUtil's default component, and all end in ViewDataBinding.inflateInternal
 * with this layout id. The bind overloads attach the type to a view already inflated from that
 * layout. The protected constructor only stores, in parameter order, the views a subclass located.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.R;

public abstract class FragmentForgetpwdOldBinding extends ViewDataBinding {

    /**
     * Each view field is non-null and final, so it is set once in the constructor and never
     * replaced.
     */
    @NonNull
    public final android.widget.EditText captch;
    @NonNull
    public final com.flyco.roundview.RoundTextView getCaptch;

    @NonNull
    public final android.widget.ImageView getImgCode;

    @NonNull
    public final android.widget.EditText imgCode;

    @NonNull
    public final android.widget.EditText phone;

    @NonNull
    public final android.widget.EditText pwd;

    @NonNull
    public final android.widget.EditText repwd;

    @NonNull
    public final android.widget.TextView resetpwd;

    protected FragmentForgetpwdOldBinding(
            @Nullable Object bindingComponent,
            @Nullable View root,
            int localFieldCount,
            @NonNull android.widget.EditText captch,
            @NonNull com.flyco.roundview.RoundTextView getCaptch,
            @NonNull android.widget.ImageView getImgCode,
            @NonNull android.widget.EditText imgCode,
            @NonNull android.widget.EditText phone,
            @NonNull android.widget.EditText pwd,
            @NonNull android.widget.EditText repwd,
            @NonNull android.widget.TextView resetpwd) {
        // The superclass is built first and then each view is stored. Five parameters share the
        // EditText type, so a caller that swaps two of them still compiles but wires the wrong
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.captch = captch;
        this.getCaptch = getCaptch;
        this.getImgCode = getImgCode;
        this.imgCode = imgCode;
        this.phone = phone;
        this.pwd = pwd;
        this.repwd = repwd;
        this.resetpwd = resetpwd;
    }


    @NonNull
    public static FragmentForgetpwdOldBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Adds the default component and defers to the four-argument form.
        return inflate(
                inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentForgetpwdOldBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false root only
        // supplies layout params.
        return ViewDataBinding.inflateInternal(
                inflater, R.layout.fragment_forgetpwd_old, root, attachToRoot, component);
    }


    @NonNull
    public static FragmentForgetpwdOldBinding inflate(@NonNull LayoutInflater inflater) {
        // Defers to the two-argument form with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentForgetpwdOldBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the views detached and without container layout params.
        return ViewDataBinding.<FragmentForgetpwdOldBinding>inflateInternal(
                inflater, R.layout.fragment_forgetpwd_old, null, false, component);
    }


    public static FragmentForgetpwdOldBinding bind(@NonNull View view) {
        // Uses the default component, like the parameterless inflate forms.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentForgetpwdOldBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the view under this layout id and narrows the result to this type.
        return (FragmentForgetpwdOldBinding) bind(component, view, R.layout.fragment_forgetpwd_old);
    }
}

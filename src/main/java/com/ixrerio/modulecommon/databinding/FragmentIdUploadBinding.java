/*
 * Abstract typed binding for fragment_id_upload, exposing two image views, two text inputs and two
 * text views as final fields. The inflate overloads cascade: the shorter forms add
 * DataBindingUtil's default component, and all of them end in ViewDataBinding.inflateInternal with
 * this layout id. bind wraps a view already inflated from that layout. The protected constructor
 * records the views a subclass supplies and passes localFieldCount on to ViewDataBinding.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.R;

public abstract class FragmentIdUploadBinding extends ViewDataBinding {

    /**
     * Each view field is non-null and final, so it is assigned once in the constructor.
     */
    @NonNull
    public final android.widget.ImageView avatarAspect;

    @NonNull
    public final android.widget.ImageView badgeAspect;

    @NonNull
    public final android.widget.EditText idNumber;

    @NonNull
    public final android.widget.EditText realName;

    @NonNull
    public final android.widget.TextView submit;

    @NonNull
    public final android.widget.TextView tips;

    protected FragmentIdUploadBinding(
            @Nullable Object bindingComponent,
            @Nullable View root,
            int localFieldCount,
            @NonNull android.widget.ImageView avatarAspect,
            @NonNull android.widget.ImageView badgeAspect,
            @NonNull android.widget.EditText idNumber,
            @NonNull android.widget.EditText realName,
            @NonNull android.widget.TextView submit,
            @NonNull android.widget.TextView tips) {
        // The superclass is set up before the fields. The two ImageView, two EditText and two
        // TextView parameters each share a type, so swapped arguments would compile.
        super(bindingComponent, root, localFieldCount);
        this.avatarAspect = avatarAspect;
        this.badgeAspect = badgeAspect;
        this.idNumber = idNumber;
        this.realName = realName;
        this.submit = submit;
        this.tips = tips;
    }


    @NonNull
    public static FragmentIdUploadBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Adds the default component and defers to the four-argument form.
        return inflate(
                inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIdUploadBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the layout is added to root; with false root only provides layout
        // params.
        return ViewDataBinding.inflateInternal(
                inflater, R.layout.fragment_id_upload, root, attachToRoot, component);
    }


    @NonNull
    public static FragmentIdUploadBinding inflate(@NonNull LayoutInflater inflater) {
        // Defers to the two-argument form with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIdUploadBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the inflated views detached.
        return ViewDataBinding.<FragmentIdUploadBinding>inflateInternal(
                inflater, R.layout.fragment_id_upload, null, false, component);
    }


    public static FragmentIdUploadBinding bind(@NonNull View view) {
        // Uses the default component, like the parameterless inflate forms.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIdUploadBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the view under this layout id and narrows the result to this type.
        return (FragmentIdUploadBinding) bind(component, view, R.layout.fragment_id_upload);
    }
}

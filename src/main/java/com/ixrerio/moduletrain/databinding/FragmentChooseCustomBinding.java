/*
 * Declares the data binding type for the choose-custom fragment layout, holding six views that a
 * subclass constructor passes in. Every static factory ends in a library call given
 * R.layout.fragment_choose_custom and casts the result to this type. The factories use the default
 * component from DataBindingUtil unless a deprecated overload is given one. The concrete binding
 * object comes from those library calls, not from this abstract class.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.ixrerio.modulecommon.view.ScaleImageView;
import com.ixrerio.moduletrain.R;

public abstract class FragmentChooseCustomBinding extends ViewDataBinding {

    @NonNull
    public final ScaleImageView answerImage;
    @NonNull
    public final LinearLayout imageContainer0;
    @NonNull
    public final LinearLayout inputContainer;
    @NonNull
    public final RoundLinearLayout inputContainer0;
    @NonNull
    public final ImageView toDel;
    @NonNull
    public final ImageView toSelect;

    /**
     * Protected so that only a subclass supplies the views. _localFieldCount goes to the
     * superclass as the number of observable fields it tracks.
     */
    protected FragmentChooseCustomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScaleImageView answerImage
        , LinearLayout imageContainer0
        , LinearLayout inputContainer
        , RoundLinearLayout inputContainer0
        , ImageView toDel
        , ImageView toSelect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerImage = answerImage;
        this.imageContainer0 = imageContainer0;
        this.inputContainer = inputContainer;
        this.inputContainer0 = inputContainer0;
        this.toDel = toDel;
        this.toSelect = toSelect;
    }

    @NonNull
    public static FragmentChooseCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChooseCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the layout's binding class extends this type, and root and attachToRoot
        // behave as in LayoutInflater.inflate.
        return (FragmentChooseCustomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_custom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentChooseCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChooseCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the three-argument form, with a null root and no attaching.
        return (FragmentChooseCustomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_custom, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentChooseCustomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChooseCustomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout, and the layout id lets the library pick
        // the binding class.
        return (FragmentChooseCustomBinding)bind(bindingComponent, view, R.layout.fragment_choose_custom);
    }
}

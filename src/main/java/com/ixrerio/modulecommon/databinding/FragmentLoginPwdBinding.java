/*
 * Abstract typed binding for fragment_login_pwd, giving callers final references to eleven views,
 * including the phone and pwd inputs and the toLogin and toRegist views. All inflate overloads end
 * in ViewDataBinding.inflateInternal with this layout id, and the shorter ones fill in
 * DataBindingUtil's default component. The bind overloads attach the type to a view already
 * inflated from that layout. The protected constructor only stores, in parameter order, the views
 * a subclass located.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.R;

public abstract class FragmentLoginPwdBinding extends ViewDataBinding {

    /**
     * Each view field is non-null and final, so it is assigned once and never swapped afterwards.
     */
    @NonNull
    public final android.widget.LinearLayout checkYSXY;

    @NonNull
    public final android.widget.TextView forgetpwd;

    @NonNull
    public final android.widget.ImageView nav;

    @NonNull
    public final android.widget.RelativeLayout navTitlebar;

    @NonNull
    public final android.widget.EditText phone;

    @NonNull
    public final android.widget.EditText pwd;

    @NonNull
    public final android.widget.LinearLayout smsyLogin;

    /**
     * toLogin and toRegist are views from third-party libraries, so the layout must declare
     * exactly these classes for the casts that fill them to succeed.
     */
    @NonNull
    public final com.github.easyview.EasyTextView toLogin;

    @NonNull
    public final com.flyco.roundview.RoundTextView toRegist;

    @NonNull
    public final android.widget.ImageView ysxyCheck;

    @NonNull
    public final android.widget.TextView ysxyLabel;

    protected FragmentLoginPwdBinding(
            @Nullable Object bindingComponent,
            @Nullable View root,
            int localFieldCount,
            @NonNull android.widget.LinearLayout checkYSXY,
            @NonNull android.widget.TextView forgetpwd,
            @NonNull android.widget.ImageView nav,
            @NonNull android.widget.RelativeLayout navTitlebar,
            @NonNull android.widget.EditText phone,
            @NonNull android.widget.EditText pwd,
            @NonNull android.widget.LinearLayout smsyLogin,
            @NonNull com.github.easyview.EasyTextView toLogin,
            @NonNull com.flyco.roundview.RoundTextView toRegist,
            @NonNull android.widget.ImageView ysxyCheck,
            @NonNull android.widget.TextView ysxyLabel) {
        // The superclass is built first, then every view is stored. Several parameters share a
        // type, such as the two EditTexts and the two LinearLayouts, so swapped arguments would
        // compile and still wire the wrong fields.
        super(bindingComponent, root, localFieldCount);
        this.checkYSXY = checkYSXY;
        this.forgetpwd = forgetpwd;
        this.nav = nav;
        this.navTitlebar = navTitlebar;
        this.phone = phone;
        this.pwd = pwd;
        this.smsyLogin = smsyLogin;
        this.toLogin = toLogin;
        this.toRegist = toRegist;
        this.ysxyCheck = ysxyCheck;
        this.ysxyLabel = ysxyLabel;
    }


    @NonNull
    public static FragmentLoginPwdBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Adds the default component and defers to the four-argument form.
        return inflate(
                inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLoginPwdBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false root only
        // supplies layout params.
        return ViewDataBinding.inflateInternal(
                inflater, R.layout.fragment_login_pwd, root, attachToRoot, component);
    }


    @NonNull
    public static FragmentLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Defers to the two-argument form with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLoginPwdBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the views detached and without container layout params.
        return ViewDataBinding.<FragmentLoginPwdBinding>inflateInternal(
                inflater, R.layout.fragment_login_pwd, null, false, component);
    }


    public static FragmentLoginPwdBinding bind(@NonNull View view) {
        // Uses the default component, like the parameterless inflate forms.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginPwdBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the view under this layout id and narrows the result to this type.
        return (FragmentLoginPwdBinding) bind(component, view, R.layout.fragment_login_pwd);
    }
}

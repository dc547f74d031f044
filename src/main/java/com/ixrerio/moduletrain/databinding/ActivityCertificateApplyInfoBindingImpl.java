/*
 * Wires the activity_certificate_apply_info layout to its binding. The public constructor has
 * mapBindings fill a fifteen-slot array by looking up the ids listed in sViewsWithIds. The private
 * constructor casts slots 1 to 14 into the parent's fields and keeps slot 0 as the root
 * LinearLayout. After setup, invalidateAll marks the binding dirty and requests a rebind.
 * executeBindings then only clears the flag, since no variables or expressions are bound.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduletrain.R;

public class ActivityCertificateApplyInfoBindingImpl extends ActivityCertificateApplyInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers here must match the bindings indexes read in the private constructor. For
     * example, R.id.webview goes to slot 14, which is cast to WebView and passed last.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.applyStatus, 1);
        sViewsWithIds.put(R.id.applyStatusImg, 2);
        sViewsWithIds.put(R.id.detail, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.payContainer, 6);
        sViewsWithIds.put(R.id.phone, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.submit, 10);
        sViewsWithIds.put(R.id.swapAddress, 11);
        sViewsWithIds.put(R.id.tips, 12);
        sViewsWithIds.put(R.id.value, 13);
        sViewsWithIds.put(R.id.webview, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCertificateApplyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCertificateApplyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.webkit.WebView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field and the root tag are
        // in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag counts as pending. The field's all-ones starting value is replaced by 1 in
     * invalidateAll during construction, so this stays true until executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, because no observable fields are registered and so no change can request a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

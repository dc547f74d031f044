/*
 * Builds the activity_hcweb binding by mapping ten view ids to slots of an eleven-element array in
 * one pass over the tree. It passes slots 1 to 10 to the parent and keeps slot 0 as the root
 * LinearLayout. Because the layout has no variables, the dirty flag is its only state.
 * invalidateAll sets it to 1 at the end of construction, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduletrain.R;

public class ActivityHcwebBindingImpl extends ActivityHcwebBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The keys are the view ids as declared in the layout, including the underscored add_shopCart,
     * play_atonce, show_comment and show_comment1. The values are the slot indexes cast in the
     * private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.add_shopCart, 1);
        sViewsWithIds.put(R.id.canOnlinePay, 2);
        sViewsWithIds.put(R.id.iconShopCart, 3);
        sViewsWithIds.put(R.id.layer, 4);
        sViewsWithIds.put(R.id.llContainer, 5);
        sViewsWithIds.put(R.id.messageContainer, 6);
        sViewsWithIds.put(R.id.play_atonce, 7);
        sViewsWithIds.put(R.id.show_comment, 8);
        sViewsWithIds.put(R.id.show_comment1, 9);
        sViewsWithIds.put(R.id.verticalTextview, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHcwebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 8 is cast to LinearLayout and slot 9 to TextView, matching the show_comment and
     * show_comment1 views. A type change for either in the layout fails here with
     * ClassCastException.
     */
    private ActivityHcwebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.ixrerio.moduletrain.view.VerticalTextview) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag under the lock, and no view is updated because nothing in the layout is
     * bound.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for activity_resume_rank_shop. mapBindings fills an 11-slot array: slot 0 holds
 * the root RelativeLayout, slot 1 is bound with NavEditBlackBinding when present, and slots 2 to
 * 10 hold the public views. Those slots go to the parent constructor in its alphabetical order.
 * Like its siblings, it has no variables or observed fields, only a dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package com.ixrerio.modulejob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.modulejob.R;

public class ActivityResumeRankShopBindingImpl extends ActivityResumeRankShopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Numbering starts at 2 because slot 0 is the root and slot 1 is the one the constructor
        // binds with NavEditBlackBinding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.user, 3);
        sViewsWithIds.put(R.id.desc, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.bottom, 6);
        sViewsWithIds.put(R.id.itemName, 7);
        sViewsWithIds.put(R.id.price, 8);
        sViewsWithIds.put(R.id.submit, 9);
        sViewsWithIds.put(R.id.webview, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    @Nullable
    private final com.ixrerio.modulecommon.databinding.NavEditBlackBinding mboundView0;

    public ActivityResumeRankShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityResumeRankShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: avatar is first in the parent's list and maps to slot 2, while bottom comes
        // second but maps to 6. The order comes from the parameters, not the slots.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[10]
            );
        // If mapBindings left slot 1 empty, mboundView0 stays null, which is why it is @Nullable.
        // Otherwise NavEditBlackBinding.bind attaches a binding to that view.
        this.mboundView0 = (bindings[1] != null) ? com.ixrerio.modulecommon.databinding.NavEditBlackBinding.bind((View) bindings[1]) : null;
        // The root slot is cast to RelativeLayout, which must match the layout's root element.
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after reading its slot; setRootTag then associates this binding
        // with the root.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Runs after every field, including the optional nav binding, is assigned; it sets the
        // flag to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards the flag shared with hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true until executeBindings runs after construction or an invalidateAll.
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so this only marks the instance clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

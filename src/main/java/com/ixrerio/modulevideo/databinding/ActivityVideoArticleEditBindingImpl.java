/*
 * Builds the article-edit binding from an inflated tree. mapBindings fills 15 slots, and
 * sViewsWithIds assigns slots 2 to 14. As the casts show, slot 0 holds the root LinearLayout and
 * slot 1 the view of an included LayoutLocationtip layout. The private constructor casts the slots
 * into the parent's fields, binds the include and records the binding on the root. With no
 * variables or observed fields, the other overrides only track mDirtyFlags.
 */
package com.ixrerio.modulevideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulevideo.R;

public class ActivityVideoArticleEditBindingImpl extends ActivityVideoArticleEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps a view id to a slot. Ids start at slot 2 because slots 0 and 1 are the root and the
        // include. The last slot, 14 for R.id.tag_flexbox, sets the array size of 15.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.toAt, 4);
        sViewsWithIds.put(R.id.poiSelect, 5);
        sViewsWithIds.put(R.id.selectPOIContainer, 6);
        sViewsWithIds.put(R.id.selectPOILabel, 7);
        sViewsWithIds.put(R.id.poiList, 8);
        sViewsWithIds.put(R.id.toAccessSet, 9);
        sViewsWithIds.put(R.id.accessSetLabel, 10);
        sViewsWithIds.put(R.id.toMoreSet, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
        sViewsWithIds.put(R.id.setLabel, 13);
        sViewsWithIds.put(R.id.tag_flexbox, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.ixrerio.modulecommon.databinding.LayoutLocationtipBinding mboundView0;

    public ActivityVideoArticleEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots is the highest index, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVideoArticleEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's alphabetical parameter order, not slot order;
        // accessSetLabel is slot 10 and content is slot 3. A type that does not match the layout
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (com.ixrerio.modulecommon.chat.ChatInputEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.flyco.roundview.RoundLinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.flexbox.FlexboxLayout) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Slot 1 may be null, in which case mboundView0 stays null and no LayoutLocationtipBinding
        // is created. mboundView0 holds slot 1, and mboundView01 holds slot 0.
        this.mboundView0 = bindings[1] != null ? com.ixrerio.modulecommon.databinding.LayoutLocationtipBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared only after mapBindings has read it; setRootTag then records
        // this binding on the root.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Changes mDirtyFlags from its initial all-ones value to 1 and requests a rebind;
        // executeBindings then resets it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables, so one flag covers
                // the whole binding.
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
        // Accepts any variableId and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings return false afterwards;
            // no view values are set.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

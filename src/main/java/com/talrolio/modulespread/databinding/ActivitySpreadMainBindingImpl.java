/*
 * Concrete binding for activity_spread_main. mapBindings fills ten slots: 0 is the RelativeLayout
 * root, 1 is layout1, 2 is the root of the included navigation layout bound as
 * NavEditBlackBinding, and 3 to 9 are the views keyed by id in sViewsWithIds. The private
 * constructor reorders these slots into the parent's field order, clears tags, attaches the nested
 * binding and schedules a first rebind. No variables are declared, so the dirty flag is the only
 * state a rebind changes.
 */
package com.talrolio.modulespread.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrolio.modulespread.R;

public class ActivitySpreadMainBindingImpl extends ActivitySpreadMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot numbers in the bindings array; slots 0 to 2 have
        // no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.agentInfo, 5);
        sViewsWithIds.put(R.id.agentQRCode, 6);
        sViewsWithIds.put(R.id.qrcodeSave, 7);
        sViewsWithIds.put(R.id.qrcodeShare, 8);
        sViewsWithIds.put(R.id.welcomeVideo, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @Nullable
    private final com.ixrerio.modulecommon.databinding.NavEditBlackBinding navEditBinding;
    private long mDirtyFlags = -1L;

    public ActivitySpreadMainBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySpreadMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These slot numbers must agree with sViewsWithIds; for example, agentInfo is put at 5
        // there and read from bindings[5] here.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.ixrerio.modulecommon.view.ScaleImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            );
        this.layout1.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        Object containedBinding_0 = bindings[2];
        // When slot 2 is empty, the nested navigation binding stays null.
        this.navEditBinding = containedBinding_0 != null ? com.ixrerio.modulecommon.databinding.NavEditBlackBinding.bind((android.view.View)containedBinding_0) : null;
        setRootTag(root);
        // Runs last, so the flag is raised only after every field is set.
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
        // Returns true for any variable id, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind; no view is updated.
            mDirtyFlags = 0;
        }
    }
}

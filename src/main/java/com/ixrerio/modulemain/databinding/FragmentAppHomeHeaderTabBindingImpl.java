/*
 * Concrete binding for fragment_app_home_header_tab. Its constructor maps the layout into a
 * seven-slot array and passes the five named views to the parent. It also keeps an inner
 * LinearLayout and an optional included unread-count binding, then tags the root. No variables or
 * observers exist, so the dirty flag is the only state a rebind touches.
 */
package com.ixrerio.modulemain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.easyview.EasyImageView;
import com.ixrerio.modulecommon.databinding.RedUnreadcountBinding;
import com.ixrerio.modulemain.R;

public class FragmentAppHomeHeaderTabBindingImpl extends FragmentAppHomeHeaderTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 to 6 are listed by id. Slots 0 to 2 (root, inner LinearLayout, included
        // layout) are not in this table.
        sViewsWithIds.put(R.id.loginUserAvatar, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.toSearch, 5);
        sViewsWithIds.put(R.id.toMsg, 6);
    }
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Stays null when slot 2 of the bindings array is empty, so any use must check for null.
     */
    @Nullable
    private final RedUnreadcountBinding mboundView11;

    public FragmentAppHomeHeaderTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAppHomeHeaderTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots do not follow the parent's parameter order: toMsg comes from slot 6 but is
        // passed before toSearch from slot 5.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (EasyImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[5]
            );
        // headerNav is the root view in slot 0, so its tag is cleared before setRootTag tags the
        // root with this binding.
        this.headerNav.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The included unread-count layout is bound only when it is present.
        Object includedRoot = bindings[2];
        this.mboundView11 = includedRoot != null ? RedUnreadcountBinding.bind((View) includedRoot) : null;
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Set to 1 by invalidateAll in the constructor and cleared by executeBindings.
     * hasPendingBindings therefore reports true from construction until the first rebind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

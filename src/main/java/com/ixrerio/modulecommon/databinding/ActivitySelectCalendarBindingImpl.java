/*
 * Binds the select-calendar screen's views into typed fields. A static table maps view ids to
 * slots of the array that mapBindings fills from the root. The private constructor casts those
 * slots into the parent's fields, binds the included navigation bar and marks the binding dirty.
 * The layout declares no variables and no observed fields, so the only state is mDirtyFlags, which
 * invalidateAll sets and executeBindings clears under this object's lock.
 */
package com.ixrerio.modulecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.R;

public class ActivitySelectCalendarBindingImpl extends ActivitySelectCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 7 here must match the casts in the private constructor. Slot 0 holds the
        // FrameLayout root and slot 1 the included bar's view, so neither appears in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_range, 2);
        sViewsWithIds.put(R.id.up_month, 3);
        sViewsWithIds.put(R.id.current_month, 4);
        sViewsWithIds.put(R.id.next_month, 5);
        sViewsWithIds.put(R.id.calendarView, 6);
        sViewsWithIds.put(R.id.submit, 7);
    }
    // views
    private final com.ixrerio.modulecommon.databinding.NavEditBlackBinding mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView01;

    public ActivitySelectCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers slots 0 through 7, which is the highest slot the table and the
        // constructor use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySelectCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: calendarView
        // comes from slot 6, while the next TextView comes from slot 4.
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            );
        // When slot 1 is empty, the nested binding stays null instead of binding a missing view.
        this.mboundView0 = bindings[1] != null ? com.ixrerio.modulecommon.databinding.NavEditBlackBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because a full rebind is the only kind there is. Any non-zero
                // value, including the field's all-ones start value, makes hasPendingBindings
                // return true.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire rebind, so hasPendingBindings returns false right
            // after this runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for activity_exam. The constructor has mapBindings walk the inflated tree and
 * fill a 21-slot array: slot 0 holds the root LinearLayout, and slots 1 to 20 hold the views whose
 * ids are mapped in the static block. Those twenty are cast and handed to the parent constructor
 * in slot order. No variable is stored and no field is observed, so the single dirty flag is the
 * only state. invalidateAll sets it and schedules a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.ixrerio.moduleedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.moduleedu.R;

public class ActivityExamBindingImpl extends ActivityExamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the parent constructor's parameter order. Changing one here without
        // changing its cast position below would hand a view to the wrong field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alltime, 1);
        sViewsWithIds.put(R.id.alreay, 2);
        sViewsWithIds.put(R.id.answer, 3);
        sViewsWithIds.put(R.id.answerContainer, 4);
        sViewsWithIds.put(R.id.answerParse, 5);
        sViewsWithIds.put(R.id.answerParseImg, 6);
        sViewsWithIds.put(R.id.answerTitle, 7);
        sViewsWithIds.put(R.id.checkanswer, 8);
        sViewsWithIds.put(R.id.checkanswerContainer, 9);
        sViewsWithIds.put(R.id.examClock, 10);
        sViewsWithIds.put(R.id.imgs, 11);
        sViewsWithIds.put(R.id.last, 12);
        sViewsWithIds.put(R.id.next, 13);
        sViewsWithIds.put(R.id.score, 14);
        sViewsWithIds.put(R.id.showSheet, 15);
        sViewsWithIds.put(R.id.studentAnswer, 16);
        sViewsWithIds.put(R.id.submit, 17);
        sViewsWithIds.put(R.id.tips, 18);
        sViewsWithIds.put(R.id.title, 19);
        // The highest slot is 20, which is why the array below has 21 entries.
        sViewsWithIds.put(R.id.total, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 = 1 root + 20 ids. A slot number of 21 or more in the map would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Each cast must match the actual view type, for example bindings[6]
        // must be an ImageView, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // The root has no id in the map but always sits in slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that marked this view for mapBindings. setRootTag then stores the binding
        // itself on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after all fields and tags are set, so the scheduled rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because this binding has no variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until executeBindings. A false result lets the library
            // skip the rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps neither argument.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Taking the same lock as invalidateAll keeps the reset from racing a concurrent
            // invalidation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

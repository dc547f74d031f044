/*
 * Builds the survey binding from a ten-slot mapBindings pass, with the root LinearLayout at 0 and
 * nine id views at 1 to 9 in the order step1, postItem, post, reason, next, step2, money,
 * previous, submit. The private constructor reorders these slots to the alphabetical superclass
 * parameters. As in the other screens, a flag word marks the single pending rebind, and
 * setVariable and onFieldChange have no effect.
 */
package com.ixrerio.modulejob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulejob.R;

/**
 * activity_study_survey declares no variables, so this binding only maps views.
 */
public class ActivityStudySurveyBindingImpl extends ActivityStudySurveyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The put order gives the slot numbers; the constructor indices must match them.
        sViewsWithIds.put(R.id.step1, 1);
        sViewsWithIds.put(R.id.postItem, 2);
        sViewsWithIds.put(R.id.post, 3);
        sViewsWithIds.put(R.id.reason, 4);
        sViewsWithIds.put(R.id.next, 5);
        sViewsWithIds.put(R.id.step2, 6);
        sViewsWithIds.put(R.id.money, 7);
        sViewsWithIds.put(R.id.previous, 8);
        sViewsWithIds.put(R.id.submit, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStudySurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots are nine ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityStudySurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: money 7, next 5, post 3, postItem 2, previous 8, reason 4, step1 1, step2 6,
        // submit 9. TextViews, EditTexts and LinearLayouts repeat, so swapping two indices of the
        // same type goes unnoticed until the wrong view reacts.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Lowers the flag from all ones to 1 and requests the first pass.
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
     * With no expressions in the layout, clearing the flag is the whole pass.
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

/*
 * Builds the activity_interview_info binding: mapBindings walks the view tree into a 13-slot
 * array, the constructor casts twelve of those slots to the superclass fields and keeps slot 0 as
 * the root LinearLayout, and invalidateAll queues a pass. executeBindings only resets mDirtyFlags,
 * so this class sets no text or image on any view.
 */
package com.ixrerio.modulejob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulejob.R;

/**
 * activity_interview_info declares no variables, so this binding only maps views.
 */
public class ActivityInterviewInfoBindingImpl extends ActivityInterviewInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take slots 1 to 12 and the root takes slot 0, so mapBindings is asked for 13
        // slots.
        sViewsWithIds.put(R.id.goResumeDetail, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.userName, 3);
        sViewsWithIds.put(R.id.gender, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.postName, 6);
        sViewsWithIds.put(R.id.hrInfo, 7);
        sViewsWithIds.put(R.id.address, 8);
        sViewsWithIds.put(R.id.ext, 9);
        sViewsWithIds.put(R.id.toResume, 10);
        sViewsWithIds.put(R.id.toChat, 11);
        sViewsWithIds.put(R.id.toPhone, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInterviewInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityInterviewInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not index order: address is slot 8,
        // avatar is slot 2, and so on. Each cast must therefore match the view mapped to that
        // slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout tag, which mapBindings has already used.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so ViewDataBinding.getBinding can return it
        // later.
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
            // True from construction until the first executeBindings, since invalidateAll sets the
            // flag in the constructor.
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
        // No observable objects are registered, so every change notice is ignored.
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

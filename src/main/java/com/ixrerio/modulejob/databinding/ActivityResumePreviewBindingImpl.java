/*
 * Concrete binding for activity_resume_preview: it maps each view id to a slot, lets
 * ViewDataBinding.mapBindings walk the inflated tree into an array of 29 entries, and passes those
 * entries to the parent constructor in field order. It binds no variables and observes no fields.
 * Its only state is a dirty flag, which invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears. Construction ends with invalidateAll, so a fresh instance reports
 * pending bindings until the first rebind runs.
 */
package com.ixrerio.modulejob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.modulejob.R;

public class ActivityResumePreviewBindingImpl extends ActivityResumePreviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its index in the array mapBindings fills. Slot 0 is not
        // listed; the constructor reads it as the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.cover maps to 1, so bindings[1] is cast to ImageView and passed as the
        // cover argument, eighth after the three leading parameters.
        sViewsWithIds.put(R.id.cover, 1);
        sViewsWithIds.put(R.id.baseInfo_container, 2);
        sViewsWithIds.put(R.id.baseInfo_avatar, 3);
        sViewsWithIds.put(R.id.baseInfo_edit, 4);
        sViewsWithIds.put(R.id.baseInfo_name, 5);
        sViewsWithIds.put(R.id.baseInfo_other, 6);
        sViewsWithIds.put(R.id.attach, 7);
        sViewsWithIds.put(R.id.chatMsg, 8);
        sViewsWithIds.put(R.id.tips_container, 9);
        sViewsWithIds.put(R.id.tips, 10);
        sViewsWithIds.put(R.id.tip_click, 11);
        sViewsWithIds.put(R.id.jobIntention_add, 12);
        sViewsWithIds.put(R.id.intention_empty, 13);
        sViewsWithIds.put(R.id.intention_list, 14);
        sViewsWithIds.put(R.id.eduExp_add, 15);
        sViewsWithIds.put(R.id.edu_empty, 16);
        sViewsWithIds.put(R.id.edu_list, 17);
        sViewsWithIds.put(R.id.trainExp_add, 18);
        sViewsWithIds.put(R.id.train_empty, 19);
        sViewsWithIds.put(R.id.train_list, 20);
        sViewsWithIds.put(R.id.workExp_add, 21);
        sViewsWithIds.put(R.id.work_empty, 22);
        sViewsWithIds.put(R.id.work_list, 23);
        sViewsWithIds.put(R.id.selfLinearLayout, 24);
        sViewsWithIds.put(R.id.selfComment_add, 25);
        sViewsWithIds.put(R.id.selfComment, 26);
        sViewsWithIds.put(R.id.toChatLayout, 27);
        sViewsWithIds.put(R.id.toChat, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityResumePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array length: slot 0 plus the 28 ids above, numbered 1 to 28. Adding a view
        // needs a new entry, a larger count and a new constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityResumePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order, which is why
        // the indices jump. The 0 is the observed field count, matching onFieldChange, which never
        // reports a change.
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundLinearLayout) bindings[7]
            , (com.ixrerio.modulecommon.view.ScaleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.flyco.roundview.RoundLinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.flyco.roundview.RoundTextView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            );
        // The cast to LinearLayout must match the root element type of the layout, or construction
        // throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once its slot has been read; setRootTag then associates this
        // binding with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned. It replaces the all-ones initial flag with 1,
        // because field initializers run after super() and before the rest of this body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and
                // executeBindings all touch; 1 is the single bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it now, so the flag stays
        // set in between.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or any invalidateAll until executeBindings resets the
            // flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the method returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind from this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings only marks the instance clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

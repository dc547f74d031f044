/*
 * Builds the resume preview binding. mapBindings places the inflated views into a 28-slot array,
 * and the constructor hands each slot to the parent constructor cast to its widget type. The
 * static sViewsWithIds table tells mapBindings which view id goes into which slot. Slot 0 is the
 * root LinearLayout, and slot 1, when present, is wrapped as a NavEditBlackBinding. With no
 * variables or expressions, the dirty flag is the only state: invalidateAll sets it and schedules
 * a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.ixrerio.modulejob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulejob.R;

public class ActivityMyResumePreviewBindingImpl extends ActivityMyResumePreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null sIncludes means no view here is mapped as a separate included binding through
        // this table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry pairs a view id with a slot. For example, R.id.cover maps to 2, so
        // mapBindings stores that view in bindings[2], and the constructor passes it as the cover
        // argument. Slots 0 and 1 are not listed here.
        sViewsWithIds.put(R.id.cover, 2);
        sViewsWithIds.put(R.id.baseInfo_container, 3);
        sViewsWithIds.put(R.id.baseInfo_avatar, 4);
        sViewsWithIds.put(R.id.baseInfo_edit, 5);
        sViewsWithIds.put(R.id.baseInfo_name, 6);
        sViewsWithIds.put(R.id.baseInfo_other, 7);
        sViewsWithIds.put(R.id.attach, 8);
        sViewsWithIds.put(R.id.chatMsg, 9);
        sViewsWithIds.put(R.id.tips_container, 10);
        sViewsWithIds.put(R.id.tips, 11);
        sViewsWithIds.put(R.id.tip_click, 12);
        sViewsWithIds.put(R.id.jobIntention_add, 13);
        sViewsWithIds.put(R.id.intention_empty, 14);
        sViewsWithIds.put(R.id.intention_list, 15);
        sViewsWithIds.put(R.id.eduExp_add, 16);
        sViewsWithIds.put(R.id.edu_empty, 17);
        sViewsWithIds.put(R.id.edu_list, 18);
        sViewsWithIds.put(R.id.trainExp_add, 19);
        sViewsWithIds.put(R.id.train_empty, 20);
        sViewsWithIds.put(R.id.train_list, 21);
        sViewsWithIds.put(R.id.workExp_add, 22);
        sViewsWithIds.put(R.id.work_empty, 23);
        sViewsWithIds.put(R.id.work_list, 24);
        sViewsWithIds.put(R.id.selfLinearLayout, 25);
        sViewsWithIds.put(R.id.selfComment_add, 26);
        sViewsWithIds.put(R.id.selfComment, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootContainer;
    @Nullable
    private final com.ixrerio.modulecommon.databinding.NavEditBlackBinding mboundView1;

    public ActivityMyResumePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array length and must exceed the largest slot used, which is 27 for
        // selfComment.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityMyResumePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order, not slot order, so the
        // indexes jump: attach is bindings[8] and cover is bindings[2]. The 0 is the count of
        // observed local fields.
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundLinearLayout) bindings[8]
            , (com.ixrerio.modulecommon.view.ScaleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.flyco.roundview.RoundLinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            );
        // When slot 1 is empty, the field is left null instead of calling bind, so that nested
        // binding is optional.
        this.mboundView1 = (bindings[1] != null) ? com.ixrerio.modulecommon.databinding.NavEditBlackBinding.bind((android.view.View) bindings[1]) : null;
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root container, leaving View.getTag free
        // for other uses.
        this.rootContainer.setTag(null);
        // Records this binding on the root view, so a later lookup from that view, such as
        // DataBindingUtil.getBinding, returns it.
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled rebind sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers run before the constructor body calls this method, so the
                // all-ones starting value of mDirtyFlags is replaced by 0x1 straight away. The
                // lock keeps the flag consistent with the later rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variableId gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, which matches the local field count of 0, so no
        // field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

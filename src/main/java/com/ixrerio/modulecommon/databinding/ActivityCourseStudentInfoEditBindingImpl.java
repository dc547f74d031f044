/*
 * Concrete binding for activity_course_student_info_edit. A static SparseIntArray gives each named
 * view a slot from 1 to 17, mapBindings fills an 18-slot array from the root with the root
 * container in slot 0, and the constructor casts each slot into the parent's fields. The binding
 * has no variables or observed fields, so rebinding only sets and clears a dirty flag:
 * invalidateAll in the constructor sets it and requests a rebind, and executeBindings clears it.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.modulecommon.R;

public class ActivityCourseStudentInfoEditBindingImpl extends ActivityCourseStudentInfoEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a layout id to an array slot. Slots 1 to 17 are each used once, and slot 0
        // is left for the root, so a new entry needs a fresh slot and a larger array size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialogContent, 1);
        sViewsWithIds.put(R.id.bigTipTitle, 2);
        sViewsWithIds.put(R.id.littleTipTitle, 3);
        sViewsWithIds.put(R.id.avatarItem, 4);
        sViewsWithIds.put(R.id.editTips, 5);
        sViewsWithIds.put(R.id.avatar, 6);
        sViewsWithIds.put(R.id.nicknameItem, 7);
        sViewsWithIds.put(R.id.nickname, 8);
        sViewsWithIds.put(R.id.idNumberItem, 9);
        sViewsWithIds.put(R.id.idNumber, 10);
        sViewsWithIds.put(R.id.nationItem, 11);
        sViewsWithIds.put(R.id.nation, 12);
        sViewsWithIds.put(R.id.nationSpinnerContainer, 13);
        sViewsWithIds.put(R.id.nationSpinner, 14);
        // The id here is school_clear, and the parent field that receives this view is
        // schoolClear.
        sViewsWithIds.put(R.id.school_clear, 15);
        sViewsWithIds.put(R.id.cancel, 16);
        sViewsWithIds.put(R.id.ok, 17);
    }

    public ActivityCourseStudentInfoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root in slot 0 plus the 17 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCourseStudentInfoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent constructor's order, and each slot comes from the table
        // above. For example, R.id.avatar was put at 6, so bindings[6] becomes avatar, and
        // R.id.cancel at 16 becomes cancel.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[0]
            , (com.flyco.roundview.RoundLinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            );
        // Removes the tag that the mapping step used to find the root container.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit covers the whole binding, since nothing else is tracked.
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
        // Nothing is stored, and true is returned for any id.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

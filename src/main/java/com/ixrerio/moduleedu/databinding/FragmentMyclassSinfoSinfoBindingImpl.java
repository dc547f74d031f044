/*
 * Binds a layout with no data expressions. It holds text-and-icon pairs for fill date, grade,
 * learning form, level, major, school and schooling length, row containers for four of them, an
 * EasyTextView and one more ImageView. The public constructor maps the inflated tree into 21 slots
 * and passes slots 1 to 20 to the parent constructor in id order. Slot 0 is kept as the root
 * LinearLayout. One dirty flag stands for all pending work: invalidateAll sets it and schedules a
 * rebind, executeBindings only clears it, and hasPendingBindings reads it.
 */
package com.ixrerio.moduleedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.moduleedu.R;

public class FragmentMyclassSinfoSinfoBindingImpl extends FragmentMyclassSinfoSinfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the parent constructor's view arguments, so adding or
        // removing an id means renumbering every later slot and the cast list below together.
        sViewsWithIds.put(R.id.fillDate, 1);
        sViewsWithIds.put(R.id.fillDateIcon, 2);
        sViewsWithIds.put(R.id.fillDateItem, 3);
        sViewsWithIds.put(R.id.grade, 4);
        sViewsWithIds.put(R.id.gradeIcon, 5);
        sViewsWithIds.put(R.id.learningForm, 6);
        sViewsWithIds.put(R.id.learningFormIcon, 7);
        sViewsWithIds.put(R.id.learningFormItem, 8);
        sViewsWithIds.put(R.id.level, 9);
        sViewsWithIds.put(R.id.levelIcon, 10);
        sViewsWithIds.put(R.id.levelItem, 11);
        sViewsWithIds.put(R.id.major, 12);
        sViewsWithIds.put(R.id.majorIcon, 13);
        sViewsWithIds.put(R.id.next, 14);
        sViewsWithIds.put(R.id.school, 15);
        sViewsWithIds.put(R.id.schoolIcon, 16);
        sViewsWithIds.put(R.id.schoolingLength, 17);
        sViewsWithIds.put(R.id.schoolingLengthIcon, 18);
        sViewsWithIds.put(R.id.schoolingLengthItem, 19);
        sViewsWithIds.put(R.id.toggleTab, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyclassSinfoSinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is root slot 0 plus the twenty id slots; it must be one above the highest slot number
        // in sViewsWithIds, or that view has no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMyclassSinfoSinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in the layout is observed. Each cast must match the view
        // type in the layout; for example, slot 14 must be an EasyTextView and slot 20 an
        // ImageView, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.github.easyview.EasyTextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the mapping step used to find the root, leaving the view's tag free.
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Marks the binding dirty so the next frame after construction runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because the layout has no variables or expressions to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so a
            // write from another thread is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and true is returned without storing
        // anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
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

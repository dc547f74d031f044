/*
 * Builds the post job binding. mapBindings places the inflated views into a 28-slot array, and the
 * constructor passes each slot, cast to its widget type, to the parent constructor. sViewsWithIds
 * maps 27 view ids to slots 1 through 27, and slot 0 is the root LinearLayout. Unlike the other
 * two implementations, this one holds no nested binding. With no variables or expressions, the
 * only state is mDirtyFlags, which invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads.
 */
package com.ixrerio.modulejob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulejob.R;

public class ActivityPostJobBindingImpl extends ActivityPostJobBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null sIncludes means no view is mapped as a separate included binding.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are numbered in this table's order, while constructor arguments are alphabetical.
        // So R.id.scrollViewBox goes to slot 1 but is passed near the end, and addAddressDesc,
        // passed first, is bindings[22].
        sViewsWithIds.put(R.id.scrollViewBox, 1);
        sViewsWithIds.put(R.id.recruitTypeSelector, 2);
        sViewsWithIds.put(R.id.recruitType, 3);
        sViewsWithIds.put(R.id.jobsName, 4);
        sViewsWithIds.put(R.id.jobsContentEditor, 5);
        sViewsWithIds.put(R.id.jobsContent, 6);
        sViewsWithIds.put(R.id.jobsKeywordsSelectPage, 7);
        sViewsWithIds.put(R.id.jobsKeywordsName, 8);
        sViewsWithIds.put(R.id.jobsTagSelectPage, 9);
        sViewsWithIds.put(R.id.jobsTagIdList, 10);
        sViewsWithIds.put(R.id.jobsExperienceSelector, 11);
        sViewsWithIds.put(R.id.jobsExperience, 12);
        sViewsWithIds.put(R.id.jobsEducationSelector, 13);
        sViewsWithIds.put(R.id.jobsEducation, 14);
        sViewsWithIds.put(R.id.monthSalaryBtn, 15);
        sViewsWithIds.put(R.id.yearSalaryBtn, 16);
        sViewsWithIds.put(R.id.daySalaryBtn, 17);
        sViewsWithIds.put(R.id.danSalaryBtn, 18);
        sViewsWithIds.put(R.id.boothSymbol, 19);
        sViewsWithIds.put(R.id.minScale, 20);
        sViewsWithIds.put(R.id.maxScale, 21);
        sViewsWithIds.put(R.id.addAddressDesc, 22);
        sViewsWithIds.put(R.id.addressSelector, 23);
        sViewsWithIds.put(R.id.addressDetail, 24);
        sViewsWithIds.put(R.id.userProtocol, 25);
        sViewsWithIds.put(R.id.saveJob, 26);
        sViewsWithIds.put(R.id.saveAndOpenJob, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootContainer;

    public ActivityPostJobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 28 leaves room for slot 27, which is saveAndOpenJob.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityPostJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count matches onFieldChange never being used.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.flyco.roundview.RoundTextView) bindings[27]
            , (com.flyco.roundview.RoundTextView) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 is the root container that mapBindings found from the root's layout tag.
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        // Clears that tag once mapping has read it, leaving View.getTag free.
        this.rootContainer.setTag(null);
        // Records this binding on the root view so a later lookup from the view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor calls this method after the field initializer has run, so 0x1
                // replaces the all-ones starting value.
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

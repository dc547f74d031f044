/*
 * Concrete binding for fragment_recruit_auth_second that looks up thirteen views once and passes
 * them to the parent. mapBindings fills a fourteen-slot array from the root's view tree, where
 * slot 0 is the root LinearLayout and slots 1 to 13 come from sViewsWithIds. invalidateAll sets a
 * one-bit dirty flag and executeBindings clears it without updating any view, since the layout has
 * no variables.
 */
package com.ixrerio.modulejob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulejob.R;

/**
 * fragment_recruit_auth_second declares no variables, so this binding only maps views.
 */
public class FragmentRecruitAuthSecondBindingImpl extends FragmentRecruitAuthSecondBinding {

    /**
     * Null, as the layout contains no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to a distinct slot below 14; slots are given in the order the views
        // are listed, not by field name.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.secondLayout, 1);
        sViewsWithIds.put(R.id.authFailDialog, 2);
        sViewsWithIds.put(R.id.authFailReason, 3);
        sViewsWithIds.put(R.id.recruitersLogo, 4);
        sViewsWithIds.put(R.id.recruitersSingle, 5);
        sViewsWithIds.put(R.id.recruitersIndustryItem, 6);
        sViewsWithIds.put(R.id.recruitersIndustry, 7);
        sViewsWithIds.put(R.id.recruitersFinancingStageItem, 8);
        sViewsWithIds.put(R.id.recruitersFinancingStage, 9);
        sViewsWithIds.put(R.id.recruitersSizeItem, 10);
        sViewsWithIds.put(R.id.recruitersSize, 11);
        sViewsWithIds.put(R.id.recruitersIntroduceItem, 12);
        sViewsWithIds.put(R.id.recruitersIntroduce, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRecruitAuthSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRecruitAuthSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields. Each argument is read by slot: recruitersLogo, the ninth
        // parameter, comes from slot 4, and secondLayout, the last, from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Slot 0 is the root, supplied by mapBindings without a table entry; this cast needs the
        // root to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's mapping tag now that the view has been taken.
        this.mboundView0.setTag(null);
        // Stores the binding on the root so the library can retrieve it from the view.
        setRootTag(root);
        // Marks the binding pending and requests the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit in use, since no variable has its own bit.
                mDirtyFlags = 0x1L;
        }
        // The bind pass is scheduled, not run inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Pending while any bit is set, including the all-ones start value.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and keeps nothing, matching a layout without variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no field change can dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire bind pass; no view receives data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

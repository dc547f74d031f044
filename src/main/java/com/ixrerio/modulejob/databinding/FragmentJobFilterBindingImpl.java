/*
 * Locates the views of fragment_job_filter in an inflated tree and passes them, cast to their
 * field types, to the abstract binding. The public constructor runs mapBindings once over the
 * tree, and the private one distributes the resulting array. A single dirty word, written under
 * this object's lock, links invalidateAll, hasPendingBindings and executeBindings. There are no
 * variables or observed fields, so a rebind only resets that word.
 */
package com.ixrerio.modulejob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulejob.R;

/**
 * fragment_job_filter declares no variables, so this binding only maps views.
 */
public class FragmentJobFilterBindingImpl extends FragmentJobFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 follow the order of these puts, and slot 0 is left for the root. The id
        // category_layout feeds the field categoryLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchTitleText, 1);
        sViewsWithIds.put(R.id.searchModel, 2);
        sViewsWithIds.put(R.id.category_layout, 3);
        sViewsWithIds.put(R.id.mayNeedInput, 4);
        sViewsWithIds.put(R.id.insuredCountContainer, 5);
        sViewsWithIds.put(R.id.createYearContainer, 6);
        sViewsWithIds.put(R.id.companySizeContainer, 7);
        sViewsWithIds.put(R.id.registerMoneyContainer, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentJobFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentJobFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casting by slot: 3 categoryLayout, 7 companySizeContainer, 6 createYearContainer, 5
        // insuredCountContainer, 4 mayNeedInput, 8 registerMoneyContainer, 2 searchModel, 1
        // searchTitleText.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[7]
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (com.ixrerio.modulejob.fragment.CustomAutoCompleteTextView) bindings[4]
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // This cast requires the layout's root to be a LinearLayout. Its tag is then cleared
        // because it was needed only for the lookup.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Returns true from construction until executeBindings clears the flags. For example,
        // right after invalidateAll mDirtyFlags is 1, so this returns true.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

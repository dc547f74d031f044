/*
 * Concrete binding for the service-edit layout. mapBindings fills a nineteen-slot array: the root
 * LinearLayout in slot 0 and eighteen views found by id in slots 1 to 18. The private constructor
 * casts slots 1 to 18 into the superclass's fields in parameter order and keeps the root in
 * mboundView0. There are no variables or observed fields, so the binding lifecycle only sets and
 * clears mDirtyFlags under the instance lock.
 */
package cn.dalritor.moduledaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.dalritor.moduledaren.R;

public class FragmentDrServiceEditBindingImpl extends FragmentDrServiceEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the superclass constructor's parameter order, so bindings[i] below
        // is the view whose id maps to i. For example, fwbz is slot 7 and is the seventh view
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.city, 1);
        sViewsWithIds.put(R.id.cityContainer, 2);
        sViewsWithIds.put(R.id.classifies, 3);
        sViewsWithIds.put(R.id.classifiesContainer, 4);
        sViewsWithIds.put(R.id.form, 5);
        sViewsWithIds.put(R.id.formContainer, 6);
        sViewsWithIds.put(R.id.fwbz, 7);
        sViewsWithIds.put(R.id.honorContainer, 8);
        sViewsWithIds.put(R.id.honorLabel, 9);
        sViewsWithIds.put(R.id.imgsRecyclerView, 10);
        sViewsWithIds.put(R.id.keyContainer, 11);
        sViewsWithIds.put(R.id.keys, 12);
        sViewsWithIds.put(R.id.name, 13);
        sViewsWithIds.put(R.id.onCallPrice, 14);
        sViewsWithIds.put(R.id.onCallPriceContainer, 15);
        sViewsWithIds.put(R.id.onCallPriceLabel, 16);
        sViewsWithIds.put(R.id.servicePrice, 17);
        sViewsWithIds.put(R.id.submit, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDrServiceEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 is the array length: the root in slot 0 plus the eighteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentDrServiceEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields. Each cast must match the view type in the layout
        // at that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // The superclass has no field for the root, so it is kept here. Its tag is cleared before
        // setRootTag records this binding on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags goes from all bits set to 0x1 and the
        // first rebind is requested.
        invalidateAll();
    }

    /**
     * Sets the flag under the lock and calls requestRebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flag, and again after each
     * invalidateAll.
     */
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
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to write into the views, a rebind only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

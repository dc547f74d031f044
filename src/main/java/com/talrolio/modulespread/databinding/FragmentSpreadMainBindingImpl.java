/*
 * Binds the spread main fragment's layout to view fields. The static table maps fourteen view ids
 * to slots 1 to 14 of the array that mapBindings fills from the inflated tree. The private
 * constructor casts each of those slots to its view type for the superclass fields, and keeps slot
 * 0 as the root LinearLayout. The layout has no variables and no observed fields, so mDirtyFlags
 * is the only state; it starts with all bits set. invalidateAll sets a single bit and requests a
 * rebind, executeBindings only clears it, and hasPendingBindings reports whether it is still set.
 */
package com.talrolio.modulespread.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrolio.modulespread.R;

public class FragmentSpreadMainBindingImpl extends FragmentSpreadMainBinding  {

    /**
     * No included layouts, so mapBindings has nothing to resolve through sIncludes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the slot the view gets in the bindings array; it must stay in step with
        // the matching cast in the private constructor, or a view lands in the wrong field or the
        // cast throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agentName, 1);
        sViewsWithIds.put(R.id.agentPhone, 2);
        sViewsWithIds.put(R.id.codeMore, 3);
        sViewsWithIds.put(R.id.codes, 4);
        sViewsWithIds.put(R.id.companyCodes, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.copy, 7);
        sViewsWithIds.put(R.id.qrcodePerson, 8);
        sViewsWithIds.put(R.id.rechargeCompanyName, 9);
        sViewsWithIds.put(R.id.rechargeCompanyPhone, 10);
        sViewsWithIds.put(R.id.recharge_select, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.transformInfo, 13);
        sViewsWithIds.put(R.id.webView, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSpreadMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 15: slot 0 for the root plus one slot for each of the fourteen ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSpreadMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.webkit.WebView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then attaches this binding to root so a
        // later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away so the first pending rebind runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class takes this object's lock.
        synchronized(this) {
                // One bit is enough: with no variables there is nothing else to track.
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
        // Accepts any id and value without storing anything, since the layout declares no
        // variables.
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
            // There are no expressions to evaluate, so executing bindings only clears the flags,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for activity_company_contact_book that finds views by index and tracks whether
 * a rebind is pending. mapBindings walks the root and fills a six-slot array. Slot 0 is the
 * content container, slot 1 the search container, slot 2 the root of the included search layout,
 * and slots 3 to 5 are the views listed in sViewsWithIds. The layout declares no variables, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty flag.
 */
package com.talrolio.modulespread.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrolio.modulespread.R;

public class ActivityCompanyContactBookBindingImpl extends ActivityCompanyContactBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array; slots 0 to 2 are not looked up by id,
        // so they have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cp_city_recyclerview, 3);
        sViewsWithIds.put(R.id.cp_overlay, 4);
        sViewsWithIds.put(R.id.cp_side_index_bar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout searchContainer;
    @Nullable
    private final com.ixrerio.modulecommon.databinding.LayoutSearchBinding searchBinding;
    /**
     * Starts at -1, so every bit counts as dirty until the first invalidateAll; after that only
     * bit 0x1 is used.
     */
    private long mDirtyFlags = -1L;

    public ActivityCompanyContactBookBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the slot count: the highest index used, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyContactBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.ixrerio.modulecommon.view.SideIndexBar) bindings[5]
            );
        // Clearing the tag after the view is captured leaves the tag free for other uses.
        this.contentContainer.setTag(null);
        this.searchContainer = (android.widget.LinearLayout) bindings[1];
        this.searchContainer.setTag(null);
        Object containedBinding_0 = bindings[2];
        // The search binding is built only when slot 2 holds a view; otherwise the field stays
        // null.
        this.searchBinding = containedBinding_0 != null ? com.ixrerio.modulecommon.databinding.LayoutSearchBinding.bind((android.view.View)containedBinding_0) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method that touches the flag reads or writes it under this object's lock.
        synchronized(this) {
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
        // With no declared variables, every id is reported as accepted and nothing is stored.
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
            // Clearing the flag is all a rebind does; afterwards hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for activity_daren_shop whose root FrameLayout holds, besides the fragment
 * container, an optional NavEditBlackBinding. mapBindings fills a three-slot array: slot 0 holds
 * the root, slot 1 the view for the NavEditBlackBinding, and slot 2 the view with id
 * fragment_container. The constructor spreads these slots over the parent's field and two private
 * fields, then invalidates; with no variables, later rebinds only clear the dirty flag.
 */
package cn.dalritor.moduledaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalritor.moduledaren.R;

import com.ixrerio.modulecommon.databinding.NavEditBlackBinding;

public class ActivityDarenShopBindingImpl extends ActivityDarenShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only fragment_container is looked up by id, so mapBindings stores that view at index 2,
        // while the root takes index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView01;
    @Nullable
    private final NavEditBlackBinding mboundView0;

    public ActivityDarenShopBindingImpl(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDarenShopBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The cast of slot 2 matches the entry put into sViewsWithIds; changing the index there
        // requires changing it here too.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            );
        // the included navigation layout may be absent
        this.mboundView0 = (bindings[1] != null) ? NavEditBlackBinding.bind((View) bindings[1]) : null;
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapping is done, before setRootTag ties this binding to it.
        this.mboundView01.setTag(null);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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

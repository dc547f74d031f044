/*
 * Concrete binding for activity_daren_shop_brush, whose root is a NestedScrollView. A static table
 * gives each of eleven view ids a slot from 1 to 11, and mapBindings fills a twelve-slot array
 * with those views plus the root at slot 0. The constructor casts each slot to its widget type and
 * passes the views to the parent in its parameter order. No variables or observed fields exist, so
 * the dirty flag is the only state rebinding touches.
 */
package cn.dalritor.moduledaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalritor.moduledaren.R;

public class ActivityDarenShopBrushBindingImpl extends ActivityDarenShopBrushBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index values here must line up with the casts in the private constructor; a mismatch
        // would put a view in the wrong field or fail its cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.keeperName, 1);
        sViewsWithIds.put(R.id.keeperPhone, 2);
        sViewsWithIds.put(R.id.logoToSelect, 3);
        sViewsWithIds.put(R.id.logoImageView, 4);
        sViewsWithIds.put(R.id.backToSelect, 5);
        sViewsWithIds.put(R.id.backImageView, 6);
        sViewsWithIds.put(R.id.notice, 7);
        sViewsWithIds.put(R.id.address_area, 8);
        sViewsWithIds.put(R.id.address_detail, 9);
        sViewsWithIds.put(R.id.kd_submit, 10);
        sViewsWithIds.put(R.id.id_auth, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityDarenShopBrushBindingImpl(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // The count 12 is one slot for the root plus the eleven ids above, so it must grow with
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDarenShopBrushBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Traced example: R.id.address_area was given slot 8, so bindings[8] is cast to TextView
        // and passed first, becoming addressArea; keeperName, at slot 1, is the seventh argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root in slot 0 is kept in a private field; the parent class does not expose it.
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

/*
 * Concrete binding for the complaint screen. It maps view ids to slots of an Object array and lets
 * mapBindings fill those slots from the inflated tree, then casts each slot into the matching
 * field of ActivityUserComplaintBinding. The layout declares no variables and no observed fields.
 * The dirty flags therefore only record whether a rebind is pending, and executeBindings has
 * nothing to push into the views.
 */
package com.ixrerio.modulecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.modulecommon.R;

public class ActivityUserComplaintBindingImpl extends ActivityUserComplaintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot; slot 0 is kept for the root view, which the constructor
        // reads as complaintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.remark, 2);
        sViewsWithIds.put(R.id.sex, 3);
        sViewsWithIds.put(R.id.userName, 4);
        sViewsWithIds.put(R.id.complaintTypeLabel, 5);
        sViewsWithIds.put(R.id.type_recycler_view, 6);
        sViewsWithIds.put(R.id.complaintContentLabel, 7);
        sViewsWithIds.put(R.id.count, 8);
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.submit, 11);
    }

    public ActivityUserComplaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: ids in slots 1 through 11, plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityUserComplaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, so onFieldChange never has
        // work to do.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[5]
            , (EditText) bindings[9]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[11]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[4]
            );
        // Clears the root's binding marker tag, then setRootTag records this binding on the root
        // view.
        this.complaintLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pending rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is no variable whose change would need its own
                // flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays non-zero until executeBindings clears it. For example, this returns true right
            // after construction, because invalidateAll has set 0x1.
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
        // No observed fields exist, so no change ever requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag; with no variables there is no view to update.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set. Apart from this initializer, it is read and written only inside
     * synchronized(this) blocks.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Holds the view references for the friend home screen layout and keeps the binding state for a
 * layout that declares no variables or expressions. The constructor collects the views through
 * mapBindings into a 13-slot array. It hands slots 1 to 12 to the parent class and keeps slot 0 as
 * the root LinearLayout. After that, invalidateAll sets the dirty flag and asks for a rebind,
 * executeBindings only clears the flag, and hasPendingBindings reports whether that clear has
 * happened yet.
 */
package com.ixrerio.modulecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.R;

public class ActivityFriendHomeBindingImpl extends ActivityFriendHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array, and the casts in the private
        // constructor read those same slots, so a number changed here must change there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.remark, 2);
        sViewsWithIds.put(R.id.sex, 3);
        sViewsWithIds.put(R.id.userName, 4);
        sViewsWithIds.put(R.id.setRemark, 5);
        sViewsWithIds.put(R.id.addFriend, 6);
        sViewsWithIds.put(R.id.circleHome, 7);
        sViewsWithIds.put(R.id.delete, 8);
        sViewsWithIds.put(R.id.black, 9);
        sViewsWithIds.put(R.id.blackCheck, 10);
        sViewsWithIds.put(R.id.report, 11);
        sViewsWithIds.put(R.id.toChat, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityFriendHomeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one slot for the root plus the twelve ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFriendHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's field order, not slot order: addFriend comes first and
        // reads bindings[6] because R.id.addFriend was mapped to 6. The 0 means the base class
        // tracks no observable fields.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[9]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view, so the
        // binding can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after the super call, so mDirtyFlags holds all ones at this
        // point; this call narrows it to 0x1 and requests the first binding pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout has no variables, so nothing is stored, and the result is true for every
            // id and value.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to write to the views, so a pass only resets the flag that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for fragment_home_plate_video. It collects the layout's views into a two-slot
 * array, passes them to the base constructor and keeps one dirty bit. The layout declares no
 * variables, so executing bindings only clears that bit.
 */
package com.ixrerio.modulemain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulemain.R;

public class FragmentHomePlateVideoBindingImpl extends FragmentHomePlateVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the
        // player takes slot 1 and mapBindings is given a size of 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auiVideoListView, 1);
    }

    public FragmentHomePlateVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHomePlateVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixrerio.player.DetailGSYVideoPlayer) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the tag the root carried from the layout once mapBindings has used it to find the
        // views.
        this.videoListContainer.setTag(null);
        setRootTag(root);
        // Java field initializers run before this constructor body, so mDirtyFlags starts with
        // every bit set. This call narrows it to 0x1 and schedules a rebind.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so executing only marks the binding clean.
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds an ActivityDrsCommentEditBinding from an inflated tree. Eight view ids map to slots 1 to
 * 8 of a nine-slot array, with the root LinearLayout in slot 0, and each slot is then cast to its
 * field type. No bound variables exist, so rebinding reduces to setting and clearing a dirty flag
 * under the instance lock.
 */
package cn.dalritor.moduledaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.dalritor.moduledaren.R;

public class ActivityDrsCommentEditBindingImpl extends ActivityDrsCommentEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers must agree with the indices read in the private constructor. For example,
        // score_rating is slot 3 and is cast to AndRatingBar as the fifth argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aspect_recyclerView, 1);
        sViewsWithIds.put(R.id.star_container, 2);
        sViewsWithIds.put(R.id.score_rating, 3);
        sViewsWithIds.put(R.id.star_desc, 4);
        sViewsWithIds.put(R.id.introduce, 5);
        sViewsWithIds.put(R.id.img_recyclerView, 6);
        sViewsWithIds.put(R.id.inputCount, 7);
        sViewsWithIds.put(R.id.toComment, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDrsCommentEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityDrsCommentEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.EditText) bindings[5]
                , (per.wsj.library.AndRatingBar) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have run by now, so the all-ones initial flag is replaced by 0x1
        // here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This locked read pairs with the locked writes in invalidateAll and executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables belong to this layout; any id is reported as set without anything being
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

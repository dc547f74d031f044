/*
 * Implements the search pop binding. It collects the layout's id-bearing views into an array,
 * passes them to the parent constructor, and keeps the root frame. The layout declares no
 * variables and no observable fields, so all of the binding work is dirty-flag bookkeeping.
 * Construction marks the binding dirty and requests a rebind, and executeBindings then clears the
 * flag without changing any view.
 */
package cn.dalritor.moduledaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.dalritor.moduledaren.R;

public class LayoutDarenHomeSearchPopBindingImpl extends LayoutDarenHomeSearchPopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no include slots to fill.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, which is read
        // below as mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sort_recyclerView, 1);
        sViewsWithIds.put(R.id.filter_container, 2);
        sViewsWithIds.put(R.id.unit_recyclerView, 3);
        sViewsWithIds.put(R.id.price_start, 4);
        sViewsWithIds.put(R.id.price_end, 5);
        sViewsWithIds.put(R.id.typeMore, 6);
        sViewsWithIds.put(R.id.type_recyclerView, 7);
        sViewsWithIds.put(R.id.form_recyclerView, 8);
        sViewsWithIds.put(R.id.fwcnkey_recyclerView, 9);
        sViewsWithIds.put(R.id.clear, 10);
        sViewsWithIds.put(R.id.submit, 11);
    }
    @NonNull
    private final com.flyco.roundview.RoundFrameLayout mboundView0;

    public LayoutDarenHomeSearchPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root in slot 0 plus the eleven mapped views in slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutDarenHomeSearchPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot assigned in the table above, in the parent constructor's
        // parameter order; for example, clear is slot 10 and priceStart is slot 4. A slot number,
        // its cast and the table entry must change together.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (com.flyco.roundview.RoundFrameLayout) bindings[0];
        // Clears the layout marker that mapBindings read from the root's tag, then setRootTag
        // stores this binding on the root so the library can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending-bindings pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because the layout declares no variables; requestRebind
                // schedules the pass that runs executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, that is, between invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared, so variableId and variable are not read, and every call returns
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flag, since there are no expressions to evaluate against the
            // views.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x1 before any
     * bind pass, and invalidateAll, hasPendingBindings and executeBindings each read or write it
     * under the instance lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

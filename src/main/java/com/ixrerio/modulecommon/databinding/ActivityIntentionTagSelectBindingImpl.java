/*
 * Builds ActivityIntentionTagSelectBinding from the inflated view tree using a 13-slot array. Slot
 * 0 is the root LinearLayout, slot 1 is a nested layout wrapped in NavEditBlackBinding, and slots
 * 2 to 12 are the views found by id. The layout declares no variables or expressions. After
 * construction, the only state is a dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads.
 */
package com.ixrerio.modulecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulecommon.R;

public class ActivityIntentionTagSelectBindingImpl extends ActivityIntentionTagSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // No id here maps to slot 0 or slot 1: slot 0 is the root and slot 1 is read separately in
        // the constructor for the nested layout.
        sViewsWithIds.put(R.id.input, 2);
        sViewsWithIds.put(R.id.empty_container, 3);
        sViewsWithIds.put(R.id.empty_tip, 4);
        sViewsWithIds.put(R.id.addZS, 5);
        sViewsWithIds.put(R.id.addNL, 6);
        sViewsWithIds.put(R.id.select_container, 7);
        sViewsWithIds.put(R.id.select_ecyclerView, 8);
        sViewsWithIds.put(R.id.knowledge_container, 9);
        sViewsWithIds.put(R.id.knowledge_recyclerView, 10);
        sViewsWithIds.put(R.id.power_container, 11);
        sViewsWithIds.put(R.id.power_recyclerView, 12);
    }
    // views
    @Nullable
    private final NavEditBlackBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public ActivityIntentionTagSelectBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover the root, the nested layout and the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityIntentionTagSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in field-name order: addNL comes first and reads bindings[6] because R.id.addNL
        // maps to 6, then addZS reads bindings[5].
        super(bindingComponent, root, 0
            , (RoundTextView) bindings[6]
            , (RoundTextView) bindings[5]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (EditText) bindings[2]
            , (CardView) bindings[9]
            , (RecyclerView) bindings[10]
            , (CardView) bindings[11]
            , (RecyclerView) bindings[12]
            , (CardView) bindings[7]
            , (RecyclerView) bindings[8]
            );
        // An empty slot 1 leaves mboundView0 null instead of calling bind, which is why that field
        // is nullable.
        this.mboundView0 = (bindings[1]!=null) ? NavEditBlackBinding.bind((View) bindings[1]) : null;
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses, since no variables or observed
                // fields add more. The all-ones starting value is lowered to this by the
                // constructor's call.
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
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is what makes hasPendingBindings return false after a pass.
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

/*
 * Binds the shop settings screen's layout. A static table maps nine view ids to slots 1 to 9 of a
 * ten-slot array. The constructor fills that array from the inflated tree and hands the typed
 * views to ActivityDarenShopSettingsBinding, and the root FrameLayout sits in slot 0. No variables
 * are bound, so the dirty-flag methods only track whether a rebind was requested, and
 * executeBindings just clears the flag.
 */
package cn.dalritor.moduledaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dalritor.moduledaren.R;

public class ActivityDarenShopSettingsBindingImpl extends ActivityDarenShopSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers here must match the bindings[] indices cast in the private constructor. For
        // example, autoPaySwitch goes to slot 9 and is read back as the first view argument, an
        // ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shop_zx, 1);
        sViewsWithIds.put(R.id.shop_ye, 2);
        sViewsWithIds.put(R.id.ye_label, 3);
        sViewsWithIds.put(R.id.shop_gd, 4);
        sViewsWithIds.put(R.id.gd_label, 5);
        sViewsWithIds.put(R.id.shop_zhux, 6);
        sViewsWithIds.put(R.id.zx_label, 7);
        sViewsWithIds.put(R.id.autoPaySwitchContainer, 8);
        sViewsWithIds.put(R.id.autoPaySwitch, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityDarenShopSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: slot 0 for the root plus the nine id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityDarenShopSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; setRootTag then attaches this
        // binding to the root so later lookups on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so the all-ones starting flag becomes 0x1 here and a
        // first rebind is scheduled.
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
        synchronized (this) {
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

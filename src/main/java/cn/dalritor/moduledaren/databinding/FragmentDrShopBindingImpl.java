/*
 * Concrete binding for the shop layout. mapBindings fills a fourteen-slot array: the root in slot
 * 0 and thirteen views found by id in slots 1 to 13. The private constructor casts every slot into
 * the superclass's fields, the root among them as rootView. There are no variables or observed
 * fields, so the binding lifecycle only sets and clears mDirtyFlags under the instance lock.
 */
package cn.dalritor.moduledaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.dalritor.moduledaren.R;

public class FragmentDrShopBindingImpl extends FragmentDrShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids map to slots 1 to 13; slot 0 is the root. The id appbar_back fills slot 2, which
        // becomes the appbarBack field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.appbar_back, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.gotoPublish, 4);
        sViewsWithIds.put(R.id.howManyAsk, 5);
        sViewsWithIds.put(R.id.introduce, 6);
        sViewsWithIds.put(R.id.kaiDian, 7);
        sViewsWithIds.put(R.id.shopCover, 8);
        sViewsWithIds.put(R.id.storeName, 9);
        sViewsWithIds.put(R.id.storeScore, 10);
        sViewsWithIds.put(R.id.tabLayout, 11);
        sViewsWithIds.put(R.id.toJobCompany, 12);
        sViewsWithIds.put(R.id.viewpager, 13);
    }

    public FragmentDrShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the array length: the root plus thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDrShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, so bindings[0] appears eighth, as
        // rootView, while the others run from 1 to 13. A cast that does not match the view type in
        // the layout throws a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            );
        // rootView holds bindings[0], the root. Its tag is cleared before setRootTag records this
        // binding on root.
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flag drops from all bits set to 0x1 and the
        // first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flag, and again after each
     * invalidateAll.
     */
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
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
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

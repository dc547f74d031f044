/*
 * Binds a ConstraintLayout-rooted layout with 36 id-bearing child views, including lists, images,
 * text and containers, and passes each one to the parent binding as a typed reference. mapBindings
 * walks the inflated tree once into a 37-slot array indexed by the ids registered in the static
 * block. The constructor casts each slot and passes the views in index order. No variables or
 * observable fields exist, so the dirty flag only records that the first rebind is pending, and
 * executeBindings just clears it.
 */
package com.ixrerio.modulemain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulemain.R;

public class FragmentUser2BindingImpl extends FragmentUser2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slot indices; the map is built once per class and shared by
     * every instance.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices run from 1 to 36 with no gaps, and slot 0 is reserved for the root, so the array
        // size passed to mapBindings must exceed the highest index by one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.HRMenus, 1);
        sViewsWithIds.put(R.id.age, 2);
        sViewsWithIds.put(R.id.age1, 3);
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.avatar1, 5);
        sViewsWithIds.put(R.id.avatarContainer, 6);
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.comMenus, 8);
        sViewsWithIds.put(R.id.companyInfo, 9);
        sViewsWithIds.put(R.id.courseMenu, 10);
        sViewsWithIds.put(R.id.fragmentContainer, 11);
        sViewsWithIds.put(R.id.guideline2, 12);
        sViewsWithIds.put(R.id.headerInfo, 13);
        sViewsWithIds.put(R.id.imageView2, 14);
        sViewsWithIds.put(R.id.imageView3, 15);
        sViewsWithIds.put(R.id.jobMenus, 16);
        sViewsWithIds.put(R.id.loginOnContainer, 17);
        sViewsWithIds.put(R.id.menuContainer, 18);
        sViewsWithIds.put(R.id.moneyMenus, 19);
        sViewsWithIds.put(R.id.msgContainerBack, 20);
        sViewsWithIds.put(R.id.msgTips, 21);
        sViewsWithIds.put(R.id.msgToSee, 22);
        sViewsWithIds.put(R.id.needEdit, 23);
        sViewsWithIds.put(R.id.needEdit1, 24);
        sViewsWithIds.put(R.id.nestScrollView, 25);
        sViewsWithIds.put(R.id.nickname, 26);
        sViewsWithIds.put(R.id.nickname1, 27);
        sViewsWithIds.put(R.id.nicknameContainer, 28);
        sViewsWithIds.put(R.id.rabbit, 29);
        sViewsWithIds.put(R.id.settings, 30);
        sViewsWithIds.put(R.id.sex, 31);
        sViewsWithIds.put(R.id.sex1, 32);
        sViewsWithIds.put(R.id.sex2age, 33);
        sViewsWithIds.put(R.id.signIcon, 34);
        sViewsWithIds.put(R.id.signature, 35);
        sViewsWithIds.put(R.id.toScan, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUser2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is root slot 0 plus the 36 registered ids; an added id needs a larger count and a
        // matching cast in the constructor call below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentUser2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed by position, so the order matters. For example, bindings[2] is the
        // view with id age and is cast to RoundTextView, and bindings[5] (avatar1) is cast to
        // EasyImageView. Each cast must fit the real view type in the layout, or construction
        // fails with ClassCastException. The leading 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.flyco.roundview.RoundTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.github.easyview.EasyImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (com.github.easyview.EasyImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (com.flyco.roundview.RoundTextView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            );
        // The root is not one of the registered ids, so it is read from slot 0 and kept only in
        // this field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the one dirty bit and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // The flag is read under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the user-home layout from an eleven-slot array that mapBindings fills while walking the
 * view tree. Slot 0 is the root LinearLayout and slot 1 a FrameLayout, both kept privately with
 * their mapping tags cleared. Slot 2 is the included edit bar, wrapped in its own binding. Slots 3
 * to 10 come from the id table and go to the superclass. With no variables or observed fields, a
 * binding pass only resets mDirtyFlags, which starts fully set and becomes 1 on invalidateAll.
 */
package cn.dalritor.circlearticle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.circlearticle.R;

import com.google.android.material.appbar.AppBarLayout;
import com.ixrerio.modulecommon.databinding.NavEditBlackBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityArticleUserhomeBindingImpl extends ActivityArticleUserhomeBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 3 to 10, below the count of 11 given to mapBindings. Slots 0 to 2 are
        // kept for the root, the FrameLayout and the include.
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.appbar_back, 5);
        sViewsWithIds.put(R.id.appbar_back_img, 6);
        sViewsWithIds.put(R.id.avatar, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.addFriendContainer, 9);
        sViewsWithIds.put(R.id.addFriend, 10);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final NavEditBlackBinding navEditBlackBinding;
    @NonNull
    private final FrameLayout frameLayout;

    public ActivityArticleUserhomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityArticleUserhomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameters, not slot order. For example,
        // addFriend comes from slot 10 and addFriendContainer from slot 9, while refreshLayout
        // from slot 3 is passed last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        // The FrameLayout had a mapping tag just like the root, so it is cleared here too.
        this.frameLayout.setTag(null);
        // If slot 2 is empty, navEditBlackBinding stays null instead of failing.
        this.navEditBlackBinding = (bindings[2] != null) ? NavEditBlackBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 1 marks the single pending state; requestRebind then schedules
                // executeBindings.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and every id is reported as set.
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
            // No view takes a bound value, so clearing the flags ends the pass and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
